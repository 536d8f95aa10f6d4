/*
 * Fetches the details of one daily activity by id and declares the shapes of that reply. The
 * constructor stores the id in an AddScheduleReq and enables the dialog flag; getObservable puts
 * the id and the saved token into a map for AipService.getDailyManageDetail. DailyDetailsBean and
 * its nested classes are plain serializable holders with public fields and no logic: the day's
 * counts, performance figures with per-user rows, the people involved and a store summary.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.util.SPUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * 每日活动详情接口
 */
public class DailyDetailsApi extends BaseApi {

    String url = "https://app.example/app/findActivitiesDaily";
    AddScheduleReq req;

    public DailyDetailsApi(String id) {
        req = new AddScheduleReq(id);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<String, String>();
        // The id is put as given, without a blank check.
        map.put("id", req.id);
        map.put("token", SPUtil.getString("token", ""));
        return retrofit.create(com.zalvetro.crm.http.AipService.class).getDailyManageDetail(url, map);
    }

    public class AddScheduleReq {
        private String id;

        public AddScheduleReq(String id) {
            this.id = id;
        }
    }

    /**
     * Nothing in this file fills or reads the bean; it and its nested classes are inner, not
     * static, so an instance can only be created through an enclosing instance.
     */
    public class DailyDetailsBean implements Serializable {

        /**
         * Performance totals use BigDecimal so decimal amounts stay exact, while the pie chart
         * data is a Float array; skillActivitiesDailyList holds SkillActivitiesDailyList rows,
         * each carrying a user id and name.
         */
        public class ActivitiesDaily implements Serializable{
            public BigDecimal countPerformance;//累计业绩
            public BigDecimal performanceProportion;//业绩占比
            public BigDecimal targetPerformance;//目标业绩
            public Float[] pieChart;//饼状图数据.
            public List<SkillActivitiesDailyList> skillActivitiesDailyList;
        }

        //铲头
        public class SkillActivitiesDailyList implements Serializable{
            public String userId;//用户id
            public String userName;//用户名
            public String company;//所属公司
            public String icon;//头像
            public String skillNewGuests;//技术新客
            public String skillOldGuests;//技术老客
            public String skillNowGrabGuests;//技术现抓客
            public BigDecimal allMoney;//金额
            public String region;
            public String turnoverNewGuests;//成交新客
            public String turnoverOldGuests;//成交老客
            public String turnoverNowGrabGuests;//成交现抓客
        }

        /**
         * Every count here is declared as String, not a number, so callers must parse values
         * before doing arithmetic on them.
         */
        public class DailyActivityDetails implements Serializable{
            public String inviteNum;//	邀约量
            public String arrivalsGuests;//	到店客
            public String arrivalsNewGuests;//	到店新客
            public String arrivalsOldGuests;//	到店老客
            public String newGuestsPerformance;//	新客业绩
            public String oldGuestsPerformance;//	老客业绩
            public String nowGrabGuestsPerformance;//	现抓客业绩
            public String inviteGuests;//	实际邀约客
            public String inviteNewGuests;//	邀约新客
            public String inviteOldGuests;//	邀约老客
            public String nowGrabGuests;//	现抓客
            public String visitCountGuests;//	总铲客
            public String skillGuests;//	技术铲客
            public String turnoverGuests;//	成交客
            public String turnoverNewGuests;//	成交新客
            public String turnoverOldGuests;//	成交老客
            public String turnoverNowGrabGuests;//	成交现抓客
            public String skillNewGuests;//	技术新客
            public String skillOldGuests;//	技术老客
            public String skillNowGrabGuests;//	技术现抓客
            public String returnVisitNum;//	回访量
            public String clientTell;//	客户一话
            public String newClientNum;//	新客量
            public String oldClientNum;//	老客量
            public String revisitedGuests;//	已回访客
        }

        /**
         * Each entry links a user to an activity and an activity day through their ids, and
         * carries the user's company, department and region both as names and as ids.
         */
        public class UserList implements Serializable {
            public String id;
            public String activityId;//	活动表id
            public String activityStatementId;//	活动日表id
            public String userId;//	用户id
            public String userName;//	用户名称
            public String userType;//	用户类型
            public String company;
            public String dept;
            public String region;
            public String companyId;
            public String deptId;
            public String regionId;
        }

        /**
         * storefrontInfo reuses the StorefrontInfo type nested in StorefrontIntroducerModel
         * instead of declaring its own.
         */
        public StorefrontIntroducerModel.StorefrontInfo storefrontInfo;
        public DailyActivityDetails activityDay;//Object	活动日详情信息
        public ActivitiesDaily activitiesDaily;//Object	活动日业绩数据
        public List<UserList> listUserActivitiesDaily;//list<Object>	人员列表
    }

}
