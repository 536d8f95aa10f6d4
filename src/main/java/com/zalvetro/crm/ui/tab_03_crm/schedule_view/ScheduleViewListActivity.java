/*
 * Lists the users whose schedules can be viewed, grouped under index letters, with a side bar for
 * jumping to a letter and a pop-up filter by region, company, department and name. getListData
 * fetches groups from the server, flattens every group's users into listModel tagged with the
 * group's head character, and copies that into list, which the adapter displays. The four filter
 * fields hold the last submitted values; they seed each new pop-up and are sent with every query.
 * The side bar looks positions up in listModel, which relies on listModel and list having the same
 * order.
 */
package com.zalvetro.crm.ui.tab_03_crm.schedule_view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.PinnedHeaderDecoration;
import com.zalvetro.crm.adapter.SchduleViewAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ScheduleListApi;
import com.zalvetro.crm.http.model.OtherScheduleUserListModel;
import com.zalvetro.crm.http.model.OtherScheduleViewModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyScheduleViewSelectPopwindow;
import com.nanchen.wavesidebar.WaveSideBarView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 返回排班表里的数据
 */
public class ScheduleViewListActivity extends BaseActivity {

    @BindView(R.id.no_view)
    TextView no_view;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.view_title)
    View view_title;
    @BindView(R.id.title_right_search)
    ImageView titleRightSearch;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.main_side_bar)
    WaveSideBarView main_side_bar;

    /**
     * Rows shown by the adapter; refilled in place from listModel after each successful load.
     */
    List<OtherScheduleUserListModel> list = new ArrayList<>();
    /**
     * Flattened copy used to find the first row for a side bar letter; cleared and set to null in
     * onDestroy.
     */
    List<OtherScheduleUserListModel> listModel = new ArrayList<>();
    MyScheduleViewSelectPopwindow popwindow;//筛选弹出框
    SchduleViewAdapter adapter; //适配器
    //筛选数据框
    private String regionId = "";
    /**
     * Empty means no filter; getListData sends "0" in place of an empty region, company or
     * department id and "" for an empty name.
     */
    private String companyId = "";
    private String departId = "";
    private String name = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
        initView();
    }

    //init初始化方法
    private void initView() {
        titleTextview.setText("查看他人日程");
        view_title.setVisibility(View.GONE);
        // The right-hand search icon is the button that opens the filter pop-up.
        titleRightSearch.setVisibility(View.VISIBLE);
        adapter = new SchduleViewAdapter(this, list);
        rvCustomer.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Registers adapter view type 1 with the pinned-header decoration; the creator accepts
        // every adapter position of that type.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {

            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }

        });
        rvCustomer.addItemDecoration(decoration);
        rvCustomer.setAdapter(adapter);
        main_side_bar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {

                // Scans from the top, so the first row whose index equals the tapped letter is
                // scrolled to the top with zero offset, and nothing moves if no row matches. For
                // example, with group A holding 2 users and group B holding 3, tapping B scrolls
                // to position 2.
                for (int i = 0; i < listModel.size(); i++) {

                    if (listModel.get(i).index.equals(index)) {
                        ((LinearLayoutManager) rvCustomer.getLayoutManager())
                                .scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }

            }
        });
        // The first load runs with all filters empty, so it is unfiltered.
        getListData(regionId, companyId, departId, name);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    /**
     * 点击返回按钮和筛选按钮执行方法
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_search:
                // Guarded against fast double taps so that a burst of taps creates only one
                // pop-up.
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_search)) {
                    // The pop-up is rebuilt on each tap and prefilled with the last submitted
                    // filters.
                    popwindow = new MyScheduleViewSelectPopwindow(this, getApplicationContext(),regionId,companyId,departId,name);
                    // Placed at the right edge with a vertical offset of 500.
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.
                                    dragon_tiger_fragment,
                            null), Gravity.RIGHT, 0, 500);
                    //产生背景变灰效果
                    StringUtil.backgroundAlpha(this, 0.5f);
                    // 设置PopupWindow的销毁监听方法
                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popwindow.setCallBack(new MyScheduleViewSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String regionIds, String companyIds, String departIds, String names) {
                            // Submitted values are stored before the reload so they carry into the
                            // next pop-up and query.
                            regionId = regionIds;
                            companyId = companyIds;
                            departId = departIds;
                            name = names;
                            popwindow.dismiss();
                            getListData(regionId, companyId, departId, name);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 销毁时清空数据
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the flattened copy, so listModel is null after destruction.
        if(listModel !=null){
            listModel.clear();
            listModel = null;
        }
    }

    @Override
    public void loadData() {

    }

    //获取数据源
    private void getListData(String regionId, String companyId, String departId, String name) {
        // Only the local parameters are replaced, and the fields keep their empty strings. For
        // example, an empty departId is sent as "0" while an empty name stays "".
        if (StringUtil.isEmpty(regionId)) {
            regionId = "0";
        }
        if (StringUtil.isEmpty(companyId)) {
            companyId = "0";
        }
        if (StringUtil.isEmpty(departId)) {
            departId = "0";
        }
        if (StringUtil.isEmpty(name)) {
            name = "";
        }
        ScheduleListApi api = new ScheduleListApi(regionId, companyId, departId, name);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<OtherScheduleViewModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<OtherScheduleViewModel>> baseRespEntity) {
                // On success, the empty-state view shows when data is null or has no groups and
                // hides otherwise.
                if (baseRespEntity.isOk()) {
                    if (baseRespEntity.data != null) {
                        if (baseRespEntity.data.size() > 0) {
                            no_view.setVisibility(View.GONE);
                        } else {
                            no_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        no_view.setVisibility(View.VISIBLE);
                    }
                    // Both lists are cleared before rebuilding, so a reload replaces rows rather
                    // than appending them.
                    list.clear();
                    listModel.clear();
                    if (!StringUtil.isListEmpty(baseRespEntity.data)) {
                        for (int i = 0; i < baseRespEntity.data.size(); i++) {
                            List<OtherScheduleUserListModel> listTemp = baseRespEntity.data.get(i).userList;
                            for (int j = 0; j < listTemp.size(); j++) {
                                OtherScheduleUserListModel tmodel = listTemp.get(j);
                                // Each user becomes a new model carrying its group's headChar as
                                // its index, so two groups of 3 and 2 users yield 5 rows in group
                                // order.
                                listModel.add(new OtherScheduleUserListModel(tmodel.userId,
                                        tmodel.name, baseRespEntity.data.get(i).headChar, tmodel.region, tmodel.company,
                                        tmodel.dept, tmodel.position, tmodel.icon));
                            }
                        }
                    }
                    // list receives the same entries in the same order, which keeps side bar
                    // positions found in listModel valid for the adapter.
                    list.addAll(listModel);
                    adapter.notifyDataSetChanged();
                } else if (baseRespEntity.code == Constant.CODE) {
                    Constant.setLoginOut(ScheduleViewListActivity.this, baseRespEntity.msg, getApplicationContext());
                } else {
                    // Other failures show the empty-state view and the server message, while the
                    // earlier rows stay in the list.
                    no_view.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(ScheduleViewListActivity.this, baseRespEntity.msg);
                }
            }
        });
    }

    /**
     * 弹出框消失回调
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full opacity after the 0.5 dimming applied when the pop-up opened.
            StringUtil.backgroundAlpha(ScheduleViewListActivity.this, 1f);
        }
    }

}
