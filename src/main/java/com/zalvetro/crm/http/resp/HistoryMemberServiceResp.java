/*
 * Record of one past member service. It holds code fields paired with Str text fields (soure and
 * soureStr, payType and payTypeStr, fortuneBag and fortuneBagStr, among others), money amounts as
 * strings, the activity window, and three project lists that share ProjectListBean. Nothing here
 * converts or validates values; each field holds what was assigned.
 */
package com.zalvetro.crm.http.resp;

import java.util.List;

public class HistoryMemberServiceResp {

    public String activityDayId;
    public String soure;
    public String soureStr;
    public String unoperatedItems;
    public String arrearsBearerStr;
    public String beddingModeStr;
    public String id;
    public String payType;
    public String payTypeStr;
    /**
     * memberNumberImgStr and MemberNumberImgStr differ only by case, and Java treats them as two
     * separate fields, each null until set.
     */
    public String memberNumberImgStr;
    public String communicationDetail;
    public String isUnoperatedItems;
    public String achieveMoney;
    public String memberId;
    public String memberServiceId;
    public String beddingMode;
    public String isNewClient;
    public String collectionAmount;
    public String demand;
    public String shopPosPerformance;
    public String companyPosPerformance;
    public String cashPerformance;
    public String bankTransferPerformance;
    public String endExpectation;
    public String hotelExpectation;
    public String memberNotCause;
    public String memberMagnetic;
    public String memberMagneticStr;
    public String memberExpectation;
    public String memberNumber;
    public String unpaid;
    public String posSingleNumberAmount;
    public String targetMoney;
    public String closingTime;
    public String fortuneBag;
    public String fortuneBagStr;
    public String MemberNumberImgStr;
    public String markMoney;
    public String markRecipient;
    public String markTime;
    public String storeId;
    public String skillId;
    public String skillName;

    public String status;
    public String skillFeedbackStatus;
    public String skillFeedbackStatusStr;
    public String salesCommunicationDetail;
    /**
     * The deal, defeated and complementary project lists use the same row type, so code that
     * handles one row can handle all three lists.
     */
    public List<HistoryMemberServiceResp.ProjectListBean> projectList;
    public List<HistoryMemberServiceResp.ProjectListBean> projectDefeatedList;
    public List<HistoryMemberServiceResp.ProjectListBean> projectComplementaryList;
    public List<String> imagesArray;
    public String imgUrl;
    public String activityStartTime;
    public String activityEndTime;
    public String allBigMoney;
    public String allMoney;
    public String reportPerson;

    /**
     * Inner (non-static) class: a row is built as history.new ProjectListBean() and keeps a
     * reference to that enclosing record.
     */
    public class ProjectListBean {

        public String id;
        public String createTime;
        public String createBy;
        public String updateTime;
        public String updateBy;
        public String projectId;
        public String projectType;
        public String projectName;
        public String colorSchemes;
        public String pigmentBrand;
        public String pigmentName;
        public String pigmentProperties;
        public String pigmentPropertiesStr;
        public String washNumbers;
        public String beginTime;
        public String repairPasteStr;
        public String userId;
        public String acceptTime;
        public String activityDayId;
        public String followUpProject;

    }
}
