/*
 * Shows a report page in a WebView whose address depends on the signed-in user's stored role and
 * scope, and turns taps inside that page into native screens. The three base addresses are built
 * from stored preferences when the fragment object is created, and each ends in a time parameter
 * that init fills with the current period. init runs from onCreateView and again whenever a
 * HomeYearEvent arrives on the EventBus, so that event both changes the period and reloads the
 * page. WebView pause, resume and destroy follow the fragment lifecycle.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import xhwl.retrofitrx.HttpManager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.event.HomeYearEvent;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_01_home.report.AwaitingTrialActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToContractActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToRowSellActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToStorefrontActivity;
import com.zalvetro.crm.ui.tab_01_home.report.WaitingRowActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

public class ReportFragment extends BaseFragment {
    WebView webView;
    /**
     * Period appended to the report address: the current month from onCreate until a HomeYearEvent
     * replaces it. It is also passed as the dateTime extra to each native screen opened from the
     * page.
     */
    String time = "";
    /**
     * Preferences are read once, when field initialisers run at construction, so later changes to
     * them do not reach this instance's address. The trailing time= relies on init appending the
     * period.
     */
    private String loadUrl_01 = "http://203.0.113.10:8080/webroot/decision/view/form?viewlet=test%2F%5B79fb%5D%5B52a8%5D%5B7aef%5D%2F%5B5206%5D%5B516c%5D%5B53f8%5D%2F%5B5206%5D%5B516c%5D%5B53f8%5D%5B9996%5D%5B9875%5D.frm&op=h5" +
            "&region_id=" + SPUtil.getString("regionId", "") + "&company_id=" + SPUtil.getString("companyId", "") + "&log_user_id=" + SPUtil.getString("userid", "") + "&time=";

    private String loadUrl_02 = "http://203.0.113.10:8080/webroot/decision/view/form?viewlet=test%2F%5B79fb%5D%5B52a8%5D%5B7aef%5D%2F%5B4e2a%5D%5B4eba%5D%2F%5B4e2a%5D%5B4eba%5D%5B9996%5D%5B9875%5D.frm&op=h5" +
            "&region_id=&company_id=&user_id=" + SPUtil.getString("userid", "")+ "&user_type=" + SPUtil.getString("userType", "") + "&time=";


    private String loadUrl_03 = "http://203.0.113.10:8080/webroot/decision/view/form?viewlet=test%2F%5B79fb%5D%5B52a8%5D%5B7aef%5D%2F%5B4e8b%5D%5B4e1a%5D%5B90e8%5D%2F%5B9996%5D%5B9875%5D.frm&op=h5" +
            "&region_ids=" + SPUtil.getString("regionIds", "") + "&company_ids=" + SPUtil.getString("companyIds", "") + "&log_user_id=" + SPUtil.getString("userid", "") + "&time=";

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the bus stops delivering to this fragment once
        // it is gone.
        EventBus.getDefault().register(this);
        time = StringUtil.getCurrentMonth();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_report, null);
        // When the view is recreated for the same fragment, the older WebView is released before
        // the field is pointed at the new one.
        if (webView != null) {
            webView.destroy();
        }
        webView = (WebView)view.findViewById(R.id.webView);

        init();
        return view;
    }

    public void init() {
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setBuiltInZoomControls(true);  // 设置内置的缩放控件,若为false，则该WebView不可缩放
        setting.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        setting.setSupportZoom(true);          // 设置可以支持缩放
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        setting.setUseWideViewPort(true);      //设定支持viewport
        String loadUrls = "";
        // Example: dutiesLevelId "1", companyId empty and regionId "7" give loadUrl_03 + time +
        // "&region_boss_id=1". dutiesLevelId "1" with a non-empty companyId gives loadUrl_01 +
        // time. Any other level, including a missing one read as "", gives loadUrl_02 + time.
        if (SPUtil.getString("dutiesLevelId", "").equals("1")) {
            if (!StringUtil.isEmpty(SPUtil.getString("companyId", ""))) {    //门店
                loadUrls = loadUrl_01+time;
            } else {
                String region_boss_id = "0";        //1大区总监 0分公司
                if (!StringUtil.isEmpty(SPUtil.getString("regionId", ""))) {
                    region_boss_id = "1";
                }
                loadUrls = loadUrl_03+time+"&region_boss_id="+region_boss_id;
            }
        } else {                                      //员工
            loadUrls = loadUrl_02+time;
        }
        webView.loadUrl(HttpManager.toServer(loadUrls));
        // 使用硬件加速绘制
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any address containing http, https included, is not loaded in place. It is
                // opened in MyReportActivity with the address as the url extra.
                if (url.contains("http")) {
                    Intent intent = new Intent(getContext(), MyReportActivity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                } else {
                if (url.contains("&")) {
                    String[] s = url.split("&");
                    if (url.startsWith("app://myapp/wakeapp")) {
                        int flag_view=0;
                        for (int i = 0; i < s.length; i++) {
                            if (s[i].contains("url_id")){
                                // Takes the text after the first '=' of a segment containing
                                // url_id, and a later matching segment overwrites an earlier one.
                                // A value outside 25 to 29 opens nothing.
                                flag_view = Integer.parseInt(s[i].split("=")[1]);
                            }
                        }//25到新签合同，26到新做门店，27到新增渠道，28到等级跟进，29到待沟通
                        if (flag_view==25) {
                            Intent intent = new Intent(getContext(), ToContractActivity.class);
                            intent.putExtra("dateTime",time);
                            startActivity(intent);
                        }
                        if (flag_view==26) {
                            Intent intent = new Intent(getContext(), ToStorefrontActivity.class);
                            intent.putExtra("dateTime",time);
                            startActivity(intent);
                        }
                        if (flag_view==27) {
                            Intent intent = new Intent(getContext(), ToRowSellActivity.class);
                            intent.putExtra("dateTime",time);
                            startActivity(intent);
                        }
                        if (flag_view==28) {
                            Intent intent = new Intent(getContext(), WaitingRowActivity.class);
                            intent.putExtra("dateTime",time);
                            startActivity(intent);
                        }
                        if (flag_view==29) {
                            Intent intent = new Intent(getContext(), AwaitingTrialActivity.class);
                            intent.putExtra("dateTime",time);
                            startActivity(intent);
                        }
                    }
                }
                }
                // Returning true for every address stops the WebView from navigating anywhere
                // itself after the initial load.
                return true;
            }
        });
    }

    /**
     * The greenrobot EventBus delivers posts to methods named onEvent on registered objects. This
     * one accepts any type, ignores all but HomeYearEvent, and uses its year as the period before
     * rebuilding and reloading the page.
     */
    public void onEvent(Object o) {
        if (o instanceof HomeYearEvent) {
            time = ((HomeYearEvent) o).getYear();
            init();
        }
    }

    @Override
    public void onPause() {
        // webView stays null until onCreateView has run, hence this check and the ones in onResume
        // and onDestroy.
        if (webView != null) {
            webView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }
}
