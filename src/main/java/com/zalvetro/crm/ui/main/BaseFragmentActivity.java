package com.zalvetro.crm.ui.main;

import android.content.Context;
import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

/**
 * Base of the screens that host support fragments; same template as BaseActivity, run once
 * onCreate (layout, ButterKnife) has finished.
 */
public class BaseFragmentActivity extends RxFragmentActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
        initListener();
        loadData();
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }
}
