/*
 * Shows a paged list of order stages in a pull-to-refresh list, loading ten rows per page from
 * FirstOrderApi with the user, store and current filter values, and lets the user change a stage's
 * time and status or delete it. onCreate reads the flag argument, registers with EventBus and
 * starts the first load, and onCreateView binds the views and wires the refresh, load-more and
 * item callbacks. Every reload sets page to 1 and calls getDate. Successful edits and deletes post
 * ReadEvent(4), which returns through onEvent as a page-1 reload. FirstEvent replaces the filter
 * fields that every later getDate call passes on.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.DayOfAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ChangeOneDayTimeApi;
import com.zalvetro.crm.http.api.DelStagesApi;
import com.zalvetro.crm.http.api.FirstOrderApi;
import com.zalvetro.crm.http.event.FirstEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ChangeOneDayStatusDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class FirstOrderFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.btn_refreshLayout)
    Button btn_refreshLayout;
    @BindView(R.id.linear_refreshLayout_Empty)
    LinearLayout linear_refreshLayout_Empty;
    Unbinder unbinder;
    /**
     * Current page number. Load-more raises it, a failed later page lowers it again, and getDate
     * compares it with a snapshot taken when each request was sent.
     */
    private int page = 1;
    private List<FirstOrderApi.FirstOrderBean> list = new ArrayList<FirstOrderApi.FirstOrderBean>();
    private DayOfAdapter adapter;
    /**
     * Row count of the last page received. Load-more asks for another page only when this is at
     * least 10, the page size getDate sends, so a shorter page means there is no more data.
     */
    private int listSize;
    private static String FLAG = "flag";
    /**
     * Stays -1 until onCreate reads the arguments. It is sent to the server as text and compared
     * with 100 and 101 in onEvent.
     */
    int flag = -1;
    /**
     * The filter fields start empty and are replaced by each FirstEvent; getDate sends empty
     * region, company and status values as "0".
     */
    String select_storeName = "";
    String select_time = "";
    String isOwn = "";
    String regionId = "";
    String companyId = "";
    String status = "";
    String marketName="";
    String saleName="";
    /**
     * Puts the flag into the fragment arguments under FLAG, where onCreate reads it back.
     */
    public static FirstOrderFragment getInstance(int falg) {
        Bundle bundle = new Bundle();
        bundle.putInt(FLAG, falg);
        FirstOrderFragment fragment = new FirstOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        flag = bundle.getInt(FLAG, -1);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        page = 1;
        // The first load starts here, before onCreateView has bound any views.
        getDate(select_storeName,select_time,isOwn,regionId,companyId,status,marketName,saleName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_info_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter holds this same list instance, so getDate changes the list in place and then
        // calls notifyDataSetChanged.
        adapter = new DayOfAdapter(this,getActivity(), list);
        rvRefreshLayout.setAdapter(adapter);
        // A grid with a span count of 1 lays the rows out as a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getDate(select_storeName,select_time,isOwn,regionId,companyId,status,marketName,saleName);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // For example, a last page of 10 rows moves page from 1 to 2 and loads it, while a
                // page of 7 rows just ends the load-more spinner.
                if (listSize>=10){
                    page++;
                    getDate(select_storeName,select_time,isOwn,regionId,companyId,status,marketName,saleName);
                }else {
                    //显示加载更多完成
                    materialRefreshLayout.finishRefreshLoadMore();
                }

            }
        });
        // Edit and delete actions from a row are routed to changeOneStatus and deleteList.
        adapter.setItemClickListener(new DayOfAdapter.OnClickListener() {
            @Override
            public void onClick(String statue, String desc, String time, String id, ChangeOneDayStatusDialog dayStatusDialog, String oldTime) {
                changeOneStatus(statue, desc, time, id, dayStatusDialog,oldTime);

            }

            @Override
            public void onDelete(String id) {
                deleteList(id);
            }
        });

    }

    /**
     * Asks for confirmation first. Only doSubmit sends DelStagesApi; on success the dialog closes
     * and ReadEvent(4) triggers a page-1 reload through onEvent.
     */
    private void deleteList(String id) {
        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), getResources().getString(R.string.delete_details), true, getResources().getString(R.string.cancel), getResources().getString(R.string.dialogOk));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.cancel();
            }

            @Override
            public void doSubmit() {
                DelStagesApi api = new DelStagesApi(id);
                HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        if (httpResp.isOk()) {
                            ToastUtil.showToast(getActivity(), httpResp.msg);
                            dialog.cancel();
                            EventBus.getDefault().post(new ReadEvent(4));
                        } else {
                            // A response code equal to Constant.CODE goes to Constant.setLoginOut
                            // with the server message, and any other failure only shows that
                            // message.
                            if (httpResp.code == Constant.CODE) {
                                Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                            } else {
                                ToastUtil.showToast(getActivity(), httpResp.msg);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * A non-empty new time must pass StringUtil.isTrueTime against oldTime. Otherwise a toast is
     * shown, nothing is sent and the dialog stays open. An empty time falls back to oldTime, so
     * the request always carries a time.
     */
    private void changeOneStatus(String statue, String desc, String time, String id, ChangeOneDayStatusDialog dayStatusDialog,String oldTime) {
        if (!StringUtil.isEmpty(time)){
            if (!StringUtil.isTrueTime(time,oldTime)){
                ToastUtil.showToast(getActivity(),"一阶时间不能小于当前时间，请重新选择");
                return;
            }
        }else {
            time=oldTime;
        }
        ChangeOneDayTimeApi api = new ChangeOneDayTimeApi(time,id, desc, statue, SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                // Once a response arrives the dialog closes, whether or not the change succeeded.
                dayStatusDialog.dismiss();
                if (httpResp.isOk()) {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                    EventBus.getDefault().post(new ReadEvent(4));
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * These base-class hooks are empty; view setup happens in the private initView() that
     * onCreateView calls.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * One handler for every posted object, which tells events apart with instanceof checks.
     */
    public void onEvent(Object event) {
        if (event instanceof ReadEvent) {
            ReadEvent readEvent = (ReadEvent) event;
            // Flag 4 is the value posted by deleteList and changeOneStatus after a successful
            // request.
            if (4 == readEvent.getFalg()) {
                page = 1;
                getDate(select_storeName,select_time,isOwn,regionId,companyId,status,marketName,saleName);
            }
        }
        if (event instanceof FirstEvent) {
            String mFlag = ((FirstEvent) event).flag;
            select_storeName = ((FirstEvent) event).storeName;
            select_time = ((FirstEvent) event).time;
            isOwn=((FirstEvent) event).isOwn;
            regionId=((FirstEvent) event).regionIds;
            companyId=((FirstEvent) event).companyIds;
            status=((FirstEvent) event).statues;
            marketName=((FirstEvent)event).marketNames;
            saleName=((FirstEvent)event).saleNames;
            page = 1;
            // Filter values are stored and the page reset for every FirstEvent, but only the
            // matching fragment reloads: event flag "0" goes to fragment flag 100 and "1" to 101.
            // The other fragment keeps the new filters and uses them on its next refresh, and a
            // load-more there starts again from page 1.
            if (("0".equals(mFlag) && 100 == flag) || ("1".equals(mFlag) && 101 == flag)){
                getDate(select_storeName,select_time,isOwn,regionId,companyId,status,marketName,saleName);
            } else {
                // Setting page to 0 also makes any request still in flight for this fragment fail
                // the requestPage check in getDate, so its response is dropped.
                page = 0;
            }
        }
    }

    /**
     * The page size is always "10" and the store id is read from StretchActivity.storeId. The
     * fragment flag is sent as text, and the name, time, isOwn, market and sale filters are sent
     * unchanged.
     */
    private void getDate(String storeName, String time,String isOwn,String regionId,String companyId,String status,String marketName ,String saleName) {
        String regions = "";
        if (!StringUtil.isEmpty(regionId)) {
            regions = regionId;
        } else {
            regions = "0";
        }
        String companies = "";
        if (!StringUtil.isEmpty(companyId)) {
            companies = companyId;
        } else {
            companies = "0";
        }

        String stats = "";
        if (!StringUtil.isEmpty(status)) {
            stats = status;
        } else {
            stats = "0";
        }
        // This snapshot lets a response for an outdated page be dropped. For example, if the user
        // refreshes (page becomes 1) while a request for page 3 is pending, that response sees 3
        // != 1 and returns.
        final int requestPage = page;
        FirstOrderApi api = new FirstOrderApi("10", page + "", SPUtil.getString("userid", ""), StretchActivity.storeId, SPUtil.getString("userType", ""), flag + "",storeName, time,isOwn,stats,regions,companies,marketName,saleName);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<FirstOrderApi.FirstOrderBean>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FirstOrderApi.FirstOrderBean>> httpResp) {
                // The spinners are stopped before the staleness check, so a dropped response still
                // ends the animation.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (requestPage != page) {
                    return;
                }
                if (httpResp.isOk()) {
                    // Page 1 replaces the whole list, while later pages are appended.
                    if (1 == page) {
                        mrRefreshLayout.finishRefresh();
                        list.clear();
                        if (httpResp.data != null) {
                            list.addAll(httpResp.data);
                        }
                        // A null data field counts as zero rows, which keeps load-more from asking
                        // for page 2.
                        listSize = httpResp.data != null ? httpResp.data.size() : 0;
                        adapter.notifyDataSetChanged();
                        if (httpResp.data != null && httpResp.data.size() > 0) {
                            linear_refreshLayout_Empty.setVisibility(View.GONE);
                        } else {
                            linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            // When the result is empty, users whose stored userType is "2" get a
                            // button that opens InfoIntroduceActivity with flag 1.
                            if (SPUtil.getString("userType", "").equals("2")) {
                                btn_refreshLayout.setVisibility(View.VISIBLE);
                                btn_refreshLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), InfoIntroduceActivity.class).putExtra("flag", 1));
                                    }
                                });
                            } else {
                                btn_refreshLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        mrRefreshLayout.finishRefreshLoadMore();
                        if (httpResp.data != null && httpResp.data.size() > 0) {
                            list.addAll(httpResp.data);
                            listSize = httpResp.data.size();
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page sets listSize to 0, which stops further
                            // load-more requests.
                            listSize = 0;
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        // A failed first page shows the empty view but leaves the old rows in the
                        // list.
                        if (1==page) {
                            linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            if (SPUtil.getString("userType", "").equals("2")) {
                                btn_refreshLayout.setVisibility(View.VISIBLE);
                                btn_refreshLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), InfoIntroduceActivity.class).putExtra("flag", 1));
                                    }
                                });
                            }
                            mrRefreshLayout.finishRefresh();
                        }else {
                            mrRefreshLayout.finishRefreshLoadMore();
                            // Moving page back means the next load-more asks for the same page
                            // again. For example, a failure on page 3 sets page to 2, and the next
                            // load-more requests 3.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // The live page value picks which spinner to stop. It is lowered only if it still
                // equals the page this request asked for, so a newer refresh is left as it is.
                if (page==1){
                    mrRefreshLayout.finishRefresh();
                }else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    if (requestPage == page) {
                        page--;
                    }
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
