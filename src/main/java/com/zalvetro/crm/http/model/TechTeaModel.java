/*
 * Holds a user_id and a name as Strings, with the field name user_id kept in snake case.
 */
package com.zalvetro.crm.http.model;

public class TechTeaModel {

    public String user_id;
    public String name;
}
