/*
 * Runs the form for one customer's five-sense invite record inside an activity, either creating a
 * new record or showing and updating an existing one. init reads the intent extras and picks the
 * path: update mode loads the record from the server and locks most fields, while create mode
 * prefills from a selected customer, a recognized-text model or a model handed back by the
 * duplicate-check screen. Option lists for marital status, education, consumption type, birth-year
 * ranges and customer source load in parallel and back the popup pickers, each holding a name list
 * and a value list at matching indexes. Paired checkboxes act as single choices whose codes live
 * in string fields. Submitting validates the form, and in create mode first uploads the avatar and
 * then each local gallery photo to OSS, using the shared counters num, size and round, before an
 * optional duplicate check and the create call.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerSecondAdapter;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.FindMemberServiceUpdateApi;
import com.zalvetro.crm.http.api.NewFiveSenseInviteTableApi;
import com.zalvetro.crm.http.api.RepeatCustomerListApi;
import com.zalvetro.crm.http.api.UpdateFiveSenseInviteTableApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.CustomerSelectModel;
import com.zalvetro.crm.http.model.RepeatCustomerModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.model.TextRecognitionModel;
import com.zalvetro.crm.http.resp.ExpensePatternResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.UpdateMemberInfoResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.SelectAllChainStoreActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.NumberToCN;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyWaitDialog;
import com.zalvetro.crm.view.SelectYearDialog;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
 * 五感邀约表
 */
public class FiveSenseInviteTableActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_imageview)
    ImageView title_right_imageview;
    @BindView(R.id.img_fsit_arrow)
    ImageView img_fsit_arrow;
    @BindView(R.id.cb_fsit_male)
    CheckBox cb_fsit_male;
    @BindView(R.id.cb_fsit_female)
    CheckBox cb_fsit_female;
    @BindView(R.id.et_fsit_childrenSituation)
    EditText etFsitChildrenSituation;
    /**
     * Filled automatically from the target amount by the watcher in init, using NumberToCN; update
     * mode also fills it from the stored targetMoneyBig.
     */
    @BindView(R.id.et_fsit_bigMoney)
    EditText et_fsit_bigMoney;
    /**
     * Shows the remarks counter as remaining/2000, kept by StringUtil.setEtLength and recomputed
     * by hand after getDetail fills the remarks.
     */
    @BindView(R.id.tv_edit_length_gray)
    TextView tv_edit_length_gray;
    @BindView(R.id.et_fsit_hintJobSituation)
    EditText etFsitHintJobSituation;
    @BindView(R.id.et_fsit_yearSela)
    EditText etFsitYearSela;
    @BindView(R.id.et_fsit_highSale)
    EditText etFsitHighSale;
    @BindView(R.id.tv_fsit_birthday)
    TextView tvFsitBirthday;
    @BindView(R.id.tv_fsit_orderTime)
    TextView tvFsitOrderTime;
    @BindView(R.id.tv_fsit_selaType)
    TextView tvFsitSelaType;
    @BindView(R.id.et_fsit_programNeed)
    EditText etFsitProgramNeed;
    @BindView(R.id.cb_fsit_newPeople)
    CheckBox cbFsitNewPeople;
    @BindView(R.id.cb_fsit_oldPeople)
    CheckBox cbFsitOldPeople;
    @BindView(R.id.et_fsit_positionMoney)
    EditText etFsitPositionMoney;
    @BindView(R.id.et_fsit_targetMoney)
    EditText etFsitTargetMoney;
    @BindView(R.id.et_fsit_ctInterest)
    EditText etFsitCtInterest;
    @BindView(R.id.et_fsit_exceptionalCase)
    EditText etFsitExceptionalCase;
    /**
     * The remarks field; its length limit of 2000 is set up in init together with the counter
     * view.
     */
    @BindView(R.id.edit_content_gray)
    EditText etFsitMenu;
    @BindView(R.id.cb_fsit_getReceive_first)
    CheckBox cb_fsit_getReceive_first;
    @BindView(R.id.cb_fsit_getReceive_second)
    CheckBox cb_fsit_getReceive_second;
    @BindView(R.id.tv_fsit_ctFrom)
    TextView tvFsitCtFrom;
    /**
     * Index 0 is the "yes" box and index 1 the "no" box; onCheckedChanged stores "101" for yes and
     * "100" for no in isAutonomy.
     */
    @BindViews({R.id.cb_fsit_isAutoSale_yes, R.id.cb_fsit_isAutoSale_no})
    CheckBox[] checkBox;
    /**
     * The birthday row only gets a click listener while setEnable(true) is in force;
     * setEnable(false) removes it.
     */
    @BindView(R.id.rela_fsit_birthday)
    RelativeLayout re_birth;
    @BindView(R.id.tv_fsit_ctName)
    EditText tvFsitCtName;
    @BindView(R.id.tv_fsit_selectStore)
    TextView tv_fsit_selectStore;
    @BindView(R.id.tv_fiveSenseInvite_phone)
    EditText tv_fiveSenseInvite_phone;
    @BindView(R.id.tv_fsit_married)
    TextView tv_fsit_married;
    /**
     * Tapping this area opens the single-photo avatar picker when editable, or the current avatar
     * when read-only.
     */
    @BindView(R.id.rela_fiveSenseInvite_photo)
    RelativeLayout rela_photo;
    @BindView(R.id.tv_fsit_city)
    TextView tv_fsit_city;
    @BindView(R.id.rela_fsit_city)
    RelativeLayout rela_fsit_city;
    @BindView(R.id.linear_fiveSenseInvite_newOrOld)
    LinearLayout linear_fiveSenseInvite_newOrOld;
    @BindView(R.id.tv_fiveSenseInvite_newOrOld)
    TextView tv_fiveSenseInvite_newOrOld;
    @BindView(R.id.tv_fsit_education)
    TextView tv_education;  //最高学历
    @BindView(R.id.et_fsit_yearSaleTime)
    EditText et_yearSaleTime;
    @BindView(R.id.et_fsit_religion)
    EditText et_fsit_religion;
    @BindView(R.id.rela_fsit_ctName)
    RelativeLayout rela_fsit_ctName;
    /**
     * Grid of customer photos backed by imgPicPaths through pickerAdapter; its last cell acts as
     * the add button while editable.
     */
    @BindView(R.id.gv_fsit_userUpdatePic)
    GridView gv_fsit_userUpdatePic;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.et_fsit_limit)
    EditText et_fsit_limit;
    @BindView(R.id.et_fsit_important)
    EditText et_fsit_important;
    @BindView(R.id.et_fsit_reporter)
    EditText et_fsit_reporter;
    @BindView(R.id.img_fiveSenseInvite_photo)
    CircleImageView img_photo;
    @BindView(R.id.tv_fsit_inviteTime)
    TextView tv_fsit_inviteTime; //邀约时间
    @BindView(R.id.tv_fsit_ct_year)
    TextView tvYale;  //客户年龄

    /**
     * Assigned the newest instance in onCreate, so other screens can reach the open form through
     * this static field.
     */
    public static FiveSenseInviteTableActivity instance;
    /**
     * Only read by setCopyText, which runs when no customer bean is passed and the record is new.
     */
    TextRecognitionModel copyModel;  //从口令识别 跳转这里的实体类
    /**
     * Starts as the "activityDayId" extra; showNewCt may replace it with the duplicate-check
     * model's activity day ID, and it is sent with the duplicate check and the create call.
     */
    String activityId;
    /**
     * Form data handed back from the duplicate-check screen; when present, showNewCt restores the
     * whole form from it.
     */
    RepeatCustomerModel addNewCt;
    /**
     * The last record returned by getDetail in update mode.
     */
    UpdateMemberInfoResp memberMessageFind;
    /**
     * From the "isAdd" extra; when true it shows the duplicate-check shortcut, passes 15 instead
     * of 9 to the money formatter and routes saving through the duplicate check in isRepeat.
     */
    boolean isAdd;
    /**
     * When true, leaving through the back arrow also finishes the open duplicate-check screen.
     */
    boolean isRepeat; //是否是 查重页面添加新客 传值回本页面的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_sense_invite_table);
        // Views must be bound before init, since init writes to nearly every bound field right
        // away.
        ButterKnife.bind(this);
        instance = this;
        init();
    }

    /**
     * The three BaseActivity hooks stay empty; all setup runs in init, called from onCreate.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Reads the extras, sets limits and listeners, starts the option requests and then fills the
     * form in either update or create mode; getMarriedStatus runs before the prefill, but its
     * callbacks arrive later and only fill codes the prefill left empty.
     */
    private void init() {
        titleTextview.setText(getResources().getString(R.string.five_sense_invite_table));
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        activityId = getIntent().getStringExtra("activityDayId");
        copyModel = (TextRecognitionModel) getIntent().getSerializableExtra("copyModel");
        // Defaults to true, which lets the new/old customer boxes stay editable for a customer
        // picked from a list.
        newOrOldIsEdit = getIntent().getBooleanExtra("isEdit", true);
        addNewCt = (RepeatCustomerModel) getIntent().getSerializableExtra("addNewCt");

        // Keeps only the text before the first space of the parent activity's start and end times,
        // the date part, which isNotEmpty later compares with the order time; these static fields
        // must be set by ActivityDetailsActivity before this screen opens.
        activityStartTime = ActivityDetailsActivity.activityStartTime.split(" ")[0];
        activityEndTime = ActivityDetailsActivity.activityEndTime.split(" ")[0];
        // Starts with the activity's store; getDetail or the chain-store chooser may replace it.
        storeId = ActivityDetailsActivity.activityStoreId;

        StringUtil.setEtLength(tv_edit_length_gray, etFsitMenu, 2000);
        // Create-from-list mode shows a shortcut that opens CopyActivity for the same activity
        // day.
        if (isAdd) {
            title_right_imageview.setVisibility(View.VISIBLE);
            title_right_imageview.setImageResource(R.drawable.img_repeat);
            title_right_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getApplicationContext(), CopyActivity.class).putExtra("activityDayId", activityId));
                }
            });
            // The four amount fields get money formatting with an argument of 15 in this mode and
            // 9 in the other branch.
            StringUtil.moneyFormat(etFsitTargetMoney, 15);
            StringUtil.moneyFormat(etFsitPositionMoney, 15);
            StringUtil.moneyFormat(etFsitYearSela, 15);
            StringUtil.moneyFormat(etFsitHighSale, 15);
        } else {
            StringUtil.moneyFormat(etFsitTargetMoney, 9);
            StringUtil.moneyFormat(etFsitPositionMoney, 9);
            StringUtil.moneyFormat(etFsitYearSela, 9);
            StringUtil.moneyFormat(etFsitHighSale, 9);
            title_right_imageview.setVisibility(View.GONE);
        }

        // Keeps the uppercase amount field in step with the target amount as the user types.
        etFsitTargetMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtil.isEmpty(editable.toString())) {
                    // Commas from the money format are stripped first, so "12,345" becomes 12345
                    // before NumberToCN converts it; the text must be numeric once commas go,
                    // because BigDecimal throws otherwise.
                    BigDecimal numberOfMoney = new BigDecimal(etFsitTargetMoney.getText().toString().replace(",", ""));
                    et_fsit_bigMoney.setText(NumberToCN.number2CNMontrayUnit(numberOfMoney));
                } else {
                    // An emptied target amount also empties the uppercase field.
                    et_fsit_bigMoney.setText("");
                }
            }
        });

        // All eight boxes share one listener, which makes each pair behave like a single choice
        // and records its code.
        cbFsitNewPeople.setOnCheckedChangeListener(this);
        checkBox[0].setOnCheckedChangeListener(this);
        checkBox[1].setOnCheckedChangeListener(this);
        cbFsitOldPeople.setOnCheckedChangeListener(this);
        cb_fsit_female.setOnCheckedChangeListener(this);
        cb_fsit_getReceive_first.setOnCheckedChangeListener(this);
        cb_fsit_getReceive_second.setOnCheckedChangeListener(this);
        cb_fsit_male.setOnCheckedChangeListener(this);
        getMarriedStatus();

        // The adapter reads imgPicPaths directly, so every later change to that list only needs
        // notifyDataSetChanged.
        pickerAdapter = new HTPhotoPickerSecondAdapter(imgPicPaths, false);
        gv_fsit_userUpdatePic.setAdapter(pickerAdapter);

        // Update mode fetches the record by the "sId" extra and locks the form once it arrives;
        // otherwise the form is filled locally and left editable.
        if (isUpdate) {
            sId = getIntent().getStringExtra("sId");
            getDetail(sId);
        } else {
            setSelectDetail();
            setEnable(true);
            // The default order time is the activity's first day at 9:00, which falls inside the
            // date range isNotEmpty checks.
            tvFsitOrderTime.setText(activityStartTime + " 9:00");
        }
    }

    /**
     * 从查重跳转回来的，显示新客信息
     */
    private void showNewCt() {
        // Returns at once unless the duplicate-check screen sent a model back.
        if (addNewCt == null)
            return;

        isRepeat = true;  //标识查重页面 添加新客 跳过来的
        tvFsitCtName.setText(StringUtil.isEmpty(addNewCt.getName()) ? "" : addNewCt.getName());
        isNewClient = StringUtil.isEmpty(addNewCt.getIsNewClient()) ? "" : addNewCt.getIsNewClient();
        // "100" checks the old-customer box and "101" the new one; any other value leaves both
        // boxes as they are.
        if ("100".equals(isNewClient)) {
            cbFsitOldPeople.setChecked(true);
            cbFsitNewPeople.setChecked(false);
        }
        if ("101".equals(isNewClient)) {
            cbFsitOldPeople.setChecked(false);
            cbFsitNewPeople.setChecked(true);
        }
        gender = addNewCt.getGender();
        // Any gender other than "1", null included, is forced to "0", and the female box is
        // checked.
        if ("1".equals(gender)) {
            cb_fsit_female.setChecked(false);
            cb_fsit_male.setChecked(true);
        } else {
            gender = "0";
            cb_fsit_female.setChecked(true);
            cb_fsit_male.setChecked(false);
        }

        String birth = addNewCt.getBirth();
        tvFsitBirthday.setText(birth);
        // The birth text must hold a year before its first "-", since parseInt throws on anything
        // else; that year feeds StringUtil.getAge.
        int year = Integer.parseInt(birth.split("-")[0]);
        tvYale.setText(StringUtil.getAge(year) + "");
        isMarried = addNewCt.getIsMarried();
        tv_fsit_married.setText(addNewCt.getIsMarriedStr());

        etFsitChildrenSituation.setText(StringUtil.isEmpty(addNewCt.getIsChild()) ? "" : addNewCt.getIsChild());
        etFsitHintJobSituation.setText(StringUtil.isEmpty(addNewCt.getJobMsg()) ? "" : addNewCt.getJobMsg());
        etFsitCtInterest.setText(StringUtil.isEmpty(addNewCt.getHobby()) ? "" : addNewCt.getHobby());
        etFsitExceptionalCase.setText(StringUtil.isEmpty(addNewCt.getExceptionalCase()) ? "" : addNewCt.getExceptionalCase());
        et_fsit_important.setText(StringUtil.isEmpty(addNewCt.getIntensiveField()) ? "" : addNewCt.getIntensiveField());
        et_fsit_limit.setText(StringUtil.isEmpty(addNewCt.getTaboo()) ? "" : addNewCt.getTaboo());
        et_fsit_religion.setText(StringUtil.isEmpty(addNewCt.getReligiousBelief()) ? "" : addNewCt.getReligiousBelief());
        etFsitHighSale.setText(StringUtil.isEmpty(addNewCt.getYearHigitConsumption()) ? "" : addNewCt.getYearHigitConsumption());
        etFsitYearSela.setText(StringUtil.isEmpty(addNewCt.getYearConsumption()) ? "" : addNewCt.getYearConsumption());
        et_yearSaleTime.setText(StringUtil.isEmpty(addNewCt.getYearConsumptionFrequency()) ? "" : addNewCt.getYearConsumptionFrequency());
        // Only the source code is restored here; the source label keeps whatever getFrom set.
        soure = addNewCt.getSoure();
        etFsitPositionMoney.setText(addNewCt.getMarkMoney());
        etFsitMenu.setText(addNewCt.getRemark());

        tvFsitOrderTime.setText(addNewCt.getMarkTime());
        // The activity day and customer IDs come back from the model, so the retried save goes to
        // the same activity and customer.
        activityId = addNewCt.getActivityDayId();
        mId = addNewCt.getmId();
        etFsitProgramNeed.setText(addNewCt.getDemand());
        etFsitTargetMoney.setText(addNewCt.getTargetMoney());
        et_fsit_bigMoney.setText(addNewCt.getTargetMoneyBig());
        et_fsit_reporter.setText(addNewCt.getReportPerson());
        tv_fiveSenseInvite_phone.setText(addNewCt.getMemberPhone());
        tv_fsit_inviteTime.setText(addNewCt.getInviteTime());
        tvFsitSelaType.setText(addNewCt.getExpensePatternStr());  //消费类型

        // Region codes are restored without their label, so the city text stays as it was while
        // the codes still go out on save.
        provinceCode = addNewCt.getRegionProvinceCode();
        cityCode = addNewCt.getRegionCityCode();
        isAutonomy = addNewCt.getIsAutonomy();
        if ("100".equals(isAutonomy)) {
            checkBox[0].setChecked(false);
            checkBox[1].setChecked(true);
        }
        if ("101".equals(isAutonomy)) {
            checkBox[0].setChecked(true);
            checkBox[1].setChecked(false);
        }

        // The education and consumption codes are restored here; the consumption label was set
        // above from its own field.
        degreeOfEducation = addNewCt.getDegreeOfEducation();
        expensePattern = addNewCt.getExpensePattern();

        markRecipient = addNewCt.getMarkRecipient();
        // An empty recipient code leaves both recipient boxes untouched.
        if (!StringUtil.isEmpty(markRecipient)) {
            if ("100".equals(markRecipient)) {
                cb_fsit_getReceive_first.setChecked(true);
                cb_fsit_getReceive_second.setChecked(false);
            }
            if ("101".equals(markRecipient)) {
                cb_fsit_getReceive_first.setChecked(false);
                cb_fsit_getReceive_second.setChecked(true);
            }
        }

        // The keys uploaded during the earlier submit are restored, so isRepeat can reuse picUrl
        // and ctPhoto without uploading again.
        picUrl = addNewCt.getCustomerProfile();
        ctPhoto = addNewCt.getCustomerPhotos();

        // The key list is emptied, so isRepeat keeps the restored picUrl instead of rebuilding it,
        // unless new uploads add keys.
        photoUrlList.clear();

        imgPaths.clear();
        // The avatar shows from the first local path, decoded with its rotation reset by
        // StringUtil.setPictureDegreeZero.
        imgPaths.addAll(addNewCt.getImgPaths());
        if (!StringUtil.isListEmpty(imgPaths)) {
            Bitmap bitmap = StringUtil.setPictureDegreeZero(imgPaths.get(0));
            img_photo.setImageBitmap(bitmap);
        }

        imgPicPaths.clear();
        // The gallery paths come back as they were at the earlier submit, and the grid is redrawn.
        imgPicPaths.addAll(addNewCt.getImgPicPaths());
        pickerAdapter.notifyDataSetChanged();
    }

    /**
     * 其他页面跳转过来，显示数据
     */
    private void setCopyText() {
        // Every text is null-guarded to "", so a sparse recognized model still fills the form
        // without errors.
        if (copyModel != null) {
            tvFsitCtName.setText(StringUtil.isEmpty(copyModel.getName()) ? "" : copyModel.getName());  //客户名字
            isNewClient = StringUtil.isEmpty(copyModel.getIsNewClient()) ? "" : copyModel.getIsNewClient();  //是否新客户
            if ("100".equals(isNewClient)) {
                cbFsitOldPeople.setChecked(true);
                cbFsitNewPeople.setChecked(false);
            }
            if ("101".equals(isNewClient)) {
                cbFsitOldPeople.setChecked(false);
                cbFsitNewPeople.setChecked(true);
            }
            gender = copyModel.getGender();  //性别
            if ("1".equals(gender)) {
                cb_fsit_female.setChecked(false);
                cb_fsit_male.setChecked(true);
            } else {
                gender = "0";
                cb_fsit_female.setChecked(true);
                cb_fsit_male.setChecked(false);
            }
            String birth = copyModel.getBirth();  //出生年月日
            // A birth value counts only when it has a space; the part before it is kept, and the
            // age comes from its year. Without a space both birth and age are cleared.
            if (!StringUtil.isEmpty(birth) && birth.contains(" ")) {
                birth = birth.split(" ")[0];
                int year = Integer.parseInt(birth.split("-")[0]);
                tvYale.setText(StringUtil.getAge(year) + "");
            } else {
                birth = "";
                tvYale.setText("");
            }
            tvFsitBirthday.setText(birth);
            // The marital label and code are only overwritten when the model brings a label, so an
            // empty code is left for the default from getMarriedStatus.
            if (!StringUtil.isEmpty(copyModel.getIsMarriedStr())) {
                tv_fsit_married.setText(copyModel.getIsMarriedStr());  //婚姻情况
                isMarried = copyModel.getIsMarried();  //婚姻状态
            }

            etFsitChildrenSituation.setText(StringUtil.isEmpty(copyModel.getIsChild()) ? "" : copyModel.getIsChild());  //家庭子女情况
            etFsitHintJobSituation.setText(StringUtil.isEmpty(copyModel.getJobMsg()) ? "" : copyModel.getJobMsg());  //家庭事业状况
            etFsitCtInterest.setText(StringUtil.isEmpty(copyModel.getHobby()) ? "" : copyModel.getHobby());  //个人爱好
            etFsitExceptionalCase.setText(StringUtil.isEmpty(copyModel.getExceptionalCase()) ? "" : copyModel.getExceptionalCase());  //个人特殊情况
            et_fsit_important.setText(StringUtil.isEmpty(copyModel.getIntensiveField()) ? "" : copyModel.getIntensiveField()); //客户专研领域
            et_fsit_limit.setText(StringUtil.isEmpty(copyModel.getTaboo()) ? "" : copyModel.getTaboo());  //客户禁忌
            et_fsit_religion.setText(StringUtil.isEmpty(copyModel.getReligiousBelief()) ? "" : copyModel.getReligiousBelief());  //客户宗教信仰
            etFsitHighSale.setText(StringUtil.isEmpty(copyModel.getYearHigitConsumption()) ? "" : copyModel.getYearHigitConsumption());  //一次最高消费
            etFsitYearSela.setText(StringUtil.isEmpty(copyModel.getYearConsumption()) ? "" : copyModel.getYearConsumption()); //年消费额
            et_yearSaleTime.setText(StringUtil.isEmpty(copyModel.getYearConsumptionFrequency()) ? "" : copyModel.getYearConsumptionFrequency()); //年消费次数
            // Source code and label are set together, which stops getFrom from overwriting them
            // with its first option.
            soure = StringUtil.isEmpty(copyModel.getSoure()) ? "" : copyModel.getSoure();  //客户来源
            tvFsitCtFrom.setText(!StringUtil.isEmpty(copyModel.getSoureStr()) ? copyModel.getSoureStr() : "");  //客户来源
            String inviteTime = copyModel.getInviteTime();  //邀约日期
            // Only a value with a space is used, shortened to its date part; otherwise the invite
            // date stays blank.
            if (!StringUtil.isEmpty(inviteTime) && inviteTime.contains(" ")) {
                inviteTime = inviteTime.split(" ")[0];
                tv_fsit_inviteTime.setText(inviteTime);  //邀约日期
            }
            etFsitProgramNeed.setText(StringUtil.isEmpty(copyModel.getDemand()) ? "" : copyModel.getDemand());  //项目需求
            etFsitPositionMoney.setText(StringUtil.isEmpty(copyModel.getMarkMoney()) ? "" : copyModel.getMarkMoney());  //定位金额
            etFsitTargetMoney.setText(StringUtil.isEmpty(copyModel.getTargetMoney()) ? "" : copyModel.getTargetMoney());  //目标金额
            et_fsit_reporter.setText(StringUtil.isEmpty(copyModel.getReportPerson()) ? "" : copyModel.getReportPerson());//报单人
            etFsitMenu.setText(StringUtil.isEmpty(copyModel.getRemark()) ? "" : copyModel.getRemark());  //备注
            // "100" checks the first recipient box and "101" the second; an empty value changes
            // neither.
            markRecipient = copyModel.getMarkRecipient();  //定金领取人
            if (!StringUtil.isEmpty(markRecipient)) {
                if ("100".equals(markRecipient)) {
                    cb_fsit_getReceive_first.setChecked(true);
                    cb_fsit_getReceive_second.setChecked(false);
                }
                if ("101".equals(markRecipient)) {
                    cb_fsit_getReceive_first.setChecked(false);
                    cb_fsit_getReceive_second.setChecked(true);
                }
            }
        }
    }

    /**
     * When false, the customer's new/old status is shown only as a fixed label.
     */
    boolean newOrOldIsEdit;  //true可编辑  false不可编辑
    /**
     * Date-only bounds of the activity; onDestroy resets both to empty.
     */
    String activityStartTime = "", activityEndTime = "";

    /**
     * 从客户列表跳转过来，显示数据
     */
    private void setSelectDetail() {

        CustomerSelectModel bean = (CustomerSelectModel) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            mId = bean.id;
            tv_fsit_selectStore.setText(bean.storeName);    //所属门店

            tvFsitCtName.setText(bean.name);              //客户姓名
            tvFsitCtName.setEnabled(false);
            img_fsit_arrow.setVisibility(View.GONE);
            // The age is computed and shown even when there is no birth value, in which case the
            // year passed to getAge stays 0.
            int year = 0;
            if (!StringUtil.isEmpty(bean.birth)) {
                String[] birth = bean.birth.split(" ");
                tvFsitBirthday.setText(birth[0]);
                year = Integer.parseInt(birth[0].split("-")[0]);
            }
            tvYale.setText(StringUtil.getAge(year) + "");    //客户年龄
            etFsitChildrenSituation.setText(bean.isChild);  //家庭子女状况
            etFsitHintJobSituation.setText(bean.jobMsg);  //家庭事业状况
            tv_fiveSenseInvite_phone.setText(bean.memberPhone);  //手机号
            etFsitCtInterest.setText(bean.hobby);  //个人爱好
            etFsitExceptionalCase.setText(bean.exceptionalCase);  //个人特殊情况
            et_fsit_limit.setText(bean.taboo);  //客户禁忌
            et_fsit_important.setText(bean.intensiveField);  //客户专研领域
            isMarried = bean.isMarried;
            if (!StringUtil.isEmpty(bean.isMarriedStr))
                tv_fsit_married.setText(bean.isMarriedStr);  //婚姻情况

            String genders = bean.gender;  //男女
            // A null or empty gender defaults to female with "0"; any value other than "0" counts
            // as male.
            if (!StringUtil.isEmpty(genders)) {
                if (genders.equals("0")) {
                    cb_fsit_male.setChecked(false);
                    cb_fsit_female.setChecked(true);
                    gender = "0";
                } else {
                    cb_fsit_male.setChecked(true);
                    cb_fsit_female.setChecked(false);
                    gender = "1";
                }
            } else {
                gender = "0";
                cb_fsit_male.setChecked(false);
                cb_fsit_female.setChecked(true);
            }

            isNewClient = bean.isNewClient;//是否新客
            // For an editable form an old customer ("100") only gets the fixed label, while any
            // other value shows the boxes with new checked; a read-only form always shows the
            // label.
            if (newOrOldIsEdit) {
                if ("100".equals(bean.isNewClient)) {   //是否新客 100老客户
                    linear_fiveSenseInvite_newOrOld.setVisibility(View.GONE);
                    tv_fiveSenseInvite_newOrOld.setVisibility(View.VISIBLE);
                    tv_fiveSenseInvite_newOrOld.setText("老客");
                } else {  //是否新客 101新客
                    linear_fiveSenseInvite_newOrOld.setVisibility(View.VISIBLE);
                    tv_fiveSenseInvite_newOrOld.setVisibility(View.GONE);
                    cbFsitNewPeople.setChecked(true);
                    cbFsitOldPeople.setChecked(false);
                }
            } else {
                linear_fiveSenseInvite_newOrOld.setVisibility(View.GONE);
                tv_fiveSenseInvite_newOrOld.setVisibility(View.VISIBLE);
                if ("100".equals(bean.isNewClient)) {
                    tv_fiveSenseInvite_newOrOld.setText("老客");
                } else {
                    tv_fiveSenseInvite_newOrOld.setText("新客");
                }
            }

            // Glide loads the avatar URL with the upload placeholder showing until it arrives.
            if (!StringUtil.isEmpty(bean.customerProfile)) {
                Glide.with(getApplicationContext())
                        .load(bean.customerProfile)
                        .placeholder(R.drawable.img_user_photo_upload)
                        .into(img_photo);
            } else {
                img_photo.setImageResource(R.drawable.img_user_photo_upload);
            }

            provinceCode = bean.regionProvinceCode;  //省的数字
            cityCode = bean.regionCityCode;  //市的数字
            degreeOfEducation = bean.degreeOfEducation;  //受教育程度

            // The city row shows the province and city labels joined with no separator.
            tv_fsit_city.setText(bean.regionProvinceCodeStr + bean.regionCityCodeStr);
            tv_education.setText(bean.degreeOfEducationStr);
            et_yearSaleTime.setText(StringUtil.isEmpty(bean.yearConsumptionFrequency) ? "" : bean.yearConsumptionFrequency);
            et_fsit_religion.setText(bean.religiousBelief);  //客户宗教信仰

            etFsitHighSale.setText(bean.yearHigitConsumption);
            etFsitYearSela.setText(bean.yearConsumption);
            tvFsitSelaType.setText(bean.expensePatternStr);  //消费类型

            expensePattern = bean.expensePattern;

            isAutonomy = bean.isAutonomy;  //是否自主消费
            if ("100".equals(isAutonomy)) {
                checkBox[0].setChecked(false);
                checkBox[1].setChecked(true);
            }
            if ("101".equals(isAutonomy)) {
                checkBox[0].setChecked(true);
                checkBox[1].setChecked(false);
            }

            // Display paths and stored keys are split by comma in parallel and added at matching
            // indexes, so removing a photo in onActivityResult can take away the key at the same
            // index.
            if (bean.customerPhotosStr.contains(",")) {
                String[] s = bean.customerPhotosStr.split(",");
                imgPicPaths.addAll(StringUtil.getStatusList(s));
                photoUrlList.addAll(StringUtil.getStatusList(bean.customerPhotos.split(",")));
            } else {
                if (!StringUtil.isEmpty(bean.customerPhotosStr)) {
                    imgPicPaths.add(bean.customerPhotosStr);
                    photoUrlList.add(bean.customerPhotos);
                }
            }
            // The adapter flag is set to false here, while update mode sets it to true.
            pickerAdapter.setIsShow(false);
            pickerAdapter.notifyDataSetChanged();
        } else {
            // With no bean the customer is new: empty ID, new-customer code "101", female, and the
            // new/old boxes visible.
            mId = "";
            isNewClient = "101";
            gender = "0";
            linear_fiveSenseInvite_newOrOld.setVisibility(View.VISIBLE);
            tv_fiveSenseInvite_newOrOld.setVisibility(View.GONE);

            tv_fsit_selectStore.setText(ActivityDetailsActivity.storeName);
            cb_fsit_male.setChecked(false);
            cb_fsit_female.setChecked(true);
            tvFsitCtName.setEnabled(true);
            // Chain flag "100" hides the store arrow; "101" shows it and makes the store text open
            // the chain-store chooser, whose result comes back under RESQUESTCODE_02.
            if ("100".equals(ActivityDetailsActivity.chainFlag)) { //101 集团门店 100 个体门店
                img_fsit_arrow.setVisibility(View.GONE);
            }
            if ("101".equals(ActivityDetailsActivity.chainFlag)) { //101 集团门店 100 个体门店
                img_fsit_arrow.setVisibility(View.VISIBLE);
                tv_fsit_selectStore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivityForResult(new Intent(getApplicationContext(), SelectAllChainStoreActivity.class)
                                .putExtra("storeId", storeId), RESQUESTCODE_02);
                    }
                });
            }
            // The recognized-text data is applied first and the duplicate-check data last, so when
            // both exist the latter wins.
            setCopyText();
            showNewCt();
        }
    }

    /**
     * Fetches the saved record, fills every field, keeps its store and customer IDs for the update
     * call and ends by locking the form. A failed response either signs the user out when its code
     * equals Constant.CODE or shows its message.
     */
    private void getDetail(String id) {
        FindMemberServiceUpdateApi api = new FindMemberServiceUpdateApi(id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<UpdateMemberInfoResp>>() {
            @Override
            public void onNext(HttpResp<UpdateMemberInfoResp> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        memberMessageFind = httpResp.data;

                        // storeName, storeId and mId are the values btnSubmit sends in update
                        // mode.
                        storeName = memberMessageFind.storeName;
                        storeId = memberMessageFind.storeId;
                        mId = memberMessageFind.memberId;
                        et_fsit_religion.setText(memberMessageFind.religiousBelief);
                        tvFsitCtName.setText(memberMessageFind.name);
                        tv_fiveSenseInvite_phone.setText(memberMessageFind.memberPhone);
                        soure = memberMessageFind.soure;
                        tvFsitCtFrom.setText(memberMessageFind.soureStr);  //客户来源
                        tv_fsit_selectStore.setText(storeName);  //所属门店

                        int year = 0;//客户年龄
                        // isBlank is used here; a blank birth leaves year at 0 before getAge runs.
                        if (!StringUtil.isBlank(memberMessageFind.birth)) {
                            String[] birth = memberMessageFind.birth.split(" ");
                            tvFsitBirthday.setText(birth[0]);
                            year = Integer.parseInt(birth[0].split("-")[0]);
                        }
                        tvYale.setText(StringUtil.getAge(year) + "");

                        tv_fsit_married.setText(memberMessageFind.isMarriedStr);  //婚姻情况
                        etFsitChildrenSituation.setText(memberMessageFind.isChild);  //家庭子女状况

                        etFsitHintJobSituation.setText(memberMessageFind.jobMsg);  //家庭事业状况

                        if (!StringUtil.isEmpty(memberMessageFind.markTime)) {
                            // The last three characters are cut off, so "hh:mm:ss" shows as
                            // "hh:mm"; btnSubmit adds ":00" back when saving.
                            String markTime = memberMessageFind.markTime.substring(0, memberMessageFind.markTime.length() - 3);  //定位时间
                            tvFsitOrderTime.setText(markTime);
                        }

                        etFsitProgramNeed.setText(memberMessageFind.demand);  //项目需求
                        etFsitPositionMoney.setText(memberMessageFind.markMoney);  //定位金额
                        String yearHigitConsumption = memberMessageFind.yearHigitConsumption;  //一次最高消费
                        // Stored amounts are formatted only when numeric; anything else shows as
                        // empty.
                        if (!StringUtil.isEmpty(yearHigitConsumption) && StringUtil.isNum(yearHigitConsumption))
                            etFsitHighSale.setText(StringUtil.setMoney(yearHigitConsumption));
                        else
                            etFsitHighSale.setText("");
                        String yearConsumption = memberMessageFind.yearConsumption; //年消费总
                        if (!StringUtil.isEmpty(yearConsumption) && StringUtil.isNum(yearConsumption))
                            etFsitYearSela.setText(StringUtil.setMoney(yearConsumption));
                        else
                            etFsitYearSela.setText("");

                        tvFsitSelaType.setText(memberMessageFind.expensePatternStr);  //消费类型
                        expensePattern = memberMessageFind.expensePattern;
                        etFsitCtInterest.setText(memberMessageFind.hobby);  //个人爱好
                        etFsitExceptionalCase.setText(memberMessageFind.exceptionalCase);  //个人特殊情况

                        if (!StringUtil.isEmpty(memberMessageFind.inviteTime))
                            tv_fsit_inviteTime.setText(memberMessageFind.inviteTime.split(" ")[0]);  //邀约日期
                        et_fsit_limit.setText(memberMessageFind.taboo);  //客户禁忌
                        et_fsit_important.setText(memberMessageFind.intensiveField);  //客户专研领域

                        etFsitTargetMoney.setText(memberMessageFind.targetMoney);  //目标金额
                        et_fsit_bigMoney.setText(memberMessageFind.targetMoneyBig);  //目标金额大写
                        et_fsit_reporter.setText(StringUtil.isEmpty(memberMessageFind.reportPerson) ? "" : memberMessageFind.reportPerson);  //报单人

                        etFsitMenu.setText(memberMessageFind.remark);  //备注
                        // For example, remarks of 150 characters show "1850/2000".
                        int length = 2000 - etFsitMenu.getText().toString().length();
                        tv_edit_length_gray.setText(length + "/2000");

                        // Any value other than "100" shows the editable boxes with new checked.
                        isNewClient = memberMessageFind.isNewClient; //是否新客
                        if ("100".equals(isNewClient)) {
                            linear_fiveSenseInvite_newOrOld.setVisibility(View.GONE);
                            tv_fiveSenseInvite_newOrOld.setVisibility(View.VISIBLE);
                            tv_fiveSenseInvite_newOrOld.setText("老客");
                        } else {
                            linear_fiveSenseInvite_newOrOld.setVisibility(View.VISIBLE);
                            tv_fiveSenseInvite_newOrOld.setVisibility(View.GONE);
                            cbFsitOldPeople.setChecked(false);
                            cbFsitNewPeople.setChecked(true);
                        }

                        isAutonomy = memberMessageFind.isAutonomy;  //是否自主消费
                        if ("100".equals(isAutonomy)) {
                            checkBox[0].setChecked(false);
                            checkBox[1].setChecked(true);
                        }
                        if ("101".equals(isAutonomy)) {
                            checkBox[0].setChecked(true);
                            checkBox[1].setChecked(false);
                        }

                        markRecipient = memberMessageFind.markRecipient; //定金领取人
                        if (!StringUtil.isEmpty(markRecipient)) {
                            if ("100".equals(markRecipient)) {
                                cb_fsit_getReceive_first.setChecked(true);
                                cb_fsit_getReceive_second.setChecked(false);
                            }
                            if ("101".equals(markRecipient)) {
                                cb_fsit_getReceive_first.setChecked(false);
                                cb_fsit_getReceive_second.setChecked(true);
                            }
                        }

                        // Only "0" and "1" change the gender boxes; other values leave them as
                        // they were.
                        gender = memberMessageFind.gender; //性别
                        if ("0".equals(gender)) {
                            cb_fsit_female.setChecked(true);
                            cb_fsit_male.setChecked(false);
                        }
                        if ("1".equals(gender)) {
                            cb_fsit_female.setChecked(false);
                            cb_fsit_male.setChecked(true);
                        }

                        degreeOfEducation = memberMessageFind.degreeOfEducation;
                        provinceCode = memberMessageFind.regionProvinceCode;
                        cityCode = memberMessageFind.regionCityCode;
                        if (!StringUtil.isEmpty(memberMessageFind.degreeOfEducationStr))
                            tv_education.setText(memberMessageFind.degreeOfEducationStr);  //最高学历
                        if (!StringUtil.isEmpty(memberMessageFind.regionProvinceCodeStr) && !StringUtil.isEmpty(memberMessageFind.regionCityCodeStr)) {
                            tv_fsit_city.setText(memberMessageFind.regionProvinceCodeStr + memberMessageFind.regionCityCodeStr);
                        }
                        et_yearSaleTime.setText(StringUtil.isEmpty(memberMessageFind.yearConsumptionFrequency) ? "" : memberMessageFind.yearConsumptionFrequency); //年消费次数

                        if (!StringUtil.isEmpty(memberMessageFind.customerProfile)) {  //客户头像
                            Glide.with(getApplicationContext())
                                    .load(memberMessageFind.customerProfile)
                                    .placeholder(R.drawable.touxiang_zhanwei)
                                    .into(img_photo);
                            // The avatar URL goes into imgPaths, so the read-only tap handler set
                            // by setEnable(false) can open it.
                            imgPaths.clear();
                            imgPaths.add(memberMessageFind.customerProfile);
                        } else {
                            img_photo.setImageResource(R.drawable.img_ct_photo);
                        }

                        // Stored photos go into imgPicPaths only; photoUrlList stays untouched, as
                        // this mode's grid only opens pictures.
                        if (!StringUtil.isEmpty(memberMessageFind.customerPhotosStr)) {
                            gv_fsit_userUpdatePic.setVisibility(View.VISIBLE);
                            if (memberMessageFind.customerPhotosStr.contains(",")) {
                                String[] s = memberMessageFind.customerPhotosStr.split(",");
                                imgPicPaths.addAll(StringUtil.getStatusList(s));
                            } else {
                                imgPicPaths.add(memberMessageFind.customerPhotosStr);
                            }
                        } else {
                            gv_fsit_userUpdatePic.setVisibility(View.GONE);
                        }
                        pickerAdapter.setIsShow(true);
                        pickerAdapter.notifyDataSetChanged();
                        // Runs after all fields are filled, so the gray color applies to the
                        // loaded values.
                        setEnable(false);
                    }
                } else if (httpResp.code == Constant.CODE)
                    Constant.setLoginOut(FiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                else
                    ToastUtil.showToast(FiveSenseInviteTableActivity.this, httpResp.msg);
            }
        });
    }

    /**
     * Switches the customer fields between editable and locked; fields missing from this list,
     * such as order time, invite date, program need and the amounts, stay editable in update mode.
     * Editable mode attaches the birthday, gallery and avatar pickers, while locked mode grays the
     * text and leaves only picture viewers.
     */
    private void setEnable(boolean enable) {
        etFsitChildrenSituation.setEnabled(enable);
        etFsitHintJobSituation.setEnabled(enable);
        etFsitHighSale.setEnabled(enable);
        etFsitYearSela.setEnabled(enable);
        et_fsit_important.setEnabled(enable);
        etFsitCtInterest.setEnabled(enable);
        etFsitExceptionalCase.setEnabled(enable);
        et_fsit_limit.setEnabled(enable);
        et_fsit_religion.setEnabled(enable);
        etFsitMenu.setEnabled(enable);
        tvFsitSelaType.setEnabled(enable);
        cb_fsit_male.setEnabled(enable);
        cb_fsit_female.setEnabled(enable);
        tvFsitBirthday.setEnabled(enable);
        rela_fsit_ctName.setEnabled(enable);
        tv_fsit_married.setEnabled(enable);
        checkBox[0].setEnabled(enable);
        checkBox[1].setEnabled(enable);
        tv_fsit_selectStore.setEnabled(enable);
        tv_fiveSenseInvite_phone.setEnabled(enable);
        rela_fsit_city.setEnabled(enable);
        tv_education.setEnabled(enable);
        et_yearSaleTime.setEnabled(enable);
        if (enable) {
            re_birth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ButtonUtils.isFastDoubleClick keyed on the view ID drops rapid repeat taps.
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_fsit_birthday)) {
                        // The dialog lists the birth-year ranges from the "years" request; before
                        // that request returns the list is empty.
                        final SelectYearDialog selectYearDialog = new SelectYearDialog(FiveSenseInviteTableActivity.this, year);
                        selectYearDialog.show();
                        selectYearDialog.setClicklistener(new SelectYearDialog.ClickListenerInterface() {
                            @Override
                            public void doSubmit(int position) {
                                // remarksUrl holds two comma-separated numbers that are each
                                // subtracted from the current year; with "20,30" the bounds become
                                // current year minus 20 and current year minus 30.
                                String remarks = year.get(position).remarksUrl;
                                if (!StringUtil.isEmpty(remarks)) {
                                    String[] arr = remarks.split(",");
                                    int year = Integer.parseInt(StringUtil.getCurrentYear());
                                    int start = year - Integer.parseInt(arr[0]);
                                    int end = year - Integer.parseInt(arr[1]);

                                    selectYearDialog.dismiss();
                                    // The two bounds go to StringUtil.setOneDayTimeStartEnd
                                    // together with the birthday and age views, and the range
                                    // dialog is closed first.
                                    StringUtil.setOneDayTimeStartEnd(FiveSenseInviteTableActivity.this, tvFsitBirthday, false, start, end, tvYale);
                                }
                            }

                            @Override
                            public void doCancel() {
                                selectYearDialog.dismiss();
                            }
                        });
                    }
                }
            });
            gv_fsit_userUpdatePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The grid shows one cell more than there are photos; a tap on that extra cell
                    // opens the multi-picker capped at 9 with the current photos preselected, and
                    // its result replaces the whole list.
                    if (position == imgPicPaths.size()) {// 如果"增加按钮形状"的图标被点击
                        PhotoPicker.builder()
                                .setPhotoCount(9)
                                .setShowCamera(true)
                                .setSelected(imgPicPaths)
                                .setShowGif(true)
                                .setPreviewEnabled(true)
                                .start(FiveSenseInviteTableActivity.this, PhotoPicker.REQUEST_CODE);
                    } else {
                        // Other cells open the enlarged view with the cell position as request
                        // code, so a result between 0 and 8 in onActivityResult names the photo to
                        // remove.
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imgPaths", imgPicPaths);
                        bundle.putInt("position", position);
                        goToActivityForResult(getApplicationContext(), EnlargePicActivity.class, bundle, position);
                    }
                }
            });

            rela_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_fiveSenseInvite_photo)) {
                        // The avatar picker allows one photo and returns under request code 101.
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setSelected(imgPaths)  //设置照片
                                .setShowGif(true)
                                .setPreviewEnabled(true)
                                .start(FiveSenseInviteTableActivity.this, 101);
                    }
                }
            });
        } else {
            // Locked fields are drawn in the contacts color so they look read-only.
            tvYale.setTextColor(getResources().getColor(R.color.contacts));
            tvFsitCtName.setTextColor(getResources().getColor(R.color.contacts));
            etFsitChildrenSituation.setTextColor(getResources().getColor(R.color.contacts));
            etFsitHintJobSituation.setTextColor(getResources().getColor(R.color.contacts));
            etFsitHighSale.setTextColor(getResources().getColor(R.color.contacts));
            etFsitYearSela.setTextColor(getResources().getColor(R.color.contacts));
            et_fsit_important.setTextColor(getResources().getColor(R.color.contacts));
            etFsitCtInterest.setTextColor(getResources().getColor(R.color.contacts));
            etFsitExceptionalCase.setTextColor(getResources().getColor(R.color.contacts));
            et_fsit_limit.setTextColor(getResources().getColor(R.color.contacts));
            et_fsit_religion.setTextColor(getResources().getColor(R.color.contacts));
            etFsitMenu.setTextColor(getResources().getColor(R.color.contacts));
            tvFsitSelaType.setTextColor(getResources().getColor(R.color.contacts));
            tv_fsit_selectStore.setTextColor(getResources().getColor(R.color.contacts));
            tv_fsit_city.setTextColor(getResources().getColor(R.color.contacts));
            cb_fsit_male.setTextColor(getResources().getColor(R.color.contacts));
            cb_fsit_female.setTextColor(getResources().getColor(R.color.contacts));
            tvFsitBirthday.setTextColor(getResources().getColor(R.color.contacts));
            tv_fsit_married.setTextColor(getResources().getColor(R.color.contacts));
            tv_education.setTextColor(getResources().getColor(R.color.contacts));
            checkBox[0].setTextColor(getResources().getColor(R.color.contacts));
            checkBox[1].setTextColor(getResources().getColor(R.color.contacts));
            tv_fiveSenseInvite_phone.setTextColor(getResources().getColor(R.color.contacts));
            et_yearSaleTime.setTextColor(getResources().getColor(R.color.contacts));

            // The birthday row becomes inert, and the photo grid and avatar only open pictures for
            // viewing.
            re_birth.setOnClickListener(null);
            gv_fsit_userUpdatePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Viewing starts at the tapped index and is skipped when there are no photos.
                    if (!StringUtil.isListEmpty(imgPicPaths))
                        StringUtil.openPic(getApplication(), position, imgPicPaths);
                }
            });
            rela_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isListEmpty(imgPaths))
                        StringUtil.openPic(getApplication(), 0, imgPaths);
                }
            });
        }
    }

    /**
     * 获取婚姻状况、最高学历、消费类型、出生年份区间的选项
     */
    private void getMarriedStatus() {
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("marriage", 1), new OnNextListener<HttpResp<ArrayList<AddColorModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddColorModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        marriedStatusList = httpResp.data;
                        if (!StringUtil.isListEmpty(marriedStatusList)) {
                            // Names are appended in response order, so index i in marriedStatus
                            // matches marriedStatusList.get(i), which selectPositon depends on.
                            for (int i = 0; i < httpResp.data.size(); i++) {
                                marriedStatus.add(httpResp.data.get(i).name);
                            }
                            // A code already set by a prefill keeps its own label; only an empty
                            // code takes the first option.
                            if (StringUtil.isEmpty(isMarried)) {
                                isMarried = marriedStatusList.get(0).value;
                                tv_fsit_married.setText(marriedStatus.get(0));
                            }
                        }
                    }
                } else if (httpResp.code == Constant.CODE)
                    Constant.setLoginOut(FiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                else
                    ToastUtil.showToast(FiveSenseInviteTableActivity.this, httpResp.msg);
            }
        });
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("degree_of_education", 3), new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        educationList = httpResp.data;
                        if (!StringUtil.isListEmpty(educationList)) {
                            for (int i = 0; i < httpResp.data.size(); i++) {
                                educationLists.add(httpResp.data.get(i).name);
                            }
                            // Same default rule for education: the first option is used only when
                            // no code was prefilled.
                            if (StringUtil.isEmpty(degreeOfEducation)) {
                                degreeOfEducation = educationList.get(0).value;
                                tv_education.setText(educationLists.get(0));
                            }
                        }
                    }
                } else if (httpResp.code == Constant.CODE)
                    Constant.setLoginOut(FiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                else
                    ToastUtil.showToast(FiveSenseInviteTableActivity.this, httpResp.msg);
            }
        });
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("expense_pattern", 0), new OnNextListener<HttpResp<ArrayList<ExpensePatternResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ExpensePatternResp>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        expense = httpResp.data;
                        if (!StringUtil.isListEmpty(expense)) {
                            for (int i = 0; i < httpResp.data.size(); i++) {
                                expenseNames.add(httpResp.data.get(i).name);
                            }
                            // Same default rule for consumption type, using the first entry of
                            // expense.
                            if (StringUtil.isEmpty(expensePattern)) {
                                expensePattern = expense.get(0).value;
                                tvFsitSelaType.setText(expenseNames.get(0));
                            }
                        }
                    }
                } else if (httpResp.code == Constant.CODE)
                    Constant.setLoginOut(FiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                else
                    ToastUtil.showToast(FiveSenseInviteTableActivity.this, httpResp.msg);
            }
        });
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("years", 2), new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        // The birth-year ranges are only stored, for the birthday dialog; no
                        // default is chosen.
                        year = httpResp.data;
                    }
                } else if (httpResp.code == Constant.CODE)
                    Constant.setLoginOut(FiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                else
                    ToastUtil.showToast(FiveSenseInviteTableActivity.this, httpResp.msg);
            }
        });
        // The source options are requested after the four above.
        getFrom();
    }

    /**
     * 获取客户来源选项
     */
    private void getFrom() {
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("soure", 3), new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        customerFrom = httpResp.data;
                        if (!StringUtil.isListEmpty(customerFrom)) {
                            for (int i = 0; i < customerFrom.size(); i++) {
                                customerFromNames.add(customerFrom.get(i).name);
                            }
                            if (StringUtil.isEmpty(soure)) {
                                tvFsitCtFrom.setText(customerFrom.get(0).name);
                                soure = customerFrom.get(0).value;
                            }
                        }
                    }
                } else if (httpResp.code == Constant.CODE)
                    Constant.setLoginOut(FiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                else
                    ToastUtil.showToast(FiveSenseInviteTableActivity.this, httpResp.msg);
            }
        });
    }

    /**
     * Number of local gallery photos to upload in the current create submit, counted in btnSubmit
     * and compared with num as uploads finish.
     */
    int size;
    /**
     * Request code for the chain-store chooser.
     */
    int RESQUESTCODE_02 = 1002;

    /**
     * Each model list lines up by index with its name list below; the popup returns a position
     * that selects the value to save.
     */
    List<ExpensePatternResp> expense = new ArrayList<>();  //消费类型
    List<ContractEndDateModel> customerFrom = new ArrayList<>(); //客户来源
    List<String> expenseNames = new ArrayList<>();//消费类型
    List<String> customerFromNames = new ArrayList<>();//客户来源
    List<String> marriedStatus = new ArrayList<>();//婚姻状况
    List<String> educationLists = new ArrayList<>();//最高学历
    List<ContractEndDateModel> educationList = new ArrayList<>();//最高学历
    List<AddColorModel> marriedStatusList = new ArrayList<>();//婚姻状况
    /**
     * Birth-year ranges whose remarksUrl holds the two year offsets read by the birthday dialog.
     */
    List<StorefrontLevelModel> year = new ArrayList<>();//出生年月

    private HTPhotoPickerSecondAdapter pickerAdapter;

    /**
     * OSS key of the uploaded avatar, sent as the customer photo on create.
     */
    String ctPhoto = "";  //客户头像
    /**
     * "101" is the new-customer code and "100" the old one, as set by the checkbox listener.
     */
    String isNewClient = "101";  //是否是新客户
    String isMarried = "";  //婚姻状态
    String degreeOfEducation = ""; //受教育程度
    String markRecipient = "";  //定金领取人
    String soure = "";  //客户来源
    String expensePattern = "";  //客户消费类型
    String mId = "";  //客户ID
    String storeId = "";  //所属门店ID
    /**
     * "0" means the female box and "1" the male box.
     */
    String gender = "0";
    String storeName = "";
    /**
     * "101" goes with the yes box and "100" with the no box.
     */
    String isAutonomy = "101";  //是否自主消费
    boolean isUpdate = false;
    /**
     * ID of the record being edited, from the "sId" extra in update mode.
     */
    String sId = "";

    @OnClick({R.id.title_left_imageview, R.id.tv_fsit_ctFrom, R.id.tv_fsit_selaType, R.id.btn_fsit,
            R.id.rela_fsit_orderTime, R.id.rela_fsit_city, R.id.tv_fsit_married, R.id.tv_fsit_education,
            R.id.rela_inviteTime, R.id.rela_fsit_ctName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                // Returning from the duplicate-check flow closes that screen too, since it is
                // still below this one.
                if (isRepeat)
                    RepeatCustomerActivity.instance.finish();
                finish();
                break;
            case R.id.tv_fsit_ctFrom://客户来源
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_ctFrom)) {
                    // The last MyPopwindow constructor values pick the flag that selectPositon
                    // switches on: 0 source, 1 consumption type, 2 marital status, 3 education.
                    MyPopwindow popwindow = new MyPopwindow(this, tvFsitCtFrom, customerFromNames, 0, 0, 0);
                    popwindow.setCallBack(this);
                }
                break;
            case R.id.tv_fsit_selaType:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_selaType)) {
                    MyPopwindow popwindow2 = new MyPopwindow(this, tvFsitSelaType, expenseNames, 1, 0, 0);
                    popwindow2.setCallBack(this);
                }
                break;
            case R.id.tv_fsit_married:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_married)) {
                    MyPopwindow popwindowa = new MyPopwindow(this, tv_fsit_married, marriedStatus, 2, 0, 0);
                    popwindowa.setCallBack(this);
                }
                break;
            case R.id.tv_fsit_education:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_education)) {
                    MyPopwindow popwindowa = new MyPopwindow(this, tv_education, educationLists, 3, 0, 0);
                    popwindowa.setCallBack(this);
                }
                break;
            case R.id.btn_fsit:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_fsit)) {
                    // isNotEmpty validates and, if all checks pass, starts the save.
                    isNotEmpty();
                }
                break;
            case R.id.rela_fsit_orderTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_fsit_orderTime)) {
                    // The order time picker writes "date hh:mm" into the view, which btnSubmit
                    // completes with ":00".
                    StringUtil.setTime(this, tvFsitOrderTime); //定位时间
                }
                break;
            case R.id.rela_inviteTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_inviteTime)) {
                    StringUtil.setDate(this, tv_fsit_inviteTime); //邀约时间
                }
                break;
            case R.id.rela_fsit_city:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_fsit_city)) {
                    onAddressPicker();
                }
                break;
        }
    }

    /**
     * Reads the region JSON from the assets file city2.json, parses it with fastjson into
     * provinces and shows a looping wheel picker with the province column hidden. Any exception
     * while reading, parsing or showing ends the call with no picker and no message.
     */
    public void onAddressPicker() {
        try {
            ArrayList<Province> data = new ArrayList<>();
            String json = ConvertUtils.toString(getAssets().open("city2.json"));//assets目录下的json文件名
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setCanLoop(true);//开启循环滚动功能
            picker.setHideProvince(true);//隐藏省级
            picker.setWheelModeEnable(true);//滚轮样式
            picker.setOnLinkageListener(new OnLinkageListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // Each picked entity's toString text is split on "," and then "=", taking the
                    // second piece; the city name comes from the first split and the county name
                    // from the second.
                    String[] strings = ("" + city).split(",");
                    String[] citys = strings[1].split("=");  //市名称

                    String[] strings4 = ("" + county).split(",");
                    String[] countyName = strings4[1].split("=");  //县名称

                    // provinceCode takes the value after "=" in the first part of the city text,
                    // and cityCode the same from the county text; both are sent on save.
                    String[] provinceId = strings[0].split("=");
                    String[] cityId = strings4[0].split("=");

                    provinceCode = provinceId[1];  //省编码
                    cityCode = cityId[1];  //市编码

                    tv_fsit_city.setText(citys[1] + countyName[1]);
                }
            });

            picker.show();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch below needs RESULT_OK, so a cancelled picker or chooser changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESQUESTCODE_02) {  //所属门店
                if (data != null) {
                    // The store ID and name are each updated only when the chooser returns a
                    // non-empty value.
                    if (!StringUtil.isEmpty(data.getStringExtra("storeId")))
                        storeId = data.getStringExtra("storeId");
                    if (!StringUtil.isEmpty(data.getStringExtra("storeName")))
                        tv_fsit_selectStore.setText(data.getStringExtra("storeName"));
                }
            }

            if (requestCode == 101) {  //客户头像
                if (data != null) {
                    // The avatar selection replaces imgPaths, and the first path is decoded with
                    // its rotation reset for display.
                    imgPaths.clear();
                    ArrayList<String> photos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                    imgPaths.addAll(photos);
                    Bitmap bitmap = StringUtil.setPictureDegreeZero(imgPaths.get(0));
                    img_photo.setImageBitmap(bitmap);
                }
            }

            if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) { //添加图片
                if (data != null) {
                    // The picker returns the full selection, old entries included, since it
                    // started with the current list preselected, so the list is replaced rather
                    // than extended.
                    imgPicPaths.clear();
                    ArrayList<String> photos =
                            data.getStringArrayListExtra("SELECTED_PHOTOS");
                    imgPicPaths.addAll(photos);
                    pickerAdapter.notifyDataSetChanged();
                }
            } else if (resultCode == RESULT_OK && requestCode >= 0 && requestCode <= 8) {
                // Request codes 0 to 8 come back from EnlargePicActivity, which is started with
                // the tapped grid position as its request code. The gallery picker caps selection
                // at 9 photos, which matches this range. The other codes used here (101, 233 and
                // 1002) fall outside it. An entry containing "http" is already stored remotely, so
                // its key waits in removedKeys until the customer is saved without it.
                if (imgPicPaths.get(requestCode).contains("http")) {
                    // The stored key at the same index leaves photoUrlList with the photo, which
                    // depends on the index alignment built in setSelectDetail.
                    removedKeys.add(photoUrlList.remove(requestCode));
                }
                // The display entry is removed in every case, local or remote, and the grid is
                // redrawn.
                imgPicPaths.remove(requestCode);
                pickerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes one removed gallery photo's object from the "jyxm-crm" bucket. It runs after the
     * save, as the screen is about to close, so it shows no wait dialog that could outlive it.
     */
    private void deletePic(String key) {
        // 构造待删除的文件
        final DeleteObjectRequest delete = new DeleteObjectRequest("jyxm-crm", key);
        // The delete runs asynchronously; success is ignored and failure only shows a network
        // toast through the helper for non-main threads.
        MyApplication.oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ToastUtil.showToastNotMain(FiveSenseInviteTableActivity.this, "网络异常");
            }
        });
    }

    /**
     * Called by MyPopwindow with the picked row; position indexes the model list that lines up
     * with the names shown, and flag picks which field to update.
     */
    @Override
    public void selectPositon(int position, String text, int flag) {
        switch (flag) {
            case 0:  //客户来源
                tvFsitCtFrom.setText(text);
                soure = customerFrom.get(position).value;
                break;
            case 1:  //客户消费类型
                expensePattern = expense.get(position).value;
                tvFsitSelaType.setText(text);
                break;
            case 2://婚姻情况
                isMarried = marriedStatusList.get(position).value;
                tv_fsit_married.setText(text);
                break;
            case 3://最高学历
                degreeOfEducation = educationList.get(position).value;
                tv_education.setText(text);
                break;
        }
    }

    /**
     * Makes each pair of boxes act as one choice: checking a box unchecks its partner and records
     * the code. The partner's uncheck calls back with isChecked false and is ignored, so there is
     * no loop. Unchecking the checked box leaves its code unchanged.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_fsit_female: {
                if (isChecked) {
                    cb_fsit_female.setChecked(true);
                    cb_fsit_male.setChecked(false);
                    gender = "0";
                }
            }
            break;
            case R.id.cb_fsit_male: {
                if (isChecked) {
                    cb_fsit_male.setChecked(true);
                    cb_fsit_female.setChecked(false);
                    gender = "1";
                }
            }
            break;
            case R.id.cb_fsit_newPeople: {
                if (isChecked) {
                    cbFsitNewPeople.setChecked(true);
                    cbFsitOldPeople.setChecked(false);
                    isNewClient = "101";
                }
            }
            break;
            case R.id.cb_fsit_oldPeople: {
                if (isChecked) {
                    cbFsitOldPeople.setChecked(true);
                    cbFsitNewPeople.setChecked(false);
                    isNewClient = "100";
                }
            }
            break;
            case R.id.cb_fsit_getReceive_first: {
                if (isChecked) {
                    cb_fsit_getReceive_first.setChecked(true);
                    cb_fsit_getReceive_second.setChecked(false);
                    markRecipient = "100";
                }
            }
            break;
            case R.id.cb_fsit_getReceive_second: {
                if (isChecked) {
                    cb_fsit_getReceive_first.setChecked(false);
                    cb_fsit_getReceive_second.setChecked(true);
                    markRecipient = "101";
                }
            }
            break;
            case R.id.cb_fsit_isAutoSale_no: {
                if (isChecked) {
                    checkBox[1].setChecked(true);
                    checkBox[0].setChecked(false);
                    isAutonomy = "100";
                }
            }
            break;
            case R.id.cb_fsit_isAutoSale_yes: {
                if (isChecked) {
                    checkBox[0].setChecked(true);
                    checkBox[1].setChecked(false);
                    isAutonomy = "101";
                }
            }
            break;

        }
    }

    /**
     * Validates in a fixed order and stops at the first problem with a toast, often focusing the
     * field. Checks on customer details run only for new records; source, invite date, order time,
     * program need, deposit, target and time order apply to both modes. Only a fully valid form
     * reaches btnSubmit, with the wait dialog showing.
     */
    private void isNotEmpty() {
        if (!isUpdate) {
            if (StringUtil.isEmpty(tvFsitCtName.getText().toString().trim())) {
                ToastUtil.showToast(this, getResources().getString(R.string.select_customerInfo));
                return;
            }
            // The new/old check also passes when the fixed label is showing instead of the boxes.
            if (!cbFsitNewPeople.isChecked() && !cbFsitOldPeople.isChecked() && StringUtil.isEmpty(tv_fiveSenseInvite_newOrOld.getText().toString())) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_ct_newOrOld));
                return;
            }
            if (!cb_fsit_female.isChecked() && !cb_fsit_male.isChecked()) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_ct_gender));
                return;
            }
            // The phone is optional, but if given it must be 11 characters and pass
            // StringUtil.isCurrectPhone.
            if (!StringUtil.isEmpty(tv_fiveSenseInvite_phone.getText().toString().trim())) {
                if (tv_fiveSenseInvite_phone.length() != 11 || !StringUtil.isCurrectPhone(tv_fiveSenseInvite_phone.getText().toString().trim())) {
                    tv_fiveSenseInvite_phone.requestFocus();
                    ToastUtil.showToast(this, getResources().getString(R.string.tip_phone));
                    return;
                }
            }
            if (StringUtil.isEmpty(tvFsitBirthday.getText().toString().trim())) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_birth));
                return;
            }
            if (StringUtil.isEmpty(etFsitChildrenSituation.getText().toString().trim())) {
                etFsitChildrenSituation.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_ctChild));
                return;
            }
            if (StringUtil.isEmpty(etFsitHintJobSituation.getText().toString().trim())) {
                etFsitHintJobSituation.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_job_situation));
                return;
            }
            if (StringUtil.isEmpty(tv_fsit_selectStore.getText().toString().trim())) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_ctFromStore));
                return;
            }
            if (StringUtil.isEmpty(etFsitCtInterest.getText().toString().trim())) {
                etFsitCtInterest.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_ct_interest));
                return;
            }
            if (StringUtil.isEmpty(etFsitExceptionalCase.getText().toString().trim())) {
                etFsitExceptionalCase.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_exceptional_case));
                return;
            }
            if (StringUtil.isEmpty(et_fsit_important.getText().toString().trim())) {
                et_fsit_important.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_exceptional_important));
                return;
            }
            if (StringUtil.isEmpty(et_fsit_limit.getText().toString().trim())) {
                et_fsit_limit.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_exceptional_limit));
                return;
            }
            if (StringUtil.isEmpty(etFsitHighSale.getText().toString().trim())) {
                etFsitHighSale.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_high_sale));
                return;
            }
            if (StringUtil.isEmpty(etFsitYearSela.getText().toString().trim())) {
                etFsitYearSela.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_year_sela));
                return;
            }
            if (StringUtil.isEmpty(tvFsitSelaType.getText().toString().trim())) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_ctSaleType));
                return;
            }
            if (!checkBox[0].isChecked() && !checkBox[1].isChecked()) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_autoSale));
                return;
            }
        }
        if (StringUtil.isEmpty(tvFsitCtFrom.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_ct_from));
        } else if (StringUtil.isEmpty(tv_fsit_inviteTime.getText().toString().trim())) {//邀约时间
            ToastUtil.showToast(this, getResources().getString(R.string.hint_inviteTime));
        } else {
            String orderTime = tvFsitOrderTime.getText().toString().trim(); //定位时间
            if (StringUtil.isEmpty(tvFsitOrderTime.getText().toString().trim())) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_order_time));
            } else if (StringUtil.isDateOneBigger(activityStartTime, orderTime.split(" ")[0], null) || StringUtil.isDateOneBigger(orderTime.split(" ")[0], activityEndTime, null)) {
                ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.hint_time));
            } else if (StringUtil.isEmpty(etFsitProgramNeed.getText().toString().trim())) {
                etFsitProgramNeed.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_program_need));
            } else if (!StringUtil.isEmpty(etFsitPositionMoney.getText().toString().trim())) {
                etFsitPositionMoney.requestFocus();
                if (!cb_fsit_getReceive_first.isChecked() && !cb_fsit_getReceive_second.isChecked()) {
                    ToastUtil.showToast(this, getResources().getString(R.string.hint_getMoney));
                } else {
                    if (StringUtil.isEmpty(etFsitTargetMoney.getText().toString().trim())) {
                        etFsitTargetMoney.requestFocus();
                        ToastUtil.showToast(this, getResources().getString(R.string.hint_targetMoney));
                    } else if (!StringUtil.isDateOneBigger(tvFsitOrderTime.getText().toString().trim(), tv_fsit_inviteTime.getText().toString().trim(), null)) {
                        ToastUtil.showToast(this, getResources().getString(R.string.hint_timeLimit));
                    } else {
                        // The wait dialog is shown before btnSubmit, and every later response path
                        // dismisses it.
                        dialog = new MyWaitDialog(this);
                        dialog.show();
                        btnSubmit();
                    }
                }
            } else if (cb_fsit_getReceive_second.isChecked() || cb_fsit_getReceive_first.isChecked()){
                ToastUtil.showToast(this, getResources().getString(R.string.hint_position_money));
            } else if (StringUtil.isEmpty(etFsitTargetMoney.getText().toString().trim())) {
                etFsitTargetMoney.requestFocus();
                ToastUtil.showToast(this, getResources().getString(R.string.hint_targetMoney));
            } else if (!StringUtil.isDateOneBigger(tvFsitOrderTime.getText().toString().trim(), tv_fsit_inviteTime.getText().toString().trim(), null)) {
                ToastUtil.showToast(this, getResources().getString(R.string.hint_timeLimit));
            } else {
                dialog = new MyWaitDialog(this);
                dialog.show();
                btnSubmit();
            }
        }
    }

    /**
     * Update mode sends a single update call with the editable fields. Create mode first counts
     * local gallery photos into size, uploads the avatar when one is chosen, then uploads each
     * local gallery photo, and calls isRepeat once nothing is left to upload.
     */
    private void btnSubmit() {
        if (isUpdate) {
            // A null recipient code is sent as "".
            if (StringUtil.isEmpty(markRecipient))
                markRecipient = "";
            // Commas are stripped from the amounts, and ":00" turns "hh:mm" back into a full time.
            UpdateFiveSenseInviteTableApi api = new UpdateFiveSenseInviteTableApi(sId, isNewClient, soure,
                    etFsitPositionMoney.getText().toString().replace(",", "").trim(),
                    tvFsitOrderTime.getText().toString() + ":00",
                    mId, storeId, markRecipient,
                    etFsitProgramNeed.getText().toString(),
                    etFsitTargetMoney.getText().toString().replace(",", "").trim(),
                    et_fsit_bigMoney.getText().toString(),
                    et_fsit_reporter.getText().toString(),
                    tv_fiveSenseInvite_phone.getText().toString(), storeName,
                    tv_fsit_inviteTime.getText().toString(),
                    etFsitMenu.getText().toString()
            );
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    dialog.dismiss();
                    if (resp.isOk()) {
                        // ReadEvent(4) tells EventBus subscribers that a record changed before
                        // this screen closes.
                        EventBus.getDefault().post(new ReadEvent(4));
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                        finish();
                    } else if (resp.code == Constant.CODE)
                        Constant.setLoginOut(FiveSenseInviteTableActivity.this, resp.msg, getApplicationContext());
                    else
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    dialog.dismiss();
                }
            });
        } else {
            // Entries without "http" are local files still to upload; size is added to, not reset,
            // so the failure handlers must put it back to 0 for the next submit.
            for (int i = 0; i < imgPicPaths.size(); i++) {
                if (!imgPicPaths.get(i).contains("http")) {
                    size++;
                }
            }
            if (!StringUtil.isListEmpty(imgPaths) && !imgPaths.contains("http")) {  //有头像才添加
                // The object key is AipService.objectKeys followed by the local file path.
                final String objectKey = AipService.objectKeys + imgPaths.get(0);
                PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(imgPaths.get(0)));
                MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Gallery uploads start inside this success callback, so they begin only
                        // after the avatar is stored.
                        ctPhoto = objectKey;

                        if (size > 0) {
                            boolean isPic = false;
                            for (int i = 0; i < imgPicPaths.size(); i++) {
                                if (!imgPicPaths.get(i).contains("http")) {
                                    isPic = true;
                                    uploadPhoto(imgPicPaths.get(i));
                                }
                            }
                            // If no local photo turns up, the save goes straight on to isRepeat.
                            if (!isPic)
                                isRepeat();
                        } else {
                            isRepeat();
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                          ServiceException serviceException) {
                        // 请求异常
                        dialog.dismiss();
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
                        ToastUtil.showToastNotMain(FiveSenseInviteTableActivity.this, "网络异常，请检查网络");
                        Log.e("----", "----info:" + info);

                        // At the avatar stage num is normally still 1, so the sublist from size
                        // minus 0 is empty and no keys are removed.
                        photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                        num = 1;
                        size = 0;
                    }
                });
            } else {
                // With no new avatar the gallery uploads, or isRepeat, start at once.
                if (size > 0) {
                    boolean isPic = false;
                    for (int i = 0; i < imgPicPaths.size(); i++) {
                        if (!imgPicPaths.get(i).contains("http")) {
                            isPic = true;
                            uploadPhoto(imgPicPaths.get(i));
                        }
                    }
                    if (!isPic)
                        isRepeat();
                } else {
                    isRepeat();
                }
            }

        }

    }

    /**
     * One more than the number of gallery uploads finished in the current submit.
     */
    int num = 1; //已上传图片计数
    /** Bumped when an upload of a submit fails, so callbacks of that submit's other uploads are dropped. */
    int round;

    /**
     * Uploads one local gallery photo under a key built from its path. Successes add their keys to
     * photoUrlList in completion order under a lock on the activity; the upload that finds num
     * equal to size is the last and starts isRepeat. A failure ends the round for all sibling
     * uploads.
     */
    private void uploadPhoto(String filePath) {
        final String objectKey = AipService.objectKeys + filePath;
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath)); //服务器上文件名称
        // The round captured here lets callbacks from an abandoned submit see a changed round and
        // return without effect.
        final int thisRound = round;
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                boolean last;
                synchronized (FiveSenseInviteTableActivity.this) {
                    if (thisRound != round) return;
                    photoUrlList.add(objectKey);
                    // With size 3, the third success sees num 3, marks itself last and moves num
                    // to 4.
                    last = num == size;
                    num++;
                }
                if (last) {
                    // isRepeat runs on a new thread that first gets a Looper, as the OSS callback
                    // thread is not the main thread.
                    new Thread() {
                        public void run() {
                            Looper.prepare();
                            isRepeat();
                        }

                    }.start();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Only the first failed upload of a submit reports and resets.
                synchronized (FiveSenseInviteTableActivity.this) {
                    // Moving round on makes every later callback of this submit return early, so
                    // the dialog, toast and reset below run once.
                    if (thisRound != round) return;
                    round++;
                }
                // 请求异常
                dialog.dismiss();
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
                ToastUtil.showToastNotMain(FiveSenseInviteTableActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);

                // A failed upload puts the counters back to num = 1 and size = 0 and drops the
                // keys this submit added. The next submit then recounts the local photos from scratch.
                photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                // For example, with size 3 and two uploads done, num is 3, so the last two keys
                // are removed.
                num = 1;
                size = 0;
            }
        });
    }

    /**
     * Matches returned by the duplicate check, passed on to RepeatCustomerActivity.
     */
    List<CustomerSelectModel> repeatCtList = new ArrayList<>(); //重复客户列表
    /**
     * Region codes taken from the address picker or a prefill.
     */
    String provinceCode = "", cityCode = ""; //地址编码
    /**
     * Comma-joined stored photo keys sent as the customer photos.
     */
    String picUrl = "";
    /**
     * Read from SPUtil under "userid" each time isRepeat runs, and sent with the create and
     * duplicate models.
     */
    String userId = "";

    /**
     * Builds picUrl from the stored keys, then either creates the record directly or, in add mode,
     * runs the duplicate check first. With no duplicates it creates; with duplicates it packs the
     * whole form into a RepeatCustomerModel and opens RepeatCustomerActivity. A rejected or failed
     * check resets the upload counters for the next submit.
     */
    private void isRepeat() {
        userId = SPUtil.getString("userid", "");
        if (!StringUtil.isListEmpty(photoUrlList)) {
            picUrl = "";
            // Empty keys are skipped and each key ends with a comma, so keys a and b give "a,b,";
            // an empty list keeps the earlier picUrl.
            for (int i = 0; i < photoUrlList.size(); i++) {
                if (!StringUtil.isEmpty(photoUrlList.get(i)))
                    picUrl += photoUrlList.get(i) + ",";
            }
        }

        if (isAdd) {
            // The duplicate check searches by store, trimmed name, trimmed phone and activity day.
            RepeatCustomerListApi aspi = new RepeatCustomerListApi(storeId,
                    tvFsitCtName.getText().toString().trim(), tv_fiveSenseInvite_phone.getText().toString().trim(), activityId);
            HttpManager.getInstance().dealHttp(this, aspi, new OnNextListener<HttpResp<ArrayList<CustomerSelectModel>>>() {
                @Override
                public void onNext(HttpResp<ArrayList<CustomerSelectModel>> httpResp) {
                    dialog.dismiss();
                    if (httpResp.isOk()) {
                        repeatCtList.clear();
                        if (httpResp.data != null) {
                            repeatCtList.addAll(httpResp.data);
                        }
                        if (StringUtil.isListEmpty(repeatCtList)) { //没有重复的，调用添加接口，添加新客网络请求，成功后关闭本页面
                            add();
                        } else { //有重复的，跳转到重复客列表
                            // The model carries the uploaded keys and the local avatar and gallery
                            // paths, so showNewCt can restore the form without uploading again.
                            RepeatCustomerModel model = new RepeatCustomerModel(ActivityDetailsActivity.activityStoreId, isNewClient, soure,
                                    isMarried, etFsitChildrenSituation.getText().toString(),
                                    etFsitHintJobSituation.getText().toString(),
                                    etFsitHighSale.getText().toString().replace(",", "").trim(),
                                    etFsitPositionMoney.getText().toString().replace(",", "").trim(),
                                    etFsitYearSela.getText().toString().replace(",", "").trim(), expensePattern,
                                    etFsitCtInterest.getText().toString(), etFsitExceptionalCase.getText().toString(),
                                    etFsitMenu.getText().toString(), tvFsitOrderTime.getText().toString() + ":00",
                                    activityId, tvFsitBirthday.getText().toString(), userId,
                                    mId, tvFsitCtName.getText().toString(), gender, ActivityDetailsActivity.activityStoreId,
                                    markRecipient, etFsitProgramNeed.getText().toString(),
                                    etFsitTargetMoney.getText().toString().replace(",", "").trim(), isAutonomy,
                                    et_fsit_important.getText().toString(), et_fsit_limit.getText().toString(),
                                    et_fsit_bigMoney.getText().toString(), et_fsit_reporter.getText().toString(),
                                    tv_fiveSenseInvite_phone.getText().toString(), et_fsit_religion.getText().toString(),
                                    tv_fsit_inviteTime.getText().toString(), ctPhoto, provinceCode, cityCode,
                                    degreeOfEducation, et_yearSaleTime.getText().toString(), picUrl,
                                    tvFsitSelaType.getText().toString(), imgPaths, imgPicPaths, tv_fsit_married.getText().toString());
                            String photo = "";
                            if (!StringUtil.isListEmpty(imgPaths))
                                photo = imgPaths.get(0);
                            // The avatar path, age text and activity ID go along as extras for the
                            // duplicate-check screen.
                            startActivity(new Intent(getApplicationContext(), RepeatCustomerActivity.class)
                                    .putExtra("list", (Serializable) repeatCtList)
                                    .putExtra("model", model)
                                    .putExtra("photo", photo)
                                    .putExtra("year", tvYale.getText().toString())
                                    .putExtra("activityId", activityId)
                            );
                        }
                    } else if (httpResp.code == Constant.CODE)
                        Constant.setLoginOut(FiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                    else {
                        ToastUtil.showToast(FiveSenseInviteTableActivity.this, httpResp.msg);
                        // A rejected duplicate check resets the upload counters and drops the keys
                        // this submit added, so a later submit uploads and counts again.
                        photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                        num = 1;
                        size = 0;
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    dialog.dismiss();
                    // A transport error resets the counters in the same way as a rejected check.
                    photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                    num = 1;
                    size = 0;
                }
            });
        } else {
            add();
        }
    }

    /**
     * Sends the create call with every field, the stored avatar key and picUrl, using the
     * activity's store for both store arguments. On success it posts ReadEvent(4), deletes the
     * removed photos' objects and shows a dialog whose button closes this screen and any open
     * duplicate-check screen.
     */
    private void add() {
        NewFiveSenseInviteTableApi api = new NewFiveSenseInviteTableApi(ActivityDetailsActivity.activityStoreId,
                isNewClient, soure, isMarried, etFsitChildrenSituation.getText().toString(),
                etFsitHintJobSituation.getText().toString(),
                etFsitHighSale.getText().toString().replace(",", "").trim(),
                etFsitPositionMoney.getText().toString().replace(",", "").trim(),
                etFsitYearSela.getText().toString().replace(",", "").trim(),
                expensePattern,
                etFsitCtInterest.getText().toString(),
                etFsitExceptionalCase.getText().toString(),
                etFsitMenu.getText().toString(),
                tvFsitOrderTime.getText().toString() + ":00",
                activityId, tvFsitBirthday.getText().toString(), userId,
                mId, tvFsitCtName.getText().toString(), gender,
                ActivityDetailsActivity.activityStoreId, markRecipient,
                etFsitProgramNeed.getText().toString(),
                etFsitTargetMoney.getText().toString().replace(",", "").trim(),
                isAutonomy, et_fsit_important.getText().toString(), et_fsit_limit.getText().toString(),
                et_fsit_bigMoney.getText().toString(), et_fsit_reporter.getText().toString(),
                tv_fiveSenseInvite_phone.getText().toString(), et_fsit_religion.getText().toString(),
                tv_fsit_inviteTime.getText().toString(),
                ctPhoto, provinceCode, cityCode, degreeOfEducation,
                et_yearSaleTime.getText().toString(), picUrl, false, ""
        );
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                dialog.dismiss();
                if (resp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(4));
                    // Removed photos are deleted only after the saved record has dropped their
                    // keys.
                    for (String key : removedKeys) deletePic(key);
                    final MyStoreDialog dialogss = new MyStoreDialog(FiveSenseInviteTableActivity.this, resp.msg,
                            false, "", getResources().getString(R.string.dialog_know));
                    dialogss.show();
                    dialogss.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doSubmit() {
                            dialogss.dismiss();
                            // The duplicate-check screen is closed only when it exists.
                            if (RepeatCustomerActivity.instance != null)
                                RepeatCustomerActivity.instance.finish();
                            finish();
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                } else if (resp.code == Constant.CODE)
                    Constant.setLoginOut(FiveSenseInviteTableActivity.this, resp.msg, getApplicationContext());
                else {
                    // A rejected create drops the keys this submit added and also clears ctPhoto,
                    // so the avatar key is set again by the next upload.
                    photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                    size = 0;
                    num = 1;
                    ctPhoto = "";
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                dialog.dismiss();
            }
        });
    }

    /**
     * Stored keys of gallery photos: keys loaded with the customer at matching indexes, followed
     * by keys of new uploads.
     */
    private List<String> photoUrlList = new ArrayList<>();
    /** Keys of stored photos removed in this form; their objects are deleted once the customer is saved without them. */
    private List<String> removedKeys = new ArrayList<>();
    /**
     * Avatar path or URL; the avatar picker allows one photo, so only the first entry is used.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Gallery entries shown by the adapter; entries containing "http" are already stored, the rest
     * are local files to upload.
     */
    private ArrayList<String> imgPicPaths = new ArrayList<>();
    /**
     * The wait dialog created in isNotEmpty and dismissed by the response and upload callbacks.
     */
    MyWaitDialog dialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the activity date bounds when the screen is destroyed.
        activityStartTime = "";
        activityEndTime = "";
    }

    /**
     * Starts an activity for a result with the bundle as extras, using an empty bundle when null;
     * the gallery grid passes the tapped position as request code.
     */
    public void goToActivityForResult(Context pack, Class<?> cls, Bundle bundle, int resuestCode) {
        Intent intent = new Intent(pack, cls);
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, resuestCode);
    }
}
