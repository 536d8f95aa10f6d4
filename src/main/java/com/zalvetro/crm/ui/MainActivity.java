package com.zalvetro.crm.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CheckUpgradeApi;
import com.zalvetro.crm.http.event.MineModelEvent;
import com.zalvetro.crm.http.event.NotifyNumEvent;
import com.zalvetro.crm.http.event.UpdateMessageEvent;
import com.zalvetro.crm.http.model.BodyModel;
import com.zalvetro.crm.http.model.ExtraMessageModel;
import com.zalvetro.crm.http.resp.UpgradeResp;
import com.zalvetro.crm.ui.tab_01_home.check_work.PunchDetailsActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity;
import com.zalvetro.crm.ui.tab_01_home.new_report.HomeFragment;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleDetailActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkMsgActivity;
import com.zalvetro.crm.ui.tab_02_message.AgencyListMarketActivity;
import com.zalvetro.crm.ui.tab_02_message.MsgFragment;
import com.zalvetro.crm.ui.tab_02_message.MsgNewDetailsActivity;
import com.zalvetro.crm.ui.tab_02_message.MsgStatisticsActivity;
import com.zalvetro.crm.ui.tab_02_message.NewSaleAgencyDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.CRMFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.DayManagementActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ReportPerformanceActivity;
import com.zalvetro.crm.ui.tab_03_crm.high_sea_pool.HighSeaPoolActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StorefrontActivity;
import com.zalvetro.crm.ui.tab_04_maillist.MailListFragment;
import com.zalvetro.crm.ui.tab_05_mine.MineFragment;
import com.zalvetro.crm.util.AppUtil;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.util.updateapk.UpdateUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 主界面
 */

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Set to the most recently created instance in onCreate.
     */
    public static MainActivity instance = null;
    private LinearLayout llayoutTabHome;
    private TextView tvTabHome;
    private ImageView ivTabHome;
    private LinearLayout llayoutTabMsg;
    private TextView tvTabMsg;
    private ImageView ivTabMsg;
    private LinearLayout llayoutTabCrm;
    private TextView tvTabCrm;
    private ImageView ivTabCrm;
    private LinearLayout llayoutTabMail;
    private TextView tvTabMail;
    private ImageView ivTabMail;
    private LinearLayout llayoutTabMine;
    private TextView tvTabMine;
    private ImageView ivTabMine;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private HomeFragment homeFragment;
    private MsgFragment messageFragment;
    private CRMFragment crmFragment;
    private MailListFragment mailListFragment;
    private MineFragment mineFragment;
    private TextView notifyNum;
    /**
     * Becomes true when the server marks the upgrade as type 2, and nothing here resets it.
     */
    boolean isTrue = false;//强制更新
    /**
     * Index of the selected tab, 0 to 4, matching the cases in changeFragment.
     */
    int home = 0;
    public LinearLayout linar_main_bottom;
    boolean isTurnActivity = false;//是否跳转页面
    String body = "";
    /**
     * Millisecond timestamps for the press-back-twice-to-exit check.
     */
    long prePressed = 0;
    long lastPressed = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because onEvent takes Object, this subscriber receives every posted event until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        instance = this;

        // manager must be set before initListener, whose performClick runs changeFragment.
        manager = getSupportFragmentManager();
        initViews();
        initListener();
        checkVersion();
        // Runs after the home tab is shown, so a notification target opens on top of it.
        setTurnActivity();
    }

    /**
     * Opens the screen named by the flag in the payload's extra object. It only runs when
     * isTurnActivity is true and body is non-empty. Flags without a branch, such as 3, 7 or 9,
     * open nothing.
     */
    private void setTurnActivity() {
        isTurnActivity = getIntent().getBooleanExtra("isTurnActivity", false);
        body = getIntent().getStringExtra("body");
        if (isTurnActivity && !StringUtil.isEmpty(body)) {
            Gson gson = new Gson();
            BodyModel user = gson.fromJson(body, BodyModel.class);
            ExtraMessageModel model = user.getExtra();
            if ("1".equals(model.getFlag()))
                startActivity(new Intent(this, StorefrontActivity.class));
            if ("2".equals(model.getFlag()))
                startActivity(new Intent(this, NewSaleAgencyDetailsActivity.class).putExtra("isMsssageNotification", "true"));
            if ("4".equals(model.getFlag()))
                startActivity(new Intent(this, DayManagementActivity.class).putExtra("viewFlag", "1"));
            if ("5".equals(model.getFlag()))
                startActivity(new Intent(this, AgencyListMarketActivity.class).putExtra("isMsssageNotification", "true"));
            if ("6".equals(model.getFlag()))
                startActivity(new Intent(this, DayManagementActivity.class).putExtra("viewFlag", "0"));
            // Activity fields from the payload are passed through unchanged as extras.
            if ("8".equals(model.getFlag()))
                startActivity(new Intent(this, ActivityDetailsActivity.class).putExtra("storeName", model.getStoreName()).putExtra("activityId", model.getActivityId()).putExtra("activityStoreId",
                        model.getActivityStoreId()).putExtra("activityStartTime", model.getActivityStartTime()).putExtra("chainFlag", model.getChainFlag()).putExtra("time", model.getTime()).
                        putExtra("activityEndTime", model.getActivityEndTime()));
            if ("10".equals(model.getFlag()))
                startActivity(new Intent(this, MsgStatisticsActivity.class).
                        putExtra("notifyId", model.getNotifyId())
                        .putExtra("detailsType", model.getDetailsType()));
            if ("11".equals(model.getFlag())) //跳转业绩统计
                startActivity(new Intent(this, ReportPerformanceActivity.class));//业绩统计
            if ("12".equals(model.getFlag())) //跳转日程
                startActivity(new Intent(this, NewScheduleNewActivity.class).putExtra("flag", 0)); //日程列表
            // Only users whose stored dutiesLevelId or userType is "1" get through; everyone else
            // sees a no-access toast. The whole nested if/else belongs to flag 13.
            if ("13".equals(model.getFlag())) //跳转高海池
                if (SPUtil.getString("dutiesLevelId", "").equals("1") || SPUtil.getString("userType", "").equals("1"))
                    startActivity(new Intent(this, HighSeaPoolActivity.class));
                else
                    ToastUtil.showToast(this, getResources().getString(R.string.no_access));
            if ("14".equals(model.getFlag()))
                startActivity(new Intent(this, MsgNewDetailsActivity.class).putExtra("typeValue",model.getTypeValue()));
            if ("15".equals(model.getFlag())) //跳转工作圈
                startActivity(new Intent(this,WorkCircleDetailActivity.class).putExtra("id",model.getId()));
            if ("16".equals(model.getFlag())) //跳转打卡详情
                startActivity(new Intent(this, PunchDetailsActivity.class)
                        .putExtra("attendanceId", model.getId()));
            if ("17".equals(model.getFlag())) //跳转工作通知
                startActivity(new Intent(this,WorkMsgActivity.class).putExtra("ids",model.getId()));
        }
    }

    /**
     * Picks up fragments the system re-attaches after recreation, so changeFragment shows them
     * instead of adding duplicates. Only the first instance of each type is kept.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (homeFragment == null && fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        } else if (messageFragment == null && fragment instanceof MsgFragment) {
            messageFragment = (MsgFragment) fragment;
        } else if (crmFragment == null && fragment instanceof CRMFragment) {
            crmFragment = (CRMFragment) fragment;
        } else if (mailListFragment == null && fragment instanceof MailListFragment) {
            mailListFragment = (MailListFragment) fragment;
        } else if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
    }

    public void initViews() {
        llayoutTabHome = (LinearLayout) findViewById(R.id.llayoutTabHome);
        tvTabHome = (TextView) findViewById(R.id.tvTabHome);
        ivTabHome = (ImageView) findViewById(R.id.ivTabHome);

        llayoutTabMsg = (LinearLayout) findViewById(R.id.llayoutTabMsg);
        linar_main_bottom = (LinearLayout) findViewById(R.id.linar_main_bottom);
        tvTabMsg = (TextView) findViewById(R.id.tvTabMsg);
        ivTabMsg = (ImageView) findViewById(R.id.ivTabMsg);

        llayoutTabCrm = (LinearLayout) findViewById(R.id.llayoutTabCrm);
        tvTabCrm = (TextView) findViewById(R.id.tvTabCrm);
        ivTabCrm = (ImageView) findViewById(R.id.ivTabCrm);

        llayoutTabMail = (LinearLayout) findViewById(R.id.llayoutTabMail);
        tvTabMail = (TextView) findViewById(R.id.tvTabMail);
        ivTabMail = (ImageView) findViewById(R.id.ivTabMail);

        llayoutTabMine = (LinearLayout) findViewById(R.id.llayoutTabMine);
        tvTabMine = (TextView) findViewById(R.id.tvTabMine);
        ivTabMine = (ImageView) findViewById(R.id.ivTabMine);

        notifyNum = (TextView) findViewById(R.id.notifyNum);

        // These starting icons differ from the unselected drawables that resetTabView applies
        // later.
        ivTabHome.setImageResource(R.drawable.img_home_normal);
        ivTabMsg.setImageResource(R.drawable.img_msg_normal);
        ivTabCrm.setImageResource(R.drawable.img_crm_normal);
        ivTabMail.setImageResource(R.drawable.img_mail_normal);
        ivTabMine.setImageResource(R.drawable.img_mine_normal);
    }

    public void initListener() {
        llayoutTabHome.setOnClickListener(this);
        llayoutTabMsg.setOnClickListener(this);
        llayoutTabCrm.setOnClickListener(this);
        llayoutTabMail.setOnClickListener(this);
        llayoutTabMine.setOnClickListener(this);
        // Selects the home tab at start, which creates and commits the first fragment.
        llayoutTabHome.performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayoutTabHome:
                home = 0;
                changeFragment(0);
                break;
            case R.id.llayoutTabMsg:
                home = 1;
                changeFragment(1);
                break;
            case R.id.llayoutTabCrm:
                home = 2;
                changeFragment(2);
                break;
            case R.id.llayoutTabMail:
                home = 3;
                changeFragment(3);
                break;
            case R.id.llayoutTabMine:
                home = 4;
                changeFragment(4);
                break;
        }
    }

    /**
     * Builds one transaction: reset tab styles, hide every known fragment, then add or show the
     * chosen one. A fragment is added on first selection only and kept afterwards, so each tab
     * keeps its state. An index outside 0 to 4 only hides everything.
     */
    public void changeFragment(int changeIndex) {
        transaction = manager.beginTransaction();
        resetTabView();
        hide();
        switch (changeIndex) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.tabcontent, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                tvTabHome.setTextColor(Color.parseColor("#a72126"));
                ivTabHome.setImageResource(R.drawable.img_home_select);
                // Posts true for the home tab; the message tab posts false.
                EventBus.getDefault().post(new UpdateMessageEvent(true));
                break;
            case 1:
                // Opening the message tab hides the unread badge.
                notifyNum.setVisibility(View.GONE);
                if (messageFragment == null) {
                    messageFragment = new MsgFragment();
                    transaction.add(R.id.tabcontent, messageFragment);
                } else {
                    transaction.show(messageFragment);
                }
                tvTabMsg.setTextColor(Color.parseColor("#a72126"));
                ivTabMsg.setImageResource(R.drawable.img_msg_select);
                EventBus.getDefault().post(new UpdateMessageEvent(false));
                break;
            case 2:
                if (crmFragment == null) {
                    crmFragment = new CRMFragment();
                    transaction.add(R.id.tabcontent, crmFragment);
                } else {
                    transaction.show(crmFragment);
                }
                tvTabCrm.setTextColor(Color.parseColor("#a72126"));
                ivTabCrm.setImageResource(R.drawable.img_crm_select);
                break;
            case 3:
                if (mailListFragment == null) {
                    mailListFragment = new MailListFragment();
                    transaction.add(R.id.tabcontent, mailListFragment);
                } else {
                    transaction.show(mailListFragment);
                }
                tvTabMail.setTextColor(Color.parseColor("#a72126"));
                ivTabMail.setImageResource(R.drawable.img_mail_select);
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.tabcontent, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                tvTabMine.setTextColor(Color.parseColor("#a72126"));
                ivTabMine.setImageResource(R.drawable.img_mine_select);
                EventBus.getDefault().post(new MineModelEvent());
                break;
        }

        // Commits even after state is saved; the change is lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将tab中的图标、字体颜色重置
     */
    public void resetTabView() {
        tvTabHome.setTextColor(Color.parseColor("#666666"));
        ivTabHome.setImageResource(R.drawable.shouye_weixuanzhong);

        tvTabMsg.setTextColor(Color.parseColor("#666666"));
        ivTabMsg.setImageResource(R.drawable.xiaoxi_weixuanzhong);

        tvTabCrm.setTextColor(Color.parseColor("#666666"));
        ivTabCrm.setImageResource(R.drawable.crm_weixuanzhong);

        tvTabMail.setTextColor(Color.parseColor("#666666"));
        ivTabMail.setImageResource(R.drawable.tongxunlu_weixianzhong);

        tvTabMine.setTextColor(Color.parseColor("#666666"));
        ivTabMine.setImageResource(R.drawable.wode_weixuanzhong);

    }

    /**
     * 影藏所有的fragment
     */
    public void hide() {
        if (homeFragment != null)
            transaction.hide(homeFragment);
        if (messageFragment != null)
            transaction.hide(messageFragment);
        if (crmFragment != null)
            transaction.hide(crmFragment);
        if (mailListFragment != null)
            transaction.hide(mailListFragment);
        if (mineFragment != null)
            transaction.hide(mineFragment);
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. Otherwise the press only restarts the window.
        // Example: presses at 0 and 1500 ms exit, while at 0 and 2500 ms the second press just
        // shows the toast again.
        lastPressed = System.currentTimeMillis();
        if (lastPressed - prePressed > 2000) {
            prePressed = lastPressed;
            ToastUtil.showToast(getApplicationContext(), "再点一次退出应用！");
        } else {
            finish();
            // Ends the whole process, not only this activity.
            System.exit(0);
        }
    }

    //eventbus 订阅的方法
    public void onEvent(Object object) {
        // An empty count is ignored and "0" hides the badge. Counts above 99 show as "99+", so 150
        // shows "99+" and 42 shows "42". A non-numeric count makes parseInt throw.
        if (object instanceof NotifyNumEvent) {
            NotifyNumEvent event = (NotifyNumEvent) object;
            if (!StringUtil.isEmpty(event.getNotifyNum()))
                if ("0".equals(event.getNotifyNum())) {
                    notifyNum.setVisibility(View.GONE);
                } else {
                    notifyNum.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(event.getNotifyNum()) > 99) {
                        notifyNum.setText("99+");
                    } else {
                        notifyNum.setText(event.getNotifyNum());
                    }
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*
     *版本更新 查询
     */
    private void checkVersion() {
        // Sends the version name, not the version code.
        String versionCode = AppUtil.getVersionName(this);//版本号
        CheckUpgradeApi checkUpgradeApi = new CheckUpgradeApi("1", versionCode);
        HttpManager.getInstance().dealHttp(this, checkUpgradeApi, new OnNextListener<HttpResp<ArrayList<UpgradeResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<UpgradeResp>> resp) {
                // A response code equal to Constant.CODE goes to setLoginOut and skips the upgrade
                // check.
                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(MainActivity.this, resp.msg, getApplicationContext());
                    return;
                }
                if (resp.data != null && resp.data.size() > 0) {
                    int curVersionCode = AppUtil.getVersionCode(MainActivity.this);
                    // Only the first entry of the list is used.
                    UpgradeResp upgradeResp = resp.data.get(0);
                    if (2 == upgradeResp.type) {
                        isTrue = true;
                    }
                    UpdateUtils.from(MainActivity.this).serverVersionCode(curVersionCode).serverVersionName(upgradeResp.versionCode + "")
                            .isForce(isTrue).apkPath(upgradeResp.apkUrl).updateInfo(upgradeResp.upgradePrompt).thankInfo(upgradeResp.acknowledgments).update();
                }
            }
        });
    }
}
