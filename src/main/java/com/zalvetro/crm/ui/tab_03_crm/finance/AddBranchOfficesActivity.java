/*
 * Lets the user split a total performance figure between a main branch office and other offices as
 * whole-number percentages. The main office, total, preselected offices and request ids come in
 * through the launching Intent, and the other offices are loaded from the server into an adapter.
 * The plus and minus icons, the seek bar and the adapter's upBranchDataUi callback all recompute
 * the main office's share as 100 minus the first adapter entry's proportion, then push the
 * remainder into matching list rows through setZB. Confirming checks that the shares add to 100
 * and returns the main office followed by the adapter's entries as the result.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AddBranchOfficesAdapter;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SelectCompanyByIdsApi;
import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.seekbar.SignSeekBar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 分公司业绩占比分配
 * Description：<分公司业绩占比分配><br>
 */

public class AddBranchOfficesActivity extends BaseActivity implements BranchUpData {


    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.lv_addMember)
    ListViewForScrollView lvAddMember;
    @BindView(R.id.btn_addMember)
    Button btnAddMember;
    AddBranchOfficesAdapter adapter;
    @BindView(R.id.tv_fgs_name)
    TextView tv_fgs_name;
    @BindView(R.id.tv_yj_num)
    TextView tv_yj_num;
    @BindView(R.id.zb_tv)
    TextView zb_tv;
    @BindView(R.id.total_performance)
    TextView total_performance;

    /**
     * Raw total from the Intent, possibly containing thousands separators; every calculation
     * strips commas before building a BigDecimal.
     */
    String totalPerformance = "";

    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.delete_iv)
    ImageView deleteIv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.demo_4_seek_bar_3)
    SignSeekBar bubbleSeekBar3;


    /**
     * Offices chosen on an earlier visit; their saved proportion and achievement are copied onto
     * matching server rows when the list loads.
     */
    private List<BranchOfficesModel> selectBranch = new ArrayList<BranchOfficesModel>();

    /**
     * Replaced in initView by the Intent's "branchModel" extra; its proportion,
     * distributionAchievement and totalAchievement are rewritten in place and it is always first
     * in the returned list.
     */
    private BranchOfficesModel branchOfficesModel = new BranchOfficesModel();

    private int flagUp = 0;
    private String storeId = "";
    private String userIds = "";

    /**
     * Other branch offices from the server, minus the first returned entry; the adapter is built
     * over this same list, so edits here show after notifyDataSetChanged.
     */
    public List<BranchOfficesModel> allBranchOffices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_setup_ratio);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        titleTextview.setText("分公司业绩占比分配");
        selectBranch.clear();
        // Reassigns the list to the deserialized extra, so the preceding clear only affects the
        // initial empty list.
        selectBranch = (List<BranchOfficesModel>) getIntent().getSerializableExtra("selectBranch");
        totalPerformance = getIntent().getStringExtra("total_performance");
        storeId = getIntent().getStringExtra("storeId");
        userIds = getIntent().getStringExtra("userIds");
        branchOfficesModel = (BranchOfficesModel) getIntent().getSerializableExtra("branchModel");

        total_performance.setText(StringUtil.formatfloat(totalPerformance));
        tv_yj_num.setText(StringUtil.formatfloat(totalPerformance));
        // Until a share is changed, the main office is assigned the whole total.
        branchOfficesModel.distributionAchievement = totalPerformance;
        tv_fgs_name.setText(branchOfficesModel.companyName);
        zb_tv.setText(branchOfficesModel.proportion + "");

        Double dou = Double.valueOf(branchOfficesModel.proportion);
        // The seek bar takes an int, so a stored proportion such as "33.6" is shown as 34.
        bubbleSeekBar3.setProgress(Math.round(dou));

        // The request is asynchronous; the adapter below is built over the still-empty list so the
        // ListView has one, and the response replaces it.
        getBranchOffices();

        adapter = new AddBranchOfficesAdapter(this, this, allBranchOffices, this);
        lvAddMember.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Parses the current share and rounds it, so "42.6" steps from 43.
                Double doubl = Double.valueOf(zb_tv.getText().toString().trim());
                String str = Math.round(doubl) + "";

                // Shares from 1 to 99 increase by one; 0 and 100 are left as they are.
                if (TextUtils.isEmpty(str)) {
                    str = "1";
                    zb_tv.setText("1");
                } else if (Integer.valueOf(str) == 0) {
                    zb_tv.setText(str);
                } else if (100 == Integer.valueOf(str)) {
                    zb_tv.setText("100");
                } else if (Integer.valueOf(str) > 0 && Integer.valueOf(str) < 100) {
                    int deNum = Integer.valueOf(str);
                    deNum = deNum + 1;
                    str = deNum + "";
                    zb_tv.setText(str);
                }

                bubbleSeekBar3.setProgress(Integer.valueOf(str));

                // Writes the remainder, 100 minus the new share, into the list row that matches
                // the first adapter entry.
                setZB(true);
                List<BranchOfficesModel> officesModels = adapter.getListId();
                // Recomputes the main share from the first adapter entry's proportion. For
                // example, a total of "10,000" and an entry proportion of 30 give 70, a factor of
                // 0.70, and an achievement of 7000.00. Dividing a whole number by 100 at scale 2
                // is always exact, so ROUND_UNNECESSARY never throws here.
                if (officesModels != null && officesModels.size() > 0 && !StringUtil.isBlank(officesModels.get(0).proportion)) {
                    String total = totalPerformance.replaceAll(",", "");
                    Double doub = Double.valueOf(officesModels.get(0).proportion);
                    BigDecimal bigDecimal = new BigDecimal(100 - Math.round(doub));
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                    BigDecimal big = new BigDecimal(total);
                    BigDecimal bigDe = big.multiply(divide);
                    bigDe = bigDe.setScale(2, BigDecimal.ROUND_HALF_UP);
                    zb_tv.setText(bigDecimal.toString());
                    tv_yj_num.setText(StringUtil.formatfloat(bigDe.toString()));
                    branchOfficesModel.distributionAchievement = bigDe.toString();
                    branchOfficesModel.totalAchievement = total;
                    branchOfficesModel.proportion = bigDecimal.toString();

                }
            }
        });

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Double doubl = Double.valueOf(zb_tv.getText().toString().trim());
                // Rounds the current share; values from 1 to 100 drop by one, and 0 stays at 0.
                String str = Math.round(doubl) + "";

                if (TextUtils.isEmpty(str)) {
                    str = "0";
                    zb_tv.setText("0");
                } else if (Integer.valueOf(str) == 0) {
                    str = "0";
                    zb_tv.setText(str);
                } else if (100 == Integer.valueOf(str)) {
                    int deNum = Integer.valueOf(str) - 1;
                    str = deNum + "";
                    zb_tv.setText(str);
                } else if (Integer.valueOf(str) > 0 && Integer.valueOf(str) < 100) {
                    int deNum = Integer.valueOf(str) - 1;
                    str = deNum + "";
                    zb_tv.setText(str);
                }
                bubbleSeekBar3.setProgress(Integer.valueOf(str));

                setZB(true);
                List<BranchOfficesModel> officesModels = adapter.getListId();
                if (officesModels != null && officesModels.size() > 0 && !StringUtil.isBlank(officesModels.get(0).proportion)) {
                    String total = totalPerformance.replaceAll(",", "");
                    Double doub = Double.valueOf(officesModels.get(0).proportion);
                    BigDecimal bigDecimal = new BigDecimal(100 - Math.round(doub));
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                    BigDecimal big = new BigDecimal(total);
                    BigDecimal bigDe = big.multiply(divide);
                    bigDe = bigDe.setScale(2, BigDecimal.ROUND_HALF_UP);
                    zb_tv.setText(bigDecimal.toString());
                    tv_yj_num.setText(StringUtil.formatfloat(bigDe.toString()));
                    branchOfficesModel.distributionAchievement = bigDe.toString();
                    branchOfficesModel.totalAchievement = total;
                    branchOfficesModel.proportion = bigDecimal.toString();

                }
            }
        });


        bubbleSeekBar3.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                zb_tv.setText(progress + "");
                setZB(true);
                List<BranchOfficesModel> officesModels = adapter.getListId();
                if (officesModels != null && officesModels.size() > 0 && !StringUtil.isBlank(officesModels.get(0).proportion)) {
                    String total = totalPerformance.replaceAll(",", "");
                    Double doub = Double.valueOf(officesModels.get(0).proportion);
                    BigDecimal bigDecimal = new BigDecimal(100 - Math.round(doub));
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                    BigDecimal big = new BigDecimal(total);
                    BigDecimal bigDe = big.multiply(divide);
                    bigDe = bigDe.setScale(2, BigDecimal.ROUND_HALF_UP);
                    zb_tv.setText(bigDecimal.toString());
                    tv_yj_num.setText(StringUtil.formatfloat(bigDe.toString()));
                    branchOfficesModel.distributionAchievement = bigDe.toString();
                    branchOfficesModel.totalAchievement = total;
                    branchOfficesModel.proportion = bigDecimal.toString();

                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
            }
        });


    }

    /**
     * Left empty; setup runs in initView, called from onCreate.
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

    @OnClick({
            R.id.title_left_imageview,
            R.id.btn_addMember,

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;

            case R.id.btn_addMember:
                // 填写占比手动分配
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_addMember)) {
                    List<BranchOfficesModel> apatterlist = adapter.getListId();
                    // With other offices listed, only the first entry's proportion is added to the
                    // main share, and intValue truncates the sum, so 70 plus 29.5 gives 99 and is
                    // rejected.
                    if (apatterlist.size() > 0) {
                        String strFg = zb_tv.getText().toString().trim();
                        if (StringUtil.isBlank(strFg)){
                            strFg = "0";
                        }
                        BigDecimal allTo = new BigDecimal(strFg);
                        BigDecimal fgsD = BigDecimal.ZERO;
                        if (!StringUtil.isBlank(apatterlist.get(0).proportion)) {
                            fgsD = new BigDecimal(apatterlist.get(0).proportion);
                        }

                        int tatl = allTo.add(fgsD).intValue();
                        if (100 != tatl || 100.0 != tatl || 100.0 != tatl) {
                            ToastUtil.showToast(AddBranchOfficesActivity.this,"占比之和必须等于100");
                            return;
                        }
                    } else {
                        // With no other office listed, the main office must hold the full 100.
                        String strFg = zb_tv.getText().toString().trim();
                        if (StringUtil.isBlank(strFg)){
                            strFg = "0";
                        }
                        Double fgsAdd = Double.valueOf(strFg);
                        if (100.0 != fgsAdd || 100.0 != fgsAdd || 100.0 != fgsAdd) {
                            ToastUtil.showToast(AddBranchOfficesActivity.this,"占比之和必须等于100");
                            return;
                        }

                    }
                    // The main office goes first, followed by the adapter's entries, returned
                    // under "branchOffices" for the caller's onActivityResult.
                    List<BranchOfficesModel> selList = new ArrayList<>();
                    selList.add(branchOfficesModel);
                    if (apatterlist.size() > 0) {
                        selList.addAll(apatterlist);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("branchOffices", (Serializable) selList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Callback from the adapter, which receives this activity as its BranchUpData listener; it
     * recalculates the main office's share after a row changes.
     */
    @Override
    public void upBranchDataUi() {
        List<BranchOfficesModel> officesModels = adapter.getListId();
        if (officesModels.size() > 0 && !StringUtil.isBlank(officesModels.get(0).proportion)) {
            String total = totalPerformance.replaceAll(",", "");
            Double doub = Double.valueOf(officesModels.get(0).proportion);
            BigDecimal bigDecimal = new BigDecimal(100 - Math.round(doub));
            BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
            BigDecimal big = new BigDecimal(total);
            BigDecimal bigDe = big.multiply(divide);
            bigDe = bigDe.setScale(2, BigDecimal.ROUND_HALF_UP);
            zb_tv.setText(bigDecimal.toString());
            // Unlike the click handlers, this path also moves the seek bar to the recomputed
            // share.
            bubbleSeekBar3.setProgress(bigDecimal.intValue());
            tv_yj_num.setText(StringUtil.formatfloat(bigDe.toString()));
            branchOfficesModel.distributionAchievement = bigDe.toString();
            branchOfficesModel.totalAchievement = total;
            branchOfficesModel.proportion = bigDecimal.toString();

            setZB(false);
        }

    }

    /**
     * Gives every row of allBranchOffices whose companyId equals the first adapter entry's the
     * share 100 minus zb_tv and the matching part of the total. For example, a share of 40 on a
     * total of 5000 sets the row to 60 and 3000.00. The isUn argument is not read.
     */
    public void setZB(boolean isUn) {
        List<BranchOfficesModel> officesModels = adapter.getListId();
        for (int i = 0; i < allBranchOffices.size(); i++) {
            for (int j = 0; j < officesModels.size(); j++) {
                if (officesModels.get(0).companyId.equals(allBranchOffices.get(i).companyId)) {
                    // Integer.valueOf requires zb_tv to hold a whole number, which the callers set
                    // before calling here.
                    Double doub = (double) Integer.valueOf(zb_tv.getText().toString().trim());

                    BigDecimal bigDecimal = new BigDecimal(100 - Math.round(doub));
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                    BigDecimal big = new BigDecimal(totalPerformance.replaceAll(",", ""));
                    BigDecimal bigDe = big.multiply(divide);
                    bigDe = bigDe.setScale(2, BigDecimal.ROUND_HALF_UP);

                    allBranchOffices.get(i).proportion = bigDecimal.toString();
                    allBranchOffices.get(i).distributionAchievement = bigDe.toString();
                    // Stores the total as received, with separators, unlike the main office, which
                    // gets the comma-free form.
                    allBranchOffices.get(i).totalAchievement = totalPerformance;
                    adapter.notifyDataSetChanged();

                }
            }
        }
    }


    private void getBranchOffices() {
        HttpManager.getInstance().dealHttp(this, new SelectCompanyByIdsApi( storeId, userIds),
                new OnNextListener<HttpResp<ArrayList<BranchOfficesModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<BranchOfficesModel>> httpResp) {
                // An unsuccessful or empty response leaves the list and adapter unchanged.
                if (httpResp.isOk() && httpResp.data != null && httpResp.data.size() > 0) {
                    allBranchOffices.clear();
                    // the first entry is skipped
                    for (int i = 0; i < httpResp.data.size(); i++) {
                        if (i != 0) {
                            allBranchOffices.add(httpResp.data.get(i));
                        }
                    }
                    if (allBranchOffices != null && allBranchOffices.size() > 0) {
                        titleTv.setVisibility(View.VISIBLE);
                    }else {
                        titleTv.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < allBranchOffices.size(); i++) {
                        // A row is marked checked (checkType 1) and takes its saved values when a
                        // previous selection has the same companyId; otherwise it ends at 0. An
                        // empty selectBranch leaves checkType untouched.
                        for (int j = 0; j < selectBranch.size(); j++) {
                            if (selectBranch.get(j).companyId.equals(allBranchOffices.get(i).companyId)) {
                                allBranchOffices.get(i).distributionAchievement = selectBranch.get(j).distributionAchievement;
                                allBranchOffices.get(i).proportion = selectBranch.get(j).proportion;
                                allBranchOffices.get(i).checkType = 1;
                                break;
                            } else {
                                allBranchOffices.get(i).checkType = 0;
                            }
                        }
                    }

                    // A new adapter is needed because the one built in initView is replaced;
                    // callers of getListId then read from this instance.
                    adapter = new AddBranchOfficesAdapter(AddBranchOfficesActivity.this, AddBranchOfficesActivity.this, allBranchOffices, AddBranchOfficesActivity.this);
                    lvAddMember.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }

}
