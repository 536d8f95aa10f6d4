/*
 * Shows a drop-down menu of today's actions below an anchor view and sends each tap to a screen.
 * The constructor inflates the layout, shows the window right away below upView, and then wires
 * four visible items to onClick. The third item is hidden and gets no listener. Three items start
 * their activity directly and close the popup. The work-circle item first calls getData, which
 * asks the server and then either opens AddWorkCircleActivity with the returned values or shows a
 * notice dialog.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.IsWorkSummaryApi;
import com.zalvetro.crm.http.model.IsWorkSummaryModel;
import com.zalvetro.crm.ui.tab_01_home.check_work.PunchActivity;
import com.zalvetro.crm.ui.tab_01_home.home.AddScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewOtherScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.AddWorkCircleActivity;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * @ClassName MyTodayPop
 * @Description 今日功能入口pop
 */
public class MyTodayPop extends PopupWindow implements View.OnClickListener {
    /**
     * Host activity, used as the Context for inflating, for starting each target screen, for the
     * HTTP call and for the notice dialog.
     */
    private Activity mActivity;
    TextView tv_01, tv_02, tv_03;
    TextView tv_04;
    TextView tv_05;//签到打卡功能

    /**
     * upView is the anchor the popup drops below. Because the window is shown inside this
     * constructor, creating an instance is enough to display it. The items are looked up and wired
     * after showing, which works because they belong to the contentView already attached.
     */
    public MyTodayPop(Activity mActivity, View upView, boolean flag) {
        this.mActivity = mActivity;

        //得到弹出布局视图
        View contentView = View.inflate(mActivity, R.layout.activity_pop_today, null);
        //宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置可以获取焦点
        this.setFocusable(true);
        //设置弹窗可以外部点击
        this.setOutsideTouchable(true);
        //弹窗点击事件
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tap on the content area that no item with its own listener consumes lands
                // here and closes the menu.
                dismiss();
            }
        });
        this.setContentView(contentView);

        // Shown directly below the anchor with no offset; update then applies the size and focus
        // settings made above to the now-showing window.
        this.showAsDropDown(upView);
        this.update();

        tv_01 = contentView.findViewById(R.id.tv_popToady_01);
        tv_02 = contentView.findViewById(R.id.tv_popToady_02);
        tv_03 = contentView.findViewById(R.id.tv_popToady_03);
        tv_04 = contentView.findViewById(R.id.tv_popToady_04);
        tv_05 = contentView.findViewById(R.id.tv_popToady_05);

        tv_03.setVisibility(View.GONE);//屏蔽创建其他日程

        tv_01.setOnClickListener(this);
        tv_02.setOnClickListener(this);
        tv_04.setOnClickListener(this);
        tv_05.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every branch but the work-circle one starts its screen and dismisses at once; the
        // work-circle branch leaves both to the server reply handled in getData.
        switch (view.getId()) {
            case R.id.tv_popToady_01://创建访问日程
                mActivity.startActivity(new Intent(mActivity, NewScheduleNewActivity.class)
                        .putExtra("flag", 0));
                dismiss();
                break;
            case R.id.tv_popToady_02://创建采访日程
                mActivity.startActivity(new Intent(mActivity, AddScheduleActivity.class));
                dismiss();
                break;
            case R.id.tv_popToady_03://创建其他日程
                mActivity.startActivity(new Intent(mActivity, NewOtherScheduleActivity.class));
                dismiss();
                break;
            case R.id.tv_popToady_04:
                /**
                 * 新增工作圈
                 */
                getData();
                break;
            case R.id.tv_popToady_05:
                mActivity.startActivity(new Intent(mActivity, PunchActivity.class));
                dismiss();
                break;
        }
    }

    /**
     * 检测当前用户所需权限数据
     */
    private void getData() {
        // Sends IsWorkSummaryApi through the shared HttpManager instance; the reply arrives later
        // in onNext, and the popup stays open while waiting.
        IsWorkSummaryApi isWorkSummaryApi = new IsWorkSummaryApi();
        HttpManager manager = HttpManager.getInstance();
        manager.dealHttp(mActivity, isWorkSummaryApi, new OnNextListener<HttpResp<IsWorkSummaryModel>>() {
            @Override
            public void onNext(HttpResp<IsWorkSummaryModel> resultModel) {
                // On success there are two outcomes. The four values in data are passed on when
                // getIsWorkSummary equals the string "100"; a dialog is shown when data is null or
                // that value is anything else.
                if (resultModel.isOk()) {
                    if (resultModel.data != null && resultModel.data.getIsWorkSummary().equals("100")) {
                        // Each getter's value goes into an extra of the same name for
                        // AddWorkCircleActivity; this is the only path in getData that dismisses
                        // the popup.
                        mActivity.startActivity(new Intent(mActivity, AddWorkCircleActivity.class)
                                .putExtra("isPeople", resultModel.data.getIsPeople())
                                .putExtra("isSchedule", resultModel.data.getIsSchedule())
                                .putExtra("isEnablePeople", resultModel.data.getIsEnablePeople())
                                .putExtra("isEnableSchedule", resultModel.data.getIsEnableSchedule()));
                        dismiss();
                    } else {
                        // Dialog built from R.string.dialog_btn_notOpen and
                        // R.string.dialog_btn_iKnow; the popup itself is not dismissed and stays
                        // showing behind it.
                        final MyStoreDialog dialog = new MyStoreDialog(mActivity, mActivity.getResources().getString(R.string.dialog_btn_notOpen),
                                false, "", mActivity.getResources().getString(R.string.dialog_btn_iKnow));
                        dialog.show();
                        // The listener is attached after show(); only doSubmit acts, closing the
                        // dialog, while doCancel does nothing.
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                            }

                            @Override
                            public void doCancel() {
                            }
                        });
                    }
                } else {
                    // A failed reply whose code equals Constant.CODE goes to Constant.setLoginOut
                    // with the server message; any other failure only shows that message as a
                    // toast.
                    if (resultModel.code == Constant.CODE) {
                        Constant.setLoginOut(mActivity, resultModel.msg, mActivity);
                    } else {
                        ToastUtil.showToast(mActivity, resultModel.msg);
                    }
                }
            }
        });
    }
}
