package com.zalvetro.crm.http.wx.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalvetro.crm.http.wx.share.ShareParams;
import com.zalvetro.crm.http.wx.share.ShareType;

import java.io.ByteArrayOutputStream;

/**
 * Shares to a WeChat chat through the WeChat SDK (register at app start keeps the context); a share
 * fails with FAIL_NOT_INSTALLED when WeChat is missing, with FAIL_SEND when WeChat refuses the
 * request or the share type is unknown, and succeeds with the request's transaction id.
 */
public class WechatHelper {
    public static final int FAIL_NOT_INSTALLED = 1;
    public static final int FAIL_SEND = 2;
    private static final int THUMB_SIZE = 150;
    private static final WechatHelper INSTANCE = new WechatHelper();
    private Context context;
    private IWXAPI api;

    public static WechatHelper getInstance() {
        return INSTANCE;
    }

    /** Keeps the app's context; the SDK is set up and the app registered at the first share. */
    public void register(Context context) {
        this.context = context.getApplicationContext();
    }

    public void shareWechat(ShareParams params, SucceedAndFailedHandler handler) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, UserConstants.WECHAT_APPIDS, true);
            api.registerApp(UserConstants.WECHAT_APPIDS);
        }
        if (!api.isWXAppInstalled()) {
            handler.onFailure(FAIL_NOT_INSTALLED);
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        switch (params.getShareType()) {
            case ShareType.LINK:
                WXWebpageObject page = new WXWebpageObject();
                page.webpageUrl = params.getLinkUrl();
                msg.mediaObject = page;
                break;
            case ShareType.NETWORK_IMAGE:
                WXImageObject netImage = new WXImageObject();
                netImage.imagePath = params.getNetworkImage();
                msg.mediaObject = netImage;
                break;
            case ShareType.LOCAL_IMAGE:
                msg.mediaObject = new WXImageObject(params.getLocalBitmap());
                break;
            default:
                handler.onFailure(FAIL_SEND);
                return;
        }
        msg.title = params.getTitle();
        msg.description = params.getText();
        if (params.getLocalBitmap() != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(params.getLocalBitmap(), THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (api.sendReq(req)) {
            handler.onSuccess(req.transaction);
        } else {
            handler.onFailure(FAIL_SEND);
        }
    }
}
