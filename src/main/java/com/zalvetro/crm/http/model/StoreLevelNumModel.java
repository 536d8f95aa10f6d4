/*
 * Serializable counts for ranks A to D held as text, plus the pieChart array and the changs list.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

public class StoreLevelNumModel implements Serializable {
    public String storeRankCountA;
    public String storeRankCountB;
    public String storeRankCountC;
    public String storeRankCountD;
    public String[] pieChart;
    public List<VtDateValueModel> changs;
}
