package com.zalvetro.crm.http.model;

import java.io.Serializable;

/**
 * Complaint detail. Implements Serializable, and every field is a String, so nothing nested needs
 * to be serializable.
 */
public class CustomerComplaintDetailsModel implements Serializable {

    /**
     * contractId : string
     * contractNo : string
     * typesOfComplaintsStr : string
     * operateHandlerId : string
     * id : string
     * storeName : string
     * typesOfComplaints : string
     * channelForFilingComplaints : string
     * operateHandlerName : string
     * endDate : 2019-03-12T10:07:43.626Z
     * storeId : string
     * complainant : string
     * channelForFilingComplaintsStr : string
     * region : string
     * objectId : string
     * feedbackDescription : string
     * rulesType : string
     * customerOmplaintGradeStr : string
     * customerOmplaintGrade : string
     * stratDate : 2019-03-12T10:07:43.627Z
     * marketName : string
     * respondentName : string
     * respondentId : string
     * respondentRegion : string
     * respondentCompany : string
     * company : string
     * storeCreateName : string
     */

    public String contractId;
    public String contractNo;
    /**
     * typesOfComplaints, channelForFilingComplaints and customerOmplaintGrade each have a separate
     * ...Str field. Each pair is two distinct keys, filled independently.
     */
    public String typesOfComplaintsStr;
    public String operateHandlerId;
    public String id;
    public String storeName;
    public String typesOfComplaints;
    public String channelForFilingComplaints;
    public String operateHandlerName;
    public String endDate;
    public String storeId;
    public String complainant;
    public String channelForFilingComplaintsStr;
    public String region;
    public String objectId;
    public String feedbackDescription;
    public String rulesType;
    public String customerOmplaintGradeStr;
    public String customerOmplaintGrade;
    /**
     * stratDate and endDate are ISO-8601 text, e.g. 2019-03-12T10:07:43.627Z, kept unparsed.
     */
    public String stratDate;
    public String marketName;
    public String respondentName;
    public String respondentId;
    public String respondentRegion;
    public String respondentCompany;
    public String company;
    public String storeCreateName;
}
