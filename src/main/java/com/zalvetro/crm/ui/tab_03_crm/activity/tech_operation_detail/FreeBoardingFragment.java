/*
 * Records a follow-up colour touch-up form: the user picks projects, fills in per-project details,
 * attaches 2 to 9 photos, optionally selects lucky bags and writes a communication summary, then
 * submits. Shared data comes from the host TechnicalOperationDetailsActivity in onAttach, before
 * initViews builds and, in update mode, pre-fills the widgets. Each checked project adds a detail
 * card, and that card's listeners write into one PavingProjectModel per project in the static
 * list_notDeal. Photos are compressed and uploaded one request per file, with the returned URLs
 * collected in picPaths. isEmpty validates everything and then calls addTechOperDetails, which
 * sends either an add or an update request depending on isUpdate.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BagAdapter;
import com.zalvetro.crm.adapter.BrandAdpater;
import com.zalvetro.crm.adapter.NewHTPhotoPickerAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailProjectNotDealAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddTechOperaDetailApi;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UpdateTechOperaDetailApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.http.model.RecognitionModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.TechProjectListBean;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Serves as the checked-change listener for three checkboxes: the yes/no pair that sets
 * keyInvitees, and the "other" box that enables its text field.
 */
public class FreeBoardingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.et_techOperationNotDeal_other)
    EditText etTechOperationNotDealOther;
    @BindView(R.id.cb_techOperationNotDeal_other)
    CheckBox cbTechOperationNotDealOther;
    @BindView(R.id.gv_techOperationNotDeal_program)
    GridView gvTechOperationNotDealProgram;
    /**
     * Not bound by ButterKnife; each addView call reassigns it, so it holds the colour field of
     * the most recently inflated pigment card.
     */
    EditText etOperationProjectColorMatching;
    @BindView(R.id.linear_techOperationNotDeal)
    LinearLayout linearTechOperationNotDeal;
    @BindView(R.id.tv_techOperation_reason)
    TextView tv_techOperation_reason;
    @BindView(R.id.et_techOperation_reason)
    EditText etTechOperationReason;
    @BindView(R.id.btn_techOperation)
    Button btnTechOperation;
    @BindView(R.id.linear_notDeal_operationProject)
    LinearLayout linear_notDeal_operationProject;
    @BindView(R.id.gv_techOperationDetails_photo)
    GridView gvTechOperationDetailsPhoto;
    @BindView(R.id.linear_techDealBottom_keyInvitees)
    LinearLayout linear_techDealBottom_keyInvitees;
    @BindView(R.id.cb_techDealBottom_no)
    CheckBox cb_techDealBottom_no;
    @BindView(R.id.cb_techDealBottom_yes)
    CheckBox cb_techDealBottom_yes;
    @BindView(R.id.tv_techOperationDetails_photoTitle)
    TextView tv_techOperationDetails_photoTitle;
    @BindView(R.id.tv_title_02)
    TextView tv_title_02;

    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private NewHTPhotoPickerAdapter pickerAdapter;

    /**
     * Paths shown by the photo grid, either local files or URLs already on the server; its size
     * also marks where the trailing add cell sits.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Server URLs of uploaded photos; these, not imgPaths, are joined into imgUrl on submit and
     * counted by the 2 to 9 check.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Snapshot of imgPaths taken in upload so the rest of the batch can be sent after imgPaths is
     * cleared; cleared again on each new picker result.
     */
    private ArrayList<String> imgPathsList = new ArrayList<>();
    /**
     * Copied from the host in onAttach; it switches pre-filling, upload bookkeeping and the choice
     * between the add and update APIs.
     */
    boolean isUpdate = false;

    /**
     * Selectable projects built from bean in onAttach, all starting unchecked; the entry named
     * "其他" is removed in initViews and its id kept in OtherId.
     */
    private List<TechProjectListBean> projectList = new ArrayList<>();
        TechOperationDetailProjectNotDealAdapter adapter;

    BrandAdpater adapter_mouse;
    BrandAdpater adapter_eye;
    BrandAdpater adapter_mouse_01;
    BrandAdpater adapter_eye_01;
    BrandAdpater adpater_brow_01;
    BrandAdpater adpater_brow;


    /**
     * Previously saved projects, used only to pre-fill cards. onAttach resets it to an empty list,
     * and in update mode sets it to the saved list, or to null when the host reports a state
     * change.
     */
    public static List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList;


    DetailedProjectListResp bean = null;
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    TechOperDetailApi.DetailsBean detailsBean;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    /**
     * Set from the value ("1", "2" or "3") of the last pigment card built and passed to addPro;
     * wash-count cards receive whatever value it holds at that moment, "3" by default.
     */
    String type = "3";
    /**
     * One model per checked project, written by the card listeners and read by isEmpty. It is
     * static, so onAttach replaces it with a new list for each attachment.
     */
    public static List<PavingProjectModel> list_notDeal = new ArrayList<>();
    /**
     * At submit time this is assigned the same list object as list_notDeal, so removals and
     * additions made through it also change list_notDeal.
     */
    List<PavingProjectModel> projectBean = new ArrayList<>();
    String mId = "";
    /**
     * Id of the project named "其他"; its entry is excluded from the normal per-project checks and
     * re-added from the free-text field on submit.
     */
    String OtherId = "";
    private String imgUrl = "";
    String memberPhone = "";
    /**
     * Upload position counter; reset to 1 for each picker result and incremented for every further
     * file in an upload chain.
     */
    int ct_flag = 1;

    /**
     * Read by uploadStr's success callback in update mode: true means imgPaths already lists the
     * file, so only the URL is appended; false means both are appended.
     */
    private boolean isNull = true;
    /**
     * "101" when the yes box is checked and "100" otherwise; it is sent unchanged in both
     * requests.
     */
    String keyInvitees = "100";
    /**
     * Value of the repair-paste option chosen last; repairPaste and repairPasteStr are parallel
     * lists from the host, with the same index giving the value and the label.
     */
    String repairPasteValue = "";
    List<ContractEndDateModel> repairPaste = new ArrayList<>();
    List<String> repairPasteStr = new ArrayList<>();

    List<StorefrontLevelModel> bagList = new ArrayList<>();//幸运福袋
    String fortuneBag = "";//幸运福袋值
    BagAdapter bagAdapter;
    boolean isSendBag = false;//是否寄送福袋


    /**
     * Relies on onAttach having already filled projectList, bagList and the saved detail objects,
     * since initViews reads them immediately.
     */
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_technical_operation_notdeal, null);
        unbinder = ButterKnife.bind(this, view);


        initViews();
        return view;
    }

    private void initViews() {
        tv_title_02.setText(getResources().getString(R.string.colorAdd_title));

        linear_techDealBottom_keyInvitees.setVisibility(View.VISIBLE);
        cb_techDealBottom_yes.setOnCheckedChangeListener(this);
        // The yes button shows the bag grid; the no button hides it and clears fortuneBag, so no
        // bag value is sent even if grid items stay checked.
        rg_visitProblem_isSend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_visitProblem_isSendYes:
                        gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                        isSendBag = true;
                        break;
                    case R.id.rb_visitProblem_isSendNo:
                        gv_visitProblem_isSendNo.setVisibility(View.GONE);
                        isSendBag = false;
                        fortuneBag = "";
                        break;
                }
            }
        });
        cb_techDealBottom_no.setOnCheckedChangeListener(this);
        // Uses 2000, the same upper bound isEmpty enforces on the trimmed text.
        StringUtil.setEtLength(tv_techOperation_reason, etTechOperationReason, 2000);
        cbTechOperationNotDealOther.setOnCheckedChangeListener(this);

        // The adapter shares projectList itself, so the check flags set below and the removal of
        // "其他" are what the grid shows.
        adapter = new TechOperationDetailProjectNotDealAdapter(getActivity(), projectList);
        gvTechOperationNotDealProgram.setAdapter(adapter);
        pickerAdapter = new NewHTPhotoPickerAdapter(getActivity(), imgPaths);
        gvTechOperationDetailsPhoto.setAdapter(pickerAdapter);
        gvTechOperationDetailsPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid shows one cell more than imgPaths, so a tap at index imgPaths.size() is
                // the add cell; the picker allows up to 9 photos and starts with the current paths
                // selected.
                if (position == imgPaths.size()) { //添加图标
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(getActivity(), PhotoPicker.REQUEST_CODE);
                } else {
                    //查看大图
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    // The tapped position doubles as the request code, so onActivityResult treats
                    // a result with code 0 to 8 as removing the image at that position.
                    goToActivityForResult(getActivity(), EnlargePicActivity.class, bundle, position);
                }
            }
        });
        // Runs before the "其他" entry is removed below, so it can still be matched. A saved project
        // whose id matches a list entry but whose name differs fills the "other" box with the
        // saved name; a saved project with matching id and name is re-checked in update mode.
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                for (int x = 0; x < detailsProjectList.size(); x++) {
                    if (!detailsProjectList.get(x).projectName.equals(projectList.get(i).getName()) && detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId())) {
                        cbTechOperationNotDealOther.setChecked(true);
                        OtherId = detailsProjectList.get(x).projectId;
                        etTechOperationNotDealOther.setEnabled(true);
                        etTechOperationNotDealOther.setText(detailsProjectList.get(x).projectName);
                    } else {
                        if (detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId()) && isUpdate) {
                            projectList.get(i).setCheck(1);
                        }
                    }
                }
            }
        }
        // Update mode: restores the saved summary text, photos and bag choice.
        if (isUpdate) {
            etTechOperationReason.setText(memberService.communicationDetail);
            if (!StringUtil.isListEmpty(skillFeedback.imagesArray)) {
                imgPaths.clear();
                // Saved images are already server URLs, so they go into both lists and count
                // toward the 2 to 9 limit without being uploaded again.
                imgPaths.addAll(skillFeedback.imagesArray);
                picPaths.clear();
                picPaths.addAll(skillFeedback.imagesArray);
                pickerAdapter.notifyDataSetChanged();

            }
            // The saved value is a comma-separated list; each non-empty piece checks the bag
            // entries with an equal value. For example "2,5," checks the entries whose value is
            // "2" or "5".
            fortuneBag = skillFeedback.fortuneBag;
            if (!StringUtil.isEmpty(fortuneBag)) {
                isSendBag = true;
                rb_visitProblem_isSendYes.setChecked(true);
                gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                String[] values = fortuneBag.split(",");
                for (int i = 0; i < values.length; i++) {
                    for (int j = 0; j < bagList.size(); j++) {
                        if (!StringUtil.isEmpty(values[i])) {
                            if (values[i].equals(bagList.get(j).value)) {
                                bagList.get(j).check = 1;
                            }
                        }
                    }
                }
            } else {
                isSendBag = false;
                rb_visitProblem_isSendNo.setChecked(true);
                gv_visitProblem_isSendNo.setVisibility(View.GONE);
            }
        }


        // Created after the check flags are set, so it shows the restored selection.
        bagAdapter = new BagAdapter(getContext(), bagList);
        gv_visitProblem_isSendNo.setAdapter(bagAdapter);
        // Removes the "其他" project from the grid and remembers its id; that project is then
        // handled only through the separate checkbox and text field.
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getName().equals("其他")) {
                OtherId = projectList.get(i).getId() + "";
                projectList.remove(projectList.get(i));
            }
        }
        // Builds cards only for projects already checked, which in practice means those restored
        // in update mode.
        setLayouView(projectList);
        setNotDeal();
        // Any saved value other than "101", including null, falls back to "100" and leaves the yes
        // box unchecked.
        if (isUpdate) {
            keyInvitees = memberMessageDO.keyInvitees;
            if ("101".equals(keyInvitees)) {
                cb_techDealBottom_yes.setChecked(true);
                cb_techDealBottom_no.setChecked(false);
            } else {
                keyInvitees = "100";
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a TechnicalOperationDetailsActivity; every cast below assumes this.
        super.onAttach(activity);
        repairPaste = TechnicalOperationDetailsActivity.repairPaste;
        repairPasteStr = TechnicalOperationDetailsActivity.repairPasteStr;
        // Reset here because both lists are static and would otherwise carry entries over from a
        // previous fragment instance.
        detailsProjectList = new ArrayList<>();
        list_notDeal = new ArrayList<>();
        mId = ((TechnicalOperationDetailsActivity) activity).getmId();
        bean = ((TechnicalOperationDetailsActivity) activity).getListResp();

        detailsBean = ((TechnicalOperationDetailsActivity) activity).getDetailsBean();
        isUpdate = ((TechnicalOperationDetailsActivity) activity).getIsUpdate();
        boolean isChangeState = TechnicalOperationDetailsActivity.isIsChangeState();
        if (isUpdate) {
            // When the host reports a state change, saved projects are not used to pre-fill cards.
            if (isChangeState) {
                detailsProjectList = null;
            } else {
                detailsProjectList = detailsBean.projectDefeatedList;
            }
            memberMessageDO = detailsBean.memberMessageDO;

            memberService = detailsBean.memberService;
            skillFeedback = detailsBean.skillFeedback;
            // In update mode the member id from the saved record replaces the one read from the
            // host.
            mId = skillFeedback.memberId;

        }
        if (bean != null) {
            // All entries start unchecked; initViews re-checks the saved ones in update mode.
            projectList.addAll(TechProjectListBean.getList(bean.getProjectList()));
            for (int i = 0; i < projectList.size(); i++) {
                projectList.get(i).setCheck(0);
            }
        }

        // Same list object as the host's, so check flags set here are also visible through
        // TechnicalOperationDetailsActivity.bagList.
        bagList = TechnicalOperationDetailsActivity.bagList;

    }


    @Override
    protected void initView(View view) {

    }


    /**
     * Appends one card per project whose check flag is 1, in list order.
     */
    private void setLayouView(List<TechProjectListBean> projectList) {

        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getCheck() == 1) {
                linear_notDeal_operationProject.addView(addView(projectList.get(i)));
            }
        }
    }

    /**
     * Toggles a project: unchecking removes its card and its model; checking appends a new card,
     * and addView adds the model through addPro.
     */
    private void setNotDeal() {
        adapter.setItemClickListener(new TechOperationDetailProjectNotDealAdapter.OnClickListener() {
            @Override
            public void onClick(TechProjectListBean b, int position, CheckBox checkBox) {
                if (b.check == 1) {
                    b.check = 0;
                    checkBox.setChecked(false);
                    deleteImage(b);
                } else {
                    b.check = 1;
                    checkBox.setChecked(true);
                    linear_notDeal_operationProject.addView(addView(b));
                }

            }
        });
    }


    /**
     * Builds one project card. The view is tagged with the bean so deleteImage can find it with
     * findViewWithTag. remarksUrl "0" produces a pigment card (projectType "0") with brand and
     * pigment-property grids chosen by value "1", "2" or "3"; any other remarksUrl produces a
     * wash-count card (projectType "1").
     */
    private View addView(TechProjectListBean beans) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.activity_opearion_project, null);
        view.setLayoutParams(lp);
        view.setTag(beans);


        LinearLayout linearOperationProject01 = (LinearLayout) view.findViewById(R.id.linear_operationProject_01);
        LinearLayout linear_operationProject_brandOther = (LinearLayout) view.findViewById(R.id.linear_operationProject_brandOther);
        RelativeLayout relaOperationProject02 = (RelativeLayout) view.findViewById(R.id.rela_operationProject_02);
        View viewOperationProject = view.findViewById(R.id.view_operationProject);
        TextView tvOperationProject01Title = (TextView) view.findViewById(R.id.tv_operationProject_01_title);
        MyGridView gvBrand = (MyGridView) view.findViewById(R.id.gv_brand);
        MyGridView gvPigmentNature = (MyGridView) view.findViewById(R.id.gv_pigmentNature);
        etOperationProjectColorMatching = (EditText) view.findViewById(R.id.et_operationProject_colorMatching);
        EditText etOperationProjectOther = (EditText) view.findViewById(R.id.et_operationProject_other);
        TextView tvOperationProject02Title = (TextView) view.findViewById(R.id.tv_operationProject_02_title);
        EditText etOperationProject02Time = (EditText) view.findViewById(R.id.et_operationProject_02_time);
        TextView tv_operationProject_repairPaste = (TextView) view.findViewById(R.id.tv_operationProject_repairPaste);
        RelativeLayout rela_operationProject_repairPaste = (RelativeLayout) view.findViewById(R.id.rela_operationProject_repairPaste);


        // A pigment card whose value is not "1", "2" or "3" sets its title but gets no option
        // grids and no model entry.
        if (beans.getRemarksUrl().equals("0")) {//0代表是含色料
            linearOperationProject01.setVisibility(View.VISIBLE);
            viewOperationProject.setVisibility(View.GONE);
            tvOperationProject01Title.setText(beans.getName());
            if (beans.getValue().equals("1")) {
                type = beans.getValue();
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                // The repair-paste selector starts at index 0 of both parallel lists, so the host
                // must supply at least one option for value "1" or "3".
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                List<ProjectListModel> list1 = new ArrayList<>();
                for (int q = 0; q < bean.getBrowBrandList().size(); q++) {
                    // Each option carries the card's project id first, which setBrandClick uses to
                    // match saved records, and the option id second, which becomes pigmentBrand or
                    // pigmentProperties.
                    list1.add(new ProjectListModel(beans.getId() + "", bean.getBrowBrandList().get(q).getId() + "", bean.getBrowBrandList().get(q).getName(), 0));
                }
                adpater_brow = new BrandAdpater(getContext(), list1);
                gvBrand.setAdapter(adpater_brow);

                List<ProjectListModel> list2 = new ArrayList<>();
                for (int q = 0; q < bean.getBrowPigmentPropertiesList().size(); q++) {
                    list2.add(new ProjectListModel(beans.getId() + "", bean.getBrowPigmentPropertiesList().get(q).getId() + "", bean.getBrowPigmentPropertiesList().get(q).getName(), 0));
                }
                adpater_brow_01 = new BrandAdpater(getContext(), list2);
                gvPigmentNature.setAdapter(adpater_brow_01);
                // The model is added before setBrandClick runs so that its pre-fill loops can find
                // the entry for this project.
                addPro(beans, "0", type, repairPasteValue);
                setBrandClick(beans, linear_operationProject_brandOther, adpater_brow, adpater_brow_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);
            }
            if (beans.getValue().equals("2")) {
                type = beans.getValue();
                rela_operationProject_repairPaste.setVisibility(View.GONE);
                List<ProjectListModel> list3 = new ArrayList<>();
                for (int q = 0; q < bean.getEyeBrandList().size(); q++) {
                    list3.add(new ProjectListModel(beans.getId() + "", bean.getEyeBrandList().get(q).getId() + "", bean.getEyeBrandList().get(q).getName(), 0));
                }
                adapter_eye = new BrandAdpater(getContext(), list3);
                gvBrand.setAdapter(adapter_eye);

                List<ProjectListModel> list4 = new ArrayList<>();
                for (int q = 0; q < bean.getEyePigmentPropertiesList().size(); q++) {
                    list4.add(new ProjectListModel(beans.getId() + "", bean.getEyePigmentPropertiesList().get(q).getId() + "", bean.getEyePigmentPropertiesList().get(q).getName(), 0));
                }
                adapter_eye_01 = new BrandAdpater(getContext(), list4);
                gvPigmentNature.setAdapter(adapter_eye_01);
                // Value "2" has no repair-paste selector, so its model is created with an empty
                // repair-paste value and isEmpty does not require one.
                addPro(beans, "0", type, "");
                setBrandClick(beans, linear_operationProject_brandOther, adapter_eye, adapter_eye_01, list3, list4, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);
            }
            if (beans.getValue().equals("3")) {
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                type = beans.getValue();
                List<ProjectListModel> list1 = new ArrayList<>();

                for (int q = 0; q < bean.getLipBrandList().size(); q++) {
                    list1.add(new ProjectListModel(beans.getId() + "", bean.getLipBrandList().get(q).getId() + "", bean.getLipBrandList().get(q).getName(), 0));
                }
                adapter_mouse = new BrandAdpater(getContext(), list1);
                gvBrand.setAdapter(adapter_mouse);

                List<ProjectListModel> list2 = new ArrayList<>();
                for (int q = 0; q < bean.getLipPigmentPropertiesList().size(); q++) {
                    list2.add(new ProjectListModel(beans.getId() + "", bean.getLipPigmentPropertiesList().get(q).getId() + "", bean.getLipPigmentPropertiesList().get(q).getName(), 0));
                }
                adapter_mouse_01 = new BrandAdpater(getContext(), list2);
                gvPigmentNature.setAdapter(adapter_mouse_01);
                addPro(beans, "0", type, repairPasteValue);
                setBrandClick(beans, linear_operationProject_brandOther, adapter_mouse, adapter_mouse_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);
            }

        } else {
            viewOperationProject.setVisibility(View.VISIBLE);
            relaOperationProject02.setVisibility(View.VISIBLE);
            tvOperationProject02Title.setText(beans.getName());
            // Wash-count cards are added with projectType "1", and isEmpty then requires
            // washNumbers.
            addPro(beans, "1", type, "");
            // Restores the saved wash count into the field and into the model of the matching
            // project.
            if (!StringUtil.isListEmpty(detailsProjectList)) {
                for (int j = 0; j < detailsProjectList.size(); j++) {
                    if (detailsProjectList.get(j).projectId.equals(beans.getId() + "")) {
                        etOperationProject02Time.setText(detailsProjectList.get(j).washNumbers);
                    }
                    for (int y = 0; y < list_notDeal.size(); y++) {
                        if (list_notDeal.get(y).getProjectId().equals(detailsProjectList.get(j).projectId)) {
                            list_notDeal.get(y).setWashNumbers(detailsProjectList.get(j).washNumbers);
                        }
                    }
                }
            }

            etOperationProject02Time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes the current text into this project's model after every edit, so the
                    // model always matches the field.
                    for (int y = 0; y < list_notDeal.size(); y++) {
                        if (list_notDeal.get(y).getProjectId().equals(beans.getId() + "")) {
                            list_notDeal.get(y).setWashNumbers(editable.toString());
                        }
                    }
                }
            });

        }
        return view;
    }

    /**
     * First pre-fills the card from saved projects, then wires listeners that keep this project's
     * list_notDeal entry in step with the brand grid, property grid, free-text brand, colour field
     * and repair-paste selector.
     */
    private void setBrandClick(final TechProjectListBean beans, final LinearLayout linear_operationProject_brandOther, BrandAdpater adpaters, BrandAdpater adpaters_01, List<ProjectListModel> list1, List<ProjectListModel> list2, final EditText etOperationProjectOther, final EditText etOperationProjectColorMatching, final TextView tv_operationProject_repairPaste) {

        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int j = 0; j < detailsProjectList.size(); j++) {
                for (int x = 0; x < list1.size(); x++) {
                    // All options on a card carry the card's project id, so any saved project for
                    // this card matches here. A saved brand equal to an option id marks that
                    // option; a saved name differing from the option name shows the free-text box
                    // holding the saved name.
                    if (detailsProjectList.get(j).projectId.equals(list1.get(x).getProjectId())) {
                        etOperationProjectColorMatching.setText(detailsProjectList.get(j).colorSchemes);
                        tv_operationProject_repairPaste.setText(detailsProjectList.get(j).repairPasteStr);
                        if (detailsProjectList.get(j).pigmentBrand.equals(list1.get(x).getId())) {
                            adpaters.setBrandId(detailsProjectList.get(j).pigmentBrand);
                            if (detailsProjectList.get(j).pigmentName.equals(list1.get(x).getName())) {
                                linear_operationProject_brandOther.setVisibility(View.GONE);
                            } else {
                                linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                                etOperationProjectOther.setText(detailsProjectList.get(j).pigmentName);
                            }
                            for (int y = 0; y < list2.size(); y++) {
                                // Marks the saved pigment property in the property grid and copies
                                // it into the model.
                                if (detailsProjectList.get(j).pigmentProperties.equals(list2.get(y).getId())) {
                                    adpaters_01.setNatureId(list2.get(y).getId());
                                    for (int s = 0; s < list_notDeal.size(); s++) {
                                        if (list_notDeal.get(s).getProjectId().equals(beans.getId() + "")) {
                                            list_notDeal.get(s).setPigmentProperties(detailsProjectList.get(j).pigmentProperties);
                                        }
                                    }
                                }
                            }
                        }
                        // Copies the saved brand, name and repair paste into the model;
                        // colorSchemes is read back from the field just filled.
                        for (int y = 0; y < list_notDeal.size(); y++) {
                            if (list_notDeal.get(y).getProjectId().equals(list1.get(x).getProjectId())) {
                                list_notDeal.get(y).setPigmentBrand(detailsProjectList.get(j).pigmentBrand);
                                list_notDeal.get(y).setPigmentName(detailsProjectList.get(j).pigmentName);
                                list_notDeal.get(y).setRepairPaste(detailsProjectList.get(j).repairPaste);
                                list_notDeal.get(y).setColorSchemes(etOperationProjectColorMatching.getText().toString());
                            }
                        }

                    }
                }
            }
        }


        adpaters.setItemClickListener(new BrandAdpater.OnClickListener() {

            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                // A brand tap passes the position to the adapter first, then toggles the tapped
                // item. The free-text box is visible when "其他" is selected and hidden, with its
                // text cleared, for any other brand.
                adpaters.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    if (!bean.name.equals("其他")) {
                        etOperationProjectOther.setText("");
                        linear_operationProject_brandOther.setVisibility(View.GONE);
                    } else {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                    }
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    if (bean.name.equals("其他")) {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                    } else {
                        etOperationProjectOther.setText("");
                        linear_operationProject_brandOther.setVisibility(View.GONE);
                    }
                }
                // Runs on both check and uncheck: the model takes the tapped option's id as
                // pigmentBrand; the name becomes the option name, or stays empty for "其他" until
                // the free-text watcher fills it.
                for (int x = 0; x < list_notDeal.size(); x++) {
                    if (list_notDeal.get(x).getProjectId().equals(beans.getId() + "")) {
                        list_notDeal.get(x).setPigmentBrand(bean.getId());
                        if (!bean.name.equals("其他")) {
                            list_notDeal.get(x).setPigmentName(bean.getName());
                        } else {
                            list_notDeal.get(x).setPigmentName("");
                        }
                    }
                }
            }
        });
        adpaters_01.setItemClickListener(new BrandAdpater.OnClickListener() {

            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                // Only checking writes the property id into the model; unchecking leaves the last
                // written value there.
                adpaters_01.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    for (int x = 0; x < list_notDeal.size(); x++) {
                        if (list_notDeal.get(x).getProjectId().equals(beans.getId() + "")) {
                            list_notDeal.get(x).setPigmentProperties(bean.getId());
                        }
                    }
                }
            }
        });

        etOperationProjectOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes the typed name only into models whose current brand is this card's "其他"
                // option, which keeps typed text from overwriting a named brand.
                for (int y = 0; y < list_notDeal.size(); y++) {
                    for (int x = 0; x < list1.size(); x++) {
                        if (list1.get(x).getName().equals("其他") && list1.get(x).getId().equals(list_notDeal.get(y).getPigmentBrand())) {
                            list_notDeal.get(y).setPigmentName(editable.toString());
                        }
                    }
                }
            }
        });
        etOperationProjectColorMatching.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                for (int y = 0; y < list_notDeal.size(); y++) {
                    if (list_notDeal.get(y).getProjectId().equals(beans.getId() + "")) {
                        list_notDeal.get(y).setColorSchemes(editable.toString());
                    }
                }
            }
        });
        tv_operationProject_repairPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Flag 3 identifies this selector in the callback; the chosen index i is looked up
                // in repairPaste, which lines up with the labels in repairPasteStr.
                MyPopwindow popwindow = new MyPopwindow(getActivity(), tv_operationProject_repairPaste, repairPasteStr, 3, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int i, String content, int flag) {
                        if (flag == 3) {
                            // Updates the shared repairPasteValue and this project's model.
                            repairPasteValue = repairPaste.get(i).value;
                            tv_operationProject_repairPaste.setText(content);
                            for (int y = 0; y < list_notDeal.size(); y++) {
                                if (list_notDeal.get(y).getProjectId().equals(beans.getId() + "")) {
                                    list_notDeal.get(y).setRepairPaste(repairPasteValue);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes the card tagged with this bean and the model entries with this project id.
     */
    private void deleteImage(TechProjectListBean beans) {
        View view = linear_notDeal_operationProject.findViewWithTag(beans);
        linear_notDeal_operationProject.removeView(view);
        for (int i = 0; i < list_notDeal.size(); i++) {
            if (list_notDeal.get(i).getProjectId().equals(beans.getId() + "")) {
                list_notDeal.remove(i);
            }
        }
    }

    private void addPro(TechProjectListBean projectListBean, String projectType, String type, String repairPasteValue) {
        // Every new model starts with a fixed "100", the project id and type, blank detail fields,
        // the project name, the repair-paste value and the card's value; listeners fill in the
        // blanks later.
        list_notDeal.add(new PavingProjectModel("100", projectListBean.getId() + "", projectType, "", "", "", "", "", projectListBean.getName(), repairPasteValue, type));

    }

    @OnClick(R.id.btn_techOperation)
    public void onClick() {
        // Fast repeat taps are ignored, so a double tap does not start two submissions.
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_techOperation)) isEmpty();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A picker result replaces both lists: entries containing "http" are already uploaded
            // and stay in picPaths, and the whole list is passed on so the local entries get
            // uploaded.
            if (requestCode == PhotoPicker.REQUEST_CODE) {
                if (data != null) {
                    imgPathsList.clear();
                    ct_flag = 1;
                    imgPaths.clear();
                    picPaths.clear();
                    ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    imgPaths.addAll(photos);
                    for (String photo : photos) {
                        if (photo.contains("http")) {
                            picPaths.add(photo);
                        }
                    }
                    uploadPicList(imgPaths, "skillFeedback", ct_flag + "", 126, null);
                }
            }
        }
        // Codes 0 to 8 come from the full-size viewer opened at that grid position, and OK means
        // delete the image at that position.
        if (resultCode == Activity.RESULT_OK && requestCode >= 0 && requestCode <= 8) {
            // In update mode with nothing uploaded yet, picPaths is seeded from imgPaths, which
            // then holds the saved URLs, so the two lists line up.
            if (picPaths.size() == 0 && isUpdate) {
                picPaths.clear();
                picPaths.addAll(imgPaths);
            }
            String removed = imgPaths.remove(requestCode);
            // If picPaths is exactly one longer after the removal, the lists were aligned, so the
            // same index is removed. For example, removing index 1 from [u1, u2, p3] leaves 2
            // entries, picPaths still has 3, and its index 1 goes too. Otherwise the removed
            // string is removed by value.
            if (picPaths.size() == imgPaths.size() + 1) {
                picPaths.remove(requestCode);
            } else {
                picPaths.remove(removed);
            }
            // An empty grid restarts upload numbering at 1.
            if (imgPaths.size() == 0) {
                ct_flag = 1;
            }
            pickerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads the local entries of file after compressing them; entries containing "http" are
     * skipped. An empty list only shows a toast.
     */
    private void uploadPicList(final List<String> file, String fileType, String pos, final int flag, List<RecognitionModel.WordsResultBean> lisst) {
        if (file.size() == 0) {
            ToastUtil.showToast(getContext(), "请选择图片");
        } else {
            final ArrayList<String> newImages = new ArrayList<>();
            for (int i = 0; i < file.size(); i++) {
                if (!file.get(i).contains("http")) {
                    newImages.add(file.get(i));
                }
            }
            if (!StringUtil.isListEmpty(newImages)) {
                new CompressPhotoUtils().CompressPhoto(getActivity(), newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        ArrayList<String> pic = (ArrayList<String>) list;
                        // Entries containing "http" were filtered out above as already uploaded.
                        // When some remain remote, numbering continues after them. With 5 paths of
                        // which 2 are local, s starts at 3 and the two uploads are sent as
                        // positions 4 and 5. This branch uploads only in update mode.
                        if (newImages.size() < file.size()) {
                            int s = file.size() - newImages.size();


                            if (isUpdate) {
                                for (int i = 0; i < pic.size(); i++) {
                                    isNull = true;
                                    s++;
                                    uploadStr(pic.get(i), "skillFeedback", s + "", 126, null);
                                }
                            }
                        } else {
                            // All entries are local, so the first file goes through upload, which
                            // then chains the rest; isNull false makes their callbacks add paths
                            // to imgPaths as well as URLs to picPaths.
                            isNull = false;
                            upload(pic, fileType, pos, flag, lisst);

                        }
                    }
                });
            }


        }


    }

    /**
     * Uploads one file for the current member and activity at position po. With flag 126, success
     * appends the returned URL to picPaths and, unless update mode and isNull are both true, the
     * local path to imgPaths, then refreshes the grid.
     */
    private void uploadStr(final String pic, String fileType, final String po, final int flag, List<RecognitionModel.WordsResultBean> lisst) {
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic), fileType, po, mId, ActivityDetailsActivity.activityId);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 126:
                            if (isUpdate && isNull) {
                                picPaths.add(httpResp.url);
                            }
                            if (isUpdate && !isNull) {
                                imgPaths.add(pic.toString());
                                picPaths.add(httpResp.url);
                            }
                            if (!isUpdate) {
                                imgPaths.add(pic.toString());
                                picPaths.add(httpResp.url);
                            }
                            pickerAdapter.notifyDataSetChanged();

                            break;
                    }

                } else if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getActivity());
                } else {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });

    }

    /**
     * Uploads only the first file of pic. On success it snapshots imgPaths, leaves the grid
     * showing just the first path with its URL, and sends every later snapshot entry through
     * uploadStr, whose callbacks refill both lists.
     */
    private void upload(final ArrayList<String> pic, String fileType, final String po, final int flag, List<RecognitionModel.WordsResultBean> lisst) {
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic.get(0)), fileType, po, mId, ActivityDetailsActivity.activityId);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {

                if (httpResp.isOk()) {

                    switch (flag) {
                        case 126:
                            // imgPathsList was cleared in onActivityResult, so it now holds
                            // exactly this picker result; the later uploads take their paths from
                            // it, as chosen in the picker, rather than from the compressed list
                            // pic.
                            imgPathsList.addAll(imgPaths);
                            imgPaths.clear();
                            picPaths.clear();
                            imgPaths.add(imgPathsList.get(0));
                            pickerAdapter.notifyDataSetChanged();
                            picPaths.add(httpResp.url);
                            for (int i = 0; i < imgPathsList.size(); i++) {
                                if (i != 0) {
                                    // Each later picture gets the next position. Starting from
                                    // ct_flag 1, three pictures are sent as 1, 2 and 3.
                                    ct_flag++;
                                    uploadStr(imgPathsList.get(i), "skillFeedback", ct_flag + "", 126, null);
                                }
                            }
                            break;
                    }

                } else if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getActivity());
                } else {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });
    }

    /**
     * Validates the form in a fixed order; the first failing rule shows a toast and returns
     * without sending.
     */
    private void isEmpty() {
        memberPhone = TechnicalOperationDetailsActivity.getMemberPhone();
        if (!StringUtil.isEmpty(memberPhone)) {
            // A phone number is optional, but if present it must contain no "*" and must pass
            // isCurrectPhone.
            if (memberPhone.contains("*") || !StringUtil.isCurrectPhone(memberPhone)) {
                ToastUtil.showToast(getActivity(), "请填写正确的手机号码");
                return;
            }
        }


        // Because projectBean is list_notDeal itself, removing the "其他" entries here also removes
        // them from the static list. The loop runs backwards so a removal does not shift an
        // unvisited element into the current index.
        projectBean = list_notDeal;
        for (int i = projectBean.size() - 1; i >= 0; i--) {
            if (OtherId.equals(projectBean.get(i).projectId)) {
                projectBean.remove(i);
            }
        }

        // An empty project list passes only when the "other" box is checked.
        if (StringUtil.isListEmpty(projectBean)) {
            if (cbTechOperationNotDealOther.isChecked()) {

            } else {

                ToastUtil.showToast(getActivity(), "请选择补色项目");
                return;
            }
        }

        for (int i = 0; i < projectBean.size(); i++) {
            // Pigment cards need a brand name, a pigment property and a colour scheme, plus a
            // repair paste when their value is "1" or "3". A chosen "其他" brand counts only once
            // its free-text name is filled in.
            if (projectBean.get(i).projectType.equals("0")) {
                if (StringUtil.isEmpty(projectBean.get(i).pigmentName)) {
                    ToastUtil.showToast(getActivity(), "请填写" + projectBean.get(i).projectName + "的色料品牌");
                    return;
                }
                if (StringUtil.isEmpty(projectBean.get(i).pigmentProperties)) {
                    ToastUtil.showToast(getActivity(), "请填写" + projectBean.get(i).projectName + "的色料性质");
                    return;
                }
                if (StringUtil.isEmpty(projectBean.get(i).colorSchemes)) {
                    ToastUtil.showToast(getActivity(), "请填写" + projectBean.get(i).projectName + "的配色");
                    return;
                }
                if (("1".equals(projectBean.get(i).type) || "3".equals(projectBean.get(i).type))) {
                    if (StringUtil.isEmpty(projectBean.get(i).repairPaste)) {
                        ToastUtil.showToast(getActivity(), "请填写" + projectBean.get(i).projectName + "的修复膏");
                        return;
                    }
                }

            }
            // Wash-count cards need a wash count, apart from the "其他" project.
            if (projectBean.get(i).projectType.equals("1")) {
                if (!OtherId.equals(projectBean.get(i).getProjectId())) {
                    if (StringUtil.isEmpty(projectBean.get(i).washNumbers)) {
                        ToastUtil.showToast(getActivity(), "请填写" + projectBean.get(i).projectName + "第几次操作");
                        return;
                    }
                }
            }
        }
        // When "other" is checked its text is required, and a projectType "1" model with OtherId
        // and the trimmed text is added if none is present.
        if (cbTechOperationNotDealOther.isChecked()) {
            if (StringUtil.isEmpty(etTechOperationNotDealOther.getText().toString().trim())) {
                ToastUtil.showToast(getActivity(), "请填写其他补色项目");
                return;
            } else {
                boolean isTrue = false;
                for (int i = 0; i < projectBean.size(); i++) {
                    if (OtherId.equals(projectBean.get(i).projectId)) {
                        isTrue = true;
                    }
                }
                if (!isTrue) {
                    projectBean.add(new PavingProjectModel("100", OtherId, "1", "", "", "", "", "", etTechOperationNotDealOther.getText().toString().trim(), ""));

                }
            }
        }
            // Requires 2 to 9 uploaded URLs; files still uploading or failed are not in picPaths
            // and so do not count.
            if (StringUtil.isListEmpty(picPaths)) {
                ToastUtil.showToast(getActivity(), "请上传顾客操作对比图片");
                return;
            } else if (picPaths.size() < 2 || picPaths.size() > 9) {
                ToastUtil.showToast(getActivity(), "顾客图片上传最少2张，最多9张");
                return;
            }
        // Rebuilds fortuneBag from the checked bag entries, each followed by a comma; for example,
        // checked values "2" and "5" give "2,5,".
        if (!StringUtil.isListEmpty(bagList)) {
            fortuneBag = "";
            for (int i = 0; i < bagList.size(); i++) {
                if (bagList.get(i).check == 1) {
                    fortuneBag = fortuneBag + bagList.get(i).value + ",";
                }
            }
        }
        // When sending bags at least one must be chosen; when not sending, the value is cleared.
        if (isSendBag) {
            if (StringUtil.isEmpty(fortuneBag)) {
                ToastUtil.showToast(getContext(), "请选择福袋");
                return;
            }
        }else {
            fortuneBag = "";
        }
            // The trimmed summary must be 50 to 2000 characters; on failure the field takes focus.
            if (StringUtil.isEmpty(etTechOperationReason.getText().toString().trim())) {
                etTechOperationReason.requestFocus();
                ToastUtil.showToast(getActivity(), "请简要阐述沟通细节");
                return;
            } else if (etTechOperationReason.getText().toString().trim().length() < 50 || etTechOperationReason.getText().toString().trim().length() > 2000) {
                etTechOperationReason.requestFocus();
                ToastUtil.showToast(getActivity(), "沟通细节不少于50字，不多于2000字");
                return;
            } else {
                addTechOperDetails();
            }

    }

    /**
     * Joins picPaths into imgUrl, each URL followed by a comma, then sends the update request with
     * the saved record ids or the add request with the current activity id.
     */
    private void addTechOperDetails() {
        if (!StringUtil.isListEmpty(picPaths)) {
            for (int i = 0; i < picPaths.size(); i++) {
                // imgUrl starts empty; both response callbacks reset it so a later submit does not
                // append to an older string.
                imgUrl = imgUrl + (picPaths.get(i)).toString() + ",";
            }
        }
        if (isUpdate) {
            // Arguments are positional: besides the saved ids, the fixed "104", the summary,
            // projectBean, imgUrl, the phone, keyInvitees and fortuneBag carry the form data, and
            // the other slots are empty strings or null.
            UpdateTechOperaDetailApi api = new UpdateTechOperaDetailApi(mId, skillFeedback.activityDayId, "", "", "", "", "", "", "", "", "", "", SPUtil.getString("userid", ""), "", "", "", "", "104",
                    etTechOperationReason.getText().toString().trim(), "", projectBean, skillFeedback.id,
                    skillFeedback.memberServiceId, imgUrl, memberPhone, "", null, "", "", "",
                    "", "", "", "", "", "", "", "", null, "", "", "", "", "", null, keyInvitees, "",fortuneBag,null);
            HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    imgUrl = "";
                    if (resp.isOk()) {
                        // On success in update mode, a ReadEvent(7) is posted on the default
                        // EventBus before the dialog.
                        EventBus.getDefault().post(new ReadEvent(7));
                        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), resp.msg, false, "", getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                // Confirming the dialog finishes the host through its static
                                // instance, which closes this fragment as well.
                                TechnicalOperationDetailsActivity.instance.finish();
                            }
                        });
                    } else {
                        if (resp.code == Constant.CODE) {
                            Constant.setLoginOut(getActivity(), resp.msg, getContext());
                        } else {
                            ToastUtil.showToast(getContext(), resp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    imgUrl = "";

                }
            });
        } else {
            AddTechOperaDetailApi api = new AddTechOperaDetailApi(mId, ActivityDetailsActivity.activityId, "", "", "", "", "", "", "", "", "", "", SPUtil.getString("userid", ""), "", "", "", "", "104",
                    etTechOperationReason.getText().toString().trim(), "", projectBean, "", memberPhone, "", null, "", "", "", "", "", "", "", "", "",
                    "", "", null, "", "", "", imgUrl, "", "", null, keyInvitees, "",fortuneBag,null);
            HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    imgUrl = "";
                    if (resp.isOk()) {
                        // After a successful add, the static model list is replaced so a later
                        // form starts without these projects.
                        list_notDeal = new ArrayList<>();
                        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), resp.msg, false, "", getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                TechnicalOperationDetailsActivity.instance.finish();
                            }
                        });
                    } else {
                        if (resp.code == Constant.CODE) {
                            Constant.setLoginOut(getActivity(), resp.msg, getContext());
                        } else {
                            ToastUtil.showToast(getContext(), resp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    imgUrl = "";

                }
            });
        }

    }

    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        // A null bundle is replaced by an empty one so putExtras always receives a value.
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        startActivityForResult(intent, requestCode);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            // The yes/no boxes act as a pair: checking one unchecks the other and sets
            // keyInvitees. Unchecking a box by tapping it changes nothing, so keyInvitees keeps
            // its last value.
            case R.id.cb_techDealBottom_yes:
                if (b) {
                    cb_techDealBottom_yes.setChecked(true);
                    cb_techDealBottom_no.setChecked(false);
                    keyInvitees = "101";
                }
                break;
            case R.id.cb_techDealBottom_no:
                if (b) {
                    cb_techDealBottom_yes.setChecked(false);
                    cb_techDealBottom_no.setChecked(true);
                    keyInvitees = "100";
                }
                break;
            case R.id.cb_techOperationNotDeal_other:
                // The "other" text field can be edited only while its box is checked; unchecking
                // disables it but keeps its text.
                if (b) {
                    etTechOperationNotDealOther.setEnabled(true);
                } else {
                    etTechOperationNotDealOther.setEnabled(false);
                }
                break;
        }
    }
}
