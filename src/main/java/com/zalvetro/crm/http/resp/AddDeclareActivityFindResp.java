/*
 * Bundles the lookup lists and the prefilled store record used to declare a store activity. These
 * are branch offices, won and lost customer lists, several person lists that share
 * TeacherListBean, and the store already entered. isUpdate tells an edit from a new entry.
 */
package com.zalvetro.crm.http.resp;

import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.http.model.CustomersListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddDeclareActivityFindResp implements Serializable {
    public static final int TYPE_CHECKED = 1;//已选中
    public static final int TYPE_NOCHECKED = 0;//未选中

    /**
     * Starts as an empty list rather than null, as does branchOfficeList, so callers can iterate
     * both before assignment; every other list here starts null.
     */
    public List<BranchOfficesModel> branchOffices = new ArrayList<>();
    public List<CustomersListBean> dealStatusActivityList;//客户列表,成交 已分院成交 已分院部分成交
    public List<CustomersListBean> dealStatusDefeatedActivityList;//客户列表,落败 已分院成交 已分院部分成交
    public List<TeacherListBean> employeesList;//老师列表
    public List<BranchOfficesModel> branchOfficeList = new ArrayList<>();//分院负责人
    public List<TeacherListBean> customersList;//总监列表
    public List<TeacherListBean> marketStoreList;//组别
    public List<TeacherListBean> marketList;//渠道
    public List<TeacherListBean> skillList;//技术总监
    public ActivityStoreBean activityStore;//已实填写的分院信息
    /**
     * Defaults to false, so an object nobody set reads as the new-entry case.
     */
    public boolean isUpdate;//true-修改;false-新增

    public static class ActivityStoreBean implements Serializable {
        /**
         * Each string field defaults to the empty string, so an unfilled bean yields "" rather
         * than null; branchOffice stays null.
         */
        public String storeName = "";//分院名称
        public String storeId = "";//分院ID
        public String activityId = "";//活动ID
        public String address = "";
        public String province = "";
        public String city = "";
        public String phone = "";
        public String divideScaleA = "";
        public String divideScaleB = "";
        public BranchOfficesModel branchOffice;

    }

    /**
     * One shape serves teachers, directors, groups, channels and technical directors. String
     * fields default to "", except yjzb, which starts null.
     */
    public static class TeacherListBean implements Serializable {
        public String empId = "";//需要String转换对应ID
        public String empName = "";//名称
        public String companyId = "";//需要String转换对应ID
        public String companyName = "";//名称
        public String regionId = "";//需要String转换对应ID
        public String regionName = "";//名称
        public String positionId = "";//需要String转换对应ID
        public String position = "";//名称
        public String proportion = "";//分摊比例
        public String deptId = "";//需要String转换对应ID
        public String dept = "";//名称
        public String dividedAchievement = "";//分摊业绩
        public String createBy = "";//需要String转换对应ID
        public String type = "";//请求接口需要

        public String yjzb;//用于总监业绩占比
        /**
         * A new bean holds 0 here, which equals TYPE_NOCHECKED; setting TYPE_CHECKED (1) marks it
         * as chosen.
         */
        public int checkType;

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }
    }
}
