/*
 * Shows a full-height popup for filtering reports by region, department, date range, four name
 * fields and an owned/not-owned switch, then hands the choices to a MyPopwindowListener. The
 * constructor builds the view and loads the saved department tree from SPUtil. It wires both
 * grids, then calls show to restore values passed in by the caller. Picking a region refills
 * companyList in place, and that list is the one the department grid's adapter draws. Only the
 * first region's departments can be folded to nine entries, switched by the department row. Submit
 * and clear both report through btnSubmit.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表筛选弹窗
 */
public class MyTableSelectPopwindow extends PopupWindow implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
    private Context mContext;
    private Activity mActivity;

    /**
     * Region list from SPUtil. Position 0 is special: only its department list gets the folded
     * nine-entry view.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    /**
     * The list object held by companyAdapter. It is only cleared and refilled, never reassigned,
     * so notifyDataSetChanged is enough for the grid to show new contents.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();//二级数据
    /**
     * Copy of the first region's departments; filled only when data is non-empty.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();//二级详细部门全部数据
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();//二级详细部门前九条

    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;

    private TextView tv_company;
    private MyGridView gv_largeArea;
    private MyGridView gv_company;
    private Button btn_clear;
    private TextView tv_startTime;
    private TextView tv_endTime;
    private Button btn_submit;
    private RelativeLayout rela_company;
    EditText et_storeName;
    SwitchButton switchButton;

    EditText et_marketName;
    EditText et_saleName;
    EditText et_techName;

    String companyName = "";
    String regionName = "";

    /**
     * Read by the department-row click to decide whether the next tap folds or unfolds the list.
     */
    private boolean is_company = true;//二级部门的展开关闭标志 true：已展开,false:收起
    private String regionId = "";//大区ID
    private String companyId = "";//部门ID
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    private String storeName = "";//门店名称
    private String marketName = "";//市场名称
    private String saleName = "";//导购名称
    private String techName = "";//技术员名称
    /**
     * Empty until the switch changes or show passes a value in; submit sends it as is.
     */
    private String isOwn = "";//是否自有 100：是，101：否


    public MyTableSelectPopwindow(Activity activity, Context context, String regionId_show, String companyId_show, String startTime_show, String endTime_show, String storeName_show, String marketName_show, String saleName_show, String techName_show, String isOwn_show) {
        mContext=context;
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_table_select, null);
        tv_company = (TextView) view.findViewById(R.id.tv_popTableSelect_company);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popTableSelect_largeArea);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popTableSelect_company);
        btn_clear = (Button) view.findViewById(R.id.btn_popTableSelect_clear);
        tv_startTime = (TextView) view.findViewById(R.id.tv_popTableSelect_selectStartTime);
        tv_endTime = (TextView) view.findViewById(R.id.tv_popTableSelect_selectEndTime);
        btn_submit = (Button) view.findViewById(R.id.btn_popTableSelect_submit);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popTableSelect_company);
        et_storeName = (EditText) view.findViewById(R.id.et_popTableSelect_storeName);
        switchButton = (SwitchButton) view.findViewById(R.id.switchBtn_popActivitySelect);
        et_marketName = (EditText) view.findViewById(R.id.et_popTableSelect_marketName);
        et_saleName = (EditText) view.findViewById(R.id.et_popTableSelect_saleName);
        et_techName = (EditText) view.findViewById(R.id.et_popTableSelect_techName);

        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        switchButton.setOnCheckedChangeListener(this);

        // Older Android releases only dismiss a PopupWindow on outside touch or Back when a
        // background drawable is set, so the white fill is needed as well as the colour.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        this.setBackgroundDrawable(dw);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

        // Returning false leaves touches unconsumed, so they still reach the child views.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setAnimationStyle(R.style.AnimationRightFade);

        data.addAll(SPUtil.getDeptList());

        adapter = new MyStoreSelectPopAdapter(context, data);
        gv_largeArea.setAdapter(adapter);

        // With no regions, the department grid keeps an empty list and never gets an item
        // listener.
        if (!StringUtil.isListEmpty(data)) {

            companyList.clear();
            companyListAll.clear();
            companyListAll.addAll(data.get(0).company);
            companyListNine.clear();
            // The toggle label appears only above nine entries. For example, 12 departments give
            // companyListNine the first 9 and an "open" label; 7 departments copy all 7 and hide
            // the label.
            if (companyListAll.size() > 9) {
                companyListNine.addAll(companyListAll.subList(0, 9));
                tv_company.setVisibility(View.VISIBLE);
                tv_company.setText(context.getString(R.string.open));
            } else {
                companyListNine.addAll(companyListAll.subList(0, companyListAll.size()));
                tv_company.setVisibility(View.GONE);
            }

            companyList.addAll(companyListNine);

            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position i indexes companyList directly, which is correct because the
                    // adapter draws that same list.
                    companyAdapter.changeState(i);
                    companyId = companyList.get(i).deptId;
                    companyName = companyList.get(i).name;

                }
            });
        }
        // Created after the lists are filled and handed companyList itself, so later in-place
        // edits show up in this grid.
        companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
        gv_company.setAdapter(companyAdapter);

        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.changeState(i);
                // A department ID belongs to its region, so any earlier department choice is
                // dropped when the region changes.
                companyAdapter.changeState(-1);
                companyId = "";

                if (i == 0) {
                    if (companyListAll.size() > 9) {
                        tv_company.setVisibility(View.VISIBLE);
                        tv_company.setText(context.getString(R.string.open));
                    } else {
                        tv_company.setVisibility(View.GONE);
                    }

                    companyList.clear();
                    companyList.addAll(companyListNine);
                    // The first region always returns folded to nine, matching the "open" label
                    // set above.
                    is_company = false;
                    rela_company.setOnClickListener(MyTableSelectPopwindow.this);
                } else {
                    companyList.clear();
                    companyList.addAll(data.get(i).company);
                    tv_company.setVisibility(View.GONE);
                    // Other regions show their whole list, so the fold/unfold row is disabled for
                    // them.
                    rela_company.setOnClickListener(null);
                }

                companyAdapter.notifyDataSetChanged();

                regionId = data.get(i).deptId;
                regionName = data.get(i).name;
            }
        });

        show(regionId_show, companyId_show, startTime_show, endTime_show, storeName_show, marketName_show, saleName_show, techName_show, isOwn_show);
    }

    /**
     * 根据传输参数显示UI
     */
    private void show(String regionId_show, String companyId_show, String startTime_show, String endTime_show, String storeName_show, String marketName_show, String saleName_show, String techName_show, String isOwn_show) {

        regionId = regionId_show;
        companyId = companyId_show;
        startTime = startTime_show;
        endTime = endTime_show;
        storeName = storeName_show;
        marketName = marketName_show;
        saleName = saleName_show;
        techName = techName_show;
        isOwn = isOwn_show;

        // The loop keeps the last matching position. If no region matches, index stays 0 and
        // region 0's departments are shown without a highlighted region.
        if (!StringUtil.isEmpty(regionId)) {

            int index = 0;

            for (int a = 0; a < data.size(); a++) {
                if (regionId.equals(data.get(a).deptId)) {
                    index = a;
                    adapter.changeState(index);
                }
            }

            if (index == 0) {

                companyAdapter.notifyDataSetChanged();

                rela_company.setOnClickListener(MyTableSelectPopwindow.this);

                // Only region 0 keeps the fold toggle, so its click listener is restored here
                // before its departments are laid out.
                showCompany(companyId, data.get(0).company);
            } else {
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();

                showCompany(companyId, data.get(index).company);
            }
        } else {
            if (!StringUtil.isListEmpty(data)) {
                showCompany(companyId, data.get(0).company);
            }
        }

        tv_startTime.setText(startTime);
        tv_endTime.setText(endTime);
        et_marketName.setText(marketName);
        et_saleName.setText(saleName);
        et_techName.setText(techName);
        et_storeName.setText(storeName);

        // Only "100" turns the switch on; empty or any other value leaves it off.
        if ("100".equals(isOwn)) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
    }

    /**
     * 根据传输参数显示UI
     *
     * @param companyId 跟进部门ID显示UI
     */
    private void showCompany(String companyId, List<MyStoreSelectPopModel.Company> listData) {

        // Picks folded or full display so the saved department is visible, then highlights it. An
        // ID not in listData changes nothing.
        if (!StringUtil.isEmpty(companyId)) {

            int index = 0;
            boolean company = false;
            // As in show, the last matching position wins.
            for (int a = 0; a < listData.size(); a++) {
                if (companyId.equals(listData.get(a).deptId)) {
                    company = true;
                    index = a;
                }
            }

            if (company) {
                // An identity check, true only when the first region's own list object was passed.
                // Other regions always get their full list.
                if (listData.size() >= 9 && listData == data.get(0).company) {

                    // A saved department past the ninth would be hidden when folded. For example,
                    // index 10 of 12 unfolds all 12 with the "take up" label, while index 4 keeps
                    // the nine-entry view.
                    if (index >= 9) {
                        is_company = true;
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(listData);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        is_company = false;
                        companyList.clear();

                        companyList.addAll(companyListNine);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(listData);
                    companyAdapter.notifyDataSetChanged();
                }

                companyAdapter.changeState(index);
            }
        } else {

            // With no saved department, the first region starts folded and any other region starts
            // full.
            if (listData.size() >= 9 && listData == data.get(0).company) {

                is_company = false;
                companyList.clear();

                companyList.addAll(companyListNine);
                companyAdapter.notifyDataSetChanged();

            } else {
                is_company = true;
                companyList.clear();

                companyList.addAll(listData);
                companyAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popTableSelect_clear://清空
                setClear();
                break;
            case R.id.btn_popTableSelect_submit://提交
                if (listener != null) {
                    // Dates are read from the text views rather than the startTime/endTime fields,
                    // so whatever the date picker leaves there is what gets submitted.
                    listener.btnSubmit(regionId, companyId, tv_startTime.getText().toString(),
                            tv_endTime.getText().toString(), et_marketName.getText().toString(),
                            et_saleName.getText().toString(), et_storeName.getText().toString(), et_techName.getText().toString(), isOwn);
                }
                break;
            case R.id.rela_popTableSelect_company://二级部门 收展开
                // Folds to companyListNine or unfolds to companyListAll. Both come only from the
                // first region, because this row is only clickable while region 0 is shown.
                if (is_company) {
                    is_company = false;
                    tv_company.setText(mContext.getString(R.string.open));

                    companyList.clear();

                    companyList.addAll(companyListNine);
                    companyAdapter.notifyDataSetChanged();
                } else {
                    is_company = true;
                    tv_company.setText(mContext.getString(R.string.takeUp));

                    companyList.clear();

                    companyList.addAll(companyListAll);
                    companyAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_popTableSelect_selectEndTime://选择时间
                // The view ID is passed as the debounce key, so a quick second tap on the same
                // date does not open a second picker.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTableSelect_selectEndTime))
                    StringUtil.setOneDayTime(mActivity, tv_endTime,false);
                break;
            case R.id.tv_popTableSelect_selectStartTime://选择时间
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTableSelect_selectStartTime))
                    StringUtil.setOneDayTime(mActivity, tv_startTime,false);
                break;
        }
    }

    /**
     * 清空
     */
    private void setClear() {
        adapter.changeState(-1);
        companyAdapter.changeState(-1);
        regionId = "";
        companyId = "";

        tv_startTime.setText("");
        tv_endTime.setText("");
        et_storeName.setText("");
        et_marketName.setText("");
        switchButton.setChecked(false);
        et_saleName.setText("");
        et_techName.setText("");

        if (listener != null) {
            // Sends empty strings for every field, isOwn included, whatever the switch's listener
            // sets.
            listener.btnSubmit("", "", "", "", "", "", "", "", "");
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // "100" means owned and "101" means not owned, matching the check in show.
        if (isChecked) {
            isOwn = "100";
        } else {
            isOwn = "101";
        }
    }

    /**
     * Used for both a real submit and a clear. A clear is told apart only by every argument being
     * empty.
     */
    public interface MyPopwindowListener {
        void btnSubmit(String regionId, String companyId, String startTime, String endTime, String marketName, String saleName, String storeName, String techName, String isOwn);
    }

    private MyPopwindowListener listener;

    /**
     * Optional: both submit and clear skip the callback when none is set.
     */
    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }
}
