/*
 * Bundles a page number, a total kept as text and a list of TeamUnPunchModel.UserList entries into
 * one object.
 */
package com.zalvetro.crm.http.event;

import com.zalvetro.crm.http.model.TeamUnPunchModel;
import java.util.List;

public class TeamNotAttendanceEvent {
    public int page;
    public String total;
    public List<TeamUnPunchModel.UserList> userList;

    public TeamNotAttendanceEvent(int page, String total, List<TeamUnPunchModel.UserList> userList) {
        this.page = page;
        this.total = total;
        // The list reference is stored as passed, so later changes to that list show through this
        // event.
        this.userList = userList;
    }
}
