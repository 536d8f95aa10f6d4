/*
 * Shows a store's members in a RecyclerView with pinned headers and an alphabet side bar that
 * jumps to the first member whose index letter matches. onCreate reads storeId from the intent and
 * binds the views. initView then wires the adapter, decoration, side bar and item clicks, and
 * calls getList to load the member-rank and contract-end-date lists that the filter popup offers.
 * getMemberList fetches the members on every onResume and from loadData, using filter fields kept
 * on the activity. The search popup rewrites those fields and fetches again.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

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
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.MemberMessageListApi;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyCustomerSelectPopwindow;
import com.nanchen.wavesidebar.WaveSideBarView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CustomerListActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.view_title)
    View view_title;
    @BindView(R.id.rv_customer)
    RecyclerView rvCustomer;
    @BindView(R.id.main_side_bar)
    WaveSideBarView main_side_bar;
    @BindView(R.id.title_right_search)
    ImageView titleRightSearch;

    /**
     * 当前页
     */
    private int page = 1;

    /**
     * Built in initView over list, so the adapter shows whatever list holds whenever
     * notifyDataSetChanged runs.
     */
    CustomerAdapter adapter;
    @BindView(R.id.no_view)
    TextView no_view;

    /**
     * The adapter's own data list; getMemberList clears and refills this same instance rather than
     * replacing it, which keeps the adapter's reference valid.
     */
    List<MemberMessageListResp> list = new ArrayList<>();
    /**
     * Holds the result of MemberMessageListResp.getContacts. The side bar scans it by position,
     * and list is filled from it in the same order, so a position found here is also the adapter
     * position.
     */
    List<MemberMessageListResp> listModel = new ArrayList<>();
    private String storeId = "";
    /**
     * Current filter selection. Empty strings mean no filter. The values survive between popup
     * openings because they are passed back into each new popup.
     */
    String ctName = "",ctLevel = "",ctTime = "",regionId= "",companyId = "",
            storeName = "",trainName = "",skillName = "";
    MyCustomerSelectPopwindow popwindow;


    /**
     * Index 0 is a "全部" entry that getList inserts ahead of the server data.
     */
    List<StorefrontLevelModel> member_rank = new ArrayList<>(); // 会员等级
    List<ContractEndDateModel> member_make_time = new ArrayList<>(); // 合同到期时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Can be null when the extra is absent; getMemberList turns null or empty into "".
        storeId = getIntent().getStringExtra("storeId");
        setContentView(R.layout.activity_customer);
        // Binding must follow setContentView so the annotated views exist before initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText(R.string.customerList);
        view_title.setVisibility(View.GONE);
        titleRightSearch.setVisibility(View.VISIBLE);
        adapter = new CustomerAdapter(this.getApplicationContext(), list);
        rvCustomer.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        PinnedHeaderDecoration decoration = new PinnedHeaderDecoration();
        // Registers view type 1 for pinned headers; the creator accepts every adapter position it
        // is asked about.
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
            public void onSelectIndexItem(String letter) {
                // Scans linearly for the first entry whose index equals the touched letter and
                // scrolls it to the top with offset 0. For example, with letters A, A, B, touching
                // "B" scrolls to position 2. A letter with no match leaves the scroll position
                // unchanged.
                for (int i = 0; i < listModel.size(); i++) {
                    if (listModel.get(i).getIndex().equals(letter)) {
                        ((LinearLayoutManager)rvCustomer.getLayoutManager()).scrollToPositionWithOffset(i,0);
                        return;
                    }
                }
            }
        });
        adapter.setItemClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes list, which is the adapter's data, so it names the tapped
                // member; the id is turned into a string by concatenation.
                String id = list.get(position).id+"";
                startActivity(new Intent(CustomerListActivity.this.getApplicationContext(), CustomerDetailsActivity.class)
                        .putExtra("id", id)
                        .putExtra("name",list.get(position).name));
            }
        });
        // Only the dropdown data is requested here; the member list itself is loaded by onResume,
        // which runs after onCreate.
        getList();

    }

    @OnClick({R.id.title_left_imageview, R.id.title_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_search:
                // The double-click guard keeps rapid taps from stacking several popups.
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_search)){
                    // Passes the current filters so the popup opens with the previous selection,
                    // along with whatever rank and contract-date lists getList has loaded so far.
                    popwindow = new MyCustomerSelectPopwindow(CustomerListActivity.this,CustomerListActivity.this.getApplicationContext(),ctName,ctLevel,ctTime,"",member_rank,member_make_time,null,true,regionId,companyId,storeName,trainName,skillName,false);
                    popwindow.setMemberType(false);
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);//显示窗口
                    // Dims the screen to 0.5; popupDismissListener restores it to 1 on dismissal.
                    StringUtil.backgroundAlpha(CustomerListActivity.this,0.5f);//设置屏幕透明度

                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//解决popwindow键盘顶起问题
                    popwindow.setCallBack(new MyCustomerSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String ctNames, String ctLevels, String ctTimes, String memberType, String regionIds, String companyIds, String storeNames, String saleNames, String techNames) {
                            ctName = ctNames;
                            ctLevel = ctLevels;
                            ctTime = ctTimes;
                            regionId = regionIds;
                            companyId = companyIds;
                            storeName = storeNames;
                            trainName = saleNames;
                            skillName = techNames;
                            popwindow.dismiss();
                            getMemberList();
                        }
                    });
                }

                break;

            default:
                break;
        }
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listModel != null){
            // Empties and drops the side-bar lookup list when the activity is destroyed.
            listModel.clear();
            listModel = null;
        }
    }

    @Override
    public void loadData() {
        getMemberList();
    }

    /**
     * 获取会员列表
     */
    private void getMemberList() {
        // Sends an empty store ID instead of null when the intent carried none.
        if (StringUtil.isEmpty(storeId)){
            storeId = "";
        }
        // empty filters are sent as "0" without changing the stored selection
        String strLevel = StringUtil.isEmpty(ctLevel) ? "0" : ctLevel;
        String strTime = StringUtil.isEmpty(ctTime) ? "0" : ctTime;
        String strRegion = StringUtil.isEmpty(regionId) ? "0" : regionId;
        String strCompany = StringUtil.isEmpty(companyId) ? "0" : companyId;
        // Arguments go in this order: name, store, an empty value, page, page size, then the four
        // numeric filters, then the store, sales and technician names, which are passed as stored
        // and may be empty.
        MemberMessageListApi api = new MemberMessageListApi(ctName, storeId, "", page + "", "10", strLevel, strTime,strRegion,strCompany,storeName,trainName,skillName);
        HttpManager.getInstance().dealHttp(CustomerListActivity.this, api, new OnNextListener<HttpResp<ArrayList<MemberMessageListResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<MemberMessageListResp>> httpResp) {
                // On success the list is replaced, never appended, and no_view shows whenever data
                // is null or empty.
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size()>0){
                        no_view.setVisibility(View.GONE);
                    }else {
                        no_view.setVisibility(View.VISIBLE);
                    }
                    list.clear();
                    listModel.clear();
                    // list copies listModel so that the adapter rows and the side-bar positions
                    // line up.
                    listModel.addAll(MemberMessageListResp.getContacts(httpResp.data));
                    list.addAll(listModel);

                    adapter.notifyDataSetChanged();
                } else if (httpResp.code == Constant.CODE) {
                    // Login-out handling for a response code equal to Constant.CODE; the displayed
                    // list is left as it was.
                    Constant.setLoginOut(CustomerListActivity.this, httpResp.msg,CustomerListActivity.this.getApplicationContext());
                } else {
                    // Any other failure shows the empty view and a toast but keeps the previously
                    // loaded rows in the adapter.
                    no_view.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(CustomerListActivity.this, httpResp.msg);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getMemberList();
    }

    /**
     * 获取所有下拉数据
     */
    private void getList() {
        // The two dropdown requests are independent, and their responses may arrive in either
        // order.
        ExpensePatternApi api = new ExpensePatternApi("member_rank", 2);
        HttpManager.getInstance().dealHttp(CustomerListActivity.this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {

                if (httpResp.isOk()) {
                    // A list is rebuilt only when data is non-null; otherwise the previous
                    // contents stay as they were.
                    if (httpResp.data != null) {
                        member_rank.clear();
                        // Puts the "全部" choice first, ahead of the server's ranks.
                        member_rank.add(new StorefrontLevelModel(0, "全部", "0", "","",0,0,0,"","","","",""));
                        member_rank.addAll(httpResp.data);

                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerListActivity.this, httpResp.msg,mContext);
                } else {

                    ToastUtil.showToast(mContext, httpResp.msg);

                }
            }
        });
        // Loads the contract-end-date choices in the same way, again with a leading "全部" entry.
        ExpensePatternApi api2 = new ExpensePatternApi("member_make_time", 3);
        HttpManager.getInstance().dealHttp(CustomerListActivity.this, api2, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {

                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        member_make_time.clear();
                        member_make_time.add(new ContractEndDateModel(0, "全部", "0", "","",0,0,0,"","","","",""));
                        member_make_time.addAll(httpResp.data);

                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerListActivity.this, httpResp.msg,CustomerListActivity.this.getApplicationContext());
                } else {

                    ToastUtil.showToast(CustomerListActivity.this.getApplicationContext(), httpResp.msg);

                }
            }
        });
    }

    /**
     * 添加pupopWindow关闭的事件，主要是为了将背景透明度改回来
     *
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(CustomerListActivity.this,1f);
        }

    }

}
