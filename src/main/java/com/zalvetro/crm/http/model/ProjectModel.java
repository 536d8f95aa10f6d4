/*
 * Groups seven project strings that are set once through the constructor and afterwards read or
 * changed only through the public fields, since the class has no accessors.
 */
package com.zalvetro.crm.http.model;

public class ProjectModel {


    public String projectName;
    public String projectType;
    public String washNumbers;
    public String pigmentPropertiesStr;
    public String pigmentName;
    public String colorSchemes;

    public String repairPasteStr;

    /**
     * Stores each argument as given, null included, in parameter order.
     */
    public ProjectModel(String projectName, String projectType, String washNumbers, String pigmentPropertiesStr, String pigmentName, String colorSchemes, String repairPasteStr) {
        this.projectName = projectName;
        this.projectType = projectType;
        this.washNumbers = washNumbers;
        this.pigmentPropertiesStr = pigmentPropertiesStr;
        this.pigmentName = pigmentName;
        this.colorSchemes = colorSchemes;
        this.repairPasteStr = repairPasteStr;
    }
}
