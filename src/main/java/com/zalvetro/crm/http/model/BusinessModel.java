/*
 * Wraps a list of BusinessListMode rows under the field list.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class BusinessModel {
    public List<BusinessListMode> list;

    public List<BusinessListMode> getList() {
        return list;
    }
}
