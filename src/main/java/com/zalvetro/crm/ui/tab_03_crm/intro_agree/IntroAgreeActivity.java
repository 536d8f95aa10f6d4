/*
 * Hosts two tabs in a ViewPager, HandedAgreeFragment first and UnpaidAgreeFragment second, with
 * two text labels and two underline views acting as the tab strip. The tab highlight is kept in
 * step from two sides. Tapping a label calls setTitle and moves the pager, and swiping fires
 * onPageSelected, which runs updateTitle and so setTitle. While registered with EventBus, between
 * onCreate and onDestroy, ContractEvent and UnContractEvent rewrite the label texts with their
 * counts.
 */
package com.zalvetro.crm.ui.tab_03_crm.intro_agree;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.event.ContractEvent;
import com.zalvetro.crm.http.event.UnContractEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class IntroAgreeActivity extends FragmentActivity {

    @BindView(R.id.containerd)
    ViewPager mViewPager;
    FragmentManager fragmentManager;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_tv)
    TextView twoTv;
    ArrayList<Fragment> fragments;
    @BindView(R.id.one_view)
    View oneView;
    @BindView(R.id.two_view)
    View twoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.contract);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleTextview.setText(getResources().getString(R.string.crm_title_13));
        oneTv.setText(getResources().getString(R.string.introAgree_handed));
        twoTv.setText(getResources().getString(R.string.introAgree_unHanded));
        searchIv.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<Fragment>();
        // Order matters: index 0 must be the handed list and index 1 the unpaid list, matching
        // oneTv, twoTv and the cases in setTitle.
        fragments.add(new HandedAgreeFragment());
        fragments.add(new UnpaidAgreeFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);

        // Sets the first highlight from the pager's current item, which is 0 right after the
        // adapter is set.
        updateTitle();
        intIndicator();
    }


    /**
     * Marks the label of the current page as selected and passes the same index to setTitle. Any
     * index other than 0 or 1 changes no colour or underline.
     */
    private void updateTitle() {
        int current = mViewPager.getCurrentItem();
        oneTv.setSelected(current == 0);
        twoTv.setSelected(current == 1);
        if (current == 0) {
            setTitle(0);
        } else if (current == 1) {
            setTitle(1);
        }
    }

    // 初始化粗游标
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

    /**
     * EventBus calls this method for every posted event because of its onEvent name and Object
     * parameter. Unrelated event types fall through both checks. For example, ContractEvent("7")
     * puts 7 into the handed-label format string.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ContractEvent) {
            ContractEvent event = (ContractEvent) obj;
            oneTv.setText(getString(R.string.introAgree_handed_num, event.getOneNum()));
        } else if (obj instanceof UnContractEvent) {
            UnContractEvent uevent = (UnContractEvent) obj;
            twoTv.setText(getString(R.string.introAgree_unHanded_num, uevent.getTwoNum()));
        }
    }

    /**
     * Overrides Activity.setTitle(int), usually a string resource id, to take a tab index instead.
     * The chosen tab gets a visible underline and dark text, and the other a hidden underline and
     * grey text.
     */
    @Override
    public void setTitle(int flag) {
        switch (flag) {
            case 0:
                oneView.setVisibility(View.VISIBLE);
                twoView.setVisibility(View.INVISIBLE);
                oneTv.setTextColor(Color.parseColor("#333333"));
                twoTv.setTextColor(Color.parseColor("#666666"));
                break;
            case 1:
                oneView.setVisibility(View.INVISIBLE);
                twoView.setVisibility(View.VISIBLE);
                twoTv.setTextColor(Color.parseColor("#333333"));
                oneTv.setTextColor(Color.parseColor("#666666"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Tapping a label sets the highlight at once and then moves the pager; if the page changes,
     * onPageSelected repeats the highlight.
     */
    @OnClick({R.id.back_ly, R.id.one_tv, R.id.two_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.one_tv:
                setTitle(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv:
                setTitle(1);
                mViewPager.setCurrentItem(1);
                break;
        }
    }
}
