package com.zalvetro.crm.http.event;

/**
 * Empty type with no fields; only its class is meaningful.
 */
public class UpdateUserLogoEvent {
}
