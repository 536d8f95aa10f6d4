/*
 * Hosts a two-page pager of ShopManagementFragment lists and a set of search filters shared with
 * them over EventBus. Switching pages or using the filter popup posts a ShopEvent tagged with the
 * page index, "0" or "1", and only the fragment whose status matches that index reloads. Fragments
 * answer with ShopNumEvent totals, which onEvent writes into the two tab labels.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.event.ShopEvent;
import com.zalvetro.crm.http.event.ShopNumEvent;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyShopSelectPopwindow;
import com.zalvetro.crm.view.NoPreloadViewPager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 排店页面
 */
public class ShopManagementActivity extends FragmentActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rela_stretch_search)
    RelativeLayout relaStretchSearch;
    @BindView(R.id.containerd)
    NoPreloadViewPager mViewPager;
    FragmentManager fragmentManager;
    ArrayList<Fragment> fragments;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.one_view)
    View oneView;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.two_view)
    View twoView;
    int currentItem = 0;
    /**
     * Current filter values, prefilled into the next search popup; cleared whenever the page
     * changes or the popup is cancelled.
     */
    private String regionId = "";
    private String companyId = "";

    //        训练员姓名
    private String techName = "";
    //        销售经理姓名
    private String saleName = "";
    //        活动日期
    private String time = "";
    //        搜索  门店名称
    private  String storeName = "";


    /**
     * Status codes given to the two fragments; onEvent also uses statue_01 to tell which label a
     * filtered count belongs to. Each fragment pairs index "0" with "103" and "1" with "102", so
     * these values must stay in step with that check.
     */
    String statue_01 = "103";
    String statue_02 = "102";
    boolean isSelect = false;
    MyShopSelectPopwindow popwindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        inivView();

    }

    private void inivView() {
        titleTextview.setText("排店管理");
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<Fragment>();
        oneTv.setText("待排店");
        twoTv.setText("已排店");


        fragments.add(ShopManagementFragment.getInstance(statue_01));
        fragments.add(ShopManagementFragment.getInstance(statue_02));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(fragmentManager, fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // The page listener is attached only afterwards in intIndicator, so this first selection
        // runs no updateTitle and posts no ShopEvent; each fragment loads its first page itself in
        // onCreate.
        mViewPager.setCurrentItem(0);
        intIndicator();

    }


    /**
     * Syncs currentItem and both labels' selected state with the pager, then lets setTitle reset
     * the filters for the page now shown; only indexes 0 and 1 are handled, one per fragment.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void updateTitle() {
        currentItem = mViewPager.getCurrentItem();
        oneTv.setSelected(currentItem == 0);
        twoTv.setSelected(currentItem == 1);

        if (currentItem == 0) {
            setTitle("0");
        } else if (currentItem == 1) {
            setTitle("1");
        }

    }

    /**
     * Moves the underline and the darker text colour to the page named by num, wipes every filter
     * and isSelect, and posts an unfiltered ShopEvent with num as its index. So a page change
     * always drops the search: swiping to page 1 posts "1", which the "102" fragment takes,
     * reloading page 1 with empty filters.
     */
    private void setTitle(String num) {
        if ("0".equals(num)) {
            oneView.setVisibility(View.VISIBLE);
            twoView.setVisibility(View.INVISIBLE);
            oneTv.setTextColor(Color.parseColor("#333333"));
            twoTv.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(num)) {
            oneView.setVisibility(View.INVISIBLE);
            twoView.setVisibility(View.VISIBLE);
            twoTv.setTextColor(Color.parseColor("#333333"));
            oneTv.setTextColor(Color.parseColor("#666666"));
        }
        regionId = "";
        companyId = "";
        storeName  = "";
        saleName = "";
        techName = "";
        time = "";
        isSelect = false;
        EventBus.getDefault().post(new ShopEvent(regionId, companyId,saleName,storeName, techName, time, num));

    }

    private void intIndicator() {
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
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

    @OnClick({R.id.back_ly, R.id.rela_stretch_search, R.id.one_tv, R.id.two_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.rela_stretch_search:
                //            搜索点击
                popwindow = new MyShopSelectPopwindow(this, getApplicationContext(), regionId, companyId, storeName,   saleName, techName,time);

                popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                // Passes 0.5f while the popup is open; popupDismissListener passes 1f back on
                // every dismissal, including the dismiss calls in both callbacks below.
                StringUtil.backgroundAlpha(this, 0.5f);
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                popwindow.setCallBack(new MyShopSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionIds, String companyIds, String storeNames, String saleNames, String techNames, String dates) {

                        // Set before the post so the count event from the resulting reload updates
                        // only this page's label in onEvent.
                        isSelect = true;
                        popwindow.dismiss();
                        //在此处将查询表单的条件赋值给成员变量，供去上滑加载使用
                        regionId = regionIds;
         companyId = companyIds;
         storeName  = storeNames;
         saleName = saleNames;
         techName = techNames;
         time  = dates;


                        // Tagged with currentItem, so only the visible page's fragment takes these
                        // filters and the other page keeps its own.
                        EventBus.getDefault().post(new ShopEvent(regionIds,  companyIds, saleNames, storeNames,techNames, dates, ""+currentItem));

                    }

                    @Override
                    public void btnCancel() {
                        // Cancel clears every filter and sends an unfiltered reload to the visible
                        // page; isSelect is reset so the response refreshes both counts.
                        isSelect = false;
                        popwindow.dismiss();
                        regionId ="";
                        companyId ="";
                        storeName  = "";
                        saleName ="";
                        techName  ="";
                        time  ="";

                        EventBus.getDefault().post(new ShopEvent(regionId, companyId, saleName, storeName, techName, time, "" + currentItem));
                    }
                });
                break;
            case R.id.one_tv:
                //            第一个view切换
                mViewPager.setCurrentItem(0);

                break;
            case R.id.two_tv:
                //            第二个view切换
                mViewPager.setCurrentItem(1);

                break;
            default:
                break;
        }
    }

    /**
     * Every event posted on the bus reaches this method, hence the type check. Unfiltered, one
     * response carries both totals and both labels are rewritten; filtered, only the sender's
     * label changes, getNum for a statue_01 sender and getNumTwo otherwise, so the other page
     * keeps its last count. Example: a filtered reload of the "102" fragment rewrites only 已排店(n).
     */
    public void onEvent(Object event) {
        if (event instanceof ShopNumEvent) {
            if (isSelect) {
                //有条件筛选
                if (statue_01.equals(((ShopNumEvent) event).getActivityStatus())) {
                    oneTv.setText("待排店(" + ((ShopNumEvent) event).getNum() + ")");
                } else {
                    twoTv.setText("已排店(" + ((ShopNumEvent) event).getNumTwo() + ")");
                }
            } else {
                twoTv.setText("已排店(" + ((ShopNumEvent) event).getNumTwo() + ")");
                oneTv.setText("待排店(" + ((ShopNumEvent) event).getNum() + ")");
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep this activity and go
        // on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    // 选择框 取消时 恢复之前背景
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(ShopManagementActivity.this, 1f);
        }
    }
}
