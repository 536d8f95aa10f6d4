/*
 * Shows the target-customer list for one store, or for the logged-in user when no store id is
 * passed in, and lets the user filter it and jump through it by index letter. Views are bound in
 * onCreate, and each server load goes through getMemberList. getMemberList reads the shared filter
 * fields that the search popup's submit callback writes, and it refills both lists in step. A load
 * starts from loadData, from a submit in the search popup, or from a matching ReadEvent on
 * EventBus. Tapping a row opens the detail screen for that row's entry in list.
 */
package com.zalvetro.crm.ui.tab_03_crm.target_customer;

import android.content.Intent;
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
import com.zalvetro.crm.adapter.CustomerAdapter;
import com.zalvetro.crm.adapter.PinnedHeaderDecoration;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TargetCustomerListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.home.SaleSelectStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyCustomerSelectPopwindow;
import com.nanchen.wavesidebar.WaveSideBarView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 目标客户
 */

public class TargetCustomerListActiviey extends BaseActivity {

    @BindView(R.id.main_side_bar)
    WaveSideBarView main_side_bar;
    @BindView(R.id.tv_titleSearchAdd_title)
    TextView titleTextview;
    @BindView(R.id.img_titleSearchAdd_add)
    ImageView titleRightSearch;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.no_view)
    TextView no_view;
    @BindView(R.id.img_titleSearchAdd_search)
    ImageView title_right_search;

    /**
     * The adapter shows list, while the side bar searches listModel. After each successful load
     * both hold the same entries in the same order, so a position found in listModel is also valid
     * in list and in the adapter.
     */
    List<MemberMessageListResp> list = new ArrayList<>();
    List<MemberMessageListResp> listModel = new ArrayList<>();
    CustomerAdapter adapter;
    /**
     * Taken from the launching Intent. It may be null or empty, and getMemberList treats both as
     * "no store" and falls back to the user id.
     */
    private String storeId = "";
    /**
     * Filter state that the search popup's submit callback writes and getMemberList reads on every
     * load. Empty means no filter.
     */
    String regionId = "";
    String companyId = "";
    String storeName = "";
    String trainName = "";
    String ctName = "";
    MyCustomerSelectPopwindow popwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getStringExtra("storeId");
        setContentView(R.layout.activity_target_list);
        ButterKnife.bind(this);
        // Needed for onEvent to receive posts; the matching unregister call is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleTextview.setText(R.string.targetCustomerList);
        title_right_search.setVisibility(View.VISIBLE);
        // Only a stored userType of "2" shows the add button. A missing value defaults to "" and
        // hides it.
        if (SPUtil.getString("userType", "").equals("2")) {
            titleRightSearch.setVisibility(View.VISIBLE);
        } else {
            titleRightSearch.setVisibility(View.GONE);
        }
        adapter = new CustomerAdapter(getApplicationContext(), list);
        adapter.setTarget(true);
        rvCustomer.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Every item of adapter view type 1 is pinned as a header, because create returns true for
        // each position.
        decoration.registerTypePinnedHeader(1, new PinnedHeaderDecoration.PinnedHeaderCreator() {
            @Override
            public boolean create(RecyclerView parent, int adapterPosition) {
                return true;
            }
        });
        rvCustomer.addItemDecoration(decoration);
        rvCustomer.setAdapter(adapter);
        //侧边栏项点击监听
        main_side_bar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String letter) {
                //根据选中索引的字母，寻找其对应的位置，然后执行相应的操作
                for (int i = 0; i < listModel.size(); i++) {
                    // The first entry whose index equals the letter is scrolled to the top, with
                    // an offset of 0. If no entry matches, the list does not move.
                    if (listModel.get(i).getIndex().equals(letter)) {
                        // 滚动到指定位置
                        ((LinearLayoutManager) rvCustomer.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
        adapter.setItemClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id is turned into text with + "" so it can go into the Intent as a String
                // extra.
                String id = list.get(position).id + "";
                startActivity(new Intent(getApplicationContext(), CustomerDetailsActivity.class)
                        .putExtra("id", id)
                        .putExtra("name", list.get(position).name)
                        .putExtra("isTarget", true));
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_add, R.id.img_titleSearchAdd_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_titleSearchAdd_back:
                finish();
                break;
            case R.id.img_titleSearchAdd_add:
                // A quick repeat tap on the same button is ignored, so the next screen is not
                // opened twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.img_titleSearchAdd_add))
                    startActivity(new Intent(TargetCustomerListActiviey.this, SaleSelectStoreActivity.class));
                break;
            case R.id.img_titleSearchAdd_search://搜索
                if (!ButtonUtils.isFastDoubleClick(R.id.img_titleSearchAdd_search)) {
                    // The popup is handed the current filter fields, so each open starts from the
                    // last submitted filter.
                    popwindow = new MyCustomerSelectPopwindow(this, getApplicationContext(), ctName, "", "",
                            ctName, null, null, null, true,
                            regionId, companyId, storeName, trainName, "", true);
                    popwindow.setMemberType(false);
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                    //设置popupWindow背景半透明
                    StringUtil.backgroundAlpha(this, 0.5f);
                    // Dismissing the popup by any path, including the dismiss() call in the submit
                    // callback, runs this listener. The listener restores the dimmed background.
                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//弹出软键盘时调整popupwindow大小

                    popwindow.setCallBack(new MyCustomerSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String ctName, String ctLevels, String ctTimes,
                                              String memberType, String regionIds, String companyIds,
                                              String storeNames, String saleNames, String techNames) {
                            // Only the name, region, company, store and sale values are kept. The
                            // other submitted arguments are not stored, so they do not affect the
                            // next load.
                            TargetCustomerListActiviey.this.ctName = ctName;
                            regionId = regionIds;//省市Ids
                            companyId = companyIds;//医院Ids
                            storeName = storeNames;//店铺IDs
                            trainName = saleNames;//销售Ids
                            popwindow.dismiss();
                            getMemberList();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps a second onDestroy call from throwing.
        if (listModel != null) {
            listModel.clear();
            listModel = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData() {
        getMemberList();
    }

    private void getMemberList() {
        String userId = "";
        // Only one of storeId and userId is non-empty in the request. With a store id "15" the
        // user id stays "". With no store id, storeId becomes "" and the saved "userid" preference
        // is sent instead.
        if (StringUtil.isEmpty(storeId)) {
            storeId = "";
            userId = SPUtil.getString("userid", "");
        }

        // 未选择时传"0"，不改动已选的筛选条件
        String regionIds = StringUtil.isEmpty(regionId) ? "0" : regionId;
        String companyIds = StringUtil.isEmpty(companyId) ? "0" : companyId;
        // For example, an empty regionId is sent as "0", while a selected "3,7" is sent unchanged.
        // The fields themselves are not changed.
        TargetCustomerListApi api = new TargetCustomerListApi(userId, storeId, regionIds, companyIds,
                storeName, trainName, ctName, true, "");

        HttpManager.getInstance().dealHttp(this, api,
                new OnNextListener<HttpResp<ArrayList<MemberMessageListResp>>>() {
                    @Override
                    public void onNext(HttpResp<ArrayList<MemberMessageListResp>> httpResp) {
                        if (httpResp.isOk()) {
                            // The empty-view decision uses the raw response, but the lists are
                            // filled from getContacts, which builds the indexed entries.
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                no_view.setVisibility(View.GONE);
                            } else {
                                no_view.setVisibility(View.VISIBLE);
                            }
                            // Both lists are cleared before the refill, so a repeat load replaces
                            // the data instead of appending to it.
                            list.clear();
                            listModel.clear();
                            listModel.addAll(MemberMessageListResp.getContacts(httpResp.data));
                            list.addAll(listModel);
                            adapter.notifyDataSetChanged();
                        } else if (httpResp.code == Constant.CODE) {
                            // A response whose code equals Constant.CODE is handed to
                            // Constant.setLoginOut with the server message, and the list is left
                            // as it was.
                            Constant.setLoginOut(TargetCustomerListActiviey.this, httpResp.msg, getApplicationContext());
                        } else {
                            // For any other failure the empty view is shown and the server message
                            // is toasted, but the old rows stay in the adapter.
                            no_view.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(TargetCustomerListActiviey.this, httpResp.msg);
                        }
                    }
                });
    }

    /**
     * EventBus calls onEvent methods by parameter type, so an Object parameter receives every
     * posted event. Only a ReadEvent whose getFalg() is 3 or 8 reloads the list.
     */
    public void onEvent(Object object) {
        if (object instanceof ReadEvent) {
            ReadEvent readEvent = (ReadEvent) object;
            if (readEvent.getFalg() == 3 || readEvent.getFalg() == 8) {
                getMemberList();
            }
        }
    }

    //选择popupWindow消失监听方法
    class popupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Alpha 1f puts back the window brightness that was set to 0.5f when the popup opened.
         */
        @Override
        public void onDismiss() {
            //popupwindown消失，背景色恢复为1
            StringUtil.backgroundAlpha(TargetCustomerListActiviey.this, 1f);
        }
    }
}
