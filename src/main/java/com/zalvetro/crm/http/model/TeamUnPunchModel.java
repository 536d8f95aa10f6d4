/*
 * Carries a total and a list of team members, each with a name and an icon; every value is a plain
 * string, and the getters only read the public fields.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class TeamUnPunchModel {
    public String total;
    public List<UserList> userList;

    public String getTotal() {
        return total;
    }

    public List<UserList> getUserList() {
        return userList;
    }

    public static class UserList {
        public String name;
        public String iconS;

        public String getName() {
            return name;
        }

        public String getIconS() {
            return iconS;
        }
    }
}
