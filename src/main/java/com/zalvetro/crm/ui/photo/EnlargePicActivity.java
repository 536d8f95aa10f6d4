/*
 * Shows one picture from a list of paths passed in the intent, under a "position/total" title. A
 * line of text built from stored user fields is repeated in three text views. A path containing
 * "http" is loaded with Glide, and any other path is read as a local file. The delete icon ends
 * the screen with RESULT_OK and no data, so the caller has to remember which position it opened;
 * the back icon just finishes.
 */
package com.zalvetro.crm.ui.photo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.util.SPUtil;

import java.io.File;
import java.util.ArrayList;

public class EnlargePicActivity extends Activity {
    ImageView action_delete;
    TextView title_tw;
    ImageView title_left_imageview;
    protected AppBarLayout appBar;
    ImageView ivPic;
    RelativeLayout canvas_ly;

    private TextView one_tvs;
    private TextView two_tvs;
    private TextView three_tvs;
    private RelativeLayout tv_rel;
    private int position;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlarge_pic);
        initView();
    }

    private ArrayList<String> imgPaths;

    private void initView() {
        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        action_delete = (ImageView) findViewById(R.id.action_delete);
        title_tw = (TextView) findViewById(R.id.title_tw);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        ivPic = (ImageView) findViewById(R.id.iv_pic);


        tv_rel = (RelativeLayout) findViewById(R.id.tv_rel);
        one_tvs = (TextView) findViewById(R.id.one_tvs);
        two_tvs = (TextView) findViewById(R.id.two_tvs);
        three_tvs = (TextView) findViewById(R.id.three_tvs);
        canvas_ly = (RelativeLayout) findViewById(R.id.canvas_ly);


        // Missing preferences fall back to empty strings, so with nothing stored the label is just
        // three spaces.
        String area = SPUtil.getString("area", "");//区域
        String company = SPUtil.getString("company","");//分公司
        String department = SPUtil.getString("department","");//部门
        String name = SPUtil.getString("name","");//用户名称
        String mTvStr =area+" "+company+" "+department+" "+name;
        one_tvs.setText(mTvStr);
        two_tvs.setText(mTvStr);
        three_tvs.setText(mTvStr);

        // The intent must carry imgPaths and position; the code below indexes imgPaths with
        // position without further checks.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            imgPaths = bundle.getStringArrayList("imgPaths");
            position=bundle.getInt("position");
        }

        // Position is zero-based, so position 2 in a list of 5 shows "3/5".
        title_tw.setText(position+1 + "/" + imgPaths.size());
        if (imgPaths.get(position).contains("http")) {
            Glide.with(this).load(imgPaths.get(position)).into(ivPic);
        } else {
            ivPic.setImageURI(Uri.fromFile(new File(imgPaths.get(position))));
        }

        action_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });

        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
