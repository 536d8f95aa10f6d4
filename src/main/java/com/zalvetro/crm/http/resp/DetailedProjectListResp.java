/*
 * Groups the option lists for a record. Seven lists hold TechProjectListBean entries: projects,
 * plus brand and pigment lists for brow, eye and lip. Three lists hold DealStatusListBean
 * name/value pairs. Each getter returns its list itself, not a copy, so changing an entry's check
 * flag changes the shared list; TechProjectListBean.getList builds unticked copies when a fresh
 * set is needed.
 */
package com.zalvetro.crm.http.resp;

import java.util.List;

/** The choices a service record offers: projects, brands and pigments per part, deal states. */
public class DetailedProjectListResp {
    public List<TechProjectListBean> projectList;
    public List<TechProjectListBean> browBrandList;
    public List<TechProjectListBean> browPigmentPropertiesList;
    public List<TechProjectListBean> eyeBrandList;
    public List<TechProjectListBean> eyePigmentPropertiesList;
    public List<TechProjectListBean> lipBrandList;
    public List<TechProjectListBean> lipPigmentPropertiesList;
    public List<DealStatusListBean> dealStatusList;
    public List<DealStatusListBean> dealStatusDefeatedList;
    public List<DealStatusListBean> memberMagneticList;

    public List<TechProjectListBean> getProjectList() {
        return projectList;
    }

    public List<TechProjectListBean> getBrowBrandList() {
        return browBrandList;
    }

    public List<TechProjectListBean> getBrowPigmentPropertiesList() {
        return browPigmentPropertiesList;
    }

    public List<TechProjectListBean> getEyeBrandList() {
        return eyeBrandList;
    }

    public List<TechProjectListBean> getEyePigmentPropertiesList() {
        return eyePigmentPropertiesList;
    }

    public List<TechProjectListBean> getLipBrandList() {
        return lipBrandList;
    }

    public List<TechProjectListBean> getLipPigmentPropertiesList() {
        return lipPigmentPropertiesList;
    }

    public List<DealStatusListBean> getDealStatusList() {
        return dealStatusList;
    }

    public List<DealStatusListBean> getDealStatusDefeatedList() {
        return dealStatusDefeatedList;
    }

    public List<DealStatusListBean> getMemberMagneticList() {
        return memberMagneticList;
    }

    /**
     * A name/value choice with an int check flag. Unlike TechProjectListBean it has no getter or
     * setter for check, so check is read and written through the public field.
     */
    public static class DealStatusListBean {
        public String name;
        public String value;
        public int check;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
