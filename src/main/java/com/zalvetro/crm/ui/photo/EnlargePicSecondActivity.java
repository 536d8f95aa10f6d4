/*
 * Shows one enlarged picture, described by a PicModel passed as the "model" extra, under a fixed
 * title. Paths containing "http" go through Glide, and others are read as local files. The
 * "isShowDelete" extra, true when absent, decides whether the delete icon is visible. When it is
 * visible, tapping it finishes with RESULT_OK so the caller can act on the removal.
 */
package com.zalvetro.crm.ui.photo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.PicModel;

import java.io.File;

import uk.co.senab.photoview.PhotoViewAttacher;

public class EnlargePicSecondActivity extends Activity {
    public static int mImageLoading;
    ImageView action_delete;
    TextView title_tw;
    ImageView title_left_imageview;
    protected AppBarLayout appBar;
    ImageView ivPic;
    PhotoViewAttacher attacher;
    PicModel model;
    boolean isShowDelete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlarge_pic_second);
        initView();
    }


    private void initView() {
        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        action_delete = (ImageView) findViewById(R.id.action_delete);
        title_tw = (TextView) findViewById(R.id.title_tw);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        ivPic = (ImageView) findViewById(R.id.iv_pic);

        title_tw.setText("查看大图");

        // The model extra is required, since its path is read immediately below.
        model = (PicModel) getIntent().getSerializableExtra("model");
        isShowDelete = getIntent().getBooleanExtra("isShowDelete", true);

        if (model.getPath().contains("http")) {
            Glide.with(this).load(model.getPath()).into(ivPic);
        } else {
            ivPic.setImageURI(Uri.fromFile(new File(model.getPath())));
        }

        if (isShowDelete) {
            action_delete.setVisibility(View.VISIBLE);
        } else {
            action_delete.setVisibility(View.GONE);
        }

        // A hidden delete icon gets no listener at all, so this screen cannot report RESULT_OK in
        // that mode.
        if (isShowDelete)
            action_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

        // Back finishes without setting a result, which leaves the default cancelled result for
        // the caller.
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
