package com.zalvetro.crm.http.model;

import java.io.Serializable;

/**
 * User profile, Serializable, with mixed types. userId, deptId, companyId, positionId, regionId,
 * status, dutiesLevel and updateBy are int and read 0 when absent, while cityId, provinceId,
 * districtId and picId stay strings and read null.
 */
public class FindByUserModel implements Serializable {

    /**
     * modifyTime : 2019-05-25 10:34:16  修改时间
     * qDepartmentOfBusiness : 1  业务类型
     * picId : 3
     * password : 加密密码（MD5加密）
     * hxId : string
     * liveAddress : 龙华区
     * gmtModified : 2018-12-17 10:16:58
     * sex : 0
     * username : 1113
     * cityId : 14日月
     * status : 0
     * resignTime : 离职时间（格式yyyy-MM-dd hh:mm:ss）
     * mobile : string
     * icon : string
     * dutiesLevel : 0
     * dept : 部门
     * hobby : 爱好
     * departmentOfBusiness : 0  业务部门
     * updateBy : 1  修改人
     * name : 111
     * provinceId : 14广东省
     * position : 岗位
     * userId : 1乺乺乺
     * province : 广东省
     * wechat : 14
     * deptId : 部门ID
     * companyId : 所属公司
     * userIdCreate : 创建人ID
     * email : string
     * nickname : haha
     * positionId : 岗位ID
     * hxPassword : string
     * hn : string
     * region : 所属大区
     * hxUserName : string
     * districtId : 2
     * city : 市
     * district : 市辖区
     * gmtCreate : 2018-12-17 10:16:58  创建时间
     * isBusinessCard  :  是否设置了名片
     * company   :   公司
     * regionId   :   所属大区ID
     * qDepartmentOfBusinessStr   :   业务类型(哪个业务部门,女人)
     * birth   :   出生年月
     */

    public String modifyTime;
    /**
     * qDepartmentOfBusiness and qDepartmentOfBusinessStr are separate keys, and the sample marks
     * the Str one as the readable business type.
     */
    public String qDepartmentOfBusiness;
    public String picId;
    public String password;
    public String hxId;
    public String liveAddress;
    public String gmtModified;
    public String sex;
    public String username;
    public String cityId;
    public int status;
    public String resignTime;
    public String mobile;
    public String icon;
    public int dutiesLevel;
    public String dept;
    public String hobby;
    public String departmentOfBusiness;
    public int updateBy;
    public String name;
    public String provinceId;
    public String position;
    public int userId;
    public String province;
    public String wechat;
    public int deptId;
    public int companyId;
    public int userIdCreate;
    public String email;
    public String nickname;
    public int positionId;
    public String hxPassword;
    public String hn;
    public String region;
    public String hxUserName;
    public String districtId;
    public String city;
    public String district;
    public String gmtCreate;
    public String isBusinessCard;
    public String company;
    public int regionId;
    public String qDepartmentOfBusinessStr;
    public String birth;
    /**
     * Not among the sample keys, so it stays null unless the response sends it.
     */
    public String smallRoutineUrl;


}
