package com.umeng.message.entity;

import org.json.JSONObject;

/** Stand-in for Umeng push's message: the raw JSON payload the notification carried. */
public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
