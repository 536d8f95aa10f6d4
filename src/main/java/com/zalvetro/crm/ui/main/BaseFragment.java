package com.zalvetro.crm.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.zalvetro.crm.R;

/**
 * Base of the app's fragments. A subclass inflates (and binds) its view in onCreateView; the
 * template then runs initView(view), setUpTitleView, initListener and loadData.
 */
public class BaseFragment extends RxFragment {
    protected TextView titleTextView;
    protected ImageView title_left_imageview;
    protected ImageView rightSearch;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setUpTitleView();
        initListener();
        loadData();
    }

    /** Finds the title bar views in the fragment's view; the back arrow closes the screen. */
    protected void initTitleViews(View view) {
        titleTextView = (TextView) view.findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) view.findViewById(R.id.title_left_imageview);
        rightSearch = (ImageView) view.findViewById(R.id.title_right_search);
        if (title_left_imageview != null) {
            title_left_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    protected void initView(View view) {
    }

    protected void setUpTitleView() {
    }

    protected void initListener() {
    }

    protected void loadData() {
    }
}
