/*
 * Holds one id-and-name entry with a list of Company entries of the same shape.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

//区域弹框entity
public class MyStoreSelectPopModel {

    public String deptId;
    public String name;
    public List<Company> company;

    public class Company{

        public String deptId;
        public String name;
    }
}
