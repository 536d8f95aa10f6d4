package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/**
 * Stand-in for the Baidu OCR SDK entry point (com.baidu.ocr.sdk.OCR): no recognition service is
 * reachable, so a receipt request answers at once with a plain result naming the image and no words.
 */
public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void recognizeReceipt(GeneralParams params, OnResultListener<OcrResponseResult> listener) {
        if (params.getImageFile() == null) {
            listener.onError(new OCRError("image file is null"));
            return;
        }
        OcrResponseResult result = new OcrResponseResult();
        result.setJsonRes("{\"log_id\":0,\"words_result_num\":0,\"words_result\":[],\"image\":\""
                + params.getImageFile().getName() + "\"}");
        listener.onResult(result);
    }
}
