/*
 * Bundles a store search's filters (store name, contact number, sea number, and province, city and
 * level ids) with the isPrivate and isSubmit flags, all set once by the constructor.
 */
package com.zalvetro.crm.http.event;

public class SeaSelectEvent {
    public boolean isPrivate;
    public String storeName;
    public String contactNo;
    public String seaNo;
    public String provinceId;
    public String cityId;
    public String levelId;
    /**
     * isSubmit has no getter, so readers use the public field; the other flag and the values also
     * have getters.
     */
    public boolean isSubmit;

    public SeaSelectEvent(boolean isPrivate, String storeName, String contactNo, String seaNo, String provinceId, String cityId, String levelId, boolean isSubmit) {
        this.isPrivate = isPrivate;
        this.storeName = storeName;
        this.contactNo = contactNo;
        this.seaNo = seaNo;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.levelId = levelId;
        this.isSubmit = isSubmit;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getSeaNo() {
        return seaNo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getLevelId() {
        return levelId;
    }
}
