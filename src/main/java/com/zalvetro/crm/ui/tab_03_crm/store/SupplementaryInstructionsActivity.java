/*
 * Collects the supplementary cooperation terms for one storefront record (contract, POS and
 * card-fee choices, revenue split, rewards, bank accounts, introducer and extra market teachers)
 * and sends the full record to the server. The record arrives as the "storefrontModel" intent
 * extra, and updateText copies it into the views. Three paths copy the views back into it:
 * getDaftString before a draft save, getString before a submit, and fanhuiSaveDate when the user
 * leaves the screen. A submit runs isEmpty, then a server check of each filled bank group, then
 * getString, getImageUrl and getUrl, which compress local images and confirm before calling
 * saveDate or updateDate.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.CardPointsAdapter;
import com.zalvetro.crm.adapter.PayWayAdapter;
import com.zalvetro.crm.adapter.PaymentTermMonthAdapter;
import com.zalvetro.crm.adapter.PaymentTermNumAdapter;
import com.zalvetro.crm.adapter.PosUseAdapter;
import com.zalvetro.crm.adapter.RelationRemarkAdapter;
import com.zalvetro.crm.adapter.RelationStoreAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppValidateCardAndNameApi;
import com.zalvetro.crm.http.api.StoreAdditionPicApi;
import com.zalvetro.crm.http.api.StoreAdditionPicDraftApi;
import com.zalvetro.crm.http.api.UpdateStoreAdditionPicApi;
import com.zalvetro.crm.http.api.UpdateStoreAdditionPicDraftApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.SeaEvent;
import com.zalvetro.crm.http.event.StoreDraftEvent;
import com.zalvetro.crm.http.event.StoreEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;
import com.zalvetro.crm.http.model.IntroduceListModel;
import com.zalvetro.crm.http.model.MarketTeacherModel;
import com.zalvetro.crm.http.model.NewStorefrontModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.StorefrontCheckActivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.ContractSelectionActivity;
import com.zalvetro.crm.ui.tab_03_crm.introduce.SelectIntroduceActivity;
import com.zalvetro.crm.ui.tab_04_maillist.FindMarketByActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.SelectDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * The activity handles clicks for most rows itself, listens for checked changes on the two
 * multiple-teacher boxes in checkBoxes, and receives the contract-length choice from MyPopwindow
 * in selectPositon. All form data ends up in storefrontModel. The String and boolean fields below
 * hold codes and flags that the views alone cannot carry from one callback to the next, such as
 * the value code behind a selected label or which bank groups were filled.
 */
public class SupplementaryInstructionsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, MyPopwindow.MyPopwindowListener {
    /**
     * selectListDialog rebuilds these adapters and the lists below each time a list dialog opens.
     * The lists are kept in fields because the item-click handler runs later and must map the
     * clicked position back to that entry's name and value code.
     */
    PayWayAdapter payWayAdapter;
    CardPointsAdapter cardPointsAdapter;
    RelationRemarkAdapter remarkAdapter;
    RelationStoreAdapter storeAdapter;
    PaymentTermNumAdapter termNumAdapter;
    PaymentTermMonthAdapter monthAdapter;
    PosUseAdapter posUseAdapter;
    RelativeLayout rela_storeInfo;
    private FindStorefrontInfoAllTypeModel typeModel;
    List<FindStorefrontInfoAllTypeModel.PayWay> payWayList;
    List<FindStorefrontInfoAllTypeModel.CardPoints> cardPointsList;
    List<FindStorefrontInfoAllTypeModel.RelationRemark> remarkList;
    List<FindStorefrontInfoAllTypeModel.RelationStore> storeList;
    List<FindStorefrontInfoAllTypeModel.PaymentTermNum> termNumList;
    List<FindStorefrontInfoAllTypeModel.PaymentTermMonth> monthList;
    List<FindStorefrontInfoAllTypeModel.PosUse> posUseList;
    /**
     * These three flags use "101" for yes and "100" for no, the same codes updateText reads from
     * the model and fanhuiSaveDate writes back. "101" belongs to the A box of each pair, so before
     * any model value is applied the stored answer is yes.
     */
    private String offerTaxiFalgValue = "101";
    private String offerRestFalgValue = "101";
    private String roleValue = "101";
    /**
     * sexValue holds "0" or "1" once the introducer picker or the model has supplied one. The
     * introducer picker writes it directly, while updateText writes it only for those two codes.
     */
    private String sexValue = "";
    private String posUseValue = "";//pos机使用方
    private String cardScaleValue = "";//刷卡费比例
    private String cardPointsValue = "";//刷卡费点数
    /**
     * contractId is the id returned by the contract picker under the "bian" key. The contractNo
     * view shows only the human-readable number, so both must be copied into the model for a save
     * to refer to the right contract.
     */
    private String contractId = "";
    RelativeLayout img_start;
    private String payWayValue = "";
    private EditText et_storePrize;
    /**
     * marketBy is the approver id picked with request code 2. The approver view shows only the
     * name, and updateText fills both from marketName and marketBy.
     */
    private String marketBy = "";
    private String relationRemarkValue = "";
    private String relationStoreValue = "";
    /**
     * Either the by-count list or the by-month list can write paymentTermValue, and the value from
     * the list chosen last in selectTypeDialog is the one kept.
     */
    private String paymentTermValue = "";
    /**
     * "1" means an existing record is being edited and routes saves to the update endpoints. Any
     * other value, including a missing extra, routes them to the add endpoints, because every
     * check is written as "1".equals(update).
     */
    private String update = "0";
    private LinearLayout is_iaccount_ly;
    /**
     * introducerFlag mirrors the inameA/inameB pair: "101" when there is an introducer, "100" when
     * there is none. When it is "100", getString and getDaftString blank the introducer name,
     * position and phone in the model.
     */
    private String introducerFlag = "100";//是否有人介绍
    /**
     * Index 0 (iCountA) is the "several market teachers" box and index 1 (iCountB) is the "single
     * teacher" box, matching how updateText maps isMarkets "101" and "100".
     */
    private CheckBox[] checkBoxes = new CheckBox[2];//是否有多个市场老师标记
    /**
     * These ids back the two extra teacher slots, market[0] and market[1]. onActivityResult
     * compares each new pick against the other slot and against userId so that no teacher appears
     * twice.
     */
    private String marketTeaSecondId = "";
    private String marketTeaThridId = "";
    /**
     * initViews reads userId and userName from SPUtil and shows the name as the first teacher.
     * updateText replaces that label with createName when the model has one.
     */
    private String userId = "";
    private String userName = "";
    private RelativeLayout rela_second, rela_thrid;
    private LinearLayout linear_marketTeacher;
    private String isWorship = "";
    TextView tv_year_limit;
    /**
     * True when the last run of onCheckedChanged left the extra-teacher panel visible.
     * fanhuiSaveDate reads it to decide whether isMarkets is "101" or "100".
     */
    private boolean marketTeaSecondFlag = false;
    /**
     * Set when the user confirms a submit. The success handlers of saveDate and updateDate read
     * these flags to choose between the server's message and the fixed "已添加" or "已修改" toast.
     */
    private boolean addIsyes = false;
    private boolean updateIsyes = false;
    /**
     * Holds the comma-joined remote image URLs copied from storefrontModel.images just before an
     * update request. It is reset to "" after a successful update.
     */
    private String images = "";
    private NewStorefrontModel storefrontModel;
    private SelectDialog selectDialog, selectTypeDialog;
    private RelativeLayout relationRemark_rly, relationStore_rly, paymentTerm_rly, payWay_rly, cardPoints_rly, cardScale_rly, posUse_rly,
            contractId_rly, approver_rly;
    TextView posUse, cardScale, cardPoints, payWay, relationRemark, relationStore, paymentTerm, approver;
    private EditText storeReward, coupons, iname_iphone, mremark, maccount, mopenBank, mbankCard, maccount_02, mopenBank_02, mbankCard_02, maccount_03, mopenBank_03, mbankCard_03, position, iaccount, iopenBank, ibankCard, remind;
    private CheckBox offerTaxiFalgB, offerTaxiFalgA, offerRestFalgA, offerRestFalgB, inameA, inameB, roleA, roleB;
    private Button next_but;
    private EditText divideScaleA, divideScaleB;
    private LinearLayout linear_renewal_top;
    private TextView tv_markTeaFirst, tv_markTeaSecond, tv_markTeaThrid, tv_company, tv_itemIntro_introAgreeNum, tv_siChainStore_inameSex,
            tv_start, tv_end, tv_renewal_before_contact, tv_renewal_before_contactTime, contractNo;
    TextView tv_length;
    MyStoreDialog dialog;
    /**
     * The two update requests fill files and the two add requests fill file. Each list is cleared
     * and rebuilt from imgPaths just before its request, and cleared again in onError if the
     * request fails.
     */
    List<File> files = new ArrayList<>();
    List<File> file = new ArrayList<>();
    boolean isRenewal = false, isPrivate = false;
    /**
     * yearPos is the contract length in years, where 0 means not chosen yet. Every request sends
     * it as a decimal string, and fanhuiSaveDate stores it back as contractTimeNum.
     */
    int yearPos = 0;
    String company;
    TextView iname;
    /**
     * isBank_01, isBank_02 and isBank_03 turn true in isEmpty when any field of the matching bank
     * group is filled. A filled group must then have all three fields and is validated with the
     * server before the record is built.
     */
    boolean isBank_03 = false, isBank_02 = false, isBank_01 = false, isBankTrue_03 = false, isBankTrue_02 = false, isBankTrue_01 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supplementary_instructions);
    }

    /**
     * typeModel supplies the option lists for every selection dialog, so each list row depends on
     * that extra being present. storefrontModel is the record edited throughout the screen.
     * isPrivate only adds a SeaEvent after a successful update.
     */
    @Override
    public void loadData() {
        typeModel = (FindStorefrontInfoAllTypeModel) getIntent().getSerializableExtra("typeModel");
        storefrontModel = (NewStorefrontModel) getIntent().getSerializableExtra("storefrontModel");
        update = getIntent().getStringExtra("update");
        isRenewal = getIntent().getBooleanExtra("isRenewal", false);
        isPrivate = getIntent().getBooleanExtra("isPrivate", false);
        // A renewal hides the title save button. From this screen a renewal can therefore only be
        // submitted or returned through fanhuiSaveDate, never saved as a draft.
        if (isRenewal) {
            titleSave.setVisibility(View.GONE);
        } else {
            titleSave.setVisibility(View.VISIBLE);
        }
        // Reads titleSave and the form views, so it runs here, after initViews has bound them.
        updateText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // getDaftString copies the form into the model before the dialog opens, so the model
            // is already current whichever button is pressed. "放弃" only closes the dialog and
            // leaves the screen open without sending anything.
            case R.id.title_right_save:
                getDaftString();
                MyStoreDialog dialog_01 = new MyStoreDialog(this, "您是否要保存当前填写的信息", true, "放弃", "保存");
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
                        // Entries of storefrontModel.files that contain "http" count as already
                        // uploaded and are appended to storefrontModel.images with a trailing
                        // comma, so URLs a and b give "a,b,". All other entries are local paths
                        // that are compressed and sent as files.
                        ArrayList<String> newImages = new ArrayList<>();
                        storefrontModel.images = "";
                        for (int i = 0; i < storefrontModel.files.size(); i++) {
                            if (!storefrontModel.files.get(i).contains("http")) {
                                newImages.add(storefrontModel.files.get(i));
                            } else {
                                storefrontModel.images += storefrontModel.files.get(i) + ",";
                            }
                        }
                        // The compressed paths replace imgPaths, which the draft request turns
                        // into File objects. No request is sent until compression reports success.
                        new CompressPhotoUtils().CompressPhoto(SupplementaryInstructionsActivity.this, newImages, new CompressPhotoUtils.CompressCallBack() {
                            @Override
                            public void success(List<String> list) {
                                imgPaths = (ArrayList<String>) list;
                                if ("1".equals(update)) {
                                    updaterDaftDate();
                                    updateIsyes = true;
                                } else {
                                    addIsyes = true;
                                    saverDaftDate();
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.cardScale_rly:
                // A second tap on the same row within 3000 ms is ignored, so a quick repeated tap
                // opens only one dialog. The other list rows below use the same window.
                if (!ButtonUtils.isFastClick(R.id.cardScale_rly, 3000)) {
                    selectListDialog(typeModel, "cardScale");
                }
                break;
            case R.id.cardPoints_rly:
                if (!ButtonUtils.isFastClick(R.id.cardPoints_rly, 3000)) {
                    selectListDialog(typeModel, "cardPoints");
                }

                break;
            case R.id.payWay_rly:
                if (!ButtonUtils.isFastClick(R.id.payWay_rly, 3000)) {
                    selectListDialog(typeModel, "payWay");
                }
                break;
            case R.id.contractId_rly:
                // Request code 1. The current contractId is passed along to the picker, and
                // onActivityResult reads the reply only when the result is RESULT_OK.
                startActivityForResult(new Intent(this, ContractSelectionActivity.class).putExtra("chainFlagHt", "101").putExtra("contractId", contractId), 1);
                break;
            case R.id.approver_rly:
                // The approver picker opens with intent_flag "0" and request code 2. The two
                // teacher rows open the same screen with "1" and codes 100 and 110. All three
                // replies are read only with result code 5.
                Intent intent01 = new Intent(this, FindMarketByActivity.class);
                intent01.putExtra("intent_flag", "0");
                startActivityForResult(intent01, 2);
                break;
            case R.id.relationRemark_rly:
                if (!ButtonUtils.isFastClick(R.id.relationRemark_rly, 3000)) {
                    selectListDialog(typeModel, "relationRemark");
                }

                break;
            case R.id.relationStore_rly:
                if (!ButtonUtils.isFastClick(R.id.relationStore_rly, 3000)) {
                    selectListDialog(typeModel, "relationStore");
                }

                break;
            case R.id.paymentTerm_rly:
                if (!ButtonUtils.isFastClick(R.id.paymentTerm_rly, 3000)) {
                    selectTypeDialog();
                }
                break;
            case R.id.posUse_rly:
                if (!ButtonUtils.isFastClick(R.id.posUse_rly, 3000)) {
                    selectListDialog(typeModel, "posUse");
                }
                break;
            case R.id.next_but:
                // The submit button uses isFastDoubleClick instead of the fixed 3000 ms window
                // used by the list rows.
                if (!ButtonUtils.isFastDoubleClick(R.id.next_but)) {
                    isEmpty();
                }
                break;
            case R.id.rela_startDate:
                if (!ButtonUtils.isFastClick(R.id.rela_startDate, 3000)) {
                    // The date helper is given the year count and the end label as well as the
                    // start label.
                    StringUtil.setContentDate(this, tv_start, yearPos, tv_end);
                }
                break;
            //导入介绍人
            case R.id.rela_storeInfo:
                // Request code 120. onActivityResult reads this reply whenever data is non-null,
                // whatever the result code.
                startActivityForResult(new Intent(getApplicationContext(), SelectIntroduceActivity.class), 120);
                break;
            case R.id.rela_marketTeacherName_second:
                Intent intent02 = new Intent(this, FindMarketByActivity.class);
                intent02.putExtra("intent_flag", "1");
                startActivityForResult(intent02, 100);
                break;
            case R.id.rela_marketTeacherName_thrid:
                Intent intent03 = new Intent(this, FindMarketByActivity.class);
                intent03.putExtra("intent_flag", "1");
                startActivityForResult(intent03, 110);
                break;
            case R.id.tv_year_limit:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_year_limit)) {
                    // The popup lists the Constant.contactYear entries with type 0, and the chosen
                    // entry comes back through selectPositon.
                    MyPopwindow popwindow = new MyPopwindow(this, tv_year_limit, StringUtil.getStatusList(Constant.contactYear), 0, 0, 0);
                    popwindow.setCallBack(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void selectPositon(int position, String name, int type) {
        if (type == 0) {
            yearPos = position + 1;
            tv_year_limit.setText(name);
            StringUtil.getContactEndTime(tv_start.getText().toString(), yearPos, tv_end);
        }
    }

    /**
     * The defaults set here (store prize "0", first teacher = logged-in user's name) are only
     * starting values, and updateText overwrites them whenever the model carries its own.
     */
    @Override
    public void initViews() {
        contractNo = (TextView) findViewById(R.id.contractId);
        linear_renewal_top = (LinearLayout) findViewById(R.id.linear_renewal_top);
        tv_renewal_before_contact = (TextView) findViewById(R.id.tv_renewal_before_contact);
        tv_renewal_before_contactTime = (TextView) findViewById(R.id.tv_renewal_before_contactTime);
        contractId_rly = (RelativeLayout) findViewById(R.id.contractId_rly);
        tv_itemIntro_introAgreeNum = (TextView) findViewById(R.id.tv_itemIntro_introAgreeNum);
        next_but = (Button) findViewById(R.id.next_but);
        posUse = (TextView) findViewById(R.id.posUse);
        et_storePrize = (EditText) findViewById(R.id.et_storePrize);
        posUse_rly = (RelativeLayout) findViewById(R.id.posUse_rly);
        cardScale = (TextView) findViewById(R.id.cardScale);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        tv_year_limit = (TextView) findViewById(R.id.tv_year_limit);
        cardScale_rly = (RelativeLayout) findViewById(R.id.cardScale_rly);
        cardPoints = (TextView) findViewById(R.id.cardPoints);
        cardPoints_rly = (RelativeLayout) findViewById(R.id.cardPoints_rly);
        divideScaleA = (EditText) findViewById(R.id.divideScaleA);

        divideScaleB = (EditText) findViewById(R.id.divideScaleB);
        payWay = (TextView) findViewById(R.id.payWay);
        payWay_rly = (RelativeLayout) findViewById(R.id.payWay_rly);
        storeReward = (EditText) findViewById(R.id.storeReward);
        coupons = (EditText) findViewById(R.id.coupons);
        iname_iphone = (EditText) findViewById(R.id.iname_iphone);
        rela_storeInfo = (RelativeLayout) findViewById(R.id.rela_storeInfo);
        relationRemark = (TextView) findViewById(R.id.relationRemark);
        relationRemark_rly = (RelativeLayout) findViewById(R.id.relationRemark_rly);
        offerTaxiFalgB = (CheckBox) findViewById(R.id.offerTaxiFalgB);
        offerTaxiFalgA = (CheckBox) findViewById(R.id.offerTaxiFalgA);
        offerRestFalgA = (CheckBox) findViewById(R.id.offerRestFalgA);
        offerRestFalgB = (CheckBox) findViewById(R.id.offerRestFalgB);
        mremark = (EditText) findViewById(R.id.edit_content_gray);
        tv_length = (TextView) findViewById(R.id.tv_edit_length_gray);
        maccount = (EditText) findViewById(R.id.maccount);
        mopenBank = (EditText) findViewById(R.id.mopenBank);
        mbankCard = (EditText) findViewById(R.id.mbankCard);

        //添加副户第一个
        maccount_02 = (EditText) findViewById(R.id.maccount_02);
        mopenBank_02 = (EditText) findViewById(R.id.mopenBank_02);
        mbankCard_02 = (EditText) findViewById(R.id.mbankCard_02);
        //添加副户第二个
        maccount_03 = (EditText) findViewById(R.id.maccount_03);
        mopenBank_03 = (EditText) findViewById(R.id.mopenBank_03);
        mbankCard_03 = (EditText) findViewById(R.id.mbankCard_03);

        inameA = (CheckBox) findViewById(R.id.inameA);
        inameB = (CheckBox) findViewById(R.id.inameB);
        iname = (TextView) findViewById(R.id.iname);
        position = (EditText) findViewById(R.id.position);
        tv_siChainStore_inameSex = (TextView) findViewById(R.id.tv_siChainStore_inameSex);
        roleA = (CheckBox) findViewById(R.id.roleA);
        roleB = (CheckBox) findViewById(R.id.roleB);
        relationStore = (TextView) findViewById(R.id.relationStore);
        relationStore_rly = (RelativeLayout) findViewById(R.id.relationStore_rly);
        paymentTerm_rly = (RelativeLayout) findViewById(R.id.paymentTerm_rly);
        iaccount = (EditText) findViewById(R.id.iaccount);
        iopenBank = (EditText) findViewById(R.id.iopenBank);
        ibankCard = (EditText) findViewById(R.id.ibankCard);
        paymentTerm = (TextView) findViewById(R.id.paymentTerm);
        approver = (TextView) findViewById(R.id.approver);
        approver_rly = (RelativeLayout) findViewById(R.id.approver_rly);
        remind = (EditText) findViewById(R.id.remind);
        is_iaccount_ly = (LinearLayout) findViewById(R.id.is_iaccount_ly);
        checkBoxes[0] = (CheckBox) findViewById(R.id.iCountA);
        checkBoxes[1] = (CheckBox) findViewById(R.id.iCountB);
        linear_marketTeacher = (LinearLayout) findViewById(R.id.linear_marketTeacher);
        rela_second = (RelativeLayout) findViewById(R.id.rela_marketTeacherName_second);
        rela_thrid = (RelativeLayout) findViewById(R.id.rela_marketTeacherName_thrid);
        tv_markTeaFirst = (TextView) findViewById(R.id.tv_marketTeacherName_first);
        tv_markTeaSecond = (TextView) findViewById(R.id.tv_marketTeacherName_second);
        tv_markTeaThrid = (TextView) findViewById(R.id.tv_marketTeacherName_thrid);
        tv_start = (TextView) findViewById(R.id.tv_sup_startDate);
        tv_end = (TextView) findViewById(R.id.tv_sup_endDate);
        titleSave = (TextView) findViewById(R.id.title_right_save);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        img_start = (RelativeLayout) findViewById(R.id.rela_startDate);
        tv_company = (TextView) findViewById(R.id.tv_company);
        titleTextView.setText("商户合作补充说明表");
        et_storePrize.setText("0");
        // userId is later compared with each picked extra teacher, so the logged-in user cannot
        // also be chosen as the second or third teacher.
        userId = SPUtil.getString("userid", "");
        userName = SPUtil.getString("name", "");
        tv_markTeaFirst.setText(userName);

        mremark.setHint("其他特殊情况");
        mremark.setHeight(40);
        // The free-text remark is capped at 2000 characters, and tv_length acts as its counter.
        StringUtil.setEtLength(tv_length, mremark, 2000);
        StringUtil.setEditTextScroll(mremark);
        checkBoxes[0].setOnCheckedChangeListener(this);
        checkBoxes[1].setOnCheckedChangeListener(this);
        // isEmpty removes commas from this field's text before parsing it as a number.
        StringUtil.moneyFormat(et_storePrize, 9);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {
        rela_storeInfo.setOnClickListener(this);
        img_start.setOnClickListener(this);
        tv_year_limit.setOnClickListener(this);
        next_but.setOnClickListener(this);
        titleSave.setOnClickListener(this);
        contractId_rly.setOnClickListener(this);
        approver_rly.setOnClickListener(this);
        posUse_rly.setOnClickListener(this);
        paymentTerm_rly.setOnClickListener(this);
        cardScale_rly.setOnClickListener(this);
        cardPoints_rly.setOnClickListener(this);
        payWay_rly.setOnClickListener(this);
        relationRemark_rly.setOnClickListener(this);
        relationStore_rly.setOnClickListener(this);
        // The title back arrow goes through fanhuiSaveDate, like the hardware back key in
        // onKeyDown. Leaving by either route hands the edited model back to the previous screen
        // instead of dropping it.
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fanhuiSaveDate();
            }
        });
        rela_second.setOnClickListener(this);
        rela_thrid.setOnClickListener(this);
        // Each A/B pair below works like a radio group: checking one box unchecks its partner and
        // records the matching code. Unchecking a box runs no code, so a user who unchecks the
        // active box leaves neither checked, and isEmpty reports that as an unanswered question.
        inameA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Choosing to have an introducer shows the introducer account section, and the
                // text fields keep whatever they already held.
                if (isChecked) {
                    inameA.setChecked(true);
                    inameB.setChecked(false);
                    introducerFlag = "101";
                    is_iaccount_ly.setVisibility(View.VISIBLE);
                }
            }
        });
        inameB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inameA.setChecked(false);
                    inameB.setChecked(true);

                    introducerFlag = "100";
                    is_iaccount_ly.setVisibility(View.GONE);

                    // Choosing no introducer clears introducerBy along with the name, phone and
                    // sex labels, the three introducer account fields and the agreement number.
                    // Position, sexValue, the relation choices, the payment term and remind keep
                    // their values.
                    storefrontModel.introducerBy = "";
                    iname.setText("");
                    iname_iphone.setText("");
                    tv_siChainStore_inameSex.setText("");
                    iaccount.setText("");
                    iopenBank.setText("");
                    ibankCard.setText("");
                    tv_itemIntro_introAgreeNum.setText("");
                }
            }
        });
        offerTaxiFalgA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    offerTaxiFalgA.setChecked(true);
                    offerTaxiFalgB.setChecked(false);
                    offerTaxiFalgValue = "101";
                }
            }
        });
        offerTaxiFalgB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    offerTaxiFalgA.setChecked(false);
                    offerTaxiFalgB.setChecked(true);
                    offerTaxiFalgValue = "100";
                }
            }
        });
        offerRestFalgA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    offerRestFalgA.setChecked(true);
                    offerRestFalgB.setChecked(false);
                    offerRestFalgValue = "101";
                }
            }
        });
        offerRestFalgB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    offerRestFalgA.setChecked(false);
                    offerRestFalgB.setChecked(true);
                    offerRestFalgValue = "100";
                }
            }
        });
        roleA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    roleA.setChecked(true);
                    roleB.setChecked(false);
                    roleValue = "101";
                }
            }
        });
        roleB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    roleA.setChecked(false);
                    roleB.setChecked(true);
                    roleValue = "100";
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before any reply is handled, the model's teacher array is made to have two slots. A
        // shorter array is replaced by an empty two-slot array, keeping the id of its first entry,
        // if any, in marketTeaSecondId. The slot writes for request codes 100 and 110 depend on
        // this.
        if (storefrontModel.market == null || storefrontModel.market.equals("") || storefrontModel.market.length < 2) {
            if (storefrontModel.market != null && storefrontModel.market.length > 0) {
                marketTeaSecondId = storefrontModel.market[0].marketId;
            }
            storefrontModel.market = new MarketTeacherModel[2];
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker returns the contract id under "bian", the visible number under
            // "contractNo" and the company name under "company". The id goes to contractId, and
            // the other two are shown in their labels.
            String contractid = data.getStringExtra("bian");
            String contractnum = data.getStringExtra("contractNo");
            contractNo.setText(contractnum);
            contractId = contractid;
            company = data.getStringExtra("company");
            tv_company.setText(company);
        } else if (requestCode == 2 && resultCode == 5) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            marketBy = id;
            approver.setText(name);
        } else if (requestCode == 100 && resultCode == 5) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            // A teacher who equals the other extra slot or the logged-in user is rejected: the
            // toast shows and the id, label and slot stay unchanged.
            if (id.equals(marketTeaThridId) || id.equals(userId)) {
                ToastUtil.showToast(this, "该市场老师已存在，请重新选择");
                return;
            } else {
                marketTeaSecondId = id;
                tv_markTeaSecond.setText(name);
                // The second teacher goes into market[0] and the third into market[1], so each
                // slot keeps a fixed meaning for getString and fanhuiSaveDate.
                storefrontModel.market[0] = new MarketTeacherModel(id, name);
            }
        } else if (requestCode == 110 && resultCode == 5) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            // This is the same duplicate rule as for request 100, but it checks against the second
            // slot instead of the third. A rejected pick leaves the id, label and slot unchanged.
            if (id.equals(marketTeaSecondId) || id.equals(userId)) {
                ToastUtil.showToast(this, "该市场老师已存在，请重新选择");
                return;
            } else {
                marketTeaThridId = id;
                tv_markTeaThrid.setText(name);
                storefrontModel.market[1] = new MarketTeacherModel(id, name);
            }
        }

        // The selected introducer's id goes into introducerBy, and the picker's name, phone, sex
        // and bank fields fill the form. A sex code of "0" shows 女 and any other code shows 男,
        // while sexValue keeps the raw code.
        if (requestCode == 120 && data != null) {
            IntroduceListModel listModel = (IntroduceListModel) data.getSerializableExtra("list");
            iname.setText(listModel.name);
            iname_iphone.setText(listModel.iphone);
            sexValue = listModel.sex;
            if (listModel.sex.equals("0")) {
                tv_siChainStore_inameSex.setText("女");
            } else {
                tv_siChainStore_inameSex.setText("男");
            }
            iaccount.setText(listModel.iaccount);
            iopenBank.setText(listModel.iopenBank);
            ibankCard.setText(listModel.ibankCard);

            storefrontModel.introducerBy = listModel.id;
            tv_itemIntro_introAgreeNum.setText(listModel.protocolNumber);
        }
    }

    /**
     * Shows one selection list in a dialog that does not close on an outside touch. type picks
     * both the list taken from typeModel and the field the chosen item is written to. Only the
     * type strings used in the branches below are recognised; any other string leaves the list
     * without an adapter.
     */
    private void selectListDialog(FindStorefrontInfoAllTypeModel typeModel, String type) {
        View weightView = LayoutInflater.from(this).inflate(R.layout.storefront_dialog, null);
        Button cancel = (Button) weightView.findViewById(R.id.cancel);
        final ListView listview = (ListView) weightView.findViewById(R.id.listview);
        selectDialog = new SelectDialog(this, weightView, 0);

        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.show();
        // Each branch keeps the list in a field and sets a fresh adapter. The item-click handler
        // below reads the same field, so it always resolves positions against the list this dialog
        // is showing.
        if ("posUse".equals(type)) {
            posUseList = typeModel.posUse;
            posUseAdapter = new PosUseAdapter(this, posUseList);
            listview.setAdapter(posUseAdapter);
            posUseAdapter.notifyDataSetChanged();
        } else if ("cardScale".equals(type)) {
            posUseList = typeModel.posUse;
            posUseAdapter = new PosUseAdapter(this, posUseList);
            listview.setAdapter(posUseAdapter);
            posUseAdapter.notifyDataSetChanged();
        } else if ("cardPoints".equals(type)) {
            cardPointsList = typeModel.cardPoints;
            cardPointsAdapter = new CardPointsAdapter(this, cardPointsList);
            listview.setAdapter(cardPointsAdapter);
            cardPointsAdapter.notifyDataSetChanged();
        } else if ("payWay".equals(type)) {
            payWayList = typeModel.payWay;
            payWayAdapter = new PayWayAdapter(this, payWayList);
            listview.setAdapter(payWayAdapter);
            payWayAdapter.notifyDataSetChanged();
        } else if ("relationRemark".equals(type)) {
            remarkList = typeModel.relationRemark;
            remarkAdapter = new RelationRemarkAdapter(this, remarkList);
            listview.setAdapter(remarkAdapter);
            remarkAdapter.notifyDataSetChanged();
        } else if ("relationStore".equals(type)) {
            storeList = typeModel.relationStore;
            storeAdapter = new RelationStoreAdapter(this, storeList);
            listview.setAdapter(storeAdapter);
            storeAdapter.notifyDataSetChanged();
        } else if ("paymentTermNum".equals(type)) {
            termNumList = typeModel.paymentTermNum;
            termNumAdapter = new PaymentTermNumAdapter(this, termNumList);
            listview.setAdapter(termNumAdapter);
            termNumAdapter.notifyDataSetChanged();
        } else if ("paymentTermMonth".equals(type)) {
            monthList = typeModel.paymentTermMonth;
            monthAdapter = new PaymentTermMonthAdapter(this, monthList);
            listview.setAdapter(monthAdapter);
            monthAdapter.notifyDataSetChanged();
        }
        //点击取消按钮
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.cancel();
            }
        });
        // One listener serves every list type, because it reads the type passed to this method. It
        // closes the dialog first, then writes the item's name into the visible label and its
        // value code into the matching field. Both are later copied into the model.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectDialog.cancel();
                if ("posUse".equals(type)) {
                    posUse.setText(posUseList.get(position).name);
                    posUseValue = posUseList.get(position).value;
                } else if ("cardScale".equals(type)) {
                    cardScale.setText(posUseList.get(position).name);
                    cardScaleValue = posUseList.get(position).value;
                } else if ("cardPoints".equals(type)) {
                    cardPoints.setText(cardPointsList.get(position).name);
                    cardPointsValue = cardPointsList.get(position).value;
                } else if ("payWay".equals(type)) {
                    payWay.setText(payWayList.get(position).name);
                    payWayValue = payWayList.get(position).value;
                } else if ("relationRemark".equals(type)) {
                    relationRemark.setText(remarkList.get(position).name);
                    relationRemarkValue = remarkList.get(position).value;
                } else if ("relationStore".equals(type)) {
                    relationStore.setText(storeList.get(position).name);
                    relationStoreValue = storeList.get(position).value;
                } else if ("paymentTermNum".equals(type)) {
                    paymentTerm.setText(termNumList.get(position).name);
                    paymentTermValue = termNumList.get(position).value;
                } else if ("paymentTermMonth".equals(type)) {
                    paymentTerm.setText(monthList.get(position).name);
                    paymentTermValue = monthList.get(position).value;
                }
            }
        });
    }

    /**
     * First asks whether the introducer fee term is counted by number or by month, then opens the
     * matching list dialog. Both lists write into paymentTerm and paymentTermValue, so the later
     * choice replaces the earlier one.
     */
    private void selectTypeDialog() {
        View weightView = LayoutInflater.from(this).inflate(R.layout.storefront_type_dialog, null);
        Button cancel = (Button) weightView.findViewById(R.id.cancel);
        Button paymentTermMonth = (Button) weightView.findViewById(R.id.paymentTermMonth);
        Button paymentTermNum = (Button) weightView.findViewById(R.id.paymentTermNum);
        selectTypeDialog = new SelectDialog(this, weightView, 0);

        selectTypeDialog.setCanceledOnTouchOutside(false);
        selectTypeDialog.show();
        //点击取消按钮
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeDialog.cancel();
            }
        });
        paymentTermNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeDialog.cancel();
                selectListDialog(typeModel, "paymentTermNum");
            }
        });
        paymentTermMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTypeDialog.cancel();
                selectListDialog(typeModel, "paymentTermMonth");
            }
        });
    }

    /**
     * Checks the form top-down and stops at the first problem, showing a toast and often focusing
     * the field. The order is contract, dates, POS and card choices, split, payment method,
     * rewards, yes/no questions, bank groups, introducer and teachers. Nothing is sent unless
     * every check passes. In that case the flow continues into the bank-account chain, or straight
     * into getString when no bank group is filled.
     */
    private void isEmpty() {
        if ("".equals(contractNo.getText().toString().trim().trim())) {
            ToastUtil.showToast(this, "请选择合同");
        } else {
            String starts = tv_start.getText().toString().trim();
            String ende = tv_end.getText().toString().trim();
            if (StringUtil.isEmpty(starts)) {
                ToastUtil.showToast(this, "请选择合同开始时间");
            } else if (StringUtil.isEmpty(ende)) {
                ToastUtil.showToast(this, "请选择合同结束时间");
            } else if (!StringUtil.isEmpty(starts) && !StringUtil.isEmpty(ende) && StringUtil.isDateOneBigger(starts, ende, null)) {
                ToastUtil.showToast(this, "合同结束时间不能小于或等于合同开始时间，请重新选择");
            } else if ("".equals(posUse.getText().toString().trim())) {
                ToastUtil.showToast(this, "请选择POS机使用方");
            } else if ("".equals(cardScale.getText().toString().trim())) {
                ToastUtil.showToast(this, "请选择刷卡费比例");
            } else if ("".equals(cardPoints.getText().toString().trim())) {
                ToastUtil.showToast(this, "请选择刷卡费点数");
            } else if ("".equals(divideScaleA.getText().toString().trim()) && "".equals(divideScaleB.getText().toString().trim())) {
                divideScaleA.requestFocus();
                ToastUtil.showToast(this, "请输入分成比例");
            } else {
                String str1 = divideScaleA.getText().toString().trim();
                String str2 = divideScaleB.getText().toString().trim();
                if (StringUtil.isEmpty(str1) || StringUtil.isEmpty(str2)) {
                    ToastUtil.showToast(this, "分成比例必须等于10");
                } else {
                    // The two parts must add up to exactly 10. For example, 6 and 4 pass, 7.5 and
                    // 2.5 pass because both halves are exact in float, and 7 and 4 (total 11)
                    // focus divideScaleA with the "must equal 10" toast.
                    float scaleA = Float.valueOf(str1);
                    float scaleB = Float.valueOf(str2);
                    if (10 != scaleA + scaleB) {
                        divideScaleA.requestFocus();
                        ToastUtil.showToast(this, "分成比例必须等于10");
                    } else if ("".equals(payWay.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请选择结算方式");
                    } else {
                        // Commas are removed before parsing, and the reward must lie between 0 and
                        // 30 inclusive. For example, "30" passes, while "30.5" and "-1" are
                        // rejected with the range toast.
                        String storeRewardText = et_storePrize.getText().toString().trim().replace(",", "");
                        if (StringUtil.isEmpty(storeRewardText)) {
                            et_storePrize.requestFocus();
                            ToastUtil.showToast(this, "请输入店家奖励");
                        } else if (Float.parseFloat(storeRewardText) > 30 || Float.parseFloat(storeRewardText) < 0) {
                            et_storePrize.requestFocus();
                            ToastUtil.showToast(this, "店家奖励输入范围为0-30，请重新输入");
                        } else if (StringUtil.isEmpty(storeReward.getText().toString().trim())) {
                            storeReward.requestFocus();
                            ToastUtil.showToast(this, "请输入美容师奖励");
                        } else if (StringUtil.isEmpty(coupons.getText().toString().trim())) {
                            coupons.requestFocus();
                            ToastUtil.showToast(this, "请输入优惠券使用");
                        } else if (!offerTaxiFalgA.isChecked() && !offerTaxiFalgB.isChecked()) {
                            ToastUtil.showToast(this, "请选择是否报销打车费");
                        } else if (!offerRestFalgA.isChecked() && !offerRestFalgB.isChecked()) {
                            ToastUtil.showToast(this, "请选择是否提供住宿");
                        } else {
                            // The bank groups are optional, but a started group must be complete.
                            // If any of its three fields has text, the group is flagged and each
                            // empty field is reported in turn. A group that is entirely blank
                            // clears its flag, so it is neither validated nor checked with the
                            // server.
                            if (!"".equals(maccount.getText().toString().trim()) || !"".equals(mopenBank.getText().toString().trim()) || !"".equals(mbankCard.getText().toString().trim())) {
                                isBank_01 = true;
                                if ("".equals(maccount.getText().toString().trim())) {
                                    maccount.requestFocus();
                                    ToastUtil.showToast(this, "请输入主户名");
                                    return;
                                }
                                if ("".equals(mopenBank.getText().toString().trim())) {
                                    mopenBank.requestFocus();
                                    ToastUtil.showToast(this, "请输入主开户行");
                                    return;
                                }
                                if ("".equals(mbankCard.getText().toString().trim())) {
                                    mbankCard.requestFocus();
                                    ToastUtil.showToast(this, "请输入主银行账号");
                                    return;
                                }
                            } else {
                                isBank_01 = false;
                            }
                            if (!"".equals(maccount_02.getText().toString().trim()) || !"".equals(mopenBank_02.getText().toString().trim()) || !"".equals(mbankCard_02.getText().toString().trim())) {
                                isBank_02 = true;
                                if ("".equals(maccount_02.getText().toString().trim())) {
                                    maccount_02.requestFocus();
                                    ToastUtil.showToast(this, "请输入副户名1");
                                    return;
                                }
                                if ("".equals(mopenBank_02.getText().toString().trim())) {
                                    mopenBank_02.requestFocus();
                                    ToastUtil.showToast(this, "请输入副开户行1");
                                    return;
                                }
                                if ("".equals(mbankCard_02.getText().toString().trim())) {
                                    mbankCard_02.requestFocus();
                                    ToastUtil.showToast(this, "请输入副银行账号1");
                                    return;
                                }
                            } else {
                                isBank_02 = false;
                            }
                            if (!"".equals(maccount_03.getText().toString().trim()) || !"".equals(mopenBank_03.getText().toString().trim()) || !"".equals(mbankCard_03.getText().toString().trim())) {
                                isBank_03 = true;
                                if ("".equals(maccount_03.getText().toString().trim())) {
                                    maccount_03.requestFocus();
                                    ToastUtil.showToast(this, "请输入副户名2");
                                    return;
                                }
                                if ("".equals(mopenBank_03.getText().toString().trim())) {
                                    mopenBank_03.requestFocus();
                                    ToastUtil.showToast(this, "请输入副开户行2");
                                    return;
                                }
                                if ("".equals(mbankCard_03.getText().toString().trim())) {
                                    mbankCard_03.requestFocus();
                                    ToastUtil.showToast(this, "请输入副银行账号2");
                                    return;
                                }
                            } else {
                                isBank_03 = false;
                            }

                            // The introducer question must be answered either way. The detailed
                            // introducer checks below run only when the answer is yes.
                            if (!inameA.isChecked() && !inameB.isChecked()) {
                                ToastUtil.showToast(this, "请选择是否有介绍人");
                            } else {
                                if (inameA.isChecked()) {
                                    //介绍人名字
                                    if ("".equals(iname.getText().toString().trim())) {
                                        iname.requestFocus();
                                        ToastUtil.showToast(this, "请输入介绍人名字");
                                        return;
                                    }
                                    if ("".equals(position.getText().toString().trim())) {
                                        position.requestFocus();
                                        ToastUtil.showToast(this, "请输入介绍人职务");
                                        return;
                                    }
                                    if ("".equals(iname_iphone.getText().toString().trim())) {
                                        iname_iphone.requestFocus();
                                        ToastUtil.showToast(this, "请输入介绍人电话");
                                        return;
                                    }
                                    if (!StringUtil.isCurrectPhone(iname_iphone.getText().toString())) {
                                        iname_iphone.requestFocus();
                                        ToastUtil.showToast(this, "请输入正确的介绍人电话");
                                        return;
                                    }
                                    if (StringUtil.isEmpty(tv_siChainStore_inameSex.getText().toString().trim())) {
                                        ToastUtil.showToast(this, "请选择介绍人性别");
                                        return;
                                    }
                                    if ("".equals(relationRemark.getText().toString().trim())) {
                                        ToastUtil.showToast(this, "请选择介绍人与市场人员关系");
                                        return;
                                    }
                                    if ("".equals(relationStore.getText().toString().trim())) {
                                        ToastUtil.showToast(this, "请选择介绍人与店家关系");
                                        return;
                                    }
                                    if (!roleA.isChecked() && !roleB.isChecked()) {
                                        ToastUtil.showToast(this, "请选择介绍人是否对促进合作起决定作用");
                                        return;
                                    }
                                    if ("".equals(iaccount.getText().toString().trim())) {
                                        iaccount.requestFocus();
                                        ToastUtil.showToast(this, "请输入介绍人户名");
                                        return;
                                    }
                                    if ("".equals(iopenBank.getText().toString().trim())) {
                                        iopenBank.requestFocus();
                                        ToastUtil.showToast(this, "请输入介绍人开户行");
                                        return;
                                    }
                                    if ("".equals(ibankCard.getText().toString().trim())) {
                                        ibankCard.requestFocus();
                                        ToastUtil.showToast(this, "请输入介绍人银行账号");
                                        return;
                                    }
                                    if ("".equals(paymentTerm.getText().toString().trim())) {
                                        ToastUtil.showToast(this, "请选择介绍费期限");
                                        return;
                                    }
                                    String remindText = remind.getText().toString().trim();
                                    if ("".equals(remindText)) {
                                        remind.requestFocus();
                                        ToastUtil.showToast(this, "请输入介绍人提点");
                                        return;
                                    }
                                    // The introducer rate is limited to at most 100: "100" passes
                                    // and "101" is rejected with the upper-limit toast.
                                    if (Integer.parseInt(remindText) > 100) {
                                        remind.requestFocus();
                                        ToastUtil.showToast(this, "介绍人提点上限100，请重新输入");
                                        return;
                                    }
                                }
                                // The teacher question must be answered. With "several teachers"
                                // chosen, at least one of the second and third teacher labels must
                                // be filled.
                                if (!checkBoxes[0].isChecked() && !checkBoxes[1].isChecked()) {
                                    ToastUtil.showToast(this, "请选择是否有多个市场老师");
                                } else {
                                    if (checkBoxes[0].isChecked()) {
                                        if (StringUtil.isEmpty(tv_markTeaSecond.getText().toString().trim()) && StringUtil.isEmpty(tv_markTeaThrid.getText().toString().trim())) {
                                            ToastUtil.showToast(this, "请选择市场老师");
                                        } else {
                                            // The first flagged bank group starts the server check
                                            // chain. Each passing reply moves on to the next
                                            // flagged group, and getString runs after the last
                                            // one. For example, with only groups 1 and 3 filled,
                                            // the order is getProtectDate, then getProtectDate03,
                                            // then getString. Spaces are removed from card numbers
                                            // before sending.
                                            if (isBank_01){
                                                getProtectDate(maccount.getText().toString().trim(), mbankCard.getText().toString().trim().replace(" ", ""));
                                            }else if (isBank_02){
                                                getProtectDate02(maccount_02.getText().toString().trim(), mbankCard_02.getText().toString().trim().replace(" ", ""));
                                            }else if (isBank_03){
                                                getProtectDate03(maccount_03.getText().toString().trim(), mbankCard_03.getText().toString().trim().replace(" ", ""));
                                            }else {
                                                getString();
                                            }

                                        }
                                    } else {
                                        if (isBank_01){
                                            getProtectDate(maccount.getText().toString().trim(), mbankCard.getText().toString().trim().replace(" ", ""));
                                        }else if (isBank_02){
                                            getProtectDate02(maccount_02.getText().toString().trim(), mbankCard_02.getText().toString().trim().replace(" ", ""));
                                        }else if (isBank_03){
                                                getProtectDate03(maccount_03.getText().toString().trim(), mbankCard_03.getText().toString().trim().replace(" ", ""));
                                        }else {
                                            getString();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验第一个账户的户名和卡号
     */
    private void getProtectDate(String cardName, String cardNumber) {
        // Checks the first bank group's name and card number with the server. A reply whose data
        // is "100" continues the chain to group 2, then group 3, or to getString when neither is
        // flagged. Any other data, or a failed reply, stops the chain with a toast prefixed 第一个.
        // Constant.CODE triggers the logout path.
        AppValidateCardAndNameApi appValidateCardAndNameApi = new AppValidateCardAndNameApi(cardName, cardNumber, "101");
        HttpManager.getInstance().dealHttp(this, appValidateCardAndNameApi, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    if ("100".equals(httpCodeResp.data)) {
                        if (isBank_02){
                            getProtectDate02(maccount_02.getText().toString().trim(), mbankCard_02.getText().toString().trim().replace(" ", ""));
                        }else if (isBank_03){
                            getProtectDate03(maccount_03.getText().toString().trim(), mbankCard_03.getText().toString().trim().replace(" ", ""));
                        }else {
                            getString();
                        }
                    } else {
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, "第一个" + httpCodeResp.msg);
                    }
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(SupplementaryInstructionsActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, "第一个" + httpCodeResp.msg);
                    }
                }
            }
        });
    }

    /**
     * 校验第二个账户的户名和卡号
     */
    private void getProtectDate02(String cardName, String cardNumber) {
        // Same check as getProtectDate for the second group, prefixed 第二个. After a pass it moves
        // on to group 3 if that group is flagged, otherwise straight to getString.
        AppValidateCardAndNameApi appValidateCardAndNameApi = new AppValidateCardAndNameApi(cardName, cardNumber, "101");
        HttpManager.getInstance().dealHttp(this, appValidateCardAndNameApi, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    if ("100".equals(httpCodeResp.data)) {
                        if (isBank_03){
                            getProtectDate03(maccount_03.getText().toString().trim(), mbankCard_03.getText().toString().trim().replace(" ", ""));
                        }else {
                            getString();
                        }
                    } else {
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, "第二个" + httpCodeResp.msg);
                    }
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(SupplementaryInstructionsActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, "第二个" + httpCodeResp.msg);
                    }
                }
            }
        });
    }

    /**
     * 校验第三个账户的户名和卡号
     */
    private void getProtectDate03(String cardName, String cardNumber) {
        // Final link of the chain for the third group, prefixed 第三个. After a pass it always goes
        // to getString.
        AppValidateCardAndNameApi appValidateCardAndNameApi = new AppValidateCardAndNameApi(cardName, cardNumber, "101");
        HttpManager.getInstance().dealHttp(this, appValidateCardAndNameApi, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    if ("100".equals(httpCodeResp.data)) {
                            getString();
                    } else {
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, "第三个" + httpCodeResp.msg);
                    }
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(SupplementaryInstructionsActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, "第三个" + httpCodeResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Copies every field of this form into the model for a draft save. It does not validate
     * anything and does not touch images; the title save handler handles images itself. It must
     * stay in step with getString, which copies the same fields before a submit.
     */
    private void getDaftString() {
        storefrontModel.contractId = contractId;
        storefrontModel.contractNo = contractNo.getText().toString().trim();
        storefrontModel.posUse = posUse.getText().toString().trim();
        storefrontModel.posUseValue = posUseValue;
        storefrontModel.cardScale = cardScale.getText().toString().trim();
        storefrontModel.cardScaleValue = cardScaleValue;
        storefrontModel.cardPoints = cardPoints.getText().toString().trim();
        storefrontModel.cardPointsValue = cardPointsValue;
        storefrontModel.payWay = payWay.getText().toString().trim();
        storefrontModel.payWayValue = payWayValue;
        storefrontModel.divideScaleStr = divideScaleA.getText().toString().trim() + ":" + divideScaleB.getText().toString().trim();
        storefrontModel.divideScaleA = divideScaleA.getText().toString().trim();
        storefrontModel.divideScaleB = divideScaleB.getText().toString().trim();
        // An empty beautician reward or coupon field is stored as "无". updateText shows "无" again
        // for an empty model value, so the field never comes back blank.
        if ("".equals(storeReward.getText().toString().trim())) {
            storefrontModel.storeReward = "无";
        } else {
            storefrontModel.storeReward = storeReward.getText().toString().trim();
        }
        storefrontModel.storePrize = et_storePrize.getText().toString().trim();
        storefrontModel.maccountThree = maccount_03.getText().toString().trim();
        storefrontModel.mopenBankThree = mopenBank_03.getText().toString().trim();
        storefrontModel.mbankCardThree = mbankCard_03.getText().toString().trim();
        if ("".equals(coupons.getText().toString().trim())) {
            storefrontModel.coupons = "无";
        } else {
            storefrontModel.coupons = coupons.getText().toString().trim();
        }
        storefrontModel.offerTaxiFalg = offerTaxiFalgValue;
        storefrontModel.offerRestFalg = offerRestFalgValue;
        storefrontModel.mremark = mremark.getText().toString().trim();
        storefrontModel.maccount = maccount.getText().toString().trim();
        storefrontModel.mopenBank = mopenBank.getText().toString().trim();
        storefrontModel.mbankCard = mbankCard.getText().toString().trim();
        storefrontModel.companyName = "";
        storefrontModel.startDate = tv_start.getText().toString().trim();
        storefrontModel.endDate = tv_end.getText().toString().trim();
        storefrontModel.maccounts = maccount_02.getText().toString().trim();
        storefrontModel.mopenBanks = mopenBank_02.getText().toString().trim();
        storefrontModel.mbankCards = mbankCard_02.getText().toString().trim();

        /*是否有人介绍*/
        storefrontModel.introducerFlag = introducerFlag;
        // Without an introducer, the model's name, position and phone are blanked. The bank, card,
        // account, relation and remind fields are copied as they stand either way.
        if (introducerFlag.equals("100")) {
            storefrontModel.iname = "";
            storefrontModel.position = "";
            storefrontModel.iphone = "";
        } else {
            storefrontModel.iname = iname.getText().toString().trim();
            storefrontModel.position = position.getText().toString().trim();
            storefrontModel.iphone = iname_iphone.getText().toString().trim();
        }
        storefrontModel.ibankCard = ibankCard.getText().toString().trim();
        storefrontModel.iopenBank = iopenBank.getText().toString().trim();

        // A teacher slot is written only when its label has text, so a blank label leaves whatever
        // the slot already held.
        if (!StringUtil.isEmpty(tv_markTeaSecond.getText().toString().trim())) {
            storefrontModel.market[0] = new MarketTeacherModel(marketTeaSecondId, tv_markTeaSecond.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_markTeaThrid.getText().toString().trim())) {
            storefrontModel.market[1] = new MarketTeacherModel(marketTeaThridId, tv_markTeaThrid.getText().toString().trim());
        }

        storefrontModel.sex = sexValue;
        storefrontModel.role = roleValue;
        storefrontModel.marketBy = marketBy;
        storefrontModel.relationRemark = relationRemark.getText().toString().trim();
        storefrontModel.relationRemarkValue = relationRemarkValue;
        storefrontModel.relationStore = relationStore.getText().toString().trim();
        storefrontModel.relationStoreValue = relationStoreValue;
        storefrontModel.iaccount = iaccount.getText().toString().trim();
        storefrontModel.remind = remind.getText().toString().trim();
        storefrontModel.paymentTerm = paymentTerm.getText().toString().trim();
        storefrontModel.paymentTermValue = paymentTermValue;
    }


    /**
     * Builds the model from the form for a submit. It copies the same fields as getDaftString,
     * then calls getImageUrl, which splits the images and leads to the confirmation dialog. A
     * change to one copy method usually needs the same change in the other.
     */
    private void getString() {
        storefrontModel.contractId = contractId;
        storefrontModel.contractNo = contractNo.getText().toString().trim();
        storefrontModel.posUse = posUse.getText().toString().trim();
        storefrontModel.posUseValue = posUseValue;
        storefrontModel.cardScale = cardScale.getText().toString().trim();
        storefrontModel.cardScaleValue = cardScaleValue;
        storefrontModel.cardPoints = cardPoints.getText().toString().trim();
        storefrontModel.cardPointsValue = cardPointsValue;
        storefrontModel.payWay = payWay.getText().toString().trim();
        storefrontModel.payWayValue = payWayValue;
        storefrontModel.divideScaleStr = divideScaleA.getText().toString().trim() + ":" + divideScaleB.getText().toString().trim();
        storefrontModel.divideScaleA = divideScaleA.getText().toString().trim();
        storefrontModel.divideScaleB = divideScaleB.getText().toString().trim();
        if ("".equals(storeReward.getText().toString().trim())) {
            storefrontModel.storeReward = "无";
        } else {
            storefrontModel.storeReward = storeReward.getText().toString().trim();
        }
        storefrontModel.storePrize = et_storePrize.getText().toString().trim();
        storefrontModel.maccountThree = maccount_03.getText().toString().trim();
        storefrontModel.mopenBankThree = mopenBank_03.getText().toString().trim();
        storefrontModel.mbankCardThree = mbankCard_03.getText().toString().trim();
        if ("".equals(coupons.getText().toString().trim())) {
            storefrontModel.coupons = "无";
        } else {
            storefrontModel.coupons = coupons.getText().toString().trim();
        }
        storefrontModel.offerTaxiFalg = offerTaxiFalgValue;
        storefrontModel.offerRestFalg = offerRestFalgValue;
        storefrontModel.mremark = mremark.getText().toString().trim();
        storefrontModel.maccount = maccount.getText().toString().trim();
        storefrontModel.mopenBank = mopenBank.getText().toString().trim();
        storefrontModel.mbankCard = mbankCard.getText().toString().trim();
        storefrontModel.companyName = "";
        storefrontModel.startDate = tv_start.getText().toString().trim();
        storefrontModel.endDate = tv_end.getText().toString().trim();
        storefrontModel.maccounts = maccount_02.getText().toString().trim();
        storefrontModel.mopenBanks = mopenBank_02.getText().toString().trim();
        storefrontModel.mbankCards = mbankCard_02.getText().toString().trim();

        /*是否有人介绍*/
        storefrontModel.introducerFlag = introducerFlag;
        if (introducerFlag.equals("100")) {
            storefrontModel.iname = "";
            storefrontModel.position = "";
            storefrontModel.iphone = "";
        } else {
            storefrontModel.iname = iname.getText().toString().trim();
            storefrontModel.position = position.getText().toString().trim();
            storefrontModel.iphone = iname_iphone.getText().toString().trim();
        }
        storefrontModel.ibankCard = ibankCard.getText().toString().trim();
        storefrontModel.iopenBank = iopenBank.getText().toString().trim();

        if (!StringUtil.isEmpty(tv_markTeaSecond.getText().toString().trim())) {
            storefrontModel.market[0] = new MarketTeacherModel(marketTeaSecondId, tv_markTeaSecond.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_markTeaThrid.getText().toString().trim())) {
            storefrontModel.market[1] = new MarketTeacherModel(marketTeaThridId, tv_markTeaThrid.getText().toString().trim());
        }

        storefrontModel.sex = sexValue;
        storefrontModel.role = roleValue;
        storefrontModel.marketBy = marketBy;
        storefrontModel.relationRemark = relationRemark.getText().toString().trim();
        storefrontModel.relationRemarkValue = relationRemarkValue;
        storefrontModel.relationStore = relationStore.getText().toString().trim();
        storefrontModel.relationStoreValue = relationStoreValue;
        storefrontModel.iaccount = iaccount.getText().toString().trim();
        storefrontModel.remind = remind.getText().toString().trim();
        storefrontModel.paymentTerm = paymentTerm.getText().toString().trim();
        storefrontModel.paymentTermValue = paymentTermValue;

        getImageUrl();
    }

    /**
     * Fills every view from the model and sets the code fields that go with the labels. Several
     * setChecked calls here fire the listeners from initListener and onCheckedChanged, which clear
     * or reset fields. For that reason the text those listeners clear is written after each
     * setChecked call.
     */
    private void updateText() {
        String startD = "";
        if (!StringUtil.isEmpty(storefrontModel.startDate)) {
            // Only the text before the first space is kept, so a stored value with a time part
            // after a space shows just its date part.
            String[] start = storefrontModel.startDate.split(" ");
            startD = start[0];
        }
        String endD = "";
        if (!StringUtil.isEmpty(storefrontModel.endDate)) {
            String[] end = storefrontModel.endDate.split(" ");
            endD = end[0];
        }

        // For a renewal, the top panel shows the previous contract number and its period as start
        // + "至" + end. The main contract fields then show the renewal contract, which
        // fanhuiSaveDate later stores back into the renewal_ fields.
        if (isRenewal) {
            linear_renewal_top.setVisibility(View.VISIBLE);
            tv_renewal_before_contact.setText(storefrontModel.contractNo);
            tv_renewal_before_contactTime.setText(startD + "至" + endD);
            contractNo.setText(storefrontModel.renewal_contact);
            tv_start.setText(storefrontModel.renewal_contactStart);
            tv_end.setText(storefrontModel.renewal_contactEnd);
        } else {
            linear_renewal_top.setVisibility(View.GONE);
            contractNo.setText(storefrontModel.contractNo);
            tv_start.setText(startD);
            tv_end.setText(endD);
        }

        contractId = storefrontModel.contractId;

        if (StringUtil.isEmpty(storefrontModel.createName)) {
            tv_markTeaFirst.setText(SPUtil.getString("name", ""));
        } else {
            tv_markTeaFirst.setText(storefrontModel.createName);
        }

        posUse.setText(storefrontModel.posUse);
        posUseValue = storefrontModel.posUseValue;


        cardScale.setText(storefrontModel.cardScale);
        cardScaleValue = storefrontModel.cardScaleValue;

        cardPoints.setText(storefrontModel.cardPoints);
        cardPointsValue = storefrontModel.cardPointsValue;

        // The split fields are filled only when the model has a combined divideScaleStr, so a
        // record without one keeps whatever the fields held.
        if (!StringUtil.isEmpty(storefrontModel.divideScaleStr)) {
            divideScaleA.setText(storefrontModel.divideScaleA);
            divideScaleB.setText(storefrontModel.divideScaleB);
        }

        payWay.setText(storefrontModel.payWay);
        payWayValue = storefrontModel.payWayValue;

        storeReward.setText(StringUtil.isEmpty(storefrontModel.storeReward) ? "无" : storefrontModel.storeReward);
        et_storePrize.setText(StringUtil.isEmpty(storefrontModel.storePrize) ? "0" : storefrontModel.storePrize);
        maccount_03.setText(storefrontModel.maccountThree);
        mopenBank_03.setText(storefrontModel.mopenBankThree);
        mbankCard_03.setText(storefrontModel.mbankCardThree);
        coupons.setText(StringUtil.isEmpty(storefrontModel.coupons) ? "无" : storefrontModel.coupons);
        tv_company.setText(storefrontModel.company);

        /* 是否有多个市场老师 ,100：否，101是*/
        if ("100".equals(storefrontModel.isMarkets)) {
            checkBoxes[0].setChecked(false);
            checkBoxes[1].setChecked(true);
            storefrontModel.isMarkets = "100";
        }
        if ("101".equals(storefrontModel.isMarkets)) {
            checkBoxes[0].setChecked(true);
            checkBoxes[1].setChecked(false);
            storefrontModel.isMarkets = "101";
            if (storefrontModel.market != null && storefrontModel.market.length > 0) {
                for (int i = 0; i < storefrontModel.market.length; i++) {
                    if (i == 0 && storefrontModel.market[i] != null) {
                        marketTeaSecondId = storefrontModel.market[i].marketId;
                        tv_markTeaSecond.setText(storefrontModel.market[i].marketName);
                    }
                    if (i == 1 && storefrontModel.market[i] != null) {
                        marketTeaThridId = storefrontModel.market[i].marketId;
                        tv_markTeaThrid.setText(storefrontModel.market[i].marketName);
                    }
                }
            }

        }

        /*是否报销打车费*/
        if ("100".equals(storefrontModel.offerTaxiFalg)) {
            offerTaxiFalgA.setChecked(false);
            offerTaxiFalgB.setChecked(true);
            offerTaxiFalgValue = "100";
        }
        if ("101".equals(storefrontModel.offerTaxiFalg)) {
            offerTaxiFalgA.setChecked(true);
            offerTaxiFalgB.setChecked(false);
            offerTaxiFalgValue = "101";
        }
        /*是否提供住宿*/
        if ("100".equals(storefrontModel.offerRestFalg)) {
            offerRestFalgA.setChecked(false);
            offerRestFalgB.setChecked(true);
            offerRestFalgValue = "100";
        }
        if ("101".equals(storefrontModel.offerRestFalg)) {
            offerRestFalgA.setChecked(true);
            offerRestFalgB.setChecked(false);
            offerRestFalgValue = "101";
        }
        /*市场人员备注信息*/
        mremark.setText(storefrontModel.mremark);
        maccount.setText(storefrontModel.maccount);
        mopenBank.setText(storefrontModel.mopenBank);
        mbankCard.setText(storefrontModel.mbankCard);
        maccount_02.setText(storefrontModel.maccounts);
        mopenBank_02.setText(storefrontModel.mopenBanks);
        mbankCard_02.setText(storefrontModel.mbankCards);
        /*是否有介绍人*/
        if ("100".equals(storefrontModel.introducerFlag)) {
            inameA.setChecked(false);
            inameB.setChecked(true);
            introducerFlag = "100";
            is_iaccount_ly.setVisibility(View.GONE);
        }
        if ("101".equals(storefrontModel.introducerFlag)) {
            inameA.setChecked(true);
            inameB.setChecked(false);
            introducerFlag = "101";
            is_iaccount_ly.setVisibility(View.VISIBLE);
        }
        iname.setText(storefrontModel.iname);
        position.setText(storefrontModel.position);
        iname_iphone.setText(storefrontModel.iphone);
        // Only the codes "0" and "1" change sexValue and the label. Any other non-empty code
        // leaves both as they were.
        if (!StringUtil.isEmpty(storefrontModel.sex)) {
            if ("0".equals(storefrontModel.sex)) {
                sexValue = "0";
                tv_siChainStore_inameSex.setText("女");
            }
            if ("1".equals(storefrontModel.sex)) {
                sexValue = "1";
                tv_siChainStore_inameSex.setText("男");
            }
        }

        relationRemark.setText(storefrontModel.relationRemark);
        relationRemarkValue = storefrontModel.relationRemarkValue;
        relationStore.setText(storefrontModel.relationStore);
        relationStoreValue = storefrontModel.relationStoreValue;
        if ("100".equals(storefrontModel.role)) {
            roleA.setChecked(false);
            roleB.setChecked(true);
            roleValue = "100";
        }
        if ("101".equals(storefrontModel.role)) {
            roleA.setChecked(true);
            roleB.setChecked(false);
            roleValue = "101";
        }

        iaccount.setText(storefrontModel.iaccount);
        iopenBank.setText(storefrontModel.iopenBank);
        ibankCard.setText(storefrontModel.ibankCard);

        tv_itemIntro_introAgreeNum.setText(storefrontModel.protocolNumber);

        paymentTerm.setText(storefrontModel.paymentTerm);
        paymentTermValue = storefrontModel.paymentTermValue;
        remind.setText(storefrontModel.remind);
        approver.setText(storefrontModel.marketName);
        marketBy = storefrontModel.marketBy;

        // A stored year count is shown as "N年" and restored into yearPos, except when it is empty
        // or "0" or the record is a renewal. In those cases the prompt text appears and yearPos
        // stays at its current value.
        if (!StringUtil.isEmpty(storefrontModel.contractTimeNum) && !"0".equals(storefrontModel.contractTimeNum) && !isRenewal) {
            yearPos = Integer.parseInt(storefrontModel.contractTimeNum);
            tv_year_limit.setText("" + yearPos + "年");
        } else {
            tv_year_limit.setText("请选择合同时长");
        }
    }

    /**
     * imgPaths holds the compressed local image paths from the most recent compression. When there
     * were no local images, getUrl does not compress anything and leaves this list as it was.
     */
    ArrayList<String> imgPaths = new ArrayList<>();

    /**
     * Sends a new, complete record to the add endpoint with the given status; getUrl passes "105"
     * for a submit. It refuses when the model lists more than six images. Otherwise it turns
     * imgPaths into File objects and fills createBy from the stored user id when the record has
     * none.
     */
    private void saveDate(String status) {
        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else {
            file.clear();
            if (!StringUtil.isListEmpty(imgPaths)) {
                for (int i = 0; i < imgPaths.size(); i++) {
                    file.add(new File(imgPaths.get(i)));
                }
            }

            if (StringUtil.isEmpty(storefrontModel.createBy)) {
                storefrontModel.createBy = SPUtil.getString("userid", "");
            }
            // The arguments are positional and must follow the constructor's order exactly.
            // Swapping two neighbouring String arguments would still compile but send the values
            // under the wrong fields.
            StoreAdditionPicApi storeAdditionApi = new StoreAdditionPicApi(file, storefrontModel.name, storefrontModel.levelValue, status, storefrontModel.provinceCode,
                    storefrontModel.cityCode, "", storefrontModel.address, storefrontModel.leaderName, storefrontModel.phone, storefrontModel.landline,
                    storefrontModel.businessTimesValue, storefrontModel.storeAreaValue, storefrontModel.staffNumValue, storefrontModel.bossWorkFlagValue,
                    storefrontModel.resultsMonthValue, storefrontModel.resultsYearValue, storefrontModel.chainFlagValue, storefrontModel.storeNum,
                    storefrontModel.startNum, storefrontModel.trafficDayValue, storefrontModel.trafficMonthValue, storefrontModel.leastConsume,
                    storefrontModel.positionSsessValue, storefrontModel.otherPartnerValue, storefrontModel.partnerTypeValue, storefrontModel.partnerName,
                    storefrontModel.partnerAmount, storefrontModel.partnerDefect, storefrontModel.resultsTarget, storefrontModel.help,
                    storefrontModel.otherActivityValue, storefrontModel.otherActivityDesc, storefrontModel.otherActivityEndDate, storefrontModel.consumeValue,
                    storefrontModel.remark, storefrontModel.marketBy, storefrontModel.posUseValue, storefrontModel.contractId, storefrontModel.cardScaleValue,
                    storefrontModel.cardPointsValue, storefrontModel.divideScaleA, storefrontModel.divideScaleB, storefrontModel.payWayValue,
                    storefrontModel.storeReward, storefrontModel.coupons, storefrontModel.offerRestFalg, storefrontModel.offerTaxiFalg,
                    storefrontModel.mremark, storefrontModel.maccount, storefrontModel.mopenBank, storefrontModel.mbankCard, storefrontModel.iname,
                    storefrontModel.position, storefrontModel.iphone, storefrontModel.sex, storefrontModel.relationRemarkValue, storefrontModel.relationStoreValue,
                    storefrontModel.role, storefrontModel.iaccount, storefrontModel.iopenBank, storefrontModel.ibankCard, storefrontModel.remind,
                    storefrontModel.paymentTermValue, storefrontModel.busLine, storefrontModel.createBy, storefrontModel.training_time,
                    storefrontModel.ac_time, storefrontModel.introducerFlag, storefrontModel.isMarkets, storefrontModel.market, storefrontModel.identityNumber,
                    storefrontModel.maccounts, storefrontModel.mopenBanks, storefrontModel.mbankCards, storefrontModel.companyName, storefrontModel.startDate,
                    storefrontModel.endDate, isWorship, storefrontModel.leaderPhoneTwo, storefrontModel.protectCompanyName, storefrontModel.proposer,
                    storefrontModel.protectPersonPhone, storefrontModel.protectAccounts, storefrontModel.protectPerson, storefrontModel.storePrize,
                    storefrontModel.maccountThree, storefrontModel.mopenBankThree, storefrontModel.mbankCardThree, storefrontModel.address_location,
                    storefrontModel.longitudeAndLatitude, storefrontModel.introducerBy, "" + yearPos, storefrontModel.visitStoreWay, storefrontModel.storeFrontType,
                    storefrontModel.identityNumberType, storefrontModel.leaderTwoName, storefrontModel.leaderTwoPhone, storefrontModel.leaderTwoPhoneTwo);

            HttpManager.getInstance().dealHttp(this, storeAdditionApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    // After a successful save, StoreEvent(true) is posted, a toast chosen by
                    // update and the submit flags is shown, and doFinish closes this screen and
                    // the related ones.
                    if (httpCodeResp.isOk()) {
                        //填写商户合作补充说明表成功
                        EventBus.getDefault().post(new StoreEvent(true));
                        if ("1".equals(update)) {
                            if (updateIsyes) {//提交
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                            } else {//保存
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, "已修改");
                            }
                        } else {
                            if (addIsyes) {//提交
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                            } else {//保存
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, "已添加");
                            }
                        }
                        doFinish();
                    } else {
                        // A reply with Constant.CODE goes to the logout path, and any other
                        // failure shows the server message while keeping the form open for another
                        // try.
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SupplementaryInstructionsActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    file.clear();
                }
            });
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            fanhuiSaveDate();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Sends an edited record to the update endpoint with the given status. Besides the new files,
     * it passes the already uploaded URLs in images, the record ids id, iid and mid, and
     * isRenewal. Blank relation and payment term codes are replaced by "" before sending.
     */
    private void updateDate(String status) {

        images = storefrontModel.images;

        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else {
            files.clear();
            if (!StringUtil.isListEmpty(imgPaths)) {
                for (int i = 0; i < imgPaths.size(); i++) {
                    files.add(new File(imgPaths.get(i)));
                }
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
            if (StringUtil.isEmpty(storefrontModel.createBy)) {
                storefrontModel.createBy = SPUtil.getString("userid", "");
            }
            UpdateStoreAdditionPicApi updateStoreAdditionPicApi = new UpdateStoreAdditionPicApi(files, storefrontModel.name, storefrontModel.levelValue,
                    status, storefrontModel.provinceCode, storefrontModel.cityCode, "", storefrontModel.address, storefrontModel.leaderName,
                    storefrontModel.phone, storefrontModel.landline, storefrontModel.businessTimesValue, storefrontModel.storeAreaValue, storefrontModel.staffNumValue,
                    storefrontModel.bossWorkFlagValue, storefrontModel.resultsMonthValue, storefrontModel.resultsYearValue, storefrontModel.chainFlagValue,
                    storefrontModel.storeNum, storefrontModel.startNum, storefrontModel.trafficDayValue, storefrontModel.trafficMonthValue, storefrontModel.leastConsume,
                    storefrontModel.positionSsessValue, storefrontModel.otherPartnerValue, storefrontModel.partnerTypeValue, storefrontModel.partnerName,
                    storefrontModel.partnerAmount, storefrontModel.partnerDefect, storefrontModel.resultsTarget, storefrontModel.help, storefrontModel.otherActivityValue,
                    storefrontModel.otherActivityDesc, storefrontModel.otherActivityEndDate, storefrontModel.consumeValue, storefrontModel.remark, storefrontModel.marketBy,
                    storefrontModel.posUseValue, storefrontModel.contractId, storefrontModel.cardScaleValue, storefrontModel.cardPointsValue, storefrontModel.divideScaleA,
                    storefrontModel.divideScaleB, storefrontModel.payWayValue, storefrontModel.storeReward, storefrontModel.coupons, storefrontModel.offerRestFalg,
                    storefrontModel.offerTaxiFalg, storefrontModel.mremark, storefrontModel.maccount, storefrontModel.mopenBank, storefrontModel.mbankCard,
                    storefrontModel.iname, storefrontModel.position, storefrontModel.iphone, storefrontModel.sex, storefrontModel.relationRemarkValue,
                    storefrontModel.relationStoreValue, storefrontModel.role, storefrontModel.iaccount, storefrontModel.iopenBank, storefrontModel.ibankCard,
                    storefrontModel.remind, storefrontModel.paymentTermValue, storefrontModel.busLine, storefrontModel.createBy, storefrontModel.training_time,
                    storefrontModel.ac_time, storefrontModel.introducerFlag, storefrontModel.id, storefrontModel.iid, storefrontModel.mid, images, storefrontModel.isMarkets,
                    storefrontModel.market, storefrontModel.identityNumber, storefrontModel.maccounts, storefrontModel.mopenBanks, storefrontModel.mbankCards,
                    storefrontModel.companyName, storefrontModel.startDate, storefrontModel.endDate, isWorship, storefrontModel.leaderPhoneTwo,

                    storefrontModel.protectCompanyName, storefrontModel.proposer, storefrontModel.protectPersonPhone, storefrontModel.protectAccounts,
                    storefrontModel.protectPerson, storefrontModel.storePrize, storefrontModel.maccountThree, storefrontModel.mopenBankThree, storefrontModel.mbankCardThree,
                    isRenewal, storefrontModel.address_location, storefrontModel.longitudeAndLatitude, storefrontModel.introducerBy, "" + yearPos, storefrontModel.visitStoreWay,
                    storefrontModel.storeFrontType, storefrontModel.identityNumberType, storefrontModel.leaderTwoName, storefrontModel.leaderTwoPhone,
                    storefrontModel.leaderTwoPhoneTwo);

            HttpManager.getInstance().dealHttp(this, updateStoreAdditionPicApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    if (httpCodeResp.isOk()) {
                        // On success this also posts SeaEvent(4) when the screen was opened with
                        // isPrivate, then shows the same add/edit toast choice as saveDate before
                        // finishing.
                        EventBus.getDefault().post(new StoreEvent(true));
                        images = "";
                        if (isPrivate) {
                            EventBus.getDefault().post(new SeaEvent(4));
                        }
                        if ("1".equals(update)) {
                            if (updateIsyes) {//提交
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                            } else {//保存
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, "已修改");
                            }
                        } else {
                            if (addIsyes) {//提交
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                            } else {//保存
                                ToastUtil.showToast(SupplementaryInstructionsActivity.this, "已添加");
                            }
                        }
                        doFinish();
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SupplementaryInstructionsActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    files.clear();
                }
            });
        }

    }

    /**
     * Finishes the record-entry screen and, when present, the storefront and duplicate-check
     * screens, and then this one. A renewal then posts ReadEvent(9); any other flow switches
     * MainActivity to fragment 2.
     */
    private void doFinish() {
        CooperativeInformationRecordActivity.getInstance().finish();
        if (StorefrontActivity.getInstance() != null) {
            StorefrontActivity.getInstance().finish();
        }
        if (StorefrontCheckActivity.getInstance() != null) {
            StorefrontCheckActivity.getInstance().finish();
        }

        finish();
        if (isRenewal) {
            EventBus.getDefault().post(new ReadEvent(9));
        } else {
            MainActivity.instance.changeFragment(2);
        }
    }

    /*草稿保存*/
    private void saverDaftDate() {
        // Draft save for a new record. It sends status "100" instead of the submit status "105"
        // and uses the logged-in user id as creator. It does not run isEmpty, so incomplete forms
        // can be stored.
        String userid = SPUtil.getString("userid", "");

        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else {
            file.clear();
            if (!StringUtil.isListEmpty(imgPaths)) {
                for (int i = 0; i < imgPaths.size(); i++) {
                    file.add(new File(imgPaths.get(i)));
                }
            }
            StoreAdditionPicDraftApi storeAdditionApi = new StoreAdditionPicDraftApi(file, storefrontModel.name, storefrontModel.levelValue, "100",
                    storefrontModel.provinceCode, storefrontModel.cityCode, "", storefrontModel.address, storefrontModel.leaderName, storefrontModel.phone,
                    storefrontModel.landline, storefrontModel.businessTimesValue, storefrontModel.storeAreaValue, storefrontModel.staffNumValue, storefrontModel.bossWorkFlagValue,
                    storefrontModel.resultsMonthValue, storefrontModel.resultsYearValue, storefrontModel.chainFlagValue, storefrontModel.storeNum, storefrontModel.startNum,
                    storefrontModel.trafficDayValue, storefrontModel.trafficMonthValue, storefrontModel.leastConsume, storefrontModel.positionSsessValue, storefrontModel.otherPartnerValue,
                    storefrontModel.partnerTypeValue, storefrontModel.partnerName, storefrontModel.partnerAmount, storefrontModel.partnerDefect,
                    storefrontModel.resultsTarget, storefrontModel.help, storefrontModel.otherActivityValue, storefrontModel.otherActivityDesc, storefrontModel.otherActivityEndDate,
                    storefrontModel.consumeValue, storefrontModel.remark, storefrontModel.marketBy, storefrontModel.posUseValue, storefrontModel.contractId, storefrontModel.cardScaleValue,
                    storefrontModel.cardPointsValue, storefrontModel.divideScaleA, storefrontModel.divideScaleB, storefrontModel.payWayValue, storefrontModel.storeReward,
                    storefrontModel.coupons, storefrontModel.offerRestFalg, storefrontModel.offerTaxiFalg, storefrontModel.mremark, storefrontModel.maccount,
                    storefrontModel.mopenBank, storefrontModel.mbankCard, storefrontModel.iname, storefrontModel.position, storefrontModel.iphone, storefrontModel.sex,
                    storefrontModel.relationRemarkValue, storefrontModel.relationStoreValue, storefrontModel.role, storefrontModel.iaccount, storefrontModel.iopenBank,
                    storefrontModel.ibankCard, storefrontModel.remind, storefrontModel.paymentTermValue, storefrontModel.busLine, userid, storefrontModel.training_time,
                    storefrontModel.ac_time, storefrontModel.introducerFlag, storefrontModel.isMarkets, storefrontModel.market, storefrontModel.identityNumber,
                    storefrontModel.maccounts, storefrontModel.mopenBanks, storefrontModel.mbankCards, storefrontModel.companyName, storefrontModel.startDate, storefrontModel.endDate,
                    isWorship, storefrontModel.leaderPhoneTwo, storefrontModel.protectCompanyName, storefrontModel.proposer, storefrontModel.protectPersonPhone,
                    storefrontModel.protectAccounts, storefrontModel.protectPerson, storefrontModel.storePrize, storefrontModel.maccountThree, storefrontModel.mopenBankThree,
                    storefrontModel.mbankCardThree, storefrontModel.address_location, storefrontModel.longitudeAndLatitude, storefrontModel.introducerBy, "" + yearPos,
                    storefrontModel.visitStoreWay, storefrontModel.storeFrontType, storefrontModel.identityNumberType, storefrontModel.leaderTwoName, storefrontModel.leaderTwoPhone,
                    storefrontModel.leaderTwoPhoneTwo);

            HttpManager.getInstance().dealHttp(this, storeAdditionApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    if (httpCodeResp.isOk()) {
                        EventBus.getDefault().post(new StoreEvent(true));
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                        doFinish();
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SupplementaryInstructionsActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    file.clear();
                }
            });
        }
    }

    /**
     * Draft save for an existing record. It sends status "100" with the stored URLs and record ids
     * and always passes false for the renewal argument. On success it posts StoreDraftEvent as
     * well as StoreEvent before finishing.
     */
    private void updaterDaftDate() {
        String userid = SPUtil.getString("userid", "");

        images = storefrontModel.images;

        if (storefrontModel.files.size() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else {
            files.clear();
            if (!StringUtil.isListEmpty(imgPaths)) {
                for (int i = 0; i < imgPaths.size(); i++) {
                    files.add(new File(imgPaths.get(i)));
                }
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

            UpdateStoreAdditionPicDraftApi updateStoreAdditionPicApi = new UpdateStoreAdditionPicDraftApi(files, storefrontModel.name, storefrontModel.levelValue,
                    "100", storefrontModel.provinceCode, storefrontModel.cityCode, "", storefrontModel.address, storefrontModel.leaderName, storefrontModel.phone,
                    storefrontModel.landline, storefrontModel.businessTimesValue, storefrontModel.storeAreaValue, storefrontModel.staffNumValue, storefrontModel.bossWorkFlagValue,
                    storefrontModel.resultsMonthValue, storefrontModel.resultsYearValue, storefrontModel.chainFlagValue, storefrontModel.storeNum, storefrontModel.startNum,
                    storefrontModel.trafficDayValue, storefrontModel.trafficMonthValue, storefrontModel.leastConsume, storefrontModel.positionSsessValue, storefrontModel.otherPartnerValue,
                    storefrontModel.partnerTypeValue, storefrontModel.partnerName, storefrontModel.partnerAmount, storefrontModel.partnerDefect, storefrontModel.resultsTarget,
                    storefrontModel.help, storefrontModel.otherActivityValue, storefrontModel.otherActivityDesc, storefrontModel.otherActivityEndDate, storefrontModel.consumeValue,
                    storefrontModel.remark, storefrontModel.marketBy, storefrontModel.posUseValue, storefrontModel.contractId, storefrontModel.cardScaleValue, storefrontModel.cardPointsValue,
                    storefrontModel.divideScaleA, storefrontModel.divideScaleB, storefrontModel.payWayValue, storefrontModel.storeReward, storefrontModel.coupons,
                    storefrontModel.offerRestFalg, storefrontModel.offerTaxiFalg, storefrontModel.mremark, storefrontModel.maccount, storefrontModel.mopenBank,
                    storefrontModel.mbankCard, storefrontModel.iname, storefrontModel.position, storefrontModel.iphone, storefrontModel.sex, storefrontModel.relationRemarkValue,
                    storefrontModel.relationStoreValue, storefrontModel.role, storefrontModel.iaccount, storefrontModel.iopenBank, storefrontModel.ibankCard, storefrontModel.remind,
                    storefrontModel.paymentTermValue, storefrontModel.busLine, userid, storefrontModel.training_time, storefrontModel.ac_time, storefrontModel.introducerFlag,
                    storefrontModel.id, storefrontModel.iid, storefrontModel.mid, images, storefrontModel.isMarkets, storefrontModel.market, storefrontModel.identityNumber,
                    storefrontModel.maccounts, storefrontModel.mopenBanks, storefrontModel.mbankCards, storefrontModel.companyName, storefrontModel.startDate, storefrontModel.endDate,
                    isWorship, storefrontModel.leaderPhoneTwo, storefrontModel.protectCompanyName, storefrontModel.proposer, storefrontModel.protectPersonPhone,
                    storefrontModel.protectAccounts, storefrontModel.protectPerson, storefrontModel.storePrize, storefrontModel.maccountThree, storefrontModel.mopenBankThree,
                    storefrontModel.mbankCardThree, false, storefrontModel.address_location, storefrontModel.longitudeAndLatitude, storefrontModel.introducerBy, "" + yearPos,
                    storefrontModel.visitStoreWay, storefrontModel.storeFrontType, storefrontModel.identityNumberType, storefrontModel.leaderTwoName, storefrontModel.leaderTwoPhone,
                    storefrontModel.leaderTwoPhoneTwo);
            HttpManager.getInstance().dealHttp(this, updateStoreAdditionPicApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    if (httpCodeResp.isOk()) {
                        images = "";
                        ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                        EventBus.getDefault().post(new StoreDraftEvent());
                        EventBus.getDefault().post(new StoreEvent(true));
                        doFinish();
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(SupplementaryInstructionsActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(SupplementaryInstructionsActivity.this, httpCodeResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    files.clear();
                }
            });
        }

    }

    /**
     * Copies the form back into the model and hands it to the previous screen with result code
     * 1002, then finishes. It runs no validation and sends no request, so leaving this way keeps
     * edits only in the returned model.
     */
    private void fanhuiSaveDate() {
        if (isRenewal) {
            storefrontModel.contractNo = tv_renewal_before_contact.getText().toString().trim();
            String time = tv_renewal_before_contactTime.getText().toString().trim();
            // This is the reverse of updateText's renewal label: splitting the period text on "至"
            // gives the previous start and end dates back.
            if (!StringUtil.isEmpty(time)) {
                String[] s = time.split("至");
                storefrontModel.startDate = s[0];
                storefrontModel.endDate = s[1];
            }

            storefrontModel.renewal_contact = contractNo.getText().toString().trim();
            storefrontModel.renewal_contactStart = tv_start.getText().toString().trim();
            storefrontModel.renewal_contactEnd = tv_end.getText().toString().trim();
        } else {
            storefrontModel.contractNo = contractNo.getText().toString().trim();
            storefrontModel.startDate = tv_start.getText().toString().trim();
            storefrontModel.endDate = tv_end.getText().toString().trim();
        }

        storefrontModel.contractId = contractId;

        // yearPos 0 is stored as "0", which updateText treats as "not chosen" the next time the
        // screen opens.
        storefrontModel.contractTimeNum = "" + yearPos;

        /*POS机使用方*/
        storefrontModel.posUse = posUse.getText().toString().trim();
        storefrontModel.posUseValue = posUseValue;

        /*刷卡费比例*/
        storefrontModel.cardScale = cardScale.getText().toString();
        storefrontModel.cardScaleValue = cardScaleValue;

        /*刷卡费点数*/
        storefrontModel.cardPoints = cardPoints.getText().toString().trim();
        storefrontModel.cardPointsValue = cardPointsValue;

        /*分成比例*/
        storefrontModel.divideScaleA = divideScaleA.getText().toString().trim();
        storefrontModel.divideScaleB = divideScaleB.getText().toString().trim();
        storefrontModel.divideScaleStr = divideScaleA.getText().toString() + ":" + divideScaleB.getText().toString();
        /*结算打款方式文字*/
        storefrontModel.payWay = payWay.getText().toString().trim();
        storefrontModel.companyName = "";
        storefrontModel.company = tv_company.getText().toString().trim();
        /*结算打款方式value*/
        storefrontModel.payWayValue = payWayValue;

        storefrontModel.storeReward = storeReward.getText().toString();

        storefrontModel.coupons = coupons.getText().toString().trim();

        /*报销打车费*/
        if ("100".equals(offerTaxiFalgValue)) {
            storefrontModel.offerTaxiFalg = "100";
        } else {
            storefrontModel.offerTaxiFalg = "101";
        }
        /*是否提供住宿*/
        if ("100".equals(offerRestFalgValue)) {
            storefrontModel.offerRestFalg = "100";
        } else {
            storefrontModel.offerRestFalg = "101";
        }

        /*市场人员备注信息*/
        storefrontModel.mremark = mremark.getText().toString().trim();
        /*市场人员户名*/
        storefrontModel.maccount = maccount.getText().toString().trim();
        /*市场人员开户行*/
        storefrontModel.mopenBank = mopenBank.getText().toString().trim();
        /*市场人员银行账号*/
        storefrontModel.mbankCard = mbankCard.getText().toString().trim();

        /*市场人员户名*/
        storefrontModel.maccounts = maccount_02.getText().toString().trim();
        /*市场人员开户行*/
        storefrontModel.mopenBanks = mopenBank_02.getText().toString().trim();
        /*市场人员银行账号*/
        storefrontModel.mbankCards = mbankCard_02.getText().toString().trim();

        /*是否有人介绍*/
        if ("100".equals(introducerFlag)) {
            storefrontModel.introducerFlag = "100";
        } else {
            storefrontModel.introducerFlag = "101";
        }
        /*介绍人名字*/
        storefrontModel.iname = iname.getText().toString().trim();
        /*介绍人职务*/
        storefrontModel.position = position.getText().toString().trim();
        /*介绍人电话*/
        storefrontModel.iphone = iname_iphone.getText().toString().trim();
        /*介绍人性别:0，女;1，男*/
        if ("0".equals(sexValue)) {
            storefrontModel.sex = "0";
        }
        if ("1".equals(sexValue)) {
            storefrontModel.sex = "1";
        }
        /*介绍人与市场的关系explain*/
        storefrontModel.relationRemark = relationRemark.getText().toString().trim();
        storefrontModel.relationRemarkValue = relationRemarkValue;
        /*介绍人与店家关系explain*/
        storefrontModel.relationStore = relationStore.getText().toString().trim();
        storefrontModel.relationStoreValue = relationStoreValue;
        /*介绍人角色是否起决定作用:100否，101是*/
        if ("100".equals(roleValue)) {
            storefrontModel.role = "100";
        } else {
            storefrontModel.role = "101";
        }
        /*介绍人户名*/
        storefrontModel.iaccount = iaccount.getText().toString().trim();
        /*介绍人开户行*/
        storefrontModel.iopenBank = iopenBank.getText().toString().trim();
        /*介绍人银行账号*/
        storefrontModel.ibankCard = ibankCard.getText().toString().trim();
        /*介绍费期限文字描述explain*/
        storefrontModel.paymentTerm = paymentTerm.getText().toString().trim();
        /*介绍费期限value*/
        storefrontModel.paymentTermValue = paymentTermValue;
        /*介绍人提点,100以内*/
        storefrontModel.remind = remind.getText().toString().trim();
        /*审批人*/
        storefrontModel.marketName = approver.getText().toString().trim();
        storefrontModel.marketBy = marketBy;
        /* 是否有多个市场老师 ,100：否，101是*/
        if (marketTeaSecondFlag) {
            if (StringUtil.isEmpty(tv_markTeaSecond.getText().toString().trim()) && StringUtil.isEmpty(tv_markTeaThrid.getText().toString().trim())) {
                storefrontModel.isMarkets = "100";
            } else {
                storefrontModel.isMarkets = "101";
            }
        } else {
            storefrontModel.isMarkets = "100";
        }
        /*多个市场老师*/
        if (!StringUtil.isEmpty(tv_markTeaSecond.getText().toString().trim())) {
            storefrontModel.market[0] = new MarketTeacherModel(marketTeaSecondId, tv_markTeaSecond.getText().toString().trim());
        }
        if (!StringUtil.isEmpty(tv_markTeaThrid.getText().toString().trim())) {
            storefrontModel.market[1] = new MarketTeacherModel(marketTeaThridId, tv_markTeaThrid.getText().toString().trim());
        }

        // Result code 1002 carries the whole model back under the same "storefrontModel" key this
        // screen read it from.
        Intent intent = new Intent(this, CooperativeInformationRecordActivity.class)
                .putExtra("storefrontModel", storefrontModel);
        setResult(1002, intent);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        if (isCheck) {
            for (int i = 0; i < checkBoxes.length; i++) {
                if (checkBoxes[i].getId() == compoundButton.getId()) {
                    checkBoxes[i].setChecked(true);
                    marketTeaSecondFlag = false;
                    /*没有多个市场老师*/
                    linear_marketTeacher.setVisibility(View.GONE);
                    tv_markTeaSecond.setText("");
                    tv_markTeaThrid.setText("");
                    storefrontModel.isMarkets = "100";
                    marketTeaSecondId = "";
                    marketTeaThridId = "";
                } else {
                    storefrontModel.isMarkets = "101";
                    checkBoxes[i].setChecked(false);
                    marketTeaSecondFlag = true;
                    /*有多个市场老师*/
                    linear_marketTeacher.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Rebuilds storefrontModel.images from scratch as the comma-joined "http" entries and passes
     * the remaining local paths to getUrl. It runs on every submit, so URLs from an earlier
     * attempt are not repeated.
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
     * Compresses the local images when there are any, storing the result in imgPaths, and then
     * asks for confirmation. The dialog branches are the same with or without compression. A
     * normal record goes to updateDate("105") when editing and saveDate("105") when adding, while
     * a renewal always goes to updateDate("105").
     */
    private void getUrl(final List<String> list) {

        if (!StringUtil.isListEmpty(list)) {
            new CompressPhotoUtils().CompressPhoto(this, list, new CompressPhotoUtils.CompressCallBack() {
                @Override
                public void success(List<String> list) {
                    imgPaths = (ArrayList<String>) list;
                    // The non-renewal dialog explains that submitting hands the record to
                    // operations for review and that cancelling leaves it open for editing.
                    if (!isRenewal) {
                        dialog = new MyStoreDialog(SupplementaryInstructionsActivity.this, "提交运营：提交后运营可进行店面审核；取消：弹框消失，可进行信息修改"
                                , true, getResources().getString(R.string.cancel),
                                getResources().getString(R.string.dialog_store_submit));
                        dialog.show();

                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                if ("1".equals(update)) {//编辑
                                    updateDate("105");
                                    updateIsyes = true;
                                } else {
                                    addIsyes = true;
                                    saveDate("105");
                                }

                            }
                        });
                    } else {
                        dialog = new MyStoreDialog(SupplementaryInstructionsActivity.this,
                                getString(R.string.dialog_store_msg_renewal), true,
                                getResources().getString(R.string.cancel),
                                getResources().getString(R.string.dialog_store_submit));
                        dialog.show();

                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                updateDate("105");
                                updateIsyes = true;
                            }
                        });
                    }
                }
            });
        } else {
            // With no local images, compression is skipped and imgPaths keeps its earlier value,
            // so the request built next uses whatever paths it already held.
            if (!isRenewal) {
                dialog = new MyStoreDialog(SupplementaryInstructionsActivity.this, "提交运营：提交后运营可进行店面审核；取消：弹框消失，可进行信息修改"
                        , true, getResources().getString(R.string.cancel),
                        getResources().getString(R.string.dialog_store_submit));
                dialog.show();

                dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        dialog.dismiss();
                        if ("1".equals(update)) {//编辑
                            updateDate("105");
                            updateIsyes = true;
                        } else {
                            addIsyes = true;
                            saveDate("105");
                        }
                    }
                });
            } else {
                dialog = new MyStoreDialog(SupplementaryInstructionsActivity.this,
                        getString(R.string.dialog_store_msg_renewal), true,
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.dialog_store_submit));
                dialog.show();

                dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        dialog.dismiss();
                        updateDate("105");
                        updateIsyes = true;
                    }
                });
            }
        }

    }

}
