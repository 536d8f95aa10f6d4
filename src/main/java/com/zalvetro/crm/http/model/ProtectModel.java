/*
 * Holds one record of seven public string fields and builds lists of such records from JSON.
 */
package com.zalvetro.crm.http.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;

public class ProtectModel implements Serializable {
    public String No;
    public String Name;
    public String OperName;
    public String CreditCode;
    public String StartDate;
    public String Status;
    public String KeyNo;
    /**
     * Turns the org.json array back into JSON text and parses that with fastjson into ProtectModel
     * objects; a null array throws NullPointerException at toString.
     */
    public static List<ProtectModel> JsonToList(JSONArray jsonArray){
        return JSONObject.parseArray(jsonArray.toString(),ProtectModel.class);
    }
}
