/*
 * Carries one message's id, sender (createBy, username), topic, messageType and receiver, the
 * store details it points at, and market fields. It implements Serializable, so by Java's rules
 * every non-null field, including each element of chainStoreIds, must itself be serializable when
 * the object is written. It has no constructor, so every field starts null until filled.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

/** A to-do message of the agency list. */
public class AgencyListModel implements Serializable {
    public String id;
    public String createBy;
    public String username;
    public String topic;
    public String messageType;
    public String name;
    public String phone;
    public String oneDate;
    public String address;
    public String leaderName;
    public String storeId;
    public String icon;
    public String description;
    public String receiverId;
    /**
     * isConfirm is held as a String, not a boolean.
     */
    public String isConfirm;
    /** the chain's stores (AgencyStoreListActivity lists them) */
    public List<VisitDetailsModel> chainStoreIds;
    /**
     * marketId, storeIds and marketName have no accessors, so they are read and written as public
     * fields.
     */
    public String marketId;
    /**
     * storeIds is a single String, while chainStoreIds holds a list of store objects.
     */
    public String storeIds;
    public String marketName;

    /**
     * Setters exist only for id, username, topic, messageType, icon, description and receiverId;
     * the other getters have no matching setter.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * createBy can be read here but only changed through the public field.
     */
    public String getCreateBy() {
        return createBy;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getOneDate() {
        return oneDate;
    }

    public String getAddress() {
        return address;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
