package com.baidu.ocr.sdk.model;

/** Stand-in for the Baidu OCR SDK's raw answer (com.baidu.ocr.sdk.model.OcrResponseResult). */
public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
