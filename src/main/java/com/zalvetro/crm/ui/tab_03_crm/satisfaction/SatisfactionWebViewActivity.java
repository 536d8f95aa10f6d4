package com.zalvetro.crm.ui.tab_03_crm.satisfaction;

import com.zalvetro.crm.ui.tab_03_crm.finance.ExplainWebViewActivity;

/**
 * 满意度调查: the survey page of an activity day ("url" extra), in a web view.
 */
public class SatisfactionWebViewActivity extends ExplainWebViewActivity {

    @Override
    protected String getTitleText() {
        return "满意度调查";
    }
}
