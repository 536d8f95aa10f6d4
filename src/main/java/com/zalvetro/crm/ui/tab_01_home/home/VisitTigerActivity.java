/*
 * Shows a visit ranking screen: the user's own rank and visit count in a header, with a ranking
 * list below, loaded from VisitTigerApi for a region, a company and a period. Each load goes
 * through getDate, which runs at start-up, on pull-to-refresh, when the day/week/other radio
 * button changes, and after the filter popup is submitted. The regionId, companyId and falg fields
 * hold the current filter and are shared by all those paths, so a value set by one path is reused
 * by the next. The response callback fills the header and refills the list shown by the adapter.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.TigerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.VisitTigerApi;
import com.zalvetro.crm.http.model.RankingListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyTigerSelectPopwindow;
import com.zalvetro.crm.view.VisitTigRoleDialog;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
* 拜访店虎
* */

public class VisitTigerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_search)
    ImageView titleRightImageview;
    @BindView(R.id.tv_tiger_myRanking)
    TextView tvTigerMyRanking;
    @BindView(R.id.tv_tiger_myName)
    TextView tvTigerMyName;
    @BindView(R.id.tv_tiger_vistiStoreNum)
    TextView tvTigerVistiStoreNum;
    @BindView(R.id.img_tiger_photo)
    CircleImageView img_tiger_photo;
    @BindView(R.id.rg_tiger)
    RadioGroup rgTiger;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rv_refresh_layout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mr_refresh_layout;
    /**
     * Created anew on each search click; isEmpty dismisses it, so isEmpty relies on a search click
     * having come first.
     */
    MyTigerSelectPopwindow popwindow;
    /**
     * Rows shown by the adapter; the response callback clears and refills this same instance
     * before notifying the adapter, and item clicks index into it by position.
     */
    List<RankingListModel> list = new ArrayList<>();
    List<VisitTigerApi.VisitTigerBean.Oneself> oneself = new ArrayList<>();
    TigerAdapter adapter;
    /**
     * Period sent to VisitTigerApi: 0 for the day button, 1 for week, 2 for any other checked
     * button; it starts at 0, so the first load uses the day period.
     */
    int falg = 0;
    /**
     * Current filter ids as last received from the intent or the popup, kept raw; getDate maps "0"
     * to empty only when building a request.
     */
    String regionId = "", companyId = "";
    VisitTigRoleDialog dialog;
    /**
     * True when the launching intent set isClick; only then are the intent's regionId and
     * companyId used for the first load.
     */
    boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dragon_tiger_fragment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        flag = getIntent().getBooleanExtra("isClick", false);
        if (flag) {
            regionId = getIntent().getStringExtra("regionId");
            companyId = getIntent().getStringExtra("companyId");
        }
        // The title starts as the nationwide one even when the intent supplied ids; only setTitle
        // changes it afterwards.
        titleTextview.setText("全国" + getResources().getString(R.string.visitStoreTitle));
        rgTiger.setOnCheckedChangeListener(this);
        img_tiger_photo.setBorderColor(getResources().getColor(R.color.color_ec));
        img_tiger_photo.setBorderWidth(5);
        titleRightImageview.setVisibility(View.VISIBLE);
        titleRightImageview.setImageResource(R.drawable.img_tiger_select);
        tvTigerMyName.setText(SPUtil.getString("name", ""));
        Glide.with(this)
                .load(SPUtil.getString("icon", ""))
                .placeholder(R.drawable.touxiang_zhanwei)
                .into(img_tiger_photo);
        adapter = new TigerAdapter(this, list);
        rv_refresh_layout.setAdapter(adapter);
        rv_refresh_layout.setLayoutManager(new GridLayoutManager(this, 1));
        // Only pull-to-refresh is used; a refresh reloads with the current filter fields and
        // period.
        mr_refresh_layout.setLoadMore(false);
        mr_refresh_layout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getDate(regionId, companyId);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });

        adapter.setItemClickListener(new TigerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows whose createBy is empty open nothing; otherwise the user's info page is
                // opened with that id and flag 1.
                if (!StringUtil.isEmpty(list.get(position).createBy)){
                    startActivity(new Intent(VisitTigerActivity.this, UserInfoActivity.class)
                        .putExtra("userId",list.get(position).createBy)
                        .putExtra("flag",1));
                }
            }
        });
        getDate(regionId, companyId);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.title_right_search, R.id.img_tiger_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_tiger_tip:   //tip
                // A new dialog is made on each tap; its cancel callback dismisses it through the
                // dialog field, which holds the newest one.
                dialog = new VisitTigRoleDialog(this);
                dialog.show();
                dialog.setClicklistener(new VisitTigRoleDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_search:   //search
                popwindow = new MyTigerSelectPopwindow(this, getApplicationContext(),
                        regionId, companyId, "");
                popwindow.showAtLocation(getLayoutInflater().inflate(
                        R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);

                // Dims the activity to half opacity while the popup is open; popupDismissListener
                // restores it however the popup closes.
                StringUtil.backgroundAlpha(this, 0.5f);
                //添加pop窗口关闭事件
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);    //设置软件盘模式
                // On submit, the title is rebuilt from the chosen names, and isEmpty stores the
                // ids, dismisses the popup and reloads.
                popwindow.setCallBack(new MyTigerSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionIds, String companyIds, String regionName, String companyName, String date) {
                        setTitle(regionName, companyName);
                        isEmpty(regionIds, companyIds);
                    }
                });
                break;
        }
    }

    /**
     * Picks the title prefix: "全国" when both names are "全部" or both are empty, the company name
     * when the region is "全部" and the company is non-empty and not "全部", and the region name
     * otherwise. With an empty region name, the company name is used even when it is "全部".
     * Example: region "全部", company "C" gives "C" plus the title string; region "R", company "C"
     * gives "R" plus it.
     */
    private void setTitle(String regionName, String companyName) {
        if (!StringUtil.isEmpty(regionName)) {
            if (regionName.equals("全部") && "全部".equals(companyName)) {
                titleTextview.setText("全国" + getResources().getString(R.string.visitStoreTitle));
            } else if (!StringUtil.isEmpty(companyName) && regionName.equals("全部") && !"全部".equals(companyName)) {
                titleTextview.setText(companyName + getResources().getString(R.string.visitStoreTitle));
            } else {
                titleTextview.setText(regionName + getResources().getString(R.string.visitStoreTitle));
            }
        } else {
            if (!StringUtil.isEmpty(companyName)) {
                if (companyName.equals("全部") && "全部".equals(regionName)) {
                    titleTextview.setText("全国" + getResources().getString(R.string.visitStoreTitle));
                } else {
                    titleTextview.setText(companyName + getResources().getString(R.string.visitStoreTitle));
                }
            } else {
                titleTextview.setText("全国" + getResources().getString(R.string.visitStoreTitle));
            }
        }
    }

    /**
     * Stores the raw ids as the current filter, then builds this load's ids, turning "0" into
     * empty. A region of "0" also clears the company id, but a non-zero company id set right after
     * replaces that: region "0", company "5" loads with "" and "5", while region "7", company "0"
     * loads with "7" and "".
     */
    private void isEmpty(String regionIds, String companyIds) {
        regionId = regionIds;
        companyId = companyIds;
        String data_regionIds = "", data_companyIds = "";
        if (StringUtil.isEmpty(regionIds) && StringUtil.isEmpty(companyIds)) {
            data_regionIds = "";
            data_companyIds = "";
        } else {
            if (!StringUtil.isEmpty(regionIds)) {
                if (regionIds.equals("0")) {
                    data_regionIds = "";
                    data_companyIds = "";
                } else {
                    data_regionIds = regionIds;
                }
            }
            if (!StringUtil.isEmpty(companyIds)) {
                if (companyIds.equals("0")) {
                    data_companyIds = "";
                } else {
                    data_companyIds = companyIds;
                }
            }
        }
        popwindow.dismiss();
        getDate(data_regionIds, data_companyIds);
    }

    //获取数据
    private void getDate(String regionId, String companyId) {
        // Maps "0" to an empty id for the request; any other value is passed as given.
        String apiRegionId = regionId, apiCompanyId = companyId;
        if (!StringUtil.isEmpty(regionId)) {
            if (regionId.equals("0")) {
                apiRegionId = "";
            } else {
                apiRegionId = regionId;
            }
        }
        if (!StringUtil.isEmpty(companyId)) {
            if (companyId.equals("0")) {
                apiCompanyId = "";
            } else {
                apiCompanyId = companyId;
            }
        }
        // falg is read when the request is built, so a period change made just before the call is
        // included.
        VisitTigerApi apiTop = new VisitTigerApi(apiRegionId, apiCompanyId, falg);
        HttpManager.getInstance().dealHttp(this, apiTop, new OnNextListener<HttpResp<VisitTigerApi.VisitTigerBean>>() {
            @Override
            public void onNext(HttpResp<VisitTigerApi.VisitTigerBean> httpResp) {
                // Every refresh indicator is stopped as soon as a response arrives, whether it
                // succeeded or not.
                mr_refresh_layout.finishRefresh();
                mr_refresh_layout.finishRefreshLoadMore();
                mr_refresh_layout.finishRefreshing();
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        String ranking = httpResp.data.ranking;
                        oneself = httpResp.data.oneself;
                        // With no ranking string, the header shows rank and visit count from the
                        // first oneself entry; with one, it shows that string and a visit count of
                        // "0".
                        if (StringUtil.isEmpty(ranking)) {
                            tvTigerMyRanking.setText(oneself.get(0).rownum);
                            tvTigerVistiStoreNum.setText(oneself.get(0).counts);
                        } else {
                            tvTigerMyRanking.setText(ranking);
                            tvTigerVistiStoreNum.setText("0");
                        }
                        // An empty ranking list, like missing data, is replaced by 13 placeholder
                        // rows, so a successful response never leaves the list empty.
                        if (!StringUtil.isListEmpty(httpResp.data.rankingList)) {
                            list.clear();
                            list.addAll(httpResp.data.rankingList);
                            adapter.notifyDataSetChanged();
                        } else {
                            list.clear();
                            list.addAll(getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        list.clear();
                        list.addAll(getList());
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    // A code equal to Constant.CODE goes to Constant.setLoginOut with the message;
                    // any other failure only shows the message as a toast, and the list keeps its
                    // old rows.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(VisitTigerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(VisitTigerActivity.this, httpResp.msg);
                    }
                }
            }
        });

    }

    //日周月点击事件
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Sets falg from the button now checked and reloads with the stored filter ids; the last
        // branch catches every id other than day and week.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_tiger_day) {
            falg = 0;
            getDate(regionId, companyId);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_tiger_week) {
            falg = 1;
            getDate(regionId, companyId);
        } else {
            falg = 2;
            getDate(regionId, companyId);
        }
    }

    //设置默认list数据
    private List<RankingListModel> getList() {
        // Each call returns a new list of 13 identical rows holding "—" and "虚位以待" in two fields
        // and empty strings elsewhere.
        List<RankingListModel> lists = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            lists.add(new RankingListModel("", "", "—", "", "虚位以待", ""));
        }
        return lists;
    }

    /**
     * 弹框消失监听器
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Undoes the 0.5 dimming from the search click; it is set on every popup, so any way
            // of closing it restores the screen.
            StringUtil.backgroundAlpha(VisitTigerActivity.this, 1f);
        }
    }
}
