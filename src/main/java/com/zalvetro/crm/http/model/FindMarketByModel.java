package com.zalvetro.crm.http.model;

/**
 * User record with the same role as FindByUserModel but a different field set: it has roleIds and
 * lacks the business and card fields. Here picId is int while updateBy and userIdCreate are
 * strings, the reverse of FindByUserModel.
 */
public class FindMarketByModel {


    /**
     * companyId : 0
     * birth : string
     * mobile : string
     * provinceId : string
     * gmtModified : string
     * picId : 0
     * positionId : 0
     * province : string
     * city : string
     * roleIds : string
     * resignTime : string
     * password : string
     * hn : string
     * liveAddress : string
     * regionId : 0
     * wechat : string
     * hobby : string
     * hxPassword : string
     * company : string
     * gmtCreate : string
     * username : string
     * district : string
     * icon : string
     * region : string
     * email : string
     * hxUserName : string
     * deptId : 0
     * modifyTime : string
     * sex : string
     * cityId : string
     * dutiesLevel : 0
     * nickname : string
     * name : string
     * status : 0
     * dept : string
     * position : string
     * districtId : string
     * userId : 0
     * updateBy : string
     * hxId : string
     * userIdCreate : string
     */

    public int companyId;
    public String birth;
    public String mobile;
    public String provinceId;
    public String gmtModified;
    public int picId;
    public int positionId;
    public String province;
    public String city;
    /**
     * roleIds is one string, and this class does no splitting.
     */
    public String roleIds;
    public String resignTime;
    public String password;
    public String hn;
    public String liveAddress;
    public int regionId;
    public String wechat;
    public String hobby;
    public String hxPassword;
    public String company;
    public String gmtCreate;
    public String username;
    public String district;
    public String icon;
    public String region;
    public String email;
    public String hxUserName;
    public int deptId;
    public String modifyTime;
    public String sex;
    public String cityId;
    public int dutiesLevel;
    public String nickname;
    public String name;
    public int status;
    public String dept;
    public String position;
    public String districtId;
    public int userId;
    public String updateBy;
    public String hxId;
    public String userIdCreate;
}
