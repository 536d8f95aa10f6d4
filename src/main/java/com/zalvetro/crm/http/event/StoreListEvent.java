package com.zalvetro.crm.http.event;

/**
 * Gathers a store list filter of fourteen strings and one boolean, with a getter and setter for
 * each. It can be built empty, so every string reads as empty, or with all fifteen values at once.
 * Receivers read the values back through the getters, and flag is the only non-text field.
 */
public class StoreListEvent {
    /**
     * Every string field starts as an empty string, so an event built with the no-argument
     * constructor never returns null from a getter unless a setter passes null.
     */
    String regionId = "";
    String companyId = "";
    String provinceCode = "";
    String project = "";
    String chainFlag = "";
    String cooperateDuration = "";
    String outputValue = "";
    String storeName = "";
    String marktName = "";
    String saleName = "";
    String storeStatusValue = "";
    String isOwn = "";
    String introName = "";//所属介绍人
    String storeIntroduce = "";//门店介绍
    /**
     * flag has no initialiser and defaults to false, both here and after the no-argument
     * constructor.
     */
    boolean flag;

    /**
     * Leaves all fields at their defaults: fourteen empty strings and flag false.
     */
    public StoreListEvent() {

    }

    /**
     * The parameter order does not follow the field order. flag is the eleventh argument, followed
     * by storeStatusValue, storeIntroduce, introName and isOwn. Because fourteen of the parameters
     * are Strings, swapped positions compile silently, so callers must match this order exactly.
     * Every field is assigned, so null arguments replace the empty-string defaults.
     */
    public StoreListEvent(String regionId, String companyId, String provinceCode,
                          String project, String chainFlag, String cooperateDuration,
                          String outputValue, String storeName, String marktName, String saleName
            , boolean flag, String storeStatusValue, String storeIntroduce, String introName,
                          String isOwn) {
        // The assignment order is different from the parameter order, but each field is written
        // exactly once, so the order has no effect.
        this.isOwn = isOwn;
        this.regionId = regionId;
        this.introName = introName;
        this.companyId = companyId;
        this.provinceCode = provinceCode;
        this.project = project;
        this.chainFlag = chainFlag;
        this.cooperateDuration = cooperateDuration;
        this.outputValue = outputValue;
        this.storeName = storeName;
        this.marktName = marktName;
        this.saleName = saleName;
        this.storeIntroduce = storeIntroduce;
        this.flag = flag;
        this.storeStatusValue = storeStatusValue;
    }

    /**
     * isOwn is a String, so callers compare its text rather than testing a boolean.
     */
    public String getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(String isOwn) {
        this.isOwn = isOwn;
    }

    public String getIntroName() {
        return introName;
    }

    public void setIntroName(String introName) {
        this.introName = introName;
    }

    public String getStoreIntroduce() {
        return storeIntroduce;
    }

    public void setStoreIntroduce(String storeIntroduce) {
        this.storeIntroduce = storeIntroduce;
    }

    /**
     * This is the only boolean accessor, and it uses the is prefix.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getChainFlag() {
        return chainFlag;
    }

    public void setChainFlag(String chainFlag) {
        this.chainFlag = chainFlag;
    }

    public String getCooperateDuration() {
        return cooperateDuration;
    }

    public void setCooperateDuration(String cooperateDuration) {
        this.cooperateDuration = cooperateDuration;
    }

    public String getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(String outputValue) {
        this.outputValue = outputValue;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMarktName() {
        return marktName;
    }

    public void setMarktName(String marktName) {
        this.marktName = marktName;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    /**
     * Returns the raw status text exactly as it was passed in.
     */
    public String getStoreStatusValue() {
        return storeStatusValue;
    }

    public void setStoreStatusValue(String storeStatusValue) {
        this.storeStatusValue = storeStatusValue;
    }
}
