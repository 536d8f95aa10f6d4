/*
 * Shows a two-tab pager of in-progress and ended lists and puts each tab's item count in its
 * label. The viewFlag intent extra ("0" or "1") picks the title, the fragment type, the filter
 * popup and the data sent with every count request. Each page change runs updateTitle, which
 * restyles the tabs, clears the filter fields, refetches the counts through getNum and posts an
 * EventBus event carrying the tab index. A filter popup submit stores its values, refetches the
 * counts and posts a filter event tagged with the current tab. A ReadEvent with flag 29 or 4
 * triggers a recount.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityNumApi;
import com.zalvetro.crm.http.event.ActivityEvent;
import com.zalvetro.crm.http.event.FirstEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ActivityNumModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyActivitySelectPopwindow;
import com.zalvetro.crm.view.MyFirstSelectPopwindow;
import com.zalvetro.crm.view.NoPreloadViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Serves as the click listener for the back area, both tab labels, the search area and, when
 * shown, the add area, all dispatched by view id in onClick.
 */
public class DayManagementActivity extends FragmentActivity implements View.OnClickListener {
    private NoPreloadViewPager mViewPager;
    ArrayList<Fragment> fragments;
    FragmentManager fragmentManager;
    RelativeLayout rela_add, rela_searsh;
    LinearLayout mine_ly;
    private TextView one_tv, two_tv;
    private View one_view, two_view;
    MyFirstSelectPopwindow popwindow;
    MyActivitySelectPopwindow activitySelectPopwindow;
    /**
     * Filter values kept for the viewFlag "0" popup; select_time is sent to getNum as the start
     * time.
     */
    String select_storeName = "", select_time = "", isOwn_first = "";
    /**
     * regionId, companyId, marketName and saleName are shared by both popups, while statue is set
     * only by the "0" popup and goes into every getNum request.
     */
    private String viewFlag, regionId = "", companyId = "", marketName = "", saleName = "", techName = "", isOwn = "", activityStartTime = "", activityEndTime = "", name = "", statue = "";
    /**
     * Static, so the value is shared by all instances; here storeId is only read, as an extra for
     * NewActivityActivity.
     */
    public static String storeId = "", storeName = "";
    /**
     * True while the ended tab is selected; the getNum callback uses it to pick which label to
     * update during filtering.
     */
    boolean isEnd = false;
    /**
     * Set by a filter submit and cleared only by the "0" popup's cancel; while true, count
     * responses update just the current tab's label.
     */
    boolean isSelect = false;
    TextView titleTextView;
    /**
     * Stays -1 until the first updateTitle reads the pager position.
     */
    int currentItem = -1;
    /**
     * Static and changed only for userType "3": true on the first tab and false on the second; for
     * other users it keeps its last value.
     */
    public static boolean flag = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stretch);
        // Registered before initData so onEvent can receive ReadEvent; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        // If the extra is missing or is neither "0" nor "1", initData adds no fragments and the
        // adapter gets an empty list.
        viewFlag = getIntent().getStringExtra("viewFlag");
        fragmentManager = getSupportFragmentManager();
        mine_ly = (LinearLayout) findViewById(R.id.back_ly);
        rela_searsh = (RelativeLayout) findViewById(R.id.rela_stretch_search);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        one_view = findViewById(R.id.one_view);
        two_view = findViewById(R.id.two_view);
        rela_add = (RelativeLayout) findViewById(R.id.rela_stretch_add);
        mViewPager = (NoPreloadViewPager) findViewById(R.id.containerd);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        mine_ly.setOnClickListener(this);
        rela_searsh.setOnClickListener(this);
        initData();
    }

    private void initData() {
        fragments = new ArrayList<>();
        one_tv.setText("进行中");
        two_tv.setText("已结束");
        // In this mode the add area is always hidden and unclickable.
        if ("0".equals(viewFlag)) {
            titleTextView.setText("活动培训");
            rela_add.setVisibility(View.GONE);
            rela_add.setOnClickListener(null);
            fragments.add(FirstOrderFragment.getInstance(100));
            fragments.add(FirstOrderFragment.getInstance(101));

        }
        if ("1".equals(viewFlag)) {
            titleTextView.setText("活动管理");
            // This is a substring check, so a userType such as "23" also shows the add area,
            // unlike the exact "3" test in updateTitle.
            if (SPUtil.getString("userType", "").contains("2")) {
                rela_add.setVisibility(View.VISIBLE);
                rela_add.setOnClickListener(this);
            } else {
                rela_add.setVisibility(View.GONE);
                rela_add.setOnClickListener(null);
            }
            fragments.add(DayOfFragment.getInstance(100, 1));
            fragments.add(DayOfFragment.getInstance(101, 1));
        }
        // The fragment list order fixes the tab indices: 0 is in progress and 1 is ended.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setCurrentItem(0);
        // The page listener is attached only afterwards, so this direct call styles the first tab
        // and loads the counts on startup.
        updateTitle();

        intIndicator();
    }

    //标签切换样式更新
    @TargetApi(Build.VERSION_CODES.M)
    private void updateTitle() {
        // Every step below depends on this index, which is 0 or 1 when two fragments are present.
        currentItem = mViewPager.getCurrentItem();
        one_tv.setSelected(currentItem == 0);
        two_tv.setSelected(currentItem == 1);
        if (currentItem == 0) {
            isEnd = false;
            setTitle("0");
            if (SPUtil.getString("userType", "").equals("3")) {
                flag = true;
            }
        } else if (currentItem == 1) {
            isEnd = true;
            setTitle("1");
            if (SPUtil.getString("userType", "").equals("3")) {
                flag = false;
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ly:
                finish();
                break;
            // 以下两个会更新数据
            case R.id.one_tv:
                // Switching pages reaches updateTitle through the listener set in intIndicator,
                // which resets the filters and reloads.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rela_stretch_add:
                if ("0".equals(viewFlag)) {
                    startActivity(new Intent(this, ApplyFirstOrderActivity.class));
                } else {
                    startActivity(new Intent(this, NewActivityActivity.class).putExtra("flag", 3).putExtra("storeId", storeId));
                }
                break;
            case R.id.rela_stretch_search:
                // The double-click guard stops a second popup from being stacked on the first.
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_stretch_search)) {
                    if ("0".equals(viewFlag)) {
                        // A new popup is built each time and prefilled with the current filter
                        // values, so the last selection reappears.
                        popwindow = new MyFirstSelectPopwindow(this, getApplicationContext(), select_storeName, select_time, isOwn_first, regionId, companyId, statue, marketName, saleName);
                        popwindow.showAtLocation(getLayoutInflater().
                                inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                        // Dims the window; popupDismissListener restores it on any dismissal.
                        StringUtil.backgroundAlpha(this, 0.5f); //设置半透明度
                        popwindow.setOnDismissListener(new popupDismissListener());
                        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        popwindow.setCallBack(new MyFirstSelectPopwindow.MyPopwindowListener() {
                            @Override
                            public void btnSubmit(String sName, String cTime, String isOwn_f, String region, String company, String statu, String market, String sale) {
                                isSelect = true;
                                isEmpty(sName, cTime, isOwn_f, region, company, statu, market, sale);
                            }

                            @Override
                            public void btnCancel() {
                                isSelect = false;
                                // Cancel clears every "0" filter field through isEmpty, which
                                // still refetches the counts and posts an empty filter event.
                                isEmpty("", "", "", "", "", "", "", "");
                            }
                        });
                    } else {
                        activitySelectPopwindow = new MyActivitySelectPopwindow(this, getApplicationContext(), regionId, companyId, name, marketName, saleName, techName, isOwn, activityStartTime, activityEndTime);
                        activitySelectPopwindow.showAtLocation(getLayoutInflater().
                                inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                        StringUtil.backgroundAlpha(this, 0.5f); //设置半透明度
                        activitySelectPopwindow.setOnDismissListener(new popupDismissListener());
                        activitySelectPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        activitySelectPopwindow.setCallBack(new MyActivitySelectPopwindow.MyPopwindowListener() {
                            @Override
                            public void btnSubmit(String regionId, String companyId, String sName, String marketName, String saleName, String techName, String isOwn, String startTime, String endTime) {
                                isEmpty_activity(regionId, companyId, sName, marketName, saleName, techName, isOwn, startTime, endTime);
                            }

                        });
                    }

                }
                break;
        }
    }

    /**
     * Stores the "0" popup's choices and dismisses it. It refetches the counts using select_time
     * as the start and activityEndTime, which this popup does not set, as the end. It then posts a
     * FirstEvent tagged with currentItem as "0" or "1".
     */
    private void isEmpty(String sName, String cTime, String isOwn_f, String region, String company, String statu, String market, String sale) {
        select_storeName = sName;
        select_time = cTime;
        isOwn_first = isOwn_f;
        regionId = region;
        companyId = company;
        statue = statu;
        marketName = market;
        saleName = sale;
        popwindow.dismiss();
        getNum(regionId, companyId, marketName, saleName, techName, isOwn_first, select_time, activityEndTime, select_storeName);
        EventBus.getDefault().post(new FirstEvent(currentItem + "", select_storeName, select_time, isOwn_first, regionId, companyId, statue, marketName, saleName));
    }

    /**
     * Sets isSelect itself because this popup's callback does not, then stores the values,
     * refetches and posts an ActivityEvent for the current tab.
     */
    private void isEmpty_activity(String regionId, String companyId, String sName, String marketName, String saleName, String techName, String isOwn, String startTime, String endTime) {
        isSelect = true;
        this.regionId = regionId;
        this.companyId = companyId;
        this.name = sName;
        this.marketName = marketName;
        this.saleName = saleName;
        this.techName = techName;
        this.isOwn = isOwn;
        this.activityStartTime = startTime;
        this.activityEndTime = endTime;
        activitySelectPopwindow.dismiss();
        getNum(regionId, companyId, marketName, saleName, techName, isOwn, activityStartTime, activityEndTime, name);
        EventBus.getDefault().post(new ActivityEvent(currentItem + "", this.name, regionId, companyId, marketName, saleName, techName, isOwn, activityStartTime, activityEndTime));
    }

    /**
     * Runs on every dismissal, including the dismiss() calls after a submit, so the window dimming
     * is always undone.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener
    {
        @Override
        public void onDismiss()
        {
            StringUtil.backgroundAlpha(DayManagementActivity.this, 1f); //恢复亮度
        }
    }

    /**
     * 上部title变化
     *
     * @param num 0 进行中；1 已结束
     */
    private void setTitle(String num) {
        // Marks the chosen tab with its underline and the darker text colour.
        if ("0".equals(num)) {
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            one_tv.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(num)) {
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
            two_tv.setTextColor(Color.parseColor("#333333"));
            one_tv.setTextColor(Color.parseColor("#666666"));
        }
        // Filters reset on every tab change, but statue, isOwn_first and isSelect are kept, so a
        // later count refresh still sends statue and may update only one label.
        regionId = "";
        companyId = "";
        marketName = "";
        techName = "";
        saleName = "";
        isOwn = "";
        activityStartTime = "";
        activityEndTime = "";
        name = "";
        select_storeName = "";
        select_time = "";
        getNum(regionId, companyId, marketName, saleName, techName, isOwn, select_time, activityEndTime, select_storeName);
        if ("0".equals(viewFlag)) {
            // This shorter FirstEvent form passes isOwn, which was just cleared, and not
            // isOwn_first.
            EventBus.getDefault().post(new FirstEvent(num, select_storeName, select_time, isOwn));
        } else {
            EventBus.getDefault().post(new ActivityEvent(num, name, regionId, companyId, marketName, saleName, techName, isOwn, activityStartTime, activityEndTime));
        }
    }

    private void intIndicator() {
        // Only onPageSelected acts, so a tab switch is handled once, when the new page is
        // selected.
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Under EventBus's onEvent naming, an Object parameter receives every event posted while
     * registered, including this activity's own FirstEvent and ActivityEvent, which are ignored
     * here.
     */
    public void onEvent(Object o) {
        if (o instanceof ReadEvent) {
            int falg = ((ReadEvent) o).getFalg();
            // Flags 29 and 4 both recount with the "1" popup's fields (name, activityStartTime),
            // not the "0" popup's select_ fields.
            if (falg == 29) {
                getNum(regionId, companyId, marketName, saleName, techName, isOwn, activityStartTime, activityEndTime, name);
            } else if (falg == 4) {
                getNum(regionId, companyId, marketName, saleName, techName, isOwn, activityStartTime, activityEndTime, name);
            }
        }
    }

    private void getNum(String regionId, String companyId, String markedName, String saleName, String skillName, String isOwn, String activityStartTime, String activityEndTime, String storeName) {
        // viewFlag and the statue field go into every request along with the given filters.
        ActivityNumApi api = new ActivityNumApi(viewFlag, regionId, companyId, markedName, saleName, skillName, isOwn, activityStartTime, activityEndTime, storeName, statue);
        HttpManager.getInstance().dealHttp(DayManagementActivity.this, api, new OnNextListener<HttpResp<ActivityNumModel>>() {
            @Override
            public void onNext(HttpResp<ActivityNumModel> httpResp) {
                if (httpResp.isOk()) {
                    // A successful response with no data leaves the labels unchanged.
                    if (httpResp.data == null) {
                        return;
                    }
                    // For example, filtering on the ended tab with endCount 7 sets only "已结束(7)"
                    // and leaves the in-progress label's earlier count.
                    if (isSelect) {  //筛选时只显示对应tab的数量
                        if (isEnd) {
                            two_tv.setText("已结束(" + httpResp.data.endCount + ")");
                        } else {
                            one_tv.setText("进行中(" + httpResp.data.startCount + ")");
                        }
                    } else {
                        one_tv.setText("进行中(" + httpResp.data.startCount + ")");
                        two_tv.setText("已结束(" + httpResp.data.endCount + ")");
                    }

                } else {
                    // A response code equal to Constant.CODE goes to the logout handler; any other
                    // failure only shows the server message as a toast.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DayManagementActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                // Errors are left to the default listener handling; the labels keep their previous
                // text.
                super.onError(ex);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate, after which onEvent receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
