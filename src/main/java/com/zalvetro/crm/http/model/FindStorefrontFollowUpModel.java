package com.zalvetro.crm.http.model;

import java.util.ArrayList;

public class FindStorefrontFollowUpModel {

    /**
     * id : 1
     * userId : 1
     * storeId : 1
     * createTime : 1533992530000
     * createBy : 1
     * imagesUrl :
     * storeName : 漂亮的店铺
     * userName : 张三
     * userDept : 跟进部门
     * userPosition : 职位地位
     * description : 这个是描述
     */

    public int id;
    public String userId;
    public int storeId;
    public String createTime;
    public int createBy;
    public String imagesUrl;
    /**
     * Declared as ArrayList rather than List, so only an ArrayList can be assigned; it stays null
     * until set.
     */
    public  ArrayList<String> imagesUrlt;
    public String storeName;
    public String userName;
    public String userDept;
    public String userPosition;
    public String description;
}
