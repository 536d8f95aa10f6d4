/*
 * Shows a form for creating a store contact's profile record, or for viewing and editing an
 * existing one, and saves it to the server. initView reads the launch extras to pick create mode
 * (form unlocked, save button shown) or update mode (fields filled from the passed
 * SoreInfoListModel and locked until the title's right label switches editing on). getStoreRole
 * loads the store-role and marriage option lists, which back pop-up pickers whose choices return
 * through selectPositon. The picture goes through PhotoPicker, compression and upload, and its URL
 * ends up in imgUrl. The save button runs the checks in isEmpty and then btnClick, which sends an
 * add or an update request from the current field values and held codes, posts a ReadEvent and
 * closes the screen on success.
 */
package com.zalvetro.crm.ui.tab_03_crm.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AddStoreInfoApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.UpdateStoreInfoApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.SoreInfoListModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
店家信息
 */
public class StoreInfoActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.img_ctFiles_arrow)
    ImageView imgCtFilesArrow;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_textview)
    TextView titleRightTextview;
    @BindView(R.id.rela_ctFiles_selectStore)
    RelativeLayout rela_selectStore;
    @BindView(R.id.img_ctFiles_pic)
    ImageView imgCtFilesPic;
    @BindView(R.id.tv_ctFiles_married)
    TextView tvCtFilesMarried;
    @BindView(R.id.tv_ctFiles_birthday)
    TextView tvCtFilesBirthday;
    @BindView(R.id.et_ctFiles_ctInterest)
    EditText etCtFilesCtInterest;
    @BindView(R.id.et_ctFiles_important)
    EditText etCtFilesImportant;
    @BindView(R.id.et_ctFiles_religion)
    EditText etCtFilesReligion;
    @BindView(R.id.et_ctFiles_exceptionalCase)
    EditText etCtFilesExceptionalCase;
    @BindView(R.id.et_ctFiles_childrenSituation)
    EditText etCtFilesChildrenSituation;
    @BindView(R.id.edit_content_gray)
    EditText editContentGray;
    @BindView(R.id.tv_edit_length_gray)
    TextView tvEditLengthGray;
    @BindView(R.id.tv_ctFiles_selectStore)
    TextView tvCtFilesSelectStore;
    @BindView(R.id.tv_fiveSenseInvite_name)
    EditText tvFiveSenseInviteName;
    @BindView(R.id.tv_fiveSenseInvite_phone)
    EditText tvFiveSenseInvitePhone;
    @BindView(R.id.cb_ctFiles_female)
    CheckBox cbCtFilesFemale;
    @BindView(R.id.cb_ctFiles_male)
    CheckBox cbCtFilesMale;
    @BindView(R.id.tv_ctFiles_storeAddress)
    TextView tvCtFilesStoreAddress;
    @BindView(R.id.tv_ctFiles_storeRole)
    TextView tvCtFilesStoreRole;
    @BindView(R.id.btn_ctFiles)
    Button btn_ctFiles;

    /**
     * Marriage option objects and their display names, filled together by index so a pop-up
     * position selects the matching value code in marriedStatusList.
     */
    List<AddColorModel> marriedStatusList = new ArrayList<AddColorModel>();
    List<String> marriedStatus = new ArrayList<String>();

    /**
     * Store-role option objects and their display names, kept at the same index so selectPositon
     * can map a picked row back to its value code.
     */
    List<StorefrontLevelModel> storeRoleList = new ArrayList<StorefrontLevelModel>();
    List<String> storeRoleStr = new ArrayList<String>();

    /**
     * Value codes of the chosen marriage status and store role, sent on save; an empty storeRole
     * makes isEmpty refuse to save.
     */
    String isMarried = "";
    String storeRole = "";

    /**
     * Holds at most the one picture path or URL, used to preselect in the picker and to open the
     * viewers.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    String storeId = "";//门店id
    /**
     * Becomes an empty string when the checked box is unchecked, which isEmpty then rejects.
     */
    String gender = "0";//0-女  1-男
    boolean isUpdate = false;//是否为修改
    boolean isEdit = false;//是否可编辑
    boolean isStore = false;//是否店内进入
    /**
     * Taken from the launch intent; it only decides whether the edit toggle in the title bar is
     * shown, while isEdit holds the current locked or unlocked state.
     */
    boolean isCanEdit = false;//是否可编辑

    /**
     * URL of the uploaded or stored picture; empty means no picture, which makes a tap open the
     * picker instead of a viewer.
     */
    String imgUrl = "";
    /**
     * Record id, filled from bean in setDetails and sent only with the update request.
     */
    String id = "";
    SoreInfoListModel bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_files);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText(getResources().getString(R.string.title_storeInfo));
        // Starts both option requests; their callbacks read isUpdate and bean when the responses
        // arrive, to choose between the record's values and the first option.
        getStoreRole();

        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isCanEdit = getIntent().getBooleanExtra("isCanEdit", false);
        // Used only in update mode; every read of bean below sits behind an isUpdate check.
        bean = (SoreInfoListModel) getIntent().getSerializableExtra("bean");

        // Update mode: the record is shown read-only, the save button is hidden and editing is
        // reached through the title toggle.
        if (isUpdate) {
            isEdit = false;

            // The toggle is offered only when the caller passed isCanEdit; otherwise the record
            // can only be viewed.
            if (isCanEdit) {
                titleRightTextview.setVisibility(View.VISIBLE);
            } else {
                titleRightTextview.setVisibility(View.GONE);
            }

            titleRightTextview.setText("编辑");
            btn_ctFiles.setVisibility(View.GONE);
            setDetails(bean, isEdit);
        } else {
            // Create mode: the form starts unlocked with the save button visible and no edit
            // toggle.
            isEdit = true;

            titleRightTextview.setVisibility(View.GONE);
            btn_ctFiles.setVisibility(View.VISIBLE);
            setEnable(isEdit);
        }

        isStore = getIntent().getBooleanExtra("isStore", false);

        // Entered from a store, the store is fixed: the arrow is hidden and onViewClicked ignores
        // the selector, with name, address and storeId taken from the record in update mode or
        // from the name, address and storeId extras otherwise.
        if (isStore) {
            imgCtFilesArrow.setVisibility(View.GONE);

            if (isUpdate) {
                tvCtFilesSelectStore.setText(bean.storeName);
                tvCtFilesStoreAddress.setText(bean.address);
                storeId = bean.storeId;
            } else {
                tvCtFilesSelectStore.setText(getIntent().getStringExtra("name"));
                tvCtFilesStoreAddress.setText(getIntent().getStringExtra("address"));
                storeId = getIntent().getStringExtra("storeId");
            }

        } else {
            imgCtFilesArrow.setVisibility(View.VISIBLE);
        }


        // Attached after setDetails has already set the boxes, so filling the form does not run
        // onCheckedChanged and blank gender.
        cbCtFilesFemale.setOnCheckedChangeListener(this);
        cbCtFilesMale.setOnCheckedChangeListener(this);

        // For a record with a remark, the counter is also set from the current text, e.g. a
        // 150-character remark shows "1850/2000".
        if (isUpdate && !StringUtil.isEmpty(bean.remark)) {
            StringUtil.setEtLength(tvEditLengthGray, editContentGray, 2000);
            tvEditLengthGray.setText((2000 - editContentGray.getText().toString().length()) + "/2000");
        } else {
            StringUtil.setEtLength(tvEditLengthGray, editContentGray, 2000);
        }
    }

    //门店详情信息
    private void setDetails(SoreInfoListModel bean, boolean isEdit) {

        // Copies the record into the form and into the held state (id, storeId, gender, image);
        // the marriage and role texts are set later by the option callbacks.
        id = bean.id;
        storeId = bean.storeId;
        tvCtFilesSelectStore.setText(bean.storeName);
        tvCtFilesStoreAddress.setText(bean.address);

        //地址和电话隐私保护
        StringUtil.hidePhone(getApplicationContext(), tvCtFilesStoreAddress, false, bean.isHidePhone, false, bean.address);

        tvFiveSenseInviteName.setText(bean.name);

        //地址和电话隐私保护
        StringUtil.hidePhone(getApplicationContext(), tvFiveSenseInvitePhone, bean.memberPhone, bean.isHidePhone, true, false);

        // Any value other than "0" checks the male box; gender keeps the record's string
        // unchanged.
        gender = bean.gender;
        if (gender.equals("0")) {
            cbCtFilesMale.setChecked(false);
            cbCtFilesFemale.setChecked(true);
        } else {
            cbCtFilesMale.setChecked(true);
            cbCtFilesFemale.setChecked(false);
        }

        if (!StringUtil.isEmpty(bean.birth)) {
            // Keeps only the part before the first space, so "1990-05-01 00:00:00" shows as
            // "1990-05-01".
            tvCtFilesBirthday.setText(bean.birth.split(" ")[0]);
        }

        etCtFilesChildrenSituation.setText(bean.isChild);
        etCtFilesCtInterest.setText(bean.hobby);
        etCtFilesExceptionalCase.setText(bean.intensiveField);
        etCtFilesImportant.setText(bean.exceptionalCase);
        etCtFilesReligion.setText(bean.religiousBelief);
        editContentGray.setText(bean.remark);

        // The list is reset to the record's single image so the viewer and picker see exactly one
        // entry.
        imgPaths.clear();
        imgPaths.add(bean.image);

        // A non-empty imgUrl makes a tap on the picture open a viewer rather than the picker.
        imgUrl = bean.image;
        Glide.with(getApplicationContext()).load(bean.image).into(imgCtFilesPic);
        setEnable(isEdit);
    }


    /**
     * Locks or unlocks the typed and tapped fields; the store selector, birthday and picture are
     * not disabled here but test isEdit in onViewClicked instead.
     */
    private void setEnable(boolean isEdit) {
        tvFiveSenseInviteName.setEnabled(isEdit);
        tvFiveSenseInvitePhone.setEnabled(isEdit);
        cbCtFilesFemale.setEnabled(isEdit);
        cbCtFilesMale.setEnabled(isEdit);
        tvCtFilesStoreRole.setEnabled(isEdit);
        tvCtFilesMarried.setEnabled(isEdit);

        etCtFilesChildrenSituation.setEnabled(isEdit);
        etCtFilesCtInterest.setEnabled(isEdit);
        etCtFilesExceptionalCase.setEnabled(isEdit);
        etCtFilesImportant.setEnabled(isEdit);
        etCtFilesReligion.setEnabled(isEdit);

        editContentGray.setEnabled(isEdit);
    }

    private void getStoreRole() {
        // Requests the option list keyed "store_archives_type" for the store-role picker.
        ExpensePatternApi api = new ExpensePatternApi("store_archives_type", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {

                        // Names are appended in the same order as the objects, so index i in
                        // storeRoleStr matches storeRoleList.get(i).
                        storeRoleList = httpResp.data;
                        for (int i = 0; i < storeRoleList.size(); i++) {
                            storeRoleStr.add(storeRoleList.get(i).name);
                        }

                        // Update mode shows the record's own code and label instead of looking
                        // them up in the list; create mode defaults to the first option when there
                        // is one.
                        if (isUpdate) {

                            storeRole = bean.userType;
                            tvCtFilesStoreRole.setText(bean.userTypeStr);
                        } else if (!storeRoleList.isEmpty()) {
                            storeRole = storeRoleList.get(0).value;
                            tvCtFilesStoreRole.setText(storeRoleStr.get(0));
                        }

                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreInfoActivity.this, httpResp.msg, mContext);
                } else {
                    ToastUtil.showToast(mContext, httpResp.msg);
                }

            }
        });

        // Requests the "marriage" option list; names are appended in order so the popup position
        // indexes marriedStatusList directly.
        ExpensePatternApi api2 = new ExpensePatternApi("marriage", 1);
        HttpManager.getInstance().dealHttp(this, api2, new OnNextListener<HttpResp<ArrayList<AddColorModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddColorModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {

                        marriedStatusList = httpResp.data;
                        if (StringUtil.isListEmpty(marriedStatusList)) {
                            return;
                        }
                        for (int i = 0; i < httpResp.data.size(); i++) {
                            marriedStatus.add(httpResp.data.get(i).name);
                        }

                        // Same choice as for the role: the record's marriage code and label in
                        // update mode, the first option in create mode.
                        if (isUpdate) {
                            tvCtFilesMarried.setText(bean.isMarriedStr);
                            isMarried = bean.isMarried;
                        } else {
                            isMarried = marriedStatusList.get(0).value;
                            tvCtFilesMarried.setText(marriedStatus.get(0));
                        }

                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreInfoActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(StoreInfoActivity.this, httpResp.msg);
                }
            }
        });
    }


    /**
     * Empty BaseActivity hooks; all setup runs from onCreate through initView.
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


    @OnClick({R.id.rela_ctFiles_selectStore, R.id.img_ctFiles_pic, R.id.title_left_imageview, R.id.btn_ctFiles,
            R.id.rela_ctFiles_birthday, R.id.tv_ctFiles_married, R.id.title_right_textview, R.id.tv_ctFiles_storeRole})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_ctFiles://保存客户
                // Each guarded action is skipped when ButtonUtils reports a fast repeat click on
                // the same id.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_ctFiles)) {
                    // Runs the field checks, which call btnClick only when all pass.
                    isEmpty();
                }
                break;
            case R.id.img_ctFiles_pic://选择图片
                if (!ButtonUtils.isFastDoubleClick(R.id.img_ctFiles_pic)) {
                    // While editing, no picture opens PhotoPicker for one photo with camera, and
                    // an existing picture opens EnlargePicActivity; while locked, a picture only
                    // opens the viewer and no picture does nothing.
                    if (isEdit) {
                        if (StringUtil.isEmpty(imgUrl)) {
                            PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setSelected(imgPaths).setShowGif(true)
                                    .setPreviewEnabled(true).start(this, PhotoPicker.REQUEST_CODE);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("imgPaths", imgPaths);
                            bundle.putInt("position", 0);
                            // Started with request code 0; a RESULT_OK return lands in
                            // onActivityResult's 0..8 branch, which removes that entry and clears
                            // the picture.
                            StringUtil.goToActivityForResult(this, EnlargePicActivity.class, bundle, 0);
                        }
                    } else {
                        if (StringUtil.isEmpty(imgUrl)) {
                            return;
                        } else {
                            StringUtil.openPic(getApplication(), 0, imgPaths);
                        }
                    }
                }
                break;
            case R.id.rela_ctFiles_birthday://选择生日
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_ctFiles_birthday)) {
                    if (isEdit) {
                        StringUtil.setDate(this, tvCtFilesBirthday);
                    }
                }
                break;
            case R.id.rela_ctFiles_selectStore:
                // The store list opens only while editing and when the store was not fixed by
                // entry from a store; its result comes back with request code 10.
                if (isEdit && !isStore) {
                    startActivityForResult(new Intent(getApplicationContext(), SelectStoreListActivity.class), 10);
                }
                break;
            case R.id.title_right_textview:
                // Flips between locked and editing, showing the save button and switching the
                // label text to match, then applies the new state to the fields.
                if (isEdit) {
                    isEdit = false;
                    btn_ctFiles.setVisibility(View.GONE);
                    titleRightTextview.setText("编辑");
                } else {
                    isEdit = true;
                    btn_ctFiles.setVisibility(View.VISIBLE);
                    titleRightTextview.setText("取消");
                }
                setEnable(isEdit);
                break;
            case R.id.tv_ctFiles_married://婚姻状况
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_ctFiles_married)) {
                    // Flag 2 here and 1 for the role picker are the values selectPositon switches
                    // on.
                    MyPopwindow popwindow = new MyPopwindow(this, tvCtFilesMarried, marriedStatus, 2, 0, 0);
                    popwindow.setCallBack(this);
                }
                break;
            case R.id.tv_ctFiles_storeRole:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_ctFiles_storeRole)) {
                    MyPopwindow popwindow = new MyPopwindow(this, tvCtFilesStoreRole, storeRoleStr, 1, 0, 0);
                    popwindow.setCallBack(this);
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, focusing the offending field where there
     * is one: store, name, phone present, phone format, gender, store role.
     */
    private void isEmpty() {
        if (StringUtil.isEmpty(storeId)) {
            ToastUtil.showToast(getApplicationContext(), "请选择店面");
        } else if (StringUtil.isEmpty(tvFiveSenseInviteName.getText().toString().trim())) {
            tvFiveSenseInviteName.requestFocus();
            ToastUtil.showToast(getApplicationContext(), "请输入姓名");
        } else if (StringUtil.isEmpty(tvFiveSenseInvitePhone.getText().toString().trim())) {
            tvFiveSenseInvitePhone.requestFocus();
            ToastUtil.showToast(getApplicationContext(), "请输入手机号码");
        } else if (tvFiveSenseInvitePhone.length() != 11 || !StringUtil.isCurrectPhone(tvFiveSenseInvitePhone.getText().toString().trim())) {//手机号码正确性验证
            tvFiveSenseInvitePhone.requestFocus();
            ToastUtil.showToast(this, "请输入正确的手机号码");
        } else if (StringUtil.isEmpty(gender)) {
            ToastUtil.showToast(getApplicationContext(), "请选择性别");
        } else if (StringUtil.isEmpty(storeRole)) {
            ToastUtil.showToast(getApplicationContext(), "请选择店家身份");
        } else {
            btnClick();
        }
    }

    private void btnClick() {
        // Both requests send the same fields in the same order; the update request adds the record
        // id first.
        if (!isUpdate) {
            AddStoreInfoApi addStoreInfoApi = new AddStoreInfoApi(
                    storeId,
                    tvCtFilesSelectStore.getText().toString().trim(),
                    tvFiveSenseInviteName.getText().toString().trim(),
                    tvFiveSenseInvitePhone.getText().toString().trim(),
                    gender,
                    storeRole,
                    tvCtFilesBirthday.getText().toString().trim(),
                    isMarried,
                    etCtFilesChildrenSituation.getText().toString().trim(),
                    etCtFilesCtInterest.getText().toString().trim(),
                    etCtFilesExceptionalCase.getText().toString().trim(),
                    etCtFilesImportant.getText().toString().trim(),
                    etCtFilesReligion.getText().toString().trim(),
                    editContentGray.getText().toString().trim(),
                    imgUrl);

            HttpManager.getInstance().dealHttp(this, addStoreInfoApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    if (resp.isOk()) {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                        // Posts ReadEvent(12) so EventBus subscribers can react to the saved
                        // record before this screen closes.
                        EventBus.getDefault().post(new ReadEvent(12));
                        finish();
                    } else if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreInfoActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                }
            });
        } else {
            // Update request, carrying the id copied from the record in setDetails.
            UpdateStoreInfoApi updateStoreInfoApi = new UpdateStoreInfoApi(
                    id,
                    storeId,
                    tvCtFilesSelectStore.getText().toString().trim(),
                    tvFiveSenseInviteName.getText().toString().trim(),
                    tvFiveSenseInvitePhone.getText().toString().trim(),
                    gender,
                    storeRole,
                    tvCtFilesBirthday.getText().toString().trim(),
                    isMarried,
                    etCtFilesChildrenSituation.getText().toString().trim(),
                    etCtFilesCtInterest.getText().toString().trim(),
                    etCtFilesExceptionalCase.getText().toString().trim(),
                    etCtFilesImportant.getText().toString().trim(),
                    etCtFilesReligion.getText().toString().trim(),
                    editContentGray.getText().toString().trim(),
                    imgUrl);

            HttpManager.getInstance().dealHttp(this, updateStoreInfoApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    if (resp.isOk()) {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                        EventBus.getDefault().post(new ReadEvent(12));
                        finish();
                    } else if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreInfoActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker was opened with a count of one, so only the first returned photo is uploaded;
        // imgPaths is replaced with the whole returned list.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                imgPaths.clear();
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                imgPaths.addAll(photos);
                uploadPic(photos.get(0));
            }
        }

        // A viewer started with request code 0 that returns RESULT_OK removes imgPaths[0] and
        // clears imgUrl and the image view, so the next tap opens the picker again.
        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode <= 8) {
            imgPaths.remove(requestCode);
            imgUrl = "";
            imgCtFilesPic.setImageBitmap(null);
        }

        //店家信息
        if (requestCode == 10 && data != null) {
            // Result of the store list opened with code 10; it is read whenever data is present,
            // taking the store from the "list" extra and showing codeStr followed by the address.
            FindStorefrontInfoModel storefrontInfo = (FindStorefrontInfoModel) data.getSerializableExtra("list");
            storeId = storefrontInfo.id;
            tvCtFilesSelectStore.setText(storefrontInfo.name);
            tvCtFilesStoreAddress.setText(storefrontInfo.codeStr + storefrontInfo.address);
        }
    }

    //上传图片
    private void uploadPic(String file) {
        // A null path only shows a prompt and nothing is uploaded.
        if (file == null) {
            ToastUtil.showToast(this, "请选择图片");
        } else {
            ArrayList<String> newImages = new ArrayList<>();
            // Paths containing "http" are skipped, so a picture already on the server is neither
            // compressed nor uploaded again.
            if (!file.contains("http")) {
                newImages.add(file);
                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        // The compressed paths are passed on as an ArrayList for upload, which
                        // sends only the first one.
                        ArrayList<String> pic = (ArrayList<String>) list;
                        upload(pic);
                    }
                });
            }
        }
    }

    private void upload(ArrayList<String> pic) {
        // Uploads the first compressed file under the "user" category with the remaining fixed
        // arguments.
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic.get(0)), "user", "1", "", "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    // imgUrl changes only on a successful upload, so a failed upload leaves the
                    // previous value to be sent on save.
                    Glide.with(getApplicationContext()).load(httpResp.url).into(imgCtFilesPic);
                    imgUrl = httpResp.url;
                } else if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(StoreInfoActivity.this, httpResp.msg, StoreInfoActivity.this);
                } else {
                    ToastUtil.showToast(StoreInfoActivity.this, httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Network errors get a generic upload-failed toast after the default handling.
                ToastUtil.showToast(StoreInfoActivity.this, "图片上传失败");
            }
        });
    }


    @Override
    public void selectPositon(int position, String text, int flag) {
        // position indexes the option list matching the popup that was opened: flag 1 reads
        // storeRoleList, flag 2 reads marriedStatusList.
        switch (flag) {
            case 1:
                storeRole = storeRoleList.get(position).value;
                tvCtFilesStoreRole.setText(text);
                break;
            case 2:
                isMarried = marriedStatusList.get(position).value;
                tvCtFilesMarried.setText(text);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking the other box runs this listener again with isChecked false and sets gender
        // to "", so gender must be assigned after that call; e.g. checking female while male is
        // checked ends with "0", and unchecking the only checked box leaves "".
        switch (compoundButton.getId()) {
            case R.id.cb_ctFiles_female:
                if (isChecked) {
                    cbCtFilesFemale.setChecked(true);
                    cbCtFilesMale.setChecked(false);
                    gender = "0";
                } else {
                    gender = "";
                }
                break;
            case R.id.cb_ctFiles_male:
                if (isChecked) {
                    cbCtFilesMale.setChecked(true);
                    cbCtFilesFemale.setChecked(false);
                    gender = "1";
                } else {
                    gender = "";
                }
                break;
        }
    }
}
