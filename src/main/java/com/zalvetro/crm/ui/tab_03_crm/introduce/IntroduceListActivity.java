/*
 * Shows a paged list of IntroduceListModel rows fetched through IntroduceListApi. The list is
 * filtered by a name search and by three tabs, which set status to 104, 102 or 103. Callers set
 * page to 1 before each reload and then call getList, which replaces listModels on page 1, appends
 * on later pages, and steps page back when a later page fails. Tab clicks and a ReadEvent with
 * flag 21 go through setStyle, which highlights one tab and reloads. Edit and delete come from
 * IntroduceAdapter's row buttons, and the activity is registered with EventBus between onCreate
 * and onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.introduce;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.IntroduceAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DeleteIntroAgementApi;
import com.zalvetro.crm.http.api.IntroduceListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.IntroduceListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class IntroduceListActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_imageview)
    ImageView titleRightImageview;
    @BindView(R.id.et_layoutSearch)
    EditText etLayoutSearch;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.btn_introList_search)
    Button btn_introList_search;
    @BindView(R.id.tv_introList_one)
    TextView tv_one;
    @BindView(R.id.tv_introList_two)
    TextView tv_two;
    @BindView(R.id.tv_introList_three)
    TextView tv_three;
    @BindView(R.id.line_introList_one)
    View line_one;
    @BindView(R.id.line_introList_two)
    View line_two;
    @BindView(R.id.line_introList_three)
    View line_three;
    /**
     * The adapter shares this list. It is cleared and refilled in place, so the adapter's
     * reference stays valid and the row positions it reports index straight into it.
     */
    List<IntroduceListModel> listModels = new ArrayList<>();
    IntroduceAdapter adapter;
    private List<IntroduceListModel> mContactModels = new ArrayList<>();

    /**
     * Search text that pull-to-refresh and load-more reuse. It is reset to empty when the search
     * is cancelled or the box is emptied.
     */
    String name = "";
    /**
     * page is 1-based and is set to 1 before every reload. listSize holds the row count of the
     * latest page reply.
     */
    int page = 1, listSize;
    /**
     * Status sent with every list request. It starts at 104, the same value the first tab sets.
     */
    int status = 104;
    boolean isSearch = false;//输入名称后判断调用搜索接口按钮还是取消（重新加载所有）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_list);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy; onEvent receives posts only in
        // between.
        EventBus.getDefault().register(this);
        init();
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

    private void init() {
        titleTextview.setText(getResources().getString(R.string.introInfo));
        titleRightImageview.setVisibility(View.VISIBLE);
        // The adapter holds listModels itself, so later changes only need notifyDataSetChanged.
        adapter = new IntroduceAdapter(this, listModels);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current name and status.
                page = 1;
                getList(name, status);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Load-more fetches only if the last reply had at least 10 rows. For example, page
                // 1 returning 10 rows moves on to page 2, while 7 rows just stops the spinner
                // without a request.
                if (listSize >= 10) {
                    page++;
                    getList(name, status);
                } else materialRefreshLayout.finishRefreshLoadMore();
            }
        });
        // The first load uses an empty name and the initial status 104.
        getList(name, status);
        adapter.setItemClickListener(new IntroduceAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnEdit(int pos) {
                // Edit opens the add screen in edit mode and passes the clicked row's model under
                // the key "list".
                startActivity(new Intent(IntroduceListActivity.this, IntroduceAddActivity.class)
                        .putExtra("isEdit", true)
                        .putExtra("list", listModels.get(pos)));
            }

            @Override
            public void onBtnDelete(int pos) {
                // Delete asks for confirmation before calling the API with the clicked row's id.
                deleteItem(listModels.get(pos).id);
            }
        });
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a box that becomes empty reacts here: it cancels the search and reloads
                // page 1. Typed text does nothing until the search button is pressed.
                if (StringUtil.isEmpty(s.toString())) {//搜索框内容为空
                    isSearch = false;
                    btn_introList_search.setText("搜索");
                    name = "";
                    page = 1;
                    getList(s.toString(), status);
                }
            }
        });
    }

    //删除接口
    private void deleteItem(final String id) {
        // The confirm dialog stays open until the user cancels or a delete succeeds.
        final MyStoreDialog dialog = new MyStoreDialog(this, this.getResources().getString(R.string.delete_intro), true, this.getResources().getString(R.string.cancel), this.getResources().getString(R.string.dialogOk));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.cancel();
            }

            @Override
            public void doSubmit() {
                DeleteIntroAgementApi api = new DeleteIntroAgementApi(id);
                HttpManager.getInstance().dealHttp(IntroduceListActivity.this, api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        // On success the list reloads from page 1 with an empty name and the
                        // current status, even if a search was active.
                        if (httpResp.isOk()) {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                            dialog.dismiss();
                            page = 1;
                            getList("", status);
                        } else if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(IntroduceListActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                        }
                    }
                });
            }
        });
    }

    private void getList(String name, int status) {
        // page and status are sent as strings. The name parameter is what gets sent, not the name
        // field.
        IntroduceListApi api = new IntroduceListApi(name, page + "", status + "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<IntroduceListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<IntroduceListModel>> httpResp) {
                // All three finish calls run first, so the spinners stop whatever the reply holds.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {//有数据
                    // A successful reply with null data leaves both the list and listSize
                    // unchanged.
                    if (httpResp.data != null) {
                        // Page 1 replaces the list. listSize records the row count that decides
                        // whether the next load-more fetches again.
                        if (page == 1) {//刷新
                            listModels.clear();
                            listSize = httpResp.data.size();
                            if (httpResp.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }
                            listModels.addAll(httpResp.data);
                            mContactModels.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        } else {//加载更多
                            listSize = httpResp.data.size();
                            if (httpResp.isOk() && httpResp.data.size() > 0) {
                                listModels.addAll(httpResp.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(IntroduceListActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        // A failed later page rolls page back so the next load-more asks for the
                        // same page again. For example, if page 3 fails, page returns to 2 and the
                        // next pull fetches 3.
                        if (1 == page) {
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            mrRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            mrRefreshLayout.finishRefreshLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Network errors follow the same rollback as a failed reply.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    //收到标记为21的ReadEvent时切换到第二个标签并刷新
    public void onEvent(Object object) {
        // Other objects and other flags are ignored. setStyle does the reload for the flag-21
        // case.
        if (object instanceof ReadEvent) {
            if (((ReadEvent) object).getFalg() == 21) {
                status = 102;
                setStyle(tv_two, tv_one, tv_three, line_two, line_one, line_three, status);
            }
        }
    }

    @OnClick({R.id.btn_introList_search, R.id.tv_introList_one, R.id.title_left_imageview, R.id.title_right_imageview, R.id.tv_introList_three, R.id.tv_introList_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_introList_search:
                // ButtonUtils.isFastDoubleClick gates each tap by view id, so a quick repeat is
                // ignored.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_introList_search)) {
                    // The button toggles. While a search is active, it cancels and clears name.
                    // Otherwise it requires non-empty text, stores that text in name and switches
                    // to cancel mode.
                    if (isSearch) {
                        isSearch = false;
                        etLayoutSearch.setText("");
                        btn_introList_search.setText("搜索");
                        name = "";
                    } else {
                        if (StringUtil.isEmpty(etLayoutSearch.getText().toString())) {
                            etLayoutSearch.requestFocus();
                            ToastUtil.showToast(getApplicationContext(), "请输入介绍人姓名");
                            return;
                        } else {
                            name = etLayoutSearch.getText().toString();
                            isSearch = true;
                            btn_introList_search.setText("取消");
                        }
                    }
                    // Both branches reload page 1 with the updated name.
                    page = 1;
                    getList(name, status);
                }
                break;
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_imageview:
                startActivity(new Intent(this, IntroduceAddActivity.class));
                break;
            case R.id.tv_introList_one:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_introList_one)) {
                    // status is set before setStyle because pull-to-refresh and load-more read
                    // this field later.
                    status = 104;
                    setStyle(tv_one, tv_two, tv_three, line_one, line_two, line_three, status);
                }
                break;
            case R.id.tv_introList_three:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_introList_three)) {
                    status = 103;
                    setStyle(tv_three, tv_two, tv_one, line_three, line_two, line_one, status);
                }
                break;
            case R.id.tv_introList_two:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_introList_two)) {
                    status = 102;
                    setStyle(tv_two, tv_one, tv_three, line_two, line_one, line_three, status);
                }
                break;
        }
    }

    //点击时改变显示样式
    private void setStyle(TextView tv_one, TextView tv_two, TextView tv_three, View view_one, View view_two, View view_three, int state) {
        // The first label and the first line are the selected tab's; callers reorder the views so
        // the chosen tab comes first.
        view_one.setVisibility(View.VISIBLE);
        view_two.setVisibility(View.INVISIBLE);
        view_three.setVisibility(View.INVISIBLE);
        tv_one.setTextColor(Color.parseColor("#333333"));
        tv_two.setTextColor(Color.parseColor("#666666"));
        tv_three.setTextColor(Color.parseColor("#666666"));
        // Clearing the box also runs the watcher from init, which resets isSearch, name and the
        // button text once the box is empty.
        etLayoutSearch.setText("");
        etLayoutSearch.setHint("请输入介绍人姓名");
        page = 1;
        // The list reloads from page 1 with an empty name and the given state.
        getList("", state);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops onEvent from running after the activity is gone.
        EventBus.getDefault().unregister(this);
        if (mContactModels != null) {
            mContactModels.clear();
            mContactModels = null;
        }
    }
}
