/*
 * Shows a store's first-stage follow-up records as a paged pull-to-refresh list, and lets the user
 * change a record's status and time or delete it. Every page request carries a flag from the
 * fragment arguments and the store id from the hosting activity's intent. A store-name and time
 * filter arrive through EventBus and are kept for later refreshes. getDate is the single loader:
 * page 1 replaces the shared list, later pages append to it, and the page counter is rolled back
 * when a later page fails. Status changes and deletions come from adapter callbacks and reload
 * page 1 on success, except status "102", which closes the details activity.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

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
import com.zalvetro.crm.adapter.FirstOrderAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ChangeOneDayTimeApi;
import com.zalvetro.crm.http.api.DelStagesApi;
import com.zalvetro.crm.http.api.FirstOrderApi;
import com.zalvetro.crm.http.event.FirstEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.InfoIntroduceActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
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

/*新store详情页  一阶跟进*/
public class FirstOrderFragment extends BaseFragment {

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.linear_refreshLayout_Empty)
    LinearLayout linear_refreshLayout_Empty;
    @BindView(R.id.btn_refreshLayout)
    Button btn_refreshLayout;
    /**
     * Key for the flag argument, written by getInstance and read in onCreate.
     */
    private static String FLAG="flag";
    Unbinder unbinder;
    /**
     * Page number sent with the next request; 1 means replace the list, higher values append to
     * it.
     */
    private int page=1;
    private FirstOrderAdapter adapter;
    private List<FirstOrderApi.FirstOrderBean> list=new ArrayList<>();
    /**
     * Comes from the arguments, or -1 when none was set, and is sent as a string with each page
     * request.
     */
    int flag=-1;
    /**
     * Filters set from FirstEvent and passed to getDate on every reload, so a refresh keeps the
     * last filter.
     */
    String select_storeName="";
    String select_time="";
    String storeId="";

    /**
     * Fragments built here carry flag in their arguments, which survive when the fragment is
     * re-created.
     */
    public static FirstOrderFragment getInstance(int flag){
        Bundle args=new Bundle();
        args.putInt(FLAG,flag);
        FirstOrderFragment fragment=new FirstOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        // Relies on the fragment having been created through getInstance; without arguments the
        // bundle is null.
        flag=bundle.getInt(FLAG,-1);
        EventBus.getDefault().register(this);
        storeId=getActivity().getIntent().getStringExtra("storeId");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_info_refersh_layout,null);
        unbinder= ButterKnife.bind(this,view);
        // onDestroyView unregisters, and when the view is created again for the same instance
        // onCreate does not run. Registration is therefore restored here, and the check avoids
        // registering twice on first creation.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    private void initView() {
        adapter=new FirstOrderAdapter(FirstOrderFragment.this,getActivity(),list);
        rvRefreshLayout.setAdapter(adapter);
        // A one-span grid lays the rows out as a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(),1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh restarts from page 1 with the current filters.
                page = 1;
                getDate(select_storeName, select_time);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Asks for the next page only when the last page came back full; the request size
                // is 10. For example, if the last page had 7 rows, listSize is 7 and the indicator
                // is simply stopped.
                if (listSize >= 10) {
                    page++;
                    getDate(select_storeName, select_time);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        adapter.setItemClickListener(new FirstOrderAdapter.OnClickListener() {
            @Override
            public void onClick(String status,String reason,String time,String id,ChangeOneDayStatusDialog dayStatusDialog,String oldTime) {
                changeOneStatus(status,reason,time,id,dayStatusDialog,oldTime);
            }

            @Override
            public void onDelete(String mid) {
                deleteList(mid);
            }
        });
        // First load for this view.
        page=1;
        getDate(select_storeName,select_time);
    }

    private void deleteList(String mid) {
        // Asks for confirmation before any request is sent.
        final MyStoreDialog dialog = new MyStoreDialog(getActivity(),getResources().getString(R.string.delete_details), true,
                getResources().getString(R.string.cancel), getResources().getString(R.string.dialogOk));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                // Cancel only closes the dialog; nothing is sent.
                dialog.cancel();


            }

            @Override
            public void doSubmit() {
                DelStagesApi delStagesApi=new DelStagesApi(mid);
                HttpManager.getInstance().dealHttp(getActivity(), delStagesApi, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        // On success the dialog closes and the list reloads from page 1. On any
                        // other result the dialog stays open.
                        if (httpResp.isOk()) {
                            ToastUtil.showToast(getActivity(), httpResp.msg);
                            dialog.cancel();
                            page = 1;
                            getDate(select_storeName,select_time);
                        } else if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(getActivity(), httpResp.msg,getContext());
                        } else {
                            ToastUtil.showToast(getActivity(), httpResp.msg);
                        }
                    }
                });

            }
        });
    }

    private void changeOneStatus(String status, String reason, String time, String store_id, final ChangeOneDayStatusDialog dayStatusDialog, String stageTime) {
        String str_time = "";
        // A chosen time is checked against stageTime by StringUtil.isTrueTime, while an empty one
        // keeps stageTime. A time that fails the check shows a toast and returns without a
        // request.
        if (!StringUtil.isEmpty(time)) {
            //true，时间合法   false不合法
            if (StringUtil.isTrueTime(time, stageTime)) {
                str_time = time;
            } else {
                ToastUtil.showToast(getActivity(), "一阶时间不能小于当前时间，请重新选择");
                return;
            }
        } else {
            str_time = stageTime;
        }
        // The user id comes from stored preferences and is empty if none is stored.
        ChangeOneDayTimeApi dayTimeApi = new ChangeOneDayTimeApi(str_time, store_id, reason, status, SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(getActivity(), dayTimeApi, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                // The dialog is dismissed whatever the result, so after a failure the change has
                // to be started again from the list.
                dayStatusDialog.dismiss();
                if (httpResp.isOk()) {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                    // Status "102" posts ReadEvent(35) and finishes the details activity through
                    // its static instance instead of reloading. Any other status reloads page 1.
                    if ("102".equals(status)) {
                        EventBus.getDefault().post(new ReadEvent(35));
                        NewStoreDetailsActivity.getInstance().finish();
                    } else {
                        page = 1;
                        getDate(select_storeName,select_time);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg,getContext());
                } else {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }
        });
    }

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
     * Row count of the latest page; onRefreshLoadMore compares it
     * with 10.
     */
    private int listSize;
    /**
     * Because the parameter is Object, EventBus calls this for every posted event type; only two
     * cases act on it.
     */
    public void onEvent(Object event){
        // ReadEvent with flag 4 reloads page 1 and keeps the current filters.
        if(event instanceof  ReadEvent && ((ReadEvent)event).getFalg()==4){
            page = 1;
            getDate(select_storeName, select_time);
        }
        if(event instanceof  FirstEvent){
            // FirstEvent replaces both filters before the reload, so later refresh and load-more
            // requests use them too.
            select_storeName=((FirstEvent)event).storeName;
            select_time=((FirstEvent)event).time;
            page = 1;
            getDate(select_storeName, select_time);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregistering here pairs with the re-registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
    /*查询一阶*/
    private void getDate(String select_storeName, String select_time) {
        // Page size is fixed at "10", the figure onRefreshLoadMore compares listSize with. The
        // parameters shadow the filter fields, but every call passes those same fields.
        FirstOrderApi api=new FirstOrderApi("10",page+"", SPUtil.getString("userid",""),storeId,SPUtil.getString("userType",""),flag+"",select_storeName,select_time,"","","","","","");
        // Captures the page this request is for, so a late response can be recognised.
        final int requestPage = page;
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<FirstOrderApi.FirstOrderBean>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FirstOrderApi.FirstOrderBean>> httpResp) {
                // A response whose page no longer matches is dropped. For example, load-more sends
                // page 3 and then a refresh sets page to 1; when the page-3 reply arrives, page is
                // 1, so the reply is ignored instead of being appended to the new list.
                if (requestPage != page) {
                    return;
                }
                // All finishers run before the result is examined, so the indicator stops
                // whichever gesture started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // Page 1 replaces the list; later pages append. An empty later page leaves
                    // the list unchanged and sets listSize to 0.
                    if(1==page){
                        mrRefreshLayout.finishRefresh();
                        list.clear();
                        if (httpResp.data != null) {
                            list.addAll(httpResp.data);
                        }
                        listSize = httpResp.data != null ? httpResp.data.size() : 0;
                        adapter.notifyDataSetChanged();
                        // The empty view follows page 1 only; an empty later page does not show
                        // it.
                        if (httpResp.data != null && httpResp.data.size() > 0) {
                            linear_refreshLayout_Empty.setVisibility(View.GONE);
                        } else {
                            linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                    }else {
                        mrRefreshLayout.finishRefreshLoadMore();
                        listSize = httpResp.data != null ? httpResp.data.size() : 0;
                        if (httpResp.data != null && httpResp.data.size() > 0) {
                            list.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }else if(httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg,getContext());
                } else {
                    // A failed first page shows the empty view. For userType "2" it also shows a
                    // button that opens InfoIntroduceActivity with flag 1.
                    if(1==page){
                        linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        if(SPUtil.getString("userType","").equals("2")){
                            btn_refreshLayout.setVisibility(View.VISIBLE);
                            btn_refreshLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), InfoIntroduceActivity.class).putExtra("flag",1));
                            }
                        });
                        }
                        mrRefreshLayout.finishRefresh();

                    }else {
                        mrRefreshLayout.finishRefreshLoadMore();
                        // Undoes the increment made in onRefreshLoadMore, so the next load-more
                        // asks for the same page again. For example, page 3 fails, page goes back
                        // to 2, and the next swipe requests 3.
                        page--;
                    }
                }
            }
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Network errors follow the same rule: on page 1 the refresh just stops, and a
                // later page is rolled back by one.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }

        });
    }

}
