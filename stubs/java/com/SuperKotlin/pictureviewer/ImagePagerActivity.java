/*
 * Stand-in for the PictureViewer library's viewer (com.SuperKotlin.pictureviewer.ImagePagerActivity):
 * shows the configured images one by one in a ViewPager (loaded with Glide), with "n/total" when
 * asked; a tap closes it; with download on, "保存" copies the shown image into the download folder
 * on the device storage. Views built in code.
 */
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The config comes in as a serializable intent extra, or as a default config when there is none.
 * Each page is a new ImageView that Glide fills and that closes the screen when tapped. Saving
 * runs on its own thread: Glide's downloadOnly blocks until the image file is cached, then it is
 * copied under the external storage folder. The file name is the URL's last segment with other
 * characters turned to underscores (".../a b.png" gives "a_b.png"), or a millisecond timestamp
 * plus ".jpg" when that segment is empty. A toast on the UI thread then reports the saved path or
 * the failure.
 */
public class ImagePagerActivity extends Activity {
    private static final String EXTRA_CONFIG = "config";
    private PictureConfig config;
    private ViewPager pager;

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class).putExtra(EXTRA_CONFIG, config);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) config = new PictureConfig();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        final TextView number = new TextView(this);
        number.setTextColor(Color.WHITE);
        number.setVisibility(config.showNumber ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                DrawableRequestBuilder<String> request = Glide.with(ImagePagerActivity.this).load(config.list.get(position));
                if (config.placeHolder != 0) request = request.placeholder(config.placeHolder);
                request.into(image);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + config.list.size());
            }
        });
        pager.setCurrentItem(config.position);
        number.setText((pager.getCurrentItem() + 1) + "/" + config.list.size());
        root.addView(pager);
        root.addView(number, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (config.needDownload) {
            Button save = new Button(this);
            save.setText("保存");
            save.setOnClickListener(v -> download(config.list.get(pager.getCurrentItem())));
            root.addView(save, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT));
        }
        setContentView(root);
    }

    private void download(final String url) {
        final Context app = getApplicationContext();
        new Thread(() -> {
            String msg;
            try {
                File cached = Glide.with(app).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                File dir = new File(Environment.getExternalStorageDirectory(), config.downloadPath);
                dir.mkdirs();
                String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[^\\w.-]", "_");
                File out = new File(dir, name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name);
                try (InputStream in = new FileInputStream(cached); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                msg = "已保存到" + out.getAbsolutePath();
            } catch (Exception e) {
                msg = "保存失败";
            }
            final String text = msg;
            runOnUiThread(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
