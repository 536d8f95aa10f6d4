/*
 * Holds a follow-up record list and the string field flas, both set by direct field access.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class RecordModel {

    public List<FindStorefrontFollowUpModel> storefrontFollowUpList;

    public String flas;

}
