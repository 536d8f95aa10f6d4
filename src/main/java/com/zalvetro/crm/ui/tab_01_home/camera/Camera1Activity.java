/*
 * Starts the system camera once from onCreate. When a photo comes back, it saves the returned
 * bitmap to a file and opens SecondActivity with an ImgEvent holding the address and file path.
 * The screen finishes after any result, including cancel.
 */
package com.zalvetro.crm.ui.tab_01_home.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.zalvetro.crm.http.event.ImgEvent;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.SecondActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

/**
 * 拍照: takes one photo with the camera and hands it, with the "address" extra, to SecondActivity,
 * which frames it with name, date and address and posts it to the punch form.
 */
public class Camera1Activity extends BaseActivity {
    private static final int REQUEST_CAMERA = 1;
    String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the restore check, so the address is also set when the activity is recreated
        // while the camera is open.
        address = getIntent().getStringExtra("address");
        // After a recreation the camera request is already pending, and launching it again would
        // open a second camera.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            ToastUtil.showToast(getApplicationContext(), "无法打开相机");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Without an output URI, the camera returns only a small bitmap under the extras key
            // "data", so that small image is what gets saved.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                String path = StringUtil.saveBitmapFile(bitmap).getPath();
                startActivity(new Intent(this, SecondActivity.class).putExtra("path", new ImgEvent(address, path)));
            }
        }
        finish();
    }
}
