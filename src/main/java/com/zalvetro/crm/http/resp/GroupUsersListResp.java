/*
 * Wraps a list of group members, each with ids, name, icon, position, type, an int delete flag, a
 * confirm flag, shop type and start date; only type, isConfirm and startDateStr have getters.
 */
package com.zalvetro.crm.http.resp;

import java.util.List;

public class GroupUsersListResp {
    public List<FindStageListBean> findStageList;

    public static class FindStageListBean {
        public String id;
        public String userId;
        public String name;
        public String icon;
        public String position;
        public String type;
        public int isDelete;
        public String isConfirm;
        public String shopTypeStr;
        public String startDateStr;

        public String getType() {
            return type;
        }

        public String getIsConfirm() {
            return isConfirm;
        }

        public String getStartDateStr() {
            return startDateStr;
        }
    }
}
