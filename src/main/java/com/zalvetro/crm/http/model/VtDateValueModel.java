/*
 * Serializable triple of nameHeigt, name and storeIds, set in the constructor and changed
 * afterwards only through the setters, since the fields are private.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class VtDateValueModel implements Serializable {
    private String nameHeigt;
    private String name;
    private String storeIds;

    /**
     * No other constructor is declared, so every instance needs all three values up front; null
     * values are stored as given.
     */
    public VtDateValueModel(String nameHeigt, String name, String storeIds) {
        this.nameHeigt = nameHeigt;
        this.name = name;
        this.storeIds = storeIds;
    }

    public String getNameHeigt() {
        return nameHeigt;
    }

    public void setNameHeigt(String nameHeigt) {
        this.nameHeigt = nameHeigt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }
}
