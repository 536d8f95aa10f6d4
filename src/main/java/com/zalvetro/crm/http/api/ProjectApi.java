/*
 * Fetches the reimbursement project list, sending only the stored token. ProjectBean is a plain
 * holder with two lists whose element types share the same fourteen public String fields.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 报销 - 立项
 */
public class ProjectApi extends BaseApi {

    String url = "https://crm.example/app/projectList";
    AddScheduleReq req;

    public class AddScheduleReq {
    }

    public class ProjectBean {

        /**
         * The field is spelled soureList while its element type is SourseList; code reading this
         * list must use the field's exact spelling.
         */
        public List<SourseList> soureList;
        public List<ExpensePatternList> expensePatternList;

        /**
         * Every one of the fourteen fields is a String, including sort and the two dates, so any
         * numeric or date handling falls to the code that reads them.
         */
        public class ExpensePatternList {
            public String createBy;
            public String createDate;
            public String delFlag;
            public String description;
            public String id;
            public String name;
            public String parentId;
            public String remarks;
            public String remarksUrl;
            public String sort;
            public String type;
            public String updateBy;
            public String updateDate;
            public String value;
        }

        /**
         * Declares the same fourteen String fields as ExpensePatternList, but as a separate type.
         */
        public class SourseList {
            public String createBy;
            public String createDate;
            public String delFlag;
            public String description;
            public String id;
            public String name;
            public String parentId;
            public String remarks;
            public String remarksUrl;
            public String sort;
            public String type;
            public String updateBy;
            public String updateDate;
            public String value;
        }
    }

    public ProjectApi() {
        req = new AddScheduleReq();
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // Only the token goes into the map. The constructor takes no arguments, so every instance
        // issues the same request.
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).projectList(url, map);
    }

}
