/*
 * Shows and edits the member list for an activity day or a store. initView reads the launch extras
 * into the id fields, getGroupUserList fetches the rows into findStageListBeanList, and
 * MemberListAdapter renders that same list object. Row actions from the adapter open a confirm
 * dialog and then call removeList or secondSure, which contact the server and then patch or reload
 * the list. The list is also reloaded when AddMembersActivity returns RESULT_OK for request 1001,
 * and when a ReadEvent with flag 2 or 34 arrives over EventBus, which the activity is registered
 * with from onCreate to onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ActivityDayAdapter;
import com.zalvetro.crm.adapter.MemberListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.GroupUsersListApi;
import com.zalvetro.crm.http.api.GroupUsersRemoveApi;
import com.zalvetro.crm.http.api.SecondSureApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.GroupUsersListResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.shop_management.AddTeachActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.StoreAddPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 活动日：获取激活组员列表
 * 添加导师明细
 */
public class MemberActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_imageview)
    ImageView titleRightImageview;
    @BindView(R.id.tv_member_nodate)
    TextView tv_member_nodate;
    @BindView(R.id.exListView_member)
    ListView exListViewMember;
    /**
     * These strings start empty, but getStringExtra returns null for a missing extra, so after
     * initView any of them may be null.
     */
    String storeName = "";
    String type = "";
    String storeId = "";
    /**
     * The day id sent with every list, remove and activation request; it comes from
     * "shopActivityId" in shop mode and from "id" for type "activity", and stays empty otherwise.
     */
    String activity_day_id = "";
    /**
     * Shared with the adapter by reference and only changed in place (clear, addAll, remove), so
     * the adapter sees the current rows after notifyDataSetChanged; assigning a new list would
     * disconnect it.
     */
    private List<GroupUsersListResp.FindStageListBean> findStageListBeanList = new ArrayList<>();
    /**
     * The store id passed to AddMembersActivity outside shop mode; it is separate from storeId,
     * which is sent with the list request.
     */
    String storeIds = "";
    /**
     * Chooses between the shop-team mode and the member mode in initView, in the list request and
     * in the title-bar add button.
     */
    boolean isFromShop = false;
    String shopStoreId = "";
    String time = "";
    private MemberListAdapter adapter;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_member);
        // Paired with unregister in onDestroy; while registered, onEvent receives every posted
        // object.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        isFromShop = getIntent().getBooleanExtra("isFromShop", false);
        // In shop mode the add button is always shown, and the day id, store id, time and name
        // come from shop-specific extras.
        if (isFromShop) {
            titleTextview.setText(getString(R.string.team));
            titleRightImageview.setVisibility(View.VISIBLE);
            activity_day_id = getIntent().getStringExtra("shopActivityId");
            shopStoreId = getIntent().getStringExtra("shopStoreId");
            time = getIntent().getStringExtra("time");
            storeName = getIntent().getStringExtra("storeName");
            type = getIntent().getStringExtra("type");
        } else {
            titleTextview.setText(getString(R.string.member));
            type = getIntent().getStringExtra("type");
            if ("activity".equals(type)) {
                // The add button is shown only when the stored userType is "2" and the static
                // ActivityDayAdapter.isEnd is false; otherwise its visibility is not changed here.
                if (SPUtil.getString("userType", "").equals("2") && !ActivityDayAdapter.isEnd) {
                    titleRightImageview.setVisibility(View.VISIBLE);
                }
                storeName = getIntent().getStringExtra("storeName");
                activity_day_id = getIntent().getStringExtra("id");
                storeIds = getIntent().getStringExtra("storeId");
            } else {
                // Any other type hides the add button and reads the "id" extra as a store id,
                // leaving activity_day_id empty.
                titleRightImageview.setVisibility(View.GONE);
                storeId = getIntent().getStringExtra("id");
            }
        }
        getGroupUserList();
        // The adapter is handed the same list object that getGroupUserList fills.
        adapter = new MemberListAdapter(this, type, activity_day_id, findStageListBeanList, isFromShop);
        exListViewMember.setAdapter(adapter);
        adapter.setClicklistener(new MemberListAdapter.ClickListenerInterface() {
            @Override
            public void onClick(final int index) {
                final MyStoreDialog dialog_01 = new MyStoreDialog(MemberActivity.this, getResources().getString(R.string.msg_deleteSale), true, "取消", "确认");
                dialog_01.show();
                dialog_01.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog_01.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        dialog_01.dismiss();
                        removeList(findStageListBeanList.get(index));
                    }
                });
            }

            @Override
            public void onSecondSure(final int i, final int flag) {
                String s = getResources().getString(R.string.msg_secondSure);
                if (flag == 1) {
                    s = getString(R.string.msg_deleteTech, findStageListBeanList.get(i).name, findStageListBeanList.get(i).getStartDateStr());
                }
                if (flag == 2) {
                    s = getResources().getString(R.string.msg_secondSureCancel);
                }
                final MyStoreDialog dialog_01 = new MyStoreDialog(MemberActivity.this, s, true, "取消", "确认");
                dialog_01.show();
                dialog_01.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog_01.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        dialog_01.dismiss();
                        secondSure(i, flag);
                    }
                });
            }
        });


    }

    /**
     * 组员激活 取消激活
     */
    private void secondSure(int i, int flag) {
        // Sends the row's userId and id, together with the current day id and the flag chosen in
        // onSecondSure.
        SecondSureApi api = new SecondSureApi(findStageListBeanList.get(i).userId, activity_day_id, findStageListBeanList.get(i).id, flag);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpResp) {
                // Both outcomes show the server message, but only success reloads the whole list,
                // so the row's new state comes from the server rather than a local patch.
                if (httpResp.isOk()) {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    getGroupUserList();
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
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
     * The binding class also wires these ids with debounced listeners; the left icon closes the
     * screen and the right one adds people.
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_imageview:
                // In shop mode the button opens a popup: item 0 adds members with shopStoreId as
                // the store, and any other item opens the teacher screen. Only the member screen
                // is started for result, so only it can trigger the 1001 reload.
                if (isFromShop) {
                    StoreAddPopwindow storeAddPopwindow = new StoreAddPopwindow(this, titleRightImageview);
                    storeAddPopwindow.setClicklistener(new StoreAddPopwindow.ClickListenerInterface() {
                        @Override
                        public void onClick(int i) {
                            if (i == 0) {//添加组员
                                startActivityForResult(new Intent(MemberActivity.this, AddMembersActivity.class)
                                        .putExtra("activity_day_id", activity_day_id).putExtra("storeName", storeName)
                                        .putExtra("storeId", shopStoreId).putExtra("isFromShop", isFromShop), 1001);
                            } else {//添加导师
                                startActivity(new Intent(MemberActivity.this, AddTeachActivity.class).putExtra("shopStoreId", shopStoreId)
                                        .putExtra("activity_day_id", activity_day_id).putExtra("storeName", storeName)
                                        .putExtra("time", time));
                            }
                        }
                    });
                } else {
                    // Outside shop mode the button goes straight to adding members and passes
                    // storeIds, not storeId, as the store.
                    startActivityForResult(new Intent(this, AddMembersActivity.class)
                            .putExtra("activity_day_id", activity_day_id).putExtra("storeName", storeName)
                            .putExtra("storeId", storeIds).putExtra("isFromShop", isFromShop), 1001);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the member screen reloads the list; a cancelled or
        // unrelated result leaves it as it is.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                getGroupUserList();
            }
        }
    }

    /**
     * EventBus calls this handler by its onEvent name for any posted object, so the type check
     * keeps only ReadEvent, and only flags 2 and 34 trigger a reload.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            ReadEvent ev = ((ReadEvent) obj);
            int flag = ev.getFalg();
            if (flag == 2 || flag == 34) {
                getGroupUserList();
            }
        }
    }

    private void getGroupUserList() {
        // The user id is read from shared preferences on each call and is an empty string when
        // none is stored.
        String userId = SPUtil.getString("userid", "");
        GroupUsersListApi api = new GroupUsersListApi(type, storeId, activity_day_id,userId, isFromShop);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<GroupUsersListResp>>() {
            @Override
            public void onNext(HttpResp<GroupUsersListResp> httpResp) {
                if (httpResp.isOk()) {
                    // The list is cleared before adding, so a reload replaces the rows instead of
                    // appending to them; null data leaves the list empty.
                    findStageListBeanList.clear();
                    if (httpResp.data != null) {
                        findStageListBeanList.addAll(httpResp.data.findStageList);
                    }
                    adapter.notifyDataSetChanged();
                    // The empty-state text shows when data is null or the returned list has no
                    // rows; for example, zero rows makes tv_member_nodate visible.
                    if (httpResp.data != null && httpResp.data.findStageList.size() > 0) {
                        tv_member_nodate.setVisibility(View.GONE);
                    } else {
                        tv_member_nodate.setVisibility(View.VISIBLE);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(MemberActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(MemberActivity.this, httpResp.msg);
                }
            }
        });
    }

    /**
     * 删除组员
     */
    public void removeList(final GroupUsersListResp.FindStageListBean listBean) {
        // The request carries the row's id, the current day id and the stored user id.
        GroupUsersRemoveApi api = new GroupUsersRemoveApi(listBean.id, activity_day_id, SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    // On success the row is removed locally by object, with no refetch; a failure
                    // leaves the list unchanged and only shows the message.
                    findStageListBeanList.remove(listBean);
                    adapter.notifyDataSetChanged();
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
    }
}
