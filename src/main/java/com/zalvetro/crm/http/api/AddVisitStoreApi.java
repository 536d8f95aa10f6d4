/*
 * Sends a store visit record as one multipart form, with the store details plus any number of
 * image files, through AipService.addVisit to the worshipSave endpoint. The constructor only
 * copies its arguments into fields. getObservable then builds the form: it removes commas from the
 * four numeric text fields, adds the saved token and user id, and appends one file part per image.
 * Image parts are wrapped in StoreAdditionPicApi.ProgressRequestBody. The nested
 * ProgressRequestBody here streams a file in chunks of at most 2048 bytes, like the one in
 * AddTechOperaDetailApi.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class AddVisitStoreApi extends BaseApi {
    String url = "https://crm.jiayuxiangmei.com/app/storefrontInfo/worshipSave";
    private String name;
    private String levelId;
    private String worshipTypeId;

    private String mainProject;
    private String locationAddress;
    private String address;
    private String provinceCode;
    private String cityCode;
    private String leaderName;
    private String phone;
    private String businessTimes;
    private String storeArea;
    private String resultsMonth;
    private String resultsYear;
    private String reamrk;
    private String weChat;
    private String longitudeAndLatitude;

    private String landlineTelephone;
    /**
     * Stores each argument unchanged. Commas are removed only later, in getObservable, so the
     * fields still hold the values exactly as entered.
     */
    public AddVisitStoreApi(
            String name,
            String levelId,
            String worshipTypeId,
            String locationAddress,
            String address,
            String provinceCode,
            String cityCode,
            String leaderName,
            String phone,
            String businessTimes,
            String storeArea,
            String resultsMonth,
            String resultsYear,
            String reamrk,
            List<File> file, String weChat, String landlineTelephone, String mainProject,String longitudeAndLatitude) {

        this.name = name;
        this.levelId = levelId;
        this.worshipTypeId = worshipTypeId;
        this.mainProject = mainProject;
        this.locationAddress = locationAddress;
        this.address = address;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.leaderName = leaderName;
        this.phone = phone;
        this.businessTimes = businessTimes;
        this.storeArea = storeArea;
        this.resultsMonth = resultsMonth;
        this.resultsYear = resultsYear;
        this.reamrk = reamrk;
        this.weChat = weChat;
        this.longitudeAndLatitude = longitudeAndLatitude;
        this.landlineTelephone = landlineTelephone;
        this.file = file;
        setShowDialog(true);
    }

    /**
     * The image files, one form part each. The list is walked in order, so the parts follow list
     * order.
     */
    List<File> file;

    @Override
    protected Observable getObservable() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("levelId", levelId);
        builder.addFormDataPart("provinceCode", provinceCode);
        builder.addFormDataPart("cityCode", cityCode);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("mainProject", mainProject);
        builder.addFormDataPart("locationAddress", locationAddress);
        builder.addFormDataPart("worshipTypeId", worshipTypeId);
        builder.addFormDataPart("leaderName", leaderName);
        builder.addFormDataPart("phone", phone);
        // Commas are removed before sending, so a typed value of 1,500 goes out as 1500. This is
        // done for businessTimes, storeArea, resultsMonth and resultsYear only.
        builder.addFormDataPart("businessTimes", businessTimes.replace(",",""));
        builder.addFormDataPart("storeArea", storeArea.replace(",",""));
        builder.addFormDataPart("resultsMonth", resultsMonth.replace(",",""));
        builder.addFormDataPart("resultsYear", resultsYear.replace(",",""));
        builder.addFormDataPart("reamrk", reamrk);
        builder.addFormDataPart("weChat", weChat);
        builder.addFormDataPart("landlineTelephone", landlineTelephone);
        builder.addFormDataPart("longitudeAndLatitude", longitudeAndLatitude);
        builder.addFormDataPart("token", SPUtil.getString("token",""));
        // createBy carries the saved user id, or an empty string if none is saved.
        builder.addFormDataPart("createBy", SPUtil.getString("userid",""));
        File files;
        StoreAdditionPicApi.ProgressRequestBody fileRequestBody;
        // An empty list adds no file parts, and the rest of the form is sent as usual.
        for(int i = 0;i <  file.size(); i++){
            files =file.get(i);
            // Every file is declared as image/jpg whatever its real type, with status 0. Each part
            // is named file and uses the file's own name, so several images share one part name.
            fileRequestBody = new StoreAdditionPicApi.ProgressRequestBody(0, MediaType.parse("image/jpg"), files);
            builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);
        }
        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class)
                .addVisit(url, requestBody);
    }


    /**
     * RequestBody over a single File. Its content type comes from the constructor, and its length
     * is the file size read when contentLength is called.
     */
    public static class ProgressRequestBody extends RequestBody {
        int status;
        MediaType contentType;
        File file;

        public ProgressRequestBody(int status, MediaType contentType, File file) {
            this.status = status;
            this.contentType = contentType;
            this.file = file;
        }
        @Override
        public MediaType contentType() {
            return contentType;
        }
        @Override
        public long contentLength() throws IOException {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long currSize = 0;
            long totalSize = contentLength();
            //==下面操作原理和IO流一样==
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                for (long len = 0; (len = source.read(buffer, 2048)) != -1; ) {
                    if (len > 0) {
                        //==下面开始正式的上传
                        sink.write(buffer, len);
                        sink.flush();
                        currSize += len;
                        // stop once the whole file length has been written
                        if (totalSize == currSize) {
                            break;
                        }
                    } else {
                        //传输完毕退出循环
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                if (source != null) {
                    source.close();
                }
            }
        }
    }

}
