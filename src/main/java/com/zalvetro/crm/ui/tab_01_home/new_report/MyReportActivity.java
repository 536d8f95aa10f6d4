package com.zalvetro.crm.ui.tab_01_home.new_report;

import xhwl.retrofitrx.HttpManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

public class MyReportActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_textview)
    TextView titleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_my_report);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String url = getIntent().getStringExtra("url");
        // Puts the img_report_delete drawable to the right of the right title item, which closes
        // the activity when tapped.
        StringUtil.setTvDrawableRigth(getApplicationContext(), titleRight, R.drawable.img_report_delete);
        WebSettings setting = webView.getSettings();
        // 如果访问的页面中有Javascript，则WebView必须设置支持Javascript
        setting.setJavaScriptEnabled(true);
        // 设置是否显示缩放按钮,支持缩放
        setting.setBuiltInZoomControls(true);
        // 不显示webview缩放按钮
        setting.setDisplayZoomControls(false);
        setting.setSupportZoom(true);

        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        // Together with the wide viewport, the page gets a wide layout viewport and is zoomed out
        // to fit the screen width.
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);

        // loadUrl only starts an asynchronous load, so the client set just below still receives
        // onPageFinished and link clicks for this page.
        webView.loadUrl(HttpManager.toServer(url));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title bar takes the page's own title after every finished load, including
                // loads reached by going back.
                titleTextview.setText(webView.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆写shouldOverrideUrlLoading实现内部显示⻚⾯
                boolean flag = false;
                if (url != null) {
                    flag = true;
                    try {
                        if (url.contains("&")) {
                            String[] paramsSplit = url.split("&");
                            if (url.startsWith("app://myapp/wakeapp")) {
                                // flag_view stays 0 when no parameter contains url_id, so no
                                // screen opens but the link is still consumed; if several
                                // parameters contain url_id, the last one wins.
                                int flag_view = 0;
                                for (int i = 0; i < paramsSplit.length; i++) {
                                    if (paramsSplit[i].contains("url_id")) {
                                        // Takes the text after the first "=", for example 5 from
                                        // url_id=5; a parameter without a value or with a
                                        // non-number throws and is caught below.
                                        String flag_view_str = paramsSplit[i].split("=")[1];
                                        flag_view = Integer.parseInt(flag_view_str);
                                    }
                                }
                                // Each url_id pair maps to one screen and one flag_view extra; for
                                // example, url_id 5 or 6 opens ReportStoreActivity with flag_view
                                // 2, and 13 or 14 opens ReportNumListActivity with flag_view 0.
                                // Ids 1 and 2 pass their own value through. The pairs do not
                                // overlap, so at most one activity starts, and unlisted ids such
                                // as 25 start none.
                                if (flag_view == 1 || flag_view == 2) {
                                    Intent intent = new Intent(MyReportActivity.this, ReportAchievementActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", flag_view);
                                    startActivity(intent);
                                }
                                if (flag_view == 3 || flag_view == 4){
                                    Intent intent = new Intent(MyReportActivity.this, ReportStoreActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 1);
                                    startActivity(intent);
                                }
                                if (flag_view == 5 || flag_view == 6){
                                    Intent intent = new Intent(MyReportActivity.this, ReportStoreActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 2);
                                    startActivity(intent);
                                }
                                if (flag_view == 7 || flag_view == 8){
                                    Intent intent = new Intent(MyReportActivity.this, ReportStoreActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 3);
                                    startActivity(intent);
                                }
                                if (flag_view == 9 || flag_view == 10){
                                    Intent intent = new Intent(MyReportActivity.this, ReportStoreActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 4);
                                    startActivity(intent);
                                }
                                if (flag_view == 11 || flag_view == 12){
                                    Intent intent = new Intent(MyReportActivity.this, ReportNumListActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 1);
                                    startActivity(intent);
                                }
                                if (flag_view == 13 || flag_view == 14){
                                    Intent intent = new Intent(MyReportActivity.this, ReportNumListActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 0);
                                    startActivity(intent);
                                }
                                if (flag_view == 15 || flag_view == 16){
                                    Intent intent = new Intent(MyReportActivity.this, ReportNumListActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 2);
                                    startActivity(intent);
                                }
                                if (flag_view == 17 || flag_view == 18){
                                    Intent intent = new Intent(MyReportActivity.this, ReportCustomerListActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 1);
                                    startActivity(intent);
                                }
                                if (flag_view == 19 || flag_view == 20){
                                    Intent intent = new Intent(MyReportActivity.this, ReportCustomerListActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 3);
                                    startActivity(intent);
                                }
                                if (flag_view == 21 || flag_view == 22){
                                    Intent intent = new Intent(MyReportActivity.this, ReportCustomerListActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 4);
                                    startActivity(intent);
                                }
                                if (flag_view == 23 || flag_view == 24){
                                    Intent intent = new Intent(MyReportActivity.this, ReportCustomerListActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("flag_view", 2);
                                    startActivity(intent);
                                }
                                // ReportProjectShareActivity receives only the URL and no
                                // flag_view extra.
                                if (flag_view == 31 || flag_view == 30){
                                    Intent intent = new Intent(MyReportActivity.this, ReportProjectShareActivity.class);
                                    intent.putExtra("url", url);
                                    startActivity(intent);
                                }
                                // The wakeapp link itself is never loaded into the WebView,
                                // whichever screen opened.
                                return true;

                            }
                        }
                    } catch (Exception e) {
                        // flag is already true at this point, so a parse failure also consumes the
                        // URL without loading it.
                        return flag;
                    }
                    view.loadUrl(url);
                    flag = true;
                }
                return flag;
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //点击返回按钮时
                boolean flag = false;
                // Acts only when the WebView has history; otherwise false is returned so the
                // activity's own back handling runs.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        // Key-up and other non-down actions are consumed, so only the down press
                        // navigates and the activity never sees the matching key-up.
                        return true;
                    }
                    String url = webView.getUrl().toString();
                    flag = true;
                    // goBack only starts loading the page before, so its URL is read from the
                    // history first; when it is the same URL, a second step goes past it.
                    WebBackForwardList history = webView.copyBackForwardList();
                    // canGoBack guarantees that the current index is at least 1, so the entry
                    // before it exists.
                    String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
                    //返回上个页面
                    webView.goBack();
                    if (backUrl.equals(url)) {
                        webView.goBack();
                    }
                    // When the page being left has flag=2 in its URL, the activity closes after
                    // the back steps are issued.
                    if (url.contains("flag=2")) {
                        finish();
                    }
                    // webview能返回则返回上个页面
                    return flag;
                }
                return flag;
            }
        });
    }

    @OnClick({R.id.title_left_imageview, R.id.title_right_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview: {
                // Same back logic as the key listener; with no history the activity closes.
                if (!webView.canGoBack()) {
                    finish();
                    break;
                }
                String url = webView.getUrl().toString();
                WebBackForwardList history = webView.copyBackForwardList();
                String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl();
                webView.goBack();
                if (backUrl.equals(url)) {
                    webView.goBack();
                }
                if (url.contains("flag=2")) {
                    finish();
                }
                break;
            }
            // The right title item closes the activity no matter how much history the WebView
            // holds.
            case R.id.title_right_textview:
                finish();
                break;
        }
    }

    /**
     * The WebView pauses before the activity does and resumes after it, so the page stays paused
     * for the whole time the activity is not in front.
     */
    @Override
    public void onPause() {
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
        // The WebView is destroyed as the last step of teardown and is not used afterwards.
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * These hooks are empty; the setup runs from onCreate through the private initView.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }
}
