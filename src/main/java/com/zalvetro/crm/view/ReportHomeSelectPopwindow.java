/*
 * Provides a right-side popup for choosing a region, a company within it and a date, then reports
 * the choice through MyPopwindowListener. Regions come from SPUtil.getDeptList. The first region's
 * companies are capped at nine, with an expand/collapse toggle on rela_company. Any other region
 * shows its full company list, and the toggle is detached. The constructor builds the views and
 * ends by calling show(), which restores a previous selection. Submit compares the choice with the
 * region and company ids stored in SPUtil before it calls the listener. companyList is the company
 * adapter's backing list; it is refilled in place and followed by notifyDataSetChanged.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportHomeSelectPopwindow extends PopupWindow implements View.OnClickListener {
    private TextView tv_company;
    private MyGridView gv_largeArea;
    private LinearLayout linear_popTiger;
    private MyGridView gv_company;
    private Button btn_clear;
    private TextView tv_popTiger_selectTime;
    private Button btn_submit;
    private RelativeLayout rela_company;
    private MyStoreSelectPopAdapter adapter;
    /**
     * All regions, in the order SPUtil returns them; grid positions index straight into this list.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    /**
     * Backing list of companyAdapter, so it must be refilled in place rather than replaced, or the
     * adapter would keep showing the old list.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * companyListAll holds every company of the first region, and companyListNine holds at most
     * its first nine.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    private MyStoreSelectPopCompanyAdapter companyAdapter;
    /**
     * True means the first region's full company list is shown (expanded); false means only the
     * first nine are shown.
     */
    private boolean is_company = true;

    private String regionId = "";//选中的大区Id
    private String companyId = "";//选中的分公司Id
    private String date = "";
    boolean isShowDate = false;
    String companyName = "";
    String regionName = "";

    private Context mContext;
    private Activity mActivity;
    private MyPopwindowListener listener;

    /**
     * The *_show arguments are a previous region id, company id and date, which show() uses at the
     * end of construction to restore the highlights.
     */
    public ReportHomeSelectPopwindow(Activity activity, final Context context, String regionId_show, String companyId_show, String date_show) {
        mContext = context;
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_tiger_select, null);
        tv_company = (TextView) view.findViewById(R.id.tv_popStoreSelect_company);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_largeArea);
        linear_popTiger = (LinearLayout) view.findViewById(R.id.linear_popTiger);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_company);
        btn_clear = (Button) view.findViewById(R.id.btn_popStoreSelect_clear);
        tv_popTiger_selectTime = (TextView) view.findViewById(R.id.tv_popTiger_selectTime);
        btn_submit = (Button) view.findViewById(R.id.btn_popStoreSelect_submit);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_company);

        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_popTiger_selectTime.setOnClickListener(this);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        // A background drawable, together with the focusable and outside-touchable flags, lets a
        // tap outside the popup dismiss it.
        this.setBackgroundDrawable(dw);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // Returning false consumes nothing, so touches still reach the grids and buttons.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                return false;
            }
        });
        this.setAnimationStyle(R.style.AnimationRightFade);
        // This current-day text is replaced at the end of the constructor by show(), which sets
        // the given date or the current month.
        tv_popTiger_selectTime.setText(StringUtil.getCurrentDay());
        data.addAll(SPUtil.getDeptList());
        adapter = new MyStoreSelectPopAdapter(context, data);
        gv_largeArea.setAdapter(adapter);
        // The company grid and companyAdapter are created only when at least one region exists;
        // otherwise companyAdapter stays null, which setClear checks for.
        if (!StringUtil.isListEmpty(data)) {
            companyList.clear();
            companyListAll.clear();
            companyListAll.addAll(data.get(0).company);
            companyListNine.clear();
            // With 12 companies, the first 9 are shown and the toggle reads "open"; with 7, all 7
            // are shown and the toggle is hidden.
            if (companyListAll.size() > 9) {
                companyListNine.addAll(companyListAll.subList(0, 9));
                tv_company.setVisibility(View.VISIBLE);//展开收起显示
                tv_company.setText(context.getString(R.string.open));
            } else {
                companyListNine.addAll(companyListAll.subList(0, companyListAll.size()));
                tv_company.setVisibility(View.GONE);//展开收起显示
            }

            companyList.addAll(companyListNine);
            companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
            gv_company.setAdapter(companyAdapter);
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    companyAdapter.changeState(position);
                    // The id and name are read from companyList, so the position refers to
                    // whatever list is on screen, collapsed or expanded.
                    companyId = companyList.get(position).deptId;
                    companyName = companyList.get(position).name;
                }
            });
        }
        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Choosing a region clears the company highlight and id. Position 0 restores the
                // collapsed first-nine list and re-attaches the toggle; any other position shows
                // that region's full list and detaches the toggle.
                adapter.changeState(position);
                companyAdapter.changeState(-1);
                companyId = "";
                if (position == 0) {
                    if (companyListAll.size() > 9) {
                        tv_company.setVisibility(View.VISIBLE);//展开收起显示
                        tv_company.setText(context.getString(R.string.open));
                    } else {
                        tv_company.setVisibility(View.GONE);//展开收起显示
                    }


                    companyList.clear();
                    companyList.addAll(companyListNine);
                    is_company = false;
                    rela_company.setOnClickListener(ReportHomeSelectPopwindow.this);
                } else {
                    companyList.clear();
                    companyList.addAll(data.get(position).company);
                    tv_company.setVisibility(View.GONE);//展开收起显示
                    rela_company.setOnClickListener(null);
                }
                companyAdapter.notifyDataSetChanged();
                // The region id and name are stored after the list swap, and companyName is
                // cleared to match the cleared highlight.
                regionId = data.get(position).deptId;
                regionName = data.get(position).name;
                companyName = "";

            }
        });
        show(regionId_show, companyId_show, date_show);
    }

    /**
     * Shows or hides the date row held in linear_popTiger.
     */
    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
        if (isShowDate)
            linear_popTiger.setVisibility(View.VISIBLE);
        else
            linear_popTiger.setVisibility(View.GONE);
    }

    private void show(String regionId_show, String companyId_show, String date_show) {
        regionId = regionId_show;
        companyId = companyId_show;
        // The names start from the SPUtil "area" and "company" values and are replaced only when a
        // matching region or company is found below.
        regionName = SPUtil.getString("area", "");
        companyName = SPUtil.getString("company", "");
        date = date_show;
        if (!StringUtil.isEmpty(regionId) && !StringUtil.isListEmpty(data)) {
            int index = 0;
            // The loop does not break, so the last matching region wins. With no match, index
            // stays 0 and nothing is highlighted, and the first region's branch runs.
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals(data.get(i).deptId)) {
                    index = i;
                    adapter.changeState(index);
                    regionName = data.get(i).name;
                }
            }
            // Mirrors the region click handler: index 0 keeps the expand toggle active, and any
            // other region hides and detaches it.
            if (index == 0) {
                companyAdapter.notifyDataSetChanged();
                rela_company.setOnClickListener(this);
                showCompany(companyId, data.get(0).company);
            } else {
                tv_company.setVisibility(View.GONE);//展开收起显示
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(index).company);
            }
        } else if (!StringUtil.isListEmpty(data)) {
            showCompany(companyId, data.get(0).company);
        }

        // An empty date, as passed from the submit checks, falls back to the current month.
        if (StringUtil.isEmpty(date))
            tv_popTiger_selectTime.setText(StringUtil.getCurrentMonth());
        else
            tv_popTiger_selectTime.setText(date);
    }

    /**
     * Picks which company list to display and, when companyId matches an entry in list, highlights
     * it and sets companyName; an id that matches nothing leaves the list and highlight unchanged.
     */
    private void showCompany(String companyId, List<MyStoreSelectPopModel.Company> list) {
        if (!StringUtil.isEmpty(companyId)) {
            int index = 0;
            boolean flag = false;
            // As with regions, the last matching company wins.
            for (int i = 0; i < list.size(); i++) {
                if (companyId.equals(list.get(i).deptId)) {
                    flag = true;
                    index = i;
                }
            }
            if (flag) {
                // In the first region with 9 or more companies, a selection at index 9 or beyond
                // shows the full list so the highlight is visible, else the first nine are shown.
                // Other lists are shown in full.
                if (list == data.get(0).company && list.size() >= 9) {
                    // Example: a match at index 11 of a 15-company list shows all 15; a match at
                    // index 4 shows the first nine, where position 4 is the same row. With exactly
                    // 9 companies, companyListNine already holds all of them, so both branches
                    // show the same rows.
                    if (index >= 9) {
                        companyList.clear();
                        companyList.addAll(list);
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
                    companyList.addAll(list);
                    companyAdapter.notifyDataSetChanged();
                }

                companyAdapter.changeState(index);
                companyName = list.get(index).name;

            }

        } else {
            // Without a company id, nothing is highlighted: the first region's list is collapsed
            // when it has at least nine entries, and any other list is shown in full.
            if (list == data.get(0).company && list.size() >= 9) {
                is_company = false;
                companyList.clear();
                companyList.addAll(companyListNine);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popStoreSelect_clear:
                setClear();
                break;
            case R.id.btn_popStoreSelect_submit:
                // Nothing happens without a listener. With no stored "regionId" or "companyId",
                // any selection is submitted. With only a stored region, the chosen region must
                // equal it. With both stored, region and company must both match. A mismatch shows
                // a toast and calls show() to reset the popup to the stored ids and the current
                // month. If only a company id is stored, no branch matches and nothing is
                // submitted.
                if (listener != null) {
                    String dqId = SPUtil.getString("regionId", "");
                    String fgsId = SPUtil.getString("companyId", "");
                    if (StringUtil.isBlank(dqId) && StringUtil.isBlank(fgsId)) {
                        listener.btnSubmit(regionId, companyId, regionName, companyName, tv_popTiger_selectTime.getText().toString().trim());
                    } else if (!StringUtil.isBlank(dqId) && StringUtil.isBlank(fgsId)) {
                        if (!dqId.equals(regionId)) {
                            ToastUtil.showToast(mActivity, "您暂时还没有权限查看");
                            show(dqId, fgsId, "");
                            return;
                        }
                        listener.btnSubmit(regionId, companyId, regionName, companyName, tv_popTiger_selectTime.getText().toString().trim());
                    } else if (!StringUtil.isBlank(dqId) && !StringUtil.isBlank(fgsId)) {
                        if (!dqId.equals(regionId)) {
                            ToastUtil.showToast(mActivity, "您暂时还没有权限查看");
                            show(dqId, fgsId, "");
                            return;
                        }
                        if (!fgsId.equals(companyId)) {
                            ToastUtil.showToast(mActivity, "您暂时还没有权限查看");
                            show(dqId, fgsId, "");
                            return;
                        }
                        listener.btnSubmit(regionId, companyId, regionName, companyName, tv_popTiger_selectTime.getText().toString());
                    }
                }
                break;
            case R.id.rela_popStoreSelect_company:
                // Switches between the nine-item and full lists of the first region, updating
                // is_company and the label. This listener is attached only while the first region
                // is active, so the lists used are always that region's.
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
            case R.id.tv_popTiger_selectTime:
                // ButtonUtils suppresses repeat taps before the year-month-day picker opens on the
                // date text.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTiger_selectTime))
                    StringUtil.setYearMonthDay(mActivity, tv_popTiger_selectTime);
                break;
            default:
                break;
        }
    }

    /**
     * Clears only the highlights and the date text; the regionId, companyId and name fields keep
     * their values, while the listener receives five empty strings.
     */
    private void setClear() {
        adapter.changeState(-1);//重置大区选择
        if (companyAdapter != null)
            companyAdapter.changeState(-1);//重置分公司选择
        tv_popTiger_selectTime.setText(StringUtil.getCurrentMonth());//重置时间选择
        if (listener != null) {
            listener.btnSubmit("", "", "", "", "");
        }
    }

    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }

    /**
     * The time argument is the text shown in the date view when submit is pressed.
     */
    public interface MyPopwindowListener {
        void btnSubmit(String regionId, String companyId, String regionName, String companyName, String time);
    }
}
