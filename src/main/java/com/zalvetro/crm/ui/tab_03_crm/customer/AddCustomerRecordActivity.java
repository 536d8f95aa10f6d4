/*
 * Records a customer follow-up: the user ticks items from a server-provided project list, may add
 * a free-text "other" item, picks a feedback option from a popup, writes a result note and
 * submits. loadData fires two independent requests: getProjectList fills the checkbox grid and
 * getList fills the feedback options, preselecting the first. btnSubmit joins the ticked ids and
 * names into comma-separated strings, validates them and posts them with memberId; on success it
 * posts a ReadEvent and closes. The chosen feedback lives in backValue, kept in step with the
 * popup through selectPositon.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.TechOperationDetailProjectNotDealAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AddRecordApi;
import com.zalvetro.crm.http.api.DetailedProjectListApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.TechProjectListBean;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class AddCustomerRecordActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_ctRecord_feedBack)
    TextView tv_ctRecord_feedBack;
    @BindView(R.id.gv_ctRecord_program)
    MyGridView gvCtRecordProgram;
    @BindView(R.id.cb_ctRecord_other)
    CheckBox cbCtRecordOther;
    @BindView(R.id.et_ctRecord_other)
    EditText etCtRecordOther;
    @BindView(R.id.edit_content_gray)
    EditText editContentGray;
    @BindView(R.id.tv_edit_length_gray)
    TextView tvEditLengthGray;
    /**
     * Grid rows; each item's check field (0 or 1) is the only record of what the user ticked, and
     * btnSubmit reads it back.
     */
    private List<TechProjectListBean> projectList=new ArrayList<>();
    DetailedProjectListResp listResp;
    TechOperationDetailProjectNotDealAdapter adapter;
    List<StorefrontLevelModel> cancelActivity=new ArrayList<>();//反馈情况
    /**
     * Display names for the popup, in the same order as cancelActivity, so one popup position
     * indexes both lists.
     */
    List<String> cancelActivityStr = new ArrayList<>();
    /**
     * Server value of the chosen feedback option; it stays empty if the options never load and is
     * then sent empty.
     */
    String backValue="";
    /**
     * Customer id from the intent; null if the extra is absent.
     */
    String memberId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_record);
        ButterKnife.bind(this);
        init();
    }
    private void init() {
        memberId=getIntent().getStringExtra("memberId");
        titleTextview.setText("跟进记录");
        editContentGray.setHint(getString(R.string.hint_content));
        // Caps the "other" text at 500 characters, the same figure passed for the note field on
        // the next line.
        etCtRecordOther.setFilters(new InputFilter[] { new InputFilter.LengthFilter(500) });
        StringUtil.setEtLength(tvEditLengthGray,editContentGray,500);
        cbCtRecordOther.setOnCheckedChangeListener(this);
    }

    private void getProjectList() {
        HttpManager.getInstance().dealHttp(this, new DetailedProjectListApi(), new OnNextListener<HttpResp<DetailedProjectListResp>>() {
            @Override
            public void onNext(HttpResp<DetailedProjectListResp> resp) {
                if (resp.isOk()) {
                    if (resp.data != null) {
                        listResp = resp.data;
                        projectList.clear();

                        // Every item is reset to unchecked after each load, so a reload drops
                        // earlier ticks.
                        projectList.addAll(TechProjectListBean.getList(listResp.getProjectList()));
                        for (int i = 0; i < projectList.size(); i++) {
                            projectList.get(i).setCheck(0);
                        }
                        // A new adapter is made per response; its click listener toggles the
                        // bean's check between 0 and 1, and the CheckBox widget's own state is
                        // never read.
                        adapter = new TechOperationDetailProjectNotDealAdapter(getApplicationContext(), projectList);
                        gvCtRecordProgram.setAdapter(adapter);
                        adapter.setItemClickListener(new TechOperationDetailProjectNotDealAdapter.OnClickListener() {
                            @Override
                            public void onClick(TechProjectListBean bean, int position, CheckBox checkBox) {

                                if(bean.check==0){
                                    bean.setCheck(1);//更改数据
                                }else {
                                    bean.setCheck(0);//更改数据
                                }
                            }
                        });
                    }
                }else if(resp.code== Constant.CODE) {
                    Constant.setLoginOut(AddCustomerRecordActivity.this,resp.msg,getApplicationContext());
                }
            }
        });
    }
 private void getList() {
        ExpensePatternApi api = new ExpensePatternApi("customer_feedback",2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> resp) {
                if (resp.isOk()) {
                    if (resp.data != null ) {
                        // The response list is held by reference; only its names are copied into
                        // cancelActivityStr.
                        cancelActivity=resp.data;
                        for(int i=0;i<cancelActivity.size();i++){
                            cancelActivityStr.add(cancelActivity.get(i).name);
                        }
                        // The first option becomes the default, so submitting without opening the
                        // popup still sends a feedback value.
                        if (!cancelActivityStr.isEmpty()) {
                            tv_ctRecord_feedBack.setText(cancelActivityStr.get(0));
                            backValue=cancelActivity.get(0).value;
                        }


                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AddCustomerRecordActivity.this, resp.msg, mContext);
                } else {
                    ToastUtil.showToast(mContext, resp.msg);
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
        getProjectList();
        getList();
    }



    @OnClick({R.id.title_left_imageview, R.id.btn_ctRecord,R.id.tv_ctRecord_feedBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ctRecord:
                // ButtonUtils filters rapid repeat taps, so a double tap does not send the record
                // twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_ctRecord)) {
                    btnSubmit();
                }
                break;
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_ctRecord_feedBack:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_ctRecord_feedBack)) {
                    // The popup gets the name list and returns the choice through selectPositon on
                    // this activity.
                    MyPopwindow popwindow= new MyPopwindow(this, tv_ctRecord_feedBack, cancelActivityStr, 0, 0, 0);
                    popwindow.setCallBack(this);
                }
                break;
        }
    }
    /**
     * Validation runs in a fixed order and stops at the first failure with a toast: at least one
     * project, then the "other" text when its box is ticked, then the note.
     */
    private void btnSubmit() {
        String projet = "";
        String projectName = "";//string拼接可用StringBuffer类，手动给string赋值可直接String
        String projectOtherId="";
        // Example: ticked items with ids 3 and 7 give projet "3,7," and a name string that also
        // ends in a comma. The id of the item named "其他" is noted whether or not it is ticked.
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).check==1) {
                projet = projet + projectList.get(i).getId() + ",";
                projectName = projectName + projectList.get(i).getName() + ",";
            }
            if ("其他".equals(projectList.get(i).getName())) {
                projectOtherId = projectList.get(i).getId() + "";
            }
        }
        // With the other box ticked and that item's id 9, projet becomes "3,7,9" and the typed
        // text is appended to the names; if no item carries that name, nothing is added to the
        // ids.
        if (cbCtRecordOther.isChecked()) {
            projet = projet + projectOtherId;
            projectName = projectName + etCtRecordOther.getText().toString().trim();
        }
        // projet is empty only when nothing is ticked and no id came from the other box.
        if (StringUtil.isEmpty(projet)) {
            ToastUtil.showToast(getApplicationContext(), "请选择铺垫项目");
        }else if(cbCtRecordOther.isChecked()&&StringUtil.isEmpty(etCtRecordOther.getText().toString().trim())) {
            etCtRecordOther.requestFocus();
          ToastUtil.showToast(getApplicationContext(),"请输入铺垫项目");
      }else if(StringUtil.isEmpty(editContentGray.getText().toString().trim())) {
            editContentGray.requestFocus();
          ToastUtil.showToast(getApplicationContext(),"请输入沟通结果");
      }else{
            // The note is trimmed here as in the check above, so leading and trailing spaces are
            // not sent.
            AddRecordApi addRecordApi = new AddRecordApi(memberId, projet,  backValue, editContentGray.getText().toString().trim(),projectName);
            HttpManager.getInstance().dealHttp(this, addRecordApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    if (resp.isOk()) {
                        // The event goes out before finish, so subscribers can refresh while this
                        // screen closes; on failure the screen stays open.
                        ReadEvent reafEvent = new ReadEvent(31);//刷新列表
                        EventBus.getDefault().post(reafEvent);
                        ToastUtil.showToast(AddCustomerRecordActivity.this, resp.msg);
                        finish();
                    } else if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(AddCustomerRecordActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(AddCustomerRecordActivity.this, resp.msg);
                    }
                }
            });
        }



    }

    @Override
    public void selectPositon(int position, String text, int flag) {
        tv_ctRecord_feedBack.setText(text);
        backValue=cancelActivity.get(position).value;

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Unchecking disables the field and clears it, so stale text cannot be sent after the box
        // is cleared.
        if(b){
            etCtRecordOther.setEnabled(true);
        }else {
            etCtRecordOther.setEnabled(false);
            etCtRecordOther.setText("");
        }
    }
}
