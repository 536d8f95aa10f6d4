/*
 * Builds a filter popup in which the user picks a region from one grid, a company of that region
 * from a second grid, a start and end date, and store and market names, then hands these choices
 * to a MyPopwindowListener. Regions come from SPUtil.getDeptList(). The first region's companies
 * can be collapsed to their first nine or expanded in full with a toggle, while any other region
 * shows its full company list. The constructor wires the views and then calls show(), so the grids
 * already reflect the passed-in ids once it returns. Selected ids are kept in fields, but dates
 * and names are read back from the views on submit.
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

public class SatisfactionSelectPopwindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private Context mContext;
    private MyPopwindowListener listener;
    private TextView tv_company;
    private MyGridView gv_largeArea;
    private MyGridView gv_company;
    private Button btn_clear;
    private TextView tv_startTime;
    private TextView tv_endTime;
    private Button btn_submit;
    private RelativeLayout rela_company;
    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;
    /**
     * Regions in grid order: position i of the region grid maps to data.get(i), and each entry
     * carries its own company list.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    /**
     * Backing list given to companyAdapter. Every change refills it in place with clear and addAll
     * and then calls notifyDataSetChanged, so a grid position always indexes into it, which the
     * company item click relies on.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * Companies of the first region only; this is the expanded content of the toggle.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    /**
     * At most the first nine entries of companyListAll, used as the collapsed content. For
     * example, 12 companies give items 0 to 8, and 5 companies give all 5.
     */
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    /**
     * Read by the company-row click: when true the next click collapses to companyListNine, and
     * when false it expands to companyListAll.
     */
    private boolean is_company = true;
    EditText et_storeName;
    EditText et_marketName;
    /**
     * Current selections sent on submit, where an empty string means nothing is chosen.
     */
    private String regionId = "";
    private String companyId = "";
    private String startTime = "";
    private String endTime = "";
    private String storeName = "";
    private String marketName = "";
    String companyName = "";
    String regionName = "";

    /**
     * 满意度
     */

    public SatisfactionSelectPopwindow(final Activity activity, final Context context, String regionId_show, String companyId_show, String startTime_show, String endTime_show, String storeName_show, String marketName_show) {
        // Binds views, sets listeners and popup options, loads the regions, builds both grids from
        // the first region, and only then applies the passed-in selection through show(), which
        // needs both adapters to exist.
        mContext = context;
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_satisfaction_select, null);
        tv_company = view.findViewById(R.id.tv_popTableSelect_company);
        gv_largeArea = view.findViewById(R.id.gv_popTableSelect_largeArea);
        gv_company = view.findViewById(R.id.gv_popTableSelect_company);
        btn_clear = view.findViewById(R.id.btn_popTableSelect_clear);
        tv_startTime = view.findViewById(R.id.tv_popTableSelect_selectStartTime);
        tv_endTime = view.findViewById(R.id.tv_popTableSelect_selectEndTime);
        btn_submit = view.findViewById(R.id.btn_popTableSelect_submit);
        rela_company = view.findViewById(R.id.rela_popTableSelect_company);
        et_storeName = view.findViewById(R.id.et_popTableSelect_storeName);
        et_marketName = view.findViewById(R.id.et_popTableSelect_marketName);



        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //响应外部点击，是否奏效
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // Returning false leaves every touch unconsumed, so the child views still receive their
        // clicks.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setAnimationStyle(R.style.AnimationRightFade);
        // If the region list is empty, the block below is skipped and companyAdapter stays null.
        data.addAll(SPUtil.getDeptList());
        adapter = new MyStoreSelectPopAdapter(context, data);
        gv_largeArea.setAdapter(adapter);
        if (!StringUtil.isListEmpty(data)) {
            companyList.clear();
            companyListAll.clear();
            companyListAll.addAll(data.get(0).company);
            companyListNine.clear();
            // With more than nine companies the toggle label is shown with the "open" text.
            // Otherwise it is hidden, and subList(0, size) copies the whole list.
            if (companyListAll.size() > 9){
                companyListNine.addAll(companyListAll.subList(0,9));
                tv_company.setVisibility(View.VISIBLE);
                tv_company.setText(context.getString(R.string.open));
            }else {
                companyListNine.addAll(companyListAll.subList(0,companyListAll.size()));
                tv_company.setVisibility(View.GONE);
            }
            companyList.addAll(companyListNine);
            companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
            gv_company.setAdapter(companyAdapter);
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    companyAdapter.changeState(position);
                    // Reads companyList at the clicked position, so the company comes from
                    // whichever list is shown at that moment: the nine, all of them, or another
                    // region's list.
                    companyId = companyList.get(position).deptId;
                    companyName = companyList.get(position).name;
                }
            });
        }
        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.changeState(position);
                // Clearing the company highlight and companyId together keeps a company of the
                // previous region from being submitted with the new one.
                companyAdapter.changeState(-1);
                companyId = "";
                // Only the first region gets the collapsible list, restored here to its nine-item
                // form with the toggle re-enabled.
                if (position == 0){
                    if (companyListAll.size()> 9) {
                        tv_company.setVisibility(View.VISIBLE);
                        tv_company.setText(context.getString(R.string.open));
                    }else {
                        tv_company.setVisibility(View.GONE);
                    }
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    is_company = false;
                    rela_company.setOnClickListener( SatisfactionSelectPopwindow.this);
                }else {
                    companyList.clear();
                    companyList.addAll(data.get(position).company);
                    tv_company.setVisibility(View.GONE);
                    // Other regions always show every company, so the company row's toggle click
                    // is removed.
                    rela_company.setOnClickListener(null);
                }
                companyAdapter.notifyDataSetChanged();
                regionId = data.get(position).deptId;
                regionName = data.get(position).name;
            }
        });

        show(regionId_show,companyId_show,startTime_show,endTime_show,storeName_show,marketName_show);


    }

    /**
     * Stores the passed-in values, highlights the matching region, and then lets showCompany
     * choose the company list and highlight.
     */
    private void show(String regionId_show, String companyId_show, String startTime_show, String endTime_show, String storeName_show, String marketName_show){
        regionId = regionId_show;
        companyId = companyId_show;
        startTime = startTime_show;
        endTime = endTime_show;
        storeName = storeName_show;
        marketName = marketName_show;
        if(!StringUtil.isEmpty(regionId)){
           int index = 0;
            // Keeps the last matching region. If no region matches, index stays 0 and no region is
            // highlighted, so the first region's companies are used.
            for(int i =0;i<data.size();i++){
                if(regionId.equals(data.get(i).deptId)){
                    index = i;
                    adapter.changeState(index);
                }
            }
            if(index == 0){
                companyAdapter.notifyDataSetChanged();
                rela_company.setOnClickListener(this);
                showCompany(companyId,data.get(0).company);
            }else {
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId,data.get(index).company);
            }
        }else {
            if(!StringUtil.isListEmpty(data)){
                showCompany(companyId,data.get(0).company);
            }
        }
        // Dates and names go straight into the views, because submit reads them back from the
        // views rather than from the fields.
        tv_startTime.setText(startTime);
        tv_endTime.setText(endTime);
        et_marketName.setText(marketName);
        et_storeName.setText(storeName);

    }

    /**
     * Picks which company list to show for cList and highlights cid in it. If cid is not in cList,
     * the list is left unchanged and nothing is highlighted.
     */
    private void showCompany(String cid, List<MyStoreSelectPopModel.Company> cList){
        if(!StringUtil.isEmpty(cid)){
            boolean ifHave = false;
            int pos = 0;
            for(int i =0;i<cList.size();i++){
                if(cid.equals(cList.get(i).deptId)){
                    ifHave = true;
                    pos = i;
                }
            }
            if(ifHave){
                // Reference comparison: this holds only when cList is the first region's own list
                // object. For example, with 12 companies and the selected one at index 10, the
                // full list is shown so that index 10 exists; at index 4 the nine-item list is
                // shown and item 4 is highlighted.
                if(cList == data.get(0).company && cList.size()>=9){
                    if(pos >= 9){
                        companyList.clear();
                        companyList.addAll(cList);
                        companyAdapter.notifyDataSetChanged();
                    }else{
                        is_company = false;
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        companyAdapter.notifyDataSetChanged();
                    }
                }else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(cList);
                    companyAdapter.notifyDataSetChanged();
                }
                companyAdapter.changeState(pos);
            }
        }else {
            // With no company chosen, the first region starts collapsed and any other region shows
            // all its companies.
            if(cList == data.get(0).company && cList.size()>=9){
                is_company = false;
                companyList.clear();
                companyList.addAll(companyListNine);
                companyAdapter.notifyDataSetChanged();
            }else {
                is_company = true;
                companyList.clear();
                companyList.addAll(cList);
                companyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_popTableSelect_clear:
                setClear();
                break;
            case R.id.btn_popTableSelect_submit:
                if (listener != null) {
                    // Dates and names are taken from the views at the moment of submit, so edits
                    // made after show() are included.
                    listener.btnSubmit(regionId,companyId,tv_startTime.getText().toString(),tv_endTime.getText().toString(),et_storeName.getText().toString(),et_marketName.getText().toString());
                }
                break;
            case R.id.rela_popTableSelect_company:
                // Swaps companyList between the nine-item and full lists of the first region and
                // sets the label to the action the next click will perform.
                if (is_company){
                    is_company = false;
                    tv_company.setText(mContext.getString(R.string.open));
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    companyAdapter.notifyDataSetChanged();
                }else {
                    is_company = true;
                    tv_company.setText(mContext.getString(R.string.takeUp));
                    companyList.clear();
                    companyList.addAll(companyListAll);
                    companyAdapter.notifyDataSetChanged();
                }

                break;
            case R.id.tv_popTableSelect_selectEndTime:
                // The picker opens only when ButtonUtils.isFastDoubleClick returns false for this
                // view's id.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTableSelect_selectEndTime)) {
                    //endTime
                    StringUtil.setOneDayTime(mActivity, tv_endTime, false);
                }

                break;
            case R.id.tv_popTableSelect_selectStartTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTableSelect_selectStartTime)) {
                    //startTime
                    StringUtil.setOneDayTime(mActivity, tv_startTime, false);
                }

                break;

        }
    }

    /**
     * Resets the grid highlights and text inputs and then notifies the listener. companyAdapter is
     * null-checked because it exists only when regions were loaded.
     */
    private void setClear() {
        adapter.changeState(-1);
        if (companyAdapter != null) {
            companyAdapter.changeState(-1);
        }
        tv_startTime.setText("");
        tv_endTime.setText("");
        et_storeName.setText("");
        et_marketName.setText("");
        if (listener != null) {
            listener.btnCancel();
        }
    }


    /**
     * Optional: without a listener, submit does nothing and clear only resets the views.
     */
    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }

    public interface MyPopwindowListener {
        void btnCancel();

        /**
         * areaId receives regionId. Both ids are empty strings when nothing is selected.
         */
        void btnSubmit(String areaId,String companyId,String startTime,String endTime,String storeName,String marketName);

    }
}
