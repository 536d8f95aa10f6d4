/*
 * Holds a rule's explain text, a video URL with its cover URL, and a list of picture URL strings
 * in pictureUrlStr.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class RuleModel {
    public String explain;
    public String videoUrl;
    public String videoCoverUrl;
    /**
     * pictureUrlStr is null, not empty, until set.
     */
    public List<String> pictureUrlStr;

    public String getExplain() {
        return explain;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public List<String> getPictureUrlStr() {
        return pictureUrlStr;
    }
}
