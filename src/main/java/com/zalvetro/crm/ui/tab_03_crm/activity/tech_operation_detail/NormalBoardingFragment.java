/*
 * Collects an operation record for one member inside TechnicalOperationDetailsActivity and sends
 * it as a new record or as an update to a saved one. onAttach copies the member id, option lists
 * and, when updating, the saved record from the host activity, and initViews then fills the form
 * from that data. Each project ticked in the grid gets its own inflated card and one
 * PavingProjectModel row in the static list_notDeal, and the card's listeners write every edit
 * into that row by project id. Picked photos are compressed and uploaded one at a time, and their
 * server URLs are kept in picPaths. The submit button checks the rows, photos, bag choice and
 * communication text, then calls the add or update API.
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
 * Must be attached to a TechnicalOperationDetailsActivity, because onAttach casts the host to that
 * class. The fragment is its own CompoundButton listener for the other-project checkbox and both
 * key-invitee checkboxes, and onCheckedChanged tells them apart by view id.
 */
public class NormalBoardingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * must not be used after that.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_techOperation)
    Button btnTechOperation;
    @BindView(R.id.cb_techOperationNotDeal_other)
    CheckBox cbTechOperationNotDealOther;
    @BindView(R.id.et_techOperationNotDeal_other)
    EditText etTechOperationNotDealOther;
    @BindView(R.id.et_techOperation_reason)
    EditText etTechOperationReason;
    @BindView(R.id.gv_techOperationDetails_photo)
    GridView gvTechOperationDetailsPhoto;
    @BindView(R.id.gv_techOperationNotDeal_program)
    GridView gvTechOperationNotDealProgram;
    @BindView(R.id.linear_techOperationNotDeal)
    LinearLayout linearTechOperationNotDeal;
    @BindView(R.id.tv_techOperationDetails_photoTitle)
    TextView tv_techOperationDetails_photoTitle;
    @BindView(R.id.tv_techOperation_reason)
    TextView tv_techOperation_reason;
    @BindView(R.id.linear_notDeal_operationProject)
    LinearLayout linear_notDeal_operationProject;
    /**
     * Not bound by ButterKnife: addView reassigns it to the colour-matching field of each card it
     * inflates, so it points at the card built most recently.
     */
    EditText etOperationProjectColorMatching;
    @BindView(R.id.tv_title_02)
    TextView tv_title_02;
    @BindView(R.id.cb_techDealBottom_yes)
    CheckBox cb_techDealBottom_yes;
    @BindView(R.id.cb_techDealBottom_no)
    CheckBox cb_techDealBottom_no;
    @BindView(R.id.linear_techDealBottom_keyInvitees)
    LinearLayout linear_techDealBottom_keyInvitees;
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;
    /**
     * Each time addView builds a card with project value 1, 2 or 3, it replaces the matching pair
     * of these adapters. setBrandClick receives the adapters as parameters, so the listeners of
     * each card keep using that card's own pair.
     */
    BrandAdpater adapter_eye;
    BrandAdpater adapter_mouse;
    BrandAdpater adapter_eye_01;
    BrandAdpater adapter_mouse_01;
    BrandAdpater adpater_brow;
    BrandAdpater adpater_brow_01;
    BagAdapter bagAdapter;
    private NewHTPhotoPickerAdapter pickerAdapter;
    /**
     * Paths shown in the photo grid and handed to the picker and the preview; an entry may be a
     * local file path or a server URL.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Server URLs of uploaded photos. This list, not imgPaths, is checked against the 2 to 9 photo
     * rule and joined into the submitted image string. onActivityResult removes the same index
     * from both lists, so it relies on the two lists staying in the same order.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Staging copy for upload: once the first file is stored, the picked paths move here so the
     * rest can be sent one by one. It is cleared before each new pick.
     */
    private ArrayList<String> imgPathsList = new ArrayList<>();
    TechOperationDetailProjectNotDealAdapter adapter;
    /**
     * Copied from the host in onAttach. True means a saved record is being edited, which changes
     * the prefill, the photo handling and the API called on submit.
     */
    boolean isUpdate = false;
    /**
     * Project options built in onAttach from the host's list response, with every check flag set
     * to 0. The grid adapter shares this list, and initViews removes the option named "其他" from
     * it.
     */
    private List<TechProjectListBean> projectList = new ArrayList<>();
    /**
     * List response from the host. addView reads the brand and pigment option lists from it, so it
     * must be non-null whenever a card with project value 1, 2 or 3 is built.
     */
    DetailedProjectListResp bean = null;
    TechOperDetailApi.DetailsBean detailsBean;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    /**
     * Saved project rows used to fill cards. Because it is static, every instance of this fragment
     * shares it. onAttach resets it to an empty list, to the saved list when updating, or to null
     * when the host's isIsChangeState returns true.
     */
    public static List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList;

    /**
     * Project value of the most recent pigment card built by addView. A wash-count card built
     * later takes whatever value this holds, starting from "3".
     */
    String type = "3";
    /**
     * Static rows, one per ticked project, that the card listeners edit and isEmpty submits. They
     * are reset in onAttach and after a successful add. A row is found by comparing getProjectId
     * with the option id as a string.
     */
    public static List<PavingProjectModel> list_notDeal = new ArrayList<>();
    /**
     * Member id sent with uploads and with the record; in update mode onAttach replaces it with
     * the saved record's memberId.
     */
    String mId = "";
    /**
     * Id of the free-text other project. It comes from a saved row whose name matches no option,
     * or from the option named "其他" that initViews removes from the grid. isEmpty uses it to drop
     * that project's row and add it again.
     */
    String OtherId = "";
    /**
     * Comma-joined URL string built just before the request and reset to empty when the response
     * or error arrives, so the next submit starts again from an empty string.
     */
    private String imgUrl = "";
    /**
     * Read from the host at submit time and sent with the record once it passes the phone check.
     */
    String memberPhone = "";
    /**
     * Position sent with each upload; it returns to 1 on a new pick or once all photos are removed.
     */
    int ct_flag = 1;
    /**
     * Tells uploadStr whether to append the display path as well. It is true when imgPaths already
     * holds the picked paths and only URLs are missing, and false when upload has reset imgPaths
     * and rebuilds it one file at a time.
     */
    private boolean isNull = true;
    /**
     * Key-invitee flag sent with the record: "101" while the yes box is ticked, otherwise "100".
     */
    String keyInvitees = "100";
    /**
     * Repair-paste value for the card being built or changed. addView sets it to the first option
     * for values 1 and 3, and the popup in setBrandClick overwrites it.
     */
    String repairPasteValue = "";
    /**
     * Repair-paste options from the host, in the same order as repairPasteStr: the popup shows the
     * strings, and the chosen position is looked up here to get the value.
     */
    List<ContractEndDateModel> repairPaste = new ArrayList<>();
    List<String> repairPasteStr = new ArrayList<>();
    /**
     * Bag options from the host. onAttach assigns the host's own list, so check flags set here are
     * seen by both; isEmpty reads the flags to build fortuneBag.
     */
    List<StorefrontLevelModel> bagList = new ArrayList<>();
    /**
     * Comma-joined values of the ticked bags, each followed by a comma; empty when no bag is to be
     * sent.
     */
    String fortuneBag = "";
    /**
     * Follows the yes/no radio group; when false, isEmpty sends an empty fortuneBag whatever is
     * ticked.
     */
    boolean isSendBag = false;


    /**
     * Inflates the form without a parent and binds the annotated views before initViews uses them.
     * onAttach has already run at this point in the fragment lifecycle, so the data initViews
     * needs has been copied from the host.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_technical_operation_notdeal, null);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    /**
     * Wires the form and, in update mode, fills it from the saved record. The order matters. Saved
     * rows must mark options checked before setLayouView builds their cards. The option named "其他"
     * must leave the grid before any card is built. The other-project checkbox gets its listener
     * only after the prefill has ticked it.
     */
    private void initViews() {
        tv_title_02.setText(getResources().getString(R.string.colorAdd_title));
        tv_title_02.setText(getResources().getString(R.string.colorAdd_title));
        // Passes the counter label, the communication field and 2000, the same upper limit that
        // isEmpty enforces.
        StringUtil.setEtLength(tv_techOperation_reason, etTechOperationReason, 2000);
        linear_techDealBottom_keyInvitees.setVisibility(View.VISIBLE);
        cb_techDealBottom_yes.setOnCheckedChangeListener(this);
        // Choosing No hides the bag grid and empties fortuneBag. Choosing Yes only shows the grid;
        // the value is rebuilt from the ticked bags at submit.
        rg_visitProblem_isSend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_visitProblem_isSendNo:
                        gv_visitProblem_isSendNo.setVisibility(View.GONE);
                        isSendBag = false;
                        fortuneBag = "";
                        break;
                    case R.id.rb_visitProblem_isSendYes:
                        gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                        isSendBag = true;
                        break;
                }
            }
        });
        cb_techDealBottom_no.setOnCheckedChangeListener(this);
        adapter = new TechOperationDetailProjectNotDealAdapter(getActivity(), projectList);
        gvTechOperationNotDealProgram.setAdapter(adapter);
        pickerAdapter = new NewHTPhotoPickerAdapter(getActivity(), imgPaths);
        gvTechOperationDetailsPhoto.setAdapter(pickerAdapter);
        // A tap at a position equal to the number of paths opens the picker, limited to 9 photos
        // with the current paths preselected. A tap on a photo opens the preview with the photo's
        // index as the request code, and onActivityResult reads that code back as the index to
        // remove.
        gvTechOperationDetailsPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(getActivity(), PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(getActivity(), EnlargePicActivity.class, bundle, position);
                }
            }
        });
        // Runs only when saved rows exist, which onAttach allows only in update mode without a
        // state change. A saved row whose id matches an option but whose name differs is the
        // free-text other project. The checkbox is ticked and the field enabled by hand here,
        // because the checkbox has no listener yet. A row matching both id and name marks the
        // option checked, so setLayouView builds its card.
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                for (int x = 0; x < detailsProjectList.size(); x++) {
                    if (!detailsProjectList.get(x).projectName.equals(projectList.get(i).getName()) && detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId())) {
                        cbTechOperationNotDealOther.setChecked(true);
                        OtherId = detailsProjectList.get(x).projectId;
                        etTechOperationNotDealOther.setEnabled(true);
                        etTechOperationNotDealOther.setText(detailsProjectList.get(x).projectName);
                    } else if (detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId())) {
                        if (isUpdate) {
                            projectList.get(i).setCheck(1);
                        }
                    }
                }
            }
        }
        if (isUpdate) {
            etTechOperationReason.setText(memberService.communicationDetail);
            // Saved photos are already server URLs, so they go into both lists at once and need no
            // upload.
            if (StringUtil.isListEmpty(skillFeedback.imagesArray)) {
            } else {
                imgPaths.clear();
                imgPaths.addAll(skillFeedback.imagesArray);
                picPaths.clear();
                picPaths.addAll(skillFeedback.imagesArray);
                pickerAdapter.notifyDataSetChanged();
            }
            // Saved bags come back as comma-joined values. A non-empty string selects Yes and
            // ticks every option whose value appears in it. For "a,c," the split gives "a" and
            // "c", because String.split drops trailing empty parts, and the empty check skips any
            // empty part in between.
            fortuneBag = skillFeedback.fortuneBag;
            if (!StringUtil.isEmpty(fortuneBag)) {
                isSendBag = true;
                rb_visitProblem_isSendYes.setChecked(true);
                gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                String[] values = fortuneBag.split(",");
                for (int i = 0; i < values.length; i++) {
                    for (int j = 0; j < bagList.size(); j++) {
                        if (!StringUtil.isEmpty(values[i]) && values[i].equals(bagList.get(j).value)) {
                            bagList.get(j).check = 1;
                        }
                    }
                }
            } else {
                isSendBag = false;
                rb_visitProblem_isSendNo.setChecked(true);
                gv_visitProblem_isSendNo.setVisibility(View.GONE);
            }
        }
        // Created after the update prefill has set check flags on bagList, so the grid opens with
        // the saved bags ticked.
        bagAdapter = new BagAdapter(getContext(), bagList);
        gv_visitProblem_isSendNo.setAdapter(bagAdapter);
        // The option named "其他" is taken out of the grid and its id is kept in OtherId; that
        // project is entered through the separate checkbox and text field instead.
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getName().equals("其他")) {
                OtherId = projectList.get(i).getId() + "";
                projectList.remove(projectList.get(i));
            }
        }
        // Builds a card, and a row in list_notDeal, for each option the prefill marked checked;
        // for a new record none are checked yet.
        setLayouView(projectList);
        setNotDeal();
        cbTechOperationNotDealOther.setOnCheckedChangeListener(this);
        // Only a saved "101" ticks the yes box, and ticking it also fires onCheckedChanged, which
        // sets "101" again. Any other saved value becomes "100".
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

    /**
     * isEmpty replaces this with list_notDeal itself, then passes it to the add or update API.
     */
    List<PavingProjectModel> projectBean = new ArrayList<>();

    /**
     * Copies everything the form needs from the host activity before the view exists. The static
     * lists are reset here, so rows left by an earlier fragment are not reused. When updating, the
     * saved record supplies the member id and the parts initViews reads. A state change reported
     * by the host means no saved project rows are filled in.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        detailsProjectList = new ArrayList<>();
        list_notDeal = new ArrayList<>();
        mId = ((TechnicalOperationDetailsActivity) activity).getmId();
        bean = ((TechnicalOperationDetailsActivity) activity).getListResp();
        detailsBean = ((TechnicalOperationDetailsActivity) activity).getDetailsBean();
        isUpdate = ((TechnicalOperationDetailsActivity) activity).getIsUpdate();
        boolean isChangeState = ((TechnicalOperationDetailsActivity) activity).isIsChangeState();
        repairPaste = ((TechnicalOperationDetailsActivity) activity).repairPaste;
        repairPasteStr = ((TechnicalOperationDetailsActivity) activity).repairPasteStr;
        if (isUpdate) {
            if (isChangeState) {
                detailsProjectList = null;
            } else {
                detailsProjectList = detailsBean.projectDefeatedList;
            }
            memberMessageDO = detailsBean.memberMessageDO;
            memberService = detailsBean.memberService;
            skillFeedback = detailsBean.skillFeedback;
            mId = skillFeedback.memberId;
        }

        // Options start unchecked; only the update prefill in initViews or a tap in the grid sets
        // a check.
        if (bean != null) {
            projectList.addAll(TechProjectListBean.getList(bean.getProjectList()));
            for (int i = 0; i < projectList.size(); i++) {
                projectList.get(i).setCheck(0);
            }
        }
        bagList = ((TechnicalOperationDetailsActivity) activity).bagList;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * 设置普通补色项目
     *
     * @param projectList
     */
    private void setLayouView(List<TechProjectListBean> projectList) {
        // Each addView call also appends a row to list_notDeal through addPro, so a card and its
        // row are created together.
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getCheck() == 1) {
                linear_notDeal_operationProject.addView(addView(projectList.get(i)));
            }
        }
    }

    /**
     * A grid tap toggles the option's check flag. Ticking appends a card and a row; unticking
     * removes the card found by its tag and every row with the option's id.
     */
    private void setNotDeal() {
        adapter.setItemClickListener(new TechOperationDetailProjectNotDealAdapter.OnClickListener() {
            @Override
            public void onClick(TechProjectListBean b, int position, CheckBox checkBox) {
                //列表选中和未选中操作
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
     * 添加view
     */
    private View addView(TechProjectListBean beans) {
        // Inflates one project card, tags it with the option so deleteImage can find it, adds the
        // option's row and wires the card's inputs to that row. remarksUrl "0" gives a pigment
        // section and a row of projectType "0". Value "1" or "3" also shows the repair-paste
        // selector, and "2" hides it. Any other remarksUrl gives a wash-count field and a row of
        // projectType "1". For example, remarksUrl "0" with value "2" lists the eye brand and
        // pigment options and adds a row with type "2" and an empty repair paste.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.activity_opearion_project, null);
        view.setLayoutParams(lp);
        view.setTag(beans);
        LinearLayout linearOperationProject01 = view.findViewById(R.id.linear_operationProject_01);
        LinearLayout linear_operationProject_brandOther = view.findViewById(R.id.linear_operationProject_brandOther);
        RelativeLayout relaOperationProject02 = view.findViewById(R.id.rela_operationProject_02);
        View viewOperationProject = view.findViewById(R.id.view_operationProject);
        TextView tvOperationProject01Title = view.findViewById(R.id.tv_operationProject_01_title);
        MyGridView gvBrand = view.findViewById(R.id.gv_brand);
        MyGridView gvPigmentNature = view.findViewById(R.id.gv_pigmentNature);
        etOperationProjectColorMatching = view.findViewById(R.id.et_operationProject_colorMatching);
        EditText etOperationProjectOther = view.findViewById(R.id.et_operationProject_other);
        TextView tvOperationProject02Title = view.findViewById(R.id.tv_operationProject_02_title);
        EditText etOperationProject02Time = view.findViewById(R.id.et_operationProject_02_time);
        TextView tv_operationProject_repairPaste = view.findViewById(R.id.tv_operationProject_repairPaste);
        RelativeLayout rela_operationProject_repairPaste = view.findViewById(R.id.rela_operationProject_repairPaste);
        if ((beans.getRemarksUrl()).equals("0")) {
            linearOperationProject01.setVisibility(View.VISIBLE);
            viewOperationProject.setVisibility(View.GONE);
            tvOperationProject01Title.setText(beans.getName());
            if ((beans.getValue()).equals("1")) {
                type = beans.getValue();
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                // get(0) needs at least one repair-paste option from the host. The first option is
                // preselected, and its value goes into the row.
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                // Each option is built with the card's project id as its first argument;
                // setBrandClick compares getProjectId against the projectId of saved rows.
                List<ProjectListModel> list1 = new ArrayList<>();
                for (int q = 0; q < bean.getBrowBrandList().size(); q++) {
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
                // The row must exist before setBrandClick runs, because its prefill writes the
                // saved brand, colour and repair paste into the row with this project id.
                addPro(beans, "0", type,repairPasteValue);
                setBrandClick(beans, linear_operationProject_brandOther, adpater_brow, adpater_brow_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching,tv_operationProject_repairPaste);
            }
            if ((beans.getValue()).equals("2")) {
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
                // Value "2" has no repair paste, so the row gets an empty one and isEmpty does not
                // ask for it.
                addPro(beans, "0", type,"");
                setBrandClick(beans, linear_operationProject_brandOther, adapter_eye, adapter_eye_01, list3, list4, etOperationProjectOther, etOperationProjectColorMatching,tv_operationProject_repairPaste);
            }
            if ((beans.getValue()).equals("3")) {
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
                addPro(beans, "0", type,repairPasteValue);

                setBrandClick(beans, linear_operationProject_brandOther, adapter_mouse, adapter_mouse_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching,tv_operationProject_repairPaste);
            }
        } else {
            // Wash-count card: the row is added with projectType "1" and whatever value type holds
            // from earlier cards.
            viewOperationProject.setVisibility(View.VISIBLE);
            relaOperationProject02.setVisibility(View.VISIBLE);
            tvOperationProject02Title.setText(beans.getName());
            addPro(beans, "1", type,"");

            // Fills the count from a saved row with this project id, and copies saved counts into
            // every existing row whose id matches a saved row.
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
            //通过这里监听，收集手动编辑的信息
            etOperationProject02Time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Writes the text into the row with this option's id on every change; if the
                    // card was unticked, its row is gone and nothing is written.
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
     * 操作眉、眼睛、嘴巴点击事件
     *
     */
    private void setBrandClick(TechProjectListBean beans, LinearLayout linear_operationProject_brandOther, BrandAdpater adpaters, BrandAdpater adpaters_01, List<ProjectListModel> list1,
                               List<ProjectListModel> list2, EditText etOperationProjectOther, EditText etOperationProjectColorMatching, TextView tv_repre) {
        // Prefill, run once for each saved row. A saved row with this project's id restores the
        // colour text and the repair-paste label, and selects the saved brand option. When the
        // saved name differs from that option's name, the other-brand field is shown with the
        // saved name. The brand, name, colour and repair paste are then copied into this project's
        // row.
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int j = 0; j < detailsProjectList.size(); j++) {
                for (int x = 0; x < list1.size(); x++) {
                    if (detailsProjectList.get(j).projectId.equals(list1.get(x).getProjectId())) {
                        etOperationProjectColorMatching.setText(detailsProjectList.get(j).colorSchemes);
                        tv_repre.setText(detailsProjectList.get(j).repairPasteStr);
                        if (detailsProjectList.get(j).pigmentBrand.equals(list1.get(x).getId())) {
                            adpaters.setBrandId(detailsProjectList.get(j).pigmentBrand);
                            if (detailsProjectList.get(j).pigmentName.equals(list1.get(x).getName())) {
                                linear_operationProject_brandOther.setVisibility(View.GONE);
                            } else {
                                linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                                etOperationProjectOther.setText(detailsProjectList.get(j).pigmentName);
                                adpaters.setBrandId(detailsProjectList.get(j).pigmentBrand);
                            }
                        }
                        for (int y = 0; y < list_notDeal.size(); y++) {
                            if (list_notDeal.get(y).getProjectId().equals(list1.get(x).getProjectId())) {
                                list_notDeal.get(y).setPigmentBrand(detailsProjectList.get(j).pigmentBrand);
                                list_notDeal.get(y).setPigmentName(detailsProjectList.get(j).pigmentName);
                                list_notDeal.get(y).setColorSchemes(etOperationProjectColorMatching.getText().toString());
                                list_notDeal.get(y).setRepairPaste(detailsProjectList.get(j).repairPaste);
                            }
                        }
                    }
                }
                // A saved row with this project id whose pigment property equals an option's id
                // selects that option and copies the property into the row.
                for (int y = 0; y < list2.size(); y++) {
                    if (detailsProjectList.get(j).projectId.equals(beans.getId() + "") && detailsProjectList.get(j).pigmentProperties.equals(list2.get(y).getId())) {
                        adpaters_01.setNatureId(list2.get(y).getId());
                        for (int s = 0; s < list_notDeal.size(); s++) {
                            if (list_notDeal.get(s).getProjectId().equals(beans.getId() + "")) {
                                list_notDeal.get(s).setPigmentProperties(detailsProjectList.get(j).pigmentProperties);
                            }

                        }
                    }
                }
            }

            //编辑第一列adapter
        }
        // A brand tap toggles the option after the adapter's changeState. Picking a named brand
        // hides and clears the other-brand field before the row is updated. The field's watcher
        // therefore still sees the old brand, and the name written afterwards wins. The row gets
        // the brand id when the option is ticked. It gets the brand name only for a ticked option
        // not named "其他"; for that option the name comes from the text watcher below.
        adpaters.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                adpaters.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    if (!bean.name.equals("其他")) {
                        linear_operationProject_brandOther.setVisibility(View.GONE);
                        etOperationProjectOther.setText("");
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
                for (int x = 0; x < list_notDeal.size(); x++) {
                    if (list_notDeal.get(x).getProjectId().equals(beans.getId() + "")) {
                        list_notDeal.get(x).setPigmentBrand(bean.check == 1 ? bean.getId() : "");
                        if (bean.check == 1 && !bean.name.equals("其他")) {
                            list_notDeal.get(x).setPigmentName(bean.getName());
                        } else {
                            list_notDeal.get(x).setPigmentName("");
                        }
                    }
                }
            }
        });
        //编辑第二列adapter
        adpaters_01.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                adpaters_01.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                }
                for (int x = 0; x < list_notDeal.size(); x++) {
                    if (list_notDeal.get(x).getProjectId().equals(beans.getId() + "")) {
                        list_notDeal.get(x).setPigmentProperties(bean.check == 1 ? bean.getId() : "");
                    }
                }
            }
        });

        //八补色品牌其他编辑
        etOperationProjectOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the typed name in every row whose brand id equals this card's "其他"
                // option, so the text counts only while that option is the chosen brand.
                for (int y = 0; y < list_notDeal.size(); y++) {
                    for (int x = 0; x < list1.size(); x++) {
                        if (list1.get(x).getName().equals("其他") && list1.get(x).getId().equals(list_notDeal.get(y).getPigmentBrand())) {
                            list_notDeal.get(y).setPigmentName(editable.toString());
                        }
                    }
                }
            }
        });
        //八补色配方编辑
        etOperationProjectColorMatching.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the colour text into this project's row on each change. The prefill above
                // sets the field before this watcher exists and copies the value itself.
                for (int y = 0; y < list_notDeal.size(); y++) {
                    if (list_notDeal.get(y).getProjectId().equals(beans.getId() + "")) {
                        list_notDeal.get(y).setColorSchemes(editable.toString());
                    }
                }
            }
        });
        // Opens the repair-paste list anchored to this card's label. The popup is given flag 3,
        // and the callback acts only on that flag. The chosen position indexes repairPaste for the
        // value, which is stored in the shared repairPasteValue and in this project's row.
        tv_repre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyPopwindow popwindow = new MyPopwindow(getActivity(), tv_repre, repairPasteStr, 3, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int position, String text, int flag) {
                        if (flag == 3) {
                            repairPasteValue = repairPaste.get(position).value;
                            tv_repre.setText(text);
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
     * 删除布局
     */
    private void deleteImage(TechProjectListBean beans) {
        // The card is found through the option object that addView set as its tag, and rows are
        // matched by the option's id as a string.
        View view = linear_notDeal_operationProject.findViewWithTag(beans);
        linear_notDeal_operationProject.removeView(view);
        for (int i = 0; i < list_notDeal.size(); i++) {
            if (list_notDeal.get(i).getProjectId().equals(beans.getId() + "")) {
                list_notDeal.remove(i);
            }
        }
    }

    /**
     * projectType
     *
     * @param projectListBean
     */
    private void addPro(TechProjectListBean projectListBean, String projectType, String type,String repairPasteValue) {
        // Appends one row for the option. It holds "100", the option id as a string, projectType
        // "0" for a pigment card or "1" for a wash-count card, five empty strings, the option
        // name, the repair-paste value and the project value type. Each ticked option adds one
        // row, and deleteImage removes it by id.
        list_notDeal.add(new PavingProjectModel("100", projectListBean.getId() + "", projectType, "", "", "", "", "", projectListBean.getName(),repairPasteValue,type));
    }

    /**
     * Handles two kinds of result. A picker result replaces the shown paths with the new selection
     * and starts uploading them from position 1. The staging list is cleared first because upload
     * appends the shown paths to it. A result with request code 0 to 8 and RESULT_OK comes from
     * the preview, and the code is the index of the photo to drop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                imgPathsList.clear();
                ct_flag = 1;
                imgPaths.clear();
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                imgPaths.addAll(photos);
                //获取回填的选中图片
                uploadPicList(imgPaths, "skillFeedback", ct_flag + "", 126, null);
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode >= 0 && requestCode <= 8) {//删除，预览,添加
            // In update mode picPaths can be empty while the grid shows saved paths. Copying the
            // shown paths first keeps both lists the same length, so the same index can be removed
            // from each.
            if (picPaths.size() == 0 && isUpdate) {
                picPaths.clear();
                picPaths.addAll(imgPaths);
            }
            // With 3 photos, a preview opened for the second one returns code 1, which removes
            // index 1 from both lists.
            imgPaths.remove(requestCode);
            picPaths.remove(requestCode);
            if (imgPaths.size() == 0) {
                ct_flag = 1;
            }
            pickerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Taps that ButtonUtils reports as a fast double click on this button are ignored, and the
     * form is not checked again.
     */
    @OnClick(R.id.btn_techOperation)
    public void onClick() {
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_techOperation)) {
            isEmpty();
        }
    }

    /**
     * 补色提交
     */
    private void isEmpty() {
        // Checks the form in a fixed order and stops at the first failure with a toast. The order
        // is phone, project choice, each row's fields, the other project, photo count, bag choice
        // and communication text. Only when every check passes does it call addTechOperDetails.
        memberPhone = TechnicalOperationDetailsActivity.getMemberPhone();
        if (!StringUtil.isEmpty(memberPhone)) {
            // An empty phone skips the check. A non-empty one is rejected if it contains "*" or
            // fails StringUtil.isCurrectPhone.
            if (memberPhone.contains("*") || !StringUtil.isCurrectPhone(memberPhone)) {//星号？手机号验证
                ToastUtil.showToast(getActivity(), "请填写正确的手机号码");
                return;
            }
        }
        // projectBean is the same list object as the static list_notDeal, so the "other" row
        // appended below stays in that list after this method returns. It is removed here first,
        // so repeated taps do not append it twice or keep an old one.
        projectBean = list_notDeal;
        for (int i = projectBean.size() - 1; i >= 0; i--) {
            if (OtherId.equals(projectBean.get(i).projectId)) {
                projectBean.remove(i);
            }
        }
        // At least one ticked project row, or the ticked other checkbox, is required.
        if (!StringUtil.isListEmpty(projectBean) || cbTechOperationNotDealOther.isChecked()) {
        } else {
            ToastUtil.showToast(getActivity(), "请选择补色项目");
            return;
        }
        for (int i = 0; i < projectBean.size(); i++) {
            // Pigment rows need a brand name, a pigment property and colour text, and values "1"
            // and "3" also need a repair paste. For the brand named "其他", the brand name is the
            // text typed in that card's field, so an empty field fails here.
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
                if ("1".equals(projectBean.get(i).type)||"3".equals(projectBean.get(i).type)) {
                    if (StringUtil.isEmpty(projectBean.get(i).repairPaste)) {
                        ToastUtil.showToast(getActivity(), "请选择" + projectBean.get(i).projectName + "的修复膏");
                        return;
                    }
                }
            }
            if (projectBean.get(i).projectType.equals("1")) {//判断操作眉的操作过几次
                // Wash-count rows need the count, except the row of the other project.
                if (!OtherId.equals(projectBean.get(i).getProjectId())) {
                    if (StringUtil.isEmpty(projectBean.get(i).washNumbers)) {
                        ToastUtil.showToast(getActivity(), "请填写" + projectBean.get(i).projectName + "第几次操作");
                        return;
                    }
                }
            }
        }
        // The other project is sent as a row of projectType "1", with OtherId as its id and the
        // typed text as its name. It is appended after the row checks above, so it is never asked
        // for a count.
        if (cbTechOperationNotDealOther.isChecked()) {
            if (StringUtil.isEmpty(etTechOperationNotDealOther.getText().toString().trim())) {
                ToastUtil.showToast(getActivity(), "请填写其他补色项目");
                return;
            }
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
        // Counts uploaded URLs only: a photo that is still uploading, or whose upload failed, does
        // not count toward the 2 to 9 photos.
        if (StringUtil.isListEmpty(picPaths)) {
            ToastUtil.showToast(getActivity(), "请上传顾客操作对比图片");
            return;
        }
        if (picPaths.size() < 2 || picPaths.size() > 9) {
            ToastUtil.showToast(getActivity(), "顾客图片上传最少2张，最多9张");
            return;
        }
        // fortuneBag is rebuilt from the check flags at each submit: ticked values "a" and "c"
        // give "a,c,". With No selected it is then emptied, so ticks left in the grid are not
        // sent.
        if (!StringUtil.isListEmpty(bagList)) {
            fortuneBag = "";
            for (int i = 0; i < bagList.size(); i++) {
                if (bagList.get(i).check == 1) {
                    fortuneBag = fortuneBag + bagList.get(i).value + ",";
                }
            }
        }
        if (isSendBag) {
            if (StringUtil.isEmpty(fortuneBag)) {
                ToastUtil.showToast(getContext(), "请选择福袋");
                return;
            }
        } else {
            fortuneBag = "";
        }
        // The text is trimmed before both checks, so its length without leading and trailing
        // spaces must be 50 to 2000 characters.
        if (StringUtil.isEmpty(etTechOperationReason.getText().toString().trim())) {
            etTechOperationReason.requestFocus();
            ToastUtil.showToast(getActivity(), "请简要阐述沟通细节");
            return;
        }
        if (etTechOperationReason.getText().toString().trim().length() < 50 || etTechOperationReason.getText().toString().trim().length() > 2000) {
            etTechOperationReason.requestFocus();
            ToastUtil.showToast(getActivity(), "沟通细节不少于50字，不多于2000字");
            return;
        }
        addTechOperDetails();
    }

    /**
     * 添加技术操作细节
     */
    private void addTechOperDetails() {
        // Joins picPaths into imgUrl with a comma after each URL, so two URLs u1 and u2 give
        // "u1,u2,". The update branch sends the saved record's ids, and the add branch sends the
        // activity id from ActivityDetailsActivity. Both send projectBean, memberPhone,
        // keyInvitees and fortuneBag.
        if (StringUtil.isListEmpty(picPaths)) {
        } else {
            for (int i = 0; i < picPaths.size(); i++) {
                imgUrl = imgUrl + picPaths.get(i).toString() + ",";
            }
        }
        if (isUpdate) {
            // Argument positions follow the constructor of UpdateTechOperaDetailApi; most are
            // passed as empty strings or null.
            UpdateTechOperaDetailApi api = new UpdateTechOperaDetailApi(mId, skillFeedback.activityDayId,
                    "", "", "",
                    "", "", "", "",
                    "", "", "",
                    SPUtil.getString("userid", ""), "", "",
                    "", "", "102",
                    etTechOperationReason.getText().toString().trim(),
                    "", projectBean, skillFeedback.id,
                    skillFeedback.memberServiceId, imgUrl, memberPhone,
                    "", null,
                    "", "", "",
                    "", "", "",
                    "", "", "",
                    "", "", null, "",
                    "", "", "", "", null,
                    keyInvitees, "",fortuneBag,null
            );

            // On success it posts ReadEvent(7) on the EventBus and shows a dialog whose confirm
            // button finishes the host through its static instance. A code equal to Constant.CODE
            // goes to the logout handler, and any other code shows the server message. imgUrl is
            // reset in both callbacks so the next submit rebuilds it.
            HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    imgUrl = "";
                    if (resp.isOk()) {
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
                                TechnicalOperationDetailsActivity.instance.finish();
                            }
                        });
                    } else if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), resp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getContext(), resp.msg);
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                    imgUrl = "";
                }
            });

        } else {
            // A new record takes its activity id from the static field of ActivityDetailsActivity
            // and passes no saved record ids.
            AddTechOperaDetailApi api = new AddTechOperaDetailApi(mId, ActivityDetailsActivity.activityId,
                    "", "", "",
                    "", "", "",
                    "", "", "",
                    "", SPUtil.getString("userid", ""),
                    "", "", "", "", "102",
                    etTechOperationReason.getText().toString().trim(),
                    "", projectBean, "", memberPhone, "", null,
                    "", "", "", "", "", "", "", "", "", "", "",
                    null, "", "", "", imgUrl
                    , "", "", null, keyInvitees, "",fortuneBag,null);

            HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    imgUrl = "";
                    if (resp.isOk()) {
                        // After a successful add, the static row list is replaced with an empty
                        // one; the update branch leaves list_notDeal as it is.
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
                    } else if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), resp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getContext(), resp.msg);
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

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Releases the ButterKnife bindings; the bound view fields must not be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The other-project box only enables or disables its text field. The yes and no boxes act as a
     * pair: ticking one unticks the other, and keyInvitees becomes "101" for yes and "100" for no.
     * Unticking yes also gives "100". Unticking no changes nothing, so when ticking yes clears no,
     * the value stays "101".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_techOperationNotDeal_other:
                if (isChecked) {
                    etTechOperationNotDealOther.setEnabled(true);
                } else {
                    etTechOperationNotDealOther.setEnabled(false);
                }
                break;
            case R.id.cb_techDealBottom_yes:
                if (isChecked) {
                    cb_techDealBottom_yes.setChecked(true);
                    cb_techDealBottom_no.setChecked(false);
                    keyInvitees = "101";
                } else {
                    keyInvitees = "100";
                }
                break;
            case R.id.cb_techDealBottom_no:
                if (isChecked) {
                    cb_techDealBottom_yes.setChecked(false);
                    cb_techDealBottom_no.setChecked(true);
                    keyInvitees = "100";
                }
                break;
        }
    }

    /**
     * Compresses the shown paths and uploads them, skipping any that contain "http". When every
     * path is local, upload sends the first file and chains the rest. When some are remote, update
     * mode sends each local file through uploadStr with isNull true. An empty list only shows a
     * toast.
     */
    private void uploadPicList(List<String> file, String fileType, String pos, int flag, List<RecognitionModel.WordsResultBean> lisst) {
        if (file.size() == 0) {
            ToastUtil.showToast(getContext(), "请选择图片");
            return;
        }
        final ArrayList<String> newImages = new ArrayList<>();
        // In update mode picPaths is rebuilt from scratch: remote paths are put back in the loop
        // below, and uploaded URLs are appended as their responses arrive.
        if (isUpdate) {
            picPaths.clear();
        }
        for (int i = 0; i < file.size(); i++) {
            // A path containing "http" counts as uploaded already and is not sent again; in
            // update mode it is kept as its own URL.
            if (!file.get(i).contains("http"))
                newImages.add(file.get(i));
            else if (isUpdate)
                picPaths.add(file.get(i));
        }
        if (!StringUtil.isListEmpty(newImages)) {
            // CompressPhotoUtils calls success with the compressed paths. The list is cast to
            // ArrayList for upload, so it must be one.
            new CompressPhotoUtils().CompressPhoto(getActivity(), newImages, new CompressPhotoUtils.CompressCallBack() {
                @Override
                public void success(List<String> list) {
                    ArrayList<String> pic = (ArrayList<String>) list;
                    // Some paths were remote already, so only the compressed local files are sent,
                    // and only in update mode. Their position numbers continue after the remote
                    // count: 3 paths with 1 remote and 2 local give s = 3 - 2 = 1, and the
                    // uploads go out as "2" and "3".
                    if (newImages.size() < file.size()) {
                        int s = file.size() - newImages.size();
                        if (isUpdate) {
                            for (int i = 0; i < pic.size(); i++) {
                                isNull = true;
                                s = s + 1;
                                uploadStr(pic.get(i), "skillFeedback", s + "", 126, null);
                            }
                        }
                    } else {
                        // Every path was local. With isNull false, uploadStr appends each later
                        // file's display path as well, because upload resets imgPaths to the first
                        // file.
                        isNull = false;
                        upload(pic, fileType, pos, flag, lisst);
                    }
                }
            });
        }
    }

    /**
     * Uploads one file under a position number for the member and the activity. For flag 126 it
     * appends the returned URL to picPaths. It also appends the file path to imgPaths, except in
     * update mode with isNull true, and then refreshes the grid. Each result is appended when its
     * response is handled, so list order follows the responses, not the position numbers.
     * Constant.CODE goes to the logout handler; other failures only show a toast.
     */
    private void uploadStr(String pic, String fileType, String po, int flag, final List<RecognitionModel.WordsResultBean> lisst) {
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
                    //退出
                    Constant.setLoginOut(getActivity(), httpResp.msg, getActivity());
                } else {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Nothing is appended on failure, so the photo has no URL in picPaths and does not
                // count at submit.
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });
    }

    /**
     * Uploads the first compressed file under position po. On success the picked paths move to
     * imgPathsList, and the grid is reset to the first picked path with its URL. Every other
     * picked path is then sent through uploadStr with the next position. With three picked photos,
     * the first goes out as "1" and the others as "2" and "3" once the first succeeds. If the
     * first upload fails, none of the others are sent.
     */
    private void upload(final ArrayList<String> pic, String fileType, String po, int flag, final List<RecognitionModel.WordsResultBean> lisst) {
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic.get(0)), fileType, po, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 126:
                            imgPathsList.addAll(imgPaths);
                            imgPaths.clear();
                            picPaths.clear();
                            imgPaths.add(imgPathsList.get(0));
                            pickerAdapter.notifyDataSetChanged();
                            picPaths.add(httpResp.url);
                            for (int i = 0; i < imgPathsList.size(); i++) {
                                if (i != 0) {
                                    // ct_flag was set to 1 for this pick, so the numbers continue
                                    // from the first file's position.
                                    ct_flag = ct_flag + 1;
                                    uploadStr(imgPathsList.get(i), "skillFeedback", ct_flag + "", 126, null);
                                }
                            }
                            break;
                    }
                } else if (Constant.CODE == httpResp.code) {
                    //退出登录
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
     * 跳转页面并且startActivityForResult
     */
    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // Starts cls with the given extras, or with empty extras when bundle is null. The
        // fragment's own startActivityForResult returns the result to this fragment's
        // onActivityResult with the same request code, and the context argument is used only to
        // build the Intent.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        startActivityForResult(intent, requestCode);
    }
}
