/*
 * Pairs a month count held as text with a list of member messages.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class ReportCustomerListModel {

    public String monthCount;
    public List<MemberMessagesModel> memberMessages;
}
