/*
 * Pairs a tag id and name with a BigDecimal sum and a URL.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;

public class HomePageAgentDataModel {

    public String tagName;
    public String currencyUrl;
    public int tagId;
    public BigDecimal sum;

}
