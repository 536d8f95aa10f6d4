/*
 * Records a technical operation that ended without a deal. The form collects which projects were
 * set up for a later deal, an optional free-text "other" project, photos, optional bag selections,
 * a yes/no key-invitee flag and a communication note, then sends them with an add or an update
 * request. onAttach reads the member id, project list, saved details and update flag from the host
 * TechnicalOperationDetailsActivity, and initViews depends on that state to echo earlier answers.
 * The static list_notDeal is shared between the grid click handler, the static addNotDealPro and
 * the submit path. Photos are uploaded as soon as they are picked, and the returned URLs are
 * joined into one string at submit.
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
 * Acts as the check-change listener for the "other" project box and for the yes/no key-invitee
 * pair, so onCheckedChanged switches on the view id.
 */
public class NotDealTwoFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.et_techOperation_reason)
    EditText etTechOperationReason;
    @BindView(R.id.btn_techOperation)
    Button btnTechOperation;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.cb_techOperationNotDeal_other)
    CheckBox cbTechOperationNotDealOther;
    @BindView(R.id.et_techOperationNotDeal_other)
    EditText etTechOperationNotDealOther;
    @BindView(R.id.gv_techOperationNotDeal_program)
    GridView gvTechOperationNotDealProgram;
    @BindView(R.id.tv_title_02)
    TextView tv_title_02;
    @BindView(R.id.cb_techDealBottom_yes)
    CheckBox cb_techDealBottom_yes;
    @BindView(R.id.cb_techDealBottom_no)
    CheckBox cb_techDealBottom_no;
    @BindView(R.id.linear_techOperationNotDeal)
    LinearLayout linearTechOperationNotDeal;
    @BindView(R.id.linear_techDealBottom_keyInvitees)
    LinearLayout linear_techDealBottom_keyInvitees;
    @BindView(R.id.gv_techOperationDetails_photo)
    GridView gvTechOperationDetailsPhoto;
    @BindView(R.id.tv_techOperationDetails_photoTitle)
    TextView tv_techOperationDetails_photoTitle;
    /**
     * Backs the photo grid with imgPaths. The click handler treats position imgPaths.size() as the
     * cell that opens the picker, so the grid is expected to show one more cell than there are
     * paths.
     */
    private NewHTPhotoPickerAdapter pickerAdapter;
    /**
     * Paths shown in the photo grid. These can be local files picked on the device or remote URLs
     * of images that were saved before.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Paths sent at submit, joined into imgUrl. Uploads put server URLs here, and in update mode
     * the saved image array is copied in, so it can differ from imgPaths while uploads are still
     * running.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Scratch copy of the selection used by upload to send the remaining images one at a time; it
     * is cleared on each new pick.
     */
    private ArrayList<String> imgPathsList = new ArrayList<>();
    /**
     * Chooses the update request over the add request, turns on echoing of saved answers, and
     * changes how uploads fill the photo lists.
     */
    boolean isUpdate = false;


    /**
     * Selectable projects taken from the host's response, each with a check flag of 0 or 1. The
     * entry named "其他" is removed in initViews and its id is kept in OtherId.
     */
    private List<TechProjectListBean> projectList = new ArrayList<>();
    TechOperationDetailProjectNotDealAdapter adapter;
    /**
     * Not-deal projects saved earlier, used only to echo checks. It is reset in onAttach and set
     * to null when the host reports a state change, which skips the echo.
     */
    public static List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    DetailedProjectListResp bean = null;
    //未成交组织的需要上传的数据体
    List<PavingProjectModel> projectBean = new ArrayList<>();
    /**
     * One PavingProjectModel for each checked project. Entries are added by addNotDealPro and
     * removed on uncheck, and the list is reset on attach and after a successful submit.
     */
    public static List<PavingProjectModel> list_notDeal = new ArrayList<>();
    /**
     * Member id sent with each upload and submit. In update mode onAttach replaces it with
     * skillFeedback.memberId.
     */
    String mId = "";
    String OtherId="";  //其他项目的项目id
    TechOperDetailApi.DetailsBean detailsBean;
    private String imgUrl = "";
    String memberPhone="";//会员电话

    /**
     * Position value sent with each extra image in a batch upload; onActivityResult resets it to
     * 1.
     */
    int ct_flag=1;//最新拍照上传标志位
    /**
     * Read by uploadStr in update mode. When true only the server URL is recorded, because the
     * local path is already in imgPaths; when false both lists get the image.
     */
    private boolean isNull = true;
    /**
     * Holds "101" while the yes box is the checked one and "100" otherwise, and is sent as is with
     * the request.
     */
    String keyInvitees="100";
    @BindView(R.id.tv_techOperation_reason)
    TextView tv_techOperation_reason;
    BagAdapter bagAdapter;
    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;
    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;
    /**
     * Assigned from the host's static bagList, so the check flags set here change that shared list
     * and not a copy.
     */
    List<StorefrontLevelModel> bagList = new ArrayList<>();
    /**
     * Comma-joined values of the checked bags, each followed by a comma; for example checked
     * values x and y give "x,y,".
     */
    String fortuneBag = "";
    /**
     * Follows the bag radio group; when false, submit blanks fortuneBag whatever bags are checked.
     */
    boolean isSendBag=false;
TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
TechOperDetailApi.DetailsBean.MemberService memberService;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_technical_operation_notdeal, null);
        // Binding must come before initViews, which writes to the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The static lists are replaced so a new fragment does not inherit checks left by an
        // earlier instance.
        detailsProjectList = new ArrayList<>();
        list_notDeal = new ArrayList<>();
        mId = ((TechnicalOperationDetailsActivity) activity).getmId();
        bean = ((TechnicalOperationDetailsActivity) activity).getListResp();
        detailsBean = ((TechnicalOperationDetailsActivity) activity).getDetailsBean();
        isUpdate = ((TechnicalOperationDetailsActivity) activity).getIsUpdate();
        boolean isChangeState = TechnicalOperationDetailsActivity.isIsChangeState();
        // In update mode detailsBean and its skillFeedback, memberMessageDO and memberService are
        // dereferenced here or later, so they must be present.
        if (isUpdate) {

            if (isChangeState) {
                detailsProjectList = null;
            } else {
                detailsProjectList = detailsBean.projectDefeatedList;
            }
            memberMessageDO =detailsBean.memberMessageDO;
            memberService =detailsBean.memberService;

            skillFeedback = detailsBean.skillFeedback;
            //如果是修改，mId是从skillFeecback中获取
            mId =skillFeedback.memberId;
        }
        if (bean != null) {
            // Each copied project has its check flag cleared, so only the echo in initViews can
            // mark one as checked.
            projectList.addAll(TechProjectListBean.getList(bean.getProjectList()));
            for (int i = 0; i < projectList.size(); i++) {
                projectList.get(i).setCheck(0);
            }

        }
        bagList = TechnicalOperationDetailsActivity.bagList;


    }

    private void initViews() {
        // Sets up the form, echoes saved answers in update mode, and wires the grids. Echoing
        // comes first, then bagAdapter is created and setLayouView runs, so adapters and
        // list_notDeal see the restored flags.
        tv_title_02.setText(getResources().getString(R.string.pavingProgram));
        etTechOperationReason.setHint("请简要阐述沟通细节，不少于1字，不多于2000字");
        // Ties the counter text view to the note field with a 2000-character cap, the same upper
        // bound that submit checks.
        StringUtil.setEtLength(tv_techOperation_reason, etTechOperationReason, 2000);
        linear_techDealBottom_keyInvitees.setVisibility(View.VISIBLE);
        cb_techDealBottom_yes.setOnCheckedChangeListener(this);
        //福袋选择
        rg_visitProblem_isSend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_visitProblem_isSendNo:
                        gv_visitProblem_isSendNo.setVisibility(View.GONE);
                        isSendBag = false;
                        // Choosing "no" also drops any earlier bag string, though checked bag
                        // flags in bagList are kept.
                        fortuneBag="";
                        break;
                    case R.id.rb_visitProblem_isSendYes:
                        gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                        isSendBag = true;
                        break;
                }
            }
        });

        cb_techDealBottom_no.setOnCheckedChangeListener(this);

        tv_techOperationDetails_photoTitle.setText(getResources().getString(R.string.title_uploadPic_01));
        StringUtil.setTvDrawableRigthClear(getActivity(), tv_techOperationDetails_photoTitle, R.drawable.img_red_star);

        adapter = new TechOperationDetailProjectNotDealAdapter(getActivity(), projectList);
        gvTechOperationNotDealProgram.setAdapter(adapter);

        pickerAdapter = new NewHTPhotoPickerAdapter(getActivity(), imgPaths);
        gvTechOperationDetailsPhoto.setAdapter(pickerAdapter);
        gvTechOperationDetailsPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picker opens with the current selection preset and a limit of 9. Any other
                // cell opens the enlarged view with its position as request code, and
                // onActivityResult reads a returned code from 0 to 8 as the index to delete.
                if (position == imgPaths.size()) {
                    PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setSelected(imgPaths).setShowGif(true)
                            .setPreviewEnabled(true).start(getActivity(), PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    //传一个图片集合回去
                    goToActivityForResult(getActivity(), EnlargePicActivity.class, bundle, position);
                }

            }
        });

        //如果有已经点选为未成交的项目
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                for (int x = 0; x < detailsProjectList.size(); x++) {

                    // A saved entry whose id matches a project but whose name differs is read as
                    // the free-text "other" project, and its name goes into the text box. A match
                    // on both id and name only marks the project checked, and only in update mode.
                    if (!detailsProjectList.get(x).projectName.equals(projectList.get(i).getName()) && detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId())) {
                        OtherId = detailsProjectList.get(x).projectId;
                        // The "other" box is set before its listener is attached further down, so
                        // the text field has to be enabled by hand here.
                        cbTechOperationNotDealOther.setChecked(true);
                        etTechOperationNotDealOther.setEnabled(true);
                        etTechOperationNotDealOther.setText(detailsProjectList.get(x).projectName);
                    } else {
                        //回显已经选择的项目
                        if (detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId())&&isUpdate) {
                            projectList.get(i).setCheck(1);
                        }
                    }

                }
            }
        }

        if (isUpdate) {
            // Saved images are already on the server, so they go into both imgPaths and picPaths
            // and count toward the upload list without being sent again.
            if (!StringUtil.isListEmpty(skillFeedback.imagesArray)){
                imgPaths.clear();
                imgPaths.addAll(skillFeedback.imagesArray);

                picPaths.clear();
                picPaths.addAll(skillFeedback.imagesArray);

                pickerAdapter.notifyDataSetChanged();

            }

            etTechOperationReason.setText(memberService.communicationDetail);

            //回显福袋
            fortuneBag = skillFeedback.fortuneBag;
            // Split on commas drops trailing empty parts, so "x,y," yields x and y, and the
            // isEmpty check skips any empty part left between commas. Each matching bag gets check
            // 1 for the adapter to show.
            if (!StringUtil.isEmpty(fortuneBag)){
                isSendBag = true;
                rb_visitProblem_isSendYes.setChecked(true);
                gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                String[] values = fortuneBag.split(",");
                for (int i = 0; i < values.length; i++) {
                    for (int j = 0; j < bagList.size(); j++) {
                        if (!StringUtil.isEmpty(values[i])&&values[i].equals(bagList.get(j).value)){
                            bagList.get(j).check = 1;
                        }
                    }
                }
            }else {
                isSendBag = false;
                rb_visitProblem_isSendNo.setChecked(true);
                gv_visitProblem_isSendNo.setVisibility(View.GONE);
            }
        }
        // Built after the echo so the adapter starts with the restored check flags.
        bagAdapter = new BagAdapter(getContext(), bagList);
        gv_visitProblem_isSendNo.setAdapter(bagAdapter);

        for (int i = 0; i < projectList.size(); i++) {
            // The "其他" project is taken out of the grid, and its id is used when the user types a
            // free-text project.
            if (projectList.get(i).getName().equals("其他")) {
                OtherId = projectList.get(i).getId() + "";
                projectList.remove(projectList.get(i));
            }
        }
        //回显项目列表
        setLayouView(projectList);
        //设置未成交项目点选
        setNotDeal();
        // Attached after the echo, so setting the box while restoring does not fire the listener.
        cbTechOperationNotDealOther.setOnCheckedChangeListener(this);


        if (isUpdate){
            keyInvitees = memberMessageDO.keyInvitees;
            // Only "101" restores the yes box; any other saved value is stored as "100".
            if ("101".equals(keyInvitees)){
                cb_techDealBottom_yes.setChecked(true);
                cb_techDealBottom_no.setChecked(false);
            }else {
                keyInvitees="100";
            }


        }
    }

    //回显未成交项目列表
    private void setLayouView(List<TechProjectListBean> projectList) {
        // Adds one model to list_notDeal for each project whose check flag is 1.
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getCheck() == 1) {
                addNotDealPro(projectList.get(i));
            }
        }

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void loadData() {

    }


    //点选或取消未成交项目
    private void setNotDeal() {
        // Tapping a project flips its check flag and checkbox. Unchecking removes entries in
        // list_notDeal with that project id, and checking adds one new model through
        // addNotDealPro.
        adapter.setItemClickListener(new TechOperationDetailProjectNotDealAdapter.OnClickListener() {
            @Override
            public void onClick(TechProjectListBean projectListBean, int position, CheckBox checkBox) {
                if (projectListBean.check == 1) {
                    projectListBean.check = 0;
                    checkBox.setChecked(false);
                    for (int i = 0; i < list_notDeal.size(); i++) {
                        if (list_notDeal.get(i).getProjectId().equals(projectListBean.getId() + "")) {
                            list_notDeal.remove(list_notDeal.get(i));
                        }
                    }
                } else {
                    addNotDealPro(projectListBean);
                    projectListBean.check = 1;
                    checkBox.setChecked(true);
                }
            }
        });
    }

    //添加未成交项目PavingProjectModel entity
    public static void addNotDealPro(TechProjectListBean projectListBean) {

        // The type is "0" when remarksUrl equals "0" and "1" otherwise; for example remarksUrl "0"
        // gives type "0" and "5" gives "1".
        String proType = "1";
        if (projectListBean.getRemarksUrl().equals("0")) {
            proType = "0";
        }
        // Static, so it writes to the static list_notDeal whichever fragment calls it. The project
        // id is passed as a string and the name is the ninth argument.
        list_notDeal.add(new PavingProjectModel("100", "" + projectListBean.getId(), proType, "", "", "", "", "", projectListBean.getName(), ""));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new pick replaces the shown paths with the picker's result. picPaths keeps only
        // entries still in the new selection, and then the whole set goes to uploadPicList.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                imgPathsList.clear();
                ct_flag = 1;
                imgPaths.clear();
                //添加图片直接上传
                ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                imgPaths.addAll(photos);
                picPaths.retainAll(photos);
                uploadPicList(imgPaths, "skillFeedback", ct_flag+"", 126);

            }
        }
        // Request codes 0 to 8 come from goToActivityForResult with the tapped position. A
        // RESULT_OK from there means the image at that index is removed from both lists.
        if (resultCode == Activity.RESULT_OK && requestCode >= 0 && requestCode <= 8) {
            // In update mode picPaths can still be empty here, so it is filled from imgPaths first
            // to keep the two lists index-aligned before the removal.
            if (picPaths.size() == 0&&isUpdate) {
                //若要移除图片，此时picPaths还没有数组图片，先将数据放入
                picPaths.clear();
                picPaths.addAll(imgPaths);
            }
            //移除图片
            imgPaths.remove(requestCode);
            picPaths.remove(requestCode);
            pickerAdapter.notifyDataSetChanged();

        }
    }


    @OnClick(R.id.btn_techOperation)
    public void onClick() {
        // Repeated taps within ButtonUtils' debounce window are ignored, so one tap cannot send
        // two submits.
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_techOperation)) {
            isEmpty();
        }

    }

    private void isEmpty() {
        // Checks fields in a fixed order and stops at the first failure with a toast: phone,
        // projects, "other" text, photo count, bags, note; only when all pass does it submit.
        memberPhone = TechnicalOperationDetailsActivity.getMemberPhone();
        // Because && binds tighter than ||, the phone passes when it is empty, or when it has no
        // '*' and isCurrectPhone accepts it.
        if (StringUtil.isEmpty(memberPhone)||!memberPhone.contains("*")&& StringUtil.isCurrectPhone(memberPhone))
        {
            // projectBean is a copy of list_notDeal, so the "other" entry added below stays out
            // of the static list. The isTrue scan keeps it from being added twice.
            projectBean = new ArrayList<>(list_notDeal);

            // At least one checked project or a checked "other" box is needed.
            if (!StringUtil.isListEmpty(projectBean) || cbTechOperationNotDealOther.isChecked()) {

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
                            projectBean.add(new PavingProjectModel("100", OtherId, "1", "", "", "", "", "", etTechOperationNotDealOther.getText().toString().trim(), ""));
                        }
                    }

                }


                //图片上传限制为九张
                if (picPaths.size() > 9) {
                    ToastUtil.showToast(getActivity(), "上传的图片最多可以上传九张");
                } else {
                    //拼接选中的福袋
                    if (!StringUtil.isListEmpty(bagList)){
                        fortuneBag = "";
                        for (int i = 0; i < bagList.size(); i++) {
                            if (bagList.get(i).check==1){
                                fortuneBag +=bagList.get(i).value +",";
                            }
                        }
                    }
                    if (isSendBag){
                        if (StringUtil.isEmpty(fortuneBag)){
                            ToastUtil.showToast(getContext(),"请选择福袋");
                            return;
                        }
                    }else {fortuneBag = "";}
                    if (StringUtil.isEmpty(etTechOperationReason.getText().toString().trim())) {
                        etTechOperationReason.requestFocus();
                        ToastUtil.showToast(getActivity(), "请简要阐述沟通细节");
                    } else {
                        // The empty case is caught by the branch above, so in practice this branch
                        // only rejects trimmed notes longer than 2000 characters.
                        if (etTechOperationReason.getText().toString().trim().length() < 1 || etTechOperationReason.getText().toString().trim().length() > 2000) {
                            etTechOperationReason.requestFocus();
                            ToastUtil.showToast(getActivity(), "沟通细节不少于1字，不多于2000字");
                        } else {

                            addTechOperDetails();
                        }

                    }

                }

            } else {
                ToastUtil.showToast(getActivity(), "请选择铺垫项目");
            }
        }else {
            ToastUtil.showToast(getActivity(),"请填写正确的手机号码");
        }

    }


    //提交技术操作
    private void addTechOperDetails() {
        if (!StringUtil.isListEmpty(picPaths)) {
            for (int i = 0; i < picPaths.size(); i++) {
                // imgUrl is appended to, not replaced; for example URLs u1 and u2 give "u1,u2,".
                // Both callbacks below reset it to "" so a later submit does not repeat the
                // images.
                imgUrl += picPaths.get(i).toString() + ",";
            }
        }
        //修改接口
        if (isUpdate){
            UpdateTechOperaDetailApi updateTechOperaDetailApi= new UpdateTechOperaDetailApi(mId, skillFeedback.activityDayId, "", "", "", "",
                    "", "", "", "", "", "",
                    SPUtil.getString("userid", ""), "", "", "", "", "111",
                    etTechOperationReason.getText().toString().trim(), "",
                    projectBean,
                    skillFeedback.id, skillFeedback.memberServiceId, imgUrl, memberPhone, "", null, "", "", "", "", "", "", "", "", "", "", "", null, "", "", "", "", "", null,  keyInvitees, "", fortuneBag,null);
            HttpManager.getInstance().dealHttp(getActivity(), updateTechOperaDetailApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    imgUrl = "";
                    if (resp.isOk()) {
                        //点击提交后，初始化本地项目列表
                        list_notDeal = new ArrayList<PavingProjectModel>();
                        // Only the update path posts this event to EventBus.
                        EventBus.getDefault().post(new ReadEvent(7));
                        MyStoreDialog dialog = new MyStoreDialog(getActivity(), resp.msg, false, "", getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                // The host activity is closed through its static instance once the
                                // user confirms the dialog.
                                TechnicalOperationDetailsActivity.instance.finish();

                            }
                        });


                    } else {
                        // A response code equal to Constant.CODE goes to the logout handling; any
                        // other failure shows the server message.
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
        }else {


            //新增技术操作接口
            AddTechOperaDetailApi addTechOperaDetailApi= new AddTechOperaDetailApi(mId, ActivityDetailsActivity.activityId, "", "", "", "",
                    "", "", "", "", "", "",
                    SPUtil.getString("userid", ""), "", "", "", "", "111",
                    etTechOperationReason.getText().toString().trim(), "",
                    projectBean,
                    "", memberPhone, "", null, "", "", "", "", "", "", "", "", "", "", "", null, "", "", "", imgUrl,"", "", null,  keyInvitees, "", fortuneBag,null);
            HttpManager.getInstance().dealHttp(getActivity(), addTechOperaDetailApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    imgUrl = "";
                    if (resp.isOk()) {
                        //点击提交后，初始化本地项目列表
                        list_notDeal = new ArrayList<PavingProjectModel>();
                        MyStoreDialog dialog = new MyStoreDialog(getActivity(), resp.msg, false, "", getString(R.string.dialog_know));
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view is gone.
        unbinder.unbind();
    }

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
            case R.id.cb_techDealBottom_no:
                if (isChecked) {
                    cb_techDealBottom_yes.setChecked(false);
                    cb_techDealBottom_no.setChecked(true);
                    keyInvitees="100";
                }

                break;
            case R.id.cb_techDealBottom_yes:
                if (isChecked) {
                    cb_techDealBottom_yes.setChecked(true);
                    cb_techDealBottom_no.setChecked(false);
                    keyInvitees="101";
                }
                break;
        }
    }

    /**
     * 图片批量上传
     * fileType    图片使用场景
     * pos         位置
     * flag        上传标识
     */
    private void uploadPicList(List<String> file, final String fileType, final String pos, final int flag) {
        // Only paths without "http" are treated as new and compressed. If none are new, nothing is
        // sent.
        if (file.size() == 0) {

            ToastUtil.showToast(getContext(), "请选择图片");

        } else {
            final ArrayList<String> newImages = new ArrayList<>();//需要处理的图片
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

                        // A mix of already uploaded (http) paths and new local ones lands here.
                        // Only in update mode, each new compressed image is uploaded alone, and
                        // its position counts on from the existing ones. For example, with 5 paths
                        // of which 2 are new, s starts at 5-2 = 3 and the uploads go out as
                        // positions 4 and 5.
                        if (newImages.size() < file.size()) {
                            int s = file.size() - newImages.size();//截个数不包含最新的图位置
                            if (isUpdate){

                                for (int i = 0; i < pic.size(); i++) {
                                    isNull = true;
                                    s += 1;
                                    uploadStr(pic.get(i), "skillFeedback", "" + s, 126);

                                }
                            }
                        } else {
                            // Every selected path is new, so the compressed set is sent as one
                            // batch through upload, with isNull false so uploadStr records both
                            // the path and the URL.
                            isNull = false;
                            upload(pic, fileType, pos, flag);
                        }
                    }
                });

            }

        }
    }

    //单张图片上传
    private void uploadStr(final String pic, String fileType, String po, final int flag) {
        // Uploads one file with the given position. On success with flag 126 the returned URL
        // always goes into picPaths, and the local path also goes into imgPaths unless this is an
        // update with isNull true.
        FileSheetUploadApi fileSheetUploadApi = new FileSheetUploadApi(new File(pic), fileType, po, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, fileSheetUploadApi, new OnNextListener<UploadImgApi>() {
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
                                if (!isUpdate){
                                    imgPaths.add(pic.toString());
                                    picPaths.add(httpResp.url);
                                }
                            pickerAdapter.notifyDataSetChanged();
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
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });
    }

    //    多张图片上传：先传第一张，其余逐张上传
    private void upload(final ArrayList<String> pic, String fileType, String po, final int flag) {
        // Sends the first compressed image at the given position. On success it resets both lists
        // to that image and its URL, then sends the rest through uploadStr with positions counting
        // up from ct_flag; for example three picks go out at positions 1, 2 and 3.
        FileSheetUploadApi fileSheetUploadApi = new FileSheetUploadApi(new File(pic.get(0)), fileType, po, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, fileSheetUploadApi, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 126:

                            //将已上传的图片放入需要上传的图片集合
                            imgPathsList.addAll(imgPaths);
                            imgPaths.clear();
                            picPaths.clear();
                            //将循环的第一张图片放入数组
                            imgPaths.add(imgPathsList.get(0));
                            pickerAdapter.notifyDataSetChanged();
                            picPaths.add(httpResp.url);
                            for (int i = 0; i < imgPathsList.size(); i++) {
                                if (i != 0) {
                                    // ct_flag is the position sent with each extra image. A new
                                    // pick restarts it at 1.
                                    ct_flag += 1;
                                    uploadStr(imgPathsList.get(i), "skillFeedback",""+ct_flag, 126);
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
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });
    }

    /**
     * 跳转界面 并返回结果
     */
    public void goToActivityForResult(Context from, Class<?> to, Bundle bundle, int requestCode) {
        // Uses the fragment's own startActivityForResult, so the result comes back to this
        // fragment's onActivityResult with the given request code; a null bundle is sent as an
        // empty one.
        Intent intent = new Intent(from, to);
        intent.putExtras(bundle != null ? bundle : new Bundle());
        startActivityForResult(intent, requestCode);
    }

}
