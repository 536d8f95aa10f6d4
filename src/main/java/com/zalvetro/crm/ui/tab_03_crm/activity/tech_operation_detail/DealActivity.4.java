package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.InfoIntroduceActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_techDealBottom_isCollection)
    RadioGroup rgIsCollection;
    @BindView(R.id.gv_techOperationDetails_photo)
    GridView gvTechOperationDetailsPhoto;
    @BindView(R.id.tv_techOperation_isDeal)
    TextView tvTechOperationIsDeal;
    @BindView(R.id.tv_techDealBottom_dealTime)
    TextView tvTechOperationDealTime;
    @BindView(R.id.cb_deal_01)
    CheckBox cb_deal_01;
    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;
    @BindView(R.id.gv_techOperationDetails_payForStore)
    MyGridView gv_techOperationDetails_payForStore;
    @BindView(R.id.cb_deal_02)
    CheckBox cb_deal_02;
    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;
    @BindView(R.id.gv_techOperationDetails_pos)
    MyGridView gv_pos;
    @BindView(R.id.cb_deal_03)
    CheckBox cb_deal_03;
    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;
    @BindView(R.id.gv_techOperationDetails_trans)
    MyGridView gv_trans;
    @BindView(R.id.rg_techDeal_bottom_isOperationProject)
    RadioGroup rgIsOperationProject;

    @BindView(R.id.rg_visitProblem_isSend)
    RadioGroup rg_visitProblem_isSend;
    /**
     * Holds the value of the chosen bearer, not its display text. It stays empty until a choice is
     * made under popup flag 2.
     */
    String arrearsBearerValue = "";// 欠款承担方
    @BindView(R.id.tv_techOperationDeal_unpaidParty)
    TextView tv_techOperationDeal_unpaidParty;

    @BindView(R.id.cb_colorAdd_operationProgramOther)
    CheckBox cbColorAddOperationProgramOther;//增项手术项目为他人卡项
    @BindView(R.id.cb_colorAdd_programOther)
    CheckBox cbColorAddProgramOther;//增项项目为他人卡项
    @BindView(R.id.gv_eye)
    MyGridView gvEye;
    @BindView(R.id.gv_mouse)
    MyGridView gvMouse;
    @BindView(R.id.table_lineBrows)
    TableLayout tableLineBrows;
    @BindView(R.id.rela_lineColor_bottom)
    RelativeLayout relaLineColorBottom;
    @BindView(R.id.img_eye_arrow)
    ImageView imgEyeArrow;

    @BindView(R.id.img_mouse_arrow)
    ImageView imgMouseArrow;
    @BindView(R.id.img_lineBrows_arrow)
    ImageView imgLineBrowsArrow;

    @BindView(R.id.img_lineColor_arrow)
    ImageView imgLineColorArrow;
    @BindView(R.id.img_colorfulMouse_arrow)
    ImageView imgColorfulMouseArrow;
    @BindView(R.id.img_colorAdd_ct)
    ImageView imgColorAddCt;
    @BindView(R.id.gv_colorAdd_ct)
    GridView gvColorAddCt;
    @BindView(R.id.gv_colorfulMouse)
    MyGridView gvColorfulMouse;
    @BindView(R.id.img_eyeBow_arrow)
    ImageView imgEyeBowArrow;
    @BindView(R.id.linear_eyeBow)
    LinearLayout linearEyeBow;

    @BindView(R.id.gv_techOperationDetails_collection)
    MyGridView gvCollection;


    /**
     * Each flag is true while its section is collapsed. All of them start false, so the first tap
     * on a header hides a visible section and turns its arrow down.
     */
    boolean isEye = false;
    boolean isMouse = false;
    boolean isLineBrows = false;
    boolean isLineColor = false;

    boolean isColorfulMouse = false;
    boolean isMagic = false;
    boolean isEyeBow = false;

    boolean payType_01 = false;
    boolean payType_02 = false;
    boolean payType_03 = false;

    ActivityDetailApi.ActivityDetail.ActivityDetailsList list;
    ArrayList<String> imgPaths = new ArrayList<>();
    ArrayList<String> store_imgPaths = new ArrayList<>();
    ArrayList<String> pos_imgPaths = new ArrayList<>();
    ArrayList<String> pos_picPaths = new ArrayList<>();
    ArrayList<String> trans_imgPaths = new ArrayList<>();
    ArrayList<String> trans_picPaths = new ArrayList<>();
    ArrayList<String> collection_imgPaths = new ArrayList<>();

    /**
     * An empty value makes the order picture tap call turnView(124) instead of showing an image.
     */
    String memberNumberImg = "";
    List<StorefrontLevelModel> arrearsBearer = new ArrayList<>();// 欠款承担方
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> projectComplementaryDetailsList = new ArrayList<>();
    /**
     * Stays -1 until one of the photo grids is tapped.
     */
    private int isListPos = -1;
    public String status = "";
    /**
     * While this is true, leaving or returning to the screen reports to the server through
     * isMemberServiceUpdate, which reads skillFeedback.memberServiceId, so skillFeedback must be
     * set first.
     */
    boolean isUpdate = false;

    private List<String> dealStatusListStr = new ArrayList<>();
    private List<DetailedProjectListResp.DealStatusListBean> dealStatusList = new ArrayList<>();

    String activityStartTime = "";
    String activityEndTime = "";


    /**
     * The three checks are independent, so each one that matches ticks its box, raises its flag
     * and fills its amount field from skillFeedback. A type matching none of "1", "2" or "3"
     * changes nothing.
     */
    private void getPayType(String type, TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback) {
        if (type.equals("1")) {
            cb_deal_01.setChecked(true);
            payType_01 = true;
            et_payForStore.setText(skillFeedback.shopPosPerformance);
        }
        if (type.equals("2")) {
            cb_deal_02.setChecked(true);
            payType_02 = true;
            et_pos.setText(skillFeedback.posSingleNumberAmount);
        }
        if (type.equals("3")) {
            cb_deal_03.setChecked(true);
            payType_03 = true;
            et_transNum.setText(skillFeedback.bankTransferPerformance);
        }
    }

    /**
     * 添加点击事件
     */
    private void setClick() {
        // The activity itself handles both radio-group and checkbox changes, so the two
        // onCheckedChanged overloads are told apart by their parameter types.
        rgIsOperationProject.setOnCheckedChangeListener(this);
        rg_visitProblem_isSend.setOnCheckedChangeListener(this);
        rgIsCollection.setOnCheckedChangeListener(this);
        cb_deal_01.setOnCheckedChangeListener(this);
        cb_deal_02.setOnCheckedChangeListener(this);
        cb_deal_03.setOnCheckedChangeListener(this);
        cbColorAddOperationProgramOther.setOnCheckedChangeListener(this);
        cbColorAddProgramOther.setOnCheckedChangeListener(this);//增项项目为他人卡项


        gvTechOperationDetailsPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All five photo grids start the picker with the same request code 233, so this
                // field is the only record of which grid opened it: 2 is the main photos, 4 the
                // store payment, 5 the collection, 1 POS and 3 bank transfer.
                isListPos = 2;
                // The adapter shows one cell past the last photo. A position equal to the list
                // size is that add cell and opens the picker; any smaller position opens the
                // tapped photo enlarged.
                if (position == imgPaths.size()) {
                    // The main photo grid allows at most 9 pictures, while the payment and
                    // collection grids below allow 24.
                    PhotoPicker.builder()
                            .setPhotoCount(9)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, 233);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    // The tapped index doubles as the request code, so the first photo returns
                    // with code 0, the second with 1, and so on.
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gv_techOperationDetails_payForStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 4;
                if (position == store_imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(store_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, 233);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", store_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gvCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 5;
                if (position == collection_imgPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(collection_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, 233);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", collection_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });

        gv_pos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 1;
                if (position == pos_picPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(pos_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, 233);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", pos_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        gv_trans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isListPos = 3;
                if (position == trans_picPaths.size()) {
                    PhotoPicker.builder()
                            .setPhotoCount(24)
                            .setShowCamera(true)
                            .setSelected(trans_imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(DealActivity.this, 233);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", trans_imgPaths);
                    bundle.putInt("position", position);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        // Totals are computed once here, after every listener is attached.
        countTotalMoney();
    }

    @OnClick({R.id.img_techTop_orderPic, R.id.pos_see, R.id.zx_see, R.id.tv_techOperation_isDeal,
            R.id.rela_techDealBottom_dealTime, R.id.btn_techOperation, R.id.title_left_imageview,
            R.id.rela_lineColor_top, R.id.rela_eye, R.id.rela_mouse,
            R.id.rela_lineBrows, R.id.rela_colorfulMouse, R.id.rela_colorAdd_ct, R.id.rela_eyeBow
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rela_mouse:
                if (isMouse) {
                    gvMouse.setVisibility(View.VISIBLE);
                    imgMouseArrow.setImageResource(R.drawable.img_arrow_up);
                    isMouse = false;
                } else {
                    gvMouse.setVisibility(View.GONE);
                    imgMouseArrow.setImageResource(R.drawable.img_arrow_down);
                    isMouse = true;
                }
                break;
            case R.id.rela_eyeBow:
                if (isEyeBow) {
                    linearEyeBow.setVisibility(View.VISIBLE);
                    imgEyeBowArrow.setImageResource(R.drawable.img_arrow_up);
                    isEyeBow = false;
                } else {
                    linearEyeBow.setVisibility(View.GONE);
                    imgEyeBowArrow.setImageResource(R.drawable.img_arrow_down);
                    isEyeBow = true;
                }
                break;
            case R.id.rela_eye:
                if (isEye) {
                    imgEyeArrow.setImageResource(R.drawable.img_arrow_up);
                    gvEye.setVisibility(View.VISIBLE);
                    isEye = false;
                } else {
                    imgEyeArrow.setImageResource(R.drawable.img_arrow_down);
                    gvEye.setVisibility(View.GONE);
                    isEye = true;
                }
                break;
            case R.id.rela_lineBrows: // 纹眉 点击
                if (isLineBrows) {
                    tableLineBrows.setVisibility(View.VISIBLE);
                    imgLineBrowsArrow.setImageResource(R.drawable.img_arrow_up);
                    isLineBrows = false;
                } else {
                    tableLineBrows.setVisibility(View.GONE);
                    imgLineBrowsArrow.setImageResource(R.drawable.img_arrow_down);
                    isLineBrows = true;
                }
                break;
            case R.id.rela_lineColor_top:
                if (isLineColor) {
                    relaLineColorBottom.setVisibility(View.VISIBLE);
                    imgLineColorArrow.setImageResource(R.drawable.img_arrow_up);
                    isLineColor = false;
                } else {
                    relaLineColorBottom.setVisibility(View.GONE);
                    imgLineColorArrow.setImageResource(R.drawable.img_arrow_down);
                    isLineColor = true;
                }
                break;
            case R.id.rela_colorfulMouse:
                if (isColorfulMouse) {
                    gvColorfulMouse.setVisibility(View.VISIBLE);
                    imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_up);
                    isColorfulMouse = false;
                } else {
                    gvColorfulMouse.setVisibility(View.GONE);
                    imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_down);
                    isColorfulMouse = true;
                }
                break;
            case R.id.rela_colorAdd_ct:
                if (isMagic) {
                    imgColorAddCt.setImageResource(R.drawable.img_arrow_up);
                    gvColorAddCt.setVisibility(View.VISIBLE);
                    isMagic = false;
                } else {
                    imgColorAddCt.setImageResource(R.drawable.img_arrow_down);
                    gvColorAddCt.setVisibility(View.GONE);
                    isMagic = true;
                }
                break;
            case R.id.img_techTop_orderPic:// 订单详情
                // With no member-number image, turnView(124) runs. Otherwise that single image
                // opens enlarged at index 0 with request code 105.
                if (StringUtil.isEmpty(memberNumberImg)) {
                    turnView(124);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(memberNumberImg);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", list);
                    bundle.putInt("position", 0);
                    goToActivityForResult(DealActivity.this, EnlargePicActivity.class, bundle, 105);
                }
                break;
            case R.id.pos_see:
                startActivity(new Intent(this, InfoIntroduceActivity.class).putExtra("flag", 4));
                break;
            case R.id.zx_see:
                startActivity(new Intent(this, InfoIntroduceActivity.class).putExtra("flag", 5));
                break;
            case R.id.tv_techOperation_isDeal://是否成交 点击
                // The final 0 after the list is the flag that selectPositon receives, which routes
                // the choice to case 0 there.
                MyPopwindow popwindow = new MyPopwindow(this, tvTechOperationIsDeal, dealStatusListStr, 0,0,0);
                popwindow.setCallBack(this);
                break;
            case R.id.rela_techDealBottom_dealTime:
                // The double-tap guard is keyed by view id, so the date picker and the submit
                // button are throttled separately.
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_techDealBottom_dealTime)) {
                    StringUtil.setTimes(this, tvTechOperationDealTime, activityStartTime, activityEndTime);
                }
                break;
            case R.id.btn_techOperation:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_techOperation)) {
                    isEmpty();
                }
                break;
            case R.id.title_left_imageview://返回
                // With isUpdate set, the screen closes only after the server accepts type "5". On
                // an error it stays open behind the message dialog.
                if (isUpdate) {
                    isMemberServiceUpdate(skillFeedback.memberServiceId, "5");
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Overridden without calling super, so neither these fields nor the views' own state are
     * written to the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return to this screen, type "1" is reported. If the server refuses, acknowledging the
        // message closes the screen.
        if (isUpdate) {
            isMemberServiceUpdate(skillFeedback.memberServiceId, "1");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of Back is handled, not key repeats. It is consumed by returning
        // true. Other keys return false without passing through super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isUpdate) {
                isMemberServiceUpdate(skillFeedback.memberServiceId, "5");
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * type is "1" when the screen is shown again and "5" when leaving it. On success only "5"
     * finishes the activity.
     */
    private void isMemberServiceUpdate(String memberServiceId, final String type) {
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(memberServiceId, type);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    if ("5".equals(type)) {
                        finish();
                    }
                } else {
                    // A response code equal to Constant.CODE is passed to Constant.setLoginOut
                    // instead of showing the message dialog.
                    if (Constant.CODE == resp.code) {
                        Constant.setLoginOut(DealActivity.this, resp.msg,getApplicationContext());
                    } else {
                        MyStoreDialog dialog = new MyStoreDialog(DealActivity.this, resp.msg, false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                // A refused type "1" closes the screen once the message is
                                // acknowledged. A refused type "5" leaves it open, so the user can
                                // try going back again.
                                if ("1".equals(type)) {
                                    finish();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void selectPositon(int position, String text, int flag) {
        switch (flag) {
            case 0:// 是否成交
                // dealStatusList and dealStatusListStr must stay in the same order, because the
                // popup index picks from the display list and is read back here from the value
                // list.
                status = dealStatusList.get(position).getValue();
                tvTechOperationIsDeal.setText(text);
                setDealTypeView(status);
                // Changing the deal status discards both project lists, so projects chosen under
                // the previous status are not kept.
                detailsProjectList.clear();
                projectComplementaryDetailsList.clear();
                break;
            case 2:// 欠款承担方
                // The popup index is applied to arrearsBearer, so the list shown for flag 2 must
                // have the same order as this one.
                arrearsBearerValue = arrearsBearer.get(position).value;
                tv_techOperationDeal_unpaidParty.setText(text);
                break;
            default:
                break;
        }
    }


}
