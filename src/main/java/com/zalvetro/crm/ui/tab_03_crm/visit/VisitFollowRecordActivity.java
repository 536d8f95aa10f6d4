/*
 * Shows a store's follow-up records as two swipeable pages: a record list first
 * (ReportRecordFragment when opened with isReport, otherwise RecordFragment), then
 * VisitShopDataFragment. onCreate reads the store id, name, level, creator and flags from the
 * intent, builds the pager and asks the server for the follow-up count shown on the first tab. Tab
 * clicks and page swipes both end in setTitle, which keeps the underline and text colors matching
 * the visible page. EventBus events set the permission flag flas, close the screen or refresh the
 * count. The subscriber registered in onCreate is removed in onDestroy, which also clears the
 * static instance.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppEditCountApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.StoreDetailEvent;
import com.zalvetro.crm.http.event.StoreEvent;
import com.zalvetro.crm.http.event.VisitEvent;
import com.zalvetro.crm.http.model.AppEditCountModel;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportRecordFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.RecordFragment;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyVisitDetailsAddPop;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 走访管理跟进记录
 */

public class VisitFollowRecordActivity extends FragmentActivity implements View.OnClickListener {


    private ViewPager mViewPager;

    private LinearLayout linear_storeInfo,linear_title;

    String storeId = "";

    RelativeLayout top;

    private View one_view, two_view,line_storeInfo;

    private TextView one_tv, two_tv;

    private ImageView back_ly, img_add;
    private ArrayList<Fragment> fragments;
    String isHidePhone  = "";
    FragmentAdapter fragmentAdapter;
    FragmentManager fragmentManager;
    private TextView titleTextView;
    /**
     * 店名 title
     */
    String title = "";
    /**
     * 创建人ID
     */
    String createBy = "";
    /**
     * 店面等级
     */
    String level = "";

    boolean isSelf;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the first
     * onCreate and after that activity is destroyed.
     */
    private static VisitFollowRecordActivity instance;

    public static VisitFollowRecordActivity getInstance() {
        return instance;
    }
    /**
     * 为"0"时允许修改或转签约，由 ReadEvent 更新
     */
    String flas = "-1";
    /**
     * When true, the add button is hidden and page 0 is a ReportRecordFragment instead of a
     * RecordFragment.
     */
    boolean isReport = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_record);
        // getStringExtra returns null for a missing extra, so these fields lose their "" defaults
        // when the caller omits a key.
        title = getIntent().getStringExtra("name");
        storeId = getIntent().getStringExtra("storeId");
        createBy = getIntent().getStringExtra("createBy");
        level = getIntent().getStringExtra("level");
        isSelf = getIntent().getBooleanExtra("isSelf",false);
        isReport = getIntent().getBooleanExtra("isReport",false);
        instance = this;
        // Must be balanced by the unregister in onDestroy, or the bus keeps delivering events to a
        // finished activity.
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        back_ly = (ImageView) findViewById(R.id.back_ly);

        top = (RelativeLayout) findViewById(R.id.top);
        img_add = (ImageView) findViewById(R.id.img_seaRecord_add);

        linear_title = (LinearLayout) findViewById(R.id.title);
        linear_storeInfo = (LinearLayout) findViewById(R.id.linear_follow_storeInfo);
        line_storeInfo = findViewById(R.id.line_follow_storeInfo);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        one_view = findViewById(R.id.one_view);
        two_view = findViewById(R.id.two_view);
        mViewPager = (ViewPager) findViewById(R.id.containerd);
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv.setOnClickListener(this);
        two_tv.setOnClickListener(this);
        back_ly.setOnClickListener(this);
        img_add.setOnClickListener(this);
        titleTextView.setText(title);
        // 初始化数据
        initData();
        if(isReport){
            img_add.setVisibility(View.GONE);
        }else{
            img_add.setVisibility(View.VISIBLE);
        }
        // The store info row, its divider and the title bar are hidden on every launch of this
        // screen.
        line_storeInfo.setVisibility(View.GONE);
        linear_storeInfo.setVisibility(View.GONE);
        linear_title.setVisibility(View.GONE);
        // Only fills the first tab's count label; the pages load their own content.
        getStorefrontIntroducer();

    }

    private void initData() {
        fragments = new ArrayList<>();
        // Order matters: updateTitle, the tab clicks and onActivityResult all treat position 0 as
        // the record list and position 1 as the shop data page.
        if(isReport){
            fragments.add(new ReportRecordFragment());
        }else{
            fragments.add(new RecordFragment());
        }
        fragments.add(new VisitShopDataFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // The pager starts on item 0, so this marks the first tab as selected before any swipe.
        updateTitle();
        intIndicator();

    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        // Only positions 0 and 1 are handled, matching the two fragments added in initData.
        int currentItem = mViewPager.getCurrentItem();
        one_tv.setSelected(currentItem == 0);
        two_tv.setSelected(currentItem == 1);
        if (currentItem == 0) {
            setTitle("0");
        } else if (currentItem == 1) {
            setTitle("1");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.img_seaRecord_add:
                // Repeated taps within ButtonUtils' interval are ignored, so at most one popup is
                // opened per tap burst.
                if (!ButtonUtils.isFastDoubleClick(R.id.img_seaRecord_add)){
                final MyVisitDetailsAddPop pop = new MyVisitDetailsAddPop(VisitFollowRecordActivity.this, top);
                    pop.setClicklistener(new MyVisitDetailsAddPop.ClickListenerInterface() {
                    @Override
                    public void onTextClick(int i) {
                        // Option 1 always opens AddRecordActivity; options 2 and 3 open their
                        // screens only when flas is "0".
                        switch (i) {
                            case 1:
                                pop.dismiss();
                                startActivity(new Intent(getApplicationContext(), AddRecordActivity.class).putExtra("name", title).putExtra("level", level)
                                        .putExtra("isVisit", true).putExtra("storeId", storeId).putExtra("isSelf",isSelf));
                                break;
                            case 2:
                                pop.dismiss();
                                // flas starts as "-1", so until a ReadEvent delivers "0", choosing
                                // this option only shows the no-permission toast.
                                if(!StringUtil.isEmpty(flas) && "0".equals(flas)){
                                    startActivity(new Intent(VisitFollowRecordActivity.this,VisitActivity.class)
                                            .putExtra("storeId",storeId)
                                            .putExtra("isSelf",isSelf));
                                }else{
                                    ToastUtil.showToast(getApplicationContext(), "你暂无权限对该店面修改或转签约，请先陌拜该店面");
                                }
                                break;
                            case 3:
                                pop.dismiss();
                                if(!StringUtil.isEmpty(flas) && "0".equals(flas)){
                                    startActivity(new Intent(VisitFollowRecordActivity.this, CooperativeInformationRecordActivity.class)
                                            .putExtra("id", storeId));
                                }else{
                                    ToastUtil.showToast(getApplicationContext(), "你暂无权限对该店面修改或转签约，请先陌拜该店面");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                }
                break;
            case R.id.one_tv:
                // Sets the indicator at once; when the page then changes, onPageSelected applies
                // the same state through updateTitle.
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
     * 从接口获取跟进记录数量
     */
    private void getStorefrontIntroducer() {
        AppEditCountApi api = new AppEditCountApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<AppEditCountModel>>() {
            @Override
            public void onNext(HttpResp<AppEditCountModel> appEditCountModelHttpResp) {
                // On success with data, the label shows the count, for example a count of 5 gives
                // "跟进记录（5）"; null data leaves the label as it was.
                if (appEditCountModelHttpResp.isOk()) {
                   if (appEditCountModelHttpResp.data != null){
                         one_tv.setText("跟进记录（"+ appEditCountModelHttpResp.data.countStoreFollowUp +")");
                      }
                } else {
                    // A response code equal to Constant.CODE is passed to Constant.setLoginOut
                    // with the server message; any other failure is shown as a toast.
                    if ( appEditCountModelHttpResp.code == Constant.CODE) {
                        Constant.setLoginOut(VisitFollowRecordActivity.this, appEditCountModelHttpResp.msg,
                                getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), appEditCountModelHttpResp.msg);
                    }
                }
            }
        });
    }

    private void intIndicator() {
        // Only onPageSelected acts, so the headers update once a swipe settles on a new page, not
        // while it is being dragged.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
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
     * 设置标题选中状态
     */

    private void setTitle(String num) {
        // The selected tab gets the darker #333333 text and a visible underline, the other gets
        // #666666 and an INVISIBLE underline that keeps its space; values other than "0" and "1"
        // change nothing.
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
     * Receives every posted object; the type checks are independent, so one event is acted on only
     * by the branches whose type it matches.
     */
    public void onEvent(Object object){
        if(object instanceof StoreDetailEvent){
            StoreDetailEvent p = (StoreDetailEvent) object;
            isHidePhone = p.isHidePhone;
        }
        if (object instanceof ReadEvent){
            ReadEvent p = (ReadEvent) object;
            // Replaces the permission flag that popup options 2 and 3 check; only the value "0"
            // grants access.
            flas = p.getName();
        }
        if (object instanceof StoreEvent && ((StoreEvent)object).isFinish()){
            finish();
        }
        // A VisitEvent whose flag is false closes this screen; true re-requests the follow-up
        // count so the first tab label shows the new number.
        if (object instanceof VisitEvent){
            VisitEvent v = (VisitEvent)object;
            if (!v.isBoolean()){
                finish();
            }else{
                getStorefrontIntroducer();
            }
        }
    }
    @Override
    public void onDestroy(){
        EventBus.getDefault().unregister(this);
        // Clears the static reference only if it still points at this activity, so a newer
        // instance created earlier is not wiped by this one's destroy.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the fragment the adapter returns for position 0, the
        // record list; the shop data page never receives them.
        fragmentAdapter.getItem(0).onActivityResult(requestCode, resultCode, data);
    }
}
