/*
 * Shows one store's details as a tab strip over a view pager with nine pages, and offers a
 * top-right menu of store actions. Each tab title carries a count fetched from the server.
 * onCreate reads the launch extras and builds the page fragments, and loadData fetches the counts
 * (which creates the adapter and tabs) and the list of cooperation statuses. The "from" extra
 * picks between a sea-pool menu (assign, claim, return, write a record) and a store menu (update
 * status, write a record, open store info, add a target member). Several actions end in a request
 * whose success either reloads the counts or posts a SeaEvent that this same activity, through
 * onEvent, answers by finishing.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyFragmentPagerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppEditCountApi;
import com.zalvetro.crm.http.api.BackStoreApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.StoreStatusUpdateApi;
import com.zalvetro.crm.http.api.UserStoreApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.RecordEvent;
import com.zalvetro.crm.http.event.SeaEvent;
import com.zalvetro.crm.http.event.VisitEvent;
import com.zalvetro.crm.http.model.AppEditCountModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseFragmentActivity;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportRecordFragment;
import com.zalvetro.crm.ui.tab_03_crm.high_sea_pool.SelectMarketActivity;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.ActivityFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.ContractViewFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.CustomerFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.FirstOrderFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.MarketStoreDetailsFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.RecordFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.SaleStoreDetailsFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.SeaDetailsFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.StoreInfoFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.TargetCustomerFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.TeamFragment;
import com.zalvetro.crm.ui.tab_03_crm.target_customer.AddTargetCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.AddRecordActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.BackStoreDialog;
import com.zalvetro.crm.view.GiveUpRenewalDialog;
import com.zalvetro.crm.view.MyStoreDetailsPop;
import com.zalvetro.crm.view.MyUserStoreDialog;
import com.zalvetro.crm.view.SeaRecordPop;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Keeps the launch extras in fields so the menu callbacks and network callbacks, which run later,
 * can read them.
 */
public class NewStoreDetailsActivity extends BaseFragmentActivity {

    @BindView(R.id.linear_title)
    FrameLayout linear_title;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_seaRecord_add)
    ImageView img_seaRecord_add;
    @BindView(R.id.vp_storeDetailNew)
    ViewPager vpStoreDetailNew;
    @BindView(R.id.tab_storeDetailNew)
    TabLayout tabStoreDetailNew;
    /**
     * Created anew on each successful count fetch; it is null until the first reply arrives, so
     * the pager has no adapter before then.
     */
    private MyFragmentPagerAdapter mAdapter;
    /**
     * Loaded from the storeDetailTile array in onCreate; entries 0 to 8 are overwritten with
     * counted titles, so the array needs at least nine entries, and title i labels fragment i in
     * mFragments.
     */
    private String[] mTitles;
    private String title = "";
    /**
     * Empty until loadData copies the storeId extra; every store-scoped request and every launched
     * store screen reads it.
     */
    private String storeId = "";
    /**
     * Sea-pool record id, used by the assign, claim and return actions instead of storeId.
     */
    private String infoSeaId = "";
    private String level = ""; //门店等级
    private String address = ""; //门店地址
    /**
     * Filled once by setupWithViewPager with nine fragments in tab order; each adapter built later
     * is handed this same list.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts empty and is replaced only when getTpye receives a non-empty list, so the status
     * dialog gets an empty list if it opens before that reply.
     */
    List<StoreStatusResp> storeStatusList = new ArrayList<>();  //门店状态的筛选
    /**
     * When false, item 3 of the store menu refuses to open the store info screen.
     */
    private boolean isStore = false;
    private boolean from = false; //是否从公海过来
    private boolean imgFlag = false;   //为true时不能添加
    private boolean isReport = false;   //是否是报备过来的，如果是，不能添加
    /**
     * Set in onCreate to the most recently created activity; getInstance returns null before any
     * onCreate has run.
     */
    private static NewStoreDetailsActivity instance;
    /**
     * Passed to SeaRecordPop and also part of the store-info permission check.
     */
    boolean isPrivate;
    boolean flag;   //是否已合作
    /**
     * Static, so it keeps the last picked photo path across instances; onActivityResult sets it
     * and sends it in a ReadEvent.
     */
    public static String imgPath = "";

    public static NewStoreDetailsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail_new);
        ButterKnife.bind(this);
        // Registration here pairs with unregister in onDestroy; from this point posted events
        // reach onEvent.
        EventBus.getDefault().register(this);
        instance = this;
        // Must be loaded before the count fetch, which writes into this array by index.
        mTitles = getResources().getStringArray(R.array.storeDetailTile);
        // Each extra is read once here; a missing string extra gives null and a missing boolean
        // gives false.
        title = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        isStore = getIntent().getBooleanExtra("isStore", false);
        level = getIntent().getStringExtra("level");
        flag = getIntent().getBooleanExtra("flag", false);  //默认false
        infoSeaId = getIntent().getStringExtra("infoSeaId");
        isPrivate = getIntent().getBooleanExtra("isPrivate", false);
        from = getIntent().getBooleanExtra("from", false);
        imgFlag = getIntent().getBooleanExtra("imgFlag", false);
        isReport = getIntent().getBooleanExtra("isReport", false);
        titleTextview.setText(title);
        // Builds the fragment list now, before loadData's count request, so the adapter created
        // when the counts arrive can pair each title with its fragment.
        setupWithViewPager();
        // Hiding the icon when imgFlag or isReport is set means neither popup can be opened from
        // this screen.
        if (imgFlag || isReport) {
            img_seaRecord_add.setVisibility(View.GONE);
        } else {  //其他所有情况都可添加
            img_seaRecord_add.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        // storeId is read here rather than in onCreate; both requests below are asynchronous, so
        // their replies may arrive in either order.
        storeId = getIntent().getStringExtra("storeId");
        getStorefrontIntroducer();  //获取每个tab的数量
        getTpye();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {
    }

    /**
     * ButterKnife binds this to the back arrow and the menu icon.
     */
    @OnClick({R.id.img_seaRecord_add, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.img_seaRecord_add:
                // Ignores rapid repeat taps on the menu icon so one tap opens one popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.img_seaRecord_add)) {
                    //这里判断从哪里过来的
                    if (from) {   //从公海过来的

                        // Sea-pool popup with four actions; the pop is final so each callback can
                        // dismiss it before acting.
                        final SeaRecordPop pop = new SeaRecordPop(this, getApplicationContext(), linear_title, isPrivate, storeId);
                        pop.setItemClickListener(new SeaRecordPop.OnWriteRecordListener() {
                            @Override
                            public void onDistributionClick() {
                                pop.dismiss();
                                // Assigning needs a stored dutiesLevelId equal to "1" and a
                                // non-empty stored companyId; otherwise a toast is shown and
                                // nothing is sent.
                                String type = SPUtil.getString("dutiesLevelId", "");
                                if (type.equals("1") && !StringUtil.isEmpty(SPUtil.getString("companyId", ""))) {
                                    // Request code 100 is matched in onActivityResult, which posts
                                    // SeaEvent(2) when the result carries isOk, and that event
                                    // closes this screen.
                                    startActivityForResult(new Intent(NewStoreDetailsActivity.this, SelectMarketActivity.class)
                                            .putExtra("storeName", title).putExtra("level", level).putExtra("infoSeaId", infoSeaId), 100);
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), "暂无权限");
                                }
                            }

                            @Override
                            public void onUserClick() {
                                pop.dismiss();
                                // Claiming uses the same test as assigning, but on userType
                                // instead of dutiesLevelId.
                                String type = SPUtil.getString("userType", "");
                                if (type.equals("1") && !StringUtil.isEmpty(SPUtil.getString("companyId", ""))) {
                                    setUser();
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), "暂无权限");
                                }
                            }

                            @Override
                            public void onBackSeaClick() {
                                pop.dismiss();
                                // Only fetches the return reasons; the return itself is sent after
                                // a reason is confirmed in the dialog.
                                getBackState(); //退回公海
                            }

                            @Override
                            public void onWriteRecordClick() {
                                pop.dismiss();
                                //跳转到跟进，再加一个跟进记录
                                tabStoreDetailNew.setScrollPosition(0, 0f, true);
                                vpStoreDetailNew.setCurrentItem(0);
                                startActivity(new Intent(NewStoreDetailsActivity.this, AddRecordActivity.class)
                                        .putExtra("name", title).putExtra("level", level).putExtra("isVisit", false)
                                        .putExtra("storeId", storeId).putExtra("isSelf", true));
                            }
                        });
                    } else {
                        MyStoreDetailsPop pop = new MyStoreDetailsPop(this, linear_title);
                        pop.setClicklistener(new MyStoreDetailsPop.ClickListenerInterface() {
                            @Override
                            public void onTextClick(int indexPosition) {
                                // Menu positions start at 1; an index outside 1 to 4 does nothing.
                                switch (indexPosition) {
                                    case 1:    //更新合作状态
                                        pop.dismiss();
                                        // flag comes from the launch extra and defaults to false,
                                        // so only stores launched as cooperating can change
                                        // status.
                                        if (flag) {
                                            // The dialog gets the status list loaded by getTpye;
                                            // confirming passes the chosen status and description
                                            // to setStoreStatus.
                                            GiveUpRenewalDialog dialog = new GiveUpRenewalDialog(NewStoreDetailsActivity.this, storeStatusList, storeId, 2);
                                            dialog.show();
                                            dialog.setClicklistener(new GiveUpRenewalDialog.ClickListenerInterface() {
                                                @Override
                                                public void doConfirm(String status, String des) {
                                                    dialog.dismiss();
                                                    setStoreStatus(status, des);
                                                }

                                                @Override
                                                public void doCancel() {
                                                    dialog.dismiss();
                                                }
                                            });
                                        } else {
                                            ToastUtil.showToast(getApplicationContext(), "只有已合作的店面允许更新合作状态");
                                        }
                                        break;
                                    case 2:
                                        pop.dismiss();
                                        //跳转到跟进，再加一个跟进记录
                                        tabStoreDetailNew.setScrollPosition(0, 0f, true);
                                        vpStoreDetailNew.setCurrentItem(0);
                                        startActivity(new Intent(NewStoreDetailsActivity.this, AddRecordActivity.class)
                                                .putExtra("name", title).putExtra("level", level).putExtra("isVisit", false)
                                                .putExtra("storeId", storeId).putExtra("isSelf", true));
                                        break;
                                    case 3:
                                        pop.dismiss();
                                        // This branch runs only when from is false, so in effect
                                        // only isStore grants access here.
                                        if (!isStore && !(from && isPrivate)) {
                                            ToastUtil.showToast(getApplicationContext(), "暂无权限");
                                            return;
                                        }
                                        startActivity(new Intent(getApplicationContext(), StoreInfoActivity.class)
                                                .putExtra("name", title).putExtra("address", address).putExtra("isStore", isStore).putExtra("storeId", storeId));
                                        break;
                                    case 4:
                                        //添加目标会员
                                        pop.dismiss();
                                        startActivity(new Intent(getApplicationContext(), AddTargetCustomerActivity.class)
                                                .putExtra("storeId", "" + storeId).putExtra("storeName", title));
                                        break;

                                }
                            }
                        });
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reply from SelectMarketActivity; SeaEvent(2) also reaches this activity's own onEvent,
        // which finishes it.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {  //如果更新过了，退出页面并且刷新
            boolean isOk = data.getBooleanExtra("isOk", false);
            if (isOk) {   //刷新公海的页面
                EventBus.getDefault().post(new SeaEvent(2));
            }
        }
        //这里是回调选照片
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            // Only the first selected photo is kept; it is stored in the static imgPath and
            // broadcast in a ReadEvent.
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            imgPath = photos.get(0);
            EventBus.getDefault().post(new ReadEvent(imgPath));
        }
    }

    //添加tab，获取门店的相关信息
    private void getStorefrontIntroducer() {
        // Called at load and again after status updates and some events, so it rebuilds the tabs
        // from fresh counts each time.
        AppEditCountApi api = new AppEditCountApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<AppEditCountModel>>() {
            @Override
            public void onNext(HttpResp<AppEditCountModel> httpResp) {
                // Only a successful reply with data rebuilds the tabs; a successful reply with
                // null data changes nothing.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Each title is the label followed by the count in brackets; for example,
                        // a countStoreFollowUp of 5 makes title 0 end in "(5)". Title 8 always
                        // shows (1).
                        mTitles[0] = "跟进记录(" + httpResp.data.countStoreFollowUp + ")";
                        mTitles[1] = "合同(" + httpResp.data.countStoreContract + ")";
                        mTitles[2] = "目标会员(" + httpResp.data.targetCustomerCount + ")";
                        mTitles[3] = "会员(" + httpResp.data.countStoreMemberMessage + ")";
                        mTitles[4] = "活动培训(" + httpResp.data.countStoreOneStage + ")";
                        mTitles[5] = "活动(" + httpResp.data.countStoreActivity + ")";
                        mTitles[6] = "团队(" + httpResp.data.countStoreTeamMembers + ")";
                        mTitles[7] = "店家档案(" + httpResp.data.countStoreArchives + ")";
                        mTitles[8] = "店面详情(1)";
                        // Adds one tab per title on every call, including the reloads triggered by
                        // events and status updates.
                        for (int i = 0; i < mTitles.length; i++) {
                            tabStoreDetailNew.addTab(tabStoreDetailNew.newTab().setText(mTitles[i]));
                        }
                        // A new adapter is built each time over the same fragment list.
                        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
                        mAdapter.addTitlesAndFragments(mTitles, mFragments);
                        vpStoreDetailNew.setAdapter(mAdapter);
                        // Links the tab strip to the pager so tab taps and page swipes follow each
                        // other.
                        tabStoreDetailNew.setupWithViewPager(vpStoreDetailNew);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(NewStoreDetailsActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
    }

    /**
     * Builds nine fragments in title order, where only the first and last pages vary. The first is
     * ReportRecordFragment when isReport is set. The last is SeaDetailsFragment for sea-pool
     * launches, otherwise MarketStoreDetailsFragment when the stored userType is "1" and
     * SaleStoreDetailsFragment for any other value.
     */
    private void setupWithViewPager() {
        //创建tab对应的Fragment
        if (isReport) {
            mFragments.add(new ReportRecordFragment());
        } else {
            mFragments.add(new RecordFragment());//跟进记录
        }
        mFragments.add(new ContractViewFragment());//合同
        mFragments.add(new TargetCustomerFragment());//目标会员
        mFragments.add(new CustomerFragment()); //会员
        mFragments.add(FirstOrderFragment.getInstance(-1));//首单
        mFragments.add(ActivityFragment.getInstance(102, 0));
        mFragments.add(new TeamFragment());//团队
        mFragments.add(new StoreInfoFragment());//档案
        if (from) {
            mFragments.add(new SeaDetailsFragment());   //店面详情
        } else {   //其余界面跳过来的
            if (SPUtil.getString("userType", "").equals("1")) {
                mFragments.add(new MarketStoreDetailsFragment());
            } else {
                mFragments.add(new SaleStoreDetailsFragment());
            }
        }
    }

    private void getTpye() {
        // Loads the selectable cooperation statuses under the key storeStatus; a successful reply
        // with a null or empty list leaves the previous list in place.
        GetStoreStatusApi api = new GetStoreStatusApi("storeStatus");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> value) {
                if (value.isOk()) {
                    if (value.data != null && value.data.size() > 0) {
                        storeStatusList = value.data;
                    }
                } else if (value.code == Constant.CODE) {
                    Constant.setLoginOut(NewStoreDetailsActivity.this, value.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), value.msg);
                }
            }
        });
    }

    /*
    领用
     */
    private void setUser() {
        UserStoreApi api = new UserStoreApi(infoSeaId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                // On success shows a confirm dialog; its button posts SeaEvent(3), which this
                // activity's onEvent answers by finishing.
                if (resp.isOk()) {
                    final MyUserStoreDialog dialogs = new MyUserStoreDialog(NewStoreDetailsActivity.this, "已领用成功，请到私海池查看");
                    dialogs.show();
                    dialogs.setClicklistener(new MyUserStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doSubmit() {    //刷新并退出
                            dialogs.dismiss();
                            EventBus.getDefault().post(new SeaEvent(3));
                        }
                    });

                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(NewStoreDetailsActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }

    /*
      退回公海，要选原因
       */
    private void getBackState() {
        // The reasons come back as StorefrontLevelModel items and fill the dialog's choices; with
        // null data no dialog appears.
        ExpensePatternApi api = new ExpensePatternApi("return_cause_code", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> resp) {
                if (resp.isOk()) {
                    if (resp.data != null) {
                        final BackStoreDialog dialog = new BackStoreDialog(NewStoreDetailsActivity.this, resp.data);
                        dialog.show();
                        dialog.setClicklistener(new BackStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm(String reason, final String desc) {
                                // The request is sent while the dialog stays open; the dialog is
                                // dismissed in each of the three outcomes below.
                                BackStoreApi api = new BackStoreApi(infoSeaId, desc, reason);
                                HttpManager.getInstance().dealHttp(NewStoreDetailsActivity.this, api, new OnNextListener<HttpCodeResp>() {
                                    @Override
                                    public void onNext(HttpCodeResp resp) {
                                        if (resp.isOk()) {
                                            ToastUtil.showToast(NewStoreDetailsActivity.this, resp.msg);
                                            dialog.dismiss();
                                            // SeaEvent(1) closes this activity through onEvent.
                                            EventBus.getDefault().post(new SeaEvent(1));
                                        } else if (resp.code == Constant.CODE) {
                                            dialog.dismiss();
                                            Constant.setLoginOut(NewStoreDetailsActivity.this, resp.msg, getApplicationContext());
                                        } else {
                                            dialog.dismiss();
                                            ToastUtil.showToast(getApplicationContext(), resp.msg);
                                        }
                                    }
                                });

                            }

                            @Override
                            public void doCancel() {

                                dialog.dismiss();
                            }
                        });
                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(NewStoreDetailsActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }
    /*
   合作状态
    */

    private void setStoreStatus(String status, String des) {
        // Sends the store id, the chosen status, the description and the stored userid; on success
        // the tab counts are fetched again.
        StoreStatusUpdateApi update = new StoreStatusUpdateApi(storeId, status, des, SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, update, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp resp) {
                if (resp.isOk()) {
                    ToastUtil.showToast(getApplicationContext(), "修改成功！");
                    getStorefrontIntroducer();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(NewStoreDetailsActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }

    /**
     * EventBus 2 calls this method for posted events; the Object parameter means events of any
     * type arrive here and are sorted by instanceof. SeaEvent flags 1 to 4 close the screen, and
     * the other three kinds reload the tab counts.
     */
    public void onEvent(Object value) {
        if (value instanceof SeaEvent) {
            SeaEvent event = (SeaEvent) value;
            if (event.flag == 1 || event.flag == 2 || event.flag == 3 || event.flag == 4) {   //退出
                finish();
            }
        }
        if (value instanceof ReadEvent) {   //刷新
            ReadEvent event = (ReadEvent) value;
            // Only ReadEvent flags 12 and 3 reload; any other value is ignored.
            if (event.getFalg() == 12 || event.getFalg() == 3) {
                getStorefrontIntroducer();
            }
        }
        if (value instanceof RecordEvent) {
            getStorefrontIntroducer();
        }
        if (value instanceof VisitEvent) {
            VisitEvent event = (VisitEvent) value;
            // VisitEvent reloads only when isBoolean is true, whereas RecordEvent above always
            // reloads.
            if (event.isBoolean()) {
                getStorefrontIntroducer();
            }
        }  //重新加载每个tab的数量，更新数量
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the destroyed activity and keep calling
        // onEvent on it.
        EventBus.getDefault().unregister(this);
    }
}
