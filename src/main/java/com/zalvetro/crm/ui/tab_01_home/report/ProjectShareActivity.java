/*
 * Shows twelve rate values fetched once for the region and company passed in the launching Intent
 * and the month from StringUtil.getMonth(). initViews binds the twelve TextViews, loadData calls
 * getProjectCount, and its callback writes each CountCompanyModel field into the matching view
 * with a "%" suffix. A non-OK response whose code equals Constant.CODE is handed to
 * Constant.setLoginOut; other non-OK responses leave the views unchanged.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CountCompanyModelApi;
import com.zalvetro.crm.http.model.CountCompanyModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 项目占比
 */
public class ProjectShareActivity extends BaseActivity {
    ImageView title_left_imageview;
    /**
     * Each view shows the CountCompanyModel field of the same name; the IDs bound in initViews
     * must pair each view with its field.
     */
    public TextView chunRate, faJiXianRate, xiYanXianRate, zhiRate, meiRate, xiMeiRate,
            yunJieRate, yanRate, yuMeiRate, youRate, banRate, otherRate;
    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is set, and the rate views bound in initViews come
        // from this layout.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.project_share_list);
    }

    @Override
    public void initViews() {
        titleTextView = findViewById(R.id.title_textview);
        title_left_imageview = findViewById(R.id.title_left_imageview);
        titleTextView.setText("项目占比");
        meiRate = findViewById(R.id.mzb_tv);
        yanRate = findViewById(R.id.yzb_tv);
        chunRate = findViewById(R.id.czb_tv);
        xiYanXianRate = findViewById(R.id.xyxzb_tv);
        xiMeiRate = findViewById(R.id.xmzb_tv);
        yunJieRate = findViewById(R.id.yjzb_tv);
        faJiXianRate = findViewById(R.id.fjxzb_tv);
        zhiRate = findViewById(R.id.zzb_tv);
        yuMeiRate = findViewById(R.id.ymzb_tv);
        youRate = findViewById(R.id.youzb_tv);
        banRate = findViewById(R.id.bzb_tv);
        otherRate = findViewById(R.id.qtzb_tv);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        getProjectCount();
    }

    /**
     * 获取各个产品占比
     */
    private void getProjectCount() {
        // No paging or refresh here: one request is made per loadData call, and the month argument
        // is taken from StringUtil.getMonth() at call time.
        HttpManager.getInstance().dealHttp(this, new CountCompanyModelApi(regionId, companyId, StringUtil.getMonth()), new OnNextListener<HttpResp<CountCompanyModel>>() {
            @Override
            public void onNext(HttpResp<CountCompanyModel> resp) {
                if (resp.isOk()) {
                    // An OK response with a null body leaves every rate view at its layout
                    // default.
                    if (resp.data != null) {
                        // Each value is joined to "%" by string concatenation without formatting,
                        // so a value of 12.5 shows as 12.5%.
                        otherRate.setText(resp.data.otherRate + "%");
                        faJiXianRate.setText(resp.data.faJiXianRate + "%");
                        xiYanXianRate.setText(resp.data.xiYanXianRate + "%");
                        zhiRate.setText(resp.data.zhiRate + "%");
                        chunRate.setText(resp.data.chunRate + "%");
                        xiMeiRate.setText(resp.data.xiMeiRate + "%");
                        yunJieRate.setText(resp.data.yunJieRate + "%");
                        yanRate.setText(resp.data.yanRate + "%");
                        yuMeiRate.setText(resp.data.yuMeiRate + "%");
                        meiRate.setText(resp.data.meiRate + "%");
                        youRate.setText(resp.data.youRate + "%");
                        banRate.setText(resp.data.banRate + "%");
                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(ProjectShareActivity.this, resp.msg, getApplicationContext());
                }
            }
        });
    }
}
