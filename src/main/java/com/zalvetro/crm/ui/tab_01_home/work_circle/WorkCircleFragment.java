/*
 * Shows a paged list of work summaries in a pull-to-refresh RecyclerView, with a banner above it
 * that counts new messages. The initial load and pull-to-refresh both set page to 1, then call
 * getDate for the list and getDataCount for the banner. Load-more advances page and appends the
 * next page to the list. The six filter fields are replaced only by an incoming WorkCircleEvent,
 * and every later fetch reuses them. The EventBus registration lasts from onCreate to onDestroy,
 * which is longer than the view binding, so the flag-36 branch of onEvent checks rvRefreshLayout
 * for null.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.WorkCircleAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DeleteWorkCircleLikesApi;
import com.zalvetro.crm.http.api.DeleteWorkSummaryApi;
import com.zalvetro.crm.http.api.PushLogListApi;
import com.zalvetro.crm.http.api.WorkSummaryListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.WorkCircleEvent;
import com.zalvetro.crm.http.model.PushLogListModel;
import com.zalvetro.crm.http.model.PushLogModel;
import com.zalvetro.crm.http.model.WorkCircleListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class WorkCircleFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_workFragment_count)
    TextView tvWorkFragmentCount;
    @BindView(R.id.img_workFragment)
    CircleImageView img_workFragment;
    @BindView(R.id.rela_workFragment)
    RelativeLayout rela_workFragment;
    WorkCircleAdapter adapter;
    /**
     * Shared backing list: the adapter holds this same instance, so a change here shows only after
     * a notify call. Page 1 replaces its contents and later pages append to it.
     */
    List<WorkCircleListModel> list = new ArrayList<>();
    /**
     * Updated only on OK list responses, so a failed page leaves the previous value in place.
     */
    private int listSize;
    Unbinder unbinder1;

    /**
     * Filter values stay empty strings until a WorkCircleEvent sets them. getDate sends "0" for an
     * empty region, company or department id, but passes the name and the two times unchanged.
     */
    String regionId = "";
    String companyId = "";
    String name = "";
    String summaryStartTime = "";
    String summaryEndTime = "";
    String deptId = "";

    /**
     * 1-based page index. It is stepped back after a failed load-more, so the next pull-up
     * requests the same page again.
     */
    private int page = 1;//分页
    String ids = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy. Events can therefore arrive before
        // initView runs and after onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_work_fragment, null);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        // The adapter wraps list directly, so every mutation of list below is followed by a notify
        // call.
        adapter = new WorkCircleAdapter(getActivity(), list);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes getDate clear and replace the list rather than append
                // to it.
                page = 1;
                getDate(regionId, companyId, deptId, summaryStartTime, summaryEndTime, name);
                getDataCount();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // listSize holds the size of the most recent page, so more is loaded only after a
                // full page.
                if (listSize >= 20) {
                    // For example, page 1 returns 20 items, so page becomes 2. If page 2 then
                    // returns 7, the next pull-up only stops the spinner.
                    page++;
                    getDate(regionId, companyId, deptId, summaryStartTime, summaryEndTime, name);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        adapter.setItemClickListener(new WorkCircleAdapter.OnItemClickListener() {
            @Override
            public void like(int position) {
                btnLike(position);
            }

            @Override
            public void delete(int position) {
                // Deletion needs confirmation. Only doSubmit calls the API, and btnDelete
                // dismisses the dialog on each onNext outcome.
                final MyStoreDialog dialog = new MyStoreDialog(getActivity(), "确定删除这条工作总结？", true, getResources().getString(R.string.cancel), getResources().getString(R.string.dialogOk));
                dialog.show();
                dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        btnDelete(position, dialog);
                    }
                });
            }
        });

        rela_workFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the message list. After marking messages read, WorkMsgActivity posts
                // ReadEvent 43, which makes onEvent call getDataCount and refresh this banner.
                startActivity(new Intent(getActivity(), WorkMsgActivity.class));
            }
        });
    }

    /**
     * Flips the item's tag between "100" and "101"; any other value, null included, becomes "100".
     * On success the row gets a partial update: notifyItemChanged with a Bundle payload holding
     * the new tag and the item's current likes number. The list entry itself is not modified.
     */
    private void btnLike(final int position) {
        String tag = list.get(position).getIsTags();
        if ("100".equals(tag)) {
            tag = "101";
        } else {
            tag = "100";
        }
        final DeleteWorkCircleLikesApi api = new DeleteWorkCircleLikesApi(list.get(position).getId(), tag);
        // Copied to a final local because the anonymous listener captures it.
        final String finalTag = tag;
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("isTags", finalTag);
                    bundle.putString("num", list.get(position).getLikesNumber());
                    adapter.notifyItemChanged(position, bundle);
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), resp.msg);
                }
            }
        });
    }

    /**
     * position is the index captured when the dialog was opened. On success, that entry is removed
     * and the whole adapter is refreshed.
     */
    private void btnDelete(final int position, final MyStoreDialog dialog) {
        DeleteWorkSummaryApi api = new DeleteWorkSummaryApi(list.get(position).getId());
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    ToastUtil.showToast(getActivity(), resp.msg);
                    dialog.dismiss();
                    // List.remove(Object) drops the first element equal to the one at position,
                    // not the element by index.
                    list.remove(list.get(position));
                    adapter.notifyDataSetChanged();
                } else if (resp.code == Constant.CODE) {
                    dialog.dismiss();
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                } else {
                    dialog.dismiss();
                    ToastUtil.showToast(getActivity(), resp.msg);
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        getDate(regionId, companyId, deptId, summaryStartTime, summaryEndTime, name);
        getDataCount();
    }

    /**
     * Fetches one page for the current page and filters. On page 1, an OK response replaces the
     * list and shows or hides the empty label. On later pages, an OK non-empty response appends,
     * an OK empty one only resets listSize to 0, and a non-OK one steps page back. A non-OK page-1
     * response leaves the list untouched.
     */
    private void getDate(String regionId, String companyId, String deptId, String summaryStartTime, String summaryEndTime, String name) {
        String regionId1 = StringUtil.isEmpty(regionId) ? "0" : regionId;
        String companyId1 = StringUtil.isEmpty(companyId) ? "0" : companyId;
        String deptId1 = StringUtil.isEmpty(deptId) ? "0" : deptId;
        final WorkSummaryListApi workSummaryListApi = new WorkSummaryListApi(page + "", name, summaryStartTime, summaryEndTime, regionId1, companyId1, deptId1);
        HttpManager.getInstance().dealHttp(getActivity(), workSummaryListApi, new OnNextListener<HttpResp<ArrayList<WorkCircleListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<WorkCircleListModel>> httpResp) {
                // All three finish calls run on every response, so whichever spinner started this
                // request stops.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            list.clear();
                            listSize = httpResp.data == null ? 0 : httpResp.data.size();
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                list.addAll(httpResp.data);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (httpResp.isOk()) {
                            listSize = httpResp.data == null ? 0 : httpResp.data.size();
                        }
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.size() > 0) {
                            list.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        } else if (!httpResp.isOk()) {
                            // For example, load-more moved page from 2 to 3 and the server answers
                            // non-OK. page goes back to 2, so the next pull-up asks for 3 again.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed page 1 only stops the refresh spinner. A failed later page also rolls
                // page back.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Requests the message log with "101" and the current page, then uses its total to drive the
     * banner. A total other than "0" shows the banner with "<total>条新消息" and loads the first
     * entry's pushUserImg with Glide. A total of "0" hides the banner. A non-OK response or null
     * data leaves the banner as it was.
     */
    private void getDataCount() {
        final PushLogListApi pushLogListApi = new PushLogListApi("101", page + "");
        HttpManager.getInstance().dealHttp(getActivity(), pushLogListApi, new OnNextListener<HttpResp<PushLogModel>>() {
            @Override
            public void onNext(HttpResp<PushLogModel> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else if (httpResp.isOk() && httpResp.data != null) {
                    String total = httpResp.data.getTotal();
                    if (!"0".equals(total)) {
                        rela_workFragment.setVisibility(View.VISIBLE);
                        tvWorkFragmentCount.setText(total + "条新消息");
                        List<PushLogListModel> pushLogListModels = httpResp.data.getPushRuleLogList();
                        // An empty log list returns early, so the previously loaded image stays.
                        if (pushLogListModels.size() == 0) {
                            return;
                        }else {
                            String imgs=httpResp.data.getPushRuleLogList().get(0).getPushUserImg();
                            if (!StringUtil.isEmpty(imgs)){
                                Glide.with(getContext()).load(imgs).into(img_workFragment);
                            }

                        }
                    } else {
                        rela_workFragment.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * EventBus delivers every posted object here. Branches are chosen by type and, for ReadEvent,
     * by getFalg value. A WorkCircleEvent replaces all six filters, then reloads page 1 and the
     * count. Flag 36 reloads, scrolls to the top and refreshes the count, but only while the view
     * is bound. Flag 40 removes items whose id equals getName. Flag 43 refreshes only the count.
     */
    public void onEvent(Object obj) {
        if (obj instanceof WorkCircleEvent) {
            page = 1;
            regionId = ((WorkCircleEvent) obj).getRegionId();
            companyId = ((WorkCircleEvent) obj).getCompanyId();
            deptId = ((WorkCircleEvent) obj).getDepartId();
            name = ((WorkCircleEvent) obj).getSaleName();
            summaryStartTime = ((WorkCircleEvent) obj).getStartTime();
            summaryEndTime = ((WorkCircleEvent) obj).getEndTime();
            getDate(regionId, companyId, deptId, summaryStartTime, summaryEndTime, name);
            getDataCount();
        }
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 36 && rvRefreshLayout != null) {
                page = 1;
                getDate(regionId, companyId, deptId, summaryStartTime, summaryEndTime, name);
                rvRefreshLayout.smoothScrollToPosition(0);
                getDataCount();
            }
            if (((ReadEvent) obj).getFalg() == 40) {
                for (int i = 0; i < list.size(); i++) {
                    // getName() is called on each comparison, so a flag-40 event must carry a
                    // non-null name.
                    if (((ReadEvent) obj).getName().equals(list.get(i).getId())) {
                        list.remove(i);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // Flags 37 and 38 reload from page 1, replacing the list.
            if (((ReadEvent) obj).getFalg() == 37 || ((ReadEvent) obj).getFalg() == 38) {
                page = 1;
                getDate(regionId, companyId, deptId, summaryStartTime, summaryEndTime, name);
            }
            if (((ReadEvent) obj).getFalg() == 43) {
                getDataCount();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, which is why the flag-36 branch checks rvRefreshLayout.
        unbinder1.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
