/*
 * Search result envelope with msg, code and a list of user records; neither class is Serializable.
 * Data is an inner class, so each record needs an enclosing MailSearchResp instance.
 */
package com.zalvetro.crm.http.resp;

import java.util.List;

public class MailSearchResp {
    public String msg;
    public int code;
    public List<Data> data;
    public class Data{
        public int userId;
        public String icon;
        public String picId;
        public String hxId;
        public String region;
        public String company;
        public String dept;
        public String position;
        public int companyId;
        public int deptId;
        public int positionId;
        public int regionId;
        public String username;
        public String password;
        public int status;
        public String resignTime;
        public String name;
        public String gmtCreate;
        public String gmtModified;
        public String cityId;
        public String sex;
        public String birth;
        public String mobile;
        public String wechat;
        public String email;
        public String hobby;
        public String province;
        public String districtId;
        public String city;
        public String provinceId;
        public String district;
        public String nickname;
        public String liveAddress;
        public String hn;
        public String hxPassword;
        public String hxUserName;
        public String updateBy;
        public String userIdCreate;
        public String modifyTime;
        /**
         * Apart from this int, the record has the same fields and types as
         * FindByDeptListResp.FindByDeptList, so those records can be mapped across with
         * dutiesLevel left as 0.
         */
        public int dutiesLevel;
    }
}
