/*
 * Loads a user's profile and business card from the server, shows them, and lets the user change
 * the avatar or open separate screens to edit each card field. On creation the activity binds
 * views, registers with EventBus and requests details through UserDetaisApi. The setDetail method
 * fills the views, writes user fields to SPUtil and keeps the card values in fields that the click
 * handlers pass as extras to the edit screens. The avatar change runs as camera or gallery, then
 * crop, then upload. Each step is started with startActivityForResult and resumed in
 * onActivityResult by request code, with imgUri, imgFile, imgStr and imgPaths carrying file
 * locations between steps.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.GridViewUserDetailsAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HeadPortraitApi;
import com.zalvetro.crm.http.api.UserDetaisApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.UpdateUserLogoEvent;
import com.zalvetro.crm.http.model.BusinessCardModel;
import com.zalvetro.crm.http.model.UserDetailModel;
import com.zalvetro.crm.http.model.UserInfoModel;
import com.zalvetro.crm.http.resp.UploadImgResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_05_mine.ReplacePhoneActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPhotoSelectPopwindow;
import com.zalvetro.crm.view.OvalImageView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 个人资料
 */

public class UserDetailsActivity extends BaseActivity {

    /**
     * 打开相机的请求码
     */
    private static final int REQUEST_TAKE_PHOTO = 0;
    /**
     * 裁剪图片的请求码
     */
    private static final int REQUEST_CROP = 1;
    /**
     * Request code for picking an image from the gallery; onActivityResult routes its result to
     * cropPhoto with isCapture false.
     */
    private static final int SCAN_OPEN_PHONE = 2;
    /**
     * 动态权限申请的请求码
     */
    private static final int REQUEST_PERMISSION = 100;
    @BindView(R.id.img_userDetail_photo)
    ImageView img_photo;
    @BindView(R.id.tv_userDetail_name)
    TextView tvUserDetailName;
    @BindView(R.id.tv_userDetail_phone)
    TextView tvUserDetailPhone;
    @BindView(R.id.tv_userDetail_company)
    TextView tvUserDetailCompany;
    @BindView(R.id.tv_userDetail_depart)
    TextView tvUserDetailDepart;
    @BindView(R.id.tv_userDetail_duty)
    TextView tvUserDetailDuty;
    @BindView(R.id.img_userDetail_video)
    OvalImageView imgUserDetailVideo;
    @BindView(R.id.tv_userDetail_video)
    TextView tv_video;
    @BindView(R.id.tv_userDetail_videoEdit)
    TextView tvUserDetailVideoEdit;
    @BindView(R.id.gv_userDetail_uploadPic)
    GridView gv_uploadPic;
    @BindView(R.id.img_userDetail_uploadPic)
    ImageView img_uploadPic;
    @BindView(R.id.tv_userDetail_picEdit)
    TextView tvUserDetailPicEdit;
    @BindView(R.id.tv_userDetail_intro)
    TextView tvUserDetailIntro;
    @BindView(R.id.et_userDetail_content)
    TextView et_content;
    @BindView(R.id.tv_userDetail_city)
    TextView tvUserDetailCity;
    @BindView(R.id.tv_userDetail_wx)
    TextView tvUserDetailWx;
    @BindView(R.id.title_textview)
    TextView titleTextview;

    /**
     * Set to true only by checkPermissions once both storage and camera are granted, or below API
     * 23; nothing in this class sets it back to false.
     */
    private boolean hasPermission = false;
    /**
     * Set together with imgFile and imgStr by takePhoto before the camera starts, and read later
     * by cropPhoto when the capture result arrives.
     */
    private Uri imgUri;
    private File imgFile;
    private String imgStr;
    /**
     * Business-card values copied in by setDetail; they stay "" until a response with a non-null
     * businessCard arrives, and are sent as extras to the edit screens.
     */
    String businessId = "";
    String wx = "";
    String des = "";
    String province = "";
    String city = "";
    String videoUrls = "";
    String videoUrl = "";
    String photoUrl = "";
    String videoPhotoUrls = "";
    /**
     * Holds exactly one path after each cropPhoto call (clear then add); onActivityResult and the
     * upload callback both read element 0.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Backs the photo grid adapter; setDetail changes this same list instance in place, so the
     * adapter created in init sees the new contents.
     */
    private ArrayList<String> pic = new ArrayList<>();
    private GridViewUserDetailsAdapter pickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);
        ButterKnife.bind(this);
        // Registered before init so that a ReadEvent posted while details load still reaches
        // onEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        init();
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

    private void init() {
        titleTextview.setText("个人资料");
        // The adapter must exist before getDetail, because setDetail calls notifyDataSetChanged on
        // it.
        pickerAdapter = new GridViewUserDetailsAdapter(getApplicationContext(), pic);
        gv_uploadPic.setAdapter(pickerAdapter);
        getDetail();
        // Lets the description text scroll inside its own bounds when it is longer than the view;
        // StringUtil.setTextTouch is applied to the same view.
        et_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        StringUtil.setTextTouch(et_content);
    }

    private void getDetail() {
        UserDetaisApi api = new UserDetaisApi();
        // The request is asynchronous; the views keep their layout defaults until onNext calls
        // setDetail.
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<UserDetailModel>>() {
            @Override
            public void onNext(HttpResp<UserDetailModel> userDetailHttpResp) {
                // A successful response with null data leaves the screen unchanged.
                if (userDetailHttpResp.isOk()) {
                    if (null != userDetailHttpResp.data)
                        setDetail(userDetailHttpResp.data);
                } else {
                    // On failure, only a code equal to Constant.CODE triggers
                    // Constant.setLoginOut; other failure codes are ignored here.
                    if (Constant.CODE == userDetailHttpResp.code) {
                        Constant.setLoginOut(UserDetailsActivity.this, userDetailHttpResp.msg, getApplicationContext());
                    }
                }
            }
        });
    }

    private void setDetail(UserDetailModel data) {
        // userInfo is dereferenced without a null check, so every successful response is expected
        // to carry it.
        UserInfoModel userInfo = data.userInfo;
        tvUserDetailName.setText(userInfo.getName());
        tvUserDetailPhone.setText(userInfo.getMobile());
        String region = userInfo.getRegion();
        String company = userInfo.getCompany();
        // Joins region and company with a dash, for example region "A" and company "B" give "A-B";
        // if only one is present it is shown alone, and if both are empty the previous text stays.
        if (!StringUtil.isEmpty(region) && !StringUtil.isEmpty(company)) {
            tvUserDetailCompany.setText(region + "-" + company);
        } else if (!StringUtil.isEmpty(region)) {
            tvUserDetailCompany.setText(region);
        } else if (!StringUtil.isEmpty(company)) {
            tvUserDetailCompany.setText(company);
        }
        String dept = userInfo.getDepartment();
        String position = userInfo.getDuties();
        // Department and duty are only set when non-empty, so an empty value leaves whatever text
        // the view already had.
        if (!StringUtil.isEmpty(dept)) {
            tvUserDetailDepart.setText(dept);
        }

        if (!StringUtil.isEmpty(position)) {
            tvUserDetailDuty.setText(position);
        }

        String header = userInfo.getIcon();

        // With an icon URL, Glide shows the placeholder while loading; without one, the
        // placeholder is set as the background instead.
        if (!StringUtil.isEmpty(header)) {
            Glide.with(getApplicationContext()).load(header).placeholder(R.drawable.img_ct_photo).into(img_photo);
        } else {
            img_photo.setBackgroundResource(R.drawable.img_ct_photo);
        }
        // Copies the user fields into SPUtil under fixed keys; the "icon" key is overwritten again
        // by uploadPic after a successful avatar upload.
        SPUtil.putString("name", userInfo.getName());
        SPUtil.putString("department", userInfo.getDepartment());
        SPUtil.putString("duties", userInfo.getDuties());
        SPUtil.putString("area", userInfo.getRegion());
        SPUtil.putString("company", userInfo.getCompany());
        SPUtil.putString("icon", header);
        BusinessCardModel businessCard = data.businessCard;
        // With no business card, none of the card fields or views below change, and the click
        // handlers keep sending the earlier values.
        if (null != businessCard) {
            businessId = businessCard.getId();
            wx = businessCard.getWeChat();
            des = businessCard.getDescribe();
            province = businessCard.getProvince();
            city = businessCard.getCity();

            // videoUrl decides how the video area looks, while onViewClicked uses videoUrls to
            // choose between the edit screen and the player.
            videoUrls = businessCard.getVideoUrls();
            videoUrl = businessCard.getVideoUrl();
            photoUrl = businessCard.getPhotoUrl();
            videoPhotoUrls = businessCard.getVideoPhotoUrls();
            tvUserDetailWx.setText(wx);

            if (!StringUtil.isEmpty(des)) {
                et_content.setVisibility(View.VISIBLE);
                et_content.setText(des);
                tvUserDetailIntro.setText("编辑");
            } else {
                et_content.setVisibility(View.GONE);
                tvUserDetailIntro.setText("请填写自我描述");
            }
            // City text is set only when both parts are present and is a direct join with no
            // separator, for example "P" and "C" give "PC".
            if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city))
                tvUserDetailCity.setText(province + city);
            // Without a video, the edit link is hidden and the upload prompt and icon are shown;
            // with one, the cover from videoPhotoUrls is loaded and the play icon is shown.
            if (StringUtil.isEmpty(videoUrl)) {
                tvUserDetailVideoEdit.setVisibility(View.GONE);
                StringUtil.setTvDrawableTop(getApplicationContext(), tv_video, R.drawable.img_upload_video);
                imgUserDetailVideo.setImageBitmap(null);
                tv_video.setHint("点击上传视频");
            } else {
                tvUserDetailVideoEdit.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(videoPhotoUrls).into(imgUserDetailVideo);
                StringUtil.setTvDrawableTop(getApplicationContext(), tv_video, R.drawable.img_video_start);
                tv_video.setHint("");
            }
            // An empty photo list shows the single upload image and hides the grid; otherwise the
            // grid is shown with the photos, and the edit link replaces the upload image.
            if (StringUtil.isListEmpty(businessCard.getPhotoUrls())) {
                tvUserDetailPicEdit.setVisibility(View.GONE);
                img_uploadPic.setVisibility(View.VISIBLE);
                gv_uploadPic.setVisibility(View.GONE);
                pic.clear();
                pickerAdapter.notifyDataSetChanged();
            } else {
                // Cleared before adding so that a reload replaces the earlier photos rather than
                // appending to them.
                pic.clear();
                pic.addAll(businessCard.getPhotoUrls());
                pickerAdapter.notifyDataSetChanged();
                tvUserDetailPicEdit.setVisibility(View.VISIBLE);
                img_uploadPic.setVisibility(View.GONE);
                gv_uploadPic.setVisibility(View.VISIBLE);
                // The listener is set again on every load with photos; it opens the viewer at the
                // tapped position over the shared pic list.
                gv_uploadPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        StringUtil.openPic(UserDetailsActivity.this.getApplication(), position, pic);
                    }
                });
            }
        }
    }

    @OnClick({R.id.img_userDetail_photo, R.id.tv_userDetail_videoEdit, R.id.tv_userDetail_picEdit,
            R.id.rela_userDetail_phone, R.id.rela_userDetail_video, R.id.rela_userDetail_info, R.id.img_userDetail_uploadPic,
            R.id.rela_userDetail_city, R.id.rela_userDetail_wx, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_userDetail_photo:
                MyPhotoSelectPopwindow popwindow = new MyPhotoSelectPopwindow(this);
                // The popup is anchored to the title view and positioned at the bottom centre of
                // the screen.
                popwindow.showAtLocation((View) findViewById(R.id.title_textview), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                popwindow.setClicklistener(new MyPhotoSelectPopwindow.ClickListenerInterface() {

                    @Override
                    public void openCamera() {
                        // checkPermissions may only start an asynchronous request, leaving
                        // hasPermission false, so a first tap can do nothing until a later tap
                        // finds both permissions granted.
                        checkPermissions();
                        if (hasPermission) {
                            /* 创建File对象，用于存储拍照后的图片 */
                            takePhoto();
                        }

                    }

                    @Override
                    public void selectVideo() {
                        checkPermissions();
                        if (hasPermission) {
                            openGallery();
                        }

                    }
                });
                break;
            case R.id.rela_userDetail_video:
                // An empty videoUrls opens the edit screen with the current video values;
                // otherwise videoUrls is played directly.
                if (StringUtil.isEmpty(videoUrls))
                    startActivity(new Intent(this, UpdateVideoActivity.class).putExtra("id", businessId).putExtra("videoUrls", videoUrls)
                            .putExtra("videoUrl", videoUrl).putExtra("videoPhotoUrls", videoPhotoUrls));
                else
                    startActivity(new Intent(getApplicationContext(), PlayVideoActivity.class).putExtra("url", videoUrls));

                break;
            case R.id.rela_userDetail_info:
                startActivity(new Intent(this, UpdateInfoActivity.class).putExtra("id", businessId).putExtra("des", des));
                break;
            case R.id.img_userDetail_uploadPic:
                // pic is passed as a serializable ArrayList, so the photo screen receives the
                // current list contents.
                startActivity(new Intent(this, UpdatePicActivity.class).putExtra("id", businessId).putExtra("pic", pic).putExtra("photoUrl", photoUrl));
                break;
            case R.id.rela_userDetail_city:
                startActivity(new Intent(this, UpdateCityActivity.class).putExtra("id", businessId)
                        .putExtra("province", province).putExtra("city", city));
                break;
            case R.id.rela_userDetail_wx:
                startActivity(new Intent(this, UpdateWxActivity.class).putExtra("id", businessId).putExtra("wx", wx));
                break;
            case R.id.rela_userDetail_phone:
                startActivity(new Intent(this, ReplacePhoneActivity.class));
                break;
            case R.id.tv_userDetail_videoEdit:
                startActivity(new Intent(this, UpdateVideoActivity.class).putExtra("id", businessId).putExtra("videoUrls", videoUrls)
                        .putExtra("videoUrl", videoUrl).putExtra("videoPhotoUrls", videoPhotoUrls));
                break;
            case R.id.tv_userDetail_picEdit:
                startActivity(new Intent(this, UpdatePicActivity.class).putExtra("id", businessId).putExtra("pic", pic).putExtra("photoUrl", photoUrl));
                break;
            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    private void checkPermissions() {
        // Android 6.0 申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both permissions are requested together whenever either is missing; hasPermission is
            // only set when both are already granted.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                        REQUEST_PERMISSION);
            } else {
                hasPermission = true;
            }
        } else {
            hasPermission = true;
        }
    }

    /**
     * 拍照获取
     */
    private void takePhoto() {
        // The target directory is created first so the camera can write to the output file.
        File  picDir = new File(StringUtil.path);
        if (!picDir.exists()) {
            picDir.mkdirs();
        }
        // imgStr records StringUtil.mCutFile for later use by cropPhoto, while the camera itself
        // writes to imgFile.
        imgStr = StringUtil.mCutFile;
        imgFile = new File(picDir, StringUtil.fileName);
        imgUri = StringUtil.getUriForFile(UserDetailsActivity.this, imgFile);
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentFromCapture.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // Because EXTRA_OUTPUT is set, the camera writes the full image to imgUri, and
        // onActivityResult uses imgUri rather than the returned intent.
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        intentFromCapture.putExtra("return-data", false);
        startActivityForResult(intentFromCapture, REQUEST_TAKE_PHOTO);
    }

    /**
     * 打开相册获取
     */
    private void openGallery() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, SCAN_OPEN_PHONE);
    }

    /**
     * 裁剪图片
     */
    private void cropPhoto(Uri uri, boolean isCapture) {

        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");
        // 裁剪框的比例，1：1
        intent.putExtra("crop", "true");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 图片格式
        intent.putExtra("noFaceDetection", true);
        // The crop screen is asked for a square JPEG through extras, and its output is written to
        // a file given by EXTRA_OUTPUT, not returned as data.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());


        Uri imageURI;

        intent.putExtra("return-data", false);
        // For a capture, the crop output goes back into imgFile; for a gallery pick, it goes to
        // StringUtil.mCutFile, whose parent directory is created first. In both cases imgPaths
        // ends up holding StringUtil.mCutFile.
        if (isCapture) {
            imageURI = Uri.fromFile(imgFile);
            //保存剪切之后的图片路径
            imgPaths.clear();
            imgPaths.add(imgStr);
        } else {
            //判断保存照片的文件夹是否存在，如果不存在就创建
            File saveDir = new File(StringUtil.mCutFile).getParentFile();
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            imgPaths.clear();
            imgPaths.add(StringUtil.mCutFile);
            imageURI = Uri.fromFile(new File(StringUtil.mCutFile));
        }
        //指定输出图片的保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageURI);
        //广播扫描刚刚保存的图片，以便能在相册中找到
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast carries the source URI, not the crop output.
        intentBc.setData(uri);

        this.sendBroadcast(intentBc);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the flow simply stops at that step.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO:
                    cropPhoto(imgUri, true);
                    break;
                case REQUEST_CROP:
                    // Depends on cropPhoto having filled imgPaths before the crop screen started;
                    // element 0 is the file that gets uploaded.
                    uploadPic(new File(imgPaths.get(0)));
                    break;
                case SCAN_OPEN_PHONE:
                    // For a gallery pick, the chosen image URI comes from the result intent and is
                    // passed straight to cropPhoto.
                    Uri uri = data.getData();
                    cropPhoto(uri, false);
                    break;
            }
        }
    }

    private void uploadPic(File pic) {

        if (null == pic) {
            ToastUtil.showToast(this, "请选择头像");
            return;
        }
        // The user id comes from SPUtil, with "" when no value is stored.
        String userId = SPUtil.getString("userid", "");
        HeadPortraitApi api = new HeadPortraitApi(this, pic, userId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<UploadImgResp>>() {
            @Override
            public void onNext(HttpResp<UploadImgResp> headerPicHttpResp) {
                if (headerPicHttpResp.isOk()){
                    // The new URL is stored only when the response has data, but the logo event,
                    // the success toast and the local image refresh happen on every OK response.
                    if (headerPicHttpResp.data != null) {
                        SPUtil.putString("icon", headerPicHttpResp.data.url);
                    }

                    EventBus.getDefault().post(new UpdateUserLogoEvent());

                    ToastUtil.showToast(mContext, "修改成功");
                    // The avatar view shows the local file decoded from imgPaths, not the uploaded
                    // URL, so no download is needed.
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPaths.get(0));
                    img_photo.setImageBitmap(bitmap);

                } else {
                    // A code equal to Constant.CODE calls setLoginOut and returns before the error
                    // toast; any other failure shows the server message.
                    if (Constant.CODE == headerPicHttpResp.code) {
                        Constant.setLoginOut(UserDetailsActivity.this, headerPicHttpResp.msg, getApplicationContext());
                        return;
                    }
                    ToastUtil.showToast(mContext, headerPicHttpResp.msg);
                }
            }

            @Override
            public void onError(HttpException e) {
                // Network or HTTP errors keep the base handling and then show a fixed failure
                // toast.
                super.onError(e);
                ToastUtil.showToast(UserDetailsActivity.this, "头像上传失败");
            }
        });
    }

    public void onEvent(Object action){
        if (action instanceof ReadEvent) {
            ReadEvent event = (ReadEvent) action;
            // Only a ReadEvent whose flag equals 22 reloads the details; other events and other
            // flags are ignored.
            if (event.getFalg() == 22) {
                getDetail();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
