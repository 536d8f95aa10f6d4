/*
 * Shows a rebate notification identified by the intent's "notifyId". Opening the screen marks it
 * read through UpdateNotifyIsReadApi, posting ReadEvent(1) on success, and hides the image row.
 * loadData fetches the title, content and rebateUrl through FindRebateNotifyApi. The image row
 * becomes visible only after that content arrives, and tapping it hands rebateUrl to
 * StringUtil.openPic.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindRebateNotifyApi;
import com.zalvetro.crm.http.api.UpdateNotifyIsReadApi;
import com.zalvetro.crm.http.event.FindRebateNotifyModel;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MessageRebateNotifyActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.title)
    TextView title;

    /**
     * Read from the intent before the layout is set, and used as the key for both the read update
     * and the content fetch.
     */
    String notifyId = "";
    /**
     * Stays "" until getContent receives data; the row that uses it stays hidden until then.
     */
    String imageUrl = "";
    @BindView(R.id.rela_msg_content)
    RelativeLayout relaMsgContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyId = getIntent().getStringExtra("notifyId");
        setContentView(R.layout.msg_content_notify);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title text is fixed here rather than taken from the intent; the notification's own
        // title goes into the separate title view.
        titleTextview.setText("消息详情");
        // The read update is sent every time the screen opens, with no check of the notification's
        // current read state.
        updateNotify();
        relaMsgContent.setVisibility(View.GONE);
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
                // The list holds just imageUrl, so its size is 1 and openPic is always called,
                // with 1 and this one-element list.
                ArrayList<String> memberNumberImgList = new ArrayList<>();
                memberNumberImgList.add(imageUrl);
                if (memberNumberImgList.size() > 0) {
                    StringUtil.openPic(getApplication(), 1, memberNumberImgList);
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
        // Content loading lives only here; initView handles just the read update and the initial
        // hidden state.
        getContent();
    }


    private void updateNotify() {
        String userId = SPUtil.getString("userid", "");
        UpdateNotifyIsReadApi api = new UpdateNotifyIsReadApi(userId, notifyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                // Success only broadcasts the read event; nothing on screen changes.
                if (httpCodeResp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(1));

                } else {
                    if (Constant.CODE == httpCodeResp.code) {
                        Constant.setLoginOut(MessageRebateNotifyActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpCodeResp.msg);
                    }


                }
            }
        });
    }
    private void getContent() {
        HttpManager.getInstance().dealHttp(this,new FindRebateNotifyApi(notifyId), new OnNextListener<HttpResp<FindRebateNotifyModel>>() {
            @Override
            public void onNext(HttpResp<FindRebateNotifyModel> httpResp) {
                // The logout code is checked before isOk. Other non-OK responses, and OK responses
                // with null data, leave the screen as it is with no message.
                if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(MessageRebateNotifyActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.isOk()) {
                        if (httpResp.data != null) {
                            relaMsgContent.setVisibility(View.VISIBLE);
                            imageUrl = httpResp.data.rebateUrl;
                            title.setText(httpResp.data.title);
                            // The body is prefixed with four spaces to indent its first line.
                            content.setText("    " + httpResp.data.content);
                        }

                    }

                }
            }
        });
    }
}
