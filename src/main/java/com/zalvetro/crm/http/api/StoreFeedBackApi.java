/*
 * Submits a store development feedback form with attached images. The constructor packs the text
 * fields and the file list into an AddScheduleReq. getObservable writes each field as a multipart
 * form-data part, appends one "file" part per image and the session token, then passes the built
 * body with the save url to AipService.feedBack. Unlike the map-based report requests, everything
 * travels in one multipart body, including the token.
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

/**
 * 门店开拓反馈表
 */
public class StoreFeedBackApi extends BaseApi {

    String url = "https://crm.example/app/storeFeedback/save";

    AddScheduleReq req;

    /**
     * oneStageId and estimatedActivityTime come last in this argument list and are forwarded in
     * the same positions to AddScheduleReq. Callers must keep that order, since all nineteen
     * arguments are plain strings except the file list.
     */
    public StoreFeedBackApi(String storeId, String storeName, String level, String address, String stareBossWorkFlag,
                            String principalCoordination, String executivesNum, String employeesNum, String create_by, String store_help,
                            String trainTime, String attendPersions, String manoeuvre, String analyze, String yearProject,
                            String newStoreMessage, List<File> file,String oneStageId,String estimatedActivityTime) {
        req = new AddScheduleReq(storeId, storeName, level, address, stareBossWorkFlag,
                principalCoordination, executivesNum, employeesNum, create_by, store_help,
                trainTime, attendPersions, manoeuvre, analyze, yearProject,
                newStoreMessage, file,oneStageId,estimatedActivityTime);
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // The FORM type makes the body multipart/form-data, which lets text fields and image files
        // share one request.
        MultipartBody.Builder builder=new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // OkHttp builds each text part from its string value, so every field is expected to be
        // non-null when getObservable runs.
        builder.addFormDataPart("storeId",req.storeId);
        builder.addFormDataPart("storeName",req.storeName);
        builder.addFormDataPart("level",req.level);
        builder.addFormDataPart("estimatedActivityTime",req.estimatedActivityTime);
        builder.addFormDataPart("address",req.address);
        builder.addFormDataPart("stareBossWorkFlag",req.stareBossWorkFlag);
        builder.addFormDataPart("principalCoordination",req.principalCoordination);
        builder.addFormDataPart("executivesNum",req.executivesNum);
        builder.addFormDataPart("employeesNum",req.employeesNum);
        // Part names differ from the field names here: create_by is sent as createBy and
        // store_help as storeHelp.
        builder.addFormDataPart("createBy",req.create_by);
        builder.addFormDataPart("storeHelp",req.store_help);
        builder.addFormDataPart("trainTime",req.trainTime);
        builder.addFormDataPart("attendPersions",req.attendPersions);
        builder.addFormDataPart("manoeuvre",req.manoeuvre);
        builder.addFormDataPart("analyze",req.analyze);
        builder.addFormDataPart("yearProject",req.yearProject);
        builder.addFormDataPart("newStoreMessage",req.newStoreMessage);
        builder.addFormDataPart("oneStageId",req.oneStageId);
        // The token is read when the body is built and is sent as an ordinary form field rather
        // than a query parameter.
        builder.addFormDataPart("token",SPUtil.getString("token",""));
        // The file list must be non-null because size() is called on it. An empty list sends the
        // form with no file parts.
        for (int i = 0; i < req.file.size(); i++) {
            File files = req.file.get(i);
            // Each image is wrapped in StoreAdditionPicApi's nested ProgressRequestBody with media
            // type image/jpg. It is added under the repeated part name "file" with the file's own
            // name as the filename, so three images give three parts all named "file".
            StoreAdditionPicApi.ProgressRequestBody fileRequestBody = new StoreAdditionPicApi.ProgressRequestBody(
                    0, MediaType.parse("image/jpg"), files);
            builder.addFormDataPart("file", req.file.get(i).getName(), fileRequestBody);
        }
        RequestBody requestBody=builder.build();
        return retrofit.create(AipService.class).feedBack(url,requestBody);
    }


    /**
     * Plain holder for the constructor arguments. getObservable reads its private fields directly,
     * which Java allows because the class is nested in StoreFeedBackApi.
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
        /**
         * The caller's list reference is kept as is, so changes the caller makes to it before
         * getObservable runs change which files are uploaded.
         */
        private List<File> file;
        private String oneStageId;

        public AddScheduleReq(String storeId, String storeName, String level, String address, String stareBossWorkFlag, String principalCoordination, String executivesNum, String employeesNum, String create_by, String store_help, String trainTime, String attendPersions, String manoeuvre, String analyze, String yearProject, String newStoreMessage, List<File> file,String oneStageId,String estimatedActivityTime) {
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
            this.oneStageId = oneStageId;
        }
    }

}
