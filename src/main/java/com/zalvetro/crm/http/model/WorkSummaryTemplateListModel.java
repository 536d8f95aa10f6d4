/*
 * Holds one summary template (id, content, type and type label), all set once by the constructor.
 * There are getters for id, content and typeName, but none for type.
 */
package com.zalvetro.crm.http.model;

public class WorkSummaryTemplateListModel {
    public String id;
    public String content;
    public String type;
    public String typeName;

    public WorkSummaryTemplateListModel(String id, String content, String type, String typeName) {
        this.id = id;
        this.content = content;
        this.type = type;
        this.typeName = typeName;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTypeName() {
        return typeName;
    }
}
