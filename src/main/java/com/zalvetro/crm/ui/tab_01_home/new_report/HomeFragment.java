/*
 * Hosts the home tab as a pager of three or four child fragments, with a row of four title labels,
 * a search icon and an add icon above it. initData uses stored preferences to decide whether a
 * first report page exists, and that choice, kept in isShowHomePage, shifts every label-to-page
 * index by one. Tab clicks, page swipes and EventBus events all write the chosen index to home and
 * pass it to setTextviewSize, which enlarges the matching label and toggles the two icons.
 * loadData fetches the user's duties level for the add popup and the department list for the
 * filter popup, whose submitted filters are kept here and rebroadcast as a WorkCircleEvent.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.addapp.pickers.picker.DateTimePicker;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.GetsubordinateApi;
import com.zalvetro.crm.http.event.AddSchedule;
import com.zalvetro.crm.http.event.HomeYearEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.UpdateMessageEvent;
import com.zalvetro.crm.http.event.WorkCircleEvent;
import com.zalvetro.crm.http.model.GetsubordinateModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_01_home.check_work.CheckWorkFragment;
import com.zalvetro.crm.ui.tab_01_home.home.NewHomeFragment;
import com.zalvetro.crm.ui.tab_01_home.home.TodayFragment;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyTodayPop;
import com.zalvetro.crm.view.NoPreloadViewPager;
import com.zalvetro.crm.view.WorkCircleSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class HomeFragment extends BaseFragment {

    /**
     * Custom pager that holds the child fragments; its page indices run from 0 to fragments.size()
     * - 1.
     */
    @BindView(R.id.containerd)
    NoPreloadViewPager mViewPager;

    /**
     * Four title labels; oneTv is hidden when no first report page exists, and then twoTv through
     * fourTv map to pages 0 to 2.
     */
    @BindView(R.id.home_first)
    TextView oneTv;
    @BindView(R.id.home_second)
    TextView twoTv;
    @BindView(R.id.home_three)
    TextView threeTv;
    @BindView(R.id.home_four)
    TextView fourTv;


    /**
     * Add icon that opens MyTodayPop; setTextviewSize hides it only while the first report page is
     * current.
     */
    @BindView(R.id.img_today_add)
    ImageView imgAdd;

    /**
     * Built once in initData and handed to FragmentAdapter; its order defines the page indices
     * that every label, click and event uses.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Static reference to the title bar of the most recently created view, used as the anchor for
     * MyTodayPop; onDestroy clears it together with instance.
     */
    public static RelativeLayout rela_home_title;
    /**
     * Set in onCreate to the most recently created fragment and cleared when it is destroyed.
     */
    public static HomeFragment instance;

    Unbinder unbinder;
    /**
     * Filter popup currently shown; a new instance replaces it on each search click, and the
     * submit callback reads it to dismiss the popup.
     */
    WorkCircleSelectPopwindow popwindow;
    /**
     * Activity-level fragment manager, assigned in initView; the pager itself is fed by
     * getChildFragmentManager instead.
     */
    FragmentManager fragmentManager;
    /**
     * Page index last chosen by a tab click, an event or a swipe. img_search
     * reads it to choose between the date picker (0) and the filter popup.
     */
    int home = 0;
    /**
     * Last submitted filter values from the popup, all empty at first; each new popup is seeded
     * with them so it reopens with the previous choice.
     */
    String regionIds = "";
    String companyIds = "";
    String startTimes = "";
    String endTimes = "";
    String saleNames = "";
    String departIds = "";
    /**
     * Set by the subordinate lookup: true only when a successful response carries data with
     * dutiesLevel 0; passed to MyTodayPop.
     */
    boolean isTrue = false;
    /**
     * True when a first report page (NewHomeFragment or ReportFragment) sits at index 0, so label
     * positions equal page indices; when false, each label after the first maps one page lower.
     */
    boolean isShowHomePage = false;

    @BindView(R.id.img_search)
    ImageView imgSearch;
    /**
     * Department options for the filter popup, filled by getList with a fixed entry of id 0 placed
     * in front of the server list.
     */
    List<StorefrontLevelModel> activityStateList = new ArrayList<>();//栏目

    /**
     * Registering in onCreate rather than in the view callbacks lets onEvent receive events for
     * the fragment's whole life until onDestroy unregisters it; instance is published here for
     * static access.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout parameters are not resolved against a
        // container here.
        View view = inflater.inflate(R.layout.home_fragmeng, null);
        unbinder = ButterKnife.bind(this, view);
        // The static title bar reference is refreshed every time a view is created.
        rela_home_title = view.findViewById(R.id.rela_home_title);
        return view;
    }

    @Override
    protected void initView(View view) {
        // initData touches the views bound in onCreateView, so it has to run after binding.
        fragmentManager = getActivity().getSupportFragmentManager();
        initData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Both requests only update fields that are read later by the add and search clicks, so
        // nothing here waits for their replies.
        getSubordinate();
        getList();

    }

    //初始化数据
    private void initData() {
        // Rebuilt from scratch, so the page set reflects the preferences at view creation time.
        fragments = new ArrayList<>();

        // isNewReport "0" with dutiesLevelId "1" puts NewHomeFragment first; isNewReport "0" with
        // any other level leaves no first page; any other isNewReport value, including a missing
        // key, puts ReportFragment first.
        if ("0".equals(SPUtil.getString("isNewReport", ""))) {
            if (SPUtil.getString("dutiesLevelId", "").equals("1")) {
                fragments.add(new NewHomeFragment());
                isShowHomePage = true;
                oneTv.setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.VISIBLE);
                oneTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                isShowHomePage = false;
                oneTv.setVisibility(View.GONE);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                imgSearch.setVisibility(View.GONE);
            }
            threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            isShowHomePage = true;
            fragments.add(new ReportFragment());
            oneTv.setVisibility(View.VISIBLE);
            imgSearch.setVisibility(View.VISIBLE);
            oneTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        // These three pages always follow, so the pager has four pages when a first page exists
        // and three without.
        fragments.add(new TodayFragment());
        fragments.add(new WorkCircleFragment());
        fragments.add(new CheckWorkFragment());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // The page change listener is attached only afterwards, so updateTitle is called directly
        // to style the initial page; without a first page this also posts UpdateMessageEvent right
        // away.
        mViewPager.setCurrentItem(0);
        updateTitle();
        intIndicator();
    }

    /**
     * 指示器监听
     */
    private void intIndicator() {
        // Swipes update home as well, so img_search acts on the page actually shown and not only
        // on the last tapped label.
        mViewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                home = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Marks the label for the current page as selected with the same offset as the clicks; for
     * example, without a first page, page 1 selects threeTv.
     */
    private void updateTitle() {
        final int currentItem = mViewPager.getCurrentItem();

        if (isShowHomePage) {
            oneTv.setSelected(currentItem == 0);
            twoTv.setSelected(currentItem == 1);
            threeTv.setSelected(currentItem == 2);
            fourTv.setSelected(currentItem == 3 ? true : false);
        } else {
            twoTv.setSelected(currentItem == 0);
            threeTv.setSelected(currentItem == 1);
            fourTv.setSelected(currentItem == 2 ? true : false);
        }
        setTextviewSize(currentItem);
    }

    /**
     * Enlarges the current page's label to 18dp and sets the others to 16dp, and shows imgSearch
     * only on the first report page and the WorkCircleFragment page. Whenever the TodayFragment
     * page is current (index 1 with a first page, 0 without) it posts UpdateMessageEvent(true).
     * Clicks and events call it directly after setCurrentItem, in addition to any call through the
     * page change listener.
     */
    private void setTextviewSize(int currentItem) {
        if (isShowHomePage) {
            if (currentItem == 0) {
                imgSearch.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.GONE);
                oneTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (currentItem == 1) {
                EventBus.getDefault().post(new UpdateMessageEvent(true));
                imgSearch.setVisibility(View.GONE);
                imgAdd.setVisibility(View.VISIBLE);
                oneTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (currentItem == 2) {
                imgSearch.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.VISIBLE);
                oneTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                imgSearch.setVisibility(View.GONE);
                imgAdd.setVisibility(View.VISIBLE);
                oneTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            }
        } else {
            if (currentItem == 0) {
                imgSearch.setVisibility(View.GONE);
                imgAdd.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new UpdateMessageEvent(true));
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else if (currentItem == 1) {
                imgSearch.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(View.VISIBLE);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                imgSearch.setVisibility(View.GONE);
                imgAdd.setVisibility(View.VISIBLE);
                twoTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                threeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                fourTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            }
        }

    }

    /**
     * Label clicks turn the label into a page index with the isShowHomePage offset; for example,
     * home_four gives 3 with a first page and 2 without. home_first is visible only when a first
     * page exists, so it always gives 0.
     */
    @OnClick({R.id.home_first, R.id.home_second, R.id.home_three, R.id.home_four,R.id.img_search, R.id.img_today_add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.home_first:
                home = 0;
                mViewPager.setCurrentItem(home);
                setTextviewSize(home);
                break;
            case R.id.home_second:
                if (isShowHomePage) {
                    home = 1;
                } else {
                    home = 0;
                }
                mViewPager.setCurrentItem(home);
                setTextviewSize(home);
                break;
            case R.id.home_three:
                if (isShowHomePage) {
                    home = 2;
                } else {
                    home = 1;
                }
                mViewPager.setCurrentItem(home);
                setTextviewSize(home);
                break;
            case R.id.home_four:
                if (isShowHomePage) {
                    home = 3;
                } else {
                    home = 2;
                }
                mViewPager.setCurrentItem(home);
                setTextviewSize(home);
                break;
            case R.id.img_today_add: // 加号
                new MyTodayPop(getActivity(), rela_home_title,isTrue);
                break;
            case R.id.img_search: // 搜索
                // home 0 with the search icon visible can only be the first report page, so it
                // asks for a year and month and posts year + "-" + month as a HomeYearEvent; the
                // only other page showing search is the WorkCircleFragment page, which gets the
                // filter popup.
                if (home==0){
                    DateTimePicker picker = StringUtil.setYearMonthDay(getContext());
                    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
                        @Override
                        public void onDateTimePicked(String year, String month, String hour, String minute) {
                            String schedule_datetime = year + "-" + month;
                            EventBus.getDefault().post(new HomeYearEvent(schedule_datetime));
                        }

                    });
                    picker.show();
                }else {
                    showWorkCirclePop();
                }
                break;
        }


    }

    //职务获取
    private void getSubordinate() {
        // On success, isTrue becomes true only when data is present with dutiesLevel 0. A
        // Constant.CODE reply goes to Constant.setLoginOut and leaves isTrue unchanged, and any
        // other failure clears it and shows the server message.
        String userid = SPUtil.getString("userid", "");
        GetsubordinateApi getsubordinateApi = new GetsubordinateApi(userid);
        HttpManager.getInstance().dealHttp(getActivity(), getsubordinateApi, new OnNextListener<HttpResp<GetsubordinateModel>>() {
            @Override
            public void onNext(HttpResp<GetsubordinateModel> data) {
                if (data.isOk()) {
                    if (data.data!=null&&data.data.dutiesLevel == 0) {
                        isTrue = true;
                    }else {
                        isTrue = false;
                    }

                } else if (data.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), data.msg, getActivity());
                } else {
                    isTrue = false;
                    ToastUtil.showToast(getContext(), data.msg);
                }
            }
        });
    }

    //弹出 - 工作圈条件筛选弹出框
    private void showWorkCirclePop() {
        // A new popup is built on each call, seeded with the last submitted filters and the shared
        // department list. It is shown at the right edge, 500 px down, on a freshly inflated
        // storefront layout, and the window behind is dimmed to 0.5 until popupDismissListener
        // restores it to 1.
        popwindow = new WorkCircleSelectPopwindow(getActivity(),getContext(), regionIds, companyIds, startTimes, endTimes, saleNames, activityStateList, departIds);
        popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.storefront, null), Gravity.RIGHT, 0, 500);
        StringUtil.backgroundAlpha((Activity) getContext(), 0.5f);
        popwindow.setOnDismissListener(new popupDismissListener());
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popwindow.setCallBack(new WorkCircleSelectPopwindow.MyPopwindowListener() {
            @Override
            public void btnSubmit(String regionId, String companyId, String startTime, String endTime, String saleName, String departId) {
                // Dismissing first also restores the dimming; the filters are then stored for the
                // next popup and broadcast as a WorkCircleEvent.
                popwindow.dismiss();
                regionIds = regionId;
                companyIds = companyId;
                startTimes = startTime;
                endTimes = endTime;
                saleNames = saleName;
                departIds = departId;
                EventBus.getDefault().post(new WorkCircleEvent(regionId, companyId, startTime, endTime, saleName, departId));
            }
        });
    }

    /**
     * Runs on any dismissal of the popup, so the background alpha returns to 1 however the popup
     * closes.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(getActivity(), 1f);
        }
    }

    /**
     * The Object parameter makes EventBus deliver every posted event here, but only ReadEvent and
     * AddSchedule act. ReadEvent flags 6, 36 and 41 select the TodayFragment, WorkCircleFragment
     * and CheckWorkFragment pages with the label offset; for example, flag 41 without a first page
     * gives index 2. Other flags are ignored, and AddSchedule always opens the TodayFragment page.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 36) {
                if (isShowHomePage) {
                    home = 2;
                } else {
                    home = 1;
                }
                mViewPager.setCurrentItem(home);
                setTextviewSize(home);
            } else if (((ReadEvent) obj).getFalg() == 6) {
                if (isShowHomePage) {
                    home = 1;
                } else {
                    home = 0;
                }
                mViewPager.setCurrentItem(home);
                setTextviewSize(home);
            } else if (((ReadEvent) obj).getFalg() == 41) {
                if (isShowHomePage) {
                    home = 3;
                } else {
                    home = 2;
                }
                mViewPager.setCurrentItem(home);
                setTextviewSize(home);
            }

        }
        if (obj instanceof AddSchedule) {
            if (isShowHomePage) {
                home = 1;
            } else {
                home = 0;
            }
            mViewPager.setCurrentItem(home);
            setTextviewSize(home);
        }
    }

    /**
     * Requests the list named work_circle_dept at level 2. The level is kept as a string and
     * parsed, so it must stay a valid integer.
     */
    private void getList() {
        String listName = "work_circle_dept";
        String level = "2";
        ExpensePatternApi expensePatternApi = new ExpensePatternApi(listName, Integer.parseInt(level));
        HttpManager.getInstance().dealHttp(getActivity(), expensePatternApi, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> data) {
                if (data.isOk()) {
                    if (data.data != null) {
                        // The list is rebuilt in place, so it stays the same object that popups
                        // receive; a null body leaves the previous entries untouched.
                        activityStateList.clear();
                        activityStateList.add(new StorefrontLevelModel(0, "全部", "0", "", "", 0, 0, 0, "", "", "", "", ""));
                        activityStateList.addAll(data.data);
                    }
                } else if (data.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), data.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), data.msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Static fields are cleared only if they still point at this fragment, so destroying an
        // older instance does not wipe a newer one's references.
        if (instance == this) {
            instance = null;
            rela_home_title = null;
        }
    }

}
