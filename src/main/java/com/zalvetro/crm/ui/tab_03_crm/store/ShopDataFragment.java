/*
 * Shows the details of one store. onCreate reads the store id from the host activity's intent,
 * loadData fetches the store through StorefrontIntroducerApi, and a successful response fills the
 * text views and is kept for the see button. The fragment is registered with EventBus from
 * onCreate until onDestroy, and in that time a ReadEvent with flag 12 triggers a fresh fetch.
 * setTextView writes to the views found in initView, so initView has to run before any response is
 * handled.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StorefrontIntroducerApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.StoreDetailEvent;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 总店  门店数据
 */
public class ShopDataFragment extends BaseFragment {
    //创客
    private TextView leaderName;
    //门店名称
    private TextView name;
    //联系方式
    private TextView landline;
    //门店编码
    private TextView codeStr;
    //门店级别
    private TextView level;
    private TextView posUse;
    private TextView divideScale;
    private TextView cardScale;
    private TextView businessTimes;
    private TextView storeNum;
    private TextView address;
    /**
     * The "" default is replaced in onCreate by the intent extra, which is null if the extra is
     * missing.
     */
    private String storeId = "";
    //连锁标志 100,否    101，是
    private TextView chainFlag;
    //连锁数量
    private TextView startNum;
    /**
     * Shown only for chain stores (chainFlag 101) and hidden for 100.
     */
    LinearLayout linear_chain;
    View line_chain;

    Button see_but;
    String isParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While registered, onEvent receives every posted event, including the StoreDetailEvent
        // this fragment posts itself; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        storeId = getActivity().getIntent().getStringExtra("storeId");
        isParent = getActivity().getIntent().getStringExtra("isParent");
        super.onCreate(savedInstanceState);
    }

    private StorefrontIntroducerModel storefrontIntroducerModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, layout params declared on the root in the XML are not applied
        // against container.
        return inflater.inflate(R.layout.shop_data_item, null);
    }

    @Override
    protected void initView(View rootView) {
        name = (TextView) rootView.findViewById(R.id.name);
        see_but = (Button) rootView.findViewById(R.id.see_but);
        codeStr = (TextView) rootView.findViewById(R.id.codeStr);
        address = (TextView) rootView.findViewById(R.id.address);
        leaderName = (TextView) rootView.findViewById(R.id.leaderName);
        landline = (TextView) rootView.findViewById(R.id.landline);
        level = (TextView) rootView.findViewById(R.id.level);
        businessTimes = (TextView) rootView.findViewById(R.id.businessTimes);
        storeNum = (TextView) rootView.findViewById(R.id.storeNum);
        posUse = (TextView) rootView.findViewById(R.id.posUse);
        divideScale = (TextView) rootView.findViewById(R.id.divideScale);
        cardScale = (TextView) rootView.findViewById(R.id.cardScale);
        line_chain = rootView.findViewById(R.id.line_chain);
        chainFlag = (TextView) rootView.findViewById(R.id.chainFlag);
        startNum = (TextView) rootView.findViewById(R.id.startNum);
        linear_chain = (LinearLayout) rootView.findViewById(R.id.linear_chain);
    }

    @Override
    protected void initListener() {
        see_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userType "1" opens SeeInfoByMarketActivity, while "2" or "3" opens
                // SeeInformationActivity, both with flag 1; any other value opens nothing. The
                // model is passed as it stands, so it is null if no response has arrived yet.
                if(SPUtil.getString("userType","").equals("1")){
                    startActivity(new Intent(getActivity(), SeeInfoByMarketActivity.class)
                            .putExtra("storefrontIntroducerModel",storefrontIntroducerModel)
                            .putExtra("flag",1));
                }
                if (SPUtil.getString("userType","").equals("2")||SPUtil.getString("userType", "").equals("3")){
                    startActivity(new Intent(getActivity(), SeeInformationActivity.class)
                            .putExtra("storefrontIntroducerModel",storefrontIntroducerModel)
                            .putExtra("flag",1));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        getStorefrontIntroducer();
    }


    private void getStorefrontIntroducer() {
        StorefrontIntroducerApi storefrontIntroducerApi = new StorefrontIntroducerApi(storeId);
        HttpManager.getInstance().dealHttp(this, storefrontIntroducerApi, new OnNextListener<HttpResp<StorefrontIntroducerModel>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> result) {
                // A success with null data changes nothing and keeps any earlier model and text.
                if (result.isOk()) {
                    if (result.data != null) {
                        storefrontIntroducerModel = result.data;
                        //门店信息
                        setTextView(storefrontIntroducerModel);
                    }
                } else {
                    // A code equal to Constant.CODE is handed to Constant.setLoginOut with the
                    // message; any other failure only shows msg as a toast.
                    if (result.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), result.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), result.msg);
                    }
                }
            }
        });
    }

    private void setTextView(StorefrontIntroducerModel dataBean) {
        name.setText(dataBean.storefrontInfo.name);
        // The codeStr view shows locationAddress when it is non-empty and falls back to the store
        // code otherwise.
        if(!StringUtil.isEmpty(dataBean.storefrontInfo.locationAddress) ){
            codeStr.setText(dataBean.storefrontInfo.locationAddress);
        }else{
            codeStr.setText(dataBean.storefrontInfo.codeStr);
        }
        address.setText(dataBean.storefrontInfo.address);
        // The address text is set first, then passed with isHidePhone to StringUtil.hidePhone
        // together with the view.
        StringUtil.hidePhone(getContext(),address,false,dataBean.storefrontInfo.isHidePhone,false,dataBean.storefrontInfo.address);
        leaderName.setText(dataBean.storefrontInfo.leaderName);
        // Broadcasts the store's isHidePhone value on the default bus; this fragment's own onEvent
        // also receives it but ignores it because it is not a ReadEvent.
        EventBus.getDefault().post(new StoreDetailEvent(dataBean.storefrontInfo.isHidePhone));
        StringUtil.hidePhone(getContext(), landline, dataBean.storefrontInfo.phone, dataBean.storefrontInfo.isHidePhone, true, false);
        level.setText(dataBean.storefrontInfo.level);
        businessTimes.setText(dataBean.storefrontInfo.businessTimesStr);
        // Appending "" turns the number into a String; passing the number to setText directly
        // would be read as a string resource id.
        storeNum.setText(dataBean.storefrontInfo.storeNum+"");
        posUse.setText(dataBean.storefrontInfo.posUseStr);
        divideScale.setText(dataBean.storefrontMessage.divideScaleStr);
        cardScale.setText(dataBean.storefrontMessage.cardScale);
        // For 100 the chain section is hidden and the text is 否; for 101 it is shown with 是 and
        // startNum. Any other value leaves these views as the layout set them.
        if (100 == dataBean.storefrontInfo.chainFlag) {
            linear_chain.setVisibility(View.GONE);
            line_chain.setVisibility(View.GONE);
            chainFlag.setText("否");
        } else if (101 == dataBean.storefrontInfo.chainFlag) {
            chainFlag.setText("是");
            linear_chain.setVisibility(View.VISIBLE);
            line_chain.setVisibility(View.VISIBLE);
            startNum.setText(dataBean.storefrontInfo.startNum+"");
            storeNum.setText(dataBean.storefrontInfo.storeNum+"");
        }
    }

    /**
     * The Object parameter makes this method receive every event posted on the default bus. Only a
     * ReadEvent whose getFalg is 12 refetches the store; flag 11, for example, is ignored.
     */
    public void onEvent(Object object) {
        if (object instanceof ReadEvent) {
            if (((ReadEvent) object).getFalg() == 12) {
                getStorefrontIntroducer();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call no further events reach this fragment, so no refetch starts once it is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }
}
