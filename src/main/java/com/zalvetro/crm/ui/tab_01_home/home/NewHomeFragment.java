/*
 * Drives a dashboard home tab that shows a target amount and completion rate, a grid of report
 * tiles and a grid of pending-work tiles, each filled by its own network call filtered by region
 * and company ids. The three loaders getHpageachFindTarget, getReportFormData and getDate are
 * called together from every trigger shown: the tab becoming visible, a HomeUpdateEvent with flag
 * 1 arriving on EventBus, or the user submitting a filter in the selection popup. The fields
 * regionId, companyId, regionNameStr and companyNameStr hold the current filter, and the loaders,
 * tile click listeners and detail-screen intents all read them. EventBus registration runs from
 * onCreate to onDestroy, while the ButterKnife view bindings run from onCreateView to
 * onDestroyView.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HomeDwcGridAdapter;
import com.zalvetro.crm.adapter.HomeYjGridAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentDataApi;
import com.zalvetro.crm.http.api.HomePageReportFormDataApi;
import com.zalvetro.crm.http.api.ReportHpageachFindTargetApi;
import com.zalvetro.crm.http.event.HomeUpdateEvent;
import com.zalvetro.crm.http.model.HomePageAgentDataModel;
import com.zalvetro.crm.http.model.HpageachFindTargetModel;
import com.zalvetro.crm.http.model.WeatherModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_01_home.report.AchievementRateActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ActivityDaysActivity;
import com.zalvetro.crm.ui.tab_01_home.report.AwaitingTrialActivity;
import com.zalvetro.crm.ui.tab_01_home.report.DealCustomerNumActivity;
import com.zalvetro.crm.ui.tab_01_home.report.DelayStorefrontActivity;
import com.zalvetro.crm.ui.tab_01_home.report.HighSeaPoolSubcontractActivity;
import com.zalvetro.crm.ui.tab_01_home.report.HomeActivityNumActivity;
import com.zalvetro.crm.ui.tab_01_home.report.IntentionalCustomerActivity;
import com.zalvetro.crm.ui.tab_01_home.report.InvitationNumActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ManagementRateActivity;
import com.zalvetro.crm.ui.tab_01_home.report.NegativeProfitActivity;
import com.zalvetro.crm.ui.tab_01_home.report.NinetyStorefrontActivity;
import com.zalvetro.crm.ui.tab_01_home.report.NotDealCustomerNumActivity;
import com.zalvetro.crm.ui.tab_01_home.report.NumberShopActivity;
import com.zalvetro.crm.ui.tab_01_home.report.OneMediumNumActivity;
import com.zalvetro.crm.ui.tab_01_home.report.PendingApprovalActivity;
import com.zalvetro.crm.ui.tab_01_home.report.PendingParticipationActivity;
import com.zalvetro.crm.ui.tab_01_home.report.PutHighSeaPoolActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ResponsibleStorefrontActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToContractActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToRowSellActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToStorefrontActivity;
import com.zalvetro.crm.ui.tab_01_home.report.TransactionResultsActivity;
import com.zalvetro.crm.ui.tab_01_home.report.WaitingRowActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ZeroPerformanceActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.ReportHomeSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Home tab fragment; the real view setup happens in the no-argument initView, and the BaseFragment
 * hooks initView(View) and loadData are left empty.
 */
public class NewHomeFragment extends BaseFragment {

    /**
     * Views below are injected by ButterKnife in onCreateView and released in onDestroyView, so
     * code that writes to them needs the view to exist.
     */
    @BindView(R.id.tv_newHome_weather)
    TextView tvNewHomeWeather;
    @BindView(R.id.tv_newHome_city)
    TextView tvNewHomeCity;
    @BindView(R.id.mbyj_num)
    TextView mbyjNum;
    @BindView(R.id.yjwcl_num)
    TextView yjwclNum;
    @BindView(R.id.tv_newHome_currentDay)
    TextView tvNewHomeCurrentDay;
    @BindView(R.id.gridview)
    MyGridView gridView;
    @BindView(R.id.stay_gridview)
    MyGridView stayGridview;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Replaced by a new instance on every non-empty report-data response, always wrapping the same
     * yjItemList.
     */
    HomeYjGridAdapter yjGridAdapter;

    /**
     * Backs the report grid; gridView's click listener reads tagId from this list by tile index,
     * so it is cleared and refilled in place rather than replaced.
     */
    List<HomePageAgentDataModel> yjItemList = new ArrayList<>();
    /**
     * Backs the pending-work grid and is read by stayGridview's click listener in the same way as
     * yjItemList.
     */
    List<HomePageAgentDataModel> dwcItemList = new ArrayList<>();

    HomeDwcGridAdapter dwcGridAdapter;
    /**
     * Held as a field so isEmpty can dismiss the popup after its submit callback has fired.
     */
    ReportHomeSelectPopwindow popwindow;


    /**
     * Ids are sent to the server and to detail screens, and an empty id means the selection is
     * "all". The name fields feed the city label and the region/company name extras.
     */
    String regionId = "";
    String companyId = "";
    String month = "";
    String regionNameStr = "";
    String companyNameStr = "";

    boolean isClick = false;

    /**
     * Written on the OkHttp callback thread in getWeather and read by the handler on the thread
     * that created it.
     */
    String weatherStr = "";

    // Shows the weather text once it has been fetched in the background
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 1 is the only one sent, by getWeather once weatherStr is ready.
            switch (msg.what) {
                case 1:
                    tvNewHomeWeather.setText(weatherStr);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than per view, so events can arrive
        // while no view exists; onEvent checks getView() for that reason.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout params are not applied.
        View view = inflater.inflate(R.layout.activity_new_home, null);
        // Binding must come before initView, because initView writes straight into the bound
        // TextViews.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Required by BaseFragment but unused here; setup is done by the private no-argument initView
     * called from onCreateView.
     */
    @Override
    protected void initView(View rootView) {

    }


    /**
     * Sets "0.00" and "0%" placeholders, builds the city label from the saved "area" and "company"
     * preferences and loads the saved ids. Example: area "East" and company "Branch A" give
     * "East-Branch A"; only area "East" gives "East"; if both are empty the label is empty and the
     * name fields keep their current values.
     */
    private void initView() {
        mbyjNum.setText("0.00");
        yjwclNum.setText("0%");
        String regionCompanyName = "";
        if (!"".equals(SPUtil.getString("area", "")) && !"".equals(SPUtil.getString("company", ""))) {
            regionNameStr = SPUtil.getString("area", "");
            companyNameStr = SPUtil.getString("company", "");
            regionCompanyName = regionNameStr + "-" + companyNameStr;
        } else if (!"".equals(SPUtil.getString("area", ""))) {
            regionNameStr = SPUtil.getString("area", "");
            regionCompanyName = regionNameStr;
            companyNameStr = "";
        } else if (!"".equals(SPUtil.getString("company", ""))) {
            companyNameStr = SPUtil.getString("company", "");
            regionCompanyName = companyNameStr;
            regionNameStr = "";
        }
        tvNewHomeCity.setText(regionCompanyName);
        tvNewHomeCurrentDay.setText(StringUtil.getYearMonthLabel());
        // Ids come from their own preference keys, independent of the names used for the label.
        regionId = SPUtil.getString("regionId", "");
        companyId = SPUtil.getString("companyId", "");
        month = StringUtil.getMonth();

    }


    /**
     * EventBus (greenrobot 2.x) finds handlers by the method name onEvent; taking Object means
     * every posted event lands here, so it filters by type and flag.
     */
    public void onEvent(Object obj) {
        if (obj instanceof HomeUpdateEvent) {
            // The getView() check skips the reload while no view is bound, since all three loaders
            // write into bound views.
            if (((HomeUpdateEvent) obj).getFlag() == 1 && getView() != null) {
                // Reuses the current filter fields, so a popup selection survives this refresh,
                // unlike setUserVisibleHint, which reloads ids from preferences.
                getHpageachFindTarget(regionId, companyId);
                getReportFormData(regionId, companyId);
                getDate(regionId, companyId);
            }
        }
    }

    // 根据城市名查找城市编码并获取当天天气
    public void getWeather(String city) {
        // Blank city names do nothing; no request is sent.
        if (!StringUtil.isEmpty(city)) {
            String cityCode = "";
            ArrayList<WeatherModel> data = new ArrayList<>();
            String json = null;
            try {
                // City list is read from the bundled asset "_city.json" and parsed into
                // WeatherModel entries with fastjson.
                json = ConvertUtils.toString(getActivity().getAssets().open("_city.json"));
                data.addAll(JSON.parseArray(json, WeatherModel.class));
                // The loop has no break and uses contains, so with several partial matches the
                // last matching entry's code wins.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).city_name.contains(city)) {
                        cityCode = data.get(i).city_code;
                    }
                }
                // Falls back to a fixed city code when no entry matched, so a request is still
                // sent.
                if (StringUtil.isEmpty(cityCode)) {
                    cityCode = "101010100";
                }
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url("http://t.weather.sojson.com/api/weather/city/" + cityCode)
                        .build();
                // enqueue runs the request asynchronously; its callbacks run on an OkHttp worker
                // thread, not the UI thread.
                client.newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Reads the whole response body as text; an IOException here propagates
                        // out of onResponse.
                        String string = response.body().string();
                        if (!StringUtil.isEmpty(string)) {
                            try {
                                JSONObject object = new JSONObject(string);
                                String status = object.getString("status");
                                // Status is compared as a string, and only "200" goes on to parse
                                // the forecast.
                                if ("200".equals(status)) {
                                    JSONObject data = object.getJSONObject("data");
                                    JSONArray forecast = data.getJSONArray("forecast");
                                    // Only the first forecast entry is used.
                                    JSONObject json = new JSONObject(forecast.getString(0));
                                    String type = json.getString("type");
                                    String highs = json.getString("high");
                                    String lows = json.getString("low");
                                    // Keeps the second space-separated token of the low and high
                                    // strings. Example: type "Sunny", low "L 20" and high "H 30"
                                    // give "Sunny 20/30", low before high.
                                    String[] h = highs.split(" ");
                                    String[] l = lows.split(" ");
                                    weatherStr = type + " " + l[1] + "/" + h[1];
                                    // The TextView can't be touched from this worker thread, so
                                    // the result is handed to the handler.
                                    handler.sendEmptyMessage(1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initListener() {
        // Maps each report tile to a detail screen by the tile's tagId, not by its grid index; any
        // tagId not listed, such as 8, does nothing when tapped.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 根据条目的tagId打开对应的报表页面
                int position = yjItemList.get(i).tagId;

                // Report screens get both the ids and the display names of the current filter.
                if (3 == position) {
                    startActivity(new Intent(getActivity(), TransactionResultsActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (4 == position) {
                    // tagIds 4 and 5 open the same NumberShopActivity and differ only in the
                    // "flag" extra, 0 or 1.
                    startActivity(new Intent(getActivity(), NumberShopActivity.class)
                            .putExtra("flag", 0)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (5 == position) {
                    startActivity(new Intent(getActivity(), NumberShopActivity.class)
                            .putExtra("flag", 1)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (6 == position) {
                    startActivity(new Intent(getActivity(), OneMediumNumActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (7 == position) {
                    startActivity(new Intent(getActivity(), HomeActivityNumActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (9 == position) {
                    startActivity(new Intent(getActivity(), ZeroPerformanceActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (10 == position) {
                    startActivity(new Intent(getActivity(), InvitationNumActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (11 == position) {
                    startActivity(new Intent(getActivity(), DealCustomerNumActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (12 == position) {
                    startActivity(new Intent(getActivity(), NotDealCustomerNumActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (13 == position) {
                    startActivity(new Intent(getActivity(), IntentionalCustomerActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (14 == position) {
                    startActivity(new Intent(getActivity(), ResponsibleStorefrontActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (46 == position) {
                    startActivity(new Intent(getActivity(), NegativeProfitActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (47 == position) {
                    startActivity(new Intent(getActivity(), ActivityDaysActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (48 == position) {
                    startActivity(new Intent(getActivity(), PutHighSeaPoolActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                } else if (49 == position) {
                    startActivity(new Intent(getActivity(), HighSeaPoolSubcontractActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId)
                            .putExtra("regionName", regionNameStr)
                            .putExtra("companyName", companyNameStr));
                }
            }
        });

        // Pending-work tiles are routed the same way by tagId, covering 36 to 45 except 44; these
        // screens get only the ids, without names.
        stayGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                int position = dwcItemList.get(i).tagId;
                if (36 == position) {
                    startActivity(new Intent(getActivity(), PendingApprovalActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (37 == position) {
                    startActivity(new Intent(getActivity(), ToContractActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (38 == position) {
                    startActivity(new Intent(getActivity(), ToStorefrontActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (39 == position) {
                    startActivity(new Intent(getActivity(), ToRowSellActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (40 == position) {
                    startActivity(new Intent(getActivity(), WaitingRowActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (41 == position) {
                    startActivity(new Intent(getActivity(), DelayStorefrontActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (42 == position) {
                    startActivity(new Intent(getActivity(), NinetyStorefrontActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (43 == position) {
                    startActivity(new Intent(getActivity(), AwaitingTrialActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                } else if (45 == position) {
                    startActivity(new Intent(getActivity(), PendingParticipationActivity.class)
                            .putExtra("regionId", regionId)
                            .putExtra("companyId", companyId));
                }
            }
        });

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the fragment itself and its EventBus registration
        // live on until onDestroy.
        unbinder.unbind();
    }

    /**
     * Handles the three summary panels and the filter button; the filter button is the only way
     * the popup is opened.
     */
    @OnClick({R.id.target_rly, R.id.management_rly, R.id.rate_rly,R.id.tv_newHome_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.target_rly:
                // target_rly and rate_rly open the same AchievementRateActivity and differ only in
                // the "flag" extra, 0 or 1; both pass ids only.
                startActivity(new Intent(getActivity(), AchievementRateActivity.class).putExtra("flag", 0)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId", companyId));
                break;
            case R.id.management_rly:
                startActivity(new Intent(getActivity(), ManagementRateActivity.class)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId", companyId)
                        .putExtra("regionName", regionNameStr)
                        .putExtra("companyName", companyNameStr));
                break;
            case R.id.rate_rly:
                startActivity(new Intent(getActivity(), AchievementRateActivity.class).putExtra("flag", 1)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId", companyId));
                break;
            case R.id.tv_newHome_select:
                // Ignores rapid repeat taps on the filter button so that a second popup is not
                // stacked over the first.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_newHome_select)) {
                    // A new popup is built on every tap and seeded with the current ids, so it
                    // opens with the active filter.
                    popwindow = new ReportHomeSelectPopwindow(getActivity(), getContext(), regionId, companyId, "");
                    // Shown against a freshly inflated view, at gravity RIGHT with a y offset of
                    // 500.
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                    //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                    StringUtil.backgroundAlpha(getActivity(), 0.5f);
                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    // The submit callback also receives a date, but only the region and company
                    // values are passed on to isEmpty.
                    popwindow.setCallBack(new ReportHomeSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String regionIds, String companyIds, String regionName, String companyName, String date) {
                            isEmpty(regionIds, companyIds, regionName, companyName);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 实现类，响应window dismiss事件
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //pop窗口关闭，改变透明度
            StringUtil.backgroundAlpha(getActivity(), 1f);
        }
    }


    /**
     * pop选择
     */

    private void isEmpty(String regionIds, String companyIds, String regionName, String companyName) {
        // Applies a popup selection. A blank name or the "all" label is stored as an empty name,
        // so detail screens get no name for that level.
        if (!StringUtil.isBlank(regionName) && !"全部".equals(regionName)) {
            regionNameStr = regionName;
        } else {
            regionNameStr = "";
        }
        if (!StringUtil.isBlank(companyName) && !"全部".equals(companyName)) {
            companyNameStr = companyName;
        } else {
            companyNameStr = "";
        }
        // The label uses the raw names, so "all" can still appear in it. Example: "East" and the
        // "all" label show "East-" plus that label while companyNameStr becomes empty; if both
        // names are blank, the label is left as it was.
        if (!StringUtil.isBlank(regionName) && !StringUtil.isBlank(companyName)) {
            tvNewHomeCity.setText(regionName + "-" + companyName);
        } else if (!StringUtil.isBlank(regionName)) {
            tvNewHomeCity.setText(regionName);
        } else if (!StringUtil.isBlank(companyName)) {
            tvNewHomeCity.setText(companyName);
        }
        String data_regionIds = "";
        String data_companyIds = "";
        // When both ids are empty the filter falls back to the saved preference ids, the same
        // values used at startup.
        if (StringUtil.isEmpty(regionIds) && StringUtil.isEmpty(companyIds)) {
            data_regionIds = SPUtil.getString("regionId", "");
            data_companyIds = SPUtil.getString("companyId", "");
        } else {
            if (!StringUtil.isEmpty(regionIds)) {
                // Choosing all regions clears both ids; the company check below can still set a
                // company id. Example: regionIds "0" and companyIds "12" give region "" and
                // company "12"; regionIds "5" and companyIds "" give region "5" and company "".
                if (regionIds.equals("0")) {//选择全部
                    data_regionIds = "";
                    data_companyIds = "";
                } else {
                    isClick = true;
                    data_regionIds = regionIds;
                }
            }
            if (!StringUtil.isEmpty(companyIds)) {
                if (companyIds.equals("0")) {//选择全部
                    data_companyIds = "";
                } else {
                    isClick = true;
                    data_companyIds = companyIds;
                }
            }
        }

        // Stored in the fields so later EventBus refreshes and tile taps use this selection.
        regionId = data_regionIds;
        companyId = data_companyIds;
        // Closing the popup fires popupDismissListener, which restores the background opacity.
        popwindow.dismiss();

        getHpageachFindTarget(data_regionIds, data_companyIds);
        getReportFormData(data_regionIds, data_companyIds);
        getDate(data_regionIds, data_companyIds);

    }

    /**
     * Loads the pending-work tiles for the given ids into stayGridview.
     */
    private void getDate(String regionId, String companyId) {
        HomePageAgentDataApi apiBottom = new HomePageAgentDataApi(regionId, companyId);
        HttpManager.getInstance().dealHttp(getActivity(), apiBottom, new OnNextListener<HttpResp<ArrayList<HomePageAgentDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentDataModel>> httpResp) {
                // Failed responses with the code Constant.CODE go through Constant.setLoginOut;
                // any other failure only shows the server message as a toast.
                if (!httpResp.isOk()) {
                    if (httpResp.code == com.zalvetro.crm.http.Constant.CODE) {
                        com.zalvetro.crm.http.Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                } else {
                    // A null or empty list leaves the previous tiles and adapter in place, so old
                    // data stays visible.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        dwcItemList.clear();
                        dwcItemList.addAll(httpResp.data);

                        // A new adapter is created over the same list each time; the notify call
                        // after setAdapter just asks the grid to redraw.
                        dwcGridAdapter = new HomeDwcGridAdapter(getActivity(), dwcItemList);
                        stayGridview.setAdapter(dwcGridAdapter);
                        dwcGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Loads the report tiles for the given ids and the current month; their tagIds drive
     * gridView's click routing.
     */
    private void getReportFormData(String regionId, String companyId) {

        HomePageReportFormDataApi apiBottom = new HomePageReportFormDataApi(regionId, companyId, StringUtil.getMonth());
        HttpManager.getInstance().dealHttp(getActivity(), apiBottom, new OnNextListener<HttpResp<ArrayList<HomePageAgentDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentDataModel>> httpResp) {
                if (!httpResp.isOk()) {
                    if (httpResp.code == com.zalvetro.crm.http.Constant.CODE) {
                        com.zalvetro.crm.http.Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                } else {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        yjItemList.clear();
                        yjItemList.addAll(httpResp.data);
                        yjGridAdapter = new HomeYjGridAdapter(getActivity(), yjItemList);
                        gridView.setAdapter(yjGridAdapter);
                        yjGridAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Loads the month's target figures; the api takes the month first, then region and company.
     */
    private void getHpageachFindTarget(String regionId, String companyId) {
        ReportHpageachFindTargetApi apiBottom = new ReportHpageachFindTargetApi(StringUtil.getMonth(), regionId, companyId);
        HttpManager.getInstance().dealHttp(getActivity(), apiBottom, new OnNextListener<HttpResp<HpageachFindTargetModel>>() {
            @Override
            public void onNext(HttpResp<HpageachFindTargetModel> httpResp) {
                if (!httpResp.isOk()) {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                } else {
                    // Null data leaves the "0.00" and "0%" placeholders or the last values shown.
                    if (httpResp.data != null) {
                        // targetAch is converted to a string and formatted by StringUtil.setMoney;
                        // rate only has "%" appended, e.g. 85.5 shows as "85.5%".
                        mbyjNum.setText(StringUtil.setMoney(httpResp.data.targetAch + ""));
                        yjwclNum.setText(httpResp.data.rate + "%");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus no longer delivers to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Ids are reset from preferences, so a popup selection lasts only until the tab is
            // shown again; the name fields keep their last values.
            regionId = SPUtil.getString("regionId", "");
            companyId = SPUtil.getString("companyId", "");
            month = StringUtil.getMonth();
            getHpageachFindTarget(regionId, companyId);
            getReportFormData(regionId, companyId);
            getDate(regionId, companyId);
        }
    }

}
