/*
 * Hosts a two-page ViewPager and two tab labels. The first page is a ShopFrontFragment, and the
 * second is built from the startTime intent extra. Tapping a tab restyles the tabs at once through
 * setTitle and moves the pager. Swiping reaches the same styling through the page change listener
 * and updateTitle. The activity is registered with EventBus from onCreate to onDestroy, and for
 * the same span it is exposed through the static instance field.
 */
package com.zalvetro.crm.ui.tab_01_home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SaleSelectStoreActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate, so it refers to the most recently created instance until that
     * instance is destroyed.
     */
    public static SaleSelectStoreActivity instance = null;
    ImageView back;
    TextView one_tv, two_tv;
    FragmentManager fragmentManager;
    ArrayList<Fragment> fragments;
    private ViewPager mViewPager;
    View one_view, two_view;
    /**
     * Overwritten in onCreate by the intent extra, which is null if the extra was not supplied;
     * that value goes to the second fragment as it is.
     */
    String startTime = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Greenrobot EventBus 2 needs at least one public onEvent method to register a subscriber;
        // the empty onEvent below provides it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_sale_select_store);
        fragmentManager = getSupportFragmentManager();
        back = (ImageView) findViewById(R.id.img_selaSelectStore_back);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        one_view = (View) findViewById(R.id.one_view);
        two_view = (View) findViewById(R.id.two_view);
        mViewPager = (ViewPager) findViewById(R.id.containerd);
        startTime = getIntent().getStringExtra("startTime");
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        back.setOnClickListener(this);
        initData();
    }

    private void initData() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new ShopFrontFragment());
        // The order of pages fixes what positions 0 and 1 mean in updateTitle, onClick and
        // setTitle.
        fragments.add(ShopVisitActivityFragment.getInstance(startTime));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        updateTitle(); // onPageSelected不会在初始化的时候被调用
        intIndicator();
    }

    private void updateTitle() {
        int currentItem = mViewPager.getCurrentItem();
        // Only positions 0 and 1 are handled; a third page would leave both tabs unselected and
        // the indicator unchanged.
        one_tv.setSelected(currentItem == 0);
        two_tv.setSelected(currentItem == 1);
        if (currentItem == 0) {
            setTitle("0");
        } else if (currentItem == 1) {
            setTitle("1");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_selaSelectStore_back:
                finish();
                break;
            case R.id.one_tv:
                // Styles the tab before the page moves. If the page actually changes,
                // setCurrentItem then fires onPageSelected, which styles it again through
                // updateTitle.
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv:
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    private void intIndicator() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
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

    public void onEvent(Object msg) {
    }

    /**
     * Only "0" and "1" have any effect; other strings leave the indicators and colours as they
     * were. The active tab shows its indicator view and gets #333333, and the other tab gets
     * #666666.
     */
    private void setTitle(String num) {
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
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cleared only while it still points at this activity, so destroying an older instance
        // after a newer one was created keeps the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
