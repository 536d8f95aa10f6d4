package com.zalvetro.crm.http.event;

/**
 * Plain holder of three public strings with no constructor logic.
 */
public class FindRebateNotifyModel {
    public String rebateUrl;//返利的URL
    public String content;//返利广播的内容
    public String title;//返利广播标题
}
