/*
 * Records the deal outcome of one service visit and sends it as a new record or as an update of an
 * existing one. initVi reads the intent extras and starts three lookup requests. It then builds
 * the grids and adapters, attaches the listeners, and loads the program catalogue. For an edit,
 * the saved details are fetched only after that catalogue arrives, and updateInfo matches them
 * against it to prefill every section. Checking a program or add-colour item inflates a row whose
 * listeners write brand, pigment, colour scheme, repair paste and wash count into addList or
 * projectComplementaryList, keyed by project id as a string. Picture groups go through
 * PhotoPicker, are compressed, and are sent either straight to OSS or through FileSheetUploadApi,
 * with their keys kept next to the local paths. Submitting runs isEmpty, then isRepeated, then
 * addTechOperDetails, and setResu or setClear resets the strings that are built per submit.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BagAdapter;
import com.zalvetro.crm.adapter.BrandAdpater;
import com.zalvetro.crm.adapter.GridViewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewCollectionAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewPayAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewTransAdapter;
import com.zalvetro.crm.adapter.MagneticAdapter;
import com.zalvetro.crm.adapter.NewHTPhotoPickerAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailAddColorDealAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailProjectDealAdapter;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.AddTechOperaDetailApi;
import com.zalvetro.crm.http.api.BankAccountSelectionApi;
import com.zalvetro.crm.http.api.DetailedProjectListApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.api.RepetitionMemberNumberApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UpdateTechOperaDetailApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.BankAccountSelectionModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.model.TransModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.TechProjectListBean;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.InfoIntroduceActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord.FileUtil;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord.RecognizeService;
import com.zalvetro.crm.util.AppUtil;
import com.zalvetro.crm.util.BigDecimalUtils;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.NumberToCN;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyWaitDialog;
import com.zalvetro.crm.view.PosDialog;
import com.zalvetro.crm.view.TransDialog;
import de.greenrobot.event.EventBus;
import me.iwf.photopicker.PhotoPicker;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * The activity is itself the listener for popup callbacks, checkbox toggles and radio-group
 * changes. CompoundButton and RadioGroup both call a method named onCheckedChanged, told apart
 * only by parameter types, so this class handles both as overloads.
 *
 * 技术操作详情
 *
 * Deal screen for a technical operation. It shows sections by state code, keeps checked programs
 * and add-colour items matched with rows listed beneath their grids, and collects payment photos
 * and amounts.
 *
 * Builds one inflated row per tech project inside linearTechOperationDealOperationProject. addList
 * holds the matching PavingProjectModel for each row, matched by project id as a string. Every
 * listener here writes its edits back into addList rather than into the views.
 *
 * Screen for entering a deal record. Pictures are uploaded to OSS first, then the record is sent
 * as either a new entry or an update of an existing one.
 *
 * Screen for entering deal details, including a member number with a recognised photo and five
 * groups of pictures that are compressed and uploaded for the current activity.
 */
public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set once in initVi from the techOperationDetail string resource.
     */
    @BindView(R.id.title_textview)
    TextView title_textview; // 标题
    /**
     * This activity is its listener. Choosing No clears the collection amount, both collection
     * picture lists and collectionList, and sets collection_flag back to 1.
     */
    @BindView(R.id.rg_techDealBottom_isCollection)
    RadioGroup rgIsCollection;
    /**
     * Checked by updateInfo when the saved staff collection has one or more images, and otherwise
     * left unchecked in favour of the No button.
     */
    @BindView(R.id.rb_techDealBottom_isCollectionYes)
    RadioButton rbIsCollectionYes;
    @BindView(R.id.rb_techDealBottom_isCollectionNo)
    RadioButton rbIsCollectionNo;
    /**
     * Checked by updateInfo when the saved fortuneBag value is non-empty. Through the radio
     * listener this also shows the bag grid and sets isSendBag.
     */
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    /**
     * updateInfo checks this button when isUnoperatedItems is "101". The group listener then sets
     * isUnoperatedItem and shows the unoperated-items section.
     */
    @BindView(R.id.rb_techDealBottom_yes)
    RadioButton rb_techDealBottom_yes;
    /**
     * Checked by updateInfo for "100". The group listener then hides the unoperated section and
     * clears isUnoperatedItem.
     */
    @BindView(R.id.rb_techDealBottom_no)
    RadioButton rb_techDealBottom_no;
    /**
     * Its listener is attached in setClick, which runs before any details response, so the check
     * calls made in updateInfo reach onCheckedChanged.
     */
    @BindView(R.id.rg_techDeal_bottom_isOperationProject)
    RadioGroup rgIsOperationProject;

    //选择赠送时显示
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo; // 其他赠送方式
    /**
     * A change here goes to the RadioGroup overload of onCheckedChanged. Choosing No also empties
     * fortuneBag.
     */
    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;

    /**
     * Paired with etTechOperationReason in a StringUtil.setEtLength call with a limit of 2000.
     */
    @BindView(R.id.tv_techOperation_reason)
    TextView tv_techOperation_reason;

    /**
     * Tapping it opens a popup with flag 2 over arrearsBearerStr. selectPositon then stores the
     * value of the chosen entry in arrearsBearerValue.
     */
    @BindView(R.id.tv_techOperationDeal_unpaidParty)
    TextView tv_techOperationDeal_unpaidParty;

    /**
     * Stays visible in every branch of setTitle.
     */
    @BindView(R.id.linear_techDealBottom_isCollection)
    LinearLayout linear_isCollection;
    /**
     * Holds the collection amount and pictures. isCollectionShow follows its visibility.
     */
    @BindView(R.id.linear_techDealBottom_isCollectionYes)
    LinearLayout linearIsCollectionYes;
    /**
     * Shown only while the Yes button of the unoperated-items group is checked.
     */
    @BindView(R.id.linear_techDealBottom_isOperationProject)
    LinearLayout linear_isOperationProject;
    /**
     * Each row is tagged with its TechProjectListBean, which lets deleteImage find the row with
     * findViewWithTag when its checkbox is cleared.
     */
    @BindView(R.id.linear_techOperationDeal_operationProject) //展示选中列表
    LinearLayout linearTechOperationDealOperationProject;
    /**
     * Rows here are tagged with their AddColorModel, and deleteColorImage removes them the same
     * way.
     */
    @BindView(R.id.linear_techOperationDeal_addColorProject) //展示选中列表
    LinearLayout linear_techOperationDeal_addColorProject;
    /**
     * setTitle hides it for states "100", "108", "109" and "110".
     */
    @BindView(R.id.linear_deal_addColor)
    LinearLayout linear_deal_addColor;
    /**
     * setTitle hides it only for state "109".
     */
    @BindView(R.id.linear_techDealBottom_unOperationProject)
    LinearLayout linear_techDealBottom_unOperationProject;

    /**
     * Shows the name of the chosen dealStatusList entry. Tapping it opens the popup with flag 0,
     * which changes status.
     */
    @BindView(R.id.tv_techOperation_isDeal)
    TextView tvTechOperationIsDeal; //成交状态
    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName; //姓名
    /**
     * When the member already has a phone, this field is disabled and shows
     * StringUtil.getPhoneStar of it. The request sends whatever text this view holds.
     */
    @BindView(R.id.tv_techOperation_phone)
    EditText tv_techOperation_phone; //手机号
    /**
     * Left at its layout text unless the source record carries an isNewClient value.
     */
    @BindView(R.id.tv_techOperation_newOrOld)
    TextView tv_techOperation_newOrOld; //新老客
    /**
     * Always written from the gender field, whose default is replaced only for gender "0".
     */
    @BindView(R.id.tv_techOperation_gender)
    TextView tvTechOperationGender; //性别

    /**
     * Prefilled from skillFeedback.orderNumber when editing.
     */
    @BindView(R.id.et_techOperationDeal_techOpreationNum)
    EditText etTechOperationDealTechOpreationNum;

    /**
     * StringUtil.setTimes receives this view together with the activity's start and end dates.
     * isEmpty refuses to submit while it is empty.
     */
    @BindView(R.id.tv_techDealBottom_dealTime)
    TextView tvTechOperationDealTime;

    /**
     * The sum of the store, POS, transfer and unpaid amounts, rewritten by the watchers in
     * countTotalMoney. Its own watcher fills etFsitBigMoney, and isEmpty strips commas from it
     * into allMoney.
     */
    @BindView(R.id.et_techOperationDeal_dealMoney)
    EditText etTechOperationDealDealMoney;

    /**
     * Paired with the face-status field in setEtLength, with a limit of 2000.
     */
    @BindView(R.id.tv_itemTechOperationDeal_face)
    TextView tv_itemTechOperationDeal_face;

    /**
     * setTitle hides it only for state "110".
     */
    @BindView(R.id.linear_money)
    LinearLayout linear_money;

    @BindView(R.id.tv_itemTechOperationDeal_body)
    TextView tv_itemTechOperationDeal_body;

    /**
     * Its red-star drawable is switched in setDealTypeView according to whether status is "110".
     */
    @BindView(R.id.tv_itemTechDeal_01)
    TextView tv_itemTechDeal_01;

    /**
     * Filled by the watcher on the total with NumberToCN.number2CNMontrayUnit, or emptied when the
     * total is empty.
     */
    @BindView(R.id.et_fsit_bigMoney)
    EditText etFsitBigMoney;
    /**
     * Gets the same red-star treatment as tv_itemTechDeal_01.
     */
    @BindView(R.id.tv_techOperationDeal_09)
    TextView tv_techOperationDeal_09;
    //==========================坯体损伤结束===========================
    @BindView(R.id.et_techOperation_reason) //无法操作原因
    EditText etTechOperationReason;

    @BindView(R.id.tv_itemTechOperationDeal_suggest)
    TextView tv_itemTechOperationDeal_suggest;
    /**
     * Its trimmed text is read into faceStatus at submit time.
     */
    @BindView(R.id.et_itemTechOperationDeal_face) //脸蛋
    EditText etItemTechOperationDealFace;
    /**
     * Its trimmed text is read into bodyStatus at submit time.
     */
    @BindView(R.id.et_itemTechOperationDeal_body) //坯体损伤
    EditText etItemTechOperationDealBody;
    //==========================坯体损伤开始===========================
    @BindView(R.id.et_itemTechOperationDeal_suggest) //修补建议
    EditText etItemTechOperationDealSuggest;
    /**
     * Read only while isUnoperatedItem is true. A blank value then stops the submit.
     */
    @BindView(R.id.et_techOperationDeal_unoperatedItems)
    EditText et_unoperatedItems;

    /**
     * Shown or hidden by the rela_lineColor_top header.
     */
    @BindView(R.id.rela_lineColor_bottom)
    RelativeLayout relaLineColorBottom;

    /**
     * setTitle hides it, and its sibling below, only for state "106".
     */
    @BindView(R.id.linear_operationProject)
    LinearLayout linear_operationProject;
    @BindView(R.id.linear_operationProject_other)
    LinearLayout linear_operationProject_other;
    /**
     * Payment method "1". Checking it shows the store-payment section, and unchecking it clears
     * that section's amount and pictures.
     */
    @BindView(R.id.cb_deal_01)
    CheckBox cb_deal_01;
    /**
     * Payment method "2", the POS section. Unchecking it clears the POS entries, the pictures and
     * the amount.
     */
    @BindView(R.id.cb_deal_02)
    CheckBox cb_deal_02;
    /**
     * Payment method "3", the transfer section. Unchecking it clears the transfer entries, the
     * pictures and the amount.
     */
    @BindView(R.id.cb_deal_03)
    CheckBox cb_deal_03;

    /**
     * Enabled only while cbColorAddProgramOther is checked. Its text becomes the name of a "102"
     * entry under addColorOtherId.
     */
    @BindView(R.id.et_colorAdd_programOther) //添色其它输入框
    EditText etColorAddProgramOther;
    /**
     * Checking it counts as choosing an add-colour item, so isEmpty accepts an empty
     * projectComplementary as long as this text is filled in.
     */
    @BindView(R.id.cb_colorAdd_programOther) //添色其他多选框
    CheckBox cbColorAddProgramOther; //增项项目为他人卡项
    //=============================五官按钮开始===============================
    @BindView(R.id.gv_colorAdd_program) //添色
    GridView gvColorAddProgram;


    /**
     * Checking it counts as choosing a program, so isEmpty accepts an empty projectBean as long as
     * its text is filled in.
     */
    @BindView(R.id.cb_colorAdd_operationProgramOther) //操作程序其他多选框
    CheckBox cbColorAddOperationProgramOther; //增项手术项目为他人卡项
    /**
     * Bound to projectList, from which getProjectList has removed the "其他" entry.
     */
    @BindView(R.id.gv_colorAdd_operationProgram) //操作程序
    GridView gvColorAddOperationProgram;
    /**
     * Its text is the name of the "101" entry appended under OtherId when the Other checkbox is
     * checked.
     */
    @BindView(R.id.et_colorAdd_operationProgramOther) //操作程序输入框
    EditText etColorAddOperationProgramOther;

    /**
     * Reassigned by every addView call, so it points at the colour field of the row inflated last.
     * Each row's own watcher receives its field as a parameter instead.
     */
    EditText etOperationProjectColorMatching;
    /**
     * Reassigned by every addColorView call in the same way.
     */
    EditText etOperationProjectColorMatchingColor; //配色方案


    /**
     * The index of each checked box is what goes into browOldType. updateInfo parses saved values
     * back into indexes, so only 0 to 11 map to a box.
     */
    @BindViews({R.id.cb_eyeBow_01, R.id.cb_eyeBow_02, R.id.cb_eyeBow_03, R.id.cb_eyeBow_04, R.id.cb_eyeBow_05
            , R.id.cb_eyeBow_06, R.id.cb_eyeBow_07, R.id.cb_eyeBow_08, R.id.cb_eyeBow_09, R.id.cb_eyeBow_10
            , R.id.cb_eyeBow_11, R.id.cb_eyeBow_12})
    CheckBox[] cbEyeBows;

    /**
     * Same ordering rule as above: indexes 0 to 5 map to cb_lineBrows_01 to cb_lineBrows_06.
     *
     * The array order fixes the index each checkbox contributes to eyebrowColor.
     */
    @BindViews({R.id.cb_lineBrows_01, R.id.cb_lineBrows_02, R.id.cb_lineBrows_03, R.id.cb_lineBrows_04, R.id.cb_lineBrows_05
            , R.id.cb_lineBrows_06})
    CheckBox[] cbLineBrows;

    /**
     * When checked at submit time, eyelinerColor becomes "0". Any non-empty saved value checks it.
     */
    @BindView(R.id.cb_eyeLiner)
    CheckBox cbEyeLiner;

    /**
     * 会员号
     */
    @BindView(R.id.img_techTop_orderPic)
    ImageView img_techTop_orderPic;

    /**
     * Arrow of the collapsible magnet grid gvColorAddCt.
     */
    @BindView(R.id.img_colorAdd_ct)
    ImageView imgColorAddCt;

    /**
     * 会员编号
     */
    @BindView(R.id.et_techOperationDeal_memberNumber)
    EditText et_memberNumber;

    /**
     * setTitle puts the heading matching the current state here.
     */
    @BindView(R.id.tv_deal_title)
    TextView tv_deal_title;

    /**
     * Store-payment amount, formatted through StringUtil.moneyFormat. getPayType fills it from
     * shopPosPerformance.
     */
    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;
    /**
     * Made visible when cb_deal_01 is checked and hidden again when it is unchecked.
     */
    @BindView(R.id.linear_techOperationDeal_payForStore)
    LinearLayout linearPayForStore;

    /**
     * Tapping it sets isListPos to 4. The add cell opens the picker with up to 24 photos.
     */
    @BindView(R.id.gv_techOperationDetails_payForStore)
    MyGridView gv_techOperationDetails_payForStore;

    /**
     * Visibility follows cb_deal_03.
     */
    @BindView(R.id.linear_trans)
    LinearLayout linear_trans;
    /**
     * Tapping it sets isListPos to 3. Deletes come back with the tapped position as the request
     * code.
     */
    @BindView(R.id.gv_techOperationDetails_trans)
    MyGridView gv_trans;
    //POS机单号
    @BindView(R.id.gv_techOperationDetails_pos)
    MyGridView gv_pos;
    /**
     * Visibility follows cb_deal_02.
     */
    @BindView(R.id.linear_posPic)
    LinearLayout linear_posPic;

    /**
     * POS amount. Required when payment "2" is chosen, and part of the running total.
     */
    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;
    /**
     * Transfer amount. Required when payment "3" is chosen, and part of the running total.
     */
    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;
    /**
     * Required while isCollectionShow is true. Its text is also the amount put into each
     * collectionList entry.
     */
    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection; //征集订单手滑数据
    /**
     * Unpaid amount. It is added into the running total, and its trimmed text is sent as unpaid.
     */
    @BindView(R.id.et_techOperationDeal_unPaidMoney) //未操作补款
    EditText et_unPaidMoney;

    /**
     * Tapping it sets isListPos to 5. Its uploads go to collection_picPaths.
     */
    @BindView(R.id.gv_techOperationDetails_collection)
    MyGridView gvCollection;

    /**
     * Bound to memberMagneticList through magneticAdapter. Entries with check 1 are joined into
     * memberMagnetic.
     */
    @BindView(R.id.gv_colorAdd_ct) //CT磁贴
    GridView gvColorAddCt;

    /**
     * Starts at -1, which matches no index of any list.
     *
     * Stays -1 until one of the photo grids is tapped.
     *
     * Stays -1 until a group is chosen, and no list result is applied while it is -1.
     */
    private int isListPos = -1;
    /**
     * Read by uploadStr for POS results. When true, only the server URL is appended and the local
     * list is left alone. uploadPicList sets it just before each upload path.
     */
    private boolean isNull = true;
    //眼线旧纹
    List<ProjectListModel> eye_addList = new ArrayList<>();
    //唇部旧纹
    List<ProjectListModel> mouse_addList = new ArrayList<>();
    //唇色
    List<ProjectListModel> colorfulMouse_addList = new ArrayList<>();

    //接入服务项目
    List<PavingProjectModel> projectBean = new ArrayList<>();
    //补充沟通项目
    List<PavingProjectModel> projectComplementary = new ArrayList<>();
    /**
     * Created only when the fortune-bag lookup answers, so it is null before that. The null check
     * at the end of updateInfo relies on this.
     */
    BagAdapter bagAdapter;   // 红包
    /**
     * These adapter fields are overwritten by every addView or addColorView call, so each one
     * points at the adapter of the latest row. The click listeners capture their own adapter as a
     * parameter.
     */
    BrandAdpater adpater_brow;
    BrandAdpater adapter_eyeColor, adapter_mouseColor;
    BrandAdpater adpater_browColor;
    BrandAdpater adapter_eye_01;
    BrandAdpater adapter_eye_01Color;

    /**
     * Eye brand adapter of the latest row with value "2" in addView.
     */
    BrandAdpater adapter_eye;
    /**
     * Lip pigment-property adapter of the latest row with value "3" in addView.
     */
    BrandAdpater adapter_mouse_01;
    BrandAdpater adapter_mouse_01Color;
    /**
     * Lip brand adapter of the latest row with value "3" in addView.
     */
    BrandAdpater adapter_mouse;
    BrandAdpater adpater_brow_01;
    BrandAdpater adpater_brow_01Color;
    /**
     * Created in setLayout. updateInfo calls notifyDataSetChanged after setting checks on
     * eye_addList.
     */
    GridViewAdapter gridViewAdapter_eye;
    GridViewAdapter gridViewAdapter_mouse;
    /**
     * Created in setLayout before getProjectList's handler calls notifyDataSetChanged on it, so
     * initVi must keep setLayout ahead of that request.
     */
    MagneticAdapter magneticAdapter;
    /**
     * Collapsed and expanded through the rela_eye header.
     */
    @BindView(R.id.gv_eye) //眼用
    MyGridView gvEye;
    /**
     * Collapsed and expanded through the rela_mouse header.
     */
    @BindView(R.id.gv_mouse) //嘴用
    MyGridView gvMouse;

    //========================================五官按钮结束=======================================
    @BindView(R.id.gv_colorfulMouse) //彩用
    MyGridView gvColorfulMouse;
    /**
     * Constructed with different trailing integer arguments from the eye and mouth adapters. These
     * are passed to GridViewAdapter as they are.
     */
    GridViewAdapter gridViewAdapter_colorfulMouse;
    //下拉projectlist
    TechOperationDetailProjectDealAdapter OperationProjectAdapter; //成交项目adapter
    /**
     * Its click listener toggles the item and adds or removes the matching add-colour row and
     * projectComplementaryList entry.
     */
    TechOperationDetailAddColorDealAdapter addColorAdapter; //添加项目adapter

    @BindView(R.id.img_eyeBow_arrow)
    ImageView imgEyeBowArrow;

    /**
     * Holds the cbLineBrows boxes and is toggled by the rela_lineBrows header.
     */
    @BindView(R.id.table_lineBrows)
    TableLayout tableLineBrows;

    @BindView(R.id.img_lineBrows_arrow)
    ImageView imgLineBrowsArrow;


    @BindView(R.id.img_eye_arrow)
    ImageView imgEyeArrow;


    @BindView(R.id.img_lineColor_arrow)
    ImageView imgLineColorArrow;


    @BindView(R.id.img_mouse_arrow)
    ImageView imgMouseArrow;

    @BindView(R.id.img_colorfulMouse_arrow)
    ImageView imgColorfulMouseArrow;

    /**
     * Holds the cbEyeBows boxes and is toggled by the rela_eyeBow header.
     */
    @BindView(R.id.linear_eyeBow)
    LinearLayout linearEyeBow;

    Unbinder unbinder;
    //会员卡号
    String memberNumber = "";
    /**
     * Used as the prefix when sending. When loading, a saved number that contains it is split on
     * "-". For example, "NO:B-123" gives the two pieces "NO:B" and "123", and the field shows
     * "123". With any other number of pieces the field is left as it was.
     */
    String memberNum = "NO:B-";
    //pos机数
    String posNumber = "";


    /**
     * All seven flags start false. The first tap on a header therefore takes the else branch: it
     * hides the section, points the arrow down and sets the flag. The next tap shows the section
     * again.
     */
    boolean isEyeBow;
    boolean isLineBrows;
    boolean isEye;
    boolean isMouse;
    boolean isColorfulMouse;
    boolean isLineColor;
    boolean isMagic;


    //支付方式
    String payType = "";

    //本次消费总额：
    String allMoney = "";

    /**
     * Holds the value of the chosen bearer, not its display text. It stays empty until a choice is
     * made under popup flag 2.
     */
    //欠款承担人：
    String arrearsBearerValue = "";   // 欠款承担方填写内容
    /**
     * Shared by every row. A new brow or lip row resets it to the value of the first repairPaste
     * entry, and a popup choice overwrites it before it is copied into that row's entry.
     */
    String repairPasteValue = "";

    /**
     * These flags decide whether the store-payment and transfer picture lists are added to the
     * submitted data.
     *
     * These booleans follow the three payment checkboxes and are switched together with the
     * visibility of their sections.
     */
    boolean payType_01 = false;
    boolean payType_02 = false;
    boolean payType_03 = false;

    //沟通详情：
    String communicationDetail = "";    // 沟通详情 //沟通细节
    String faceStatus = ""; //面部状态：
    String bodyStatus = ""; //身体状况：
    String skillSuggest = ""; //技师建议 //护理建议：

    //选中项拼接成逗号分隔的字符串
    String browOldType = ""; //眉型
    String eyeOldType = ""; //眼型
    String lipOldType = ""; //唇型
    String eyebrowColor = ""; //眉毛：
    String eyelinerColor = ""; //眼线：
    String mouthColor = ""; //口红：
    /**
     * Id of the catalogue entry named "其他". getProjectList removes that entry from the grid, and
     * the Other checkbox and text field use this id instead.
     */
    String OtherId = "";
    /**
     * The same idea for addColorList: the id used by the free-text add-colour entry.
     */
    String addColorOtherId = "";


    /**
     * Both start as the string "3", not empty like the other string fields.
     *
     * Overwritten only when a row with remarksUrl "0" and value "1", "2" or "3" is added.
     * Wash-count rows reuse whatever value is left here.
     */
    String type = "3";
    String typeColor = "3";

    /**
     * Sent with a new record. An update reads etFsitBigMoney directly instead.
     */
    String allBigMoney = ""; //大写总金额 //本次大定金额：

    /**
     * Only used when isUpdate is false, to fill the name, phone, gender and client type and to
     * take mId from sId.
     */
    ActivityDetailApi.ActivityDetail.ActivityDetailsList list;

    /**
     * Shows store_imgPaths with a cap of 24 set in setLayout.
     */
    HTPhotoPickerNewPayAdapter payForStore; //现金 //划款图片
    /**
     * 业务明细适配器
     */
    NewHTPhotoPickerAdapter pickerAdapter; // 销售订单
    //=======================================生料照上传相关数据===============================
    HTPhotoPickerNewAdapter posAdapter; //POS相关数据 //   打印pos图片
    /**
     * Shows trans_imgPaths with a cap of 24.
     */
    HTPhotoPickerNewTransAdapter transAdapter; //转账图片
    HTPhotoPickerNewCollectionAdapter collectionAdapter; //征集订单数据 //代收
    /**
     * Set only by the unoperated-items radio group. It decides both the value sent and whether
     * et_unoperatedItems is required.
     */
    private boolean isUnoperatedItem = false;  // 是否有未操作项 //未操作项目
    private String isUnoperatedItems = "100";  // 未操作项
    //是否是货到付款
    private boolean isCollectionShow = false; //是否显示员工收款
    /**
     * Four separate dialog handles, all null until created.
     *
     * The dialogs belong to their groups: 01 for collections, 02 for store payments, 03 for
     * transfers, 04 for sales orders.
     */
    MyWaitDialog upPicDialog_01, upPicDialog_02, upPicDialog_03, upPicDialog_04;
    /**
     * While true, an empty fortuneBag stops the submit. While false, fortuneBag is sent empty.
     */
    private boolean isSendBag = false;   // 是否有发红包 //是否选择福袋
    /**
     * Deletes look entries up by project id. setDialog replaces this field with a new list after a
     * successful submit.
     */
    private List<PavingProjectModel> addList = new ArrayList<>();
    /**
     * Entries are added by addColorPro and removed by deleteColorImage, matched on project id.
     */
    private List<PavingProjectModel> projectComplementaryList = new ArrayList<>();

    /**
     * Checked magnet values joined with a trailing comma. For example, checked values 5 and 7 give
     * "5,7,". An empty result stops the submit.
     */
    String memberMagnetic = ""; //会员磁性：

    //POS机交易图
    String companyPosPerformance = "";
    //转账交易图
    //现金业绩
    String cashPerformance = "";
    //欠款、欠款承担方、欠款属性
    String unpaid = "";  // 欠款金额的属性 //未付款 //欠款金额
    /**
     * Assigned from et_unoperatedItems only while isUnoperatedItem is true.
     */
    String unoperatedItems = "";  // 未操作项 //未操作项目 //项目信息：
    //技术工技术做项目信息（图片上传）/
    String imgUrl = "";
    /**
     * Built like imgUrl but only from store_picPaths, and only while payType_01 is set.
     */
    String storimgUrl = "";
    /**
     * Posted records and picked image paths are kept in separate lists per kind (POS, transfer,
     * store, collection), each starting empty.
     */
    //pos交易单号
    /**
     * The list under each payment is cleared when that payment is unchecked.
     *
     * One entry per uploaded POS image, in the same order as pos_picPaths.
     */
    List<PosModel> posTransactionNumberList = new ArrayList<>();
    //转账凭证
    List<TransModel> bankTransferCertificateList = new ArrayList<>();
    //到付款凭证
    List<TransModel> collectionList = new ArrayList<>();
    /**
     * Starts as an explicit null until a response is stored. The lists in this class instead start
     * empty, so they can be read or added to before any data arrives.
     *
     * Must be set before addView is called for a chooser row. Its brand and pigment-property lists
     * fill the two grids.
     */
    DetailedProjectListResp bean = null;
    /***
     * 销售订单
     *
     */
    ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Uploaded object keys, one list per picture group. The order of entries follows the order in
     * which uploads complete.
     *
     * imgPaths mirrors the picker selection shown by pickerAdapter. picPaths holds server URLs,
     * and a delete removes the photo from imgPaths and its key from picPaths.
     */
    ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Each pair holds local paths and server paths for one payment's photos, and the pair is
     * always cleared together.
     *
     * 划款
     */
    ArrayList<String> store_imgPaths = new ArrayList<>(); //本地图片路径的集合
    ArrayList<String> store_picPaths = new ArrayList<>(); //图片在服务器的路径的集合
    /**
     * pos
     */
    ArrayList<String> pos_imgPaths = new ArrayList<>(); //本地图片路径的集合
    ArrayList<String> pos_picPaths = new ArrayList<>(); //图片在服务器的路径的集合
    /**
     * 转账
     */
    ArrayList<String> trans_imgPaths = new ArrayList<>(); //本地图片路径的集合
    ArrayList<String> trans_picPaths = new ArrayList<>(); //图片在服务器的路径的集合
    ArrayList<String> store_imgPathsList = new ArrayList<>();
    ArrayList<String> trans_imgPathsList = new ArrayList<>();
    /**
     * 代收药款
     **/
    ArrayList<String> collection_imgPaths = new ArrayList<>(); //本地图片路径的集合
    ArrayList<String> collection_picPaths = new ArrayList<>(); //图片在服务器的路径的集合
    ArrayList<String> collection_imgPathsList = new ArrayList<>();
    /**
     * Local photo path to the OSS key its upload added to picPaths, store_, trans_ or
     * collection_picPaths. Keys go in by completion order, so a photo deleted in the preview finds
     * its key here; a stored URL stands as itself in both lists.
     */
    HashMap<String, String> picKeys = new HashMap<>(), store_picKeys = new HashMap<>(), trans_picKeys = new HashMap<>(), collection_picKeys = new HashMap<>();
    /**
     * An empty value makes the order picture tap call turnView(124) instead of showing an image.
     *
     * 会员号图片
     */
    String memberNumberImg = "";

    String num = "";
    String time = "";
    String money = "";
    String trans_user = "";
    String trans_money = "";
    String trans_card = "";
    String trans_bank = "";


    /**
     * Values for popup flag 2. The chosen position indexes this list and the names in
     * arrearsBearerStr, so both must line up.
     */
    List<StorefrontLevelModel> arrearsBearer = new ArrayList<>(); // 欠款承担方
    List<String> arrearsBearerStr = new ArrayList<>();
    /**
     * Replaced with the bank-account lookup result when that request succeeds.
     */
    List<BankAccountSelectionModel> terminalNumber = new ArrayList<>();
    /**
     * repairPaste and repairPasteStr are parallel lists: index i of one matches index i of the
     * other.
     *
     * Parallel to repairPasteStr: popup position i in repairPasteStr maps to
     * repairPaste.get(i).value. Both must be non-empty before a brow or lip row is added, because
     * element 0 is read.
     */
    List<ContractEndDateModel> repairPaste = new ArrayList<>(); // 修复贴
    List<String> repairPasteStr = new ArrayList<>(); // 修复贴
    /**
     * The catalogue without the "其他" entry. Entries with check 1 are the chosen programs, and
     * setDealTypeView clears them.
     */
    private List<TechProjectListBean> projectList = new ArrayList<>(); //grideView传入的list
    /**
     * Built from the same catalogue as separate AddColorModel objects, so checks in the add-colour
     * grid do not touch projectList.
     */
    private List<AddColorModel> addColorList = new ArrayList<>(); //grideView 传入的list
    /**
     * These are public, so other classes can read or replace them. Replacing one swaps the
     * reference, and anything still holding the old list keeps the old contents.
     *
     * Saved details used to prefill rows. Its projectId, pigmentBrand, pigmentName and
     * pigmentProperties are compared with equals, so entries need them non-null.
     */
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> projectComplementaryDetailsList = new ArrayList<>();
    /**
     * Only the first entry's image string and amount are read when prefilling.
     */
    public List<TechOperDetailApi.DetailsBean.StaffCollectionDOS> staffCollectionDOS = new ArrayList<>();
    /**
     * Supplies the name, gender, phone and client type when editing. Its gender must be non-null,
     * because equals is called on it.
     */
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    /**
     * Supplies the member number and its picture, the face, body and suggestion texts, and the
     * brow, eye, lip, colour and magnet choices.
     */
    TechOperDetailApi.DetailsBean.MemberService memberService;
    /**
     * Only the first entry's comma-separated image string is read.
     */
    List<TechOperDetailApi.DetailsBean.ShopPosPerformanceImg> shopPosPerformanceImg = new ArrayList<>();
    /**
     * Each saved entry becomes one POS image and one PosModel holding the saved terminal, time and
     * amount.
     */
    List<TechOperDetailApi.DetailsBean.SkillFeedbackPosDOS> skillFeedbackPosDOS = new ArrayList<>();

    List<TechOperDetailApi.DetailsBean.BankTransferCertificate> bankTransferCertificates = new ArrayList<>();

    /**
     * The whole details response. The complementary, collection, POS and transfer lists are taken
     * from it.
     */
    TechOperDetailApi.DetailsBean detailsBean;
    PosDialog posDialog;
    TransDialog transDialog;
    int ct_flag = 1;
    /**
     * Every flag starts at 1 and is put back to 1 whenever its payment or collection section is
     * cleared.
     *
     * Position sent with each POS upload. It starts at 1 and grows by one for every extra image in
     * a batch.
     */
    int pos_flag = 1;   // pos // 批量上传pos图片
    int trans_flag = 1;  // trans
    int store_flag = 1;  // store_pas
    int collection_flag = 1;
    /**
     * Compared with "109" and "110" through status.equals, so it must not be null when a program
     * is clicked or setLayouView runs.
     *
     * Drives which validation branches in isEmpty() apply, e.g. "105"–"107", "109" and "110".
     */
    public String status = "";
    /**
     * Member id. It comes from list.sId for a new record and from skillFeedback.memberId for an
     * edit, and is sent with every upload and request.
     */
    String mId = "";
    /**
     * Becomes the new-client label only when the source value is "101". Otherwise the default text
     * is shown.
     */
    String isNewClient = "老客";
    /**
     * Becomes the other label only when the source gender is "0".
     */
    String gender = "男";
    /**
     * Id extra from the intent. getDetails loads the saved record with it once the catalogue has
     * arrived.
     */
    String skId = "";
    /**
     * While this is true, leaving or returning to the screen reports to the server through
     * isMemberServiceUpdate, which reads skillFeedback.memberServiceId. Before the details have
     * set skillFeedback nothing is reported, and leaving just closes the screen.
     */
    boolean isUpdate = false;
    /**
     * Names parallel to dealStatusList, so the position from popup flag 0 indexes both lists.
     */
    private List<String> dealStatusListStr = new ArrayList<String>();   // 成交咨询
    private List<DetailedProjectListResp.DealStatusListBean> dealStatusList = new ArrayList<>();
    /**
     * Filled once by addAll from the catalogue response. updateInfo sets check 1 on entries whose
     * value was saved.
     */
    private List<DetailedProjectListResp.DealStatusListBean> memberMagneticList = new ArrayList<>();

    /**
     * The part before the first space of the static activity times held by
     * ActivityDetailsActivity. They bound the date picker.
     */
    String activityStartTime = "";
    String activityEndTime = "";

    @BindView(R.id.gv_techOperationDetails_photo) //生料照上传
    GridView gvTechOperationDetailsPhoto;

    /**
     * True when the member already had a phone, which makes isEmpty skip the phone format check.
     */
    boolean isHavePhone = false;
    /**
     * True only while status is "110". It lifts the requirement for the member-number picture and
     * number.
     */
    boolean isDealPay = false;
    /**
     * Fortune-bag options from the lookup. updateInfo sets check 1 on saved values, and isEmpty
     * joins the checked values into fortuneBag.
     */
    List<StorefrontLevelModel> bagList = new ArrayList<>();

    /**
     * Checked bag values joined with a trailing comma at submit. It is emptied when No is chosen.
     */
    String fortuneBag = ""; //财神红包
    /**
     * payStoreSize starts at 0 by Java default while payStoreNum starts at 1. The same 0-versus-1
     * start holds for collectionSize and collectionNum, transSize and transNum, and ctSize and
     * ctNum.
     *
     * Number of pictures expected in each upload batch. An upload dialog is dismissed when its
     * counter reaches this value.
     */
    int payStoreSize; ///上传的所有需要传的图片大小
    /**
     * 1-based counters of successful uploads per group. Each is reset to 1 when an upload in its
     * group fails.
     *
     * Each group's counter is reset to 1 whenever a new selection for that group arrives.
     */
    int payStoreNum = 1;
    int collectionSize; // 数量
    int collectionNum = 1;

    int transSize;

    int transNum = 1;
    /**
     * Counter for the order photos uploaded through uploadCtPic. When it equals ctSize,
     * upPicDialog_04 is dismissed.
     */
    int ctNum = 1;
    int ctSize; // 数量
    /**
     * The member number as it was when loaded. It is passed on as oldNumberNo to the member-number
     * screen.
     */
    String numberNo = "";
    String KEY = "serviceId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and ButterKnife binds it before initVi, because initVi writes to bound
        // views at once.
        setContentView(R.layout.activity_deal);
        ButterKnife.bind(this);
        initVi();
        // The write-storage request is made after setup has begun, so the network calls started in
        // initVi do not wait for it.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        Log.e("---","-----3");
    }

    /**
     * Order matters here: getList starts three lookups, the extras are read, setLayout creates the
     * adapters, setClick attaches the listeners, and only then does getProjectList request the
     * catalogue, whose handler uses those adapters.
     */
    private void initVi() {
        getList();
        // Keeps only the text before the first space of each time string, so the date picker gets
        // plain dates.
        activityStartTime = ActivityDetailsActivity.activityStartTime.split(" ")[0];
        activityEndTime = ActivityDetailsActivity.activityEndTime.split(" ")[0];
        title_textview.setText(getResources().getString(R.string.techOperationDetail));
        // isUpdate decides whether the header is filled here from the list extra or later from the
        // saved details.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        skId = getIntent().getStringExtra("id");
        list = (ActivityDetailApi.ActivityDetail.ActivityDetailsList)getIntent().getSerializableExtra("list");
        if (isUpdate) {
            skId = getIntent().getStringExtra("id");
        } else {
            // For a new record, the header comes from the serialized list extra. A null extra
            // leaves the default texts in place.
            if (list != null) {
                mId = list.sId;
                tvTechOperationName.setText(list.name);
                String memberPhone = list.memberPhone;
                // A known phone is shown masked and cannot be edited. Without one the field
                // accepts input, and isEmpty then checks its format.
                if (!StringUtil.isEmpty(memberPhone)) {
                    isHavePhone = true;
                    tv_techOperation_phone.setEnabled(false);
                    tv_techOperation_phone.setText(StringUtil.getPhoneStar(memberPhone));
                } else {
                    isHavePhone = false;
                    tv_techOperation_phone.setEnabled(true);
                }
                if ("0".equals(list.gender)) {
                    gender = "女";
                }
                tvTechOperationGender.setText(gender);
                // isNewClient only switches label for "101". Any other non-empty value shows the
                // default label.
                if (!StringUtil.isEmpty(list.isNewClient)) {
                    if (list.isNewClient.equals("101")) {
                        isNewClient = "新客";
                    }
                    tv_techOperation_newOrOld.setText(isNewClient);
                }
            }
        }

        setLayout();
        setClick();
        getProjectList();
    }


    private void getList() {
        // Each ExpensePatternApi lookup takes a key and an integer, and both are passed as they
        // are. The bag adapter is created only on success.
        ExpensePatternApi bag = new ExpensePatternApi("fortune_bag",2);
        HttpManager.getInstance().dealHttp(this, bag, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        bagList.clear();
                        bagList.addAll(httpResp.data);
                        bagAdapter = new BagAdapter(DealActivity.this, bagList);
                        gv_visitProblem_isSendNo.setAdapter(bagAdapter);
                    }
                } else {
                    // A response with Constant.CODE goes to Constant.setLoginOut. Other failures
                    // only show their message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
        ExpensePatternApi repairApi = new ExpensePatternApi("repairPaste", 3);
        HttpManager.getInstance().dealHttp(this, repairApi,new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Both lists are cleared, repairPaste is repointed at the response list,
                        // and repairPasteStr is rebuilt from it by name, so the same position in
                        // each list refers to the same item.
                        repairPaste.clear();
                        repairPasteStr.clear();
                        repairPaste = httpResp.data;
                        if (!StringUtil.isListEmpty(repairPaste)) {
                            for (int i = 0; i < repairPaste.size(); i++) {
                                repairPasteStr.add(repairPaste.get(i).name);
                            }
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
        BankAccountSelectionApi bankApi = new BankAccountSelectionApi();
        HttpManager.getInstance().dealHttp(this, bankApi, new OnNextListener<HttpResp<ArrayList<BankAccountSelectionModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<BankAccountSelectionModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Replaced by the response list only when data is present.
                        terminalNumber = httpResp.data;
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }


    /**
     * Loads the catalogue that every later step depends on: the magnet options, the program and
     * add-colour lists, and the deal states. It picks the first state as the default, lays out the
     * sections, and only then fetches saved details for an edit.
     */
    private void getProjectList() {
        HttpManager.getInstance().dealHttp(this,new DetailedProjectListApi(),  new OnNextListener<HttpResp<DetailedProjectListResp>>() {
            @Override
            public void onNext(HttpResp<DetailedProjectListResp> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        bean = httpResp.data;
                        // addAll keeps magneticAdapter bound to the same list object.
                        memberMagneticList.addAll(bean.getMemberMagneticList());
                        projectList.addAll(TechProjectListBean.getList(bean.getProjectList()));
                        dealStatusList = bean.getDealStatusList();
                        // With an empty state list, status stays "" and setTitle falls into its
                        // last branch, which shows every section.
                        if (!StringUtil.isListEmpty(dealStatusList)) {
                            for (int i = 0; i < dealStatusList.size(); i++) {
                                dealStatusListStr.add(dealStatusList.get(i).getName());
                            }
                            // The first state becomes the default status, and its name is shown.
                            status = dealStatusList.get(0).getValue();
                            tvTechOperationIsDeal.setText(dealStatusListStr.get(0));
                        }
                        setTitle(status);
                        List<AddColorModel> addColorLists = new ArrayList<>();
                        // Copies each catalogue entry field by field into a separate
                        // AddColorModel, so the add-colour grid keeps its own check flags.
                        for (int i = 0;i < bean.getProjectList().size();i++) {
                            AddColorModel addColor = new AddColorModel(bean.getProjectList().get(i).getId(),
                                    bean.getProjectList().get(i).getName(),
                                    bean.getProjectList().get(i).getValue(),
                                    bean.getProjectList().get(i).getType(),
                                    bean.getProjectList().get(i).getDescription(),
                                    bean.getProjectList().get(i).getSort(),
                                    bean.getProjectList().get(i).getParentId(),
                                    bean.getProjectList().get(i).getCreateBy(),
                                    bean.getProjectList().get(i).getCreateDate(),
                                    bean.getProjectList().get(i).getUpdateBy(),
                                    bean.getProjectList().get(i).getUpdateDate(),
                                    bean.getProjectList().get(i).getRemarks(),
                                    bean.getProjectList().get(i).getRemarksUrl(),
                                    bean.getProjectList().get(i).getDelFlag(),
                                    bean.getProjectList().get(i).getCheck());
                            addColorLists.add(addColor);
                        }
                        addColorList.addAll(addColorLists);
                        // Removes the entry named "其他" and keeps its id in OtherId. It is offered
                        // through the separate Other checkbox and text field rather than in the
                        // grid.
                        for (int i = 0; i < projectList.size(); i++) {
                            if (projectList.get(i).getName().equals("其他")) {
                                OtherId = projectList.get(i).getId() + "";
                                projectList.remove(projectList.get(i));
                            }
                        }
                        // Does the same for the add-colour list, keeping the id in
                        // addColorOtherId.
                        for (int i = 0; i < addColorList.size(); i++) {
                            if (addColorList.get(i).getName().equals("其他")) {
                                addColorOtherId = addColorList.get(i).getId() + "";
                                addColorList.remove(addColorList.get(i));
                            }
                        }
                        magneticAdapter.notifyDataSetChanged();
                        addColorAdapter.notifyDataSetChanged();
                        OperationProjectAdapter.notifyDataSetChanged();
                        // Details are requested only now, because updateInfo matches saved
                        // projects and states against the lists just filled.
                        if (isUpdate) {
                            getDetails(skId);
                        }
                    }
                } else {
                    // Failures other than Constant.CODE are not reported here.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, getApplicationContext());
                    }
                }
            }
        });
    }


    /**
     * Fetches the saved record for skId and hands a successful response to updateInfo.
     */
    private void getDetails(String skId) {
        TechOperDetailApi api = new TechOperDetailApi(skId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<TechOperDetailApi.DetailsBean>>() {
            @Override
            public void onNext(HttpResp<TechOperDetailApi.DetailsBean> httpResp) {
                if (httpResp.isOk()) {
                    updateInfo(httpResp);
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(),httpResp.msg);

                    }
                }
            }
        });
    }


    /**
     * Prefills the whole screen from a saved record. It sets member and state data first, then the
     * payments, programs, face choices, amounts, picture lists, collection, magnets and bags.
     * Several setText and setChecked calls fire listeners attached earlier, so the order of these
     * steps decides the final values.
     */
    private void updateInfo(HttpResp<TechOperDetailApi.DetailsBean> httpResp) {
        // Clears the current list object before the field is repointed at the response list.
        detailsProjectList.clear();
        detailsBean = httpResp.data;

        memberMessageDO=httpResp.data.memberMessageDO;
        memberService=httpResp.data.memberService;
        skillFeedback=httpResp.data.skillFeedback;
        shopPosPerformanceImg=httpResp.data.shopPosPerformanceImg;
        detailsProjectList =httpResp.data.projectList;
        tvTechOperationName.setText(memberMessageDO.name);

        projectComplementaryDetailsList =detailsBean.projectComplementaryList;
        staffCollectionDOS=detailsBean.staffCollectionDOS;
        skillFeedbackPosDOS=detailsBean.skillFeedbackPosDOS;
        bankTransferCertificates=detailsBean.bankTransferCertificate;
        // From here on, uploads and the update request use the member id from the saved feedback.
        mId=skillFeedback.memberId;

        if (memberMessageDO.gender.equals("0")){
            gender="女";
        }
        tvTechOperationGender.setText(gender);

        if(!StringUtil.isEmpty(memberMessageDO.isNewClient)){
            if (memberMessageDO.isNewClient.equals("101")){
                isNewClient="新客";
            }
            tv_techOperation_newOrOld.setText(isNewClient);
        }

        String memberPhone = memberMessageDO.memberPhone;
        if (!StringUtil.isEmpty(memberPhone)) {
            isHavePhone=true;
            tv_techOperation_phone.setEnabled(false);
            tv_techOperation_phone.setText(StringUtil.getPhoneStar(memberPhone));
        } else {
            isHavePhone=false;
            tv_techOperation_phone.setEnabled(true);
        }

        // The saved status replaces the default. The loop shows the name of each state whose value
        // matches it.
        status = skillFeedback.status;
        for (int i=0;i<dealStatusList.size();i++){
            if(status.equals(dealStatusList.get(i).getValue())){
                tvTechOperationIsDeal.setText(dealStatusList.get(i).getName());
            }
        }
        // setDealTypeView unchecks all programs and removes their rows. It has to run before the
        // program prefill below, or that prefill would be wiped.
        setDealTypeView(status);

        String s = memberService.memberNumber;
        if (!StringUtil.isEmpty(s) && s.contains(memberNum)){
            String[]  s3=s.split("-");
            if (s3.length==2){
                et_memberNumber.setText(s3[1]);
            }
        }else {
            et_memberNumber.setText(s);
        }
        // Keeps the number exactly as shown after loading, for later comparison by the
        // member-number screen.
        numberNo=et_memberNumber.getText().toString();

        // A non-empty URL here makes the picture tap open the viewer instead of the camera.
        memberNumberImg = memberService.memberNumberImgStr;
        if(!StringUtil.isEmpty(memberNumberImg)){
            Glide.with(this).load(memberService.memberNumberImgStr)
                    .placeholder(R.drawable.zhanweitu).into(img_techTop_orderPic);
        }

        //isUnoperatedItems    100无  101有
        isUnoperatedItems = skillFeedback.isUnoperatedItems;
        // Only "100" and "101" change the section. Any other value leaves the radio group
        // untouched.
        if (isUnoperatedItems.equals("100")){
            linear_isOperationProject.setVisibility(View.GONE);
            rgIsOperationProject.check(rb_techDealBottom_no.getId());
        }
        if (isUnoperatedItems.equals("101")){
            rgIsOperationProject.check(rb_techDealBottom_yes.getId());
            linear_isOperationProject.setVisibility(View.VISIBLE);
            et_unoperatedItems.setText(skillFeedback.unoperatedItems);
        }
        // Shows only the part of closingTime before the first space, or an empty string when there
        // is none.
        String time = "";
        if (!StringUtil.isEmpty(skillFeedback.closingTime)){
            time = skillFeedback.closingTime.split(" ")[0];
        }
        tvTechOperationDealTime.setText(time);

        // The saved bearer value is kept, while the label is reset to "无".
        arrearsBearerValue = StringUtil.isEmpty(skillFeedback.arrearsBearer) ? "" : skillFeedback.arrearsBearer;
        tv_techOperationDeal_unpaidParty.setText("无");
        // Each number in payType checks its box through getPayType, and setChecked fires
        // onCheckedChanged, which shows the section. For example, "1,3" opens the store and
        // transfer sections and fills their amounts.
        if(!StringUtil.isEmpty(skillFeedback.payType)){
            if(skillFeedback.payType.contains(",")){
                String[] strs = skillFeedback.payType.split(",");
                for (String x : strs) {
                    if(!StringUtil.isEmpty(x)){
                        getPayType(x,skillFeedback);
                    }
                }
            }else{
                getPayType(skillFeedback.payType,skillFeedback);
            }
        }

        //操作项目
        if (!StringUtil.isListEmpty(detailsProjectList)){
            for (int i = 0; i < projectList.size(); i++) {
                for (int x = 0; x < detailsProjectList.size(); x++) {
                    if(!detailsProjectList.get(x).projectName.equals(projectList.get(i).getName())&&detailsProjectList.get(x).projectId.equals(projectList.get(i).getId()+"")){
                        cbColorAddOperationProgramOther.setChecked(true);
                        OtherId=detailsProjectList.get(x).projectId;
                        etColorAddOperationProgramOther.setEnabled(true);
                        etColorAddOperationProgramOther.setText(detailsProjectList.get(x).projectName);
                    }else if (detailsProjectList.get(x).projectId.equals(projectList.get(i).getId()+"")&&isUpdate){
                        projectList.get(i).setCheck(1);//返回填充
                    }
                }
            }
            OperationProjectAdapter.notifyDataSetChanged();
            // Inflates rows for the checked programs. detailsProjectList is still set at this
            // point, so each row is prefilled from it.
            setLayouView(projectList);
        }

        //加色项目
        if (!StringUtil.isListEmpty(projectComplementaryDetailsList)) {
            for (int i = 0; i < addColorList.size(); i++) {
                for (int x = 0; x < projectComplementaryDetailsList.size(); x++) {
                    if(!projectComplementaryDetailsList.get(x).projectName.equals(addColorList.get(i).getName())&&projectComplementaryDetailsList.get(x).projectId.equals(addColorList.get(i).getId()+"")){
                        cbColorAddProgramOther.setChecked(true);
                        addColorOtherId=projectComplementaryDetailsList.get(x).projectId;
                        etColorAddProgramOther.setEnabled(true);
                        etColorAddProgramOther.setText(projectComplementaryDetailsList.get(x).projectName);
                    }else if (projectComplementaryDetailsList.get(x).projectId.equals(addColorList.get(i).getId()+"")&&isUpdate){
                        addColorList.get(i).setCheck(1);//返回填充
                    }
                }
            }
            addColorAdapter.notifyDataSetChanged();
            setLayouColorView(addColorList);
        }

        //眉型
        if(!StringUtil.isEmpty(memberService.browOldType)){
            if (memberService.browOldType.contains(",")) {
                String[] browOldTypes = memberService.browOldType.split(",");
                for (String x : browOldTypes) {
                    cbEyeBows[Integer.parseInt(x)].setChecked(true);
                }
            } else {
                cbEyeBows[Integer.parseInt(memberService.browOldType)].setChecked(true);
            }
        }

        // Compares each entry's id with each saved value, then marks the element at the index
        // parsed from that value.
        if (!StringUtil.isEmpty(memberService.mouthColor)){
            for (int i=0;i<colorfulMouse_addList.size();i++){
                if (memberService.mouthColor.contains(",")) {
                    for (int j=0;j< memberService.mouthColor.split(",").length;j++){
                        if (colorfulMouse_addList.get(i).id.equals(memberService.mouthColor.split(",")[j])){
                            colorfulMouse_addList.get(Integer.parseInt(memberService.mouthColor.split(",")[j])).setCheck(1);
                        }
                    }
                } else {
                    if (colorfulMouse_addList.get(i).id.equals(memberService.mouthColor)){
                        colorfulMouse_addList.get(Integer.parseInt(memberService.mouthColor)).setCheck(1);
                    }

                }
            }
        }
        gridViewAdapter_colorfulMouse.notifyDataSetChanged();

        // Any non-empty saved eyeliner value checks the single eyeliner box.
        if(!StringUtil.isEmpty(memberService.eyelinerColor)){
            cbEyeLiner.setChecked(true);
        }else{
            cbEyeLiner.setChecked(false);
        }

        //眉形眼线颜色
        if(!StringUtil.isEmpty(memberService.eyebrowColor)){
            if (memberService.eyebrowColor.contains(",")) {
                String[] eyebrowColor = memberService.eyebrowColor.split(",");
                for (String x : eyebrowColor) {
                    cbLineBrows[Integer.parseInt(x)].setChecked(true);
                }
            } else {
                cbLineBrows[Integer.parseInt(memberService.eyebrowColor)].setChecked(true);
            }
        }

        // Formats the saved total with StringUtil.setMoney. The total's watcher then fills
        // etFsitBigMoney from it.
        if (!StringUtil.isEmpty(skillFeedback.allMoney)) {//总成交
            etTechOperationDealDealMoney.setText(StringUtil.setMoney(skillFeedback.allMoney));
        }
        etTechOperationDealTechOpreationNum.setText(skillFeedback.orderNumber);//技术单号
        etItemTechOperationDealFace.setText(memberService.faceStatus);//面部情况
        etItemTechOperationDealBody.setText(memberService.bodyStatus);//身体状况
        etItemTechOperationDealSuggest.setText(memberService.skillSuggest);//专业上的建议
        etTechOperationReason.setText(skillFeedback.communicationDetail);
        // Overwrites the big-money text computed from the total just above with the saved one.
        etFsitBigMoney.setText(skillFeedback.allBigMoney);//大定金额
        // Setting the unpaid field fires its watcher. It adds this amount to the store, POS and
        // transfer amounts that getPayType filled in, and rewrites the total, whose own watcher
        // rewrites etFsitBigMoney. After this call both fields show computed values rather than
        // the saved ones set above.
        et_unPaidMoney.setText(skillFeedback.unpaid);//未付

        //操作项目图片
        if (!StringUtil.isListEmpty(skillFeedback.imagesArray)) {
            imgPaths.clear();
            imgPaths.addAll(skillFeedback.imagesArray);
            picPaths.clear();
            picPaths.addAll(skillFeedback.imagesArray);
            pickerAdapter.notifyDataSetChanged();
        }
        //门店活动图片
        if (!StringUtil.isListEmpty(shopPosPerformanceImg)) {
            String posImageStr = shopPosPerformanceImg.get(0).posImageStr;
            if (!StringUtil.isEmpty(posImageStr)) {
                List<String> lists=new ArrayList<>();
                if (posImageStr.contains(",")){
                    lists.addAll(StringUtil.getStatusList(posImageStr.split(",")));
                }else {
                    lists.add(posImageStr);
                }
                store_imgPaths.clear();
                store_imgPaths.addAll(lists);
                store_picPaths.clear();
                store_picPaths.addAll(lists);
                payForStore.notifyDataSetChanged();
            }
        }
        //转账凭证图片
        if (!StringUtil.isListEmpty(bankTransferCertificates)) {
            trans_imgPaths.clear();
            trans_picPaths.clear();
            bankTransferCertificateList.clear();
            for (int i=0 ;i<bankTransferCertificates.size();i++){
                trans_imgPaths.add(bankTransferCertificates.get(i).posImageStr);
                trans_picPaths.add(bankTransferCertificates.get(i).posImageStr);
                transAdapter.notifyDataSetChanged();
            }
        }

        //收款码
        if (!StringUtil.isListEmpty(staffCollectionDOS)){
            rbIsCollectionYes.setChecked(true);
            isCollectionShow = true;
            linearIsCollectionYes.setVisibility(View.VISIBLE);

            collection_imgPaths.clear();
            collection_picPaths.clear();
            collectionList.clear();

            String imgs = staffCollectionDOS.get(0).collectionImageStr;
            if(imgs.contains(",")) {
                rbIsCollectionYes.setChecked(true);
                rbIsCollectionNo.setChecked(false);
                linearIsCollectionYes.setVisibility(View.VISIBLE);
                etCollection.setText(staffCollectionDOS.get(0).collectionAmount);
                String[] imgsStr = imgs.split(",");
                collection_imgPaths.addAll(StringUtil.getStatusList(imgsStr));
                collection_picPaths.addAll(StringUtil.getStatusList(imgsStr));
            }else if(!StringUtil.isEmpty(imgs)){
                rbIsCollectionYes.setChecked(true);
                rbIsCollectionNo.setChecked(false);
                linearIsCollectionYes.setVisibility(View.VISIBLE);
                etCollection.setText(staffCollectionDOS.get(0).collectionAmount);
                collection_imgPaths.add(imgs);
                collection_picPaths.add(imgs);
            }else{
                rbIsCollectionYes.setChecked(false);
                rbIsCollectionNo.setChecked(true);
                linearIsCollectionYes.setVisibility(View.GONE);
            }
            collectionAdapter.notifyDataSetChanged();

        }else{
            rbIsCollectionNo.setChecked(true);
            rbIsCollectionYes.setChecked(false);
            isCollectionShow = false;
            linearIsCollectionYes.setVisibility(View.GONE);
        }

        //pos图片
        if (!StringUtil.isListEmpty(skillFeedbackPosDOS)) {
            pos_imgPaths.clear();
            pos_picPaths.clear();
            posTransactionNumberList.clear();
            for (int i=0;i<skillFeedbackPosDOS.size();i++){
                pos_imgPaths.add(skillFeedbackPosDOS.get(i).posImageStr);
                pos_picPaths.add(skillFeedbackPosDOS.get(i).posImageStr);
                posTransactionNumberList.add(new PosModel(skillFeedbackPosDOS.get(i).posImageStr
                        , skillFeedbackPosDOS.get(i).posTerminalNumber, skillFeedbackPosDOS.get(i).posSwipeTime
                        , skillFeedbackPosDOS.get(i).posAmount, "2"));
                posAdapter.notifyDataSetChanged();
            }
        }

        //眼型，按逗号分隔的id勾选
        if (!StringUtil.isEmpty(memberService.eyeOldType)) {
            for (int i=0;i<eye_addList.size();i++){
                if (memberService.eyeOldType.contains(",")) {
                    for (int j=0;j< memberService.eyeOldType.split(",").length;j++){
                        if (eye_addList.get(i).id.equals(memberService.eyeOldType.split(",")[j])){
                            eye_addList.get(i).setCheck(1);
                        }
                    }
                } else {
                    if (eye_addList.get(i).id.equals(memberService.eyeOldType)){
                        eye_addList.get(i).setCheck(1);
                    }

                }
            }
        }
        gridViewAdapter_eye.notifyDataSetChanged();

        //嘴形
        if (!StringUtil.isEmpty(memberService.lipOldType)) {
          for (int i=0;i<mouse_addList.size();i++){
              if (memberService.lipOldType.contains(",")) {
                  for (int j=0;j< memberService.lipOldType.split(",").length;j++){
                      if (mouse_addList.get(i).id.equals(memberService.lipOldType.split(",")[j])){
                          mouse_addList.get(Integer.parseInt(memberService.lipOldType.split(",")[j])).setCheck(1);
                      }
                  }
              } else {
                  if (mouse_addList.get(i).id.equals(memberService.lipOldType)){
                      mouse_addList.get(Integer.parseInt(memberService.lipOldType)).setCheck(1);
                  }

              }
          }
        }
        gridViewAdapter_mouse.notifyDataSetChanged();

        // Marks every magnet entry whose value appears in the saved string.
        if (!StringUtil.isEmpty(memberService.memberMagnetic)){
            for (int i = 0; i < memberMagneticList.size(); i++) {
                if (memberService.memberMagnetic.contains(",")) {
                    for (int j=0;j<memberService.memberMagnetic.split(",").length;j++){
                        if (memberMagneticList.get(i).getValue().equals(memberService.memberMagnetic.split(",")[j])){
                            memberMagneticList.get(i).check = 1;
                        }
                    }

                } else {
                    if (memberMagneticList.get(i).getValue().equals(memberService.memberMagnetic)){
                        memberMagneticList.get(i).check = 1;
                    }

                }
            }
            magneticAdapter.notifyDataSetChanged();
        }


        //是否赠送幸运福袋
        fortuneBag = skillFeedback.fortuneBag;
        if (!StringUtil.isEmpty(fortuneBag)) {
            isSendBag = true;
            rb_visitProblem_isSendYes.setChecked(true);
            gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
            String[] value=fortuneBag.split(",");
            for (int i=0;i<value.length;i++){
                for (int j=0;j<bagList.size();j++){
                  if(!StringUtil.isEmpty(value[i])&&value[i].equals(bagList.get(j).value)){
                      bagList.get(j).check=1;
                  }
                }
            }
        } else {
            isSendBag = false;
            rb_visitProblem_isSendNo.setChecked(true);
            gv_visitProblem_isSendNo.setVisibility(View.GONE);
        }
        if (bagAdapter != null) {
            bagAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Called once per number in the saved payType. It checks one payment box, sets its flag and
     * fills that section's amount.
     */
    private void getPayType(String type, TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback) {
        if (type.equals("1")) {
            cb_deal_01.setChecked(true);
            payType_01 = true;
            et_payForStore.setText(skillFeedback.shopPosPerformance);
        }
        if (type.equals("2")) {
            cb_deal_02.setChecked(true);
            payType_02 = true;
            et_pos.setText(skillFeedback.posSingleNumberAmount);
        }
        if (type.equals("3")) {
            cb_deal_03.setChecked(true);
            payType_03 = true;
            et_transNum.setText(skillFeedback.bankTransferPerformance);
        }
    }

    /**
     * 添加点击事件
     */
    private void setClick() {
        // All three radio groups and the five checkboxes route to this activity's two
        // onCheckedChanged overloads.
        rgIsOperationProject.setOnCheckedChangeListener(this);
        rg_visitProblem_isSend.setOnCheckedChangeListener(this);
        rgIsCollection.setOnCheckedChangeListener(this);
        cb_deal_01.setOnCheckedChangeListener(this);
        cb_deal_02.setOnCheckedChangeListener(this);
        cb_deal_03.setOnCheckedChangeListener(this);
        cbColorAddOperationProgramOther.setOnCheckedChangeListener(this);
        cbColorAddProgramOther.setOnCheckedChangeListener(this);//增项项目为他人卡项


        // Every photo grid below uses the same pattern. It sets isListPos so onActivityResult
        // knows which lists to touch. A tap on the trailing add cell opens PhotoPicker with the
        // current selection. Any other tap opens EnlargePicActivity with the position as its
        // request code.
        gvTechOperationDetailsPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Capped at nine photos, which matches the two-to-nine check in isEmpty.
                isListPos = 2;
                // The add cell sits just past the last photo, so its position equals the list
                // size.
                if (position == imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    // The request code is the tapped position. onActivityResult reads an OK result
                    // with that code as a delete of that photo.
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gv_techOperationDetails_payForStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 4;
                if (position == store_imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(store_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", store_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 5;
                if (position == collection_imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(collection_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", collection_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });

        gv_pos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 1;
                // The add cell here is detected against the size of pos_picPaths, while the picker
                // is given pos_imgPaths.
                if (position == pos_picPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(pos_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", pos_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gv_trans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 3;
                // Here too the add cell is detected against the size of the key list,
                // trans_picPaths.
                if (position == trans_picPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(trans_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", trans_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        // The amount watchers are attached once, here. From then on every setText on an amount
        // field, including the prefill in updateInfo, recomputes the total.
        countTotalMoney();
    }

    @OnClick({R.id.img_techTop_orderPic, R.id.pos_see, R.id.zx_see, R.id.tv_techOperation_isDeal,
            R.id.rela_techDealBottom_dealTime, R.id.btn_techOperation, R.id.title_left_imageview,
            R.id.rela_lineColor_top, R.id.rela_eye, R.id.rela_mouse,
            R.id.rela_lineBrows, R.id.rela_colorfulMouse, R.id.rela_colorAdd_ct, R.id.rela_eyeBow
    })
    public void onViewClicked(View view) {
        // The header cases toggle collapsible sections. The remaining cases open pictures or
        // popups, submit, or go back.
        switch (view.getId()) {
            case R.id.rela_mouse:
                if (isMouse) {
                    gvMouse.setVisibility(View.VISIBLE);
                    imgMouseArrow.setImageResource(R.drawable.img_arrow_up);
                    isMouse = false;
                } else {
                    gvMouse.setVisibility(View.GONE);
                    imgMouseArrow.setImageResource(R.drawable.img_arrow_down);
                    isMouse = true;
                }
                break;
            case R.id.rela_eyeBow:
                if (isEyeBow) {
                    linearEyeBow.setVisibility(View.VISIBLE);
                    imgEyeBowArrow.setImageResource(R.drawable.img_arrow_up);
                    isEyeBow = false;
                } else {
                    linearEyeBow.setVisibility(View.GONE);
                    imgEyeBowArrow.setImageResource(R.drawable.img_arrow_down);
                    isEyeBow = true;
                }
                break;
            case R.id.rela_eye:
                if (isEye) {
                    imgEyeArrow.setImageResource(R.drawable.img_arrow_up);
                    gvEye.setVisibility(View.VISIBLE);
                    isEye = false;
                } else {
                    imgEyeArrow.setImageResource(R.drawable.img_arrow_down);
                    gvEye.setVisibility(View.GONE);
                    isEye = true;
                }
                break;
            case R.id.rela_lineBrows: // 纹眉 点击
                if (isLineBrows) {
                    tableLineBrows.setVisibility(View.VISIBLE);
                    imgLineBrowsArrow.setImageResource(R.drawable.img_arrow_up);
                    isLineBrows = false;
                } else {
                    tableLineBrows.setVisibility(View.GONE);
                    imgLineBrowsArrow.setImageResource(R.drawable.img_arrow_down);
                    isLineBrows = true;
                }
                break;
            case R.id.rela_lineColor_top:
                if (isLineColor) {
                    relaLineColorBottom.setVisibility(View.VISIBLE);
                    imgLineColorArrow.setImageResource(R.drawable.img_arrow_up);
                    isLineColor = false;
                } else {
                    relaLineColorBottom.setVisibility(View.GONE);
                    imgLineColorArrow.setImageResource(R.drawable.img_arrow_down);
                    isLineColor = true;
                }
                break;
            case R.id.rela_colorfulMouse:
                if (isColorfulMouse) {
                    gvColorfulMouse.setVisibility(View.VISIBLE);
                    imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_up);
                    isColorfulMouse = false;
                } else {
                    gvColorfulMouse.setVisibility(View.GONE);
                    imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_down);
                    isColorfulMouse = true;
                }
                break;
            case R.id.rela_colorAdd_ct:
                if (isMagic) {
                    imgColorAddCt.setImageResource(R.drawable.img_arrow_up);
                    gvColorAddCt.setVisibility(View.VISIBLE);
                    isMagic = false;
                } else {
                    imgColorAddCt.setImageResource(R.drawable.img_arrow_down);
                    gvColorAddCt.setVisibility(View.GONE);
                    isMagic = true;
                }
                break;
            // Without a stored picture the camera opens with request code 124. With one, the
            // viewer opens with request code 105, and an OK result from it clears the picture and
            // the number.
            case R.id.img_techTop_orderPic:// 订单详情
                if (StringUtil.isEmpty(memberNumberImg)) {
                    turnView(124);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(memberNumberImg);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", list);
                    bundle.putInt("position", 0);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, 105);
                }
                break;
            case R.id.pos_see:
                startActivity(new Intent(this, InfoIntroduceActivity.class).putExtra("flag", 4));
                break;
            case R.id.zx_see:
                startActivity(new Intent(this, InfoIntroduceActivity.class).putExtra("flag", 5));
                break;
            case R.id.tv_techOperation_isDeal://是否成交 点击
                // The chosen state comes back through selectPositon with flag 0.
                MyPopwindow popwindow = new MyPopwindow(this, tvTechOperationIsDeal, dealStatusListStr, 0,0,0);
                popwindow.setCallBack(this);
                break;
            case R.id.rela_techDealBottom_dealTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_techDealBottom_dealTime)) {
                    StringUtil.setTimes(this, tvTechOperationDealTime, activityStartTime, activityEndTime);
                }
                break;
            // The fast double-click guard keeps two validation-and-submit runs from starting
            // together.
            case R.id.btn_techOperation:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_techOperation)) {
                    isEmpty();
                }
                break;
            case R.id.title_left_imageview://返回
                // While editing with loaded details, back reports "5" to the server, and the
                // screen closes only after an OK response. Otherwise it closes at once.
                if (isUpdate && skillFeedback != null) {
                    isMemberServiceUpdate(skillFeedback.memberServiceId, "5");
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Overridden without calling super, so no view state is put into the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * While editing, coming back to this screen reports "1" to the server.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isUpdate && skillFeedback != null) {
            isMemberServiceUpdate(skillFeedback.memberServiceId, "1");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here. Repeats from a held key and all other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isUpdate && skillFeedback != null) {
                isMemberServiceUpdate(skillFeedback.memberServiceId, "5");
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Reports the screen state for a member service: "5" when leaving, "1" when returning. An OK
     * response closes the screen only for "5". A failure shows a dialog, and confirming it closes
     * the screen only for "1", so a failed "5" leaves the screen open.
     */
    private void isMemberServiceUpdate(String memberServiceId, final String type) {
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(memberServiceId, type);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    if ("5".equals(type)) {
                        finish();
                    }
                } else {
                    if (Constant.CODE == resp.code) {
                        Constant.setLoginOut(DealActivity.this, resp.msg,getApplicationContext());
                    } else {
                        MyStoreDialog dialog = new MyStoreDialog(DealActivity.this, resp.msg, false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                if ("1".equals(type)) {
                                    finish();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void selectPositon(int position, String text, int flag) {
        // Flag 0 changes the deal state and flag 2 picks the arrears bearer. Other flags are
        // ignored.
        switch (flag) {
            case 0:// 是否成交
                // The popup lists dealStatusListStr, so its position indexes the parallel
                // dealStatusList.
                status = dealStatusList.get(position).getValue();
                tvTechOperationIsDeal.setText(text);
                setDealTypeView(status);
                // The saved detail lists are cleared after the rows are removed, so rows added
                // later under the new state start empty instead of prefilled.
                detailsProjectList.clear();
                projectComplementaryDetailsList.clear();
                break;
            case 2:// 欠款承担方
                // The value of the chosen entry is kept for sending, while its text is shown.
                arrearsBearerValue = arrearsBearer.get(position).value;
                tv_techOperationDeal_unpaidParty.setText(text);
                break;
            default:
                break;
        }
    }

    /**
     * Switches the required-field markers, unchecks every program and add-colour item together
     * with its row and entry, and lays the sections out for the new state.
     */
    private void setDealTypeView(String state) {//根据状态设置必填标记，并清空已选项目
        // The "110" test reads the status field, and the parameter only reaches setTitle. Both
        // callers pass status, so the two agree.
        if ("110".equals(status)) {
            isDealPay = true;
            // The "110" branch uses the Clear variant of the StringUtil drawable call on both
            // labels, while other states use the plain one.
            StringUtil.setTvDrawableRigthClear(getApplicationContext(), tv_itemTechDeal_01, R.drawable.img_red_star);
            StringUtil.setTvDrawableRigthClear(getApplicationContext(), tv_techOperationDeal_09, R.drawable.img_red_star);
        } else {
            isDealPay = false;
            StringUtil.setTvDrawableRigth(getApplicationContext(), tv_itemTechDeal_01, R.drawable.img_red_star);
            StringUtil.setTvDrawableRigth(getApplicationContext(), tv_techOperationDeal_09, R.drawable.img_red_star);
        }
        // Unchecking the Other boxes fires onCheckedChanged, which also disables their text
        // fields.
        cbColorAddOperationProgramOther.setChecked(false);
        etColorAddOperationProgramOther.setText("");
        cbColorAddProgramOther.setChecked(false);
        etColorAddProgramOther.setText("");
        // deleteImage runs before the check is cleared, so each checked program loses its row and
        // its addList entry.
        if (!StringUtil.isListEmpty(projectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                if (projectList.get(i).check == 1) {
                    deleteImage(projectList.get(i));
                    projectList.get(i).setCheck(0);
                }
            }
        }
        if (!StringUtil.isListEmpty(addColorList)) {
            for (int i = 0; i < addColorList.size(); i++) {
                if (addColorList.get(i).check == 1) {
                    deleteColorImage(addColorList.get(i));
                    addColorList.get(i).setCheck(0);
                }
            }
        }

        OperationProjectAdapter.notifyDataSetChanged();
        addColorAdapter.notifyDataSetChanged();
        setTitle(state);


    }

    /**
     * Decides which sections are visible for a state. The collection section is always shown.
     * "106" hides the program sections and shows add-colour. "109" hides the unoperated section.
     * "110" hides the amounts. "100", "108", "109" and "110" hide add-colour, and any other state
     * shows everything.
     */
    private void setTitle(String state) {//设置不同标题
        if ("100".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_money.setVisibility(View.VISIBLE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("108".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_money.setVisibility(View.VISIBLE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.tollBorad));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("109".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.GONE);  //无法操作
            linear_money.setVisibility(View.VISIBLE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.pavingPrograms));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("110".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_money.setVisibility(View.GONE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("106".equals(state)) {
            linear_operationProject.setVisibility(View.GONE);
            linear_operationProject_other.setVisibility(View.GONE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_deal_addColor.setVisibility(View.VISIBLE);  //添色
            linear_money.setVisibility(View.VISIBLE);
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_deal_addColor.setVisibility(View.VISIBLE);  //添色
            linear_money.setVisibility(View.VISIBLE);
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the adapters to the field lists themselves. Later code changes those lists in place
     * and calls notifyDataSetChanged, so reassigning one of these fields would cut it off from its
     * grid.
     */
    private void setLayout() {//配置需要的部分
        //=================================坯体损伤========================================
        StringUtil.setEtLength(tv_itemTechOperationDeal_suggest, etItemTechOperationDealSuggest, 2000);
        StringUtil.setEtLength(tv_itemTechOperationDeal_body, etItemTechOperationDealBody, 2000);
        StringUtil.setEtLength(tv_itemTechOperationDeal_face, etItemTechOperationDealFace, 2000);
        //=================================坯体损伤========================================
        //=========================================无法操作的原因===========================
        StringUtil.setEtLength(tv_techOperation_reason, etTechOperationReason, 2000);
        //=========================================无法操作的原因===========================
        //=============================磁贴设置==========================================
        magneticAdapter = new MagneticAdapter(this, memberMagneticList);
        gvColorAddCt.setAdapter(magneticAdapter);
        //=============================磁贴设置==========================================
        //=====================生料照上传======================================
        pickerAdapter = new NewHTPhotoPickerAdapter(this, imgPaths);
        gvTechOperationDetailsPhoto.setAdapter(pickerAdapter);

        payForStore = new HTPhotoPickerNewPayAdapter(this, store_imgPaths);
        payForStore.setMaxSize(24);
        gv_techOperationDetails_payForStore.setAdapter(payForStore);

        collectionAdapter = new HTPhotoPickerNewCollectionAdapter(this, collection_imgPaths);
        gvCollection.setAdapter(collectionAdapter);

        posAdapter = new HTPhotoPickerNewAdapter(this, pos_imgPaths);
        posAdapter.setMaxSize(24);
        posAdapter.setIsUpload(true);
        gv_pos.setAdapter(posAdapter);


        transAdapter = new HTPhotoPickerNewTransAdapter(this, trans_imgPaths);
        transAdapter.setMaxSize(24);
        gv_trans.setAdapter(transAdapter);
        // Each amount field goes through StringUtil.moneyFormat with the argument 9, passed as it
        // is.
        StringUtil.moneyFormat(et_payForStore, 9);  //现金到店
        StringUtil.moneyFormat(et_transNum, 9);  //转账金额
        StringUtil.moneyFormat(et_pos, 9); //pos金额
        StringUtil.moneyFormat(etCollection, 9); //征集订单聚道
        StringUtil.moneyFormat(et_unPaidMoney, 9); //未操作补款
        //=====================生料照上传======================================
        //====================================五官相关设置=====================
        eye_addList = StringUtil.getList(getResources().getStringArray(R.array.project_01));
        gridViewAdapter_eye = new GridViewAdapter(this, eye_addList, 0, 0);
        gvEye.setAdapter(gridViewAdapter_eye);
        mouse_addList = StringUtil.getList(getResources().getStringArray(R.array.project_02));
        gridViewAdapter_mouse = new GridViewAdapter(this, mouse_addList, 0, 1);
        gvMouse.setAdapter(gridViewAdapter_mouse);
        colorfulMouse_addList = StringUtil.getList(getResources().getStringArray(R.array.project_04));
        gridViewAdapter_colorfulMouse = new GridViewAdapter(this, colorfulMouse_addList, 1, 2);
        gvColorfulMouse.setAdapter(gridViewAdapter_colorfulMouse);
        imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_down);
        imgEyeBowArrow.setImageResource(R.drawable.img_arrow_down);
        imgEyeArrow.setImageResource(R.drawable.img_arrow_down);
        imgMouseArrow.setImageResource(R.drawable.img_arrow_down);
        imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_down);
        imgLineBrowsArrow.setImageResource(R.drawable.img_arrow_down);
        imgColorAddCt.setImageResource(R.drawable.img_arrow_down);
        imgLineColorArrow.setImageResource(R.drawable.img_arrow_down);
        //========================================五官设置===================================
        //=================================操作程序==========================================
        OperationProjectAdapter = new TechOperationDetailProjectDealAdapter(this, projectList);
        gvColorAddOperationProgram.setAdapter(OperationProjectAdapter);
        // Toggles a program. For states other than "109" a detail row is inflated, and addView
        // adds the addList entry itself. For "109" only an entry is added: project type "0" when
        // remarksUrl is "0", else "1", with the entry's value as its type. For example, remarksUrl
        // "0" with value "2" calls addPro(bean, "0", "2", "").
        OperationProjectAdapter.setItemClickListener(new TechOperationDetailProjectDealAdapter.OnClickListener() {
            @Override
            public void onClick(TechProjectListBean bean, int position, CheckBox checkBox) {
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    // Clearing a program removes its row and its addList entry.
                    DealActivity.this.deleteImage(bean);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    if (!status.equals("109")) {
                        linearTechOperationDealOperationProject.addView(addView(bean));
                    } else {
                        String proType = "1";//0主要1非主要
                        if (bean.getRemarksUrl().equals("0")) {
                            proType = "0";
                        }
                        addPro(bean, proType, bean.getValue(), "");
                    }
                }
            }
        });
        //=================================操作程序==========================================
        //============================================添色相关设置==========================
        addColorAdapter = new TechOperationDetailAddColorDealAdapter(this, addColorList);
        gvColorAddProgram.setAdapter(addColorAdapter);
        // Toggles an add-colour item. Every state gets an inflated row, and addColorView adds the
        // projectComplementaryList entry.
        addColorAdapter.setItemClickListener(new TechOperationDetailAddColorDealAdapter.OnClickListener() {
            @Override
            public void onClick(AddColorModel bean, int position, CheckBox checkBox) {//点击添色工具
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    DealActivity.this.deleteColorImage(bean);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    linear_techOperationDeal_addColorProject.addView(addColorView(bean));
                }
            }
        });
//============================================添色相关设置==========================
    }


    /**
     * Replays the current checks after a prefill, splitting by state exactly as the grid click
     * does.
     */
    private void setLayouView(List<TechProjectListBean> projectList) {//显示已选中的操作程序
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getCheck() == 1) {
                if (!status.equals("109")) {
                    linearTechOperationDealOperationProject.addView(addView(projectList.get(i)));
                } else {
                    String proType = "1";//0主要1非主要
                    if (projectList.get(i).getRemarksUrl().equals("0")) {
                        proType = "0";
                    }
                    addPro(projectList.get(i), proType, projectList.get(i).getValue(), "");
                }
            }
        }
    }

    /**
     * Inflates an add-colour row for each checked item.
     */
    private void setLayouColorView(List<AddColorModel> addColorprojectList) {//显示已选中的添色项目
        for (int i = 0; i < addColorprojectList.size(); i++) {
            if (addColorprojectList.get(i).getCheck() == 1) {
                linear_techOperationDeal_addColorProject.addView(addColorView(addColorprojectList.get(i)));
            }
        }
    }

    /**
     * Inflates one detail row tagged with its program. Rows with remarksUrl "0" and value "1", "2"
     * or "3" get brand and pigment grids from the catalogue's brow, eye or lip lists and an entry
     * of type "0". Any other row gets a wash-count field and an entry of type "1". A remarksUrl
     * "0" program with another value shows its title but gets no grids and no entry.
     */
    private View addView(TechProjectListBean techPro) {
        View view;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater3 = LayoutInflater.from(this);
        view = inflater3.inflate(R.layout.activity_opearion_project, null);
        view.setLayoutParams(lp);
        view.setTag(techPro);
        LinearLayout linearOperationProject01 = (LinearLayout) view.findViewById(R.id.linear_operationProject_01);
        LinearLayout linear_operationProject_brandOther = (LinearLayout) view.findViewById(R.id.linear_operationProject_brandOther);
        RelativeLayout relaOperationProject02 = (RelativeLayout) view.findViewById(R.id.rela_operationProject_02);
        View viewOperationProject = view.findViewById(R.id.view_operationProject);
        TextView tvOperationProject01Title = (TextView) view.findViewById(R.id.tv_operationProject_01_title);
        MyGridView gvBrand = (MyGridView) view.findViewById(R.id.gv_brand);
        MyGridView gvPigmentNature = (MyGridView) view.findViewById(R.id.gv_pigmentNature);
        etOperationProjectColorMatching = (EditText) view.findViewById(R.id.et_operationProject_colorMatching);
        EditText etOperationProjectOther = (EditText) view.findViewById(R.id.et_operationProject_other);
        TextView tvOperationProject02Title = (TextView) view.findViewById(R.id.tv_operationProject_02_title);
        TextView tv_operationProject_repairPaste = (TextView) view.findViewById(R.id.tv_operationProject_repairPaste);
        RelativeLayout rela_operationProject_repairPaste = (RelativeLayout) view.findViewById(R.id.rela_operationProject_repairPaste);
        EditText etOperationProject02Time = (EditText) view.findViewById(R.id.et_operationProject_02_time);
        // remarksUrl "0" shows the first section with brand and pigment grids. Any other value
        // shows the wash-count section.
        if (techPro.getRemarksUrl().equals("0")) {
            linearOperationProject01.setVisibility(View.VISIBLE);
            viewOperationProject.setVisibility(View.GONE);
            tvOperationProject01Title.setText(techPro.getName());

            // The brow branch preselects the first repair paste option and stores its value, so
            // the new entry already has one.
            if (techPro.getValue().equals("1")) {
                type = techPro.getValue();
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                List<ProjectListModel> list1 = new ArrayList<>();
                // Every grid item carries this program's id as its project id. The prefill in
                // setBrandClick matches saved details on that id.
                for (int q = 0; q < bean.getBrowBrandList().size(); q++) {
                    list1.add(new ProjectListModel("" + techPro.getId()
                            , bean.getBrowBrandList().get(q).getId() + ""
                            , bean.getBrowBrandList().get(q).getName(), 0));
                }
                adpater_brow = new BrandAdpater(this, list1);
                gvBrand.setAdapter(adpater_brow);

                List<ProjectListModel> list2 = new ArrayList<>();
                for (int q = 0; q < bean.getBrowPigmentPropertiesList().size(); q++) {
                    list2.add(new ProjectListModel("" + techPro.getId()
                            , bean.getBrowPigmentPropertiesList().get(q).getId() + ""
                            , bean.getBrowPigmentPropertiesList().get(q).getName(), 0));
                }
                adpater_brow_01 = new BrandAdpater(this, list2);
                gvPigmentNature.setAdapter(adpater_brow_01);

                // The entry is added before setBrandClick, because the prefill there looks entries
                // up in addList by project id.
                addPro(techPro, "0", type, repairPasteValue);
                setBrandClick(techPro, linear_operationProject_brandOther, adpater_brow, adpater_brow_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);

            }
            // The eye branch has no repair paste, so its entry gets an empty value.
            if (techPro.getValue().equals("2")) {
                type = techPro.getValue();
                rela_operationProject_repairPaste.setVisibility(View.GONE);
                List<ProjectListModel> list3 = new ArrayList<>();
                for (int q = 0; q < bean.getEyeBrandList().size(); q++) {
                    list3.add(new ProjectListModel("" + techPro.getId()
                            , bean.getEyeBrandList().get(q).getId() + ""
                            , bean.getEyeBrandList().get(q).getName(), 0));
                }
                adapter_eye = new BrandAdpater(this, list3);
                gvBrand.setAdapter(adapter_eye);

                List<ProjectListModel> list4 = new ArrayList<>();
                for (int q = 0; q < bean.getEyePigmentPropertiesList().size(); q++) {
                    list4.add(new ProjectListModel("" + techPro.getId()
                            , bean.getEyePigmentPropertiesList().get(q).getId() + ""
                            , bean.getEyePigmentPropertiesList().get(q).getName(), 0));
                }
                adapter_eye_01 = new BrandAdpater(this, list4);
                gvPigmentNature.setAdapter(adapter_eye_01);

                addPro(techPro, "0", type, "");
                setBrandClick(techPro, linear_operationProject_brandOther, adapter_eye, adapter_eye_01, list3, list4, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);
            }
            // The lip branch preselects the first repair paste option, like the brow branch.
            if (techPro.getValue().equals("3")) {
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                type = techPro.getValue();
                List<ProjectListModel> list1 = new ArrayList<>();
                for (int q = 0; q < bean.getLipBrandList().size(); q++) {
                    list1.add(new ProjectListModel("" + techPro.getId()
                            , bean.getLipBrandList().get(q).getId() + ""
                            , bean.getLipBrandList().get(q).getName(), 0));
                }
                adapter_mouse = new BrandAdpater(this, list1);
                gvBrand.setAdapter(adapter_mouse);

                List<ProjectListModel> list2 = new ArrayList<>();
                for (int q = 0; q < bean.getLipPigmentPropertiesList().size(); q++) {
                    list2.add(new ProjectListModel("" + techPro.getId()
                            , bean.getLipPigmentPropertiesList().get(q).getId() + ""
                            , bean.getLipPigmentPropertiesList().get(q).getName(), 0));
                }
                adapter_mouse_01 = new BrandAdpater(this, list2);
                gvPigmentNature.setAdapter(adapter_mouse_01);

                addPro(techPro, "0", type, repairPasteValue);
                setBrandClick(techPro, linear_operationProject_brandOther, adapter_mouse, adapter_mouse_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);
            }

        } else {
            viewOperationProject.setVisibility(View.VISIBLE);
            relaOperationProject02.setVisibility(View.VISIBLE);
            tvOperationProject02Title.setText(techPro.getName() + "：");
            addPro(techPro, "1", type, "");
            // The saved wash count is written into the field before its watcher is attached, so
            // the loop below copies it into addList directly. The loop updates every entry whose
            // id matches any saved project.
            if (!StringUtil.isListEmpty(detailsProjectList)) {
                for (int j = 0; j < detailsProjectList.size(); j++) {
                    if (detailsProjectList.get(j).projectId.equals(techPro.getId() + "")) {
                        etOperationProject02Time.setText(detailsProjectList.get(j).washNumbers);
                    }
                    for (int y = 0; y < addList.size(); y++) {
                        if (addList.get(y).getProjectId().equals(detailsProjectList.get(j).projectId)) {
                            addList.get(y).setWashNumbers(detailsProjectList.get(j).washNumbers);
                        }
                    }
                }
            }
            // From now on, each edit writes the trimmed count into the addList entry for this
            // program.
            etOperationProject02Time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    for (int y = 0; y < addList.size(); y++) {
                        if (addList.get(y).getProjectId().equals("" + techPro.getId())) {
                            addList.get(y).setWashNumbers(editable.toString().trim());
                        }
                    }
                }
            });
        }

        return view;
    }

    /**
     * Prefills one brow, eye or lip row from detailsProjectList, then attaches its listeners.
     * Every item in list1 carries the row's project id, so only saved projects for this row match.
     * The saved colour scheme and repair paste text are shown, the saved brand is selected, and a
     * name that differs from the brand's name opens the Other field holding that name.
     */
    private void setBrandClick(final TechProjectListBean techPro, final LinearLayout linear_operationProject_brandOther, final BrandAdpater adpaters, final BrandAdpater adpaters_01, final List<ProjectListModel> list1, final List<ProjectListModel> list2, final EditText etOperationProjectOther, final EditText etOperationProjectColorMatching, final TextView tv_operationProject_repairPaste) {
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int j = 0; j < detailsProjectList.size(); j++) {
                for (int x = 0; x < list1.size(); x++) {
                    if (detailsProjectList.get(j).projectId.equals(list1.get(x).getProjectId())) {
                        // The field is set before its watcher is attached, so the copy loop below
                        // reads the text back into the entry.
                        etOperationProjectColorMatching.setText(detailsProjectList.get(j).colorSchemes);
                        tv_operationProject_repairPaste.setText(detailsProjectList.get(j).repairPasteStr);
                        if (detailsProjectList.get(j).pigmentBrand.equals(list1.get(x).getId())) {
                            adpaters.setBrandId(detailsProjectList.get(j).pigmentBrand);
                            if (detailsProjectList.get(j).pigmentName.equals(list1.get(x).getName())) {
                                linear_operationProject_brandOther.setVisibility(View.GONE);
                            } else {
                                linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                                etOperationProjectOther.setText(detailsProjectList.get(j).pigmentName);
                            }
                        }

                        // Copies the saved brand, pigment name, colour scheme and repair paste
                        // into this row's addList entry.
                        for (int y = 0; y < addList.size(); y++) {
                            if (addList.get(y).getProjectId().equals(list1.get(x).getProjectId())) {
                                addList.get(y).setPigmentBrand(detailsProjectList.get(j).pigmentBrand);
                                addList.get(y).setPigmentName(detailsProjectList.get(j).pigmentName);
                                addList.get(y).setColorSchemes(etOperationProjectColorMatching.getText().toString().trim());
                                addList.get(y).setRepairPaste(detailsProjectList.get(j).repairPaste);
                            }
                        }
                    }
                }
                // Selects the saved pigment property in the second grid and records it on this
                // row's entry.
                for (int y = 0; y < list2.size(); y++) {
                    if (detailsProjectList.get(j).pigmentProperties.equals(list2.get(y).getId())) {
                        adpaters_01.setNatureId(list2.get(y).getId());
                        for (int s = 0; s < addList.size(); s++) {
                            if (addList.get(s).getProjectId().equals("" + techPro.getId())) {
                                addList.get(s).setPigmentProperties(detailsProjectList.get(j).pigmentProperties);
                            }
                        }
                    }
                }
            }
        }
        // Toggles a brand. Picking "其他" opens the Other field and leaves the pigment name empty
        // until something is typed. Picking a named brand clears and hides that field. Clearing
        // the field fires its watcher before the loop below sets the final name.
        adpaters.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                adpaters.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    if (!bean.name.equals("其他")) {
                        etOperationProjectOther.setText("");
                        linear_operationProject_brandOther.setVisibility(View.GONE);
                    } else {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                    }
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    if (bean.name.equals("其他")) {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                    } else {
                        etOperationProjectOther.setText("");
                        linear_operationProject_brandOther.setVisibility(View.GONE);
                    }
                }

                // This runs on both check and uncheck, so the tapped brand's id, and its name
                // unless it is "其他", are always recorded on the entry.
                for (int x = 0; x < addList.size(); x++) {
                    if (addList.get(x).getProjectId().equals("" + techPro.getId())) {
                        addList.get(x).setPigmentBrand(bean.getId());
                        if (!bean.name.equals("其他")) {
                            addList.get(x).setPigmentName(bean.getName());
                        } else {
                            addList.get(x).setPigmentName("");
                        }
                    }
                }
            }
        });

        // Writes the typed name into every addList entry whose brand id equals this row's "其他"
        // brand id. The match is on brand id only, not on project id.
        etOperationProjectOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                for (int y = 0; y < addList.size(); y++) {
                    for (int x = 0; x < list1.size(); x++) {
                        if (list1.get(x).getName().equals("其他") && list1.get(x).getId().equals(addList.get(y).getPigmentBrand())) {
                            addList.get(y).setPigmentName(editable.toString().trim());
                        }
                    }
                }

            }
        });

        // Only a check records the property. An uncheck leaves the earlier value on the entry.
        adpaters_01.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {

                adpaters_01.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    for (int x = 0; x < addList.size(); x++) {
                        if (addList.get(x).getProjectId().equals("" + techPro.getId())) {
                            addList.get(x).setPigmentProperties(bean.getId());
                        }
                    }
                }
            }
        });

        // Keeps the entry's colour scheme equal to the trimmed field text.
        etOperationProjectColorMatching.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                for (int y = 0; y < addList.size(); y++) {
                    if (addList.get(y).getProjectId().equals("" + techPro.getId())) {
                        addList.get(y).setColorSchemes(editable.toString().trim());
                    }
                }
            }
        });

        // Opens the repair paste popup with flag 3. The position indexes repairPaste, which runs
        // parallel to the listed names, and the chosen value goes into the shared repairPasteValue
        // and this row's entry.
        tv_operationProject_repairPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPopwindow popwindow = new MyPopwindow(DealActivity.this, tv_operationProject_repairPaste, repairPasteStr, 3, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int postion, String role, int popType) {
                        if (popType == 3) {
                            repairPasteValue = repairPaste.get(postion).value;
                            tv_operationProject_repairPaste.setText(role);
                            for (int y = 0; y < addList.size(); y++) {
                                if (addList.get(y).getProjectId().equals("" + techPro.getId())) {
                                    addList.get(y).setRepairPaste(repairPasteValue);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes the row tagged with this program and its addList entries, matching on the program id
     * as a string.
     */
    private void deleteImage(TechProjectListBean techPro) {
        View view = linearTechOperationDealOperationProject.findViewWithTag(techPro);
        linearTechOperationDealOperationProject.removeView(view);
        for (int i = 0; i < addList.size(); i++) {
            if (addList.get(i).getProjectId().equals("" + techPro.getId())) {
                addList.remove(i);
            }
        }

    }

    // 为操作项目新增一条待提交的数据，其余字段先置空
    private void addPro(TechProjectListBean techPro, String value, String operationType, String repairPasteValue) {
        addList.add(new PavingProjectModel("101"
                , "" + techPro.getId()
                , value
                , ""
                , ""
                , ""
                , ""
                , ""
                , techPro.getName()
                , repairPasteValue
                , operationType
        ));

    }

    /**
     * The add-colour version of addView. It uses typeColor and writes into
     * projectComplementaryList through addColorPro instead of addList.
     */
    private View addColorView(final AddColorModel beans) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_opearion_project, null);
        view.setLayoutParams(lp);
        view.setTag(beans);

        LinearLayout linearOperationProject01 = view.findViewById(R.id.linear_operationProject_01);//填充项目(0) linear_operationProject_01
        LinearLayout linear_operationProject_brandOther = view.findViewById(R.id.linear_operationProject_brandOther);//其他
        RelativeLayout relaOperationProject02 = view.findViewById(R.id.rela_operationProject_02);//非填充项目(1) rela_operationProject_02
        View viewOperationProject = view.findViewById(R.id.view_operationProject);

        TextView tvOperationProject01Title = view.findViewById(R.id.tv_operationProject_01_title);//填充项目标题 tv_operationProject_01_title
        MyGridView gvBrand = view.findViewById(R.id.gv_brand);// 品牌
        MyGridView gvPigmentNature = view.findViewById(R.id.gv_pigmentNature);// 颜料性质
        etOperationProjectColorMatchingColor = view.findViewById(R.id.et_operationProject_colorMatching);// 配色方案
        EditText etOperationProjectOther = view.findViewById(R.id.et_operationProject_other);// 其他
        TextView tvOperationProject02Title = view.findViewById(R.id.tv_operationProject_02_title);//非填充标题 tv_operationProject_02_title
        EditText etOperationProject02Time = view.findViewById(R.id.et_operationProject_02_time);//次数
        TextView tv_operationProject_repairPaste = view.findViewById(R.id.tv_operationProject_repairPaste);//修补贴
        RelativeLayout rela_operationProject_repairPaste = view.findViewById(R.id.rela_operationProject_repairPaste);//修补贴

        // The same split as in addView: detail rows for remarksUrl "0" with value "1", "2" or "3",
        // and wash-count rows otherwise.
        if (beans.getRemarksUrl().equals("0")) {
            linearOperationProject01.setVisibility(View.VISIBLE);
            viewOperationProject.setVisibility(View.GONE);
            tvOperationProject01Title.setText(beans.getName());
            if (beans.getValue().equals("1")) {
                typeColor = beans.getValue();
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                List<ProjectListModel> list = new ArrayList<>();
                int k;
                for (k = 0; k < bean.getBrowBrandList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getBrowBrandList().get(k).getId(), bean.getBrowBrandList().get(k).getName(), 0);
                    list.add(model);
                }
                adpater_browColor = new BrandAdpater(this, list);
                gvBrand.setAdapter(adpater_browColor);
                List<ProjectListModel> list_01 = new ArrayList<>();
                for (k = 0; k < bean.getBrowPigmentPropertiesList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getBrowPigmentPropertiesList().get(k).getId(), bean.getBrowPigmentPropertiesList().get(k).getName(), 0);
                    list_01.add(model);
                }
                adpater_brow_01Color = new BrandAdpater(this, list_01);
                gvPigmentNature.setAdapter(adpater_brow_01Color);
                // The entry is added before setBrandColorClick, so its prefill finds it by project
                // id.
                addColorPro(beans, "0", typeColor, repairPasteValue);
                setBrandColorClick(beans, linear_operationProject_brandOther, adpater_browColor, adpater_brow_01Color, list, list_01, etOperationProjectOther, etOperationProjectColorMatchingColor, tv_operationProject_repairPaste);
            }

            if (beans.getValue().equals("2")) {
                typeColor = beans.getValue();
                rela_operationProject_repairPaste.setVisibility(View.GONE);
                List<ProjectListModel> list = new ArrayList<>();
                int k;
                for (k = 0; k < bean.getEyeBrandList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getEyeBrandList().get(k).getId(), bean.getEyeBrandList().get(k).getName(), 0);
                    list.add(model);
                }

                adapter_eyeColor = new BrandAdpater(this, list);
                gvBrand.setAdapter(adapter_eyeColor);
                List<ProjectListModel> list_01 = new ArrayList<>();
                for (k = 0; k < bean.getEyePigmentPropertiesList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getEyePigmentPropertiesList().get(k).getId(), bean.getEyePigmentPropertiesList().get(k).getName(), 0);
                    list_01.add(model);
                }
                adapter_eye_01Color = new BrandAdpater(this, list_01);
                gvPigmentNature.setAdapter(adapter_eye_01Color);
                addColorPro(beans, "0", typeColor, "");
                setBrandColorClick(beans, linear_operationProject_brandOther, adapter_eyeColor, adapter_eye_01Color, list, list_01, etOperationProjectOther, etOperationProjectColorMatchingColor, tv_operationProject_repairPaste);

            }
            if (beans.getValue().equals("3")) {
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                typeColor = beans.getValue();
                List<ProjectListModel> list = new ArrayList<>();
                int k;
                for (k = 0; k < bean.getLipBrandList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getLipBrandList().get(k).getId(), bean.getLipBrandList().get(k).getName(), 0);
                    list.add(model);

                }
                adapter_mouseColor = new BrandAdpater(this, list);
                gvBrand.setAdapter(adapter_mouseColor);
                List<ProjectListModel> list_01 = new ArrayList<>();
                for (k = 0; k < bean.getLipPigmentPropertiesList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getLipPigmentPropertiesList().get(k).getId(), bean.getLipPigmentPropertiesList().get(k).getName(), 0);
                    list_01.add(model);
                }
                adapter_mouse_01Color = new BrandAdpater(this, list_01);
                gvPigmentNature.setAdapter(adapter_mouse_01Color);
                addColorPro(beans, "0", typeColor, repairPasteValue);
                setBrandColorClick(beans, linear_operationProject_brandOther, adapter_mouseColor, adapter_mouse_01Color, list, list_01, etOperationProjectOther, etOperationProjectColorMatchingColor, tv_operationProject_repairPaste);

            }

        } else {
            viewOperationProject.setVisibility(View.VISIBLE);
            relaOperationProject02.setVisibility(View.VISIBLE);
            tvOperationProject02Title.setText(beans.getName() + "：");//标题
            addColorPro(beans, "1", typeColor, "");
            // The saved wash count is copied into the list directly, because the watcher below is
            // not attached yet when the text is set.
            if (!StringUtil.isListEmpty(projectComplementaryDetailsList)) {
                for (int j = 0; j < projectComplementaryDetailsList.size(); j++) {
                    if (projectComplementaryDetailsList.get(j).projectId.equals(beans.getId() + ""))
                        etOperationProject02Time.setText(projectComplementaryDetailsList.get(j).washNumbers);
                    for (int y = 0; y < projectComplementaryList.size(); y++) {
                        if (projectComplementaryList.get(y).getProjectId().equals(projectComplementaryDetailsList.get(j).projectId)) {
                            projectComplementaryList.get(y).setWashNumbers(projectComplementaryDetailsList.get(j).washNumbers);
                        }
                    }
                }
            }

            // Keeps the entry's wash count equal to the trimmed field text.
            etOperationProject02Time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    for (int y = 0; y < projectComplementaryList.size(); y++) {
                        if (projectComplementaryList.get(y).getProjectId().equals(beans.getId() + "")) {
                            projectComplementaryList.get(y).setWashNumbers(s.toString().trim());
                        }
                    }
                }
            });


        }

        return view;
    }

    /**
     * The add-colour version of setBrandClick. It prefills from projectComplementaryDetailsList
     * and attaches listeners that write to projectComplementaryList.
     */
    private void setBrandColorClick(final AddColorModel beans, LinearLayout linear_operationProject_brandOther, final BrandAdpater adpaters, final BrandAdpater adpaters_01, final List<ProjectListModel> list, final List<ProjectListModel> list_01, final EditText etOperationProjectOther, final EditText etOperationProjectColorMatching, final TextView tv_repairPaste) {
        if (!StringUtil.isListEmpty(projectComplementaryDetailsList)) {
            for (int j = 0; j < projectComplementaryDetailsList.size(); j++) {
                for (int x = 0; x < list.size(); x++) {
                    if (projectComplementaryDetailsList.get(j).projectId.equals(list.get(x).getProjectId())) {
                        etOperationProjectColorMatching.setText(projectComplementaryDetailsList.get(j).colorSchemes);//配色方案
                        tv_repairPaste.setText(projectComplementaryDetailsList.get(j).repairPasteStr);//修补贴
                        if (projectComplementaryDetailsList.get(j).pigmentBrand.equals(list.get(x).getId())) {
                            adpaters.setBrandId(projectComplementaryDetailsList.get(j).pigmentBrand);//品牌
                            if (projectComplementaryDetailsList.get(j).pigmentName.equals(list.get(x).getName())) {
                                linear_operationProject_brandOther.setVisibility(View.GONE);//品牌
                            } else {
                                linear_operationProject_brandOther.setVisibility(View.VISIBLE);//品牌
                                etOperationProjectOther.setText(projectComplementaryDetailsList.get(j).pigmentName);//品牌
                            }
                        }

                        for (int y = 0; y < projectComplementaryList.size(); y++) {
                            if (projectComplementaryList.get(y).getProjectId().equals(list.get(x).getProjectId())) {
                                projectComplementaryList.get(y).setPigmentBrand(projectComplementaryDetailsList.get(j).pigmentBrand);
                                projectComplementaryList.get(y).setPigmentName(projectComplementaryDetailsList.get(j).pigmentName);
                                projectComplementaryList.get(y).setColorSchemes(etOperationProjectColorMatching.getText().toString().trim());
                                projectComplementaryList.get(y).setRepairPaste(projectComplementaryDetailsList.get(j).repairPaste);
                            }

                        }

                    }
                }
                for (int y = 0; y < list_01.size(); y++) {
                    if (projectComplementaryDetailsList.get(j).pigmentProperties.equals(list_01.get(y).getId())) {
                        adpaters_01.setNatureId(list_01.get(y).getId());//颜料性质
                        for (int s = 0; s < projectComplementaryList.size(); s++) {
                            if (projectComplementaryList.get(s).getProjectId().equals(beans.getId() + "")) {
                                projectComplementaryList.get(s).setPigmentProperties(projectComplementaryDetailsList.get(j).pigmentProperties);
                            }
                        }
                    }

                }
            }
        }
        adpaters.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                adpaters.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    if (!bean.name.equals("其他")) {
                        etOperationProjectOther.setText("");//其他
                        linear_operationProject_brandOther.setVisibility(View.GONE);//其他
                    } else {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);//其他
                    }
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    if (bean.name.equals("其他")) {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);//其他
                    } else {
                        etOperationProjectOther.setText("");//其他
                        linear_operationProject_brandOther.setVisibility(View.GONE);//其他
                    }
                }

                // Like the program rows, the brand id is recorded on both check and uncheck.
                for (int x = 0; x < projectComplementaryList.size(); x++) {
                    if (projectComplementaryList.get(x).getProjectId().equals(beans.getId() + "")) {
                        projectComplementaryList.get(x).setPigmentBrand(bean.getId());
                        if (!bean.name.equals("其他")) {
                            projectComplementaryList.get(x).setPigmentName(bean.getName());
                        } else {
                            projectComplementaryList.get(x).setPigmentName("");
                        }
                    }
                }
            }
        });

        adpaters_01.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                adpaters_01.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    for (int x = 0; x < projectComplementaryList.size(); x++) {
                        if (projectComplementaryList.get(x).getProjectId().equals(beans.getId() + "")) {
                            projectComplementaryList.get(x).setPigmentProperties(bean.getId());
                        }
                    }
                }
            }
        });

        // Writes the typed name into every complementary entry whose brand id equals this row's
        // "其他" brand id.
        etOperationProjectOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int y = 0; y < projectComplementaryList.size(); y++) {
                    for (int x = 0; x < list.size(); x++) {
                        if (list.get(x).getName().equals("其他")) {
                            if (list.get(x).getId().equals(projectComplementaryList.get(y).getPigmentBrand())) {
                                projectComplementaryList.get(y).setPigmentName(s.toString().trim());
                            }
                        }
                    }

                }
            }
        });
        etOperationProjectColorMatching.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int y = 0; y < projectComplementaryList.size()
                        ; y++) {
                    if (projectComplementaryList.get(y).getProjectId().equals(beans.getId() + "")) {
                        projectComplementaryList.get(y).setColorSchemes(s.toString().trim());
                    }
                }
            }
        });


        // The popup uses flag 4, and only a result with that flag is applied.
        tv_repairPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPopwindow popwindow = new MyPopwindow(DealActivity.this, tv_repairPaste, repairPasteStr, 4, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int position, String text, int modelType) {
                        if (modelType == 4) {
                            repairPasteValue = repairPaste.get(position).value;
                            tv_repairPaste.setText(text);
                            for (int y = 0; y < projectComplementaryList.size(); y++) {
                                if (projectComplementaryList.get(y).getProjectId().equals(beans.getId() + "")) {
                                    projectComplementaryList.get(y).setRepairPaste(repairPasteValue);
                                }
                            }
                        }
                    }

                });
            }
        });
    }


    /**
     * Reads the form into fields, then runs the checks in order and stops at the first failure
     * with a toast. When every check passes, it builds payType and hands over to isRepeated.
     */
    private void isEmpty() {
        memberNumber = et_memberNumber.getText().toString().trim();
        allMoney = etTechOperationDealDealMoney.getText().toString().trim().replace(",", "");
        allBigMoney = etFsitBigMoney.getText().toString().trim();
        communicationDetail = etTechOperationReason.getText().toString().trim();
        faceStatus = etItemTechOperationDealFace.getText().toString().trim();
        bodyStatus = etItemTechOperationDealBody.getText().toString().trim();
        skillSuggest = etItemTechOperationDealSuggest.getText().toString().trim();


        // memberMagnetic is rebuilt only when the magnet list has entries.
        if (!StringUtil.isListEmpty(memberMagneticList)) {
            memberMagnetic = "";
            for (int i = 0; i < memberMagneticList.size(); i++) {

                if (memberMagneticList.get(i).check == 1) {

                    memberMagnetic += memberMagneticList.get(i).getValue() + ",";
                }
            }
        }
        // fortuneBag is rebuilt the same way from the checked bags.
        if (!StringUtil.isListEmpty(bagList)) {
            fortuneBag = "";
            for (int i = 0; i < bagList.size(); i++) {

                if (bagList.get(i).check == 1) {

                    fortuneBag += bagList.get(i).value + ",";
                }
            }
        }


        unpaid = et_unPaidMoney.getText().toString().trim();
        // Sends "101" with the typed text when the unoperated items are Yes, and "100" otherwise.
        if (isUnoperatedItem) {
            isUnoperatedItems = "101";
            unoperatedItems = et_unoperatedItems.getText().toString().trim();
        } else {
            isUnoperatedItems = "100";
        }

        // The format check runs only for a phone typed by hand, and only when it is non-empty.
        if (!isHavePhone && !StringUtil.isEmpty(tv_techOperation_phone.getText().toString().trim()) && !StringUtil.isCurrectPhone(tv_techOperation_phone.getText().toString().trim())) {

            ToastUtil.showToast(this, "请填写正确的手机号码");
            return;
        }

        // For states other than "110", both the picture and the number are required. Any non-empty
        // number gets the prefix, so "123" is sent as "NO:B-123".
        if (!isDealPay && StringUtil.isEmpty(memberNumberImg)) {
            ToastUtil.showToast(this, "请您上传尊享单号图片");
            return;
        } else if (!isDealPay && StringUtil.isEmpty(memberNumber)) {
            et_memberNumber.requestFocus();
            ToastUtil.showToast(this, "请您填写尊享单号");
            return;


        } else if (!StringUtil.isEmpty(memberNumber)) {

            memberNumber = memberNum + memberNumber;
        }

        if (StringUtil.isEmpty(memberMagnetic)) {
            ToastUtil.showToast(this, "请选择调整选项");
            return;
        }


        // For states "105" to "107", the add-colour entries are validated. An Other entry left
        // from an earlier attempt is removed first, so it is added again with the current text.
        if ("106".equals(status) || "107".equals(status) || "105".equals(status)) {

            projectComplementary = projectComplementaryList;
            for (Iterator<PavingProjectModel> it = projectComplementary.iterator(); it.hasNext(); ) {
                if (addColorOtherId.equals(it.next().projectId)) {
                    it.remove();
                }
            }
            if (StringUtil.isListEmpty(projectComplementary) && !cbColorAddProgramOther.isChecked()) {

                ToastUtil.showToast(this, "请选择补色项目");
                return;
            }

            for (int i = 0; i < projectComplementary.size(); i++) {

                // Detail entries need a pigment name, a property and a colour scheme. Types "1"
                // and "3" also need a repair paste.
                if (projectComplementary.get(i).projectType.equals("0")) {

                    if (StringUtil.isEmpty(projectComplementary.get(i).pigmentName)) {

                        ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "的" + "色料品牌");
                        return;
                    }
                    if (StringUtil.isEmpty(projectComplementary.get(i).pigmentProperties)) {

                        ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "的" + "色料性质");
                        return;
                    }
                    if (StringUtil.isEmpty(projectComplementary.get(i).colorSchemes)) {

                        ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "的" + "配色");
                        return;
                    }
                    if (("1".equals(projectComplementary.get(i).type) || "3".equals(projectComplementary.get(i).type)) && StringUtil.isEmpty(projectComplementary.get(i).repairPaste)) {

                        ToastUtil.showToast(this, "请" + "选择" + projectComplementary.get(i).projectName + "的" + "修复膏");
                        return;
                    }
                }

                // Wash-count entries need a count, except the free-text Other entry.
                if (projectComplementary.get(i).projectType.equals("1") && !addColorOtherId.equals(projectComplementary.get(i).getProjectId()) && StringUtil.isEmpty(projectComplementary.get(i).washNumbers)) {

                    ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "第几次操作");
                    return;
                }

            }


            if (cbColorAddProgramOther.isChecked()) {

                if (StringUtil.isEmpty(etColorAddProgramOther.getText().toString().trim())) {

                    etColorAddProgramOther.requestFocus();
                    ToastUtil.showToast(this, "请填写其他补色项目");
                    return;
                } else {

                    // Appends the free-text add-colour entry only if none with addColorOtherId is
                    // present yet.
                    boolean isTrue = false;
                    for (int i = 0; i < projectComplementary.size(); i++) {

                        if (addColorOtherId.equals(projectComplementary.get(i).projectId)) {

                            isTrue = true;
                        }
                    }
                    if (!isTrue) {

                        projectComplementary.add(new PavingProjectModel("102", addColorOtherId, "1", "", "", "", "",
                                "", etColorAddProgramOther.getText().toString().trim(), ""));
                    }

                }

            }
        } else {

            // Other states send an empty complementary list.
            projectComplementary = new ArrayList<>();

        }
        // Aliases addList, so the "other" operation entry added below lands in addList too. One
        // left by an earlier submit is removed first.
        projectBean = addList;
        for (Iterator<PavingProjectModel> it = projectBean.iterator(); it.hasNext(); ) {
            if (OtherId.equals(it.next().projectId)) {
                it.remove();
            }
        }

        // Every state except "106" needs one or more programs or a filled-in Other program.
        if (!"106".equals(status)) {

            if (StringUtil.isListEmpty(projectBean) && !cbColorAddOperationProgramOther.isChecked()) {

                ToastUtil.showToast(this, "请选择操作项目");
                return;
            }

            // For "109" no detail rows are inflated, so their pigment and count fields are never
            // filled and these checks are skipped.
            if (!status.equals("109")) {

                for (int i = 0; i < addList.size(); i++) {

                    if (addList.get(i).projectType.equals("0")) {

                        if (StringUtil.isEmpty(addList.get(i).pigmentName)) {

                            ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "的" + "色料品牌");
                            return;
                        }

                        if (StringUtil.isEmpty(addList.get(i).pigmentProperties)) {

                            ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "的" + "色料性质");
                            return;
                        }
                        if (StringUtil.isEmpty(addList.get(i).colorSchemes)) {

                            ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "的" + "配色");
                            return;
                        }
                        if (("1".equals(addList.get(i).type) || "3".equals(addList.get(i).type)) && StringUtil.isEmpty(addList.get(i).repairPaste)) {

                            ToastUtil.showToast(this, "请" + "选择" + addList.get(i).projectName + "的" + "修复膏");
                            return;
                        }
                    }

                    if (addList.get(i).projectType.equals("1") && !OtherId.equals(addList.get(i).getProjectId()) && StringUtil.isEmpty(addList.get(i).washNumbers)) {

                        ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "第几次操作");
                        return;
                    }

                }

            }


            if (cbColorAddOperationProgramOther.isChecked()) {

                if (StringUtil.isEmpty(etColorAddOperationProgramOther.getText().toString().trim())) {

                    etColorAddOperationProgramOther.requestFocus();
                    ToastUtil.showToast(this, "请填写其他操作项目");
                    return;
                } else {
                    boolean isTrue = false;
                    for (int i = 0; i < projectBean.size(); i++) {
                        if (OtherId.equals(projectBean.get(i).projectId)) {
                            isTrue = true;
                        }

                    }
                    // Appends the free-text program entry only if none with OtherId is present
                    // yet.
                    if (!isTrue) {
                        projectBean.add(new PavingProjectModel("101", OtherId, "1", "", "", "", "",
                                "", etColorAddOperationProgramOther.getText().toString().trim(), ""));
                    }

                }

            }
        }


        // The remaining checks form one chain, and only its last branch goes on to the payment,
        // picture and text checks.
        if (isUnoperatedItem && StringUtil.isEmpty(et_unoperatedItems.getText().toString().trim())) {

            ToastUtil.showToast(this, "请填写未操作项目");
            return;
        } else if (StringUtil.isEmpty(tvTechOperationDealTime.getText().toString().trim())) {

            ToastUtil.showToast(this, "请填写成交时间");
            return;
        } else if (isCollectionShow && StringUtil.isListEmpty(collection_imgPaths)) {
            ToastUtil.showToast(this, "请上传员工收款图片");
            return;
        } else if (isCollectionShow && StringUtil.isEmpty(etCollection.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入员工收款");
            return;
        } else {


            // Payment checks apply to every state except "110". The limits of 24 POS and transfer
            // pictures are tested whatever the payment flags are.
            if (!status.equals("110")) {
                if (!payType_01 && !payType_02 && !payType_03) {

                    ToastUtil.showToast(this, "请选择交易方式");
                    return;
                } else if (payType_01 && !StringUtil.isListEmpty(store_picPaths) && store_picPaths.size() > 24) {

                    ToastUtil.showToast(this, "付款到店家图片最多24张");
                    return;

                } else if (payType_01 && StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {

                    et_payForStore.requestFocus();
                    ToastUtil.showToast(this, "请填写付款到店家");
                    return;
                } else if (payType_02 && StringUtil.isListEmpty(posTransactionNumberList)) {
                    ToastUtil.showToast(this, "请上传POS机成交单号");
                    return;
                } else if (pos_picPaths.size() > 24) {
                    ToastUtil.showToast(this, "POS机成交单号最多上传24张");
                    return;
                } else if (payType_02 && StringUtil.isEmpty(et_pos.getText().toString().trim())) {

                    et_pos.requestFocus();
                    ToastUtil.showToast(this, "请填写合计POS机数额");
                    return;
                } else if (payType_03 && StringUtil.isListEmpty(trans_imgPaths)) {
                    ToastUtil.showToast(this, "请上传转账到公司凭证");
                    return;
                } else if (trans_imgPaths.size() > 24) {
                    ToastUtil.showToast(this, "转账到公司凭证最多上传24张");
                    return;
                } else if (payType_03 && StringUtil.isEmpty(et_transNum.getText().toString().trim())) {

                    et_transNum.requestFocus();
                    ToastUtil.showToast(this, "请填写转账到公司总数额");
                    return;
                }

            }

            // Counts keys in picPaths, which grow only as uploads finish, so it counts completed
            // uploads rather than the local selection.
            if (StringUtil.isListEmpty(picPaths)) {
                ToastUtil.showToast(this, "请上传顾客操作对比图片");
                return;
            } else if (picPaths.size() < 2 || picPaths.size() > 9) {
                ToastUtil.showToast(this, "顾客图片上传最少2张，最多9张");
                return;
            }
            if (isSendBag) {
                if (StringUtil.isEmpty(fortuneBag)) {
                    ToastUtil.showToast(this, "请选择福袋");
                    return;
                }
            } else {

                fortuneBag = "";

            }
            // This is the final step. Only text of 50 to 2000 characters reaches isRepeated.
            if (StringUtil.isEmpty(communicationDetail)) {

                etTechOperationReason.requestFocus();
                ToastUtil.showToast(this, "请简要阐述沟通细节");
            } else if (communicationDetail.length() < 50 || communicationDetail.length() > 2000) {
                etTechOperationReason.requestFocus();
                ToastUtil.showToast(this, "沟通细节不少于50字，不多于2000字");
            } else {
                // payType starts empty each time and is joined in the order 1, 2, 3.
                payType = "";
                if (payType_01) {

                    payType = "1";
                }
                if (payType_02) {

                    payType += StringUtil.isEmpty(payType) ? "2" : ",2";
                }
                if (payType_03) {

                    payType += StringUtil.isEmpty(payType) ? "3" : ",3";
                }

                isRepeated();

            }
        }
    }

    /**
     * The add-colour counterpart of addPro. Entries start with "102" and the remaining fields
     * blank.
     */
    private void addColorPro(AddColorModel projectListBean, String projectType, String type, String repairPasteValue) {

        projectComplementaryList.add(new PavingProjectModel("102", projectListBean.getId() + "", projectType, "",
                "", "", "", "", projectListBean.getName(), repairPasteValue, type));
    }


    /**
     * Removes the tagged add-colour row and every complementary entry with this item's id.
     */
    private void deleteColorImage(AddColorModel beans) {
        View view = linear_techOperationDeal_addColorProject.findViewWithTag(beans);
        linear_techOperationDeal_addColorProject.removeView(view);
        for (int i = 0; i < projectComplementaryList.size(); i++) {
            if (projectComplementaryList.get(i).getProjectId().equals("" + beans.getId())) {
                projectComplementaryList.remove(i);
            }
        }
    }

    //是否重复
    private void isRepeated() {
        String memberServiceId = "";
        if (isUpdate) {
            memberServiceId = skillFeedback.memberServiceId;
        }
        RepetitionMemberNumberApi api = new RepetitionMemberNumberApi(status, memberServiceId, memberNumber);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    addTechOperDetails();
                } else if (httpCodeResp.code == 501) {
                    final MyStoreDialog dialog = new MyStoreDialog(DealActivity.this, httpCodeResp.msg, true, "返回修改", "确认提交");
                    dialog.show();
                    dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {

                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void doSubmit() {
                            dialog.dismiss();
                            addTechOperDetails();
                        }
                    });

                } else if (httpCodeResp.code == Constant.CODE) {
                    Constant.setLoginOut(DealActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpCodeResp.msg);
                }
            }
        });
    }

    /**
     * Sends one compressed collection photo to OSS under AipService.objectKeysTech plus its file
     * path, and maps the original path to that key.
     */
    private void uploadCollection(String filePath, final String localPath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The lock is the activity, the same one the delete branches in onActivityResult
                // take, so a key is not added while a delete is looking one up.
                synchronized (DealActivity.this) {
                    // collectionNum minus 1 is the number of successes so far, so new keys go in
                    // front of any kept URLs. For example, [url] with two uploads becomes [k1,
                    // url] and then [k1, k2, url].
                    collection_picPaths.add(collectionNum - 1, objectKey);
                    collection_picKeys.put(localPath, objectKey);
                    Log.e("--", "--collectionNum:" + collectionNum);
                    Log.e("--", "--collectionSize:" + collectionSize);
                    // The dialog is dismissed when the last expected photo of the batch succeeds.
                    if (collectionNum == collectionSize) {
                        Log.e("--", "1--collectionNum:" + collectionNum);
                        upPicDialog_01.dismiss();
                    }
                    collectionNum++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_01.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                // Any failure resets the counters and clears the whole key list, URLs kept from
                // the server included.
                synchronized (DealActivity.this) {
                    collectionNum = 1;
                    collectionSize = 0;
                    collection_picPaths.clear();
                }
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Uploads one order photo. Unlike the other groups, its key is appended to the end of
     * picPaths.
     */
    private void uploadCtPic(String filePath, final String localPath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (DealActivity.this) {
                    picPaths.add(objectKey);
                    picKeys.put(localPath, objectKey);
                    Log.e("--", "--ctNum:" + ctNum);
                    if (ctNum == ctSize) {
                        Log.e("--", "-1-ctNum:" + ctNum);
                        upPicDialog_04.dismiss();
                    }
                    ctNum++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_04.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                synchronized (DealActivity.this) {
                    ctNum = 1;
                    ctSize = 0;
                    picPaths.clear();
                }
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Uploads one store-payment photo, inserting its key at the count of successes so far.
     */
    private void uploadPayStore(String filePath, final String localPath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (DealActivity.this) {
                    store_picPaths.add(payStoreNum - 1, objectKey);
                    store_picKeys.put(localPath, objectKey);
                    Log.e("--", "--payStoreNum:" + payStoreNum);
                    if (payStoreNum == payStoreSize) {
                        Log.e("--", "-1-payStoreNum:" + payStoreNum);
                        upPicDialog_02.dismiss();
                    }
                    payStoreNum++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_02.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                synchronized (DealActivity.this) {
                    payStoreNum = 1;
                    payStoreSize = 0;
                    store_picPaths.clear();
                }
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Uploads one transfer photo in the same way as uploadPayStore.
     */
    private void uploadPayTrans(String filePath, final String localPath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (DealActivity.this) {
                    trans_picPaths.add(transNum - 1, objectKey);
                    trans_picKeys.put(localPath, objectKey);
                    Log.e("--", "--transNum:" + transNum);
                    if (transNum == transSize) {
                        Log.e("--", "-1-transNum:" + transNum);
                        upPicDialog_03.dismiss();
                    }
                    transNum++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_03.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                synchronized (DealActivity.this) {
                    transNum = 1;
                    transSize = 0;
                    trans_picPaths.clear();
                }
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Turns the current selections into the strings and lists the request needs and sends either
     * an update or a new record. An update carries the saved feedback, service and activity-day
     * ids. A new record carries the static activity id. Both paths pass errors to setClear, so a
     * retry rebuilds the strings from scratch.
     */
    private void addTechOperDetails() {
        // Appends the face selections into their string fields, which setClear had left empty.
        setBrowOldType();
        // Joins the non-empty keys with a trailing comma. For example, keys a and b give "a,b,".
        for (int i = 0; i < picPaths.size(); i++) {
            if (!StringUtil.isEmpty(picPaths.get(i))) {
                imgUrl = imgUrl + picPaths.get(i) + ",";
            }
        }
        if (payType_01 && !StringUtil.isListEmpty(store_picPaths)) {
            for (int j = 0; j < store_picPaths.size(); j++) {
                if (!StringUtil.isEmpty(store_picPaths.get(j))) {
                    storimgUrl = storimgUrl + store_picPaths.get(j) + ",";
                }
            }
        }
        // Builds one certificate per transfer key. setClear empties this list after each response.
        if (payType_03 && !StringUtil.isListEmpty(trans_picPaths)) {
            for (int j = 0; j < trans_picPaths.size(); j++) {
                if (!StringUtil.isEmpty(trans_picPaths.get(j))) {
                    TransModel model = new TransModel(trans_picPaths.get(j), "测试", "0.00", "11111111111", "测试银行", "3");
                    bankTransferCertificateList.add(model);
                }
            }
        }
        // Builds one collection record per key, each carrying the same amount text.
        if (isCollectionShow && !StringUtil.isListEmpty(collection_picPaths)) {
            for (int j = 0; j < collection_picPaths.size(); j++) {
                if (!StringUtil.isEmpty(collection_picPaths.get(j))) {
                    TransModel model = new TransModel(collection_picPaths.get(j), "", etCollection.getText().toString(), "", "", "");
                    collectionList.add(model);
                }
            }
        }
        if (isUpdate) {
            UpdateTechOperaDetailApi api = new UpdateTechOperaDetailApi(mId,
                    skillFeedback.activityDayId, memberNumber, browOldType, eyeOldType, lipOldType,
                    eyebrowColor, eyelinerColor, mouthColor, faceStatus, bodyStatus, skillSuggest,
                    SPUtil.getString("userid", ""), allMoney, payType,
                    posNumber, "", status, communicationDetail, "", projectBean,
                    skillFeedback.id, skillFeedback.memberServiceId, imgUrl,
                    tv_techOperation_phone.getText().toString().trim(), memberMagnetic, projectComplementary, etFsitBigMoney.getText().toString().trim(),
                    "", "", "", "", companyPosPerformance,
                    et_payForStore.getText().toString().trim(), unpaid, isUnoperatedItems,
                    unoperatedItems, et_pos.getText().toString().trim(), posTransactionNumberList, memberNumberImg,
                    et_transNum.getText().toString().trim(), cashPerformance, tvTechOperationDealTime.getText().toString().trim(), arrearsBearerValue, bankTransferCertificateList,
                    "100", storimgUrl, fortuneBag, collectionList);
            HttpManager.getInstance().dealHttp(DealActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    setResu(httpCodeResp);
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    setClear();
                }
            });
        } else {
            AddTechOperaDetailApi api = new AddTechOperaDetailApi(mId,
                    ActivityDetailsActivity.activityId, memberNumber, browOldType, eyeOldType, lipOldType,
                    eyebrowColor, eyelinerColor, mouthColor, faceStatus, bodyStatus, skillSuggest,
                    SPUtil.getString("userid", ""), allMoney, payType,
                    posNumber, "", status, communicationDetail, "", projectBean,
                    "", tv_techOperation_phone.getText().toString().trim(), memberMagnetic, projectComplementary, allBigMoney,
                    "", "", "", "", companyPosPerformance,
                    et_payForStore.getText().toString().trim(), unpaid, isUnoperatedItems,
                    unoperatedItems, et_pos.getText().toString().trim(), posTransactionNumberList, memberNumberImg,
                    et_transNum.getText().toString().trim(), cashPerformance, imgUrl, tvTechOperationDealTime.getText().toString().trim(), arrearsBearerValue, bankTransferCertificateList,
                    "100", storimgUrl, fortuneBag, collectionList);
            HttpManager.getInstance().dealHttp(DealActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    setResu(httpCodeResp);
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    setClear();
                }
            });
        }
    }

    /**
     * Joins the indexes of checked eyebrow and line-brow boxes and the ids of checked eye, lip and
     * colour entries, then trims a trailing comma. For example, boxes 0 and 2 give "0,2," and then
     * "0,2".
     */
    private void setBrowOldType() {
        for (int i = 0; i < cbEyeBows.length; i++) {
            if (cbEyeBows[i].isChecked()) {
                browOldType = browOldType + i + ",";

            }
        }
        if (!StringUtil.isEmpty(browOldType)){
            if (",".equals(browOldType.substring(browOldType.length() - 1, browOldType.length()))) {
                browOldType = browOldType.substring(0, browOldType.length() - 1);

            }
        }

        // eyelinerColor stays empty unless the box is checked.
        if (cbEyeLiner.isChecked()) {
            eyelinerColor = "0";

        }

        for (int i = 0; i < cbLineBrows.length; i++) {
            if (cbLineBrows[i].isChecked()) {
                eyebrowColor = eyebrowColor + i + ",";
            }

        }
        if (!StringUtil.isEmpty(eyebrowColor)){
            if (",".equals(eyebrowColor.substring(eyebrowColor.length() - 1, eyebrowColor.length()))) {
                eyebrowColor = eyebrowColor.substring(0, eyebrowColor.length() - 1);

            }
        }


        for (int i = 0; i < eye_addList.size(); i++) {
            if (eye_addList.get(i).check==1) {
                eyeOldType = eyeOldType + eye_addList.get(i).id + ",";

            }
            
        }
        if (!StringUtil.isEmpty(eyeOldType)){
            if (",".equals(eyeOldType.substring(eyeOldType.length() - 1, eyeOldType.length()))) {
                eyeOldType = eyeOldType.substring(0, eyeOldType.length() - 1);

            }
        }

        for (int i = 0; i < mouse_addList.size(); i++) {
            if (mouse_addList.get(i).check==1) {
                lipOldType = lipOldType + mouse_addList.get(i).id + ",";

            }

        }
        if (!StringUtil.isEmpty(lipOldType)){
            if (",".equals(lipOldType.substring(lipOldType.length() - 1, lipOldType.length()))) {
                lipOldType = lipOldType.substring(0, lipOldType.length() - 1);

            }
        }

        for (int i = 0; i < colorfulMouse_addList.size(); i++) {
            if (colorfulMouse_addList.get(i).check==1) {
                mouthColor = mouthColor + colorfulMouse_addList.get(i).id + ",";

            }

        }
        if (!StringUtil.isEmpty(mouthColor)){
            if (",".equals(mouthColor.substring(mouthColor.length() - 1, mouthColor.length()))) {
                mouthColor = mouthColor.substring(0, mouthColor.length() - 1);

            }
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checking a payment box shows its section. Unchecking it hides the section and clears its
        // amount and pictures, and clearing the amount fires its watcher, which recomputes the
        // total.
        switch (buttonView.getId()) {
            case R.id.cb_deal_01:
                if (isChecked) {
                    payType_01 = true;
                    linearPayForStore.setVisibility(View.VISIBLE);
                } else {
                    payType_01 = false;
                    linearPayForStore.setVisibility(View.GONE);
                    et_payForStore.setText("");
                    store_imgPaths.clear();
                    store_picPaths.clear();
                    store_flag = 1;
                    payForStore.notifyDataSetChanged();
                }
                break;
            case R.id.cb_deal_02:
                if (isChecked) {
                    payType_02 = true;
                    linear_posPic.setVisibility(View.VISIBLE);
                } else {
                    payType_02 = false;
                    linear_posPic.setVisibility(View.GONE);
                    posTransactionNumberList.clear();
                    pos_imgPaths.clear();
                    pos_picPaths.clear();
                    pos_flag = 1;
                    et_pos.setText("");
                    posAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.cb_deal_03:
                if (isChecked) {
                    payType_03 = true;
                    linear_trans.setVisibility(View.VISIBLE);
                } else {
                    trans_flag = 1;
                    payType_03 = false;
                    linear_trans.setVisibility(View.GONE);
                    bankTransferCertificateList.clear();
                    trans_imgPaths.clear();
                    trans_picPaths.clear();
                    et_transNum.setText("");
                    transAdapter.notifyDataSetChanged();

                }
                break;
            // The Other boxes only enable or disable their text fields. isEmpty reads their state
            // at submit time.
            case R.id.cb_colorAdd_operationProgramOther:
                if (isChecked) {
                    etColorAddOperationProgramOther.setEnabled(true);
                }else {
                    etColorAddOperationProgramOther.setEnabled(false);

                }
                break;
            case R.id.cb_colorAdd_programOther:
                if (isChecked) {
                    etColorAddProgramOther.setEnabled(true);

                } else {
                    etColorAddProgramOther.setEnabled(false);


                }
                break;
        }
    }
    /**
     * Attaches five watchers. Each amount watcher adds its own text to the other three amounts,
     * treating empty as 0 and dropping commas, and writes the sum to the total with scale 2 passed
     * to BigDecimalUtils.add. For example, store "1,000", transfer "250.5" and empty POS and
     * unpaid give the sum of 1000 and 250.5. Writing the total fires only its own watcher, which
     * fills the big-money text.
     */
    private void countTotalMoney() {

        et_payForStore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String unPayMoney = "";
                String posNum = "";
                String transNum = "";
                String addNum1 = "";
                String addNum = "";
                if (StringUtil.isEmpty(et_unPaidMoney.getText().toString().trim())) {
                    unPayMoney = "0";
                }else {
                    unPayMoney = et_unPaidMoney.getText().toString().trim().replace(",","");
                }
                if (StringUtil.isEmpty(et_pos.getText().toString().trim())) {
                    posNum = "0";
                }else {
                    posNum = et_pos.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_transNum.getText().toString().trim())) {
                    transNum = "0";
                }else {
                    transNum = et_transNum.getText().toString().trim().replace(",","");
                }

                // Adds unpaid and POS first, then transfer, and finally the store text being
                // edited.
                addNum1 = BigDecimalUtils.add(unPayMoney, posNum, 2);
                addNum = BigDecimalUtils.add(transNum, addNum1, 2);

                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String storeNum = s.toString().trim().replace(",", "");
                    String countAddNum = BigDecimalUtils.add(storeNum, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }
            }
        });

        et_pos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String unPayMoney = "";
                String storeNum = "";
                String transNum = "";
                String addNum1 = "";
                String addNum = "";

                if (StringUtil.isEmpty(et_unPaidMoney.getText().toString().trim())) {
                    unPayMoney = "0";
                }else {
                    unPayMoney = et_unPaidMoney.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {
                    storeNum = "0";
                }else {
                    storeNum = et_payForStore.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_transNum.getText().toString().trim())) {
                    transNum = "0";
                } else {
                    transNum = et_transNum.getText().toString().trim().replace(",","");
                }

                // Adds unpaid and store first, then transfer, and finally the POS text being
                // edited.
                addNum1 = BigDecimalUtils.add(unPayMoney, storeNum, 2);
                addNum = BigDecimalUtils.add(transNum, addNum1, 2);

                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String posNum = s.toString().trim().replace(",", "");
                    String countAddNum = BigDecimalUtils.add(posNum, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }
            }
        });


        et_transNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String unPayMoney = "";
                String storeNum = "";
                String posNum = "";
                String addNum1 = "";
                String addNum = "";
                if (StringUtil.isEmpty(et_unPaidMoney.getText().toString().trim())) {
                    unPayMoney = "0";
                }else {
                    unPayMoney = et_unPaidMoney.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_pos.getText().toString().trim())) {
                    posNum = "0";
                }else {
                    posNum = et_pos.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {
                    storeNum = "0";
                }else {
                    storeNum = et_payForStore.getText().toString().trim().replace(",","");
                }

                // Adds unpaid and POS first, then store, and finally the transfer text being
                // edited.
                addNum1 = BigDecimalUtils.add(unPayMoney, posNum, 2);
                addNum = BigDecimalUtils.add(storeNum, addNum1, 2);

                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String posNum2 = s.toString().trim().replace(",", "");

                    String countAddNum = BigDecimalUtils.add(posNum2, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }
            }
        });

        et_unPaidMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String storeNum = "";
                String posNum = "";
                String transNum = "";
                String addNum1 = "";
                String addNum = "";
                if (StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {
                    storeNum = "0";
                }else {
                    storeNum = et_payForStore.getText().toString().trim().replace(",","");

                }

                if (StringUtil.isEmpty(et_pos.getText().toString().trim())) {
                    posNum = "0";
                } else {
                    posNum = et_pos.getText().toString().trim().replace(",","");

                }

                if (StringUtil.isEmpty(et_transNum.getText().toString().trim())) {
                    transNum = "0";
                }else {
                    transNum = et_transNum.getText().toString().trim().replace(",","");

                }

                // Adds store and POS first, then transfer, and finally the unpaid text being
                // edited.
                addNum1 = BigDecimalUtils.add(storeNum, posNum, 2);
                addNum = BigDecimalUtils.add(transNum, addNum1, 2);

                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String unpaid = s.toString().trim().replace(",", "");

                    String countAddNum = BigDecimalUtils.add(unpaid, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }

            }
        });

        //将交易金额数字转中文
        etTechOperationDealDealMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String number2CN = "";
                String strNum = etTechOperationDealDealMoney.getText().toString().trim();
                if (!StringUtil.isEmpty(s.toString().trim())) {
                    // A lone "." cannot be parsed by new BigDecimal, so it leaves the big-money
                    // text empty.
                    if (strNum.contains(".") && strNum.length() == 1) {
                        etFsitBigMoney.setText(number2CN);
                    }else {
                        BigDecimal numberOfMoney = new BigDecimal(strNum.replace(",",""));
                        number2CN = NumberToCN.number2CNMontrayUnit(numberOfMoney);
                        etFsitBigMoney.setText(number2CN);
                    }

                }else {
                    etFsitBigMoney.setText("");
                }
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Switches on the group's checked button rather than on checkedId. A group left with
        // nothing checked matches no case.
        switch (group.getCheckedRadioButtonId()) {
            // Yes shows the collection section. No hides it and clears its amount, both picture
            // lists and the records.
            case R.id.rb_techDealBottom_isCollectionYes:
                linearIsCollectionYes.setVisibility(View.VISIBLE);
                isCollectionShow = true;
                break;
            case R.id.rb_techDealBottom_isCollectionNo:
                linearIsCollectionYes.setVisibility(View.GONE);
                isCollectionShow = false;
                etCollection.setText("");
                collection_imgPaths.clear();
                collection_picPaths.clear();
                collection_flag = 1;
                collectionList.clear();
                collectionAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_techDealBottom_yes:
                linear_isOperationProject.setVisibility(View.VISIBLE);
                isUnoperatedItem = true;
                break;
            case R.id.rb_techDealBottom_no:
                linear_isOperationProject.setVisibility(View.GONE);
                isUnoperatedItem = false;
                break;
            case R.id.rb_visitProblem_isSendYes:
                gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                isSendBag = true;
                break;
            // No also empties fortuneBag, so the bags stay checked but are not sent.
            case R.id.rb_visitProblem_isSendNo:
                gv_visitProblem_isSendNo.setVisibility(View.GONE);
                isSendBag = false;
                fortuneBag = "";
                break;
        }
    }


    /**
     * Opens the camera screen to save into FileUtil.getSaveFile's path. The result comes back with
     * the given request code.
     */
    private void turnView(int id) {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, id);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled. The fixed codes are matched first, then the branch for the
        // grid recorded in isListPos.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 返回结果判断图片路径来自于哪个按钮
                case 124: //会员编号
                    // After a photo is taken, the member-number screen gets the saved file, the
                    // member name, the current and original numbers and isUpdate, and answers with
                    // request code 1000.
                    String numbers = et_memberNumber.getText().toString();
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class)
                            .putExtra("flag", 1)
                            .putExtra("img", FileUtil.getSaveFile(this).getAbsolutePath())
                            .putExtra("name", tvTechOperationName.getText().toString())
                            .putExtra("numberNo", numbers)
                            .putExtra("isUpdate", isUpdate)
                            .putExtra("oldNumberNo", numberNo)
                            , 1000);

                    break;
                // An OK result from the viewer is treated as deleting the member-number picture,
                // and it also clears the number.
                case 105: // 删除会员编号图片
                    memberNumberImg = "";
                    img_techTop_orderPic.setImageResource(R.drawable.img_order_pic);
                    et_memberNumber.setText("");
                    break;
                // Takes the number returned by the member-number screen. When the picture is
                // local, the saved photo goes through RecognizeService, and its callback uploads
                // that photo as a memberServer file with flag 124, which sets memberNumberImg.
                case 1000:
                    if (data != null) {
                        et_memberNumber.setText(data.getStringExtra("numberNo"));
                        boolean isNetWorkPic=data.getBooleanExtra("isNetWorkPic",false);
                        if (!isNetWorkPic){
                            RecognizeService.recReceipt(this, FileUtil.getSaveFile(this).getAbsolutePath(),
                                    new RecognizeService.ServiceListener() {
                                        @Override
                                        public void onResult(String results) {
                                            getParam(results, 124,
                                                    FileUtil.getSaveFile(DealActivity.this)
                                                            .getAbsolutePath(), "memberServer", "1");
                                        }
                                    });
                        }

                    }
                    break;
            }
            //操作上传小票图片
            if (isListPos == 1) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) { // 打印小票
                    if (!isUpdate) {
                        // When creating, a new POS pick discards earlier transaction entries. When
                        // editing, they are kept here: uploads append to them, or replace them all
                        // when every picked image is new.
                        posTransactionNumberList.clear();
                    }
                    pos_imgPaths.clear();
                    pos_flag = 1;
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    pos_imgPaths.addAll(photos);
                    uploadPicList(pos_imgPaths, "skillFeedbackPos", String.valueOf(pos_flag), 125);
                }
                // A delete removes the same index from the entries, the local paths and the keys,
                // which must stay aligned. When no keys exist yet during an edit, the local list
                // is copied into the key list instead.
                if (requestCode >= 0 && requestCode <= 24) { // 删除pos图片
                    if (pos_picPaths.size() == 0) {
                        if (isUpdate) {
                            pos_picPaths.clear();
                            pos_picPaths.addAll(pos_imgPaths);
                        }
                    } else {
                        posTransactionNumberList.remove(requestCode);
                        pos_imgPaths.remove(requestCode);
                        pos_picPaths.remove(requestCode);
                        if (pos_imgPaths.size() == 0) {
                            pos_flag = 1;
                        }
                    }
                    posAdapter.notifyDataSetChanged();
                }
            }

            //销售订单
            if (isListPos == 2) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {

                    // Offline, nothing changes and a toast asks for a network.
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {
                        ctSize = 0;
                        ctNum = 1;
                        imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        imgPaths.addAll(photos);
                        pickerAdapter.notifyDataSetChanged();

                        for (int i = 0; i < imgPaths.size(); i++) {
                            if (!imgPaths.get(i).contains("http"))
                                ctSize++;
                        }

                        if (ctSize > 0) { // 降图片上传服务器
                            Iterator<String> iterator = picPaths.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().contains("http"))
                                    iterator.remove();
                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < imgPaths.size(); i++) {
                                if (!imgPaths.get(i).contains("http"))
                                    newImages.add(imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_04 = new MyWaitDialog(this);
                                upPicDialog_04.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        for (int i = 0; i < list.size(); i++) {
                                            uploadCtPic(list.get(i), newImages.get(i));
                                        }

                                    }
                                });


                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }

                }
                // Removes the local path and then the key recorded for it, or the path itself when
                // it was a server URL.
                if (requestCode >= 0 && requestCode <= 9) { // 删除图片
                    synchronized (DealActivity.this) {
                        String removed = imgPaths.remove(requestCode);
                        picPaths.remove(picKeys.containsKey(removed) ? picKeys.get(removed) : removed);
                    }
                    pickerAdapter.notifyDataSetChanged();
                }
            }


            //代收药款
            if (isListPos == 5) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {

                        collectionSize = 0;
                        collectionNum = 1;
                        collection_imgPathsList.clear();
                        collection_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        collection_imgPaths.addAll(photos);
                        collectionAdapter.notifyDataSetChanged();

                        for (int i = 0; i < collection_imgPaths.size(); i++) {
                            if (!collection_imgPaths.get(i).contains("http"))
                                collectionSize++;
                        }

                        if (collectionSize > 0) { // 降图片上传服务器

                            Iterator<String> iterator = collection_picPaths.iterator();
                            while (iterator.hasNext()) {
                                String s = iterator.next();
                                // Keys removed here are non-empty and not URLs. Empty strings and
                                // URLs stay.
                                if (!StringUtil.isEmpty(s) && !s.contains("http"))
                                    iterator.remove();
                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < collection_imgPaths.size(); i++) {
                                if (!collection_imgPaths.get(i).contains("http"))
                                    newImages.add(collection_imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_01 = new MyWaitDialog(this);
                                upPicDialog_01.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        for (int i = 0; i < list.size(); i++) {
                                            uploadCollection(list.get(i), newImages.get(i));
                                        }

                                    }
                                });


                            }

                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                // Removes the collection photo and its key under the shared lock.
                if (requestCode >= 0 && requestCode <= 24) {// 删除图片
                    synchronized (DealActivity.this) {
                        String removed = collection_imgPaths.remove(requestCode);
                        collection_picPaths.remove(collection_picKeys.containsKey(removed) ? collection_picKeys.get(removed) : removed);
                    }

                    collectionAdapter.notifyDataSetChanged();
                }
            }


            // The transfer pick follows the same steps, using transSize, transNum and
            // upPicDialog_03.
            if (isListPos == 3) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {
                        //转账
                        transSize = 0;
                        transNum = 1;
                        trans_imgPathsList.clear();
                        trans_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        trans_imgPaths.addAll(photos);
                        transAdapter.notifyDataSetChanged();
                        for (int i = 0; i < trans_imgPaths.size(); i++) {
                            if (!trans_imgPaths.get(i).contains("http"))
                                transSize++;
                        }

                        if (transSize > 0) {
                            Iterator<String> iterator = trans_picPaths.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().contains("http"))
                                    iterator.remove();

                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < trans_imgPaths.size(); i++) {
                                if (!trans_imgPaths.get(i).contains("http"))
                                    newImages.add(trans_imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_03 = new MyWaitDialog(this);
                                upPicDialog_03.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        for (int i = 0; i < list.size(); i++) {
                                            uploadPayTrans(list.get(i), newImages.get(i));
                                        }
                                    }
                                });


                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                if (requestCode >= 0 && requestCode <= 24) {// 删除转账图片
                    synchronized (DealActivity.this) {
                        String removed = trans_imgPaths.remove(requestCode);
                        trans_picPaths.remove(trans_picKeys.containsKey(removed) ? trans_picKeys.get(removed) : removed);
                    }


                    transAdapter.notifyDataSetChanged();
                }
            }


            //划款
            if (isListPos == 4) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {

                        payStoreSize = 0;
                        payStoreNum = 1;
                        store_imgPathsList.clear();
                        store_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        store_imgPaths.addAll(photos);
                        payForStore.notifyDataSetChanged();
                        for (int i = 0; i < store_imgPaths.size(); i++) {
                            if (!store_imgPaths.get(i).contains("http"))
                                payStoreSize++;
                        }

                        if (payStoreSize > 0) {
                            Iterator<String> iterator = store_picPaths.iterator();
                            while (iterator.hasNext()) {
                                if (!iterator.next().contains("http"))
                                    iterator.remove();

                            }


                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < store_imgPaths.size(); i++) {
                                if (!store_imgPaths.get(i).contains("http"))
                                    newImages.add(store_imgPaths.get(i));
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_02 = new MyWaitDialog(this);
                                upPicDialog_02.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> list) {
                                        // 压缩成功回调
                                        for (int i = 0; i < list.size(); i++) {
                                            uploadPayStore(list.get(i), newImages.get(i));
                                        }

                                    }
                                });


                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                if (requestCode >= 0 && requestCode <= 24) { // 删除图片
                    synchronized (DealActivity.this) {
                        String removed = store_imgPaths.remove(requestCode);
                        store_picPaths.remove(store_picKeys.containsKey(removed) ? store_picKeys.get(removed) : removed);
                    }


                    payForStore.notifyDataSetChanged();
                }
            }


        }
    }

    /**
     * Passes the file path, file type and position on to uploadPic. The results text is not passed
     * along.
     */
    private void getParam(String results, int falg, String picUrl, String fileType, String pos) {
        uploadPic(picUrl,
                fileType,
                pos, falg);
    }

    /****************************************九宫图上传图片*************************************************/

    private void uploadPicList(List<String> file, String fileType, String pos, int flag) {
        if (file.size() == 0) { // 拿到是本身图片路径
            ToastUtil.showToast(this, "请选择图片");
        } else {
            ArrayList<String> newImages = new ArrayList<>();
            for (int i = 0; i < file.size(); i++) {
                if (!file.get(i).contains("http"))
                    newImages.add(file.get(i));
            }
            if (!StringUtil.isListEmpty(newImages)) {
                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        // 压缩成功回调
                        ArrayList<String> pic = (ArrayList<String>) list;
                        // Some of the selection is already remote, so numbering continues after
                        // it. For example, 5 files with 2 local give s = 3. The pre-increment then
                        // sends the two new images as "4" and "5".
                        if (newImages.size() < file.size()) { // 已经上传部分图片,继续上传未上传的
                            int s = file.size() - newImages.size();

                            if (isUpdate) {
                                for (int i = 0; i < pic.size(); i++) {
                                    isNull = true;
                                    ++s;
                                    uploadStr(pic.get(i), fileType, s + "", flag);
                                }

                            }

                        } else { // 未上传pos
                            // isNull false makes uploadStr append both the local path and the URL
                            // for the chained images.
                            isNull = false;
                            upload(pic, fileType, pos, flag);

                        }

                    }
                });


            }
        }
    }

    /**
     * Uploads one file. A null path shows a toast, and a server URL is left as it is.
     */
    private void uploadPic(String file, String fileType, String pos, int flag) {
        if (file == null) { // 拿到是本身图片路径
            ToastUtil.showToast(this, "请选择图片");
        } else {

            ArrayList<String> newImages = new ArrayList<>();
            if (!file.contains("http")) {
                newImages.add(file);


                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        // 压缩成功回调
                        ArrayList<String> pic = (ArrayList<String>) list;
                        upload(pic, fileType, pos, flag);

                    }


                });
            }


        }
    }

    /**
     * Uploads the first compressed file. Flag 124 shows the saved photo and stores the returned
     * URL as memberNumberImg. Flag 125 resets the POS lists to this first image, its URL and one
     * PosModel with fixed terminal, time and amount strings, then sends the other images through
     * uploadStr. For example, a pick of three is sent as "1", "2" and "3".
     */
    private void upload(ArrayList<String> pic, String fileType, String po, int flag) {

        FileSheetUploadApi fileSheetUploadApi = new FileSheetUploadApi(new File(pic.get(0)),
                fileType,
                po,
                mId,
                ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, fileSheetUploadApi, new OnNextListener<UploadImgApi>() {

            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 124: //会员编号图片
                            img_techTop_orderPic.setImageURI(Uri.fromFile(new File((FileUtil.getSaveFile(DealActivity.this).getAbsolutePath()))));
                            memberNumberImg = httpResp.url;
                            break;
                        // 打印POS图片
                        case 125: //打印POS小票
                            pos_imgPaths.clear();
                            pos_picPaths.clear();
                            posTransactionNumberList.clear();
                            pos_imgPaths.add(pic.get(0));
                            posAdapter.notifyDataSetChanged();
                            pos_picPaths.add(httpResp.url);
                            posTransactionNumberList.add(new PosModel(httpResp.url, "00000000",
                                    "2020/01/01 00:00:00", "0.00", "2"));
                            for (int i = 0; i < pic.size(); i++) { // 多张图片上传
                                if (i != 0) {
                                    ++pos_flag;
                                    uploadStr(pic.get(i), "skillFeedbackPos", pos_flag + "", 125);
                                }
                            }
                            break;

                    }

                } else {
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, DealActivity.this);
                    } else {
                        ToastUtil.showToast(DealActivity.this, httpResp.msg);
                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(DealActivity.this, "图片上传失败");
            }
        });
    }

    /**
     * Uploads one extra POS file under the given number. While editing, isNull decides whether the
     * local path is added too. For a new record, both the path and the URL are added. Every
     * success also adds one PosModel with fixed fields.
     */
    private void uploadStr(String imgUrl, String picType, String fileId, int flag) {
        FileSheetUploadApi uploadApi = new FileSheetUploadApi(new File(imgUrl), picType, fileId, mId,
                ActivityDetailsActivity.activityId);

        HttpManager.getInstance().dealHttp(this, uploadApi, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        // POS transaction image
                        case 125:
                            if (isUpdate && isNull) {
                                pos_picPaths.add(httpResp.url);
                            }
                            if (isUpdate && !isNull) {
                                pos_imgPaths.add(imgUrl);
                                pos_picPaths.add(httpResp.url);
                            }
                            if (!isUpdate) {
                                pos_imgPaths.add(imgUrl);
                                pos_picPaths.add(httpResp.url);
                            }

                            posTransactionNumberList.add(new PosModel(httpResp.url, "00000000", "2020/01/01 00:00:00", "0.00", "2"));
                            posAdapter.notifyDataSetChanged();
                            break;
                    }
                } else if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(DealActivity.this, httpResp.msg, DealActivity.this);
                } else {
                    ToastUtil.showToast(DealActivity.this, httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(DealActivity.this, "图片上传失败");
            }
        });
    }

    /**
     * setClear runs first whatever the outcome. On success, a ReadEvent with 7 is posted through
     * EventBus before the confirmation dialog.
     */
    private void setResu(HttpCodeResp httpResp) {
        setClear();
        if (httpResp.isOk()) {
            EventBus.getDefault().post(new ReadEvent(7));
            setDialog(httpResp.msg);
        } else if (httpResp.code == Constant.CODE) {
            Constant.setLoginOut(DealActivity.this, httpResp.msg, DealActivity.this);
        } else {
            MyStoreDialog storeDialog = new MyStoreDialog(DealActivity.this, httpResp.msg, false, "", getString(R.string.dialog_know));
            storeDialog.show();
            storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {

                }

                @Override
                public void doSubmit() {

                    storeDialog.dismiss();
                }
            });
        }

    }

    /**
     * Empties the strings and lists that addTechOperDetails builds by appending, so the next
     * submit starts clean.
     */
    private void setClear(){
        browOldType = "";
        eyeOldType = "";
        lipOldType = "";
        eyebrowColor = "";
        eyelinerColor = "";
        mouthColor = "";
        imgUrl = "";
        storimgUrl = "";
        collectionList.clear();
        bankTransferCertificateList.clear();
    }

    /**
     * Replaces addList and clears the saved details, then shows the server message. Confirming it
     * closes the screen.
     */
    private void setDialog(String msg) {
        addList = new ArrayList<>();
        detailsProjectList.clear();

        MyStoreDialog myStoreDialog = new MyStoreDialog(DealActivity.this, msg, false, "", getString(R.string.dialog_know));
        myStoreDialog.show();
        myStoreDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doSubmit() {
                DealActivity.this.finish();
            }
        });
    }

    public void goToActivityForResult(Context mContext, Class<?> mClass,
                                      Bundle mBundle, int requestCode) {
        // A null bundle is replaced with an empty one, so putExtras always receives a bundle.
        Intent mIntent = new Intent(mContext, mClass);
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mIntent.putExtras(mBundle);
        startActivityForResult(mIntent, requestCode);
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.tv_techOperationDeal_unpaidParty, R.id.et_techOperationDeal_memberNumber})
    public void onClick(View v) {

        // Tapping a non-empty member number opens the member-number screen with request code 1000.
        // The unpaid-party label opens popup flag 2, with a double-click guard.
        switch (v.getId()) {
            case R.id.et_techOperationDeal_memberNumber:
                String numberNos = et_memberNumber.getText().toString().trim();
                if (!StringUtil.isEmpty(numberNos)) {
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class)
                            .putExtra("flag", 1).putExtra("memberNumberImg", memberNumberImg)
                            .putExtra("name", tvTechOperationName.getText().toString())
                            .putExtra("numberNo", numberNos).putExtra("oldNumberNo",numberNo)
                            .putExtra("isUpdate",isUpdate), 1000);
                }

                break;
            case R.id.tv_techOperationDeal_unpaidParty:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_techOperationDeal_unpaidParty)) {
                    MyPopwindow popwindowa = new MyPopwindow(this,
                            tv_techOperationDeal_unpaidParty,
                            arrearsBearerStr, 2,0,0);
                    popwindowa.setCallBack(this);
                }
                break;
        }
    }

    /**
     * Points both submit fields at new empty lists when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        projectBean = new ArrayList<>();
        projectComplementary = new ArrayList<>();
    }
}
