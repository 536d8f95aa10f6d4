/*
 * Shows the agency list passed in as a fragment argument, with an empty view when it has no
 * entries. Tapping a row records its index in pos and opens AgencyDetailsActivity with that row,
 * using request code 100. If the result returns with isTrue set, the row at pos is removed. A
 * ReadEvent 15 or 16 is then posted so the host activity can show or hide its first-tab badge. pos
 * is kept across recreation through the saved state, and the refresh gesture only closes its
 * indicator.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AgencyAdapter;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewSaleFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    Unbinder unbinder;

    List<AgencyListModel> list = new ArrayList<>();
    AgencyAdapter agencyAdapter;

    /**
     * The caller's List is cast to Serializable for the Bundle, so the list passed in must be a
     * Serializable type such as ArrayList.
     */
    public static NewSaleFragment getInstance(List<AgencyListModel> list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        NewSaleFragment fragment = new NewSaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument list replaces the field's initial list and becomes the list that the
        // adapter and the removal code use.
        list = (List<AgencyListModel>) getArguments().getSerializable("list");
        // Restoring pos lets a result that arrives after recreation remove the row that was tapped
        // before.
        if (savedInstanceState != null)
            pos = savedInstanceState.getInt("pos");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pos", pos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout params of the root view are not applied.
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Index of the last tapped row; set in the click handler and used in onActivityResult to
     * decide which row to remove.
     */
    int pos;

    /**
     * Left empty; the no-argument initView() called from onCreateView does the setup.
     */
    @Override
    protected void initView(View view) {

    }

    private void initView() {
        if (StringUtil.isListEmpty(list))
            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
        else
            tvRefreshLayoutEmpty.setVisibility(View.GONE);
        agencyAdapter = new AgencyAdapter(getContext(), list);
        rvRefreshLayout.setAdapter(agencyAdapter);
        agencyAdapter.setItemClickListener(new AgencyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The index is saved before the details screen opens, because the result only says
                // whether to remove, not which row.
                pos = position;
                AgencyListModel bean = list.get(position);
                Intent intent = new Intent(getContext(), AgencyDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", bean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        });

        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrRefreshLayout.setLoadMore(false);
        // Refreshing fetches nothing: the handlers only close the indicators, and load-more is
        // disabled just above.
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefreshing();
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    public void onEvent(Object event) {
        if (event instanceof ReadEvent) {
            int falg = ((ReadEvent) event).getFalg();
            // Only flag 0 redraws the list, without changing its contents.
            if (falg == 0) {
                agencyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removal needs request 100, RESULT_OK, non-null data and isTrue. For example, with 1 row
        // left, removing it leaves 0, so ReadEvent(16) hides the host badge and the empty view
        // appears; with 3 rows, 2 remain and ReadEvent(15) keeps the badge.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            boolean isTrue = data.getBooleanExtra("isTrue", false);
            if (isTrue) {
                list.remove(pos);
                agencyAdapter.notifyDataSetChanged();

                if (list.size() > 0) {
                    EventBus.getDefault().post(new ReadEvent(15));
                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                } else {
                    EventBus.getDefault().post(new ReadEvent(16));
                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView; the views must not be touched after
        // this.
        unbinder.unbind();
    }
}
