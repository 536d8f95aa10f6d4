/*
 * Takes pasted template text and sends it to a text-recognition service. The intent's "flag" extra
 * selects the mode. With "1", the title and template texts are for target customers, and the
 * parsed result goes back to the caller through setResult. Otherwise the five-sense invite table
 * mode is used: the current FiveSenseInviteTableActivity instance is finished and a new one is
 * started with the parsed model. The copy button puts the mode's template on the clipboard, and
 * the right title button opens the rule screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CustomerAnalysisApi;
import com.zalvetro.crm.http.model.TextRecognitionModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.RuleActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 文本识别
 */

public class CopyActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;
    @BindView(R.id.et_copy)
    EditText etCopy;
    ClipboardManager mClipboardManager;

    String activityDayId = "";
    /**
     * Only "1" is checked. Any other value, including a missing extra (null), selects the
     * invite-table mode.
     */
    String flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copy);
        ButterKnife.bind(this);
        activityDayId = getIntent().getStringExtra("activityDayId");
        flag = getIntent().getStringExtra("flag");
        mClipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
    }

    /**
     * Filled by initView according to flag. msg feeds the input hint and copyMsg is what the copy
     * button places on the clipboard.
     */
    String msg = "";
    String copyMsg = "";

    private void initView() {
        // The invite-table texts are the defaults. The target-customer texts replace them only
        // when flag equals "1".
        String title = "五官邀约一览表";
        msg = getResources().getString(R.string.templeteTextHint);
        copyMsg = getResources().getString(R.string.templeteText);
        if ("1".equals(flag)) {
            title = "目标顾客";
            msg = getResources().getString(R.string.targetCustomerTemplete);
            copyMsg = getResources().getString(R.string.targetCustomerCopy);
        }
        titleTextview.setText(title);
        // The hint is the hintText resource followed by the mode's template text, so the user sees
        // the expected format before pasting.
        etCopy.setHint(getResources().getString(R.string.hintText) + msg);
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

    @OnClick({R.id.title_left_imageview, R.id.btn_copy, R.id.btn_copySubmit,R.id.title_right_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_copySubmit:
                // isFastDoubleClick keyed on the submit button's id drops rapid repeat taps, so
                // one tap sends one request.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_copySubmit))
                    btnSubmit();
                break;
            case R.id.btn_copy:
                StringUtil.copy(getApplicationContext(), copyMsg);
                break;
            case R.id.title_right_textview:
                // The rule screen is opened with functionType "3".
                startActivity(new Intent(getApplicationContext(), RuleActivity.class).putExtra("functionType", "3"));
                break;
        }
    }


    private void btnSubmit() {

        // Input is trimmed before the check, so text of only whitespace counts as empty and sends
        // nothing.
        if (StringUtil.isEmpty(etCopy.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), "内容不能为空");
        } else {
            CustomerAnalysisApi api = new CustomerAnalysisApi(etCopy.getText().toString().trim());
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<TextRecognitionModel>>() {
                @Override
                public void onNext(HttpResp<TextRecognitionModel> httpResp) {
                    if (httpResp.isOk()) {
                        if ("1".equals(flag)) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // The recognition result is put into the bundle as Serializable under
                            // "copyModel", which the caller must read from the returned intent.
                            bundle.putSerializable("copyModel", httpResp.data);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // Uses the static instance field of FiveSenseInviteTableActivity,
                            // which must be non-null here or this call throws. The old table
                            // screen is finished before a fresh one starts with isAdd=true and the
                            // same activityDayId.
                            FiveSenseInviteTableActivity.instance.finish();
                            startActivity(new Intent(getApplicationContext(), FiveSenseInviteTableActivity.class).putExtra("copyModel", httpResp.data).putExtra("isAdd", true).putExtra("activityDayId", activityDayId));
                            finish();
                        }
                    } else {
                        // A code equal to Constant.CODE goes to Constant.setLoginOut. Other
                        // failures only show a toast and the screen stays open.
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(CopyActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                        }

                    }
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                }
            });
        }
    }
}
