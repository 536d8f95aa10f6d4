/*
 * Name and value pair set in the constructor; there is no no-arg constructor, and both fields are
 * public, so they can change later.
 */
package com.zalvetro.crm.http.resp;

public class BacklogUpdateResp {
    public BacklogUpdateResp(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String name;
    public String value;
}
