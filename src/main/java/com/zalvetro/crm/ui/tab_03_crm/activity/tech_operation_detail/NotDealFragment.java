/*
 * Collects the no-deal outcome of a technical operation visit and submits it either as a new
 * record or as an update of an existing one. Because the framework attaches a fragment before it
 * creates the view, onAttach pulls the member, ids and any saved feedback from the hosting
 * TechnicalOperationDetailsActivity before initViews runs. initViews then restores those values
 * into the project grid, the other field, the key-invitee boxes, the fortune-bag grid and the
 * photo grid. Chosen paving projects are kept in the static list_notDeal. Photos upload as soon as
 * they are picked, so picPaths holds their server URLs. The submit button runs isEmpty, which
 * validates the form and then calls addTechOperDetails to send one of two request types.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BagAdapter;
import com.zalvetro.crm.adapter.NewHTPhotoPickerAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailProjectNotDealAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddTechOperaDetailApi;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UpdateTechOperaDetailApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.PavingProjectModel;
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
 * Implements the checked-change listener so that one onCheckedChanged handles the key-invitee yes
 * and no boxes and the other-project box.
 */
public class NotDealFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.gv_techOperationNotDeal_program)
    GridView gvTechOperationNotDealProgram;
    @BindView(R.id.cb_techOperationNotDeal_other)
    CheckBox cbTechOperationNotDealOther;
    @BindView(R.id.et_techOperationNotDeal_other)
    EditText etTechOperationNotDealOther;
    @BindView(R.id.linear_techOperationNotDeal)
    LinearLayout linearTechOperationNotDeal;
    @BindView(R.id.et_techOperation_reason)
    EditText etTechOperationReason;
    @BindView(R.id.gv_techOperationDetails_photo)
    GridView gvTechOperationDetailsPhoto;
    @BindView(R.id.btn_techOperation)
    Button btnTechOperation;
    @BindView(R.id.tv_title_02)
    TextView tv_title_02;
    @BindView(R.id.tv_techOperation_reason)
    TextView tv_techOperation_reason;
    @BindView(R.id.tv_techOperationDetails_photoTitle)
    TextView tv_techOperationDetails_photoTitle;
    /**
     * Grid adapter over projectList, from which the 其他 project is removed during initViews.
     */
    TechOperationDetailProjectNotDealAdapter adapter;
    BagAdapter bagAdapter;
    @BindView(R.id.linear_techDealBottom_keyInvitees)
    LinearLayout linear_techDealBottom_keyInvitees;
    @BindView(R.id.cb_techDealBottom_yes)
    CheckBox cb_techDealBottom_yes;
    @BindView(R.id.cb_techDealBottom_no)
    CheckBox cb_techDealBottom_no;
    Unbinder unbinder;
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;
    /**
     * Shows imgPaths plus a trailing add cell, whose position equals imgPaths.size().
     */
    private NewHTPhotoPickerAdapter pickerAdapter;
    /**
     * Paths shown in the photo grid: local files just picked, or server URLs restored from the
     * saved feedback.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Server URLs sent with the submit, filled as uploads succeed; it can be shorter than imgPaths
     * while uploads are pending or after one fails.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Snapshot of the current selection that upload walks to send the photos after the first.
     */
    private ArrayList<String> imgPathsList = new ArrayList<>();
    TechOperDetailApi.DetailsBean detailsBean;
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    /**
     * True when the host is editing an existing record; it selects the update request and turns on
     * the restoring of saved values.
     */
    boolean isUpdate = false;
    /**
     * Saved projects of the edited record; static, and replaced on each attach.
     */
    public static List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    private List<TechProjectListBean> projectList = new ArrayList<>();
    DetailedProjectListResp bean = null;
    /**
     * Chosen paving projects to submit, held statically so that the static addNotDealPro can fill
     * it.
     */
    public static List<PavingProjectModel> list_notDeal = new ArrayList<>();
    List<PavingProjectModel> projectBean = new ArrayList<>();
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    String mId = "";
    /**
     * Project id used for the custom other entry, taken from the grid's 其他 project or from a saved
     * project whose name differs from the grid's.
     */
    String OtherId = "";
    /**
     * Comma-joined upload URLs built in addTechOperDetails.
     */
    private String imgUrl = "";
    String memberPhone = "";
    /**
     * 101 when the yes box is checked, 100 when the no box is.
     */
    String keyInvitees = "100";
    /**
     * Position sent with each upload. It is incremented before every extra image in upload, and a
     * new pick restarts it at 1.
     */
    int ct_flag = 1;
    /**
     * Tells uploadStr whether imgPaths already holds the local path; it is true on the
     * mixed-selection path of uploadPicList.
     */
    private boolean isNull = true;
    /**
     * Bags offered in the fortune-bag grid; check == 1 marks a chosen one.
     */
    List<StorefrontLevelModel> bagList = new ArrayList<>();
    String fortuneBag = "";//福袋
    boolean isSendBag = false;//是否抽送福袋

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and bound before initViews, because initViews reads the bound
        // views.
        View view = inflater.inflate(R.layout.activity_technical_operation_notdeal, null);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both static lists are replaced on every attach, so projects left from an earlier
        // fragment instance do not carry into this one.
        detailsProjectList = new ArrayList<>();
        list_notDeal = new ArrayList<>();
        // The casts require the host to be TechnicalOperationDetailsActivity; any other host
        // throws a ClassCastException here.
        mId = ((TechnicalOperationDetailsActivity) activity).getmId();
        bean = ((TechnicalOperationDetailsActivity) activity).getListResp();
        detailsBean = ((TechnicalOperationDetailsActivity) activity).getDetailsBean();
        isUpdate = ((TechnicalOperationDetailsActivity) activity).getIsUpdate();
        boolean isChangeState = TechnicalOperationDetailsActivity.isIsChangeState();
        // When editing, saved projects are restored unless the activity reports a state change; in
        // that case detailsProjectList is null and initViews skips the pre-check. The member id
        // from the saved feedback replaces the one the activity gave.
        if (isUpdate) {
            if (isChangeState == true) {
                detailsProjectList = null;
            } else {
                detailsProjectList = detailsBean.projectDefeatedList;
            }
            memberMessageDO = detailsBean.memberMessageDO;
            memberService = detailsBean.memberService;
            skillFeedback = detailsBean.skillFeedback;
            mId = skillFeedback.memberId;
        }
        // Every project starts unchecked; initViews and the click listener set check to 1 later.
        if (bean != null) {
            projectList.addAll(TechProjectListBean.getList(bean.getProjectList()));
            for (int i = 0; i < projectList.size(); i++) {
                projectList.get(i).setCheck(0);
            }
        }
        // This takes the activity's static list object itself, so the check flags set in initViews
        // land on that shared list.
        bagList = TechnicalOperationDetailsActivity.bagList;
    }

    private void initViews() {
        linear_techDealBottom_keyInvitees.setVisibility(View.VISIBLE);
        cb_techDealBottom_yes.setOnCheckedChangeListener(this);
        // Yes shows the bag grid and sets isSendBag; no hides it and clears fortuneBag. isEmpty
        // later rebuilds fortuneBag from bagList and blanks it again whenever isSendBag is false.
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
        tv_title_02.setText(getResources().getString(R.string.pavingProgram));
        // The 2000 limit here matches the upper bound that isEmpty enforces on the reason text.
        StringUtil.setEtLength(tv_techOperation_reason, etTechOperationReason, 2000);
        tv_techOperationDetails_photoTitle.setText(getResources().getString(R.string.title_uploadPic_01));
        StringUtil.setTvDrawableRigthClear(getActivity(), tv_techOperationDetails_photoTitle, R.drawable.img_red_star);
        adapter = new TechOperationDetailProjectNotDealAdapter(getActivity(), projectList);
        gvTechOperationNotDealProgram.setAdapter(adapter);
        pickerAdapter = new NewHTPhotoPickerAdapter(getActivity(), imgPaths);
        gvTechOperationDetailsPhoto.setAdapter(pickerAdapter);
        // The cell after the last photo is the add cell: tapping it opens the picker with the
        // current paths preselected, up to nine. Tapping a photo opens EnlargePicActivity with the
        // photo's index as the request code, and onActivityResult reads that code back as the
        // index to delete.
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
        // Saved projects are matched to the grid by id. A match whose name differs is taken as the
        // custom other entry: its id goes to OtherId and its name into the other field. That field
        // is enabled by hand because the other box's listener is not set until later. A match with
        // the same name is checked, and only when editing.
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                for (int x = 0; x < detailsProjectList.size(); x++) {
                    if (!detailsProjectList.get(x).projectName.equals(projectList.get(i).getName()) && detailsProjectList.get(x).projectId.equals(projectList.get(i).getId() + "")) {
                        OtherId = detailsProjectList.get(x).projectId;
                        cbTechOperationNotDealOther.setChecked(true);
                        etTechOperationNotDealOther.setEnabled(true);
                        etTechOperationNotDealOther.setText(detailsProjectList.get(x).projectName);
                    } else if (detailsProjectList.get(x).projectId.equals(projectList.get(i).getId() + "")) {
                        if (isUpdate) {
                            projectList.get(i).setCheck(1);
                        }
                    }
                }
            }
        }
        if (isUpdate) {
            // Saved images are already server URLs, so they go into both imgPaths for display and
            // picPaths for submission.
            if (!StringUtil.isListEmpty(skillFeedback.imagesArray)) {
                imgPaths.clear();
                imgPaths.addAll(skillFeedback.imagesArray);
                picPaths.clear();
                picPaths.addAll(skillFeedback.imagesArray);
                pickerAdapter.notifyDataSetChanged();
            }
            etTechOperationReason.setText(memberService.communicationDetail);
            fortuneBag = skillFeedback.fortuneBag;
            // fortuneBag is a comma list, and each nonblank part checks the bag whose value equals
            // it. For example, "3,5," splits into "3" and "5" and checks those two bags. Checking
            // the yes button also fires the group listener set above.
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
        // Created after the saved bags are checked, so the grid draws them checked.
        bagAdapter = new BagAdapter(getContext(), bagList);
        gv_visitProblem_isSendNo.setAdapter(bagAdapter);
        // The 其他 project is dropped from the grid and only its id is kept; it is offered through
        // the separate other checkbox and text field instead. This overwrites any OtherId found by
        // the matching above.
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getName().equals("其他")) {
                OtherId = projectList.get(i).getId() + "";
                projectList.remove(projectList.get(i));
            }
        }
        // Puts every checked project into list_notDeal, so an edit that changes nothing still
        // submits the saved projects.
        setLayouView(projectList);
        setNotDeal();
        cbTechOperationNotDealOther.setOnCheckedChangeListener(this);
        // Checking the yes box fires onCheckedChanged, which sets keyInvitees to 101 again; any
        // saved value other than 101 becomes 100.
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
     * Left empty; the view is set up by initViews, called from onCreateView.
     */
    @Override
    protected void initView(View view) {

    }

    /**
     * Only projects with check == 1 are added, each one through addNotDealPro.
     */
    private void setLayouView(List<TechProjectListBean> projectList) {
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getCheck() == 1) {
                addNotDealPro(projectList.get(i));
            }
        }
    }

    private void setNotDeal() {
        // Toggles a project. Unchecking removes list_notDeal entries whose projectId equals the
        // project's id as a string; checking appends one new entry.
        adapter.setItemClickListener(new TechOperationDetailProjectNotDealAdapter.OnClickListener() {
            @Override
            public void onClick(TechProjectListBean b, int position, CheckBox checkBox) {
                if (b.check == 1) {
                    b.check = 0;
                    checkBox.setChecked(false);
                    for (int i = 0; i < list_notDeal.size(); i++) {
                        if (list_notDeal.get(i).getProjectId().equals(b.getId() + "")) {
                            list_notDeal.remove(list_notDeal.get(i));
                        }
                    }
                } else {
                    addNotDealPro(b);
                    b.check = 1;
                    checkBox.setChecked(true);
                }
            }
        });
    }

    /**
     * Static so it can fill the static list_notDeal. proType is 0 when remarksUrl is exactly "0"
     * and 1 for any other value. The model gets code 100, the id as a string and the name, with
     * its other fields blank. Calling this twice for one project adds two entries.
     */
    public static void addNotDealPro(TechProjectListBean b) {
        String proType = "1";
        if (b.getRemarksUrl().equals("0")) {
            proType = "0";
        }
        list_notDeal.add(new PavingProjectModel("100", b.getId() + "", proType, "", "", "", "", "",
                b.getName(), ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new picker result replaces the displayed photos outright and restarts position
        // numbering. picPaths keeps only the URLs still selected, which are the server photos left
        // in the selection; the upload then adds URLs for the local files.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            imgPathsList.clear();
            ct_flag = 1;
            imgPaths.clear();
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            imgPaths.addAll(photos);
            picPaths.retainAll(photos);
            uploadPicList(imgPaths, "skillFeedback", ct_flag + "", 126, null);
        }
        // Request codes 0 to 8 come from EnlargePicActivity, where the code is the tapped photo's
        // index, and RESULT_OK means delete that photo. When editing with an empty picPaths, it is
        // first refilled from imgPaths so that the two lists line up.
        if (resultCode == Activity.RESULT_OK && (requestCode >= 0 && requestCode <= 8)) {
            if (picPaths.size() == 0 && isUpdate) {
                picPaths.clear();
                picPaths.addAll(imgPaths);
            }
            // picPaths has no URL for a photo whose upload is pending or failed. The same index
            // is removed only while both lists are the same length; otherwise the removed path
            // is removed by value, which drops a server photo's URL and nothing for a local one.
            String removed = imgPaths.remove(requestCode);
            if (picPaths.size() == imgPaths.size() + 1) {
                picPaths.remove(requestCode);
            } else {
                picPaths.remove(removed);
            }
            pickerAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.btn_techOperation})
    public void onClick() {
        // The double-click guard stops one press from validating and submitting twice.
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_techOperation)) {
            isEmpty();
        }
    }

    private void isEmpty() {
        // The phone comes from the host activity. A blank phone passes, but one that is masked
        // with * or fails the format check stops the submit.
        memberPhone = TechnicalOperationDetailsActivity.getMemberPhone();
        if (!StringUtil.isEmpty(memberPhone)) {
            if (memberPhone.contains("*") || !StringUtil.isCurrectPhone(memberPhone)) {
                ToastUtil.showToast(getActivity(), "请填写正确的手机号码");
                return;
            }
        }
        // This aliases the static list, so adding the "other" project below also changes
        // list_notDeal. An "other" project left by an earlier submit is removed first.
        projectBean = list_notDeal;
        for (int i = projectBean.size() - 1; i >= 0; i--) {
            if (OtherId.equals(projectBean.get(i).projectId)) {
                projectBean.remove(i);
            }
        }
        // At least one grid project or a checked other box is required.
        if (StringUtil.isListEmpty(projectBean)) {
            if (!cbTechOperationNotDealOther.isChecked()) {
                ToastUtil.showToast(getActivity(), "请选择铺垫项目");
                return;
            }
        }
        // A checked other box needs text; that text is then added as a project with OtherId, type
        // 1 and the typed text as its name.
        if (cbTechOperationNotDealOther.isChecked()) {
            if (StringUtil.isEmpty(etTechOperationNotDealOther.getText().toString().trim())) {
                ToastUtil.showToast(getActivity(), "请填写其他铺垫项目");
                return;
            } else {
                boolean isTrue = false;
                for (int i = 0; i < projectBean.size(); i++) {
                    if (OtherId.equals(projectBean.get(i).projectId)) {
                        isTrue = true;
                    }
                }
                if (!isTrue) {
                    projectBean.add(new PavingProjectModel("100", OtherId, "1", "", "",
                            "", "", "", etTechOperationNotDealOther.getText().toString().trim(), ""));
                }
            }
        }
        // More than nine URLs blocks the submit; the picker itself allows nine.
        if (picPaths.size() > 9) {
            ToastUtil.showToast(getActivity(), "上传的图片最多可以上传九张");
            return;
        }
        // fortuneBag is rebuilt from the checked bags, each value followed by a comma, so checked
        // bags 3 and 5 give "3,5,".
        if (!StringUtil.isListEmpty(bagList)) {
            fortuneBag = "";
            for (int i = 0; i < bagList.size(); i++) {
                if (bagList.get(i).check == 1) {
                    fortuneBag = fortuneBag + bagList.get(i).value + ",";
                }
            }
        }
        // Sending bags needs at least one checked bag; not sending submits an empty fortuneBag
        // even if some bags remain checked.
        if (isSendBag) {
            if (StringUtil.isEmpty(fortuneBag)) {
                ToastUtil.showToast(getContext(), "请选择福袋");
                return;
            }
        } else {
            fortuneBag = "";
        }
        // The trimmed reason must be 50 to 2000 characters inclusive: 49 is refused and 50 is
        // sent. Only this branch reaches addTechOperDetails.
        if (StringUtil.isEmpty(etTechOperationReason.getText().toString().trim())) {
            etTechOperationReason.requestFocus();
            ToastUtil.showToast(getActivity(), "请简要阐述沟通细节");
            return;
        } else {
            if (etTechOperationReason.getText().toString().trim().length() >= 50 && etTechOperationReason.getText().toString().trim().length() <= 2000) {
                addTechOperDetails();
            } else {
                etTechOperationReason.requestFocus();
                ToastUtil.showToast(getActivity(), "沟通细节不少于50字，不多于2000字");
                return;
            }
        }
    }

    /**
     * Joins picPaths into imgUrl with a comma after each URL. It then sends an update request when
     * editing, or an add request otherwise. Both carry status 101, the trimmed reason,
     * projectBean, memberPhone, keyInvitees and fortuneBag. The update also carries the saved
     * activity day, feedback and member service ids, while the add uses the activity id from
     * ActivityDetailsActivity.
     */
    private void addTechOperDetails() {
        if (!StringUtil.isListEmpty(picPaths)) {
            for (int i = 0; i < picPaths.size(); i++) {
                imgUrl = imgUrl + picPaths.get(i).toString() + ",";
            }
        }
        if (isUpdate) {
            UpdateTechOperaDetailApi request = new UpdateTechOperaDetailApi(mId, skillFeedback.activityDayId,
                    "", "", "", "", "", "", "", "", "", "", SPUtil.getString("userid", ""), "", "", "",
                    "", "101", etTechOperationReason.getText().toString().trim(), "",
                    projectBean, skillFeedback.id, skillFeedback.memberServiceId, imgUrl, memberPhone, "",null,"","","","","","","","","","","",
                    null,"","","","","",null,keyInvitees,"",fortuneBag,null);
            HttpManager.getInstance().dealHttp(getActivity(), request, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpResp) {
                    // imgUrl is cleared on every response and on error, so the next submit starts
                    // from an empty string instead of appending to old URLs.
                    imgUrl = "";
                    if (httpResp.isOk()) {
                        // On success the static project list is reset and ReadEvent 7 is posted;
                        // confirming the dialog finishes the host through its static instance.
                        list_notDeal = new ArrayList<PavingProjectModel>();
                        EventBus.getDefault().post(new ReadEvent(7));
                        MyStoreDialog dialog = new MyStoreDialog(getActivity(), httpResp.msg,
                                false, "", getString(R.string.dialog_know));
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
                        // Constant.CODE is passed to Constant.setLoginOut; any other failure shows
                        // the server message.
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                        } else {
                            ToastUtil.showToast(getContext(), httpResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    imgUrl = "";
                }
            });
        } else {
            // The add path handles its response the same way as the update path, except that it
            // posts no ReadEvent.
            AddTechOperaDetailApi request = new AddTechOperaDetailApi(mId, ActivityDetailsActivity.activityId,
                    "", "", "", "", "", "", "", "", "", "", SPUtil.getString("userid", ""), "", "", "",
                    "", "101", etTechOperationReason.getText().toString().trim(), "", projectBean, "",
                    memberPhone,"",null,"","","","","","","","","","","",null,"","","",imgUrl,"","",null,keyInvitees,"",fortuneBag,null);
            HttpManager.getInstance().dealHttp(getActivity(), request, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpResp) {
                    imgUrl = "";
                    if (httpResp.isOk()) {
                        list_notDeal = new ArrayList<PavingProjectModel>();
                        MyStoreDialog dialog = new MyStoreDialog(getActivity(), httpResp.msg,
                                false, "", getString(R.string.dialog_know));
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
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                        } else {
                            ToastUtil.showToast(getContext(), httpResp.msg);
                        }
                    }
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    imgUrl = "";
                }
            });
        }
    }

    /**
     * Empty; listeners are set in initViews.
     */
    @Override
    protected void initListener() {

    }

    /**
     * Empty; the data comes from the host activity in onAttach.
     */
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
        // The yes and no boxes act as a pair. Checking one unchecks the other and sets keyInvitees
        // to 101 or 100. An uncheck event changes nothing, so the programmatic uncheck here does
        // not loop back.
        switch (compoundButton.getId()) {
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
            // The other box enables or disables its text field.
            case R.id.cb_techOperationNotDeal_other:
                if (b) {
                    etTechOperationNotDealOther.setEnabled(true);
                } else {
                    etTechOperationNotDealOther.setEnabled(false);
                }
                break;
        }
    }

    /**
     * An empty selection only shows a toast. Paths containing "http" are already on the server and
     * are skipped; the rest are compressed first. If every path is local, upload sends them as a
     * chain starting at pos. If some are remote, and only when editing, each compressed file goes
     * through uploadStr with positions after the remote ones: three selected with one remote gives
     * s = 1, so positions 2 and 3. If every path is remote, nothing is sent.
     */
    private void uploadPicList(List<String> file, String fileType, String pos, int flag, List<RecognitionModel.WordsResultBean> lisst) {
        if (file.size() == 0) {
            ToastUtil.showToast(getContext(), "请选择图片");
            return;
        }
        final ArrayList<String> newImages = new ArrayList<>();
        for (int i = 0; i < file.size(); i++) {
            if (!file.get(i).contains("http")) {
                newImages.add(file.get(i));
            }
        }
        if (!StringUtil.isListEmpty(newImages)) {
            new CompressPhotoUtils().CompressPhoto(getActivity(), newImages, new CompressPhotoUtils.CompressCallBack() {
                @Override
                public void success(List<String> files) {
                    ArrayList<String> pic = (ArrayList<String>) files;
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
                        isNull = false;
                        upload(pic, fileType, pos, flag, lisst);
                    }
                }
            });
        }
    }

    /**
     * Uploads a single image.
     */
    private void uploadStr(final String pic, String fileType, String po, final int flag, final List<RecognitionModel.WordsResultBean> lisst) {
        // On success with flag 126 the URL is appended to picPaths. The local path is appended to
        // imgPaths too, except when editing with isNull set, because imgPaths already shows that
        // file. A failed upload leaves both lists unchanged apart from the toast.
        FileSheetUploadApi request = new FileSheetUploadApi(new File(pic), fileType, po, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, request, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 126:
                            if (isUpdate && !isNull) {
                                imgPaths.add(pic.toString());
                                picPaths.add(httpResp.url);
                            }
                            if (isUpdate && isNull) {
                                picPaths.add(httpResp.url);
                            }
                            if (!isUpdate) {
                                imgPaths.add(pic.toString());
                                picPaths.add(httpResp.url);
                            }
                            pickerAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                } else {
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getActivity());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });
    }

    /**
     * Uploads the first image, then the remaining ones one by one.
     */
    private void upload(ArrayList<String> pic, String fileType, String po, final int flag, final List<RecognitionModel.WordsResultBean> lisst) {
        // Sends only pic.get(0), the compressed first file. On success both lists are cleared and
        // rebuilt with the first photo and its URL. Each remaining selected path then goes through
        // uploadStr, so three photos go out at positions 1, 2 and 3. Those later photos reappear
        // in imgPaths as their uploads succeed.
        FileSheetUploadApi request = new FileSheetUploadApi(new File(pic.get(0)), fileType, po, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, request, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 126:
                            // onActivityResult clears imgPathsList before each pick, so here it
                            // holds just this selection.
                            imgPathsList.addAll(imgPaths);
                            imgPaths.clear();
                            picPaths.clear();
                            imgPaths.add(imgPathsList.get(0));
                            pickerAdapter.notifyDataSetChanged();
                            picPaths.add(httpResp.url);
                            for (int i = 0; i < imgPathsList.size(); i++) {
                                if (i != 0) {
                                    ct_flag++;
                                    uploadStr(imgPathsList.get(i), "skillFeedback", ct_flag + "", 126, null);
                                }
                            }
                            break;
                    }
                } else {
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getActivity());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });
    }

    /**
     * Starts the activity from the fragment, so the result returns to this fragment's
     * onActivityResult with the request code intact. The context is used only to build the intent,
     * and a null bundle becomes an empty one.
     */
    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle,
                                      int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle == null) {
            bundle = new Bundle();
        }

        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
