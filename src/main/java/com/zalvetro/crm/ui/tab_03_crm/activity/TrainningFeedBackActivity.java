/*
 * Shows and submits one store's training feedback form, in one of three modes chosen in initView
 * from the launching Intent: a new entry when the passed record has no feedback id, an existing
 * entry that is read-only until the title button switches on editing, or a read-only entry opened
 * by "backId" alone. Fields, pickers and the photo grid fill shared state (store ids, flag codes,
 * imgPaths) that isNotEmpty checks first. isNotEmpty then compresses the local photos and hands
 * off to btnClick, which sends either the add request or the update request. Store levels and the
 * target customer count are fetched on start, and a server code equal to Constant.CODE routes
 * every response to the logout handler.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BottomDialogAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.FeedBackDetailsApi;
import com.zalvetro.crm.http.api.FeedBackUpdateApi;
import com.zalvetro.crm.http.api.FirstOrderApi;
import com.zalvetro.crm.http.api.StoreFeedBackApi;
import com.zalvetro.crm.http.api.TargetCustomerListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.SelectDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 一次培训已培训反馈
 */
public class TrainningFeedBackActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_trainFeedBack_detailAddress)
    EditText etTrainFeedBackDetailAddress;
    @BindView(R.id.et_trainFeedBack_passPeopleNum)
    EditText etTrainFeedBackPassPeopleNum;
    @BindView(R.id.tv_trainFeedBack_storeName)
    TextView tvTrainFeedBackStoreName;
    @BindView(R.id.tv_trainFeedBack_storeFront)
    TextView tvTrainFeedBackStoreFront;
    @BindView(R.id.cb_trainFeedBack_yes)
    CheckBox cbTrainFeedBackYes;
    @BindView(R.id.cb_trainFeedBack_no)
    CheckBox cbTrainFeedBackNo;
    @BindView(R.id.tv_trainFeedBack_coordinationDegree)
    TextView tvTrainFeedBackCoordinationDegree;
    @BindView(R.id.tv_trainFeedBack_targetCustomer)
    TextView tv_targetCustomer;
    @BindView(R.id.et_trainFeedBack_staffPeopleNum)
    EditText etTrainFeedBackStaffPeopleNum;
    @BindView(R.id.et_trainFeedBack_seniorPeopleNum)
    EditText etTrainFeedBackSeniorPeopleNum;
    @BindView(R.id.et_trainFeedBack_visitPeopleNum)
    EditText etTrainFeedBackVisitPeopleNum;
    @BindView(R.id.tv_trainFeedBack_implementTime)
    TextView tvTrainFeedBackImplementTime;
    @BindView(R.id.et_trainFeedBack_analysis)
    EditText etTrainFeedBackAnalysis;
    @BindView(R.id.et_trainFeedBack_storeYearPlan)
    EditText etTrainFeedBackStoreYearPlan;
    @BindView(R.id.et_trainFeedBack_addStoreInfo)
    EditText etTrainFeedBackAddStoreInfo;
    @BindView(R.id.et_trainFeedBack_strength)
    EditText etTrainFeedBackStrength;
    @BindView(R.id.btn_trainFeedBack)
    Button btn_trainFeedBack;
    @BindView(R.id.gv_trainFeedBack)
    GridView gvTrainFeedBack;
    @BindView(R.id.tv_trainFeedBack_storeAddress)
    TextView tvTrainFeedBackStoreAddress;
    @BindView(R.id.tv_trainFeedBack_length_01)
    TextView tv_trainFeedBack_length_01;
    @BindView(R.id.tv_trainFeedBack_length_02)
    TextView tv_trainFeedBack_length_02;
    @BindView(R.id.tv_trainFeedBack_length_03)
    TextView tv_trainFeedBack_length_03;
    @BindView(R.id.tv_trainFeedBack_length_04)
    TextView tv_trainFeedBack_length_04;
    @BindView(R.id.tv_trainFeedBack_expectActivityTime)
    TextView tv_trainFeedBack_expectActivityTime;

    @BindView(R.id.title_right_textview)
    TextView title_right_textview;

    /**
     * Filled from the Intent record in add mode or from the details response otherwise; sent with
     * both submit requests and passed to the target customer screen.
     */
    String storeId = "";
    String storeName = "";
    /**
     * Set by the details response or by picking a row in the bottom dialog, which stores the
     * level's value as a string.
     */
    String storeLevelId = "";
    String stareBossWorkFlag = "101";//老板是否客情 100：不 101：是
    String principalCoordination = "100";//负责人配合度 100 配合 101 一般配合 102 不配合
    /**
     * Sent only with the add request; the update request identifies the entry by backId instead.
     */
    String oneStageId = "";

    /**
     * Starts empty and is replaced only by a successful getStoreLevel response, so the level
     * dialog lists nothing if it is opened before that response arrives.
     */
    List<StorefrontLevelModel> storeLevel = new ArrayList<>();//门店等级数据
    /**
     * Holds local file paths and remote entries (those containing "http") together. The same list
     * instance is given to the grid adapter, so each change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();//所有图片
    /**
     * Replaced by the list returned from compression; btnClick builds the upload files from it.
     */
    private ArrayList<String> picPaths = new ArrayList<>();//压缩后的图片
    List<String> coopDegree = new ArrayList<>();

    /**
     * Gates the photo grid behaviour and the store level, coordination and date pickers; in the
     * existing-entry mode the title button flips it.
     */
    boolean isUpdate = false;//是否可编辑
    /**
     * Chooses which request btnClick sends: StoreFeedBackApi when true, FeedBackUpdateApi when
     * false.
     */
    boolean idAdd = true;//是否新增

    private HTPhotoPickerAdapter pickerAdapter;

    /**
     * Comma-joined remote image entries, rebuilt by isNotEmpty before each submit and sent only
     * with the update request.
     */
    private String imgUrl = "";
    /**
     * Id of the existing feedback, used both to load the details and to identify the entry in the
     * update request.
     */
    private String backId = "";
    /**
     * Id of the training record, passed to the target customer screen and to the member count
     * query.
     */
    private String activityTrainingId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_feed_back);
        // Must run before initView, because initView reads and configures the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Picks the mode from the "list" extra, loads remote data, and wires the photo grid, the
     * checkboxes and the text length counters.
     */
    private void initView() {
        // Created here and reused on each submit; btnClick refills it and every request callback
        // empties it.
        file = new ArrayList<>();
        FirstOrderApi.FirstOrderBean list = (FirstOrderApi.FirstOrderBean) getIntent().getSerializableExtra("list");
        if (list != null) {
            activityTrainingId = list.getId();
            tvTrainFeedBackStoreAddress.setText(list.getProvinceCode() + list.getCityCode());
            // No feedback id on the record means nothing has been submitted yet, so the form opens
            // editable with the submit button left visible.
            if (StringUtil.isEmpty(list.getStoreFeedBackId())) {
                //没填写培训反馈——新增
                isUpdate = true;
                idAdd = true;
                storeId = list.getStoreId();
                storeName = list.getStoreName();
                tvTrainFeedBackStoreName.setText(storeName);
                oneStageId = list.getId();

                title_right_textview.setVisibility(View.GONE);
            } else {
                //已填写培训反馈——查询修改
                idAdd = false;
                // Existing entry: the form starts read-only and the submit button is hidden until
                // the user taps the title button.
                setIsEdit(false);
                btn_trainFeedBack.setVisibility(View.GONE);
                //右上角
                title_right_textview.setVisibility(View.VISIBLE);
                title_right_textview.setText(getString(R.string.edit));
                backId = list.getStoreFeedBackId();
                getDetails(backId);

                title_right_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The title button toggles between view and edit. Leaving edit mode only
                        // disables the inputs, so any text typed in the meantime stays on screen.
                        if (isUpdate) {
                            title_right_textview.setText(getString(R.string.edit));
                            isUpdate = false;
                            btn_trainFeedBack.setVisibility(View.GONE);
                            setIsEdit(false);
                        } else {
                            title_right_textview.setText(getString(R.string.cancel));
                            isUpdate = true;
                            btn_trainFeedBack.setVisibility(View.VISIBLE);
                            setIsEdit(true);
                        }
                    }
                });
            }
        } else {
            // With no record extra, the screen is opened with "backId" and "cityCode" extras and
            // stays read-only, because isUpdate keeps its default false and the title button is
            // hidden.
            idAdd = false;
            setIsEdit(false);
            btn_trainFeedBack.setVisibility(View.GONE);

            //右上角
            title_right_textview.setVisibility(View.GONE);

            backId = getIntent().getStringExtra("backId");
            tvTrainFeedBackStoreAddress.setText(getIntent().getStringExtra("cityCode"));
            getDetails(backId);
        }
        titleTextview.setText(getString(R.string.oneTrain));
        // Store levels are fetched in every mode, but the dialog that uses them opens only while
        // isUpdate is true.
        getStoreLevel();

        // One listener serves both boxes; onCheckedChanged keeps them mutually exclusive and sets
        // stareBossWorkFlag.
        cbTrainFeedBackNo.setOnCheckedChangeListener(this);
        cbTrainFeedBackYes.setOnCheckedChangeListener(this);

        //照片数据
        pickerAdapter = new HTPhotoPickerAdapter(imgPaths);
        // The adapter shares imgPaths, so later additions, removals and replacements show up after
        // notifyDataSetChanged.
        gvTrainFeedBack.setAdapter(pickerAdapter);
        gvTrainFeedBack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isUpdate) {
                    // A position equal to imgPaths.size() is treated as the cell after the last
                    // photo and opens the picker. The picker allows 6 photos, preselects the
                    // current list, and its result replaces the list in onActivityResult.
                    if (i == imgPaths.size()) {
                        PhotoPicker.builder()
                                .setPhotoCount(6)
                                .setShowCamera(true)
                                .setSelected(imgPaths)
                                .setShowGif(true)
                                .setPreviewEnabled(true)
                                .start(TrainningFeedBackActivity.this, PhotoPicker.REQUEST_CODE);
                    } else {
                        final Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imgPaths", imgPaths);
                        bundle.putInt("position", i);
                        // The request code is the tapped photo's index; onActivityResult reads an
                        // OK result with a code from 0 to 8 as "remove the photo at this index".
                        goToActivityForResult(getApplicationContext(), EnlargePicActivity.class, bundle, i);
                    }
                } else {
                    // In read-only mode a tap opens the photo viewer, and positions beyond the
                    // list are ignored.
                    if (i < imgPaths.size()) {
                        StringUtil.openPic(getApplication(), i, imgPaths);
                    }
                }

            }
        });

        //配合度
        coopDegree = StringUtil.getStatusList(getResources().getStringArray(R.array.coopDegree));
        // The default text is the first entry, matching principalCoordination's default "100",
        // which selectPositon maps from index 0.
        tvTrainFeedBackCoordinationDegree.setText(coopDegree.get(0));

        //设置字数变化
        StringUtil.setEtLength(tv_trainFeedBack_length_01, etTrainFeedBackAnalysis, 2000);
        // Each long text field gets a 2000-character counter in its own length TextView.
        StringUtil.setEtLength(tv_trainFeedBack_length_02, etTrainFeedBackStoreYearPlan, 2000);
        StringUtil.setEtLength(tv_trainFeedBack_length_03, etTrainFeedBackAddStoreInfo, 2000);
        StringUtil.setEtLength(tv_trainFeedBack_length_04, etTrainFeedBackStrength, 2000);

        // Fires the count query straight away; storeId may still be empty at this point, and
        // getMemberList handles that case.
        getMemberList();//获取目标客户总数
    }

    //编辑状态
    private void setIsEdit(boolean is) {
        // Text inputs are enabled or disabled here. The picker rows are not touched; they check
        // isUpdate in onViewClicked instead.
        etTrainFeedBackDetailAddress.setEnabled(is);
        etTrainFeedBackAnalysis.setEnabled(is);
        etTrainFeedBackPassPeopleNum.setEnabled(is);
        etTrainFeedBackStaffPeopleNum.setEnabled(is);
        etTrainFeedBackSeniorPeopleNum.setEnabled(is);
        etTrainFeedBackVisitPeopleNum.setEnabled(is);
        etTrainFeedBackAddStoreInfo.setEnabled(is);
        etTrainFeedBackStoreYearPlan.setEnabled(is);
        etTrainFeedBackStrength.setEnabled(is);
        cbTrainFeedBackYes.setClickable(is);
        cbTrainFeedBackNo.setClickable(is);
        // This runs after ButterKnife.bind, so setClickable(false) stops the bound click handler
        // from receiving taps on the target customer field.
        tv_targetCustomer.setClickable(is);
    }

    /**
     * 查询详情
     */
    private void getDetails(String storeFeedBackId) {
        // Fills the form from the saved feedback and overwrites storeId, storeName, storeLevelId,
        // oneStageId and the flag codes that a later update request sends.
        FeedBackDetailsApi api = new FeedBackDetailsApi(storeFeedBackId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FeedBackDetailsApi.FirstOrdeDetailsBean>>() {
            @Override
            public void onNext(HttpResp<FeedBackDetailsApi.FirstOrdeDetailsBean> resp) {
                if (resp.isOk()) {
                    FeedBackDetailsApi.FirstOrdeDetailsBean bean = resp.data;
                    if (bean != null) {
                        storeId = bean.storeId;
                        storeName = bean.storeName;
                        storeLevelId = bean.level;
                        oneStageId = bean.oneStageId;
                        // Only "100" changes the flag and checks the No box; any other value
                        // leaves stareBossWorkFlag at its default "101", with the checkboxes as
                        // they are.
                        if (bean.stareBossWorkFlag.equals("100")) {
                            stareBossWorkFlag = "100";
                            cbTrainFeedBackNo.setChecked(true);
                        }

                        // Copied as received; the label below is set only for "100", "101" or
                        // "102", so any other code leaves the default first label on screen.
                        principalCoordination = bean.principalCoordination;
                        tvTrainFeedBackStoreName.setText(storeName);
                        tv_trainFeedBack_expectActivityTime.setText(bean.estimatedActivityTime);
                        tvTrainFeedBackStoreFront.setText(bean.levelStr);
                        etTrainFeedBackDetailAddress.setText(bean.address);
                        etTrainFeedBackVisitPeopleNum.setText(bean.attendPersions);
                        etTrainFeedBackSeniorPeopleNum.setText(bean.executivesNum);
                        etTrainFeedBackStaffPeopleNum.setText(bean.employeesNum);

                        if (!StringUtil.isEmpty(bean.trainTime)) {
                            // Keeps the text before the first space; for a value "D T" the field
                            // shows "D".
                            String[] time = bean.trainTime.split(" ");
                            tvTrainFeedBackImplementTime.setText(time[0]);
                        }

                        etTrainFeedBackPassPeopleNum.setText(bean.manoeuvre);
                        etTrainFeedBackAnalysis.setText(bean.analyze);


                        if (principalCoordination.equals("100")) {
                            tvTrainFeedBackCoordinationDegree.setText("配合");
                        }
                        if (principalCoordination.equals("101")) {
                            tvTrainFeedBackCoordinationDegree.setText("一般配合");
                        }
                        if (principalCoordination.equals("102")) {
                            tvTrainFeedBackCoordinationDegree.setText("不配合");
                        }
                        etTrainFeedBackStoreYearPlan.setText(bean.yearProject);
                        etTrainFeedBackAddStoreInfo.setText(bean.newStoreMessage);
                        etTrainFeedBackStrength.setText(bean.storeHelp);

                        // An empty or missing image list leaves imgPaths and the grid unchanged.
                        if (!StringUtil.isListEmpty(bean.imagesArray)) {
                            imgPaths.clear();
                            imgPaths.addAll(bean.imagesArray);
                            pickerAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (resp.code == Constant.CODE) {
                    // Constant.CODE triggers the shared logout handling instead of a toast, the
                    // same branch used by every request in this screen.
                    Constant.setLoginOut(TrainningFeedBackActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }

        });

    }

    /**
     * 开启activity,并获取返回值
     */
    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // A null bundle is replaced with an empty one, so the Intent always carries extras.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three checks below are independent, so a single result is tested against the picker
        // code, the 0–8 delete range and 1000 in turn.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                imgPaths.clear();
                // The picker returns the full selection, not a difference, so the list is cleared
                // and refilled instead of appended to.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                imgPaths.addAll(photos);
                pickerAdapter.notifyDataSetChanged();
            }
        }
        //点击删除
        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode <= 8) {
            //刷新适配器
            imgPaths.remove(requestCode);
            // The removal just above uses the request code as a list index, as set up by the
            // grid's click on an existing photo; for example, a RESULT_OK for code 2 drops the
            // third photo.
            pickerAdapter.notifyDataSetChanged();
        }
        //目标客户
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // Code 1000 is the target customer screen. A returned "size" of "0" keeps the count
            // already shown rather than writing 0.
            if (data != null) {
                String size = data.getStringExtra("size");
                if (!"0".equals(size)) {
                    tv_targetCustomer.setText(size);
                }
            }
        }
    }

    /**
     * Left empty; all setup for this screen runs in initView from onCreate.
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

    /**
     * Upload files for the next submit; rebuilt from picPaths in btnClick.
     */
    private List<File> file;

    @OnClick({R.id.rela_trainFeedBack_storeFront,  //门店等级
            R.id.title_left_imageview,
            R.id.tv_trainFeedBack_targetCustomer,//目标客户
            R.id.rela_trainFeedBack_coordinationDegree,//配合度
            R.id.rela_trainFeedBack_implementTime,//培训时间
            R.id.rela_trainFeedBack_expectActivityTime,//预计活动时间
            R.id.btn_trainFeedBack})//提交数据
    public void onViewClicked(View view) {
        // The picker rows run only while isUpdate is true and not after a fast double tap on the
        // same id; the target customer row and the back button have no such gate.
        switch (view.getId()) {

            //负责人协调度
            case R.id.rela_trainFeedBack_coordinationDegree:
                if (isUpdate) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_trainFeedBack_coordinationDegree)) {
                        MyPopwindow myPopwindow = new MyPopwindow(this, tvTrainFeedBackCoordinationDegree,
                                coopDegree, 0, 0, 0);
                        myPopwindow.setCallBack(this);
                    }
                }
                break;
            case R.id.rela_trainFeedBack_expectActivityTime:
                //预计活动时间
                if (isUpdate) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_trainFeedBack_expectActivityTime)) {
                        StringUtil.setDateAfter(this, tv_trainFeedBack_expectActivityTime);
                    }
                }
                break;
            case R.id.rela_trainFeedBack_implementTime:
                //实施时间
                if (isUpdate) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_trainFeedBack_implementTime)) {
                        StringUtil.setDate(this, tvTrainFeedBackImplementTime);
                    }
                }
                break;

            // Result code 1000 is read in onActivityResult; the store name, training id and store
            // id are passed so that screen can query the right customers.
            case R.id.tv_trainFeedBack_targetCustomer:
                //目标客户
                startActivityForResult(new Intent(getApplicationContext(), SelectTargetCustomerListActivity.class)
                        .putExtra("storeName", storeName)
                        .putExtra("activityTrainingId", activityTrainingId)
                        .putExtra("storeId", storeId), 1000);
                break;

            case R.id.rela_trainFeedBack_storeFront:
                //门店等级
                if (isUpdate) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_trainFeedBack_storeFront)) {
                        showBottomDialog();
                    }
                }
                break;
            //提交
            case R.id.btn_trainFeedBack:
                // Submitting only starts validation; the request itself is sent later by btnClick,
                // after compression finishes.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_trainFeedBack)) {
                    isNotEmpty();
                }
                break;
            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    /**
     * Checks the adapter count against the 3–6 photo range again, rebuilds the upload files, and
     * sends the add or update request depending on idAdd.
     */
    private void btnClick() {
        if (pickerAdapter.getCount() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else if (pickerAdapter.getCount() < 3) {
            ToastUtil.showToast(this, "上传的图片最少上传三张");
        } else {

            // file is rebuilt from the compressed paths on every submit. It is cleared first so a
            // later submit does not send the files again.
            file.clear();
            for (int i = 0; i < picPaths.size(); i++) {
                file.add(new File(picPaths.get(i)));
            }

            // Both requests read the same form fields in the same order; only the tail differs
            // (oneStageId for add, backId and imgUrl for update).
            if (idAdd) {
                StoreFeedBackApi api = new StoreFeedBackApi(
                        storeId,
                        storeName,
                        storeLevelId,
                        etTrainFeedBackDetailAddress.getText().toString().trim(),
                        stareBossWorkFlag,
                        principalCoordination,
                        etTrainFeedBackSeniorPeopleNum.getText().toString().trim(),
                        etTrainFeedBackStaffPeopleNum.getText().toString().trim(),
                        Constant.TextUseId_01,
                        etTrainFeedBackStrength.getText().toString().trim(),
                        tvTrainFeedBackImplementTime.getText().toString().trim(),
                        etTrainFeedBackVisitPeopleNum.getText().toString().trim(),
                        etTrainFeedBackPassPeopleNum.getText().toString().trim(),
                        etTrainFeedBackAnalysis.getText().toString().trim(),
                        etTrainFeedBackStoreYearPlan.getText().toString().trim(),
                        etTrainFeedBackAddStoreInfo.getText().toString().trim(),
                        file,
                        oneStageId,
                        tv_trainFeedBack_expectActivityTime.getText().toString().trim());
                HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp resp) {
                        // Emptied on every response, success or error, so a retry rebuilds the
                        // files from picPaths.
                        file.clear();
                        if (resp.isOk()) {
                            // Local state is cleared before the dialog appears; confirming it
                            // closes the screen and posts a ReadEvent for EventBus subscribers.
                            picPaths.clear();
                            imgPaths.clear();
                            //提示框
                            final MyStoreDialog dialog = new MyStoreDialog(TrainningFeedBackActivity.this, resp.msg, false,
                                    "", getString(R.string.dialog_know));
                            dialog.show();
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();
                                    finish();
                                    EventBus.getDefault().post(new ReadEvent(4));
                                }
                            });

                        } else if (resp.code == Constant.CODE) {
                            Constant.setLoginOut(TrainningFeedBackActivity.this, resp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), resp.msg);
                        }

                    }

                });
            } else {
                // Remote photos already saved travel as the imgUrl string, while only newly picked
                // local photos, after compression, are uploaded as files.
                FeedBackUpdateApi api = new FeedBackUpdateApi(
                        storeId,
                        storeName,
                        storeLevelId,
                        etTrainFeedBackDetailAddress.getText().toString().trim(),
                        stareBossWorkFlag,
                        principalCoordination,
                        etTrainFeedBackSeniorPeopleNum.getText().toString().trim(),
                        etTrainFeedBackStaffPeopleNum.getText().toString().trim(),
                        Constant.TextUseId_01,
                        etTrainFeedBackStrength.getText().toString().trim(),
                        tvTrainFeedBackImplementTime.getText().toString().trim(),
                        etTrainFeedBackVisitPeopleNum.getText().toString().trim(),
                        etTrainFeedBackPassPeopleNum.getText().toString().trim(),
                        etTrainFeedBackAnalysis.getText().toString().trim(),
                        etTrainFeedBackStoreYearPlan.getText().toString().trim(),
                        etTrainFeedBackAddStoreInfo.getText().toString().trim(),
                        file,
                        backId,
                        imgUrl,
                        tv_trainFeedBack_expectActivityTime.getText().toString().trim());
                HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp resp) {
                        file.clear();
                        if (resp.isOk()) {
                            // Cleared on success so a stale list of remote entries is never sent
                            // again; isNotEmpty rebuilds it anyway before each submit.
                            imgUrl = "";
                            picPaths.clear();
                            imgPaths.clear();
                            //提示框
                            final MyStoreDialog dialog = new MyStoreDialog(TrainningFeedBackActivity.this, resp.msg, false,
                                    "", getString(R.string.dialog_know));
                            dialog.show();
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();
                                    finish();
                                    EventBus.getDefault().post(new ReadEvent(4));
                                }
                            });

                        } else if (resp.code == Constant.CODE) {
                            Constant.setLoginOut(TrainningFeedBackActivity.this, resp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), resp.msg);
                        }
                    }

                });

            }

        }
    }


    /**
     * 获取门店等级
     */
    private void getStoreLevel() {
        // Runs once from initView; a later dialog uses whatever list is stored when it opens.
        ExpensePatternApi api = new ExpensePatternApi("storefrontLevel", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // A success response with no data keeps the previous list, initially
                        // empty.
                        storeLevel = httpResp.data;
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(TrainningFeedBackActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }

            }

        });
    }

    /*显示底部dialog*/
    private void showBottomDialog() {
        // Builds the store level chooser each time it is opened, from the current storeLevel list.
        View weightView = LayoutInflater.from(this).inflate(R.layout.storefront_dialog, null);
        final Button cancel = (Button) weightView.findViewById(R.id.cancel);
        final ListView listview = (ListView) weightView.findViewById(R.id.listview);

        final SelectDialog selectDialog = new SelectDialog(this, weightView, 0);
        // Touching outside does not close it; only the cancel button or picking a row closes it.
        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.show();

        BottomDialogAdapter levelAdapter = new BottomDialogAdapter(getApplicationContext(), storeLevel);
        listview.setAdapter(levelAdapter);
        levelAdapter.notifyDataSetChanged();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.cancel();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking row i stores that level's value as a string in storeLevelId and shows
                // its name; for value 3, storeLevelId becomes "3".
                storeLevelId = "" + storeLevel.get(i).value;
                tvTrainFeedBackStoreFront.setText(storeLevel.get(i).name);
                selectDialog.dismiss();
            }
        });
    }

    @Override
    public void selectPositon(int i, String str, int temp) {
        if (temp == 0) {
            tvTrainFeedBackCoordinationDegree.setText(str);
            switch (i) {
                case 0:
                    principalCoordination = "100";
                    break;
                case 1:
                    principalCoordination = "101";
                    break;
                case 2:
                    principalCoordination = "102";
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.cb_trainFeedBack_no:
                if (b) {
                    cbTrainFeedBackYes.setChecked(false);
                    cbTrainFeedBackNo.setChecked(true);
                    stareBossWorkFlag = "100";
                }
                break;
            case R.id.cb_trainFeedBack_yes:
                if (b) {
                    cbTrainFeedBackYes.setChecked(true);
                    cbTrainFeedBackNo.setChecked(false);
                    stareBossWorkFlag = "101";
                }
                break;
        }
    }

    private void isNotEmpty() {
        // Checks run in a fixed order and stop at the first empty or invalid field, showing one
        // toast and, for text inputs, focusing that field.
        if (StringUtil.isEmpty(tvTrainFeedBackStoreFront.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.hint_storeFront));
        } else if (StringUtil.isEmpty(tvTrainFeedBackStoreAddress.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.hint_storeAddress));
        } else if (StringUtil.isEmpty(etTrainFeedBackDetailAddress.getText().toString().trim())) {
            etTrainFeedBackDetailAddress.requestFocus();
            ToastUtil.showToast(this, "请填写详细地址");
        } else if (imgPaths.size() == 0) {
            ToastUtil.showToast(this, "请上传门头及店面照片");
        } else if (imgPaths.size() < 3) {
            ToastUtil.showToast(this, "上传门头及店面照片不得少于三张");
        } else if (imgPaths.size() > 6) {
            ToastUtil.showToast(this, "上传的图片最多可以上传六张");
        } else if (!cbTrainFeedBackNo.isChecked() && !cbTrainFeedBackYes.isChecked()) {
            ToastUtil.showToast(this, "请选择老板是否客情");
        } else if (StringUtil.isEmpty(tvTrainFeedBackCoordinationDegree.getText().toString().trim())) {
            ToastUtil.showToast(this, "请选择负责人配合度");
        } else if (StringUtil.isEmpty(etTrainFeedBackVisitPeopleNum.getText().toString().trim())) {
            etTrainFeedBackVisitPeopleNum.requestFocus();
            ToastUtil.showToast(this, getString(R.string.visitPeopleNum));
        } else if (StringUtil.isEmpty(etTrainFeedBackSeniorPeopleNum.getText().toString().trim())) {
            etTrainFeedBackSeniorPeopleNum.requestFocus();
            ToastUtil.showToast(this, getString(R.string.hint_seniorPeopleNum));
        } else if (StringUtil.isEmpty(etTrainFeedBackStaffPeopleNum.getText().toString().trim())) {
            etTrainFeedBackStaffPeopleNum.requestFocus();
            ToastUtil.showToast(this, getString(R.string.hint_staffPeopleNum));
        } else if (StringUtil.isEmpty(tvTrainFeedBackImplementTime.getText().toString().trim())) {
            ToastUtil.showToast(this, getString(R.string.hint_selectTime));
        } else if (StringUtil.isEmpty(etTrainFeedBackPassPeopleNum.getText().toString().trim())) {
            etTrainFeedBackPassPeopleNum.requestFocus();
            ToastUtil.showToast(this, getString(R.string.hint_passPeopleNum));
        } else if (StringUtil.isEmpty(etTrainFeedBackAnalysis.getText().toString().trim())) {
            etTrainFeedBackAnalysis.requestFocus();
            ToastUtil.showToast(this, getString(R.string.analysis));
        } else {

            // Splits the photos by whether the entry contains "http". For entries R1, L, R2, where
            // R1 and R2 are remote and L is local, newImages becomes [L] and imgUrl becomes
            // "R1,R2," with a trailing comma.
            ArrayList<String> newImages = new ArrayList<>();
            imgUrl = "";

            for (int i = 0; i < imgPaths.size(); i++) {
                if (!imgPaths.get(i).contains("http")) {
                    newImages.add(imgPaths.get(i));
                } else {
                    imgUrl = imgUrl + imgPaths.get(i) + ",";
                }
            }

            // Only local photos are compressed; the callback stores the result in picPaths and
            // calls btnClick, so submission waits for compression to finish.
            new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                @Override
                public void success(List<String> list) {
                    // The cast assumes the callback returns an ArrayList, since picPaths is
                    // declared as one.
                    picPaths = (ArrayList<String>) list;
                    btnClick();
                }
            });

        }
    }


    /**
     * 获取目标客户总数
     */
    private void getMemberList() {
        // Queries the target customers for this store and training and shows how many there are in
        // the target customer field.
        String orgId = "";
        // When no store id is known yet, the query is scoped by the user id read from SPUtil in
        // place of a store.
        if (StringUtil.isEmpty(storeId)) {
            storeId = "";
            orgId = SPUtil.getString("userid", "");
        }

        String reqType = "0";
        String comType = "0";
        // The request type and category are both "0", two empty filters follow, and the flag true
        // is passed together with the training id.
        TargetCustomerListApi targetCustomerListApi = new TargetCustomerListApi(orgId, storeId, reqType, comType, storeName, "", "", true, activityTrainingId);
        HttpManager.getInstance().dealHttp(this, targetCustomerListApi, new OnNextListener<HttpResp<ArrayList<MemberMessageListResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<MemberMessageListResp>> memberMessageListResp) {
                if (memberMessageListResp.isOk()) {
                    //设置总数
                    int size = memberMessageListResp.data == null ? 0 : memberMessageListResp.data.size();
                    // An empty or missing result leaves the field's current text, matching the "0"
                    // handling in onActivityResult.
                    if (size != 0) {
                        tv_targetCustomer.setText("" + size);
                    }
                } else {
                    if (memberMessageListResp.code == Constant.CODE) {
                        Constant.setLoginOut(TrainningFeedBackActivity.this, memberMessageListResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(TrainningFeedBackActivity.this, memberMessageListResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                // Only defers to the listener's default error handling; no field on the screen
                // changes here.
                super.onError(e);
            }

        });
    }
}
