package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;

/**
 * Carries activity technician data in one of three shapes, chosen by which constructor is used.
 * Each constructor fills only its own fields and leaves the rest null or false, so a receiver must
 * check the fields its sender actually set.
 */
public class TechOpeartionEvent {
    private ActivityDetailApi.ActivityDetail.ActivityDetailsList list;
    private String mid;
    private DetailedProjectListResp listResp;
    private boolean isUpdate;
    private String id;

    /**
     * Sets only mid and listResp. list and id stay null and isUpdate stays false.
     */
    public TechOpeartionEvent(String mid, DetailedProjectListResp listResp) {
        this.mid = mid;
        this.listResp = listResp;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Sets only list. mid, listResp and id stay null and isUpdate stays false.
     */
    public TechOpeartionEvent(ActivityDetailApi.ActivityDetail.ActivityDetailsList list) {
        this.list = list;
    }

    /**
     * Sets isUpdate, id and list, while mid and listResp stay null.
     */
    public TechOpeartionEvent(boolean isUpdate, String id, ActivityDetailApi.ActivityDetail.ActivityDetailsList list) {
        this.isUpdate = isUpdate;
        this.id = id;
        this.list = list;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * Writes the field without this, which is fine because the parameter is named update, not
     * isUpdate.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ActivityDetailApi.ActivityDetail.ActivityDetailsList getList() {
        return list;
    }

    public void setList(ActivityDetailApi.ActivityDetail.ActivityDetailsList list) {
        this.list = list;
    }

    public DetailedProjectListResp getListResp() {
        return listResp;
    }

    public void setListResp(DetailedProjectListResp listResp) {
        this.listResp = listResp;
    }
}
