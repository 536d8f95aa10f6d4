/*
 * Holds string values describing an activity and its store: ids for the notification, activity,
 * store and summary, several display flags, and the activity's start and end times, each behind a
 * getter and setter. The only constructor takes notifyId and detailsType, so every other field
 * stays null until its setter is called.
 */
package com.zalvetro.crm.http.model;

public class ExtraMessageModel {
    private String time;  //时间
    private String name;
    /**
     * The plain id is separate from activityId, activityStoreId, summaryId and notifyId; each is
     * stored on its own.
     */
    private String id;
    /**
     * Kept as a string, so a value other than 1 or 0 is stored unchanged and left for the reader
     * to interpret.
     */
    private String viewFlag;  // 1 可点击 0 不可点击
    private String activityEndTime;  //活动结束时间
    private String activityStartTime;  //活动开始时间
    private String activityStoreId;
    private String chainFlag;  //连锁
    private String storeName;  //门店名字
    private String flag;  //是否需要跳转
    private String activityId;  //活动ID
    private String isNotice;  //是否显示角标
    private String summaryId;
    /**
     * These three fields carry no notes; notifyId and detailsType are the only values the
     * constructor fills in.
     */
    private String typeValue;
    private String notifyId;
    private String detailsType;

    /**
     * Each getter and setter reads or writes its field directly, with no validation or conversion.
     */
    public String getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public String getDetailsType() {
        return detailsType;
    }

    public void setDetailsType(String detailsType) {
        this.detailsType = detailsType;
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so new
     * ExtraMessageModel() does not compile; both arguments may be null.
     */
    public ExtraMessageModel(String notifyId, String detailsType) {
        this.notifyId = notifyId;
        this.detailsType = detailsType;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getChainFlag() {
        return chainFlag;
    }

    public void setChainFlag(String chainFlag) {
        this.chainFlag = chainFlag;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getActivityStoreId() {
        return activityStoreId;
    }

    public void setActivityStoreId(String activityStoreId) {
        this.activityStoreId = activityStoreId;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    /**
     * time is stored apart from activityStartTime and activityEndTime, and nothing here keeps them
     * consistent.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getViewFlag() {
        return viewFlag;
    }

    public void setViewFlag(String viewFlag) {
        this.viewFlag = viewFlag;
    }

    /**
     * Like viewFlag and flag, isNotice is a string rather than a boolean, so callers decide which
     * values count as on.
     */
    public String getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(String isNotice) {
        this.isNotice = isNotice;
    }

    public String getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(String summaryId) {
        this.summaryId = summaryId;
    }
}
