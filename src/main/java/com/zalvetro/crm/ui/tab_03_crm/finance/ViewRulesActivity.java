/*
 * Shows two lists of rule data that arrive in one network response: the top list takes
 * ruleSettingList and the bottom list takes ruleSettingDes. onCreate binds the views with
 * ButterKnife, and init then attaches an adapter to each backing list and starts the request. The
 * response callback refills both lists in place and notifies the adapters. A failed response is
 * handed to Constant.setLoginOut or shown as a toast.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ViewRulesBottomAdapter;
import com.zalvetro.crm.adapter.ViewRulesTopAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ViewRulesApi;
import com.zalvetro.crm.http.model.RuleSettingDesModel;
import com.zalvetro.crm.http.model.RuleSettingListModel;
import com.zalvetro.crm.http.model.ViewRulesModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ViewRulesActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.lv_viewRules_01)
    ListViewForScrollView lvViewRules01;
    @BindView(R.id.lv_viewRules_02)
    ListViewForScrollView lvViewRules02;

    /**
     * Each adapter wraps the list declared beside it, and getList changes that same list in place,
     * so the adapter must be built over this exact instance for notifyDataSetChanged to show the
     * new rows.
     */
    ViewRulesTopAdapter topAdapter;
    List<RuleSettingListModel> topList = new ArrayList<>();
    //底部
    ViewRulesBottomAdapter bottomAdapter;
    List<RuleSettingDesModel> bottomList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_rules);
        // Binding must follow setContentView, because ButterKnife looks the annotated ids up in
        // the inflated layout, and init reads the bound fields, so it must come after binding.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("查看规则");
        //上面
        topAdapter = new ViewRulesTopAdapter(this, topList);
        // Both adapters are attached before the request starts, so the lists show empty until the
        // response arrives.
        lvViewRules01.setAdapter(topAdapter);
        //下面
        bottomAdapter = new ViewRulesBottomAdapter(this, bottomList);
        lvViewRules02.setAdapter(bottomAdapter);
        //联网请求
        getList();
    }

    //联网请求
    private void getList() {
        ViewRulesApi api = new ViewRulesApi();
        // dealHttp runs the ViewRulesApi request and passes the parsed HttpResp to onNext, which
        // writes straight into this activity's lists.
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ViewRulesModel>>() {

            @Override
            public void onNext(HttpResp<ViewRulesModel> httpCodeResp) {

                if (200 == httpCodeResp.code) {
                    // Clearing first makes a repeated response replace the rows instead of
                    // appending. If data is null, both lists stay empty and the adapters are still
                    // notified, which blanks both views.
                    topList.clear();
                    bottomList.clear();
                    if (httpCodeResp.data != null) {
                        topList.addAll(httpCodeResp.data.ruleSettingList);
                        bottomList.addAll(httpCodeResp.data.ruleSettingDes);
                    }
                    topAdapter.notifyDataSetChanged();
                    bottomAdapter.notifyDataSetChanged();
                } else if (Constant.CODE == httpCodeResp.code) {
                    Constant.setLoginOut(ViewRulesActivity.this, httpCodeResp.msg,
                            ViewRulesActivity.this.getApplicationContext());
                } else {
                    ToastUtil.showToast(ViewRulesActivity.this, httpCodeResp.msg);
                }

            }
        });
    }

    /**
     * These BaseActivity hooks are left empty; all setup runs from onCreate through init.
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


    /**
     * Clicking the title bar's left image closes the screen; the listener is attached by the
     * generated ViewRulesActivity_ViewBinding.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
