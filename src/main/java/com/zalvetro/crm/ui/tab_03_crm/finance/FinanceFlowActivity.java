/*
 * Replaces the parent's direct url load. It sends the reviewId extra through FinanceFlowApi and,
 * on success, passes the returned data as a string to the parent's load, which opens it in the
 * WebView.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FinanceFlowApi;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 查看审核详情: asks FinanceFlowApi for the review's flow page ("reviewId" extra) and shows it.
 */
public class FinanceFlowActivity extends ExplainWebViewActivity {

    @Override
    protected String getTitleText() {
        return "审核详情";
    }

    @Override
    public void loadData() {
        HttpManager.getInstance().dealHttp(this, new FinanceFlowApi(getIntent().getStringExtra("reviewId")), new OnNextListener<HttpResp<Object>>() {
            @Override
            public void onNext(HttpResp<Object> httpResp) {
                // Constant.CODE is checked first, so that response goes to setLoginOut rather than
                // to the error toast.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(FinanceFlowActivity.this, httpResp.msg, FinanceFlowActivity.this);
                } else if (httpResp.isOk()) {
                    // String.valueOf turns whatever object the response carries into the url text.
                    load(String.valueOf(httpResp.data));
                } else {
                    ToastUtil.showToast(FinanceFlowActivity.this, httpResp.msg);
                }
            }
        });
    }
}
