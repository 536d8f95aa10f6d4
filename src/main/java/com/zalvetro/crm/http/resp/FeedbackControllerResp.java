/*
 * One feedback item with its submitter, content, handling time, result and handler, all held as
 * strings.
 */
package com.zalvetro.crm.http.resp;

public class FeedbackControllerResp {

    public String id;
    public String userName;
    public String createTime;
    public String content;//反馈内容
    public String dealTime;
    public String dealResult;//处理结果
    public String dealByName;
    public String dealBy;

}
