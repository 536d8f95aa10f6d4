/*
 * Holds 25 customer fields, every one a String, including yes/no flags, money amounts and dates.
 * There are getters but no setters or checks, so any value may be null or empty. Since no
 * serialVersionUID is declared, the runtime derives one from the class's members, so adding,
 * removing or renaming a field makes older serialized copies unreadable.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

/** A customer's details read from a copied text. */
public class TextRecognitionModel implements Serializable {
    /**
     * Nothing in the class parses or validates these values, so a caller reading a number or date
     * from them must handle bad text itself.
     */
    public String name;
    public String gender;
    public String birth;
    /**
     * isMarried and isMarriedStr are separate fields that are set independently; nothing here
     * keeps the pair in step.
     */
    public String isMarried;
    public String isMarriedStr;
    public String isChild;
    public String jobMsg;
    public String hobby;
    public String exceptionalCase;
    public String yearHigitConsumption;
    public String yearConsumption;
    public String intensiveField;
    public String isNewClient;
    public String taboo;
    public String religiousBelief;
    public String yearConsumptionFrequency;
    /**
     * soure and soureStr are kept as two unrelated strings, and no code here derives one from the
     * other.
     */
    public String soure;
    public String soureStr;
    public String demand;
    public String markMoney;
    public String targetMoney;
    public String reportPerson;
    public String remark;
    public String inviteTime;
    public String markRecipient;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getBirth() {
        return birth;
    }

    public String getIsMarried() {
        return isMarried;
    }

    public String getIsMarriedStr() {
        return isMarriedStr;
    }

    public String getIsChild() {
        return isChild;
    }

    public String getJobMsg() {
        return jobMsg;
    }

    public String getHobby() {
        return hobby;
    }

    public String getExceptionalCase() {
        return exceptionalCase;
    }

    public String getYearHigitConsumption() {
        return yearHigitConsumption;
    }

    public String getYearConsumption() {
        return yearConsumption;
    }

    public String getIntensiveField() {
        return intensiveField;
    }

    public String getIsNewClient() {
        return isNewClient;
    }

    public String getTaboo() {
        return taboo;
    }

    public String getReligiousBelief() {
        return religiousBelief;
    }

    public String getYearConsumptionFrequency() {
        return yearConsumptionFrequency;
    }

    public String getSoure() {
        return soure;
    }

    public String getSoureStr() {
        return soureStr;
    }

    public String getDemand() {
        return demand;
    }

    public String getMarkMoney() {
        return markMoney;
    }

    public String getTargetMoney() {
        return targetMoney;
    }

    public String getReportPerson() {
        return reportPerson;
    }

    public String getRemark() {
        return remark;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getMarkRecipient() {
        return markRecipient;
    }
}
