package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.model.StorefrontIntroducerModel;

import java.util.List;

/**
 * Gathers a contract count, a list of StorefrontIntroducerModel.Contract items and four store
 * count strings. conNum and modelList are private with accessors, while the count strings are
 * public fields read directly.
 */
public class ContractNumEvent {
    private String conNum;
    public String countStoreArchives;
    private List<StorefrontIntroducerModel.Contract> modelList;
    public String countStoreActivity;
    public String countStoreMemberMessage;
    public String countStoreTeamMembers;

    /**
     * The fifth argument fills countStoreTeamMembers and the sixth fills countStoreArchives, which
     * is not the order the fields are declared in. All count arguments are Strings, so a swap
     * compiles without warning.
     */
    public ContractNumEvent(String conNum, List<StorefrontIntroducerModel.Contract> modelList, String countStoreActivity, String countStoreMemberMessage, String countStoreTeamMember, String countStoreArchives) {
        this.conNum = conNum;
        this.countStoreArchives = countStoreArchives;
        this.modelList = modelList;
        this.countStoreActivity = countStoreActivity;
        this.countStoreMemberMessage = countStoreMemberMessage;
        this.countStoreTeamMembers = countStoreTeamMember;
    }

    public String getConNum() {
        return conNum;
    }

    public void setConNum(String conNum) {
        this.conNum = conNum;
    }

    /**
     * Returns the list reference that was passed in, so changes made through it also reach whoever
     * built the event.
     */
    public List<StorefrontIntroducerModel.Contract> getModelList() {
        return modelList;
    }

    public void setModelList(List<StorefrontIntroducerModel.Contract> modelList) {
        this.modelList = modelList;
    }

}
