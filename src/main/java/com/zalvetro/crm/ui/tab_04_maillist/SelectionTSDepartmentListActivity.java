/*
 * Lists the special records that the top-level department screen passed in its Intent. No request
 * is made here, so the list is exactly what the caller sent.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.os.Bundle;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SpecialListAdapter;
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 特殊人物列表
 */
public class SelectionTSDepartmentListActivity extends BaseActivity {
    List<ByDeptListResp.Data.SpecialList> specialLists = new ArrayList<>();
    ListViewForScrollView specialList;
    SpecialListAdapter specialListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selection_ts_department);
    }

    @Override
    public void initViews() {
        initTitleViews();

        specialList = (ListViewForScrollView) findViewById(R.id.specialList);

        // Replaces the initial empty list with the one carried by the Intent. The unchecked cast
        // relies on the sender having put a list of SpecialList under this key.
        specialLists = (List<ByDeptListResp.Data.SpecialList>) getIntent().getSerializableExtra("specialLists");
        specialListAdapter = new SpecialListAdapter(this, specialLists);
        specialList.setAdapter(specialListAdapter);
        // The adapter was built on a list that is already full, so this call refreshes a view that
        // already has its data.
        specialListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("根据部门选择");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

}
