/*
 * Loads one technical-operation record by the "id" Intent extra, fills the member fields and four
 * photo grids from the server response, lets the user add or remove photos, and submits the edited
 * record through UpdateSaleOperaDetailApi. The pay-at-store, bank-transfer and staff-collection
 * grids each keep a display list (_imgPaths), a submit list (_picPaths) and counters; new photos
 * are compressed and put to OSS through MyApplication.oss, and the wait dialog closes when the
 * counter reaches the number of new photos. POS photos go instead through FileSheetUploadApi in
 * uploadPicList, upload and uploadStr, and each success also adds a PosModel. The grid click
 * listeners set isListPos, which onActivityResult uses to decide which grid a returning picker or
 * preview belongs to. Leaving or restarting the screen calls isMemberServiceUpdate with type "6"
 * or "4", and the submit button runs isEmpty and then btnSubmit.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewCollectionAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewPayAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewTransAdapter;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UpdateSaleOperaDetailApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.TransModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.InfoIntroduceActivity;
import com.zalvetro.crm.util.AppUtil;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyWaitDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Implements RadioGroup.OnCheckedChangeListener so that rgIsCollection can show or hide the
 * staff-collection section and keep isCollectionShow in step with it.
 */
public class EditDealActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * skId is read from the "id" Intent extra in initView and used once, by getDetails.
     */
    String skId = "";
    /**
     * mId stays empty until updateInfo copies skillFeedback.memberId into it. Every
     * FileSheetUploadApi request and the final UpdateSaleOperaDetailApi call send it.
     */
    String mId = "";
    @BindView(R.id.title_textview)
    TextView title_textview;

    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName;
    @BindView(R.id.tv_techOperation_gender)
    TextView tvTechOperationGender;
    @BindView(R.id.tv_techOperation_newOrOld)
    TextView tv_techOperation_newOrOld;
    @BindView(R.id.tv_techOperation_phone)
    EditText tv_techOperation_phone;
    @BindView(R.id.tv_techOperation_isDeal)
    TextView tvTechOperationIsDeal;
    @BindView(R.id.et_techOperationDeal_memberNumber)
    EditText et_memberNumber;
    @BindView(R.id.img_techTop_orderPic)
    ImageView img_techTop_orderPic;

    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;//转账金额
    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;//POS
    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;//到店现付
    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection;
    @BindView(R.id.cb_deal_01)
    CheckBox cb_deal_01;//到店现付
    @BindView(R.id.cb_deal_02)
    CheckBox cb_deal_02;//POS
    @BindView(R.id.cb_deal_03)
    CheckBox cb_deal_03;//转账

    /**
     * The four detail beans are null until getDetails succeeds. onViewClicked, onRestart and
     * onKeyDown all read skillFeedback.memberServiceId, so they depend on a completed load.
     */
    TechOperDetailApi.DetailsBean detailsBean;
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    /**
     * Prefix used by updateInfo to trim the member number. "NO:B-123" contains it, splits on "-"
     * into ["NO:B", "123"], and "123" is shown. A value that splits into any other count of parts
     * leaves the field unchanged.
     */
    String memberNum = "NO:B-";
    @BindView(R.id.linear_posPic)
    LinearLayout linear_posPic;//POS显示layout
    @BindView(R.id.linear_trans)
    LinearLayout linear_trans;//转账显示
    @BindView(R.id.linear_techOperationDeal_payForStore)
    LinearLayout linearPayForStore;//到店现付layout
    @BindView(R.id.linear_techDealBottom_isCollectionYes)
    LinearLayout linearIsCollectionYes;//有收款layout
    String memberNumberImg = "";

    /**
     * Filled from the response in updateInfo. btnSubmit turns detailsProjectList into addList.
     */
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> projectComplementaryDetailsList = new ArrayList<>();
    public List<TechOperDetailApi.DetailsBean.StaffCollectionDOS> staffCollectionDOS = new ArrayList<>();
    List<TechOperDetailApi.DetailsBean.ShopPosPerformanceImg> shopPosPerformanceImg = new ArrayList<>();
    List<TechOperDetailApi.DetailsBean.SkillFeedbackPosDOS> skillFeedbackPosDOS = new ArrayList<>();
    List<TechOperDetailApi.DetailsBean.BankTransferCertificate> bankTransferCertificates = new ArrayList<>();
    /**
     * Each _imgPaths list backs a grid and holds what the user sees: local file paths for newly
     * picked photos and stored URLs for loaded ones. The matching _picPaths list holds what
     * btnSubmit sends: OSS object keys for uploads and the stored URL for loaded photos.
     */
    ArrayList<String> store_imgPaths = new ArrayList<>();
    ArrayList<String> store_picPaths = new ArrayList<>();
    ArrayList<String> pos_imgPaths = new ArrayList<>();
    ArrayList<String> pos_picPaths = new ArrayList<>();
    ArrayList<String> trans_imgPaths = new ArrayList<>();
    ArrayList<String> trans_picPaths = new ArrayList<>();
    ArrayList<String> store_imgPathsList = new ArrayList<>();
    ArrayList<String> trans_imgPathsList = new ArrayList<>();
    ArrayList<String> collection_imgPaths = new ArrayList<>();
    ArrayList<String> collection_picPaths = new ArrayList<>();
    ArrayList<String> collection_imgPathsList = new ArrayList<>();
    /**
     * Local photo path to the OSS key its upload added to store_, trans_ or collection_picPaths.
     * Keys go in by completion order, so a photo deleted in the preview finds its key here; a
     * stored URL stands as itself in both lists.
     */
    HashMap<String, String> store_picKeys = new HashMap<>(), trans_picKeys = new HashMap<>(), collection_picKeys = new HashMap<>();

    @BindView(R.id.gv_techOperationDetails_payForStore)
    MyGridView gv_techOperationDetails_payForStore;
    @BindView(R.id.gv_techOperationDetails_pos)
    MyGridView gv_pos;
    @BindView(R.id.gv_techOperationDetails_trans)
    MyGridView gv_trans;
    @BindView(R.id.gv_techOperationDetails_collection)
    MyGridView gvCollection;
    /**
     * Each adapter is built over its _imgPaths list, and each change to that list in this class is
     * followed by notifyDataSetChanged on the adapter.
     */
    HTPhotoPickerNewPayAdapter payForStore;
    HTPhotoPickerNewAdapter posAdapter;
    HTPhotoPickerNewTransAdapter transAdapter;
    HTPhotoPickerNewCollectionAdapter collectionAdapter;
    /**
     * picPaths and imgUrl hold the comma-joined skillFeedback.imagesArray, rebuilt in btnSubmit.
     * storimgUrl holds the comma-joined store_picPaths.
     */
    ArrayList<String> picPaths = new ArrayList<>();

    String imgUrl = "";
    String storimgUrl = "";

    @BindView(R.id.rb_techDealBottom_isCollectionYes)
    RadioButton rbIsCollectionYes;
    @BindView(R.id.rb_techDealBottom_isCollectionNo)
    RadioButton rbIsCollectionNo;
    @BindView(R.id.rg_techDealBottom_isCollection)
    RadioGroup rgIsCollection;
    /**
     * Follows the checked collection radio button. It gates the collection checks in isEmpty and
     * the collection entries built in btnSubmit.
     */
    private boolean isCollectionShow = false;

    /**
     * One PosModel per POS photo. Preview removals in onActivityResult drop the same index from
     * this list, pos_imgPaths and pos_picPaths together.
     */
    List<PosModel> posTransactionNumberList = new ArrayList<>();

    /**
     * Built in btnSubmit from trans_picPaths and collection_picPaths, and emptied by setClear once
     * the submit call returns, so a second submit does not resend the old entries.
     */
    List<TransModel> bankTransferCertificateList = new ArrayList<>();
    List<TransModel> collectionList = new ArrayList<>();
    /**
     * Set true by getPayType for each pay code in the loaded record ("1" store, "2" POS, "3"
     * transfer). Nothing in this class sets them back to false, and they gate the checks in
     * isEmpty and the lists sent by btnSubmit.
     */
    boolean payType_01 = false;
    boolean payType_02 = false;
    boolean payType_03 = false;

    /**
     * Tells onActivityResult which grid started the result: 1 POS, 3 transfer, 4 pay-at-store, 5
     * collection. At -1, before any grid is tapped, results are ignored.
     */
    private int isListPos = -1;
    /**
     * For each OSS grid, Size counts the new photos in the current pick and Num is the 1-based
     * count of finished uploads. With 3 new photos the dialog closes on the success where Num is
     * 3.
     */
    int payStoreSize;
    int payStoreNum = 1;
    int collectionSize;
    int collectionNum = 1;
    int transSize;
    int transNum = 1;
    /**
     * Wait dialogs for the collection (_01), pay-at-store (_02) and transfer (_03) uploads, each
     * created when a batch starts.
     */
    MyWaitDialog upPicDialog_01;
    MyWaitDialog upPicDialog_02;
    MyWaitDialog upPicDialog_03;
    /**
     * Position number sent with each POS FileSheetUploadApi request. It is reset to 1 on every POS
     * pick and increased once for each chained upload.
     */
    int pos_flag = 1;
    /**
     * Tells uploadStr whether pos_imgPaths already holds the local path (true, append only the
     * URL) or not (false, append both).
     */
    private boolean isNull = true;
    private List<PavingProjectModel> addList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to run before initView, which reads the bound views.
        setContentView(R.layout.activity_edit_deal);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title_textview.setText("技术操作明细");
        StringUtil.moneyFormat(etCollection, 9);
        // Without the extra this is null, and it is passed to TechOperDetailApi as given.
        skId = getIntent().getStringExtra("id");
        tv_techOperation_phone.setEnabled(false);
        rgIsCollection.setOnCheckedChangeListener(this);
        payForStore = new HTPhotoPickerNewPayAdapter(this, store_imgPaths);
        // A limit of 24 matches the picker's photo count and the 0–24 request-code range that
        // onActivityResult treats as a preview result. The collection adapter gets no setMaxSize
        // call here.
        payForStore.setMaxSize(24);
        gv_techOperationDetails_payForStore.setAdapter(payForStore);

        collectionAdapter = new HTPhotoPickerNewCollectionAdapter(this, collection_imgPaths);
        gvCollection.setAdapter(collectionAdapter);
        posAdapter = new HTPhotoPickerNewAdapter(this, pos_imgPaths);
        posAdapter.setMaxSize(24);
        // setIsUpload is called on the adapter class, not on posAdapter.
        HTPhotoPickerNewAdapter.setIsUpload(true);
        gv_pos.setAdapter(posAdapter);
        transAdapter = new HTPhotoPickerNewTransAdapter(this, trans_imgPaths);
        transAdapter.setMaxSize(24);
        gv_trans.setAdapter(transAdapter);

        // The details request starts only after the adapters exist, because updateInfo calls
        // notifyDataSetChanged on them.
        getDetails(skId);

        gv_techOperationDetails_payForStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // isListPos is set before either activity starts, so the result is routed to this
                // grid.
                isListPos = 4;
                // A tap on the position equal to the list size, one past the last photo, opens the
                // picker seeded with the current photos. Any other position opens
                // EnlargePicActivity with that position as the request code, so a RESULT_OK result
                // later removes that index.
                if (position == store_imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(store_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true).start(EditDealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", store_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(EditDealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                isListPos = 5;
                if (position == collection_imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(collection_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true).start(EditDealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", collection_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(EditDealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gv_pos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                isListPos = 1;
                // For the POS grid the add cell is found from the size of pos_picPaths, the
                // uploaded list, while the picker is seeded from pos_imgPaths.
                if (position == pos_picPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(pos_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true).start(EditDealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", pos_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(EditDealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gv_trans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                isListPos = 3;
                if (position == trans_picPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(trans_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true).start(EditDealActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", trans_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(EditDealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
    }

    /**
     * A null bundle is replaced by an empty one before putExtras. The request code is passed
     * through unchanged, and the grids use it to carry the tapped position.
     */
    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker or preview changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (isListPos == 1) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    // A POS pick replaces the whole POS selection. The list is cleared, numbering
                    // restarts at 1, and every selected path goes to uploadPicList with flag 125.
                    pos_imgPaths.clear();
                    pos_flag = 1;
                    ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    pos_imgPaths.addAll(photos);
                    uploadPicList(pos_imgPaths, "skillFeedbackPos", pos_flag + "", 125);
                }

                // A request code from 0 to 24 is a preview position. When pos_picPaths is empty
                // the list is filled from pos_imgPaths instead. Otherwise the same index is
                // removed from all three POS lists, and numbering resets to 1 once no photos
                // remain.
                if (requestCode >= 0 && requestCode <= 24) {
                    if (pos_picPaths.size() == 0) {
                        pos_picPaths.clear();
                        pos_picPaths.addAll(pos_imgPaths);
                    } else {
                        posTransactionNumberList.remove(requestCode);
                        pos_imgPaths.remove(requestCode);
                        pos_picPaths.remove(requestCode);
                        if (pos_imgPaths.size() == 0) {
                            pos_flag = 1;
                        }
                    }
                    posAdapter.notifyDataSetChanged();
                }
            }
            if (isListPos == 5) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    // The network is checked before anything is cleared. Without it the earlier
                    // collection photos stay as they were and only a toast is shown.
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {
                        // The counters restart for this batch, so uploadCollection can tell which
                        // success is the last.
                        collectionSize = 0;
                        collectionNum = 1;
                        collection_imgPathsList.clear();
                        collection_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                        collection_imgPaths.addAll(photos);
                        collectionAdapter.notifyDataSetChanged();
                        for (int i = 0; i < collection_imgPaths.size(); i++) {
                            if (!collection_imgPaths.get(i).contains("http")) {
                                collectionSize++;
                            }
                        }
                        if (collectionSize > 0) {
                            // Keys from earlier uploads (non-empty entries without "http") are
                            // dropped, so only stored URLs remain, and the uploads below add keys
                            // for the current selection.
                            for (Iterator<String> it = collection_picPaths.iterator(); it.hasNext(); ) {
                                String s = it.next();
                                if (!StringUtil.isEmpty(s)) {
                                    if (!s.contains("http")) {
                                        it.remove();
                                    }
                                }
                            }
                            // newImages keeps the order of collection_imgPaths. The callback pairs
                            // bitmaps.get(i) with newImages.get(i), so each key is recorded
                            // against the local path the grid shows.
                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < collection_imgPaths.size(); i++) {
                                if (!collection_imgPaths.get(i).contains("http")) {
                                    newImages.add(collection_imgPaths.get(i));
                                }
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                // The dialog is closed by uploadCollection when the last expected
                                // upload succeeds, or on any failure.
                                upPicDialog_01 = new MyWaitDialog(this);
                                upPicDialog_01.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> bitmaps) {
                                        for (int i = 0; i < bitmaps.size(); i++) {
                                            uploadCollection(bitmaps.get(i), newImages.get(i));
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                // A preview result with RESULT_OK removes that photo and its key.
                if (requestCode >= 0 && requestCode <= 24) {
                    // The lock is shared with the OSS callbacks in uploadCollection, which change
                    // collection_picPaths and collection_picKeys under the same monitor.
                    synchronized (EditDealActivity.this) {
                        String removed = collection_imgPaths.remove(requestCode);
                        // A local path maps to its uploaded key, and a stored URL has no entry, so
                        // it is removed as itself. Removing "/sdcard/b.jpg" whose upload gave key
                        // K removes K. A value not in the list is a no-op for
                        // ArrayList.remove(Object).
                        collection_picPaths.remove(collection_picKeys.containsKey(removed) ? collection_picKeys.get(removed) : removed);
                    }
                    collectionAdapter.notifyDataSetChanged();
                }
            }
            // The transfer branch follows the collection branch step by step, using trans_ lists,
            // transSize/transNum, upPicDialog_03 and uploadPayTrans.
            if (isListPos == 3) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {
                        transSize = 0;
                        transNum = 1;
                        trans_imgPathsList.clear();
                        trans_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                        trans_imgPaths.addAll(photos);
                        transAdapter.notifyDataSetChanged();
                        for (int i = 0; i < trans_imgPaths.size(); i++) {
                            if (!trans_imgPaths.get(i).contains("http")) {
                                transSize++;
                            }
                        }
                        if (transSize > 0) {
                            // Earlier uploaded keys are dropped here as well, leaving only stored
                            // URLs before the new batch adds its keys.
                            for (Iterator<String> it = trans_picPaths.iterator(); it.hasNext(); ) {
                                if (!it.next().contains("http")) {
                                    it.remove();
                                }
                            }
                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < trans_imgPaths.size(); i++) {
                                if (!trans_imgPaths.get(i).contains("http")) {
                                    newImages.add(trans_imgPaths.get(i));
                                }
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_03 = new MyWaitDialog(this);
                                upPicDialog_03.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> bitmaps) {
                                        for (int i = 0; i < bitmaps.size(); i++) {
                                            uploadPayTrans(bitmaps.get(i), newImages.get(i));
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                if (requestCode >= 0 && requestCode <= 24) {
                    synchronized (EditDealActivity.this) {
                        // The removed display path is looked up in trans_picKeys, so the matching
                        // key or URL leaves trans_picPaths.
                        String removed = trans_imgPaths.remove(requestCode);
                        trans_picPaths.remove(trans_picKeys.containsKey(removed) ? trans_picKeys.get(removed) : removed);
                    }
                    transAdapter.notifyDataSetChanged();
                }
            }

            // The pay-at-store branch follows the same steps with store_ lists,
            // payStoreSize/payStoreNum, upPicDialog_02 and uploadPayStore.
            if (isListPos == 4) {
                if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    if (AppUtil.iskNetAvailable(getApplicationContext())) {
                        payStoreSize = 0;
                        payStoreNum = 1;
                        store_imgPathsList.clear();
                        store_imgPaths.clear();
                        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                        store_imgPaths.addAll(photos);
                        payForStore.notifyDataSetChanged();
                        for (int i = 0; i < store_imgPaths.size(); i++) {
                            if (!store_imgPaths.get(i).contains("http")) {
                                payStoreSize++;
                            }
                        }
                        if (payStoreSize > 0) {
                            for (Iterator<String> it = store_picPaths.iterator(); it.hasNext(); ) {
                                if (!it.next().contains("http")) {
                                    it.remove();
                                }
                            }
                            ArrayList<String> newImages = new ArrayList<>();
                            for (int i = 0; i < store_imgPaths.size(); i++) {
                                if (!store_imgPaths.get(i).contains("http")) {
                                    newImages.add(store_imgPaths.get(i));
                                }
                            }
                            if (!StringUtil.isListEmpty(newImages)) {
                                upPicDialog_02 = new MyWaitDialog(this);
                                upPicDialog_02.show();
                                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> bitmaps) {
                                        for (int i = 0; i < bitmaps.size(); i++) {
                                            uploadPayStore(bitmaps.get(i), newImages.get(i));
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请连接网络");
                    }
                }
                if (requestCode >= 0 && requestCode <= 24) {
                    synchronized (EditDealActivity.this) {
                        // The removed display path is looked up in store_picKeys, so the matching
                        // key or URL leaves store_picPaths.
                        String removed = store_imgPaths.remove(requestCode);
                        store_picPaths.remove(store_picKeys.containsKey(removed) ? store_picKeys.get(removed) : removed);
                    }
                    payForStore.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Compresses and uploads only the entries without "http", for the POS flag 125. If every entry
     * is already remote, nothing is uploaded and no callback runs.
     */
    private void uploadPicList(final List<String> file, final String fileType, String pos, final int flag) {
        // An empty selection shows a toast and returns before any compression starts.
        if (file.size() == 0) {
            ToastUtil.showToast(this, "请选择图片");
            return;
        }
        ArrayList<String> newImages = new ArrayList<>();
        for (int i = 0; i < file.size(); i++) {
            if (!file.get(i).contains("http")) {
                newImages.add(file.get(i));
            }
        }
        if (!StringUtil.isListEmpty(newImages)) {
            new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                @Override
                public void success(List<String> bitmaps) {
                    ArrayList<String> pic = (ArrayList<String>) bitmaps;
                    // Some entries are already remote. Numbering continues after them: with 5
                    // entries and 2 new, s starts at 3 and the uploads are numbered 4 and 5.
                    // isNull true means pos_imgPaths already holds the local paths, so uploadStr
                    // only appends URLs.
                    if (newImages.size() < file.size()) {
                        int s = file.size() - newImages.size();
                        for (int i = 0; i < pic.size(); i++) {
                            isNull = true;
                            s++;
                            uploadStr(pic.get(i), fileType, s + "", flag);
                        }
                    } else {
                        // When every entry is new, isNull is false and upload sends the first file
                        // itself. Its success then resets the POS lists and chains the rest
                        // through uploadStr.
                        isNull = false;
                        upload(pic, fileType, pos, flag);
                    }
                }
            });
        }
    }

    /**
     * Sends only pic.get(0), with position po. The remaining files are started from the success
     * handler, so they begin only after the first response is OK; on an error response or a
     * network error the chain stops.
     */
    private void upload(final ArrayList<String> pic, final String fileType, String po, final int flag) {
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic.get(0)), fileType, po, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 125:
                            // Clearing the three lists here discards earlier POS entries. Only
                            // this upload and the chained ones that follow remain.
                            pos_imgPaths.clear();
                            pos_picPaths.clear();
                            posTransactionNumberList.clear();
                            pos_imgPaths.add(pic.get(0));
                            posAdapter.notifyDataSetChanged();
                            pos_picPaths.add(httpResp.url);
                            // A new POS entry carries the returned URL with fixed terminal, time
                            // and amount values and type "2". Entries loaded in updateInfo carry
                            // the server's values instead.
                            posTransactionNumberList.add(new PosModel(httpResp.url, "00000000", "2020/01/01 00:00:00", "0.00", "2"));
                            // Each later file gets the next pos_flag. Three new photos are sent as
                            // positions 1, 2 and 3.
                            for (int i = 0; i < pic.size(); i++) {
                                if (i != 0) {
                                    pos_flag++;
                                    uploadStr(pic.get(i), "skillFeedbackPos", pos_flag + "", 125);
                                }
                            }
                            break;
                    }

                } else {
                    // A response code equal to Constant.CODE goes to Constant.setLoginOut. Any
                    // other failure shows the server message.
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(EditDealActivity.this, httpResp.msg, EditDealActivity.this);
                    } else {
                        ToastUtil.showToast(EditDealActivity.this, httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(EditDealActivity.this, "图片上传失败");
            }
        });
    }

    /**
     * Uploads one POS file. On success it appends to the POS lists in the order the responses
     * arrive, not the order the files were started.
     */
    private void uploadStr(String pic, String fileType, String po, final int flag) {
        FileSheetUploadApi api = new FileSheetUploadApi(new File(pic), fileType, po, mId, ActivityDetailsActivity.activityId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 125:
                            if (isNull) {
                                pos_picPaths.add(httpResp.url);
                            }
                            if (!isNull) {
                                pos_imgPaths.add(pic);
                                pos_picPaths.add(httpResp.url);
                            }
                            // A PosModel is appended on every success, whichever isNull branch
                            // ran, so posTransactionNumberList grows by one per upload.
                            posTransactionNumberList.add(new PosModel(httpResp.url, "00000000", "2020/01/01 00:00:00", "0.00", "2"));
                            posAdapter.notifyDataSetChanged();
                            break;
                    }

                } else {
                    if (Constant.CODE == httpResp.code) {
                        Constant.setLoginOut(EditDealActivity.this, httpResp.msg, EditDealActivity.this);
                    } else {
                        ToastUtil.showToast(EditDealActivity.this, httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(EditDealActivity.this, "图片上传失败");
            }
        });
    }

    /**
     * Puts one compressed file to OSS under AipService.objectKeysTech plus the compressed file
     * path, reading the body with StringUtil.File2byte. localPath is the picker path shown in the
     * grid, and it becomes the key in collection_picKeys.
     */
    private void uploadCollection(String filePath, final String localPath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        PutObjectRequest put = new PutObjectRequest("YOUR_OSS_BUCKET", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (EditDealActivity.this) {
                    // The key is inserted at the count of earlier successes. With [urlA], the
                    // first success gives [key1, urlA] and the second gives [key1, key2, urlA].
                    collection_picPaths.add(collectionNum - 1, objectKey);
                    collection_picKeys.put(localPath, objectKey);
                    Log.e("--", "--collectionNum:" + collectionNum);
                    Log.e("--", "--collectionSize:" + collectionSize);
                    // The dialog closes on the success whose count equals collectionSize, and the
                    // counter then moves past it.
                    if (collectionNum == collectionSize) {
                        Log.e("--", "1--collectionNum:" + collectionNum);
                        upPicDialog_01.dismiss();
                    }
                    collectionNum++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Any failure closes the dialog at once, even while other uploads in the same
                // batch are still running.
                upPicDialog_01.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                // A failure resets the counters and clears all of collection_picPaths, stored URLs
                // included. Uploads that finish later start inserting again from index 0.
                synchronized (EditDealActivity.this) {
                    collectionNum = 1;
                    collectionSize = 0;
                    collection_picPaths.clear();
                }
                ToastUtil.showToastNotMain(EditDealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Same flow as uploadCollection for the pay-at-store grid: it writes store_picPaths and
     * store_picKeys and closes upPicDialog_02.
     */
    private void uploadPayStore(String filePath, final String localPath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        PutObjectRequest put = new PutObjectRequest("YOUR_OSS_BUCKET", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (EditDealActivity.this) {
                    store_picPaths.add(payStoreNum - 1, objectKey);
                    store_picKeys.put(localPath, objectKey);
                    Log.e("--", "--payStoreNum:" + payStoreNum);
                    if (payStoreNum == payStoreSize) {
                        Log.e("--", "-1-payStoreNum:" + payStoreNum);
                        upPicDialog_02.dismiss();
                    }
                    payStoreNum++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                upPicDialog_02.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                // A failure clears every store key and URL, so the store images sent later are
                // only those from uploads that finish after this point.
                synchronized (EditDealActivity.this) {
                    payStoreNum = 1;
                    payStoreSize = 0;
                    store_picPaths.clear();
                }
                ToastUtil.showToastNotMain(EditDealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Same flow as uploadCollection for the transfer grid: it writes trans_picPaths and
     * trans_picKeys and closes upPicDialog_03.
     */
    private void uploadPayTrans(String filePath, final String localPath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        PutObjectRequest put = new PutObjectRequest("YOUR_OSS_BUCKET", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                synchronized (EditDealActivity.this) {
                    trans_picPaths.add(transNum - 1, objectKey);
                    trans_picKeys.put(localPath, objectKey);
                    Log.e("--", "--transNum:" + transNum);
                    if (transNum == transSize) {
                        Log.e("--", "-1-transNum:" + transNum);
                        upPicDialog_03.dismiss();
                    }
                    transNum++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                upPicDialog_03.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                // A failure clears every transfer entry, so btnSubmit builds certificates only
                // from uploads that finish afterwards.
                synchronized (EditDealActivity.this) {
                    transNum = 1;
                    transSize = 0;
                    trans_picPaths.clear();
                }
                ToastUtil.showToastNotMain(EditDealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Fetches the record and hands an OK response to updateInfo. The login-expired code logs the
     * user out, other failures show the message, and onError is left to OnNextListener.
     */
    private void getDetails(String skId) {
        TechOperDetailApi api = new TechOperDetailApi(skId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<TechOperDetailApi.DetailsBean>>() {
            @Override
            public void onNext(HttpResp<TechOperDetailApi.DetailsBean> httpResp) {
                if (httpResp.isOk()) {
                    updateInfo(httpResp);
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(EditDealActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Copies the response into the bean fields and then fills each section. Every section
     * overwrites its lists only when the server sent data for it, so a section with no data keeps
     * whatever it held before.
     */
    private void updateInfo(HttpResp<TechOperDetailApi.DetailsBean> httpResp) {
        detailsProjectList.clear();
        detailsBean = httpResp.data;
        memberMessageDO = httpResp.data.memberMessageDO;
        memberService = httpResp.data.memberService;
        skillFeedback = httpResp.data.skillFeedback;
        shopPosPerformanceImg = httpResp.data.shopPosPerformanceImg;
        detailsProjectList = httpResp.data.projectList;
        tvTechOperationName.setText(memberMessageDO.name);

        projectComplementaryDetailsList = detailsBean.projectComplementaryList;
        staffCollectionDOS = detailsBean.staffCollectionDOS;
        skillFeedbackPosDOS = detailsBean.skillFeedbackPosDOS;
        bankTransferCertificates = detailsBean.bankTransferCertificate;

        mId = skillFeedback.memberId;

        // A gender of "0" selects the second label, and any other value keeps the first.
        String gender = "男";
        if (memberMessageDO.gender.equals("0")) {
            gender = "女";
        }
        tvTechOperationGender.setText(gender);
        String isNewClient = "老客";
        // isNewClient "101" selects the new-client label. An empty value leaves the text view as
        // it was.
        if (!StringUtil.isEmpty(memberMessageDO.isNewClient)) {
            if (memberMessageDO.isNewClient.equals("101")) {
                isNewClient = "新客";
            }
            tv_techOperation_newOrOld.setText(isNewClient);
        }
        String memberPhone = memberMessageDO.memberPhone;
        // The number is shown masked by StringUtil.getPhoneStar in a disabled field. btnSubmit
        // sends this field's text.
        if (!StringUtil.isEmpty(memberPhone)) {
            tv_techOperation_phone.setEnabled(false);
            tv_techOperation_phone.setText(StringUtil.getPhoneStar(memberPhone));
        }
        tvTechOperationIsDeal.setText(skillFeedback.statusStr);

        String s = memberService.memberNumber;
        if (!StringUtil.isEmpty(s) && s.contains(memberNum)) {
            String[] arr = s.split("-");
            if (arr.length == 2) {
                et_memberNumber.setText(arr[1]);
            }
        } else {
            et_memberNumber.setText(s);
        }

        memberNumberImg = memberService.memberNumberImgStr;
        if (!StringUtil.isEmpty(memberNumberImg)) {
            Glide.with(this).load(memberService.memberNumberImgStr).placeholder(R.drawable.zhanweitu).into(img_techTop_orderPic);
        }
        // Only the first shopPosPerformanceImg entry is read. A comma list goes through
        // StringUtil.getStatusList, and the same URLs fill both store lists, so each loaded photo
        // serves as its own key.
        if (!StringUtil.isListEmpty(shopPosPerformanceImg)) {
            String posImageStr = shopPosPerformanceImg.get(0).posImageStr;
            if (!StringUtil.isEmpty(posImageStr)) {
                List<String> lists = new ArrayList<>();
                if (posImageStr.contains(",")) {
                    String[] s1 = posImageStr.split(",");
                    lists.addAll(StringUtil.getStatusList(s1));
                } else {
                    lists.add(posImageStr);
                }
                store_imgPaths.clear();
                store_imgPaths.addAll(lists);
                store_picPaths.clear();
                store_picPaths.addAll(lists);
                payForStore.notifyDataSetChanged();
            }
        }
        // Each certificate contributes one URL to both transfer lists, and the submit list is
        // cleared so it is rebuilt on submit.
        if (!StringUtil.isListEmpty(bankTransferCertificates)) {
            trans_imgPaths.clear();
            trans_picPaths.clear();
            bankTransferCertificateList.clear();
            for (int i = 0; i < bankTransferCertificates.size(); i++) {
                trans_imgPaths.add(bankTransferCertificates.get(i).posImageStr);
                trans_picPaths.add(bankTransferCertificates.get(i).posImageStr);
                transAdapter.notifyDataSetChanged();
            }
        }
        // setChecked on a button in rgIsCollection also fires onCheckedChanged. Checking "No"
        // there hides the section, resets isCollectionShow and clears the collection lists.
        if (!StringUtil.isListEmpty(staffCollectionDOS)) {
            rbIsCollectionYes.setChecked(true);
            isCollectionShow = true;
            linearIsCollectionYes.setVisibility(View.VISIBLE);
            collection_imgPaths.clear();
            collection_picPaths.clear();
            collectionList.clear();
            // Only the first collection entry is read. "a,b" fills both lists with the split URLs,
            // a single non-empty URL is added as is, and an empty string switches the group to
            // "No".
            String imgs = staffCollectionDOS.get(0).collectionImageStr;
            if (imgs.contains(",")) {
                rbIsCollectionYes.setChecked(true);
                rbIsCollectionNo.setChecked(false);
                linearIsCollectionYes.setVisibility(View.VISIBLE);
                etCollection.setText(staffCollectionDOS.get(0).collectionAmount);
                String[] imgsStr = imgs.split(",");
                collection_imgPaths.addAll(StringUtil.getStatusList(imgsStr));
                collection_picPaths.addAll(StringUtil.getStatusList(imgsStr));
            } else {
                if (!StringUtil.isEmpty(imgs)) {
                    rbIsCollectionYes.setChecked(true);
                    rbIsCollectionNo.setChecked(false);
                    linearIsCollectionYes.setVisibility(View.VISIBLE);
                    etCollection.setText(staffCollectionDOS.get(0).collectionAmount);
                    collection_imgPaths.add(imgs);
                    collection_picPaths.add(imgs);
                } else {
                    rbIsCollectionYes.setChecked(false);
                    rbIsCollectionNo.setChecked(true);
                    linearIsCollectionYes.setVisibility(View.GONE);
                }
            }
            collectionAdapter.notifyDataSetChanged();
        } else {
            rbIsCollectionNo.setChecked(true);
            rbIsCollectionYes.setChecked(false);
            isCollectionShow = false;
            linearIsCollectionYes.setVisibility(View.GONE);
        }

        // Loaded POS photos keep the server's terminal number, swipe time and amount in their
        // PosModel, with type "2".
        if (!StringUtil.isListEmpty(skillFeedbackPosDOS)) {
            pos_imgPaths.clear();
            pos_picPaths.clear();
            posTransactionNumberList.clear();
            for (int i = 0; i < skillFeedbackPosDOS.size(); i++) {
                pos_imgPaths.add(skillFeedbackPosDOS.get(i).posImageStr);
                pos_picPaths.add(skillFeedbackPosDOS.get(i).posImageStr);
                posTransactionNumberList.add(new PosModel(skillFeedbackPosDOS.get(i).posImageStr, skillFeedbackPosDOS.get(i).posTerminalNumber,
                        skillFeedbackPosDOS.get(i).posSwipeTime, skillFeedbackPosDOS.get(i).posAmount, "2"));
                posAdapter.notifyDataSetChanged();
            }
        }
        // payType is a comma list of codes. "1,3" checks the store and transfer boxes, and empty
        // pieces such as the one in "1,,3" are skipped.
        if (!StringUtil.isEmpty(skillFeedback.payType)) {
            if (skillFeedback.payType.contains(",")) {
                String[] strs = skillFeedback.payType.split(",");
                for (String x : strs) {
                    if (!StringUtil.isEmpty(x)) {
                        getPayType(x, skillFeedback);
                    }
                }
            } else {
                getPayType(skillFeedback.payType, skillFeedback);
            }
        }
    }

    /**
     * Code "1" is pay-at-store, "2" POS and "3" transfer, and any other code does nothing. Each
     * match checks its box, sets its flag, shows its section and fills its amount from
     * skillFeedback.
     */
    private void getPayType(String payType, TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback) {
        if (payType.equals("1")) {//到店现付
            cb_deal_01.setChecked(true);
            payType_01 = true;
            et_payForStore.setText(skillFeedback.shopPosPerformance);
            linearPayForStore.setVisibility(View.VISIBLE);
        }
        if (payType.equals("2")) {//POS
            cb_deal_02.setChecked(true);
            payType_02 = true;
            et_pos.setText(skillFeedback.posSingleNumberAmount);
            linear_posPic.setVisibility(View.VISIBLE);
        }
        if (payType.equals("3")) {//转账
            cb_deal_03.setChecked(true);
            payType_03 = true;
            et_transNum.setText(skillFeedback.bankTransferPerformance);
            linear_trans.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These BaseActivity hooks are left empty, and setup runs through initView from onCreate.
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
     * Submit is guarded by ButtonUtils.isFastDoubleClick, keyed on the button id. The title back
     * button closes the screen only after an OK response to type "6".
     */
    @OnClick({R.id.btn_techOperation, R.id.title_left_imageview, R.id.pos_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_techOperation:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_techOperation)) {
                    isEmpty();
                }
                break;
            case R.id.title_left_imageview:
                isMemberServiceUpdate(skillFeedback.memberServiceId, "6");
                break;
            case R.id.pos_see:
                startActivity(new Intent(this, InfoIntroduceActivity.class).putExtra("flag", 4));
                break;
        }
    }

    /**
     * Nothing is written to outState and super is not called, so the framework's default saving of
     * view state does not run from here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Posts ReadEvent(45) on the default EventBus and then reports type "4". When the server
        // refuses, confirming its dialog finishes the screen.
        EventBus.getDefault().post(new ReadEvent(45));
        isMemberServiceUpdate(skillFeedback.memberServiceId, "4");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed, and the screen finishes only after an OK response to
        // type "6". Repeated back events and every other key return false without calling super.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            result = true;
            isMemberServiceUpdate(skillFeedback.memberServiceId, "6");
        }
        return result;
    }

    /**
     * For type "6" an OK response finishes the activity, and for "4" it changes nothing. A failed
     * response shows the message in a dialog, and confirming it finishes only for "4".
     */
    private void isMemberServiceUpdate(String serviceId, String type) {
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(serviceId, type);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    if ("6".equals(type)) {
                        finish();
                    }
                } else {
                    if (Constant.CODE == resp.code) {
                        Constant.setLoginOut(EditDealActivity.this, resp.msg, getApplicationContext());
                    } else {
                        final MyStoreDialog dialog = new MyStoreDialog(EditDealActivity.this, resp.msg, false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                if ("4".equals(type)) {
                                    finish();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Checks run in order, and only the first failing one shows its toast. Collection photos are
     * checked before the amount, then store photos (more than 24 keys fails), POS entries and
     * transfer photos. If all pass, btnSubmit runs.
     */
    private void isEmpty() {
        if (isCollectionShow && StringUtil.isListEmpty(collection_imgPaths)) {
            ToastUtil.showToast(this, "请上传员工收款图片");
        } else if (isCollectionShow && StringUtil.isEmpty(etCollection.getText().toString().trim())) {
            etCollection.requestFocus();
            ToastUtil.showToast(this, "请输入员工收款");
        } else if (payType_01 && !StringUtil.isListEmpty(store_picPaths) && store_picPaths.size() > 24) {
            ToastUtil.showToast(this, "付款到店家图片最多24张");
        } else if (payType_02 && StringUtil.isListEmpty(posTransactionNumberList)) {
            ToastUtil.showToast(this, "请上传POS机成交单号");
        } else if (payType_03 && StringUtil.isListEmpty(trans_imgPaths)) {
            ToastUtil.showToast(this, "请上传转账到公司凭证");
        } else {
            btnSubmit();
        }
    }

    private void btnSubmit() {
        // Joins the non-empty image URLs with a trailing comma, so ["a", "b"] gives "a,b,".
        if (!StringUtil.isListEmpty(skillFeedback.imagesArray)) {
            picPaths.clear();
            imgUrl = "";
            picPaths.addAll(skillFeedback.imagesArray);
            for (int i = 0; i < picPaths.size(); i++) {
                if (!StringUtil.isEmpty(picPaths.get(i))) {
                    imgUrl = imgUrl + picPaths.get(i) + ",";
                }
            }
        }
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            addList.clear();
            // One PavingProjectModel is built per loaded project, from the loaded values.
            for (int i = 0; i < detailsProjectList.size(); i++) {
                addList.add(new PavingProjectModel(detailsProjectList.get(i).followUpProject, detailsProjectList.get(i).projectId,
                        detailsProjectList.get(i).projectType, detailsProjectList.get(i).pigmentProperties, detailsProjectList.get(i).pigmentBrand,
                        detailsProjectList.get(i).colorSchemes, detailsProjectList.get(i).washNumbers, detailsProjectList.get(i).pigmentName,
                        detailsProjectList.get(i).projectName, detailsProjectList.get(i).repairPaste, detailsProjectList.get(i).projectType));
            }
        }

        //付款到店家图片
        if (payType_01) {
            // Runs only for pay code "1". [url, key] gives "url,key,", and storimgUrl keeps its
            // previous value when the list is empty.
            if (!StringUtil.isListEmpty(store_picPaths)) {
                storimgUrl = "";
                for (int i = 0; i < store_picPaths.size(); i++) {
                    if (!StringUtil.isEmpty(store_picPaths.get(i))) {
                        storimgUrl = storimgUrl + store_picPaths.get(i) + ",";
                    }
                }
            }
        }
        if (payType_03) {
            if (!StringUtil.isListEmpty(trans_picPaths)) {
                //转账到公司
                for (int i = 0; i < trans_picPaths.size(); i++) {
                    if (!StringUtil.isEmpty(trans_picPaths.get(i))) {
                        // Each non-empty transfer key or URL becomes one TransModel with fixed
                        // name, amount, account and bank values and type "3".
                        bankTransferCertificateList.add(new TransModel(trans_picPaths.get(i), "测试", "0.00", "11111111111", "测试银行", "3"));
                    }
                }
            }
        }
        if (isCollectionShow) {
            if (!StringUtil.isListEmpty(collection_picPaths)) {
                for (int i = 0; i < collection_picPaths.size(); i++) {
                    if (!StringUtil.isEmpty(collection_picPaths.get(i))) {
                        // Every collection photo carries the same amount text from etCollection.
                        collectionList.add(new TransModel(collection_picPaths.get(i), "", etCollection.getText().toString(), "", "", ""));
                    }
                }
            }
        }
        // Most fields come from the loaded skillFeedback and memberService, memberNumber included,
        // rather than from et_memberNumber. From the screen it reads the phone field and the
        // transfer amount, together with the lists built above.
        UpdateSaleOperaDetailApi api = new UpdateSaleOperaDetailApi(mId, skillFeedback.activityDayId, memberService.memberNumber,
                memberService.browOldType, memberService.eyeOldType, memberService.lipOldType, memberService.eyebrowColor,
                memberService.eyelinerColor, memberService.mouthColor, memberService.faceStatus, memberService.bodyStatus, memberService.skillSuggest,
                SPUtil.getString("userid", ""), skillFeedback.allMoney, skillFeedback.payType, "", "", skillFeedback.status, skillFeedback.communicationDetail,
                skillFeedback.noReason, addList, skillFeedback.id, skillFeedback.memberServiceId, imgUrl, tv_techOperation_phone.getText().toString(),
                memberService.memberMagnetic, null, skillFeedback.allBigMoney, skillFeedback.memberNotCause, skillFeedback.memberExpectation,
                skillFeedback.hotelExpectation, skillFeedback.endExpectation, skillFeedback.companyPosPerformance, skillFeedback.shopPosPerformance,
                skillFeedback.unpaid, skillFeedback.isUnoperatedItems, skillFeedback.unoperatedItems, skillFeedback.posSingleNumberAmount,
                posTransactionNumberList, memberService.memberNumberImgStr, et_transNum.getText().toString().trim(), skillFeedback.cashPerformance,
                skillFeedback.closingTime, "", bankTransferCertificateList, "100", storimgUrl, skillFeedback.fortuneBag, collectionList);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(final HttpCodeResp resp) {
                // The built lists are emptied on every response, OK or not, and again in onError,
                // so a retry rebuilds them from the current photos.
                setClear();
                if (resp.isOk()) {
                    // On success the server message is shown, and confirming it closes the screen.
                    setDialog(resp.msg);
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(EditDealActivity.this, resp.msg, EditDealActivity.this);
                    } else {
                        final MyStoreDialog storeDialog = new MyStoreDialog(EditDealActivity.this, resp.msg, false, "", getString(R.string.dialog_know));
                        storeDialog.show();
                        storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doSubmit() {
                                storeDialog.dismiss();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                setClear();
            }
        });
    }

    /**
     * Shows the message with a single confirm button, and confirming finishes the activity.
     */
    private void setDialog(String msg) {
        final MyStoreDialog dialog = new MyStoreDialog(EditDealActivity.this, msg, false, "", getString(R.string.dialog_know));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
            }

            @Override
            public void doSubmit() {
                finish();
            }
        });
    }

    /**
     * Empties only the two TransModel lists that btnSubmit appends to. The photo lists and
     * posTransactionNumberList are left as they are.
     */
    private void setClear() {
        collectionList.clear();
        bankTransferCertificateList.clear();
    }

    /**
     * The branch follows the group's checked id rather than the i parameter. "Yes" only shows the
     * section, while "No" hides it and clears the amount, both collection photo lists and
     * collectionList, so a later "Yes" starts empty.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_techDealBottom_isCollectionYes:
                linearIsCollectionYes.setVisibility(View.VISIBLE);
                isCollectionShow = true;
                break;
            case R.id.rb_techDealBottom_isCollectionNo:
                linearIsCollectionYes.setVisibility(View.GONE);
                isCollectionShow = false;
                etCollection.setText("");
                collection_imgPaths.clear();
                collection_picPaths.clear();
                collectionList.clear();
                collectionAdapter.notifyDataSetChanged();
                break;
        }
    }
}
