/*
 * Represents one entry in a letter-indexed contact list. The constructor works out an index letter
 * from the name with FirstLetterUtil and stores the other profile fields. The static getContacts
 * turns ByDeptUserListResp.Data entries into ContactModel objects and sorts them with
 * LetterComparator. Only userId and company have setters, so the other fields are fixed once the
 * object is built.
 */
package com.zalvetro.crm.http.model;

import com.zalvetro.crm.http.resp.ByDeptUserListResp;
import com.zalvetro.crm.util.LetterComparator;
import com.nanchen.wavesidebar.FirstLetterUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactModel {
    private String name;
    /**
     * Set only in the constructor and never recomputed; no setter exists for name, so the two
     * cannot drift apart.
     */
    private String index;
    private String mobile;
    private String icon;
    private String region;  //大区
    private String dept;    //部门
    private String position;    //岗位
    private String userId;
    private String company;    //公司

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ContactModel(String userId,String name, String mobile, String icon, String region,String dept,String position,String company) {
        // The index is derived before the fields are assigned and needs only the name argument.
        this.index = FirstLetterUtil.getFirstLetter(name);
        this.name = name;
        this.userId = userId;
        this.mobile = mobile;
        this.icon = icon;
        this.region = region;
        this.dept = dept;
        this.position = position;
        this.company = company;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIcon() {
        return icon;
    }

    public String getRegion() {
        return region;
    }

    public String getDept() {
        return dept;
    }

    public String getPosition() {
        return position;
    }

    /**
     * 解析联系人
     */
    public static List<ContactModel> getContacts(List<ByDeptUserListResp.Data> dataList) {
        List<ContactModel> contacts = new ArrayList<>();
        // An empty list yields an empty result, and a null list throws NullPointerException when
        // size() is called.
        for (int i = 0;i<dataList.size();i++){
            // Adding the empty string turns userId into its string form. Every other field is
            // passed through as it is.
            contacts.add(new ContactModel(dataList.get(i).userId + "",dataList.get(i).name,dataList.get(i).mobile,
                    dataList.get(i).icon,dataList.get(i).region,dataList.get(i).dept,dataList.get(i).position,dataList.get(i).company));
        }
        // The list is sorted in place before it is returned, so callers receive it in
        // LetterComparator's order rather than in input order.
        Collections.sort(contacts,new LetterComparator());
        return contacts;
    }

}
