/*
 * Shows a screen for scheduling a technician within an activity's time span. onCreate binds the
 * views, then initView fills them from Intent extras and splits the given span into a start and an
 * end date. Tapping either date label opens a picker through StringUtil.setDate, which is also
 * handed the day-count label. The submit button checks the picked dates against the original span
 * before addSubmit sends skillId, activityId and both picked dates to the server. A successful
 * reply posts a ReadEvent and closes the screen once the user confirms the dialog.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AddTecheApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 店铺中的安排技术日程
 */

public class ShopScheduleActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_shopSchedule_photo)
    CircleImageView imgShopSchedulePhoto;
    @BindView(R.id.tv_shopSchedule_userName)
    TextView tvShopScheduleUserName;
    @BindView(R.id.tv_shopSchedule_position)
    TextView tvShopSchedulePosition;
    @BindView(R.id.tv_shopSchedule_storeName)
    TextView tvShopScheduleStoreName;
    @BindView(R.id.tv_shopSchedule_time)
    TextView tvShopScheduleTime;
    @BindView(R.id.tv_shopSchedule_startTime)
    TextView tvShopScheduleStartTime;
    @BindView(R.id.tv_shopSchedule_endTime)
    TextView tvShopScheduleEndTime;
    @BindView(R.id.tv_shopSchedule_day)
    TextView tvShopScheduleDay;
    /**
     * startTime and endTime keep the two halves of the span as received. They stay empty when the
     * span has no "至" separator, and submit compares the picked dates against them.
     */
    String startTime = "";
    String endTime = "";
    String skillId = "";
    String activityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_schedule);
        // Binding must come before initView, because every annotated view field is null until
        // then.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    private void initView() {
        titleTextview.setText("安排技术日程");
        skillId = getIntent().getStringExtra("skillId");
        activityId = getIntent().getStringExtra("activityId");
        tvShopScheduleUserName.setText(getIntent().getStringExtra("name"));
        tvShopSchedulePosition.setText(getIntent().getStringExtra("pos"));
        Glide.with(this).load(getIntent().getStringExtra("icon"))
                .placeholder(R.drawable.touxiang_zhanwei)
                .into(imgShopSchedulePhoto);
        String time = getIntent().getStringExtra("time");
        tvShopScheduleTime.setText(time);
        tvShopScheduleStoreName.setText(getIntent().getStringExtra("storeName"));
        // Only a span containing "至" fills the start, end and day labels. Without it, those labels
        // keep their layout text.
        if (time.contains("至")) {
            startTime = time.split("至")[0];
            endTime = time.split("至")[1];
            tvShopScheduleStartTime.setText(startTime);
            tvShopScheduleEndTime.setText(endTime);
            // One is added to the value StringUtil.getDayNum returns, so a result of 2 is shown as
            // 3天.
            int day = StringUtil.getDayNum(startTime, endTime, "yyyy-MM-dd") + 1;
            tvShopScheduleDay.setText(day + "天");
        }
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.btn_shopSchedule, R.id.tv_shopSchedule_startTime, R.id.tv_shopSchedule_endTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow closes the screen at once and has no fast-click check, unlike the
            // other three cases.
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_shopSchedule:
                // The tap is ignored when ButtonUtils.isFastDoubleClick reports a repeat for this
                // button's id.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_shopSchedule)) {
                    // The picked start text is compared with the original start, and the original
                    // end with the picked end. The second check runs only when the first passed,
                    // so b1 alone decides whether addSubmit is called.
                    boolean b = StringUtil.isDateOneBigger(tvShopScheduleStartTime.getText().toString(), startTime, null);
                    boolean b1 = b && StringUtil.isDateOneBigger(endTime, tvShopScheduleEndTime.getText().toString(), null);
                    if (b && b1) {
                        addSubmit();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "开始时间或结束时间不在活动时间范围内，请重新选择");
                    }
                }
                break;
            case R.id.tv_shopSchedule_startTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_shopSchedule_startTime)) {
                    // Each picker gets the opposite label's current text, a flag that is true only
                    // for the start picker, and the day label. The start text is trimmed; the end
                    // text is not.
                    StringUtil.setDate(this,
                            tvShopScheduleStartTime, tvShopScheduleEndTime.getText().toString().trim(), true, tvShopScheduleDay);
                }
                break;
            case R.id.tv_shopSchedule_endTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_shopSchedule_endTime)) {
                    StringUtil.setDate(this,
                            tvShopScheduleEndTime, tvShopScheduleStartTime.getText().toString(), false, tvShopScheduleDay);
                }
                break;
        }
    }

    private void addSubmit() {
        // The request carries the label texts as currently shown, not the startTime and endTime
        // fields, so it sends whatever the pickers last wrote.
        AddTecheApi api = new AddTecheApi(skillId,
                activityId,
                tvShopScheduleStartTime.getText().toString(),
                tvShopScheduleEndTime.getText().toString());

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    // ReadEvent(34) is posted before the dialog appears, so subscribers receive it
                    // even if the user never confirms.
                    EventBus.getDefault().post(new ReadEvent(34));
                    // The dialog shows the server message with a single confirm label. Only
                    // doSubmit acts, dismissing the dialog and finishing the activity; doCancel
                    // does nothing.
                    final MyStoreDialog dialog = new MyStoreDialog(ShopScheduleActivity.this, httpResp.msg, false, "", "我知道了");
                    dialog.show();
                    dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {

                        }

                        @Override
                        public void doSubmit() {
                            dialog.dismiss();
                            finish();
                        }
                    });

                } else {
                    // A reply whose code equals Constant.CODE is handed to Constant.setLoginOut
                    // with its message. Any other failure only shows the message as a toast.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ShopScheduleActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(ShopScheduleActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }
}
