/*
 * Lists the chain stores passed in through the "list" intent extra, copying each VisitDetailsModel
 * into a FindStorefrontInfoModel for StoreListSaleAdapter. The data is read once in initView and
 * nothing is requested from the network, so pull-to-refresh only redraws what is already held.
 * Load-more is switched off, and the back arrow finishes the activity.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.StoreListSaleAdapter;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.VisitDetailsModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *连锁店列表
 */
public class AgencyStoreListActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;

    StoreListSaleAdapter adapter;
    /**
     * Rows shown by the adapter, filled once from chainStoreIds.
     */
    List<FindStorefrontInfoModel> list = new ArrayList<>();
    String storeId = "";
    /**
     * Raw models taken from the intent; initView replaces this initial empty list with the extra's
     * value.
     */
    public List<VisitDetailsModel> chainStoreIds = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_management);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {


        titleTextview.setText(getResources().getString(R.string.store));
        storeId = getIntent().getStringExtra( "storeId");

        adapter = new StoreListSaleAdapter(this, list, false);
        rvRefreshLayout.setAdapter(adapter);
        // A grid with a span count of 1 lays the stores out as a single-column list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));

        // Load-more is disabled because the whole list comes from the intent at once.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                    // Refresh has nothing to reload, so it just redraws and stops the spinner
                    // right away.
                    adapter.notifyDataSetChanged();
                    materialRefreshLayout.finishRefresh();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });

        // The extra is cast unchecked to a list of VisitDetailsModel, and isListEmpty guards it
        // before the loop.
        chainStoreIds = (List<VisitDetailsModel>) getIntent().getSerializableExtra("list");
        if (!StringUtil.isListEmpty(chainStoreIds)) {
            for (int i = 0; i < chainStoreIds.size(); i++) {
                VisitDetailsModel bean = chainStoreIds.get(i);
                // The address argument joins codeStr and address with no separator between them.
                list.add(new FindStorefrontInfoModel(bean.name,
                        bean.company, bean.startDate, bean.locationAddress, bean.codeStr + bean.address
                        , bean.phone, bean.isHidePhone,bean.leaderName));
            }
            adapter.notifyDataSetChanged();
        }

    }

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
         * The title bar's left image closes the screen.
         */
        @OnClick(R.id.title_left_imageview)
        public void onViewClicked() {
            finish();
        }
}
