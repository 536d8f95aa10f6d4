/*
 * Pairs a BigDecimal rate with an int target amount, targetAch.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;

public class HpageachFindTargetModel {
    public BigDecimal rate;
    public int targetAch; //": 1400300,
}
