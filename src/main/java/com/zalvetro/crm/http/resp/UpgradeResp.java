/*
 * App version record: versionId, type, appId, revisedVersion, versionMini and id are ints, while
 * versionCode, apkUrl, the prompt and acknowledgment texts and the times are strings.
 */
package com.zalvetro.crm.http.resp;

public class UpgradeResp {
    public int versionId;
    public String versionCode;
    public int type;
    public String apkUrl;
    public String upgradePrompt;
    public String acknowledgments;
    public String createTime;
    public String updateTime;
    public int appId;
    public int revisedVersion;
    public int versionMini;
    public int id;
    public String status;

}
