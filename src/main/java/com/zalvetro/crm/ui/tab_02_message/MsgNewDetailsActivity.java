/*
 * Shows a paged list of notifications of one type and sends each tapped item to a detail screen.
 * The type comes from the "typeValue" intent extra. init wires the adapter, pull-to-refresh and
 * load-more, and the tap routing, then loads page 1. findNotify asks for ten items per page: page
 * 1 replaces the shared list, later pages append to it, and a failed later page rolls back the
 * page counter. A tap either starts a screen directly or goes through isNotifyDetails, which
 * fetches a status record by notification id before opening the store, activity or work-circle
 * detail.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MsgNewDetailAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.IsNotifyDetailsApi;
import com.zalvetro.crm.http.api.MsgNewDetailsApi;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.http.model.MsgStatusModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.PunchDetailsActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleDetailActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.DealDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ReportPerformanceActivity;
import com.zalvetro.crm.ui.tab_03_crm.high_sea_pool.HighSeaPoolActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StoreDuplicationActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StoreListSaleActiviy;
import com.zalvetro.crm.ui.tab_03_crm.store.StorefrontActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Describe:消息 公告
 */

public class MsgNewDetailsActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.mr_notice)
    MaterialRefreshLayout mrNotice;
    @BindView(R.id.tv_notice_noticeEmpty)
    TextView tvNoticeNoticeEmpty;
    /**
     * Read once in init. It is sent with every page request, and when it is "3" every tap goes
     * through isNotifyDetails.
     */
    String typeValue;
    /**
     * Page number of the last requested page, starting at 1. Refresh resets it, load-more
     * increments it, and a failed later page decrements it.
     */
    int page = 1;
    MsgNewDetailAdapter adapter;
    /**
     * The same instance is handed to the adapter. It must be changed in place and followed by a
     * notify call, not replaced.
     */
    List<MessageModel.FindNotify> list = new ArrayList<>();
    /**
     * Size of the most recent successful page. Load-more continues only while it is a full page.
     */
    int listSize;
    /**
     * Set when a tap happens while typeValue is "3", and stays true afterwards. It makes
     * isNotifyDetails open ActivityDetailsActivity whatever the detail type.
     */
    boolean isFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Binding must come before init, because init uses the bound views straight away.
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        titleTextview.setText("消息详情");

        typeValue = getIntent().getStringExtra("typeValue");

        // The adapter keeps this list, so the later clear and addAll calls change what it shows.
        adapter = new MsgNewDetailAdapter(this, this, list);

        rvNotice.setAdapter(adapter);
        // A grid with a span count of 1 lays the items out as a single column.
        rvNotice.setLayoutManager(new GridLayoutManager(this, 1));

        mrNotice.setLoadMore(true);
        mrNotice.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down always reloads from page 1, which replaces the list in findNotify.
                page = 1;
                findNotify(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // 10 matches the page size findNotify requests. If the last page returned 10
                // items, page 2 becomes 3 and is fetched. If it returned 7, no request is made and
                // the spinner is closed. A final page of exactly 10 costs one extra request, which
                // returns 0 and then stops further loading.
                if (listSize >= 10) {
                    page = page + 1;
                    findNotify(page);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        adapter.setItemClickListener(new MsgNewDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the shared list directly, so this relies on the adapter showing
                // the items in list order.
                MessageModel.FindNotify bean = list.get(position);
                String nlDetailsType = bean.nlDetailsType;
                // Only items whose own typeValue is "1" are dispatched on nlDetailsType. The
                // checks are independent ifs on one value, so at most one of them matches.
                if ("1".equals(bean.typeValue)) {

                    if ("8".equals(nlDetailsType)) {
                        // The stored userType decides access. "2" opens the performance report,
                        // and any other value, including the "" default, gets the no_access toast.
                        if (SPUtil.getString("userType", "").equals("2")) {
                            startActivity(new Intent(MsgNewDetailsActivity.this, ReportPerformanceActivity.class));
                        } else {
                            ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.no_access));
                        }

                    }
                    if ("3".equals(nlDetailsType)) {
                        startActivity(new Intent(MsgNewDetailsActivity.this, MsgStatisticsActivity.class)
                                .putExtra("notifyId", bean.id)
                                .putExtra("detailsType", nlDetailsType)
                                .putExtra("type", "2"));
                    }
                    // Types 4 and 5 need the server lookup in isNotifyDetails before a screen can
                    // open, because the store or activity ids come from its response.
                    if ("4".equals(nlDetailsType) || "5".equals(nlDetailsType)) {
                        isNotifyDetails(bean.id, nlDetailsType);
                    }
                    if ("6".equals(nlDetailsType)) {
                        startActivity(new Intent(MsgNewDetailsActivity.this, HighSeaPoolActivity.class));
                    }
                    if ("7".equals(nlDetailsType)) {
                        // userType "3" gets a toast, "2" opens StoreListSaleActiviy, "1" opens
                        // StorefrontActivity, and any other value does nothing.
                        if (SPUtil.getString("userType", "").equals("3")) {
                            ToastUtil.showToast(MsgNewDetailsActivity.this, getResources().getString(R.string.no_access));
                        } else if (SPUtil.getString("userType", "").equals("2")) {
                            startActivity(new Intent(MsgNewDetailsActivity.this, StoreListSaleActiviy.class));
                        } else if (SPUtil.getString("userType", "").equals("1")) {
                            startActivity(new Intent(MsgNewDetailsActivity.this, StorefrontActivity.class));
                        }
                    }
                    //重复驳回商铺
                    if ("9".equals(nlDetailsType)) {
                        // Type 9 is split by the item's detailsType: "2" or "3" opens
                        // StoreDuplicationActivity, "4" opens the rebate screen, and any other
                        // value does nothing.
                        if ("2".equals(bean.detailsType) || "3".equals(bean.detailsType)) {
                            startActivity(new Intent(MsgNewDetailsActivity.this, StoreDuplicationActivity.class)
                                    .putExtra("detailsType", list.get(position).detailsType)
                                    .putExtra("notifyId", bean.id));
                        }
                        //返点详情
                        if ("4".equals(bean.detailsType)) {
                            startActivity(new Intent(MsgNewDetailsActivity.this, MessageRebateNotifyActivity.class)
                                    .putExtra("notifyId", bean.id));
                        }

                    }
                    if ("10".equals(nlDetailsType)) {
                        startActivity(new Intent(MsgNewDetailsActivity.this, DealDetailsActivity.class)
                                .putExtra("activityDayId", bean.nlDetailsId));
                    }
                    if ("11".equals(nlDetailsType)) {
                        isNotifyDetails(bean.id, nlDetailsType);
                    }
                    if ("12".equals(nlDetailsType)) {
                        startActivity(new Intent(MsgNewDetailsActivity.this, PunchDetailsActivity.class).putExtra("attendanceId", bean.nlDetailsId));
                    }

                }
                // This checks the activity's typeValue, not the item's. It runs after any branch
                // above, and passes an empty detail type so only isFlag picks the target screen.
                if ("3".equals(typeValue)) {
                    isFlag = true;
                    isNotifyDetails(bean.id, "");
                }


            }
        });

        // Runs after the listeners are in place, so the first load uses the same path as a
        // pull-down refresh.
        findNotify(page);
    }

    @Override
    public void initViews() {

    }

    /**
     * page is final because the callbacks read it. It is the number this request asked for, which
     * may differ from the field by the time the response arrives.
     */
    private void findNotify(final int page) {
        MsgNewDetailsApi api = new MsgNewDetailsApi(page + "", "10", typeValue);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<MessageModel.FindNotify>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<MessageModel.FindNotify>> httpResp) {
                // All spinners are stopped before any branching, so refresh and load-more both end
                // whatever the result.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                mrNotice.finishRefreshing();
                // This code is checked before isOk. Such a response goes to setLoginOut and leaves
                // the list untouched.
                if (httpResp.code == Constant.CODE) {
                    //Token失效
                    Constant.setLoginOut(MsgNewDetailsActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // The list is cleared only after a successful response, so a failed
                            // refresh keeps the items already shown.
                            list.clear();
                            // A null data field counts as empty. listSize becomes 0, the empty
                            // text shows, and load-more will not fetch further.
                            listSize = httpResp.data == null ? 0 : httpResp.data.size();
                            if (listSize > 0) {
                                tvNoticeNoticeEmpty.setVisibility(View.GONE);
                            } else {
                                tvNoticeNoticeEmpty.setVisibility(View.VISIBLE);
                                tvNoticeNoticeEmpty.setText("暂无数据");
                            }

                            if (httpResp.data != null) {
                                list.addAll(httpResp.data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A failed later page winds the field back so the next load-more asks for
                        // the same number again. For example, if page 3 fails, the field returns
                        // to 2.
                        if (httpResp.isOk()) {
                            listSize = httpResp.data == null ? 0 : httpResp.data.size();
                        } else {
                            MsgNewDetailsActivity.this.page = page - 1;
                        }
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.size() > 0) {
                            list.addAll(httpResp.data);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            }

            // On a transport error, page 1 only closes the refresh. A later page also rolls the
            // counter back by one and closes load-more.
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                if (page == 1) {
                    mrNotice.finishRefresh();
                } else {
                    MsgNewDetailsActivity.this.page = page - 1;
                    mrNotice.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Fetches the status record for notifyId and opens a screen chosen by nlDetailsType, or
     * ActivityDetailsActivity when isFlag is set.
     */
    private void isNotifyDetails(String notifyId, String nlDetailsType) {
        IsNotifyDetailsApi api = new IsNotifyDetailsApi(notifyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<MsgStatusModel>>() {
            @Override
            public void onNext(HttpResp<MsgStatusModel> httpResp) {
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                mrNotice.finishRefreshing();
                if (httpResp.code == Constant.CODE) {
                    //Token失效
                    Constant.setLoginOut(MsgNewDetailsActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.isOk()) {
                        // A successful response with no data ends here, without navigation or a
                        // message.
                        if (httpResp.data == null) {
                            return;
                        }
                        MsgStatusModel model = httpResp.data;
                        if ("4".equals(nlDetailsType)) {
                            // Only the exact string "true" gives true. Null or any other value
                            // leaves the flag false.
                            boolean f = false;
                            if ("true".equals(model.getFlag())) {
                                f = true;
                            }
                            startActivity(new Intent(MsgNewDetailsActivity.this, NewStoreDetailsActivity.class)
                                    .putExtra("storeId", model.getNlDetailsId())
                                    .putExtra("name", model.getStoreName())
                                    .putExtra("flag", f)
                                    .putExtra("isStore", true).
                                            putExtra("address", model.getAddress()).
                                            putExtra("isHidePhone", model.getIsHidePhone())
                                    .putExtra("level", model.getLevel()));
                        }
                        // Both the activity-detail tap type and any tap made while isFlag is set
                        // land here, using the ids from the server response rather than the list
                        // item.
                        if ("5".equals(nlDetailsType) || isFlag) {
                            startActivity(new Intent(MsgNewDetailsActivity.this, ActivityDetailsActivity.class)
                                    .putExtra("storeName", model.getStoreName())
                                    .putExtra("activityId", model.getNlDetailsId())
                                    .putExtra("activityStoreId", model.getStoreId())
                                    .putExtra("activityStartTime", model.getActivityStartTime())
                                    .putExtra("chainFlag", model.getChainFlag())
                                    .putExtra("activityEndTime", model.getActivityEndTime()));
                        }
                        if ("11".equals(nlDetailsType)) {
                            startActivity(new Intent(MsgNewDetailsActivity.this, WorkCircleDetailActivity.class)
                                    .putExtra("id", model.getNlDetailsId()));
                        }


                    } else {
                        // On a failed lookup, type 11 shows a dialog and every other type shows
                        // the server's message as a toast.
                        if ("11".equals(nlDetailsType)) {
                            MyStoreDialog dialog = new MyStoreDialog(MsgNewDetailsActivity.this, "该内容已删除", false, "", "我知道了");
                            dialog.show();
                            // Both dialog buttons only dismiss the dialog. Nothing else changes.
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                        }

                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * The back image in the title bar closes this screen.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
