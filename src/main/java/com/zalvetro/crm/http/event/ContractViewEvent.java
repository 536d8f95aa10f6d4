package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.model.StorefrontIntroducerModel;

import java.util.List;

/**
 * Holds a list of StorefrontIntroducerModel.Contract entries, set by the constructor and
 * replaceable through the setter.
 */
public class ContractViewEvent {
    List<StorefrontIntroducerModel.Contract> modelList;

    /**
     * The list reference is stored as given, so the sender and the receiver share one list.
     */
    public ContractViewEvent(List<StorefrontIntroducerModel.Contract> modelList) {
        this.modelList = modelList;
    }

    public List<StorefrontIntroducerModel.Contract> getModelList() {
        return modelList;
    }

    public void setModelList(List<StorefrontIntroducerModel.Contract> modelList) {
        this.modelList = modelList;
    }

}
