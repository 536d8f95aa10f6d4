/*
 * Login result holding the signed-in user and a token string. UserBean is an inner Serializable
 * class, so it needs an enclosing LoginUserResp. Serializing a UserBean also writes that enclosing
 * response, token included.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;

public class LoginUserResp implements Serializable {
    public UserBean user;
    public String token;

    public class UserBean implements Serializable {
        public int userid;
        public String username;
        public String name;
        public String nickname;
        public String icon;
        /**
         * Only userid is an int; every other user field, including ids and flags such as
         * isArrange, is a string.
         */
        public String dutiesLevelId;
        public String duties;
        public String dutiesLevel;
        public String departmentOfBusiness;//职务id
        public String department;//职务名称
        public String company;  //公司名称
        public String companyId;//公司ids
        public String companyIds;//公司集合
        public String regionIds;
        public String regionId;
        public String userType;
        public String area;//面积
        public String wechat;//渠道
        public String isArrange;//是否需要进行客户分配
        public String isNewReport;//是否已调整新版（新的分院监控报备需求调整）
        public String deptJson;

    }

}
