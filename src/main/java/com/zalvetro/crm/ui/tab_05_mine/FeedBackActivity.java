/*
 * Lets the user type feedback and send it with the stored user id. On success the screen closes;
 * on failure the server message is shown and the text stays for another try. The session-expiry
 * code sends the user to logout.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.FeedbackApi;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//意见反馈
public class FeedBackActivity extends BaseActivity {
    private Button submission;
    private EditText content;
    TextView tv_edit_length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);
    }

    @Override
    public void initViews() {
        initTitleViews();
        submission = (Button) findViewById(R.id.submission);
        content = (EditText) findViewById(R.id.edit_content);
        tv_edit_length = (TextView) findViewById(R.id.tv_edit_length);

        // This caps lines, not characters. The character limit of 2000 is handed to
        // StringUtil.setEtLength together with the counter view.
        content.setMaxLines(2000);
        content.setHint("请输入意见反馈");
        StringUtil.setEtLength(tv_edit_length, content, 2000);

    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("意见反馈");
    }

    @Override
    public void initListener() {

        submission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the empty check, so input of only spaces is refused
                // with a toast. Non-empty input is sent with its surrounding whitespace removed.
                if ("".equals(content.getText().toString().trim()))
                    ToastUtil.showToast(FeedBackActivity.this, "请输入反馈意见...");
                else
                    setFeedback(content.getText().toString().trim());
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * 意见反馈
     */
    private void setFeedback(String content) {
        FeedbackApi setFeedbackApi = new FeedbackApi(SPUtil.getString("userid", ""), content);
        HttpManager.getInstance().dealHttp(this, setFeedbackApi, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                // Only code 200 closes the screen. Any other code except Constant.CODE shows the
                // server message and keeps the screen open for a retry.
                if (200 == httpCodeResp.code) {
                    ToastUtil.showToast(FeedBackActivity.this, httpCodeResp.msg);
                    finish();
                } else if (Constant.CODE == httpCodeResp.code) {
                    Constant.setLoginOut(FeedBackActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(FeedBackActivity.this, httpCodeResp.msg);
                }
            }
        });
    }
}
