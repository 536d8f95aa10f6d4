/*
 * Department query envelope with code, msg and a Data object holding department rows and user
 * rows. It has the same layout as ByDeptListResp minus the special list, but its nested classes
 * are distinct types. Values cannot pass between the two response classes without copying.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;
import java.util.List;

public class FindByDeptListResp implements Serializable {
    public int code;
    public String msg;
    public Data data;
    /**
     * Non-static and Serializable, so each Data, DeptList or FindByDeptList instance needs an
     * enclosing object and writes it out too when serialized; a FindByDeptList writes its Data,
     * which writes the response.
     */
    public class Data implements Serializable {
        public List<DeptList> DeptList;
        public List<FindByDeptList> findByDeptList;
        public class DeptList implements Serializable {
            public int deptId;
            public String name;
            public int parentId;
            public int deptCategory;
            public int delFlag;
            /**
             * orderNum is text while deptLevel and parentId are ints, so order values compare
             * numerically only after parsing.
             */
            public String orderNum;
            public int deptLevel;
            public String deptLogourl;
        }
        public class FindByDeptList implements Serializable {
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
    }
}
