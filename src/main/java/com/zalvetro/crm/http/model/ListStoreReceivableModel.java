/*
 * Holds a store id with three account fields, all Strings.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;

public class ListStoreReceivableModel implements Serializable {
    public String id;
    public String storeId;
    public String storeAccountName;
    public String storeBankDeposit;
    public String storeBankCard;

}
