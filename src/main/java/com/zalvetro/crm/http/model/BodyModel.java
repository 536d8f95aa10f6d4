/*
 * Wraps a single ExtraMessageModel under the field name extra.
 */
package com.zalvetro.crm.http.model;

public class BodyModel {
    public ExtraMessageModel extra;

    public ExtraMessageModel getExtra() {
        return extra;
    }
}
