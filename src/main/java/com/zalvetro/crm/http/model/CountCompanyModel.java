/*
 * Holds twelve rate values, each a double. Since they are primitives, a rate that is never
 * assigned reads 0.0 rather than null, so a zero cannot be told apart from a missing value.
 */
package com.zalvetro.crm.http.model;

public class CountCompanyModel {

    /**
     * chunRate : 2
     * zhiRate : 2
     * youRate : 2
     * banRate : 2
     * meiRate : 2
     * yanRate : 2
     * xiMeiRate : 2
     * xiYanXianRate : 2
     * faJiXianRate : 2
     * yuMeiRate : 2
     * yunJieRate : 2
     * otherRate : 2
     */

    public double chunRate;
    public double zhiRate;
    public double youRate;
    public double banRate;
    public double meiRate;
    public double yanRate;
    public double xiMeiRate;
    public double xiYanXianRate;
    public double faJiXianRate;
    public double yuMeiRate;
    public double yunJieRate;
    public double otherRate;
}
