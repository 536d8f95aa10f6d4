/*
 * Nests areas three levels deep (top entry, Cities, then Counties), each level with an id and a
 * name. The inner classes are non-static, so each instance needs its enclosing object.
 */
package com.zalvetro.crm.http.model;

import java.io.Serializable;
import java.util.List;

//地区弹框entity
public class MySeaSelectPopModel implements Serializable {

    public String areaId;
    public String areaName;
    public List<Cities> cities;

    public class Cities implements Serializable {

        public String areaId;
        public String areaName;
        public List<Counties> counties;

        public class Counties implements Serializable {

            public String areaId;
            public String areaName;
        }
    }
}
