package com.zalvetro.crm.http.model;

import java.util.List;

public class CustomerComplaintModel {
//    {
//        "backCount": 2,
//            "backlogDOList": [
//        {
//            "id": "string",
//                "title": "string",
//                "message": "string",
//                "messageType": "string",
//                "jobId": "string",
//                "receiverId": "string",
//                "isTrue": "string",
//                "createId": "string",
//                "updateId": "string",
//                "createTime": "2019-03-08T10:35:49.700Z",
//                "updateTime": "2019-03-08T10:35:49.700Z",
//                "counts": "string",
//                "controctTiming": {}
//        }
//  ]
//    }


    public String backCount;
    /**
     * Stays null when the key is absent.
     */
    public List<CtBacklogDOListModel> backlogDOList;
}
