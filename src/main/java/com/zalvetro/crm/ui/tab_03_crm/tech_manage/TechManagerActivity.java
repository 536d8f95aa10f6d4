/*
 * Hosts two list tabs in a NoPreloadViewPager: NowFragment at position 0 and HistoryFragment at
 * position 1, both built with the Intent's flag. The title-bar button opens
 * MyTeachManageSelectPopwindow. Its submit stores a document number and state here and posts them
 * to the visible tab. Tab clicks and page changes go through updateTitle or setTitle, which
 * restyle the headers and post the stored filters tagged with the pager's current position. Each
 * fragment reloads only when that position names its own tab.
 */
package com.zalvetro.crm.ui.tab_03_crm.tech_manage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.event.TechEvent;
import com.zalvetro.crm.http.event.TechHistoryEvent;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.NoPreloadViewPager;
import com.zalvetro.crm.view.textview.MyTeachManageSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Description:技术单/尊享单管理
 */
public class TechManagerActivity extends FragmentActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_imageview)
    ImageView titleRightImageview;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.two_tv)
    TextView twoTv;
    @BindView(R.id.one_view)
    View oneView;
    @BindView(R.id.two_view)
    View twoView;
    @BindView(R.id.containerd)
    NoPreloadViewPager mViewPager;
    MyTeachManageSelectPopwindow popwindow;
    ArrayList<Fragment> fragments;
    /**
     * 0 picks the first title and any other value the second. The value is passed to both
     * fragments and into every posted event.
     */
    int flag;

    /**
     * The latest values submitted from the popup. They seed the next popup and are resent in the
     * event that each setTitle call posts.
     */
    String documentNos = "";
    String documentStates = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_mange);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleRightImageview.setVisibility(View.VISIBLE);
        titleRightImageview.setImageResource(R.drawable.img_tiger_select);
        // A missing extra counts as 0.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            titleTextview.setText("技术单管理");
        } else {
            titleTextview.setText("尊享单管理");
        }
        initData();
    }


    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(NowFragment.getInstance(flag));
        fragments.add(HistoryFragment.getInstance(flag));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(
                getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(fragmentAdapter);
        mViewPager.setCurrentItem(0);
        // Styles the headers for position 0 and posts a TechEvent with index "0" and the
        // still-empty filters.
        updateTitle();
        intIndicator();
    }

    private void intIndicator() {
        // Only onPageSelected acts. It keeps the header styling and the posted event in step with
        // swipes.
        mViewPager
                .setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int arg0) {
                        updateTitle();
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {

                    }
                });
    }

    private void updateTitle() {
        // Maps position 0 or 1 to the index string setTitle expects. Any other position only
        // changes the selected states.
        int i = mViewPager.getCurrentItem();
        oneTv.setSelected(i == 0);
        twoTv.setSelected(i == 1);

        if (i == 0) {
            setTitle("0");
        } else if (i == 1) {
            setTitle("1");
        }
    }


    @OnClick({R.id.title_left_imageview, R.id.title_right_imageview, R.id.one_tv, R.id.two_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_imageview:
                // A new popup is created on every click, seeded with the stored state and number.
                popwindow = new MyTeachManageSelectPopwindow(TechManagerActivity.this, TechManagerActivity.this.getApplicationContext(), documentStates, documentNos);
                popwindow.showAtLocation(TechManagerActivity.this.getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                // Dims the activity to half alpha; popupDismissListener brings it back to full.
                StringUtil.backgroundAlpha(TechManagerActivity.this, 0.5f);
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popwindow.setCallBack(new MyTeachManageSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String documentNo, String documentStatu) {
                        // The values are saved before dismiss so later tab switches resend them.
                        // Only the visible tab receives the event, and its index is the current
                        // position, so that tab reloads at once. The other tab stores the filters
                        // when a later setTitle posts to it.
                        documentStates = documentStatu;
                        documentNos = documentNo;
                        popwindow.dismiss();
                        if (mViewPager.getCurrentItem() == 0){
                            EventBus.getDefault().post(new TechEvent(mViewPager.getCurrentItem() + "",documentNos,documentStates,flag));
                        }else {
                            EventBus.getDefault().post(new TechHistoryEvent(mViewPager.getCurrentItem() + "",documentNos,documentStates,flag));
                        }
                    }
                });
                break;
            case R.id.one_tv:
                // setTitle runs before setCurrentItem, so its event carries the position from
                // before the click. For example, tapping two_tv on tab 0 posts a TechHistoryEvent
                // with index "0", which HistoryFragment stores without reloading.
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
     * An index other than "0" or "1" changes nothing and posts nothing.
     */
    private void setTitle(String index) {
        if ("0".equals(index)) {
            oneView.setVisibility(View.VISIBLE);
            twoView.setVisibility(View.INVISIBLE);
            oneTv.setTextColor(Color.parseColor("#333333"));
            twoTv.setTextColor(Color.parseColor("#666666"));
            EventBus.getDefault().post(new TechEvent(mViewPager.getCurrentItem() + "",documentNos,documentStates,flag));
        } else if ("1".equals(index)) {
            oneView.setVisibility(View.INVISIBLE);
            twoView.setVisibility(View.VISIBLE);
            twoTv.setTextColor(Color.parseColor("#333333"));
            oneTv.setTextColor(Color.parseColor("#666666"));

            EventBus.getDefault().post(new TechHistoryEvent(mViewPager.getCurrentItem() + "",documentNos,documentStates,flag));
        }
    }


    //popWindow消失监听-设置背景透明度
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Undoes the 0.5 dim applied when the popup opened. It runs on every dismiss,
            // including the one inside btnSubmit.
            StringUtil.backgroundAlpha(TechManagerActivity.this, 1f);

        }
    }



}
