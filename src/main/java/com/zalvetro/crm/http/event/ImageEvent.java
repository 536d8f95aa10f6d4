package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.model.ImageItemModel;

import java.util.Collection;

/**
 * Carries a collection of ImageItemModel together with an int source type.
 */
public class ImageEvent {
    private int fromType;
    Collection<ImageItemModel> collection;

    public ImageEvent() {

    }

    public ImageEvent(int fromType, Collection<ImageItemModel> collection) {
        this.fromType = fromType;
        this.collection = collection;
    }

    /**
     * This is true only when fromType is 1. Both constructors without a fromType leave it at 0, so
     * they give false.
     */
    public boolean isSendImageEvent() {
        return fromType == 1;
    }

    public Collection<ImageItemModel> getCollection() {
        return collection;
    }

    /**
     * Because fromType stays 0, an event built here always reports false from isSendImageEvent.
     */
    public ImageEvent(Collection<ImageItemModel> collection) {
        this.collection = collection;
    }
}
