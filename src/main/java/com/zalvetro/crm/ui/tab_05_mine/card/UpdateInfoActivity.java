/*
 * Edits the card's self-description. The text passed in as "des" fills an editor, a counter shows
 * how many of 1000 characters remain, and saving sends the trimmed text to the server. A
 * successful save posts ReadEvent(22) and closes the screen; a Constant.CODE response goes to
 * Constant.setLoginOut, and any other failure goes to a toast.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddAndUpdateCardApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UpdateInfoActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_userUpdateInfo_content)
    EditText etUserUpdateInfoContent;
    @BindView(R.id.tv_userUpdateInfo_length)
    TextView tvUserUpdateInfoLength;


    String businessId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update_info);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("我的描述");
        businessId = getIntent().getStringExtra("id");
        String des = getIntent().getStringExtra("des");
        etUserUpdateInfoContent.setText(des);
        // setEtLength is given the counter, the editor and the 1000 limit. The counter text is
        // still set by hand below and by the watcher.
        StringUtil.setEtLength(tvUserUpdateInfoLength, etUserUpdateInfoContent, 1000);
        // The counter is set here because setText(des) ran before the watcher was added, so the
        // watcher never counted that text. For example, a 120-character des shows 880/1000, and an
        // empty or null one shows 1000/1000.
        int num = 1000;
        if (!StringUtil.isEmpty(des)) {
            num = 1000 - des.length();
        }
        tvUserUpdateInfoLength.setText(num + "/1000");
        etUserUpdateInfoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is recomputed from the whole text after each edit, so pastes and
                // deletions alike end at 1000 minus the current length.
                int num = 1000;
                num = 1000 - s.toString().length();
                tvUserUpdateInfoLength.setText(num + "/1000");
            }
        });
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

    @OnClick({R.id.title_left_imageview, R.id.btn_userUpdateInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview://返回
                finish();
                break;
            case R.id.btn_userUpdateInfo://保存
                //判断自我描述
                if (StringUtil.isEmpty(etUserUpdateInfoContent.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请编辑自我描述");
                    return;
                }
                btnClick();
                break;
        }
    }


    private void btnClick() {
        // Only the id and the description are filled, with the description in the fifth position;
        // the last argument is 3.
        AddAndUpdateCardApi api = new AddAndUpdateCardApi(businessId, "", "", "", etUserUpdateInfoContent.getText().toString().trim(), "", "", "", 3);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                    EventBus.getDefault().post(new ReadEvent(22));
                    finish();
                } else {
                    // A response whose code equals Constant.CODE is handed to Constant.setLoginOut
                    // with its message rather than shown as a toast.
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(UpdateInfoActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }
        });
    }

}
