/*
 * Wraps a count string and a list of entries; the count is a separate field and is never computed
 * from the list's size.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class WorkCircleContentModel {
    public String count;
    public List<WorkCircleContentListModel> list;

    public String getCount() {
        return count;
    }

    public List<WorkCircleContentListModel> getList() {
        return list;
    }
}
