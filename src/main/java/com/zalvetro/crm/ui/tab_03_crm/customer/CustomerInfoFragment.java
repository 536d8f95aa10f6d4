/*
 * Shows one customer's profile as a read-only form. The fragment reads the record id and the
 * isTarget flag from the host activity's intent in onAttach. init then disables every editable
 * field, clears its hint and swaps picker rows for plain text views. getFind fetches the record
 * over HTTP and hands it to setDetail, which fills the views and posts the record on the default
 * EventBus. The fetch is repeated when the fragment is shown again and whenever a ReadEvent with
 * flag 8 or 3 arrives. It is registered on EventBus from onCreate until onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MemberMessageFindApi;
import com.zalvetro.crm.http.event.CustomerInfoEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.MemberMessageResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CustomerInfoFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View view;

    @BindView(R.id.view_01)
    View view_01;
    @BindView(R.id.img_fiveSenseInvite_photo)
    ImageView img_fiveSenseInvite_photo;
    @BindView(R.id.btn_customerInfo)
    TextView btn_customerInfo;

    @BindView(R.id.tv_fiveSenseInvite_20)
    TextView tv_fiveSenseInvite_20;
    @BindView(R.id.tv_fiveSenseInvite_19)
    TextView tvFiveSenseInvite19;
    @BindView(R.id.et_fsit_selaType)
    EditText et_fsit_selaType;
    @BindView(R.id.et_fsit_ctInterest)
    EditText et_fsit_ctInterest;
    @BindView(R.id.et_fsit_hintJobSituation)
    EditText et_fsit_hintJobSituation;
    @BindView(R.id.et_fsit_childrenSituation)
    EditText et_fsit_childrenSituation;
    @BindView(R.id.tv_fsit_ct_year)
    TextView tv_fsit_ct_year;//年龄
    @BindView(R.id.tv_fsit_city)
    TextView tv_fsit_city;
    @BindView(R.id.tv_fsit_selaType)
    TextView tv_fsit_selaType;//消费方式
    @BindView(R.id.tv_fsit_selectStore)
    TextView tv_fsit_selectStore;//店铺
    @BindView(R.id.tv_fiveSenseInvite_newOrOld)
    TextView tv_fiveSenseInvite_newOrOld;//顾客类型
    @BindView(R.id.tv_fsit_gender)
    TextView tv_fsit_gender;
    @BindView(R.id.tv_fsit_birthday)
    TextView tv_fsit_birthday;
    @BindView(R.id.tv_fsit_ctName)
    EditText tvFsitCtName;
    @BindView(R.id.tv_fiveSenseInvite_03)
    TextView tvFiveSenseInvite03;
    @BindView(R.id.tv_fiveSenseInvite_03money)
    TextView tvFiveSenseInvite03money;
    @BindView(R.id.tv_fiveSenseInvite_04)
    TextView tvFiveSenseInvite04;
    @BindView(R.id.tv_fiveSenseInvite_05)
    TextView tvFiveSenseInvite05;
    @BindView(R.id.et_fsit_important)
    EditText et_fsit_important;
    @BindView(R.id.et_fsit_exceptionalCase)
    EditText et_fsit_exceptionalCase;
    @BindView(R.id.tv_fiveSenseInvite_10)
    TextView tvFiveSenseInvite10;
    @BindView(R.id.tv_fiveSenseInvite_11)
    TextView tvFiveSenseInvite11;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.et_fsit_limit)
    EditText et_fsit_limit;
    @BindView(R.id.et_fsit_religion)
    EditText et_fsit_religion;
    @BindView(R.id.et_fsit_highSale)
    EditText et_fsit_highSale;
    @BindView(R.id.et_fsit_yearSela)
    EditText et_fsit_yearSela;
    @BindView(R.id.et_fsit_yearSaleTime)
    EditText et_fsit_yearSaleTime;
    @BindView(R.id.tv_fiveSenseInvite_phone)
    EditText tv_fiveSenseInvite_phone;
    @BindView(R.id.rela_fsit_city)
    RelativeLayout relaFsitCity;
    @BindView(R.id.linear_yearSaleTime)
    LinearLayout linear_yearSaleTime;
    @BindView(R.id.linear_limit)
    LinearLayout linear_limit;
    @BindView(R.id.linear_highSale)
    LinearLayout linear_highSale;
    @BindView(R.id.tv_fsit_married)
    TextView tv_fsit_married;
    @BindView(R.id.tv_fsit_married_show)
    TextView tv_fsit_married_show;
    @BindView(R.id.linear_education)
    LinearLayout linear_education;
    @BindView(R.id.tv_fsit_education)
    TextView tv_fsit_education;
    @BindView(R.id.tv_fsit_education_show)
    TextView tv_fsit_education_show;
    @BindView(R.id.linar_fsit_gender)
    LinearLayout linar_fsit_gender;
    @BindView(R.id.edit_customerInfo_menu)
    EditText edit_menu;
    @BindView(R.id.rela_photo)
    RelativeLayout rela_photo;
    @BindView(R.id.linear_fist_phtoto)
    LinearLayout linear_fist_phtoto;
    @BindView(R.id.rela_new)
    RelativeLayout rela_new;
    @BindView(R.id.view_year)
    View view_year;
    @BindView(R.id.linar_fsit_sale)
    LinearLayout linar_fsit_sale;
    @BindView(R.id.tv_fsit_sale)
    TextView tv_fsit_sale;
    @BindView(R.id.rela_fsit_year)
    RelativeLayout relaYear;
    /**
     * Record id sent to MemberMessageFindApi; onAttach replaces this default with the "id" intent
     * extra, which is null when the extra is absent.
     */
    String id = "";
    /**
     * Read by init, so it must be set before onCreateView; onAttach runs earlier in the fragment
     * lifecycle, which guarantees that.
     */
    boolean isTarget = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the layout root's own layout_ attributes are not applied when
        // inflating.
        view = inflater.inflate(R.layout.activity_customer_info, null);
        // Binding must come before init, because init touches the bound views right away.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onEvent is the subscriber method; it stays registered until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Puts the shared layout into view-only mode: photo and new-customer rows are hidden, and
     * show-only text views replace the education, sale, marriage and gender pickers. Each EditText
     * is disabled, and hints are cleared so empty values show as blank rather than as prompts.
     */
    private void init() {
        linear_fist_phtoto.setVisibility(View.GONE);
        rela_new.setVisibility(View.GONE);
        rela_photo.setVisibility(View.GONE);
        tv_fsit_education.setVisibility(View.GONE);
        tv_fsit_education_show.setVisibility(View.VISIBLE);
        linar_fsit_sale.setVisibility(View.GONE);
        tv_fsit_sale.setVisibility(View.VISIBLE);
        tv_fsit_married.setVisibility(View.GONE);
        tv_fsit_married_show.setVisibility(View.VISIBLE);
        linar_fsit_gender.setVisibility(View.GONE);
        tv_fsit_selaType.setVisibility(View.GONE);
        tv_fsit_gender.setVisibility(View.VISIBLE);
        et_fsit_selaType.setVisibility(View.VISIBLE);
        tv_fiveSenseInvite_newOrOld.setVisibility(View.VISIBLE);
        tvFsitCtName.setEnabled(false);
        tvFsitCtName.setHint("");
        et_fsit_childrenSituation.setEnabled(false);
        et_fsit_childrenSituation.setHint("");
        et_fsit_hintJobSituation.setEnabled(false);
        et_fsit_hintJobSituation.setHint("");
        et_fsit_ctInterest.setEnabled(false);
        et_fsit_ctInterest.setHint("");
        et_fsit_selaType.setEnabled(false);
        et_fsit_selaType.setHint("");
        et_fsit_exceptionalCase.setEnabled(false);
        et_fsit_exceptionalCase.setHint("");
        et_fsit_important.setEnabled(false);
        et_fsit_important.setHint("");
        et_fsit_limit.setEnabled(false);
        et_fsit_limit.setHint("");
        tv_fiveSenseInvite_phone.setEnabled(false);
        tv_fiveSenseInvite_phone.setHint("");
        et_fsit_religion.setEnabled(false);
        et_fsit_religion.setHint("");
        et_fsit_highSale.setEnabled(false);
        et_fsit_highSale.setHint("");
        et_fsit_yearSela.setEnabled(false);
        et_fsit_yearSela.setHint("");
        tv_fsit_city.setHint("");
        tv_fsit_birthday.setHint("");
        tv_fsit_selectStore.setHint("");
        et_fsit_yearSaleTime.setEnabled(false);
        edit_menu.setEnabled(false);
        et_fsit_yearSaleTime.setHint("");
        // For a target customer, hides the city, taboo, yearly frequency and highest-spend rows
        // plus a divider, shows the year row, and changes the label drawables in setVisib.
        if (isTarget) {
            relaFsitCity.setVisibility(View.GONE);
            view_01.setVisibility(View.GONE);
            linear_limit.setVisibility(View.GONE);
            linear_yearSaleTime.setVisibility(View.GONE);
            linear_highSale.setVisibility(View.GONE);
            relaYear.setVisibility(View.VISIBLE);
            setVisib();
        }
    }

    /**
     * Passes each of eight labels with the red star drawable to
     * StringUtil.setTvDrawableRigthClear; it is called only from the isTarget branch of init.
     */
    private void setVisib() {
        StringUtil.setTvDrawableRigthClear(getContext(), tvFiveSenseInvite11, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getContext(), tvFiveSenseInvite10, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getContext(), tvFiveSenseInvite03, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getContext(), tvFiveSenseInvite04, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getContext(), tvFiveSenseInvite05, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getContext(), tvFiveSenseInvite03money, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getContext(), tvFiveSenseInvite19, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getContext(), tv_fiveSenseInvite_20, R.drawable.img_red_star);

    }

    /**
     * Left empty; the fetch is started from initListener, onHiddenChanged and onEvent instead.
     */
    @Override
    protected void loadData() {
    }


    /**
     * A successful result for request code 1001 closes the host activity; any other request code
     * or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1001 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().finish();
            }
        }
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initListener() {
        getFind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the view hierarchy is torn down.
        unbinder.unbind();
    }

    /**
     * The greenrobot EventBus of this package delivers events by the method name onEvent. Because
     * the parameter is Object, every posted type arrives here, including the CustomerInfoEvent
     * this fragment posts itself. Only a ReadEvent with flag 8 or 3 triggers a refetch, so that
     * self-posted event does not cause a loop.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 8
                    || ((ReadEvent) obj).getFalg() == 3) {
                getFind();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the host activity's intent; isTarget defaults to false when the extra is missing.
        isTarget = getActivity().getIntent().getBooleanExtra("isTarget", false);
        id = getActivity().getIntent().getStringExtra("id");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches each time the fragment becomes visible again, so hiding and then showing it
        // refreshes the data.
        if (!hidden) {
            getFind();
        }
    }

    /**
     * Sends a lookup for the current id. On success with a non-null record, the record is
     * rendered. The response code Constant.CODE hands the message to Constant.setLoginOut. Any
     * other failure shows the server message as a toast.
     */
    private void getFind() {
        MemberMessageFindApi api = new MemberMessageFindApi(id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<MemberMessageResp>>() {
            @Override
            public void onNext(HttpResp<MemberMessageResp> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.memberMessageFind != null) {
                        // Also keeps the latest record in a field; setDetail works from its
                        // parameter, not from this field.
                        memberMessageFind = httpResp.data.memberMessageFind;
                        if (memberMessageFind != null) {
                            setDetail(memberMessageFind);
                        }
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    ToastUtil.showToast(getContext(), httpResp.msg);
                }
            }
        });
    }

    MemberMessageResp.MemberMessageFindBean memberMessageFind;

    /**
     * Writes every record field into its view. The parameter is final so the photo click listener
     * can capture it.
     */
    private void setDetail(final MemberMessageResp.MemberMessageFindBean memberMessageFind) {
        tvFsitCtName.setText(memberMessageFind.name);
        // Only "0" gives 女; any other value, null included, gives 男.
        if ("0".equals(memberMessageFind.gender)) {
            tv_fsit_gender.setText("女");
        } else {
            tv_fsit_gender.setText("男");
        }
        int year = 0;
        if (!StringUtil.isEmpty(memberMessageFind.birth)) {
            // Drops everything from the first space onward and takes the text before the first '-'
            // as the year, so "1990-05-12 00:00:00" shows "1990-05-12" with year 1990. A
            // non-numeric year part makes parseInt throw NumberFormatException. An empty birth
            // leaves year at 0, and 0 is what getAge receives.
            String birth = memberMessageFind.birth.split(" ")[0];
            tv_fsit_birthday.setText(birth);
            year = Integer.parseInt(birth.split("-")[0]);
        }
        // Applied whether or not a birth date was present.
        StringUtil.setTvDrawableRigthClear(getContext(), tv_fsit_birthday, R.drawable.img_calendar);
        // Province and city are joined with no separator, e.g. "AB" for "A" and "B". If either is
        // empty, setText is skipped and the view keeps any text from an earlier fetch.
        if (!StringUtil.isEmpty(memberMessageFind.regionProvinceCodeStr) && !StringUtil.isEmpty(memberMessageFind.regionCityCodeStr))
            tv_fsit_city.setText(memberMessageFind.regionProvinceCodeStr + memberMessageFind.regionCityCodeStr);
        tv_fsit_married_show.setText(memberMessageFind.isMarriedStr);
        tv_fsit_education_show.setText(memberMessageFind.degreeOfEducationStr);
        et_fsit_childrenSituation.setText(memberMessageFind.isChild);
        et_fsit_hintJobSituation.setText(memberMessageFind.jobMsg);
        tv_fsit_selectStore.setText(memberMessageFind.storeName);
        et_fsit_ctInterest.setText(memberMessageFind.hobby);
        et_fsit_exceptionalCase.setText(memberMessageFind.exceptionalCase);
        et_fsit_important.setText(memberMessageFind.intensiveField);
        et_fsit_limit.setText(memberMessageFind.taboo);
        et_fsit_religion.setText(memberMessageFind.religiousBelief);
        et_fsit_selaType.setText(memberMessageFind.expensePatternStr);
        // Both money fields are formatted by StringUtil.setMoney only when non-empty; otherwise
        // the text from a previous fetch remains.
        if (!StringUtil.isEmpty(memberMessageFind.yearHigitConsumption))
            et_fsit_highSale.setText(StringUtil.setMoney(memberMessageFind.yearHigitConsumption));
        if (!StringUtil.isEmpty(memberMessageFind.yearConsumption))
            et_fsit_yearSela.setText(StringUtil.setMoney(memberMessageFind.yearConsumption));
        et_fsit_yearSaleTime.setText(memberMessageFind.yearConsumptionFrequency);
        String isAutonomy = "否";
        // Only the code "101" shows 是; every other value, null included, shows 否.
        if ("101".equals(memberMessageFind.isAutonomy)) {
            isAutonomy = "是";
        }
        tv_fsit_sale.setText(isAutonomy);
        // With a photo URL, Glide loads it, and a tap opens it through StringUtil.openPic as index
        // 0 of a single-item list. Without a URL, the default placeholder image is set instead.
        if (!StringUtil.isEmpty(memberMessageFind.customerProfile)) {
            Glide.with(getContext()).load(memberMessageFind.customerProfile).into(img_fiveSenseInvite_photo);
            img_fiveSenseInvite_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> s = new ArrayList<>();
                    s.add(memberMessageFind.customerProfile);
                    StringUtil.openPic(getContext(), 0, s);
                }
            });
        } else {
            img_fiveSenseInvite_photo.setImageResource(R.drawable.img_ct_photo);
        }

        // Appending "" turns the value from getAge into the text shown.
        tv_fsit_ct_year.setText(StringUtil.getAge(year) + "");
        edit_menu.setText(memberMessageFind.remark);
        // Hands the loaded record to other EventBus subscribers; this fragment's own onEvent
        // ignores it because it is not a ReadEvent.
        EventBus.getDefault().post(new CustomerInfoEvent(memberMessageFind));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
