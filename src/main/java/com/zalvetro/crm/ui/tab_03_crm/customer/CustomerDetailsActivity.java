/*
 * Shows one member's details as a square photo banner over three swipeable tabs (info, history,
 * records) whose labels carry counts fetched from the server. onCreate reads the member id and
 * flags from the Intent, registers with EventBus, starts the count request and builds the views.
 * Each count response relabels the tabs, certain ReadEvents re-run the request, and a
 * CustomerInfoEvent supplies the member data that fills the banner and collapsed title. The tab
 * fragments read the member id and the day filter back from this activity, the filter through a
 * static field that initView sets before creating them. The header add button, shown to one user
 * type only, opens a popup that leads to one of several other screens.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MemberRecordsCountApi;
import com.zalvetro.crm.http.event.CustomerInfoEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.CustomerDetailsModel;
import com.zalvetro.crm.http.resp.MemberMessageResp;
import com.zalvetro.crm.ui.tab_03_crm.activity.UpdateFiveSenseInviteTableActivity;
import com.zalvetro.crm.ui.tab_03_crm.target_customer.AddTargetCustomerActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyCtDetailsPop;
import com.zalvetro.crm.view.NoPreloadViewPager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 会员详情页面
 */
public class CustomerDetailsActivity extends FragmentActivity {
    /**
     * Read from the "isTarget" extra, defaulting to false; decides which screen the popup's second
     * choice opens.
     */
    boolean isTarget;//是否是目标会员
    //banner
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    @BindView(R.id.banner)
    Banner banner;
    /**
     * Static, so fragments and any later instance see whatever the most recent initView stored;
     * null when the "name" extra is absent.
     */
    public static String name = "";
    /**
     * Static day filter from the "time" extra, read by CustomerHistoryFragment through getTime();
     * a blank value means that fragment shows every record.
     */
    private static String time = "";

    //对应的viewpager
    ArrayList<Fragment> fragments;
    /**
     * The order the fragments are added in fixes the page indexes (0 info, 1 history, 2 records)
     * that every tab switch below relies on.
     */
    FragmentAdapter fragmentAdapter;
    //顶部选择的文字
    @BindView(R.id.tv_customerDetails_info)
    TextView tvCustomerDetailsInfo;
    @BindView(R.id.tv_customerDetails_history)
    TextView tvCustomerDetailsHistory;
    @BindView(R.id.tv_customerDetails_record)
    TextView tvCustomerDetailsRecord;
    @BindView(R.id.vp_customerDetails)
    NoPreloadViewPager vpCustomerDetails;
    //title
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.img_customerDetails_add)
    ImageView img_add;
    /**
     * Member id from the "id" extra; sent with the count request, passed to the popup's screens as
     * "memberId" and read by fragments through getId().
     */
    String id = "";
    String sId = "";
    /**
     * Static copy of the last member received through a CustomerInfoEvent; null until one arrives.
     */
    public static MemberMessageResp.MemberMessageFindBean memberMessageFind;
    //下面划线
    @BindView(R.id.line_customerDetails_info)
    View lineCustomerDetailsInfo;
    @BindView(R.id.line_customerDetails_history)
    View lineCustomerDetailsHistory;
    @BindView(R.id.line_customerDetails_record)
    View lineCustomerDetailsRecord;
    int flag;
    //进入该页面时选中的tab，为1时打开历史记录
    int currentNum = 0;
    private boolean initialTabShown;
    /**
     * History and record counts as strings from the count response; empty until it arrives, so the
     * labels first end in "()".
     */
    String num_02 = "";
    String num_03 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_details);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent receives ReadEvent and
        // CustomerInfoEvent only while the activity lives.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        isTarget = getIntent().getBooleanExtra("isTarget", false);
        // The request starts before initView, but its callback calls setTest, which needs only the
        // views that ButterKnife.bind has already filled.
        MemberRecordsCountApi();
        initView();
    }

    private void initView() {
        int width = StringUtil.getScreenWidth(this);
        // The cast assumes the banner's parent is the CollapsingToolbarLayout; under any other
        // parent it would throw ClassCastException.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) banner.getLayoutParams(); //取banner当前的布局参数

        params.height = width;// 高度强制设成屏幕宽度
        banner.setLayoutParams(params); //使设置好的布局参数应用到banner上

        sId = getIntent().getStringExtra("sId");
        name = getIntent().getStringExtra("name");


        flag = getIntent().getIntExtra("flag", -1);
        // Defaults to 0; only the value 1 makes setTest open the history tab and give it the
        // dealInfo label.
        currentNum = getIntent().getIntExtra("currentNum", 0);
        time = getIntent().getStringExtra("time");
        toolbar.setNavigationIcon(R.drawable.fanhui);
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        fragments = new ArrayList<>();
        fragments.add(new CustomerInfoFragment());
        fragments.add(new CustomerHistoryFragment());
        fragments.add(new CustomerRecordFragment());
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        vpCustomerDetails.setAdapter(fragmentAdapter);
        // Starting on page 0 lets setTest then jump to page 1 when currentNum is 1, and
        // updateTitle afterwards syncs the header to whichever page is current.
        vpCustomerDetails.setCurrentItem(0);
        setTest();
        updateTitle();
        intIndicator();
        //配置权限控制
        if ("2".equals(SPUtil.getString("userType", ""))) {
            img_add.setVisibility(View.VISIBLE);
        } else {
            img_add.setVisibility(View.GONE);
        }
    }

    /**
     * Runs again on every count response. With currentNum 1, only the first call moves the pager
     * to the history tab.
     */
    private void setTest() {
        tvCustomerDetailsInfo.setText(getString(R.string.ctDetail) + "(1)");//（1固定的，表示当前用户）
        if (1 == currentNum) {
            // With currentNum 1 the history tab shows the dealInfo label instead of history; for
            // example, a count of "5" gives that label followed by "(5)".
            tvCustomerDetailsHistory.setText(getString(R.string.dealInfo) + "(" + num_02 + ")");
            if (!initialTabShown) {
                initialTabShown = true;
                setTitle("1");
                vpCustomerDetails.setCurrentItem(1);
            }
        } else {
            tvCustomerDetailsHistory.setText(getString(R.string.history) + "(" + num_02 + ")");
        }
        tvCustomerDetailsRecord.setText(getString(R.string.record) + "(" + num_03 + ")");
    }

    //根据当前页更新顶部的选择状态
    private void updateTitle() {

        // Called at startup and from onPageSelected; page 0 maps to setTitle "0", page 1 to "1",
        // and any other page to "2".
        int currentItem = vpCustomerDetails.getCurrentItem();
        tvCustomerDetailsInfo.setSelected(currentItem == 0 ? true : false);
        tvCustomerDetailsHistory.setSelected(currentItem == 1 ? true : false);
        tvCustomerDetailsRecord.setSelected(currentItem == 2 ? true : false);
        if (currentItem == 0) {
            setTitle("0");
        } else if (currentItem == 1) {
            setTitle("1");
        } else {
            setTitle("2");
        }
    }


    /**
     * Tab taps set the header state directly and then move the pager; tapping the toolbar closes
     * the screen.
     */
    @OnClick({R.id.tv_customerDetails_info, R.id.tv_customerDetails_history, R.id.tv_customerDetails_record, R.id.toolbar, R.id.img_customerDetails_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_customerDetails_info:
                setTitle("0");
                vpCustomerDetails.setCurrentItem(0);
                break;
            case R.id.tv_customerDetails_history:
                setTitle("1");
                vpCustomerDetails.setCurrentItem(1);

                break;
            case R.id.tv_customerDetails_record:
                setTitle("2");
                vpCustomerDetails.setCurrentItem(2);
                break;
            case R.id.toolbar:
                finish();
                break;
            case R.id.img_customerDetails_add:
                if (ButtonUtils.isFastDoubleClick(R.id.img_seaRecord_add)) {
                    return;
                }
                // Popup anchored on the app bar: choice 0 opens AddCustomerRecordActivity, choice
                // 1 opens AddTargetCustomerActivity for target members or
                // UpdateFiveSenseInviteTableActivity otherwise, each with the member id as
                // "memberId"; other positions do nothing.
                MyCtDetailsPop pop = new MyCtDetailsPop(this, app_bar);
                pop.setClicklistener(new MyCtDetailsPop.ClickListenerInterface() {
                    @Override
                    public void onTextClick(int pos) {
                        switch (pos) {
                            case 0:
                                pop.dismiss();
                                startActivity(new Intent(CustomerDetailsActivity.this,
                                        AddCustomerRecordActivity.class).putExtra(
                                        "memberId", id));
                                break;
                            case 1:
                                pop.dismiss();
                                if (isTarget) {
                                    startActivity(new Intent(CustomerDetailsActivity.this,
                                            AddTargetCustomerActivity.class).putExtra(
                                            "memberId", id));
                                } else {
                                    startActivity(new Intent(CustomerDetailsActivity.this,
                                            UpdateFiveSenseInviteTableActivity.class).putExtra(
                                            "memberId", id));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });

            default:
                break;
        }
    }

    /**
     * Overloads Activity.setTitle with a String parameter, so these calls only move the underline
     * and swap the text colors, never the window title. "0" picks info, "1" picks history, and any
     * other string, null included, picks records.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void setTitle(String num) {
        if ("0".equals(num)) {
            lineCustomerDetailsInfo.setVisibility(View.VISIBLE);
            lineCustomerDetailsHistory.setVisibility(View.INVISIBLE);
            lineCustomerDetailsRecord.setVisibility(View.INVISIBLE);
            tvCustomerDetailsInfo.setTextColor(getResources().getColor(R.color.text_color_33));
            tvCustomerDetailsHistory.setTextColor(getResources().getColor(R.color.text_color_66));
            tvCustomerDetailsRecord.setTextColor(getResources().getColor(R.color.text_color_66));
        } else if ("1".equals(num)) {
            lineCustomerDetailsInfo.setVisibility(View.INVISIBLE);
            lineCustomerDetailsHistory.setVisibility(View.VISIBLE);
            lineCustomerDetailsRecord.setVisibility(View.INVISIBLE);
            tvCustomerDetailsInfo.setTextColor(getResources().getColor(R.color.text_color_66));
            tvCustomerDetailsRecord.setTextColor(getResources().getColor(R.color.text_color_66));
            tvCustomerDetailsHistory.setTextColor(getResources().getColor(R.color.text_color_33));
        } else {
            lineCustomerDetailsInfo.setVisibility(View.INVISIBLE);
            lineCustomerDetailsHistory.setVisibility(View.INVISIBLE);
            lineCustomerDetailsRecord.setVisibility(View.VISIBLE);
            tvCustomerDetailsInfo.setTextColor(getResources().getColor(R.color.text_color_66));
            tvCustomerDetailsRecord.setTextColor(getResources().getColor(R.color.text_color_33));
            tvCustomerDetailsHistory.setTextColor(getResources().getColor(R.color.text_color_66));
        }
    }

    /**
     * Read by the tab fragments in onAttach once they are attached to this activity.
     */
    public String getId() {
        return id;
    }

    public String getSId() {
        return sId;
    }

    /**
     * These static getters return what the most recent initView of any instance stored, not
     * per-instance values.
     */
    public static String getName() {
        return name;
    }

    public static String getTime() {
        return time;
    }

    private void intIndicator() {
        // Only onPageSelected reacts; the scroll callbacks are left empty.
        vpCustomerDetails.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener
                () {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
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
     * EventBus回调
     */
    public void onEvent(Object obj) {
        // Flags 8 and 3 only refresh the counts; flag 31 also switches to the records tab first.
        // Objects of any other type are ignored.
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 8 || ((ReadEvent) obj).getFalg() == 3) {
                MemberRecordsCountApi();
            }
            if (((ReadEvent) obj).getFalg() == 31) {
                setTitle("2");
                vpCustomerDetails.setCurrentItem(2);
                MemberRecordsCountApi();
            }
        }
        if (obj instanceof CustomerInfoEvent) {
            // Stores the member in the static field, then rebuilds the banner and collapsed title
            // from it.
            memberMessageFind = ((CustomerInfoEvent) obj).memberMessageFindBean;
            setBanner();

        }

    }

    private void setBanner() {
        String name = memberMessageFind.name;
        collapsingToolbar.setTitle(name);
        String photo = memberMessageFind.customerProfile;
        String pic = memberMessageFind.customerPhotosStr;
        // The profile photo comes first, then the photos string, split on commas when it contains
        // one. For example, profile "a" with photos "b,c" gives "a" followed by whatever
        // getStatusArrayList returns for ["b", "c"].
        List<String> list = new ArrayList<>();
        if (!StringUtil.isEmpty(photo)) {
            list.add(photo);
        }
        if (!StringUtil.isEmpty(pic)) {
            if (pic.contains(",")) {
                list.addAll(StringUtil.getStatusArrayList(pic.split(",")));
            } else {
                list.add(pic);
            }
        }
        // Only real photos get a click listener, which opens PicDetailsActivity with the tapped
        // entry as "url"; with no photos a single placeholder drawable is shown instead.
        if (!StringUtil.isListEmpty(list)) {
            banner.setImages(list);
            //设置点击查看大图集合
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    startActivity(new Intent(getApplicationContext(), PicDetailsActivity.class)
                            .putExtra("url", list.get(position)));
                }
            });
        } else {
            List<Integer> list1 = new ArrayList<>();
            list1.add(R.drawable.img_ct_detail);
            banner.setImages(list1);
        }

        // Glide loads either a URL string or the placeholder's resource id, so one loader serves
        // both lists; start() runs last, after the images and loader are set.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(CustomerDetailsActivity.this).load(path).into(imageView);
            }
        });
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(7);
        banner.start();
    }

    /**
     * Fetches the history and record counts for id and relabels the tabs through setTest; an ok
     * response with null data changes nothing.
     */
    private void MemberRecordsCountApi() {
        MemberRecordsCountApi api = new MemberRecordsCountApi(id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<CustomerDetailsModel>>() {
            @Override
            public void onNext(HttpResp<CustomerDetailsModel> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        num_03 = httpResp.data.memberRecordsCount;
                        num_02 = httpResp.data.historyCount;
                        setTest();

                    }
                } else if (httpResp.code == Constant.CODE) {
                    // Constant.CODE responses go to Constant.setLoginOut with the server message;
                    // any other failure only shows that message in a toast.
                    Constant.setLoginOut(CustomerDetailsActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
