/*
 * Lists a store's technical teachers from the paged TechListApi, lets the user tick one through
 * AddTechsAdapter, and opens ShopScheduleActivity with that teacher's details plus the store and
 * activity-day values taken from the launching intent. Typing in the search box, pulling to
 * refresh and loading more all call getUserList, which sends the shared page counter; page 1
 * replaces the list and later pages append to it. requestSeq makes sure only the newest reply is
 * applied, and a failed later page moves page back so the next load-more asks for it again. The
 * screen registers with EventBus in onCreate and unregisters in onDestroy; a ReadEvent with flag
 * 34 closes it.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AddTechsAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TechListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.nanchen.wavesidebar.SearchEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class AddTeachActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mr_refresh_layout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tv_refreshLayout_Empty;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rv_refresh_layout;
    /**
     * These three bottom views are not filled in this class; they are handed to AddTechsAdapter in
     * initView together with img_photo.
     */
    @BindView(R.id.tv_itemAddTechBottom_name)
    TextView tv_name;
    @BindView(R.id.tv_itemAddTechBottom_position)
    TextView tv_position;
    @BindView(R.id.img_itemAddTechBottom_photo)
    CircleImageView img_photo;
    @BindView(R.id.btn_addMember)
    Button btnAddMember;

    /**
     * The same list object is passed to AddTechsAdapter and is only cleared and appended to, never
     * reassigned; its indices are the keys looked up in adapter.getMap() when a teacher is added.
     */
    private List<AddMemberModel> list = new ArrayList<>();
    /**
     * Set from every page's results, so load-more decides on the latest page's count.
     */
    private int listSize;
    /**
     * activity_day_id, storeName and time come from the intent and are passed on unchanged to
     * ShopScheduleActivity; getStringExtra returns null for a missing extra, which replaces these
     * empty defaults.
     */
    String activity_day_id="";
    AddTechsAdapter adapter;
    String storeName="";
    String storeId="";
    /**
     * Current search text, kept so that refresh and load-more repeat the same query; it is the
     * empty string when the box is empty.
     */
    String name="";
    String time="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tech);
        ButterKnife.bind(this);
        //注册eventbus事件
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        activity_day_id = getIntent().getStringExtra("activity_day_id");
        storeName = getIntent().getStringExtra("storeName");
        time = getIntent().getStringExtra("time");
        adapter = new AddTechsAdapter(this, list,img_photo,tv_name,tv_position);
        rv_refresh_layout.setAdapter(adapter);
        titleTextview.setText(getString(R.string.addMemberTech));
        /// 初始化搜索框控件
        etLayoutSearch.setHint("请输入技术老师名字");
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!StringUtil.isEmpty(s.toString())){
                    name=s.toString();
                }else{
                    name="";
                }
                // Each edit starts again from page 1 and sends a new request at once; replies to
                // earlier keystrokes are dropped by the requestSeq check.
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
                page = 1;
                getUserList(name);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A latest page of 20 or more is taken to mean more pages may exist. Under 20, only
                // the spinner is stopped.
                if (listSize >= 20) {
                    page++;
                    getUserList(name);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // storeId has to be set before the first getUserList below, because TechListApi is built
        // from it on every request.
        storeId = getIntent().getStringExtra("shopStoreId");
        page = 1;
        getUserList(name);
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
     * One-based page number, sent as a string. Only load-more raises it; search and refresh reset
     * it to 1, and a failed later page moves it back by one.
     */
    private int page = 1;
    /** Incremented per request; only the response to the latest request is applied. */
    private int requestSeq;
    /**
     * Builds the request from the given name, the current storeId and page, then applies the reply
     * to list, the empty placeholder and listSize.
     */
    private void getUserList(String name) {
        TechListApi api = new TechListApi(name,storeId, page+"");
        // The number is captured for this request; any reply that arrives after a newer request
        // has been sent sees a different requestSeq and is ignored.
        final int seq = ++requestSeq;
        HttpManager.getInstance().dealHttp(this, api,
                new OnNextListener<HttpResp<ArrayList<AddMemberModel>>>() {

                    @Override
                    public void onNext(HttpResp<ArrayList<AddMemberModel>> resp) {
                        // The spinners are stopped before the staleness check, so even an ignored
                        // reply ends the loading animation.
                        mr_refresh_layout.finishRefresh();
                        mr_refresh_layout.finishRefreshLoadMore();
                        mr_refresh_layout.finishRefreshing();
                        if (seq != requestSeq) {
                            return;
                        }
                        if (resp.isOk()) { // 操作成功
                            if(1==page){
                                if (resp.isOk()) {
                                    list.clear();
                                    // A null data field counts as 0 items, which shows the empty
                                    // placeholder and blocks load-more until the next refresh.
                                    listSize = resp.data != null ? resp.data.size() : 0;
                                    if (resp.data != null && resp.data.size() > 0) { // 如果有数据，则设置占位图不可见
                                        tv_refreshLayout_Empty.setVisibility(View.GONE);
                                    } else {
                                        tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                                    }
                                    if (resp.data != null) {
                                        list.addAll(resp.data);
                                    }
                                    // The adapter receives the whole updated list before it is
                                    // redrawn, both here and after later pages are appended.
                                    adapter.setMapPosition(list);
                                    adapter.notifyDataSetChanged();
                                }
                            } else{
                                // An empty later page leaves list unchanged, but listSize becomes
                                // 0, so later load-more gestures only stop the spinner.
                                listSize = resp.data != null ? resp.data.size() : 0;
                                if (resp.isOk()&& resp.data != null&& resp.data.size() > 0) {
                                    list.addAll(resp.data);
                                    adapter.setMapPosition(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else{
                            // A response code equal to Constant.CODE is passed to
                            // Constant.setLoginOut with the server message, and page is not moved
                            // back in that case.
                            if (resp.code == Constant.CODE) { //判断标识符
                                Constant.setLoginOut(AddTeachActivity.this, resp.msg, getApplicationContext());
                            } else {
                                ToastUtil.showToast(AddTeachActivity.this, resp.msg);
                                // Example: loading page 3 fails, so page goes back to 2, and the
                                // next load-more asks for page 3 again.
                                if (page > 1) {
                                    page--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(HttpException ex) {
                        super.onError(ex);
                        mr_refresh_layout.finishRefresh();
                        mr_refresh_layout.finishRefreshLoadMore();
                        mr_refresh_layout.finishRefreshing();
                        if (seq == requestSeq && page > 1) {
                            page--;
                        }
                    }
                });
    }

    @OnClick({R.id.btn_addMember,R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addMember:  //创建技术档期
                // ButtonUtils.isFastDoubleClick is keyed by the button id and suppresses a
                // repeated tap; with an empty list nothing happens and no toast appears.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_addMember)) {
                    if(list.size()>0){
                        HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                        // The loop keeps the last checked index. For example, a map of {0:false,
                        // 2:true, 4:true} gives j=4, and j stays -1 only when falg is false, so
                        // list.get(j) never sees -1.
                        int j=-1;
                        boolean falg=false;
                        for (int i = 0; i < list.size(); i++) {
                           // Positions missing from the map return null, and unboxing that null in
                           // the inner if would throw, hence the separate null test.
                           if(null!=checkPosition.get(i)){
                               if(checkPosition.get(i)){
                                   falg=true;
                                   j=i;
                               }
                           }
                        }
                      if(falg){
                          AddMemberModel addMemberModel = list.get(j);
                          // The display name is built as "name(position)" and pos as
                          // "region-company-dept"; skillId is passed on as the user id turned into
                          // a string.
                          String name = addMemberModel.getName()+"("+addMemberModel.getPosition()+")";
                          String pos=addMemberModel.getRegion()+"-"+addMemberModel.getCompany()+"-"+addMemberModel.getDept();
                          startActivity(new Intent(AddTeachActivity.this,
                            ShopScheduleActivity.class).putExtra("icon",addMemberModel.getIcon())
                          .putExtra("name",name)
                          .putExtra("pos",pos)
                          .putExtra("storeName",storeName)
                          .putExtra("storeId",storeId)
                          .putExtra("activityId",activity_day_id)
                          .putExtra("time",time)
                          .putExtra("skillId",addMemberModel.getUserId()+""));
                      }else{
                          ToastUtil.showToast(AddTeachActivity.this,"请选择技术老师");
                      }

                    }

                }
                break;
            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    //获取eventbus传值
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            switch (((ReadEvent) obj).getFalg()) {
                case 34:
                    finish();
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate, so the EventBus no longer
        // delivers to this finished activity.
        EventBus.getDefault().unregister(this);
    }

}
