package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.BindViews;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewCollectionAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewPayAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewTransAdapter;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.http.model.TransModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord.FileUtil;
import com.zalvetro.crm.util.BigDecimalUtils;
import com.zalvetro.crm.util.NumberToCN;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener,
        CompoundButton.OnCheckedChangeListener,
        RadioGroup.OnCheckedChangeListener{


    /**
     * The array order fixes the index each checkbox contributes to eyebrowColor.
     */
    @BindViews({
            R.id.cb_lineBrows_01,R.id.cb_lineBrows_02,R.id
            .cb_lineBrows_03,R.id.cb_lineBrows_04,R.id.cb_lineBrows_05,
            R.id.cb_lineBrows_06,
    })
    CheckBox[] cbLineBrows;

    @BindView(R.id.cb_eyeLiner)
    CheckBox cbEyeLiner;

    //眼线旧纹
    List<ProjectListModel> eye_addList =new ArrayList<>();
    //唇部旧纹
    List<ProjectListModel> mouse_addList =new ArrayList<>();
    //唇色
    List<ProjectListModel> colorfulMouse_addList =new ArrayList<>();


    /**
     * These booleans follow the three payment checkboxes and are switched together with the
     * visibility of their sections.
     */
    boolean payType_01 = false;
    boolean payType_02 = false;
    boolean payType_03 = false;


    //选中项拼接成逗号分隔的字符串
    String browOldType = "";
    String eyeOldType = "";
    String lipOldType = "";

    String eyebrowColor = "";
    String eyelinerColor = "";
    String mouthColor = "";

    /**
     * These track which optional sections are shown, and are set with the radio choices.
     */
    private boolean isUnoperatedItem = false;
    private boolean isCollectionShow = false;
    private boolean isSendBag = false;

    /**
     * Builds comma-separated strings from the checked items. Checkbox positions are used for
     * brows, and model ids for the lists whose check is 1. This method appends to the current
     * field values and does not reset them first.
     */
    private void setBrowOldType() {
        for (int i = 0; i < cbEyeBows.length; i++) {
            if (cbEyeBows[i].isChecked()) {
                browOldType = browOldType + i + ",";

            }
        }
        // The trailing comma is stripped only when something was appended. For example, checked
        // positions 0 and 2 give "0,2," and then "0,2". With nothing checked the string stays as
        // it was.
        if (!StringUtil.isEmpty(browOldType)){
            if (",".equals(browOldType.substring(browOldType.length() - 1, browOldType.length()))) {
                browOldType = browOldType.substring(0, browOldType.length() - 1);

            }
        }

        // The eyeliner color is "0" only while the box is checked. Otherwise the field keeps its
        // previous value.
        if (cbEyeLiner.isChecked()) {
            eyelinerColor = "0";

        }

        // The eyebrow color is the 0-based position in cbLineBrows, so the order of ids in the
        // @BindViews array sets the values sent.
        for (int i = 0; i < cbLineBrows.length; i++) {
            if (cbLineBrows[i].isChecked()) {
                eyebrowColor = eyebrowColor + i + ",";
            }

        }
        if (!StringUtil.isEmpty(eyebrowColor)){
            if (",".equals(eyebrowColor.substring(eyebrowColor.length() - 1, eyebrowColor.length()))) {
                eyebrowColor = eyebrowColor.substring(0, eyebrowColor.length() - 1);

            }
        }


        // Only entries whose check equals 1 count as selected. Their id is used, not their
        // position in the list.
        for (int i = 0; i < eye_addList.size(); i++) {
            if (eye_addList.get(i).check==1) {
                eyeOldType = eyeOldType + eye_addList.get(i).id + ",";

            }
            
        }
        if (!StringUtil.isEmpty(eyeOldType)){
            if (",".equals(eyeOldType.substring(eyeOldType.length() - 1, eyeOldType.length()))) {
                eyeOldType = eyeOldType.substring(0, eyeOldType.length() - 1);

            }
        }

        for (int i = 0; i < mouse_addList.size(); i++) {
            if (mouse_addList.get(i).check==1) {
                lipOldType = lipOldType + mouse_addList.get(i).id + ",";

            }

        }
        if (!StringUtil.isEmpty(lipOldType)){
            if (",".equals(lipOldType.substring(lipOldType.length() - 1, lipOldType.length()))) {
                lipOldType = lipOldType.substring(0, lipOldType.length() - 1);

            }
        }

        for (int i = 0; i < colorfulMouse_addList.size(); i++) {
            if (colorfulMouse_addList.get(i).check==1) {
                mouthColor = mouthColor + colorfulMouse_addList.get(i).id + ",";

            }

        }
        if (!StringUtil.isEmpty(mouthColor)){
            if (",".equals(mouthColor.substring(mouthColor.length() - 1, mouthColor.length()))) {
                mouthColor = mouthColor.substring(0, mouthColor.length() - 1);

            }
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.cb_deal_01:
                if (isChecked) {
                    payType_01 = true;
                    linearPayForStore.setVisibility(View.VISIBLE);
                } else {
                    payType_01 = false;
                    linearPayForStore.setVisibility(View.GONE);
                    // Clearing the text fires the store amount watcher, if it has been registered,
                    // so the deal total is recomputed without this payment.
                    et_payForStore.setText("");
                    // The local and server path lists are cleared together so they stay the same
                    // length. Then the flag goes back to its starting value 1 and the grid is
                    // redrawn.
                    store_imgPaths.clear();
                    store_picPaths.clear();
                    store_flag = 1;
                    payForStore.notifyDataSetChanged();
                }
                break;
            case R.id.cb_deal_02:
                if (isChecked) {
                    payType_02 = true;
                    linear_posPic.setVisibility(View.VISIBLE);
                } else {
                    payType_02 = false;
                    linear_posPic.setVisibility(View.GONE);
                    posTransactionNumberList.clear();
                    pos_imgPaths.clear();
                    pos_picPaths.clear();
                    pos_flag = 1;
                    et_pos.setText("");
                    posAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.cb_deal_03:
                if (isChecked) {
                    payType_03 = true;
                    linear_trans.setVisibility(View.VISIBLE);
                } else {
                    // As with POS, unchecking bank transfer drops the certificates, both path
                    // lists and the amount, and resets the flag to 1.
                    trans_flag = 1;
                    payType_03 = false;
                    linear_trans.setVisibility(View.GONE);
                    bankTransferCertificateList.clear();
                    trans_imgPaths.clear();
                    trans_picPaths.clear();
                    et_transNum.setText("");
                    transAdapter.notifyDataSetChanged();

                }
                break;
            // Disabling the "other" inputs keeps whatever text they hold. Only the enabled state
            // follows the checkbox.
            case R.id.cb_colorAdd_operationProgramOther:
                if (isChecked) {
                    etColorAddOperationProgramOther.setEnabled(true);
                }else {
                    etColorAddOperationProgramOther.setEnabled(false);

                }
                break;
            case R.id.cb_colorAdd_programOther:
                if (isChecked) {
                    etColorAddProgramOther.setEnabled(true);

                } else {
                    etColorAddProgramOther.setEnabled(false);


                }
                break;
        }
    }

    HTPhotoPickerNewTransAdapter transAdapter;
    HTPhotoPickerNewCollectionAdapter collectionAdapter;

    /**
     * The list under each payment is cleared when that payment is unchecked.
     */
    List<PosModel> posTransactionNumberList = new ArrayList<>();
    List<TransModel> bankTransferCertificateList = new ArrayList<>();
    List<TransModel> collectionList = new ArrayList<>();


    /**
     * Each pair holds local paths and server paths for one payment's photos, and the pair is
     * always cleared together.
     */
    ArrayList<String> store_imgPaths = new ArrayList<>();//本地图片路径的集合
    ArrayList<String> store_picPaths = new ArrayList<>();//图片在服务器的路径的集合

    ArrayList<String> pos_imgPaths = new ArrayList<>();//本地图片路径的集合
    ArrayList<String> pos_picPaths = new ArrayList<>();//图片在服务器的路径的集合

    ArrayList<String> trans_imgPaths = new ArrayList<>();//本地图片路径的集合
    ArrayList<String> trans_picPaths = new ArrayList<>();//图片在服务器的路径的集合

    ArrayList<String> collection_imgPaths = new ArrayList<>();//本地图片路径的集合
    ArrayList<String> collection_picPaths = new ArrayList<>();//图片在服务器的路径的集合

    /**
     * Every flag starts at 1 and is put back to 1 whenever its payment or collection section is
     * cleared.
     */
    int pos_flag = 1;
    int trans_flag = 1;
    int store_flag = 1;
    int collection_flag = 1;


    @BindView(R.id.linear_trans)
    LinearLayout linear_trans;
    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;
    @BindView(R.id.linear_posPic)
    LinearLayout linear_posPic;
    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;


    @BindView(R.id.linear_techOperationDeal_payForStore)
    LinearLayout linearPayForStore;
    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;

    @BindView(R.id.linear_techDealBottom_isOperationProject)
    LinearLayout linear_isOperationProject;
    //选择赠送时显示
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;

    String fortuneBag = "";
    @BindView(R.id.linear_techDealBottom_isCollectionYes)
    LinearLayout linearIsCollectionYes;
    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection;

    @BindView(R.id.et_techOperationDeal_unPaidMoney)
    EditText et_unPaidMoney;


    @BindView(R.id.et_techOperationDeal_dealMoney)
    EditText etTechOperationDealDealMoney;
    @BindView(R.id.et_fsit_bigMoney)
    EditText etFsitBigMoney;


    @BindView(R.id.et_colorAdd_operationProgramOther) EditText etColorAddOperationProgramOther;
    @BindView(R.id.et_colorAdd_programOther) EditText etColorAddProgramOther;
    /**
     * Registers one watcher on each of the four payment fields plus one on the deal total. Each
     * call adds another set of listeners, so call this once per view. Each watcher reads the other
     * three fields and adds its own text. For example, store "1,000", POS "200.5", transfer empty
     * and unpaid "50" give 1000 + 200.5 + 0 + 50 = 1250.5, added with scale argument 2.
     */
    private void countTotalMoney() {

        et_payForStore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String unPayMoney = "";
                String posNum = "";
                String transNum = "";
                String addNum1 = "";
                String addNum = "";
                // An empty field counts as "0" and thousands commas are stripped, so
                // BigDecimalUtils only ever gets a plain number string.
                if (StringUtil.isEmpty(et_unPaidMoney.getText().toString().trim())) {
                    unPayMoney = "0";
                }else {
                    unPayMoney = et_unPaidMoney.getText().toString().trim().replace(",","");
                }
                if (StringUtil.isEmpty(et_pos.getText().toString().trim())) {
                    posNum = "0";
                }else {
                    posNum = et_pos.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_transNum.getText().toString().trim())) {
                    transNum = "0";
                }else {
                    transNum = et_transNum.getText().toString().trim().replace(",","");
                }

                // The two partial sums keep every addition at the same scale argument 2, whatever
                // order the fields are added in.
                addNum1 = BigDecimalUtils.add(unPayMoney, posNum, 2);
                addNum = BigDecimalUtils.add(transNum, addNum1, 2);

                // The field being edited comes from the Editable, not from getText(). It is added
                // last, and when it is empty the sum of the other three is shown as it is.
                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String storeNum = s.toString().trim().replace(",", "");
                    String countAddNum = BigDecimalUtils.add(storeNum, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }
            }
        });

        et_pos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String unPayMoney = "";
                String storeNum = "";
                String transNum = "";
                String addNum1 = "";
                String addNum = "";

                if (StringUtil.isEmpty(et_unPaidMoney.getText().toString().trim())) {
                    unPayMoney = "0";
                }else {
                    unPayMoney = et_unPaidMoney.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {
                    storeNum = "0";
                }else {
                    storeNum = et_payForStore.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_transNum.getText().toString().trim())) {
                    transNum = "0";
                } else {
                    transNum = et_transNum.getText().toString().trim().replace(",","");
                }

                addNum1 = BigDecimalUtils.add(unPayMoney, storeNum, 2);
                addNum = BigDecimalUtils.add(transNum, addNum1, 2);

                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String posNum = s.toString().trim().replace(",", "");
                    String countAddNum = BigDecimalUtils.add(posNum, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }
            }
        });


        et_transNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String unPayMoney = "";
                String storeNum = "";
                String posNum = "";
                String addNum1 = "";
                String addNum = "";
                if (StringUtil.isEmpty(et_unPaidMoney.getText().toString().trim())) {
                    unPayMoney = "0";
                }else {
                    unPayMoney = et_unPaidMoney.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_pos.getText().toString().trim())) {
                    posNum = "0";
                }else {
                    posNum = et_pos.getText().toString().trim().replace(",","");
                }

                if (StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {
                    storeNum = "0";
                }else {
                    storeNum = et_payForStore.getText().toString().trim().replace(",","");
                }

                addNum1 = BigDecimalUtils.add(unPayMoney, posNum, 2);
                addNum = BigDecimalUtils.add(storeNum, addNum1, 2);

                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String posNum2 = s.toString().trim().replace(",", "");

                    String countAddNum = BigDecimalUtils.add(posNum2, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }
            }
        });

        et_unPaidMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String storeNum = "";
                String posNum = "";
                String transNum = "";
                String addNum1 = "";
                String addNum = "";
                if (StringUtil.isEmpty(et_payForStore.getText().toString().trim())) {
                    storeNum = "0";
                }else {
                    storeNum = et_payForStore.getText().toString().trim().replace(",","");

                }

                if (StringUtil.isEmpty(et_pos.getText().toString().trim())) {
                    posNum = "0";
                } else {
                    posNum = et_pos.getText().toString().trim().replace(",","");

                }

                if (StringUtil.isEmpty(et_transNum.getText().toString().trim())) {
                    transNum = "0";
                }else {
                    transNum = et_transNum.getText().toString().trim().replace(",","");

                }

                addNum1 = BigDecimalUtils.add(storeNum, posNum, 2);
                addNum = BigDecimalUtils.add(transNum, addNum1, 2);

                if (!StringUtil.isEmpty(s.toString().trim())) {
                    String unpaid = s.toString().trim().replace(",", "");

                    String countAddNum = BigDecimalUtils.add(unpaid, addNum, 2);
                    etTechOperationDealDealMoney.setText(countAddNum);
                }else {
                    etTechOperationDealDealMoney.setText(addNum);
                }

            }
        });

        //将交易金额数字转中文
        etTechOperationDealDealMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String number2CN = "";
                // strNum and s come from the same field. strNum is read again so its commas can be
                // removed before parsing.
                String strNum = etTechOperationDealDealMoney.getText().toString().trim();
                if (!StringUtil.isEmpty(s.toString().trim())) {
                    if (strNum.contains(".") && strNum.length() == 1) {
                        etFsitBigMoney.setText(number2CN);
                    }else {
                        BigDecimal numberOfMoney = new BigDecimal(strNum.replace(",",""));
                        number2CN = NumberToCN.number2CNMontrayUnit(numberOfMoney);
                        etFsitBigMoney.setText(number2CN);
                    }

                }else {
                    etFsitBigMoney.setText("");
                }
            }
        });

    }

    /**
     * One listener serves several RadioGroups. It switches on the group's current checked id, so
     * the cases from different groups can share one switch.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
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
                collection_flag = 1;
                collectionList.clear();
                // collectionAdapter must already be set before this group can change, or this line
                // throws.
                collectionAdapter.notifyDataSetChanged();
                break;
            case R.id.rb_techDealBottom_yes:
                linear_isOperationProject.setVisibility(View.VISIBLE);
                isUnoperatedItem = true;
                break;
            case R.id.rb_techDealBottom_no:
                linear_isOperationProject.setVisibility(View.GONE);
                isUnoperatedItem = false;
                break;
            case R.id.rb_visitProblem_isSendYes:
                gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
                isSendBag = true;
                break;
            // Choosing not to send clears fortuneBag, so a bag chosen earlier is not kept.
            case R.id.rb_visitProblem_isSendNo:
                gv_visitProblem_isSendNo.setVisibility(View.GONE);
                isSendBag = false;
                fortuneBag = "";
                break;
        }
    }

    HTPhotoPickerNewPayAdapter payForStore;
    HTPhotoPickerNewAdapter posAdapter;


    /**
     * The caller's id is used as the request code, so the result can be matched to the picker that
     * started the camera. The OCR camera writes its output to the file given by
     * FileUtil.getSaveFile.
     */
    private void turnView(int id) {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "general");
        // With "general" as contentType, the OCR camera takes a general photo rather than a
        // card-specific scan.
        startActivityForResult(intent, id);

    }
}
