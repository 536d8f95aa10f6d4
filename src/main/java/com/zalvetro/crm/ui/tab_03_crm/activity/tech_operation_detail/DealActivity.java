package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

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
import butterknife.Unbinder;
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
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.BankAccountSelectionModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.model.TransModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.TechProjectListBean;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyWaitDialog;
import com.zalvetro.crm.view.PosDialog;
import com.zalvetro.crm.view.TransDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for popup callbacks, checkbox toggles and radio-group
 * changes. CompoundButton and RadioGroup both call a method named onCheckedChanged, told apart
 * only by parameter types, so this class handles both as overloads.
 */
public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * ButterKnife assigns bound fields directly, so they must stay non-private and non-static. All
     * bound fields are null until binding runs.
     */
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.rg_techDealBottom_isCollection)
    RadioGroup rgIsCollection;
    @BindView(R.id.rb_techDealBottom_isCollectionYes)
    RadioButton rbIsCollectionYes;
    @BindView(R.id.rb_techDealBottom_isCollectionNo)
    RadioButton rbIsCollectionNo;
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    @BindView(R.id.rb_techDealBottom_yes)
    RadioButton rb_techDealBottom_yes;
    @BindView(R.id.rb_techDealBottom_no)
    RadioButton rb_techDealBottom_no;
    @BindView(R.id.rg_techDeal_bottom_isOperationProject)
    RadioGroup rgIsOperationProject;

    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;
    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;

    @BindView(R.id.tv_techOperation_reason)
    TextView tv_techOperation_reason;

    @BindView(R.id.tv_techOperationDeal_unpaidParty)
    TextView tv_techOperationDeal_unpaidParty;

    @BindView(R.id.linear_techDealBottom_isCollection)
    LinearLayout linear_isCollection;
    @BindView(R.id.linear_techDealBottom_isCollectionYes)
    LinearLayout linearIsCollectionYes;
    @BindView(R.id.linear_techDealBottom_isOperationProject)
    LinearLayout linear_isOperationProject;
    @BindView(R.id.linear_techOperationDeal_operationProject)
    LinearLayout linearTechOperationDealOperationProject;
    @BindView(R.id.linear_techOperationDeal_addColorProject)
    LinearLayout linear_techOperationDeal_addColorProject;
    @BindView(R.id.linear_deal_addColor)
    LinearLayout linear_deal_addColor;
    @BindView(R.id.linear_techDealBottom_unOperationProject)
    LinearLayout linear_techDealBottom_unOperationProject;

    @BindView(R.id.tv_techOperation_isDeal)
    TextView tvTechOperationIsDeal;
    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName;
    /**
     * Bound as an EditText despite the tv_ prefix. The layout view with this id must be an
     * EditText, or binding fails with a cast error.
     */
    @BindView(R.id.tv_techOperation_phone)
    EditText tv_techOperation_phone;
    @BindView(R.id.tv_techOperation_newOrOld)
    TextView tv_techOperation_newOrOld;
    @BindView(R.id.tv_techOperation_gender)
    TextView tvTechOperationGender;

    @BindView(R.id.et_techOperationDeal_techOpreationNum)
    EditText etTechOperationDealTechOpreationNum;

    @BindView(R.id.tv_techDealBottom_dealTime)
    TextView tvTechOperationDealTime;

    @BindView(R.id.et_techOperationDeal_dealMoney)
    EditText etTechOperationDealDealMoney;

    @BindView(R.id.tv_itemTechOperationDeal_face)
    TextView tv_itemTechOperationDeal_face;

    @BindView(R.id.linear_money)
    LinearLayout linear_money;

    @BindView(R.id.tv_itemTechOperationDeal_body)
    TextView tv_itemTechOperationDeal_body;

    @BindView(R.id.tv_itemTechDeal_01)
    TextView tv_itemTechDeal_01;

    @BindView(R.id.et_fsit_bigMoney)
    EditText etFsitBigMoney;
    @BindView(R.id.tv_techOperationDeal_09)
    TextView tv_techOperationDeal_09;
    @BindView(R.id.et_techOperation_reason)
    EditText etTechOperationReason;

    @BindView(R.id.tv_itemTechOperationDeal_suggest)
    TextView tv_itemTechOperationDeal_suggest;
    @BindView(R.id.et_itemTechOperationDeal_face)
    EditText etItemTechOperationDealFace;
    @BindView(R.id.et_itemTechOperationDeal_body)
    EditText etItemTechOperationDealBody;
    @BindView(R.id.et_itemTechOperationDeal_suggest)
    EditText etItemTechOperationDealSuggest;
    @BindView(R.id.et_techOperationDeal_unoperatedItems)
    EditText et_unoperatedItems;

    @BindView(R.id.rela_lineColor_bottom)
    RelativeLayout relaLineColorBottom;

    @BindView(R.id.linear_operationProject)
    LinearLayout linear_operationProject;
    @BindView(R.id.linear_operationProject_other)
    LinearLayout linear_operationProject_other;
    @BindView(R.id.cb_deal_01)
    CheckBox cb_deal_01;
    @BindView(R.id.cb_deal_02)
    CheckBox cb_deal_02;
    @BindView(R.id.cb_deal_03)
    CheckBox cb_deal_03;

    @BindView(R.id.et_colorAdd_programOther)
    EditText etColorAddProgramOther;
    @BindView(R.id.cb_colorAdd_programOther)
    CheckBox cbColorAddProgramOther;
    @BindView(R.id.gv_colorAdd_program)
    GridView gvColorAddProgram;


    @BindView(R.id.cb_colorAdd_operationProgramOther)
    CheckBox cbColorAddOperationProgramOther;
    @BindView(R.id.gv_colorAdd_operationProgram)
    GridView gvColorAddOperationProgram;
    @BindView(R.id.et_colorAdd_operationProgramOther)
    EditText etColorAddOperationProgramOther;

    EditText etOperationProjectColorMatching;
    EditText etOperationProjectColorMatchingColor;


    /**
     * ButterKnife fills the array in the order the ids are listed, so cbEyeBows[0] is cb_eyeBow_01
     * and cbEyeBows[11] is cb_eyeBow_12. Reordering the ids shifts every index.
     */
    @BindViews({R.id.cb_eyeBow_01, R.id.cb_eyeBow_02, R.id.cb_eyeBow_03, R.id.cb_eyeBow_04, R.id.cb_eyeBow_05
            , R.id.cb_eyeBow_06, R.id.cb_eyeBow_07, R.id.cb_eyeBow_08, R.id.cb_eyeBow_09, R.id.cb_eyeBow_10
            , R.id.cb_eyeBow_11, R.id.cb_eyeBow_12})
    CheckBox[] cbEyeBows;

    /**
     * Same ordering rule as above: indexes 0 to 5 map to cb_lineBrows_01 to cb_lineBrows_06.
     */
    @BindViews({R.id.cb_lineBrows_01, R.id.cb_lineBrows_02, R.id.cb_lineBrows_03, R.id.cb_lineBrows_04, R.id.cb_lineBrows_05
            , R.id.cb_lineBrows_06})
    CheckBox[] cbLineBrows;

    @BindView(R.id.cb_eyeLiner)
    CheckBox cbEyeLiner;

    @BindView(R.id.img_techTop_orderPic)
    ImageView img_techTop_orderPic;

    @BindView(R.id.img_colorAdd_ct)
    ImageView imgColorAddCt;

    @BindView(R.id.et_techOperationDeal_memberNumber)
    EditText et_memberNumber;

    @BindView(R.id.tv_deal_title)
    TextView tv_deal_title;

    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;
    @BindView(R.id.linear_techOperationDeal_payForStore)
    LinearLayout linearPayForStore;

    @BindView(R.id.gv_techOperationDetails_payForStore)
    MyGridView gv_techOperationDetails_payForStore;

    @BindView(R.id.linear_trans)
    LinearLayout linear_trans;
    @BindView(R.id.gv_techOperationDetails_trans)
    MyGridView gv_trans;
    //POS机单号
    @BindView(R.id.gv_techOperationDetails_pos)
    MyGridView gv_pos;
    @BindView(R.id.linear_posPic)
    LinearLayout linear_posPic;

    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;
    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;
    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection;
    @BindView(R.id.et_techOperationDeal_unPaidMoney)
    EditText et_unPaidMoney;

    @BindView(R.id.gv_techOperationDetails_collection)
    MyGridView gvCollection;

    @BindView(R.id.gv_colorAdd_ct)
    GridView gvColorAddCt;

    /**
     * Starts at -1, which matches no index of any list.
     */
    private int isListPos = -1;
    private boolean isNull = true;
    List<ProjectListModel> eye_addList = new ArrayList<>();
    List<ProjectListModel> mouse_addList = new ArrayList<>();
    List<ProjectListModel> colorfulMouse_addList = new ArrayList<>();

    List<PavingProjectModel> projectBean = new ArrayList<>();
    List<PavingProjectModel> projectComplementary = new ArrayList<>();
    BagAdapter bagAdapter;   // 红包
    BrandAdpater adpater_brow;
    BrandAdpater adapter_eyeColor, adapter_mouseColor;
    BrandAdpater adpater_browColor;
    BrandAdpater adapter_eye_01;
    BrandAdpater adapter_eye_01Color;

    BrandAdpater adapter_eye;
    BrandAdpater adapter_mouse_01;
    BrandAdpater adapter_mouse_01Color;
    BrandAdpater adapter_mouse;
    BrandAdpater adpater_brow_01;
    BrandAdpater adpater_brow_01Color;
    GridViewAdapter gridViewAdapter_eye;
    GridViewAdapter gridViewAdapter_mouse;
    MagneticAdapter magneticAdapter;
    @BindView(R.id.gv_eye)
    MyGridView gvEye;
    @BindView(R.id.gv_mouse)
    MyGridView gvMouse;

    @BindView(R.id.gv_colorfulMouse)
    MyGridView gvColorfulMouse;
    GridViewAdapter gridViewAdapter_colorfulMouse;
    //下拉projectlist
    TechOperationDetailProjectDealAdapter OperationProjectAdapter;
    TechOperationDetailAddColorDealAdapter addColorAdapter;

    @BindView(R.id.img_eyeBow_arrow)
    ImageView imgEyeBowArrow;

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

    @BindView(R.id.linear_eyeBow)
    LinearLayout linearEyeBow;

    /**
     * Holds the handle returned by binding. Calling unbind on it clears the bound view fields.
     */
    Unbinder unbinder;
    String memberNumber = "";
    String memberNum = "NO:B-";
    String posNumber = "";


    boolean isEyeBow;
    boolean isLineBrows;
    boolean isEye;
    boolean isMouse;
    boolean isColorfulMouse;
    boolean isLineColor;
    boolean isMagic;


    String payType = "";

    String allMoney = "";

    String arrearsBearerValue = "";   // 欠款承担方填写内容
    String repairPasteValue = "";

    boolean payType_01 = false;
    boolean payType_02 = false;
    boolean payType_03 = false;

    String communicationDetail = "";    // 沟通详情
    String faceStatus = "";
    String bodyStatus = "";
    String skillSuggest = "";

    String browOldType = "";
    String eyeOldType = "";
    String lipOldType = "";
    String eyebrowColor = "";
    String eyelinerColor = "";
    String mouthColor = "";
    String OtherId = "";
    String addColorOtherId = "";


    /**
     * Both start as the string "3", not empty like the other string fields.
     */
    String type = "3";
    String typeColor = "3";

    String allBigMoney = "";

    ActivityDetailApi.ActivityDetail.ActivityDetailsList list;

    HTPhotoPickerNewPayAdapter payForStore;
    NewHTPhotoPickerAdapter pickerAdapter;
    HTPhotoPickerNewAdapter posAdapter;
    HTPhotoPickerNewTransAdapter transAdapter;
    HTPhotoPickerNewCollectionAdapter collectionAdapter;
    private boolean isUnoperatedItem = false;  // 是否有未操作项
    private String isUnoperatedItems = "100";  // 未操作项
    private boolean isCollectionShow = false;
    /**
     * Four separate dialog handles, all null until created.
     */
    MyWaitDialog upPicDialog_01, upPicDialog_02, upPicDialog_03, upPicDialog_04;
    private boolean isSendBag = false;   // 是否有发红包
    private List<PavingProjectModel> addList = new ArrayList<>();
    private List<PavingProjectModel> projectComplementaryList = new ArrayList<>();

    String memberMagnetic = "";

    //POS机交易图
    String companyPosPerformance = "";
    //转账交易图
    String cashPerformance = "";
    //欠款、欠款承担方、欠款属性
    String unpaid = "";  // 欠款金额的属性
    String unoperatedItems = "";  // 未操作项
    String imgUrl = "";
    String storimgUrl = "";
    /**
     * Posted records and picked image paths are kept in separate lists per kind (POS, transfer,
     * store, collection), each starting empty.
     */
    List<PosModel> posTransactionNumberList = new ArrayList<>();
    List<TransModel> bankTransferCertificateList = new ArrayList<>();
    List<TransModel> collectionList = new ArrayList<>();
    /**
     * Starts as an explicit null until a response is stored. The lists in this class instead start
     * empty, so they can be read or added to before any data arrives.
     */
    DetailedProjectListResp bean = null;
    ArrayList<String> imgPaths = new ArrayList<>();
    ArrayList<String> picPaths = new ArrayList<>();
    ArrayList<String> store_imgPaths = new ArrayList<>();
    ArrayList<String> store_picPaths = new ArrayList<>();
    ArrayList<String> pos_imgPaths = new ArrayList<>();
    ArrayList<String> pos_picPaths = new ArrayList<>();
    ArrayList<String> trans_imgPaths = new ArrayList<>();
    ArrayList<String> trans_picPaths = new ArrayList<>();
    ArrayList<String> store_imgPathsList = new ArrayList<>();
    ArrayList<String> trans_imgPathsList = new ArrayList<>();
    ArrayList<String> collection_imgPaths = new ArrayList<>();
    ArrayList<String> collection_picPaths = new ArrayList<>();
    ArrayList<String> collection_imgPathsList = new ArrayList<>();
    String memberNumberImg = "";

    String num = "";
    String time = "";
    String money = "";
    String trans_user = "";
    String trans_money = "";
    String trans_card = "";
    String trans_bank = "";


    List<StorefrontLevelModel> arrearsBearer = new ArrayList<>();
    List<String> arrearsBearerStr = new ArrayList<>();
    List<BankAccountSelectionModel> terminalNumber = new ArrayList<>();
    List<ContractEndDateModel> repairPaste = new ArrayList<>();
    List<String> repairPasteStr = new ArrayList<>();
    private List<TechProjectListBean> projectList = new ArrayList<>();
    private List<AddColorModel> addColorList = new ArrayList<>();
    /**
     * These are public, so other classes can read or replace them. Replacing one swaps the
     * reference, and anything still holding the old list keeps the old contents.
     */
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> projectComplementaryDetailsList = new ArrayList<>();
    public List<TechOperDetailApi.DetailsBean.StaffCollectionDOS> staffCollectionDOS = new ArrayList<>();
    /**
     * These detail objects have no initializer and start null, while the matching detail lists
     * start empty. Check for null before reading them.
     */
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    List<TechOperDetailApi.DetailsBean.ShopPosPerformanceImg> shopPosPerformanceImg = new ArrayList<>();
    List<TechOperDetailApi.DetailsBean.SkillFeedbackPosDOS> skillFeedbackPosDOS = new ArrayList<>();

    List<TechOperDetailApi.DetailsBean.BankTransferCertificate> bankTransferCertificates = new ArrayList<>();

    TechOperDetailApi.DetailsBean detailsBean;
    PosDialog posDialog;
    TransDialog transDialog;
    /**
     * All five flags start at 1, not the int default of 0.
     */
    int ct_flag = 1;
    int pos_flag = 1;   // pos
    int trans_flag = 1;  // trans
    int store_flag = 1;  // store_pas
    int collection_flag = 1;
    public String status = "";
    String mId = "";
    /**
     * Unlike most string fields here, these two start non-empty, so they hold a value even if
     * nothing overwrites them.
     */
    String isNewClient = "老客";
    String gender = "男";
    String skId = "";
    boolean isUpdate = false;
    private List<String> dealStatusListStr = new ArrayList<String>();   // 成交咨询
    private List<DetailedProjectListResp.DealStatusListBean> dealStatusList = new ArrayList<>();
    private List<DetailedProjectListResp.DealStatusListBean> memberMagneticList = new ArrayList<>();

    String activityStartTime = "";
    String activityEndTime = "";

    @BindView(R.id.gv_techOperationDetails_photo)
    GridView gvTechOperationDetailsPhoto;

    boolean isHavePhone = false;
    boolean isDealPay = false;
    List<StorefrontLevelModel> bagList = new ArrayList<>();

    String fortuneBag = "";
    /**
     * payStoreSize starts at 0 by Java default while payStoreNum starts at 1. The same 0-versus-1
     * start holds for collectionSize and collectionNum, transSize and transNum, and ctSize and
     * ctNum.
     */
    int payStoreSize;
    int payStoreNum = 1;
    int collectionSize;
    int collectionNum = 1;

    int transSize;

    int transNum = 1;
    int ctNum = 1;
    int ctSize;
    String numberNo = "";
    /**
     * An ordinary mutable field holding the literal key name serviceId, not a compile-time
     * constant.
     */
    String KEY = "serviceId";
}
