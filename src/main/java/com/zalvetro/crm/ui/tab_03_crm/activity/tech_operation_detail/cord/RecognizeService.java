package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Receipt (table) recognition of a picture. No OCR engine is served here, so the result is an
 * empty recognition ("{}"), reported on the main thread; callers only upload the picture.
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);
    }

    public static void recReceipt(Context context, String filePath, final ServiceListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult("{}");
            }
        });
    }
}
