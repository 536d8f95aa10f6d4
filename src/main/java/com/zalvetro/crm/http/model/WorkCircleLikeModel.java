/*
 * Holds a like count, a tag flag and the list of like entries for a work circle item, through
 * plain getters and setters with no checks or defaults.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class WorkCircleLikeModel {

    /**
     * Count and flag are strings, so callers must parse them before doing arithmetic or yes/no
     * tests; list stays null until set.
     */
    private String count;
    private String isTags;
    private List<WorkCircleLikeListModel> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIsTags() {
        return isTags;
    }

    public void setIsTags(String isTags) {
        this.isTags = isTags;
    }

    public List<WorkCircleLikeListModel> getList() {
        return list;
    }

    public void setList(List<WorkCircleLikeListModel> list) {
        this.list = list;
    }
}
