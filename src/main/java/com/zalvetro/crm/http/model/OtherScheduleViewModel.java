/*
 * Pairs a headChar string with the OtherScheduleUserListModel entries listed under it.
 */
package com.zalvetro.crm.http.model;

import java.util.List;

public class OtherScheduleViewModel {
    //首字母
    public String headChar;
    public List<OtherScheduleUserListModel> userList;

}
