/*
 * Lets the user search contracts by hand-back status and a chosen date. The spinner sets the
 * status code sent with the request, and the date row opens a picker that writes into the time
 * field. The search button or a pull-down gesture then calls getList. getList sends the status,
 * the trimmed date text and the stored user id through FindContractApi. On success it replaces the
 * rows of mList, which the recycler adapter displays. An expired session goes to
 * Constant.setLoginOut, and any other failure shows the server message.
 */
package com.zalvetro.crm.ui.tab_03_crm.contact;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HandedContractAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindContractApi;
import com.zalvetro.crm.http.model.FindContractModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import lib.demo.spinner.MaterialSpinner;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 合同查询
 */

public class ContractSearchAvtivity extends BaseActivity implements View.OnClickListener {


    private MaterialSpinner spinner;
    private TextView time;
    private Button search;
    private HandedContractAdapter adapter;
    private RelativeLayout time_ly;

    MaterialRefreshLayout mr;
    RecyclerView rv;
    private TextView tv_no;
    private List<FindContractModel> mList = new ArrayList<>();

    /**
     * Status code sent with the search. It starts as "102" (handed back), and only the spinner
     * listener changes it, to "102" or "101".
     */
    private String status = "102";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_search);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search://搜索
                // A date is required. The text is trimmed, so a field holding only spaces counts
                // as empty and no request is sent.
                if ("".equals(time.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请选择日期");
                    return;
                }
                getList();//网络数据
                break;

            case R.id.time_ly://时间
                // ButtonUtils filters out a rapid second tap on the date row, so only one date
                // picker opens.
                if (!ButtonUtils.isFastDoubleClick(R.id.time_ly)) {
                    StringUtil.setDate(this, time);
                }
                break;
        }
    }


    @Override
    public void initViews() {
        initTitleViews();
        spinner = (MaterialSpinner) findViewById(R.id.spinner);
        time = (TextView) findViewById(R.id.time);
        search = (Button) findViewById(R.id.search);
        time_ly = (RelativeLayout) findViewById(R.id.time_ly);
        String[] contract_type = getResources().getStringArray(R.array.contract_types);
        spinner.setItems(contract_type);
        spinner.setSelectedIndex(0);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {

            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {

                // The choice is made by comparing the item's text, so an item whose text matches
                // neither label leaves the previous status in place.
                String type = spinner.getItems().get(position).toString();
                if ("已交回".equals(type)) {//102 已交回合同
                    status = "102";
                } else if ("未交回".equals(type)) {//101 未交回合同
                    status = "101";
                }
            }
        });
        spinner.setOnNothingSelectedListener(new MaterialSpinner.OnNothingSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {
                spinner.getSelectedIndex();
            }
        });

        mr = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rv = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_no = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        adapter = new HandedContractAdapter(this, mList);
        rv.setAdapter(adapter);
        // mList is still empty here. The adapter holds this same list object, so getList later
        // fills it in place and only needs notifyDataSetChanged.
        adapter.notifyDataSetChanged();
        rv.setLayoutManager(new GridLayoutManager(this, 1));
        // Only pull-down refresh is used; load-more paging is switched off.
        mr.setLoadMore(false);//不需要上拉加载
        mr.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Re-runs the search with the current status and date text. The indicator is
                // closed right after the request is issued, not when the response arrives.
                getList();//下拉刷新
                materialRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("搜索");
    }

    @Override
    public void initListener() {

        search.setOnClickListener(this);
        time_ly.setOnClickListener(this);
    }

    @Override
    public void loadData() {

    }

    /**
     * 网络数据
     */
    private void getList() {

        FindContractApi api = new FindContractApi(status, time.getText().toString().trim(), SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<FindContractModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FindContractModel>> httpResp) {

                if (httpResp.isOk()) {

                    // The empty label is chosen before the list changes. A null or empty result
                    // still clears mList, so the old rows vanish as the message appears.
                    if (httpResp.data == null || httpResp.data.size() <= 0) {
                        tv_no.setVisibility(View.VISIBLE);
                    } else {
                        tv_no.setVisibility(View.GONE);
                    }
                    mList.clear();
                    if (httpResp.data != null) {
                        mList.addAll(httpResp.data);
                    }
                    adapter.notifyDataSetChanged();
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ContractSearchAvtivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(ContractSearchAvtivity.this, httpResp.msg);
                }
            }
        });
    }


}
