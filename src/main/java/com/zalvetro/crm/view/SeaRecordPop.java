/*
 * Shows a dropdown action menu under an anchor view for one store, with one group of items for a
 * private record and another for a public one. The constructor displays the popup at once and then
 * binds the items. Every item dismisses the popup first. Four of the five items report through
 * OnWriteRecordListener, while the cooperation-update item starts
 * CooperativeInformationRecordActivity itself with the store id, so the listener is set after
 * construction but before the user taps.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;

public class SeaRecordPop extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private OnWriteRecordListener mItemClickListener;
    TextView tv_public_01;
    TextView tv_public_02;
    TextView tv_private_01;
    TextView tv_private_02;
    TextView tv_private_03;
    LinearLayout linear_private;
    LinearLayout linear_public;
    /**
     * Used only as the "id" extra of the cooperation-update screen.
     */
    String storeId = "";
    Context context;


    public SeaRecordPop(Activity activity, Context context, View view, boolean isPrivate,String sId) {
        mActivity = activity;
        this.context = context;
        storeId = sId;
        View contentView = View.inflate(mActivity, R.layout.activity_pop_sea_record, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Tapping the popup's own background, outside any item, closes it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeaRecordPop.this.dismiss();
            }
        });
        this.setContentView(contentView);
        // The popup is shown before its items are looked up. That works because findViewById
        // searches contentView, which already holds the inflated layout.
        this.showAsDropDown(view);
        update();
        tv_public_01 = (TextView) contentView.findViewById(R.id.tv_seaRecord_public_01);
        tv_public_02 = (TextView) contentView.findViewById(R.id.tv_seaRecord_public_02);
        tv_private_01 = (TextView) contentView.findViewById(R.id.tv_seaRecord_private_01);
        tv_private_02 = (TextView) contentView.findViewById(R.id.tv_seaRecord_private_02);
        tv_private_03 = (TextView) contentView.findViewById(R.id.tv_seaRecord_private_03);
        linear_private = (LinearLayout) contentView.findViewById(R.id.linear_seaRecord_private);
        linear_public = (LinearLayout) contentView.findViewById(R.id.linear_seaRecord_public);

        // Only the visible group's items can be tapped, so isPrivate decides which listener
        // methods can fire.
        if(isPrivate){
            linear_private.setVisibility(View.VISIBLE);
            linear_public.setVisibility(View.GONE);
        }else {
            linear_private.setVisibility(View.GONE);
            linear_public.setVisibility(View.VISIBLE);
        }

        tv_private_01.setOnClickListener(this);
        tv_private_02.setOnClickListener(this);
        tv_private_03.setOnClickListener(this);
        tv_public_01.setOnClickListener(this);
        tv_public_02.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Each case dismisses before acting. With no listener set, a listener-backed item only
        // closes the menu.
        switch (v.getId()) {
            case R.id.tv_seaRecord_public_01:
                dismiss();
                if (null != mItemClickListener)
                    mItemClickListener.onDistributionClick();
                break;
            case R.id.tv_seaRecord_public_02:
                dismiss();
                if (null != mItemClickListener)
                    mItemClickListener.onUserClick();
                break;
            case R.id.tv_seaRecord_private_01://返回公海
                dismiss();
                if (null != mItemClickListener)
                    mItemClickListener.onBackSeaClick();
                break;
            case R.id.tv_seaRecord_private_02://合作信息更新
                dismiss();
                // Opens the record screen with isRenewal and isPrivate set to true, and needs no
                // listener.
                context.startActivity(new Intent(context, CooperativeInformationRecordActivity.class).putExtra("id",storeId).putExtra("isRenewal",true).putExtra("isPrivate",true));
                break;
            case R.id.tv_seaRecord_private_03://写跟进
                dismiss();
                if (null != mItemClickListener)
                    mItemClickListener.onWriteRecordClick();
                break;

        }
    }



    /**
     * May be called after the popup is already showing, since the items read the listener only
     * when tapped.
     */
    public void setItemClickListener(OnWriteRecordListener callBack) {
        mItemClickListener = callBack;
    }

    public interface OnWriteRecordListener {
        void onDistributionClick();

        void onUserClick();

        void onBackSeaClick();

        void onWriteRecordClick();

    }
}
