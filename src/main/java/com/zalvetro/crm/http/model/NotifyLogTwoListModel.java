/*
 * Groups a name and content text with its NotifyLogThreeListModel entries.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class NotifyLogTwoListModel {

    public String name;
    public String cont;
    public List<NotifyLogThreeListModel> notifyLogThreeList;

}
