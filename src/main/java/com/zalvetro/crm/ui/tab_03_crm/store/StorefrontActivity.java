/*
 * Runs a store list screen whose NoPreloadViewPager holds four fragments, with four header tabs
 * that show per-page totals. Filter values chosen in a MyStoreSelectPopwindow are kept in the
 * string fields and broadcast as a StoreListEvent on the default EventBus each time a tab is
 * restyled or a filter is submitted. Fragments post StoreInfoModel totals back, and onEvent writes
 * them into the count labels; a StoreDraftEvent jumps to the fourth page. Every onResume refetches
 * the store level and store status lists that the filter popup offers.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.event.StoreDraftEvent;
import com.zalvetro.crm.http.event.StoreListEvent;
import com.zalvetro.crm.http.model.StoreInfoModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseFragmentActivity;
import com.zalvetro.crm.ui.tab_03_crm.renewal.StoreRenewalActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreAddDialog;
import com.zalvetro.crm.view.MyStoreSelectPopwindow;
import com.zalvetro.crm.view.NoPreloadViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StorefrontActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static StorefrontActivity instance;
    private ImageView mine_ly;
    private RelativeLayout one_rela,two_rela,three_rela,four_rela;
    private TextView one_tv,two_tv,three_tv,four_tv,one_tv_count,two_tv_count,three_tv_count,four_tv_count;
    ImageView search,add_new;
    /**
     * Current filter values, all empty when no filter is set; isEmpty overwrites them from the
     * popup, setTitle empties them for tabs other than the first, and showPop passes them back so
     * the popup reopens with the last choices.
     */
    private String regionIds="", companyIds="", provinceCodes="", projects="", chainFlags="", cooperateDurations="", outputValues="",
            storeNames="", saleNames="", marktNames="", storeStatusValues="", storeIntroduces="", introNames="", isOwns="";
    FragmentManager fragmentManager;
    ArrayList<Fragment> fragments;
    MyStoreSelectPopwindow popwindow;
    /**
     * True when the last submitted filter had at least one non-empty value; it is sent only by the
     * direct post in isEmpty, never by setTitle.
     */
    boolean flag = false;

    /**
     * Store levels for the popup; onResume resets it to a single leading entry with id 0, and the
     * level response appends the server entries after it.
     */
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    /**
     * Store statuses for the popup; replaced by a leading id-0 entry plus the server list only
     * when the server returns at least one status, otherwise it keeps its previous contents, which
     * are empty before the first success.
     */
    List<StoreStatusResp> storeStatusList = new ArrayList<>();
    /**
     * Set from the popup's isSeTitle flag; while true, restyling the first tab forwards true as
     * the event flag and onEvent updates only the first count label.
     */
    boolean isSelect = false;
    private NoPreloadViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storefront);
        // Paired with unregister in onDestroy; from here on onEvent receives the totals the
        // fragments post after each fetch.
        EventBus.getDefault().register(this);
        // getInstance returns the most recently created StorefrontActivity until it is destroyed,
        // and is null before the first onCreate.
        instance = this;
        fragmentManager = getSupportFragmentManager();

        mine_ly = (ImageView) findViewById(R.id.back_ly);

        one_tv = (TextView)findViewById(R.id.one_tv);
        two_tv = (TextView)findViewById(R.id.two_tv);
        three_tv = (TextView)findViewById(R.id.three_tv);
        four_tv = (TextView)findViewById(R.id.four_tv);
        one_rela = (RelativeLayout)findViewById(R.id.rela_storeFont_one);
        two_rela = (RelativeLayout)findViewById(R.id.rela_storeFont_two);
        three_rela = (RelativeLayout)findViewById(R.id.rela_storeFont_three);
        four_rela = (RelativeLayout)findViewById(R.id.rela_storeFont_four);

        one_tv_count = (TextView)findViewById(R.id.one_tv_count);
        two_tv_count = (TextView)findViewById(R.id.two_tv_count);
        three_tv_count = (TextView)findViewById(R.id.three_tv_count);
        four_tv_count = (TextView)findViewById(R.id.four_tv_count);

        search = (ImageView)findViewById(R.id.search) ;
        add_new = (ImageView)findViewById(R.id.add_new) ;
        mViewPager = (NoPreloadViewPager) findViewById(R.id.containerd);
        one_rela.setOnClickListener(this);
        two_rela.setOnClickListener(this);
        three_rela.setOnClickListener(this);
        four_rela.setOnClickListener(this);
        mine_ly.setOnClickListener(this);
        search.setOnClickListener(this);
        add_new.setOnClickListener(this);
        // Must run after every view is bound, because initData reaches updateTitle and setTitle,
        // which touch all tab labels.
        initData();
    }

    public static StorefrontActivity getInstance() {
        return instance;
    }

    private void initData() {

        // Page order fixes the index mapping used everywhere else: positions 0 to 3 match
        // rela_storeFont_one to four, one_tv to four_tv, and the ids "0" to "3" in setTitle.
        fragments = new ArrayList<Fragment>();
        fragments.add(new CooperationFragment());
        fragments.add(new ToExamineFragment());
        fragments.add(new RejectFragment());
        fragments.add(new PerservationFragment());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);

        mViewPager.setCurrentItem(0);
        // The page listener is installed only afterwards by intIndicator, so the first tab styling
        // and the first StoreListEvent come from this explicit call.
        updateTitle();
        intIndicator();

    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing before adding the id-0 entry stops repeated resumes from stacking duplicates;
        // server levels arrive asynchronously, so a popup opened before the reply lists only that
        // first entry.
        levelList.clear();
        levelList.add(new StorefrontLevelModel(0, "全部", "", "", "", 0, 0, 0, "", "", "", "", ""));

        getFindStorefrontInfoAllType();
        getType();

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
     * Derives the tab state from the pager's current page: marks the matching label selected and
     * restyles through setTitle, which also posts the filter event. Called from initData and from
     * every onPageSelected.
     */
    private void updateTitle() {
        int item = mViewPager.getCurrentItem();
        one_tv.setSelected(item == 0);
        two_tv.setSelected(item == 1);
        three_tv.setSelected(item == 2);
        four_tv.setSelected(item == 3);
        if (item == 0) {
            setTitle("0");
        } else if (item == 1) {
            setTitle("1");
        } else if (item == 2) {
            setTitle("2");
        } else if (item == 3) {
            setTitle("3");
        }
    }
    @Override
    public void onClick(View v) {
        // Tab clicks restyle first and then change the page; if the pager reports the change,
        // onPageSelected runs updateTitle, so setTitle and its StoreListEvent post run again for
        // the same tab.
        switch (v.getId()){
            case R.id.back_ly:
                finish();
                break;
            case R.id.rela_storeFont_one:
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rela_storeFont_two:
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rela_storeFont_three:
                setTitle("2");
                mViewPager.setCurrentItem(2);
                break;
            case R.id.rela_storeFont_four:
                setTitle("3");
                mViewPager.setCurrentItem(3);
                break;

            case R.id.search:
                // The double-click check, keyed by the search id, stops a rapid second tap from
                // opening another popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.search)) {
                    showPop();
                }
                break;
            case R.id.add_new:
                // A new dialog is built on each tap; choices 1 to 3 dismiss it after acting, while
                // any other index leaves it open.
                MyStoreAddDialog dialog = new MyStoreAddDialog(this);
                dialog.show();
                dialog.setClicklistener(new MyStoreAddDialog.ClickListenerInterface() {
                    @Override
                    public void onTextClick(int index) {
                        switch (index) {
                            case 1:
                                startActivity(new Intent(StorefrontActivity.this, CooperativeInformationRecordActivity.class)
                                        .putExtra("id", ""));
                                dialog.dismiss();
                                break;
                            case 2:
                                startActivity(new Intent(StorefrontActivity.this, SelectChainStoreActivity.class));
                                dialog.dismiss();
                                break;
                            case 3:
                                // Only a stored userType of "1" opens the renewal screen; any
                                // other value, including the default when nothing is saved, shows
                                // the no_access toast.
                                if (SPUtil.getString("userType", "").equals("1")) {
                                startActivity(new Intent(StorefrontActivity.this, StoreRenewalActivity.class));
                                } else {
                                    ToastUtil.showToast(StorefrontActivity.this, getResources().getString(R.string.no_access));
                                }
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;

        }
    }
    private void intIndicator() {
        // Only onPageSelected acts, so swipes and programmatic page changes both end in
        // updateTitle, keeping tab styling and the filter event in step with the visible page.
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Overloads Activity.setTitle(CharSequence); string literal arguments bind to this String
     * version, so it restyles the four tabs instead of changing the window title. An id outside
     * "0" to "3" restyles nothing but still takes the else branch, which empties the filter.
     */
    private void setTitle(String id) {
        // Only the first tab keeps the current filter; the other tabs clear it
        boolean fl;
        if ("0".equals(id)) {
            one_tv.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#666666"));
            four_tv.setTextColor(Color.parseColor("#666666"));

            one_tv_count.setTextColor(Color.parseColor("#A72126"));
            two_tv_count.setTextColor(Color.parseColor("#999999"));
            three_tv_count.setTextColor(Color.parseColor("#999999"));
            four_tv_count.setTextColor(Color.parseColor("#999999"));
            StringUtil.setTvDrawableTop(this, one_tv, R.drawable.img_coo);
            StringUtil.setTvDrawableTop(this, two_tv, R.drawable.img_check_normal);
            StringUtil.setTvDrawableTop(this, three_tv, R.drawable.img_back_normal);
            StringUtil.setTvDrawableTop(this, four_tv, R.drawable.img_local_normal);

            // The first tab forwards isSelect as the event flag rather than the field flag.
            fl = isSelect;
        } else {
            if ("1".equals(id)) {
                two_tv.setTextColor(Color.parseColor("#333333"));
                one_tv.setTextColor(Color.parseColor("#666666"));
                three_tv.setTextColor(Color.parseColor("#666666"));
                four_tv.setTextColor(Color.parseColor("#666666"));

                two_tv_count.setTextColor(Color.parseColor("#A72126"));
                one_tv_count.setTextColor(Color.parseColor("#999999"));
                three_tv_count.setTextColor(Color.parseColor("#999999"));
                four_tv_count.setTextColor(Color.parseColor("#999999"));
                StringUtil.setTvDrawableTop(this, one_tv, R.drawable.img_coo_normal);
                StringUtil.setTvDrawableTop(this, two_tv, R.drawable.img_check);
                StringUtil.setTvDrawableTop(this, three_tv, R.drawable.img_back_normal);
                StringUtil.setTvDrawableTop(this, four_tv, R.drawable.img_local_normal);
            } else if ("2".equals(id)) {
                two_tv.setTextColor(Color.parseColor("#666666"));
                one_tv.setTextColor(Color.parseColor("#666666"));
                three_tv.setTextColor(Color.parseColor("#333333"));
                four_tv.setTextColor(Color.parseColor("#666666"));

                two_tv_count.setTextColor(Color.parseColor("#999999"));
                one_tv_count.setTextColor(Color.parseColor("#999999"));
                three_tv_count.setTextColor(Color.parseColor("#A72126"));
                four_tv_count.setTextColor(Color.parseColor("#999999"));
                StringUtil.setTvDrawableTop(this, one_tv, R.drawable.img_coo_normal);
                StringUtil.setTvDrawableTop(this, two_tv, R.drawable.img_check_normal);
                StringUtil.setTvDrawableTop(this, three_tv, R.drawable.img_back);
                StringUtil.setTvDrawableTop(this, four_tv, R.drawable.img_local_normal);
            } else if ("3".equals(id)) {
                two_tv.setTextColor(Color.parseColor("#666666"));
                one_tv.setTextColor(Color.parseColor("#666666"));
                three_tv.setTextColor(Color.parseColor("#666666"));
                four_tv.setTextColor(Color.parseColor("#333333"));

                two_tv_count.setTextColor(Color.parseColor("#999999"));
                one_tv_count.setTextColor(Color.parseColor("#999999"));
                three_tv_count.setTextColor(Color.parseColor("#999999"));
                four_tv_count.setTextColor(Color.parseColor("#A72126"));
                StringUtil.setTvDrawableTop(this, one_tv, R.drawable.img_coo_normal);
                StringUtil.setTvDrawableTop(this, two_tv, R.drawable.img_check_normal);
                StringUtil.setTvDrawableTop(this, three_tv, R.drawable.img_back_normal);
                StringUtil.setTvDrawableTop(this, four_tv, R.drawable.img_local);
            }
            // Because isSelect and every filter value are reset here, returning to the first tab
            // later posts an empty filter with a false flag.
            fl = false;
            isSelect = false;
            storeIntroduces = "";
            regionIds = "";
            companyIds ="";   // 门店公司id
            provinceCodes = ""; // 省份code
            projects="";   // 项目ID
            introNames = ""; // 介绍人
            chainFlags = "";   //是否是连锁
            cooperateDurations = "";  // 合营时长
            outputValues ="";  // 月销售额
            storeNames ="";   //  门店名称
            saleNames ="";
            marktNames ="";
            storeStatusValues = "";
            isOwns = "";
        }
        // Posted on every call, so each tab change, whether from a click, a swipe or a
        // StoreDraftEvent, broadcasts the current filter; marktNames comes before saleNames in
        // this argument order.
        EventBus.getDefault().post(new StoreListEvent(regionIds, companyIds, provinceCodes, projects, chainFlags, cooperateDurations, outputValues,
                storeNames, marktNames, saleNames, fl, storeStatusValues, storeIntroduces, introNames, isOwns));
    }

    /**
     * 获取门店等级集合
     */
    private void getFindStorefrontInfoAllType() {
        // Results are appended to levelList, which onResume has just reset to its single leading
        // entry.
        ExpensePatternApi api = new ExpensePatternApi("storefrontLevel", 2);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> result) {
                if (result.isOk()) {
                    if (result.data != null) {
                        levelList.addAll(result.data);
                    }
                } else if (result.code == Constant.CODE) {
                    Constant.setLoginOut(StorefrontActivity.this, result.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), result.msg);
                }
            }
        });
    }

    /**
     * 获取门店状态集合
     */
    private void getType() {
        GetStoreStatusApi typeApi = new GetStoreStatusApi("storeStatus");
        HttpManager.getInstance().dealHttp(this, typeApi, new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> response) {
                if (response.isOk()) {
                    // A null or empty reply leaves the previous statuses in place instead of
                    // clearing them.
                    if (response.data != null && response.data.size() > 0) {
                        storeStatusList.clear();
                        storeStatusList.add(new StoreStatusResp(0, "全部", "", "", ""));
                        storeStatusList.addAll(response.data);
                    }
                } else if (response.code == Constant.CODE) {
                    Constant.setLoginOut(StorefrontActivity.this, response.msg, StorefrontActivity.this);
                } else {
                    ToastUtil.showToast(StorefrontActivity.this, response.msg);
                }
            }
        });
    }
    @SuppressLint("WrongConstant")
    private void showPop() {
        // A new popup is created on every open and replaces the field; it receives the current
        // filter values and both lookup lists.
        popwindow = new MyStoreSelectPopwindow(this, getApplicationContext(), regionIds, companyIds, provinceCodes,
                projects, chainFlags, cooperateDurations, outputValues, storeNames, saleNames, marktNames, levelList, storeStatusList,
                null, false, "", storeStatusValues, storeIntroduces, introNames, isOwns);
        popwindow.setShowIntroName(true);
        // The anchor is a freshly inflated copy of the layout; placement uses END gravity with a
        // 500 pixel vertical offset.
        popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.storefront, null), Gravity.END, 0, 500);
        // Dims the activity to half opacity; popupDismissListener restores full opacity on any
        // dismissal, including the one isEmpty performs after submit.
        StringUtil.backgroundAlpha(this, 0.5f);//0.0-1.0
        //添加pop窗口关闭事件
        popwindow.setOnDismissListener(new popupDismissListener());
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popwindow.setCallBack(new MyStoreSelectPopwindow.MyPopwindowListener() {
            @Override
            public void btnSubmit(String regionId, String companyId, String provinceCode, String projects,
                                  String chainFlag, String cooperationLong, String outputValue, String storeName,
                                  String saleName, String marktName, String contractEndDate, String status, String introduce,
                                  String introName, boolean isSeTitle, String isMyStore) {
                // isSelect has to be set before isEmpty runs, because the page switch inside
                // isEmpty restyles the first tab and forwards isSelect as its flag.
                isSelect = isSeTitle;
                isEmpty(regionId, companyId, provinceCode, projects,
                        chainFlag, cooperationLong, outputValue, storeName,
                        saleName, marktName, status, introduce, introName, isMyStore);
            }
        });

    }

    /**
     * Applies a submitted filter: stores every value, computes flag, closes the popup and
     * broadcasts. Example: only storeName "A" set gives flag true; all fourteen values empty give
     * flag false.
     */
    private void isEmpty(String regionId, String companyId, String provinceCode, String project,  String chainFlag,
                         String cooperationLong, String outputValue, String storeName, String saleName, String marktName,
                         String status, String introduce, String introName, String isMyStore) {
        storeIntroduces = introduce;
        regionIds = regionId;
        companyIds = companyId;
        provinceCodes = provinceCode;
        projects = project;
        introNames = introName;
        chainFlags = chainFlag;
        cooperateDurations = cooperationLong;
        outputValues = outputValue;
        storeNames = storeName;
        saleNames = saleName;
        marktNames = marktName;
        storeStatusValues = status;
        isOwns = isMyStore;

        // A single non-empty value among the fourteen makes flag true.
        if (StringUtil.isEmpty(regionId)&& StringUtil.isEmpty(companyId)&& StringUtil.isEmpty(provinceCode)&& StringUtil.isEmpty(project)
                 && StringUtil.isEmpty(chainFlag)&& StringUtil.isEmpty(cooperationLong) && StringUtil.isEmpty(outputValue) && StringUtil.isEmpty(storeName)
                  && StringUtil.isEmpty(saleName)  && StringUtil.isEmpty(marktName)  && StringUtil.isEmpty(status) && StringUtil.isEmpty(introduce)
                && StringUtil.isEmpty(introName) && StringUtil.isEmpty(isMyStore)
                ) {
            flag = false;
        } else {
            flag = true;
        }
        // Dismissing fires popupDismissListener, which restores the background alpha.
        popwindow.dismiss();

        // Off the first tab, the filter reaches the fragments indirectly: the page switch runs
        // updateTitle and then setTitle("0"), which posts the stored fields with isSelect as the
        // flag. On the first tab no page change happens, so the event is posted here with flag
        // instead.
        if (mViewPager.getCurrentItem() != 0) {
            mViewPager.setCurrentItem(0);
        } else {
            EventBus.getDefault().post(new StoreListEvent(regionId, companyId, provinceCode, project, chainFlag, cooperationLong, outputValue,
                    storeName, marktName, saleName,flag, status, introduce, introName, isMyStore));
        }
    }

    /**
     * An inner, non-static class, so it can pass the enclosing activity to backgroundAlpha.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(StorefrontActivity.this, 1f);
        }
    }
    /**
     * With greenrobot EventBus, onEvent runs on the posting thread, and its Object parameter lets
     * any event posted to the default bus arrive, including this activity's own StoreListEvents;
     * only the two instanceof branches act.
     */
    public void onEvent(Object event) {
        if (event instanceof StoreInfoModel){
            String cooperation = ((StoreInfoModel) event).getCooperationTotal();   //合营总数
            String pending = ((StoreInfoModel) event).getPendingTotal();   // 待审核总数
            String rejectTotal = ((StoreInfoModel) event).getRejectTotal();   //驳回总数
            String draft = ((StoreInfoModel) event).getDraftTotal();   //保存的总数

            // While isSelect is true, only the first count changes. Example: a reply whose
            // cooperation total is "5" sets one_tv_count to "5" and leaves the other three labels
            // at their last unfiltered values.
            if (isSelect) {
                one_tv_count.setText(cooperation);
            } else {
                one_tv_count.setText(cooperation);
                two_tv_count.setText(pending);
                three_tv_count.setText(rejectTotal);
                four_tv_count.setText(draft);
            }
        }
        if (event instanceof StoreDraftEvent){
            // Restyles and moves to the fourth page; if the pager reports the change,
            // onPageSelected runs setTitle("3") a second time.
            setTitle("3");
            mViewPager.setCurrentItem(3);
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering here stops a destroyed activity from receiving count updates or draft
        // events.
        EventBus.getDefault().unregister(this);
        // The identity check keeps the reference of a newer instance when an older one is
        // destroyed afterwards.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
