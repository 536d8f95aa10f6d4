package com.zalvetro.crm.http.model;

public class GetStartPageModel {

    /**
     * id : 1004
     * deptId : 0
     * updateTime : 1593746189000
     * createTime : 1593746189000
     * imageUrlX : dsadsadsad
     * createBy : 8
     * updateBy : null
     */

    public int id;
    /**
     * The sample shows imageUrlX but not imageUrl, so imageUrl can stay null.
     */
    public String imageUrl;
    public int deptId;
    public String updateTime;
    public String createTime;
    public String imageUrlX;
    public int createBy;
    public String updateBy;

}
