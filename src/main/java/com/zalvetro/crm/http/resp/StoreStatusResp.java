package com.zalvetro.crm.http.resp;

/** A store status choice: value is the code sent back, name the label. */
public class StoreStatusResp {
    public int id;
    public String name;
    public String value;
    public String type;
    public String description;

    public StoreStatusResp(int id, String name, String value, String type, String description) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.type = type;
        this.description = description;
    }
}
