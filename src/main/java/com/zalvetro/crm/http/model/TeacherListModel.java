/*
 * Selectable teacher entry built from an id, a name, a type and a check state; the other fields
 * start as empty strings.
 */
package com.zalvetro.crm.http.model;

public class TeacherListModel {

    public String empId = "";//教师id
    public String empName = "";//教师姓名
    public String companyId = "";//教师部门id
    public String companyName = "";//教师部门名称
    public String regionId = "";//教师区域id
    public String regionName = "";//教师区域名称
    public String positionId = "";//教师角色id
    public String position = "";//教师角色名称
    /**
     * yjzb has no initializer, so unlike its neighbours it starts as null.
     */
    public String yjzb;
    public String proportion = "";
    public String deptId = "";
    public String dept = "";
    public String dividedAchievement = "";

    public String createBy = "";


    public String type = "";//老师类型

    public int checkType;

    /**
     * @param checkType 0未选中，1选中
     */
    public TeacherListModel(String empId, String empName, String type, int checkType) {
        // Field initializers run before this body, so new TeacherListModel("7", "A", "t", 1)
        // leaves companyId and the rest as empty strings and yjzb as null.
        this.empId = empId;
        this.checkType = checkType;
        this.empName = empName;
        this.type = type;
    }
}
