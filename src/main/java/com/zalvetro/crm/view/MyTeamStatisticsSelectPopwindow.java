/*
 * Builds a right-side filter popup for team statistics. It holds a region grid and a company grid
 * loaded from the bundled company.json asset, a grid of options built from the supplied
 * ContractEndDateModel list, a name field and a date label. The constructor wires the grids, then
 * show() restores a previous selection. showCompany() decides whether the company grid holds
 * region 0's collapsed nine, its full list, or another region's list. Taps keep regionId,
 * companyId and departId in step with the highlighted cells, and is_company tracks whether region
 * 0's list is expanded. Submit reports the current values to the MyPopwindowListener with isSubmit
 * true; clear reports empty strings with false.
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

import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopStringAdapter;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyTeamStatisticsSelectPopwindow extends PopupWindow implements View.OnClickListener {

    private TextView tv_company , tv_time;
    private MyGridView gv_largeArea , gv_company,gv_depart;
    private EditText et_name;
    private Button btn_clear , btn_submit;
    private RelativeLayout rela_company;

    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;
    private MyStoreSelectPopStringAdapter stringAdapter;
    /**
     * Regions parsed from company.json; each entry carries its own company list, and index 0 is
     * the region whose companies can be collapsed to nine.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    /**
     * Backing list of companyAdapter; it is always refilled in place (clear then addAll), so the
     * adapter keeps the same list instance and notifyDataSetChanged shows the new contents.
     */
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * Region 0's companies: companyListAll is the full set and companyListNine its first nine; the
     * expand/collapse toggle switches companyList between these two.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    /**
     * True while companyList holds the full list; the toggle in onClick collapses when true and
     * expands when false.
     */
    private boolean is_company = true;

    private String regionId = "";
    private String companyId = "";
    private String departId = "";
    private Context mContext;
    private Activity mActivity;
    private MyPopwindowListener listener;

    public void setCallBack( MyPopwindowListener listener ){
        this.listener = listener;
    }

    /**
     * Receives the filter result: the ids, the name field text and the trimmed date text. isSubmit
     * is true from the submit button, or false from clear with every string empty.
     */
    public interface MyPopwindowListener{
        void btnSubmit( String regionId , String companyId,String departId,
                        String name,String time ,boolean isSubmit);
    }
    String companyName = "";
    String regionName = "";
    List<ContractEndDateModel> moreLists = new ArrayList<>();
    /**
     * The selection arguments are applied by show() only after every grid has an adapter, since
     * show() highlights cells and refreshes companyAdapter.
     */
    public MyTeamStatisticsSelectPopwindow( Activity activity ,Context context ,  String regionId_show, String companyId_show,String departId_show , String name_show ,String time_show, List<ContractEndDateModel> moreList){
        mContext = context;
        mActivity = activity;
        moreLists = moreList;
        View view = View.inflate( mActivity , R.layout.activity_pop_team_select , null );
        tv_company = (TextView) view.findViewById(R.id.tv_popTeamSelect_company);
        tv_time = view.findViewById(R.id.tv_popTeamSelect_time);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popTeamSelect_largeArea);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popTeamSelect_company);
        gv_depart = view.findViewById(R.id.gv_popTeamSelect_depart);
        et_name = view.findViewById(R.id.et_popTeamSelect_marketTeaName);
        btn_clear = (Button) view.findViewById(R.id.btn_popTeamSelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popTeamSelect_submit);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popTeamSelect_company);

        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        setBackgroundDrawable(dw);
        setWidth( ViewGroup.LayoutParams.WRAP_CONTENT );
        setHeight( ViewGroup.LayoutParams.MATCH_PARENT );
        setFocusable( true );
        setOutsideTouchable( true );
        setContentView(view);
        // Returning false leaves every touch unconsumed, so normal handling of the content view
        // continues.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        setAnimationStyle(R.style.AnimationRightFade );
        try {
            // Reads the whole asset into one string and parses it as a JSON array of regions; an
            // IOException is only printed, leaving data empty.
            String json = ConvertUtils.toString(context.getAssets().open("company.json"));
            data.addAll( JSON.parseArray(json , MyStoreSelectPopModel.class ));
            adapter = new MyStoreSelectPopAdapter( context , data );
            gv_largeArea.setAdapter( adapter );
            companyList.clear();
            companyListAll.clear();
            // Region 0's company list seeds both the full list and the collapsed copy.
            companyListAll.addAll( data.get( 0 ).company );
            companyListNine.clear();
            // collapsed view shows only the first nine companies
            companyListNine.addAll( companyListAll.subList(0,9) );
            tv_company.setText(context.getString(R.string.open));
            companyList.addAll(companyListNine);
            companyAdapter = new MyStoreSelectPopCompanyAdapter( context , companyList );
            gv_company.setAdapter( companyAdapter );
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes companyList, so the stored id and name match the cell on
                    // screen whether the list is collapsed or expanded.
                    companyAdapter.changeState( i );
                    companyId = companyList.get(i).deptId;
                    companyName = companyList.get(i).name;
                }
            });
            gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    adapter.changeState( i );
                    // Switching region clears the company highlight and companyId, so a company of
                    // the old region is not submitted with the new region.
                    companyAdapter.changeState( -1 );
                    companyId = "";
                    if ( i == 0 ){
                        // Region 0 starts collapsed to nine with the toggle visible; is_company
                        // false makes the next toggle tap expand.
                        is_company = false;
                        tv_company.setText(context.getString(R.string.open));
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        tv_company.setVisibility(View.VISIBLE);
                        rela_company.setOnClickListener(MyTeamStatisticsSelectPopwindow.this);
                    }else {
                        // Other regions show their whole list and detach the toggle listener, so
                        // rela_company taps do nothing until region 0 is picked again.
                        companyList.clear();
                        companyList.addAll( data.get(i).company );
                        tv_company.setVisibility(View.GONE);
                        rela_company.setOnClickListener(null);
                    }
                    companyAdapter.notifyDataSetChanged();
                    regionId = data.get( i ).deptId;
                    regionName = data.get( i ).name;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The third grid shows each ContractEndDateModel's name; tapping position i stores that
        // model's value as departId.
        List<String> list_cooTime = new ArrayList<>() ;
        for (ContractEndDateModel l : moreLists) {
            list_cooTime.add(l.name) ;
        }
        stringAdapter = new MyStoreSelectPopStringAdapter( context , list_cooTime );
        gv_depart.setAdapter( stringAdapter );
        gv_depart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                stringAdapter.changeState( i );
                departId = moreLists.get(i).value;
            }
        });
        // Restoring runs last, so it overrides the empty defaults and the initial collapsed list.
        show(regionId_show, companyId_show,departId_show,name_show,time_show);
    }

    private void show(String regionId_show, String companyId_show,String departId_show , String name_show,String time_show) {
        // The ids are stored even if no matching cell is found; submit then returns them
        // unchanged.
        regionId = regionId_show;
        companyId = companyId_show;
        departId = departId_show;
        et_name.setText(name_show);
        // An empty time falls back to today's date from StringUtil.getCurrentDay.
        if (StringUtil.isEmpty(time_show)){
            tv_time.setText(StringUtil.getCurrentDay());
        }else {
            tv_time.setText(time_show);
        }
        if ( !StringUtil.isEmpty( regionId )){
            // index stays 0 when no region matches, so an unknown regionId is handled like region
            // 0 but with no region highlight; the loop keeps the last match.
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals( data.get( i ).deptId ) ){
                    index = i;
                    adapter.changeState( index );
                }
            }
            // Example: the regionId of data[2] gives index 2, so the toggle is hidden and
            // detached, and showCompany picks from data[2].company.
            if ( index == 0 ){
                companyAdapter.notifyDataSetChanged();
                rela_company.setOnClickListener(this);
                showCompany( companyId , data.get( 0 ).company );
            }else {
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId ,data.get( index ).company );
            }
        }else {
            // Without a saved region, the company restore works against region 0's list.
            showCompany( companyId,data.get( 0 ).company );
        }
        if (!StringUtil.isEmpty(departId_show)){
            // Every option whose value equals departId_show is highlighted; an unmatched value
            // highlights nothing, but departId still holds it.
            for (int i = 0; i < moreLists.size(); i++) {
                if (departId_show.equals(moreLists.get(i).value)){
                    stringAdapter.changeState( i );
                }
            }
        }
    }

    /**
     * Chooses which company list to show so a restored selection is visible. Found at index 9 or
     * above, the full list is shown; at 0–8 region 0's collapsed nine, or another region's full
     * list; in a list under nine, the whole
     * list. Not found: no highlight and the list is left unchanged.
     */
    private void showCompany(String companyId , List<MyStoreSelectPopModel.Company> list) {
        // The loop keeps the last matching position, and flag records whether any entry matched.
        if ( !StringUtil.isEmpty( companyId ) ){
            boolean flag = false;
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if ( companyId.equals( list.get( i ).deptId )){
                    flag = true;
                    index = i;
                }
            }
            if ( flag ){
                if (list.size() >= 9) {
                    // Example: region 0 with 12 companies and the saved id at position 10 takes
                    // this branch. All 12 are shown, the toggle text switches to collapse, and
                    // cell 10 is highlighted.
                    if (index >= 9) {
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(list);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        is_company = false;
                        companyList.clear();
                        // The reference comparison is true only for the very list object from
                        // data.get(0), as show() passes it. So region 0 gets the nine-item copy
                        // and any other region gets its own list.
                        companyList.addAll(list == data.get(0).company ? companyListNine : list);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(list);
                    companyAdapter.notifyDataSetChanged();
                }
                // For the collapsed copy the index is below 9, so the position in list is also the
                // position in companyList.
                companyAdapter.changeState( index );
            }
        } else {
            // With no company selected, region 0's list of nine or more starts collapsed and
            // is_company is false, so the next toggle tap expands it; other regions show all.
            if ( list.size() >= 9 ){
                is_company = false;
                companyList.clear();
                companyList.addAll(list == data.get(0).company ? companyListNine : list);
                companyAdapter.notifyDataSetChanged();
            }else {
                is_company = true;
                companyList.clear();
                companyList.addAll(list);
                companyAdapter.notifyDataSetChanged();
            }

        }

    }

    /**
     * Dispatches by view id to clear, submit, the company expand/collapse toggle, or the date
     * label.
     */
    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_popTeamSelect_clear:
                setClear();
                break;
            case R.id.btn_popTeamSelect_submit:
                if (listener != null){
                    // The name is sent as typed; only the date text is trimmed.
                    listener.btnSubmit( regionId , companyId,departId,et_name.getText().toString(),tv_time.getText().toString().trim(), true);
                }
                break;
            case R.id.rela_popTeamSelect_company:
                // This toggle always swaps between region 0's lists, since its listener is
                // attached only while region 0's companies are shown.
                if ( is_company ){
                    is_company = false;
                    tv_company.setText(mContext.getString(R.string.open));
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    companyAdapter.notifyDataSetChanged();
                }else {
                    is_company = true;
                    tv_company.setText(mContext.getString(R.string.takeUp));
                    companyList.clear();
                    companyList.addAll( companyListAll );
                    companyAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_popTeamSelect_time:
                // Passes the activity and tv_time to StringUtil.setYearMonthDay; submit later
                // reads whatever text tv_time then shows.
                StringUtil.setYearMonthDay(mActivity,tv_time);
                break;
            default:
                break;

        }
    }

    /**
     * Only the region and company highlights are reset here; the department highlight, the name
     * and the date text stay. The listener gets empty strings with isSubmit false.
     */
    private void setClear() {
        adapter.changeState( -1 );
        companyAdapter.changeState( -1 );
        if (listener != null){
            listener.btnSubmit( "" , "","","","",false);
        }
    }
}
