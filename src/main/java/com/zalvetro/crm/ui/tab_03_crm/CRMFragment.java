/*
 * Shows the CRM tab as a set of tappable entries and routes each tap, by view id, to a screen or
 * to a no-access toast. onCreateView inflates crm_fragmeng, binds the annotated views with
 * ButterKnife and only then sets the title, and onDestroyView releases that binding. onViewClicked
 * gates most entries on the userType, dutiesLevelId or isArrange strings read through SPUtil, with
 * "" as the default when nothing is stored. The ticket entry instead sends a BuyTicketApi request
 * through HttpManager and opens BuyTicketsActivity with the address the server returns.
 */
package com.zalvetro.crm.ui.tab_03_crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.BuyTicketApi;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_01_home.home.VisitTigerActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.DayManagementActivity;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.StorefrontCheckActivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.ContractActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerListActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ReportPerformanceActivity;
import com.zalvetro.crm.ui.tab_03_crm.high_sea_pool.HighSeaPoolActivity;
import com.zalvetro.crm.ui.tab_03_crm.intro_agree.IntroAgreeActivity;
import com.zalvetro.crm.ui.tab_03_crm.introduce.IntroduceListActivity;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoListActivity;
import com.zalvetro.crm.ui.tab_03_crm.renewal.StoreRenewalActivity;
import com.zalvetro.crm.ui.tab_03_crm.returnvisit.ReturnVisitActivity;
import com.zalvetro.crm.ui.tab_03_crm.satisfaction.SatisfactionActivity;
import com.zalvetro.crm.ui.tab_03_crm.schedule_view.ScheduleViewListActivity;
import com.zalvetro.crm.ui.tab_03_crm.shop_management.ShopManagementActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StoreListSaleActiviy;
import com.zalvetro.crm.ui.tab_03_crm.store.StorefrontActivity;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelActivity;
import com.zalvetro.crm.ui.tab_03_crm.table.DailyManagementActivity;
import com.zalvetro.crm.ui.tab_03_crm.target_customer.TargetCustomerListActiviey;
import com.zalvetro.crm.ui.tab_03_crm.tech_manage.TechManagerActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitListActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * CRM
 */

public class CRMFragment extends BaseFragment {
    @BindView(R.id.title_left_imageview)
    ImageView titleLeftImageview;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.linear_crm_schedule)
    LinearLayout linear_crm_schedule;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the bound view
     * references.
     */
    Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crm_fragmeng, null);
        // Binding has to happen before init, because the @BindView fields stay null until this
        // call fills them from the inflated view.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Hides the left title icon and shows the CRM title string; it is called once per view
     * creation, right after binding.
     */
    private void init() {
        titleTextview.setText(R.string.CRM);
        titleLeftImageview.setVisibility(View.GONE);
    }


    /**
     * Left empty; this screen does its view setup in init, called from onCreateView.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the references to views that belong to the destroyed view
        // hierarchy; a new binding is made the next time onCreateView runs.
        unbinder.unbind();
    }

    @OnClick({R.id.linear_crm_member, R.id.linear_crm_activityManager, R.id.linear_crm_visit, R.id.linear_crm_guestLevel,
            R.id.linear_crm_report, R.id.linear_crm_target, R.id.linear_crm_storefront, R.id.linear_crm_check,
            R.id.linear_crm_renewal, R.id.linear_crm_introManage, R.id.linear_crm_contact, R.id.linear_crm_agreement,
            R.id.linear_crm_highSeaPool, R.id.linear_crm_storeInfo, R.id.linear_crm_schedule, R.id.linear_crm_firstManager,
            R.id.linear_crm_satisfaction, R.id.linear_crm_tiger, R.id.linear_crm_shop, R.id.linear_teachManage,
            R.id.linear_exclsive, R.id.linear_crm_operations, R.id.linear_buyTicket, R.id.returnVisit})
    public void onViewClicked(View view) {
        // Each case reads the stored strings again at tap time, so a changed userType takes effect
        // on the next tap without recreating the fragment.
        switch (view.getId()) {
            case R.id.linear_crm_firstManager:
                // Every userType except "3" may open it, including "" when nothing is stored;
                // viewFlag "0" tells this entry apart from the activity-manager entry, which opens
                // the same DayManagementActivity with "1".
                if (!SPUtil.getString("userType", "").equals("3")) {
                    startActivity(new Intent(getActivity(), DayManagementActivity.class).putExtra("viewFlag", "0"));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_tiger:
                startActivity(new Intent(getActivity(), VisitTigerActivity.class));
                break;
            case R.id.linear_crm_activityManager:
                startActivity(new Intent(getActivity(), DayManagementActivity.class).putExtra("viewFlag", "1"));
                break;
            case R.id.linear_crm_member:
                startActivity(new Intent(getActivity(), CustomerListActivity.class));
                break;
            case R.id.linear_crm_visit:                // 走访开发客户列表
                // Only userType "1" passes; "2", "3" or a missing value read as "" gets the
                // no-access toast.
                if (SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), VisitListActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_guestLevel:              // 客户等级
                if (SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), StoreLevelActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_report:                 // 日报
                startActivity(new Intent(getActivity(), DailyManagementActivity.class));
                break;
            case R.id.linear_crm_target:                 // 目标客户
                // Both "1" and "2" pass here, so only "3" or an unset value is refused.
                if (SPUtil.getString("userType", "").equals("1") || SPUtil.getString("userType", "").equals("2")) {
                    startActivity(new Intent(getActivity(), TargetCustomerListActiviey.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_storefront:              // 门店列表
                // No toast on this entry: userType "1" opens StorefrontActivity and every other
                // value, including "", opens StoreListSaleActiviy.
                if (SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), StorefrontActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), StoreListSaleActiviy.class));
                }
                break;
            case R.id.linear_crm_shop:              // 商品管理
                String isArrange = SPUtil.getString("isArrange", "");
                // Only a stored isArrange of exactly "1" opens product management; "" or "0" shows
                // the toast.
                if (!StringUtil.isEmpty(isArrange) && "1".equals(isArrange)) {
                    startActivity(new Intent(getActivity(), ShopManagementActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_check:                  // 重复查看
                // Three outcomes: "1" opens the page, "2" or "3" shows the toast, and any other
                // value, such as "", leaves the tap with no visible effect.
                if (SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), StorefrontCheckActivity.class));
                } else if (SPUtil.getString("userType", "").equals("2") || SPUtil.getString("userType", "").equals("3")) {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_renewal:               // 续约
                if (SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), StoreRenewalActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_introManage:             // 介绍人管理
                if (SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), IntroduceListActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.returnVisit:             // 回访
                // Either condition suffices, so a userType "3" user with dutiesLevelId "1" can
                // still open return visits.
                if (SPUtil.getString("dutiesLevelId", "").equals("1") || SPUtil.getString("userType", "").equals("1") ||
                        SPUtil.getString("userType", "").equals("2")) {
                    startActivity(new Intent(getActivity(), ReturnVisitActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_agreement:
                if (SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), IntroAgreeActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_contact:
                if (SPUtil.getString("userType", "").equals("1")) {
                    // Same three-way rule as the duplicate check: "1" opens contracts, "2" or "3"
                    // toasts, and other values do nothing.
                    startActivity(new Intent(getActivity(), ContractActivity.class));
                }else if (SPUtil.getString("userType", "").equals("2") || SPUtil.getString("userType", "").equals("3")) {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_storeInfo:
                // All users except userType "3" reach the store info list.
                if (!SPUtil.getString("userType", "").equals("3")) {
                    startActivity(new Intent(getActivity(), StoreInfoListActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_schedule:
                startActivity(new Intent(getActivity(), ScheduleViewListActivity.class));
                break;
            case R.id.linear_crm_satisfaction:
                // Written as the reverse test of the store info entry, but the rule is the same:
                // only "3" is refused.
                if (SPUtil.getString("userType", "").equals("3")) {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                } else {
                    startActivity(new Intent(getActivity(), SatisfactionActivity.class));
                }
                break;
            case R.id.linear_crm_highSeaPool:
                // userType "2" is let in here only when dutiesLevelId is also "1"; userType "1" is
                // always let in.
                if (SPUtil.getString("dutiesLevelId", "").equals("1") || SPUtil.getString("userType", "").equals("1")) {
                    startActivity(new Intent(getActivity(), HighSeaPoolActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_crm_operations:
                // Unlike most entries, only userType "2" may open the performance report; "1" is
                // refused.
                if (SPUtil.getString("userType", "").equals("2")) {
                    startActivity(new Intent(getActivity(), ReportPerformanceActivity.class));
                } else {
                    ToastUtil.showToast(getContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_teachManage:
                // Technician management and the exclusive entry share TechManagerActivity and
                // differ only in the int extra flag, 0 here and 1 below.
                startActivity(new Intent(getActivity(), TechManagerActivity.class).putExtra("flag", 0));
                break;
            case R.id.linear_exclsive:
                startActivity(new Intent(getActivity(), TechManagerActivity.class).putExtra("flag", 1));
                break;
            case R.id.linear_buyTicket://  票务
                // The ticket screen is not opened here; it opens only after the address request in
                // getUrl returns successfully.
                getUrl();
                break;
            default:
                break;
        }
    }

    // 获取票务URL地址
    private void getUrl() {
        // Fetches the ticket page address and either opens BuyTicketsActivity with it as the url
        // extra, hands off to the logout handling, or shows the server message.
        BuyTicketApi ticketApi = new BuyTicketApi();
        HttpManager.getInstance().dealHttp(getActivity(), ticketApi, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> HttpResp) {
                // The Constant.CODE check comes first, so that code goes to Constant.setLoginOut
                // with the server message even if isOk would also accept it, and no page opens.
                if (HttpResp.code ==Constant.CODE){
                    Constant.setLoginOut(getActivity(),HttpResp.msg,getActivity());
                }else if (HttpResp.isOk()) {
                    // The response data is used directly as the url extra; no check is made here
                    // on whether it is empty.
                    String url = HttpResp.data;
                    startActivity(new Intent(getActivity(), BuyTicketsActivity.class).putExtra("url", url));
                } else {
                    // For any other failure the server's msg text is shown as the toast.
                    ToastUtil.showToast(getActivity(), HttpResp.msg);
                }
            }
        });
    }

}
