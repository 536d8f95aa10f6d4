/*
 * Shows a list of months fetched for one region and company, and returns the month the user taps
 * to the screen that started it. onCreate reads regionId and companyId from the launching intent
 * and sets the layout. initViews binds the title, the list and helper views, hiding three_tv and
 * bottom_ly. loadData sends the month request, and initListener wires the back icon and row taps.
 * The fetched rows live in mList, which both the adapter and the click handler read, so a tap
 * reports the time of the row at that same position.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.InviteSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportInviteStoreMonthApi;
import com.zalvetro.crm.http.model.ReportInviteMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class InviteSelectMonthActivity extends BaseActivity {

    private ListView listview;
    private InviteSelectMonthAdapter adapter;
    /**
     * Backing list shared by the adapter and the row-click handler. It stays empty until a
     * response with at least one row arrives.
     */
    private List<ReportInviteMonthModel.DataBean> mList = new ArrayList<>();
    ImageView title_left_imageview;
    String regionId = "";
    String companyId = "";
    private TextView one_tv, two_tv, three_tv;
    private LinearLayout bottom_ly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, which replaces the empty-string
        // default. Both ids are passed unchanged to ReportInviteStoreMonthApi.
        regionId = intent.getStringExtra("regionId");
        companyId = intent.getStringExtra("companyId");
        setContentView(R.layout.select_month_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("选择月份");

        listview = (ListView) findViewById(R.id.listview);

        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        three_tv.setVisibility(View.GONE);

        bottom_ly = (LinearLayout) findViewById(R.id.bottom_ly);
        bottom_ly.setVisibility(View.GONE);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent data = new Intent();
                // The caller receives the tapped row's time string under the key monthItem
                // together with RESULT_OK, for example in onActivityResult.
                data.putExtra("monthItem", mList.get(position).time);
                InviteSelectMonthActivity.this.setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        getMonthList();
    }

    private void getMonthList() {
        ReportInviteStoreMonthApi api = new ReportInviteStoreMonthApi(regionId, companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportInviteMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportInviteMonthModel> model) {
                // When the code equals Constant.CODE, the message is handed to
                // Constant.setLoginOut and no list is built.
                if (model.code == Constant.CODE) {
                    Constant.setLoginOut(InviteSelectMonthActivity.this, model.msg, getApplicationContext());
                } else {
                    if (model.isOk()) {
                        // A null or empty list leaves mList and any existing adapter untouched.
                        if (model.data != null && model.data.data != null && model.data.data != null && model.data.data.size() > 0) {
                            mList.clear();
                            mList.addAll(model.data.data);
                            // preselect the entry matching the current month
                            int month = 0;
                            // The loop does not stop at a match, so if several rows equal
                            // StringUtil.getMonth() the last one wins. With no match, month stays
                            // 0 and the first row is preselected. For example, rows [a, b, c] with
                            // only b matching give month 1.
                            for (int i = 0; i < mList.size(); i++) {
                                if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                    month = i;
                                }
                            }
                            // A new adapter is built on each successful load and is given month so
                            // it can mark that row. setSelection then scrolls the list to the same
                            // index.
                            adapter = new InviteSelectMonthAdapter(InviteSelectMonthActivity.this, mList, month);
                            listview.setAdapter(adapter);
                            listview.setSelection(month);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

}
