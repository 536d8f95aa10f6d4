package com.zalvetro.crm.http.event;

/**
 * Pairs a likeNum string with an isTags string, both private with accessors.
 */
public class LikeEvent {
    private String likeNum;
    private String isTags;

    public LikeEvent(String likeNum, String isTags) {
        this.likeNum = likeNum;
        this.isTags = isTags;
    }

    public String getIsTags() {
        return isTags;
    }

    public void setIsTags(String isTags) {
        this.isTags = isTags;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }
}
