/*
 * Shows one store's details for the store id carried in the host activity's intent. loadData and
 * every VisitEvent call getStorefrontIntroducer. On success, that method stores the response and
 * copies the storefrontInfo fields into the bound text views. Views are bound in onCreateView and
 * released in onDestroyView, while the EventBus registration runs from onCreate to onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StorefrontIntroducerApi;
import com.zalvetro.crm.http.event.VisitEvent;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class VisitShopDataFragment extends BaseFragment {
    @BindView(R.id.tv_visitDetails_storeName)
    TextView tvVisitDetailsStoreName;
    @BindView(R.id.tv_visitDetails_locationAddress)
    TextView tvVisitDetailsLocationAddress;
    @BindView(R.id.tv_visitDetails_Address)
    TextView tvVisitDetailsAddress;
    @BindView(R.id.tv_visitDetails_leaderName)
    TextView tvVisitDetailsLeaderName;
    @BindView(R.id.tv_visitDetails_phone)
    TextView tvVisitDetailsPhone;
    @BindView(R.id.tv_visitDetails_landLineTelephone)
    TextView tvVisitDetailsLandLineTelephone;
    @BindView(R.id.tv_visitDetails_level)
    TextView tvVisitDetailsLevel;
    @BindView(R.id.tv_visitDetails_businessTimes)
    TextView tvVisitDetailsBusinessTimes;
    @BindView(R.id.tv_visitDetails_area)
    TextView tvVisitDetailsArea;
    @BindView(R.id.tv_visitDetails_month)
    TextView tvVisitDetailsMonth;
    @BindView(R.id.tv_visitDetails_year)
    TextView tvVisitDetailsYear;
    @BindView(R.id.tv_visitDetails_way)
    TextView tvVisitDetailsWay;
    @BindView(R.id.tv_visitDetails_menu)
    TextView tvVisitDetailsMenu;
    @BindView(R.id.tv_visitDetails_wx)
    TextView tvVisitDetailsWx;
    @BindView(R.id.tv_visitDetails_mainProject)
    TextView tv_visitDetails_mainProject;
    @BindView(R.id.tv_shopDataItem)
    TextView tvShopDataItem;
    @BindView(R.id.tv_shopDataItem_detail)
    TextView tvShopDataItemDetail;
    /**
     * Replaced in onCreate from the host activity's intent. getStringExtra returns null when the
     * extra is absent, so this empty default does not survive.
     */
    private String storeId = "";
    /**
     * Last successful response, kept after its fields have been drawn.
     */
    private StorefrontIntroducerModel storefrontIntroducerModel;
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id comes from the host activity's intent, not from fragment arguments, so every
        // instance in that activity requests the same store.
        storeId = getActivity().getIntent().getStringExtra("storeId");
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The binding is kept in unbinder so onDestroyView can release
        // the views.
        View v = inflater.inflate(R.layout.activity_visitshop_data_item, null);

        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Any VisitEvent reloads the details, whatever its flag. The list activity, by contrast,
     * checks isBoolean first.
     */
    public void onEvent(Object event) {
        if (event instanceof VisitEvent) {
            getStorefrontIntroducer();
        }
    }

    @Override
    protected void loadData() {
        getStorefrontIntroducer();
    }

    /**
     * Requests details for storeId. A successful response with null data leaves the views
     * unchanged. A Constant.CODE failure logs out through the host activity, and any other failure
     * shows the server message.
     */
    private void getStorefrontIntroducer() {
        StorefrontIntroducerApi api = new StorefrontIntroducerApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StorefrontIntroducerModel>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> reSult) {
                if (reSult.isOk()) {
                    if (reSult.data != null) {
                        storefrontIntroducerModel = reSult.data;
                        setTextView(storefrontIntroducerModel);
                    }
                } else {
                    if (reSult.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), reSult.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), reSult.msg);
                    }
                }
            }
        });
    }

    /**
     * Expects model.storefrontInfo to be non-null, since every line reads from it. The two phone
     * fields go through StringUtil.hidePhone with the record's isHidePhone flag instead of
     * setText. The two hidePhone calls differ only in their fifth argument.
     */
    private void setTextView(StorefrontIntroducerModel model) {
        //门店名称
        tvVisitDetailsStoreName.setText(model.storefrontInfo.name);
        //定位地址
        tvVisitDetailsLocationAddress.setText(model.storefrontInfo.locationAddress);
        //门店地址
        tvVisitDetailsAddress.setText(model.storefrontInfo.address);
        //负责人姓名
        tvVisitDetailsLeaderName.setText(model.storefrontInfo.leaderName);
        //负责人电话
        StringUtil.hidePhone(getContext(), tvVisitDetailsPhone, model.storefrontInfo.phone, model.storefrontInfo.isHidePhone, true, false);
        //门店电话
        StringUtil.hidePhone(getContext(), tvVisitDetailsLandLineTelephone, model.storefrontInfo.landlineTelephone, model.storefrontInfo.isHidePhone, false, false);
        //门店级别
        tvVisitDetailsLevel.setText(model.storefrontInfo.level);
        //营业时间
        tvVisitDetailsBusinessTimes.setText(model.storefrontInfo.businessTimesStr);
        //门店面积
        tvVisitDetailsArea.setText(model.storefrontInfo.storeAreaStr);
        //月销售额
        tvVisitDetailsMonth.setText(model.storefrontInfo.resultsMonthStr);
        //年销售额
        tvVisitDetailsYear.setText(model.storefrontInfo.resultsYearStr);
        //备注
        tvVisitDetailsMenu.setText(model.storefrontInfo.reamrk);
        // WeChat id and main project are copied as plain text, with no formatting or hiding, like
        // the fields above.
        tvVisitDetailsWx.setText(model.storefrontInfo.weChat);

        tv_visitDetails_mainProject.setText(model.storefrontInfo.mainProject);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Event delivery spans the whole fragment
        // lifetime, which is wider than the view binding.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, so setTextView must not run after this point.
        unbinder.unbind();
    }
}
