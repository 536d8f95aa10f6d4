/*
 * Holds one like: its id, the creator's id, name and image, and the time.
 */
package com.zalvetro.crm.http.model;

public class WorkCircleLikeListModel {
    public String id;
    public String createBy;
    public String createName;
    public String createImgStr;
    public String createTime;
}
