/*
 * Pairs a BusinessCardModel with a UserInfoModel; both start null until assigned.
 */
package com.zalvetro.crm.http.model;

public class UserDetailModel {

    public BusinessCardModel businessCard;

    public UserInfoModel userInfo;

}
