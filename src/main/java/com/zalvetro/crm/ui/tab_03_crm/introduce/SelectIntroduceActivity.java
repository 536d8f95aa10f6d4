/*
 * Lets the user pick one introducer from a paged, searchable server list, and add, edit or delete
 * introducers from the same screen. getList is the single loader: it sends the search text and the
 * page field to IntroduceListApi, then replaces listModels for page 1 or appends for later pages.
 * The refresh layout, search box, delete dialog and EventBus handler all reset page to 1 before
 * calling it. listSize and page together drive load-more, and page is rolled back when a later
 * page fails. Confirming returns the checked model under the "list" extra.
 */
package com.zalvetro.crm.ui.tab_03_crm.introduce;

import android.app.Activity;
import android.content.Intent;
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
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectIntroduceActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_imageview)
    ImageView titleRightImageview;
    @BindView(R.id.btn_selectIntro)
    Button btn_selectIntro;
    @BindView(R.id.et_layoutSearch)
    EditText etLayoutSearch;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;

    IntroduceAdapter adapter;
    /**
     * Rows behind the adapter. getList changes this list in place and then calls setMapPosition
     * and notifyDataSetChanged so the adapter picks up the new rows.
     */
    List<IntroduceListModel> listModels = new ArrayList<>();
    /**
     * Last text typed in the search box; pull-to-refresh and load-more reuse it so paging stays
     * within the current search.
     */
    String name = "";
    /**
     * 1-based page number, sent to the server as a string. Load-more raises it before requesting,
     * and failures lower it again.
     */
    int page = 1;
    /**
     * Size of the last page response. Load-more reads it to decide whether to fetch more.
     */
    int listSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_intro);
        // Views must be bound before init runs, since init uses the bound fields. Registering here
        // pairs with the unregister in onDestroy, so onEvent receives posts only while the screen
        // exists.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        titleTextview.setText("添加介绍人");
        etLayoutSearch.setHint("请输入介绍人姓名");
        titleRightImageview.setVisibility(View.VISIBLE);
        adapter = new IntroduceAdapter(this, listModels);
        adapter.setFlag(true);
        rvRefreshLayout.setAdapter(adapter);
        // A grid with one span, which lays rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down refresh restarts from page 1 with the current search text, so the
                // response replaces the list rather than appending to it.
                page = 1;
                getList(name);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Paging continues only when the latest page was full (10 items, the page size
                // sent). If page 1 returned 10, this requests page 2. If it returned 8, the
                // spinner just stops.
                if (listSize >= 10) {
                    page += 1;
                    getList(name);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // First load: name is still empty here, so this asks for page 1 with no filter.
        getList(name);
        adapter.setItemClickListener(new IntroduceAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnEdit(int position) {
                // Editing passes the model at that position under "list" together with
                // isEdit=true.
                startActivity(new Intent(SelectIntroduceActivity.this, IntroduceAddActivity.class)
                        .putExtra("isEdit", true)
                        .putExtra("list", listModels.get(position)));
            }

            @Override
            public void onBtnDelete(int position) {
                deleteItem(listModels.get(position).id);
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
            public void afterTextChanged(Editable editable) {
                // name is stored first so later refreshes and load-mores use the new text. Both
                // branches end in the same page-1 request, since an empty box already yields the
                // empty string.
                name = editable.toString();
                if (!StringUtil.isEmpty(editable.toString())) {
                    page = 1;
                    getList(editable.toString());
                } else {
                    page = 1;
                    getList("");
                }
            }
        });

    }

    /**
     * The parameter hides the name field; page is read from the field at the moment the request is
     * built.
     */
    private void getList(String name) {
        IntroduceListApi api = new IntroduceListApi(name, "" + page, "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<IntroduceListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<IntroduceListModel>> httpResp) {

                // All three finish calls run before any branch, so the pull and load-more spinners
                // stop whatever the response is.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // A successful response with null data changes nothing. listSize keeps its
                    // previous value, and load-more then decides from that older size.
                    if (httpResp.data != null) {
                        // Page 1 replaces the list. Later pages only append, and only when they
                        // bring rows. Every page records listSize.
                        if (page == 1) {
                            listModels.clear();
                            listSize = httpResp.data.size();
                            if (httpResp.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }
                            listModels.addAll(httpResp.data);
                            adapter.setMapPosition(listModels);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (httpResp.isOk()) {
                                // An empty later page leaves the rows untouched but sets listSize
                                // to 0, so the next load-more only stops the spinner. For example,
                                // 10 rows on page 2 and then 0 on page 3 leaves 20 rows shown.
                                listSize = httpResp.data.size();
                                if (httpResp.data.size() > 0) {
                                    listModels.addAll(httpResp.data);
                                    adapter.setMapPosition(listModels);
                                    adapter.notifyDataSetChanged();
                                }
                            }


                        }
                    }
                } else if (httpResp.code == Constant.CODE) {
                    // Responses carrying Constant.CODE go to Constant.setLoginOut with the server
                    // message and leave the list as it is.
                    Constant.setLoginOut(SelectIntroduceActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // On a failed page 1 the empty view is shown with whatever text it last had.
                    // On a later page the counter steps back: if page 3 fails, page returns to 2
                    // and the next load-more asks for page 3 again.
                    if (1 == page) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        mrRefreshLayout.finishRefresh();
                    } else {
                        page -= 1;
                        mrRefreshLayout.finishRefreshLoadMore();
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Transport errors follow the same rule as failed responses: on page 1 the spinner
                // is only stopped, and later pages step page back by one.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page -= 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * The EventBus library used here delivers posts to methods named onEvent. This one accepts
     * every event type but acts only on a ReadEvent whose getFalg() returns 21.
     */
    public void onEvent(Object event) {
        if (event instanceof ReadEvent) {
            //刷新标记
            boolean isRefreshMessage = ((ReadEvent) event).getFalg() == 21;
            if (isRefreshMessage) {
                // That event reloads page 1 without a search filter, while the stored name is left
                // as it was.
                page = 1;
                getList("");
            }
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

    @OnClick({R.id.title_left_imageview, R.id.title_right_imageview, R.id.btn_selectIntro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_imageview:
                startActivity(new Intent(this, IntroduceAddActivity.class));
                break;
            case R.id.btn_selectIntro:
                // With an empty list the button just closes the screen without a result. Otherwise
                // each position marked true in the adapter's map is passed to setBackDate; if none
                // is marked, nothing happens and the screen stays open.
                if (listModels.size() > 0) {
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    for (int i = 0; i < listModels.size(); i++) {
                        if (null != checkPosition.get(i) &&
                                checkPosition.get(i)) {
                            setBackDate(listModels.get(i));
                        }
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    private void setBackDate(IntroduceListModel listModel) {
        Intent intent = new Intent();
        intent.putExtra("list", listModel);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    private void deleteItem(String id) {
        // Nothing is deleted until the user confirms in the dialog; cancelling only closes it.
        final MyStoreDialog dialog = new MyStoreDialog(this, getResources().getString(R.string.delete_intro),
                true, getResources().getString(R.string.cancel), getResources().getString(R.string.dialogOk));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.cancel();
            }

            @Override
            public void doSubmit() {
                DeleteIntroAgementApi api = new DeleteIntroAgementApi(id);
                HttpManager.getInstance().dealHttp(SelectIntroduceActivity.this, api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        // After a successful delete the dialog closes and page 1 is reloaded with
                        // no search filter, so the search box text and the shown rows can then
                        // differ. On failure the dialog stays open and only the message is shown.
                        if (httpResp.isOk()) {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                            dialog.cancel();
                            page = 1;
                            getList("");
                        } else if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(SelectIntroduceActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                        }

                    }
                });

            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
