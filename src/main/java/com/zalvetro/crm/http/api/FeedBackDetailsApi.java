/*
 * Loads one store feedback record from storeFeedback/find by its id. The constructor keeps the id
 * in an AddScheduleReq, and getObservable sends it with the stored token through
 * AipService.getDeatils. FirstOrdeDetailsBean is a plain Serializable holder for a record. Many of
 * its field names match the parts FeedBackUpdateApi sends, such as storeId, level, analyze and
 * estimatedActivityTime.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FeedBackDetailsApi extends BaseApi {
    String url = "https://crm.example/app/storeFeedback/find";
    FeedBackDetailsApi.AddScheduleReq req;

    public FeedBackDetailsApi(String storeFeedBackId) {
        this.req = new FeedBackDetailsApi.AddScheduleReq(storeFeedBackId);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("storeFeedBackId", req.storeFeedBackId);
        map.put("token", SPUtil.getString("token",""));
        return retrofit.create(AipService.class).getDeatils(url,map);
    }

    /**
     * Every field is a public String except imagesArray, which is a list. No conversion happens
     * here, so counts such as executivesNum and employeesNum and times such as trainTime and
     * createTime stay as text.
     */
    public class FirstOrdeDetailsBean implements Serializable{
        public List<String> imagesArray;
        public String createBy; //营销人
        public String provinceCode;//省
        public String cityCode;//城市
        public String remark; //备注
        public String createTime; //申请时间
        public String updateTime;//修改时间
        public String level;//门店级别
        public String levelStr;//门店级别Str
        public String storeId;//门店Code
        public String address;//地址
        public String phone;//联系方式
        public String manoeuvre;//执行人家
        public String executivesNum;
        public String employeesNum;
        public String attendPersions;
        public String estimatedActivityTime;
        public String storeHelp;
        public String principalCoordination;
        public String trainTime;
        public String stareBossWorkFlag;
        public String storeImages;
        public String plane;
        public String yearProject;
        public String storeName;
        public String principalName;
        public String analyze;
        public String oneStageId;
        public String newStoreMessage;
    }


    /**
     * Holds only the id, and unlike the other request holders its field is public.
     */
    public class AddScheduleReq {
        public String storeFeedBackId;

        public AddScheduleReq(String storeFeedBackId) {
            this.storeFeedBackId = storeFeedBackId;
        }
    }
}
