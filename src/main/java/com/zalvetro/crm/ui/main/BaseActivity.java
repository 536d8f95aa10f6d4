package com.zalvetro.crm.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle.components.RxActivity;
import com.zalvetro.crm.R;

/**
 * Base of the app's screens. A subclass sets its layout (and binds ButterKnife) in onCreate; once
 * onCreate has finished, the template runs initViews, setUpTitleView, initListener, loadData and
 * processOper, so every view and every extra read in onCreate is there when they run.
 */
public class BaseActivity extends RxActivity {
    protected Context mContext;
    /** Title bar views of the shared title layout; filled by initTitleViews(). */
    protected TextView titleTextView;
    protected ImageView title_left_imageview;
    protected TextView rightTextView;
    protected TextView titleSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initViews();
        setUpTitleView();
        initListener();
        loadData();
        processOper();
    }

    /** Finds the title bar views; the back arrow closes the screen. */
    protected void initTitleViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        rightTextView = (TextView) findViewById(R.id.title_right_textview);
        titleSave = (TextView) findViewById(R.id.title_right_save);
        if (title_left_imageview != null) {
            title_left_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void initViews() {
    }

    protected void setUpTitleView() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }

    protected void processOper() {
    }
}
