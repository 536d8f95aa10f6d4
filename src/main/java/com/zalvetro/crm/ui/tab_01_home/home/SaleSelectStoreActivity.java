/*
 * Hosts a two-tab ViewPager for picking a store: the first page is a ShopFrontFragment, the second
 * a ShopVisitActivityFragment built from the "startTime" intent extra. Tapping a tab label, or
 * swiping, changes the page. Every page change runs updateTitle, which calls setTitle to show the
 * underline of the chosen tab and darken its label. The activity registers with the default
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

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

    ImageView back;
    TextView one_tv;
    TextView two_tv;
    View one_view;
    View two_view;
    ArrayList<Fragment> fragments;
    private ViewPager mViewPager;
    FragmentManager fragmentManager;
    /**
     * The "" default is replaced in onCreate by the intent extra, which is null when the caller
     * did not supply "startTime".
     */
    String startTime="";

    /**
     * Holds the most recently created instance. It is set in onCreate and cleared when that
     * instance is destroyed.
     */
    public static SaleSelectStoreActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before the layout is set, so code reading instance can see a screen whose
        // views are not yet found.
        instance=this;
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_sale_select_store);

        fragmentManager=getSupportFragmentManager();
        back=(ImageView)findViewById(R.id.img_selaSelectStore_back);
        one_tv=(TextView)findViewById(R.id.one_tv);
        two_tv=(TextView)findViewById(R.id.two_tv);
        one_view=findViewById(R.id.one_view);
        two_view=findViewById(R.id.two_view);
        mViewPager=(ViewPager)findViewById(R.id.containerd);
        // Must be read before initData, because the second fragment is created from this value.
        startTime=getIntent().getStringExtra("startTime");


        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        back.setOnClickListener(this);

        initData();

    }

    /**
     * The pages are created in tab order; positions 0 and 1 here match the checks in updateTitle
     * and onClick.
     */
    private void initData() {
        fragments=new ArrayList<Fragment>();
        fragments.add(new ShopFrontFragment());
        fragments.add(ShopVisitActivityFragment.getInstance(startTime));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // Runs before the page listener is attached, so the first screen (position 0) gets its tab
        // styling directly.
        updateTitle();
        intIndicator();
    }

    /**
     * Keeps the selected state and the underline/colour styling in step with the ViewPager's
     * current page; a position other than 0 or 1 changes neither label's styling.
     */
    private void updateTitle() {
        int selectedPosition = mViewPager.getCurrentItem();
        one_tv.setSelected(selectedPosition == 0);
        two_tv.setSelected(selectedPosition == 1);
        if (selectedPosition == 0) {
            setTitle("0");
        } else if (selectedPosition == 1) {
            setTitle("1");
        }
    }

    /**
     * For a tab tap, the styling is applied at once; if the page actually changes, onPageSelected
     * then reapplies the same styling through updateTitle.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_selaSelectStore_back:
                finish();
                break;
            case R.id.one_tv:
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
        // Only onPageSelected does work; scroll progress and scroll-state changes are ignored.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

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
     * Receives any object posted on the default EventBus while this activity is registered, and
     * does nothing with it.
     */
    public void onEvent(Object obj) {

    }

    /**
     * Calls with a String literal resolve to this overload rather than
     * Activity.setTitle(CharSequence), so the window title is never changed. "0" shows the first
     * underline and gives the first label the darker #333333, with the other label set to #666666;
     * "1" does the reverse; any other value changes nothing.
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
        // Cleared only when it still points at this activity, so a newer instance created earlier
        // is not wiped out.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();

    }


}
