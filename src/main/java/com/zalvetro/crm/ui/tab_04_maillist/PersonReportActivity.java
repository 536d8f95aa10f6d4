/*
 * Screen holding a title and a WebView; it binds them with ButterKnife in onCreate, sets the title
 * text and closes when the back row is tapped.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;

public class PersonReportActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_report);
        // Binding must follow setContentView so the ids resolve, and init needs titleTextview
        // already bound.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("个人报表界面");


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * A tap on the back row finishes the activity.
     */
    @OnClick(R.id.back_rel)
    public void onViewClicked() {
        finish();
    }
}
