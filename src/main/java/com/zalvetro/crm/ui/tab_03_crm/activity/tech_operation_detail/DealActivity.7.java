package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BrandAdpater;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import java.util.ArrayList;
import java.util.List;

public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    BrandAdpater adapter_eyeColor;
    BrandAdpater adapter_eye_01Color;

    BrandAdpater adpater_browColor;
    BrandAdpater adpater_brow_01Color;

    BrandAdpater adapter_mouseColor;
    BrandAdpater adapter_mouse_01Color;

    EditText etOperationProjectColorMatchingColor;//配色方案

    String repairPasteValue = "";

    /**
     * Holds the value of the last fill row built and starts at "3".
     */
    String typeColor = "3";

    DetailedProjectListResp bean = null;
    List<ContractEndDateModel> repairPaste = new ArrayList<>();
    List<String> repairPasteStr = new ArrayList<>();

    /**
     * Saved details used to pre-fill the rows. Entries match by projectId as a string.
     */
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> projectComplementaryDetailsList = new ArrayList<>();
    /**
     * One entry per project, holding the values the user edits. Every listener finds its entry by
     * comparing the project id as a string.
     */
    private List<PavingProjectModel> projectComplementaryList = new ArrayList<>();

    /**
     * Builds one project row and tags the view with its model. remarksUrl "0" shows the fill
     * section, where value "1", "2" or "3" picks the brow, eye or lip brand and pigment lists. Any
     * other remarksUrl shows the count section. A fill row with another value gets neither
     * adapters nor listeners.
     */
    private View addColorView(final AddColorModel beans) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.activity_opearion_project, null);
        view.setLayoutParams(lp);
        view.setTag(beans);

        LinearLayout linearOperationProject01 = view.findViewById(R.id.linear_operationProject_01);//填充项目(0) linear_operationProject_01
        LinearLayout linear_operationProject_brandOther = view.findViewById(R.id.linear_operationProject_brandOther);//其他
        RelativeLayout relaOperationProject02 = view.findViewById(R.id.rela_operationProject_02);//非填充项目(1) rela_operationProject_02
        View viewOperationProject = view.findViewById(R.id.view_operationProject);

        TextView tvOperationProject01Title = view.findViewById(R.id.tv_operationProject_01_title);//填充项目标题 tv_operationProject_01_title
        MyGridView gvBrand = view.findViewById(R.id.gv_brand);// 品牌
        MyGridView gvPigmentNature = view.findViewById(R.id.gv_pigmentNature);// 颜料性质
        // This field is reassigned for every inflated row, so after several rows it refers only to
        // the last one built.
        etOperationProjectColorMatchingColor = view.findViewById(R.id.et_operationProject_colorMatching);// 配色方案
        EditText etOperationProjectOther = view.findViewById(R.id.et_operationProject_other);// 其他
        TextView tvOperationProject02Title = view.findViewById(R.id.tv_operationProject_02_title);//非填充标题 tv_operationProject_02_title
        EditText etOperationProject02Time = view.findViewById(R.id.et_operationProject_02_time);//次数
        TextView tv_operationProject_repairPaste = view.findViewById(R.id.tv_operationProject_repairPaste);//修补贴
        RelativeLayout rela_operationProject_repairPaste = view.findViewById(R.id.rela_operationProject_repairPaste);//修补贴

        // Precondition: bean must be loaded before any fill row is built. For value "1" and "3",
        // repairPaste and repairPasteStr must each hold at least one item, or get(0) throws.
        if (beans.getRemarksUrl().equals("0")) {
            linearOperationProject01.setVisibility(View.VISIBLE);
            viewOperationProject.setVisibility(View.GONE);
            tvOperationProject01Title.setText(beans.getName());
            if (beans.getValue().equals("1")) {
                typeColor = beans.getValue();
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                // Each brow or lip row starts on the first repair-paste option and copies its
                // value into the shared repairPasteValue field. An eye row passes "" instead.
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                List<ProjectListModel> list = new ArrayList<>();
                int k;
                for (k = 0; k < bean.getBrowBrandList().size(); k++) {
                    // Every option starts unchecked (0). The project id is turned into a string so
                    // it can be compared with the string ids in the saved details and list
                    // entries.
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getBrowBrandList().get(k).getId(), bean.getBrowBrandList().get(k).getName(), 0);
                    list.add(model);
                }
                adpater_browColor = new BrandAdpater(this, list);
                gvBrand.setAdapter(adpater_browColor);
                List<ProjectListModel> list_01 = new ArrayList<>();
                for (k = 0; k < bean.getBrowPigmentPropertiesList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getBrowPigmentPropertiesList().get(k).getId(), bean.getBrowPigmentPropertiesList().get(k).getName(), 0);
                    list_01.add(model);
                }
                adpater_brow_01Color = new BrandAdpater(this, list_01);
                gvPigmentNature.setAdapter(adpater_brow_01Color);
                addColorPro(beans, "0", typeColor, repairPasteValue);
                setBrandColorClick(beans, linear_operationProject_brandOther, adpater_browColor, adpater_brow_01Color, list, list_01, etOperationProjectOther, etOperationProjectColorMatchingColor, tv_operationProject_repairPaste);
            }

            if (beans.getValue().equals("2")) {
                typeColor = beans.getValue();
                rela_operationProject_repairPaste.setVisibility(View.GONE);
                List<ProjectListModel> list = new ArrayList<>();
                int k;
                for (k = 0; k < bean.getEyeBrandList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getEyeBrandList().get(k).getId(), bean.getEyeBrandList().get(k).getName(), 0);
                    list.add(model);
                }

                adapter_eyeColor = new BrandAdpater(this, list);
                gvBrand.setAdapter(adapter_eyeColor);
                List<ProjectListModel> list_01 = new ArrayList<>();
                for (k = 0; k < bean.getEyePigmentPropertiesList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getEyePigmentPropertiesList().get(k).getId(), bean.getEyePigmentPropertiesList().get(k).getName(), 0);
                    list_01.add(model);
                }
                adapter_eye_01Color = new BrandAdpater(this, list_01);
                gvPigmentNature.setAdapter(adapter_eye_01Color);
                addColorPro(beans, "0", typeColor, "");
                setBrandColorClick(beans, linear_operationProject_brandOther, adapter_eyeColor, adapter_eye_01Color, list, list_01, etOperationProjectOther, etOperationProjectColorMatchingColor, tv_operationProject_repairPaste);

            }
            if (beans.getValue().equals("3")) {
                rela_operationProject_repairPaste.setVisibility(View.VISIBLE);
                tv_operationProject_repairPaste.setText(repairPasteStr.get(0));
                repairPasteValue = repairPaste.get(0).value;
                typeColor = beans.getValue();
                List<ProjectListModel> list = new ArrayList<>();
                int k;
                for (k = 0; k < bean.getLipBrandList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getLipBrandList().get(k).getId(), bean.getLipBrandList().get(k).getName(), 0);
                    list.add(model);

                }
                adapter_mouseColor = new BrandAdpater(this, list);
                gvBrand.setAdapter(adapter_mouseColor);
                List<ProjectListModel> list_01 = new ArrayList<>();
                for (k = 0; k < bean.getLipPigmentPropertiesList().size(); k++) {
                    ProjectListModel model = new ProjectListModel(beans.getId() + "", "" + bean.getLipPigmentPropertiesList().get(k).getId(), bean.getLipPigmentPropertiesList().get(k).getName(), 0);
                    list_01.add(model);
                }
                adapter_mouse_01Color = new BrandAdpater(this, list_01);
                gvPigmentNature.setAdapter(adapter_mouse_01Color);
                addColorPro(beans, "0", typeColor, repairPasteValue);
                setBrandColorClick(beans, linear_operationProject_brandOther, adapter_mouseColor, adapter_mouse_01Color, list, list_01, etOperationProjectOther, etOperationProjectColorMatchingColor, tv_operationProject_repairPaste);

            }

        } else {
            viewOperationProject.setVisibility(View.VISIBLE);
            relaOperationProject02.setVisibility(View.VISIBLE);
            // The title uses a full-width colon to match the Chinese labels.
            tvOperationProject02Title.setText(beans.getName() + "：");//标题
            // The non-fill branch passes whatever typeColor the most recently built fill row left
            // behind, or "3" if none was built yet, so the order in which rows are built changes
            // this value.
            addColorPro(beans, "1", typeColor, "");
            if (!StringUtil.isListEmpty(projectComplementaryDetailsList)) {
                for (int j = 0; j < projectComplementaryDetailsList.size(); j++) {
                    // Only the setText depends on this if; the loop below runs for every saved
                    // detail and copies its washNumbers into whichever list entry shares that
                    // detail's project id, not just this row's.
                    if (projectComplementaryDetailsList.get(j).projectId.equals(beans.getId() + ""))
                        etOperationProject02Time.setText(projectComplementaryDetailsList.get(j).washNumbers);
                    for (int y = 0; y < projectComplementaryList.size(); y++) {
                        if (projectComplementaryList.get(y).getProjectId().equals(projectComplementaryDetailsList.get(j).projectId)) {
                            projectComplementaryList.get(y).setWashNumbers(projectComplementaryDetailsList.get(j).washNumbers);
                        }
                    }
                }
            }

            // The watcher is attached after the saved count has been put into the field, so
            // restoring it does not fire afterTextChanged; the loop above has already written the
            // same value into the list.
            etOperationProject02Time.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the trimmed count into this project's entry on every edit. An empty
                    // field stores "".
                    for (int y = 0; y < projectComplementaryList.size(); y++) {
                        if (projectComplementaryList.get(y).getProjectId().equals(beans.getId() + "")) {
                            projectComplementaryList.get(y).setWashNumbers(s.toString().trim());
                        }
                    }
                }
            });


        }

        return view;
    }

    /**
     * Restores saved choices into this row and wires its listeners. It only updates entries
     * already in projectComplementaryList that match by project id and never adds one, so this
     * row's entry must exist before it is called.
     */
    private void setBrandColorClick(final AddColorModel beans, LinearLayout linear_operationProject_brandOther, final BrandAdpater adpaters, final BrandAdpater adpaters_01, final List<ProjectListModel> list, final List<ProjectListModel> list_01, final EditText etOperationProjectOther, final EditText etOperationProjectColorMatching, final TextView tv_repairPaste) {
        if (!StringUtil.isListEmpty(projectComplementaryDetailsList)) {
            for (int j = 0; j < projectComplementaryDetailsList.size(); j++) {
                for (int x = 0; x < list.size(); x++) {
                    // Every option in list carries this row's project id, so this match selects
                    // the saved detail for this project. The text setting repeats once per option
                    // with the same values.
                    if (projectComplementaryDetailsList.get(j).projectId.equals(list.get(x).getProjectId())) {
                        etOperationProjectColorMatching.setText(projectComplementaryDetailsList.get(j).colorSchemes);//配色方案
                        tv_repairPaste.setText(projectComplementaryDetailsList.get(j).repairPasteStr);//修补贴
                        // The saved brand is shown as selected. If the saved name differs from the
                        // option name, the brand must be "其他" with typed text, so the other field
                        // is shown and filled with it.
                        if (projectComplementaryDetailsList.get(j).pigmentBrand.equals(list.get(x).getId())) {
                            adpaters.setBrandId(projectComplementaryDetailsList.get(j).pigmentBrand);//品牌
                            if (projectComplementaryDetailsList.get(j).pigmentName.equals(list.get(x).getName())) {
                                linear_operationProject_brandOther.setVisibility(View.GONE);//品牌
                            } else {
                                linear_operationProject_brandOther.setVisibility(View.VISIBLE);//品牌
                                etOperationProjectOther.setText(projectComplementaryDetailsList.get(j).pigmentName);//品牌
                            }
                        }

                        for (int y = 0; y < projectComplementaryList.size(); y++) {
                            if (projectComplementaryList.get(y).getProjectId().equals(list.get(x).getProjectId())) {
                                projectComplementaryList.get(y).setPigmentBrand(projectComplementaryDetailsList.get(j).pigmentBrand);
                                projectComplementaryList.get(y).setPigmentName(projectComplementaryDetailsList.get(j).pigmentName);
                                // This reads the colour scheme back from the EditText filled just
                                // above. No watcher is attached yet, so that setText did not write
                                // it itself.
                                projectComplementaryList.get(y).setColorSchemes(etOperationProjectColorMatching.getText().toString().trim());
                                projectComplementaryList.get(y).setRepairPaste(projectComplementaryDetailsList.get(j).repairPaste);
                            }

                        }

                    }
                }
                // Unlike the brand restore, this matches on the property id alone, not on project
                // id, and writes a match into this row's entry.
                for (int y = 0; y < list_01.size(); y++) {
                    if (projectComplementaryDetailsList.get(j).pigmentProperties.equals(list_01.get(y).getId())) {
                        adpaters_01.setNatureId(list_01.get(y).getId());//颜料性质
                        for (int s = 0; s < projectComplementaryList.size(); s++) {
                            if (projectComplementaryList.get(s).getProjectId().equals(beans.getId() + "")) {
                                projectComplementaryList.get(s).setPigmentProperties(projectComplementaryDetailsList.get(j).pigmentProperties);
                            }
                        }
                    }

                }
            }
        }
        adpaters.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                // check uses 1 for selected and 0 for not selected. Each click flips it and keeps
                // the CheckBox in step.
                adpaters.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                    if (!bean.name.equals("其他")) {
                        etOperationProjectOther.setText("");//其他
                        linear_operationProject_brandOther.setVisibility(View.GONE);//其他
                    } else {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);//其他
                    }
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    if (bean.name.equals("其他")) {
                        linear_operationProject_brandOther.setVisibility(View.VISIBLE);//其他
                    } else {
                        etOperationProjectOther.setText("");//其他
                        linear_operationProject_brandOther.setVisibility(View.GONE);//其他
                    }
                }

                for (int x = 0; x < projectComplementaryList.size(); x++) {
                    if (projectComplementaryList.get(x).getProjectId().equals(beans.getId() + "")) {
                        projectComplementaryList.get(x).setPigmentBrand(bean.getId());
                        // For "其他", the stored name is cleared here and later filled by the
                        // watcher on etOperationProjectOther.
                        if (!bean.name.equals("其他")) {
                            projectComplementaryList.get(x).setPigmentName(bean.getName());
                        } else {
                            projectComplementaryList.get(x).setPigmentName("");
                        }
                    }
                }
            }
        });

        adpaters_01.setItemClickListener(new BrandAdpater.OnClickListener() {
            @Override
            public void onClick(ProjectListModel bean, int position, CheckBox checkBox) {
                adpaters_01.changeState(position);
                if (bean.check == 1) {
                    bean.check = 0;
                    checkBox.setChecked(false);
                } else {
                    bean.check = 1;
                    checkBox.setChecked(true);
                    for (int x = 0; x < projectComplementaryList.size(); x++) {
                        if (projectComplementaryList.get(x).getProjectId().equals(beans.getId() + "")) {
                            projectComplementaryList.get(x).setPigmentProperties(bean.getId());
                        }
                    }
                }
            }
        });

        // Listeners are attached only after the restore above, so pre-filling the fields does not
        // trigger them.
        etOperationProjectOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed text becomes the pigment name of every entry whose pigmentBrand is
                // this row's "其他" option id, checked across all entries in the list.
                for (int y = 0; y < projectComplementaryList.size(); y++) {
                    for (int x = 0; x < list.size(); x++) {
                        if (list.get(x).getName().equals("其他")) {
                            if (list.get(x).getId().equals(projectComplementaryList.get(y).getPigmentBrand())) {
                                projectComplementaryList.get(y).setPigmentName(s.toString().trim());
                            }
                        }
                    }

                }
            }
        });
        etOperationProjectColorMatching.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int y = 0; y < projectComplementaryList.size()
                        ; y++) {
                    if (projectComplementaryList.get(y).getProjectId().equals(beans.getId() + "")) {
                        projectComplementaryList.get(y).setColorSchemes(s.toString().trim());
                    }
                }
            }
        });


        tv_repairPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 4 tags this popup as the repair-paste picker. The callback ignores any
                // other type. Position indexes repairPaste, so repairPaste and repairPasteStr must
                // stay parallel lists in the same order.
                MyPopwindow popwindow = new MyPopwindow(DealActivity.this, tv_repairPaste, repairPasteStr, 4, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int position, String text, int modelType) {
                        if (modelType == 4) {
                            // repairPasteValue is one field shared by all rows, so it holds the
                            // last choice made in any row. The per-row value is the one written
                            // into the list entry.
                            repairPasteValue = repairPaste.get(position).value;
                            tv_repairPaste.setText(text);
                            for (int y = 0; y < projectComplementaryList.size(); y++) {
                                if (projectComplementaryList.get(y).getProjectId().equals(beans.getId() + "")) {
                                    projectComplementaryList.get(y).setRepairPaste(repairPasteValue);
                                }
                            }
                        }
                    }

                });
            }
        });
    }


}
