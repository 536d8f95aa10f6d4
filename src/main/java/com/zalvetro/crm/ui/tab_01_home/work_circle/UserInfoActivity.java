/*
 * Shows one user's profile screen. initViews binds the views, reads the "userId" extra and
 * requests that user through FindByUserApi, and the response callback fills the name,
 * area-company, department-position, phone and avatar through setLayout. The phone number from the
 * response is kept in a field so the phone row's click handler can dial it. Clicks reach
 * onViewClicked through the listeners that UserInfoActivity_ViewBinding attaches.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.img_userInfo_photo)
    CircleImageView imgUserInfoPhoto;
    @BindView(R.id.tv_userInfo_name)
    TextView tvUserInfoName;
    @BindView(R.id.tv_userInfo_area)
    TextView tvUserInfoArea;
    @BindView(R.id.tv_userInfo_position)
    TextView tvUserInfoPosition;
    @BindView(R.id.tv_userInfo_phone)
    TextView tvUserInfoPhone;
    @BindView(R.id.gv_userInfo)
    GridView gvUserInfo;
    @BindView(R.id.title_textview)
    TextView titleTextview;

    String userId = "";
    /**
     * Written by setLayout and read by the phone-row click; stays empty if the request fails or
     * returns no data.
     */
    String phone = "";
    FindByUserModel listBeans = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public void initViews() {
        // Binding must follow setContentView in onCreate so the layout's views exist when
        // ButterKnife looks them up by id.
        ButterKnife.bind(this);
        titleTextview.setText("基本信息");
        userId = getIntent().getStringExtra("userId");
        findByUser(userId);
    }

    private void findByUser(String userId) {
        FindByUserApi api = new FindByUserApi(userId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> httpResp) {
                // Only a successful response with non-null data updates the screen; a successful
                // response with null data leaves the views untouched. A failure whose code equals
                // Constant.CODE goes to Constant.setLoginOut with the server message, and any
                // other failure only shows the message as a toast.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        listBeans = httpResp.data;
                        setLayout(listBeans);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(UserInfoActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(UserInfoActivity.this, httpResp.msg);
                    }
                }

            }
        });
    }

    private void setLayout(FindByUserModel listBeans) {
        // Each value falls back to an empty string when StringUtil.isEmpty reports it empty, so
        // the joined labels always keep the dash: region "A" with no company shows "A-", and both
        // missing show just "-".
        String name = !StringUtil.isEmpty(listBeans.name) ? listBeans.name : "";
        phone = !StringUtil.isEmpty(listBeans.username) ? listBeans.username : "";
        String area = !StringUtil.isEmpty(listBeans.region) ? listBeans.region : "";
        String company = !StringUtil.isEmpty(listBeans.company) ? listBeans.company : "";
        String depart = !StringUtil.isEmpty(listBeans.dept) ? listBeans.dept : "";
        String postion = !StringUtil.isEmpty(listBeans.position) ? listBeans.position : "";
        String s = !StringUtil.isEmpty(listBeans.icon) ? listBeans.icon : "";
        tvUserInfoName.setText(name);
        tvUserInfoArea.setText(area + "-" + company);
        tvUserInfoPosition.setText(depart + "-" + postion);
        tvUserInfoPhone.setText(phone);
        // The placeholder drawable shows while the avatar loads; Glide is given the application
        // context, so the request follows the application's lifecycle rather than this activity's.
        Glide.with(getApplicationContext()).load(s).asBitmap().placeholder(R.drawable.touxiang_zhanwei).into(imgUserInfoPhoto);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.rela_userInfo_phone, R.id.rela_userInfo_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_userInfo_phone:
                // Dials the number captured in setLayout, which is still empty if no successful
                // response has arrived.
                StringUtil.callPhone(mContext, phone);
                break;
            case R.id.rela_userInfo_circle:
                ToastUtil.showToast(getApplicationContext(), "暂无权限查看");
                break;
        }
    }
}
