/*
 * Uploads one file to the upload endpoint along with the stored user id, the caller's fileType,
 * flag, mid and activityId, and the token. Progress follows one path: the request body counts
 * bytes as it writes them, the listener converts the count to a percent and posts it to a Handler,
 * and handleMessage gives the id and percent to the Callback set by setCallback.
 */
package com.zalvetro.crm.http.api;

import android.os.Handler;
import android.os.Message;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.util.SPUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class FileSheetUploadApi extends BaseApi {
    String url = "https://crm.example/app/upload";
    private File file;
    private String fileType,flag,mid,activityId;
    private Callback callback;
    /**
     * Lives as long as this object, so the first progress event ever received is skipped. If
     * writeTo runs again, every event of that pass is posted.
     */
    private boolean first = true;
    /**
     * Built with no Looper argument, so it dispatches on the thread that constructed this object,
     * and that thread needs a Looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (callback != null) {
                callback.onProcess(msg.arg1, msg.arg2);
            }
        }
    };
    private ProgressListener listener = new ProgressListener() {
        @Override
        public void onProgress(long totalSize, long currSize, boolean done, int id) {
            if (first) {
                first = false;
            } else {
                // Example: 1024 of 4096 bytes gives 25. The multiplication stays in long before
                // the int cast. An empty file never reaches this line, because the read loop exits
                // at once.
                int percent = (int) (currSize * 100 / totalSize);
                Message msg = handler.obtainMessage();
                msg.what = 0;
                msg.arg1 = id;
                msg.arg2 = percent;
                handler.sendMessage(msg);
            }
        }
    };

    /**
     * All five arguments are kept as given and read only when getObservable builds the form.
     */
    public FileSheetUploadApi(File file,String fileType,String flag,String mid,String activityId) {
        this.file = file;
        this.fileType = fileType;
        this.flag = flag;
        this.mid = mid;
        this.activityId = activityId;
        setShowDialog(true);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Observable getObservable() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ProgressRequestBody fileRequestBody = new ProgressRequestBody(0, MediaType.parse("image/jpg"), file, listener);
        builder.addFormDataPart("file", file.getName(), fileRequestBody);
        // The user id is read from SPUtil under the key "userid" at send time, not passed in by
        // the caller.
        builder.addFormDataPart("userId",SPUtil.getString("userid",""));
        builder.addFormDataPart("fileType",fileType);
        builder.addFormDataPart("flag",flag);
        // The field mid is sent under the key mId, with a capital I.
        builder.addFormDataPart("mId",mid);
        builder.addFormDataPart("activityId",activityId);
        builder.addFormDataPart("token",SPUtil.getString("token",""));
        RequestBody requestBody = builder.build();

        return retrofit.create(AipService.class)
                .fileSheetUpload(url, requestBody);
    }

    private class ProgressRequestBody extends RequestBody {
        MediaType contentType;
        File file;
        int id;
        ProgressListener listener;

        public ProgressRequestBody(int id, MediaType contentType, File file, ProgressListener listener) {
            this.id = id;
            this.contentType = contentType;
            this.file = file;
            this.listener = listener;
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
            long totalSize = contentLength();
            long currSize = 0;
            // Opened before the try: if opening throws, the exception leaves writeTo directly, and
            // the finally block that closes the source only runs once a source exists.
            Source source = Okio.source(file);
            try {
                Buffer buffer = new Buffer();
                long len;
                // Chunks of up to 2048 bytes. The loop ends at end of stream, on a zero-length
                // read, or when the count equals the file length.
                while ((len = source.read(buffer, 2048)) != -1 && len > 0) {
                    sink.write(buffer, len);
                    sink.flush();
                    currSize += len;
                    listener.onProgress(totalSize, currSize, totalSize == currSize, id);
                    if (totalSize == currSize) {
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Printed, then rethrown so the upload still reports failure.
                throw e;
            } finally {
                source.close();
            }
        }
    }

    public interface Callback {
        void onProcess(int id, int precent);

    }

    public interface ProgressListener {
        void onProgress(long totalSize, long currSize, boolean done, int id);

    }
}
