/*
 * A two-tab to-do screen: a ViewPager shows an agency list on page 0 and a market backlog on page
 * 1, and each tab label has a badge. onCreate registers with EventBus, finds the views, hides the
 * search and add actions and starts two chained requests. The agency list is fetched first, and
 * only on its success is the market backlog fetched. Only after both succeed does setDate() build
 * the two fragments, the badges and the page listener. The two static lists hold the data that is
 * handed to the fragments. ReadEvent flags posted elsewhere then toggle the badges until onDestroy
 * unregisters.
 */
package com.zalvetro.crm.ui.tab_02_message;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AgencyListApi;
import com.zalvetro.crm.http.api.FindMarketBackApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.http.model.BacklogDOListModel;
import com.zalvetro.crm.http.model.FindSellBackLogModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NewSaleAgencyDetailsActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * title_textview and titleTextView both look up R.id.title_textview; only title_textview is
     * written to.
     */
    private TextView title_textview;
    // ---------------标签栏----------------//
    LinearLayout mine_ly;
    RelativeLayout re_one, re_two;
    private TextView one_tv, two_tv;
    private View one_view, two_view;
    TextView titleTextView;
    private RelativeLayout rela_search;
    private RelativeLayout rela_add;
    TextView tv_one_msg, tv_two_msg;
    //声明ViewPager
    private ViewPager mViewPager;
    FragmentManager fragmentManager;
    // 对应的ViewPager链表

    ArrayList<Fragment> fragments;

    /**
     * Static, so they outlive a single activity instance; each request clears its list before
     * refilling it, so an older load never leaves rows behind.
     */
    public static List<BacklogDOListModel> market_list = new ArrayList<>();
    public static List<AgencyListModel> sale_list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any request so that badge events from the fragments reach onEvent; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        setContentView(R.layout.agency_stretch);
        fragmentManager = getSupportFragmentManager(); // 初始化fragmentManager
        title_textview = (TextView) findViewById(R.id.title_textview);
        mine_ly = (LinearLayout) findViewById(R.id.back_ly);
        re_one = (RelativeLayout) findViewById(R.id.re_one);
        re_two = (RelativeLayout) findViewById(R.id.re_two);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        one_view = this.findViewById(R.id.one_view);
        two_view = this.findViewById(R.id.two_view);
        rela_search = (RelativeLayout) findViewById(R.id.rela_stretch_search);
        rela_add = (RelativeLayout) findViewById(R.id.rela_stretch_add);
        mViewPager = (ViewPager) findViewById(R.id.containerd);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        tv_one_msg = (TextView) findViewById(R.id.tv_one_msg);
        tv_two_msg = (TextView) findViewById(R.id.tv_two_msg);
        re_one.setOnClickListener(this);
        re_two.setOnClickListener(this);
        mine_ly.setOnClickListener(this);

        rela_add.setVisibility(View.GONE);
        rela_search.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        getAgencyList();
    }

    /**
     * 获取代理商列表
     */
    private void getAgencyList() {
        // The request is keyed by the user id stored under "userid", or "" if none is stored.
        AgencyListApi api = new AgencyListApi(SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<AgencyListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AgencyListModel>> httpResp) {
                // On success sale_list is emptied and refilled, and stays empty when data is null.
                // The second request starts only from here, so a failed first request leaves the
                // pager unbuilt.
                if (httpResp.isOk()) {
                    sale_list.clear();
                    if (httpResp.data != null) {
                        sale_list.addAll(httpResp.data);
                    }
                    getFindMarketList();
                } else if(httpResp.code == Constant.CODE){
                    Constant.setLoginOut(NewSaleAgencyDetailsActivity.this,httpResp.msg,getApplicationContext());
                }else {
                    ToastUtil.showToast(NewSaleAgencyDetailsActivity.this, httpResp.msg);
                }
            }

            // No follow-up request runs after an error, so the tabs keep their initial empty
            // state.
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });
    }


    /**
     * 查询市场待办
     */
    private void getFindMarketList() {
        FindMarketBackApi api = new FindMarketBackApi();
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindSellBackLogModel>>() {
            @Override
            public void onNext(HttpResp<FindSellBackLogModel> httpResp) {
                // In this request the login-out code is checked before isOk(), the reverse of the
                // order in getAgencyList().
                if(httpResp.code == Constant.CODE){
                    Constant.setLoginOut(NewSaleAgencyDetailsActivity.this,httpResp.msg,getApplicationContext());
                }else
                if (httpResp.isOk()) {
                    market_list.clear();
                    if (httpResp.data != null) {
                        market_list.addAll(httpResp.data.backlogDOList);
                    }
                    // setDate() runs only after both lists have been refilled, so the fragments
                    // and badges see data from the same load.
                    setDate();
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });

    }

    // 标签栏切换
    @TargetApi(23)
    private void updateTitle() {
        // Derives the tab styling from the page the pager is showing: index 0 styles the first
        // tab, index 1 the second, and any other index changes only the selected flags.
        int curindex = mViewPager.getCurrentItem();
        one_tv.setSelected(curindex == 0);
        two_tv.setSelected(curindex == 1);
        if (curindex == 0) {
            setTitle("0");
        } else if (curindex == 1) {
            setTitle("1");
        }
    }

    @Override
    public void onClick(View v) {
        // A tab tap restyles the tabs at once and then moves the pager; the page listener calls
        // updateTitle() again for the same index.
        switch (v.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.re_one:
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.re_two:
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    // 向页签切换
    private void setTitle(String num)
    {
        // Only "0" and "1" change anything. The chosen tab gets dark text and a visible underline,
        // and the other tab gets lighter text and an INVISIBLE underline, which keeps its space in
        // the layout.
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

    /**
     * Called from setDate(), so page swipes restyle the tabs through updateTitle() only once the
     * adapter is in place.
     */
    private void intIndicator() {
        //滑动监听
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

    //初始化ViewPager
    private void setDate() {
        title_textview.setText("待办");

        // The order of the adds fixes page 0 as the agency list and page 1 as the market list,
        // which updateTitle() and setTitle() rely on.
        fragments = new ArrayList<>();
        one_tv.setText("一阶待办");
        two_tv.setText("其他");
        fragments.add(NewSaleFragment.getInstance(sale_list));
        fragments.add(NewSaleTotalFragment.getInstance(market_list));

        // A badge shows when its list has entries; for example, 3 agencies and 0 backlog items
        // show only the first badge.
        if (sale_list.size() > 0) {
            tv_one_msg.setVisibility(View.VISIBLE);
        } else {
            tv_one_msg.setVisibility(View.GONE);
        }

        if (market_list.size() > 0) {
            tv_two_msg.setVisibility(View.VISIBLE);
        } else {
            tv_two_msg.setVisibility(View.GONE);
        }

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // Styles the initial page before the listener exists, because adding the listener does not
        // fire onPageSelected for the current page.
        updateTitle();
        intIndicator();
    }


    /**
     * The call to super lets FragmentActivity pass results on to the fragment that started the
     * request, which NewSaleFragment needs for its request code 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus calls this for each posted event while the activity is registered. Flags 15 and 16
     * show and hide the first badge; NewSaleFragment posts these after removing a row. Flags 17 to
     * 20 show and hide the second badge. Other flags and non-ReadEvent objects are ignored.
     */
    public void onEvent(Object event) {
        if (event instanceof ReadEvent) {
            int falg = ((ReadEvent) event).getFalg();
            switch (falg) {
                case 15:
                    tv_one_msg.setVisibility(View.VISIBLE);
                    break;
                case 16:
                    tv_one_msg.setVisibility(View.GONE);
                    break;
                case 17:
                    tv_two_msg.setVisibility(View.VISIBLE);
                    break;
                case 18:
                    tv_two_msg.setVisibility(View.GONE);
                    break;
                case 19:
                    tv_two_msg.setVisibility(View.VISIBLE);
                    break;
                case 20:
                    tv_two_msg.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
