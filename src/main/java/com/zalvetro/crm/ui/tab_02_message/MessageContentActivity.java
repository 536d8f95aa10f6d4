/*
 * Shows one notification's title and body, taken either from separate intent extras (flag "0") or
 * from a serialized MessageModel.FindNotify (any other flag). An unread notification is reported
 * as read to the server through UpdateNotifyIsReadApi with the stored user id. On success a
 * ReadEvent(1) is posted on EventBus, and when flag is "1" the attached file is opened in
 * PdfviewActivity. In the flag "0" path the update fires as soon as the screen opens and the file
 * row is hidden; in the other path it happens only when the user taps the file row.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.UpdateNotifyIsReadApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MessageContentActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tv_msgContent_title)
    TextView tvMsgContentTitle;
    @BindView(R.id.img_msgContent)
    ImageView imgMsgContent;
    @BindView(R.id.tv_msgContent_see)
    TextView tvMsgContentSee;
    @BindView(R.id.rela_msg_content)
    RelativeLayout relaMsgContent;
    /**
     * These fields are filled in initView; files stays "" in the flag "0" path, which has no file
     * to open.
     */
    String id = "";
    String files = "";
    String isRead = "";
    /**
     * Set only when flag is not "0"; the flag "0" path leaves it null.
     */
    MessageModel.FindNotify listBeans;
    String flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_content);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The launching intent must carry a "flag" extra, because flag is dereferenced directly
        // here and again inside the updateNotify callback.
        flag = getIntent().getStringExtra("flag");
        if (flag.equals("0")) {
            relaMsgContent.setVisibility(View.GONE);
            id = getIntent().getStringExtra("notifyId");
            isRead = getIntent().getStringExtra("isRead");
            // Only the exact string "0" counts as unread; null or any other value skips the server
            // update.
            if ("0".equals(isRead))
                updateNotify();

            titleTextview.setText(getIntent().getStringExtra("title"));
            content.setText(getIntent().getStringExtra("content"));
        } else {
            // This path expects the whole notification as a Serializable under "list" and copies
            // its id, file path and read state into the fields that onClick and updateNotify use.
            listBeans = (MessageModel.FindNotify) getIntent().getSerializableExtra("list");
            id = listBeans.id;
            files = listBeans.files;
            isRead = listBeans.isRead;
            relaMsgContent.setVisibility(View.VISIBLE);
            titleTextview.setText(listBeans.title);
            content.setText(listBeans.content);

        }
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.rela_msg_content, R.id.title_left_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rela_msg_content:
                // For an unread notification with a file, the PDF is opened from the updateNotify
                // callback, so it opens only after the server accepts the read update. isRead is
                // not changed locally, so a second tap sends the request again.
                if (isRead.equals("0")) {
                    if (!StringUtil.isEmpty(files)) {
                        updateNotify();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), getString(R.string.file_empty));
                    }
                } else {
                    // An already-read notification opens its file directly, with no request.
                    if (StringUtil.isEmpty(files)) {
                        ToastUtil.showToast(getApplicationContext(), getString(R.string.file_empty));
                    } else {
                        startActivity(new Intent(getApplicationContext(), PdfviewActivity.class)
                                .putExtra("url", files));
                    }
                }
                break;
            case R.id.title_left_imageview:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {

    }


    private void updateNotify() {
        // The user id comes from shared preferences under "userid", defaulting to "" when none is
        // stored.
        String userId = SPUtil.getString("userid", "");
        UpdateNotifyIsReadApi api = new UpdateNotifyIsReadApi(userId, id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(1));
                    // The flag "0" path also calls this method, but it never opens a PDF because
                    // files is empty there.
                    if (flag.equals("1")) {
                        mContext.startActivity(new Intent(mContext, PdfviewActivity.class)
                                .putExtra("url", files));
                    }

                } else {
                    // A code equal to Constant.CODE is handled as a session that must be logged
                    // out. Any other failure only shows the server message.
                    if (Constant.CODE == httpCodeResp.code) {
                        Constant.setLoginOut(MessageContentActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpCodeResp.msg);
                    }
                }
            }
        });
    }

}
