/*
 * Two totals held as text above one list of ShopRowsModel rows.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ShopModel {

    public String total;


    public String totalTwo;

    public List<ShopRowsModel> rows;
}
