package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.GridViewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewCollectionAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewPayAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewTransAdapter;
import com.zalvetro.crm.adapter.MagneticAdapter;
import com.zalvetro.crm.adapter.NewHTPhotoPickerAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailAddColorDealAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailProjectDealAdapter;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.resp.TechProjectListBean;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import java.util.ArrayList;
import java.util.List;

/**
 * Deal screen for a technical operation. It shows sections by state code, keeps checked programs
 * and add-colour items matched with rows listed beneath their grids, and collects payment photos
 * and amounts.
 */
public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    //==========================坯体损伤开始===========================
    @BindView(R.id.et_itemTechOperationDeal_suggest)  //修补建议
            EditText etItemTechOperationDealSuggest;
    @BindView(R.id.et_itemTechOperationDeal_body)  //坯体损伤
            EditText etItemTechOperationDealBody;
    @BindView(R.id.et_itemTechOperationDeal_face)  //脸蛋
            EditText etItemTechOperationDealFace;
    //==========================坯体损伤结束===========================
    @BindView(R.id.et_techOperation_reason)  //无法操作原因
            EditText etTechOperationReason;
    @BindView(R.id.et_techOperationDeal_unPaidMoney)  //未操作补款
            EditText et_unPaidMoney;
    @BindView(R.id.gv_colorAdd_ct)  //CT磁贴
            GridView gvColorAddCt;
    //=============================五官按钮开始===============================
    @BindView(R.id.gv_colorAdd_program)  //添色
            GridView gvColorAddProgram;
    @BindView(R.id.gv_colorAdd_operationProgram)  //操作程序
            GridView gvColorAddOperationProgram;
    @BindView(R.id.gv_techOperationDetails_photo)  //生料照上传
            GridView gvTechOperationDetailsPhoto;
    @BindView(R.id.gv_eye)  //眼用
            MyGridView gvEye;
    @BindView(R.id.gv_mouse)  //嘴用
            MyGridView gvMouse;
    //========================================五官按钮结束=======================================
    @BindView(R.id.gv_colorfulMouse)  //彩用
            MyGridView gvColorfulMouse;
    @BindView(R.id.linear_techOperationDeal_operationProject)  //展示选中列表
            LinearLayout linearTechOperationDealOperationProject;
    @BindView(R.id.linear_techOperationDeal_addColorProject)  //展示选中列表
            LinearLayout linear_techOperationDeal_addColorProject;
    @BindView(R.id.cb_colorAdd_programOther)  //添色其他多选框
            CheckBox cbColorAddProgramOther;
    @BindView(R.id.et_colorAdd_programOther)  //添色其它输入框
            EditText etColorAddProgramOther;
    @BindView(R.id.cb_colorAdd_operationProgramOther)  //操作程序其他多选框
            CheckBox cbColorAddOperationProgramOther;
    @BindView(R.id.et_colorAdd_operationProgramOther)  //操作程序输入框
            EditText etColorAddOperationProgramOther;
    //=======================================生料照上传相关数据===============================
    HTPhotoPickerNewAdapter posAdapter;  //POS相关数据
    @BindView(R.id.gv_techOperationDetails_pos)
    MyGridView gv_pos;
    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;
    @BindView(R.id.gv_techOperationDetails_trans)
    MyGridView gv_trans;
    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;
    HTPhotoPickerNewPayAdapter payForStore;  //现金
    @BindView(R.id.gv_techOperationDetails_payForStore)
    MyGridView gv_techOperationDetails_payForStore;
    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;
    HTPhotoPickerNewCollectionAdapter collectionAdapter;  //征集订单数据
    @BindView(R.id.gv_techOperationDetails_collection)
    MyGridView gvCollection;
    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection; //征集订单手滑数据
    @BindView(R.id.img_eye_arrow)
    ImageView imgEyeArrow;
    @BindView(R.id.img_mouse_arrow)
    ImageView imgMouseArrow;
    @BindView(R.id.img_colorfulMouse_arrow)
    ImageView imgColorfulMouseArrow;
    @BindView(R.id.img_eyeBow_arrow)
    ImageView imgEyeBowArrow;
    @BindView(R.id.img_lineBrows_arrow)
    ImageView imgLineBrowsArrow;
    @BindView(R.id.img_colorAdd_ct)
    ImageView imgColorAddCt;
    @BindView(R.id.img_lineColor_arrow)
    ImageView imgLineColorArrow;
    @BindView(R.id.linear_deal_addColor)
    LinearLayout linear_deal_addColor;
    @BindView(R.id.linear_operationProject)
    LinearLayout linear_operationProject;
    @BindView(R.id.linear_operationProject_other)
    LinearLayout linear_operationProject_other;
    @BindView(R.id.linear_techDealBottom_unOperationProject)
    LinearLayout linear_techDealBottom_unOperationProject;
    @BindView(R.id.linear_techDealBottom_isCollection)
    LinearLayout linear_isCollection;
    @BindView(R.id.linear_money)
    LinearLayout linear_money;
    @BindView(R.id.tv_deal_title)
    TextView tv_deal_title;
    @BindView(R.id.tv_itemTechDeal_01)
    TextView tv_itemTechDeal_01;
    @BindView(R.id.tv_techOperationDeal_09)
    TextView tv_techOperationDeal_09;

    MagneticAdapter magneticAdapter;
    TechOperationDetailProjectDealAdapter OperationProjectAdapter;
    GridViewAdapter gridViewAdapter_eye, gridViewAdapter_mouse, gridViewAdapter_colorfulMouse;
    TechOperationDetailAddColorDealAdapter addColorAdapter;

    /**
     * Passed to the program and add-colour adapters in setLayout. Check flags are changed on these
     * elements and the adapters are notified afterwards.
     */
    private List<TechProjectListBean> projectList = new ArrayList<>();  //grideView传入的list
    private List<AddColorModel> addColorList = new ArrayList<>();  //grideView 传入的list
    /**
     * Compared with "109" and "110" through status.equals, so it must not be null when a program
     * is clicked or setLayouView runs.
     */
    public String status = "";
    boolean isDealPay = false;

    /**
     * Resets the form when the deal type changes. The red-star marks and isDealPay follow the
     * status field, while sections and title follow the state argument passed on to setTitle.
     * Every checked item is unchecked, so no rows for the old type stay on screen.
     */
    private void setDealTypeView(String state) {//根据状态设置必填标记，并清空已选项目
        if ("110".equals(status)) {
            // isDealPay is true only after a reset with status "110". Every other status sets it
            // false.
            isDealPay = true;
            // Status "110" goes through the Clear variant of the drawable call and every other
            // status through setTvDrawableRigth, for the same two labels.
            StringUtil.setTvDrawableRigthClear(getApplicationContext(), tv_itemTechDeal_01, R.drawable.img_red_star);
            StringUtil.setTvDrawableRigthClear(getApplicationContext(), tv_techOperationDeal_09, R.drawable.img_red_star);
        } else {
            isDealPay = false;
            StringUtil.setTvDrawableRigth(getApplicationContext(), tv_itemTechDeal_01, R.drawable.img_red_star);
            StringUtil.setTvDrawableRigth(getApplicationContext(), tv_techOperationDeal_09, R.drawable.img_red_star);
        }
        // Clears the "other" checkboxes and their text so a new deal type starts without free-text
        // entries from the previous one.
        cbColorAddOperationProgramOther.setChecked(false);
        etColorAddOperationProgramOther.setText("");
        cbColorAddProgramOther.setChecked(false);
        etColorAddProgramOther.setText("");
        if (!StringUtil.isListEmpty(projectList)) {
            for (int i = 0; i < projectList.size(); i++) {
                if (projectList.get(i).check == 1) {
                    // deleteImage runs while the item's check is still 1, before the flag is
                    // cleared. Every place that sets check back to 0 calls deleteImage or
                    // deleteColorImage with it, so flags and shown rows stay paired.
                    deleteImage(projectList.get(i));
                    projectList.get(i).setCheck(0);
                }
            }
        }
        if (!StringUtil.isListEmpty(addColorList)) {
            for (int i = 0; i < addColorList.size(); i++) {
                if (addColorList.get(i).check == 1) {
                    deleteColorImage(addColorList.get(i));
                    addColorList.get(i).setCheck(0);
                }
            }
        }

        // Notified only after both loops, so the grids redraw all cleared checkboxes in one pass
        // instead of once per item.
        OperationProjectAdapter.notifyDataSetChanged();
        addColorAdapter.notifyDataSetChanged();
        setTitle(state);


    }

    /**
     * Shows sections by state code. "108" and "109" get their own titles and every other state
     * uses operationProgram. Only "109" hides the can't-operate section, only "110" hides the
     * money section, and "106" swaps the operation program sections for the add-colour one. An
     * unknown or null state takes the last branch and shows every section.
     */
    private void setTitle(String state) {//设置不同标题
        if ("100".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_money.setVisibility(View.VISIBLE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("108".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_money.setVisibility(View.VISIBLE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.tollBorad));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("109".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.GONE);  //无法操作
            linear_money.setVisibility(View.VISIBLE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.pavingPrograms));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("110".equals(state)) {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_money.setVisibility(View.GONE);
            linear_deal_addColor.setVisibility(View.GONE);  //添色
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else if ("106".equals(state)) {
            linear_operationProject.setVisibility(View.GONE);
            linear_operationProject_other.setVisibility(View.GONE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_deal_addColor.setVisibility(View.VISIBLE);  //添色
            linear_money.setVisibility(View.VISIBLE);
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        } else {
            linear_operationProject.setVisibility(View.VISIBLE);
            linear_operationProject_other.setVisibility(View.VISIBLE);
            linear_techDealBottom_unOperationProject.setVisibility(View.VISIBLE);  //无法操作
            linear_deal_addColor.setVisibility(View.VISIBLE);  //添色
            linear_money.setVisibility(View.VISIBLE);
            tv_deal_title.setText(getResources().getString(R.string.operationProgram));
            linear_isCollection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds every section once. Sections are later shown or hidden by setTitle, so all adapters
     * exist whatever the state.
     */
    private void setLayout() {//配置需要的部分
        //=================================坯体损伤========================================
        StringUtil.setEtLength(tv_itemTechOperationDeal_suggest, etItemTechOperationDealSuggest, 2000);
        StringUtil.setEtLength(tv_itemTechOperationDeal_body, etItemTechOperationDealBody, 2000);
        StringUtil.setEtLength(tv_itemTechOperationDeal_face, etItemTechOperationDealFace, 2000);
        //=================================坯体损伤========================================
        //=========================================无法操作的原因===========================
        StringUtil.setEtLength(tv_techOperation_reason, etTechOperationReason, 2000);
        //=========================================无法操作的原因===========================
        //=============================磁贴设置==========================================
        magneticAdapter = new MagneticAdapter(this, memberMagneticList);
        gvColorAddCt.setAdapter(magneticAdapter);
        //=============================磁贴设置==========================================
        //=====================生料照上传======================================
        pickerAdapter = new NewHTPhotoPickerAdapter(this, imgPaths);
        gvTechOperationDetailsPhoto.setAdapter(pickerAdapter);

        payForStore = new HTPhotoPickerNewPayAdapter(this, store_imgPaths);
        // The pay, POS and transfer pickers are capped at 24 images. The raw-material photo and
        // collection pickers keep their adapter's own limit.
        payForStore.setMaxSize(24);
        gv_techOperationDetails_payForStore.setAdapter(payForStore);

        collectionAdapter = new HTPhotoPickerNewCollectionAdapter(this, collection_imgPaths);
        gvCollection.setAdapter(collectionAdapter);

        posAdapter = new HTPhotoPickerNewAdapter(this, pos_imgPaths);
        posAdapter.setMaxSize(24);
        // Only the POS picker is switched to upload mode here.
        posAdapter.setIsUpload(true);
        gv_pos.setAdapter(posAdapter);


        transAdapter = new HTPhotoPickerNewTransAdapter(this, trans_imgPaths);
        transAdapter.setMaxSize(24);
        gv_trans.setAdapter(transAdapter);
        // All five money fields get the same moneyFormat setting of 9, so amounts are checked the
        // same way whether paid in cash, by transfer, by POS, by collection or as an unpaid
        // top-up.
        StringUtil.moneyFormat(et_payForStore, 9);  //现金到店
        StringUtil.moneyFormat(et_transNum, 9);  //转账金额
        StringUtil.moneyFormat(et_pos, 9); //pos金额
        StringUtil.moneyFormat(etCollection, 9); //征集订单聚道
        StringUtil.moneyFormat(et_unPaidMoney, 9); //未操作补款
        //=====================生料照上传======================================
        //====================================五官相关设置=====================
        eye_addList = StringUtil.getList(getResources().getStringArray(R.array.project_01));
        gridViewAdapter_eye = new GridViewAdapter(this, eye_addList, 0, 0);
        gvEye.setAdapter(gridViewAdapter_eye);
        mouse_addList = StringUtil.getList(getResources().getStringArray(R.array.project_02));
        gridViewAdapter_mouse = new GridViewAdapter(this, mouse_addList, 0, 1);
        gvMouse.setAdapter(gridViewAdapter_mouse);
        colorfulMouse_addList = StringUtil.getList(getResources().getStringArray(R.array.project_04));
        gridViewAdapter_colorfulMouse = new GridViewAdapter(this, colorfulMouse_addList, 1, 2);
        gvColorfulMouse.setAdapter(gridViewAdapter_colorfulMouse);
        // Every section arrow starts pointing down, meaning collapsed.
        imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_down);
        imgEyeBowArrow.setImageResource(R.drawable.img_arrow_down);
        imgEyeArrow.setImageResource(R.drawable.img_arrow_down);
        imgMouseArrow.setImageResource(R.drawable.img_arrow_down);
        imgColorfulMouseArrow.setImageResource(R.drawable.img_arrow_down);
        imgLineBrowsArrow.setImageResource(R.drawable.img_arrow_down);
        imgColorAddCt.setImageResource(R.drawable.img_arrow_down);
        imgLineColorArrow.setImageResource(R.drawable.img_arrow_down);
        //========================================五官设置===================================
        //=================================操作程序==========================================
        OperationProjectAdapter = new TechOperationDetailProjectDealAdapter(this, projectList);
        gvColorAddOperationProgram.setAdapter(OperationProjectAdapter);
        // Toggles a program. Checking adds its row below the grid and unchecking removes it
        // through deleteImage. The bean's check field and the CheckBox are set together so the
        // grid and the rows agree without a notify.
        OperationProjectAdapter.setItemClickListener(new TechOperationDetailProjectDealAdapter.OnClickListener() {
            @Override
            public void onClick(TechProjectListBean bean, int position, CheckBox checkBox) {
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    DealActivity.this.deleteImage(bean);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    // Status "109" adds programs through addPro with a main or non-main type
                    // instead of a plain row. setLayouView makes the same choice, so both places
                    // must change together.
                    if (!status.equals("109")) {
                        linearTechOperationDealOperationProject.addView(addView(bean));
                    } else {
                        // remarksUrl "0" marks a main program and gives proType "0". Any other
                        // value keeps "1".
                        String proType = "1";//0主要1非主要
                        if (bean.getRemarksUrl().equals("0")) {
                            proType = "0";
                        }
                        addPro(bean, proType, bean.getValue(), "");
                    }
                }
            }
        });
        //=================================操作程序==========================================
        //============================================添色相关设置==========================
        addColorAdapter = new TechOperationDetailAddColorDealAdapter(this, addColorList);
        gvColorAddProgram.setAdapter(addColorAdapter);
        // Toggles an add-colour item. Rows are added to the add-colour container on check and
        // removed through deleteColorImage on uncheck. Unlike programs, status never changes how
        // the row is added.
        addColorAdapter.setItemClickListener(new TechOperationDetailAddColorDealAdapter.OnClickListener() {
            @Override
            public void onClick(AddColorModel bean, int position, CheckBox checkBox) {//点击添色工具
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    DealActivity.this.deleteColorImage(bean);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    linear_techOperationDeal_addColorProject.addView(addColorView(bean));
                }
            }
        });
//============================================添色相关设置==========================
    }


    /**
     * Rebuilds rows for items already checked. It only appends and never clears the container, so
     * it expects an empty container or rows will appear twice. The parameter hides the field of
     * the same name.
     */
    private void setLayouView(List<TechProjectListBean> projectList) {//显示已选中的操作程序
        for (int i = 0; i < projectList.size(); i++) {
            if (projectList.get(i).getCheck() == 1) {
                if (!status.equals("109")) {
                    linearTechOperationDealOperationProject.addView(addView(projectList.get(i)));
                } else {
                    String proType = "1";//0主要1非主要
                    if (projectList.get(i).getRemarksUrl().equals("0")) {
                        proType = "0";
                    }
                    addPro(projectList.get(i), proType, projectList.get(i).getValue(), "");
                }
            }
        }
    }

    /**
     * Same contract as setLayouView: it appends one row per checked add-colour item and removes
     * nothing.
     */
    private void setLayouColorView(List<AddColorModel> addColorprojectList) {//显示已选中的添色项目
        for (int i = 0; i < addColorprojectList.size(); i++) {
            if (addColorprojectList.get(i).getCheck() == 1) {
                linear_techOperationDeal_addColorProject.addView(addColorView(addColorprojectList.get(i)));
            }
        }
    }

}
