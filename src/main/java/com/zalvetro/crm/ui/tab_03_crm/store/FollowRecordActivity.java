/*
 * Shows a store's follow-up screen: a two-page ViewPager with header counters and shortcut rows
 * that open related screens for the same storeId. onCreate reads the intent extras, binds views,
 * registers with the default EventBus and builds the pages in initData. onEvent later fills the
 * counters, the contract count and the contract list from ContractNumEvent, and the phone-hiding
 * flag from StoreDetailEvent; the contract row's click handler checks both. The tab underline and
 * colours are kept in step by updateTitle, which runs at setup and on every page change, and by
 * setTitle on tab taps. A static instance reference exposes the live activity until onDestroy
 * clears it and unregisters from the bus.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.event.ContractNumEvent;
import com.zalvetro.crm.http.event.StoreDetailEvent;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.MemberActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.StretchActivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.ContractViewActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerListActivity;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoListActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.RecordFragment;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitShopDataFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FollowRecordActivity extends FragmentActivity implements View.OnClickListener {


    FragmentManager fragmentManager;

    /**
     * Replaced as a whole by each ContractNumEvent and passed on as a Serializable extra, so
     * whatever list the event supplies must be Serializable at runtime or the cast in onClick
     * throws.
     */
    private List<StorefrontIntroducerModel.Contract> moedlList = new ArrayList();
    private TextView titleTextView;
    private ViewPager mViewPager;
    private TextView one_tv;
    private TextView two_tv;
    private LinearLayout hd_ly;
    private LinearLayout htLy;
    LinearLayout linear_customer;
    LinearLayout linear_team;
    private View one_view;
    private View two_view;
    private TextView con_num;
    private ImageView back_ly;
    FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments;
    private TextView tv_follow_record;
    private TextView tv_follow_storeInfo;
    private LinearLayout linear_title;
    private LinearLayout linear_storeInfo;
    private TextView tv_follorRecord_ct;
    private TextView tv_follorRecord_activity;
    View line_storeInfo;
    private static FollowRecordActivity instance;
    boolean flag;
    /**
     * conNum holds the contract count as text from ContractNumEvent and is parsed with
     * Integer.parseInt on click, so a non-numeric value would throw NumberFormatException there.
     */
    String storeId,conNum;
    private String title;
    int size = 0;
    boolean isVisit = false;
    boolean isStore = false;
    String address = "";
    /**
     * Starts as an empty string so the equals check in onClick works before any StoreDetailEvent
     * arrives.
     */
    String isHidePhone = "";

    /**
     * Returns null until onCreate has run, and again once the current instance is destroyed.
     */
    public static FollowRecordActivity getInstance() {
        return instance;
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("name");
        flag = getIntent().getBooleanExtra("flag", false);
        isVisit = getIntent().getBooleanExtra("isVisit", false);
        storeId = getIntent().getStringExtra("storeId");
        address = getIntent().getStringExtra("address");
        isStore = getIntent().getBooleanExtra("isStore", false);
        // The layout must be set before any findViewById below, and initData must run after the
        // views are bound because it touches linear_title and mViewPager.
        setContentView(R.layout.follow_record);
        // Set before registering, so getInstance returns this activity as soon as it can receive
        // events.
        instance = this;
        // Only events posted after this registration reach onEvent; until one arrives, conNum
        // stays null and the contract list stays empty.
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        back_ly = (ImageView) findViewById(R.id.back_ly);
        linear_title = (LinearLayout)findViewById(R.id.title);
        con_num = (TextView) findViewById(R.id.con_num);
        tv_follow_record = (TextView) findViewById(R.id.tv_follow_record);
        tv_follow_storeInfo = (TextView) findViewById(R.id.tv_follow_storeInfo);
        tv_follorRecord_ct = (TextView) findViewById(R.id.tv_follorRecord_ct);
        linear_storeInfo = (LinearLayout) findViewById(R.id.linear_follow_storeInfo);
        line_storeInfo = findViewById(R.id.line_follow_storeInfo);
        tv_follorRecord_activity = (TextView) findViewById(R.id.tv_follorRecord_activity);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        one_view = findViewById(R.id.one_view);
        two_view = findViewById(R.id.two_view);
        htLy = (LinearLayout) findViewById(R.id.ht_ly);
        hd_ly = (LinearLayout) findViewById(R.id.hd_ly);
        mViewPager = (ViewPager) findViewById(R.id.containerd);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        linear_customer = (LinearLayout) findViewById(R.id.linear_follow_record_customer);
        linear_team = (LinearLayout) findViewById(R.id.linear_follow_record_team);

        linear_customer.setOnClickListener(this);
        linear_team.setOnClickListener(this);
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        back_ly.setOnClickListener(this);
        htLy.setOnClickListener(this);
        hd_ly.setOnClickListener(this);
        titleTextView.setText(title);
        initData();
        // Only when the "isStore" extra is true is the store-info row shown and made clickable; it
        // forwards the name, address and storeId it was opened with.
        if (isStore) {
            line_storeInfo.setVisibility(View.VISIBLE);
            linear_storeInfo.setVisibility(View.VISIBLE);
            linear_storeInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getApplicationContext(), StoreInfoListActivity.class)
                            .putExtra("isStore", true).putExtra("name", title)
                            .putExtra("address", address)
                            .putExtra("storeId", storeId));
                }
            });
        } else {
            line_storeInfo.setVisibility(View.GONE);
            linear_storeInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Page 0 is always the record fragment; page 1 is the visit data page when "isVisit" is true
     * (with the title row hidden) and the shop data page otherwise.
     */
    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(new RecordFragment());
        if (isVisit) {
            linear_title.setVisibility(View.GONE);
            fragments.add(new VisitShopDataFragment());
        } else {
            linear_title.setVisibility(View.VISIBLE);
            fragments.add(new ShopDataFragment());
        }
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // Syncs the tab indicator to the pager's current item (0 right after setAdapter) before
        // the page listener exists, so the first page shows as selected.
        updateTitle();
        intIndicator();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.hd_ly:
                startActivity(new Intent(this, StretchActivity.class)
                        .putExtra("storeId",storeId).putExtra("storeName",title).putExtra("flagView",0));
                break;
            case R.id.ht_ly:
                // Only a stored userType of "1" may open contracts; any other value, including the
                // empty default, gets the no-access message.
                if (SPUtil.getString("userType", "").equals("1")) {
                    // conNum stays null until the contract count event has arrived
                    if (conNum != null && Integer.parseInt(conNum) > 0) {
                        // A store whose detail event set isHidePhone to "101" is refused with the
                        // no-access message even when contracts exist.
                        if (isHidePhone.equals("101")) {
                            ToastUtil.showToast(getApplicationContext(), getResources()
                                    .getString(R.string.no_access));
                        } else {
                            startActivity(new Intent(this, ContractViewActivity.class)
                                    .putExtra("moedlList", (Serializable) moedlList));
                        }
                    } else {
                        // Reached when no count has arrived yet or the count is zero or negative.
                        ToastUtil.showToast(getApplicationContext(), "暂无合同");
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.no_access));
                }
                break;
            case R.id.linear_follow_record_customer:
                startActivity(new Intent(FollowRecordActivity.this, CustomerListActivity.class)
                        .putExtra("storeId",storeId));
                break;
            case R.id.linear_follow_record_team:
                startActivity(new Intent(this, MemberActivity.class).putExtra("type", "store")
                        .putExtra("id", storeId));
                break;
            case R.id.one_tv:
                // The indicator is updated right away; onPageSelected then calls updateTitle again
                // only if the page actually changes.
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv:
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
        }
    }


    /**
     * Only onPageSelected does work, so the indicator switches once a page settles as selected,
     * not while the user drags.
     */
    private void intIndicator() {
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
     * Both selected flags are set from the current item; positions other than 0 or 1 leave the
     * colours and underlines unchanged, which cannot happen with the two pages built in initData.
     */
    private void updateTitle() {
        int curPosition = mViewPager.getCurrentItem();
        one_tv.setSelected(curPosition == 0);
        two_tv.setSelected(curPosition == 1);
        if (curPosition == 0) {
            setTitle("0");
        } else if (curPosition == 1) {
            setTitle("1");
        }
    }


    /**
     * An overload of Activity.setTitle taking a String, so the calls here with "0" or "1" resolve
     * to it and never change the window title. Any other string does nothing. The active tab gets
     * the darker #333333 text and a visible underline, while the other tab gets #666666 and an
     * invisible underline that still keeps its space.
     */
    private void setTitle(String position) {
        if ("0".equals(position)) {
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
            one_tv.setTextColor(Color.parseColor("#333333"));
            two_tv.setTextColor(Color.parseColor("#666666"));
        } else if ("1".equals(position)) {
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
            two_tv.setTextColor(Color.parseColor("#333333"));
            one_tv.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * With a parameter of type Object, this handler receives every event posted on the default
     * bus, so the instanceof checks filter for the two event types used here and ignore the rest.
     */
    public void onEvent(Object object) {
        if (object instanceof ContractNumEvent) {
            ContractNumEvent event = (ContractNumEvent) object;
            conNum = event.getConNum();
            con_num.setText(conNum);
            tv_follorRecord_ct.setText(event.countStoreMemberMessage);
            tv_follorRecord_activity.setText(event.countStoreActivity);
            tv_follow_record.setText(event.countStoreTeamMembers);
            tv_follow_storeInfo.setText(event.countStoreArchives);
            // The list reference is replaced rather than merged, so the contract screen always
            // gets the list from the latest event.
            moedlList = event.getModelList();
        }
        if (object instanceof StoreDetailEvent) {
            StoreDetailEvent event = (StoreDetailEvent) object;
            isHidePhone = event.isHidePhone;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the static reference only if it still points to this activity, so a newer
        // instance created before this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is forwarded to the fragment the adapter returns for position 0, the record
        // page, whatever the request code.
        fragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
    }

}
