/*
 * Holds one post: its text, images, creator, schedule name, times, like and comment counts, and
 * flags, all as strings except the image list. Only isTags and likesNumber have setters, so they
 * are the two fields this API lets callers update after loading. Everything else is read through
 * getters, though every field stays public.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class WorkCircleListModel {
    public String id;
    public List<ImgUrlListModel> workCircleImageList;
    public String summaryTime;
    public String isTags;
    public String likesNumber;
    public String content;
    public String commentNumber;
    public String createImgStr;
    public String scheduleName;
    public String createName;
    public String isDelete;
    public String createBy;

    public String getId() {
        return id;
    }

    public List<ImgUrlListModel> getWorkCircleImageList() {
        return workCircleImageList;
    }

    public String getSummaryTime() {
        return summaryTime;
    }

    public String getIsTags() {
        return isTags;
    }

    /**
     * Stores the value exactly as given and leaves likesNumber untouched, so a caller changing one
     * field must update the other itself.
     */
    public void setIsTags(String isTags) {
        this.isTags = isTags;
    }

    public String getLikesNumber() {
        return likesNumber;
    }

    public void setLikesNumber(String likesNumber) {
        this.likesNumber = likesNumber;
    }

    public String getContent() {
        return content;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getCreateImgStr() {
        return createImgStr;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getCreateName() {
        return createName;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getCreateBy() {
        return createBy;
    }
}
