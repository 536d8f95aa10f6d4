/*
 * Holds one row with id, visitUserName, weChatPhone and createTime, all text; it implements
 * Serializable, so a row can be written with Java serialization.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class BusinessListMode implements Serializable {
    public String id;
    public String visitUserName;
    public String weChatPhone;
    public String createTime;

    public String getId() {
        return id;
    }

    public String getVisitUserName() {
        return visitUserName;
    }

    public String getWeChatPhone() {
        return weChatPhone;
    }

    public String getCreateTime() {
        return createTime;
    }
}
