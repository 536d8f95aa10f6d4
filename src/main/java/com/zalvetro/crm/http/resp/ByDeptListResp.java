/*
 * Response envelope for a department query: code and msg, plus a Data object carrying two lists of
 * user records and one list of departments. Data and its three record types are inner (non-static)
 * classes, so each needs an enclosing instance, created as outer.new Inner(). SpecialList and
 * FindByDeptList declare the same fields but are separate types. A list of one cannot be assigned
 * to the other without copying field by field.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;
import java.util.List;

public class ByDeptListResp implements Serializable {
    public int code;
    public String msg;
    public Data data;
    /**
     * Because this inner class is Serializable, serializing a Data object also writes the
     * ByDeptListResp that encloses it.
     */
    public class Data implements Serializable {
        public List<SpecialList> specialList;
        public List<FindByDeptList> findByDeptList;
        /**
         * The field shares its name with the DeptList class; Java keeps field and type names
         * apart, so both still resolve here.
         */
        public List<DeptList> DeptList;
        public class SpecialList implements Serializable{
            /**
             * In these records companyId, deptId, positionId and regionId are ints, while picId,
             * sex, cityId and userIdCreate are strings. ByDeptUserListResp types several of these
             * differently, so values cannot be moved between them without conversion.
             */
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
        }
        public class FindByDeptList implements Serializable{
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
        }
        public class DeptList implements Serializable{
            /**
             * Department row. parentId and deptLevel are ints, but orderNum is a string, so
             * sorting on it compares text unless it is parsed first; for example "10" sorts before
             * "9".
             */
            public int deptId;
            public String name;
            public int parentId;
            public int deptCategory;
            public int delFlag;
            public String orderNum;
            public int deptLevel;
            public String deptLogourl;
        }
    }
}
