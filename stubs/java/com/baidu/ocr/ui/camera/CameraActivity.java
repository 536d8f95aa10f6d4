/*
 * Plain stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr.ui.camera.CameraActivity):
 * there is no camera here. "拍照" writes a plain JPEG (white, with the content type) to the
 * "outputFilePath" extra and returns RESULT_OK; "取消" returns RESULT_CANCELED. Views built in code.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        final String type = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView note = new TextView(this);
        note.setText("相机(替身)");
        Button shoot = new Button(this);
        shoot.setText("拍照");
        shoot.setOnClickListener(v -> {
            // A missing path or a failed write also gives RESULT_CANCELED; the SDK's screen saves
            // a real camera photo here.
            setResult(path != null && write(path, type) ? RESULT_OK : RESULT_CANCELED, getIntent());
            finish();
        });
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(note);
        root.addView(shoot);
        root.addView(cancel);
        setContentView(root);
    }

    private static boolean write(String path, String type) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(32);
        canvas.drawText(String.valueOf(type), 40, 240, paint);
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
