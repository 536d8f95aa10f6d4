package com.zalvetro.crm.http.event;

/**
 * Tells open screens that something changed: falg says what, name carries a value with it (an id,
 * a count or a picture path).
 */
public class ReadEvent {
    private int falg;
    private String name;
    private String value;
    private boolean aBoolean;

    public ReadEvent(int falg) {
        this.falg = falg;
    }

    public ReadEvent(int falg, String name, String value) {
        this.falg = falg;
        this.name = name;
        this.value = value;
    }

    public ReadEvent(String name) {
        this.name = name;
    }

    public int getFalg() {
        return falg;
    }

    public String getName() {
        return name;
    }

    public boolean isBoolean() {
        return aBoolean;
    }
}
