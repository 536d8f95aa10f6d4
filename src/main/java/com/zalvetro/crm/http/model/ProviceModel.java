/*
 * Holds one area's id and name with its list of child areas.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

/**
 @Describe：省 市 区 桥梁
 */

public class ProviceModel {

    public String areaId;

    public String areaName;

    public List<Counties> counties;

    /**
     * A non-static inner class, so every instance needs an enclosing ProviceModel.
     */
    public class Counties {
        public String areaName;
        public String areaId;
    }
}
