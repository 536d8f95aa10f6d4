/*
 * Version record in which every field, including versionCode and the times, is held as a String.
 */
package com.zalvetro.crm.http.model;

public class VersionUpdateModel {

    public String id;
    public String appId;
    public String versionCode;
    public String updateTime;
    public String createTime;
    public String imgUrls;
    public String saveFunction;
    public String perfectFunction;
}
