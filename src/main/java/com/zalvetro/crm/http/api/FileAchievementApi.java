/*
 * Uploads one file to review/upload as a multipart form and reports progress to a caller.
 * ProgressRequestBody streams the file to the sink in chunks and calls the listener after each
 * chunk. The listener turns the byte counts into a percent and posts it to the Handler, whose
 * handleMessage passes the id and percent to the Callback set through setCallback.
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

public class FileAchievementApi extends BaseApi {
    String url = "https://crm.example/app/review/upload";
    private File file;
    private Callback callback;
    /**
     * Shared by all writeTo calls on this object. Only the first progress event in the object's
     * life is dropped, and every later one is posted.
     */
    private boolean first = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * Callback runs on that thread. That thread must have a Looper, such as the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Progress that arrives before setCallback is called is discarded.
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
                // Example: 4096 of 8192 bytes gives 50. The product is computed as a long, so
                // large files don't overflow before the cast. An empty file never gets here,
                // because its first read returns -1.
                int percent = (int) (currSize * 100 / totalSize);
                Message msg = handler.obtainMessage();
                msg.what = 0;
                msg.arg1 = id;
                msg.arg2 = percent;
                handler.sendMessage(msg);
            }
        }
    };

    public FileAchievementApi(File file) {
        this.file = file;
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
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                long len;
                // Reads at most 2048 bytes per pass. The loop stops at end of stream, on a
                // zero-length read, or once the count reaches the file length.
                while ((len = source.read(buffer, 2048)) != -1 && len > 0) {
                    sink.write(buffer, len);
                    // Each chunk is flushed before its progress is reported.
                    sink.flush();
                    currSize += len;
                    listener.onProgress(totalSize, currSize, totalSize == currSize, id);
                    if (totalSize == currSize) {
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Rethrown after printing so the request still fails.
                throw e;
            } finally {
                // The source is null when Okio.source itself threw, because it is opened inside
                // the try.
                if (source != null) {
                    source.close();
                }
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
