/*
 * Lets the user create a memo-style schedule entry, or view and edit an existing one, choosing the
 * mode by the int extra "flag". onCreate binds the views and calls initView, which in view mode
 * (flag 1) fills the form from the serialized ScheduleDOListModel and locks it. The title's
 * right-hand text then toggles isUpdate to unlock the form. onViewClicked validates the form and
 * calls doSubmit, which sends either an update request or a new-save request through HttpManager
 * and closes the screen on success. Attendees picked in AddMembersActivity come back through
 * onActivityResult into ids and the name field.
 */
package com.zalvetro.crm.ui.tab_01_home;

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

    @BindView(R.id.btn_newOtherMenu_save)
    Button btn;
    @BindView(R.id.edit_content_gray)
    EditText etNewOtherMenuMenu;
    @BindView(R.id.et_newOtherMenu_title)
    EditText etNewOtherMenuTitle;
    /**
     * Read from the intent with a default of -1, so a missing extra means a new entry; 1 means an
     * existing entry was passed in.
     */
    int flag;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;
    @BindView(R.id.tv_newOtherMenu_end)
    TextView tvNewOtherMenuEnd;
    @BindView(R.id.tv_newOtherMenu_start)
    TextView tvNewOtherMenuStart;
    @BindView(R.id.tv_newOtherMenu_userName)
    TextView tvNewOtherMenuUserName;
    @BindView(R.id.tv_edit_length_gray)
    TextView tv_edit_length_gray;

    /**
     * Attendee ids from the member picker; stays empty until a pick comes back, and both requests
     * send it as it stands.
     */
    String ids = "";

    /**
     * True only while an existing entry is unlocked for editing; it also gates the time pickers
     * and the member picker.
     */
    boolean isUpdate = false;
    /**
     * Set only when flag is 1; doSubmit's update branch reads its userId, startDate, createBy and
     * id.
     */
    ScheduleDOListModel bean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_other_menu);
        // Binding has to follow setContentView so the annotated fields find their views, and
        // initView relies on those fields being set.
        ButterKnife.bind(this);
        titleTextview.setText(R.string.newOtherMenu);
        initView();
    }


    private void initView() {

        etNewOtherMenuMenu.setHint(getResources().getString(R.string.hint_inputMenuText));
        StringUtil.setEtLength(tv_edit_length_gray, etNewOtherMenuMenu, 2000);

        // Note that the lifecycle hooks initViews, initListener and loadData are left empty; all
        // setup happens in this private initView, which onCreate calls.
        flag = getIntent().getIntExtra("flag", -1);
        if (flag == 1) {
            // With flag 1 the "schedule" extra must be present, because bean is dereferenced at
            // once with no null check.
            bean = (ScheduleDOListModel) getIntent().getSerializableExtra("schedule");
            etNewOtherMenuTitle.setText(bean.topic);
            // Dropping the last three characters turns, for example, "09:30:00" into "09:30",
            // which needs at least three characters. The create path appends ":00" again; the
            // update path sends the shown text unchanged.
            tvNewOtherMenuStart.setText(bean.startTime.substring(0, bean.startTime.length() - 3));
            tvNewOtherMenuEnd.setText(bean.endTime.substring(0, bean.endTime.length() - 3));
            etNewOtherMenuMenu.setText(bean.description);
            btn.setVisibility(View.GONE);
            // Editing is offered only when isDelete is empty or equals "101"; otherwise the
            // right-hand text stays hidden and the entry stays read-only.
            if (StringUtil.isEmpty(bean.isDelete) || bean.isDelete.equals("101")) {
                title_right_textview.setVisibility(View.VISIBLE);
                title_right_textview.setText(getString(R.string.edit));

            } else {
                title_right_textview.setVisibility(View.GONE);
            }
            // Only the two EditTexts are disabled. The time rows and the member name open pickers
            // instead, so onViewClicked blocks them with the flag and isUpdate check.
            etNewOtherMenuTitle.setEnabled(false);
            etNewOtherMenuMenu.setEnabled(false);

        }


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
     * One handler serves all six ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.title_left_imageview, R.id.btn_newOtherMenu_save, R.id.rl_start, R.id.rl_end, R.id.tv_newOtherMenu_userName, R.id.title_right_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_textview:

                // Cancelling edit mode relocks the fields and hides the save button, but it keeps
                // whatever was typed or picked; nothing is reset to bean's values.
                if (isUpdate) {
                    isUpdate = false;
                    title_right_textview.setText(getString(R.string.edit));
                    btn.setVisibility(View.GONE);
                    etNewOtherMenuMenu.setEnabled(false);
                    etNewOtherMenuTitle.setEnabled(false);
                } else {
                    isUpdate = true;
                    title_right_textview.setText(getString(R.string.dialogCancel));
                    btn.setVisibility(View.VISIBLE);
                    etNewOtherMenuMenu.setEnabled(true);
                    etNewOtherMenuTitle.setEnabled(true);
                }

                break;
            case R.id.btn_newOtherMenu_save:
                // Checks run in form order; the first empty field shows its toast and returns, so
                // nothing is sent. The member name is required even when editing, and initView
                // never fills it from bean, so an edit needs attendees to be picked again.
                if ("".equals(etNewOtherMenuTitle.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请您输入主题");
                    return;
                }
                if ("".equals(tvNewOtherMenuStart.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请选择开始时间");
                    return;
                }
                if ("".equals(tvNewOtherMenuEnd.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请选择结束时间");
                    return;
                }
                if ("".equals(tvNewOtherMenuUserName.getText().toString().trim())) {
                    ToastUtil.showToast(this, "选择人员姓名");
                    return;
                }
                if ("".equals(etNewOtherMenuMenu.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入备忘录内容");
                    return;
                }
                doSubmit();
                break;
            case R.id.rl_start:
                // The read-only check comes before the double-click guard. Both time rows call
                // StringUtil.setStartTime, each passing its own TextView to fill.
                if ((flag == 1 && !isUpdate) || ButtonUtils.isFastDoubleClick(R.id.rl_start)) {
                    return;
                }
                StringUtil.setStartTime(this, tvNewOtherMenuStart);
                break;
            case R.id.rl_end:
                if ((flag == 1 && !isUpdate) || ButtonUtils.isFastDoubleClick(R.id.rl_end)) {
                    return;
                }
                StringUtil.setStartTime(this, tvNewOtherMenuEnd);
                break;
            case R.id.tv_newOtherMenu_userName:
                if (flag == 1 && !isUpdate) {
                    return;
                }
                // Request code 1 is the value onActivityResult matches; the "flag" extra of 1 is
                // passed to the picker.
                startActivityForResult(new Intent(getApplicationContext(), AddMembersActivity.class).putExtra("flag", 1), 1);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; only a null data Intent is skipped. getStringExtra returns
        // null for a missing extra, so ids and the name text are overwritten with whatever the
        // picker returned.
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
        // Reads "userid" through SPUtil, with "" if absent; only the create request uses it.
        String userId = SPUtil.getString("userid", "");

        // The update request is sent only when flag is 1 and isUpdate is true; every other case
        // falls through to create. The save button is hidden whenever editing is off for an
        // existing entry.
        if (flag == 1) {

            if (isUpdate) {
                // Owner, startDate, creator and id come from bean; title, memo, attendees and
                // times come from the form. The numeric fields are turned into strings by
                // concatenating "".
                UpdateOhterScheuleApi api = new UpdateOhterScheuleApi(bean.userId + "", etNewOtherMenuTitle.getText().toString(), bean.startDate, bean.createBy + "", etNewOtherMenuMenu.getText().toString(), ids, tvNewOtherMenuStart.getText().toString(), tvNewOtherMenuEnd.getText().toString(), bean.id + "");

                HttpManager.getInstance().dealHttp(NewOtherScheduleActivity.this, api, new OnNextListener<HttpResp>() {
                    @Override
                    public void onNext(HttpResp httpResp) {
                        // Both branches handle the response the same way. On success they toast
                        // the server message and finish. A code equal to Constant.CODE goes to
                        // Constant.setLoginOut. Any other failure toasts the message and keeps the
                        // screen open so the user can retry.
                        if (httpResp.isOk()) {
                            ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                            finish();
                        } else {
                            if (httpResp.code == Constant.CODE) {
                                Constant.setLoginOut(NewOtherScheduleActivity.this, httpResp.msg, getApplicationContext());
                            } else
                                ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                        }
                    }
                });
                // Returning here keeps the update branch from also sending a create request.
                return;
            }
        }
        // The picked times get ":00" appended, so "09:30" is sent as "09:30:00"; the remaining
        // arguments are empty strings and false.
        AppSaveScheduleApi api = new AppSaveScheduleApi("", etNewOtherMenuTitle.getText().toString(), "", "", userId, "", etNewOtherMenuMenu.getText().toString(), ids, tvNewOtherMenuStart.getText().toString() + ":00", tvNewOtherMenuEnd.getText().toString() + ":00", "", false, "", "");

        HttpManager.getInstance().dealHttp(NewOtherScheduleActivity.this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                    finish();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewOtherScheduleActivity.this, httpResp.msg, getApplicationContext());
                    } else
                        ToastUtil.showToast(NewOtherScheduleActivity.this, httpResp.msg);
                }
            }
        });
    }

}
