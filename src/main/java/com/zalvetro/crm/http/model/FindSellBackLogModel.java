/*
 * Pairs a count, kept as a String, with its list of backlog entries.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class FindSellBackLogModel {


    /**
     * backCount : 2
     * backlogDOList : []
     */

    public String backCount;
    public List<BacklogDOListModel> backlogDOList;
}
