/*
 * Holds an account's holder, number and opening bank behind getters; with no constructor, all
 * three start null.
 */
package com.zalvetro.crm.http.model;

public class BankAccountSelectionModel {
    public String accountHolder;
    public String accountNumber;
    public String openingBank;

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getOpeningBank() {
        return openingBank;
    }
}
