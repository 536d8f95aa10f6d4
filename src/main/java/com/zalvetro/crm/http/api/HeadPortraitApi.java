/*
 * Uploads an image file as a multipart form together with userId and token, and reports progress
 * to the caller. getObservable wraps the file in ProgressRequestBody, which streams it in chunks
 * and calls listener after each write. listener turns the byte counts into a percentage and posts
 * it to handler, which passes it to the Callback set through setCallback. Progress is ignored
 * while callback is null, so the callback must be set before the upload runs.
 */
package com.zalvetro.crm.http.api;

import android.content.Context;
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

/**
 * 上传图片/上传后的文件地址
 */
public class HeadPortraitApi extends BaseApi {
    /**
     * Stays true until the first onProgress call of this instance, which only switches it off and
     * reports nothing.
     */
    boolean first = true;
    Context mContext;
    File file;
    String url ="https://crm.example/app/userAppController/uploadImg";
    String userId;
    public HeadPortraitApi(Context context, File file,String userId) {
        mContext = context;
        this.file = file;
        this.userId = userId;
        setShowDialog(true);
    }

    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected Observable getObservable() {
        RequestBody requestBody;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("userId", userId);
        // The id 0 given here is what arrives as the first argument of Callback.onProcess. The
        // content type is fixed to image/jpg whatever the file holds.
        ProgressRequestBody fileRequestBody = new ProgressRequestBody(0,MediaType.parse("image/jpg"), file, listener);
        builder.addFormDataPart("avatar_file", file.getName(), fileRequestBody);
        builder.addFormDataPart("token", SPUtil.getString("token",""));

          requestBody = builder.build();

        return retrofit.create(AipService.class).uploadpic(url, requestBody);
    }

    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * builds this object, and onProcess runs on that thread rather than on the one writing the
     * body.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (callback != null) {
                callback.onProcess(msg.arg1, msg.arg2);
            }
        }
    };

    public ProgressListener listener = new ProgressListener() {


        @Override
        public void onProgress(long totalSize, long currSize, boolean done, int id) {
            if (first) {
                first = false;
            } else {
                // Integer division truncates the percentage: 1500 of 4096 bytes gives 150000 /
                // 4096 = 36. The multiplication is done in long before the cast.
                int percent = (int) (100 * currSize / totalSize);
                Message message = handler.obtainMessage();
                message.what = 0;
                message.arg1 = id;
                message.arg2 = percent;
                handler.sendMessage(message);
            }
        }
    };

    class ProgressRequestBody extends RequestBody {
        MediaType contentType;
        File file;
        ProgressListener listener;
        int id;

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
            long currSize = 0;
            long totalSize = contentLength();
            Source inSource = null;
            try {
                inSource = Okio.source(file);
                Buffer buffer = new Buffer();
                long len = 0;
                // Reads at most 2048 bytes per pass and writes exactly those bytes out. The loop
                // ends at end of file, on a zero-length read, or once currSize reaches the file
                // length.
                while ((len = inSource.read(buffer, 2048)) != -1) {
                    if (len > 0) {
                        sink.write(buffer, len);
                        sink.flush();
                        currSize += len;
                        listener.onProgress(totalSize, currSize, (totalSize == currSize), id);
                        if (totalSize == currSize) {
                            break;
                        }
                    } else {
                        break;
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                // The stack trace is printed and the same exception rethrown, so the failure still
                // reaches the caller, and finally closes the source on both paths.
                throw e;
            } finally {
                if (inSource != null) {
                    inSource.close();
                }
            }
        }
    }

    /**
     * 进度回调
     */
    public interface ProgressListener {
        void onProgress(long totalSize, long currSize, boolean done, int id);
    }

    /**
     * 更新ui回调
     */
    public interface Callback {
        /**
         * Receives the id given to ProgressRequestBody and the percentage, in that order.
         */
        void onProcess(int id, int arg1);
    }

}
