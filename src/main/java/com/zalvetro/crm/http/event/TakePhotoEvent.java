package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.model.PicModel;

/**
 * Wraps one PicModel, set by the constructor and replaceable through the setter.
 */
public class TakePhotoEvent {
    PicModel model;

    public PicModel getModel() {
        return model;
    }

    public void setModel(PicModel model) {
        this.model = model;
    }

    public TakePhotoEvent(PicModel model) {
        this.model = model;
    }
}
