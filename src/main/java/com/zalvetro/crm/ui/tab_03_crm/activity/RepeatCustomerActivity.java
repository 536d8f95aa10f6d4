/*
 * Shows a card for the RepeatCustomerModel from the intent, with a list of CustomerSelectModel
 * rows from the same intent shown through CustomerSelectAdapter. The user either picks a list row
 * or ticks the card's checkbox, and ticking the checkbox resets every row selection. A picked row
 * finishes the open FiveSenseInviteTableActivity through its static instance and restarts it with
 * that row. A ticked card submits the model through NewFiveSenseInviteTableApi and posts
 * ReadEvent(4) on success. The back arrow also restarts FiveSenseInviteTableActivity, passing the
 * model for adding, and the title's right text opens RuleActivity.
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
import com.zalvetro.crm.http.api.NewFiveSenseInviteTableApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.CustomerSelectModel;
import com.zalvetro.crm.http.model.RepeatCustomerModel;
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

//重复顾客
public class RepeatCustomerActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;

    @BindView(R.id.tv_repeatCustomer_old)
    TextView tvRepeatCustomerOld;
    @BindView(R.id.tv_repeatCustomer_new)
    TextView tvRepeatCustomerNew;
    @BindView(R.id.tv_repeatCustomer_bottom)
    TextView tvRepeatCustomerBottom;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.linear_selectCt_01)
    LinearLayout linearSelectCt01;
    @BindView(R.id.img_selectCt_photo)
    CircleImageView imgSelectCtPhoto;
    @BindView(R.id.tv_selectCt_name)
    TextView tvSelectCtName;
    @BindView(R.id.tv_selectCt_tip)
    TextView tvSelectCtTip;
    @BindView(R.id.tv_selectCt_year)
    TextView tvSelectCtYear;
    @BindView(R.id.tv_selectCt_type)
    TextView tvSelectCtType;
    @BindView(R.id.tv_selectCt_time)
    TextView tvSelectCtTime;
    @BindView(R.id.img_selectCt_detail)
    ImageView imgSelectCtDetail;
    @BindView(R.id.cb_selectCt)
    public CheckBox cbSelectCt;
    @BindView(R.id.linear_selectCt)
    LinearLayout linearSelectCt;
    @BindView(R.id.img_selectCt_target)
    ImageView imgSelectCtTarget;
    @BindView(R.id.rela_selectCt_bg)
    RelativeLayout relaSelectCtBg;

    CustomerSelectAdapter adapter;

    /**
     * Replaced in initView by the intent's "list" extra, and the same list is then given to the
     * adapter. Row indices here therefore match the keys of the adapter's selection map.
     */
    List<CustomerSelectModel> repeatCtList = new ArrayList<>();
    RepeatCustomerModel model;
    /**
     * Comes from the "photo" extra and is turned into a bitmap by StringUtil.setPictureDegreeZero;
     * an empty value falls back to the default drawable.
     */
    String photo = "";
    /**
     * Comes from the "year" extra and is shown on the card with the 岁 suffix.
     */
    String year = "";
    /**
     * Assigned in onCreate and not cleared anywhere in this class, so it keeps pointing at the
     * most recently created instance.
     */
    public static RepeatCustomerActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat_customer);
        ButterKnife.bind(this);
        instance = this;
        initView();
    }

    private void initView() {
        title_textview.setText("重复顾客");
        title_right_textview.setVisibility(View.VISIBLE);
        title_right_textview.setText("使用教程");

        repeatCtList = (List<CustomerSelectModel>) getIntent().getSerializableExtra("list");
        model = (RepeatCustomerModel) getIntent().getSerializableExtra("model");
        photo = getIntent().getStringExtra("photo");
        year = getIntent().getStringExtra("year");

        adapter = new CustomerSelectAdapter(this, repeatCtList);
        adapter.setRepeat(true);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            //刷新
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Nothing is reloaded because all the data came from the intent; both callbacks
                // only close their indicators.
                materialRefreshLayout.finishRefresh();//关闭刷新
                materialRefreshLayout.finishRefreshing();
            }

            //加载
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });
        setData();
    }

    private void setData() {
        if (!StringUtil.isEmpty(photo)) {
            Bitmap bitmap = StringUtil.setPictureDegreeZero(photo);
            imgSelectCtPhoto.setImageBitmap(bitmap);
        } else {
            imgSelectCtPhoto.setImageResource(R.drawable.img_ct_photo);
        }

        tvSelectCtName.setText(model.getName());
        String gender = model.getGender();
        if (!StringUtil.isEmpty(gender)) {
            // Gender "0" gets the women icon and any other non-empty value gets the men icon; an
            // empty gender gets no icon.
            if (gender.equals("0")) {
                StringUtil.setTvDrawableRigth(getApplicationContext(), tvSelectCtName, R.drawable.img_women);
            } else {
                StringUtil.setTvDrawableRigth(getApplicationContext(), tvSelectCtName, R.drawable.img_men);
            }
        }
        tvSelectCtYear.setText(year + "岁");
        // Keeps only the text before the first space of the mark time; a value with no space is
        // shown whole.
        tvSelectCtTime.setText("预约活动日期：" + model.getMarkTime().split(" ")[0]);

        imgSelectCtDetail.setVisibility(View.GONE);

        // When the box is ticked, the adapter gets a fresh map with every row index set to false,
        // so no list row stays selected; for example, three rows give {0:false, 1:false, 2:false}.
        // Unticking leaves the map as it is.
        cbSelectCt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //把选中的位置给处理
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
            case R.id.title_left_imageview:
                // The open FiveSenseInviteTableActivity is finished and a new one is started with
                // the model in "addNewCt", and with isAdd and isSubmit both true. This screen
                // stays open.
                FiveSenseInviteTableActivity.instance.finish();
                startActivity(new Intent(getApplicationContext(), FiveSenseInviteTableActivity.class).putExtra("addNewCt", model).putExtra("isAdd", true).putExtra("isSubmit", true));
                break;
            case R.id.btn_repeatCustomer:
                // isFastDoubleClick, keyed on this button's id, drops a repeated tap that comes
                // too soon after the last one.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_repeatCustomer)) {
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    int j = -1;
                    boolean falg = false;
                    // Scans every row index, and a row missing from the map counts as unchecked.
                    // If several rows are checked, j ends on the last of them; for example, the
                    // map {0:false, 2:true} over three rows gives falg true and j 2.
                    for (int i = 0; i < repeatCtList.size(); i++) {
                        if (checkPosition.get(i) != null) {
                            if (checkPosition.get(i)) {
                                falg = true;
                                j = i;
                            }
                        }
                    }
                    // When no row is chosen and the card is unticked, a toast asks for a choice
                    // and the click does nothing more.
                    if (!falg && !cbSelectCt.isChecked()) {
                        ToastUtil.showToast(getApplicationContext(), "请勾选您邀约的顾客");
                        return;
                    }

                    if (falg) {
                        // A chosen row whose isContain equals "100" opens a dialog naming that
                        // customer first, and confirming it calls setBackDate with isEdit false.
                        // Any other isContain value goes straight to setBackDate with isEdit true.
                        if (!StringUtil.isEmpty(repeatCtList.get(j).isContain) && repeatCtList.get(j).isContain.equals("100")) {
                            String s = repeatCtList.get(j).name;
                            final MyStoreDialog dialog = new MyStoreDialog(this, "您选择的" + s + "顾客已经参与本次活动，是否还要继续邀约", true, getResources().getString(R.string.cancel), getResources().getString(R.string.dialogOk));
                            dialog.show();
                            // j is copied into a final local because the anonymous listener can
                            // only capture final or effectively final locals, and j is reassigned
                            // in the loop.
                            final int finalJ = j;
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();
                                    setBackDate(repeatCtList.get(finalJ), false);
                                }
                            });
                        } else {
                            setBackDate(repeatCtList.get(j), true);
                        }
                    }
                    // This check runs separately from the row branch, so a single tap with a
                    // chosen row and a ticked card reaches both setBackDate and add.
                    if (cbSelectCt.isChecked()) {
                        add();
                    }
                }
                break;
            case R.id.title_right_textview:
                // Opens the tutorial screen with functionType "2".
                startActivity(new Intent(getApplicationContext(), RuleActivity.class).putExtra("functionType", "2"));
                break;
        }
    }

    /**
     * Expects FiveSenseInviteTableActivity.instance to refer to an open activity. It finishes that
     * activity and starts a new one with the chosen row in "bean", the model's activityDayId, and
     * isEdit; this activity is not finished.
     */
    private void setBackDate(CustomerSelectModel bean, boolean isEdit) {
        FiveSenseInviteTableActivity.instance.finish();
        startActivity(new Intent(getApplicationContext(), FiveSenseInviteTableActivity.class).putExtra("bean", bean).putExtra("activityDayId", model.getActivityDayId()).putExtra("isEdit", isEdit));
    }

    /**
     * Submits the model field by field in the order the NewFiveSenseInviteTableApi constructor
     * takes them, with false and an empty string as the last two arguments. On success it posts
     * ReadEvent(4) and shows the server message, and that dialog's button finishes both
     * FiveSenseInviteTableActivity and this activity. Code Constant.CODE calls setLoginOut, and
     * any other failure shows a toast.
     */
    private void add() {
        NewFiveSenseInviteTableApi api;
        api = new NewFiveSenseInviteTableApi(model.getsId(), model.getIsNewClient(), model.getSoure(), model.getIsMarried(), model.getIsChild(),
                model.getJobMsg(), model.getYearHigitConsumption(), model.getMarkMoney(),
                model.getYearConsumption(), model.getExpensePattern(), model.getHobby(), model.getExceptionalCase(), model.getRemark(), model.getMarkTime(),
                model.getActivityDayId(), model.getBirth(), model.getCreateBy(), model.getmId(), model.getName(), model.getGender()
                , model.getStoreId(), model.getMarkRecipient(), model.getDemand(),
                model.getTargetMoney(), model.getIsAutonomy(), model.getIntensiveField(), model.getTaboo(), model.getTargetMoneyBig(),
                model.getReportPerson(), model.getMemberPhone(), model.getReligiousBelief(),
                model.getInviteTime(), model.getCustomerProfile(), model.getRegionProvinceCode(), model.getRegionCityCode(), model.getDegreeOfEducation(),
                model.getYearConsumptionFrequency(), model.getCustomerPhotos(), false, "");

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(4));
                    final MyStoreDialog dialogss = new MyStoreDialog(RepeatCustomerActivity.this, resp.msg, false, "", getResources().getString(R.string.dialog_know));
                    dialogss.show();
                    dialogss.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doSubmit() {
                            dialogss.dismiss();
                            if (FiveSenseInviteTableActivity.instance != null) {
                                FiveSenseInviteTableActivity.instance.finish();
                            }
                            finish();
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(RepeatCustomerActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                // Transport errors go to the default OnNextListener handling, and no dialog or
                // toast is shown here.
                super.onError(ex);
            }
        });
    }
}
