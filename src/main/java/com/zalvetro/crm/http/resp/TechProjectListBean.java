/*
 * Holds one selectable entry: id, name, value, type, sort order, parent id, audit fields and a
 * check flag. getList builds new beans that copy every field except check, which the default
 * constructor leaves at 0, so the copies start unticked and ticking one never changes the source
 * list. Because it is Serializable, it can be put into intents or bundles.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A project, brand or pigment entry of a service record; check is 1 when picked. */
public class TechProjectListBean implements Serializable {
    public int id;
    public String name;
    public String value;
    public String type;
    public String description;
    public int sort;
    public int parentId;
    public int createBy;
    public String createDate;
    public String updateBy;
    public String updateDate;
    public String remarks;
    public String remarksUrl;
    public String delFlag;
    public int check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getSort() {
        return sort;
    }

    public int getParentId() {
        return parentId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRemarksUrl() {
        return remarksUrl;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    /** Fresh unticked copies of the entries. */
    public static List<TechProjectListBean> getList(List<TechProjectListBean> list) {
        // Starting from an empty list means a null input returns an empty list rather than null.
        List<TechProjectListBean> copies = new ArrayList<>();
        if (list != null) {
            // Each element must be non-null; a null entry throws NullPointerException at the first
            // field read.
            for (TechProjectListBean bean : list) {
                // A new object for every entry, so setting a field on the copy leaves the original
                // alone; the strings are shared, but strings are immutable.
                TechProjectListBean copy = new TechProjectListBean();
                copy.id = bean.id;
                copy.name = bean.name;
                copy.value = bean.value;
                copy.type = bean.type;
                copy.description = bean.description;
                copy.sort = bean.sort;
                copy.parentId = bean.parentId;
                copy.createBy = bean.createBy;
                copy.createDate = bean.createDate;
                copy.updateBy = bean.updateBy;
                copy.updateDate = bean.updateDate;
                copy.remarks = bean.remarks;
                copy.remarksUrl = bean.remarksUrl;
                // check is not copied, so an entry with check 1 yields a copy with check 0.
                copy.delFlag = bean.delFlag;
                copies.add(copy);
            }
        }
        return copies;
    }
}
