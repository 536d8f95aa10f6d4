package com.zalvetro.crm.ui.tab_03_crm;

import com.zalvetro.crm.ui.tab_05_mine.WebViewActivity;

/**
 * 票务: the ticket page at the "url" extra, the address BuyTicketApi returned to CRMFragment.
 */
public class BuyTicketsActivity extends WebViewActivity {
    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("票务");
    }
}
