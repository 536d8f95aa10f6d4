/*
 * Pairs a total held as text with a list of RowsModel rows.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

//回访
public class ReturnVisitModel {

    public String total;
    public List<RowsModel> rows;
}
