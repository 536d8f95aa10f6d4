package com.zalvetro.crm.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks photos before upload: each image is decoded at most MAX_SIDE px on its longer side and
 * written as a JPEG into the app's cache; the callback gets the new paths on the main thread, in
 * the order given. A file that cannot be decoded is passed on unchanged.
 */
public class CompressPhotoUtils {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface CompressCallBack {
        void success(List<String> list);
    }

    public void CompressPhoto(final Activity context, final List<String> list, final CompressCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> result = new ArrayList<>();
                for (String path : list) {
                    result.add(compress(context, path));
                }
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(result);
                    }
                });
            }
        }).start();
    }

    private static String compress(Activity context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
