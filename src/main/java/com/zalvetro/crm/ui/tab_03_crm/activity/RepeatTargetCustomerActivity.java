/*
 * Shows one new target customer above a list of existing customers, and lets the user either
 * create the new record or update a chosen existing one. onCreate binds the views, publishes the
 * activity through the static instance and calls initView. initView reads the list, customer
 * model, photo, age and training id from the launching intent, fills the list adapter, and then
 * setData renders the new customer's card. Checking the card's check box clears every row flag in
 * the adapter's selection map. The submit button sends either a create request built from the
 * model or an update for the selected row, and both success paths end with RESULT_OK and an isAdd
 * extra.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.CustomerSelectAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NewFiveSenseInviteTableApi;
import com.zalvetro.crm.http.api.UpdateMemberMessageApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.CustomerSelectModel;
import com.zalvetro.crm.http.model.NewRepeatTargetModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.RuleActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class RepeatTargetCustomerActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView title_textview;

    @BindView(R.id.title_right_textview)
    TextView title_right_textview;

    @BindView(R.id.tv_repeatCustomer_new)
    TextView tvRepeatCustomerNew;
    @BindView(R.id.tv_selectCt_tip)
    TextView tvSelectCtTip;
    @BindView(R.id.img_selectCt_target)
    ImageView imgSelectCtTarget;
    @BindView(R.id.cb_selectCt)
    public CheckBox cbSelectCt;
    @BindView(R.id.img_selectCt_photo)
    CircleImageView imgSelectCtPhoto;
    @BindView(R.id.tv_selectCt_name)
    TextView tvSelectCtName;
    @BindView(R.id.tv_selectCt_year)
    TextView tvSelectCtYear;
    @BindView(R.id.tv_selectCt_time)
    TextView tvSelectCtTime;
    @BindView(R.id.tv_selectCt_type)
    TextView tvSelectCtType;
    @BindView(R.id.linear_selectCt_01)
    LinearLayout linearSelectCt01;
    @BindView(R.id.img_selectCt_detail)
    ImageView imgSelectCtDetail;
    @BindView(R.id.rela_selectCt_bg)
    RelativeLayout relaSelectCtBg;
    @BindView(R.id.linear_selectCt)
    LinearLayout linearSelectCt;
    @BindView(R.id.tv_repeatCustomer_old)
    TextView tvRepeatCustomerOld;


    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_repeatCustomer_bottom)
    TextView tvRepeatCustomerBottom;
    /**
     * Starts empty, but initView replaces it with the intent's "list" extra; the keys of the
     * adapter's selection map are indexes into this list.
     */
    List<CustomerSelectModel> repeatCtList = new ArrayList<>();
    CustomerSelectAdapter adapter;
    String photo = "";
    NewRepeatTargetModel model;
    /**
     * Static handle to the live screen for other code; onDestroy clears it only when it still
     * points at this object.
     */
    public static RepeatTargetCustomerActivity instance;
    String year = "";
    String activityTrainingId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_customer);
        ButterKnife.bind(this);
        instance = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the reference; comparing first keeps this
        // older screen's teardown from clearing the newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initView() {
        title_textview.setText("重复顾客");
        title_right_textview.setVisibility(View.VISIBLE);
        title_right_textview.setText("使用教程");
        // The caller must supply these extras with these types, and "model" in particular, since
        // setData uses it directly.
        repeatCtList = (List<CustomerSelectModel>) getIntent().getSerializableExtra("list");
        model=(NewRepeatTargetModel)getIntent().getSerializableExtra("model");
        photo=getIntent().getStringExtra("photo");
        activityTrainingId=getIntent().getStringExtra("activityTrainingId");
        year = getIntent().getStringExtra("year");
        adapter = new CustomerSelectAdapter(this, repeatCtList);
        adapter.setRepeat(true);
        adapter.setTarget(true);
        rvRefreshLayout.setAdapter(adapter);
        // A one-column grid lays the rows out as a vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Load-more is off, and a pull to refresh is ended at once: all the data arrived with the
        // intent and nothing here fetches it again.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });
        setData();


    }


    private void setData() {
        // An empty or missing photo path falls back to the default picture; otherwise the path is
        // turned into a bitmap by StringUtil.setPictureDegreeZero.
        if(!StringUtil.isEmpty(photo))
        {
            Bitmap bitmap= StringUtil.setPictureDegreeZero(photo);
            imgSelectCtPhoto.setImageBitmap(bitmap);
        }
        else
        {
            imgSelectCtPhoto.setImageResource(R.drawable.img_ct_photo);
        }
        tvSelectCtName.setText(model.getName());
        String gender=model.getGender();
        // Gender "0" gets the women icon and any other non-empty value gets the men icon; an empty
        // gender leaves the name without an icon.
        if(!StringUtil.isEmpty(gender))
        {
            if(gender.equals("0"))
            {
                StringUtil.setTvDrawableRigth(getApplicationContext(),tvSelectCtName,R.drawable.img_women);
            }
            else
            {
                StringUtil.setTvDrawableRigth(getApplicationContext(),tvSelectCtName,R.drawable.img_men);
            }
        }
        // Age comes from the "year" extra with a suffix appended, e.g. "35" shows as "35岁".
        tvSelectCtYear.setText(year+"岁");
        // The creation time is today's date from StringUtil, not a field of the model.
        tvSelectCtTime.setText("创建时间："+ StringUtil.getCurrentDay());
        tvSelectCtType.setText(model.getStoreName());
        imgSelectCtDetail.setVisibility(View.GONE);
        // Checking the box resets the adapter's map so every row index maps to false, e.g. a list
        // of three becomes {0:false,1:false,2:false}. Unchecking does nothing, so a row picked
        // afterwards and the box can both be set at submit time.
        cbSelectCt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                {
                    HashMap<Integer, Boolean> map = new HashMap<>();
                    for (int i = 0; i < repeatCtList.size(); i++) {
                        map.put(i, false);
                    }
                    adapter.setMap(map);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * The BaseActivity hooks are empty; all setup runs from onCreate through initView.
     */
    @Override
    public void initViews() {
    }


    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }


    @OnClick({R.id.title_right_textview, R.id.title_left_imageview, R.id.btn_repeatCustomer})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_right_textview:
                startActivity(new Intent(getApplicationContext(), RuleActivity.class).putExtra("functionType", "2"));

                break;
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_repeatCustomer:
                // ButtonUtils.isFastDoubleClick adds a second guard, keyed by the button id,
                // against quick repeat presses on top of the binding's debouncing.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_repeatCustomer)) {
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    int postion = -1;
                    boolean falg = false;
                    // The scan keeps the last index whose flag is true and skips indexes with no
                    // entry; e.g. with {0:false,1:true,2:true} it ends with postion 2 and falg
                    // true.
                    for (int i = 0; i < repeatCtList.size(); i++) {
                        if (checkPosition.get(i) != null) {
                            if (checkPosition.get(i)) {
                                postion = i;
                                falg = true;
                            }
                        }
                    }

                    // With no row selected the check box decides: checked sends add(), unchecked
                    // shows a prompt. A selected row takes precedence over the box.
                    if (falg == false) {
                        if(cbSelectCt.isChecked())
                        {
                            add();
                        }
                        else
                        {
                            ToastUtil.showToast(getApplicationContext(), "请勾选目标顾客");
                        }

                    }
                    else
                    {
                        // Only the chosen row's id and storeId are passed to update.
                        update(repeatCtList.get(postion).id,repeatCtList.get(postion).storeId);
                    }

                }
                break;

            default:
                break;
        }
    }
    private void add() {
        // Every field of the intent's model is forwarded in constructor order, followed by true
        // and activityTrainingId; since most arguments are strings, a swapped pair would still
        // compile, so the order must match NewFiveSenseInviteTableApi's constructor exactly.
        NewFiveSenseInviteTableApi apis = new NewFiveSenseInviteTableApi(model.getsId(), model.getIsNewClient(), model.getSoure(),
                model.getIsMarried(), model.getIsChild(), model.getJobMsg(), model.getYearHigitConsumption(), model.getMarkMoney(), model.getYearConsumption(),
                model.getExpensePattern(), model.getHobby(), model.getExceptionalCase(), model.getRemark(), model.getMarkTime(),
                model.getActivityDayId(), model.getBirth(), model.getCreateBy(), model.getmId(), model.getName(), model.getGender(),
                model.getStoreId(), model.getMarkRecipient(), model.getDemand(), model.getTargetMoney(), model.getIsAutonomy(),
                model.getIntensiveField(), model.getTaboo(), model.getTargetMoneyBig(), model.getReportPerson(), model.getMemberPhone(),
                model.getReligiousBelief(), model.getInviteTime(), model.getCustomerProfile(), model.getRegionProvinceCode(), model.getRegionCityCode(),
                model.getDegreeOfEducation(), model.getYearConsumptionFrequency(),model.getCustomerPhotos(),true,activityTrainingId);
        HttpManager.getInstance().dealHttp(this, apis, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    // ReadEvent(3) is posted as soon as the server accepts, whether or not the
                    // user later confirms the dialog.
                    EventBus.getDefault().post(new ReadEvent(3));
                    final MyStoreDialog dialogss = new MyStoreDialog(RepeatTargetCustomerActivity.this, resp.msg, false, "", getResources().getString(R.string.dialog_know));
                    dialogss.show();
                    // The listener is attached after show(); only confirming closes the screen
                    // with RESULT_OK and isAdd true, while doCancel does nothing.
                    dialogss.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {

                        }

                        @Override
                        public void doSubmit() {
                            dialogss.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("isAdd", true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                } else {
                    // A code equal to Constant.CODE routes to Constant.setLoginOut with the server
                    // message; any other failure just shows the message.
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(RepeatTargetCustomerActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                // Transport errors are left to the base listener's handling, and the screen stays
                // open.
                super.onError(e);
            }
        });
    }
    private void update(String id,String storeId)
    {
        // Only id (first argument) and storeId (19th) carry values. Every other field is sent as
        // an empty string, followed by true and activityTrainingId.
        UpdateMemberMessageApi apis=new UpdateMemberMessageApi(id,"","","","","","","","","","","","",
                "","","","","",storeId,"","","","","","","",true,
                activityTrainingId);
        HttpManager.getInstance().dealHttp(this, apis, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp model) {
                // On success ReadEvent(8) is posted instead of 3, and the result is set and the
                // screen closes at once, with no dialog.
                if(model.isOk())
                {
                    EventBus.getDefault().post(new ReadEvent(8));
                    ToastUtil.showToast(RepeatTargetCustomerActivity.this,"修改成功");
                    Intent intent=new Intent();
                    intent.putExtra("isAdd",true);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                else
                {
                    // Same failure split as add(): Constant.CODE goes to setLoginOut, and anything
                    // else is shown as a toast.
                    if(model.code==Constant.CODE)
                    {
                        Constant.setLoginOut(RepeatTargetCustomerActivity.this,model.msg,getApplicationContext());
                    }
                    else
                    {
                        ToastUtil.showToast(RepeatTargetCustomerActivity.this,model.msg);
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
