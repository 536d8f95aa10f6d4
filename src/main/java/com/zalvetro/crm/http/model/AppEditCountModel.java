/*
 * Holds eight counters, seven for kinds of store records and one for target customers. Each is a
 * string, so callers must parse it before doing any arithmetic.
 */
package com.zalvetro.crm.http.model;

public class AppEditCountModel {
    /**
     * countStoreActivity : 0
     * countStoreArchives : 0
     * countStoreContract : 0
     * countStoreFollowUp : 0
     * countStoreMemberMessage : 0
     * countStoreOneStage : 0
     * countStoreTeamMembers : 0
     * targetCustomerCount : 0
     */

    public String countStoreActivity;
    public String countStoreArchives;
    public String countStoreContract;
    public String countStoreFollowUp;
    public String countStoreMemberMessage;
    public String countStoreOneStage;
    public String countStoreTeamMembers;
    public String targetCustomerCount;
}
