/*
 * Holds a message summary: several counts kept as strings, plus a list of FindNotify entries that
 * each carry one notification's fields. Both classes are Serializable. Values reach them through
 * public fields or through the paired accessors, which read and write those same fields.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class MessageModel implements Serializable {

    public String opportunitiesNum;
    public String notifyNum;
    public String noticNum;
    public String dbNum;
    /**
     * Unlike the other counts, this field has no getter or setter, so code reads and writes it
     * directly.
     */
    public String customerComplaintNum;
    public List<FindNotify> list;

    public String getOpportunitiesNum() {
        return opportunitiesNum;
    }

    public void setOpportunitiesNum(String opportunitiesNum) {
        this.opportunitiesNum = opportunitiesNum;
    }

    public String getNotifyNum() {
        return notifyNum;
    }

    public void setNotifyNum(String notifyNum) {
        this.notifyNum = notifyNum;
    }

    public String getNoticNum() {
        return noticNum;
    }

    public void setNoticNum(String noticNum) {
        this.noticNum = noticNum;
    }

    public String getDbNum() {
        return dbNum;
    }

    public void setDbNum(String dbNum) {
        this.dbNum = dbNum;
    }

    public List<FindNotify> getList() {
        return list;
    }

    public void setList(List<FindNotify> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to an enclosing
     * MessageModel and is built as outer.new FindNotify(...). Serializing an instance also writes
     * that outer object.
     */
    public class FindNotify implements Serializable {
        public String id;
        public String title;
        public String count;
        public String createDate;
        public String isRead;
        public boolean isno = false;
        public int createBy;
        public String delFlag;
        public String sender;
        public String type;
        public String files;
        public String remarks;
        public String updateDate;
        public String updateBy;
        public String status;
        public String icon;
        public String content;
        public String before;
        public String titles;
        public String nlDetailsId;
        public String detailsType;
        public String username;
        public String typeValue;
        public String userIds;
        public String nlDetailsType;

        /**
         * Sets only id, title, createDate, isRead and isno. Every other field stays null, and
         * createBy stays 0.
         */
        public FindNotify(String id, String title, String createDate, String isRead, boolean isno) {
            this.id = id;
            this.isno = isno;
            this.title = title;
            this.createDate = createDate;
            this.isRead = isRead;
        }
    }
}
