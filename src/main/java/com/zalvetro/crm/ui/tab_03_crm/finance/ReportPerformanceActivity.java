/*
 * Shows a three-page pager with AuditedFragment, InAuditFragment and FinanceRejectFragment, and
 * keeps the three tab labels and their underline views in step with the page that is shown. Tab
 * taps and swipes both go through the pager, and its page listener calls updateTitle, which
 * restyles the tabs. The search button opens a filter popup. On submit, isEmpty posts the four
 * filter values on EventBus as a different event type for each page, so only the visible list
 * applies them. A ReadEvent with flag 44 from elsewhere jumps to the third page.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.event.AchievementEvent;
import com.zalvetro.crm.http.event.FinanceRejectEvent;
import com.zalvetro.crm.http.event.InAuditEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.AchievementPopwindow;
import com.zalvetro.crm.view.NoPreloadViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 报备的页面
 */
public class ReportPerformanceActivity extends FragmentActivity implements View.OnClickListener {
    private static ReportPerformanceActivity instance;
    FragmentManager fragmentManager;
    AchievementPopwindow popwindow;
    private TextView one_tv, two_tv, three_tv;
    private View one_view, two_view, three_view;
    private ImageView mine_ly, search, add_new;
    private NoPreloadViewPager mViewPager;
    /**
     * The last values submitted from the filter popup. They start empty and are overwritten on
     * every submit, even when the new values are empty.
     */
    private String dmName = "";
    private String dH = "";
    private String sDate = "";
    private String eDate = "";
    /**
     * List order must match the tab order and the page cases in isEmpty: index 0, 1 and 2 map to
     * tabs one, two and three.
     */
    ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_performance);
        // Registering lets onEvent receive posts. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Holds the most recently created activity until it is destroyed. getInstance returns
        // null before the first onCreate and after that activity's onDestroy.
        instance = this;
        fragmentManager = getSupportFragmentManager();
        mine_ly = (ImageView) findViewById(R.id.back_ly);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        search = (ImageView) findViewById(R.id.search);
        add_new = (ImageView) findViewById(R.id.add_new);
        mViewPager = (NoPreloadViewPager) findViewById(R.id.containerd);
        one_view = findViewById(R.id.one_view);
        two_view = findViewById(R.id.two_view);
        three_view = findViewById(R.id.three_view);
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        three_tv.setOnClickListener(this);
        mine_ly.setOnClickListener(this);
        search.setOnClickListener(this);
        add_new.setOnClickListener(this);
        // Runs last because updateTitle reads the tab views found above.
        initData();
    }

    public static ReportPerformanceActivity getInstance() {
        return instance;
    }

    private void initData() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new AuditedFragment());
        fragments.add(new InAuditFragment());
        fragments.add(new FinanceRejectFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setCurrentItem(0);
        // The page listener is not yet installed here, so this direct call styles tab one for the
        // initial page 0.
        updateTitle();
        intIndicator();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void updateTitle() {
        // Sets the selected flag and the styling from the pager position. A position outside 0 to
        // 2 clears all three selected flags and leaves the colours unchanged.
        int currentItem = mViewPager.getCurrentItem();
        one_tv.setSelected(currentItem == 0 ? true : false);
        two_tv.setSelected(currentItem == 1 ? true : false);
        three_tv.setSelected(currentItem == 2 ? true : false);
        if (currentItem == 0) {
            setTitle("0");
        } else if (currentItem == 1) {
            setTitle("1");
        } else if (currentItem == 2) {
            setTitle("2");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                // The click check is keyed by this view id, so a quick second tap does not open a
                // second popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.search)) {
                    showPop();
                }
                break;
            case R.id.add_new:

                startActivity(new Intent(this, SelectiveActivitiesActivity.class));
                break;
            case R.id.back_ly:
                finish();
                break;
            case R.id.one_tv:
                // Styles the tab right away. If the page actually changes, onPageSelected then
                // calls updateTitle, which applies the same styling again.
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv:
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
            case R.id.three_tv:
                setTitle("2");
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    private void intIndicator() {
        /*
        设置页卡切换监听
         */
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
     * Only "0", "1" and "2" are handled, and any other string changes nothing. The chosen tab gets
     * dark text (#333333) and a visible underline, while the others get #666666. INVISIBLE keeps
     * their underline space in the layout.
     */
    private void setTitle(String id) {
        if ("0".equals(id)) {
            one_tv.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#666666"));
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            three_view.setVisibility(View.INVISIBLE);
        } else if ("1".equals(id)) {
            two_tv.setTextColor(Color.parseColor("#333333"));
            one_tv.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#666666"));
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
            three_view.setVisibility(View.INVISIBLE);
        } else if ("2".equals(id)) {
            two_tv.setTextColor(Color.parseColor("#666666"));
            one_tv.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#333333"));
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            three_view.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("WrongConstant")
    private void showPop() {
        // Builds a new popup on each open and stores it in the field, so isEmpty can dismiss the
        // one currently shown.
        popwindow = new AchievementPopwindow(this, this);
        popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.storefront, null), Gravity.END, 0, 500);
        // Dims the activity to half opacity while the popup is open. popupDismissListener puts it
        // back to 1.
        StringUtil.backgroundAlpha(this, (float) 0.5);
        popwindow.setOnDismissListener(new popupDismissListener());
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popwindow.setCallBack(new AchievementPopwindow.MyPopwindowListener() {
            @Override
            public void btnSubmit(String name, String description, String sdate, String edate) {
                isEmpty(name, description, sdate, edate);
            }
        });
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(ReportPerformanceActivity.this, (float) 1);
        }
    }

    /**
     * Stores the submitted values, closes the popup, then picks the event type from the current
     * page. For example, on page 1 an InAuditEvent carries the four values. Empty values are
     * posted the same way as filled ones.
     */
    private void isEmpty(String dmname, String dh, String sdate, String edate) {
        dmName = dmname;
        dH = dh;
        sDate = sdate;
        eDate = edate;
        if (StringUtil.isEmpty(dmName) && StringUtil.isEmpty(dH) &&
                StringUtil.isEmpty(sDate) && StringUtil.isEmpty(eDate)) {

        }
        // Dismissing fires popupDismissListener, which undims the background.
        popwindow.dismiss();
        int itemPage = mViewPager.getCurrentItem();
        switch (itemPage) {
            case 0:
                EventBus.getDefault().post(new AchievementEvent(dmName, dH, sDate, eDate));
                break;
            case 1:
                EventBus.getDefault().post(new InAuditEvent(dmName, dH, sDate, eDate));
                break;
            case 2:
                EventBus.getDefault().post(new FinanceRejectEvent(dmName, dH, sDate, eDate));
                break;
        }
    }

    /**
     * Because the parameter is Object, EventBus delivers every posted event here, including the
     * filter events this activity posts itself. Only a ReadEvent whose getFalg() is 44 is acted
     * on.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent && ((ReadEvent) obj).getFalg() == 44) {
            // Switches to the third page and styles its tab directly, without waiting for the page
            // listener.
            mViewPager.setCurrentItem(2);
            setTitle("2");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the static field only if it still points at this activity. A newer activity that
        // was created before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
