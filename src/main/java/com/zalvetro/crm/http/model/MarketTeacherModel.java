/*
 * The constructor sets marketId and marketName; storeId is not taken, so it stays an empty string
 * until assigned.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class MarketTeacherModel implements Serializable {
    public String storeId = "";
    public String marketId = "";
    public String marketName = "";

    public MarketTeacherModel(String marketId, String marketName) {
        this.marketId = marketId;
        this.marketName = marketName;
    }
}
