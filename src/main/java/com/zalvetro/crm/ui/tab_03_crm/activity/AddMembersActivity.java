/*
 * Shows a searchable, paged list of candidate users to pick from, then either returns the picks to
 * the caller or saves them to a group after a type is chosen. Intent extras set the mode. With
 * flag 1 or 2, comma-joined ids and names go back through setResult. With any other flag,
 * storefront types are fetched, AddMemberDialog is shown, and the selection is submitted with the
 * chosen value. Search text, pull-to-refresh and load-more all drive getUserList through the
 * shared page and name fields, and replies that no longer match those fields are dropped.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AddTechAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.MarketTreeApi;
import com.zalvetro.crm.http.api.SaveGroupUsersApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.AddMemberDialog;
import com.nanchen.wavesidebar.SearchEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class AddMembersActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;

    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mr_refresh_layout;

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rv_refresh_layout;

    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tv_refreshLayout_Empty;

    @BindView(R.id.btn_addMember)
    Button btnAddMember;

    @BindView(R.id.linear_addMember)
    LinearLayout linearAddMember;

    /**
     * Replaced on every non-empty first-page reply and null until one arrives; the add button
     * reads the chosen members from it through getListUserId.
     */
    AddTechAdapter adapter;
    private List<AddMemberModel> list = new ArrayList<>();
    /**
     * Size of the most recent page reply, not of the whole list; it is 0 when that reply had no
     * data.
     */
    private int listSize;
    boolean isFromShop;
    /**
     * Mode set by the caller, -1 when absent. Values 1 and 2 hand the selection back to the
     * caller, and 2 also selects the sales title and hint; the value is also sent with every
     * MarketTreeApi request.
     */
    int flag = -1;
    String activity_day_id = "";

    String storeName = "";
    String storeId = "";
    List<StorefrontLevelModel> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Empty; this screen does its setup in initView, called from onCreate.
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

    private void initView() {
        isFromShop = getIntent().getBooleanExtra("isFromShop", false);
        flag = getIntent().getIntExtra("flag", -1);
        // getStringExtra returns null for a missing extra, so these string fields become null
        // rather than keeping their empty initial values.
        activity_day_id = getIntent().getStringExtra("activity_day_id");
        storeName = getIntent().getStringExtra("storeName");
        storeId = getIntent().getStringExtra("storeId");
        // flag 2 wins over isFromShop when choosing the title and hint.
        if (2 == flag) {
            titleTextview.setText(getResources().getString(R.string.addSale));
            etLayoutSearch.setHint(getResources().getString(R.string.hint_addSale));
        } else if (isFromShop) {
            titleTextview.setText(getString(R.string.addSales));
            etLayoutSearch.setHint("请输入销售老师姓名");
        } else {
            titleTextview.setText(getString(R.string.addMember));
            etLayoutSearch.setHint("请输入成员名字");
        }
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts from page 1 with the current text as the filter, so each
                // keystroke sends a request; getUserList discards replies overtaken by later ones.
                if (!StringUtil.isEmpty(editable.toString())) {
                    name = editable.toString();
                } else {
                    name = "";
                }
                page = 1;
                getUserList(name);

            }
        });
        // A grid with a span count of 1 lays the items out as a single column.
        rv_refresh_layout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        mr_refresh_layout.setLoadMore(true);
        mr_refresh_layout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh reloads the first page with the current filter.
                page = 1;
                getUserList(name);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // listSize is the size of the latest page, so more pages are requested only if
                // that page held at least 20 entries. Otherwise the load-more spinner is
                // stopped at once.
                if (listSize >= 20) {
                    page++;
                    getUserList(name);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Initial load: first page, empty filter.
        page = 1;
        getUserList(name);
    }


    @OnClick({R.id.title_left_imageview, R.id.btn_addMember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_addMember:
                // The tap is skipped while isFastDoubleClick reports a rapid repeat on this
                // button.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_addMember)) {
                    List<AddMemberModel> list = adapter.getListUserId();
                    if (list.size() == 0) {
                        ToastUtil.showToast(AddMembersActivity.this, "请选择添加成员");
                        return;
                    }
                    // ids is a field rather than a local because the dialog callback in
                    // getFindStorefrontInfoAllType reads it later. Each entry is followed by a
                    // comma, so users 5 and 9 give "5,9,", and the names string ends with a comma
                    // the same way.
                    ids = "";
                    String names = "";
                    for (int i = 0; i < list.size(); i++) {
                        ids += list.get(i).getUserId() + ",";
                        names += list.get(i).getName() + ",";
                    }
                    // Modes 1 and 2 only return the selection to the caller; other modes save it
                    // on the server once a storefront type is picked.
                    if (flag == 1 || flag == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("ids", ids);
                        intent.putExtra("names", names);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        getFindStorefrontInfoAllType();
                    }
                }
                break;
        }
    }

    /**
     * Fetches the storefront type list, replaces typeList with it and shows AddMemberDialog.
     * Confirming submits the stored ids with the chosen item value; cancelling only closes the
     * dialog. A successful reply with null data shows nothing. A reply whose code equals
     * Constant.CODE goes to Constant.setLoginOut, and any other failure shows the server message.
     */
    private void getFindStorefrontInfoAllType() {
        String target = "shopType";
        int position = 2;
        ExpensePatternApi patternApi = new ExpensePatternApi(target, position);
        HttpManager.getInstance().dealHttp(this, patternApi, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> resp) {
                if (resp.isOk()) {
                    if (resp.data != null) {
                        typeList.clear();
                        typeList.addAll(resp.data);

                        final AddMemberDialog dalog = new AddMemberDialog(AddMembersActivity.this, typeList);
                        dalog.show();
                        dalog.setClicklistener(new AddMemberDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm(String listItemValue) {
                                dalog.dismiss();
                                addSubmit(ids, listItemValue);  //加人
                            }

                            @Override
                            public void doCancel() {
                                dalog.dismiss();
                            }
                        });
                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AddMembersActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }

    /**
     * Shared request state: page is the page shown or being requested, name is the current search
     * filter, and ids holds the last selection built by the add button.
     */
    int page = 1;
    String name = "";
    String ids = "";

    /**
     * Requests one page of users for the current flag and store, filtered by name, using the user
     * id saved under "userid". A page 1 reply replaces the list and later pages append to it.
     */
    private void getUserList(String name) {
        String userId = SPUtil.getString("userid", "");
        MarketTreeApi marketTreeApi = new MarketTreeApi("sales", userId, flag, storeId, page + "", name);
        // The page and filter of this request are captured so the reply can be compared with the
        // state current when it arrives. For example, typing "Li" then "Lin" sends two requests;
        // if the "Li" reply arrives after name became "Lin", it is dropped.
        final int reqPage = page;
        final String reqName = name;
        HttpManager.getInstance().dealHttp(this, marketTreeApi, new OnNextListener<HttpResp<ArrayList<AddMemberModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddMemberModel>> resp) {
                // A reply for a page or search that is no longer current is ignored.
                if (reqPage != page || !StringUtil.isEmpty(reqName) && !reqName.equals(AddMembersActivity.this.name)
                        || StringUtil.isEmpty(reqName) && !StringUtil.isEmpty(AddMembersActivity.this.name)) {
                    return;
                }
                // All three finish calls run so that whichever spinner is active stops, whether
                // the request came from refresh, load-more or typing.
                mr_refresh_layout.finishRefreshLoadMore();
                mr_refresh_layout.finishRefresh();
                mr_refresh_layout.finishRefreshing();
                if (resp.isOk()) {
                    if (1 == page) {
                        if (resp.isOk()) {
                            list.clear();
                            // listSize counts the latest page, so load-more stops after a short one.
                            listSize = resp.data != null ? resp.data.size() : 0;
                            if (resp.data != null && resp.data.size() > 0) {
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                list.addAll(resp.data);
                                // A new adapter is attached on each non-empty first page. When the
                                // first page is empty, any earlier adapter stays attached to the
                                // now-cleared list and is refreshed below, so the rows disappear.
                                adapter = new AddTechAdapter(getApplicationContext(), list, linearAddMember, btnAddMember, isFromShop);
                                rv_refresh_layout.setAdapter(adapter);
                            } else {
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (resp.isOk()) {
                            listSize = resp.data != null ? resp.data.size() : 0;
                            if (resp.data != null && resp.data.size() > 0) {
                                list.addAll(resp.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AddMembersActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(AddMembersActivity.this, resp.msg);
                    // A failed load-more moves page back, so the next load-more asks for the same
                    // page again; page 1 is never decremented.
                    if (1 != page) {
                        page--;
                    }
                }
            }
        });
    }

    /**
     * Saves the selected user ids to the group of activity_day_id together with the value chosen
     * in the dialog. On success it shows the server message, posts ReadEvent(2) on the default
     * EventBus, sets RESULT_OK and closes; the login-out code and other failures are handled as in
     * the other requests.
     */
    private void addSubmit(String ids, String listItemValue) {
        String userId = SPUtil.getString("userid", "");
        SaveGroupUsersApi saveGroupUsersApi = new SaveGroupUsersApi(activity_day_id, ids, userId, listItemValue);
        HttpManager.getInstance().dealHttp(this, saveGroupUsersApi, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp resp) {
                if (resp.isOk()) {
                    ToastUtil.showToast(AddMembersActivity.this, resp.msg);
                    EventBus.getDefault().post(new ReadEvent(2));
                    setResult(RESULT_OK);
                    finish();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AddMembersActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(AddMembersActivity.this, resp.msg);
                }
            }
        });
    }


}
