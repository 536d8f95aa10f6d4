/*
 * Stand-in for the PhotoPicker library's picker screen (me.iwf.photopicker): lists the image files
 * on the device storage in a grid (newest first), a tap selects or unselects one (up to the photo
 * count), a long tap previews it, "完成" returns the selection under PhotoPicker.KEY_SELECTED_PHOTOS.
 * With the camera shown, the first cell takes a picture with the system camera. Views built in code.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoPickerActivity extends Activity {
    private static final int TAKE_PHOTO = 1;
    private final List<String> photos = new ArrayList<>();
    private ArrayList<String> selected;
    private int max;
    private boolean camera, preview;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        max = in.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        camera = in.getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true);
        preview = in.getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, true);
        ArrayList<String> given = in.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        selected = given == null ? new ArrayList<String>() : new ArrayList<>(given);
        // Images are found here by walking external storage up to five folders deep, skipping
        // hidden folders and the top-level Android folder; the library's picker queries MediaStore
        // and groups the photos by folder.
        findImages(Environment.getExternalStorageDirectory(), in.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false), 0);
        Collections.sort(photos, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText("图片");
        title.setGravity(Gravity.CENTER);
        done = new Button(this);
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected));
            finish();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new Cells();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((p, v, position, id) -> {
            if (camera && position == 0) takePhoto();
            else toggle(photos.get(position - (camera ? 1 : 0)));
        });
        // A long tap shows one image in a dialog here; the library's picker previews photos in a
        // pager you can swipe.
        grid.setOnItemLongClickListener((p, v, position, id) -> {
            if (!preview || (camera && position == 0)) return false;
            Dialog dialog = new Dialog(this);
            ImageView big = new ImageView(this);
            big.setImageBitmap(BitmapFactory.decodeFile(photos.get(position - (camera ? 1 : 0))));
            big.setOnClickListener(v2 -> dialog.dismiss());
            dialog.setContentView(big);
            dialog.show();
            return true;
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void findImages(File dir, boolean gif, int depth) {
        File[] files = dir == null || depth > 5 ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.US);
            if (f.isDirectory()) {
                if (!name.startsWith(".") && !(depth == 0 && name.equals("android"))) findImages(f, gif, depth + 1);
            } else if (name.matches(".*\\.(jpe?g|png|webp|bmp" + (gif ? "|gif" : "") + ")") && f.length() > 0) {
                photos.add(f.getAbsolutePath());
            }
        }
    }

    private void toggle(String path) {
        if (!selected.remove(path)) {
            if (selected.size() >= max) {
                Toast.makeText(this, "最多只能选择" + max + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(path);
        }
        updateDone();
    }

    private void updateDone() {
        done.setText("完成(" + selected.size() + "/" + max + ")");
        adapter.notifyDataSetChanged();
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no EXTRA_OUTPUT on the capture intent, Android returns only a small thumbnail
        // Bitmap in "data", so the saved JPEG is that thumbnail; the library's picker has the
        // camera write the full-size photo to a file.
        Object bitmap = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (requestCode != TAKE_PHOTO || resultCode != RESULT_OK || !(bitmap instanceof Bitmap)) return;
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败", Toast.LENGTH_SHORT).show();
            return;
        }
        photos.add(0, file.getAbsolutePath());
        toggle(file.getAbsolutePath());
    }

    /** Grid cells: a thumbnail with the selection number over it. */
    private class Cells extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size() + (camera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
            FrameLayout cell = new FrameLayout(PhotoPickerActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            TextView mark = new TextView(PhotoPickerActivity.this);
            mark.setTextColor(Color.WHITE);
            if (camera && position == 0) {
                mark.setText("拍照");
                mark.setGravity(Gravity.CENTER);
                cell.setBackgroundColor(Color.DKGRAY);
                cell.addView(mark, new FrameLayout.LayoutParams(size, size));
                return cell;
            }
            String path = photos.get(position - (camera ? 1 : 0));
            ImageView image = new ImageView(PhotoPickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            o.inJustDecodeBounds = false;
            o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / size);
            // Each cell decodes its thumbnail here on the main thread whenever the grid asks for
            // it; the library's picker loads thumbnails with Glide.
            image.setImageBitmap(BitmapFactory.decodeFile(path, o));
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            int index = selected.indexOf(path);
            if (index >= 0) {
                mark.setText(String.valueOf(index + 1));
                mark.setBackgroundColor(0xCC2196F3);
                mark.setPadding(12, 4, 12, 4);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
