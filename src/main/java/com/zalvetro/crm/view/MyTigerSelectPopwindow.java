/*
 * Builds a right-side filter popup with a region grid, a company grid and a date label, where the
 * regions come from SPUtil.getDeptList(). The constructor fills the grids, then show() restores a
 * saved region, company and date. showCompany() chooses between region 0's collapsed list, its
 * full list, or another region's list, and highlights the saved company. Taps keep regionId,
 * companyId and their names in step with the highlighted cells, and is_company tracks whether
 * region 0's list is expanded. Submit reports ids, names and the date text to the
 * MyPopwindowListener; clear resets the highlights and the date and reports empty strings.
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

import java.util.ArrayList;
import java.util.List;

public class MyTigerSelectPopwindow extends PopupWindow implements View.OnClickListener {

    private TextView tv_company;
    private MyGridView gv_largeArea , gv_company;

  private LinearLayout linear_popTiger;

    private Button btn_clear , btn_submit;
    private RelativeLayout rela_company;

    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    /**
     * Region 0's full company list and its first nine, or all of them when there are nine or
     * fewer; the toggle swaps companyList between these.
     */
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    /**
     * True while the full list is shown; onClick collapses when true and expands when false.
     */
    private boolean is_company = true;

    private String regionId = "";
    private String companyId = "";
    private String date = "";
    private Context mContext;
    private Activity mActivity;
    private MyPopwindowListener listener;
    private TextView tv_popTiger_selectTime;

    /**
     * Only mirrors the last setShowDate argument; submit still sends the date label text when the
     * row is hidden.
     */
    boolean isShowDate = false;
    public void setCallBack( MyPopwindowListener listener ){
        this.listener = listener;
    }

    /**
     * Receives the region and company ids with their display names and the date label text; clear
     * sends five empty strings.
     */
    public interface MyPopwindowListener{
        void btnSubmit( String regionId  , String companyId, String regionName, String companyName,  String date);
    }
    String companyName = "";
    String regionName = "";
    public MyTigerSelectPopwindow(Activity activity , Context context ,   String regionId_show, String companyId_show ,String date_show  ){
        mContext = context;
        mActivity = activity;
        View view = View.inflate( mActivity , R.layout.activity_pop_tiger_select , null );
        tv_company = (TextView) view.findViewById(R.id.tv_popStoreSelect_company);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_largeArea);
        linear_popTiger = view.findViewById(R.id.linear_popTiger);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_company);
        btn_clear = (Button) view.findViewById(R.id.btn_popStoreSelect_clear);
        tv_popTiger_selectTime = view.findViewById(R.id.tv_popTiger_selectTime);
        btn_submit = (Button) view.findViewById(R.id.btn_popStoreSelect_submit);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_company);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        tv_popTiger_selectTime.setOnClickListener(this);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        setBackgroundDrawable(dw);
        setWidth( ViewGroup.LayoutParams.WRAP_CONTENT );
        setHeight( ViewGroup.LayoutParams.MATCH_PARENT );
        setFocusable( true );
        setOutsideTouchable( true );
        setContentView(view);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        setAnimationStyle(R.style.AnimationRightFade );
        // The initial text is today's date, but show() below replaces it with the saved date or
        // the current month.
        tv_popTiger_selectTime.setText(StringUtil.getCurrentDay());
        data.addAll(SPUtil.getDeptList());
        adapter = new MyStoreSelectPopAdapter( context , data );
        gv_largeArea.setAdapter( adapter );
        // The company lists and the company click listener are only set up when at least one
        // region was parsed.
        if (!StringUtil.isListEmpty(data)) {
            companyList.clear();
            companyListAll.clear();
            companyListAll.addAll( data.get( 0 ).company );
            companyListNine.clear();
            // collapsed view shows at most nine companies
            if ( companyListAll.size() > 9  ){
                // Example: 14 companies give a nine-item collapsed list and a visible toggle; 7
                // companies give all seven and a hidden toggle.
                companyListNine.addAll( companyListAll.subList(0,9) );
                tv_company.setVisibility(View.VISIBLE);
                tv_company.setText(context.getString(R.string.open));
            }else {
                companyListNine.addAll( companyListAll.subList(0,companyListAll.size()) );
                tv_company.setVisibility(View.GONE);
            }
            companyList.addAll(companyListNine);
            gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    companyAdapter.changeState( i );
                    companyId = companyList.get(i).deptId;
                    companyName = companyList.get(i).name;
                }
            });
        }
        // The adapter is created even with no regions, over an empty companyList, so later
        // notifyDataSetChanged and changeState calls have an adapter to act on.
        companyAdapter = new MyStoreSelectPopCompanyAdapter( context , companyList );
        gv_company.setAdapter( companyAdapter );
        gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapter.changeState( i );
                // A region change drops the company id and name, so a company of the old region is
                // not submitted with the new region.
                companyAdapter.changeState( -1 );
                companyId = "";
                companyName = "";
                if ( i == 0 ){
                    if ( companyListAll.size() > 9  ){
                        tv_company.setVisibility(View.VISIBLE);
                        tv_company.setText(context.getString(R.string.open));
                    }else {
                        tv_company.setVisibility(View.GONE);
                    }
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    // is_company false makes the next toggle tap expand to companyListAll.
                    is_company = false;
                    rela_company.setOnClickListener(MyTigerSelectPopwindow.this);
                }else {
                    companyList.clear();
                    companyList.addAll( data.get(i).company );
                    tv_company.setVisibility(View.GONE);
                    // Removing the listener disables the toggle while a non-zero region's full
                    // list is shown.
                    rela_company.setOnClickListener(null);
                }
                companyAdapter.notifyDataSetChanged();
                regionId = data.get( i ).deptId;
                regionName = data.get( i ).name;
            }
        });
        // Restoring runs after every adapter exists, because show() highlights cells and refreshes
        // companyAdapter.
        show(regionId_show, companyId_show,date_show);
    }

    /**
     * Affects only visibility; submit and clear still read and reset the date label.
     */
    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
        if (isShowDate){
            linear_popTiger.setVisibility(View.VISIBLE);
        }else {
            linear_popTiger.setVisibility(View.GONE);
        }
    }

    private void show(String regionId_show, String companyId_show,String date_show) {
        regionId = regionId_show;
        companyId = companyId_show;
        date = date_show;
        if ( !StringUtil.isEmpty( regionId )){
            // The loop keeps the last match and also restores regionName. With no match, index
            // stays 0 and region 0's companies are used, with no highlight and regionName left as
            // it was.
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals( data.get( i ).deptId ) ){
                    index = i;
                    adapter.changeState( index );
                    regionName = data.get(i).name ;
                }
            }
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
            // With no saved regions, data.get(0) does not exist, so showCompany is skipped.
            if (!StringUtil.isListEmpty(data)) {
                showCompany( companyId,data.get( 0 ).company );
            }
        }
        // An empty saved date falls back to StringUtil.getCurrentMonth, replacing the day set in
        // the constructor.
        if (StringUtil.isEmpty(date)){
            tv_popTiger_selectTime.setText(StringUtil.getCurrentMonth());
        }else{
            tv_popTiger_selectTime.setText(date);
        }
    }

    /**
     * Restores the company grid for the saved companyId within list and highlights it, keeping the
     * matched name in companyName so submit reports it. In a list of nine or more, a match below
     * position 9 shows region 0's collapsed nine or another region's full list, and a match at 9
     * or above shows the full list. A shorter list is shown whole. With no match nothing changes;
     * with no saved id the list is chosen the same way, without a highlight.
     */
    private void showCompany(String companyId , List<MyStoreSelectPopModel.Company> list) {
        if ( !StringUtil.isEmpty( companyId ) ){
            boolean flag = false;
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if ( companyId.equals( list.get( i ).deptId )){
                    flag = true;
                    index = i;
                    companyName= list.get(i).name;
                }
            }
            if ( flag ){
                if (list.size() >= 9) {
                    if (index >= 9) {
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(list);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        is_company = false;
                        companyList.clear();
                        // Reference equality holds only for the list object taken from
                        // data.get(0), which show() passes for region 0.
                        companyList.addAll(list == data.get( 0 ).company ? companyListNine : list);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(list);
                    companyAdapter.notifyDataSetChanged();
                }
                companyAdapter.changeState( index );
            }
        } else {
            if ( list.size() >= 9 ){
                is_company = false;
                companyList.clear();
                // Same choice with no company to highlight: region 0 starts collapsed and other
                // regions show all their companies.
                companyList.addAll(list == data.get( 0 ).company ? companyListNine : list);
                companyAdapter.notifyDataSetChanged();
            }else {
                is_company = true;
                companyList.clear();
                companyList.addAll(list);
                companyAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_popStoreSelect_clear:
                setClear();
                break;
            case R.id.btn_popStoreSelect_submit:
                // Sends the names held in regionName and companyName, which region and company
                // taps and show() keep in step with the ids.
                if (listener != null){
                    listener.btnSubmit( regionId , companyId, regionName, companyName,  tv_popTiger_selectTime.getText().toString());
                }
                break;
            case R.id.rela_popStoreSelect_company:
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
            case R.id.tv_popTiger_selectTime:
                // Taps that ButtonUtils.isFastDoubleClick reports for this view id are ignored
                // here.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_popTiger_selectTime)) {
                    StringUtil.setYearMonthDay(mActivity,tv_popTiger_selectTime);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Resets both highlights and sets the date label to the current month, then sends empty
     * strings; the stored ids and names keep their values.
     */
    private void setClear() {
        adapter.changeState( -1 );
        companyAdapter.changeState( -1 );
        tv_popTiger_selectTime.setText(StringUtil.getCurrentMonth());
        if (listener != null){
            listener.btnSubmit( "" , "","","",""   );
        }
    }
}
