package com.zalvetro.crm.http.model;

/**
 * All fields are strings, including numeric ones such as proportion 2 and dividedAchievement
 * 20000, so parse them before computing shares.
 */
public class EmployeesModel {

    /**
     * companyId : 1083
     * positionId : 1
     * type : 1
     * regionId : 1080
     * empId : 127
     * proportion : 2
     * createBy : 空
     * regionName : 广东
     * companyName : 示例公司
     * position : 董事长
     * empName : 123333
     * dividedAchievement : 20000
     */

    public String companyId;
    public String positionId;
    public String type;
    public String regionId;
    public String empId;
    public String proportion;
    public String createBy;
    public String regionName;
    public String companyName;
    public String position;
    public String empName;
    public String dividedAchievement;
}
