/*
 * Shows the months returned by the month API for the region and company passed in the Intent, with
 * two header totals, and returns the tapped month to the calling screen. getMonthList fills mList
 * and builds the adapter over that same list, with the current month preselected. The item click
 * handler reads mList by position, so the row a user taps and the month string sent back always
 * come from one shared list. A reply carrying Constant.CODE goes to setLoginOut instead of
 * updating the screen.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.NegativeProfitSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NegativeProfitMonthApi;
import com.zalvetro.crm.http.model.NegativeProfitMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NegativeProfitMonthActivity extends BaseActivity {
    ImageView title_left_imageview;
    private TextView one_tv, two_tv, three_tv;
    private ListView listview;
    private List<NegativeProfitMonthModel.DataBean> mList = new ArrayList<>();
    private NegativeProfitSelectMonthAdapter adapter;
    private String regionId = "";
    private String companyId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when an extra is missing, which replaces the empty-string
        // defaults, and those values go straight into the API request.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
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
        // Only two header totals exist on this screen, so the third shared label from the layout
        // is hidden.
        three_tv.setVisibility(View.GONE);

        // These zero placeholders stay on screen if the reply fails or is not OK.
        one_tv.setText("本年度负利润活动次数：0");
        two_tv.setText("成交业绩：0");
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
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The caller receives the tapped row's time string under the "monthItem" extra
                // together with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("monthItem", mList.get(position).time);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        getMonthList();
    }

    private void getMonthList() {
        HttpManager.getInstance().dealHttp(this, new NegativeProfitMonthApi(regionId, companyId), new OnNextListener<HttpResp<NegativeProfitMonthModel>>() {
            @Override
            public void onNext(HttpResp<NegativeProfitMonthModel> httpResp) {
                // A reply with this code is handed to setLoginOut with its message, and nothing on
                // the screen is updated.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(NegativeProfitMonthActivity.this, httpResp.msg, getApplicationContext());
                } else if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.data != null) {
                        // The totals update whenever the inner list is non-null, even if it is
                        // empty, while the rows below change only when it has entries.
                        one_tv.setText("本年度负利润活动次数：" + httpResp.data.activityNum);
                        if (httpResp.data.achievement != null) {
                            // When achievement is null, the previous text, initially the zero
                            // placeholder, stays.
                            two_tv.setText("成交业绩：" + StringUtil.formatfloat(httpResp.data.achievement.toString()));
                        }
                        // An empty list leaves the rows of any earlier reply in place because
                        // mList is cleared only inside this branch.
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            mList.clear();
                            mList.addAll(httpResp.data.data);
                            // preselect the current month if it is in the list
                            int month = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                // The loop does not stop at a match, so if two rows share the
                                // current month the later index wins, e.g. matches at 2 and 5 give
                                // 5.
                                if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                    month = i;
                                }
                            }

                            // A new adapter is built on each reply, and it gets the preselected
                            // index to mark that row; setSelection then scrolls the list to it.
                            adapter = new NegativeProfitSelectMonthAdapter(NegativeProfitMonthActivity.this, mList,month);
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
