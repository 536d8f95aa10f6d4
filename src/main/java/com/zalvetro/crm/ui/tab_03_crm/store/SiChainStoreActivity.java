/*
 * Shows a store's supplementary cooperation details, passed in as a NewStorefrontModel extra, and
 * sends the whole model to the server as a new or updated record, either as a draft with status
 * "100" or with status "105". onCreate reads the model and flags, and updateText fills the mostly
 * read-only views; only the remark and the store payment-account section are edited here. The save
 * button compresses local photos and calls doSaveDate or doUpdateDate. The next button goes
 * through getImageUrl, getUrl and getRequest to saveDate or updateDate, and on success doFinish
 * closes the related store screens.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.ChainStoreAdditionApi;
import com.zalvetro.crm.http.api.ChainStoreAdditionDraftApi;
import com.zalvetro.crm.http.api.UpdateChainStoreAdditionPicApi;
import com.zalvetro.crm.http.api.UpdateChainStoreAdditionPicDraftApi;
import com.zalvetro.crm.http.event.StoreDraftEvent;
import com.zalvetro.crm.http.model.NewStorefrontModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.StorefrontCheckActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Every submit path reads and writes the shared storefrontModel directly, so the account values
 * that onViewClicked copies into it after validation are what each request carries.
 */
public class SiChainStoreActivity extends BaseActivity {
    /**
     * Photo files for the update calls updateDate and doUpdateDate. They are built from
     * storefrontModel.files just before a request and cleared in both onNext and onError, so the
     * next attempt starts from an empty list instead of appending to the old one.
     */
    List<File> file;
    /**
     * Same role as file, but for the add calls saveDate and doSaveDate. Both lists only grow
     * through add(), so the clear after every response is what keeps one request's photos out of
     * the next.
     */
    List<File> files;
    private NewStorefrontModel storefrontModel;
    /**
     * Overwritten in onCreate from the "update" extra, so it can be null when the extra is absent.
     * Every check uses "1".equals(update), which sends null, "0" or any other value down the add
     * path.
     */
    private String update = "0";
    /**
     * Read from SPUtil under "userid". The two draft calls send it where the two final calls send
     * storefrontModel.createBy.
     */
    private String userId = "";
    private String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, and bind must run before init, because
        // updateText writes into the bound view fields and they are only set by bind.
        setContentView(R.layout.activity_sichain_store);
        ButterKnife.bind(this);
        // The model is required. updateText dereferences it and calls split or equals on
        // startDate, endDate and isMarkets without a null check.
        storefrontModel = (NewStorefrontModel) getIntent().getSerializableExtra("storefrontModel");
        update = getIntent().getStringExtra("update");
        // storeParentBy is not read or changed here. It is forwarded into every request and into
        // the intent that doFinish may start.
        storeParentBy = getIntent().getStringExtra("storeParentBy");
        userId = SPUtil.getString("userid", "");
        userName = SPUtil.getString("name", "");
        init();
    }

    /**
     * Creates the two photo lists before any submit path can call add() on them, then shows the
     * model.
     */
    private void init() {
        file = new ArrayList<>();
        files = new ArrayList<>();
        updateText();
    }

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_siChainStore_long)
    TextView tv_siChainStore_long;
    @BindView(R.id.tv_siChainStore_storePrize)
    TextView tv_siChainStore_storePrize;
    @BindView(R.id.tv_siChainStore_first)
    TextView tvSiChainStoreFirst;
    @BindView(R.id.tv_siChainStore_startDate)
    TextView tvSiChainStoreStartDate;
    @BindView(R.id.tv_siChainStore_endDate)
    TextView tvSiChainStoreEndDate;
    @BindView(R.id.tv_siChainStore_maccount_03)
    TextView tvSiChainStoreMaccount03;
    @BindView(R.id.tv_siChainStore_mopenBank_03)
    TextView tvSiChainStoreMopenBank03;
    @BindView(R.id.tv_siChainStore_mbankCard_03)
    TextView tvSiChainStoreMbankCard03;
    @BindView(R.id.tv_siChainStore_belongCompany)
    TextView tvSiChainStoreBelongCompany;
    @BindView(R.id.tv_siChainStore_contractId)
    TextView tvSiChainStoreContractId;
    @BindView(R.id.tv_siChainStore_posUse)
    TextView tvSiChainStorePosUse;
    @BindView(R.id.tv_siChainStore_cardScale)
    TextView tvSiChainStoreCardScale;
    @BindView(R.id.tv_siChainStore_cardPoints)
    TextView tvSiChainStoreCardPoints;
    @BindView(R.id.tv_siChainStore_divideScaleStr)
    TextView tvSiChainStoreDivideScaleStr;
    @BindView(R.id.tv_siChainStore_payWay)
    TextView tvSiChainStorePayWay;
    @BindView(R.id.tv_siChainStore_storeReward)
    TextView tvSiChainStoreStoreReward;
    @BindView(R.id.tv_siChainStore_coupons)
    TextView tvSiChainStoreCoupons;
    @BindView(R.id.tv_siChainStore_iCountA)
    TextView tvSiChainStoreICountA;
    @BindView(R.id.tv_siChainStore_offerTaxiFalg)
    TextView tvSiChainStoreOfferTaxiFalg;
    @BindView(R.id.tv_siChainStore_offerRestFalg)
    TextView tvSiChainStoreOfferRestFalg;
    @BindView(R.id.tv_siChainStore_mremark)
    EditText tvSiChainStoreMremark;
    @BindView(R.id.tv_siChainStore_maccount)
    TextView tvSiChainStoreMaccount;
    @BindView(R.id.tv_siChainStore_mopenBank)
    TextView tvSiChainStoreMopenBank;
    @BindView(R.id.tv_siChainStore_mbankCard)
    TextView tvSiChainStoreMbankCard;
    @BindView(R.id.tv_siChainStore_inameFlag)
    TextView tvSiChainStoreInameFlag;
    @BindView(R.id.tv_siChainStore_iname)
    TextView tvSiChainStoreIname;
    @BindView(R.id.tv_siChainStore_position)
    TextView tvSiChainStorePosition;
    @BindView(R.id.tv_siChainStore_iname_iphone)
    TextView tvSiChainStoreInameIphone;
    @BindView(R.id.tv_siChainStore_inameSex)
    TextView tvSiChainStoreInameSex;
    @BindView(R.id.tv_siChainStore_relationRemark)
    TextView tvSiChainStoreRelationRemark;
    @BindView(R.id.tv_siChainStore_relationStore)
    TextView tvSiChainStoreRelationStore;
    @BindView(R.id.tv_siChainStore_role)
    TextView tvSiChainStoreRole;
    @BindView(R.id.tv_siChainStore_iaccount)
    TextView tvSiChainStoreIaccount;
    @BindView(R.id.tv_siChainStore_iopenBank)
    TextView tvSiChainStoreIopenBank;
    @BindView(R.id.tv_siChainStore_ibankCard)
    TextView tvSiChainStoreIbankCard;
    @BindView(R.id.tv_siChainStore_remind)
    TextView tvSiChainStoreRemind;
    @BindView(R.id.tv_siChainStore_paymentTerm)
    TextView tvSiChainStorePaymentTerm;
    @BindView(R.id.tv_siChainStore_approver)
    TextView tvSiChainStoreApprover;
    @BindView(R.id.tv_siChainStore_maccount_02)
    TextView tvSiChainStoreMaccount02;
    @BindView(R.id.tv_siChainStore_mopenBank_02)
    TextView tvSiChainStoreMopenBank02;
    @BindView(R.id.tv_siChainStore_mbankCard_02)
    TextView tvSiChainStoreMbankCard02;
    @BindView(R.id.linear_siChainStore_marketTeacher)
    LinearLayout linearSiChainStoreMarketTeacher;
    @BindView(R.id.linear_siChainStore_iname)
    LinearLayout linearSiChainStoreIname;
    @BindView(R.id.tv_siChainStore_marketTeacher_second)
    TextView tvSiChainStoreMarketTeacherSecond;
    @BindView(R.id.tv_siChainStore_marketTeacher_thrid)
    TextView tvSiChainStoreMarketTeacherThrid;
    @BindView(R.id.tv_storeAccountName)
    EditText storeAccountName;
    @BindView(R.id.tv_storeBankDeposit)
    EditText storeBankDeposit;
    @BindView(R.id.tv_storeBankCard)
    EditText storeBankCard;
    @BindView(R.id.money_back_ly)
    LinearLayout money_back_ly;
    @BindView(R.id.isStoreReceivableA)
    CheckBox isStoreReceivableA;
    @BindView(R.id.isStoreReceivableB)
    CheckBox isStoreReceivableB;
    /**
     * Display label for the market flag. updateText recomputes it from storefrontModel.isMarkets
     * and shows it in tvSiChainStoreICountA. The requests send storefrontModel.isMarkets, not this
     * label.
     */
    String isMarkets = "否";


    private boolean addIsyes = false; //用来标识新增提交后给出的提示
    private boolean updateIsyes = false;//用来标识修改提交后给出的提示


    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    /**
     * Receives the compressed path list from CompressPhotoUtils and is then assigned to
     * storefrontModel.files, so after compression the model and this field refer to the same list
     * object.
     */
    ArrayList<String> imgPaths = new ArrayList<>();
    String storeParentBy = "";

    @Override
    public void initViews() {
        // Finds the title bar views by id instead of through ButterKnife, sets the title and makes
        // the right-hand save view visible. onViewClicked handles that view under
        // R.id.title_right_save.
        titleTextView = (TextView) findViewById(R.id.title_textview);
        titleSave = (TextView) findViewById(R.id.title_right_save);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("商户合作补充说明表");
        titleSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {

    }

    /**
     * Nothing is fetched here. All data comes from the intent extra that onCreate reads.
     */
    @Override
    public void loadData() {

    }


    /**
     * Copies the model into the views once, from init. Coded flag fields become fixed 是 (yes) / 否
     * (no) labels, and several sections are shown or hidden by their flag. The payment-account
     * checkboxes are set so that exactly one of them starts checked.
     */
    private void updateText() {
        tv_siChainStore_long.setText(storefrontModel.contractTimeNum);
        tvSiChainStoreFirst.setText(storefrontModel.createName);
        // Keeps only the text before the first space of each date value, so a value made of a date
        // part and a time part separated by a space shows just the date part. A value with no
        // space is shown whole, since split then returns one element.
        String[] ss = storefrontModel.startDate.split(" ");
        String[] ff = storefrontModel.endDate.split(" ");
        tvSiChainStoreStartDate.setText(ss[0]);
        tvSiChainStoreEndDate.setText(ff[0]);
        tv_siChainStore_storePrize.setText(storefrontModel.storePrize);
        tvSiChainStoreMaccount03.setText(storefrontModel.maccountThree);
        tvSiChainStoreMopenBank03.setText(storefrontModel.mopenBankThree);
        tvSiChainStoreMbankCard03.setText(storefrontModel.mbankCardThree);
        tvSiChainStoreBelongCompany.setText(storefrontModel.company);
        tvSiChainStoreContractId.setText(storefrontModel.contractNo);
        tvSiChainStorePosUse.setText(storefrontModel.posUse);
        tvSiChainStoreCardScale.setText(storefrontModel.cardScale);
        tvSiChainStoreCardPoints.setText(storefrontModel.cardPoints);
        // Skipped when empty, so the view keeps whatever text the layout gave it instead of being
        // blanked.
        if (!StringUtil.isEmpty(storefrontModel.divideScaleStr)) {
            tvSiChainStoreDivideScaleStr.setText(storefrontModel.divideScaleStr);
        }
        tvSiChainStorePayWay.setText(storefrontModel.payWay);
        tvSiChainStoreStoreReward.setText(storefrontModel.storeReward);
        tvSiChainStoreCoupons.setText(storefrontModel.coupons);
        // Only the exact string "101" counts as set; any other value hides the section and labels
        // it 否 (no). The field must be non-null because equals is called on it.
        if (storefrontModel.isMarkets.equals("101")) {
            linearSiChainStoreMarketTeacher.setVisibility(View.VISIBLE);
            isMarkets = "是";
            // Fills at most two market names: market[0] goes to the "second" view and market[1] to
            // the "thrid" view. A one-element array leaves the second view untouched, and entries
            // past index 1 are never shown. A null or empty array leaves both views as they are.
            if (storefrontModel.market != null && storefrontModel.market.length > 0) {
                tvSiChainStoreMarketTeacherSecond.setText(storefrontModel.market[0].marketName);
                if (storefrontModel.market.length > 1) {
                    tvSiChainStoreMarketTeacherThrid.setText(storefrontModel.market[1].marketName);
                }
            }
        } else {
            linearSiChainStoreMarketTeacher.setVisibility(View.GONE);
            isMarkets = "否";
        }
        tvSiChainStoreICountA.setText(isMarkets);
        // "100" shows 否 (no). Every other value, including null, shows 是 (yes), because the
        // constant is the receiver of equals. The next flag follows the same rule.
        if ("100".equals(storefrontModel.offerTaxiFalg)) {
            tvSiChainStoreOfferTaxiFalg.setText("否");
        } else {
            tvSiChainStoreOfferTaxiFalg.setText("是");
        }

        if ("100".equals(storefrontModel.offerRestFalg)) {
            tvSiChainStoreOfferRestFalg.setText("否");
        } else {
            tvSiChainStoreOfferRestFalg.setText("是");
        }
        tvSiChainStoreMremark.setText(storefrontModel.mremark);
        tvSiChainStoreMaccount.setText(storefrontModel.maccount);
        tvSiChainStoreMopenBank.setText(storefrontModel.mopenBank);
        tvSiChainStoreMbankCard.setText(storefrontModel.mbankCard);
        tvSiChainStoreMaccount02.setText(storefrontModel.maccounts);
        tvSiChainStoreMopenBank02.setText(storefrontModel.mopenBanks);
        tvSiChainStoreMbankCard02.setText(storefrontModel.mbankCards);
        // An empty introducerFlag sets neither the label nor the section visibility, so the layout
        // defaults remain. "100" hides the introducer section. Any other value shows it and fills
        // the introducer, account, payment-term and approver fields.
        if (!StringUtil.isEmpty(storefrontModel.introducerFlag)) {
            if ("100".equals(storefrontModel.introducerFlag)) {
                tvSiChainStoreInameFlag.setText("否");
                linearSiChainStoreIname.setVisibility(View.GONE);
            } else {
                tvSiChainStoreInameFlag.setText("是");
                linearSiChainStoreIname.setVisibility(View.VISIBLE);
                tvSiChainStoreIname.setText(storefrontModel.iname);
                tvSiChainStorePosition.setText(storefrontModel.position);
                tvSiChainStoreInameIphone.setText(storefrontModel.iphone);
                // "0" shows 女 (female) and any other non-empty value shows 男 (male). An empty
                // value leaves the view unset.
                if (!StringUtil.isEmpty(storefrontModel.sex)) {
                    if ("0".equals(storefrontModel.sex)) {
                        tvSiChainStoreInameSex.setText("女");
                    } else {
                        tvSiChainStoreInameSex.setText("男");
                    }
                }
                tvSiChainStoreRelationRemark.setText(storefrontModel.relationRemark);
                tvSiChainStoreRelationStore.setText(storefrontModel.relationStore);
                // Same rule as the other flags: "100" gives 否 (no) and any other non-empty value
                // gives 是 (yes). An empty role leaves the view unset.
                if (!StringUtil.isEmpty(storefrontModel.role)) {
                    if ("100".equals(storefrontModel.role)) {
                        tvSiChainStoreRole.setText("否");
                    } else {
                        tvSiChainStoreRole.setText("是");
                    }

                }
                tvSiChainStoreIaccount.setText(storefrontModel.iaccount);
                tvSiChainStoreIopenBank.setText(storefrontModel.iopenBank);
                tvSiChainStoreIbankCard.setText(storefrontModel.ibankCard);
                tvSiChainStorePaymentTerm.setText(storefrontModel.paymentTerm);
                tvSiChainStoreRemind.setText(storefrontModel.remind);
                tvSiChainStoreApprover.setText(storefrontModel.marketName);
            }
        }

        // "101" checks A, shows the account section and fills its three edit boxes from the model.
        // Every other value, including null, checks B and hides the section. Either way exactly
        // one box starts checked, which the save and next validations rely on.
        if ("101".equals(storefrontModel.isStoreReceivable)) {
            isStoreReceivableA.setChecked(true);
            isStoreReceivableB.setChecked(false);
            money_back_ly.setVisibility(View.VISIBLE);
            storeAccountName.setText(storefrontModel.storeAccountName);
            storeBankDeposit.setText(storefrontModel.storeBankDeposit);
            storeBankCard.setText(storefrontModel.storeBankCard);
        } else {
            isStoreReceivableA.setChecked(false);
            isStoreReceivableB.setChecked(true);
            money_back_ly.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after any successful request. It closes the earlier store-entry screens that expose a
     * getInstance() handle, closes this screen, and then navigates according to isSaveDate.
     */
    private void doFinish(){
        // Unlike the three screens below, this one is finished without a null check, so an
        // instance of CirChainStoreActivity must exist when doFinish runs.
        CirChainStoreActivity.getInstance().finish();
        if (StorefrontActivity.getInstance() != null) {
            StorefrontActivity.getInstance().finish();
        }
        if (StorefrontCheckActivity.getInstance() != null) {
            StorefrontCheckActivity.getInstance().finish();
        }
        if (SelectChainStoreActivity.getInstance() != null) {
            SelectChainStoreActivity.getInstance().finish();
        }
        finish();

        // isSaveDate is true after the save dialog or after getRequest's doCancel button, and then
        // MainActivity switches to fragment 2. It is false after getRequest's doSubmit button, and
        // then a fresh CirChainStoreActivity is opened.
        if(isSaveDate){
            MainActivity.instance.changeFragment(2);
        }else{
            // Reopens the first entry screen in add mode ("update" set to "0") under the same
            // storeParentBy. This lets another record be entered for that parent.
            startActivity(new Intent(getApplicationContext(), CirChainStoreActivity.class).putExtra("storeParentBy", storeParentBy).putExtra("update", "0"));
        }
    }

    /**
     * Chooses doFinish's destination. It is set just before each request starts and read only in
     * doFinish, after a successful response.
     */
    private boolean isSaveDate = false;

    /**
     * Handles the back icon, the title save view, the next button and the two payment-account
     * checkboxes. Save and next run the same validation and copy the same account fields into the
     * model. Save then goes to the draft calls with status "100", and next goes to the calls that
     * send status "105".
     */
    @OnClick({R.id.title_right_save, R.id.title_left_imageview, R.id.btn_siChainStore_next_but, R.id.isStoreReceivableA, R.id.isStoreReceivableB})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_save:
                // One of the two boxes must be checked. updateText always checks one, so this
                // catches only states where both ended up unchecked.
                if (!isStoreReceivableA.isChecked() && !isStoreReceivableB.isChecked()) {
                    ToastUtil.showToast(this, "请选择是否关联子店回款账户");
                    return;
                }
                // With A checked, the account name, the bank and branch, and the card number must
                // each be non-blank after trimming. The first blank one shows its own toast and
                // stops the save.
                if (isStoreReceivableA.isChecked()) {
                    if ("".equals(storeAccountName.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请填写户名");
                        return;
                    }
                    if ("".equals(storeBankDeposit.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请填写银行名称及支行信息");
                        return;
                    }
                    if ("".equals(storeBankCard.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请输入银行卡号");
                        return;
                    }
                    // The trimmed values are written into the model only after all three pass, so
                    // a failed check leaves the model's earlier values untouched.
                    storefrontModel.isStoreReceivable = "101";
                    storefrontModel.storeAccountName = storeAccountName.getText().toString().trim();
                    storefrontModel.storeBankDeposit = storeBankDeposit.getText().toString().trim();
                    storefrontModel.storeBankCard = storeBankCard.getText().toString().trim();
                } else {
                    // With B checked only the flag changes. The model's storeAccountName,
                    // storeBankDeposit and storeBankCard keep their previous values and are still
                    // passed to the request.
                    storefrontModel.isStoreReceivable = "100";
                }

                // Nothing is sent until the user confirms. doCancel only dismisses the dialog, and
                // doSubmit starts photo handling and the draft request.
                final MyStoreDialog dialog_01 = new MyStoreDialog(SiChainStoreActivity.this, "您是否要保存当前填写的信息", true, "放弃", "保存");
                dialog_01.show();
                dialog_01.setHeight(120);
                dialog_01.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog_01.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        dialog_01.dismiss();
                        // Splits the photo list. Entries containing "http" are treated as already
                        // uploaded and joined into storefrontModel.images with a trailing comma;
                        // every other entry is a local path to compress. For example, a list with
                        // remote entry R and local path L gives images "R," and newImages [L].
                        // images is reset first so repeated saves rebuild it instead of appending.
                        ArrayList<String> newImages = new ArrayList<>();
                        storefrontModel.images = "";
                        for (int i = 0; i < storefrontModel.files.size(); i++) {
                            if (!storefrontModel.files.get(i).contains("http")) {
                                newImages.add(storefrontModel.files.get(i));
                            } else {
                                storefrontModel.images += storefrontModel.files.get(i) + ",";
                            }
                        }
                        // The request starts only from this success callback; no failure callback
                        // is supplied, so if compression never reports success nothing is sent.
                        new CompressPhotoUtils().CompressPhoto(SiChainStoreActivity.this,
                                newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // The cast requires CompressPhotoUtils to return an
                                        // ArrayList. After this line storefrontModel.files holds
                                        // only the compressed local paths, and the remote entries
                                        // survive only in storefrontModel.images.
                                        imgPaths = (ArrayList<String>) list;
                                        storefrontModel.files = imgPaths;

                                        // Set before the request so that doFinish, on success,
                                        // goes to MainActivity instead of reopening the entry
                                        // screen.
                                        isSaveDate = true;
                                        // The update extra picks between the draft update call,
                                        // which also sends id, iid, mid and images, and the draft
                                        // add call.
                                        if ("1".equals(update)) {
                                            doUpdateDate();
                                        } else {
                                            doSaveDate();
                                        }
                                    }
                                });
                    }
                });
                break;
            case R.id.btn_siChainStore_next_but:
                // Rapid repeat clicks are ignored as judged by ButtonUtils.isFastDoubleClick,
                // keyed by the id passed here.
                if (ButtonUtils.isFastDoubleClick(R.id.next_but)) {
                    return;
                }
                if (!isStoreReceivableA.isChecked() && !isStoreReceivableB.isChecked()) {
                    ToastUtil.showToast(this, "请选择是否关联子店回款账户");
                    return;
                }
                if (isStoreReceivableA.isChecked()) {
                    if ("".equals(storeAccountName.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请填写户名");
                        return;
                    }
                    if ("".equals(storeBankDeposit.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请填写银行名称及支行信息");
                        return;
                    }
                    if ("".equals(storeBankCard.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请输入银行卡号");
                        return;
                    }
                    storefrontModel.isStoreReceivable = "101";
                    storefrontModel.storeAccountName = storeAccountName.getText().toString().trim();
                    storefrontModel.storeBankDeposit = storeBankDeposit.getText().toString().trim();
                    storefrontModel.storeBankCard = storeBankCard.getText().toString().trim();
                } else {
                    storefrontModel.isStoreReceivable = "100";
                }
                // Same photo split and compression as the save path, but it then shows the
                // getRequest dialog instead of calling a draft endpoint.
                getImageUrl();
                break;
            case R.id.isStoreReceivableA:
                // A CheckBox has already toggled itself by the time this handler runs, so setting
                // both states explicitly keeps A checked even when it is tapped while already
                // checked, and keeps the two boxes mutually exclusive.
                money_back_ly.setVisibility(View.VISIBLE);
                isStoreReceivableA.setChecked(true);
                isStoreReceivableB.setChecked(false);
                break;
            // Mirror of the A case: B becomes the only checked box and the account section is
            // hidden, though its typed text stays in the edit boxes.
            case R.id.isStoreReceivableB:
                money_back_ly.setVisibility(View.GONE);
                isStoreReceivableA.setChecked(false);
                isStoreReceivableB.setChecked(true);
                break;
        }
    }

    /**
     * Comma-joined remote image list sent by updateDate. It is copied from storefrontModel.images
     * there and cleared after each response.
     */
    private String images = "";

    /**
     * Puts every "http" entry of storefrontModel.files into storefrontModel.images, with a comma
     * after each, and passes only the local paths on to compression. Example: remote R1, local L1,
     * remote R2 gives images "R1,R2," and compresses [L1].
     */
    private void getImageUrl() {
        ArrayList<String> newImages = new ArrayList<>();
        storefrontModel.images = "";
        for (int i = 0; i < storefrontModel.files.size(); i++) {
            if (!storefrontModel.files.get(i).contains("http")) {
                newImages.add(storefrontModel.files.get(i));
            } else {
                storefrontModel.images += storefrontModel.files.get(i) + ",";
            }
        }
        getUrl(newImages);
    }

    /**
     * Compresses the given local paths and, on success, replaces storefrontModel.files with the
     * result before asking the user how to submit. An empty list is still passed to
     * CompressPhotoUtils, and the flow continues only if it reports success.
     */
    private void getUrl(List<String> list) {
        new CompressPhotoUtils().CompressPhoto(SiChainStoreActivity.this,
                list, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        imgPaths = (ArrayList<String>) list;
                        storefrontModel.files = imgPaths;
                        getRequest();
                    }
                });
    }

    /**
     * Both dialog buttons send status "105" through the same call. They differ only in where
     * doFinish navigates and which toast follows a successful response.
     */
    private void getRequest() {
        final MyStoreDialog dialog = new MyStoreDialog(SiChainStoreActivity.this, getString(R.string.dialog_store_msg), true,
                getString(R.string.dialog_store_submit), getString(R.string.dialog_store_continue_submit));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                // The cancel-side button sets isSaveDate, so success returns to MainActivity. It
                // leaves addIsyes and updateIsyes unchanged, so the shorter confirmation toast is
                // chosen unless an earlier submit set them.
                dialog.dismiss();
                isSaveDate = true;
                if ("1".equals(update)) {
                    updateDate("105");
                } else {
                    saveDate("105");
                }
            }

            @Override
            public void doSubmit() {
                // The submit-side button clears isSaveDate, so success reopens the entry screen
                // for a new record. It also sets the flag that selects the longer confirmation
                // toast for the call it makes.
                dialog.dismiss();
                isSaveDate = false;
                if ("1".equals(update)) {
                    updateIsyes = true;
                    updateDate("105");
                } else {
                    addIsyes = true;
                    saveDate("105");
                }
            }
        });
    }

    /**
     * Final add request. The remark is re-read from its EditText because it is the only free-text
     * field edited on this screen. Then the whole model, the photo files and the given status are
     * sent through ChainStoreAdditionApi.
     */
    private void saveDate(String status) {
        storefrontModel.mremark = tvSiChainStoreMremark.getText().toString();
        // More than six photo paths stops the request with a toast; the file lists stay untouched
        // and nothing is sent. Six or fewer, including none, proceed.
        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else {
            // Each path becomes a File in the shared files list. The list is emptied in onNext and
            // onError, so it holds only this request's photos while the request is in flight.
            for (int i = 0; i < storefrontModel.files.size(); i++) {
                files.add(new File(storefrontModel.files.get(i)));
            }
            // The district argument is always the empty string, createBy comes from the model, and
            // storeParentBy comes from this activity's extra instead of the model.
            ChainStoreAdditionApi api = new ChainStoreAdditionApi(
                    files,//图片
                    storefrontModel.name,//店名
                    storefrontModel.levelValue,
                    status,//状态
                    storefrontModel.provinceCode,//省
                    storefrontModel.cityCode,//市
                    "",//区
                    storefrontModel.address,//详细地址
                    storefrontModel.leaderName,//负责人
                    storefrontModel.phone,//电话
                    storefrontModel.landline,//固定电话
                    storefrontModel.businessTimesValue,//营业时间
                    storefrontModel.storeAreaValue,//营业面积
                    storefrontModel.staffNumValue,//员工数
                    storefrontModel.bossWorkFlagValue,//老板是否工作
                    storefrontModel.resultsMonthValue,//月销售
                    storefrontModel.resultsYearValue,
                    storefrontModel.chainFlagValue,//连锁
                    storefrontModel.storeNum,//加盟店数量
                    storefrontModel.startNum,//星级
                    storefrontModel.trafficDayValue,//日流量
                    storefrontModel.trafficMonthValue,//月流量
                    storefrontModel.leastConsume,
                    storefrontModel.positionSsessValue,//选址
                    storefrontModel.otherPartnerValue,//商户合作
                    storefrontModel.partnerTypeValue,//合作类型
                    storefrontModel.partnerName,//合作名称
                    storefrontModel.partnerAmount,//合作金额
                    storefrontModel.partnerDefect,//缺陷
                    storefrontModel.resultsTarget,
                    storefrontModel.help,//是否需要帮助
                    storefrontModel.otherActivityValue,//是否举办活动
                    storefrontModel.otherActivityDesc,//活动说明
                    storefrontModel.otherActivityEndDate,//活动结束时间
                    storefrontModel.consumeValue,
                    storefrontModel.remark,//备注
                    storefrontModel.marketBy,
                    storefrontModel.posUseValue,
                    storefrontModel.contractId,
                    storefrontModel.cardScaleValue,
                    storefrontModel.cardPointsValue,
                    storefrontModel.divideScaleA,
                    storefrontModel.divideScaleB,
                    storefrontModel.payWayValue,
                    storefrontModel.storeReward,
                    storefrontModel.coupons,
                    storefrontModel.offerRestFalg,
                    storefrontModel.offerTaxiFalg,
                    storefrontModel.mremark,
                    storefrontModel.maccount,
                    storefrontModel.mopenBank,
                    storefrontModel.mbankCard,
                    storefrontModel.iname,
                    storefrontModel.position,
                    storefrontModel.iphone,
                    storefrontModel.sex,
                    storefrontModel.relationRemarkValue,
                    storefrontModel.relationStoreValue,
                    storefrontModel.role,
                    storefrontModel.iaccount,
                    storefrontModel.iopenBank,
                    storefrontModel.ibankCard,
                    storefrontModel.remind,
                    storefrontModel.paymentTermValue,
                    storefrontModel.busLine,
                    storefrontModel.createBy,
                    storefrontModel.training_time,
                    storefrontModel.ac_time,
                    storefrontModel.introducerFlag,
                    storefrontModel.isMarkets,
                    storefrontModel.market,
                    storefrontModel.identityNumber,
                    storefrontModel.maccounts,
                    storefrontModel.mopenBanks,
                    storefrontModel.mbankCards,
                    storefrontModel.companyName,
                    storefrontModel.startDate,
                    storefrontModel.endDate,
                    storeParentBy,
                    storefrontModel.leaderPhoneTwo,
                    storefrontModel.protectCompanyName,
                    storefrontModel.proposer,
                    storefrontModel.protectPersonPhone,
                    storefrontModel.protectAccounts,
                    storefrontModel.protectPerson,
                    storefrontModel.isStoreReceivable,
                    storefrontModel.storeAccountName,
                    storefrontModel.storeBankDeposit,
                    storefrontModel.storeBankCard,
                    storefrontModel.address_location,
                    storefrontModel.longitudeAndLatitude,
                    storefrontModel.visitStoreWay,
                    storefrontModel.storeFrontType,
                    storefrontModel.identityNumberType,
                    storefrontModel.leaderTwoName,
                    storefrontModel.leaderTwoPhone,
                    storefrontModel.leaderTwoPhoneTwo);
            // onNext receives the parsed HttpCodeResp whether or not the server accepted it; isOk
            // separates the two cases. Transport failures go to onError instead.
            HttpManager.getInstance().dealHttp(SiChainStoreActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    // Cleared before the result is checked, so a rejected request can be resent
                    // without duplicating files.
                    files.clear();
                    if (httpCodeResp.isOk()) {
                        // On success the model's photo paths are dropped and the remote list is
                        // cleared before leaving the screen.
                        storefrontModel.files.clear();
                        images = "";
                        // finish() inside doFinish does not destroy the activity at once, so the
                        // toasts below still run with this context. The message depends on update
                        // and on which flag getRequest set.
                        doFinish();
                        if ("1".equals(update)) {
                            if (updateIsyes) {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已修改，预计24小时内完成！");
                            } else {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已修改");
                            }
                        } else {
                            if (addIsyes) {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已提交，预计24小时内完成！");
                            } else {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已添加");
                            }
                        }
                    } else {
                        // A response code equal to Constant.CODE goes to Constant.setLoginOut
                        // along with the server message. Any other failure just shows the server
                        // message.
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SiChainStoreActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SiChainStoreActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    // Leaves error reporting to the default listener behaviour, then empties the
                    // file list so a retry starts clean.
                    super.onError(ex);
                    files.clear();
                }
            });
        }
    }

    /**
     * Final update request. Unlike saveDate it also sends the record ids id, iid and mid and the
     * comma-joined remote image list, so photos already on the server are referenced by address
     * and only new local files are uploaded.
     */
    private void updateDate(String status) {
        storefrontModel.mremark = tvSiChainStoreMremark.getText().toString();
        // Takes the list that getImageUrl built, for example "R1,R2,", so the request has the
        // remote photos to keep alongside the new files.
        images = storefrontModel.images;
        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(SiChainStoreActivity.this, "上传的图片最多可以上传六张");
        } else {
            for (int i = 0; i < storefrontModel.files.size(); i++) {
                file.add(new File(storefrontModel.files.get(i)));
            }
            // These three values are replaced with "" whenever StringUtil.isEmpty reports them
            // empty, so the update request always receives a string for them.
            if (StringUtil.isEmpty(storefrontModel.relationRemarkValue)) {
                storefrontModel.relationRemarkValue = "";
            }
            if (StringUtil.isEmpty(storefrontModel.relationStoreValue)) {
                storefrontModel.relationStoreValue = "";
            }
            if (StringUtil.isEmpty(storefrontModel.paymentTermValue)) {
                storefrontModel.paymentTermValue = "";
            }
            // The argument order differs from the add call: id, iid, mid and images come after
            // introducerFlag, and storeParentBy comes after protectPerson. Any edit must match the
            // UpdateChainStoreAdditionPicApi constructor position by position.
            UpdateChainStoreAdditionPicApi api = new UpdateChainStoreAdditionPicApi(
                    file,/*图片*/
                    storefrontModel.name,/*店名称*/
                    storefrontModel.levelValue,
                    status,/*状态*/
                    storefrontModel.provinceCode,/*省*/
                    storefrontModel.cityCode,/*市*/
                    "",/*区*/
                    storefrontModel.address,/*详细地址*/
                    storefrontModel.leaderName,/*负责人*/
                    storefrontModel.phone,/*电话*/
                    storefrontModel.landline, /*固定电话*/
                    storefrontModel.businessTimesValue, /*营业时间*/
                    storefrontModel.storeAreaValue,/*营业面积*/
                    storefrontModel.staffNumValue,/*员工数*/
                    storefrontModel.bossWorkFlagValue,/*老板是否工作*/
                    storefrontModel.resultsMonthValue,/*月销售额*/
                    storefrontModel.resultsYearValue,/*年销售额*/
                    storefrontModel.chainFlagValue,/*是否连锁*/
                    storefrontModel.storeNum,/*加盟店数量*/
                    storefrontModel.startNum,/*星级*/
                    storefrontModel.trafficDayValue,/*日流量*/
                    storefrontModel.trafficMonthValue,/*月流量*/
                    storefrontModel.leastConsume,
                    storefrontModel.positionSsessValue,/*选址*/
                    storefrontModel.otherPartnerValue,/*是否有其他商户合作*/
                    storefrontModel.partnerTypeValue,/*合作类型*/
                    storefrontModel.partnerName,/*合作品牌*/
                    storefrontModel.partnerAmount,/*合作金额*/
                    storefrontModel.partnerDefect,/*合作缺陷*/
                    storefrontModel.resultsTarget,
                    storefrontModel.help,/*是否需要帮助*/
                    storefrontModel.otherActivityValue,/*是否做其他活动*/
                    storefrontModel.otherActivityDesc,/*活动说明*/
                    storefrontModel.otherActivityEndDate, /*活动结束时间*/
                    storefrontModel.consumeValue,
                    storefrontModel.remark,/*备注*/
                    storefrontModel.marketBy,
                    storefrontModel.posUseValue,
                    storefrontModel.contractId,
                    storefrontModel.cardScaleValue,
                    storefrontModel.cardPointsValue,
                    storefrontModel.divideScaleA,
                    storefrontModel.divideScaleB,
                    storefrontModel.payWayValue,
                    storefrontModel.storeReward,
                    storefrontModel.coupons,
                    storefrontModel.offerRestFalg,
                    storefrontModel.offerTaxiFalg,
                    storefrontModel.mremark,
                    storefrontModel.maccount,
                    storefrontModel.mopenBank,
                    storefrontModel.mbankCard,
                    storefrontModel.iname,
                    storefrontModel.position,
                    storefrontModel.iphone,
                    storefrontModel.sex,
                    storefrontModel.relationRemarkValue,
                    storefrontModel.relationStoreValue,
                    storefrontModel.role,
                    storefrontModel.iaccount,
                    storefrontModel.iopenBank,
                    storefrontModel.ibankCard,
                    storefrontModel.remind,
                    storefrontModel.paymentTermValue,
                    storefrontModel.busLine,
                    storefrontModel.createBy,
                    storefrontModel.training_time,
                    storefrontModel.ac_time,
                    storefrontModel.introducerFlag,
                    storefrontModel.id,
                    storefrontModel.iid,
                    storefrontModel.mid,
                    images,
                    storefrontModel.isMarkets,
                    storefrontModel.market,
                    storefrontModel.identityNumber,
                    storefrontModel.maccounts,
                    storefrontModel.mopenBanks,
                    storefrontModel.mbankCards,
                    storefrontModel.companyName,
                    storefrontModel.startDate,
                    storefrontModel.endDate,
                    storefrontModel.leaderPhoneTwo,
                    storefrontModel.protectCompanyName,
                    storefrontModel.proposer,
                    storefrontModel.protectPersonPhone,
                    storefrontModel.protectAccounts,
                    storefrontModel.protectPerson,
                    storeParentBy,
                    storefrontModel.isStoreReceivable,
                    storefrontModel.storeAccountName,
                    storefrontModel.storeBankDeposit,
                    storefrontModel.storeBankCard,
                    storefrontModel.address_location,
                    storefrontModel.longitudeAndLatitude,
                    storefrontModel.visitStoreWay,
                    storefrontModel.storeFrontType,
                    storefrontModel.identityNumberType,
                    storefrontModel.leaderTwoName,
                    storefrontModel.leaderTwoPhone,
                    storefrontModel.leaderTwoPhoneTwo);
            HttpManager.getInstance().dealHttp(SiChainStoreActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    // Both the file list and images are cleared before the result is checked, so a
                    // failed attempt keeps nothing for the next one. The model's own files and
                    // images stay as they were.
                    file.clear();
                    images = "";
                    if (httpCodeResp.isOk()) {
                        // Unlike saveDate, success here does not clear storefrontModel.files
                        // before leaving the screen.
                        doFinish();
                        if ("1".equals(update)) {
                            if (updateIsyes) {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已修改，预计24小时内完成！");
                            } else {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已修改");
                            }
                        } else {
                            if (addIsyes) {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已提交，预计24小时内完成！");
                            } else {
                                ToastUtil.showToast(SiChainStoreActivity.this, "已添加");
                            }
                        }
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SiChainStoreActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SiChainStoreActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    file.clear();
                }
            });
        }
    }

    /**
     * Draft add request started from the save dialog. It always sends status "100", uses the
     * SPUtil user id as creator and also sends introducerBy. Otherwise it follows saveDate, with
     * the same six-photo limit and handling of the files list.
     */
    private void doSaveDate() {
        storefrontModel.mremark = tvSiChainStoreMremark.getText().toString();
        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else {
            for (int i = 0; i < storefrontModel.files.size(); i++) {
                files.add(new File(storefrontModel.files.get(i)));
            }

            // Argument order matches ChainStoreAdditionApi except for userId in the creator slot
            // and the extra introducerBy before visitStoreWay. The draft constructor must be kept
            // in step with this order.
            ChainStoreAdditionDraftApi api = new ChainStoreAdditionDraftApi(
                    files,//图片
                    storefrontModel.name,//店名
                    storefrontModel.levelValue,
                    "100",//状态
                    storefrontModel.provinceCode,//省
                    storefrontModel.cityCode,//市
                    "",//区
                    storefrontModel.address,//详细地址
                    storefrontModel.leaderName,//负责人
                    storefrontModel.phone,//电话
                    storefrontModel.landline,//固定电话
                    storefrontModel.businessTimesValue,//营业时间
                    storefrontModel.storeAreaValue,//营业面积
                    storefrontModel.staffNumValue,//员工数
                    storefrontModel.bossWorkFlagValue,//老板是否工作
                    storefrontModel.resultsMonthValue,//月销售
                    storefrontModel.resultsYearValue,
                    storefrontModel.chainFlagValue,//连锁
                    storefrontModel.storeNum,//加盟店数量
                    storefrontModel.startNum,//星级
                    storefrontModel.trafficDayValue,//日流量
                    storefrontModel.trafficMonthValue,//月流量
                    storefrontModel.leastConsume,
                    storefrontModel.positionSsessValue,//选址
                    storefrontModel.otherPartnerValue,//商户合作
                    storefrontModel.partnerTypeValue,//合作类型
                    storefrontModel.partnerName,//合作名称
                    storefrontModel.partnerAmount,//合作金额
                    storefrontModel.partnerDefect,//缺陷
                    storefrontModel.resultsTarget,
                    storefrontModel.help,//是否需要帮助
                    storefrontModel.otherActivityValue,//是否举办活动
                    storefrontModel.otherActivityDesc,//活动说明
                    storefrontModel.otherActivityEndDate,//活动结束时间
                    storefrontModel.consumeValue,
                    storefrontModel.remark,//备注
                    storefrontModel.marketBy,
                    storefrontModel.posUseValue,
                    storefrontModel.contractId,
                    storefrontModel.cardScaleValue,
                    storefrontModel.cardPointsValue,
                    storefrontModel.divideScaleA,
                    storefrontModel.divideScaleB,
                    storefrontModel.payWayValue,
                    storefrontModel.storeReward,
                    storefrontModel.coupons,
                    storefrontModel.offerRestFalg,
                    storefrontModel.offerTaxiFalg,
                    storefrontModel.mremark,
                    storefrontModel.maccount,
                    storefrontModel.mopenBank,
                    storefrontModel.mbankCard,
                    storefrontModel.iname,
                    storefrontModel.position,
                    storefrontModel.iphone,
                    storefrontModel.sex,
                    storefrontModel.relationRemarkValue,
                    storefrontModel.relationStoreValue,
                    storefrontModel.role,
                    storefrontModel.iaccount,
                    storefrontModel.iopenBank,
                    storefrontModel.ibankCard,
                    storefrontModel.remind,
                    storefrontModel.paymentTermValue,
                    storefrontModel.busLine,
                    userId,
                    storefrontModel.training_time,
                    storefrontModel.ac_time,
                    storefrontModel.introducerFlag,
                    storefrontModel.isMarkets,
                    storefrontModel.market,
                    storefrontModel.identityNumber,
                    storefrontModel.maccounts,
                    storefrontModel.mopenBanks,
                    storefrontModel.mbankCards,
                    storefrontModel.companyName,
                    storefrontModel.startDate,
                    storefrontModel.endDate,
                    storeParentBy,
                    storefrontModel.leaderPhoneTwo,
                    storefrontModel.protectCompanyName,
                    storefrontModel.proposer,
                    storefrontModel.protectPersonPhone,
                    storefrontModel.protectAccounts,
                    storefrontModel.protectPerson,
                    storefrontModel.isStoreReceivable,
                    storefrontModel.storeAccountName,
                    storefrontModel.storeBankDeposit,
                    storefrontModel.storeBankCard,
                    storefrontModel.address_location,
                    storefrontModel.longitudeAndLatitude,
                    storefrontModel.introducerBy,
                    storefrontModel.visitStoreWay,
                    storefrontModel.storeFrontType,
                    storefrontModel.identityNumberType,
                    storefrontModel.leaderTwoName,
                    storefrontModel.leaderTwoPhone,
                    storefrontModel.leaderTwoPhoneTwo);
            HttpManager.getInstance().dealHttp(SiChainStoreActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    files.clear();
                    if (httpCodeResp.isOk()) {
                        storefrontModel.files.clear();
                        images = "";
                        doFinish();
                        // On success the toast shows the server's own message instead of the fixed
                        // texts used by the final calls.
                        ToastUtil.showToast(SiChainStoreActivity.this, httpCodeResp.msg);
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SiChainStoreActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SiChainStoreActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    files.clear();
                }
            });
        }
    }

    /**
     * Draft update request started from the save dialog. It sends status "100", the record ids and
     * storefrontModel.images directly; it does not copy them into the images field first. It
     * normalizes the same three empty values as updateDate.
     */
    private void doUpdateDate() {
        storefrontModel.mremark = tvSiChainStoreMremark.getText().toString();
        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(SiChainStoreActivity.this, "上传的图片最多可以上传六张");
        } else {
            for (int i = 0; i < storefrontModel.files.size(); i++) {
                file.add(new File(storefrontModel.files.get(i)));
            }
            if (StringUtil.isEmpty(storefrontModel.relationRemarkValue)) {
                storefrontModel.relationRemarkValue = "";
            }
            if (StringUtil.isEmpty(storefrontModel.relationStoreValue)) {
                storefrontModel.relationStoreValue = "";
            }
            if (StringUtil.isEmpty(storefrontModel.paymentTermValue)) {
                storefrontModel.paymentTermValue = "";
            }
            // The argument order is that of the update call plus introducerBy before
            // visitStoreWay, with userId in the creator slot. Changes must match
            // UpdateChainStoreAdditionPicDraftApi position by position.
            UpdateChainStoreAdditionPicDraftApi api = new UpdateChainStoreAdditionPicDraftApi(
                    file,/*图片*/
                    storefrontModel.name,/*店名称*/
                    storefrontModel.levelValue,
                    "100",/*状态*/
                    storefrontModel.provinceCode,/*省*/
                    storefrontModel.cityCode,/*市*/
                    "",/*区*/
                    storefrontModel.address,/*详细地址*/
                    storefrontModel.leaderName,/*负责人*/
                    storefrontModel.phone,/*电话*/
                    storefrontModel.landline, /*固定电话*/
                    storefrontModel.businessTimesValue, /*营业时间*/
                    storefrontModel.storeAreaValue,/*营业面积*/
                    storefrontModel.staffNumValue,/*员工数*/
                    storefrontModel.bossWorkFlagValue,/*老板是否工作*/
                    storefrontModel.resultsMonthValue,/*月销售额*/
                    storefrontModel.resultsYearValue,/*年销售额*/
                    storefrontModel.chainFlagValue,/*是否连锁*/
                    storefrontModel.storeNum,/*加盟店数量*/
                    storefrontModel.startNum,/*星级*/
                    storefrontModel.trafficDayValue,/*日流量*/
                    storefrontModel.trafficMonthValue,/*月流量*/
                    storefrontModel.leastConsume,
                    storefrontModel.positionSsessValue,/*选址*/
                    storefrontModel.otherPartnerValue,/*是否有其他商户合作*/
                    storefrontModel.partnerTypeValue,/*合作类型*/
                    storefrontModel.partnerName,/*合作品牌*/
                    storefrontModel.partnerAmount,/*合作金额*/
                    storefrontModel.partnerDefect,/*合作缺陷*/
                    storefrontModel.resultsTarget,
                    storefrontModel.help,/*是否需要帮助*/
                    storefrontModel.otherActivityValue,/*是否做其他活动*/
                    storefrontModel.otherActivityDesc,/*活动说明*/
                    storefrontModel.otherActivityEndDate, /*活动结束时间*/
                    storefrontModel.consumeValue,
                    storefrontModel.remark,/*备注*/
                    storefrontModel.marketBy,
                    storefrontModel.posUseValue,
                    storefrontModel.contractId,
                    storefrontModel.cardScaleValue,
                    storefrontModel.cardPointsValue,
                    storefrontModel.divideScaleA,
                    storefrontModel.divideScaleB,
                    storefrontModel.payWayValue,
                    storefrontModel.storeReward,
                    storefrontModel.coupons,
                    storefrontModel.offerRestFalg,
                    storefrontModel.offerTaxiFalg,
                    storefrontModel.mremark,
                    storefrontModel.maccount,
                    storefrontModel.mopenBank,
                    storefrontModel.mbankCard,
                    storefrontModel.iname,
                    storefrontModel.position,
                    storefrontModel.iphone,
                    storefrontModel.sex,
                    storefrontModel.relationRemarkValue,
                    storefrontModel.relationStoreValue,
                    storefrontModel.role,
                    storefrontModel.iaccount,
                    storefrontModel.iopenBank,
                    storefrontModel.ibankCard,
                    storefrontModel.remind,
                    storefrontModel.paymentTermValue,
                    storefrontModel.busLine,
                    userId,
                    storefrontModel.training_time,
                    storefrontModel.ac_time,
                    storefrontModel.introducerFlag,
                    storefrontModel.id,
                    storefrontModel.iid,
                    storefrontModel.mid,
                    storefrontModel.images,
                    storefrontModel.isMarkets,
                    storefrontModel.market,
                    storefrontModel.identityNumber,
                    storefrontModel.maccounts,
                    storefrontModel.mopenBanks,
                    storefrontModel.mbankCards,
                    storefrontModel.companyName,
                    storefrontModel.startDate,
                    storefrontModel.endDate,
                    storefrontModel.leaderPhoneTwo,
                    storefrontModel.protectCompanyName,
                    storefrontModel.proposer,
                    storefrontModel.protectPersonPhone,
                    storefrontModel.protectAccounts,
                    storefrontModel.protectPerson,
                    storeParentBy,
                    storefrontModel.isStoreReceivable,
                    storefrontModel.storeAccountName,
                    storefrontModel.storeBankDeposit,
                    storefrontModel.storeBankCard,
                    storefrontModel.address_location,
                    storefrontModel.longitudeAndLatitude,
                    storefrontModel.introducerBy,
                    storefrontModel.visitStoreWay,
                    storefrontModel.storeFrontType,
                    storefrontModel.identityNumberType,
                    storefrontModel.leaderTwoName,
                    storefrontModel.leaderTwoPhone,
                    storefrontModel.leaderTwoPhoneTwo);
            HttpManager.getInstance().dealHttp(SiChainStoreActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    file.clear();
                    // images is cleared here even though this call sent storefrontModel.images, so
                    // the field stays empty after a draft update whatever the result.
                    images = "";
                    if (httpCodeResp.isOk()) {
                        doFinish();
                        ToastUtil.showToast(SiChainStoreActivity.this, httpCodeResp.msg);
                        // Only this path posts a StoreDraftEvent, which notifies any EventBus
                        // subscriber that a draft was updated. The toast and doFinish before it do
                        // not depend on the event.
                        EventBus.getDefault().post(new StoreDraftEvent());
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SiChainStoreActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SiChainStoreActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    file.clear();
                }
            });
        }
    }
}
