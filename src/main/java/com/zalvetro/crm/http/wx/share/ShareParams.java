/*
 * Collects what a share needs through plain getters and setters, and nothing here checks that the
 * fields fit the chosen type. shareType stays ShareType.UNKOWN until it is set, and WechatHelper
 * rejects that value with FAIL_SEND. Callers must therefore set the type together with its
 * matching link, network image path or local bitmap.
 */
package com.zalvetro.crm.http.wx.share;

import android.graphics.Bitmap;

/** What to share to WeChat: a ShareType, title, text, link, and an image (network or local). */
public class ShareParams {
    private int shareType = ShareType.UNKOWN;
    private String title;
    private String text;
    private String linkUrl;
    private String networkImage;
    private Bitmap localBitmap;

    public int getShareType() { return shareType; }
    public void setShareType(int shareType) { this.shareType = shareType; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
    public String getNetworkImage() { return networkImage; }
    public void setNetworkImage(String networkImage) { this.networkImage = networkImage; }
    public Bitmap getLocalBitmap() { return localBitmap; }
    public void setLocalBitmap(Bitmap localBitmap) { this.localBitmap = localBitmap; }
}
