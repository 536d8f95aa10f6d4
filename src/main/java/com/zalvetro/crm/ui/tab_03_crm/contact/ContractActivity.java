/*
 * Hosts two contract lists in a swipeable pager: handed-back contracts on page 0 and
 * not-handed-back contracts on page 1, with a tab label above each. Tapping a label and swiping a
 * page both end in the same highlight logic. updateTitle reads the pager's current item and passes
 * "0" or "1" to the private setTitle, which shows one underline and darkens one label. The
 * activity stays registered on the default EventBus from onCreate to onDestroy, so count events
 * can rewrite the label texts. The back icon closes the screen and the search icon opens
 * ContractSearchAvtivity.
 */
package com.zalvetro.crm.ui.tab_03_crm.contact;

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
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.event.ContractEvent;
import com.zalvetro.crm.http.event.UnContractEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ContractActivity extends FragmentActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    ArrayList<Fragment> fragments;
    FragmentManager fragmentManager;

    TextView one_tv;
    TextView two_tv;
    View one_view;
    View two_view;
    ImageView mine_ly;
    ImageView search_iv;
    TextView titleTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy unregisters, and while it lasts every object posted
        // to the default bus reaches onEvent.
        EventBus.getDefault().register(this);
        setContentView(R.layout.contract);
        fragmentManager = getSupportFragmentManager();
        mine_ly = (ImageView) findViewById(R.id.back_ly);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        one_view = findViewById(R.id.one_view);
        two_view = findViewById(R.id.two_view);
        search_iv = (ImageView) findViewById(R.id.search_iv);
        mViewPager = (ViewPager) findViewById(R.id.containerd);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        mine_ly.setOnClickListener(this);
        search_iv.setOnClickListener(this);
        initData();
    }

    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(new HandedContractFragment());
        fragments.add(new UnpaidContractFragment());
        // The list order fixes the page indexes that updateTitle and onClick rely on: index 0 is
        // the handed-back fragment and index 1 is the other one.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // Called once here so the first page's label and underline are highlighted before any
        // swipe. Adding a page listener does not fire onPageSelected for the page already showing.
        updateTitle();
        intIndicator();
    }

    private void updateTitle() {
        int item = mViewPager.getCurrentItem();
        // Both the selected state and the colour and underline from setTitle follow the page, so a
        // label looks right even when a swipe, not a tap, changed the page.
        one_tv.setSelected(item == 0);
        two_tv.setSelected(item == 1);
        if (item == 0) {
            setTitle("0");
        } else if (item == 1) {
            setTitle("1");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.one_tv://已交回
                // The highlight is applied at once. setCurrentItem then fires onPageSelected when
                // the page actually changes, which runs updateTitle and repeats the same
                // highlight.
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv://未交回
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
            case R.id.search_iv://搜索
                startActivity(new Intent(ContractActivity.this, ContractSearchAvtivity.class));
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
                // Keeps the tabs in step with swipes; only the final selected position matters, so
                // the scroll callbacks are left empty.
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only the two count events are handled and any other posted object is ignored. Example: a
     * ContractEvent carrying "3" sets the first label to 已交回合同(3), and an UnContractEvent does the
     * same for the second label through getTwoNum.
     */
    public void onEvent(Object obj) {

        if (obj instanceof ContractEvent) {
            ContractEvent contractEvent = (ContractEvent) obj;
            one_tv.setText("已交回合同(" + contractEvent.getOneNum() + ")");

        } else if (obj instanceof UnContractEvent) {
            UnContractEvent unContractEvent = (UnContractEvent) obj;
            two_tv.setText("未交回合同(" + unContractEvent.getTwoNum() + ")");
        }

    }


    /**
     * This String overload is more specific than Activity.setTitle(CharSequence), so calls with
     * "0" or "1" land here and never change the window title. Any other value changes nothing.
     */
    private void setTitle(String type) {

        if ("0".equals(type)) {//已交回合同
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            one_tv.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(type)) {//未交回合同
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
            two_tv.setTextColor(Color.parseColor("#333333"));
            one_tv.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no count event reaches the views of an
        // activity being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
