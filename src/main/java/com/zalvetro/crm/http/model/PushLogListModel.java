/*
 * Holds one log entry: id and workId, a list of urls, the pushing user's image and name, a type,
 * remarks and createTime, all read through getters.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class PushLogListModel {
    public String id;
    public String workId;
    /**
     * urls has no initializer, so it is null until filled, and callers iterating it must check for
     * that first.
     */
    public List<String> urls;
    public String pushUserImg;
    public String pushUserName;
    public String type;
    public String remarks;
    public String createTime;

    public String getId() {
        return id;
    }

    public String getWorkId() {
        return workId;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getPushUserImg() {
        return pushUserImg;
    }

    public String getPushUserName() {
        return pushUserName;
    }

    public String getType() {
        return type;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreateTime() {
        return createTime;
    }
}
