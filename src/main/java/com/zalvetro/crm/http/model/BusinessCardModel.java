/*
 * Holds a card's id, weChat, describe text, province and city, plus its media: photoUrl with a
 * photoUrls list, and videoUrl, videoUrls and videoPhotoUrls.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class BusinessCardModel {
    public String id;
    public String weChat;
    public String describe;
    public String province;
    public String city;
    public String photoUrl;
    /**
     * photoUrls is a List while videoUrls and videoPhotoUrls are single Strings, so the plural
     * video fields are read as one String each.
     */
    public List<String> photoUrls;
    public String videoUrl;
    public String videoUrls;
    public String videoPhotoUrls;

    public String getId() {
        return id;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getDescribe() {
        return describe;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrls() {
        return videoUrls;
    }

    public String getVideoPhotoUrls() {
        return videoPhotoUrls;
    }
}
