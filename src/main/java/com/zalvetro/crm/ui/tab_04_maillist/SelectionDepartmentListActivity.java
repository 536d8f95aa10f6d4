/*
 * Shows one department's sub-departments and its users, using the department id passed in the
 * Intent. Tapping a sub-department opens another instance of this same screen, so drilling down
 * stacks one screen per level. Views and adapters set in initViews are filled by the response
 * handler, which also picks the title from what came back.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.DeptListAdapter;
import com.zalvetro.crm.adapter.DeptUserListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.FindByDeptUserApi;
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 *  选择部门
 * */
public class SelectionDepartmentListActivity extends BaseActivity {

    private DeptListAdapter deptListAdapter;
    private DeptUserListAdapter deptUserListAdapter;
    private List<ByDeptListResp.Data.DeptList> deptLists = new ArrayList<>();
    private List<ByDeptListResp.Data.FindByDeptList> findByDeptLists = new ArrayList<>();

    ListViewForScrollView by_deptList;
    private ListViewForScrollView deptList;
    private ScrollView scrollView;
    private LinearLayout no_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the top-level department layout. The special entry in it is never looked up or
        // changed here.
        setContentView(R.layout.selection_department);
    }

    @Override
    public void initViews() {
        initTitleViews();
        scrollView=(ScrollView)findViewById(R.id.scrollView);
        no_view=(LinearLayout)findViewById(R.id.no_view);


        by_deptList=(ListViewForScrollView)findViewById(R.id.by_deptList);
        deptList=(ListViewForScrollView)findViewById(R.id.deptList);
        deptListAdapter=new DeptListAdapter(this,deptLists);
        deptList.setAdapter(deptListAdapter);

        deptUserListAdapter=new DeptUserListAdapter(this,findByDeptLists);
        by_deptList.setAdapter(deptUserListAdapter);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText(R.string.selectByDepartment);
    }

    @Override
    public void initListener() {
        deptList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ByDeptListResp.Data.DeptList deptList = deptLists.get(position);
                // Starts a new copy of this screen for the tapped sub-department and leaves the
                // current one on the back stack. Back therefore returns up the tree one level at a
                // time.
                startActivity(new Intent(SelectionDepartmentListActivity.this,SelectionDepartmentListActivity.class).putExtra("deptId",deptList.deptId+""));
            }
        });
    }

    @Override
    public void loadData() {
        // getStringExtra gives null when the extra is missing, which replaces the empty-string
        // default before the request is built.
        deptId = getIntent().getStringExtra("deptId");
        getByDeptList(deptId);
    }

    String deptId = "";

    private void getByDeptList(String deptId) {
        FindByDeptUserApi byDeptListApi = new FindByDeptUserApi(SPUtil.getString("userid", ""), deptId);
        HttpManager.getInstance().dealHttp(this, byDeptListApi
                , new OnNextListener<ByDeptListResp>() {
                    @Override
                    public void onNext(ByDeptListResp httpResp) {
                        if (200 == (httpResp.code)) {
                            // Unlike the top-level screen, only the sub-department and user lists
                            // are checked here. Both must be non-null whenever data is present.
                            if (null != httpResp.data && (httpResp.data.DeptList.size() > 0 || httpResp.data.findByDeptList.size() > 0)) {
                                if (httpResp.data.DeptList.size() > 0) {
                                    deptLists.addAll(httpResp.data.DeptList);
                                    deptListAdapter.notifyDataSetChanged();
                                    // Title choice example: with 3 sub-departments and 0 users the
                                    // title stays as selectByDepartment.
                                    titleTextView.setText(R.string.selectByDepartment);
                                }
                                if (httpResp.data.findByDeptList.size() > 0) {
                                    findByDeptLists.addAll(httpResp.data.findByDeptList);
                                    deptUserListAdapter.notifyDataSetChanged();
                                    // Set after the department title, so it wins when both lists
                                    // are non-empty. For example, with 2 sub-departments and 5
                                    // users the title reads contact.
                                    titleTextView.setText(R.string.contact);
                                }
                            } else {
                                // An empty result hides the content and shows the empty view.
                                scrollView.setVisibility(View.GONE);
                                no_view.setVisibility(View.VISIBLE);
                            }

                        } else if (httpResp.code == Constant.CODE) { //重新登录
                            Constant.setLoginOut(SelectionDepartmentListActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            scrollView.setVisibility(View.GONE);
                            no_view.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
