/*
 * Describes one branch office's achievement split: company and region names and ids, total and
 * distributed achievement, a proportion, and create and update fields, all as strings. Being
 * Serializable, an instance can be written out and restored whole.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class BranchOfficesModel implements Serializable {


    /**
     * companyName : 示例公司
     * createBy : 1
     * createTime : 20180726
     * distributionAchievement : 100000000
     * proportion : 50
     * companyId : 1083
     * regionId : 1080
     * regionName : 广东
     * reviewId : 1
     * deleted : 0
     * increaseId : 50
     * updateTime : 20180730
     * totalAchievement : 100000000
     * id : 3
     */

    public String companyName;
    public String createBy;
    public String createTime;
    public String distributionAchievement;
    public String proportion;
    public String companyId;
    public String regionId;
    public String regionName;
    public String reviewId;
    public String deleted;
    public String increaseId;
    public String updateTime;
    public String totalAchievement;
    public String id;
    /**
     * Unlike every other field here, this is an int and is not among the documented fields, so it
     * reads 0 until assigned.
     */
    public int checkType;    //动画
}
