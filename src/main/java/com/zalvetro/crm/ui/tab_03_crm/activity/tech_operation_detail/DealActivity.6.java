package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BrandAdpater;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.TechProjectListBean;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one inflated row per tech project inside linearTechOperationDealOperationProject. addList
 * holds the matching PavingProjectModel for each row, matched by project id as a string. Every
 * listener here writes its edits back into addList rather than into the views.
 */
public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.linear_techOperationDeal_operationProject)
    LinearLayout linearTechOperationDealOperationProject;

    BrandAdpater adpater_brow_01;
    BrandAdpater adpater_brow;
    BrandAdpater adapter_eye;
    BrandAdpater adapter_eye_01;
    BrandAdpater adapter_mouse;
    BrandAdpater adapter_mouse_01;
    /**
     * Shared by all rows. It is reset to the first option when a brow or lip row is added, and
     * overwritten by each repair-paste popup choice.
     */
    String repairPasteValue = "";
    /**
     * Reassigned on every addView, so the field points at the last inflated row. Each row's
     * listeners use the reference passed into setBrandClick.
     */
    EditText etOperationProjectColorMatching;
    /**
     * Overwritten only when a row with remarksUrl "0" and value "1", "2" or "3" is added.
     * Wash-count rows reuse whatever value is left here.
     */
    String type = "3";
    /**
     * Must be set before addView is called for a chooser row. Its brand and pigment-property lists
     * fill the two grids.
     */
    DetailedProjectListResp bean = null;
    /**
     * Parallel to repairPasteStr: popup position i in repairPasteStr maps to
     * repairPaste.get(i).value. Both must be non-empty before a brow or lip row is added, because
     * element 0 is read.
     */
    List<ContractEndDateModel> repairPaste = new ArrayList<>();
    List<String> repairPasteStr = new ArrayList<>();

    /**
     * The view is tagged with techPro so deleteImage can find it again through findViewWithTag.
     * remarksUrl "0" produces the brand and pigment chooser; any other value produces the
     * wash-count row.
     */
    private View addView(TechProjectListBean techPro) {
        View view;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater3 = LayoutInflater.from(this);
        // With a null parent the layout root's own params are not applied, so the params are set
        // explicitly on the next line.
        view = inflater3.inflate(R.layout.activity_opearion_project, null);
        view.setLayoutParams(lp);
        view.setTag(techPro);
        LinearLayout linearOperationProject01 = (LinearLayout) view.findViewById(R.id.linear_operationProject_01);
        LinearLayout linear_operationProject_brandOther = (LinearLayout) view.findViewById(R.id.linear_operationProject_brandOther);
        RelativeLayout relaOperationProject02 = (RelativeLayout) view.findViewById(R.id.rela_operationProject_02);
        View viewOperationProject = (View) view.findViewById(R.id.view_operationProject);
        TextView tvOperationProject01Title = (TextView) view.findViewById(R.id.tv_operationProject_01_title);
        MyGridView gvBrand = (MyGridView) view.findViewById(R.id.gv_brand);
        MyGridView gvPigmentNature = (MyGridView) view.findViewById(R.id.gv_pigmentNature);
        etOperationProjectColorMatching = (EditText) view.findViewById(R.id.et_operationProject_colorMatching);
        EditText etOperationProjectOther = (EditText) view.findViewById(R.id.et_operationProject_other);
        TextView tvOperationProject02Title = (TextView) view.findViewById(R.id.tv_operationProject_02_title);
        TextView tv_operationProject_repairPaste = (TextView) view.findViewById(R.id.tv_operationProject_repairPaste);
        RelativeLayout rela_operationProject_repairPaste = (RelativeLayout) view.findViewById(R.id.rela_operationProject_repairPaste);
        EditText etOperationProject02Time = (EditText) view.findViewById(R.id.et_operationProject_02_time);
        if (techPro.getRemarksUrl().equals("0")) {
            linearOperationProject01.setVisibility(View.VISIBLE);
            viewOperationProject.setVisibility(View.GONE);
            tvOperationProject01Title.setText(techPro.getName());

            // "1" reads the getBrow* lists, "2" the getEye* lists and "3" the getLip* lists. Only
            // "1" and "3" show the repair-paste picker.
            if (techPro.getValue().equals("1")) {
                type = techPro.getValue();
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                List<ProjectListModel> list1 = new ArrayList<>();
                for (int q = 0; q < bean.getBrowBrandList().size(); q++) {
                    // Every item carries this row's project id plus its own id and name, starting
                    // unchecked (0). setBrandClick relies on that project id to match saved
                    // details.
                    list1.add(new ProjectListModel("" + techPro.getId()
                            , bean.getBrowBrandList().get(q).getId() + ""
                            , bean.getBrowBrandList().get(q).getName(), 0));
                }
                adpater_brow = new BrandAdpater(this, list1);
                gvBrand.setAdapter(adpater_brow);

                List<ProjectListModel> list2 = new ArrayList<>();
                for (int q = 0; q < bean.getBrowPigmentPropertiesList().size(); q++) {
                    list2.add(new ProjectListModel("" + techPro.getId()
                            , bean.getBrowPigmentPropertiesList().get(q).getId() + ""
                            , bean.getBrowPigmentPropertiesList().get(q).getName(), 0));
                }
                adpater_brow_01 = new BrandAdpater(this, list2);
                gvPigmentNature.setAdapter(adpater_brow_01);

                // addPro must run before setBrandClick. The prefill in setBrandClick only updates
                // addList entries whose project id already matches, so without an entry the saved
                // brand, colour and repair paste would be lost.
                addPro(techPro, "0", type, repairPasteValue);
                setBrandClick(techPro, linear_operationProject_brandOther, adpater_brow, adpater_brow_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);

            }
            if (techPro.getValue().equals("2")) {
                type = techPro.getValue();
                rela_operationProject_repairPaste.setVisibility(View.GONE);
                List<ProjectListModel> list3 = new ArrayList<>();
                for (int q = 0; q < bean.getEyeBrandList().size(); q++) {
                    list3.add(new ProjectListModel("" + techPro.getId()
                            , bean.getEyeBrandList().get(q).getId() + ""
                            , bean.getEyeBrandList().get(q).getName(), 0));
                }
                adapter_eye = new BrandAdpater(this, list3);
                gvBrand.setAdapter(adapter_eye);

                List<ProjectListModel> list4 = new ArrayList<>();
                for (int q = 0; q < bean.getEyePigmentPropertiesList().size(); q++) {
                    list4.add(new ProjectListModel("" + techPro.getId()
                            , bean.getEyePigmentPropertiesList().get(q).getId() + ""
                            , bean.getEyePigmentPropertiesList().get(q).getName(), 0));
                }
                adapter_eye_01 = new BrandAdpater(this, list4);
                gvPigmentNature.setAdapter(adapter_eye_01);

                // Eye rows have no repair-paste picker, so an empty repair-paste value is stored.
                addPro(techPro, "0", type, "");
                setBrandClick(techPro, linear_operationProject_brandOther, adapter_eye, adapter_eye_01, list3, list4, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);
            }
            if (techPro.getValue().equals("3")) {
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                type = techPro.getValue();
                List<ProjectListModel> list1 = new ArrayList<>();
                for (int q = 0; q < bean.getLipBrandList().size(); q++) {
                    list1.add(new ProjectListModel("" + techPro.getId()
                            , bean.getLipBrandList().get(q).getId() + ""
                            , bean.getLipBrandList().get(q).getName(), 0));
                }
                adapter_mouse = new BrandAdpater(this, list1);
                gvBrand.setAdapter(adapter_mouse);

                List<ProjectListModel> list2 = new ArrayList<>();
                for (int q = 0; q < bean.getLipPigmentPropertiesList().size(); q++) {
                    list2.add(new ProjectListModel("" + techPro.getId()
                            , bean.getLipPigmentPropertiesList().get(q).getId() + ""
                            , bean.getLipPigmentPropertiesList().get(q).getName(), 0));
                }
                adapter_mouse_01 = new BrandAdpater(this, list2);
                gvPigmentNature.setAdapter(adapter_mouse_01);

                addPro(techPro, "0", type, repairPasteValue);
                setBrandClick(techPro, linear_operationProject_brandOther, adapter_mouse, adapter_mouse_01, list1, list2, etOperationProjectOther, etOperationProjectColorMatching, tv_operationProject_repairPaste);
            }

        } else {
            viewOperationProject.setVisibility(View.VISIBLE);
            relaOperationProject02.setVisibility(View.VISIBLE);
            tvOperationProject02Title.setText(techPro.getName() + "：");
            // The entry is added before the prefill loop below, so the saved wash count can be
            // copied into it. The row takes whatever the type field currently holds, which is the
            // value of the last chooser row added, or "3" if there was none.
            addPro(techPro, "1", type, "");
            if (!StringUtil.isListEmpty(detailsProjectList)) {
                for (int j = 0; j < detailsProjectList.size(); j++) {
                    if (detailsProjectList.get(j).projectId.equals(techPro.getId() + "")) {
                        etOperationProject02Time.setText(detailsProjectList.get(j).washNumbers);
                    }
                    // This runs for every saved detail, so any addList entry with a matching
                    // project id is refreshed, not only this row's entry.
                    for (int y = 0; y < addList.size(); y++) {
                        if (addList.get(y).getProjectId().equals(detailsProjectList.get(j).projectId)) {
                            addList.get(y).setWashNumbers(detailsProjectList.get(j).washNumbers);
                        }
                    }
                }
            }
            // The watcher is attached after the setText above, so the prefill does not fire it.
            // addList already received the saved washNumbers through the loop instead.
            etOperationProject02Time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    for (int y = 0; y < addList.size(); y++) {
                        if (addList.get(y).getProjectId().equals("" + techPro.getId())) {
                            addList.get(y).setWashNumbers(editable.toString().trim());
                        }
                    }
                }
            });
        }

        return view;
    }

    /**
     * Prefills the row from detailsProjectList first and attaches listeners afterwards. The
     * setText calls during prefill therefore do not reach the text watchers, and addList is filled
     * directly.
     */
    private void setBrandClick(final TechProjectListBean techPro, final LinearLayout linear_operationProject_brandOther, final BrandAdpater adpaters, final BrandAdpater adpaters_01, final List<ProjectListModel> list1, final List<ProjectListModel> list2, final EditText etOperationProjectOther, final EditText etOperationProjectColorMatching, final TextView tv_operationProject_repairPaste) {
        if (!StringUtil.isListEmpty(detailsProjectList)) {
            for (int j = 0; j < detailsProjectList.size(); j++) {
                for (int x = 0; x < list1.size(); x++) {
                    if (detailsProjectList.get(j).projectId.equals(list1.get(x).getProjectId())) {
                        etOperationProjectColorMatching.setText(detailsProjectList.get(j).colorSchemes);
                        tv_operationProject_repairPaste.setText(detailsProjectList.get(j).repairPasteStr);
                        // A stored pigmentName equal to the brand's own name means a listed brand
                        // was chosen, so the "other" field stays hidden. Any other name is free
                        // text and is shown in that field.
                        if (detailsProjectList.get(j).pigmentBrand.equals(list1.get(x).getId())) {
                            adpaters.setBrandId(detailsProjectList.get(j).pigmentBrand);
                            if (detailsProjectList.get(j).pigmentName.equals(list1.get(x).getName())) {
                                linear_operationProject_brandOther.setVisibility(View.GONE);
                            } else {
                                linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                                etOperationProjectOther.setText(detailsProjectList.get(j).pigmentName);
                            }
                        }

                        for (int y = 0; y < addList.size(); y++) {
                            if (addList.get(y).getProjectId().equals(list1.get(x).getProjectId())) {
                                addList.get(y).setPigmentBrand(detailsProjectList.get(j).pigmentBrand);
                                addList.get(y).setPigmentName(detailsProjectList.get(j).pigmentName);
                                // Reads the colour text set a few lines above, trimmed, so addList
                                // matches what the row displays.
                                addList.get(y).setColorSchemes(etOperationProjectColorMatching.getText().toString().trim());
                                addList.get(y).setRepairPaste(detailsProjectList.get(j).repairPaste);
                            }
                        }
                    }
                }
                for (int y = 0; y < list2.size(); y++) {
                    if (detailsProjectList.get(j).pigmentProperties.equals(list2.get(y).getId())) {
                        adpaters_01.setNatureId(list2.get(y).getId());
                        for (int s = 0; s < addList.size(); s++) {
                            if (addList.get(s).getProjectId().equals("" + techPro.getId())) {
                                addList.get(s).setPigmentProperties(detailsProjectList.get(j).pigmentProperties);
                            }
                        }
                    }
                }
            }
        }
        adpaters.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                adpaters.changeState(position);
                // Checking the "其他" item shows the free-text field. Checking or unchecking any
                // other item clears and hides it, and unchecking "其他" leaves it visible.
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    if (!bean.name.equals("其他")) {
                        etOperationProjectOther.setText("");
                        linear_operationProject_brandOther.setVisibility(View.GONE);
                    } else {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                    }
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    if (bean.name.equals("其他")) {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);
                    } else {
                        etOperationProjectOther.setText("");
                        linear_operationProject_brandOther.setVisibility(View.GONE);
                    }
                }

                for (int x = 0; x < addList.size(); x++) {
                    if (addList.get(x).getProjectId().equals("" + techPro.getId())) {
                        // addList takes the clicked brand's id. For "其他" the name stays empty
                        // until text is typed into the other field.
                        addList.get(x).setPigmentBrand(bean.getId());
                        if (!bean.name.equals("其他")) {
                            addList.get(x).setPigmentName(bean.getName());
                        } else {
                            addList.get(x).setPigmentName("");
                        }
                    }
                }
            }
        });

        etOperationProjectOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                for (int y = 0; y < addList.size(); y++) {
                    for (int x = 0; x < list1.size(); x++) {
                        // Only entries whose stored brand id is this list's "其他" item receive the
                        // typed text as pigmentName.
                        if (list1.get(x).getName().equals("其他") && list1.get(x).getId().equals(addList.get(y).getPigmentBrand())) {
                            addList.get(y).setPigmentName(editable.toString().trim());
                        }
                    }
                }

            }
        });

        adpaters_01.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {

                adpaters_01.changeState(position);
                // Only a selection writes the property id into addList. Clearing a check leaves
                // the previous value in place.
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    for (int x = 0; x < addList.size(); x++) {
                        if (addList.get(x).getProjectId().equals("" + techPro.getId())) {
                            addList.get(x).setPigmentProperties(bean.getId());
                        }
                    }
                }
            }
        });

        etOperationProjectColorMatching.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                for (int y = 0; y < addList.size(); y++) {
                    if (addList.get(y).getProjectId().equals("" + techPro.getId())) {
                        addList.get(y).setColorSchemes(editable.toString().trim());
                    }
                }
            }
        });

        tv_operationProject_repairPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popup type 3 identifies the repair-paste picker. The callback ignores any other
                // popType.
                MyPopwindow popwindow = new MyPopwindow(DealActivity.this, tv_operationProject_repairPaste, repairPasteStr, 3, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int postion, String role, int popType) {
                        if (popType == 3) {
                            // postion indexes repairPaste because it was shown from the parallel
                            // repairPasteStr list.
                            repairPasteValue = repairPaste.get(postion).value;
                            tv_operationProject_repairPaste.setText(role);
                            for (int y = 0; y < addList.size(); y++) {
                                if (addList.get(y).getProjectId().equals("" + techPro.getId())) {
                                    addList.get(y).setRepairPaste(repairPasteValue);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Saved details used to prefill rows. Its projectId, pigmentBrand, pigmentName and
     * pigmentProperties are compared with equals, so entries need them non-null.
     */
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();

    /**
     * Removes the row found by its techPro tag along with its pending addList data.
     */
    private void deleteImage(TechProjectListBean techPro) {
        View view = linearTechOperationDealOperationProject.findViewWithTag(techPro);
        linearTechOperationDealOperationProject.removeView(view);
        for (int i = 0; i < addList.size(); i++) {
            if (addList.get(i).getProjectId().equals("" + techPro.getId())) {
                addList.remove(i);
            }
        }

    }

    /**
     * Holds one entry per displayed row, matched by project id. Rows only edit their own entry.
     */
    private List<PavingProjectModel> addList = new ArrayList<>();

    // 为操作项目新增一条待提交的数据，其余字段先置空
    private void addPro(TechProjectListBean techPro, String value, String operationType, String repairPasteValue) {
        // The empty strings are filled later through the setters called by the row listeners.
        // value is "0" for chooser rows and "1" for wash-count rows.
        addList.add(new PavingProjectModel("101"
                , "" + techPro.getId()
                , value
                , ""
                , ""
                , ""
                , ""
                , ""
                , techPro.getName()
                , repairPasteValue
                , operationType
        ));

    }

}
