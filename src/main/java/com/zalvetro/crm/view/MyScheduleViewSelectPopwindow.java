/*
 * A slide-in filter panel that lets the user pick a region, a company, a department and a name,
 * and hands those choices back through a callback. The constructor inflates the layout and reads
 * region and company data from the company.json asset into three grids. It then calls show to
 * preselect the values passed in. Grid clicks update the selected ids and which companies are
 * listed. The first region's companies start collapsed to nine and can be expanded by tapping the
 * company header. Submit and clear report results only if setCallBack was given a listener.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopStringAdapter;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MyScheduleViewSelectPopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private Activity mActivity;
    /**
     * The three grids show regions, the companies of the chosen region, and departments.
     */
    private MyGridView gv_largeArea, gv_company, gv_depart;
    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;
    private MyStoreSelectPopStringAdapter stringAdapter;
    /**
     * Regions parsed from company.json; each entry carries its own company list, and grid
     * positions index into this list.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    /**
     * The list the company grid adapter is bound to, so it is refilled in place and then notified
     * rather than replaced.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * All companies of the first region, used when the company grid is expanded.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    /**
     * The first nine companies of the first region, used when the company grid is collapsed.
     */
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    private Button btn_clear, btn_submit;
    private TextView tv_company;
    private RelativeLayout rela_company;
    private EditText et_name;
    /**
     * Flag for whether the expanded company list is currently shown; the header click toggles it.
     */
    private boolean is_company=true;//是否显示全部公司
    /**
     * The selected ids are empty strings when nothing is chosen, and submit passes them on as they
     * are.
     */
    private String regionId="";
    private String companyId="";
    private String departId="";
    String companyName = "";
    String regionName = "";

    public MyScheduleViewSelectPopwindow(Activity activity, Context context,String regionId_show,String companyId_show,String departId_show,String name_show) {
        super();
        mContext = context;
        mActivity = activity;
        // Views are inflated against the Activity rather than the separate Context argument.
        View view = View.inflate(mActivity, R.layout.activity_pop_schedule_view_select, null);
        tv_company = view.findViewById(R.id.tv_popScheculeViewSelect_company);
        gv_largeArea = view.findViewById(R.id.gv_popScheculeViewSelect_largeArea);
        gv_company = view.findViewById(R.id.gv_popScheculeViewSelect_company);
        gv_depart = view.findViewById(R.id.gv_popScheculeViewSelect_depart);
        et_name = view.findViewById(R.id.et_popScheculeViewSelect_marketTeaName);
        btn_clear = view.findViewById(R.id.btn_popScheculeViewSelect_clear);
        btn_submit = view.findViewById(R.id.btn_popScheculeViewSelect_submit);
        rela_company=view.findViewById(R.id.rela_popScheculeViewSelect_company);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        // 设置弹出窗体的View
        this.setContentView(view);
        // 点击外部消失
        this.setOutsideTouchable(true);
        // A background drawable is also what lets outside touches dismiss the popup on older
        // Android versions.
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        this.setBackgroundDrawable(dw);// 设置弹出窗体的宽
        this.setWidth( ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Returning false leaves every touch unconsumed, so child views still receive them.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationRightFade);
        // If opening or reading the asset throws IOException, the stack trace is printed and the
        // region and company grids get no adapter.
        try {
            InputStream is = context.getAssets().open("company.json");
            String result = ConvertUtils.toString(is);
            data.addAll(JSON.parseArray(result, MyStoreSelectPopModel.class));
            adapter = new MyStoreSelectPopAdapter(context, data);
            gv_largeArea.setAdapter(adapter);
            companyList.clear();
            companyListAll.clear();
            companyListAll.addAll(data.get(0).company);
            companyListNine.clear();
            // Taking subList(0, 9) needs the first region to have at least nine companies. For
            // example, with 14 companies it keeps positions 0 to 8.
            companyListNine.addAll(companyListAll.subList(0,9));
            tv_company.setText(context.getString(R.string.open));
            // The company grid starts in the collapsed state for the first region.
            companyList.addAll(companyListNine);
            companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
            gv_company.setAdapter(companyAdapter);
            //公司
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    companyAdapter.changeState(i);
                    // Positions index companyList, which holds either the collapsed, expanded or
                    // other-region list at that moment, so the id always matches the visible item.
                    companyId=companyList.get(i).deptId;
                    companyName = companyList.get(i).name;
                }
            }); //点击事件
            //大区
            gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    adapter.changeState(i);
                    companyAdapter.changeState(-1);
                    companyId="";
                    //第一个大区默认显示九个，可以展开；其它大区不能展开
                    if (i==0) {
                        is_company=false;
                        tv_company.setText(context.getString(R.string.open));
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        tv_company.setVisibility(View.VISIBLE);
                        rela_company.setOnClickListener(MyScheduleViewSelectPopwindow.this);
                    } else {
                        companyList.clear();
                        companyList.addAll(data.get(i).company);
                        tv_company.setVisibility(View.GONE);
                        rela_company.setOnClickListener(null);
                    }
                    companyAdapter.notifyDataSetChanged();
                    // Region id and name are read from data at the clicked position, which lines
                    // up with the region adapter's order.
                    regionId=data.get(i).deptId;
                    regionName = data.get(i).name;
                }
            }); //点击事件
        } catch (IOException e) {
            e.printStackTrace();
        }
        //部门
        List<String> list_cooTime = StringUtil.getStatusList(context.getResources().getStringArray(R.array.depart));
        stringAdapter = new MyStoreSelectPopStringAdapter(context, list_cooTime);
        gv_depart.setAdapter(stringAdapter);
        gv_depart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                stringAdapter.changeState(i);
                // The department id is the clicked position written as a decimal string. For
                // example, the third item gives "2", and show parses it back with
                // Integer.parseInt.
                departId=i+"";
            }
        });
        // Preselection runs last, once all adapters exist, because show drives their selection
        // state.
        show(regionId_show, companyId_show, departId_show, name_show);
    }


    /**
     * Restores a previous filter. Each id given as an empty string falls back to the first region
     * and shows no selection for that group.
     */
    private void show(String regionId_show, String companyId_show, String departId_show, String name_show) {
        regionId=regionId_show;
        companyId=companyId_show;
        departId=departId_show;
        //name
        et_name.setText(name_show);
        //regionId
        if (!StringUtil.isEmpty(regionId)){
            int index=0;
            // The loop does not break, so the last matching region wins. If none matches, index
            // stays 0 and the first region's companies are used.
            for (int i = 0; i <data.size() ; i++) {
                if (regionId.equals(data.get(i).deptId)){
                    index=i;
                    adapter.changeState(index);
                }
            }
            // Index 0 means the first region or no match. Either way the company header stays
            // clickable for expand and collapse.
            if (index==0){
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
            showCompany(companyId,data.get(0).company);
        }
        //depart
        if (!StringUtil.isEmpty(departId_show)){
            stringAdapter.changeState(Integer.parseInt(departId_show));
        }
    }

    /**
     * Fills companyList for the given region list and highlights companyId if it is found there.
     * The first region's list is collapsed to nine unless the match lies beyond the first nine.
     */
    private void showCompany(String companyId,List<MyStoreSelectPopModel.Company> list) {
        if (!StringUtil.isEmpty(companyId)){
            int index=0;
            boolean flag=false;
            // As with regions, the last matching company index is kept, and flag records whether
            // any match occurred.
            for (int i = 0; i <list.size() ; i++) {
                if (companyId.equals(list.get(i).deptId)){
                    flag=true;
                    index=i;
                }
            }
            if (flag){
                // The identity check with == singles out the exact list object of the first
                // region, not just an equal list.
                if (list.size()>=9 && list==data.get(0).company){
                    // A match at position 9 or later is not among the nine collapsed items, so the
                    // full list is shown instead. For example, with 14 companies and a match at
                    // 11, all 14 appear with the takeUp text.
                    if (index>=9){
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(list);
                        companyAdapter.notifyDataSetChanged();
                    }else {
                        is_company=false;
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        companyAdapter.notifyDataSetChanged();
                    }
                }else {
                    is_company=true;
                    companyList.clear();
                    companyList.addAll(list);
                    companyAdapter.notifyDataSetChanged();
                }
                // The highlight is applied after the list is refilled, so index refers to the list
                // now on screen.
                companyAdapter.changeState(index);
            }
        }else {
            // With no company chosen, the first region starts collapsed to nine and any other
            // region shows its whole list.
            if (list.size()>=9 && list==data.get(0).company){
                is_company=false;
                companyList.clear();
                companyList.addAll(companyListNine);
                companyAdapter.notifyDataSetChanged();
            }else {
                is_company=true;
                companyList.clear();
                companyList.addAll(list);
                companyAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popScheculeViewSelect_clear:
                //清空
                setClear();
                break;
            case R.id.btn_popScheculeViewSelect_submit:
                //提交
                if (listener != null) {
                    listener.btnSubmit(regionId, companyId, departId, et_name.getText().toString());
                }
                break;
            case R.id.rela_popScheculeViewSelect_company:
                // Toggles the company grid between the nine-item and full views of the first
                // region. The header text flips between the open and takeUp strings.
                if (is_company){
                    is_company=false;
                    tv_company.setText(mContext.getString(R.string.open));
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    companyAdapter.notifyDataSetChanged();
                }else {
                    is_company=true;
                    tv_company.setText(mContext.getString(R.string.takeUp));
                    companyList.clear();
                    companyList.addAll(companyListAll);
                    companyAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
    /**
     * Removes the region and company highlights and reports four empty strings to the listener.
     * The stored ids, the department highlight and the name field keep their values.
     */
    private void setClear() {
        adapter.changeState(-1);
        companyAdapter.changeState(-1);
        if (listener != null) {
            listener.btnSubmit("", "", "", "");
        }
    }

    // 监听器回调接口
    public interface MyPopwindowListener {
        void btnSubmit(String regionId, String companyId, String departId, String name);
    }

    private MyPopwindowListener listener;

    /**
     * Without this call, submit and clear change only the on-screen selection and report nothing.
     */
    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }
}
