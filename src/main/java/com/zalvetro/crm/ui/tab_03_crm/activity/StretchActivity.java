/*
 * Hosts a two-page ViewPager of activity-management fragments, with two tab labels and underline
 * views above it. Which fragments and labels appear depends on the "userType" value in preferences
 * ("1", "2" or "3"). The public static fields carry the store, the view mode and the current
 * page's flag to other classes, and each new instance overwrites them in onCreate. Tab clicks set
 * the pager page. Swipes reach updateTitle through the page listener, which keeps the highlight,
 * the underline and `flag` in step.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.util.SPUtil;

import java.util.ArrayList;

//活动管理伸缩页
public class StretchActivity extends FragmentActivity implements View.OnClickListener {

    private TextView title_textview;
    private TextView one_tv;
    private TextView two_tv;

    private View one_view;
    private View two_view;
    private RelativeLayout rela_add;
    private ViewPager mViewPager;
    ArrayList<Fragment> fragments;
    TextView titleTextView;
    FragmentManager fragmentManager;
    ImageView search_iv;
    LinearLayout mine_ly;
    /**
     * Static and public, so these values outlive the instance and are shared with any class that
     * reads them; flagView is -1 when the extra is missing.
     */
    public static int flagView = -1;
    public static String storeId = "";
    public static String storeName = "";
    /**
     * For user type 3 only, true while page 0 is showing and false on page 1; other types leave it
     * as it was.
     */
    public static boolean flag = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stretch);
        flagView = getIntent().getIntExtra("flagView", -1);
        // Only flagView 0 carries a store. Other modes clear both fields so that values from an
        // earlier instance do not persist in the statics.
        if (flagView == 0) {
            storeId = getIntent().getStringExtra("storeId");
            storeName = getIntent().getStringExtra("storeName");
        } else {
            storeId = "";
            storeName = "";
        }

        fragmentManager = getSupportFragmentManager();

        title_textview = (TextView) findViewById(R.id.title_textview);
        mine_ly = (LinearLayout) findViewById(R.id.back_ly);
        search_iv = (ImageView) findViewById(R.id.search_iv);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);

        one_view = findViewById(R.id.one_view);
        two_view = findViewById(R.id.two_view);

        rela_add = (RelativeLayout) findViewById(R.id.rela_stretch_add);
        mViewPager = (ViewPager) findViewById(R.id.containerd);
        // Refers to the same view as title_textview.
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);

        mine_ly.setOnClickListener(this);
        search_iv.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        title_textview.setText("活动管理");
        fragments = new ArrayList<>();
        // Type "2" gets one fragment set plus the add button and its click handler, and type "1"
        // gets the same fragments without the button. Any other value adds no fragments, so the
        // pager is empty and the tabs keep their layout text.
        if (SPUtil.getString("userType", "").equals("2")) {
            one_tv.setText("一阶");
            two_tv.setText("活动日");
            rela_add.setVisibility(View.VISIBLE);
            rela_add.setOnClickListener(this);
            fragments.add(FirstOrderFragment.getInstance(-1));
            fragments.add(DayOfFragment.getInstance(102, 0));
        } else if (SPUtil.getString("userType", "").equals("3")) {
            rela_add.setVisibility(View.GONE);
            fragments.add(DayOfFragment.getInstance(100, 0));
            fragments.add(DayOfFragment.getInstance(101, 0));
            one_tv.setText("进行中");
            two_tv.setText("已结束");
        } else if (SPUtil.getString("userType", "").equals("1")) {
            rela_add.setVisibility(View.GONE);
            fragments.add(FirstOrderFragment.getInstance(-1));
            fragments.add(DayOfFragment.getInstance(102, 0));
            one_tv.setText("一阶");
            two_tv.setText("活动日");
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // Runs before the listener is attached so the initial tab state matches page 0, because no
        // onPageSelected fires for the first page.
        updateTitle();
        intIndicator();
    }

    @TargetApi(23)
    private void updateTitle() {
        int currentItem = mViewPager.getCurrentItem();
        // Sets the selected state; the colours and underline come from setTitle below.
        one_tv.setSelected(currentItem == 0);
        two_tv.setSelected(currentItem == 1);
        // Example for user type 3: swiping to page 1 gives setTitle("1") and sets flag to false.
        if (currentItem == 0) {
            setTitle("0");
            if (SPUtil.getString("userType", "").equals("3")) {
                flag = true;
            }
        } else if (currentItem == 1) {
            setTitle("1");
            if (SPUtil.getString("userType", "").equals("3")) {
                flag = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.one_tv:
                // Updates the indicator right away, since onPageSelected fires only if the page
                // actually changes.
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rela_stretch_search:
            case R.id.rela_stretch_add:
                // Opens the new-activity screen with the int flag 4 and the current flagView and
                // storeId.
                startActivity(new Intent(StretchActivity.this, NewActivityActivity.class).putExtra("flag", 4).putExtra("flagView", flagView).putExtra("storeId", storeId));
                break;
            case R.id.two_tv:
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * A call with a String argument resolves to this overload, not to Activity.setTitle, so it
     * changes only the tab styling. Values other than "0" and "1" change nothing.
     */
    private void setTitle(String flag) {
        if ("0".equals(flag)) {
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            one_tv.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(flag)) {
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
            two_tv.setTextColor(Color.parseColor("#333333"));
            one_tv.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Only page selection is handled, so swipes and programmatic page changes both end in
     * updateTitle.
     */
    private void intIndicator() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
}
