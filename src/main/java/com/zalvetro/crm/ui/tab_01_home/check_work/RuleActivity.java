/*
 * Shows the rules screen for the kind of record named by the "functionType" extra, loading one
 * RuleModel in onCreate and filling three independent sections from it. Each section (video cover,
 * HTML explanation, picture list) appears only when its data is non-empty and is hidden otherwise,
 * so any mix of them can show. The cover URL gates the video section, and the video URL saved with
 * it is what a cover click later hands to PlayVideoActivity.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.RuleImgAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.RuleApi;
import com.zalvetro.crm.http.model.RuleModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_05_mine.card.PlayVideoActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class RuleActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_rule)
    ImageView img_rule;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.lv_rule)
    ListViewForScrollView lv_rule;
    @BindView(R.id.rela_rule)
    FrameLayout rela_rule;
    RuleImgAdapter adapter;
    /**
     * Stays "" until a response with a non-empty cover URL arrives, so clicks on the cover frame
     * before the load do nothing.
     */
    String videoUrls = "";
    String functionType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must finish before
        // initView touches titleTextview.
        setContentView(R.layout.activity_rule);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("考勤规则");
        // May be null when the starter passes no extra; it is sent to RuleApi as is.
        functionType = getIntent().getStringExtra("functionType");
        getData();
    }

    private void getData() {
        HttpManager.getInstance().dealHttp(this, new RuleApi(functionType), new OnNextListener<HttpResp<RuleModel>>() {
            @Override
            public void onNext(HttpResp<RuleModel> respHttpResp) {
                // A response code equal to Constant.CODE goes to Constant.setLoginOut with the
                // server message, and no section is touched.
                if (respHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(RuleActivity.this, respHttpResp.msg, getApplicationContext());
                } else if (respHttpResp.isOk()) {
                    RuleModel ruleModel = respHttpResp.data;

                    if (!StringUtil.isEmpty(ruleModel.getVideoCoverUrl())) {
                        rela_rule.setVisibility(View.VISIBLE);
                        Glide.with(getApplicationContext()).load(ruleModel.getVideoCoverUrl()).into(img_rule);
                        //视频链接
                        videoUrls = ruleModel.getVideoUrl();
                    } else {
                        rela_rule.setVisibility(View.GONE);
                    }

                    if (!StringUtil.isEmpty(ruleModel.getExplain())) {
                        tv_rule.setVisibility(View.VISIBLE);
                        // Html.fromHtml renders markup in the explanation as styled text instead
                        // of showing the tags literally.
                        tv_rule.setText(Html.fromHtml(ruleModel.getExplain()));
                    } else {
                        tv_rule.setVisibility(View.GONE);
                    }


                    if (!StringUtil.isListEmpty(ruleModel.getPictureUrlStr())) {
                        lv_rule.setVisibility(View.VISIBLE);
                        // A fresh adapter is built for each response from the picture URL list.
                        adapter = new RuleImgAdapter(RuleActivity.this, ruleModel.getPictureUrlStr());
                        lv_rule.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        lv_rule.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(HttpException e) {
                // Errors get only the base listener handling, and the sections keep their layout
                // defaults.
                super.onError(e);
            }
        });
    }

    /**
     * Setup runs from onCreate through initView, so these BaseActivity hooks stay empty.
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

    @OnClick({R.id.title_left_imageview,R.id.rela_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_rule:
                // Playback needs a stored video URL. For example, a cover with an empty video URL
                // leaves the frame visible, but a click on it does nothing.
                if(!StringUtil.isEmpty(videoUrls)){
                    startActivity(new Intent(getApplicationContext(),PlayVideoActivity.class).putExtra("url",videoUrls));
                }
                break;
        }
    }
}
