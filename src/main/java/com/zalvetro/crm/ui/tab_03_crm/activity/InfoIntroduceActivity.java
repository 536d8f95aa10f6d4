/*
 * Shows one example image chosen by the integer extra "flag", under a fixed title, with a back
 * button that closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;

/**
 * 查看案例界面
 */
public class InfoIntroduceActivity extends BaseActivity {
    @BindView(R.id.title_left_imageview)
    ImageView titleLeftImageview;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_infoIntro)
    ImageView imgInfoIntro;
    /**
     * Holds -1 until iniView reads the extra; -1 matches no case in the switch.
     */
    int flag=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_intro);
        // Binding has to come before iniView, which dereferences the bound views.
        ButterKnife.bind(this);
        iniView();
    }

    private void iniView() {
        // A missing extra gives -1, so the switch below sets no image.
        flag = getIntent().getIntExtra("flag",-1);
        if (4 != flag) {}
        titleTextview.setText(R.string.ciew_examples);
        titleLeftImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // For example, flag 3 loads the customer intro drawable; any value outside 1 to 5 matches
        // no case and no image is set.
        switch (flag) {
            case 1:
                imgInfoIntro.setImageResource(R.drawable.img_activity_intro);
                break;
            case 2:
                imgInfoIntro.setImageResource(R.drawable.img_home_intro);
                break;
            case 3:
                imgInfoIntro.setImageResource(R.drawable.img_customer_intro);
                break;
            case 4:
                imgInfoIntro.setImageResource(R.drawable.pos_see_ic);
                break;
            case 5:
                imgInfoIntro.setImageResource(R.drawable.zx_see_ic);
                break;
        }
    }

    /**
     * Empty; this screen does its setup in iniView, called from onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }
}
