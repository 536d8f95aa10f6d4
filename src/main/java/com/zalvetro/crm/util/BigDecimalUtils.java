package com.zalvetro.crm.util;

import java.math.BigDecimal;

/** Exact decimal arithmetic on amounts held as text. */
public class BigDecimalUtils {
    /** v1 + v2, rounded half-up to scale places. */
    public static String add(String v1, String v2, int scale) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
