/*
 * Packs index, documentNos, documentStates and an int flag, all given to the constructor and
 * exposed as public fields and getters.
 */
package com.zalvetro.crm.http.event;

public class TechHistoryEvent {
    /**
     * The field layout matches TechEvent exactly, but the two types are unrelated, so one cannot
     * stand in for the other.
     */
    public String index;
    public String documentNos;
    public String documentStates;
    public int flag;

    public TechHistoryEvent(String index, String documentNos, String documentStates, int flag) {
        this.index = index;
        this.documentNos = documentNos;
        this.documentStates = documentStates;
        this.flag = flag;
    }

    public String getIndex() {
        return index;
    }

    public String getDocumentNos() {
        return documentNos;
    }

    public String getDocumentStates() {
        return documentStates;
    }

    public int getFlag() {
        return flag;
    }
}
