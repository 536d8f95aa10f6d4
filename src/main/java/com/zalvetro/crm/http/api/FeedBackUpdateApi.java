/*
 * Updates a store feedback record by posting a multipart form to storeFeedback/update. The
 * constructor copies twenty values, including a list of image files, into an AddScheduleReq.
 * getObservable writes each text value as a form part, appends the stored token, adds one "file"
 * part per image, and passes the built body to AipService.feedBack. Image parts are wrapped in
 * UpdateTechOperaDetailApi.ProgressRequestBody, each with id 0 and type image/jpg.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FeedBackUpdateApi extends BaseApi {
    String url = "https://crm.example/app/storeFeedback/update";
    FeedBackUpdateApi.AddScheduleReq req;

    /**
     * Keep the argument order: all arguments but file are Strings, so swapping two of them still
     * compiles. estimatedActivityTime is the last argument here but the fourth part sent.
     * create_by and store_help are sent as createBy and storeHelp.
     */
    public FeedBackUpdateApi(String storeId,String storeName,String level,String address,String stareBossWorkFlag,String principalCoordination,
                             String executivesNum,String employeesNum,String create_by,String store_help,String trainTime,String attendPersions,
                             String manoeuvre,String analyze,String yearProject,String newStoreMessage, List<File> file,String id,String storeImages,String estimatedActivityTime){
        this.req = new FeedBackUpdateApi.AddScheduleReq(storeId, storeName, level, address, stareBossWorkFlag, principalCoordination,
                executivesNum, employeesNum, create_by, store_help, trainTime, attendPersions, manoeuvre, analyze, yearProject,
                newStoreMessage,file, id,storeImages,estimatedActivityTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // FORM gives the body the multipart/form-data type, and the parts appear in the body in
        // the order they are added below.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("storeId",req.storeId);
        builder.addFormDataPart("storeName",req.storeName);
        builder.addFormDataPart("level",req.level);
        builder.addFormDataPart("estimatedActivityTime",req.estimatedActivityTime);
        builder.addFormDataPart("address",req.address);
        builder.addFormDataPart("stareBossWorkFlag",req.stareBossWorkFlag);
        builder.addFormDataPart("principalCoordination",req.principalCoordination);
        builder.addFormDataPart("executivesNum",req.executivesNum);
        builder.addFormDataPart("employeesNum",req.employeesNum);
        builder.addFormDataPart("createBy",req.create_by);
        builder.addFormDataPart("storeHelp",req.store_help);
        builder.addFormDataPart("trainTime",req.trainTime);
        builder.addFormDataPart("attendPersions",req.attendPersions);
        builder.addFormDataPart("manoeuvre",req.manoeuvre);
        builder.addFormDataPart("analyze",req.analyze);
        builder.addFormDataPart("yearProject",req.yearProject);
        builder.addFormDataPart("newStoreMessage",req.newStoreMessage);
        builder.addFormDataPart("id",req.id);
        builder.addFormDataPart("storeImages",req.storeImages);
        // The token is read when getObservable runs, not at construction, so a token saved in
        // between is the one sent.
        builder.addFormDataPart("token", SPUtil.getString("token",""));
        // 多图
        for (int i = 0; i < req.file.size(); i++) {
            File files = req.file.get(i);
            UpdateTechOperaDetailApi.ProgressRequestBody fileRequestBody = new UpdateTechOperaDetailApi.ProgressRequestBody(0, MediaType.parse("image/jpg"),  files);
            // The filename comes from File.getName, so /sdcard/x/a.png goes out as a.png while the
            // content type stays image/jpg.
            builder.addFormDataPart("file", req.file.get(i).getName(), fileRequestBody);
        }

        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class).feedBack(url, requestBody);
    }

    /**
     * Plain holder for the update values. Its private fields are still readable from getObservable
     * because Java lets an enclosing class access a nested class's private members.
     */
    public class AddScheduleReq {
        private String storeId;
        private String storeName;
        private String level;
        private String estimatedActivityTime;
        private String address;
        private String stareBossWorkFlag;
        private String principalCoordination;
        private String executivesNum;
        private String employeesNum;
        private String create_by;
        private String store_help;
        private String trainTime;
        private String attendPersions;
        private String manoeuvre;
        private String analyze;
        private String yearProject;
        private String newStoreMessage;
        private List<File> file;
        private String id;
        private String storeImages;

        public AddScheduleReq(String storeId,String storeName,String level,String address,String stareBossWorkFlag,String principalCoordination,
                              String executivesNum,String employeesNum,String create_by,String store_help,String trainTime,String attendPersions,
                              String manoeuvre,String analyze,String yearProject,String newStoreMessage, List<File> file,String id,String storeImages,String estimatedActivityTime){
            this.storeId = storeId;
            this.storeName = storeName;
            this.level = level;
            this.estimatedActivityTime = estimatedActivityTime;
            this.address = address;
            this.stareBossWorkFlag = stareBossWorkFlag;
            this.principalCoordination = principalCoordination;
            this.executivesNum = executivesNum;
            this.employeesNum = employeesNum;
            this.create_by = create_by;
            this.store_help = store_help;
            this.trainTime = trainTime;
            this.attendPersions = attendPersions;
            this.manoeuvre = manoeuvre;
            this.analyze = analyze;
            this.yearProject = yearProject;
            this.newStoreMessage = newStoreMessage;
            this.file = file;
            this.id = id;
            this.storeImages = storeImages;
        }
    }
}
