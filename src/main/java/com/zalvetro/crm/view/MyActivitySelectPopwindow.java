/*
 * A filter panel built as a PopupWindow. It holds a region grid and a company grid filled from the
 * department list that SPUtil caches, four text fields, an own switch, and a month with optional
 * start and end days. The constructor wires the views, fills the grids, and then calls show to put
 * the caller's previous filter values back. Region and company taps set regionId and companyId,
 * and the switch sets isOwn. Submit joins the month with each day and sends everything through
 * MyPopwindowListener.btnSubmit. Clear empties the panel and sends all-empty values the same way.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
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
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyActivitySelectPopwindow extends PopupWindow implements View.OnClickListener, SwitchButton.OnCheckedChangeListener, MyPopwindow.MyPopwindowListener {
    private MyPopwindowListener listener;
    private TextView tv_company;
    private TextView tv_start;
    private TextView tv_end;
    private TextView tv_month;
    private MyGridView gv_largeArea;
    private MyGridView gv_company;
    private EditText et_marketName;
    private EditText et_saleName;
    private EditText et_name;
    private EditText et_techName;
    SwitchButton switchButton;
    private Button btn_clear;
    private Button btn_submit;
    private RelativeLayout rela_company;
    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;

    /**
     * Regions from the cache. Index 0 is handled apart from the others, because only its companies
     * can be folded to nine.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    /**
     * Backing list of companyAdapter. It is cleared and refilled in place and never reassigned, so
     * the adapter always sees the same object.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * All companies of region 0, filled once in the constructor.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    /**
     * The first nine companies of companyListAll, or all of them when there are nine or fewer;
     * these are shown while the list is folded.
     */
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();

    private Context mContext;
    private Activity mActivity;
    /**
     * True when the full company list is shown and false when it is folded to nine; a tap on the
     * company row flips it.
     */
    private boolean is_company = true;
    private String regionId = "";
    private String companyId = "";
    /**
     * Holds "100" when the switch is on and "101" when it is off. Until the switch changes, it
     * keeps whatever value the caller passed in.
     */
    private String isOwn = "";

    public MyActivitySelectPopwindow(Activity mActivity,final Context context, String regionId_show, String companyId_show, String name_show, String marketName_show,
                                     String salseName_show, String techName_show, String isOwn_show, String activityStartTime_show, String activityEndTime_show) {
        this.mContext = context;
        this.mActivity = mActivity;
        View view = View.inflate(mActivity, R.layout.activity_pop_activity_select, null);
        tv_company = (TextView) view.findViewById(R.id.tv_popActivitySelect_company);
        tv_start = (TextView) view.findViewById(R.id.tv_popActivitySelect_startTime);
        tv_end = (TextView) view.findViewById(R.id.tv_popActivitySelect_endTime);
        tv_month = (TextView) view.findViewById(R.id.tv_popActivitySelect_month);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popActivitySelect_largeArea);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popActivitySelect_company);
        et_marketName = (EditText) view.findViewById(R.id.et_popActivitySelect_marketTeaName);
        et_saleName = (EditText) view.findViewById(R.id.et_popActivitySelect_saleTeacher);
        et_name = (EditText) view.findViewById(R.id.et_popActivitySelect_storeName);
        et_techName = (EditText) view.findViewById(R.id.et_popActivitySelect_techTeacher);
        switchButton = (SwitchButton) view.findViewById(R.id.switchBtn_popActivitySelect);
        btn_clear = (Button) view.findViewById(R.id.btn_popActivitySelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popActivitySelect_submit);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popActivitySelect_company);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_end.setOnClickListener(this);
        tv_start.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        switchButton.setOnCheckedChangeListener(this);
        // White background. With focusable and outside-touchable set, a tap outside the panel
        // dismisses it.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        this.setBackgroundDrawable(dw);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // Returning false leaves each touch on the root view to its normal handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setAnimationStyle(R.style.AnimationRightFade);

        // 数据初始化
        // Without a cached deptJson, data stays empty and companyAdapter null; show() and setClear
        // then leave the company grid alone.
        data.addAll(SPUtil.getDeptList());
        adapter = new MyStoreSelectPopAdapter(context, data);
        gv_largeArea.setAdapter(adapter);

        // Folds region 0's companies. With 12 companies, companyListNine gets the first 9 and the
        // open label appears; with 9 or fewer it holds them all and the label is hidden.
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
            // Highlights the tapped company and reads its deptId from the list as currently shown,
            // whether folded or full.
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    companyAdapter.changeState(position);
                    companyId = companyList.get(position).deptId;
                }
            });
        }

        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a region clears the company highlight and companyId, because the
                // company grid is about to change. This grid has items only when data is
                // non-empty, so companyAdapter exists here.
                adapter.changeState(position);
                companyAdapter.changeState(-1);
                companyId = "";
                // Region 0 returns to its folded nine and turns the open/fold toggle back on. Any
                // other region shows all its companies, hides the label and removes the row tap.
                if (position == 0) {
                    if (companyListAll.size() > 9) {
                        tv_company.setVisibility(View.VISIBLE);
                        tv_company.setText(context.getString(R.string.open));
                    } else {
                        tv_company.setVisibility(View.GONE);
                    }
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    is_company = false;
                    rela_company.setOnClickListener(MyActivitySelectPopwindow.this);
                } else {
                    companyList.clear();
                    companyList.addAll(data.get(position).company);
                    tv_company.setVisibility(View.GONE);
                    rela_company.setOnClickListener(null);
                }
                companyAdapter.notifyDataSetChanged();
                regionId = data.get(position).deptId;
            }
        });
        // Restores the caller's previous filter. It must run after the adapters are created,
        // because show uses them.
        show(regionId_show, companyId_show, name_show, marketName_show, salseName_show, techName_show, isOwn_show, activityStartTime_show, activityEndTime_show);
    }

    private void show(String regionId_show, String companyId_show, String name_show, String marketName_show,
                       String salseName_show, String techName_show, String isOwn_show, String activityStartTime_show, String activityEndTime_show) {
        regionId = regionId_show;
        companyId = companyId_show;
        et_name.setText(name_show);
        // The loop keeps the last region whose deptId matches. If none matches, position stays 0
        // and region 0's companies are shown without a region highlight.
        if (!StringUtil.isEmpty(regionId) && !StringUtil.isListEmpty(data)) {
            int position = 0;
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals(data.get(i).deptId)) {
                    position = i;
                    adapter.changeState(position);
                }
            }
            if (position == 0) {
                companyAdapter.notifyDataSetChanged();
                rela_company.setOnClickListener(this);
                showCompany(companyId, data.get(0).company);
            } else {
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(position).company);
            }
        } else if (!StringUtil.isListEmpty(data)) {
            showCompany(companyId, data.get(0).company);
        }
        et_name.setText(name_show);
        et_marketName.setText(marketName_show);
        et_saleName.setText(salseName_show);
        et_techName.setText(techName_show);
        isOwn = isOwn_show;
        // Any value other than "100", including an empty one, turns the switch off.
        if ("100".equals(isOwn)) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }

        // A 10-character value such as yyyy-MM-dd is split: yyyy-MM goes into tv_month and dd into
        // tv_start. Any other non-empty text goes into tv_month whole.
        if (StringUtil.isEmpty(activityStartTime_show)) {
            tv_month.setText(StringUtil.getCurrentMonth());
        } else {
            if(activityStartTime_show.length()==10){
                tv_month.setText(activityStartTime_show.substring(0, 7));
                tv_start.setText(activityStartTime_show.substring(8, 10));
            }else{
                tv_month.setText(activityStartTime_show );
            }
        }

        // The end time is applied after the start time and writes tv_month again. So tv_month ends
        // up taken from the end time, or set to the current month when the end time is empty.
        if (StringUtil.isEmpty(activityEndTime_show)) {
            tv_month.setText(StringUtil.getCurrentMonth());
        } else {
            if(activityEndTime_show.length()==10){
                tv_month.setText(activityEndTime_show.substring(0, 7));
                tv_end.setText(activityEndTime_show.substring(8, 10));
            }else{
                tv_month.setText(activityEndTime_show );
            }
          }

    }


    /**
     * Selects companyId in companyList_show. For the first region with 9 or more companies, a
     * position below 9 shows the folded nine; otherwise the full list is shown. The highlighted
     * index is the position in companyList_show.
     */
    private void showCompany(String companyId, List<MyStoreSelectPopModel.Company> companyList_show) {
        // Scans the whole list and keeps the last match. A companyId that is not in the list
        // leaves the grid unchanged and unhighlighted.
        if (!StringUtil.isEmpty(companyId)) {
            boolean show = false;
            int position = 0;
            for (int i = 0; i < companyList_show.size(); i++) {
                if (companyId.equals(companyList_show.get(i).deptId)) {
                    show = true;
                    position = i;
                }
            }
            if (show) {
                // The == compares list identity, so this branch runs only for the very list object
                // of region 0, never for another region's list.
                if (companyList_show == data.get(0).company && companyList_show.size() >= 9) {
                    if (position < 9) {
                        is_company = false;
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(companyList_show);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(companyList_show);
                    companyAdapter.notifyDataSetChanged();
                }
                companyAdapter.changeState( position);
            }
        } else {
            // With no company to select, region 0's large list is folded and any other list is
            // shown in full.
            if (companyList_show == data.get(0).company && companyList_show.size() >= 9) {
                is_company = false;
                companyList.clear();
                companyList.addAll(companyListNine);
                companyAdapter.notifyDataSetChanged();
            } else {
                is_company = true;
                companyList.clear();
                companyList.addAll(companyList_show);
                companyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads tv_month as year and month: text yyyy-MM splits on "-" into two parts, which are
     * parsed and passed to StringUtil.getDay. It then opens MyDateDialog at the bottom of the
     * screen. The dialog reports back with the same flag, 0 for the start day and 1 for the end
     * day.
     */
    private void getMonth(final int FLAG, final TextView textView) {
        int year = 0;
        int month = 0;
        String yearAndMonth = tv_month.getText().toString();
        if (StringUtil.isEmpty(yearAndMonth)) {
            ToastUtil.showToast(mContext, "请选择月份");
        } else {
            String years = yearAndMonth.split("-")[0];
            String months = yearAndMonth.split("-")[1];
            // An empty part leaves year or month at 0.
            if (!StringUtil.isEmpty(years)) {
                year = Integer.parseInt(years);
            }
            if (!StringUtil.isEmpty(months)) {
                month = Integer.parseInt(months);
            }
            MyDateDialog dateDialog = new MyDateDialog(mActivity, StringUtil.getDay(year, month), FLAG);
            dateDialog.getWindow().setGravity(Gravity.BOTTOM);
            dateDialog.show();
            // Routes the picked value by flag: 0 fills tv_start and 1 fills tv_end.
            dateDialog.setCallBack(new MyPopwindow.MyPopwindowListener() {
                @Override
                public void selectPositon(int position, String date, int flag) {
                    switch (flag) {
                        case 0:
                            tv_start.setText(date);
                            break;
                        case 1:
                            tv_end.setText(date);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popActivitySelect_clear:
                setClear();
                break;
            case R.id.btn_popActivitySelect_submit:
                // Each bound is the month plus "-" plus its day when a day is set, otherwise the
                // month alone. For example, month yyyy-MM with start day dd gives yyyy-MM-dd.
                String startTime = "";
                String endTime = "";
                String month = tv_month.getText().toString();
                if (!StringUtil.isEmpty(tv_start.getText().toString())) {
                    startTime = month + "-" + tv_start.getText().toString();
                } else {
                    startTime = month;
                }
                if (!StringUtil.isEmpty(tv_end.getText().toString())) {
                    endTime = month + "-" + tv_end.getText().toString();
                } else {
                    endTime = month;
                }
                // The order of the two days is checked only when both are set. A failed check
                // shows a toast and returns without calling the listener.
                if (!StringUtil.isEmpty(tv_start.getText().toString()) && !StringUtil.isEmpty(tv_end.getText().toString())) {
                    if (!StringUtil.isDateOneBigger(endTime, startTime, null)) {
                        ToastUtil.showToast(mContext, "结束时间不能小于开始时间");
                        return;
                    }
                }
                if (listener != null) {
                    listener.btnSubmit(regionId, companyId, et_name.getText().toString().trim(),
                            et_marketName.getText().toString().trim(), et_saleName.getText().toString().trim(), et_techName.getText().toString(), isOwn, startTime, endTime);
                }
                break;
            case R.id.rela_popActivitySelect_company:
                // The row tap is removed whenever another region is chosen, so this toggles region
                // 0's list. It switches between the folded nine with the open label and the full
                // list with the fold label.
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

            case R.id.tv_popActivitySelect_endTime:
                getMonth(1, tv_end);
                break;
            case R.id.tv_popActivitySelect_month:
                // Month picking is handed to StringUtil.setYearMonthDay, with tv_month as its
                // target view.
                StringUtil.setYearMonthDay(mActivity, tv_month);
                break;
            case R.id.tv_popActivitySelect_startTime:
                getMonth(0, tv_start);
                break;
        }
    }

    /**
     * Resets every field and selection, then sends an all-empty filter through the listener. The
     * panel itself is not dismissed.
     */
    private void setClear() {
        regionId = "";
        companyId = "";
        adapter.changeState(-1);
        if (companyAdapter != null) {
            companyAdapter.changeState(-1);
        }
        et_techName.setText("");
        et_saleName.setText("");
        et_marketName.setText("");
        et_name.setText("");
        switchButton.setChecked(false);
        tv_end.setText("");
        tv_start.setText("");
        tv_month.setText("");
        if (listener != null) {
            listener.btnSubmit("", "", "", "", "", "", "", "", "");
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            isOwn = "100";
        } else {
            isOwn = "101";
        }
    }

    @Override
    public void selectPositon(int position, String date, int flag) {
        switch (flag) {
            case 0:
                tv_start.setText(date);
                break;
            case 1:
                tv_end.setText(date);
                break;
        }
    }

    /**
     * Without a listener, submit and clear change only the panel.
     */
    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }

    public interface MyPopwindowListener {
        void btnSubmit(String regionId, String companyId, String name, String marketName,
                       String salesName, String techName, String isOwn, String startTime, String endTime);
    }
}
