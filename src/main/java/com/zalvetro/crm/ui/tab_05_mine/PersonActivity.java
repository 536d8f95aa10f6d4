/*
 * Shows a user's profile details in one of three modes chosen by the "flag" intent extra. Flag 0
 * shows a model passed in the intent and lets the user pick a new avatar; onActivityResult
 * previews it and uploadPic sends it, then posts UpdateUserLogoEvent so MineFragment refetches.
 * Flag 2 loads the record through FindByRefusalApi, and any other value through FindByUserApi,
 * both for the "userId" extra. In those modes the avatar row opens an image viewer and the phone
 * row dials. setLayout copies any model into the text views and fields.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByRefusalApi;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.api.HeadPortraitApi;
import com.zalvetro.crm.http.event.UpdateUserLogoEvent;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.http.resp.UploadImgResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class PersonActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_phone;
    private TextView tv_name;
    private TextView tv_area;
    private TextView tv_company;
    private TextView department;
    private TextView duties;
    private CircleImageView head;
    /**
     * Current picker selection; passed back to the picker as the preselected set and replaced on
     * each result.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    RelativeLayout hand_rly, pohne_rly;
    ImageView ivew;
    ImageView right_iv;
    /**
     * Read from the intent in initView; -1 when the extra is absent, which takes the same branch
     * as any value other than 0 and 2.
     */
    int flag = -1;   //0 个人资料
    /**
     * Set by setLayout from the model's username; the phone row dials it outside mode 0.
     */
    String phone = "";
    String name = "";
    String area = "";
    String company = "";
    String depart = "";
    String postion = "";
    String photo = "";
    /**
     * Model on screen: from the intent in mode 0, from a fetch otherwise. Null until then, so the
     * avatar viewer does nothing.
     */
    FindByUserModel listBeans = null;
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal);
        // Runs right after setContentView, so the findViewById calls see the inflated layout.
        initView();

    }

    private void initView() {
        flag = getIntent().getIntExtra("flag", -1);
        head = (CircleImageView) findViewById(R.id.head_iv);
        tv_phone = (TextView) findViewById(R.id.phone);
        pohne_rly = (RelativeLayout) findViewById(R.id.pohne_rly);
        tv_name = (TextView) findViewById(R.id.name);
        tv_area = (TextView) findViewById(R.id.area);
        tv_company = (TextView) findViewById(R.id.company);
        department = (TextView) findViewById(R.id.department);
        duties = (TextView) findViewById(R.id.duties);
        hand_rly = (RelativeLayout) findViewById(R.id.hand_rly);
        ivew = (ImageView) findViewById(R.id.ivew);
        right_iv = (ImageView) findViewById(R.id.right_iv);
        if (flag == 0) {
            ivew.setImageResource(R.drawable.img_arrow_right);
            // Mode 0 reads a serialized model from the "list" extra and shows it without a network
            // call.
            listBeans = (FindByUserModel) getIntent().getSerializableExtra("list");
            setLayout(listBeans);
        } else if (flag == 2) {
            right_iv.setVisibility(View.GONE);
            ivew.setImageResource(R.drawable.img_phone);
            userId = getIntent().getStringExtra("userId");
            getReject(userId);
        } else {
            right_iv.setVisibility(View.GONE);
            ivew.setImageResource(R.drawable.img_phone);
            userId = getIntent().getStringExtra("userId");
            findByUser(userId);
        }

        hand_rly.setOnClickListener(this);
        pohne_rly.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        initTitleViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hand_rly:
                // Mode 0 opens the picker for one photo with camera, GIFs and preview enabled; the
                // result comes back to onActivityResult under the same request code.
                if (flag == 0) {
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setSelected(imgPaths).setShowGif(true).setPreviewEnabled(true).start(this, 0x000E9);
                } else {
                    // Other modes show the loaded icon in a single-image viewer; a null model or
                    // blank icon opens nothing.
                    if (listBeans != null) {
                        if (!StringUtil.isBlank(listBeans.icon)) {
                            ArrayList<String> memberNumberImgList = new ArrayList<String>();
                            memberNumberImgList.add(listBeans.icon);
                            if (memberNumberImgList.size() > 0) {
                                StringUtil.openPic(getApplication(), 1, memberNumberImgList);
                            }
                        }
                    }
                }
                break;
            case R.id.pohne_rly://通话
                // In mode 0 the phone row opens the change-phone screen instead of dialling.
                if (flag == 0) {
                    startActivity(new Intent(this, ReplacePhoneActivity.class));
                } else {
                    // phone stays empty until setLayout runs, so taps before a load do nothing.
                    if (!StringUtil.isEmpty(phone)) {
                        StringUtil.callPhone(this, phone);
                    }
                }
                break;

        }
    }


    private void findByUser(String userId) {
        FindByUserApi api = new FindByUserApi(userId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> httpResp) {
                // Only a successful response with data updates the screen; a successful one
                // without data leaves it as it is.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        listBeans = httpResp.data;
                        setLayout(listBeans);
                    }
                } else {
                    // The session code routes to setLoginOut; other failures show the server's
                    // message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(PersonActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    private void setLayout(FindByUserModel listBeans) {
        // Each value becomes "" when StringUtil.isEmpty reports it empty; copies are kept in
        // fields so the phone row can use them later.
        name = StringUtil.isEmpty(listBeans.name) ? "" : listBeans.name;
        // The number shown and dialled is the model's username field.
        phone = StringUtil.isEmpty(listBeans.username) ? "" : listBeans.username;
        area = StringUtil.isEmpty(listBeans.region) ? "" : listBeans.region;
        company = StringUtil.isEmpty(listBeans.company) ? "" : listBeans.company;
        depart = StringUtil.isEmpty(listBeans.dept) ? "" : listBeans.dept;
        postion = StringUtil.isEmpty(listBeans.position) ? "" : listBeans.position;
        photo = StringUtil.isEmpty(listBeans.icon) ? "" : listBeans.icon;
        tv_name.setText(name);
        tv_area.setText(area);
        tv_company.setText(company);
        department.setText(depart);
        duties.setText(postion);
        tv_phone.setText(phone);

        // Loads with the application context, so the image request is not tied to this activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(photo).asBitmap().placeholder(R.drawable.touxiang_zhanwei).into(head);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("个人资料");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick under the picker's request code is handled; a cancelled pick
        // keeps the current avatar.
        if (resultCode == RESULT_OK && requestCode == 0x000E9) {
            if (data != null) {
                // Replaces the previous selection, so the next picker opens with this photo
                // preselected.
                imgPaths.clear();
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                imgPaths.addAll(photos);
                // Shows the picked file right away, decoded at full size, before the upload
                // finishes.
                Bitmap bitmap = BitmapFactory.decodeFile(imgPaths.get(0));
                head.setImageBitmap(bitmap);
                // Only the first path is used, matching the picker's one-photo limit.
                uploadPic(new File(imgPaths.get(0)));
            }
        }

    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadPic(File file) {
        if (file == null) {
            ToastUtil.showToast(this, "请选择头像");
            return;
        }
        // Uploads under the cached signed-in user id, not this activity's userId field.
        String userId = SPUtil.getString("userid", "");
        HeadPortraitApi getCodeApi = new HeadPortraitApi(this, file, userId);
        HttpManager.getInstance().dealHttp(this, getCodeApi, new OnNextListener<HttpResp<UploadImgResp>>() {
            @Override
            public void onNext(HttpResp<UploadImgResp> httpResp) {
                // On success, the returned URL is cached when present and the event is posted even
                // without data, so MineFragment refetches the profile either way.
                if (httpResp.isOk()) {
                    // 发送event
                    if (httpResp.data != null) {
                        SPUtil.putString("icon", httpResp.data.url);
                    }
                    EventBus.getDefault().post(new UpdateUserLogoEvent());
                    ToastUtil.showToast(mContext, "修改成功");
                } else {
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(PersonActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(PersonActivity.this, "头像上传失败");
            }
        });
    }

    /**
     * Same handling as findByUser, but the record comes from FindByRefusalApi; used when flag is
     * 2.
     */
    private void getReject(String userId) {
        FindByRefusalApi api = new FindByRefusalApi(userId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        listBeans = httpResp.data;
                        setLayout(listBeans);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(PersonActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }
}
