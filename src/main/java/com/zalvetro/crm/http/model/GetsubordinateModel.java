/*
 * Wraps a single int field, which reads 0 when never assigned.
 */
package com.zalvetro.crm.http.model;

public class GetsubordinateModel {

    public int dutiesLevel;//职务等级
}
