package com.zalvetro.crm.http.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A colleague to pick: index is the letter the list groups it under, type 1 when picked.
 */
public class AddMemberModel {
    public int userId;
    public String name;
    public String icon;
    public String position;
    public String dept;
    public String region;
    public String company;
    public String index;
    public int type;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPosition() {
        return position;
    }

    public String getDept() {
        return dept;
    }

    public String getRegion() {
        return region;
    }

    public String getCompany() {
        return company;
    }

    public String getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The colleagues ordered by their letter, "#" last. A missing letter is taken from the name's
     * first character when that is a Latin letter, else "#".
     */
    public static List<AddMemberModel> getContacts(ArrayList<AddMemberModel> dataList) {
        List<AddMemberModel> contacts = new ArrayList<>(dataList);
        for (AddMemberModel bean : contacts) {
            if (bean.index == null || bean.index.isEmpty()) {
                char c = bean.name == null || bean.name.isEmpty() ? '#' : Character.toUpperCase(bean.name.charAt(0));
                bean.index = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
            }
        }
        Collections.sort(contacts, new Comparator<AddMemberModel>() {
            @Override
            public int compare(AddMemberModel a, AddMemberModel b) {
                if (a.index.equals(b.index)) {
                    return 0;
                }
                return "#".equals(a.index) ? 1 : "#".equals(b.index) ? -1 : a.index.compareTo(b.index);
            }
        });
        return contacts;
    }
}
