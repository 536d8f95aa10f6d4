package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BagAdapter;
import com.zalvetro.crm.adapter.GridViewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewCollectionAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewPayAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerNewTransAdapter;
import com.zalvetro.crm.adapter.MagneticAdapter;
import com.zalvetro.crm.adapter.NewHTPhotoPickerAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailAddColorDealAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailProjectDealAdapter;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import java.util.ArrayList;
import java.util.List;

public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener
        , CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName;
    @BindView(R.id.tv_techOperation_gender)
    TextView tvTechOperationGender;
    @BindView(R.id.tv_techOperation_newOrOld)
    TextView tv_techOperation_newOrOld;
    @BindView(R.id.tv_techOperation_isDeal)
    TextView tvTechOperationIsDeal;
    @BindView(R.id.et_techOperationDeal_memberNumber)
    EditText et_memberNumber;
    @BindView(R.id.img_techTop_orderPic)
    ImageView img_techTop_orderPic;
    @BindView(R.id.et_techOperationDeal_unoperatedItems)
    EditText et_unoperatedItems;
    @BindView(R.id.rg_techDeal_bottom_isOperationProject)
    RadioGroup rgIsOperationProject;
    @BindView(R.id.rb_techDealBottom_yes)
    RadioButton rb_techDealBottom_yes;
    @BindView(R.id.rb_techDealBottom_no)
    RadioButton rb_techDealBottom_no;
    @BindView(R.id.linear_techDealBottom_isOperationProject)
    LinearLayout linear_isOperationProject;
    @BindView(R.id.cb_colorAdd_programOther)
    CheckBox cbColorAddProgramOther;
    @BindView(R.id.et_colorAdd_programOther)
    EditText etColorAddProgramOther;
    @BindView(R.id.cb_eyeLiner)
    CheckBox cbEyeLiner;
    @BindViews({R.id.cb_lineBrows_01,R.id.cb_lineBrows_02,R.id.cb_lineBrows_03,R.id.cb_lineBrows_04,R.id.cb_lineBrows_05,R.id.cb_lineBrows_06})
    CheckBox[] cbLineBrows;
    @BindView(R.id.tv_techDealBottom_dealTime)
    TextView tvTechOperationDealTime;
    @BindView(R.id.et_techOperationDeal_unPaidMoney)
    EditText et_unPaidMoney;
    @BindView(R.id.tv_techOperationDeal_unpaidParty)
    TextView tv_techOperationDeal_unpaidParty;
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo;
    @BindView(R.id.et_techOperationDeal_dealMoney)
    EditText etTechOperationDealDealMoney;
    @BindView(R.id.et_techOperationDeal_techOpreationNum)
    EditText etTechOperationDealTechOpreationNum;
    @BindView(R.id.et_techOperation_reason)
    EditText etTechOperationReason;
    @BindView(R.id.et_itemTechOperationDeal_face)
    EditText etItemTechOperationDealFace;
    @BindView(R.id.et_itemTechOperationDeal_body)
    EditText etItemTechOperationDealBody;
    @BindView(R.id.et_itemTechOperationDeal_suggest)
    EditText etItemTechOperationDealSuggest;
    @BindView(R.id.rb_visitProblem_isSendYes)
    RadioButton rb_visitProblem_isSendYes;
    @BindView(R.id.rb_visitProblem_isSendNo)
    RadioButton rb_visitProblem_isSendNo;
    @BindView(R.id.cb_colorAdd_operationProgramOther)
    CheckBox cbColorAddOperationProgramOther;
    @BindView(R.id.et_colorAdd_operationProgramOther)
    EditText etColorAddOperationProgramOther;
    @BindView(R.id.rb_techDealBottom_isCollectionYes)
    RadioButton rbIsCollectionYes;
    @BindView(R.id.rb_techDealBottom_isCollectionNo)
    RadioButton rbIsCollectionNo;
    @BindView(R.id.linear_techDealBottom_isCollectionYes)
    LinearLayout linearIsCollectionYes;
    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection;
    @BindView(R.id.et_fsit_bigMoney)
    EditText etFsitBigMoney;

    TechOperationDetailProjectDealAdapter OperationProjectAdapter;
    TechOperationDetailAddColorDealAdapter addColorAdapter;
    MagneticAdapter magneticAdapter;
    HTPhotoPickerNewTransAdapter transAdapter;
    HTPhotoPickerNewCollectionAdapter collectionAdapter;
    HTPhotoPickerNewAdapter posAdapter;
    NewHTPhotoPickerAdapter pickerAdapter;
    HTPhotoPickerNewPayAdapter payForStore;

    GridViewAdapter gridViewAdapter_eye;
    GridViewAdapter gridViewAdapter_mouse;
    GridViewAdapter gridViewAdapter_colorfulMouse;
    BagAdapter bagAdapter;

    TechOperDetailApi.DetailsBean detailsBean;
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    String memberNum = "NO:B-";


    /**
     * Fills the whole form from one detail response. httpResp.data and its memberMessageDO,
     * memberService and skillFeedback must be non-null, since they are dereferenced without
     * checks. Check flags in the option lists are only ever set to 1 here, never reset, so entries
     * checked before this call stay checked.
     */
    private void updateInfo(HttpResp<TechOperDetailApi.DetailsBean> httpResp) {
        detailsProjectList.clear();
        detailsBean = httpResp.data;

        memberMessageDO=httpResp.data.memberMessageDO;
        memberService=httpResp.data.memberService;
        skillFeedback=httpResp.data.skillFeedback;
        shopPosPerformanceImg=httpResp.data.shopPosPerformanceImg;
        detailsProjectList =httpResp.data.projectList;
        tvTechOperationName.setText(memberMessageDO.name);

        projectComplementaryDetailsList =detailsBean.projectComplementaryList;
        staffCollectionDOS=detailsBean.staffCollectionDOS;
        skillFeedbackPosDOS=detailsBean.skillFeedbackPosDOS;
        bankTransferCertificates=detailsBean.bankTransferCertificate;
        mId=skillFeedback.memberId;

        // Only "0" sets the text; any other value leaves gender as it was before. A null gender
        // throws.
        if (memberMessageDO.gender.equals("0")){
            gender="女";
        }
        tvTechOperationGender.setText(gender);

        if(!StringUtil.isEmpty(memberMessageDO.isNewClient)){
            // Only "101" sets the text; any other non-empty value shows whatever isNewClient
            // already held.
            if (memberMessageDO.isNewClient.equals("101")){
                isNewClient="新客";
            }
            tv_techOperation_newOrOld.setText(isNewClient);
        }

        String memberPhone = memberMessageDO.memberPhone;
        if (!StringUtil.isEmpty(memberPhone)) {
            // When a phone exists, it is shown masked and the field is disabled; without one, the
            // field stays editable. isHavePhone records which case applies.
            isHavePhone=true;
            tv_techOperation_phone.setEnabled(false);
            tv_techOperation_phone.setText(StringUtil.getPhoneStar(memberPhone));
        } else {
            isHavePhone=false;
            tv_techOperation_phone.setEnabled(true);
        }

        status = skillFeedback.status;
        // There is no break, so if several statuses share a value the last name wins. With no
        // match the text is left unchanged. status must be non-null.
        for (int i=0;i<dealStatusList.size();i++){
            if(status.equals(dealStatusList.get(i).getValue())){
                tvTechOperationIsDeal.setText(dealStatusList.get(i).getName());
            }
        }
        setDealTypeView(status);

        String s = memberService.memberNumber;
        // Only a number containing the "NO:B-" prefix is trimmed, and only when splitting on "-"
        // gives exactly two parts. "NO:B-123" shows "123", while "NO:B-12-3" leaves the field as
        // it was. A number without the prefix is shown whole.
        if (!StringUtil.isEmpty(s) && s.contains(memberNum)){
            String[]  s3=s.split("-");
            if (s3.length==2){
                et_memberNumber.setText(s3[1]);
            }
        }else {
            et_memberNumber.setText(s);
        }
        // numberNo holds the text actually shown, that is, the number without its prefix.
        numberNo=et_memberNumber.getText().toString();

        memberNumberImg = memberService.memberNumberImgStr;
        if(!StringUtil.isEmpty(memberNumberImg)){
            Glide.with(this).load(memberService.memberNumberImgStr)
                    .placeholder(R.drawable.zhanweitu).into(img_techTop_orderPic);
        }

        //isUnoperatedItems    100无  101有
        isUnoperatedItems = skillFeedback.isUnoperatedItems;
        // Values other than "100" and "101" leave the radio group and the layout untouched. A null
        // value throws.
        if (isUnoperatedItems.equals("100")){
            linear_isOperationProject.setVisibility(View.GONE);
            rgIsOperationProject.check(rb_techDealBottom_no.getId());
        }
        if (isUnoperatedItems.equals("101")){
            rgIsOperationProject.check(rb_techDealBottom_yes.getId());
            linear_isOperationProject.setVisibility(View.VISIBLE);
            et_unoperatedItems.setText(skillFeedback.unoperatedItems);
        }
        String time = "";
        if (!StringUtil.isEmpty(skillFeedback.closingTime)){
            // Keeps the text before the first space, so a "day time" value shows only the day
            // part.
            time = skillFeedback.closingTime.split(" ")[0];
        }
        tvTechOperationDealTime.setText(time);

        arrearsBearerValue = StringUtil.isEmpty(skillFeedback.arrearsBearer) ? "" : skillFeedback.arrearsBearer;
        // Default text for the unpaid party, set before getPayType runs for each pay type.
        tv_techOperationDeal_unpaidParty.setText("无");
        if(!StringUtil.isEmpty(skillFeedback.payType)){
            if(skillFeedback.payType.contains(",")){
                String[] strs = skillFeedback.payType.split(",");
                for (String x : strs) {
                    // Empty segments are skipped, so "a,,b" calls getPayType for "a" and "b" only.
                    if(!StringUtil.isEmpty(x)){
                        getPayType(x,skillFeedback);
                    }
                }
            }else{
                getPayType(skillFeedback.payType,skillFeedback);
            }
        }

        //操作项目
        if (!StringUtil.isListEmpty(detailsProjectList)){
            for (int i = 0; i < projectList.size(); i++) {
                for (int x = 0; x < detailsProjectList.size(); x++) {
                    // A matching id with a different name means the project is the free-text
                    // "other" entry. Its box is checked, its text field is enabled and filled, and
                    // its id is kept in OtherId. A matching id and name marks the preset only when
                    // isUpdate is set.
                    if(!detailsProjectList.get(x).projectName.equals(projectList.get(i).getName())&&detailsProjectList.get(x).projectId.equals(projectList.get(i).getId()+"")){
                        cbColorAddOperationProgramOther.setChecked(true);
                        OtherId=detailsProjectList.get(x).projectId;
                        etColorAddOperationProgramOther.setEnabled(true);
                        etColorAddOperationProgramOther.setText(detailsProjectList.get(x).projectName);
                    }else if (detailsProjectList.get(x).projectId.equals(projectList.get(i).getId()+"")&&isUpdate){
                        projectList.get(i).setCheck(1);//返回填充
                    }
                }
            }
            OperationProjectAdapter.notifyDataSetChanged();
            setLayouView(projectList);
        }

        //加色项目
        if (!StringUtil.isListEmpty(projectComplementaryDetailsList)) {
            for (int i = 0; i < addColorList.size(); i++) {
                for (int x = 0; x < projectComplementaryDetailsList.size(); x++) {
                    // Same matching as the operation projects, writing to the add-colour "other"
                    // box and addColorOtherId.
                    if(!projectComplementaryDetailsList.get(x).projectName.equals(addColorList.get(i).getName())&&projectComplementaryDetailsList.get(x).projectId.equals(addColorList.get(i).getId()+"")){
                        cbColorAddProgramOther.setChecked(true);
                        addColorOtherId=projectComplementaryDetailsList.get(x).projectId;
                        etColorAddProgramOther.setEnabled(true);
                        etColorAddProgramOther.setText(projectComplementaryDetailsList.get(x).projectName);
                    }else if (projectComplementaryDetailsList.get(x).projectId.equals(addColorList.get(i).getId()+"")&&isUpdate){
                        addColorList.get(i).setCheck(1);//返回填充
                    }
                }
            }
            addColorAdapter.notifyDataSetChanged();
            setLayouColorView(addColorList);
        }

        //眉型
        if(!StringUtil.isEmpty(memberService.browOldType)){
            if (memberService.browOldType.contains(",")) {
                String[] browOldTypes = memberService.browOldType.split(",");
                for (String x : browOldTypes) {
                    // Each value is an index into cbEyeBows. A non-numeric value throws
                    // NumberFormatException, and one outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    cbEyeBows[Integer.parseInt(x)].setChecked(true);
                }
            } else {
                cbEyeBows[Integer.parseInt(memberService.browOldType)].setChecked(true);
            }
        }

        if (!StringUtil.isEmpty(memberService.mouthColor)){
            for (int i=0;i<colorfulMouse_addList.size();i++){
                if (memberService.mouthColor.contains(",")) {
                    for (int j=0;j< memberService.mouthColor.split(",").length;j++){
                        if (colorfulMouse_addList.get(i).id.equals(memberService.mouthColor.split(",")[j])){
                            // The entry is found by comparing ids, but the one marked is the entry
                            // at the position given by the id. Each id must therefore be a numeric
                            // string equal to its own index; a non-numeric value throws
                            // NumberFormatException.
                            colorfulMouse_addList.get(Integer.parseInt(memberService.mouthColor.split(",")[j])).setCheck(1);
                        }
                    }
                } else {
                    if (colorfulMouse_addList.get(i).id.equals(memberService.mouthColor)){
                        colorfulMouse_addList.get(Integer.parseInt(memberService.mouthColor)).setCheck(1);
                    }

                }
            }
        }
        gridViewAdapter_colorfulMouse.notifyDataSetChanged();

        // Only whether a colour exists is reflected here; the colour value itself is not shown.
        if(!StringUtil.isEmpty(memberService.eyelinerColor)){
            cbEyeLiner.setChecked(true);
        }else{
            cbEyeLiner.setChecked(false);
        }

        //眉形眼线颜色
        if(!StringUtil.isEmpty(memberService.eyebrowColor)){
            if (memberService.eyebrowColor.contains(",")) {
                String[] eyebrowColor = memberService.eyebrowColor.split(",");
                for (String x : eyebrowColor) {
                    // Values index the six cbLineBrows boxes, so only "0" to "5" are accepted;
                    // anything else throws as with the brow types.
                    cbLineBrows[Integer.parseInt(x)].setChecked(true);
                }
            } else {
                cbLineBrows[Integer.parseInt(memberService.eyebrowColor)].setChecked(true);
            }
        }

        // The total is formatted with setMoney only when present; an empty value leaves the field
        // as it was.
        if (!StringUtil.isEmpty(skillFeedback.allMoney)) {//总成交
            etTechOperationDealDealMoney.setText(StringUtil.setMoney(skillFeedback.allMoney));
        }
        etTechOperationDealTechOpreationNum.setText(skillFeedback.orderNumber);//技术单号
        etItemTechOperationDealFace.setText(memberService.faceStatus);//面部情况
        etItemTechOperationDealBody.setText(memberService.bodyStatus);//身体状况
        etItemTechOperationDealSuggest.setText(memberService.skillSuggest);//专业上的建议
        etTechOperationReason.setText(skillFeedback.communicationDetail);
        etFsitBigMoney.setText(skillFeedback.allBigMoney);//大定金额
        et_unPaidMoney.setText(skillFeedback.unpaid);//未付

        //操作项目图片
        if (!StringUtil.isListEmpty(skillFeedback.imagesArray)) {
            // Both path lists get the same images. They are replaced only when the response has
            // images; otherwise earlier paths are kept.
            imgPaths.clear();
            imgPaths.addAll(skillFeedback.imagesArray);
            picPaths.clear();
            picPaths.addAll(skillFeedback.imagesArray);
            pickerAdapter.notifyDataSetChanged();
        }
        //门店活动图片
        if (!StringUtil.isListEmpty(shopPosPerformanceImg)) {
            // Only the first store activity record is used, and its posImageStr may hold several
            // comma-separated paths.
            String posImageStr = shopPosPerformanceImg.get(0).posImageStr;
            if (!StringUtil.isEmpty(posImageStr)) {
                List<String> lists=new ArrayList<>();
                if (posImageStr.contains(",")){
                    lists.addAll(StringUtil.getStatusList(posImageStr.split(",")));
                }else {
                    lists.add(posImageStr);
                }
                store_imgPaths.clear();
                store_imgPaths.addAll(lists);
                store_picPaths.clear();
                store_picPaths.addAll(lists);
                payForStore.notifyDataSetChanged();
            }
        }
        //转账凭证图片
        if (!StringUtil.isListEmpty(bankTransferCertificates)) {
            trans_imgPaths.clear();
            trans_picPaths.clear();
            bankTransferCertificateList.clear();
            // Both path lists are filled in step, so index i in each refers to the same
            // certificate.
            for (int i=0 ;i<bankTransferCertificates.size();i++){
                trans_imgPaths.add(bankTransferCertificates.get(i).posImageStr);
                trans_picPaths.add(bankTransferCertificates.get(i).posImageStr);
                transAdapter.notifyDataSetChanged();
            }
        }

        //收款码
        if (!StringUtil.isListEmpty(staffCollectionDOS)){
            rbIsCollectionYes.setChecked(true);
            isCollectionShow = true;
            linearIsCollectionYes.setVisibility(View.VISIBLE);

            collection_imgPaths.clear();
            collection_picPaths.clear();
            collectionList.clear();

            // Only the first collection record is read. collectionImageStr must be non-null
            // because contains runs before the emptiness check. An empty string falls to the last
            // branch and shows the "no" state.
            String imgs = staffCollectionDOS.get(0).collectionImageStr;
            if(imgs.contains(",")) {
                rbIsCollectionYes.setChecked(true);
                rbIsCollectionNo.setChecked(false);
                linearIsCollectionYes.setVisibility(View.VISIBLE);
                etCollection.setText(staffCollectionDOS.get(0).collectionAmount);
                String[] imgsStr = imgs.split(",");
                collection_imgPaths.addAll(StringUtil.getStatusList(imgsStr));
                collection_picPaths.addAll(StringUtil.getStatusList(imgsStr));
            }else if(!StringUtil.isEmpty(imgs)){
                rbIsCollectionYes.setChecked(true);
                rbIsCollectionNo.setChecked(false);
                linearIsCollectionYes.setVisibility(View.VISIBLE);
                etCollection.setText(staffCollectionDOS.get(0).collectionAmount);
                collection_imgPaths.add(imgs);
                collection_picPaths.add(imgs);
            }else{
                rbIsCollectionYes.setChecked(false);
                rbIsCollectionNo.setChecked(true);
                linearIsCollectionYes.setVisibility(View.GONE);
            }
            collectionAdapter.notifyDataSetChanged();

        }else{
            rbIsCollectionNo.setChecked(true);
            rbIsCollectionYes.setChecked(false);
            isCollectionShow = false;
            linearIsCollectionYes.setVisibility(View.GONE);
        }

        //pos图片
        if (!StringUtil.isListEmpty(skillFeedbackPosDOS)) {
            pos_imgPaths.clear();
            pos_picPaths.clear();
            posTransactionNumberList.clear();
            // The three lists are filled in step, so index i in each refers to the same POS
            // record.
            for (int i=0;i<skillFeedbackPosDOS.size();i++){
                pos_imgPaths.add(skillFeedbackPosDOS.get(i).posImageStr);
                pos_picPaths.add(skillFeedbackPosDOS.get(i).posImageStr);
                // Each POS record also becomes a PosModel carrying image, terminal number, swipe
                // time and amount, with the flag "2" on every record loaded here.
                posTransactionNumberList.add(new PosModel(skillFeedbackPosDOS.get(i).posImageStr
                        , skillFeedbackPosDOS.get(i).posTerminalNumber, skillFeedbackPosDOS.get(i).posSwipeTime
                        , skillFeedbackPosDOS.get(i).posAmount, "2"));
                posAdapter.notifyDataSetChanged();
            }
        }

        //眼型，按逗号分隔的id勾选
        if (!StringUtil.isEmpty(memberService.eyeOldType)) {
            for (int i=0;i<eye_addList.size();i++){
                if (memberService.eyeOldType.contains(",")) {
                    for (int j=0;j< memberService.eyeOldType.split(",").length;j++){
                        if (eye_addList.get(i).id.equals(memberService.eyeOldType.split(",")[j])){
                            // Unlike the mouth lists, this marks the matching entry itself, so eye
                            // ids need not be numeric.
                            eye_addList.get(i).setCheck(1);
                        }
                    }
                } else {
                    if (eye_addList.get(i).id.equals(memberService.eyeOldType)){
                        eye_addList.get(i).setCheck(1);
                    }

                }
            }
        }
        gridViewAdapter_eye.notifyDataSetChanged();

        //嘴形
        if (!StringUtil.isEmpty(memberService.lipOldType)) {
          for (int i=0;i<mouse_addList.size();i++){
              if (memberService.lipOldType.contains(",")) {
                  for (int j=0;j< memberService.lipOldType.split(",").length;j++){
                      if (mouse_addList.get(i).id.equals(memberService.lipOldType.split(",")[j])){
                          // Same rule as the mouth colours: the id is used as a list position, so
                          // ids must equal their indexes.
                          mouse_addList.get(Integer.parseInt(memberService.lipOldType.split(",")[j])).setCheck(1);
                      }
                  }
              } else {
                  if (mouse_addList.get(i).id.equals(memberService.lipOldType)){
                      mouse_addList.get(Integer.parseInt(memberService.lipOldType)).setCheck(1);
                  }

              }
          }
        }
        gridViewAdapter_mouse.notifyDataSetChanged();

        if (!StringUtil.isEmpty(memberService.memberMagnetic)){
            for (int i = 0; i < memberMagneticList.size(); i++) {
                // Magnetic entries match on getValue rather than an id, and the adapter is
                // refreshed only when a value exists.
                if (memberService.memberMagnetic.contains(",")) {
                    for (int j=0;j<memberService.memberMagnetic.split(",").length;j++){
                        if (memberMagneticList.get(i).getValue().equals(memberService.memberMagnetic.split(",")[j])){
                            memberMagneticList.get(i).check = 1;
                        }
                    }

                } else {
                    if (memberMagneticList.get(i).getValue().equals(memberService.memberMagnetic)){
                        memberMagneticList.get(i).check = 1;
                    }

                }
            }
            magneticAdapter.notifyDataSetChanged();
        }


        //是否赠送幸运福袋
        fortuneBag = skillFeedback.fortuneBag;
        if (!StringUtil.isEmpty(fortuneBag)) {
            isSendBag = true;
            rb_visitProblem_isSendYes.setChecked(true);
            gv_visitProblem_isSendNo.setVisibility(View.VISIBLE);
            // Empty segments from the split are ignored. Each remaining value checks every bag
            // with the same value.
            String[] value=fortuneBag.split(",");
            for (int i=0;i<value.length;i++){
                for (int j=0;j<bagList.size();j++){
                  if(!StringUtil.isEmpty(value[i])&&value[i].equals(bagList.get(j).value)){
                      bagList.get(j).check=1;
                  }
                }
            }
        } else {
            isSendBag = false;
            rb_visitProblem_isSendNo.setChecked(true);
            gv_visitProblem_isSendNo.setVisibility(View.GONE);
        }
        bagAdapter.notifyDataSetChanged();
    }
}
