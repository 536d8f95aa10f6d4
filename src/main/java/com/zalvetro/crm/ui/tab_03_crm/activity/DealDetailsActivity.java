/*
 * Shows a two-tab pager of completed and not-completed deals, with two text headers acting as the
 * tabs. Clicking a header styles the headers through setTitle and moves the pager. Every page
 * change, whether from a swipe or a click, runs updateTitle, which sets the headers' selected
 * state and styling from the current page. Both paths use the same "0"/"1" index strings, so
 * setTitle is the one place where the tab appearance changes.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;

import java.util.ArrayList;

public class DealDetailsActivity extends FragmentActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_customerDetails_info)
    TextView tvCustomerDetailsInfo;
    @BindView(R.id.tv_customerDetails_history)
    TextView tvCustomerDetailsHistory;
    @BindView(R.id.line_customerDetails_info)
    View lineCustomerDetailsInfo;
    @BindView(R.id.line_customerDetails_history)
    View lineCustomerDetailsHistory;
    @BindView(R.id.vp_customerDetails)
    ViewPager vpCustomerDetails;

    FragmentAdapter fragmentAdapter;
    /**
     * Page order is fixed: index 0 is CompleteDealFragment and index 1 is NotCompleteDealFragment,
     * matching the "0" and "1" used by setTitle and the header clicks.
     */
    private ArrayList<Fragment> fragments;
    int flag;
    String activityDayId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText(getString(R.string.dealDetails));
        activityDayId = getIntent().getStringExtra("activityDayId");
        fragments = new ArrayList<>();
        fragments.add(new CompleteDealFragment());
        fragments.add(new NotCompleteDealFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpCustomerDetails.setAdapter(fragmentAdapter);
        // Called after the adapter is set, so the initial page 0 styles the first header before
        // any page change happens.
        updateTitle();
        intIndicator();
        tvCustomerDetailsInfo.setText(getString(R.string.completeDeal));
        tvCustomerDetailsHistory.setText(getString(R.string.notCompleteDeal));
    }

    private void updateTitle() {
        // With two pages, the current item is 0 or 1, so exactly one header ends up selected.
        int currentItem = vpCustomerDetails.getCurrentItem();
        tvCustomerDetailsInfo.setSelected(currentItem == 0);
        tvCustomerDetailsHistory.setSelected(currentItem == 1);
        if (currentItem == 0) {
            setTitle("0");
        } else if (currentItem == 1) {
            setTitle("1");
        }
    }

    @OnClick({R.id.title_left_imageview, R.id.tv_customerDetails_history, R.id.tv_customerDetails_info})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_customerDetails_info:
                // Styling is applied at once; setCurrentItem then fires onPageSelected and
                // updateTitle when the page actually changes, which applies the same styling
                // again.
                setTitle("0");
                vpCustomerDetails.setCurrentItem(0);
                break;
            case R.id.tv_customerDetails_history:
                setTitle("1");
                vpCustomerDetails.setCurrentItem(1);
                break;

        }
    }

    /**
     * 设置标题索引
     *
     * @param num1 选项卡索引 "0" 或 "1"
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void setTitle(String num1) {
        // The active header gets a visible underline and text_color_33, while the other gets an
        // invisible underline that still keeps its space, and text_color_66. Any other string
        // leaves the styling unchanged.
        if ("0".equals(num1)) {
            lineCustomerDetailsInfo.setVisibility(View.VISIBLE);
            lineCustomerDetailsHistory.setVisibility(View.INVISIBLE);
            tvCustomerDetailsInfo.setTextColor(getResources().getColor(R.color.text_color_33));
            tvCustomerDetailsHistory.setTextColor(getResources().getColor(R.color.text_color_66));
        } else if ("1".equals(num1)) {
            lineCustomerDetailsInfo.setVisibility(View.INVISIBLE);
            lineCustomerDetailsHistory.setVisibility(View.VISIBLE);
            tvCustomerDetailsInfo.setTextColor(getResources().getColor(R.color.text_color_66));
            tvCustomerDetailsHistory.setTextColor(getResources().getColor(R.color.text_color_33));
        }
    }

    /**
     * 为选项卡绑定监听器
     */
    private void intIndicator() {
        // Only onPageSelected does anything, so the header styling follows the selected page and
        // does not track scroll offsets.
        vpCustomerDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
