/*
 * Lets the user pick one customer for an activity day and opens FiveSenseInviteTableActivity with
 * that customer. onCreate binds the views, registers for EventBus, and calls initView, which reads
 * activityDayId, starts the three filter-option requests in getList and the first customer query
 * in getFiveList. getFiveList runs again on pull-to-refresh, on every change to the search text,
 * when the filter popup is submitted and on ReadEvent flags 3 and 8. The filter fields are shared
 * between the popup callback, which writes them, and getFiveList, which reads the level, time and
 * type values. A sequence counter lets only the newest query's reply replace the list.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.CustomerSelectAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CustomerSelectApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.CustomerSelectModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyCustomerSelectPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.nanchen.wavesidebar.SearchEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CustomerSelectActivity extends BaseActivity {
    /**
     * Taken from the starting intent and passed to every customer query and to each
     * FiveSenseInviteTableActivity launch; it becomes null if the extra is absent.
     */
    String activityDayId = "";
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    CustomerSelectAdapter adapter;
    /**
     * Data source for the current adapter; it is replaced on each accepted reply, and its index i
     * matches key i in the adapter's check map.
     */
    List<CustomerSelectModel> listBeans = new ArrayList<>();
    /**
     * Appended with every accepted reply and never cleared between queries; it is only cleared and
     * nulled in onDestroy.
     */
    List<CustomerSelectModel> mContactModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_select);
        ButterKnife.bind(this);
        // Registration lets onEvent receive ReadEvents; it is balanced by the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Level, time and member type are empty when no filter is set; getFiveList sends each empty
     * one as "0".
     */
    String ctLevel = "";//级别
    String ctTime = "";//签约时间
    String ctMemberType = "";//会员类型
    /**
     * Region, company, store, sales and tech values are only handed back to the popup when it is
     * reopened; getFiveList does not send them.
     */
    String regionIds = "";
    String companyIds = "";
    String storeNames = "";
    String saleNames = "";
    String techNames = "";
    /**
     * Option lists for the popup, filled by getList with a leading "全部" entry; they stay empty if
     * the popup opens before their replies arrive.
     */
    List<StorefrontLevelModel> member_rank = new ArrayList<>();
    List<AddColorModel> memberType = new ArrayList<>();
    List<ContractEndDateModel> member_make_time = new ArrayList<>();

    private void initView() {
        activityDayId=getIntent().getStringExtra("activityDayId");
        tvRefreshLayoutEmpty.setVisibility(View.GONE);//开始状态应该是空白
        // A grid with one column, so the customers are shown as a single vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));//1列
        // The whole list comes back in one request, so there is no paging.
        mrRefreshLayout.setLoadMore(false);//关闭加载更多
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getFiveList();//开始加载数据
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });

        etLayoutSearch.setHint("请输入顾客姓名");

        // Each edit starts a new query, so several may be in flight at once; fiveListSeq keeps
        // only the last one's reply.
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getFiveList();
            }
        });


        // The three option requests and the customer query are independent, so their replies can
        // arrive in any order.
        getList();
        getFiveList();//开始加载数据

    }

    MyCustomerSelectPopwindow popwindow;

    /**
     * A single handler for four buttons, chosen by view id.
     */
    @OnClick({R.id.back_ly, R.id.btn_ct_select, R.id.img_addMember_select, R.id.img_addMember_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ly://关闭
                finish();
                break;
            case R.id.img_addMember_add://新增顾客
                startActivity(new Intent(this,FiveSenseInviteTableActivity.class).putExtra("activityDayId",activityDayId).putExtra("isAdd",true));
                break;
            case R.id.img_addMember_select://筛选顾客
                // A fast repeat tap is ignored here, so a burst of taps creates only one popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_search)) {//点击筛选
                    // The current filter values are passed in so that the popup can show them
                    // again.
                    popwindow = new MyCustomerSelectPopwindow(this, getApplicationContext(), "", ctLevel, ctTime, ctMemberType, member_rank, member_make_time, memberType, false, regionIds, companyIds, storeNames, saleNames, techNames, false);
                    popwindow.setMemberType(true);
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null),
                            Gravity.RIGHT, 0, 500);//屏幕右侧
                    // Dims the activity behind the popup; popupDismissListener restores full
                    // opacity however the popup is closed.
                    StringUtil.backgroundAlpha(this, 0.5f);
                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popwindow.setCallBack(new MyCustomerSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String ctNames, String ctLevels, String ctTimes, String ctTypes, String regionId, String companyId, String storeName, String saleName, String techName) {//回调
                            ctLevel = ctLevels;
                            ctTime = ctTimes;
                            ctMemberType = ctTypes;
                            regionIds = regionId;
                            companyIds = companyId;
                            storeNames = storeName;
                            saleNames = saleName;
                            techNames = techName;
                            popwindow.dismiss();
                            getFiveList();
                        }
                    });
                }
                break;
            case R.id.btn_ct_select://下一步
                // With no customers there is nothing to pick, so the user is told to add one
                // instead.
                if (listBeans.size() > 0) {
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    int j = -1;//单选定位index
                    boolean falg=false;
                    // Scans every row; a missing map entry counts as unchecked, and if several are
                    // checked the last one wins, for example rows 1 and 3 checked give j = 3.
                    for (int i = 0; i <listBeans.size(); i++) {//查找勾选的顾客
                        if (checkPosition.get(i) != null && checkPosition.get(i)) {
                            falg=true;
                            j=i;//证明选择的这个
                        }
                    }
                    if(falg){
                        //是否邀约过
                        if(!StringUtil.isEmpty(listBeans.get(j).isContain)&&listBeans.get(j).isContain.equals("100")){
                            String s=listBeans.get(j).name;
                            MyStoreDialog dialog = new MyStoreDialog(CustomerSelectActivity.this, "您选择的" + s + "顾客已经参与本次活动，是否还要继续邀约", true, this.getResources().getString(R.string.cancel), this.getResources().getString(R.string.dialogOk));
                            dialog.show();
                            // Copied into a final local so the anonymous dialog listener can
                            // capture the chosen index.
                            int finalJ = j;
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();
                                    setBackDate(listBeans.get(finalJ),false);
                                }
                            });
                        }else{
                            setBackDate(listBeans.get(j),true);
                        }
                    }else{
                        ToastUtil.showToast(getApplicationContext(),"请勾选您邀约的顾客");
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请点击右上角加号新增顾客");
                }
                break;
        }
    }

    /**
     * Counts the queries sent; a reply is used only if its number still equals this counter.
     */
    private int fiveListSeq = 0;

    private void getFiveList() {
        String level = StringUtil.isEmpty(ctLevel) ? "0" : ctLevel;
        String time = StringUtil.isEmpty(ctTime) ? "0" : ctTime;
        String s1 = StringUtil.isEmpty(ctMemberType) ? "0" : ctMemberType;
        CustomerSelectApi hotApi = new CustomerSelectApi(activityDayId, etLayoutSearch.getText().toString(),level,time,s1);
        // For example, typing "ab" sends queries 1 and 2; whichever order the replies arrive in,
        // reply 1 finds the counter at 2 and is discarded.
        final int seq = ++fiveListSeq;
        HttpManager.getInstance().dealHttp(this, hotApi, new OnNextListener<HttpResp<ArrayList<CustomerSelectModel>>>() {
            @Override
            public void onNext(final HttpResp<ArrayList<CustomerSelectModel>> resp) {
                // The refresh indicator is stopped before the staleness check, so even a discarded
                // reply ends the spinner.
                mrRefreshLayout.finishRefresh();//停止刷新
                mrRefreshLayout.finishRefreshing();
                if (seq != fiveListSeq) {
                    return;//已有更新的查询
                }
                if (resp.isOk()) {
                    // The empty label follows the reply: it is shown for an empty list and hidden
                    // otherwise.
                    if (StringUtil.isListEmpty(resp.data)) {//没有数据
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);//隐藏
                    }
                    listBeans.clear();
                    if (resp.data != null) {
                        listBeans.addAll(resp.data);
                        mContactModels.addAll(resp.data);
                    }
                    // A new adapter is built on each accepted reply, and the "next" button reads
                    // the check map from whichever adapter is current.
                    adapter=new CustomerSelectAdapter(CustomerSelectActivity.this, listBeans);//添加数据源
                    rvRefreshLayout.setAdapter(adapter);
                    adapter.notifyDataSetChanged();//刷新
                }else if(resp.code== Constant.CODE){
                    Constant.setLoginOut(CustomerSelectActivity.this,resp.msg,getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(),  resp.msg);
                }
            }
        });
    }


    private void getList() {
        ExpensePatternApi hotApi = new ExpensePatternApi("member_rank", 2);
        HttpManager.getInstance().dealHttp(this, hotApi, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    ArrayList<StorefrontLevelModel> voucherBeans = httpResp.data;
                    if (voucherBeans != null) {
                        member_rank.clear();
                        // The "全部" entry is put first and the server entries follow; on a null
                        // payload the list keeps its earlier contents.
                        member_rank.add(new StorefrontLevelModel(0, "全部", "0", "", "", 0, 0, 0, "", "", "", "", ""));
                        member_rank.addAll(voucherBeans);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerSelectActivity.this, httpResp.msg, mContext);
                } else {
                    ToastUtil.showToast(mContext, httpResp.msg);
                }
            }
        });
        // The same pattern as above: clear, add the "全部" entry, then append the server entries.
        ExpensePatternApi hotApi1 = new ExpensePatternApi("member_make_time", 3);
        HttpManager.getInstance().dealHttp(this, hotApi1, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    ArrayList<ContractEndDateModel> voucherBeans = httpResp.data;
                    if (voucherBeans != null) {
                        member_make_time.clear();
                        member_make_time.add(new ContractEndDateModel(0, "全部", "0", "", "", 0, 0, 0, "", "", "", "", ""));
                        member_make_time.addAll(voucherBeans);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerSelectActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
        // The member-type options use AddColorModel, so their placeholder has a longer constructor
        // than the other two.
        ExpensePatternApi hotApi4 = new ExpensePatternApi("member_type", 1);
        HttpManager.getInstance().dealHttp(this, hotApi4, new OnNextListener<HttpResp<ArrayList<AddColorModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddColorModel>> httpResp) {
                if (httpResp.isOk()) {
                    ArrayList<AddColorModel> voucherBeans = httpResp.data;
                    if (voucherBeans != null) {
                        memberType.clear();
                        memberType.add(new AddColorModel(0, "全部", "0", "", "", 0, 0, 0, "", "", "", "", "", "", 0));
                        memberType.addAll(voucherBeans);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerSelectActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
    }
    /**
     * Opens the invite table with the chosen customer, the activity day and the isEdit flag; this
     * activity stays open underneath it.
     */
    private void setBackDate(CustomerSelectModel bean,boolean isEdit){
        startActivity(new Intent(getApplicationContext(),FiveSenseInviteTableActivity.class).putExtra("bean",bean).putExtra("activityDayId",activityDayId).putExtra("isEdit",isEdit));//传递到五感邀约单
    }
    /**
     * The BaseActivity hooks are left empty, since all setup happens in initView, called from
     * onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check matters because this field is set to null here.
        if (mContactModels != null) {
            mContactModels.clear();
            mContactModels = null;
        }
        // Without this, EventBus would keep a reference to the destroyed activity and keep calling
        // onEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set as the popup's dismiss listener, so the dimming from opening the filter is undone
     * whenever the popup closes.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {//筛选弹框关闭时恢复亮度
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(CustomerSelectActivity.this, 1f);//设置透明度
        }
    }
    /**
     * EventBus 监听
     *
     * @param obj
     */
    public void onEvent(Object obj) {
        // Flag 4 closes this screen, and flags 3 and 8 reload the customer list; any other object
        // or flag is ignored.
        if (obj instanceof ReadEvent) {
            int flag = ((ReadEvent) obj).getFalg();
            if (flag == 4) {
                finish();
            }
            if (flag == 8 || flag == 3) {
                getFiveList();
            }
        }
    }

}
