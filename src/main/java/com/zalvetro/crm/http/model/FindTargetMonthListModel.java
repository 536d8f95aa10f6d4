/*
 * Holds one month's target and actual figures, all kept as Strings.
 */
package com.zalvetro.crm.http.model;

public class FindTargetMonthListModel {
    public String month;//": 7月(1-7月1-5日),
    public String targetAch;//": 1400300,
    public String outAch;//": 6300,
    public String rate;//": 124.63
}
