/*
 * Screen for creating a schedule entry, or for viewing and then editing one passed in. onCreate
 * binds views and calls initView, which reads the intent flag. With flag 1 it fills the form from
 * a serialized ScheduleDOListModel and locks it; otherwise the form starts empty. onViewClicked
 * switches edit mode, opens the member and time pickers, and validates the form before doSubmit.
 * Picked member ids come back through onActivityResult. doSubmit sends an update when an existing
 * entry is being edited and a save otherwise, and closes the screen on success.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppSaveScheduleApi;
import com.zalvetro.crm.http.api.UpdateOhterScheuleApi;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.AddMembersActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NewOtherScheduleActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_newOtherMenu_title)
    EditText etNewOtherMenuTitle;
    @BindView(R.id.tv_newOtherMenu_start)
    TextView tvNewOtherMenuStart;
    @BindView(R.id.tv_newOtherMenu_end)
    TextView tvNewOtherMenuEnd;
    @BindView(R.id.tv_newOtherMenu_userName)
    TextView tvNewOtherMenuUserName;
    @BindView(R.id.edit_content_gray)
    EditText etNewOtherMenuMenu;
    @BindView(R.id.tv_edit_length_gray)
    TextView tv_edit_length_gray;
    @BindView(R.id.btn_newOtherMenu_save)
    Button btn;
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;

    /**
     * Member ids returned by the picker; it stays empty until a pick returns data, and both save
     * and update send it as it is.
     */
    String ids = "";

    /**
     * True while the user has switched an existing entry into editing; only checked together with
     * flag 1.
     */
    boolean isUpdate = false;
    ScheduleDOListModel bean = null;
    /**
     * Intent mode: 1 means an existing entry is shown; any other value, including the default -1,
     * means a new entry.
     */
    int flag;

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_other_menu);
        ButterKnife.bind(this);
        titleTextview.setText(R.string.newOtherMenu);
        initView();
    }

    private void initView() {
        etNewOtherMenuMenu.setHint(getResources().getString(R.string.hint_inputMenuText));

        // Limits the content field to 2000 characters through StringUtil, which is also given the
        // counter TextView.
        StringUtil.setEtLength(tv_edit_length_gray, etNewOtherMenuMenu, 2000);

        flag= getIntent().getIntExtra("flag", -1);
        if (flag == 1) {
            bean = (ScheduleDOListModel) getIntent().getSerializableExtra("schedule");
            etNewOtherMenuTitle.setText(bean.topic);
            // Stored times carry seconds, so dropping the last three characters shows 09:30:00 as
            // 09:30; the save path for new entries appends :00 again.
            tvNewOtherMenuStart.setText(bean.startTime.substring(0,bean.startTime.length()-3));
            tvNewOtherMenuEnd.setText(bean.endTime.substring(0,bean.endTime.length()-3));
            etNewOtherMenuMenu.setText(bean.description);

            // The save button stays hidden until edit mode is on; the edit link appears only when
            // isDelete is "101" or empty.
            btn.setVisibility(View.GONE);
            if ("101".equals(bean.isDelete) || StringUtil.isEmpty(bean.isDelete)) {
                title_right_textview.setVisibility(View.VISIBLE);
                title_right_textview.setText(getString(R.string.edit));
            } else {
                title_right_textview.setVisibility(View.GONE);
            }

            // Only the two text fields are locked here; the time rows and the member picker are
            // blocked by the flag and isUpdate checks in onViewClicked.
            etNewOtherMenuTitle.setEnabled(false);
            etNewOtherMenuMenu.setEnabled(false);

        }
    }

    @OnClick({R.id.title_left_imageview, R.id.tv_newOtherMenu_userName, R.id.btn_newOtherMenu_save, R.id.rl_start, R.id.rl_end, R.id.title_right_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_textview:
                // Each press flips isUpdate, swaps the link text between edit and cancel, shows or
                // hides save, and unlocks or relocks both text fields; cancelling leaves any
                // edited text in place.
                if (isUpdate) {
                    isUpdate = false;
                    title_right_textview.setText(getString(R.string.edit));
                    btn.setVisibility(View.GONE);
                    etNewOtherMenuMenu.setEnabled(isUpdate);
                    etNewOtherMenuTitle.setEnabled(isUpdate);
                } else {
                    isUpdate = true;
                    title_right_textview.setText(getString(R.string.dialogCancel));
                    btn.setVisibility(View.VISIBLE);
                    etNewOtherMenuMenu.setEnabled(isUpdate);
                    etNewOtherMenuTitle.setEnabled(isUpdate);
                }
                break;
            case R.id.tv_newOtherMenu_userName:
                // For a shown entry, members can only be picked in edit mode; the result comes
                // back in onActivityResult with request code 1.
                if(flag == 1 && !isUpdate)
                    break;
                startActivityForResult(new Intent(getApplicationContext(), AddMembersActivity.class).putExtra("flag", 1), 1);
                break;
            case R.id.btn_newOtherMenu_save:
                // Checks run in form order, and the first empty field shows a toast and stops, so
                // only a fully filled form reaches doSubmit.
                if ("".equals(etNewOtherMenuTitle.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请您输入主题");
                    break;
                }
                if ("".equals(tvNewOtherMenuStart.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请选择开始时间");
                    break;
                }
                if ("".equals(tvNewOtherMenuEnd.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请选择结束时间");
                    break;
                }

                // In edit mode initView never fills the member name, so members have to be picked
                // again before this check passes.
                if ("".equals(tvNewOtherMenuUserName.getText().toString().trim())) {
                    ToastUtil.showToast(this, "选择人员姓名");
                    break;
                }

                if ("".equals(etNewOtherMenuMenu.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入备忘录内容");
                    break;
                }
                doSubmit();
                break;
            case R.id.rl_start:
                if (flag == 1 && !isUpdate)
                    break;
                // When ButtonUtils reports a fast double click on this row, the tap is dropped, so
                // only one picker opens.
                if (ButtonUtils.isFastDoubleClick(R.id.rl_start)) {
                    break;
                } else {
                    StringUtil.setStartTime(this,tvNewOtherMenuStart);

                }
                break;
            case R.id.rl_end:
                if (flag == 1 && !isUpdate)
                    break;
                if (ButtonUtils.isFastDoubleClick(R.id.rl_end)) {
                    break;
                } else {
                    // The end row uses the same StringUtil picker helper as the start row, but
                    // writes into the end field.
                    StringUtil.setStartTime(this,tvNewOtherMenuEnd);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the member picker, is handled; null data leaves ids and the shown
        // names unchanged.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    ids = data.getStringExtra("ids");
                    String names = data.getStringExtra("names");
                    tvNewOtherMenuUserName.setText(names);
                }
                break;
        }
    }

    private void doSubmit() {
        // The current user id comes from SPUtil and is used only for new entries; updates take the
        // user from the bean.
        String userId = SPUtil.getString("userid", "");
        // Editing an existing entry sends an update built from the bean's user id, start date,
        // creator and id plus the edited fields; its times are sent as shown, without the :00
        // suffix.
        if(flag == 1 && isUpdate){
            UpdateOhterScheuleApi api = new UpdateOhterScheuleApi(bean.userId + "", etNewOtherMenuTitle.getText().toString(), bean.startDate, bean.createBy + "", etNewOtherMenuMenu.getText().toString(), ids, tvNewOtherMenuStart.getText().toString(), tvNewOtherMenuEnd.getText().toString(), bean.id +"");
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
                @Override
                public void onNext(HttpResp httpResp) {
                    if (httpResp.isOk()) {
                        ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                        finish();
                    } else {
                        // A failed response whose code equals Constant.CODE goes to
                        // Constant.setLoginOut with the message; any other failure only shows the
                        // message.
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(NewOtherScheduleActivity.this, httpResp.msg,getApplicationContext());
                        } else {
                            ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                        }
                    }
                }
            });
            // Returning here stops the update path from also creating a new entry below.
            return;
        }
        // A new entry fills only the title, user id, content, member ids and the two times, each
        // completed with :00 so 09:30 becomes 09:30:00; the other arguments are empty strings or
        // false.
        AppSaveScheduleApi api = new AppSaveScheduleApi("", etNewOtherMenuTitle.getText().toString(), "", "", userId, "", etNewOtherMenuMenu.getText().toString(), ids, tvNewOtherMenuStart.getText().toString() + ":00", tvNewOtherMenuEnd.getText().toString() + ":00", "", false, "", "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                    finish();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewOtherScheduleActivity.this, httpResp.msg,getApplicationContext());
                    } else {
                        ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }
}
