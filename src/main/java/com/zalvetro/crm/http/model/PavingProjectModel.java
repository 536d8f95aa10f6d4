/*
 * Holds one project record as eleven plain string fields, each reachable both directly, since the
 * fields are public, and through a getter/setter pair that reads or writes the field with no
 * conversion or checks. Two constructors fill the fields. They differ only in whether type is set,
 * so the choice of constructor decides whether type starts null.
 */
package com.zalvetro.crm.http.model;

/**
 * 铺货项目管理
 */
public class PavingProjectModel {


    /**
     * Public like every field here, so code may bypass the accessors; writes through either route
     * land on the same field.
     */
    public String followUpProject;
    public String projectId;
    public String projectType;
    public String pigmentProperties;
    public String pigmentBrand;
    public String colorSchemes;
    public String washNumbers;
    public String pigmentName;
    public String projectName;
    /**
     * Declared before type but, unlike type, set by both constructors.
     */
    public String repairPaste;
    /**
     * Set only by the eleven-argument constructor or setType; after the ten-argument constructor
     * it stays null until set.
     */
    public String type;

    public String getRepairPaste() {
        return repairPaste;
    }

    public void setRepairPaste(String repairPaste) {
        this.repairPaste = repairPaste;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Takes ten arguments in the order followUpProject, projectId, projectType, pigmentProperties,
     * pigmentBrand, colorSchemes, washNumbers, pigmentName, projectName, repairPaste; every
     * argument, null included, is stored as given.
     */
    public PavingProjectModel(String followUpProject, String projectId, String projectType, String pigmentProperties, String pigmentBrand, String colorSchemes, String washNumbers, String pigmentName, String projectName,String repairPaste) {
        this.followUpProject = followUpProject;
        this.projectId = projectId;
        this.projectType = projectType;
        this.pigmentProperties = pigmentProperties;
        this.pigmentBrand = pigmentBrand;
        this.colorSchemes = colorSchemes;
        this.washNumbers = washNumbers;
        this.pigmentName = pigmentName;
        this.projectName = projectName;
        this.repairPaste = repairPaste;
    }

    /**
     * Takes the same first ten arguments in the same order, with type appended last. Every
     * parameter is a String, so swapping two arguments still compiles; keep call sites in this
     * order.
     */
    public PavingProjectModel(String followUpProject, String projectId, String projectType, String pigmentProperties, String pigmentBrand, String colorSchemes, String washNumbers, String pigmentName, String projectName,String repairPaste,String type) {
        this.followUpProject = followUpProject;
        this.projectId = projectId;
        this.projectType = projectType;
        this.pigmentProperties = pigmentProperties;
        this.pigmentBrand = pigmentBrand;
        this.colorSchemes = colorSchemes;
        this.washNumbers = washNumbers;
        this.pigmentName = pigmentName;
        this.projectName = projectName;
        this.type = type;
        this.repairPaste = repairPaste;
    }

    public String getFollowUpProject() {
        return followUpProject;
    }

    public void setFollowUpProject(String followUpProject) {
        this.followUpProject = followUpProject;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getPigmentProperties() {
        return pigmentProperties;
    }

    public void setPigmentProperties(String pigmentProperties) {
        this.pigmentProperties = pigmentProperties;
    }

    public String getPigmentBrand() {
        return pigmentBrand;
    }

    public void setPigmentBrand(String pigmentBrand) {
        this.pigmentBrand = pigmentBrand;
    }

    public String getColorSchemes() {
        return colorSchemes;
    }

    public void setColorSchemes(String colorSchemes) {
        this.colorSchemes = colorSchemes;
    }

    public String getWashNumbers() {
        return washNumbers;
    }

    public void setWashNumbers(String washNumbers) {
        this.washNumbers = washNumbers;
    }

    public String getPigmentName() {
        return pigmentName;
    }

    public void setPigmentName(String pigmentName) {
        this.pigmentName = pigmentName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
