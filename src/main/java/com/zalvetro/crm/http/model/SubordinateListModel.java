/*
 * Flat user record with public fields; userId, dutiesLevel, status, deptId and positionId are ints
 * that read 0 when unset, while the region, company, city, district and province ids are Strings.
 */
package com.zalvetro.crm.http.model;

public class SubordinateListModel {

    public int userId;
    public String picId;
    public String username;
    public String nickname;
    public String icon;
    public String name;
    public String roleIds;
    public String province;
    public String city;
    public String district;
    public String liveAddress;
    public String sex;
    public String birth;
    public String mobile;
    public String wechat;
    public String email;
    public String hn;
    public String hobby;
    public int dutiesLevel;
    public String resignTime;
    /**
     * gmtCreate, gmtModified, modifyTime and resignTime are text, so sorting by them follows their
     * string form, not date order, unless their format happens to match.
     */
    public String gmtCreate;
    public String gmtModified;
    public int status;
    public String regionId;
    public String region;
    public String companyId;
    public String company;
    public String dept;
    public int deptId;
    public String position;
    public int positionId;
    public String userIdCreate;
    public String updateBy;
    public String modifyTime;
    public String hxUserName;
    public String hxPassword;
    public String cityId;
    public String districtId;
    public String provinceId;
    public String hxId;
    public String password;


}
