/*
 * Holds one introducer list entry. It is Serializable and every field is a String, so counts such
 * as introduceNum stay text until parsed.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class IntroduceListModel implements Serializable {
    public String id;
    public String protocolNumber;
    public String protocolNumberId;
    public String name;
    public String createTime;
    public String sex;
    public String position;
    public String iphone;
    public String birthday;
    public String idNumber;
    public String idNumberType;
    public String ibankCard;
    public String iopenBank;
    public String iaccount;
    public String enclosureUrl;
    public String introduceNum;
    public String status;
}
