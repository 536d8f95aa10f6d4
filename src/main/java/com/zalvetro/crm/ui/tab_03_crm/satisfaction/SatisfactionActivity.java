/*
 * Shows three survey-status tabs in a swipeable pager and a count for each, fetched from the
 * survey-count API with the current filter values. Tab clicks only move the pager. Page changes
 * reported by its listener run updateTitle, which highlights the tab, clears the filters,
 * re-requests counts through getDate and posts an empty-filter SatisfactionEvent on the default
 * EventBus so subscribed pages reload. The filter popup instead stores new filter values, requests
 * counts and posts an event carrying those values. The isSelect flag, set by the popup callbacks
 * and read by the count response, decides whether only the current tab's count or all three are
 * refreshed.
 */
package com.zalvetro.crm.ui.tab_03_crm.satisfaction;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import com.zalvetro.crm.http.api.FindActivityBySurveyNumApi;
import com.zalvetro.crm.http.event.SatisfactionEvent;
import com.zalvetro.crm.http.model.SatisfactionNumModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.NoPreloadViewPager;
import com.zalvetro.crm.view.SatisfactionSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SatisfactionActivity extends FragmentActivity implements View.OnClickListener {
    LinearLayout mine_ly;
    TextView titleTextView;
    /**
     * Tab views are named out of page order: the one_* views belong to page 0, the three_* views
     * to page 1 and the two_* views to page 2, and onClick, updateTitle, setTitle and the count
     * response all use that mapping.
     */
    private TextView one_tv,two_tv,three_tv;
    private View one_view,two_view,three_view;

    private TextView one_num,two_num,three_num;
    private LinearLayout one_ly, two_ly, three_ly;

    private NoPreloadViewPager mViewPager;

    private RelativeLayout rela_searsh;
    SatisfactionSelectPopwindow popwindow;

    ArrayList<Fragment> fragments;
    FragmentManager fragmentManager;

    /**
     * Current filter values. They prefill the popup, are set on submit, and are reset to empty by
     * setDates on every page change or cancel.
     */
    String regionIds = "";//地区名称
    String companyIds = "";//公司
    String startTimes = "";//开始时间
    String endTimes = "";//结束时间
    String storeNames = "";//名称
    String saleNames = "";//市场名称
    /**
     * Index of the page last read by updateTitle, sent as a string position to getDate so a
     * filtered count lands on the matching tab.
     */
    int currentItem = 0;

    /**
     * True only between a popup submit and the next reset in setDates. While true, a count
     * response updates only the tab for the requested position.
     */
    boolean isSelect = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdatisfaction);
        fragmentManager = getSupportFragmentManager();
        mine_ly = (LinearLayout) findViewById(R.id.back_ly);
        rela_searsh=(RelativeLayout)findViewById(R.id.rela_stretch_search);
        one_tv=(TextView)findViewById(R.id.one_tv);
        three_tv=(TextView)findViewById(R.id.three_tv);
        two_tv=(TextView)findViewById(R.id.two_tv);
        one_ly = (LinearLayout)findViewById(R.id.one_ly);
        three_ly = (LinearLayout)findViewById(R.id.three_ly);
        two_ly = (LinearLayout)findViewById(R.id.two_ly);
        one_num=(TextView)findViewById(R.id.one_num);
        three_num=(TextView)findViewById(R.id.three_num);
        two_num=(TextView)findViewById(R.id.two_num);
        one_view = findViewById(R.id.one_view);
        three_view = findViewById(R.id.three_view);
        two_view = findViewById(R.id.two_view);
        mViewPager = (NoPreloadViewPager) findViewById(R.id.containerd);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_ly.setOnClickListener(this);
        two_ly.setOnClickListener(this);
        mine_ly.setOnClickListener(this);
        three_ly.setOnClickListener(this);
        rela_searsh.setOnClickListener(this);
        initData();
        // By this point initData has already requested counts once, through updateTitle, setTitle
        // and setDates, so startup sends two unfiltered count requests.
        getDate(currentItem+"",regionIds, companyIds, startTimes, endTimes, storeNames, saleNames);
    }



    private void initData() {
        fragments = new ArrayList<>();
        //并在fragment集合中对应的索引处增加该fragment
        fragments.add(new SatisfactionInvestigatedActiviy());
        fragments.add(new SatisfactionInvestigatingActiviy());
        fragments.add(new SatisfactionFeedbackActiviy());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // The page listener is only attached afterwards by intIndicator, so the first highlight
        // and count load for page 0 come from the explicit updateTitle call that follows.
        mViewPager.setCurrentItem(0);
        updateTitle();
        intIndicator(); //初始化底部标示信息
    }
    //对应the viewPager position,设置相应的title
    @TargetApi(Build.VERSION_CODES.M)
    private void updateTitle() {
        // Reads the page from the pager and caches it in currentItem for later count requests from
        // the popup.
        currentItem = mViewPager.getCurrentItem();
        one_tv.setSelected(currentItem == 0);
        three_tv.setSelected(currentItem == 1);
        two_tv.setSelected(currentItem == 2);
        if(currentItem == 0){
            // A String argument binds to the private setTitle(String) below, which is more
            // specific than Activity.setTitle(CharSequence), so the window title is not changed.
            setTitle("0");
        }else if(currentItem == 1){
            setTitle("1");
        }else if(currentItem == 2){
            setTitle("2");
        }
    }
    @Override
    public void onClick(View v) {
        // Tab clicks only set the pager item; highlighting, filter reset and reloading follow from
        // the pager listener.
        switch (v.getId()){
            case R.id.back_ly:
                finish();
                break;
            case R.id.one_ly:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rela_stretch_search:
                // ButtonUtils keys the double-click check by this view id, so a rapid second tap
                // does not open a second popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_stretch_search)){
                    showPop();
                }
                break;
            case R.id.three_ly:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.two_ly:
                mViewPager.setCurrentItem(2);
                break;
        }
    }

 @SuppressLint("WrongConstant")
 private void showPop() {
     // A new popup is built on every open and prefilled with the current filter fields, so after a
     // page switch it opens with empty values.
     popwindow = new SatisfactionSelectPopwindow(SatisfactionActivity.this,getApplicationContext(),regionIds,companyIds,startTimes,endTimes,storeNames,saleNames);
     View rootview = getLayoutInflater().inflate(R.layout.storefront,null);

     // Shown against the right edge, offset 500 pixels down, with a freshly inflated layout passed
     // as the parent view.
     popwindow.showAtLocation(rootview, Gravity.RIGHT,0,500);
     // Dims the activity to half opacity; the dismiss listener restores full opacity however the
     // popup closes.
     StringUtil.backgroundAlpha(SatisfactionActivity.this, 0.5f);
     popwindow.setOnDismissListener(new popupDismissListener());
     popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
     popwindow.setCallBack(new SatisfactionSelectPopwindow.MyPopwindowListener() {
         @Override
         public void btnSubmit(String region, String company, String startTime, String endTime,String storeName,String marktName) {
             popwindow.dismiss();
             regionIds=region;//地区名称
             companyIds=company;//公司
             startTimes=startTime;//开始时间
             endTimes=endTime;//结束时间
             storeNames=storeName;//名称
             saleNames=marktName;//市场名称
             // Marks the next count response as filtered, so only the current tab's number
             // changes.
             isSelect = true;
             getDate(currentItem+"",regionIds, companyIds, startTimes, endTimes, storeNames, saleNames);
             // Subscribed pages receive the same filter values and reload their lists with them.
             EventBus.getDefault().post(new SatisfactionEvent(region,company,startTime,endTime,storeName,marktName));
         }

         @Override
         public void btnCancel() {
             popwindow.dismiss();
             isSelect = false;
             // Cancelling clears all filters, resets isSelect again inside setDates, refetches all
             // three counts and tells subscribers to reload unfiltered.
             setDates(currentItem+"");
         }
     });
 }
    class  popupDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(SatisfactionActivity.this, 1f);
        }
    }

    /**
     * Moves the underline and the dark text colour to the selected tab and greys the other two,
     * then calls setDates. As a result, any page change drops the active filters.
     */
    private void setTitle(String positon) {
        if("0".equals(positon)) {
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            three_view.setVisibility(View.INVISIBLE);
            one_tv.setTextColor(Color.parseColor("#333333"));
            one_num.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
            two_num.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#666666"));
            three_num.setTextColor(Color.parseColor("#666666"));
        }else if("1".equals(positon)){
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            three_view.setVisibility(View.VISIBLE);
            three_tv.setTextColor(Color.parseColor("#333333"));
            three_num.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
            two_num.setTextColor(Color.parseColor("#666666"));
            one_tv.setTextColor(Color.parseColor("#666666"));
            one_num.setTextColor(Color.parseColor("#666666"));
        }else if("2".equals(positon)){
            one_view.setVisibility(View.INVISIBLE);
            three_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
            two_tv.setTextColor(Color.parseColor("#333333"));
            two_num.setTextColor(Color.parseColor("#333333"));
            one_tv.setTextColor(Color.parseColor("#666666"));
            one_num.setTextColor(Color.parseColor("#666666"));
            three_tv.setTextColor(Color.parseColor("#666666"));
            three_num.setTextColor(Color.parseColor("#666666"));
        }
        setDates(positon);
    }

    private void setDates(String positon) {
        // Resets all filter state before requesting counts and broadcasting an empty-filter
        // SatisfactionEvent. With isSelect false, the response refreshes all three counts.
        isSelect = false;
        regionIds = "";//地区名称
        companyIds = "";//公司
        startTimes = "";//开始时间
        endTimes = "";//结束时间
        storeNames = "";//名称
        saleNames = "";//市场名称
        getDate(positon,regionIds, companyIds, startTimes, endTimes, storeNames, saleNames);
        EventBus.getDefault().post(new SatisfactionEvent(regionIds,companyIds,startTimes,endTimes,storeNames,saleNames));
    }

    //初始化底部标示信息
    private void intIndicator() {
        // Only onPageSelected does work; each selected page re-runs updateTitle, and with it a
        // full filter reset and reload.
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * 获取各状态的满意度调查数量
     */
    private void getDate(String position, String region, String company, String start, String end, String store, String sale) {
        // Each filter becomes an empty string whenever StringUtil.isEmpty reports it empty, so the
        // request carries either the value itself or an empty string.
        String regionNames;
        if (StringUtil.isEmpty(region)) {
            regionNames = "";
        } else {
            regionNames = region;
        }
        String companyNames;
        if (StringUtil.isEmpty(company)) {
            companyNames = "";
        } else {
            companyNames = company;
        }
        String startTimes;
        if (StringUtil.isEmpty(start)) {
            startTimes = "";
        } else {
            startTimes = start;
        }
        String endTimes;
        if (StringUtil.isEmpty(end)) {
            endTimes = "";
        } else {
            endTimes = end;
        }
        String storeNames;
        if (StringUtil.isEmpty(store)) {
            storeNames = "";
        } else {
            storeNames = store;
        }
        String saleNames;
        if (StringUtil.isEmpty(sale)) {
            saleNames = "";
        } else {
            saleNames = sale;
        }
        // Arguments go in the order store, region, company, sale, start, end, which differs from
        // this method's parameter order. The last argument is an empty string.
        FindActivityBySurveyNumApi api = new FindActivityBySurveyNumApi(storeNames,regionNames,companyNames,saleNames,startTimes,endTimes,"");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<SatisfactionNumModel>>() {
            @Override
            public void onNext(HttpResp<SatisfactionNumModel> respp) {
                // A response code equal to Constant.CODE is handed to Constant.setLoginOut with
                // the server message, and no counts change.
                if(respp.code == Constant.CODE){
                    Constant.setLoginOut(SatisfactionActivity.this,respp.msg,getApplicationContext());
                }else if (respp.isOk()){
                    if (respp.data == null) {
                        return;
                    }
                    if(isSelect){
                        // Example: after a submit on page 1, position "1" writes only inTheSurvey
                        // into three_num. Any position other than "0" or "1" falls through to the
                        // feedback count.
                        if("0".equals(position)){
                            one_num.setText(respp.data.pendingInvestigation);
                        }else if("1".equals(position)){
                            three_num.setText(respp.data.inTheSurvey);
                        }else {
                            two_num.setText(respp.data.feedbackAlready);
                        }
                    }else {
                        // Unfiltered loads set all three counts from one response.
                        one_num.setText(respp.data.pendingInvestigation);
                        two_num.setText(respp.data.feedbackAlready);
                        three_num.setText(respp.data.inTheSurvey);
                    }
                 }else {
                    // Other non-ok responses show the server message as a toast. Transport errors
                    // go to onError, which only calls the listener's default handling.
                    ToastUtil.showToast(getApplicationContext(),respp.msg);
                }
            }
            @Override
            public void onError(HttpException e) {
                super.onError(e);
            }
        });
    }
}
