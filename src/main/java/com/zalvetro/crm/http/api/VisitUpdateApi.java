/*
 * Uploads an edited visited-store record as a multipart form: the constructor only stores twenty
 * strings and a file list, and getObservable builds one text part per field, adds the stored token
 * and user id, appends each file as an image part and posts the body to the worshipUpdate URL
 * through AipService.addVisit. The nested ProgressRequestBody streams a file into a request in
 * reads of up to 2048 bytes.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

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

/**
 * 修改拜访门店信息
 */
public class VisitUpdateApi extends BaseApi {
    String url = "https://crm.example/app/storefrontInfo/worshipUpdate";
    private String name;
    private String levelId;
    private String cityCode;
    private String worshipTypeId;
    private String provinceCode;
    private String locationAddress;
    private String address;
    private String longitudeAndLatitude;
    private String mainProject;
    private String images;
    private String leaderName;
    private String phone;
    private String businessTimes;
    private String storeArea;
    private String resultsYear;
    private String resultsMonth;
    private String reamrk;
    private String id;
    private String weChat;
    private String landlineTelephone;
    List<File> file;

    /**
     * Parameter order differs from both field order and form order, and all but one are Strings,
     * so a swapped argument still compiles; check positions against this signature.
     */
    public VisitUpdateApi(String name, String levelId, String worshipTypeId, String locationAddress,
                          String address, String provinceCode, String cityCode, String leaderName,
                          String phone, String businessTimes, String storeArea, String resultsMonth,
                          String resultsYear, String reamrk, List<File> file, String id,
                          String images, String weChat, String landlineTelephone, String mainProject, String longitudeAndLatitude) {
        this.name = name;                      // 门店名称
        this.levelId = levelId;                // 门店等级Id
        this.images = images;                  // 门店头像
        this.id = id;                          // 拜访id
        this.worshipTypeId = worshipTypeId;    // 门店类型Id
        this.locationAddress = locationAddress;// 定位地址名称
        this.address = address;                // 详细地址
        this.provinceCode = provinceCode;      // 门店所属省
        this.cityCode = cityCode;              // 门店所属市
        this.leaderName = leaderName;          // 负责人名称
        this.phone = phone;                    // 联系方式
        this.mainProject = mainProject;        // 主营项目
        this.businessTimes = businessTimes;    // 营业时间
        this.storeArea = storeArea;            // 门店面积
        this.resultsMonth = resultsMonth;      // 月出单额
        this.resultsYear = resultsYear;        // 年出单额
        this.reamrk = reamrk;                  // 拜访备注
        this.weChat = weChat;
        this.landlineTelephone = landlineTelephone;
        this.longitudeAndLatitude = longitudeAndLatitude;
        this.file = file;
        setShowDialog(true);
    }


    @Override
    protected Observable getObservable() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("levelId", levelId);
        builder.addFormDataPart("provinceCode", provinceCode);
        builder.addFormDataPart("cityCode", cityCode);
        // An empty coordinate is sent as "", and the field itself is overwritten, so the
        // normalized value remains if getObservable runs again.
        longitudeAndLatitude=StringUtil.isEmpty(longitudeAndLatitude)?"":longitudeAndLatitude;
        builder.addFormDataPart("longitudeAndLatitude", longitudeAndLatitude);
        builder.addFormDataPart("mainProject", mainProject);
        builder.addFormDataPart("images", images);
        builder.addFormDataPart("address", address);
        builder.addFormDataPart("locationAddress", locationAddress);
        builder.addFormDataPart("worshipTypeId", worshipTypeId);
        builder.addFormDataPart("leaderName", leaderName);
        builder.addFormDataPart("phone", phone);
        // Commas are stripped from these four fields, so a typed "1,200" is sent as "1200"; the
        // four strings must be non-null, since String.replace on null throws NullPointerException
        // before any request is built.
        builder.addFormDataPart("businessTimes", businessTimes.replace(",",""));
        builder.addFormDataPart("storeArea", storeArea.replace(",",""));
        builder.addFormDataPart("resultsMonth", resultsMonth.replace(",",""));
        builder.addFormDataPart("resultsYear", resultsYear.replace(",",""));
        builder.addFormDataPart("reamrk", reamrk);
        builder.addFormDataPart("id", id);
        builder.addFormDataPart("weChat", weChat);
        builder.addFormDataPart("landlineTelephone", landlineTelephone);
        // Token and creator id are read from SPUtil when the body is built, not when the object is
        // constructed.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));
        builder.addFormDataPart("createBy", SPUtil.getString("userid", ""));

        // Files are optional: when StringUtil.isListEmpty reports the list empty, only text parts
        // are sent.
        if (!StringUtil.isListEmpty(file)) {
            for (int i = 0; i < file.size(); i++) {
                File files = file.get(i);
                // Each file gets its own part, all under the repeated key "file" with the file's
                // name as filename and a fixed image/jpg type, using StoreAdditionPicApi's body
                // class built with status 0.
                StoreAdditionPicApi.ProgressRequestBody fileRequestBody = new StoreAdditionPicApi.ProgressRequestBody(0,
                        MediaType.parse("image/jpg"), files);
                builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);

            }

        }
        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class)
                .addVisit(url, requestBody);
    }


    /**
     * Request body that reports the file's length as its content length and copies the file into
     * the sink when written.
     */
    public static class ProgressRequestBody extends RequestBody {
        MediaType contentType;
        File file;
        int status;

        public ProgressRequestBody(int status, MediaType contentType, File file) {
            this.status = status;
            this.contentType = contentType;
            this.file = file;

        }

        @Override
        public MediaType contentType() {
            return this.contentType;
        }

        @Override
        public long contentLength() throws IOException {
            // File.length returns 0 for a missing file, so such a part declares zero length.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Copies in reads of up to 2048 bytes, flushing after each write, and stops when read
            // returns -1 or the running count equals contentLength; if each read fills its limit,
            // a 5000-byte file goes as 2048, 2048 and 904 bytes.
            long currSize = 0;
            long totalSize = contentLength();
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                for (long len; (len = source.read(buffer, 2048)) != -1 && len > 0; ) {
                    sink.write(buffer, len);
                    sink.flush();
                    currSize += len;
                    if (totalSize == currSize) {
                        break;
                    }

                }
            } catch (IOException e) {
                // The exception is printed and rethrown, so the caller still sees the failure;
                // finally closes the source on both paths.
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
