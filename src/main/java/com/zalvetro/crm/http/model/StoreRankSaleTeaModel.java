/*
 * Serializable record of one user entry in a store's marketDOList: user and role ids and names,
 * contact, company, department, region, stage and timing fields, all as Strings.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class StoreRankSaleTeaModel implements Serializable {

    public String acceptTime;
    public String activityDayId;
    public String beginTime;
    public String company;
    public String companyId;
    public String createBy;
    public String createTime;
    public String dept;
    public String deptId;
    public String hn;
    public String icon; //头像
    public String id;  //使用者ID
    public String mobile; //使用者手机号

    public String participationTime;
    public String userId;
    public String name;  //使用者名称
    public String position;  //角色
    public String positionId;  //角色id
    public String region;  //区域
    public String regionId;
    public String stageType;
    public String status;
    /**
     * These values are text, so compare type with equals, not ==, since == checks identity.
     */
    public String type;  //类型 1技术 2业务
    public String updateBy;
    public String updateTime;
}
