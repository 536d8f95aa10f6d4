/*
 * Builds a form that either creates a new activity for a store or shows a saved one and lets the
 * user edit it, and sends the result to the server. The int extra "flag" picks how the form is
 * filled. Mode 1 fetches a saved activity by id, mode 2 takes a first-order record from the
 * extras, mode 3 lets the user pick a store from a list, and mode 4 fetches a store by id. Store
 * data is applied by the mode-2 branch, setDetails or setTvDate, and each of these ends in
 * setTvIsNew; picker screens report back through onActivityResult. The isUpdate flag gates every
 * editing tap, and Save runs the checks in isNotEmpty before btnSave sends an update or a create
 * request.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FirstOrderApi;
import com.zalvetro.crm.http.api.NewActivityApi;
import com.zalvetro.crm.http.api.NewActivityGetStoreApi;
import com.zalvetro.crm.http.api.UpdateActivityApi;
import com.zalvetro.crm.http.api.findActivityDayApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ActivityDayDetailsModel;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StoreListActivity;
import com.zalvetro.crm.util.BigDecimalUtils;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.NumberToCN;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 新建活动
 */

public class NewActivityActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * Public and static, so the value outlives this screen instance and any class can read it.
     * Each path that loads store data overwrites it: the mode-2 record, the mode-4 extra,
     * setDetails and setTvDate. It is passed to both address pickers and sent with both save
     * requests.
     */
    public static String storeId = "";
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;
    @BindView(R.id.tv_newActivityBottom_02)
    TextView tvNewActivityBottom02;
    @BindView(R.id.tv_newActivityBottom_03)
    TextView tvNewActivityBottom03;
    @BindView(R.id.tv_newActivityBottom_04)
    TextView tvNewActivityBottom04;
    @BindView(R.id.tv_newActivityBottom_05)
    TextView tvNewActivityBottom05;
    @BindView(R.id.tv_newActivityBottom_06)
    TextView tvNewActivityBottom06;
    @BindView(R.id.tv_newActivityBottom_07)
    TextView tvNewActivityBottom07;
    @BindView(R.id.tv_newActivityBottom_08)
    TextView tvNewActivityBottom08;
    @BindView(R.id.tv_newActivityBottom_09)
    TextView tvNewActivityBottom09;
    @BindView(R.id.tv_newActivityBottom_01)
    TextView tvNewActivityBottom01;
    @BindView(R.id.btn_newActivity_save)
    Button btnNewActivitySave;
    @BindView(R.id.tv_newActivity_storeName)
    TextView tvNewActivityStoreName;
    @BindView(R.id.tv_newActivity_locationStore)
    TextView tvNewActivityLocationStore;
    @BindView(R.id.tv_newActivity_storeFront)
    TextView tvNewActivityStoreFront;
    @BindView(R.id.tv_newActivity_belongCompany)
    TextView tvNewActivityBelongCompany;
    @BindView(R.id.tv_newActivity_storeNum)
    TextView tvNewActivityStoreNum;
    @BindView(R.id.tv_newActivity_activityNum)
    TextView tvNewActivityActivityNum;
    @BindView(R.id.tv_newActivity_lastTimeActivityDate)
    TextView tvNewActivityLastTimeActivityDate;
    @BindView(R.id.tv_newActivity_lastTimeMarketTea)
    TextView tvNewActivityLastTimeMarketTea;
    @BindView(R.id.tv_newActivity_lastTimeTechnicalTea)
    TextView tvNewActivityLastTimeTechnicalTea;
    @BindView(R.id.tv_newActivity_newOrOldStore)
    TextView tvNewActivityNewOrOldStore;
    @BindView(R.id.rg_newActivity_newOrOld)
    RadioGroup linear_newOrOld;
    @BindView(R.id.rb_newActivity_newStore)
    RadioButton cb_newStore;
    @BindView(R.id.rb_newActivity_oldStore)
    RadioButton cb_oldStore;
    @BindView(R.id.linear_newActivity_oldStore)
    LinearLayout linear_oldStore;
    @BindView(R.id.tv_newActivity_thisTimeSelaTea)
    TextView tvNewActivityThisTimeSelaTea;
    @BindView(R.id.tv_newActivity_marketMember)
    TextView tvNewActivityMarketMember;
    @BindView(R.id.et_newActivity_newPeople)
    EditText etNewActivityNewPeople;
    @BindView(R.id.et_newActivity_oldPeople)
    EditText etNewActivityOldPeople;
    @BindView(R.id.et_newActivity_shopLeaderPosition)
    EditText etNewActivityShopLeaderPosition;
    @BindView(R.id.et_newActivity_shopLeader)
    EditText etNewActivityShopLeader;
    @BindView(R.id.et_newActivity_shopLeaderPhone)
    EditText etNewActivityShopLeaderPhone;
    @BindView(R.id.tv_newActivity_shopArrangementType)
    TextView tvNewActivityShopArrangementType;
    @BindView(R.id.et_newActivity_invitePeopleNum)
    EditText etNewActivityInvitePeopleNum;
    @BindView(R.id.et_newActivity_thisTimeTarget)
    EditText etNewActivityThisTimeTarget;
    @BindView(R.id.tv_newActivity_thisTimeActivityStartDate)
    TextView tvNewActivityThisTimeActivityStartDate;
    @BindView(R.id.tv_newActivity_thisTimeActivityEndDate)
    TextView tvNewActivityThisTimeActivityEndDate;
    @BindView(R.id.et_newActivity_holdActivityAddress)
    EditText etNewActivityHoldActivityAddress;
    @BindView(R.id.cb_newActivity_no)
    CheckBox cb_newActivity_no;
    @BindView(R.id.cb_newActivity_yes)
    CheckBox cb_newActivity_yes;
    @BindView(R.id.et_newActivity_colorSupplement)
    EditText etNewActivityColorSupplement;
    @BindViews({R.id.cb_newActivity_yes, R.id.cb_newActivity_no})
    CheckBox[] checkBox;
    @BindView(R.id.rela_newActivity_01)
    RelativeLayout rela_newActivity_01;
    @BindView(R.id.rela_newActivity_02)
    RelativeLayout rela_newActivity_02;
    @BindView(R.id.rela_newActivity_03)
    RelativeLayout rela_newActivity_03;

    @BindView(R.id.rela_newActivity_thisTimeActivityEndDate)
    RelativeLayout rela_endDate;
    @BindView(R.id.rela_newActivity_thisTimeActivityStartDate)
    RelativeLayout rela_startDate;
    @BindView(R.id.rela_newActivity_holdActivityAddress)
    RelativeLayout relaNewActivityHoldActivityAddress;//选择"其他"时填写活动店面地址的输入栏
    @BindView(R.id.view_newActivity_01)
    View viewNewActivity01;
    @BindView(R.id.et_newActivity_startStoreNum)
    TextView etNewActivityStartStoreNum;
    @BindView(R.id.tv_newActivity_dayAddress)
    TextView tvNewActivityDayAddress;
    @BindView(R.id.et_newActivity_customerComplain)
    EditText etNewActivityCustomerComplain;
    @BindView(R.id.edit_content_gray)
    EditText editText_reason;
    @BindView(R.id.tv_edit_length_gray)
    TextView tv_edit_length;
    @BindView(R.id.et_newActivity_bigMoney)
    TextView et_newActivity_bigMoney;
    @BindView(R.id.tv_newActivity_01)
    TextView tvNewActivity01;
    /**
     * Display labels for the arrangement types, loaded from resources in initView and empty until
     * then. Position i in this array pairs with the code "10i", so position 0 is "100" and
     * position 5 is "105", as selectPositon and setDetails map them.
     */
    String[] type = {};//排店类型
    /**
     * The last store returned by the store-list picker on request code 3; it is assigned nowhere
     * else.
     */
    StorefrontIntroducerModel.StorefrontInfo bean = null;
    String storeType = "100";//排店类型编码(100~105 对应 shopArrangement_Type 的第 0~5 项)
    /**
     * allStartActivity holds the ids of the chain stores started together and is sent with both
     * save requests. The tutor and market ids are filled by setTvDate (marketId also by mode 2)
     * and are sent only when creating. onesId comes from the first-order record. address is the
     * store's own address, which the address logic falls back to.
     */
    String allStartActivity = "", lastSaleTeaId = "", lastTechTeaId = "", marketId = "", onesId = "", address = "";
    int flag;//1:查看对应的活动详情，2：新建活动的时候数据是从初次验收中拿到，3：表示新建活动从店面查询中拿到数据，4：根据传入的storeId获取店面数据
    String storeCondition = "101";//(100:老店，101:新店)
    /**
     * The address that is actually saved. btnSave copies it from the free-text field when isEdit
     * is true and from the address label otherwise.
     */
    String addressText = "";
    /**
     * Becomes true when the address picker returns the "other" choice (index 0). While true,
     * isNotEmpty and btnSave use the typed address field instead of the label.
     */
    boolean isEdit = false;
    String eyebrowWashing = "101"; //是否携带洗眉机 100 否 101 是
    /**
     * A non-empty value makes btnSave send an update instead of a create. Only mode 1 sets it,
     * from the "activityId" extra.
     */
    String activityId = "";//活动id
    /**
     * Every editing tap in onViewClicked checks this first. Modes 2 to 4 set it to true. Mode 1
     * leaves it false until the title's edit toggle turns it on.
     */
    boolean isUpdate = false;//是否可以修改,
    /**
     * Address handed to the address picker as its "address" extra. It starts as the saved activity
     * address and is replaced by every result on request code 1, including an empty one.
     */
    String add = "";
    /**
     * Only a chain store may open the start-store-count picker from rela_newActivity_02.
     */
    boolean isChain = false;//是否是连锁店面  false为非连锁店面

    /**
     * Views are bound before initView touches them. Registering with EventBus here lets onEvent
     * receive posted objects until onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_activity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * The mode is read from the "flag" extra and defaults to -1 when missing. No case matches -1,
     * so nothing is loaded and isUpdate stays false. After the switch, every mode loads the
     * arrangement labels and attaches the amount and count watchers.
     */
    private void initView() {
        titleTextview.setText(R.string.newActivity);//标题名称
        flag = getIntent().getIntExtra("flag", -1);
        editText_reason.setHint(getResources().getString(R.string.hint_newactivity));
        cb_newActivity_yes.setOnCheckedChangeListener(this);
        cb_newActivity_no.setOnCheckedChangeListener(this);
        StringUtil.setEtLength(tv_edit_length, editText_reason, 2000);
        // Each case sets isUpdate before calling setEnable, so the enabled state of the inputs and
        // the radio listener match the mode.
        switch (flag) {
            case 1:
                // With an empty id nothing is loaded and the title action stays hidden.
                activityId = getIntent().getStringExtra("activityId");
                if (!StringUtil.isEmpty(activityId)) {
                    title_right_textview.setVisibility(View.VISIBLE);
                    title_right_textview.setText(R.string.edit);
                    btnNewActivitySave.setVisibility(View.GONE);
                    // isUpdate is still false at this point, so every input starts disabled and
                    // the new/old radio group has no listener while setDetails fills it.
                    setEnable(isUpdate);
                    getDetail(activityId);
                }
                break;
            case 2:
                isUpdate = true;
                setEnable(isUpdate);
                title_right_textview.setVisibility(View.GONE);
                // When the record is null the form stays blank apart from this mode's editing
                // state.
                FirstOrderApi.FirstOrderBean list = (FirstOrderApi.FirstOrderBean) getIntent().getSerializableExtra("list");
                if (list != null) {
                    onesId = list.getId();
                    storeId = list.getStoreId();
                    marketId = list.getMarketId();
                    tvNewActivityStoreName.setText(list.getStoreName());
                    tvNewActivityLocationStore.setText(list.getProvinceCode() + list.getCityCode());
                    tvNewActivityStoreFront.setText(list.getLevel());
                    tvNewActivityStoreNum.setText(list.getStoreNum());
                    tvNewActivityThisTimeSelaTea.setText(list.getSellName());
                    tvNewActivityMarketMember.setText(list.getMarketName());
                    tvNewActivityBelongCompany.setText(list.getCompany());
                    address = list.getAddress();
                    tvNewActivityDayAddress.setText(address);
                    //是否连锁店面
                    if (list.getChainFlag().equals("100")) {
                        // A chainFlag of "100" means the store has no chain: the count is fixed at
                        // 1 and isChain is false, so the count row ignores taps. Any other value
                        // adds a hint and an arrow and sets isChain, which lets
                        // rela_newActivity_02 open the picker.
                        etNewActivityStartStoreNum.setText("1");
                        isChain = false;
                    } else {
                        etNewActivityStartStoreNum.setHint("请选择" + getString(R.string.thisTimeStartStoreNum));
                        etNewActivityStartStoreNum.setText("1");
                        StringUtil.setTvDrawableRigth(getApplicationContext(), etNewActivityStartStoreNum, R.drawable.img_arrow_right);//向右的箭头
                        isChain = true;
                    }
                    // storeCondition takes isNewActivity here. That same value goes to setTvIsNew
                    // as its storeCondition argument, while isEditNewStore goes in as its
                    // isNewActivity argument.
                    storeCondition = list.isNewActivity;
                    setTvIsNew(list.isEditNewStore, list.sellName, list.skillName, list.activityNumber, list.activityLastTime, list.isNewActivity);
                }
                break;
            case 3://表示新建活动从店面查询中拿到数据
                isUpdate = true;
                setEnable(isUpdate);
                title_right_textview.setVisibility(View.GONE);
                StringUtil.setTvDrawableRigth(getApplicationContext(), tvNewActivityStoreName, R.drawable.img_arrow_right);//向右的箭头
                tvNewActivityStoreName.setHint("请选择店面");
                // Only this mode makes the store-name row clickable. The picker answers on request
                // code 3, and onActivityResult passes the chosen store to setTvDate.
                rela_newActivity_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//跳转到店面列表选择店面
                        startActivityForResult(new Intent(getApplicationContext(), StoreListActivity.class), 3);
                    }
                });
                break;
            case 4://根据传入的storeId获取店面数据
                isUpdate = true;
                setEnable(isUpdate);
                title_right_textview.setVisibility(View.GONE);
                // The store id comes straight from the extras. setTvDate fills the form when the
                // request succeeds with data.
                storeId = getIntent().getStringExtra("storeId");
                getStorefrontIntroducer(storeId);
                break;
        }
        // The labels load only after the switch has run. The first label matches the default
        // storeType "100" until setDetails or the popup changes it.
        type = getResources().getStringArray(R.array.shopArrangement_Type);//排店类型
        tvNewActivityShopArrangementType.setText(type[0]);
        // StringUtil's money formatting is applied to the target field, with 9 passed in. btnSave
        // strips commas from this field before sending it.
        StringUtil.moneyFormat(etNewActivityThisTimeTarget, 9);//金额格式

        etNewActivityThisTimeTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Commas are removed before parsing, so "12,500" becomes BigDecimal 12500, which
                // NumberToCN turns into the uppercase amount shown in et_newActivity_bigMoney.
                // Clearing the target clears that label. Both save requests send that label's text
                // as the uppercase amount.
                if (!StringUtil.isEmpty(editable.toString())) {
                    BigDecimal numberOfMoney = new BigDecimal(etNewActivityThisTimeTarget.getText().toString().replace(",", ""));
                    et_newActivity_bigMoney.setText(NumberToCN.number2CNMontrayUnit(numberOfMoney));
                } else {
                    et_newActivity_bigMoney.setText("");
                }
            }
        });
        // The count watchers are attached here, after the switch. When setDetails later fills the
        // four count fields, those watchers fire and recompute the total.
        setEditText();
    }

    /**
     * Four watchers keep the invite total equal to new clients + old clients + colour touch-ups +
     * complaints. Each watcher reads its own field from the Editable and the other three from
     * their views, so the total is right whichever field changes. The focus listener attached to
     * the same four fields manages their "0" hint.
     */
    private void setEditText() {
        etNewActivityNewPeople.setOnFocusChangeListener(this);
        etNewActivityOldPeople.setOnFocusChangeListener(this);
        etNewActivityColorSupplement.setOnFocusChangeListener(this);
        etNewActivityCustomerComplain.setOnFocusChangeListener(this);

        etNewActivityNewPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//邀约总人数 = 四项邀约人数之和
                String num_01;
                String num_02;
                String s = editable.toString();
                String oldPeople = etNewActivityOldPeople.getText().toString().trim();
                String colorSupplement = etNewActivityColorSupplement.getText().toString().trim();
                String cuomerComplain = etNewActivityCustomerComplain.getText().toString().trim();
                // Blank fields count as zero. Example: new 3, old 2, touch-ups blank, complaints 1
                // gives 3+2=5 and 0+1=1, so the total shows 6.
                if (StringUtil.isEmpty(s)) {
                    s = "0";
                }
                if (StringUtil.isEmpty(oldPeople)) {
                    oldPeople = "0";
                }
                if (StringUtil.isEmpty(colorSupplement)) {
                    colorSupplement = "0";
                }
                if (StringUtil.isEmpty(cuomerComplain)) {
                    cuomerComplain = "0";
                }
                num_01 = BigDecimalUtils.add(s, oldPeople, 0);
                num_02 = BigDecimalUtils.add(colorSupplement, cuomerComplain, 0);//补色 +客诉
                // This overwrites whatever was typed into the total, so a manual total lasts only
                // until one of the four counts changes.
                etNewActivityInvitePeopleNum.setText(BigDecimalUtils.add(num_01, num_02, 0));
            }
        });
        etNewActivityOldPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//邀约总人数 = 四项邀约人数之和
                String num_01;
                String num_02;
                String s = editable.toString();
                String newPeople = etNewActivityNewPeople.getText().toString().trim();
                String colorSupplement = etNewActivityColorSupplement.getText().toString().trim();
                String cuomerComplain = etNewActivityCustomerComplain.getText().toString().trim();
                if (StringUtil.isEmpty(s)) {
                    s = "0";
                }
                if (StringUtil.isEmpty(newPeople)) {
                    newPeople = "0";
                }
                if (StringUtil.isEmpty(colorSupplement)) {
                    colorSupplement = "0";
                }
                if (StringUtil.isEmpty(cuomerComplain)) {
                    cuomerComplain = "0";
                }
                // Same sum as the new-client watcher, here triggered by the old-client field.
                num_01 = BigDecimalUtils.add(s, newPeople, 0);
                num_02 = BigDecimalUtils.add(colorSupplement, cuomerComplain, 0);//补色 +客诉
                etNewActivityInvitePeopleNum.setText(BigDecimalUtils.add(num_01, num_02, 0));
            }
        });
        // Same rule for the colour touch-up count. The terms are paired differently, but the total
        // is the same four-way sum.
        etNewActivityColorSupplement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//邀约总人数 = 四项邀约人数之和
                String num_01;
                String num_02;
                String s = editable.toString();
                String oldPeople = etNewActivityOldPeople.getText().toString().trim();
                String newPeople = etNewActivityNewPeople.getText().toString().trim();
                String cuomerComplain = etNewActivityCustomerComplain.getText().toString().trim();
                if (StringUtil.isEmpty(s)) {
                    s = "0";
                }
                if (StringUtil.isEmpty(newPeople)) {
                    newPeople = "0";
                }
                if (StringUtil.isEmpty(oldPeople)) {
                    oldPeople = "0";
                }
                if (StringUtil.isEmpty(cuomerComplain)) {
                    cuomerComplain = "0";
                }
                num_01 = BigDecimalUtils.add(s, oldPeople, 0);
                num_02 = BigDecimalUtils.add(newPeople, cuomerComplain, 0);
                etNewActivityInvitePeopleNum.setText(BigDecimalUtils.add(num_01, num_02, 0));
            }
        });
        // Same rule for the complaint count, so editing any of the four fields refreshes the
        // total.
        etNewActivityCustomerComplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//邀约总人数 = 四项邀约人数之和
                String num_01;
                String num_02;
                String s = editable.toString();
                String oldPeople = etNewActivityOldPeople.getText().toString().trim();
                String colorSupplement = etNewActivityColorSupplement.getText().toString().trim();
                String newPeople = etNewActivityNewPeople.getText().toString().trim();
                if (StringUtil.isEmpty(s)) {
                    s = "0";
                }
                if (StringUtil.isEmpty(newPeople)) {
                    newPeople = "0";
                }
                if (StringUtil.isEmpty(oldPeople)) {
                    oldPeople = "0";
                }
                if (StringUtil.isEmpty(colorSupplement)) {
                    colorSupplement = "0";
                }
                num_01 = BigDecimalUtils.add(s, oldPeople, 0);
                num_02 = BigDecimalUtils.add(colorSupplement, newPeople, 0);
                etNewActivityInvitePeopleNum.setText(BigDecimalUtils.add(num_01, num_02, 0));
            }
        });
    }

    /**
     * @param isNewActivity    101:可选择新店或老店，100:只显示新店或老店
     * @param sellName         上次活动销售导师
     * @param skillName        上次活动技术导师
     * @param activityNumber   活动场次
     * @param activityLastTime 上次活动时间
     * @param storeCondition   100:老店，101:新店
     */
    private void setTvIsNew(String isNewActivity, String sellName, String skillName, String activityNumber, String activityLastTime, String storeCondition) {
        // Only "101" and "100" are handled. Any other value leaves both the radio group and the
        // fixed label as they were. "101" shows the radio group so the user can choose; "100"
        // hides it and shows a fixed label instead.
        if (isNewActivity.equals("101")) {//可选择新店或老店
            tvNewActivityNewOrOldStore.setVisibility(View.GONE);
            linear_newOrOld.setVisibility(View.VISIBLE);
            if (storeCondition.equals("100")) {//老店
                linear_oldStore.setVisibility(View.VISIBLE);
                // check() runs before the previous-activity fields are filled. When
                // setEnable(true) has installed the radio listener, selecting the old-store button
                // clears those four fields, so filling them afterwards keeps the values.
                linear_newOrOld.check(R.id.rb_newActivity_oldStore);
                tvNewActivityActivityNum.setText(activityNumber);
                if (!StringUtil.isEmpty(activityLastTime)) {//上次活动时间
                    // Only the text before the first space is kept, which drops any time part that
                    // follows the date.
                    tvNewActivityLastTimeActivityDate.setText(activityLastTime.split(" ")[0]);//上次活动时间
                }
                tvNewActivityLastTimeMarketTea.setText(sellName);//上次活动销售导师
                tvNewActivityLastTimeTechnicalTea.setText(skillName);//上次活动技术导师
            }
            if (storeCondition.equals("101")) {//新店
                linear_newOrOld.check(R.id.rb_newActivity_newStore);
                linear_oldStore.setVisibility(View.GONE);
            }
        }
        if (isNewActivity.equals("100")) {//只显示新店或老店
            tvNewActivityNewOrOldStore.setVisibility(View.VISIBLE);
            linear_newOrOld.setVisibility(View.GONE);
            // The fixed label reads "老店" or "新店"; any other condition code leaves it empty.
            String s = "";
            if (storeCondition.equals("100")) {//老店
                s = "老店";
                linear_oldStore.setVisibility(View.VISIBLE);
                tvNewActivityActivityNum.setText(activityNumber);
                if (!StringUtil.isEmpty(activityLastTime)) {//上次活动时间
                    tvNewActivityLastTimeActivityDate.setText(activityLastTime.split(" ")[0]);//上次活动时间
                }
                tvNewActivityLastTimeMarketTea.setText(sellName);//上次活动销售导师
                tvNewActivityLastTimeTechnicalTea.setText(skillName);//上次活动技术导师

            }
            if (storeCondition.equals("101")) {//新店
                s = "新店";
                linear_oldStore.setVisibility(View.GONE);
            }
            tvNewActivityNewOrOldStore.setText(s);
        }
    }

    /**
     * Fetches the saved activity by id. A successful response with data goes to setDetails, and a
     * successful response without data changes nothing. A code equal to Constant.CODE goes to
     * Constant.setLoginOut; any other failure shows the server message as a toast.
     */
    private void getDetail(String activityId) {
        findActivityDayApi mApi = new findActivityDayApi(activityId);
        HttpManager.getInstance().dealHttp(this, mApi, new OnNextListener<HttpResp<ActivityDayDetailsModel>>() {
            @Override
            public void onNext(HttpResp<ActivityDayDetailsModel> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        ActivityDayDetailsModel sModel = httpResp.data;
                        setDetails(sModel);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewActivityActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Fills every field from a saved activity, then decides whether the start date can still be
     * changed.
     */
    private void setDetails(ActivityDayDetailsModel sModel) {
        allStartActivity = sModel.allStartActivity;//已启动活动的店面Ids 多个用逗号隔开
        storeId = sModel.storeId;
        //是否连锁店面
        if (sModel.chainFlag.equals("100")) {
            etNewActivityStartStoreNum.setText("1");
            isChain = false;
        } else {
            etNewActivityStartStoreNum.setHint("请选择" + getString(R.string.thisTimeStartStoreNum));
            etNewActivityStartStoreNum.setText("1");
            StringUtil.setTvDrawableRigth(getApplicationContext(), etNewActivityStartStoreNum, R.drawable.img_arrow_right);//向右的箭头
            isChain = true;
        }
        // The code is stored as text because it is sent with the update request and compared with
        // "100" and "101" elsewhere.
        storeCondition = "" + sModel.storeCondition;//(100:老店，101:新店)
        tvNewActivityStoreName.setText(sModel.storeiName);//店面名称
        tvNewActivityLocationStore.setText(sModel.provinceCode + sModel.cityCode);//店面所在地
        tvNewActivityBelongCompany.setText(sModel.company);//所属公司
        tvNewActivityStoreFront.setText(sModel.level);//店面等级
        tvNewActivityStoreNum.setText(sModel.storeNum);
        tvNewActivityThisTimeSelaTea.setText(sModel.salesName);//本次销售导师
        tvNewActivityMarketMember.setText(sModel.marketName);//市场专员
        // This replaces the "1" set just above with the saved start-store count.
        etNewActivityStartStoreNum.setText(sModel.stratStoreNum);//本次启动店面数量
        address = sModel.activityAddress;//活动店面地址
        // add is seeded with the saved address so the address picker opens with it.
        add = sModel.activityAddress;
        tvNewActivityDayAddress.setText(address);
        if (!StringUtil.isEmpty(sModel.activityStartTime)) {//本次活动开始时间
            tvNewActivityThisTimeActivityStartDate.setText(sModel.activityStartTime.split(" ")[0]);
        }
        if (!StringUtil.isEmpty(sModel.activityEndTime)) {//本次活动结束时间
            tvNewActivityThisTimeActivityEndDate.setText(sModel.activityEndTime.split(" ")[0]);
        }
        etNewActivityShopLeader.setText(sModel.embroideredLeader);//店面纹绣负责人
        etNewActivityShopLeaderPhone.setText(sModel.embroideredLeaderPhone);//负责人联系方式
        etNewActivityShopLeaderPosition.setText(sModel.embroideredLeaderDuties);//负责人职务
        // storeType briefly holds the label for the saved code; for example "103" picks type[3].
        // After the label is shown, it is reset to the raw code, because the update request sends
        // the code.
        if (sModel.storeType.equals("100")) {
            storeType = type[0];

        }
        if (sModel.storeType.equals("101")) {
            storeType = type[1];

        }
        if (sModel.storeType.equals("102")) {
            storeType = type[2];

        }
        if (sModel.storeType.equals("103")) {
            storeType = type[3];

        }
        if (sModel.storeType.equals("104")) {
            storeType = type[4];

        }
        if (sModel.storeType.equals("105")) {
            storeType = type[5];

        }
        tvNewActivityShopArrangementType.setText(storeType);//排店类型
        eyebrowWashing = sModel.eyebrowWashing;//是否携带洗眉机

        // Any value other than "101" checks the "no" box. Each setChecked call goes through
        // onCheckedChanged, which keeps eyebrowWashing in step.
        if (eyebrowWashing.equals("101")) {
            cb_newActivity_yes.setChecked(true);
            cb_newActivity_no.setChecked(false);
        } else {
            cb_newActivity_no.setChecked(true);
            cb_newActivity_yes.setChecked(false);
        }
        storeType = sModel.storeType;//排店类型编码 100~105
        // The saved total is set first. The four counts set next each fire their watcher, so the
        // total finally shown is the recomputed sum of those counts.
        etNewActivityInvitePeopleNum.setText(sModel.inviteNum);//邀约人数
        etNewActivityNewPeople.setText(sModel.newClientNum);
        etNewActivityOldPeople.setText(sModel.oldClientNum);
        etNewActivityColorSupplement.setText(sModel.returnVisitNum);//补色
        etNewActivityCustomerComplain.setText(sModel.clientTell);//客诉
        // The formatted target also fires the amount watcher. The saved uppercase amount set on
        // the next line then replaces the computed one.
        if (!StringUtil.isEmpty(sModel.targetPerformance)) {
            etNewActivityThisTimeTarget.setText(StringUtil.setMoney(sModel.targetPerformance));//目标业绩
        }
        et_newActivity_bigMoney.setText(sModel.targetPerformanceBig);//大写金额
        editText_reason.setText(sModel.remark);//备注
        // isEditNewStore is passed as the selectable flag, and the saved storeCondition is passed
        // as text.
        setTvIsNew(sModel.isEditNewStore, sModel.oldSalesName, sModel.technologyName, sModel.activitiesNum, sModel.lastActivityTime, sModel.storeCondition + "");
        // If the saved start date is not later than today, the calendar icon is removed and the
        // row's click listener is cleared. That replaces the listener bound through @OnClick, so
        // the start date can no longer be changed. A later date keeps the picker open to taps. The
        // end-date row is not touched here.
        if (!StringUtil.isDateOneBigger(tvNewActivityThisTimeActivityStartDate.getText().toString(), StringUtil.getCurrentDay(), null)) {
            StringUtil.setTvDrawableRigthClear(this, tvNewActivityThisTimeActivityStartDate, R.drawable.img_calendar);
            rela_startDate.setOnClickListener(null);
        } else {
            StringUtil.setTvDrawableRigth(this, tvNewActivityThisTimeActivityStartDate, R.drawable.img_calendar);
            rela_startDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_newActivity_thisTimeActivityStartDate)) {
                        // This is the same StringUtil.setDate call that onViewClicked makes for
                        // this row, passing both date views and 2.
                        StringUtil.setDate(NewActivityActivity.this, tvNewActivityThisTimeActivityStartDate, tvNewActivityThisTimeActivityEndDate, 2);
                    }
                }
            });
        }
    }

    /**
     * Response handling is the same as in getDetail, except that a successful body goes to
     * setTvDate.
     */
    private void getStorefrontIntroducer(String storeId) {
        NewActivityGetStoreApi mApi = new NewActivityGetStoreApi(storeId);
        HttpManager.getInstance().dealHttp(this, mApi, new OnNextListener<HttpResp<StorefrontIntroducerModel.StorefrontInfo>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel.StorefrontInfo> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        StorefrontIntroducerModel.StorefrontInfo sModel = httpResp.data;
                        setTvDate(sModel);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewActivityActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * These BaseActivity hooks are overridden empty; this screen does all its setup in initView,
     * called from onCreate.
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

    /**
     * Each editing row checks isUpdate first, so taps do nothing while viewing. The back button
     * and Save are not gated this way, but in mode 1 Save stays hidden until editing is switched
     * on.
     */
    @OnClick({R.id.title_right_textview, R.id.title_left_imageview, R.id.rela_newActivity_02, R.id.rela_newActivity_03, R.id.btn_newActivity_save, R.id.tv_newActivity_shopArrangementType, R.id.rela_newActivity_thisTimeActivityStartDate, R.id.rela_newActivity_thisTimeActivityEndDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_newActivity_save:
                // ButtonUtils.isFastDoubleClick, keyed by this view's id, must return false before
                // validation and saving run.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_newActivity_save)) {
                    //保存
                    isNotEmpty();
                }
                break;
            case R.id.rela_newActivity_02:
                // The start-store count can be changed only for a chain store while editing, and
                // only after a store name is shown. The picker receives the current selection as
                // "allStoreId" and answers on request code 2.
                if (isUpdate && isChain) {
                    if (StringUtil.isEmpty(tvNewActivityStoreName.getText().toString().trim())) {
                        ToastUtil.showToast(getApplicationContext(), "请选择店面名称");
                    } else {
                        startActivityForResult(new Intent(getApplicationContext(), SelectActivityAddressActivity.class).putExtra("flag", 1).putExtra("storeId", storeId).putExtra("allStoreId", allStartActivity), 2);
                    }
                }
                break;
            case R.id.rela_newActivity_03://活动店面地址
                if (isUpdate) {
                    if (StringUtil.isEmpty(tvNewActivityStoreName.getText().toString().trim())) {
                        ToastUtil.showToast(getApplicationContext(), "请选择店面名称");
                    } else {
                        // The picker receives the last address choice from add and answers on
                        // request code 1. The "flag" extra is 0 here and 1 on the count picker,
                        // which keeps the two uses apart.
                        startActivityForResult(new Intent(getApplicationContext(), SelectActivityAddressActivity.class).putExtra("flag", 0).putExtra("storeId", storeId).putExtra("address", add), 1);
                    }
                }
                break;
            case R.id.tv_newActivity_shopArrangementType:
                if (isUpdate && !ButtonUtils.isFastDoubleClick(R.id.tv_newActivity_shopArrangementType)) {
                    // 2 is passed as the popup's flag, and selectPositon acts only when it
                    // receives flag 2.
                    MyPopwindow popwindow = new MyPopwindow(this, tvNewActivityShopArrangementType, StringUtil.getStatusList(type), 2, 0, 0);
                    popwindow.setCallBack(this);
                }
                break;
            case R.id.rela_newActivity_thisTimeActivityStartDate:
                if (isUpdate && !ButtonUtils.isFastDoubleClick(R.id.rela_newActivity_thisTimeActivityStartDate)) {
                    // The start-date picker is also given the end-date view, while the end date is
                    // picked on its own view only.
                    StringUtil.setDate(this, tvNewActivityThisTimeActivityStartDate, tvNewActivityThisTimeActivityEndDate, 2);
                }
                break;
            case R.id.rela_newActivity_thisTimeActivityEndDate:
                if (isUpdate && !ButtonUtils.isFastDoubleClick(R.id.rela_newActivity_thisTimeActivityEndDate)) {
                    StringUtil.setDate(this, tvNewActivityThisTimeActivityEndDate);
                }
                break;
            case R.id.title_right_textview:
                // Toggles between viewing and editing. Entering edit mode shows Save and a cancel
                // label; leaving it hides Save and disables the fields again. Any values typed in
                // the meantime stay in the views.
                if (isUpdate) {
                    isUpdate = false;
                    title_right_textview.setText(getString(R.string.edit));
                    btnNewActivitySave.setVisibility(View.GONE);
                    setEnable(isUpdate);
                } else {
                    isUpdate = true;
                    title_right_textview.setText(getString(R.string.cancel));
                    btnNewActivitySave.setVisibility(View.VISIBLE);
                    setEnable(isUpdate);
                }
                break;
        }
    }

    /**
     * 下列输入框是否可以编辑
     *
     * @param enable
     */
    private void setEnable(boolean enable) {
        // The text inputs, checkboxes and date rows are switched together. The radio listener is
        // attached only when editing, so programmatic check() calls in view mode change nothing
        // else.
        etNewActivityShopLeader.setEnabled(enable);
        etNewActivityShopLeaderPosition.setEnabled(enable);
        etNewActivityShopLeaderPhone.setEnabled(enable);
        etNewActivityInvitePeopleNum.setEnabled(enable);

        etNewActivityNewPeople.setEnabled(enable);
        etNewActivityOldPeople.setEnabled(enable);
        etNewActivityCustomerComplain.setEnabled(enable);
        etNewActivityColorSupplement.setEnabled(enable);

        etNewActivityThisTimeTarget.setEnabled(enable);
        editText_reason.setEnabled(enable);
        cb_newActivity_yes.setEnabled(enable);
        cb_newActivity_no.setEnabled(enable);
        rela_startDate.setEnabled(enable);
        rela_endDate.setEnabled(enable);

        if (enable) {
            linear_newOrOld.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // The choice is decided by the checked button's text, not its id. Only the
                    // exact text "新店" counts as a new store; anything else is treated as an old
                    // store.
                    RadioButton radioButton = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
                    if (radioButton.getText().toString().equals("新店")) {
                        storeCondition = "101";//101新店
                        linear_oldStore.setVisibility(View.GONE);
                    } else {
                        storeCondition = "100";//100老店
                        linear_oldStore.setVisibility(View.VISIBLE);
                        // Switching to old store blanks the previous-activity fields. That is why
                        // setTvIsNew fills them only after calling check().
                        tvNewActivityActivityNum.setText("");//上次活动场次
                        tvNewActivityLastTimeActivityDate.setText("");//上次活动日期
                        tvNewActivityLastTimeMarketTea.setText("");//上次活动销售导师
                        tvNewActivityLastTimeTechnicalTea.setText("");//上次活动技术导师
                    }
                }
            });
            // Clickability follows the editing state, so the radio buttons cannot be tapped while
            // viewing.
            cb_oldStore.setClickable(true);
            cb_newStore.setClickable(true);
        } else {
            linear_newOrOld.setOnCheckedChangeListener(null);
            cb_oldStore.setClickable(false);
            cb_newStore.setClickable(false);
        }
    }

    /**
     * Handles the three picker results by request code. A null Intent is ignored, and resultCode
     * is never checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {//选择本次活动店面地址
            // add is replaced with the returned value before the choice is examined, so the next
            // time the picker opens it shows this value.
            add = data.getStringExtra("storeList_address");
            int flag = data.getIntExtra("flag", -1);
            int index = data.getIntExtra("index", -1);
            if (flag == 0) {
                // Index 0 means "other": the free-text row appears and isEdit makes validation and
                // saving use it. Index 1 shows the returned address, falling back to the store's
                // own address when that is empty. Any other index restores the store's address.
                if (index == 0) {//其他
                    isEdit = true;
                    tvNewActivityDayAddress.setText(getString(R.string.other));
                    relaNewActivityHoldActivityAddress.setVisibility(View.VISIBLE);
                    viewNewActivity01.setVisibility(View.VISIBLE);
                    etNewActivityHoldActivityAddress.setFocusable(true);
                } else if (index == 1) {//活动店面
                    isEdit = false;
                    relaNewActivityHoldActivityAddress.setVisibility(View.GONE);
                    viewNewActivity01.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(add)) {
                        tvNewActivityDayAddress.setText(add);
                    } else {
                        tvNewActivityDayAddress.setText(address);
                    }
                } else {
                    isEdit = false;
                    relaNewActivityHoldActivityAddress.setVisibility(View.GONE);
                    viewNewActivity01.setVisibility(View.GONE);
                    tvNewActivityDayAddress.setText(address);
                }
            }
        }
        // The count shown is the number of returned stores plus one; for example, size 2 shows
        // "3". Zero, or a missing size (-1), resets the count to 1 and clears the id list.
        if (requestCode == 2 && data != null) {//本次启动店面数量
            int size = data.getIntExtra("size", -1);
            if (size > 0) {
                etNewActivityStartStoreNum.setText(size + 1 + "");
                allStartActivity = data.getStringExtra("allStoreId");
            } else {
                etNewActivityStartStoreNum.setText("1");
                allStartActivity = "";
            }
        }
        // The chosen store arrives as a serialized StorefrontInfo under "list". setTvDate does
        // nothing when it is null.
        if (requestCode == 3 && data != null) {//新建活动从店面查询中获取数据
            bean = (StorefrontIntroducerModel.StorefrontInfo) data.getSerializableExtra("list");
            setTvDate(bean);
        }
    }

    /**
     * Fills the store part of the form from a StorefrontInfo; mode 4's request and the store
     * picker both use it. It leaves the dates, counts and target untouched. The sales tutor shown
     * comes from the stored "name" preference, not from the store.
     */
    private void setTvDate(StorefrontIntroducerModel.StorefrontInfo bean) {
        if (bean != null) {
            storeId = bean.id + "";
            lastSaleTeaId = bean.salesBy;
            lastTechTeaId = bean.skillBy;
            marketId = bean.marketBy;
            // storeCondition takes isNewActivity, the same value setTvIsNew receives as its last
            // argument.
            storeCondition = bean.isNewActivity;
            address = bean.address;
            tvNewActivityDayAddress.setText(address);
            tvNewActivityStoreName.setText(StringUtil.isEmpty(bean.name) ? "" : bean.name);
            tvNewActivityLocationStore.setText(StringUtil.isEmpty(bean.codeStr) ? "" : bean.codeStr);
            tvNewActivityStoreFront.setText(bean.level);
            tvNewActivityThisTimeSelaTea.setText(SPUtil.getString("name", ""));
            tvNewActivityStoreNum.setText(StringUtil.isEmpty(bean.storeNum + "") ? "" : (bean.storeNum + ""));
            tvNewActivityMarketMember.setText(StringUtil.isEmpty(bean.createName) ? "" : bean.createName);
            tvNewActivityBelongCompany.setText(StringUtil.isEmpty(bean.company) ? "" : bean.company);

            // Here chainFlag is compared as a number, while the mode-2 record and setDetails
            // compare it as the string "100". Either way, "100" means the store is not a chain.
            if (bean.chainFlag == 100) {//100:非连锁店面
                isChain = false;
                etNewActivityStartStoreNum.setText("1");
            } else {
                isChain = true;
                etNewActivityStartStoreNum.setHint("请选择" + getString(R.string.thisTimeStartStoreNum));
                etNewActivityStartStoreNum.setText("1");
                StringUtil.setTvDrawableRigth(getApplicationContext(), etNewActivityStartStoreNum, R.drawable.img_arrow_right);//向右的箭头
            }

            etNewActivityShopLeader.setText(bean.embroideredLeader);//店面纹绣负责人
            etNewActivityShopLeaderPhone.setText(bean.embroideredLeaderPhone);//负责人联系方式
            etNewActivityShopLeaderPosition.setText(bean.embroideredLeaderDuties);//负责人职务
            setTvIsNew(bean.isEditNewStore, bean.salesName, bean.skillName, bean.activityNumber, bean.activityLastTime, bean.isNewActivity);
        }
    }

    /**
     * Only flag 2, the arrangement-type popup, is handled. Positions 0 to 5 map to codes "100" to
     * "105". Any other position keeps the previous code but still shows the chosen text.
     */
    @Override
    public void selectPositon(int position, String text, int flag) {
        if (flag == 2) {
            switch (position) {
                case 0:
                    storeType = "100";
                    break;
                case 1:
                    storeType = "101";
                    break;
                case 2:
                    storeType = "102";
                    break;
                case 3:
                    storeType = "103";
                    break;
                case 4:
                    storeType = "104";
                    break;
                case 5:
                    storeType = "105";
                    break;
            }
            tvNewActivityShopArrangementType.setText(text);//排店类型
        }
    }

    /**
     * 校验必填项，通过后保存
     */
    private void isNotEmpty() {
        // The checks run in form order and stop at the first failure, which shows a toast and
        // usually focuses the field. btnSave runs only when every check passes.
        if (StringUtil.isEmpty(tvNewActivityStoreName.getText().toString().trim())) {
            ToastUtil.showToast(this, "请选择店面名称");
        } else if (StringUtil.isEmpty(etNewActivityStartStoreNum.getText().toString().trim())) {
            etNewActivityStartStoreNum.requestFocus();
            ToastUtil.showToast(this, "请选择本次启动店面数量");
        } else {
            // The required address depends on isEdit: the typed address when "other" was chosen,
            // otherwise the address label.
            if (isEdit) {
                if (StringUtil.isEmpty(etNewActivityHoldActivityAddress.getText().toString().trim())) {
                    etNewActivityHoldActivityAddress.requestFocus();
                    ToastUtil.showToast(this, "请填写本次活动店面地址");
                    return;
                }
            } else {
                if (StringUtil.isEmpty(tvNewActivityDayAddress.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请选择本次活动店面地址");
                    return;
                }
            }

            // isDateOneBiggerOrEqual(starts, ende) rejects an end date on or before the start, so
            // a start and end on the same day fail.
            String starts = tvNewActivityThisTimeActivityStartDate.getText().toString().trim();
            String ende = tvNewActivityThisTimeActivityEndDate.getText().toString().trim();
            if (StringUtil.isEmpty(starts)) {
                ToastUtil.showToast(this, "请选择本次活动开始时间");
            } else if (StringUtil.isEmpty(ende)) {
                ToastUtil.showToast(this, "请选择本次活动结束时间");
            } else if (!StringUtil.isEmpty(starts) && !StringUtil.isEmpty(ende) && StringUtil.isDateOneBiggerOrEqual(starts, ende)) {
                ToastUtil.showToast(this, "活动结束时间不能小于或等于活动开始时间，请重新选择");
            } else if (StringUtil.isEmpty(etNewActivityShopLeader.getText().toString().trim())) {
                etNewActivityShopLeader.requestFocus();
                ToastUtil.showToast(this, "请输入店面纹绣负责人");
            } else if (StringUtil.isEmpty(etNewActivityShopLeaderPosition.getText().toString().trim())) {
                etNewActivityShopLeaderPosition.requestFocus();
                ToastUtil.showToast(this, "请填写负责人职务");
            } else if (StringUtil.isEmpty(etNewActivityShopLeaderPhone.getText().toString().trim())) {
                etNewActivityShopLeaderPhone.requestFocus();
                ToastUtil.showToast(this, "请填写负责人联系方式");
            } else if (etNewActivityShopLeaderPhone.getText().toString().trim().length() < 11 || !StringUtil.isCurrectPhone(etNewActivityShopLeaderPhone.getText().toString().trim())) {
                // Reached when the phone is shorter than 11 characters or
                // StringUtil.isCurrectPhone rejects it; the length test runs first.
                etNewActivityShopLeaderPhone.requestFocus();
                ToastUtil.showToast(this, "请填写正确的联系方式");

            } else if (StringUtil.isEmpty(tvNewActivityShopArrangementType.getText().toString().trim())) {
                ToastUtil.showToast(this, "请选择排店类型");
            } else if (!cb_newActivity_yes.isChecked() && !cb_newActivity_no.isChecked()) {
                // Reached when neither box is checked, which happens when the user taps the
                // checked box again.
                ToastUtil.showToast(this, "请选择是否携带洗眉机");
            } else if (StringUtil.isEmpty(etNewActivityThisTimeTarget.getText().toString().trim())) {
                etNewActivityThisTimeTarget.requestFocus();
                ToastUtil.showToast(this, "请填写本次目标业绩");
            } else {
                // Reached only when every check has passed. The remark and the four invite counts
                // are never required.
                btnSave();
            }
        }
    }

    /**
     * Sends an update when activityId is set and a create otherwise. Both requests read the
     * current text of the views, so they send whatever is on screen when called, including when
     * onEvent calls this method without validation.
     */
    private void btnSave() {
        // The three ids are set to "" whenever StringUtil.isEmpty reports them empty, so neither
        // request receives an unset id.
        if (StringUtil.isEmpty(lastTechTeaId)) {
            lastTechTeaId = "";
        }
        if (StringUtil.isEmpty(lastSaleTeaId)) {
            lastSaleTeaId = "";
        }
        if (StringUtil.isEmpty(marketId)) {
            marketId = "";
        }
        if (isEdit) {
            addressText = etNewActivityHoldActivityAddress.getText().toString().trim();//本次活动店面地址
        } else {
            addressText = tvNewActivityDayAddress.getText().toString().trim();//本次活动店面地址
        }
        if (!StringUtil.isEmpty(activityId)) {//保存 修改的时候
            // The update sends the user id from the "userid" preference, the start-store count and
            // ids, addressText, both dates, the contact fields, the storeType code, both amounts,
            // the four counts and total, the target with commas removed, the remark,
            // storeCondition and storeId.
            UpdateActivityApi mApi = new UpdateActivityApi(activityId, "", "", SPUtil.getString("userid", ""), etNewActivityStartStoreNum.getText().toString().trim(), allStartActivity, addressText, tvNewActivityThisTimeActivityStartDate.getText().toString().trim(),
                    tvNewActivityThisTimeActivityEndDate.getText().toString().trim(), etNewActivityShopLeader.getText().toString().trim(), etNewActivityShopLeaderPosition.getText().toString().trim(), etNewActivityShopLeaderPhone.getText().toString().trim(), storeType, et_newActivity_bigMoney.getText().toString().trim(),
                    eyebrowWashing, etNewActivityInvitePeopleNum.getText().toString().trim(), etNewActivityNewPeople.getText().toString().trim(), etNewActivityOldPeople.getText().toString().trim(), etNewActivityColorSupplement.getText().toString().trim(), etNewActivityCustomerComplain.getText().toString().trim(), etNewActivityThisTimeTarget.getText().toString().trim().replace(",", ""), editText_reason.getText().toString().trim(), storeCondition, storeId);
            HttpManager.getInstance().dealHttp(this, mApi, new OnNextListener<HttpCodeResp>() {

                @Override
                public void onNext(HttpCodeResp httpResp) {
                    if (httpResp.isOk()) {
                        // On success, ReadEvent(4) is posted for other registered receivers; this
                        // screen's own onEvent acts only on flag 2. Confirming the dialog closes
                        // the screen.
                        EventBus.getDefault().post(new ReadEvent(4));
                        final MyStoreDialog dialogs = new MyStoreDialog(NewActivityActivity.this, httpResp.msg, false, "", getString(R.string.dialog_know));
                        dialogs.show();
                        dialogs.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                finish();
                            }
                        });
                    } else if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewActivityActivity.this, httpResp.msg, getApplicationContext());
                    } else if (httpResp.code == Constant.CODE_CONFIRM) {
                        // A Constant.CODE_CONFIRM reply opens a two-button dialog. Confirming
                        // opens UpdateCtOrderTimeActivity with the current start and end dates and
                        // the activity id, and this screen stays open.
                        final MyStoreDialog dialog = new MyStoreDialog(NewActivityActivity.this, httpResp.msg, true, getResources().getString(R.string.dialog_btn_back), getResources().getString(R.string.dialog_btn_sureEdit));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                startActivity(new Intent(NewActivityActivity.this, UpdateCtOrderTimeActivity.class).putExtra("startTime", tvNewActivityThisTimeActivityStartDate.getText().toString()).putExtra("endTime", tvNewActivityThisTimeActivityEndDate.getText().toString()).putExtra("activityId", activityId));
                            }
                        });
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);

                }
            });
        } else {//保存 创建的时候
            // The create request also carries the store name and number, the previous activity
            // count and date, the tutor and market ids, onesId from the first-order record, and
            // the user id in two positions.
            NewActivityApi mApi = new NewActivityApi(storeId, tvNewActivityStoreName.getText().toString().trim(), tvNewActivityStoreNum.getText().toString().trim(), "",
                    "", etNewActivityInvitePeopleNum.getText().toString().trim(), etNewActivityNewPeople.getText().toString().trim(), etNewActivityOldPeople.getText().toString().trim(),
                    etNewActivityColorSupplement.getText().toString().trim(), etNewActivityCustomerComplain.getText().toString().trim(), etNewActivityThisTimeTarget.getText().toString().trim().replace(",", ""), editText_reason.getText().toString().trim(),
                    tvNewActivityThisTimeActivityStartDate.getText().toString().trim(), tvNewActivityThisTimeActivityEndDate.getText().toString().trim(), etNewActivityShopLeader.getText().toString().trim(), etNewActivityShopLeaderPosition.getText().toString().trim(), etNewActivityShopLeaderPhone.getText().toString().trim(),
                    storeType, SPUtil.getString("userid", ""), marketId, tvNewActivityActivityNum.getText().toString().trim(),
                    tvNewActivityLastTimeActivityDate.getText().toString().trim(),
                    lastSaleTeaId, etNewActivityStartStoreNum.getText().toString().trim(), lastTechTeaId, "", "", addressText, allStartActivity, SPUtil.getString("userid", ""), onesId,
                    storeCondition, et_newActivity_bigMoney.getText().toString().trim(), eyebrowWashing);
            HttpManager.getInstance().dealHttp(this, mApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpResp) {
                    if (httpResp.isOk()) {
                        EventBus.getDefault().post(new ReadEvent(4));
                        final MyStoreDialog dialogs = new MyStoreDialog(NewActivityActivity.this, httpResp.msg, false, "", getString(R.string.dialog_know));
                        dialogs.show();
                        dialogs.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                finish();
                            }
                        });
                    } else if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewActivityActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);

                }
            });
        }
    }

    /**
     * Makes the two checkboxes act as a radio pair: checking one unchecks the other and sets
     * eyebrowWashing to "100" for no or "101" for yes. An uncheck arrives with isChecked false and
     * does nothing, so the paired setChecked calls do not loop. Clearing a box by hand leaves
     * eyebrowWashing at its last value.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (compoundButton.getId()) {
            case R.id.cb_newActivity_no:
                if (isChecked) {
                    cb_newActivity_yes.setChecked(false);
                    cb_newActivity_no.setChecked(true);
                    eyebrowWashing = "100";
                }
                break;
            case R.id.cb_newActivity_yes:
                if (isChecked) {
                    cb_newActivity_yes.setChecked(true);
                    cb_newActivity_no.setChecked(false);
                    eyebrowWashing = "101";
                }
                break;

        }
    }

    /**
     * EventBus delivers every posted object here. Only a ReadEvent with flag 2 acts, calling
     * btnSave with the form's current values and skipping isNotEmpty.
     */
    public void onEvent(Object event) {
        if (event instanceof ReadEvent) {
            if (((ReadEvent) event).getFalg() == 2) {
                btnSave();
            }
        }
    }

    /**
     * Matches the registration in onCreate, so the bus stops delivering to this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on both gaining and losing focus for the four count fields. The "0" hint is hidden
     * while a field is focused and restored when focus leaves. In both cases the cursor moves to
     * the end of the text and the soft keyboard is requested.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (view.getId()) {
            case R.id.et_newActivity_colorSupplement:
                if (b) {
                    etNewActivityColorSupplement.setHint(null);
                } else {
                    etNewActivityColorSupplement.setHint("0");
                }
                etNewActivityColorSupplement.setSelection(etNewActivityColorSupplement.getText().toString().length());
                imm1.showSoftInput(etNewActivityColorSupplement, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.et_newActivity_customerComplain:
                if (b) {
                    etNewActivityCustomerComplain.setHint(null);
                } else {
                    etNewActivityCustomerComplain.setHint("0");
                }
                etNewActivityCustomerComplain.setSelection(etNewActivityCustomerComplain.getText().toString().length());
                imm1.showSoftInput(etNewActivityCustomerComplain, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.et_newActivity_newPeople:
                if (b) {
                    etNewActivityNewPeople.setHint(null);
                } else {
                    etNewActivityNewPeople.setHint("0");
                }
                etNewActivityNewPeople.setSelection(etNewActivityNewPeople.getText().toString().length());
                imm1.showSoftInput(etNewActivityNewPeople, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.et_newActivity_oldPeople:
                if (b) {
                    etNewActivityOldPeople.setHint(null);
                } else {
                    etNewActivityOldPeople.setHint("0");
                }
                etNewActivityOldPeople.setSelection(etNewActivityOldPeople.getText().toString().length());
                imm1.showSoftInput(etNewActivityOldPeople, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }

}
