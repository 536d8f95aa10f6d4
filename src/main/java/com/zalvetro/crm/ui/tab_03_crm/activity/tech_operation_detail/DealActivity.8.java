package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import java.util.ArrayList;
import java.util.List;

public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.linear_techOperationDeal_addColorProject)
    LinearLayout linear_techOperationDeal_addColorProject;
    @BindView(R.id.et_techOperation_reason)
    EditText etTechOperationReason;
    @BindView(R.id.cb_colorAdd_operationProgramOther)
    CheckBox cbColorAddOperationProgramOther;
    @BindView(R.id.et_colorAdd_operationProgramOther)
    EditText etColorAddOperationProgramOther;
    @BindView(R.id.cb_colorAdd_programOther)
    CheckBox cbColorAddProgramOther;
    @BindView(R.id.et_colorAdd_programOther)
    EditText etColorAddProgramOther;

    List<PavingProjectModel> projectBean = new ArrayList<PavingProjectModel>();
    List<PavingProjectModel> projectComplementary = new ArrayList<PavingProjectModel>();

    @BindView(R.id.et_techOperationDeal_memberNumber)
    EditText et_memberNumber;
    @BindView(R.id.et_techOperationDeal_dealMoney)
    EditText etTechOperationDealDealMoney;
    @BindView(R.id.tv_techDealBottom_dealTime)
    TextView tvTechOperationDealTime;
    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection;
    @BindView(R.id.et_itemTechOperationDeal_face)
    EditText etItemTechOperationDealFace;
    @BindView(R.id.et_itemTechOperationDeal_body)
    EditText etItemTechOperationDealBody;
    @BindView(R.id.et_itemTechOperationDeal_suggest)
    EditText etItemTechOperationDealSuggest;

    String memberNumber = "";
    String memberNum = "NO:B-";
    String payType = "";
    String allMoney = "";

    boolean payType_01 = false;
    boolean payType_02 = false;
    boolean payType_03 = false;

    String communicationDetail = "";//沟通细节

    String faceStatus = "";

    String bodyStatus = "";

    String skillSuggest = "";//技师建议

    String OtherId = "";
    String addColorOtherId = "";

    @BindView(R.id.et_fsit_bigMoney)
    EditText etFsitBigMoney;

    String allBigMoney = "";//大写总金额

    String memberMagnetic = "";

    private boolean isUnoperatedItem = false;//未操作项目

    private String isUnoperatedItems = "100";
    private boolean isCollectionShow = false;//是否显示员工收款

    private boolean isSendBag = false;//是否选择福袋

    String unpaid = "";//未付款

    String unoperatedItems = "";//未操作项目

    @BindView(R.id.tv_techOperation_phone)
    EditText tv_techOperation_phone;

    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;
    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;
    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;
    @BindView(R.id.et_techOperationDeal_unPaidMoney)
    EditText et_unPaidMoney;
    @BindView(R.id.et_techOperationDeal_unoperatedItems)
    EditText et_unoperatedItems;

    List<PosModel> posTransactionNumberList = new ArrayList<>();
    private List<DetailedProjectListResp.DealStatusListBean> memberMagneticList = new ArrayList<>();
    ArrayList<String> picPaths = new ArrayList<>();
    ArrayList<String> store_picPaths = new ArrayList<>();
    ArrayList<String> pos_picPaths = new ArrayList<>();
    ArrayList<String> trans_imgPaths = new ArrayList<>();
    ArrayList<String> collection_imgPaths = new ArrayList<>();
    String memberNumberImg = "";
    private List<PavingProjectModel> addList = new ArrayList<>();
    private List<PavingProjectModel> projectComplementaryList = new ArrayList<>();


    /**
     * Validates the deal form top to bottom and stops at the first failure with a toast. Only when
     * every check passes does it build payType and call isRepeated().
     */
    private void isEmpty() {
        // Re-read from the field on every call, so the "NO:B-" prefix added further down is never
        // applied twice across repeated submits.
        memberNumber = et_memberNumber.getText().toString().trim();
        // Thousands separators are stripped so the amount parses as a plain number, e.g.
        // "1,200.00" becomes "1200.00".
        allMoney = etTechOperationDealDealMoney.getText().toString().trim().replace(",", "");
        allBigMoney = etFsitBigMoney.getText().toString().trim();
        communicationDetail = etTechOperationReason.getText().toString().trim();
        faceStatus = etItemTechOperationDealFace.getText().toString().trim();
        bodyStatus = etItemTechOperationDealBody.getText().toString().trim();
        skillSuggest = etItemTechOperationDealSuggest.getText().toString().trim();


        // Joins the values of the checked entries (check == 1) with a trailing comma, e.g. "a,b,".
        // If the list is empty the previous value is kept rather than cleared.
        if (!StringUtil.isListEmpty(memberMagneticList)) {
            memberMagnetic = "";
            for (int i = 0; i < memberMagneticList.size(); i++) {

                if (memberMagneticList.get(i).check == 1) {

                    memberMagnetic += memberMagneticList.get(i).getValue() + ",";
                }
            }
        }
        // Built the same way as memberMagnetic. Its emptiness is only enforced later when
        // isSendBag is set.
        if (!StringUtil.isListEmpty(bagList)) {
            fortuneBag = "";
            for (int i = 0; i < bagList.size(); i++) {

                if (bagList.get(i).check == 1) {

                    fortuneBag += bagList.get(i).value + ",";
                }
            }
        }


        unpaid = et_unPaidMoney.getText().toString().trim();
        // "101" means there are unoperated items and "100" means none. The item text is only
        // refreshed while the flag is on.
        if (isUnoperatedItem) {
            isUnoperatedItems = "101";
            unoperatedItems = et_unoperatedItems.getText().toString().trim();
        } else {
            isUnoperatedItems = "100";
        }

        // A phone number is optional. When isHavePhone is false, a non-empty entry must still pass
        // the format check.
        if (!isHavePhone && !StringUtil.isEmpty(tv_techOperation_phone.getText().toString().trim()) && !StringUtil.isCurrectPhone(tv_techOperation_phone.getText().toString().trim())) {

            ToastUtil.showToast(this, "请填写正确的手机号码");
            return;
        }

        // When isDealPay is false, both the member number image and the number are required.
        if (!isDealPay && StringUtil.isEmpty(memberNumberImg)) {
            ToastUtil.showToast(this, "请您上传尊享单号图片");
            return;
        } else if (!isDealPay && StringUtil.isEmpty(memberNumber)) {
            et_memberNumber.requestFocus();
            ToastUtil.showToast(this, "请您填写尊享单号");
            return;


        } else if (!StringUtil.isEmpty(memberNumber)) {

            // The prefix is added only to a non-empty number, e.g. "123" is sent as "NO:B-123".
            memberNumber = memberNum + memberNumber;
        }

        if (StringUtil.isEmpty(memberMagnetic)) {
            ToastUtil.showToast(this, "请选择调整选项");
            return;
        }


        // Statuses 105, 106 and 107 require complementary-colour projects. All other statuses send
        // an empty complementary list.
        if ("106".equals(status) || "107".equals(status) || "105".equals(status)) {

            // This is the same list object, not a copy, so the "other" entry added below also
            // lands in projectComplementaryList.
            projectComplementary = projectComplementaryList;
            if (StringUtil.isListEmpty(projectComplementary) && !cbColorAddProgramOther.isChecked()) {

                ToastUtil.showToast(this, "请选择补色项目");
                return;
            }

            for (int i = 0; i < projectComplementary.size(); i++) {

                // projectType "0" items need pigment brand, pigment properties and colour scheme.
                // Types "1" and "3" also need a repair paste.
                if (projectComplementary.get(i).projectType.equals("0")) {

                    if (StringUtil.isEmpty(projectComplementary.get(i).pigmentName)) {

                        ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "的" + "色料品牌");
                        return;
                    }
                    if (StringUtil.isEmpty(projectComplementary.get(i).pigmentProperties)) {

                        ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "的" + "色料性质");
                        return;
                    }
                    if (StringUtil.isEmpty(projectComplementary.get(i).colorSchemes)) {

                        ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "的" + "配色");
                        return;
                    }
                    if (("1".equals(projectComplementary.get(i).type) || "3".equals(projectComplementary.get(i).type)) && StringUtil.isEmpty(projectComplementary.get(i).repairPaste)) {

                        ToastUtil.showToast(this, "请" + "选择" + projectComplementary.get(i).projectName + "的" + "修复膏");
                        return;
                    }
                }

                // projectType "1" items need the operation count, except the free-text "other"
                // entry, which carries none.
                if (projectComplementary.get(i).projectType.equals("1") && !addColorOtherId.equals(projectComplementary.get(i).getProjectId()) && StringUtil.isEmpty(projectComplementary.get(i).washNumbers)) {

                    ToastUtil.showToast(this, "请" + "填写" + projectComplementary.get(i).projectName + "第几次操作");
                    return;
                }

            }


            if (cbColorAddProgramOther.isChecked()) {

                if (StringUtil.isEmpty(etColorAddProgramOther.getText().toString().trim())) {

                    etColorAddProgramOther.requestFocus();
                    ToastUtil.showToast(this, "请填写其他补色项目");
                    return;
                } else {

                    // The list is shared and survives failed submits, so the "other" entry is only
                    // added when none with addColorOtherId exists yet. This prevents duplicates.
                    boolean isTrue = false;
                    for (int i = 0; i < projectComplementary.size(); i++) {

                        if (addColorOtherId.equals(projectComplementary.get(i).projectId)) {

                            isTrue = true;
                        }
                    }
                    if (!isTrue) {

                        // The "other" entry uses projectType "1", so it never goes through the
                        // pigment checks.
                        projectComplementary.add(new PavingProjectModel("102", addColorOtherId, "1", "", "", "", "",
                                "", etColorAddProgramOther.getText().toString().trim(), ""));
                    }

                }

            }
        } else {

            projectComplementary = new ArrayList<>();

        }
        // Aliases addList, so the "other" operation entry added below persists in addList too.
        projectBean = addList;

        // Status 106 skips operation projects entirely.
        if (!"106".equals(status)) {

            if (StringUtil.isListEmpty(projectBean) && !cbColorAddOperationProgramOther.isChecked()) {

                ToastUtil.showToast(this, "请选择操作项目");
                return;
            }

            // Status 109 keeps the non-empty check but skips the per-item detail checks.
            if (!status.equals("109")) {

                for (int i = 0; i < addList.size(); i++) {

                    if (addList.get(i).projectType.equals("0")) {

                        if (StringUtil.isEmpty(addList.get(i).pigmentName)) {

                            ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "的" + "色料品牌");
                            return;
                        }

                        if (StringUtil.isEmpty(addList.get(i).pigmentProperties)) {

                            ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "的" + "色料性质");
                            return;
                        }
                        if (StringUtil.isEmpty(addList.get(i).colorSchemes)) {

                            ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "的" + "配色");
                            return;
                        }
                        if (("1".equals(addList.get(i).type) || "3".equals(addList.get(i).type)) && StringUtil.isEmpty(addList.get(i).repairPaste)) {

                            ToastUtil.showToast(this, "请" + "选择" + addList.get(i).projectName + "的" + "修复膏");
                            return;
                        }
                    }

                    if (addList.get(i).projectType.equals("1") && !OtherId.equals(addList.get(i).getProjectId()) && StringUtil.isEmpty(addList.get(i).washNumbers)) {

                        ToastUtil.showToast(this, "请" + "填写" + addList.get(i).projectName + "第几次操作");
                        return;
                    }

                }

            }


            if (cbColorAddOperationProgramOther.isChecked()) {

                if (StringUtil.isEmpty(etColorAddOperationProgramOther.getText().toString().trim())) {

                    etColorAddOperationProgramOther.requestFocus();
                    ToastUtil.showToast(this, "请填写其他操作项目");
                    return;
                } else {
                    // Adds the entry only once, keyed by OtherId, for the same reason as the
                    // complementary "other" entry.
                    boolean isTrue = false;
                    for (int i = 0; i < projectBean.size(); i++) {
                        if (OtherId.equals(projectBean.get(i).projectId)) {
                            isTrue = true;
                        }

                    }
                    if (!isTrue) {
                        projectBean.add(new PavingProjectModel("101", OtherId, "1", "", "", "", "",
                                "", etColorAddOperationProgramOther.getText().toString().trim(), ""));
                    }

                }

            }
        }


        if (isUnoperatedItem && StringUtil.isEmpty(et_unoperatedItems.getText().toString().trim())) {

            ToastUtil.showToast(this, "请填写未操作项目");
            return;
        } else if (StringUtil.isEmpty(tvTechOperationDealTime.getText().toString().trim())) {

            ToastUtil.showToast(this, "请填写成交时间");
            return;
        } else if (isCollectionShow && StringUtil.isListEmpty(collection_imgPaths)) {
            ToastUtil.showToast(this, "请上传员工收款图片");
            return;
        } else if (isCollectionShow && StringUtil.isEmpty(etCollection.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入员工收款");
            return;
        } else {


            // Status 110 skips all payment checks.
            if (!status.equals("110")) {
                if (!payType_01 && !payType_02 && !payType_03) {

                    ToastUtil.showToast(this, "请选择交易方式");
                    return;
                } else if (payType_01 && !StringUtil.isListEmpty(store_picPaths) && store_picPaths.size() > 24) {

                    ToastUtil.showToast(this, "付款到店家图片最多24张");
                    return;

                } else if (payType_01 && StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {

                    et_payForStore.requestFocus();
                    ToastUtil.showToast(this, "请填写付款到店家");
                    return;
                } else if (payType_02 && StringUtil.isListEmpty(posTransactionNumberList)) {
                    ToastUtil.showToast(this, "请上传POS机成交单号");
                    return;
                } else if (pos_picPaths.size() > 24) {
                    ToastUtil.showToast(this, "POS机成交单号最多上传24张");
                    return;
                } else if (payType_02 && StringUtil.isEmpty(et_pos.getText().toString().trim())) {

                    et_pos.requestFocus();
                    ToastUtil.showToast(this, "请填写合计POS机数额");
                    return;
                } else if (payType_03 && StringUtil.isListEmpty(trans_imgPaths)) {
                    ToastUtil.showToast(this, "请上传转账到公司凭证");
                    return;
                } else if (trans_imgPaths.size() > 24) {
                    ToastUtil.showToast(this, "转账到公司凭证最多上传24张");
                    return;
                } else if (payType_03 && StringUtil.isEmpty(et_transNum.getText().toString().trim())) {

                    et_transNum.requestFocus();
                    ToastUtil.showToast(this, "请填写转账到公司总数额");
                    return;
                }

            }

            if (StringUtil.isListEmpty(picPaths)) {
                ToastUtil.showToast(this, "请上传顾客操作对比图片");
                return;
            } else if (picPaths.size() < 2 || picPaths.size() > 9) {
                ToastUtil.showToast(this, "顾客图片上传最少2张，最多9张");
                return;
            }
            if (isSendBag) {
                if (StringUtil.isEmpty(fortuneBag)) {
                    ToastUtil.showToast(this, "请选择福袋");
                    return;
                }
            } else {

                // Cleared so a bag selection is not sent when bags are not offered.
                fortuneBag = "";

            }
            if (StringUtil.isEmpty(communicationDetail)) {

                etTechOperationReason.requestFocus();
                ToastUtil.showToast(this, "请简要阐述沟通细节");
            } else if (communicationDetail.length() < 50 || communicationDetail.length() > 2000) {
                etTechOperationReason.requestFocus();
                ToastUtil.showToast(this, "沟通细节不少于50字，不多于2000字");
            } else {
                // The code for each selected method is appended in order, e.g. all three selected
                // gives "1,2,3".
                if (payType_01) {

                    payType = "1";
                }
                if (payType_02) {

                    payType += ",2";
                }
                if (payType_03) {

                    payType += ",3";
                }

                isRepeated();

            }
        }
    }

    /**
     * The id is stored as a string so deleteColorImage can match it against "" + id.
     */
    private void addColorPro(AddColorModel projectListBean, String projectType, String type, String repairPasteValue) {

        projectComplementaryList.add(new PavingProjectModel("102", projectListBean.getId() + "", projectType, "",
                "", "", "", "", projectListBean.getName(), repairPasteValue, type));
    }


    /**
     * Removes the row tagged with this model, then every complementary entry with the same id.
     */
    private void deleteColorImage(AddColorModel beans) {
        View view = linear_techOperationDeal_addColorProject.findViewWithTag(beans);
        linear_techOperationDeal_addColorProject.removeView(view);
        for (int i = 0; i < projectComplementaryList.size(); i++) {
            if (projectComplementaryList.get(i).getProjectId().equals("" + beans.getId())) {
                projectComplementaryList.remove(i);
            }
        }
    }

    /**
     * Drives which validation branches in isEmpty() apply, e.g. "105"–"107", "109" and "110".
     */
    public String status = "";

    boolean isHavePhone = false;
    boolean isDealPay = false;
    List<StorefrontLevelModel> bagList = new ArrayList<>();
    String fortuneBag = "";


}
