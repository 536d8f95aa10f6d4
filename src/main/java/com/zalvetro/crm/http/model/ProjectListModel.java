package com.zalvetro.crm.http.model;

/**
 * A checkable project or brand entry: projectId is the owning project, id the entry itself, and
 * check is 1 when the entry is ticked.
 */
public class ProjectListModel {
    public String projectId;
    public String id;
    public String name;
    public int check;

    public ProjectListModel(String projectId, String id, String name, int check) {
        this.projectId = projectId;
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
