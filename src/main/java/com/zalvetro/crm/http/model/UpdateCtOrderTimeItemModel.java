/*
 * Item that pairs an id with inviteTime and markTime text, reached only through the accessors
 * because the fields are private.
 */
package com.zalvetro.crm.http.model;

public class UpdateCtOrderTimeItemModel {
    private String id;
    private String inviteTime;
    private String markTime;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public String getMarkTime() {
        return markTime;
    }

    public void setMarkTime(String markTime) {
        this.markTime = markTime;
    }

    /**
     * As the only constructor it requires all three values, so Java adds no no-argument
     * constructor; any of the values may be null.
     */
    public UpdateCtOrderTimeItemModel(String id, String inviteTime, String markTime) {
        this.id = id;
        this.inviteTime = inviteTime;
        this.markTime = markTime;
    }
}
