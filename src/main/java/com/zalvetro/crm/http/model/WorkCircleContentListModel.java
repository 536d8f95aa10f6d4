/*
 * Holds one content entry: its text, the creator's name and image, and the creation time, all as
 * strings with getters only.
 */
package com.zalvetro.crm.http.model;

public class WorkCircleContentListModel {
    public String content;
    public String createName;
    public String createImgStr;
    public String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateImgStr() {
        return createImgStr;
    }

    public String getCreateTime() {
        return createTime;
    }
}
