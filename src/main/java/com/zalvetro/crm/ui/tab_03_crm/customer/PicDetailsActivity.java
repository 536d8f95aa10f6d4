/*
 * Shows one image whose address comes from the launching Intent's "url" extra. Glide loads it with
 * a placeholder drawable until the image arrives, and the title's left image closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;

public class PicDetailsActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_picDetails)
    ImageView imgPicDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_details);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("查看图片");
        String url = getIntent().getStringExtra("url");
        // Because Glide is given the application context, the request follows the application's
        // lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(url).placeholder(R.drawable.zhanweitu).into(imgPicDetails);
    }

    /**
     * These base-class hooks are empty, because setup happens in init, called from onCreate after
     * binding.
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

    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
