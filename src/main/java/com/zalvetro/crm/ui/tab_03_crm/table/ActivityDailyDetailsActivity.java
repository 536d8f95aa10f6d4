/*
 * Shows the daily detail screen for one record, whose title and id come from the launching
 * intent's "name" and "id" extras. After the views are bound, initView sets up a three-page
 * ViewPager and its tab headers, then getDetail requests details by id through HttpManager. A
 * successful response fills the storefront text views, replaces the shared user list and posts an
 * ActivitiesDailyEvent on the default EventBus. The page fragments can also read the stored
 * results through the public getters. Header clicks and page swipes both end in setTitle, so the
 * indicator bars and text colours follow the current page.
 */
package com.zalvetro.crm.ui.tab_03_crm.table;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DailyDetailsApi;
import com.zalvetro.crm.http.event.ActivitiesDailyEvent;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Description: 每日详情
 */
public class ActivityDailyDetailsActivity extends FragmentActivity {

    @BindView(R.id.title_left_imageview)
    ImageView titleLeftImageview;
    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.tv_dailyDetails_Date)
    TextView tvDailyDetailsDate;//活动日期
    @BindView(R.id.tv_dailyDetails_activityStore)
    TextView tvDailyDetailsActivityStore;//店名
    @BindView(R.id.tv_dailyDetails_storeFrom)
    TextView tvDailyDetailsStoreFrom;//地区
    @BindView(R.id.tv_dailyDetails_storeFront)
    TextView tvDailyDetailsStoreFront;//店面级别
    @BindView(R.id.tv_dailyDetails_newOrOldStore)
    TextView tvDailyDetailsNewOrOldStore;//新老店
    @BindView(R.id.tv_dailyDetails_activityTime)
    TextView tvDailyDetailsActivityTime;//第几次活动
    @BindView(R.id.tv_dailyDetails_storeStatus)
    TextView tvDailyDetailsStoreStatus;//排店类型


    @BindView(R.id.containerd)
    ViewPager mViewPager;

    //标题选中图片
    @BindView(R.id.one_view)
    View one_view;
    @BindView(R.id.two_view)
    View two_view;
    @BindView(R.id.three_view)
    View three_view;

    //标题
    @BindView(R.id.one_tv)
    TextView one_tv;
    @BindView(R.id.two_tv)
    TextView two_tv;
    @BindView(R.id.three_tv)
    TextView three_tv;

    /**
     * The list order fixes each page index: 0 is PersonnelStatisticsFragment, 1
     * DetailedPerformanceFragment and 2 TeamMembersFragment, matching the one, two and three
     * headers.
     */
    FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments;

    /**
     * Both stay null until a successful response with non-null data arrives, so callers of the
     * getters must handle null before then.
     */
    private DailyDetailsApi.DailyDetailsBean.DailyActivityDetails activityDetails;
    private DailyDetailsApi.DailyDetailsBean.ActivitiesDaily activitiesDaily;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_details);
        // Binding must come before initView, because every @BindView field is null until
        // ButterKnife.bind assigns it.
        ButterKnife.bind(this);
        initView();

    }


    private void initView() {
        // getStringExtra returns null for a missing extra, and both values are used without a
        // check.
        String name = getIntent().getStringExtra("name");
        String id = getIntent().getStringExtra("id");
        titleTextview.setText(name);
        // The pager and adapter are built before the request is sent, so the fragments exist
        // before any response fills in data.
        initData();

        titleLeftImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request runs asynchronously, so the storefront views stay unfilled until onNext
        // runs.
        getDetail(id);
    }

    /**
     * setCurrentItem fires onPageSelected only when the page actually changes, which then runs
     * updateTitle and sets the selected state; clicking the current tab only repeats setTitle.
     */
    @OnClick({R.id.one_tv, R.id.two_tv, R.id.three_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.one_tv:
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

    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(new PersonnelStatisticsFragment());
        fragments.add(new DetailedPerformanceFragment());
        fragments.add(new TeamMembersFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // At this point the current item is 0, so the first header starts out selected without
        // waiting for a page event.
        updateTitle();
        intIndicator();
    }

    /**
     * Reads the pager position and reapplies both the selected state and setTitle. For example, a
     * swipe to page 1 selects two_tv, shows two_view and darkens only two_tv. A position outside 0
     * to 2 clears all selection and leaves the colours unchanged.
     */
    private void updateTitle() {
        int currentItem = mViewPager.getCurrentItem();
        one_tv.setSelected(currentItem == 0);
        two_tv.setSelected(currentItem == 1);
        three_tv.setSelected(currentItem == 2);
        if (currentItem == 0) {
            setTitle("0");
        } else if (currentItem == 1) {
            setTitle("1");
        } else if (currentItem == 2) {
            setTitle("2");
        }
    }

    private void intIndicator() {
        // Only onPageSelected is used, so the headers change once a page settles, not during a
        // drag.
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

    /**
     * Takes the page index as a string, "0" to "2", and shows only the matching indicator view,
     * colouring its header #333333 and the others #666666; any other string changes nothing. A
     * String argument selects this private overload instead of Activity.setTitle(CharSequence), so
     * the window title is not touched.
     */
    private void setTitle(String num) {
        if ("0".equals(num)) {
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            three_view.setVisibility(View.INVISIBLE);
            one_tv.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(num)) {
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
            three_view.setVisibility(View.INVISIBLE);
            one_tv.setTextColor(Color.parseColor("#666666"));
            two_tv.setTextColor(Color.parseColor("#333333"));
            three_tv.setTextColor(Color.parseColor("#666666"));
        } else if ("2".equals(num)) {
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            three_view.setVisibility(View.VISIBLE);
            one_tv.setTextColor(Color.parseColor("#666666"));
            two_tv.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#333333"));
        }
    }


    // 用户list
    private List<DailyDetailsApi.DailyDetailsBean.UserList> list = new ArrayList<>();

    /**
     * 获取详情
     */
    private void getDetail(String id) {
        // On a response, isOk leads to filling the screen, a code equal to Constant.CODE is handed
        // to Constant.setLoginOut, and any other code shows the server message as a toast.
        DailyDetailsApi api = new DailyDetailsApi(id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<DailyDetailsApi.DailyDetailsBean>>() {
            @Override
            public void onNext(HttpResp<DailyDetailsApi.DailyDetailsBean> dailyDetailsBeanHttpResp) {
                if (dailyDetailsBeanHttpResp.isOk()) {
                    // With an OK status but no data, the method returns early and leaves the
                    // screen and stored fields unchanged.
                    if (dailyDetailsBeanHttpResp.data == null) {
                        return;
                    }
                    DailyDetailsApi.DailyDetailsBean mData = dailyDetailsBeanHttpResp.data;
                    activityDetails = mData.activityDay;
                    StorefrontIntroducerModel.StorefrontInfo storefrontInfo = mData.storefrontInfo;
                    activitiesDaily = mData.activitiesDaily;

                    // Texts are built by concatenation, so a start "A" and an end "B" show as
                    // "A至B", and the region and company show as "region-company".
                    tvDailyDetailsActivityStore.setText(storefrontInfo.storeName);
                    tvDailyDetailsDate.setText(storefrontInfo.activityStartDate + "至" + storefrontInfo.activityEndDate);
                    tvDailyDetailsStoreFrom.setText(storefrontInfo.region + "-" + storefrontInfo.company);
                    tvDailyDetailsStoreFront.setText("店面级别：" + storefrontInfo.level);
                    tvDailyDetailsNewOrOldStore.setText("新店老店：" + storefrontInfo.storeCondition);
                    tvDailyDetailsActivityTime.setText("第几次活动：" + storefrontInfo.activitiesNum);
                    tvDailyDetailsStoreStatus.setText("排店类型：" + storefrontInfo.storeType);

                    // The list is cleared and refilled in place, so a reference taken earlier
                    // through getUserList sees the new contents.
                    list.clear();
                    list.addAll(dailyDetailsBeanHttpResp.data.listUserActivitiesDaily);
                    // The event carries the same activityDay and activitiesDaily objects that were
                    // just stored, so listeners and the getters see the same data.
                    EventBus.getDefault().post(new ActivitiesDailyEvent(mData.activityDay, activitiesDaily));

                } else if (dailyDetailsBeanHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ActivityDailyDetailsActivity.this, dailyDetailsBeanHttpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), dailyDetailsBeanHttpResp.msg);
                }
            }

            @Override
            public void onError(HttpException e) {
                // Errors go only to the base listener's handling, and the screen keeps whatever it
                // showed before.
                super.onError(e);
            }
        });
    }


    /**
     * Returns the activity's own list rather than a copy, so changes made by a caller affect what
     * later callers see.
     */
    public List<DailyDetailsApi.DailyDetailsBean.UserList> getUserList() {
        return list;
    }

    public DailyDetailsApi.DailyDetailsBean.ActivitiesDaily getActivitiesDaily() {
        return activitiesDaily;
    }

    public DailyDetailsApi.DailyDetailsBean.DailyActivityDetails getActivityDetails() {
        return activityDetails;
    }
}
