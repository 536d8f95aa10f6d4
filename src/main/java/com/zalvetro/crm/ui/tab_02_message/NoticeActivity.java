/*
 * Shows one of two lists chosen by the "isNotice" extra: "0" pages through notices from
 * FindNotifyApi ten at a time with pull-to-refresh and load-more, while any other value shows the
 * user's agency list from AgencyListApi with finance items from the "sublist" extra converted and
 * placed ahead of it. Paging state lives in page and listSize, which the refresh listener and
 * findNotify's callbacks read and adjust together. In agency mode, newListBeans and subNum track
 * the finance items still shown, and subPosition holds the tapped row until the finance screen
 * returns. EventBus ReadEvents with flag 0 or 1 reload the agency list or restart the notices at
 * page 1.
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
import com.zalvetro.crm.adapter.AgencyAdapter;
import com.zalvetro.crm.adapter.NoticeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AgencyListApi;
import com.zalvetro.crm.http.api.FindNotifyApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.http.model.BacklogDOListModel;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SubTotalListOfOperationsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 通知
 */
public class NoticeActivity extends BaseActivity {

    /**
     * Backs the notice list in mode "0"; built in initView over list.
     */
    NoticeAdapter adapter;
    /**
     * Backs the agency list in the other mode; built over agencyListModels.
     */
    AgencyAdapter agencyAdapter;
    /**
     * Row count of the most recent successful notice page. The load-more check reads it.
     */
    int listSize;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.mr_notice)
    MaterialRefreshLayout mrNotice;
    @BindView(R.id.tv_notice_noticeEmpty)
    TextView tvNoticeEmpty;
    @BindView(R.id.tv_notice_agencyEmpty)
    TextView tvAgencyEmpty;
    /**
     * Rows shown in agency mode: the finance items from newListBeans first, then the server's
     * rows.
     */
    List<AgencyListModel> agencyListModels = new ArrayList<>();
    /**
     * Notice page index. Only the notice load-more path raises it and findNotify lowers it again
     * when that page fails, so in agency mode it stays at 1.
     */
    private int page = 1;
    /**
     * Selects the mode; initView compares it with "0".
     */
    String isNotice = "";

    /**
     * Notice rows across all pages loaded so far; a successful first-page response clears it
     * before adding.
     */
    List<MessageModel.FindNotify> list = new ArrayList<>();

    /**
     * Used only for the first notice request, and matches page's starting value.
     */
    int noticePage = 1;

    /**
     * Finance items passed in as the "sublist" extra; null when the extra is absent.
     */
    List<BacklogDOListModel> subTotal_list = new ArrayList<>();
    /**
     * Finance items converted to AgencyListModel; the same objects are added to agencyListModels,
     * so removing one from both by identity keeps the two lists aligned.
     */
    List<AgencyListModel> newListBeans   = new ArrayList<>();
    /**
     * Number of finance items from "sublist" still listed; stays 0 when that extra is absent.
     */
    int subNum=0;//二级列表数量
    /**
     * Adapter position of the last tapped agency row, or -1 after a finance result has been
     * handled.
     */
    int subPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent receives ReadEvents only while
        // this activity exists.
        EventBus.getDefault().register(this);
        isNotice = getIntent().getStringExtra("isNotice");
        subTotal_list = (List<BacklogDOListModel>) getIntent().getSerializableExtra("sublist");
        initView();
    }

    private void initView() {
        if (isNotice.equals("0")){
            titleTextview.setText(R.string.notice);
            adapter = new NoticeAdapter(getApplicationContext(),list);
            rvNotice.setAdapter(adapter);

            adapter.setItemClickListener(new NoticeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Opens the notice text with the tapped row under "list" and the flag "1".
                    MessageModel.FindNotify bean = list.get(position);
                    Intent intent = new Intent(getApplicationContext(), MessageContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list" , bean);
                    bundle.putString("flag","1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            rvNotice.setLayoutManager(new GridLayoutManager(this,1));

            // Notice mode is the only one with load-more enabled.
            mrNotice.setLoadMore(true);
            mrNotice.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    // Pull-to-refresh restarts from the first page; findNotify then clears list
                    // before adding the new rows.
                    page = 1;
                    findNotify(page);
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    super.onRefreshLoadMore(materialRefreshLayout);
                    // Requests the next page only when the last page returned 10 rows or more (10
                    // is the page size sent). For example, a page of 10 rows gives listSize 10, so
                    // the next page is requested; a page of 6 rows stops here.
                    if (listSize >= 10) {
                        page++;
                        findNotify(page);
                    } else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                }
            });
            // First request; noticePage is 1, so findNotify takes its first-page branch.
            findNotify(noticePage);
        } else {
            // Each finance item becomes an agency row: title to topic, message to description,
            // jobId to receiverId, the fixed user name "财务审批" and the marker type "sub" that the
            // click listener checks.
            if (subTotal_list != null){
                subNum = subTotal_list.size();
                for (int i = 0;i<subTotal_list.size();i++){
                    AgencyListModel bean=new AgencyListModel();
                    bean.setId(subTotal_list.get(i).id);
                    bean.setDescription(subTotal_list.get(i).message);
                    bean.setUsername("财务审批");
                    bean.setTopic(subTotal_list.get(i).title);
                    bean.setIcon("");
                    bean.setReceiverId(subTotal_list.get(i).jobId);
                    bean.setMessageType("sub");
                    newListBeans.add(bean);
                }
            }
            titleTextview.setText(R.string.agency);
            agencyAdapter = new AgencyAdapter(getApplicationContext(), agencyListModels);
            rvNotice.setAdapter(agencyAdapter);

            agencyAdapter.setItemClickListener(new AgencyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Saved before the branch so onActivityResult knows which row the finance
                    // screen was opened for.
                    subPosition = position;
                    // Rows marked "sub" open the finance screen for a result under request 1002,
                    // sending receiverId as rejectionId and the item id as dbId; other rows open
                    // AgencyDetailsActivity with the row under "list" and expect no result.
                    if("sub".equals(agencyListModels.get(position).getMessageType())){
                        //财务详情
                        startActivityForResult(new Intent(NoticeActivity.this, SubTotalListOfOperationsActivity.class)
                                        .putExtra("rejectionId",agencyListModels.get(position).getReceiverId())
                                        .putExtra("activityId","")
                                        .putExtra("dbId",agencyListModels.get(position).getId())
                                ,1002);
                    }else{
                        AgencyListModel bean = agencyListModels.get(position);
                        Intent intent = new Intent(getApplicationContext(), AgencyDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list" , bean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            getAgencyList();
            rvNotice.setLayoutManager(new GridLayoutManager(this,1));
            // Agency mode has no paging; its load-more callback does nothing beyond the superclass
            // call.
            mrNotice.setLoadMore(false);
            mrNotice.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    getAgencyList();
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    super.onRefreshLoadMore(materialRefreshLayout);
                }
            });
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

    //代理声请列表
    private void getAgencyList() {
        // Requests the list for the stored "userid", or an empty id when none is stored.
        AgencyListApi api = new AgencyListApi(SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<AgencyListModel>>>() {

            @Override
            public void onNext(HttpResp<ArrayList<AgencyListModel>> httpResp) {
                // All refresh indicators are stopped first, whatever the response.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                mrNotice.finishRefreshing();
                if (httpResp.isOk()) {
                    // Only first-page responses update the list; page stays 1 in agency mode, so
                    // each successful response lands here.
                    if (1 == page) {
                        if (StringUtil.isListEmpty(httpResp.data)){
                            showFinanceItemsOrEmpty();
                        }else {
                            tvAgencyEmpty.setVisibility(View.GONE);
                            mrNotice.setVisibility(View.VISIBLE);
                            agencyListModels.clear();
                            // Finance items go first, so adapter positions below
                            // newListBeans.size() are finance rows; onActivityResult depends on
                            // this order.
                            agencyListModels.addAll(newListBeans);
                            agencyListModels.addAll(httpResp.data);
                            agencyAdapter.notifyDataSetChanged();
                        }
                    }

                } else {
                    // A response whose code equals Constant.CODE is passed with its message to
                    // Constant.setLoginOut; other failures fall back to the finance items alone or
                    // the empty view.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NoticeActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        if (1 == page) {
                            showFinanceItemsOrEmpty();
                            mrNotice.finishRefresh();
                        }else {
                            mrNotice.finishRefreshLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                if (page == 1) {
                    mrNotice.finishRefresh();
                } else {
                    mrNotice.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * EventBus delivers each posted object here; only ReadEvents with flag 0 or 1 act, and other
     * flags are ignored.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            int flag = ((ReadEvent) obj).getFalg();
            if (flag == 0) {
                getAgencyList();
            }
            if (flag == 1) {
                page = 1;
                findNotify(page);
            }
        }
    }

    //查看消息通知
    private void findNotify(int page) {

        // Sends the page as a string and "10" as the page size, which the load-more check compares
        // with listSize.
        FindNotifyApi api = new FindNotifyApi(Constant.TextUseId_01, "", page + "", "10", "0", "3");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<MessageModel>>() {

            @Override
            public void onNext(HttpResp<MessageModel> httpResp) {
                // The page parameter is the page requested and shadows the field, so rollbacks
                // below assign the field through NoticeActivity.this.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                // A Constant.CODE response goes to setLoginOut and leaves list and paging
                // untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(NoticeActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // A failed first page leaves the current rows and listSize as they were.
                    if (1==page){
                        if (httpResp.isOk()) {
                            list.clear();
                            // A null data field counts as zero rows, so load more stops.
                            listSize = httpResp.data == null ? 0 : httpResp.data.getList().size();
                            if (httpResp.data == null || httpResp.data.getList().size() <= 0) {
                                tvNoticeEmpty.setVisibility(View.VISIBLE);
                                mrNotice.setVisibility(View.GONE);
                            } else {
                                tvNoticeEmpty.setVisibility(View.GONE);
                                mrNotice.setVisibility(View.VISIBLE);
                                list.addAll(httpResp.data.list);
                                adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }else{
                        // Later pages update listSize only on success, so load-more continues or
                        // stops on this page's size.
                        if (httpResp.isOk()) {
                            listSize = httpResp.data == null ? 0 : httpResp.data.getList().size();
                        }
                        if (httpResp.isOk() && null != httpResp.data && httpResp.data.getList().size() > 0 ){
                            list.addAll(httpResp.data.getList());
                            adapter.notifyDataSetChanged();
                        } else if (!httpResp.isOk()) {
                            NoticeActivity.this.page = page - 1;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                if (page == 1) {
                    mrNotice.finishRefresh();
                } else {
                    // Same rollback for a network error on a later page; a first-page error only
                    // stops the refresh animation.
                    NoticeActivity.this.page = page - 1;
                    mrNotice.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Lists the finance items alone when there are any; otherwise the empty view replaces the list.
     */
    private void showFinanceItemsOrEmpty() {
        if (subNum != 0) {
            agencyListModels.clear();
            // newListBeans holds only the finance items still pending, since onActivityResult
            // removes handled ones.
            agencyListModels.addAll(newListBeans);
            agencyAdapter.notifyDataSetChanged();
        } else {
            tvAgencyEmpty.setVisibility(View.VISIBLE);
            mrNotice.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity while it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the finance screen with a recorded row is handled; subPosition is
        // then reset to -1.
        if (requestCode == 1002&& resultCode == RESULT_OK&&-1!=subPosition){
            // Positions below newListBeans.size() are finance rows because they were added first.
            // With 2 finance items and 3 server rows, tapping position 1 removes the second
            // finance item from newListBeans, then the same object from agencyListModels, leaving
            // 4 rows and subNum 1.
            if (subPosition < newListBeans.size()) {
                agencyListModels.remove(newListBeans.remove(subPosition));
                subNum--;
                agencyAdapter.notifyDataSetChanged();
            }
            subPosition =-1;
        }
    }
}
