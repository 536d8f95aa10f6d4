/*
 * Wrapper holding one member detail record under memberMessageFind, which stays null until set.
 * The nested bean is static and Serializable, so it can be built and serialized without a
 * MemberMessageResp.
 */
package com.zalvetro.crm.http.resp;

import java.io.Serializable;

public class MemberMessageResp implements Serializable{

    public MemberMessageFindBean memberMessageFind;

    public static class MemberMessageFindBean implements Serializable{

        /**
         * Every field is a string. Several codes have a Str twin, such as regionProvinceCode and
         * regionProvinceCodeStr, isMarried and isMarriedStr, expensePattern and expensePatternStr,
         * and degreeOfEducation and degreeOfEducationStr. The two fields of a pair are separate,
         * and nothing here keeps them in step.
         */
        public String memberPhone;
        public String isMarried;
        public String isChild;
        public String exceptionalCase;
        public String id;
        public String hobby;
        public String customerPhotos;
        public String jobMsg;
        public String birth;
        public String storeId;
        public String yearHigitConsumption;
        public String storeName;
        public String taboo;
        public String gender;
        public String createBy;
        public String remark;
        public String isDeal;
        public String yearConsumption;
        public String regionProvinceCode;
        public String createTime;
        public String customerProfile;
        public String isNewClient;
        public String companyId;
        public String regionProvinceCodeStr;
        public String customerPhotosStr;
        public String chainFlag;
        public String isAutonomy;
        public String regionCityCodeStr;
        public String companyName;
        public String yearConsumptionFrequency;
        public String name;
        public String intensiveField;
        public String degreeOfEducation;
        public String regionCityCode;
        public String religiousBelief;
        public String isMarriedStr;
        public String expensePattern;
        public String activityDayId;
        public String expensePatternStr;
        public String degreeOfEducationStr;
        public String regionName;
        public String regionId;
    }
}
