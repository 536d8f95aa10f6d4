/*
 * Models an accumulated achievement report. The top level holds a BigDecimal running total and
 * business and review counts. Below it is a list of DataBeanX groups, each keyed by a time label
 * such as 06 and carrying its own summary achievement. Each DataBean row describes one activity:
 * its store, start, end and create times, a technical detail, and market, sales and skill ids
 * beside the matching names.
 */
package com.zalvetro.crm.http.model;

import java.math.BigDecimal;
import java.util.List;

public class FindCountryListModel {


    /**
     * addUpAchievement : 0
     * businessNum : 0
     * reviewTimes : 0
     * data : [{"data":[{"activityId":"string","achievement":0,"createTime":"string","endTime":"string","marketIds":"string","marketNames":"string","reviewId":"string","salesIds":"string","salesNames":"string","skillIds":"string","skillNames":"string","startTime":"string","storeName":"string","technicalDetail":"string"}],"summaryAchievement":0,"time":"06"}]
     */

    public BigDecimal addUpAchievement;
    public int businessNum;
    /**
     * The primitive counts read 0 when unset, while addUpAchievement stays null.
     */
    public int reviewTimes;

    public List<DataBeanX> data;

    public static class DataBeanX {
        /**
         * data : [{"activityId":"string","achievement":0,"createTime":"string","endTime":"string","marketIds":"string","marketNames":"string","reviewId":"string","salesIds":"string","salesNames":"string","skillIds":"string","skillNames":"string","startTime":"string","storeName":"string","technicalDetail":"string"}]
         * summaryAchievement : 0
         * time : 06
         */

        public BigDecimal summaryAchievement;
        /**
         * Kept as text, so a label such as 06 keeps its leading zero.
         */
        public String time;

        public List<DataBean> data;
    }

    /**
     * A sibling static class, reached only through DataBeanX.data in this model.
     */
    public static class DataBean {
        /**
         * activityId : string
         * achievement : 0
         * createTime : string
         * endTime : string
         * marketIds : string
         * marketNames : string
         * reviewId : string
         * salesIds : string
         * salesNames : string
         * skillIds : string
         * skillNames : string
         * startTime : string
         * storeName : string
         * technicalDetail : string
         */

        public String activityId;
        /**
         * The achievement is a BigDecimal, while the time fields beside it stay plain strings that
         * are not parsed here.
         */
        public BigDecimal achievement;
        public String createTime;
        public String endTime;
        /**
         * marketIds, salesIds and skillIds are single strings rather than lists, and nothing here
         * splits them or matches them to the name strings.
         */
        public String marketIds;
        public String marketNames;
        public String reviewId;
        public String salesIds;
        public String salesNames;
        public String skillIds;
        public String skillNames;
        public String startTime;
        public String storeName;
        public String technicalDetail;
    }
}
