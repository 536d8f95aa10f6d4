/*
 * Collects and submits a visit record for a dissatisfied customer as a fragment of
 * TechnicalOperationDetailsActivity. onAttach copies the member id, project list, saved detail
 * record and update flag from the host, and initViews then builds the project, photo and bag grids
 * and, in update mode, fills them from the saved record. Picked photos are compressed and uploaded
 * one after another, and each returned URL goes into picPaths beside the displayed path in
 * imgPaths. The submit button runs isEmpty, which validates in a fixed order and then calls
 * addTechOperDetails to send an add or an update request. The static list_notDeal holds the
 * selected projects, so onAttach must run before onCreateView and it resets that list.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AddTechOperaDetailApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UpdateTechOperaDetailApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ContractEndDateModel;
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
 * Serves as the checked-change listener for the Other checkbox and for the yes/no checkbox pair,
 * so all three are routed through its onCheckedChanged.
 */
public class VisitingProblemCustomersFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {


    /**
     * Grid of selectable projects backed by projectList. A tap flips the bean's check flag and
     * adds or removes the matching list_notDeal entry.
     */
    @BindView(R.id.gv_visitProblemCustomer_operationProgram)
    GridView gvVisitProblemCustomerOperationProgram;
    /**
     * Photo grid over imgPaths. The cell after the last photo opens the picker, and any other cell
     * opens the enlarged viewer.
     */
    @BindView(R.id.gv_visitProblemCustomer_photo)
    GridView gvVisitProblemCustomerPhoto;
    @BindView(R.id.btn_visitProblemCustomer)
    Button btnVisitProblemCustomer;
    /**
     * When checked, enables etVisitProblemCustomerOther, and its text is then submitted as an
     * extra project under OtherId.
     */
    @BindView(R.id.cb_visitProblemCustomer_other)
    CheckBox cbVisitProblemCustomerOther;
    @BindView(R.id.tv_visitProblemCustomer_01)
    TextView tv_visitProblemCustomer_01;
    @BindView(R.id.et_visitProblemCustomer_01)
    EditText etVisitProblemCustomer01;
    @BindView(R.id.tv_visitProblemCustomer_02)
    TextView tv_visitProblemCustomer_02;
    @BindView(R.id.et_visitProblemCustomer_02)
    EditText etVisitProblemCustomer02;
    @BindView(R.id.tv_visitProblemCustomer_03)
    TextView tv_visitProblemCustomer_03;
    @BindView(R.id.et_visitProblemCustomer_03)
    EditText etVisitProblemCustomer03;
    @BindView(R.id.tv_visitProblemCustomer_04)
    TextView tv_visitProblemCustomer_04;
    @BindView(R.id.et_visitProblemCustomer_04)
    EditText etVisitProblemCustomer04;
    @BindView(R.id.et_visitProblemCustomer_other)
    EditText etVisitProblemCustomerOther;
    /**
     * Shown while a selected project with value "1" and remarksUrl "0" is in the list, and hidden
     * again when that project is unselected.
     */
    @BindView(R.id.linear_visitProblemCustomer_01)
    LinearLayout linear_01;
    /**
     * Same as linear_01, but for projects whose value is "3".
     */
    @BindView(R.id.linear_visitProblemCustomer_02)
    LinearLayout linear_02;

    /**
     * Shares the projectList instance, so check flags set in this fragment are what the adapter
     * draws.
     */
    TechOperationDetailProjectNotDealAdapter adapter;
    /**
     * The yes and no boxes behave as an exclusive pair, and the one left checked decides
     * keyInvitees ("101" or "100").
     */
    @BindView(R.id.cb_techDealBottom_yes)
    CheckBox cb_techDealBottom_yes;
    @BindView(R.id.cb_techDealBottom_no)
    CheckBox cb_techDealBottom_no;
    /**
     * Its No/Yes buttons hide or show the bag grid and set isSendBag.
     */
    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;
    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;
    /**
     * 福袋选项
     */
    BagAdapter bagAdapter;
    /**
     * Tapping either text opens a popup over repairPasteStr, and the chosen option's value is
     * stored in repairPasteValue_01 or repairPasteValue_02.
     */
    @BindView(R.id.tv_visitProblemCustomer_repairPaste_01)
    TextView tv_repairPaste_01;
    @BindView(R.id.tv_visitProblemCustomer_repairPaste_02)
    TextView tv_repairPaste_02;

    private NewHTPhotoPickerAdapter pickerAdapter;
    /**
     * imgPaths holds what the photo grid shows, local or remote. picPaths holds the uploaded URLs
     * that get submitted. Deleting a photo removes it from both.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Snapshot of the picked paths taken by upload after the first file succeeds, used to send the
     * remaining files in order. It is cleared on each new pick.
     */
    private ArrayList<String> imgPathsList = new ArrayList<>();
    private List<File> file = new ArrayList<>();
    /**
     * Filled in onAttach from the host's project list with every check flag cleared. The entry
     * named "其他" is later taken out of it in initViews.
     */
    private List<TechProjectListBean> projectList = new ArrayList<>();
    //顾客不满意项目 共有数据
    public static List<PavingProjectModel> list_notDeal = new ArrayList<>();
    /**
     * Projects saved with the record being edited. onAttach sets it to null when the host reports
     * a changed state, so nothing is restored in that case.
     */
    public static List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    DetailedProjectListResp bean = null;
    /**
     * Member id sent with uploads and with the submit. In update mode onAttach replaces it with
     * skillFeedback.memberId.
     */
    String mId = "";
    TechOperDetailApi.DetailsBean detailsBean;
    Unbinder unbinder;
    /**
     * Id of the project named "其他", or the id of a saved entry whose name differs from its
     * project's name. Entries with this id are the free-text Other entry.
     */
    String OtherId = "";
    private String imgUrl = "";
    String memberPhone = "";
    boolean isUpdate = false;
    /**
     * Position counter sent with each photo upload. It restarts at 1 on a new pick and goes up by
     * one for every later file in the upload chain.
     */
    int ct_flag = 1;
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    /**
     * Tells uploadStr whether the displayed path is already in imgPaths (true) or must be added
     * together with the URL (false).
     */
    private boolean isNull = true;
    /**
     * Defaults to "100". It becomes "101" only while the yes box is checked or a saved record
     * carries "101".
     */
    String keyInvitees = "100";
    /**
     * Option names shown in the repair-paste popups, in the same order as repairPaste, so a popup
     * position indexes both lists.
     */
    List<String> repairPasteStr = new ArrayList<>();
    List<ContractEndDateModel> repairPaste = new ArrayList<>();
    String repairPasteValue_01 = "";
    String repairPasteValue_02 = "";
    /**
     * The same list object as TechnicalOperationDetailsActivity.bagList, so check flags set here
     * are also seen through the host's field.
     */
    List<StorefrontLevelModel> bagList = new ArrayList<>();
    /**
     * Comma-joined values of the checked bags, each followed by a comma; empty when no bag is
     * sent.
     */
    String fortuneBag = "";
    boolean isSendBag = false;

    /**
     * Binds the views before initViews runs, because initViews reads and fills them. The Unbinder
     * is released in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_visit_problem_customer, null);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // Choosing No hides the bag grid and clears fortuneBag but leaves the bag check flags
        // alone. isEmpty rebuilds fortuneBag from those flags and then clears it again when
        // isSendBag is false.
        rg_visitProblem_isSend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
        // Caps each text field at 2000 characters, and the paired TextView serves as its counter.
        StringUtil.setEtLength(tv_visitProblemCustomer_01, etVisitProblemCustomer01, 2000);
        StringUtil.setEtLength(tv_visitProblemCustomer_02, etVisitProblemCustomer02, 2000);
        StringUtil.setEtLength(tv_visitProblemCustomer_03, etVisitProblemCustomer03, 2000);
        StringUtil.setEtLength(tv_visitProblemCustomer_04, etVisitProblemCustomer04, 2000);
        cbVisitProblemCustomerOther.setOnCheckedChangeListener(this);
        cb_techDealBottom_yes.setOnCheckedChangeListener(this);
        cb_techDealBottom_no.setOnCheckedChangeListener(this);
        adapter = new TechOperationDetailProjectNotDealAdapter(getActivity(), projectList);
        gvVisitProblemCustomerOperationProgram.setAdapter(adapter);
        pickerAdapter = new NewHTPhotoPickerAdapter(getActivity(), imgPaths);
        gvVisitProblemCustomerPhoto.setAdapter(pickerAdapter);
        gvVisitProblemCustomerPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell sits at index imgPaths.size(). The picker allows 9 photos and
                // preselects the current paths, so its result replaces the whole selection.
                if (position == imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(getActivity(), PhotoPicker.REQUEST_CODE);
                } else {
                    // The photo index is passed as the request code, and onActivityResult reads a
                    // result with code 0 to 8 as a request to delete that photo.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(getActivity(), EnlargePicActivity.class, bundle, position);
                }
            }
        });

        adapter.setItemClickListener(new TechOperationDetailProjectNotDealAdapter.OnClickListener() {
            @Override
            public void onClick(TechProjectListBean projectListBean, int position, CheckBox checkBox) {
                // Unselecting removes every list_notDeal entry with this project's id and hides
                // the remark layout for type "1" or "3". Selecting appends a new entry through
                // addNotDealPro.
                if (projectListBean.check == 1) {
                    projectListBean.check = 0;
                    checkBox.setChecked(false);
                    for (int i = 0; i < list_notDeal.size(); i++) {
                        if (list_notDeal.get(i).getProjectId().equals("" + projectListBean.getId())) {
                            if (list_notDeal.get(i).type.equals("1")) {
                                linear_01.setVisibility(View.GONE);
                            } else if (list_notDeal.get(i).type.equals("3")) {
                                linear_02.setVisibility(View.GONE);
                            }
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
        // The option request is asynchronous, so the restore code below sets any saved
        // repair-paste values first, and the defaults in getData skip values that are already set.
        getData();
        // For each project and each saved entry with the same id: a differing name means it was
        // the Other entry, so its id and text fill the Other field. A matching name in update mode
        // rechecks the project and restores its repair paste into slot 01 (value "1") or slot 02
        // (value "3").
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                for (int x = 0; x < detailsProjectList.size(); x++) {
                    if (!detailsProjectList.get(x).projectName.equals(projectList.get(i).getName()) && detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId())) {
                        OtherId = detailsProjectList.get(x).projectId;
                        cbVisitProblemCustomerOther.setChecked(true);
                        etVisitProblemCustomerOther.setEnabled(true);
                        etVisitProblemCustomerOther.setText(detailsProjectList.get(x).projectName);
                    } else if (detailsProjectList.get(x).projectId.equals("" + projectList.get(i).getId()) && isUpdate) {
                        projectList.get(i).setCheck(1);
                        if (projectList.get(i).getValue().equals("1")) {
                            repairPasteValue_01 = detailsProjectList.get(x).repairPaste;
                            tv_repairPaste_01.setText(detailsProjectList.get(x).repairPasteStr);
                        } else if (projectList.get(i).getValue().equals("3")) {
                            repairPasteValue_02 = detailsProjectList.get(x).repairPaste;
                            tv_repairPaste_02.setText(detailsProjectList.get(x).repairPasteStr);
                        }
                    }
                }
            }
        }

        if (isUpdate) {

            // Both lists get the same saved URLs, so their indexes line up for deletion in
            // onActivityResult.
            if (!StringUtil.isListEmpty(skillFeedback.imagesArray)) {
                imgPaths.clear();
                imgPaths.addAll(skillFeedback.imagesArray);
                picPaths.clear();
                picPaths.addAll(skillFeedback.imagesArray);
                pickerAdapter.notifyDataSetChanged();
            }
            etVisitProblemCustomer01.setText(skillFeedback.memberNotCause);
            etVisitProblemCustomer02.setText(skillFeedback.memberExpectation);
            etVisitProblemCustomer03.setText(skillFeedback.hotelExpectation);
            etVisitProblemCustomer04.setText(skillFeedback.endExpectation);
            fortuneBag = skillFeedback.fortuneBag;
            if(!StringUtil.isEmpty(fortuneBag)){
                isSendBag = true;
                rb_visitProblem_isSendYes.setChecked(true);
                gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                // String.split drops trailing empty strings, so "a,c," gives ["a","c"]. Bag
                // entries whose value is "a" or "c" are then marked checked, and the empty-string
                // test skips blank segments such as those in "a,,c".
                String[] values = fortuneBag.split(",");
                for (int i = 0; i < values.length; i++) {
                    for (int j = 0; j < bagList.size(); j++) {
                        if (!StringUtil.isEmpty(values[i]) && values[i].equals(bagList.get(j).value)) {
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

        // Created after the restored check flags are set, so the grid shows them on first draw.
        bagAdapter = new BagAdapter(getContext(), bagList);
        gv_visitProblem_isSendNo.setAdapter(bagAdapter);

        // Runs after the restore loop so that loop could still match the "其他" project. That
        // project is then removed from the grid, and only its id is kept as OtherId.
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getName().equals("其他")) {
                OtherId = projectList.get(i).getId() + "";
                projectList.remove(projectList.get(i));
            }
        }
        // Rebuilds list_notDeal from the check flags set by the restore loop. A fresh page has
        // nothing checked and adds nothing.
        setLayouView(projectList);
        if (isUpdate) {
            // Only "101" checks the yes box, and checking it also sets keyInvitees to "101"
            // through onCheckedChanged. Any other saved value, null included, becomes "100".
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
     * Loads the repair-paste options (ExpensePatternApi with "repairPaste", 3) into the two
     * parallel lists. A Constant.CODE response goes to Constant.setLoginOut, and any other failure
     * shows the server message.
     */
    private void getData() {
        ExpensePatternApi apid = new ExpensePatternApi("repairPaste", 3);
        HttpManager.getInstance().dealHttp(getActivity(), apid, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        repairPaste.clear();
                        repairPasteStr.clear();
                        // The field now refers to the response list, and repairPasteStr is rebuilt
                        // in that list's order, which the popup callbacks depend on when they
                        // index repairPaste by position.
                        repairPaste = httpResp.data;
                        if (!StringUtil.isListEmpty(repairPaste)) {
                            for (int i = 0; i < repairPaste.size(); i++) {
                                repairPasteStr.add(repairPaste.get(i).name);
                                // Each selector defaults to the first option only while its own
                                // value is still empty, so a value restored from a saved record
                                // is not overwritten.
                                if (StringUtil.isEmpty(repairPasteValue_01)) {
                                    tv_repairPaste_01.setText(repairPaste.get(0).name);
                                    repairPasteValue_01 = repairPaste.get(0).value;
                                }
                                if (StringUtil.isEmpty(repairPasteValue_02)) {
                                    tv_repairPaste_02.setText(repairPaste.get(0).name);
                                    repairPasteValue_02 = repairPaste.get(0).value;
                                }
                            }
                        }

                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    ToastUtil.showToast(getContext(), httpResp.msg);
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        detailsProjectList = new ArrayList<>();
        list_notDeal = new ArrayList<>();
        mId = ((TechnicalOperationDetailsActivity) activity).getmId();
        bean = ((TechnicalOperationDetailsActivity) activity).getListResp();
        detailsBean = ((TechnicalOperationDetailsActivity) activity).getDetailsBean();
        isUpdate = ((TechnicalOperationDetailsActivity) activity).getIsUpdate();
        boolean isChangeState = TechnicalOperationDetailsActivity.isIsChangeState();//是否改变了state的值
        if (isUpdate) {
            if (isChangeState) {
                // With the state changed on the host, no saved projects are kept, so the project
                // grid starts with nothing restored.
                detailsProjectList = null;
            } else {
                detailsProjectList = detailsBean.projectDefeatedList;
            }
            memberMessageDO = detailsBean.memberMessageDO;
            memberService = detailsBean.memberService;
            skillFeedback = detailsBean.skillFeedback;
            mId = skillFeedback.memberId;
        }
        // Every project starts unchecked. Only the restore loop in initViews or a user tap sets a
        // check flag.
        projectList.addAll(TechProjectListBean.getList(bean.getProjectList()));
        for (int i = 0; i < projectList.size(); i++) {
            projectList.get(i).setCheck(0);
        }
        bagList = TechnicalOperationDetailsActivity.bagList;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {

            Log.e("----", "-1--");

        } else {
            Log.e("----", "--2-");
        }
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Adds a list_notDeal entry for each checked project, in projectList order.
     */
    private void setLayouView(List<TechProjectListBean> projectList) {
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getCheck() == 1) {
                addNotDealPro(projectList.get(i));
            }
        }
    }

    /**
     * Projects whose remarksUrl is "0" get remind "0" and reveal linear_01 or linear_02 for value
     * "1" or "3"; all others get remind "1". The repair paste is left empty here and is set by
     * isEmpty at submit time. Example: a project with id 7, value "3" and remarksUrl "0" adds
     * ("100", "7", "0", …, name, "", "3") and shows linear_02.
     */
    public void addNotDealPro(TechProjectListBean projectListBean) {
        String remind = "1";
        String type = projectListBean.getValue();
        String repairPaste = "";
        if (projectListBean.getRemarksUrl().equals("0")) {
            remind = "0";
            if (projectListBean.getValue().equals("1")) {
                linear_01.setVisibility(View.VISIBLE);
            } else if (projectListBean.getValue().equals("3")) {
                linear_02.setVisibility(View.VISIBLE);
            }
        }
        list_notDeal.add(new PavingProjectModel("100", "" + projectListBean.getId(), remind, "", "", "", "", "", projectListBean.getName(), repairPaste, type));
    }

    @OnClick({R.id.btn_visitProblemCustomer, R.id.tv_visitProblemCustomer_repairPaste_01, R.id.tv_visitProblemCustomer_repairPaste_02})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_visitProblemCustomer:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_visitProblemCustomer)) {
                    isEmpty();
                }
                break;
            case R.id.tv_visitProblemCustomer_repairPaste_01:
                MyPopwindow popwindow = new MyPopwindow(getActivity(), tv_repairPaste_01, repairPasteStr, 1, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int position, String text, int flag) {
                        if (flag == 1) {
                            repairPasteValue_01 = repairPaste.get(position).value;
                            tv_repairPaste_01.setText(text);
                        }
                    }
                });
                break;
            case R.id.tv_visitProblemCustomer_repairPaste_02:
                MyPopwindow popwindow2 = new MyPopwindow(getActivity(), tv_repairPaste_02, repairPasteStr, 2, 0, 0);
                popwindow2.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int position, String text, int flag) {
                        if (flag == 2) {
                            repairPasteValue_02 = repairPaste.get(position).value;
                            tv_repairPaste_02.setText(text);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 校验填写信息，不通过时提示，通过后提交
     */
    private void isEmpty() {
        //判断电话是否正确
        memberPhone = TechnicalOperationDetailsActivity.getMemberPhone();
        //如果不上传电话 只走下面的其他填写项，不然还要判断电话是否正确
        if (!StringUtil.isEmpty(memberPhone) && (memberPhone.contains("*") || !StringUtil.isCurrectPhone(memberPhone))) {
            // An empty phone skips this check. A phone containing "*" or failing
            // StringUtil.isCurrectPhone stops the submit here.
            ToastUtil.showToast(getActivity(), "请填写正确的手机号码");
        } else {
            //判断不满意项目
            projectBean = list_notDeal;
            // projectBean is the same list object as list_notDeal, so the Other entry added below
            // also lands in list_notDeal. An Other entry left by an earlier submit is removed
            // first, so the current text and check state are what get sent.
            for (int i = projectBean.size() - 1; i >= 0; i--) {
                if (OtherId.equals(projectBean.get(i).projectId)) {
                    projectBean.remove(i);
                }
            }
            // Stops when no project is selected and Other is unchecked. A checked Other box alone
            // is enough to go on.
            if (StringUtil.isListEmpty(projectBean) && !cbVisitProblemCustomerOther.isChecked()) {
                ToastUtil.showToast(getActivity(), "请选择顾客不满意项目");
            } else {
                if (cbVisitProblemCustomerOther.isChecked()) {
                    if (!StringUtil.isEmpty(etVisitProblemCustomerOther.getText().toString().trim())) {
                        // The loop above has already removed every entry with OtherId, so isTrue
                        // stays false and the current Other text is always appended here.
                        boolean isTrue = false;
                        for (int i = 0; i < projectBean.size(); i++) {
                            if (OtherId.equals(projectBean.get(i).projectId)) {
                                isTrue = true;
                            }
                        }
                        if (!isTrue) {
                            projectBean.add(new PavingProjectModel("100", OtherId, "1", "", "", "", "", "", etVisitProblemCustomerOther.getText().toString().trim(), ""));
                        }

                    } else {
                        ToastUtil.showToast(getActivity(), "请填写其他顾客不满意项目");
                        return;
                    }
                }

                // Only entries whose projectType is "0" get a repair paste: type "1" takes the
                // first selector's value and type "3" the second's.
                for (int i = 0; i < projectBean.size(); i++) {
                    if (projectBean.get(i).projectType.equals("0")) {
                        if ("1".equals(projectBean.get(i).type)) {
                            projectBean.get(i).setRepairPaste(repairPasteValue_01);
                        }
                        if ("3".equals(projectBean.get(i).type)) {
                            projectBean.get(i).setRepairPaste(repairPasteValue_02);
                        }
                    }
                }

                // Submitting is blocked when more than 9 uploaded URLs are held.
                if (picPaths.size() > 9) {
                    ToastUtil.showToast(getActivity(), "上传的图片最多可以上传九张");
                } else {
                    if (!StringUtil.isListEmpty(bagList)) {
                        // Rebuilt from the check flags on every submit. For example, with bags "a"
                        // and "c" checked the result is "a,c,".
                        fortuneBag = "";
                        for (int i = 0; i < bagList.size(); i++) {
                            if (bagList.get(i).check == 1) {
                                fortuneBag = fortuneBag + bagList.get(i).value + ",";
                            }
                        }
                    }
                    if(isSendBag){
                        if(StringUtil.isEmpty(fortuneBag)){
                            ToastUtil.showToast(getContext(), "请选择福袋");
                            return;
                        }
                    }else {
                        fortuneBag = "";
                    }
                    // Fields 01, 02 and 04 are required and checked in that order, and the first
                    // empty one gets the focus. Field 03 may be empty.
                    if (StringUtil.isEmpty(etVisitProblemCustomer01.getText().toString().trim())) {
                        etVisitProblemCustomer01.requestFocus();
                        ToastUtil.showToast(getActivity(), "请填写顾客不满意原因");
                    } else if (StringUtil.isEmpty(etVisitProblemCustomer02.getText().toString().trim())) {
                        etVisitProblemCustomer02.requestFocus();
                        ToastUtil.showToast(getActivity(), "请填写顾客期望解决方案");
                    } else if (StringUtil.isEmpty(etVisitProblemCustomer04.getText().toString().trim())) {
                        etVisitProblemCustomer04.requestFocus();
                        ToastUtil.showToast(getActivity(), "请填写解决方案");
                    } else {
                        addTechOperDetails();
                    }
                }
            }
        }
    }

    /**
     * After isEmpty it refers to the same list object as list_notDeal, and that list is the one
     * sent as the project list.
     */
    List<PavingProjectModel> projectBean = new ArrayList<>();

    /**
     * Joins picPaths into imgUrl with a trailing comma, e.g. "u1,u2,". An update sends the saved
     * skillFeedback ids, while a new record sends ActivityDetailsActivity.activityId. "103" is
     * passed in both requests.
     */
    private void addTechOperDetails() {
        //拼接图片地址
        if (!StringUtil.isListEmpty(picPaths)) {
            for (int i = 0; i < picPaths.size(); i++) {
                // imgUrl is appended to, not reset, here; the response and error callbacks set it
                // back to "" so the next submit starts from an empty string.
                imgUrl += picPaths.get(i).toString() + ",";
            }
        }
        if (isUpdate) {
            UpdateTechOperaDetailApi api = new UpdateTechOperaDetailApi(
                    mId,
                    skillFeedback.activityDayId,
                    "", "", "", "",
                    "", "", "",
                    "", "", "",
                    SPUtil.getString("userid", ""),
                    "", "",
                    "", "",
                    "103",
                    "",
                    "",
                    projectBean,
                    skillFeedback.id,
                    skillFeedback.memberServiceId,
                    imgUrl,
                    memberPhone,
                    "", null,
                    "",
                    etVisitProblemCustomer01.getText().toString().trim(),
                    etVisitProblemCustomer02.getText().toString().trim(),
                    etVisitProblemCustomer03.getText().toString().trim(),
                    etVisitProblemCustomer04.getText().toString().trim(),
                    "", "", "", "", "", "", null, "",
                    "", "", "", "", null, keyInvitees,"",
                    fortuneBag,null);
            HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    // Reset before the result is read, so a failed submit followed by a retry does
                    // not repeat the URLs.
                    file.clear();
                    imgUrl = "";
                    if (resp.isOk()) {
                        // Replaces the static list with a new one; projectBean still refers to the
                        // old list.
                        list_notDeal = new ArrayList<>();
                        // Only the update path posts ReadEvent(7).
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
                                // instance, which closes this fragment with it.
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
                    file.clear();
                    imgUrl = "";
                }
            });
        } else {
            AddTechOperaDetailApi api = new AddTechOperaDetailApi(
                    mId,
                    ActivityDetailsActivity.activityId,
                    "", "", "", "",
                    "", "", "",
                    "", "", "",
                    SPUtil.getString("userid", ""),
                    "", "",
                    "", "",
                    "103",
                    "",
                    "",
                    projectBean,
                    "",
                    memberPhone,
                    "", null,
                    "",
                    etVisitProblemCustomer01.getText().toString().trim(),
                    etVisitProblemCustomer02.getText().toString().trim(),
                    etVisitProblemCustomer03.getText().toString().trim(),
                    etVisitProblemCustomer04.getText().toString().trim(),
                    "", "", "", "", "", "", null, "",
                    "", "",
                    imgUrl,
                    "", "", null, keyInvitees,"",
                    fortuneBag,null
            );
            HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp resp) {
                    file.clear();
                    imgUrl = "";
                    if (resp.isOk()) {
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
                                //关闭当前页面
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
                    file.clear();
                    imgUrl = "";
                }
            });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imgPaths becomes the new selection, and picPaths keeps only URLs that are still
        // selected. The upload chain then starts at position "1".
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            imgPathsList.clear();
            ct_flag = 1;
            imgPaths.clear();
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            imgPaths.addAll(photos);
            picPaths.retainAll(photos);
            uploadPicList(imgPaths, "skillFeedback", ct_flag + "", 126, null);
        }

        // Request codes 0..8 are photo indexes from the viewer. A result here removes that photo
        // from both lists.
        if (resultCode == Activity.RESULT_OK && requestCode >= 0 && requestCode <= 8) {
            // In update mode with no uploaded URLs held, picPaths is seeded from the displayed
            // paths so the deletion below has matching entries.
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
            // With no photos left, the next upload chain starts numbering at 1 again.
            if (imgPaths.size() == 0) {
                ct_flag = 1;
            }
            pickerAdapter.notifyDataSetChanged();
        }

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
        unbinder.unbind();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_techDealBottom_yes:
                if (isChecked) {
                    cb_techDealBottom_yes.setChecked(true);
                    cb_techDealBottom_no.setChecked(false);
                    keyInvitees = "101";
                }
                break;
            case R.id.cb_techDealBottom_no:
                if (isChecked) {
                    cb_techDealBottom_yes.setChecked(false);
                    cb_techDealBottom_no.setChecked(true);
                    keyInvitees = "100";
                }
                break;
            case R.id.cb_visitProblemCustomer_other:
                if (isChecked) {
                    etVisitProblemCustomerOther.setEnabled(true);
                } else {
                    etVisitProblemCustomerOther.setEnabled(false);

                }
                break;
        }
    }

    /**
     * Uploads a single path. A path containing "http" is not uploaded; a local one is compressed
     * first and then sent through upload with the given flag.
     */
    private void uploadPic(String file, final String fileType, final String pos, final int flag, final List<RecognitionModel.WordsResultBean> wordsResultList) {
        if (file == null) {
            ToastUtil.showToast(getContext(), "请选择图片");
        } else {
            final ArrayList<String> newImages = new ArrayList<>();
            if (!file.contains("http")) {
                newImages.add(file);
                new CompressPhotoUtils().CompressPhoto(getActivity(), newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        ArrayList<String> pic = (ArrayList<String>) list;
                        upload(pic, fileType, pos, flag, wordsResultList);
                    }
                });
            }
        }
    }

    /**
     * Only paths without "http" are compressed and uploaded. An empty list shows a prompt, and a
     * list of only remote paths uploads nothing.
     */
    private void uploadPicList(List<String> file, final String fileType, final String pos, final int flag, final List<RecognitionModel.WordsResultBean> wordsResultList) {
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
                        // True when at least one remote path is in the list. In that mixed case
                        // the local files are uploaded only in update mode, each through
                        // uploadStr.
                        if (newImages.size() < file.size()) {
                            // Position numbering for the mixed case: with 5 entries of which 2 are
                            // local, s starts at 5 - 2 = 3. It is incremented before each
                            // send, so the uploads go out as positions 4 and 5.
                            int s = file.size() - newImages.size();
                            if (isUpdate) {
                                for (int i = 0; i < pic.size(); i++) {
                                    // isNull true means imgPaths already holds the local path, so
                                    // uploadStr only appends the URL to picPaths.
                                    isNull = true;
                                    s++;
                                    uploadStr(pic.get(i), "skillFeedback", s + "", 126, null);
                                }
                            }
                        } else {
                            // With every path local, the chain starts with upload, and uploadStr
                            // then has to add each path and its URL together.
                            isNull = false;
                            upload(pic, fileType, pos, flag, wordsResultList);
                        }
                    }
                });
            }
        }
    }

    /**
     * Uploads one file and records it according to isUpdate and isNull; only flag 126 is handled.
     * A failure only shows a toast and adds nothing, so picPaths then has no URL for that photo.
     */
    private void uploadStr(final String pic, final String fileType, String pos, final int flag, final List<RecognitionModel.WordsResultBean> wordsResultList) {
        // The file is sent with its position, the member id and
        // ActivityDetailsActivity.activityId. The callbacks run when each response arrives, so
        // results are appended in arrival order.
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic), fileType, pos, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 126:
                            // Update mode with the path already shown: only the URL is appended.
                            if (isUpdate && isNull) {
                                picPaths.add(httpResp.url);
                            }
                            // Otherwise the path and its URL are appended together so both lists
                            // grow in step.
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
     * Sends only pic.get(0), the compressed first file. On success imgPaths is snapshotted into
     * imgPathsList, both lists are reset to the first path and its URL, and every later snapshot
     * path goes through uploadStr with positions 2, 3 and so on. Example: picking [a, b, c] sends
     * a as "1", then b as "2" and c as "3", which leaves imgPaths [a, b, c] once all three
     * succeed.
     */
    private void upload(final ArrayList<String> pic, String fileType, final String pos, final int flag, final List<RecognitionModel.WordsResultBean> wordsResultList) {
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic.get(0)), fileType, pos, mId, ActivityDetailsActivity.activityId);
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
                                    ct_flag++;
                                    // These paths come from the imgPaths snapshot, not from the
                                    // compressed list returned by CompressPhoto.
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
                // A failed first upload leaves imgPaths at the new selection and picPaths at
                // whatever retainAll kept in onActivityResult.
                ToastUtil.showToast(getActivity(), "图片上传失败");
            }
        });
    }


    //跳转
    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // A null bundle becomes an empty one. The fragment's own startActivityForResult is used,
        // so the result comes back to this fragment's onActivityResult with the given request
        // code.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle != null ? bundle : new Bundle());
        startActivityForResult(intent, requestCode);
    }

}
