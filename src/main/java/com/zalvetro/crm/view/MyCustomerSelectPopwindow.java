/*
 * Builds a full-height filter panel for customer lists and restores an earlier selection into it.
 * The constructor fills choice grids for level, contract time and member type from the lists
 * passed in. It fills region and company grids from SPUtil.getDeptList(). It then calls show() to
 * mark the values passed in. Taps update shared fields (str_ctLevel, str_ctTime, str_ctType,
 * regionId, companyId). Submit passes those fields and the text fields to MyPopwindowListener.
 * Clear unmarks the grids and reports empty strings. companyList is the one list the company grid
 * displays. It is refilled in place, and is_company tracks whether the first region's companies
 * are folded to nine or fully open.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopStringAdapter;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCustomerSelectPopwindow extends PopupWindow implements View.OnClickListener {
    Activity mActivity;
    Context context;
    private LinearLayout linear_ctLevel, linear_tachTeacher;
    private EditText et_techName;
    private List<String> ctTimeList = new ArrayList<>();
    private List<String> ctMemberList = new ArrayList<>();
    List<String> ctLevelList = new ArrayList<>();
    private String str_ctLevel, str_ctTime, str_ctType;
    private LinearLayout linear_memberType;
    /**
     * When true, the level grid and the tech-teacher field are hidden and ctLevelAdapter is never
     * built.
     */
    private boolean isTargetCustomer = true;
    MyGridView gv_ctLevel, gv_memberType, gv_ctTime, gv_largeArea, gv_company;
    Button btn_clear, btn_submit;
    private EditText et_ctName, et_storeName, et_saleName;
    private LinearLayout linear_ctName;

    private MyStoreSelectPopStringAdapter ctLevelAdapter;
    private MyStoreSelectPopStringAdapter ctTimeAdapter;
    private MyStoreSelectPopStringAdapter ctMemberTypeAdapter;
    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;
    private MyPopwindowListener listener;
    /**
     * An empty string means no region is picked. regionId and companyId are passed to btnSubmit as
     * they stand.
     */
    private String regionId = "";
    private String companyId = "";

    private List<StorefrontLevelModel> member_rank = new ArrayList<>();
    private List<ContractEndDateModel> member_make_time = new ArrayList<>();
    private List<AddColorModel> member_type = new ArrayList<>();
    private List<MyStoreSelectPopModel> data = new ArrayList<>();

    /**
     * companyListAll holds every company of the first region (data index 0). companyListNine holds
     * its first nine, or all of them if there are nine or fewer. companyList is the list the
     * company adapter was built on, so it is cleared and refilled rather than replaced.
     */
    List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    private TextView tv_company;
    RelativeLayout rela_company;
    /**
     * True while the first region's full company list is shown, so the next tap on rela_company
     * folds it back to nine. False while it is folded.
     */
    private boolean is_company = true;

    /**
     * Values ending in _show restore an earlier selection. member_rank is read whenever
     * isTargetCustomer is false.
     */
    public MyCustomerSelectPopwindow(Activity activity, Context context, String ctName_show, String ctLevel_show, String ctTime_show,
                                     String ctMember_show, List<StorefrontLevelModel> member_rank, List<ContractEndDateModel>
                                             member_make_time,
                                     List<AddColorModel> member_type, boolean isShow, String regionId_show, String companyId_show,
                                     String storeName_show, String salseName_show, String techName_show, boolean isTargetCustomer) {
        mActivity = activity;
        this.context = context;
        this.isTargetCustomer = isTargetCustomer;
        this.member_make_time = member_make_time;
        this.member_rank = member_rank;
        this.member_type = member_type;
        View view = View.inflate(mActivity, R.layout.activity_pop_customer_select, null);
        linear_tachTeacher = (LinearLayout) view.findViewById(R.id.linear_popCustomerSelect_techTeacher);
        linear_ctLevel = (LinearLayout) view.findViewById(R.id.linear_popCustomerSelect_ctLevel);
        gv_memberType = (MyGridView) view.findViewById(R.id.gv_popCustomerSelect_ctType);
        linear_memberType = (LinearLayout) view.findViewById(R.id.linear_memberType);
        et_ctName = (EditText) view.findViewById(R.id.et_popCustomerSelect_ctName);
        gv_ctLevel = (MyGridView) view.findViewById(R.id.gv_popCustomerSelect_ctLevel);
        gv_ctTime = (MyGridView) view.findViewById(R.id.gv_popCustomerSelect_ctTime);
        btn_clear = (Button) view.findViewById(R.id.btn_popCustomerSelect_clear);
        linear_ctName = (LinearLayout) view.findViewById(R.id.linear_popCustomerSelect_ctName);
        btn_submit = (Button) view.findViewById(R.id.btn_popCustomerSelect_submit);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popCustomerSelect_largeArea);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popCustomerSelect_company);
        et_saleName = (EditText) view.findViewById(R.id.et_popCustomerSelect_saleTeacher);
        et_storeName = (EditText) view.findViewById(R.id.et_popCustomerSelect_storeName);
        et_techName = (EditText) view.findViewById(R.id.et_popCustomerSelect_techTeacher);
        tv_company = (TextView) view.findViewById(R.id.tv_popCustomerSelect_company);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popActivitySelect_company);
        rela_company.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        if (isShow) {
            linear_ctName.setVisibility(View.VISIBLE);
        } else {
            linear_ctName.setVisibility(View.GONE);
        }
        if (isTargetCustomer) {
            linear_ctLevel.setVisibility(View.GONE);
            linear_tachTeacher.setVisibility(View.GONE);
        } else {
            linear_ctLevel.setVisibility(View.VISIBLE);
            linear_tachTeacher.setVisibility(View.VISIBLE);
            // Labels are copied in member_rank order, so grid position i maps back to member_rank
            // entry i.
            for (int i = 0; i < member_rank.size(); i++) {
                ctLevelList.add(member_rank.get(i).name);
            }
            ctLevelAdapter = new MyStoreSelectPopStringAdapter(context, ctLevelList);
            gv_ctLevel.setAdapter(ctLevelAdapter);
            gv_ctLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ctLevelAdapter.changeState(position);
                    // Position 0 always yields "0" instead of that entry's value. Any other
                    // position yields the matching member_rank value.
                    if (position == 0){
                        str_ctLevel = "0";
                    }else {
                        str_ctLevel = member_rank.get(position).value;
                    }
                }
            });
        }
        // The white background, together with setOutsideTouchable(true), lets a touch outside the
        // window dismiss it.
        ColorDrawable dw = new ColorDrawable(android.graphics.Color.WHITE);
        this.setBackgroundDrawable(dw);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setAnimationStyle(R.style.AnimationRightFade);

        // The time grid and its adapter exist only when member_make_time has entries. Otherwise
        // ctTimeAdapter stays null, which is why setClear tests ctTimeList first.
        if (!StringUtil.isListEmpty(member_make_time)) {
            for (int i = 0; i < member_make_time.size(); i++) {
                ctTimeList.add(member_make_time.get(i).name);
            }
            ctTimeAdapter = new MyStoreSelectPopStringAdapter(context, ctTimeList);
            gv_ctTime.setAdapter(ctTimeAdapter);
            gv_ctTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ctTimeAdapter.changeState(position);
                    if (position == 0){
                        str_ctTime = "0";
                    }else {
                        str_ctTime = member_make_time.get(position).value;
                    }
                }
            });
        }
        // Built only for a non-empty member_type, like the time grid. Position 0 again yields "0".
        if (!StringUtil.isListEmpty(member_type)) {
            for (int i = 0; i < member_type.size(); i++) {
                ctMemberList.add(member_type.get(i).name);
            }
            ctMemberTypeAdapter = new MyStoreSelectPopStringAdapter(context, ctMemberList);
            gv_memberType.setAdapter(ctMemberTypeAdapter);
            gv_memberType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ctMemberTypeAdapter.changeState(position);
                    if (position == 0){
                        str_ctType = "0";
                    }else {
                        str_ctType = member_type.get(position).value;
                    }
                }
            });
        }

        // Region entries each carry their own company list. Only the first region's companies seed
        // the company grid. For example, 12 companies put the first 9 into companyListNine and
        // show the "open" label, while 5 companies put all five in and hide the label.
        data.addAll(SPUtil.getDeptList());
        adapter = new MyStoreSelectPopAdapter(context, data);
        gv_largeArea.setAdapter(adapter);
        if (!StringUtil.isListEmpty(data)) {
            companyList.clear();
            companyListAll.clear();
            companyListAll.addAll(data.get(0).company);
            companyListNine.clear();
            if (companyListAll.size() > 9) {
                companyListNine.addAll(companyListAll.subList(0, 9));
                tv_company.setVisibility(View.VISIBLE);
                tv_company.setText(context.getString(R.string.open));
            } else {
                companyListNine.addAll(companyListAll.subList(0, companyListAll.size()));
                tv_company.setVisibility(View.GONE);
            }
            companyList.addAll(companyListNine);

            companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
            gv_company.setAdapter(companyAdapter);
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                    companyAdapter.changeState(postion);
                    // The id is read from companyList, the list currently displayed, so the tapped
                    // index matches whether the grid is folded or open.
                    companyId = companyList.get(postion).deptId;
                }
            });
        }

        // Any region tap unmarks the company grid and resets companyId to "". Position 0 restores
        // the folded first-region list and re-attaches the expand toggle. Any other region shows
        // all of its companies, hides the label and detaches the toggle, so no fold/expand happens
        // there.
        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                adapter.changeState(postion);
                companyAdapter.changeState(-1);
                companyId = "";
                if (postion == 0) {
                    if (companyListAll.size() > 9) {
                        tv_company.setVisibility(View.VISIBLE);
                        tv_company.setText(context.getString(R.string.open));
                    } else {
                        tv_company.setVisibility(View.GONE);
                    }
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    is_company = false;
                    rela_company.setOnClickListener(MyCustomerSelectPopwindow.this);
                } else {
                    companyList.clear();
                    companyList.addAll(data.get(postion).company);
                    tv_company.setVisibility(View.GONE);
                    rela_company.setOnClickListener(null);
                }
                companyAdapter.notifyDataSetChanged();

                regionId = data.get(postion).deptId;
            }
        });
        // Runs last because it marks items through adapters and reads companyListNine, all of
        // which are built above.
        show(ctName_show, ctLevel_show, ctTime_show, ctMember_show, regionId_show, companyId_show, storeName_show, salseName_show, techName_show);
    }


    /**
     * 设置筛选项会员类型是否显示
     *
     * @param isShow
     */
    public void setMemberType(boolean isShow) {
        if (isShow) {
            linear_memberType.setVisibility(View.VISIBLE);
        } else {
            linear_memberType.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the restored values into the text fields and shared fields, then marks matching grid
     * items. The loops do not stop at a match, so each matching index is passed to changeState in
     * turn.
     */
    private void show(String ctName_show, String ctLevel_show, String ctTime_show, String ctMember_show,
                      String regionId_show, String companyId_show, String storeName_show, String salseName_show, String techName_show) {
        et_ctName.setText(ctName_show);
        et_storeName.setText(storeName_show);
        et_saleName.setText(salseName_show);
        et_techName.setText(techName_show);
        str_ctLevel = ctLevel_show;
        str_ctTime = ctTime_show;
        str_ctType = ctMember_show;
        this.regionId = regionId_show;
        this.companyId = companyId_show;
        if (!StringUtil.isEmpty(str_ctLevel)) {
            for (int i = 0; i < member_rank.size(); i++) {
                if (str_ctLevel.equals(member_rank.get(i).value)) {
                    ctLevelAdapter.changeState(i);
                }
            }
        }
        if (!StringUtil.isEmpty(str_ctTime)) {
            for (int i = 0; i < member_make_time.size(); i++) {
                if (str_ctTime.equals(member_make_time.get(i).value)) {
                    ctTimeAdapter.changeState(i);
                }
            }
        }
        if (!StringUtil.isEmpty(str_ctType) && !StringUtil.isListEmpty(member_type)) {
            for (int i = 0; i < member_type.size(); i++) {
                if (str_ctType.equals(member_type.get(i).value)) {
                    ctMemberTypeAdapter.changeState(i);
                }
            }
        }
        if (!StringUtil.isEmpty(this.regionId) && !StringUtil.isListEmpty(data)) {
            // postion stays 0 when no region matches regionId. An unknown id therefore falls back
            // to the first region's companies.
            int postion = 0;
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals(data.get(i).deptId)) {
                    postion = i;
                    adapter.changeState(postion);
                }
            }
            // Index 0 keeps the expand toggle working. Any other region hides the label, detaches
            // the toggle and shows that region's companies.
            if (postion == 0) {
                companyAdapter.notifyDataSetChanged();
                rela_company.setOnClickListener(this);
                showCompany(companyId, data.get(0).company);
            } else {
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(postion).company);
            }
        } else if (!StringUtil.isListEmpty(data)) {
            showCompany(companyId, data.get(0).company);
        }
    }

    /**
     * Decides which slice of a region's companies the grid shows and marks the stored company in
     * it. The test list == data.get(0).company compares references, so only the first region's own
     * list is ever folded to companyListNine. Any other region's list is shown whole. Example: the
     * first region has 12 companies and the stored company sits at index 10, so the whole list is
     * shown, the label reads takeUp and item 10 is marked. At index 3, the folded nine are shown
     * and item 3 is marked.
     */
    private void showCompany(String companyId, List<MyStoreSelectPopModel.Company> list) {
        if (!StringUtil.isEmpty(companyId)) {
            boolean is_have = false;
            int position = 0;
            // When several entries share the id, the last match sets position.
            for (int i = 0; i < list.size(); i++) {
                if (companyId.equals(list.get(i).deptId)) {
                    is_have = true;
                    position = i;
                }
            }
            // If companyId is not in the list, companyList, is_company and the marks are left
            // unchanged.
            if (is_have) {
                // Exactly nine companies gives the same result either way, because companyListNine
                // then holds all nine.
                if (list.size() >= 9) {
                    if (position >= 9) {
                        is_company = true;
                        tv_company.setText(context.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(list);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        is_company = false;
                        companyList.clear();
                        companyList.addAll(list == data.get(0).company ? companyListNine : list);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(list);
                    companyAdapter.notifyDataSetChanged();
                }

                companyAdapter.changeState(position);
            }
        } else {
            // Without a stored company, a first region with at least nine companies starts folded,
            // and a shorter list is shown whole.
            if (list.size() >= 9) {
                is_company = false;
                companyList.clear();
                companyList.addAll(list == data.get(0).company ? companyListNine : list);
                companyAdapter.notifyDataSetChanged();
            } else {
                is_company = true;
                companyList.clear();
                companyList.addAll(list);
                companyAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_popCustomerSelect_clear:
                setClear();
                break;
            case R.id.btn_popCustomerSelect_submit:
                if (listener != null) {
                    // The customer name is passed untrimmed, while the store, sales and
                    // tech-teacher texts are trimmed. The str_ fields are null if never set or
                    // restored.
                    listener.btnSubmit(et_ctName.getText().toString(), str_ctLevel, str_ctTime, str_ctType, regionId,
                            companyId, et_storeName.getText().toString().trim(), et_saleName.getText().toString().trim(),
                            et_techName.getText().toString().trim());
                }
                break;
            case R.id.rela_popActivitySelect_company:
                // Switches between the folded nine and the full first-region list and flips the
                // label text to match. This listener is attached only while region 0 is current.
                if (is_company) {
                    is_company = false;
                    tv_company.setText(context.getString(R.string.open));
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    companyAdapter.notifyDataSetChanged();
                } else {
                    is_company = true;
                    tv_company.setText(context.getString(R.string.takeUp));
                    companyList.clear();
                    companyList.addAll(companyListAll);
                    companyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    /**
     * Only grid marks are reset here. The text fields, regionId, companyId and the str_ fields
     * keep their values, while the listener receives nine empty strings.
     */
    private void setClear() {
        // Each check uses the list its adapter was built from, as the adapter exists only when
        // that list was filled; the screen's lists may fill after the pop-up was built.
        if (!StringUtil.isListEmpty(ctTimeList)) {
            ctTimeAdapter.changeState(-1);
        }
        if (!StringUtil.isListEmpty(ctLevelList)) {
            ctLevelAdapter.changeState(-1);
        }
        if (!StringUtil.isListEmpty(ctMemberList)) {
            ctMemberTypeAdapter.changeState(-1);
        }
        if (listener != null) {
            listener.btnSubmit("", "", "", "", "", "", "", "", "");
        }
    }

    /**
     * The listener is used by both submit and clear. While it is null, both buttons update nothing
     * outside the pop-up.
     */
    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }

    /**
     * The nine values arrive in the same order as the filter fields. Clear sends all of them as
     * "".
     */
    public interface MyPopwindowListener {
        void btnSubmit(String ctName, String ctLevel, String ctTime, String ctType, String
                regionId, String companyId, String storeName, String saleName, String techTeacher);
    }
}
