package com.zalvetro.crm.http.model;

public class CourseAppControllerModel {

    /**
     * coverUrl : string
     * createBy : string
     * createByName : string
     * createTime : -2147483648
     * describe : string
     * id : 0
     * status : 0
     * title : string
     * type : 0
     * updateBy : string
     * updateByName : string
     * updateTime : -2147483648
     * url : string
     * utype : 0
     */

    public String coverUrl;
    public String createBy;
    public String createByName;
    /**
     * createTime and updateTime are held as strings even though the sample shows a bare number, so
     * parse them before comparing times.
     */
    public String createTime;
    public String describe;
    public int id;
    public int status;
    public String title;
    public int type;
    public String updateBy;
    public String updateByName;
    public String updateTime;
    public String url;
    /**
     * utype is a separate key from type. Both are int and default to 0.
     */
    public int utype;
}
