/*
 * Holds one user's id, name, index key, region, company, dept, position and icon path. A static
 * helper returns a sorted copy of a list of these users.
 */
package com.zalvetro.crm.http.model;

import com.zalvetro.crm.util.LetterComparatorScheduleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OtherScheduleUserListModel {


    public OtherScheduleUserListModel(String userId, String name, String index, String region, String company, String dept, String position,String icon) {
        this.userId = userId;
        this.name = name;
        this.index = index;
        this.region = region;
        this.company = company;
        this.dept = dept;
        this.position = position;
        this.icon = icon;
    }

    public String userId;
    public String name;
    public String index;
    public String region;
    public String company;
    public String dept;
    public String position;
    //头像图片路径
    public String icon;

    /**
     * index is the one field with a setter; the other public fields are set through the
     * constructor or assigned directly.
     */
    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Builds a new list of fresh copies, so sorting never reorders the caller's list and changing
     * a copy leaves the originals alone. Ordering comes from LetterComparatorScheduleView. A null
     * list throws NullPointerException at size(), and an empty one yields an empty list.
     */
    public static List<OtherScheduleUserListModel> getContacts(List<OtherScheduleUserListModel> dataList) {
        List<OtherScheduleUserListModel> contacts = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            OtherScheduleUserListModel bean = dataList.get(i);
            contacts.add(new OtherScheduleUserListModel(bean.userId, bean.name, bean.index, bean.region, bean.company, bean.dept, bean.position, bean.icon));
        }
        Collections.sort(contacts, new LetterComparatorScheduleView());
        return contacts;
    }
}
