package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;

import xhwl.retrofitrx.HttpManager;

/**
 * 预览: shows the page whose address the "url" extra holds (the server's preview of a
 * declaration). Like every request, the page goes to the server the crm.server setting names.
 */
public class ExplainWebViewActivity extends BaseActivity {
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain_web_view);
    }

    @Override
    public void initViews() {
        initTitleViews();
        titleTextView.setText(getTitleText());
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    protected String getTitleText() {
        return "预览";
    }

    @Override
    public void loadData() {
        load(getIntent().getStringExtra("url"));
    }

    /** Opens url, its scheme, host and port rewritten to the configured server when one is set. */
    protected void load(String url) {
        if (url != null) {
            webView.loadUrl(HttpManager.toServer(url));
        }
    }
}
