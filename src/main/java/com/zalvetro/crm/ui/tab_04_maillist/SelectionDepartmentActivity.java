/*
 * Shows the signed-in user's top-level departments, the users returned alongside them, and an
 * entry for the special list, all fetched in one request. initViews wires each adapter to a list
 * field, and the response handler later fills those lists and refreshes the adapters. Tapping a
 * department opens SelectionDepartmentListActivity with that department's id. Tapping the special
 * entry hands the whole special list to SelectionTSDepartmentListActivity. An error code or an
 * all-empty response hides the scroll area and shows the empty view instead.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.DeptUserListAdapter;
import com.zalvetro.crm.adapter.MailDeptListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.ByDeptListApi;
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 *  选择部门
 * */
public class SelectionDepartmentActivity extends BaseActivity {

    private MailDeptListAdapter deptListAdapter;
    private DeptUserListAdapter deptUserListAdapter;
    /**
     * Each adapter keeps a reference to one of these list objects. Filling the lists in place and
     * calling notifyDataSetChanged is therefore enough to update the screen. specialLists backs no
     * list on this screen; it is only passed on.
     */
    private List<ByDeptListResp.Data.DeptList> deptLists = new ArrayList<>();
    private List<ByDeptListResp.Data.FindByDeptList> findByDeptLists = new ArrayList<>();
    private List<ByDeptListResp.Data.SpecialList> specialLists = new ArrayList<>();

    ListViewForScrollView by_deptList;
    private ListViewForScrollView deptList;
    private ScrollView scrollView;
    private LinearLayout no_view,special_ly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selection_department);
    }

    @Override
    public void initViews() {
        initTitleViews();
        scrollView=(ScrollView)findViewById(R.id.scrollView);
        no_view=(LinearLayout)findViewById(R.id.no_view);
        special_ly=(LinearLayout)findViewById(R.id.special_ly);


        by_deptList=(ListViewForScrollView)findViewById(R.id.by_deptList);
        deptList=(ListViewForScrollView)findViewById(R.id.deptList);
        deptListAdapter=new MailDeptListAdapter(this,deptLists);
        deptList.setAdapter(deptListAdapter);

        deptUserListAdapter=new DeptUserListAdapter(this,findByDeptLists);
        by_deptList.setAdapter(deptUserListAdapter);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("选择部门");
    }

    @Override
    public void initListener() {
        deptList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The local variable shadows the field of the same name. The position indexes
                // deptLists, which is the list the clicked adapter shows.
                ByDeptListResp.Data.DeptList deptList = deptLists.get(position);
                // The id is turned into a String because the next screen reads it with
                // getStringExtra.
                startActivity(new Intent(SelectionDepartmentActivity.this,SelectionDepartmentListActivity.class).putExtra("deptId",deptList.deptId+""));
            }
        });

        special_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is put into the Intent as a Serializable. Its elements must also be
                // serializable for the extra to be marshalled.
                startActivity(new Intent(SelectionDepartmentActivity.this,SelectionTSDepartmentListActivity.class)
                        .putExtra("specialLists",(Serializable)specialLists));
            }
        });
    }

    @Override
    public void loadData() {
        getByDeptList();
    }


    /**
     * 根据部门查询
     */
    private void getByDeptList() {
        // The request uses the stored user id, which falls back to an empty string when none is
        // saved.
        ByDeptListApi byDeptListApi = new ByDeptListApi(SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, byDeptListApi
                , new OnNextListener<ByDeptListResp>() {
                    @Override
                    public void onNext(ByDeptListResp httpResp) {
                        if (200 == (httpResp.code)) {
                            // size() is called on all three lists whenever data is non-null, so
                            // the server must always send all three. If only specialList has two
                            // items, both list views stay empty and only the special entry is
                            // shown.
                            if (null != httpResp.data && (httpResp.data.DeptList.size() > 0 || httpResp.data.findByDeptList.size() > 0 || httpResp.data.specialList.size() > 0)) {
                                if (httpResp.data.DeptList.size() > 0) {
                                    // Rows are appended rather than replaced, so a second response
                                    // would add duplicate rows.
                                    deptLists.addAll(httpResp.data.DeptList);
                                    deptListAdapter.notifyDataSetChanged();
                                }
                                if (httpResp.data.findByDeptList.size() > 0) {
                                    findByDeptLists.addAll(httpResp.data.findByDeptList);
                                    deptUserListAdapter.notifyDataSetChanged();

                                }

                                if (httpResp.data.specialList.size() > 0) {
                                    specialLists.addAll(httpResp.data.specialList);
                                    deptUserListAdapter.notifyDataSetChanged();
                                    // The special entry is shown only when at least one special
                                    // record came back; otherwise it is removed from the layout.
                                    special_ly.setVisibility(View.VISIBLE);
                                }else{
                                    special_ly.setVisibility(View.GONE);
                                }
                            } else {
                                // Reached when data is null or all three lists are empty. The
                                // content is hidden in favour of the empty view.
                                scrollView.setVisibility(View.GONE);
                                no_view.setVisibility(View.VISIBLE);
                            }

                        } else if (httpResp.code == Constant.CODE) { //重新登录
                            Constant.setLoginOut(SelectionDepartmentActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            scrollView.setVisibility(View.GONE);
                            no_view.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
