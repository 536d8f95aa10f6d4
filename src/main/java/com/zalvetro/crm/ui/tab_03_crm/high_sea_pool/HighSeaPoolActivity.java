/*
 * Holds a public page and a private page, PublicSeaFragment and PrivateSeaFragment, in a ViewPager
 * with two tab labels, their underline views and a filter popup. Every tab change goes through
 * setTitle. setTitle sets isPrivate, resets all filter fields to empty and posts a SeaSelectEvent.
 * A submit from the popup posts the chosen filters the same way. The level options for the popup
 * are reloaded on each onResume. The activity is registered with EventBus from onCreate to
 * onDestroy. onEvent writes counts into the tab labels from ContractEvent and UnContractEvent, and
 * switches pages on the flag of a SeaEvent.
 */
package com.zalvetro.crm.ui.tab_03_crm.high_sea_pool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.event.ContractEvent;
import com.zalvetro.crm.http.event.SeaEvent;
import com.zalvetro.crm.http.event.SeaSelectEvent;
import com.zalvetro.crm.http.event.UnContractEvent;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MySeaSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class HighSeaPoolActivity extends FragmentActivity implements View.OnClickListener {
    ImageView mine_ly;   //返回
    /**
     * one_tv labels page 0, the public page, and two_tv labels page 1, the private page. one_view
     * and two_view are the underlines, and only the selected tab's underline is visible.
     */
    TextView one_tv, two_tv;

    View one_view, two_view;
    ImageView img_search;

    private ViewPager mViewPager;
    ArrayList<Fragment> fragments;
    FragmentManager fragmentManager;

    MySeaSelectPopwindow popwindow;
    /**
     * These filter fields hold the last values submitted from the popup and are passed back into
     * each new popup so it opens with them. setTitle resets them all to empty strings.
     */
    String storeName = "";//店铺名称
    String contactNo = "";//联系电话
    String seaNo = "";//海序号
    String provinceId = "";//省份id
    String cityId = "";//城市id
    String levelId = "";//店铺等级id
    /**
     * Level options for the popup. Index 0 always holds the "全部" placeholder added in onResume,
     * and the server's levels follow it.
     */
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    /**
     * True while the private page is selected. Only setTitle changes it, and it is sent in every
     * SeaSelectEvent so receivers can tell which page the filter is for.
     */
    boolean isPrivate = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister in onDestroy, so the activity receives events only
        // between creation and destruction.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_high_sea_pool);
        fragmentManager = getSupportFragmentManager();
        mine_ly = (ImageView) findViewById(R.id.back_ly);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);

        one_view = findViewById(R.id.one_view);
        two_view = findViewById(R.id.two_view);
        img_search = (ImageView) findViewById(R.id.img_search);
        mViewPager = (ViewPager) findViewById(R.id.containerd);
        one_tv.setOnClickListener(this);
        img_search.setOnClickListener(this);
        two_tv.setOnClickListener(this);

        mine_ly.setOnClickListener(this);

        // initData runs after the pager and tab views are looked up, because updateTitle reads
        // them; the tab texts are set afterwards.
        initData();
        one_tv.setText("公海池");
        two_tv.setText("私海池");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and re-adding the placeholder on every resume keeps exactly one "全部" entry at
        // index 0. Each response then appends its levels after it, so a popup opened before the
        // response arrives offers only "全部".
        levelList.clear();
        levelList.add(new StorefrontLevelModel(0, "全部", "", "", "", 0, 0, 0, "", "", "", "", ""));
        getFindStorefrontInfoAllType();
    }

    //联网获取店铺等级数据
    private void getFindStorefrontInfoAllType() {
        // Requests the level items through ExpensePatternApi with the key "storefrontLevel" and
        // the argument 2.
        ExpensePatternApi api = new ExpensePatternApi("storefrontLevel", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {

            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                // On success the levels are appended, and null data leaves only the placeholder. A
                // code equal to Constant.CODE goes to Constant.setLoginOut, and any other failure
                // shows msg as a toast.
                if (httpResp.isOk()) {
                    if (httpResp.data != null)
                        levelList.addAll(httpResp.data);
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(HighSeaPoolActivity.this, httpResp.msg,
                            HighSeaPoolActivity.this.getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
    }

    //------------------页面滑动---------------
    private void initData() {
        fragments = new ArrayList<>();
        fragments.add(new PublicSeaFragment());
        fragments.add(new PrivateSeaFragment());
        // The order of the fragments sets the page indices, 0 for public and 1 for private, which
        // updateTitle, onClick, onEvent and setTitle all depend on.
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(
                getSupportFragmentManager(), fragments);

        mViewPager.setAdapter(mFragmentAdapter);
        // Runs once here to select the tab for the pager's first page. Later page changes reach
        // updateTitle through the listener added in intIndicator.
        updateTitle();
        intIndicator();
    }

    private void updateTitle() {
        int currentPage = mViewPager.getCurrentItem();
        one_tv.setSelected(currentPage == 0);
        two_tv.setSelected(currentPage == 1);
        // Through setTitle, every page change, by swipe or by tap, also clears the filters and
        // posts a reset SeaSelectEvent.
        if (currentPage == 0) {
            setTitle("0");
        } else if (currentPage == 1) {
            setTitle("1");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.img_search:
                // isFastDoubleClick, keyed by this id, drops rapid repeated taps, so one burst of
                // taps opens one popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.img_search)) {
                    // A new popup is built on each open, seeded with the current filter values and
                    // levelList.
                    popwindow = new MySeaSelectPopwindow(this, getApplicationContext(), storeName, contactNo, seaNo, provinceId, cityId, levelId, levelList);
                    popwindow.showAtLocation(getLayoutInflater().inflate(
                            R.layout.storefront, null), Gravity.RIGHT, 0, 500);
                    // Dims the activity to 0.5 alpha; popupDismissListener sets it back to 1
                    // however the popup is closed.
                    StringUtil.backgroundAlpha(this, 0.5f);
                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popwindow.setCallBack(new MySeaSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String mStoreName, String mContactNo, String mSeaNo, String mProvinceId, String mCityId, String mLevelId, boolean isSubmit) {
                            popwindow.dismiss();
                            storeName = mStoreName;
                            contactNo = mContactNo;
                            seaNo = mSeaNo;
                            provinceId = mProvinceId;
                            cityId = mCityId;
                            levelId = mLevelId;
                            EventBus.getDefault().post(new SeaSelectEvent(isPrivate, mStoreName, mContactNo, mSeaNo, mProvinceId, mCityId, levelId, isSubmit));
                        }
                    });
                }
                break;
            case R.id.one_tv:
                // A tab tap calls setTitle directly. If the page actually changes, onPageSelected
                // then calls it again through updateTitle, so two reset events are posted.
                setTitle("0");
                mViewPager.setCurrentItem(0);
                break;
            case R.id.two_tv:
                setTitle("1");
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    private void intIndicator() {

        // Only onPageSelected is used, and it keeps the tab highlight and filter state in step
        // with swipes.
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
     * Restores full opacity after the filter popup closes.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(HighSeaPoolActivity.this, 1f);
        }
    }

    /**
     * This EventBus version delivers events to methods named onEvent, and the Object parameter
     * receives every posted type, so it is filtered with instanceof. ContractEvent's getOneNum
     * goes on the private tab and UnContractEvent's getTwoNum goes on the public tab.
     */
    public void onEvent(Object o) {
        if (o instanceof ContractEvent) {
            ContractEvent event = (ContractEvent) o;
            two_tv.setText("私海池（" + event.getOneNum() + "）");
        } else if (o instanceof UnContractEvent) {
            UnContractEvent event = (UnContractEvent) o;
            one_tv.setText("公海池（" + event.getTwoNum() + "）");
        }
        // This check is separate from the chain above, so a SeaEvent is handled on its own. Flags
        // 1 and 4 select the private page, flags 2 and 3 select the public page, and any other
        // flag does nothing.
        if (o instanceof SeaEvent) {
            SeaEvent event = (SeaEvent) o;
            switch (event.flag) {
                case 1:
                    mViewPager.setCurrentItem(1);
                    break;
                case 2:
                    mViewPager.setCurrentItem(0);
                    break;
                case 3:
                    mViewPager.setCurrentItem(0);
                    break;
                case 4:
                    mViewPager.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置菜单
     */
    private void setTitle(String index) {
        // "0" selects the public page and "1" the private page. Any other string leaves isPrivate
        // and the underlines unchanged, but the filters are still reset and a SeaSelectEvent with
        // isSubmit false is still posted.
        if ("0".equals(index)) {
            isPrivate = false;
            one_view.setVisibility(View.VISIBLE);
            two_view.setVisibility(View.INVISIBLE);
        } else if ("1".equals(index)) {
            isPrivate = true;
            one_view.setVisibility(View.INVISIBLE);
            two_view.setVisibility(View.VISIBLE);
        }
        storeName = "";
        contactNo = "";
        seaNo = "";
        provinceId = "";
        cityId = "";
        levelId = "";
        EventBus.getDefault().post(new SeaSelectEvent(isPrivate, storeName, contactNo, seaNo, provinceId, cityId, levelId, false));
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching the views of a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
