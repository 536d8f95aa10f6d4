/*
 * Shows the signed-in user's outward business card and lets the user save it as an image or send
 * it to a WeChat chat as a mini-program card. onCreate binds the views and calls init, which
 * creates the WeChat API object and loads the user profile; setDetail fills the card from that
 * profile. The two buttons both screenshot the card area through StringUtil, one only saving it to
 * the gallery, the other saving it and passing the file path to share. share rebuilds the
 * thumbnail from that file, so the screenshot must be written before share reads it.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CardForOutActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_cardForOut_phone)
    TextView tv_phone;
    @BindView(R.id.img_cardForOut_photo)
    CircleImageView imgCardForOutPhoto;
    @BindView(R.id.tv_cardForOut_name)
    TextView tvCardForOutName;
    @BindView(R.id.tv_cardForOut_duty)
    TextView tvCardForOutDuty;
    @BindView(R.id.img_cardForOut_scan)
    CircleImageView imgCardForOutScan;
    @BindView(R.id.rela_cardForOut_wx)
    RelativeLayout rela_cardForOut_wx;
    @BindView(R.id.rela_cardForOut_save)
    RelativeLayout rela_cardForOut_save;

    @BindView(R.id.rela_cardForOut)
    RelativeLayout rela_cardForOut;
    @BindView(R.id.fm_layout)
    FrameLayout fm_layout;

    @BindView(R.id.linear_cardForOut)
    LinearLayout linear_cardForOut;

    FindByUserModel model;

    private IWXAPI api;

    /**
     * Fixed size of the shared thumbnail; the screenshot is stretched to 500 by 400 pixels
     * whatever its own aspect ratio.
     */
    int WX_THUMB_W = 500;
    int WX_THUMB_H = 400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_for_out);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("对外名片");
        // The API object is kept in a field so share can reuse it; registration with the app id
        // happens later, at share time.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        findByUser();
    }

    private void findByUser() {
        // The user id comes from preferences with an empty-string default, so a missing id is
        // still sent as a request.
        FindByUserApi API = new FindByUserApi(SPUtil.getString("userid",""));
        HttpManager.getInstance().dealHttp(this, API, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        model = httpResp.data;
                        setDetail(model);
                    }
                } else {
                    // Only the response code equal to Constant.CODE triggers the logout path;
                    // other failures are ignored without any message.
                    if(httpResp.code == Constant.CODE){
                        Constant.setLoginOut(CardForOutActivity.this, httpResp.msg, getApplicationContext());
                    }
                }
            }
        });
    }

    private void setDetail(FindByUserModel model) {
        // The lower block is shown when either preference dutiesLevelId or userType equals "1",
        // otherwise it is removed from layout.
        if(SPUtil.getString("dutiesLevelId","").equals("1") || SPUtil.getString("userType","").equals("1")){
            linear_cardForOut.setVisibility(View.VISIBLE);
        }else{
            linear_cardForOut.setVisibility(View.GONE);
        }

        if (model != null) {
            if (!StringUtil.isEmpty(model.icon)) {
                Glide.with(getApplicationContext())
                        .load(model.icon)
                        .into(imgCardForOutPhoto);
            }
            // Unlike the avatar above, the scan image is loaded with no emptiness check on its
            // URL.
            Glide.with(getApplicationContext())
                    .load(model.smallRoutineUrl)
                    .into(imgCardForOutScan);

            tvCardForOutName.setText(model.name);

            String region = model.region;
            String company = model.company;

            // The duty line joins region and company with a full-width colon when both exist,
            // shows whichever one is set otherwise, and keeps the layout text when both are empty.
            if (!StringUtil.isEmpty(region) && !StringUtil.isEmpty(company)) {
                tvCardForOutDuty.setText(region + "："+ company);
            } else if (!StringUtil.isEmpty(region)) {
                tvCardForOutDuty.setText(region);
            } else if (!StringUtil.isEmpty(company)) {
                tvCardForOutDuty.setText(company);
            }

            // Concatenation turns a null mobile number into the text "null" after the label.
            tv_phone.setText("手机号："+model.mobile);
        }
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

    @OnClick({R.id.rela_cardForOut_save, R.id.rela_cardForOut_wx, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_cardForOut_wx:
                //截屏
                Bitmap bitmap = StringUtil.screenShot(CardForOutActivity.this, fm_layout, linear_cardForOut);
                // Saved with the flag false here and true in the save branch; share only needs the
                // returned path.
                String path = StringUtil.saveImageToGallery(getApplicationContext(), bitmap, false);
                share(path);
                break;
            case R.id.rela_cardForOut_save:
                Bitmap bitmaps = StringUtil.screenShot(CardForOutActivity.this, fm_layout, linear_cardForOut);
                StringUtil.saveImageToGallery(getApplicationContext(), bitmaps, true);
                break;
        }
    }


    private void share(String path) {
        // Registers the app id right before sending, so the request is prepared on every share.
        api.registerApp("YOUR_WECHAT_APP_ID");

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://files.example/crm/file/d9b9e6cc-2121-48a1-a0b8-b88d162709b1.html"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = Constant.path;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The title uses the name kept in preferences, not the name loaded into the model.
        msg.title = "您好，我是" + SPUtil.getString("name", "") + "，这是我的电子名片，请惠存";                    // 小程序消息title
        msg.description = "小程序消息description";               // 小程序消息desc

        Bitmap bmp = BitmapFactory.decodeFile(path);
        // If the screenshot file cannot be decoded, the method returns and nothing is sent.
        if (bmp == null) {
            return;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, WX_THUMB_W, WX_THUMB_H, true);
        // The full-size bitmap is freed once the scaled copy exists; only thumbBmp is used after
        // this.
        bmp.recycle();
        msg.thumbData = StringUtil.bmpToByteArray(thumbBmp);                      // 小程序消息封面图片，小于128k

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        api.sendReq(req);
    }

    /**
     * Makes a unique transaction tag from the prefix and the current time in milliseconds, for
     * example "miniProgram" followed by the millisecond count; a null prefix gives the number
     * alone.
     */
    private String buildTransaction(String appid) {
        return appid == null ? String.valueOf(System.currentTimeMillis()) : appid + System.currentTimeMillis();
    }
}
