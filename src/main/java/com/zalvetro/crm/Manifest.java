/*
 * Holds the app's custom permission names as string constants, grouped in a nested class so code
 * can refer to each one by field.
 */
package com.zalvetro.crm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.zalvetro.crm.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.zalvetro.crm.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.zalvetro.crm.permission.MIPUSH_RECEIVE";
    }
}
