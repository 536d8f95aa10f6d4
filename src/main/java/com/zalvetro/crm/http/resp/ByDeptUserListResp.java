/*
 * Envelope whose data is a list of user records directly, not an object holding lists as in
 * ByDeptListResp.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;
import java.util.List;

public class ByDeptUserListResp implements Serializable {
    public int code;
    public String msg;
    public List<Data> data;
    /**
     * Types differ from the other user records: picId, sex, deptId and userIdCreate are ints,
     * while companyId, positionId and regionId are strings. Data is an inner Serializable class,
     * so serializing one also writes its enclosing response.
     */
    public class Data implements Serializable{
        public int userId;
        public String icon;
        public int picId;
        public String hxId;
        public String region;
        public String company;
        public String dept;
        public String position;
        public String companyId;
        public int deptId;
        public String positionId;
        public String regionId;
        public String username;
        public String password;
        public int status;
        public String resignTime;
        public String name;
        public String gmtCreate;
        public String gmtModified;
        public String cityId;
        public int sex;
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
        public int userIdCreate;
        public String modifyTime;
    }
}
