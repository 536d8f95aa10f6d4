/*
 * Notification detail made of one NotifyDetails header, a list of NotifyDetailsList rows and a
 * NotifyDetailsReason. The header and row classes declare identical string fields but are distinct
 * types. All three are inner classes, so each instance needs an enclosing NotifyDetailsResp.
 */
package com.zalvetro.crm.http.resp;

import java.util.List;

public class NotifyDetailsResp {

    public NotifyDetails notifyDetails;
    public List<NotifyDetailsList> notifyDetailsList;
    public NotifyDetailsReason notifyDetailsReason;

    public class NotifyDetails{

        public String createByTime;
        public String storeId;
        public String storeName;
        public String managerId;
        public String managerName;
        public String marketId;
        public String marketName;
    }
    public class NotifyDetailsList{

        public String createByTime;
        public String storeId;
        public String storeName;
        public String managerId;
        public String managerName;
        public String marketId;
        public String marketName;
    }

    public class NotifyDetailsReason{

        public String reason;
        public String protectPerson;
        public String phone;
        public String protectAccounts;
        public String protectCompanyName;
    }
}
