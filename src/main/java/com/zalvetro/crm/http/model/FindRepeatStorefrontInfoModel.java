/*
 * Holds one storefront record as public mutable fields with no logic of its own; values come from
 * whoever assigns them, and any field left unassigned stays 0 or null. Several attributes appear
 * twice, as an int and as a String with a Str suffix (staffNum and staffNumStr, trafficDay and
 * trafficDayStr), and images sits beside the list imagesArray. Nothing here keeps either kind of
 * pair in step, so a writer must set both. It implements Serializable without a serialVersionUID,
 * so the JVM derives the version from the class shape, and adding or removing a field makes copies
 * serialized before the change unreadable.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class FindRepeatStorefrontInfoModel implements Serializable {

    public int id;
    public String codeStr;
    public String name;
    public String company;
    public String companyId;
    public String phone;
    public int status;
    public String cityCode;
    public String city;
    public String province;
    public String provinceCode;
    public String districtCode;
    public String project;
    public String projectId;
    public String level;
    public int levelId;
    public String activityDate;
    public String region;
    public String regionId;
    public String createBy;
    public String createTime;
    public String updateTime;
    public int otherPartner;
    public int otherActivity;
    public String otherActivityDesc;
    public String otherActivityEndDate;
    public String landline;
    public String leaderName;
    public int contractId;
    public String contractNo;
    public String positionSsess;
    public int positionSsessId;
    public int staffNum;
    public String staffNumStr;
    public String staffRemark;
    public int businessTimes;
    public String businessTimesStr;
    public int storeArea;
    public String storeAreaStr;
    public int startNum;
    public String consume;
    public String consumeId;
    public String leastConsume;
    public int posUse;
    public String posUseStr;
    public int bossWorkFlag;
    public int chainFlag;
    public int operaBy;
    public String operaName;
    public int storeNum;
    public int trafficDay;
    public String trafficDayStr;
    public int trafficMonth;
    public String trafficMonthStr;
    public int resultsMonth;
    public String resultsMonthStr;
    public int resultsYear;
    public String resultsYearStr;
    public String reason;
    public String busLine;
    public String reamrk;
    public String help;
    public String images;
    public List<String> imagesArray;
    public String recordDate;

    public int partnerType;
    public String partnerName;
    public String partnerAmount;
    public String partnerDefect;
    public String marketName;
    public String shortName;
    public String trainName;
    public String trainDate;
    public String trainBy;
    public String marketBy;
    public String resultsTarget;


    public String address;
}
