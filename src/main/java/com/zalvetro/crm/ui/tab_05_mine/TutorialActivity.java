/*
 * Hosts two pages in a ViewPager: TextCourseFragment at index 0 and VideoTutorialsFragment at
 * index 1. Two title TextViews with underline views serve as the tab indicator. Tapping a title
 * restyles both tabs and moves the pager, while swiping triggers onPageSelected, which calls
 * updateTitle to restyle from the current item. The back row finishes the activity, and initData
 * runs last in onCreate because it uses the pager and title views found before it.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;

import java.util.ArrayList;

public class TutorialActivity extends FragmentActivity implements View.OnClickListener {
    ArrayList<Fragment> fragments;
    private ViewPager mViewPager;
    FragmentManager fragmentManager;
    LinearLayout mine_ly;
    private TextView one_tv;
    private TextView two_tv;
    private View one_view;
    private View two_view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);
        fragmentManager = getSupportFragmentManager();
        // The field named mine_ly actually holds the back_ly view, which is why onClick finishes
        // the activity on R.id.back_ly.
        mine_ly = (LinearLayout) findViewById(R.id.back_ly);
        one_tv = ((TextView) findViewById(R.id.one_tv));
        two_tv = ((TextView) findViewById(R.id.two_tv));
        one_view = (findViewById(R.id.one_view));
        two_view = (findViewById(R.id.two_view));
        mViewPager = ((ViewPager) findViewById(R.id.containerd));
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        mine_ly.setOnClickListener(this);
        initData();
    }


    private void initData() {
        // The order of this list sets the page indexes that updateTitle and onClick rely on: text
        // courses at 0, videos at 1.
        fragments = new ArrayList<Fragment>();
        fragments.add(new TextCourseFragment());
        fragments.add(new VideoTutorialsFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // The initial styling is applied directly, since the page listener is only added
        // afterwards and would not fire for the starting page.
        updateTitle();
        intIndicator();
    }

    private void updateTitle() {
        int index = mViewPager.getCurrentItem();
        // Besides the selected state, the active tab gets text_color_33 and the backcolor
        // underline, and the inactive one gets text_color_66 and segmenting_line. Only indexes 0
        // and 1 are styled, so any other index leaves the colors unchanged.
        one_tv.setSelected(index == 0);
        two_tv.setSelected(index == 1);

        if (index == 0) {
            one_tv.setTextColor(getResources().getColor(R.color.text_color_33));
            one_view.setBackgroundColor(getResources().getColor(R.color.backcolor));

            two_tv.setTextColor(getResources().getColor(R.color.text_color_66));
            two_view.setBackgroundColor(getResources().getColor(R.color.segmenting_line));
        } else if (index == 1) {
            two_tv.setTextColor(getResources().getColor(R.color.text_color_33));
            two_view.setBackgroundColor(getResources().getColor(R.color.backcolor));

            one_tv.setTextColor(getResources().getColor(R.color.text_color_66));
            one_view.setBackgroundColor(getResources().getColor(R.color.segmenting_line));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.one_tv:
                // This styling mirrors updateTitle for index 0. If the pager actually changes
                // page, onPageSelected reapplies the same styling afterwards.
                one_tv.setTextColor(getResources().getColor(R.color.text_color_33));
                one_view.setBackgroundColor(getResources().getColor(R.color.backcolor));
                two_tv.setTextColor(getResources().getColor(R.color.text_color_66));
                two_view.setBackgroundColor(getResources().getColor(R.color.segmenting_line));
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv:
                two_tv.setTextColor(getResources().getColor(R.color.text_color_33));
                two_view.setBackgroundColor(getResources().getColor(R.color.backcolor));
                one_tv.setTextColor(getResources().getColor(R.color.text_color_66));
                one_view.setBackgroundColor(getResources().getColor(R.color.segmenting_line));
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    private void intIndicator() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters for the indicator; scroll progress and state changes
                // are ignored.
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
