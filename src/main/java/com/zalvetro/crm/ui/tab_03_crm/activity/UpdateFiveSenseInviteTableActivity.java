/*
 * Edits an existing customer's profile. The member id from the launching intent drives a detail
 * request whose fields fill the form, while four dictionary requests load the choice lists for
 * marital status, education, spending pattern and age brackets. On submit the fields are checked
 * in order; then a newly picked avatar and any local photos are uploaded to OSS storage, and only
 * after the last upload succeeds is the update request sent with the collected object keys. The
 * counters num, size and round and the parallel lists imgPicPaths and photoUrlList are shared by
 * these asynchronous callbacks, and each failure path resets them so that the next submit starts
 * over. A saved update posts a refresh event, deletes the stored photos the user removed, and
 * closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.MemberMessageFindApi;
import com.zalvetro.crm.http.api.UpdateMemberMessageApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.ExpensePatternResp;
import com.zalvetro.crm.http.resp.MemberMessageResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.SelectAllChainStoreActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyWaitDialog;
import com.zalvetro.crm.view.SelectYearDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

import static com.zalvetro.crm.util.StringUtil.isBlank;
import static com.zalvetro.crm.util.StringUtil.isEmpty;
import static com.zalvetro.crm.util.StringUtil.isListEmpty;
import static com.zalvetro.crm.util.StringUtil.setMoney;

/**
 * Serves as the popup callback for the three choice lists through selectPositon, and as the
 * check-change listener that makes the gender pair and the personal-sale pair behave like radio
 * buttons.
 */
public class UpdateFiveSenseInviteTableActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_fiveSenseInvite_phone)
    EditText tv_fiveSenseInvite_phone;
    @BindView(R.id.tv_fsit_ctName)
    EditText tvFsitCtName;
    @BindView(R.id.tv_fsit_birthday)
    TextView tvFsitBirthday;
    @BindView(R.id.tv_fsit_ct_year)
    TextView tvYale;
    @BindView(R.id.et_fsit_ctInterest)
    EditText etFsitCtInterest;
    @BindView(R.id.et_fsit_religion)
    EditText et_fsit_religion;
    @BindView(R.id.tv_fsit_selectStore)
    TextView tv_fsit_selectStore;
    @BindView(R.id.rela_store)
    RelativeLayout rela_store;
    @BindView(R.id.et_fsit_exceptionalCase)
    EditText etFsitExceptionalCase;
    @BindView(R.id.et_fsit_important)
    EditText et_fsit_important;
    @BindView(R.id.et_fsit_limit)
    EditText et_fsit_limit;
    @BindView(R.id.edit_content_gray)
    EditText etFsitMenu;
    @BindView(R.id.tv_edit_length_gray)
    TextView tvEditLengthGray;
    @BindView(R.id.tv_fsit_selaType)
    TextView tvFsitSelaType;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.cb_fsit_female)
    CheckBox cb_fsit_female;
    @BindView(R.id.cb_fsit_male)
    CheckBox cb_fsit_male;
    @BindView(R.id.et_fsit_childrenSituation)
    EditText etFsitChildrenSituation;
    @BindView(R.id.et_fsit_hintJobSituation)
    EditText etFsitHintJobSituation;
    @BindView(R.id.et_fsit_highSale)
    EditText etFsitHighSale;
    @BindView(R.id.et_fsit_yearSela)
    EditText etFsitYearSela;
    /**
     * Index 0 is the "yes" box and maps to isAutonomy "101". Index 1 is the "no" box and maps to
     * "100". onCheckedChanged keeps at most one of the two checked.
     */
    @BindViews({R.id.cb_fsit_isAutoSale_yes, R.id.cb_fsit_isAutoSale_no})
    CheckBox[] checkBox;//是否亲自销售
    @BindView(R.id.gv_fsit_userUpdatePic)
    GridView gv_fsit_userUpdatePic;
    @BindView(R.id.rela_new)
    RelativeLayout rela_new;
    @BindView(R.id.img_fiveSenseInvite_photo)
    CircleImageView img_fiveSenseInvite_photo;
    @BindView(R.id.tv_fsit_education)
    TextView tv_education;
    @BindView(R.id.rela_photo)
    RelativeLayout rela_photo;
    @BindView(R.id.rela_fiveSenseInvite_photo)
    RelativeLayout rela_fiveSenseInvite_photo;
    @BindView(R.id.cb_fsit_oldPeople)
    CheckBox cbFsitOldPeople;
    @BindView(R.id.cb_fsit_newPeople)
    CheckBox cbFsitNewPeople;
    @BindView(R.id.tv_fsit_city)
    TextView tv_fsit_city;
    @BindView(R.id.tv_fsit_married)
    TextView tv_fsit_married;
    @BindView(R.id.img_fsit_arrow)
    ImageView img_fsit_arrow;
    @BindView(R.id.et_fsit_yearSaleTime)
    EditText et_yearSaleTime;

    /**
     * Spending-pattern dictionary entries. Each entry's value is what the update sends, and
     * expenseNames holds their names in the same order, so one popup position indexes both lists.
     */
    List<ExpensePatternResp> expense = new ArrayList<>();
    /**
     * Education dictionary entries, kept parallel to educationLists by index in the same way, so a
     * popup position picks both the name shown and the value sent.
     */
    List<ContractEndDateModel> educationList = new ArrayList<>();
    /**
     * Marital-status dictionary entries, kept parallel to marriedStatus by index. selectPositon
     * relies on that shared order when flag is 2.
     */
    List<AddColorModel> marriedStatusList = new ArrayList<>();
    List<String> expenseNames = new ArrayList<>();
    List<String> marriedStatus = new ArrayList<>();
    List<String> educationLists = new ArrayList<>();
    /**
     * Created anew on each submit that passes validation. It is dismissed by whichever callback
     * ends the upload and save chain, whether that chain succeeds or fails.
     */
    MyWaitDialog dialog;
    /**
     * Object key of the avatar uploaded during this submit, sent as-is by upload(). It stays empty
     * when no new avatar was picked, and a rejected or failed save clears it so the avatar is
     * uploaded again on the next submit.
     */
    String ctPhoto = "";
    /**
     * isMarried, degreeOfEducation and expensePattern hold the dictionary values that the update
     * sends. They are filled from the detail, replaced by popup choices, or set to a list's first
     * entry while still empty.
     */
    String isMarried = "";
    String degreeOfEducation = "";
    String expensePattern = "";
    /**
     * Starts as the customer's current store from the detail. A store picked in
     * SelectAllChainStoreActivity replaces it, and it is also handed to that screen as the current
     * selection.
     */
    String storeId = "";
    /**
     * Counts the imgPicPaths entries without "http" at submit time. It is only ever incremented,
     * never assigned, so every failure path sets it back to 0; otherwise a second submit would
     * double the count.
     */
    int size;//获取从相册选择的图片总数量
    /**
     * "0" means female and "1" means male. setDetail and onCheckedChanged keep this value in step
     * with the two gender boxes.
     */
    String gender = "0";
    /**
     * "101" means the customer sells personally and "100" means they do not. These values mirror
     * checkBox[0] and checkBox[1].
     */
    String isAutonomy = "101";
    String activityId;
    String id = "";
    /**
     * The loaded detail. It stays null until getFind succeeds, and upload() reads its id for the
     * update, so a save needs the detail to have arrived first.
     */
    MemberMessageResp.MemberMessageFindBean memberMessageFind;
    private HTPhotoPickerNewAdapter pickerAdapter;
    String provinceCode = "";
    String cityCode = "";

    /**
     * The avatar just picked, if any. The avatar picker is started with a count of 1, so only the
     * first entry is ever used.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Photos shown in the grid. Entries loaded from the server are URLs containing "http", while
     * entries picked on the device are local file paths. Only the local ones are uploaded on
     * submit.
     */
    private ArrayList<String> imgPicPaths = new ArrayList<>();
    /**
     * Object keys sent as the customer's photos. The list starts with the keys of the server
     * photos, in the same order as their grid entries, and gains one key for each upload that
     * succeeds.
     */
    private List<String> photoUrlList = new ArrayList<>();
    /** Keys of stored photos removed in this edit; their objects are deleted once the member is saved without them. */
    private List<String> removedKeys = new ArrayList<>();
    /**
     * One more than the number of photo uploads that have succeeded in the current submit. So num
     * - 1 is how many keys this submit has appended to photoUrlList, which is exactly what the
     * failure paths strip off the end.
     */
    int num = 1;
    /** Bumped when an upload of a submit fails, so callbacks of that submit's other uploads are dropped. */
    int round;
    /**
     * Age-bracket entries for the birthday dialog. Each entry's remarksUrl holds two
     * comma-separated numbers that doSubmit turns into a range of birth years.
     */
    List<StorefrontLevelModel> year = new ArrayList<>();
    /**
     * Identifies the customer whose detail getFind requests. It comes from the launching intent's
     * "memberId" extra.
     */
    String memberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_customer_info);
        ButterKnife.bind(this);
        memberId = getIntent().getStringExtra("memberId");
        initView();
        // The dictionary requests are issued before the detail request, and the responses may
        // arrive in either order. If a dictionary arrives first, it fills a default that setDetail
        // then overwrites; if it arrives second, it only defaults a value the detail left empty.
        getMarriedStatus();

        getFind();
    }

    /**
     * Hides the rows that only a new entry uses and binds the photo grid to imgPicPaths, with a
     * limit of 9 photos.
     */
    public void initView() {
        titleTextview.setText("顾客详情");
        rela_new.setVisibility(View.GONE);
        rela_photo.setVisibility(View.GONE);
        pickerAdapter = new HTPhotoPickerNewAdapter(getApplicationContext(), imgPicPaths);
        pickerAdapter.setMaxSize(9);
        gv_fsit_userUpdatePic.setAdapter(pickerAdapter);
        //限制输入框输入的金额范围
        StringUtil.moneyFormat(etFsitHighSale, 9);
        StringUtil.moneyFormat(etFsitYearSela, 9);
        //限制ETM输入的个数
        StringUtil.setEtLength(tvEditLengthGray, etFsitMenu, 2000);
        // The listeners are attached before the detail request goes out, so the setChecked calls
        // in setDetail also pass through onCheckedChanged whenever they change a box's state.
        cb_fsit_female.setOnCheckedChangeListener(this);
        cb_fsit_male.setOnCheckedChangeListener(this);
        checkBox[0].setOnCheckedChangeListener(this);
        checkBox[1].setOnCheckedChangeListener(this);
        gv_fsit_userUpdatePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size lies beyond the last photo, so it opens the
                // picker with the current entries preselected. A tap on a photo instead opens the
                // enlarged view and uses the photo's index as the request code, which
                // onActivityResult reads back in the 0 to 8 range.
                if (position == imgPicPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setSelected(imgPicPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(UpdateFiveSenseInviteTableActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bun = new Bundle();
                    bun.putStringArrayList("imgPaths", imgPicPaths);
                    bun.putInt("position", position);
                    goToActivityForResult(getApplicationContext(), EnlargePicActivity.class, bun, position);
                }
            }
        });
    }
    /**
     * Loads the customer's detail and hands it to setDetail. A response carrying Constant.CODE
     * goes to Constant.setLoginOut; any other error only shows its message as a toast.
     */
    private void getFind() {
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
                        Constant.setLoginOut(UpdateFiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    //查询详情后设置页面信息
    private void setDetail() {
        // Copies each detail field into its view and into the state that upload() later sends.
        // Values backed by a dictionary keep both the code (the field) and its display name (the
        // view text).
        etFsitMenu.setText(memberMessageFind.remark);

        storeId = memberMessageFind.storeId;
        tvFsitCtName.setText(memberMessageFind.name);
        // If the birth value is blank, year stays 0 and that 0 is still passed to
        // StringUtil.getAge.
        int year = 0;
        if (!isBlank(memberMessageFind.birth)) {
            // The birth value is split at its first space, and the part before it is shown as the
            // date. The text before the first dash of that part is parsed as the year, so a value
            // that does not begin with digits throws NumberFormatException here.
            String[] birth = memberMessageFind.birth.split(" ");
            tvFsitBirthday.setText(birth[0]);
            year = Integer.parseInt(birth[0].split("-")[0]);
        }

        tvYale.setText(StringUtil.getAge(year) + "");
        isMarried = memberMessageFind.isMarried;
        tv_fsit_married.setText(memberMessageFind.isMarriedStr);
        // Any gender other than "0", including a missing one, selects the male box and sets gender
        // to "1".
        if ("0".equals(memberMessageFind.gender)) {
            cb_fsit_male.setChecked(false);
            cb_fsit_female.setChecked(true);
            gender = "0";
        } else {
            cb_fsit_male.setChecked(true);
            cb_fsit_female.setChecked(false);
            gender = "1";
        }
        etFsitChildrenSituation.setText(memberMessageFind.isChild);
        etFsitHintJobSituation.setText(memberMessageFind.jobMsg);
        String yearHigitConsumption = memberMessageFind.yearHigitConsumption;
        // The amounts are shown, formatted by setMoney, only when they are non-empty and numeric.
        // Anything else leaves the field empty, so validation then asks for it.
        if (!isEmpty(yearHigitConsumption) && StringUtil.isNum(yearHigitConsumption)) {
            etFsitHighSale.setText(setMoney(yearHigitConsumption));
        } else {
            etFsitHighSale.setText("");
        }

        String yearConsumption = memberMessageFind.yearConsumption;
        if (!isEmpty(yearConsumption) && StringUtil.isNum(yearConsumption)) {
            etFsitYearSela.setText(setMoney(yearConsumption));
        } else {
            etFsitYearSela.setText("");
        }
        et_fsit_religion.setText(memberMessageFind.religiousBelief);
        etFsitCtInterest.setText(memberMessageFind.hobby);
        tv_fsit_selectStore.setText(memberMessageFind.storeName);
        etFsitExceptionalCase.setText(memberMessageFind.exceptionalCase);
        expensePattern = memberMessageFind.expensePattern;
        tvFsitSelaType.setText(memberMessageFind.expensePatternStr);
        isAutonomy = memberMessageFind.isAutonomy;
        // Any value other than "101" checks the "no" box. If that changes the box's state,
        // onCheckedChanged then rewrites isAutonomy to "100".
        if ("101".equals(isAutonomy)) {
            checkBox[0].setChecked(true);
            checkBox[1].setChecked(false);
        } else {
            checkBox[0].setChecked(false);
            checkBox[1].setChecked(true);
        }
        degreeOfEducation = memberMessageFind.degreeOfEducation;
        if (!isEmpty(memberMessageFind.degreeOfEducationStr)) {
            tv_education.setText(memberMessageFind.degreeOfEducationStr);
        }

        // The region codes are kept even if their names are missing. The label is set only when
        // both the province name and the city name are present, and it is the two names joined
        // with no separator.
        provinceCode = memberMessageFind.regionProvinceCode;
        cityCode = memberMessageFind.regionCityCode;
        if (!isEmpty(memberMessageFind.regionProvinceCodeStr) && !isEmpty(memberMessageFind.regionCityCodeStr)) {
            tv_fsit_city.setText(memberMessageFind.regionProvinceCodeStr + memberMessageFind.regionCityCodeStr);
        }
        et_yearSaleTime.setText(isEmpty(memberMessageFind.yearConsumptionFrequency) ? "" : memberMessageFind.yearConsumptionFrequency);
        et_fsit_important.setText(memberMessageFind.intensiveField);
        et_fsit_limit.setText(memberMessageFind.taboo);
        // When the display string contains a comma, the URLs from customerPhotosStr go to the grid
        // and the keys from customerPhotos go to photoUrlList, each split on commas, so that index
        // i in both lists refers to the same photo. A single photo is added to both lists from
        // customerPhotosStr.
        if (!isEmpty(memberMessageFind.customerPhotosStr)) {
            if (memberMessageFind.customerPhotosStr.contains(",")) {
                String[] s = memberMessageFind.customerPhotosStr.split(",");
                imgPicPaths.addAll(StringUtil.getStatusList(s));
                String[] photoUrlStr = memberMessageFind.customerPhotos.split(",");
                photoUrlList.addAll(StringUtil.getStatusArrayList(photoUrlStr));
            } else {
                imgPicPaths.add(memberMessageFind.customerPhotosStr);
                photoUrlList.add(memberMessageFind.customerPhotosStr);
            }
            pickerAdapter.notifyDataSetChanged();
        }
        String chainFlag = memberMessageFind.chainFlag;
        String isDeal = memberMessageFind.isDeal;
        // The store row becomes clickable, with its arrow shown, only when chainFlag and isDeal
        // are both "101". Otherwise the store that was loaded cannot be changed on this screen.
        if (!isEmpty(chainFlag) && !isEmpty(isDeal)) {
            if ("101".equals(chainFlag) && "101".equals(isDeal)) {
                img_fsit_arrow.setVisibility(View.VISIBLE);
                rela_store.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivityForResult(new Intent(getApplicationContext(), SelectAllChainStoreActivity.class).putExtra("storeId", storeId), 1002);
                    }
                });
            }
        }

        // Shows the stored avatar through Glide, with the upload placeholder shown while it loads.
        // The placeholder image alone is used when the customer has no avatar.
        if (!isEmpty(memberMessageFind.customerProfile)) {
            Glide.with(getApplicationContext()).load(memberMessageFind.customerProfile).placeholder(R.drawable.img_user_photo_upload).into(img_fiveSenseInvite_photo);
        } else {
            img_fiveSenseInvite_photo.setImageResource(R.drawable.img_user_photo_upload);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch here needs RESULT_OK, so a cancelled picker or enlarged view changes
        // nothing. The request codes are 1002 for the store, 101 for the avatar,
        // PhotoPicker.REQUEST_CODE for the grid, and a photo index from 0 to 8 for removal.
        if (resultCode == RESULT_OK) {
            //选择所在门店
            if (requestCode == 1002 && data != null) {
                // Each extra is applied only when it is non-empty, so a result without a store id
                // or store name keeps the previous value.
                if (!isEmpty(data.getStringExtra("storeId"))) {
                    storeId = data.getStringExtra("storeId");
                }
                if (!StringUtil.isEmpty(data.getStringExtra("storeName"))) {
                    tv_fsit_selectStore.setText(data.getStringExtra("storeName"));
                }
            }
            //上传头像
            if (requestCode == 101 && data != null) {
                // The new pick replaces any earlier one, and its first file is decoded straight
                // into the round avatar view. Nothing is uploaded until submit.
                imgPaths.clear();
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                imgPaths.addAll(photos);
                Bitmap bitmap = BitmapFactory.decodeFile(imgPaths.get(0));
                img_fiveSenseInvite_photo.setImageBitmap(bitmap);
            }
            //上传照片
            if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                // The picker was seeded with the current entries, so its result replaces the whole
                // grid list rather than being appended to it.
                imgPicPaths.clear();
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                imgPicPaths.addAll(photos);
                pickerAdapter.notifyDataSetChanged();
            }
            //点击已上传的照片
            if(resultCode == RESULT_OK && requestCode >=0 && requestCode<=8){
                // Only entries containing "http" were loaded from the server, so only those have a
                // stored object to delete. Its key, at the same index in photoUrlList, waits in
                // removedKeys until the member is saved without it.
                if (imgPicPaths.get(requestCode).contains("http")) {
                    removedKeys.add(photoUrlList.remove(requestCode));
                }
                imgPicPaths.remove(requestCode);
                pickerAdapter.notifyDataSetChanged();


            }

        }
    }
    /**
     * Deletes a removed photo's stored object. It runs as the screen closes after the save, so it
     * shows no wait dialog that would outlive the screen.
     */
    private void deletePic(String key) {
        // Deletes from the same bucket that the uploads write to. A successful delete needs no
        // further action.
        DeleteObjectRequest delete = new DeleteObjectRequest("jyxm-crm", key);
        MyApplication.oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The failure callback runs off the main thread, so the toast is posted there.
                ToastUtil.showToastNotMain(UpdateFiveSenseInviteTableActivity.this, "网络异常");
            }
        });
    }
    /**
     * Requests the four dictionaries in parallel. Each OK response fills a value list and a name
     * list in the same order, and error responses are handled as in getFind. The marriage,
     * education and spending lists also pick their first entry when the matching value is still
     * empty.
     */
    private void getMarriedStatus() {
        ExpensePatternApi statusApi = new ExpensePatternApi("marriage", 1);
        HttpManager.getInstance().dealHttp(this, statusApi, new OnNextListener<HttpResp<ArrayList<AddColorModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddColorModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        marriedStatusList = httpResp.data;
                        for (int i = 0; i < httpResp.data.size(); i++) {
                            marriedStatus.add(httpResp.data.get(i).name);
                        }
                        // Uses the first status only if the detail has not supplied one yet. For
                        // example, if this response lands before getFind's response, the default
                        // shows briefly until setDetail replaces it.
                        if (isEmpty(isMarried)) {
                            isMarried = marriedStatusList.get(0).value;
                            tv_fsit_married.setText(marriedStatus.get(0));
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(UpdateFiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(UpdateFiveSenseInviteTableActivity.this, httpResp.msg);
                    }
                }
            }
        });

        ExpensePatternApi educationApi = new ExpensePatternApi("degree_of_education", 3);
        HttpManager.getInstance().dealHttp(this, educationApi, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        educationList = httpResp.data;
                        if (!isListEmpty(educationList)) {
                            for (int i = 0; i < httpResp.data.size(); i++) {
                                educationLists.add(httpResp.data.get(i).name);
                            }
                            // Same defaulting rule as marital status: the first education entry is
                            // used only while degreeOfEducation is empty.
                            if (isEmpty(degreeOfEducation)) {
                                degreeOfEducation = educationList.get(0).value;
                                tv_education.setText(educationLists.get(0));
                            }
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(UpdateFiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(UpdateFiveSenseInviteTableActivity.this, httpResp.msg);
                    }
                }
            }
        });

        final ExpensePatternApi expenseApi = new ExpensePatternApi("expense_pattern", 0);
        HttpManager.getInstance().dealHttp(this, expenseApi, new OnNextListener<HttpResp<ArrayList<ExpensePatternResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ExpensePatternResp>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        expense = httpResp.data;
                        if (!isListEmpty(expense)) {
                            for (int i = 0; i < httpResp.data.size(); i++) {
                                expenseNames.add(httpResp.data.get(i).name);
                            }
                            // Same defaulting rule again: the first spending pattern is used only
                            // while expensePattern is empty.
                            if (isEmpty(expensePattern)) {
                                expensePattern = expense.get(0).value;
                                tvFsitSelaType.setText(expenseNames.get(0));
                            }
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(UpdateFiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(UpdateFiveSenseInviteTableActivity.this, httpResp.msg);
                    }
                }
            }
        });

        ExpensePatternApi yearApi = new ExpensePatternApi("years", 2);
        HttpManager.getInstance().dealHttp(this, yearApi, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        // Only stored here, with no default chosen; the birthday dialog reads this
                        // list when it opens. Until the response arrives, the dialog receives an
                        // empty list.
                        year = httpResp.data;
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(UpdateFiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(UpdateFiveSenseInviteTableActivity.this, httpResp.msg);
                    }
                }
            }
        });

    }



    /**
     * The three hooks below are required by BaseActivity and left empty; this screen does all of
     * its setup from onCreate.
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

    @OnClick({R.id.btn_edit_fsit, R.id.tv_fsit_selaType, R.id.rela_fsit_city, R.id.title_left_imageview,
            R.id.tv_fsit_education, R.id.tv_fsit_married, R.id.rela_fsit_birthday, R.id.rela_fiveSenseInvite_photo})
    public void onViewClicked(View view) {
        // Each action except back is wrapped in ButtonUtils.isFastDoubleClick, keyed by the view's
        // id, so a quick second tap does not start the same action twice.
        switch (view.getId()) {
            case R.id.btn_edit_fsit:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_edit_fsit)) {
                    isNotEmpty();
                }
                break;
            case R.id.rela_fiveSenseInvite_photo:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_fiveSenseInvite_photo)) {
                    // The avatar picker uses a photo count of 1 and request code 101, with the
                    // current avatar pick preselected.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(UpdateFiveSenseInviteTableActivity.this, 101);
                }
                break;
            case R.id.rela_fsit_birthday:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_fsit_birthday)) {
                    // The dialog is built from whatever the years response has stored so far.
                    SelectYearDialog selectYearDialog = new SelectYearDialog(this,year);
                    selectYearDialog.show();
                    selectYearDialog.setClicklistener(new SelectYearDialog.ClickListenerInterface() {
                        @Override
                        public void doSubmit(int s) {
                            // Here year still refers to the bracket list; the int year declared
                            // just below shadows it only from that line on. With remarksUrl
                            // "20,30" and current year Y, start is Y − 20 and end is Y − 30, and
                            // both go to StringUtil.setOneDayTimeStartEnd along with the birthday
                            // and age views.
                            String str=year.get(s).remarksUrl;
                            if (!StringUtil.isEmpty(str)){
                                String[] arr=str.split(",");
                                int year= Integer.parseInt(StringUtil.getCurrentYear());
                                int start=year-Integer.parseInt(arr[0]);
                                int end=year-Integer.parseInt(arr[1]);
                                selectYearDialog.dismiss();
                                StringUtil.setOneDayTimeStartEnd(UpdateFiveSenseInviteTableActivity.this,tvFsitBirthday,false,start,end, tvYale);
                            }
                        }

                        @Override
                        public void doCancel() {
                            selectYearDialog.dismiss();
                        }
                    });
                }
                break;
            // Closes the screen without saving. Photos marked for removal are not deleted, because
            // deletion only follows a successful save.
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_fsit_education:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_education)) {
                    // The last MyPopwindow argument before the zeros is the flag that
                    // selectPositon receives back: 3 for education, 2 for marital status and 1 for
                    // spending pattern.
                    MyPopwindow popwindowa = new MyPopwindow(this, tv_education, educationLists, 3, 0, 0);
                    popwindowa.setCallBack(this);
                }
                break;
            case R.id.tv_fsit_married:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_married)) {
                    MyPopwindow popwindowa = new MyPopwindow(this, tv_fsit_married, marriedStatus, 2, 0, 0);
                    popwindowa.setCallBack(this);
                }
                break;
            case R.id.tv_fsit_selaType:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_fsit_selaType)) {
                    MyPopwindow popwindow2 = new MyPopwindow(this, tvFsitSelaType, expenseNames, 1, 0, 0);
                    popwindow2.setCallBack(this);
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
     * Builds the region picker from the bundled city2.json, parsed with fastjson into Province
     * entries, with the province column hidden.
     */
    public void onAddressPicker() {
        try {
            ArrayList<Province> data = new ArrayList<>();
            String json = ConvertUtils.toString(getAssets().open("city2.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setCanLoop(true);//不禁用循环
            picker.setHideProvince(true);//省份隐藏
            picker.setWheelModeEnable(true);
            picker.setOnLinkageListener(new OnLinkageListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // Reads both codes and names by splitting each object's toString text on ","
                    // and then "=". The City's first value becomes provinceCode and the County's
                    // first value becomes cityCode, and the label is the two second values joined.
                    String[] a = (city + "").split(",");
                    String[] aa = a[1].split("=");
                    String[] b = (county + "").split(",");
                    String[] bb = b[1].split("=");
                    provinceCode = a[0].split("=")[1];
                    cityCode = b[0].split("=")[1];
                    tv_fsit_city.setText(aa[1] + bb[1]);
                }
            });
            picker.show();
        } catch (Exception e) {
        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first one that fails, showing
     * its hint and focusing the field when it is editable. Only when every check passes does it
     * start the upload and save chain.
     */
    private void isNotEmpty() {
        if (isEmpty(tvFsitCtName.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.select_customerInfo));
        } else if (!cb_fsit_female.isChecked() && !cb_fsit_male.isChecked()) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_ct_gender));
        } else if (isEmpty(tvFsitBirthday.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_birth));
        } else if (isEmpty(etFsitChildrenSituation.getText().toString())) {
            etFsitChildrenSituation.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_ctChild));
        } else if (isEmpty(etFsitHintJobSituation.getText().toString().trim())) {
            etFsitHintJobSituation.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_job_situation));
        } else if (isEmpty(tv_fsit_selectStore.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_ctFromStore));
        } else if (isEmpty(etFsitCtInterest.getText().toString().trim())) {
            etFsitCtInterest.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_ct_interest));
        } else if (isEmpty(etFsitExceptionalCase.getText().toString().trim())) {
            etFsitExceptionalCase.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_exceptional_case));
        } else if (isEmpty(et_fsit_important.getText().toString().trim())) {
            et_fsit_important.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_exceptional_important));
        } else if (isEmpty(et_fsit_limit.getText().toString().trim())) {
            et_fsit_limit.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_exceptional_limit));
        } else if (isEmpty(etFsitHighSale.getText().toString().trim())) {
            etFsitHighSale.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_high_sale));
        } else if (isEmpty(etFsitYearSela.getText().toString().trim())) {
            etFsitYearSela.requestFocus();
            ToastUtil.showToast(this, getResources().getString(R.string.hint_year_sela));
        } else if (isEmpty(tvFsitSelaType.getText().toString().trim())) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_ctSaleType));
        } else if (!checkBox[0].isChecked() && !checkBox[1].isChecked()) {
            ToastUtil.showToast(this, getResources().getString(R.string.hint_autoSale));
        } else {
            // The wait dialog stays up across every asynchronous upload and is dismissed only by
            // the final save response or a failure.
            dialog = new MyWaitDialog(this);
            dialog.show();
            // For example, a grid holding 2 server URLs and 3 local paths makes size 3, which is
            // the number of photo uploads whose success must be counted before saving.
            for (int i = 0; i < imgPicPaths.size(); i++) {
                if (!imgPicPaths.get(i).contains("http")) {
                    size++;
                }
            }
            // When imgPaths is empty, no avatar was picked on this visit, so the photo uploads, or
            // the save itself when there are no local photos, start immediately.
            if(isListEmpty(imgPaths) || imgPaths.contains("http")){
                if(size>0){
                    boolean isPic = false;
                    for (int i = 0; i < imgPicPaths.size(); i++) {
                        if (!imgPicPaths.get(i).contains("http")) {
                            isPic = true;
                            uploadPhoto(imgPicPaths.get(i));
                        }
                    }
                    if(!isPic){
                        upload();
                    }
                }else {
                    upload();
                }
            }else {
                // The avatar's key is the shared prefix plus its local path. Photo uploads begin
                // only inside its success callback, so ctPhoto is already set before upload() can
                // run.
                final String objectKey = AipService.objectKeys + imgPaths.get(0);
                PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(imgPaths.get(0)));
                MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        ctPhoto = objectKey;
                        if (size > 0) {
                            boolean isPic = false;
                            for (int i = 0; i < imgPicPaths.size(); i++) {
                                if (!imgPicPaths.get(i).contains("http")) {
                                    isPic = true;
                                    uploadPhoto(imgPicPaths.get(i));
                                }
                            }
                            if(!isPic){
                                upload();
                            }
                        } else {
                            upload();
                        }
                    }
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
                        ToastUtil.showToastNotMain(UpdateFiveSenseInviteTableActivity.this, "网络异常，请检查网络");
                        Log.e("----", "----info:" + info);
                        // Counters are reset and the keys this submit added are dropped, so the
                        // next tap on submit counts and uploads from the start.
                        photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                        num = 1;
                        size = 0;
                    }
                });
            }
        }
    }
    /**
     * Uploads one local photo under the prefix plus its path. All the uploads of a submit run at
     * once and complete in any order, so the new keys are appended in completion order rather than
     * grid order.
     */
    private void uploadPhoto(String filePath) {
        final String objectKey = AipService.objectKeys + filePath;
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        // Each upload captures the round number that was current when it started. A callback from
        // a submit that has already failed sees a different round and returns at once.
        final int thisRound = round;
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (UpdateFiveSenseInviteTableActivity.this) {
                    if (thisRound != round) return;
                    photoUrlList.add(objectKey);
                    // With size 3, the first and second successes find num at 1 and 2 and only
                    // append their keys. The third finds num equal to 3, schedules upload(), and
                    // leaves num at 4.
                    if (num == size) {
                        // OSS completion callbacks arrive off the main thread, so upload() and
                        // anything it shows run on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upload();
                            }
                        });
                    }
                    num++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Only the first failed upload of a submit reports and resets.
                synchronized (UpdateFiveSenseInviteTableActivity.this) {
                    if (thisRound != round) return;
                    round++;
                }
                // Only the callback that bumped the round gets this far, so the user sees one
                // toast per failed submit.
                dialog.dismiss();
                String info = "";
                if (clientExcepion != null) {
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
                ToastUtil.showToastNotMain(UpdateFiveSenseInviteTableActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
                synchronized (UpdateFiveSenseInviteTableActivity.this) {
                    // For example, with 2 of 3 uploads succeeded, num is 3, so the last 2 keys are
                    // removed and the server photos' keys stay at the front of the list.
                    photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                    num = 1;
                    size = 0;
                }
            }
        });
    }

    /**
     * Joins each non-empty key followed by a comma, so keys a and b become "a,b,". Then it sends
     * every form value with the update request.
     */
    private void upload() {
        String picUrl = "";
        if (!isListEmpty(photoUrlList)) {
            for (int i = 0; i < photoUrlList.size(); i++) {
                if (!isEmpty(photoUrlList.get(i))) {
                    picUrl += photoUrlList.get(i) + ",";
                }
            }
        }
        // Commas are removed from the two amounts, so a grouped figure such as 12,345 is sent as
        // 12345.
        UpdateMemberMessageApi api = new UpdateMemberMessageApi(
                memberMessageFind.id,isMarried,etFsitChildrenSituation.getText().toString().trim(),gender,
                etFsitHintJobSituation.getText().toString().trim(),etFsitHighSale.getText().toString().trim().replace(",",""),expensePattern,
                etFsitYearSela.getText().toString().trim().replace(",",""),etFsitCtInterest.getText().toString().trim(),
                etFsitExceptionalCase.getText().toString().trim(),
                etFsitMenu.getText().toString().trim(), isAutonomy,et_fsit_important.getText().toString().trim(),et_fsit_limit.getText().toString().trim(),
                tvFsitBirthday.getText().toString().trim(), "", tvFsitCtName.getText().toString().trim(),
                et_fsit_religion.getText().toString().trim(), storeId, tv_fsit_selectStore.getText().toString().trim(),
                ctPhoto, picUrl, provinceCode, cityCode,degreeOfEducation,et_yearSaleTime.getText().toString().trim(),
                false, "");

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                // The dialog is dismissed on every response, whether the save succeeded or not.
                dialog.dismiss();
                if (httpResp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(8));
                    ToastUtil.showToast(UpdateFiveSenseInviteTableActivity.this, "修改成功");
                    // Deletion starts only after the server has accepted the member without these
                    // photos, and the screen closes right after, without waiting for the deletes
                    // to finish.
                    for (String key : removedKeys) deletePic(key);
                    setResult(RESULT_OK);
                   finish();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        // The session-expiry case hands off to Constant.setLoginOut without
                        // resetting the counters.
                        Constant.setLoginOut(UpdateFiveSenseInviteTableActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        // A rejected update drops the keys this submit added and resets the
                        // counters, so a resubmit uploads the avatar and local photos again.
                        photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                        size = 0;
                        ctPhoto = "";
                        num = 1;
                        ToastUtil.showToast(UpdateFiveSenseInviteTableActivity.this, httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException httpException) {
                // A transport error rolls back the same state as a rejected update, so a retry
                // uploads everything again.
                super.onError(httpException);
                dialog.dismiss();
                photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                size = 0;
                ctPhoto = "";
                num = 1;
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.cb_fsit_female://女
                if (b) {
                    cb_fsit_female.setChecked(true);
                    cb_fsit_male.setChecked(false);
                    gender = "0";
                }
                break;
            case R.id.cb_fsit_male://男
                if (b) {
                    cb_fsit_male.setChecked(true);
                    cb_fsit_female.setChecked(false);
                    gender = "1";
                }
                break;
            case R.id.cb_fsit_isAutoSale_yes://是
                if (b) {
                    checkBox[0].setChecked(true);
                    checkBox[1].setChecked(false);
                    isAutonomy = "101";
                }
                break;
            case R.id.cb_fsit_isAutoSale_no://否
                if (b) {
                    checkBox[1].setChecked(true);
                    checkBox[0].setChecked(false);
                    isAutonomy="100";
                }
                break;

        }
    }
    /**
     * Starts the target screen with the given bundle, or an empty bundle if null. Here the request
     * code is the photo's grid index, so onActivityResult knows which entry to remove.
     */
    public void goToActivityForResult(Context context, Class<?> targetActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void selectPositon(int position, String Name, int flag) {
        switch (flag) {
            case 1:
                expensePattern = expense.get(position).value;
                tvFsitSelaType.setText(Name);
                break;
            case 2:
                isMarried = marriedStatusList.get(position).value;
                tv_fsit_married.setText(Name);
                break;
            case 3:
                degreeOfEducation = educationList.get(position).value;
                tv_education.setText(Name);
                break;
        }
    }
}
