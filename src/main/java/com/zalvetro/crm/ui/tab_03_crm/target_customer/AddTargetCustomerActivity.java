/*
 * Collects a target customer's profile in a form and either creates a new record or edits an
 * existing one. onCreate reads the intent extras. A non-null memberId opens the form read-only,
 * loads the record through getFind and setDetail, and lets the title text toggle editing through
 * setIsEdit; without a memberId the form starts editable in add mode. loadData fetches the
 * marriage, expense-pattern and age-range lists that feed the pop-up pickers and the birthday
 * dialog, while selectPositon and onCheckedChanged keep the code fields isMarried, expensePattern,
 * gender and isAutonomy in step with what is shown. Submitting runs isNotEmpty, may upload the
 * picked photo to OSS, then goes to isRepeat, addCt or update depending on idAdd and flag.
 */
package com.zalvetro.crm.ui.tab_03_crm.target_customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.MemberMessageFindApi;
import com.zalvetro.crm.http.api.NewFiveSenseInviteTableApi;
import com.zalvetro.crm.http.api.RepeatCustomerListApi;
import com.zalvetro.crm.http.api.UpdateMemberMessageApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.CustomerSelectModel;
import com.zalvetro.crm.http.model.NewRepeatTargetModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.model.TextRecognitionModel;
import com.zalvetro.crm.http.resp.ExpensePatternResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.MemberMessageResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.tab_01_home.home.SaleSelectStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.CopyActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.RepeatTargetCustomerActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyWaitDialog;
import com.zalvetro.crm.view.SelectYearDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 添加目标顾客
 */
public class AddTargetCustomerActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;//标题
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;//修改
    /**
     * Shown only when flag is "1"; tapping it opens CopyActivity with request code 1000, and the
     * result fills the form through setCopyModel.
     */
    @BindView(R.id.title_right_imageview)
    ImageView title_right_imageview;//重复

    /**
     * Submit button, which runs isNotEmpty. It is hidden while a loaded record is in read-only
     * mode and shown again when editing is switched on.
     */
    @BindView(R.id.btn_fsit)
    Button btn_fsit;//提交

    /**
     * Tapping this layout opens the photo picker, but only while isUpdate is true.
     */
    @BindView(R.id.linear_fist_phtoto)
    LinearLayout linearFistPhtoto;//客户头像布局
    @BindView(R.id.img_fiveSenseInvite_photo)
    CircleImageView imgFiveSenseInvitePhoto;//客户头像
    @BindView(R.id.rela_fiveSenseInvite_photo)
    RelativeLayout relaFiveSenseInvitePhoto;
    @BindView(R.id.tv_fiveSenseInvite_photo)
    TextView tvFiveSenseInvitePhoto;


    @BindView(R.id.tv_fsit_ctName)
    EditText tvFsitCtName;//客户名字
    @BindView(R.id.tv_fsit_birthday)
    TextView tvFsitBirthday;//生日
    @BindView(R.id.tv_fsit_ct_year)
    TextView tvYale;//年龄

    @BindView(R.id.tv_fiveSenseInvite_phone)
    EditText tvFiveSenseInvitePhone;//手机号
    @BindView(R.id.tv_fiveSenseInvite_phoneTitle)
    TextView tvFiveSenseInvitePhoneTitle;

    @BindView(R.id.linear_fiveSenseInvite_newOrOld)
    LinearLayout linearFiveSenseInviteNewOrOld;
    @BindView(R.id.tv_fiveSenseInvite_newOrOld)
    TextView tvFiveSenseInviteNewOrOld;
    @BindView(R.id.cb_fsit_newPeople)
    CheckBox cbFsitNewPeople;
    @BindView(R.id.cb_fsit_oldPeople)
    CheckBox cbFsitOldPeople;

    @BindView(R.id.tv_fsit_gender)
    TextView tvFsitGender;//性别
    @BindView(R.id.linar_fsit_gender)
    LinearLayout linarFsitGender;
    @BindView(R.id.cb_fsit_female)
    CheckBox cbFsitFemale;//女
    @BindView(R.id.cb_fsit_male)
    CheckBox cbFsitMale;//男
    @BindView(R.id.tv_fsit_married)
    TextView tvFsitMarried;//婚姻状态
    @BindView(R.id.tv_fsit_married_show)
    TextView tvFsitMarriedShow;//婚姻状态

    @BindView(R.id.rela_fsit_city)
    RelativeLayout relaFsitCity;//城市
    @BindView(R.id.tv_fsit_city)
    TextView tvFsitCity;//城市

    @BindView(R.id.et_fsit_childrenSituation)
    EditText etFsitChildrenSituation;//子女情况
    @BindView(R.id.et_fsit_hintJobSituation)
    EditText etFsitHintJobSituation;//职业情况
    @BindView(R.id.et_fsit_ctInterest)
    EditText etFsitCtInterest;//兴趣爱好
    @BindView(R.id.et_fsit_exceptionalCase)
    EditText etFsitExceptionalCase;//特殊习惯
    @BindView(R.id.et_fsit_highSale)
    EditText etFsitHighSale;//最高消费
    @BindView(R.id.et_fsit_yearSela)
    EditText etFsitYearSela;//年消费
    @BindView(R.id.et_fsit_yearSaleTime)
    EditText etFsitYearSaleTime;
    @BindView(R.id.tv_fsit_selaType)
    TextView tvFsitSelaType;//消费方式
    /**
     * Remark text, capped at 2000 characters by StringUtil.setEtLength, which also drives the
     * length label below.
     */
    @BindView(R.id.edit_content_gray)
    EditText etFsitMenu;//备注内容
    @BindView(R.id.tv_edit_length_gray)
    TextView tvEditLengthGray;//备注长度
    @BindView(R.id.et_fsit_selaType)
    EditText etFsitSelaType;//消费方式

    @BindView(R.id.cb_fsit_isAutoSale_yes)
    CheckBox cbFsitIsAutoSaleYes;//自主销售：是
    @BindView(R.id.cb_fsit_isAutoSale_no)
    CheckBox cbFsitIsAutoSaleNo;//自主销售：否
    @BindView(R.id.et_fsit_important)
    EditText etFsitImportant;//重点跟进内容
    @BindView(R.id.et_fsit_religion)
    EditText etFsitReligion;//宗教信仰

    @BindView(R.id.rela_fsit_birthday)
    RelativeLayout relaFsitBirthday;//生日布局
    @BindView(R.id.img_fsit_arrow)
    ImageView imgFsitArrow;
    @BindView(R.id.tv_fsit_sale)
    TextView tvFsitSale;//客户消费方式布局
    @BindView(R.id.linar_fsit_sale)
    LinearLayout linarFsitSale;//客户消费方式布局

    @BindView(R.id.tv_fsit_selectStore)
    TextView tvFsitSelectStore;//所属门店

    @BindView(R.id.rela_fsit_ctName)
    RelativeLayout relaFsitCtName;

    @BindView(R.id.rela_store)
    RelativeLayout relaStore;
    @BindView(R.id.rela_new)
    RelativeLayout relaNew;
    @BindView(R.id.rela_photo)
    RelativeLayout relaPhoto;
    @BindView(R.id.rela_photo_01)
    RelativeLayout relaPhoto01;
    @BindView(R.id.view_01)
    View view_01;
    @BindView(R.id.tv_fsit_education)
    TextView tvFsitEducation;
    @BindView(R.id.tv_fsit_education_show)//学历
    TextView tvFsitEducationShow;
    @BindView(R.id.linear_education)
    LinearLayout linear_education;
    @BindView(R.id.linear_limit)
    LinearLayout linear_limit;
    @BindView(R.id.linear_yearSaleTime)
    LinearLayout linear_yearSaleTime;
    @BindView(R.id.linear_highSale)
    LinearLayout linear_highSale;

    /**
     * Both start from the intent extras. storeId is replaced by the loaded record's storeId in
     * setDetail and is sent with every create, update and duplicate-check request.
     */
    String storeId = "", storeName = "";
    String isMarried = "";//婚姻状况
    String expensePattern = "";//消费方式
    /**
     * Gender code sent to the server: "0" when the female box is checked and "1" for male,
     * matching the handlers in onCheckedChanged.
     */
    String gender = "0";//性别
    /**
     * Code "101" matches the yes checkbox and "100" the no checkbox, so an untouched new form
     * submits the yes value.
     */
    String isAutonomy = "101";/*先默认写成是*/

    /**
     * Stays empty unless the OSS upload in btnSubmit succeeds; it then holds the uploaded object
     * key, which is passed to addCt, update and the duplicate-check model.
     */
    String ctPhoto = "";// 头像的地址
    /**
     * expense and expenseNames are parallel lists in server order, so index i chosen in the popup
     * maps to expense.get(i).value in selectPositon.
     */
    List<ExpensePatternResp> expense = new ArrayList<>();
    List<String> expenseNames = new ArrayList<>();

    /**
     * Parallel lists like the expense pair: marriedStatusList holds the codes, marriedStatus the
     * names shown in the popup.
     */
    List<AddColorModel> marriedStatusList = new ArrayList<>();
    List<String> marriedStatus = new ArrayList<>();
    /**
     * Age ranges handed to SelectYearDialog. Each entry's remarksUrl holds two comma-separated
     * year offsets that the birthday handler turns into a birth-year window.
     */
    List<StorefrontLevelModel> year = new ArrayList<>();//目标顾客年龄范围

    /**
     * Holds at most one local path, because the picker is limited to one photo. onActivityResult
     * replaces its contents, and btnSubmit uploads its first entry.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();//图片路径
    /**
     * True while the form is editable. The birthday, marriage, expense and photo handlers check
     * it, since setIsEdit does not disable those views.
     */
    boolean isUpdate = false;
    /**
     * Chooses the submit path in btnSubmit: true creates a customer (with a duplicate check first
     * when flag is "1"), false calls update.
     */
    boolean idAdd = true;
    /**
     * Null when no extra was passed, which puts initView into add mode. A non-null value loads
     * that member and starts read-only.
     */
    String memberId = "";//会员   id
    @BindView(R.id.tv_fsit_01)
    TextView tvFsit01;

    //必填项标签
    @BindView(R.id.tv_fiveSenseInvite_02)
    TextView tvFiveSenseInvite02;
    @BindView(R.id.tv_fiveSenseInvite_03)
    TextView tvFiveSenseInvite03;
    @BindView(R.id.tv_fiveSenseInvite_04)
    TextView tvFiveSenseInvite04;
    @BindView(R.id.tv_fiveSenseInvite_05)
    TextView tvFiveSenseInvite05;
    @BindView(R.id.tv_fiveSenseInvite_06)
    TextView tvFiveSenseInvite06;
    @BindView(R.id.tv_fiveSenseInvite_07)
    TextView tvFiveSenseInvite07;
    @BindView(R.id.tv_fiveSenseInvite_03money)
    TextView tvFiveSenseInvite03money;
    @BindView(R.id.tv_fiveSenseInvite_11)
    TextView tvFiveSenseInvite11;
    @BindView(R.id.tv_fiveSenseInvite_10)
    TextView tvFiveSenseInvite10;
    @BindView(R.id.tv_fiveSenseInvite_18)
    TextView tvFiveSenseInvite18;
    @BindView(R.id.tv_fiveSenseInvite_19)
    TextView tvFiveSenseInvite19;
    @BindView(R.id.tv_fiveSenseInvite_20)
    TextView tv_fiveSenseInvite_20;
    @BindView(R.id.tv_newActivityBottom_06_money)
    TextView tvNewActivityBottom06Money;
    @BindView(R.id.tv_newActivityBottom_07_money)
    TextView tvNewActivityBottom07Money;
    /**
     * Wait dialog created in btnSubmit. Each completion path of the upload and the three requests
     * dismisses it.
     */
    MyWaitDialog dialog;
    /**
     * "1" enables the copy/recognition button and routes new customers through isRepeat before
     * addCt. goAdd passes it on to the next form.
     */
    String flag = "";
    String activityTrainingId = "";//活动培训id
    /**
     * May arrive in the intent and is replaced by getFind's response. update reads its id, so
     * update needs this set, which is the case only in edit mode.
     */
    MemberMessageResp.MemberMessageFindBean memberMessageFind;

    /**
     * Filled by isRepeat with possible duplicates and passed to RepeatTargetCustomerActivity when
     * not empty.
     */
    ArrayList<CustomerSelectModel> repeatCtList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // memberId and activityTrainingId must be read before initView, because initView branches
        // on memberId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_target_customer);
        ButterKnife.bind(this);
        memberId = getIntent().getStringExtra("memberId");
        activityTrainingId = getIntent().getStringExtra("activityTrainingId");
        initView();
    }

    /**
     * Left empty; view setup happens in initView, called from onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Configures the title, hides rows this form does not use, attaches checkbox listeners, and
     * picks the add or view/edit mode from memberId.
     */
    private void initView() {
        titleTextview.setText("目标顾客");
        flag = getIntent().getStringExtra("flag");//1：可复制识别并查重
        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("storeName");
        memberMessageFind = (MemberMessageResp.MemberMessageFindBean) getIntent().getSerializableExtra("memberMessageFind");
        if ("1".equals(flag)) {
            title_right_imageview.setVisibility(View.VISIBLE);
            title_right_imageview.setImageResource(R.drawable.img_repeat);
            title_right_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 1000 is handled in onActivityResult, which stores the returned
                    // TextRecognitionModel and applies it.
                    startActivityForResult(new Intent(getApplicationContext(), CopyActivity.class).putExtra("flag", flag), 1000);
                }
            });
        } else {
            title_right_imageview.setVisibility(View.GONE);
        }
        // These rows stay hidden in every mode, so their fields are never filled by the user here.
        relaNew.setVisibility(View.GONE);
        relaPhoto.setVisibility(View.GONE);
        relaFsitCity.setVisibility(View.GONE);
        view_01.setVisibility(View.GONE);
        StringUtil.moneyFormat(etFsitYearSela, 9);//年消费金额
        linear_education.setVisibility(View.GONE);
        linear_limit.setVisibility(View.GONE);
        linear_yearSaleTime.setVisibility(View.GONE);
        linear_highSale.setVisibility(View.GONE);
        tvFsitSelectStore.setText(storeName);
        // All four checkboxes share onCheckedChanged, which makes each pair behave as a single
        // choice.
        cbFsitFemale.setOnCheckedChangeListener(this);
        cbFsitMale.setOnCheckedChangeListener(this);
        cbFsitIsAutoSaleYes.setOnCheckedChangeListener(this);
        cbFsitIsAutoSaleNo.setOnCheckedChangeListener(this);

        StringUtil.setEtLength(tvEditLengthGray, etFsitMenu, 2000);
        //必传字段显示星号
        setVisib();
        // View/edit mode: fields are disabled until the title text is tapped, the record is
        // fetched, and idAdd is cleared so submit calls update.
        if (memberId != null) {//进来时默认为非编辑状态
            setIsEdit(false);
            getFind();
            title_right_textview.setVisibility(View.VISIBLE);
            title_right_textview.setText("修改");
            btn_fsit.setVisibility(View.GONE);
            idAdd = false;
        } else {//进来时默认为编辑状态
            title_right_textview.setVisibility(View.GONE);
            isUpdate = true;
            idAdd = true;
        }
    }

    /**
     * Fetches the member by memberId. On success with a non-null record it replaces
     * memberMessageFind and fills the form. When the code equals Constant.CODE the message goes to
     * Constant.setLoginOut; any other failure shows the message as a toast.
     */
    private void getFind() {
        // 创建Api
        MemberMessageFindApi api = new MemberMessageFindApi(memberId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<MemberMessageResp>>() {
            @Override
            public void onNext(HttpResp<MemberMessageResp> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.memberMessageFind != null) {
                        memberMessageFind = null;
                        memberMessageFind = httpResp.data.memberMessageFind;
                        setDetail();
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AddTargetCustomerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }

            }
        });
    }

    /**
     * Copies the loaded record into the form fields and the code fields, so a later update without
     * changes resends the same values.
     */
    private void setDetail() {
        etFsitMenu.setText(memberMessageFind.remark);
        storeId = memberMessageFind.storeId;
        tvFsitCtName.setText(memberMessageFind.name);
        int year = 0;
        // The birth value is cut at the first space and the year taken before the first hyphen.
        // When birth is blank, year stays 0 and getAge(0) is still written to the age label.
        if (!StringUtil.isBlank(memberMessageFind.birth)) {
            String[] birth = memberMessageFind.birth.split(" ");
            tvFsitBirthday.setText(birth[0]);
            year = Integer.parseInt(birth[0].split("-")[0]);
        }
        tvYale.setText(""+StringUtil.getAge(year));
        isMarried = memberMessageFind.isMarried;
        tvFsitMarried.setText(memberMessageFind.isMarriedStr);
        // Any gender value other than "0", including null, is shown and stored as male "1".
        if ("0".equals(memberMessageFind.gender)) {
            cbFsitMale.setChecked(false);
            cbFsitFemale.setChecked(true);
            gender = "0";
        } else {
            cbFsitMale.setChecked(true);
            cbFsitFemale.setChecked(false);
            gender = "1";
        }


        etFsitChildrenSituation.setText(memberMessageFind.isChild);
        etFsitHintJobSituation.setText(memberMessageFind.jobMsg);
        //最高消费
        String yearHigitConsumption = memberMessageFind.yearHigitConsumption;
        // Only non-empty numeric strings are formatted with StringUtil.setMoney; anything else
        // clears the field, so submit sends an empty amount.
        if (!StringUtil.isEmpty(yearHigitConsumption) && StringUtil.isNum(yearHigitConsumption)) {
            etFsitHighSale.setText(StringUtil.setMoney(yearHigitConsumption));
        } else {
            etFsitHighSale.setText("");
        }
        //年消费
        String yearConsumption = memberMessageFind.yearConsumption;
        if (!StringUtil.isEmpty(yearConsumption) && StringUtil.isNum(yearConsumption)) {
            etFsitYearSela.setText(StringUtil.setMoney(yearConsumption));
        } else {
            etFsitYearSela.setText("");
        }

        etFsitCtInterest.setText(memberMessageFind.hobby);
        //设置所属门店
        tvFsitSelectStore.setText(memberMessageFind.storeName);
        etFsitExceptionalCase.setText(memberMessageFind.exceptionalCase);
        //消费方式
        expensePattern = memberMessageFind.expensePattern;
        tvFsitSelaType.setText(memberMessageFind.expensePatternStr);
        isAutonomy = memberMessageFind.isAutonomy;
        etFsitImportant.setText(memberMessageFind.intensiveField);

        //自主销售 是 否
        if ("100".equals(isAutonomy)) {
            cbFsitIsAutoSaleYes.setChecked(false);
            cbFsitIsAutoSaleNo.setChecked(true);
        }
        if ("101".equals(isAutonomy)) {
            cbFsitIsAutoSaleYes.setChecked(true);
            cbFsitIsAutoSaleNo.setChecked(false);
        }
        //初始化头像
        if (!StringUtil.isEmpty(memberMessageFind.customerProfile)) {
            Glide.with(getApplicationContext()).load(memberMessageFind.customerProfile).placeholder(R.drawable.img_user_photo_upload).into(imgFiveSenseInvitePhoto);
        } else {
            imgFiveSenseInvitePhoto.setImageResource(R.drawable.img_user_photo_upload);
        }


    }


    @Override
    public void loadData() {
        getMarriedStatus();
    }

    /**
     * Issues three independent lookups (marriage, expense pattern, age ranges). Each one ignores a
     * null or empty result and leaves the matching list unchanged.
     */
    private void getMarriedStatus() {
        //婚姻状态
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("marriage", 1), new OnNextListener<HttpResp<ArrayList<AddColorModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddColorModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        if (httpResp.data.size() <= 0) {
                            return;
                        }
                        marriedStatusList = httpResp.data;
                        // Names are appended in response order so the popup index matches
                        // marriedStatusList. The first entry becomes the default only when no
                        // marriage code has been set yet.
                        if (!StringUtil.isListEmpty(marriedStatusList)) {
                            for (int i = 0; i < httpResp.data.size(); i++) {
                                marriedStatus.add(httpResp.data.get(i).name);
                            }
                            if (StringUtil.isEmpty(isMarried)) {
                                isMarried = marriedStatusList.get(0).value;
                                tvFsitMarried.setText(marriedStatus.get(0));
                            }

                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AddTargetCustomerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(AddTargetCustomerActivity.this, httpResp.msg);
                    }
                }
            }
        });

        //获取消费方式
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("expense_pattern", 0), new OnNextListener<HttpResp<ArrayList<ExpensePatternResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ExpensePatternResp>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        if (httpResp.data.size() <= 0) {
                            return;
                        }
                        expense = httpResp.data;
                        // Same pattern as marriage: names copied in order, with the first entry
                        // used as the default only when expensePattern is still empty.
                        if (!StringUtil.isListEmpty(expense)) {
                            for (int i = 0; i < httpResp.data.size(); i++) {
                                expenseNames.add(httpResp.data.get(i).name);
                            }
                            if (StringUtil.isEmpty(expensePattern)) {
                                expensePattern = expense.get(0).value;
                                tvFsitSelaType.setText(expenseNames.get(0));
                            }
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AddTargetCustomerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(AddTargetCustomerActivity.this, httpResp.msg);
                    }
                }
            }
        });


        //获取目标顾客年龄范围
        HttpManager.getInstance().dealHttp(this, new ExpensePatternApi("years", 2), new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        if (httpResp.data.size() <= 0) {
                            return;
                        }
                        // Until this arrives the birthday dialog is built from the initial empty
                        // list.
                        year = httpResp.data;
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AddTargetCustomerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(AddTargetCustomerActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Routes title, photo, birthday, marriage, expense and submit taps. The pickers open only
     * while isUpdate is true.
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_textview, R.id.linear_fist_phtoto, R.id.rela_fsit_birthday, R.id.tv_fsit_married, R.id.tv_fsit_selaType, R.id.btn_fsit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fsit:
                isNotEmpty();
                break;
            case R.id.linear_fist_phtoto:
                if (isUpdate) {
                    // ButtonUtils.isFastDoubleClick suppresses repeated taps on the same view id
                    // so only one picker opens.
                    if (!ButtonUtils.isFastDoubleClick(R.id.linear_fist_phtoto)) {
                        // Single photo with camera and preview, preselecting the current path. The
                        // result comes back under request code 101.
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setSelected(imgPaths)
                                .setShowGif(true)
                                .setPreviewEnabled(true)
                                .start(this, 101);
                    }
                }
                break;

            case R.id.rela_fsit_birthday:
                if (isUpdate) {
                    SelectYearDialog selectYearDialog = new SelectYearDialog(this, year);
                    selectYearDialog.show();
                    selectYearDialog.setClicklistener(new SelectYearDialog.ClickListenerInterface() {
                        @Override
                        public void doSubmit(int s) {
                            // remarksUrl "a,b" gives a window of current year minus a through
                            // current year minus b. For example, with current year Y, "20,30"
                            // gives start Y−20 and end Y−30. The local int named year shadows the
                            // list field from here on.
                            String str = year.get(s).remarksUrl;
                            if (!StringUtil.isEmpty(str)) {
                                String[] arr = str.split(",");
                                int year = Integer.parseInt(StringUtil.getCurrentYear());
                                int start = year - Integer.parseInt(arr[0]);
                                int end = year - Integer.parseInt(arr[1]);


                                // The dialog is dismissed only when remarksUrl is non-empty; an
                                // entry without it leaves the dialog open.
                                selectYearDialog.dismiss();
                                StringUtil.setOneDayTimeStartEnd(AddTargetCustomerActivity.this, tvFsitBirthday, false, start, end, tvYale);
                            }

                        }

                        @Override
                        public void doCancel() {
                            selectYearDialog.dismiss();
                        }
                    });
                }

                break;
            case R.id.title_left_imageview:
                finish();
                break;
            // Toggles editing. Turning it off only hides submit and disables fields; values
            // already typed stay in the views.
            case R.id.title_right_textview:
                if (isUpdate) {
                    title_right_textview.setText(getString(R.string.edit));
                    isUpdate = false;
                    btn_fsit.setVisibility(View.GONE);
                    setIsEdit(false);
                } else {
                    title_right_textview.setText(getString(R.string.cancel));
                    isUpdate = true;
                    btn_fsit.setVisibility(View.VISIBLE);
                    setIsEdit(true);
                }

                break;
            case R.id.tv_fsit_married:
                if (isUpdate) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_married)) {
                        // Popup flag 2 routes the chosen index to the marriage branch of
                        // selectPositon.
                        MyPopwindow popwindowa = new MyPopwindow(this, tvFsitMarried, marriedStatus, 2, 0, 0);
                        popwindowa.setCallBack(this);
                    }
                }
                break;
            case R.id.tv_fsit_selaType:
                if (isUpdate) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_selaType)) {
                        // Popup flag 1 routes the chosen index to the expense branch of
                        // selectPositon.
                        MyPopwindow popwindow2 = new MyPopwindow(this, tvFsitSelaType, expenseNames, 1, 0, 0);
                        popwindow2.setCallBack(this);
                    }
                }
                break;
            default:
                break;
        }
    }


    //设置是否可编辑
    private void setIsEdit(boolean b) {
        tvFsitCtName.setEnabled(b);
        etFsitChildrenSituation.setEnabled(b);
        etFsitHintJobSituation.setEnabled(b);
        etFsitImportant.setEnabled(b);
        etFsitCtInterest.setEnabled(b);
        etFsitExceptionalCase.setEnabled(b);
        etFsitYearSela.setEnabled(b);
        etFsitMenu.setEnabled(b);
        cbFsitMale.setClickable(b);
        cbFsitFemale.setClickable(b);
        cbFsitIsAutoSaleNo.setClickable(b);
        cbFsitIsAutoSaleYes.setClickable(b);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && data != null) {
            imgPaths.clear();
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            imgPaths.addAll(photos);
            // Only the local preview is set here; the file is uploaded later in btnSubmit.
            Bitmap bitmap = StringUtil.setPictureDegreeZero(imgPaths.get(0));
            imgFiveSenseInvitePhoto.setImageBitmap(bitmap);

        }
        if (requestCode == 1000 && data != null) {//复制扫描
            model = (TextRecognitionModel) data.getSerializableExtra("copyModel");
            setCopyModel();
        }
        // RepeatTargetCustomerActivity reports through isAdd whether the customer was saved there,
        // and this form then closes.
        if (requestCode == 100 && data != null) {
            boolean isAdd = data.getBooleanExtra("isAdd", false);
            if (isAdd) {
                finish();
            }
        }

    }

    /**
     * Recognition result from CopyActivity, read by setCopyModel.
     */
    TextRecognitionModel model;

    /*
     * 设置名片识别数据
     * */
    private void setCopyModel() {
        if (model != null) {
            tvFsitCtName.setText(StringUtil.isEmpty(model.getName()) ? "" : model.getName());
            // Gender "1" is kept as male; any other value, including null, is normalised to female
            // "0".
            gender = model.getGender();
            if ("1".equals(gender)) {
                cbFsitFemale.setChecked(false);
                cbFsitMale.setChecked(true);
            } else {
                gender = "0";
                cbFsitFemale.setChecked(true);
                cbFsitMale.setChecked(false);
            }
            String birth = model.getBirth();
            // A birth value containing a space is cut at the first space and its year taken before
            // the first hyphen. A value without a space clears both birthday and age.
            if (!StringUtil.isEmpty(birth) && birth.contains(" ")) {
                birth = birth.split(" ")[0];
                int year = Integer.parseInt(birth.split("-")[0]);
                tvYale.setText(""+StringUtil.getAge(year));
            } else {
                birth = "";
                tvYale.setText("");
            }
            tvFsitBirthday.setText(birth);
            if (!StringUtil.isEmpty(model.getIsMarriedStr())) {
                tvFsitMarried.setText(model.getIsMarriedStr());
                isMarried = model.getIsMarried();
            }
            etFsitChildrenSituation.setText(StringUtil.isEmpty(model.getIsChild()) ? "" : model.getIsChild());
            etFsitHintJobSituation.setText(StringUtil.isEmpty(model.getJobMsg()) ? "" : model.getJobMsg());
            etFsitCtInterest.setText(StringUtil.isEmpty(model.getHobby()) ? "" : model.getHobby());
            etFsitExceptionalCase.setText(StringUtil.isEmpty(model.getExceptionalCase()) ? "" : model.getExceptionalCase());
            etFsitHighSale.setText(StringUtil.isEmpty(model.getYearHigitConsumption()) ? "" : model.getYearHigitConsumption());
            etFsitYearSela.setText(StringUtil.isEmpty(model.getYearConsumption()) ? "" : model.getYearConsumption());
            etFsitImportant.setText(StringUtil.isEmpty(model.getIntensiveField()) ? "" : model.getIntensiveField());

        }
    }

    /**
     * Checks name, then gender, then birthday, and shows a toast only for the first one missing.
     * Submission starts only when all three are present.
     */
    private void isNotEmpty() {
        if (StringUtil.isEmpty(tvFsitCtName.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.select_customerInfo));
        } else if (!cbFsitFemale.isChecked() && !cbFsitMale.isChecked()) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_ct_gender));
        } else if (StringUtil.isEmpty(tvFsitBirthday.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_birth));
        } else {
            btnSubmit();
        }
    }

    /**
     * Shows the wait dialog, then uploads the picked photo when there is one before running the
     * same add, duplicate-check or update routing. Without a photo that routing runs directly on
     * the current thread.
     */
    private void btnSubmit() {
        dialog = new MyWaitDialog(this);
        dialog.show();
        // 已选择头像时先上传头像
        if (!StringUtil.isListEmpty(imgPaths) && !imgPaths.contains("http")) {
            // The object key is AipService.objectKeys followed by the full local file path, and
            // that key is what ctPhoto stores.
            final String storageURl = AipService.objectKeys;
            final String objectKey = storageURl + imgPaths.get(0);
            PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(imgPaths.get(0)));
            MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    dialog.dismiss();
                    ctPhoto = objectKey;
                    // The OSS callback runs off the main thread, and isRepeat, addCt and update
                    // show Toasts and start requests, so they run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (idAdd) {//增加
                                if ("1".equals(flag)) {
                                    isRepeat();
                                } else {
                                    addCt();
                                }
                            } else {
                                update();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // No request is sent after a failed upload, ctPhoto keeps its previous value,
                    // and the toast uses showToastNotMain because this callback is not on the main
                    // thread.
                    dialog.dismiss();
                    String info = "";
                    // 请求异常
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
                    ToastUtil.showToastNotMain(AddTargetCustomerActivity.this, "网络异常，请检查网络");
                    Log.e("----", "----info:" + info);
                }
            });
        } else {    // 未选择头像
            if (idAdd) {//增加
                if ("1".equals(flag)) {
                    isRepeat();
                } else {
                    addCt();
                }

            } else {
                update();
            }
        }

    }

    /**
     * Asks the server for customers in this store matching the entered name and phone. An empty
     * result goes straight to addCt; otherwise the duplicates and the pending data move to
     * RepeatTargetCustomerActivity.
     */
    private void isRepeat() {
        RepeatCustomerListApi aspi = new RepeatCustomerListApi(storeId, tvFsitCtName.getText().toString().trim(), tvFiveSenseInvitePhone.getText().toString().trim(), "");
        HttpManager.getInstance().dealHttp(this, aspi, new OnNextListener<HttpResp<ArrayList<CustomerSelectModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<CustomerSelectModel>> httpResp) {
                dialog.dismiss();
                if (httpResp.isOk()) {
                    repeatCtList.clear();
                    if (httpResp.data != null) {
                        repeatCtList.addAll(httpResp.data);
                    }
                    if (StringUtil.isListEmpty(repeatCtList)) {
                        addCt();
                    } else {
                        // Built from the same form values and argument order as addCt's request,
                        // plus storeName, so the next screen can save the customer itself.
                        NewRepeatTargetModel model = new NewRepeatTargetModel(storeId, "", "", isMarried,
                                etFsitChildrenSituation.getText().toString(),
                                etFsitHintJobSituation.getText().toString(),
                                etFsitHighSale.getText().toString().replace(",", "").trim(),
                                "", etFsitYearSela.getText().toString().replace(",", "").trim()
                                , expensePattern, etFsitCtInterest.getText().toString(),
                                etFsitExceptionalCase.getText().toString(),
                                etFsitMenu.getText().toString(), "", "",
                                tvFsitBirthday.getText().toString(), SPUtil.getString("userid", ""),
                                "", tvFsitCtName.getText().toString(), gender, ActivityDetailsActivity.activityStoreId, "", "", "", isAutonomy,
                                etFsitImportant.getText().toString(), "", "", "", "", "", "", ctPhoto, "", "", "", "", "", storeName);
                        String photo = "";
                        if (!StringUtil.isListEmpty(imgPaths)) {
                            photo = imgPaths.get(0);
                        }
                        // Request code 100: when that screen returns isAdd true, onActivityResult
                        // closes this form.
                        startActivityForResult(new Intent(AddTargetCustomerActivity.this, RepeatTargetCustomerActivity.class).putExtra("list", repeatCtList).putExtra("model", model).putExtra("photo", photo).putExtra("activityTrainingId", activityTrainingId).putExtra("year", tvYale.getText().toString()), 100);
                    }
                } else {

                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AddTargetCustomerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(AddTargetCustomerActivity.this, httpResp.msg);
                    }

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
     * Sends the edited values for memberMessageFind.id. Text fields are trimmed except the remark.
     * On success it posts ReadEvent(8), sets RESULT_OK and closes.
     */
    private void update() {
        UpdateMemberMessageApi api = new UpdateMemberMessageApi(memberMessageFind.id,
                isMarried,
                etFsitChildrenSituation.getText().toString().trim(),
                gender,
                etFsitHintJobSituation.getText().toString().trim(),
                etFsitHighSale.getText().toString().trim().replace(",", ""),
                expensePattern,
                etFsitYearSela.getText().toString().trim().replace(",", ""),
                etFsitCtInterest.getText().toString().trim(),
                etFsitExceptionalCase.getText().toString().trim(),
                etFsitMenu.getText().toString(),
                isAutonomy,
                etFsitImportant.getText().toString().trim(),
                "",
                tvFsitBirthday.getText().toString().trim(),
                "",
                tvFsitCtName.getText().toString().trim(),
                "", storeId,
                tvFsitSelectStore.getText().toString().trim(),
                ctPhoto, "", "", "",
                "", "", true,activityTrainingId);
        // 创建Api
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                dialog.dismiss();
                if (httpResp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(8));
                    ToastUtil.showToast(AddTargetCustomerActivity.this, "修改成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AddTargetCustomerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(AddTargetCustomerActivity.this, httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                dialog.dismiss();
            }
        });
    }

    //添加顾客
    private void addCt() {
        // The current user's id comes from SPUtil under "userid", and the activity store id is
        // read from the static ActivityDetailsActivity.activityStoreId.
        String userId = SPUtil.getString("userid", "");
        NewFiveSenseInviteTableApi api = new NewFiveSenseInviteTableApi(storeId, "", "",
                isMarried,
                etFsitChildrenSituation.getText().toString(),
                etFsitHintJobSituation.getText().toString(),
                etFsitHighSale.getText().toString().replace(",", "").trim(),
                "", etFsitYearSela.getText().toString().replace(",", "").trim()
                , expensePattern, etFsitCtInterest.getText().toString(), etFsitExceptionalCase.getText().toString(),
                etFsitMenu.getText().toString(), "", "",
                tvFsitBirthday.getText().toString(), userId,
                "", tvFsitCtName.getText().toString(), gender, ActivityDetailsActivity.activityStoreId, "", "", "", isAutonomy,
                etFsitImportant.getText().toString(), "", "", "", "", "", "", ctPhoto, "", "", "", "", "", true,activityTrainingId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                dialog.dismiss();
                if (resp.isOk()) {//添加顾客成功
                    // ReadEvent(3) is posted before the dialog, so subscribers are notified
                    // whichever button is chosen.
                    EventBus.getDefault().post(new ReadEvent(3));
                    final MyStoreDialog dialogss = new MyStoreDialog(AddTargetCustomerActivity.this, "顾客信息已经成功录入，可在顾客列表进行信息查看", true, "返回列表", "继续添加");
                    dialogss.show();
                    dialogss.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            dialogss.dismiss();
                            finish();
                            if (SaleSelectStoreActivity.instance != null) {
                                SaleSelectStoreActivity.instance.finish();
                            }
                        }

                        @Override
                        public void doSubmit() {
                            dialogss.dismiss();
                            goAdd();
                        }
                    });

                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(AddTargetCustomerActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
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
     * Replaces this form with a fresh one for the same store, flag and activityTrainingId. No
     * memberId is passed, so the new form starts in add mode with empty fields.
     */
    private void goAdd() {
        finish();
        startActivity(new Intent(AddTargetCustomerActivity.this, AddTargetCustomerActivity.class).putExtra("storeId", storeId).putExtra("storeName", storeName).putExtra("flag", flag).putExtra("activityTrainingId", activityTrainingId));
    }

    //多选按钮选择事件
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


        switch (compoundButton.getId()) {
            case R.id.cb_fsit_female://女
                if (b) {
                    cbFsitFemale.setChecked(true);
                    cbFsitMale.setChecked(false);
                    gender = "0";

                }
                break;
            case R.id.cb_fsit_isAutoSale_no://否
                if (b) {
                    cbFsitIsAutoSaleNo.setChecked(true);
                    cbFsitIsAutoSaleYes.setChecked(false);
                    isAutonomy = "100";

                }
                break;

            case R.id.cb_fsit_isAutoSale_yes://是
                if (b) {
                    cbFsitIsAutoSaleYes.setChecked(true);
                    cbFsitIsAutoSaleNo.setChecked(false);
                    isAutonomy = "101";

                }
                break;
            case R.id.cb_fsit_male://男
                if (b) {
                    cbFsitMale.setChecked(true);
                    cbFsitFemale.setChecked(false);
                    gender = "1";
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void selectPositon(int i, String str, int flag) {
        switch (flag) {
            case 1:
                expensePattern = expense.get(i).value;
                tvFsitSelaType.setText(str);
                break;
            case 2:
                isMarried = marriedStatusList.get(i).value;
                tvFsitMarried.setText(str);
                break;
            default:
                break;
        }
    }


    /**
     * Adds the red-star drawable to eight label views to mark them as required. Submission itself
     * checks only the fields in isNotEmpty.
     */
    private void setVisib() {
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tvFiveSenseInvite11, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tvFiveSenseInvite10, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tvFiveSenseInvite03, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tvFiveSenseInvite04, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tvFiveSenseInvite05, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tvFiveSenseInvite03money, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tvFiveSenseInvite19, R.drawable.img_red_star);
        StringUtil.setTvDrawableRigthClear(getApplicationContext(), tv_fiveSenseInvite_20, R.drawable.img_red_star);
    }
}
