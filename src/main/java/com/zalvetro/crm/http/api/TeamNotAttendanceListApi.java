/*
 * Pages through team members without attendance for a date, using the same region, company,
 * department and user name filters as the attendance list. The page size is fixed at 20, and the
 * user id and token come from saved preferences. Only the URL and the service method differ from
 * the attendance list.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TeamNotAttendanceListApi extends BaseApi {
    String url = "https://app.example/app/attendance/findNotAttendance";
    AddScheduleReq req;

    /**
     * The six values arrive in the order region, company, dept, userName, date, page. All are
     * strings, so a swapped argument would go to the wrong key unnoticed.
     */
    public TeamNotAttendanceListApi(String regionId, String companyId, String deptId, String userName, String date, String page) {
        req = new AddScheduleReq(regionId,companyId,deptId,userName,date,page);
        setShowDialog(true);
    }

    public class AddScheduleReq {
        String regionId;
        String companyId;
        String deptId;
        String userName;
        String date;
        String page;
        private AddScheduleReq(String regionId, String companyId, String deptId, String userName, String date, String page) {
            this.page = page;
            this.date = date;
            this.regionId = regionId;
            this.companyId = companyId;
            this.deptId = deptId;
            this.userName = userName;
        }
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        // Every filter is put into the map even when it is null or empty; there is no blank check
        // as in the monthly reports.
        map.put("regionId", req.regionId);
        map.put("companyId", req.companyId);
        map.put("deptId", req.deptId);
        map.put("userName", req.userName);
        map.put("page", req.page);
        // The page size is fixed here, so callers can choose only which page they get, not how
        // many rows.
        map.put("limit", "20");
        map.put("date", req.date);
        map.put("userId", SPUtil.getString("userid",""));
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(AipService.class).getTeamNotAttendanceModel(url,map);
    }
}
