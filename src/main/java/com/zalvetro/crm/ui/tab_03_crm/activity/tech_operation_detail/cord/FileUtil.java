package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord;

import android.content.Context;

import java.io.File;

/**
 * The one file the OCR camera writes its capture to and the recognition and upload read back.
 */
public class FileUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
