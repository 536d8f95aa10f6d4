/*
 * Builds a right-side filter popup for store visits, where the user picks a region, a company in
 * that region, a city, a store level and a visit method, and types a store name, a visitor name
 * and a start and end time. The constructor inflates the layout and loads regions from SPUtil and
 * cities from a bundled JSON asset. It then wires one adapter and item listener to each grid and
 * finally calls show() to restore the values passed in. Each grid click stores an id in a string
 * field, and onClick expands or collapses the sections. Submit hands all nine current values to
 * the MyPopwindowListener given through setCallBack, while clear resets everything and reports
 * nine empty strings through the same callback.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectLevelAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopLocationAdapter;
import com.zalvetro.crm.adapter.MyVisitStoreWayAdapter;
import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyVisitSelectPopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private Activity mActivity;
    /**
     * Regions from SPUtil.getDeptList(), each carrying its own company list; the region grid
     * position and the regionId lookups both index into this list.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();
    private List<FindStorefrontInfoAllTypeModel.WorshipType> worshipTypesList = new ArrayList<>();
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();
    /**
     * companyListAll and companyListNine are filled only from the first region's companies, so the
     * expand/collapse toggle only ever switches between those two. companyList is the list the
     * company adapter shows, and it is always refilled in place so the adapter keeps the same
     * reference.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();
    private List<City> city_listOpen = new ArrayList<>();//收起时显示的前9个城市
    /**
     * List bound to the location adapter; it holds either the nine entries of city_listOpen or
     * every city of the first province.
     */
    private List<City> cityList = new ArrayList<>();
    private List<Province> city_list = new ArrayList<>();//省份集合
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    private TextView tv_location, tv_company;
    private EditText et_storeName, et_marketTeaName;
    private TextView tv_startTime, tv_endTime;
    private MyGridView gv_largeArea, gv_company, gv_loaction, gv_storeLevel;
    private Button btn_clear, btn_submit;
    private RelativeLayout rela_storeLevel, rela_company, rela_visitStoreWay, rela_location;
    private MyGridView gv_visitStoreWay;
    private ImageView img_storeType, img_visitStoreWay;
    private MyStoreSelectPopAdapter adapter;
    private MyStoreSelectPopCompanyAdapter companyAdapter;
    private MyStoreSelectPopLocationAdapter locationAdapter;
    private MyStoreSelectLevelAdapter storeTypeAdapter;
    MyVisitStoreWayAdapter visitStoreWayAdapter;
    /**
     * is_visitStoreWay and is_storeLevel are true while their grid is hidden with the arrow up.
     * is_company and isLoaction are true while the full list is shown and the label reads takeUp.
     */
    private boolean is_visitStoreWay = true;
    private boolean is_storeLevel = true;
    private boolean is_company = true;
    private boolean isLoaction = false;
    /**
     * An empty id means no filter for that field; show() overwrites these with the constructor's
     * values and submit sends them as they are.
     */
    private String regionId = "";//大区id
    private String companyId = "";//公司id
    private String provinceCode = "";//所在地区
    private String levelId = "";//门店类型
    private String visitStoreWayId = "";//拜访门店方式

    /**
     * The *_show arguments are previously chosen filter values to restore. levelList and
     * worshipTypeList back the level and visit-method grids directly, and position 0 of each is
     * handled specially by the click handlers.
     */
    public MyVisitSelectPopwindow(Activity activity, Context context, String regionId_show, String companyId_show,
                                  String provinceCode_show, String storeLevel_show, String visitStoreWay_show,
                                  String storeName_show, String marktName_show, String startTime_show,
                                  String endTime_show, List<StorefrontLevelModel> levelList, List<FindStorefrontInfoAllTypeModel.WorshipType> worshipTypeList) {
        this.mContext = context;
        mActivity = activity;
        this.levelList = levelList;
        this.worshipTypesList = worshipTypeList;
        View view = View.inflate(mActivity, R.layout.activity_pop_visit_select, null);
        tv_location = (TextView) view.findViewById(R.id.tv_popStoreSelect_loaction);//所在地区
        tv_company = (TextView) view.findViewById(R.id.tv_popStoreSelect_company);//公司
        et_storeName = (EditText) view.findViewById(R.id.et_popStoreSelect_storeName);//门店名称
        et_marketTeaName = (EditText) view.findViewById(R.id.et_popStoreSelect_marketTeaName);//门店拜访人
        tv_startTime = (TextView) view.findViewById(R.id.tv_popStoreSelect_startTime);
        tv_endTime = (TextView) view.findViewById(R.id.tv_popStoreSelect_endTime);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_largeArea);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_company);
        gv_loaction = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_location);
        gv_storeLevel = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_storeType);
        btn_clear = (Button) view.findViewById(R.id.btn_popStoreSelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popStoreSelect_submit);
        rela_storeLevel = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_storeType);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_company);
        rela_visitStoreWay = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_visitStoreWay);//拜访门店
        rela_location = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_loaction);
        gv_visitStoreWay = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_visitStoreWay);
        img_storeType = (ImageView) view.findViewById(R.id.img_popStoreSelect_storeType);
        img_visitStoreWay = (ImageView) view.findViewById(R.id.img_popStoreSelect_visitStoreWay);//拜访门店

        // Both arrows start pointing up, matching the hidden state that is_storeLevel and
        // is_visitStoreWay start in.
        img_visitStoreWay.setImageResource(R.drawable.img_arrow_up);
        img_storeType.setImageResource(R.drawable.img_arrow_up);
        tv_location.setText(context.getString(R.string.open));
        rela_location.setOnClickListener(this);
        tv_startTime.setOnClickListener(this);
        tv_endTime.setOnClickListener(this);
        rela_visitStoreWay.setOnClickListener(this);
        rela_storeLevel.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);

        // With a background drawable set and the popup focusable and outside-touchable, a tap
        // outside closes the popup and the EditTexts can still take keyboard input.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        this.setBackgroundDrawable(dw);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // Returning false leaves the touch unconsumed, so child views still receive it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        this.setAnimationStyle(R.style.AnimationRightFade);
        // Region and city setup share one try block, so an IOException while reading the asset
        // skips the rest of the city setup.
        try {
            data.addAll(SPUtil.getDeptList());
            adapter = new MyStoreSelectPopAdapter(context, data);
            gv_largeArea.setAdapter(adapter);
            // With no regions, companyList stays empty and the company grid gets no item listener.
            if (!StringUtil.isListEmpty(data)) {
                companyList.clear();
                companyListAll.clear();
                companyListAll.addAll(data.get(0).company);
                companyListNine.clear();
                // Example: with 15 companies in the first region, companyListNine gets items 0 to
                // 8 and the expand label is shown; with 6 it gets all six and the label is hidden.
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
                        // companyList.get(i) matches the clicked cell because companyList is the
                        // adapter's own list, whether it currently holds nine or all companies.
                        companyAdapter.changeState(i);
                        companyId = companyList.get(i).deptId;
                    }
                });
            }
            companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
            gv_company.setAdapter(companyAdapter);
            gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Changing region always clears the company highlight and companyId before the
                    // company list is rebuilt.
                    adapter.changeState(i);
                    companyAdapter.changeState(-1);
                    companyId = "";
                    // Only region 0 has the collapsible view, because companyListNine and
                    // companyListAll were built from it; is_company is set false so the next
                    // header tap expands to all companies.
                    if (i == 0) {
                        if (companyListAll.size() > 9) {
                            tv_company.setVisibility(View.VISIBLE);
                            tv_company.setText(context.getString(R.string.open));
                        } else {
                            tv_company.setVisibility(View.GONE);
                        }
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        is_company = false;
                        rela_company.setOnClickListener(MyVisitSelectPopwindow.this);
                    } else {
                        // Other regions show their whole company list, and removing the header
                        // listener disables expand/collapse for them.
                        companyList.clear();
                        companyList.addAll(data.get(i).company);
                        tv_company.setVisibility(View.GONE);
                        rela_company.setOnClickListener(null);
                    }
                    companyAdapter.notifyDataSetChanged();
                    regionId = data.get(i).deptId;
                }
            });
            // The asset is parsed into Province objects, but only the first province's cities are
            // used. subList(0, 9) needs at least nine cities there and returns a view backed by
            // that city list.
            String json_city = ConvertUtils.toString(context.getAssets().open("select_store_city.json"));
            city_list.addAll(JSON.parseArray(json_city, Province.class));
            city_listOpen = city_list.get(0).getCities().subList(0, 9);
            cityList.addAll(city_listOpen);
            locationAdapter = new MyStoreSelectPopLocationAdapter(context, cityList);
            gv_loaction.setAdapter(locationAdapter);
            gv_loaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    locationAdapter.changeState(i);
                    // The area id is read by position from the first province's full city list,
                    // which matches either view because the collapsed list is its first nine
                    // entries.
                    provinceCode = city_list.get(0).getCities().get(i).getAreaId();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

        storeTypeAdapter = new MyStoreSelectLevelAdapter(context, levelList);
        gv_storeLevel.setAdapter(storeTypeAdapter);
        gv_storeLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                storeTypeAdapter.changeState(i);
                // Position 0 stores "0" instead of the item's own value, and show() maps "0" back
                // to position 0, so both places must keep this pairing.
                if (i == 0) {
                    levelId = "0";
                } else {
                    levelId = levelList.get(i).value;
                }
            }
        });

        visitStoreWayAdapter = new MyVisitStoreWayAdapter(context, worshipTypesList);
        gv_visitStoreWay.setAdapter(visitStoreWayAdapter);
        gv_visitStoreWay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                visitStoreWayAdapter.changeState(position);
                if (position == 0) {
                    // Same convention as the level grid: position 0 is sent as "0", and other
                    // positions send the item's value.
                    visitStoreWayId = "0";
                } else {
                    visitStoreWayId = worshipTypesList.get(position).value;
                }
            }
        });

        // show() must run last because it highlights items through the adapters created above.
        show(regionId_show, companyId_show, provinceCode_show, storeLevel_show, storeName_show, marktName_show,
                visitStoreWay_show, startTime_show, endTime_show);
    }

    /**
     * Restores saved values into the id fields, the text inputs and the grid highlights, and opens
     * every section whose saved value is not empty.
     */
    private void show(String regionId_show, String companyId_show, String provinceCode_show,
                      String storeLevel_show, String storeName_show, String marktName_show,
                      String visitStoreWay_show, String startTime_show, String endTime_show) {
        regionId = regionId_show;
        companyId = companyId_show;
        provinceCode = provinceCode_show;//所在地区
        visitStoreWayId = visitStoreWay_show;//拜访门店
        levelId = storeLevel_show;//门店等级
        et_marketTeaName.setText(marktName_show);
        et_storeName.setText(storeName_show);//门店名称
        tv_startTime.setText(startTime_show);//起始时间
        tv_endTime.setText(endTime_show);//结束时间
        if (!StringUtil.isEmpty(visitStoreWayId)) {
            is_visitStoreWay = false;
            gv_visitStoreWay.setVisibility(View.VISIBLE);
            img_visitStoreWay.setImageResource(R.drawable.img_arrow_down);
            if (visitStoreWayId.equals("0")) {
                visitStoreWayAdapter.changeState(0);
            } else {
                // The loop does not stop at the first match, so if two items share a value the
                // last one is highlighted.
                for (int i = 0; i < worshipTypesList.size(); i++) {
                    if (visitStoreWayId.equals(worshipTypesList.get(i).value)) {
                        visitStoreWayAdapter.changeState(i);
                    }
                }
            }

        }
        if (!StringUtil.isEmpty(levelId)) {
            is_storeLevel = false;
            gv_storeLevel.setVisibility(View.VISIBLE);
            img_storeType.setImageResource(R.drawable.img_arrow_down);
            if (levelId.equals("0")) {
                storeTypeAdapter.changeState(0);
            } else {
                for (int i = 0; i < levelList.size(); i++) {
                    if (levelId.equals(levelList.get(i).value)) {
                        storeTypeAdapter.changeState(i);
                    }
                }
            }
        }
        // Example: a saved area id found at index 11 expands the city list and highlights 11,
        // while one at index 4 keeps the nine-item view and highlights 4. An id that is not found
        // leaves the grid unhighlighted, but provinceCode still holds it.
        if (!StringUtil.isEmpty(provinceCode_show)) {
            int index = 0;
            boolean flag = false;
            for (int i = 0; i < city_list.get(0).getCities().size(); i++) {
                if (provinceCode_show.equals(city_list.get(0).getCities().get(i).getAreaId())) {
                    flag = true;
                    index = i;
                }
            }
            if (flag) {
                if (index >= 9) {
                    isLoaction = true;
                    tv_location.setText(mContext.getString(R.string.takeUp));
                    cityList.clear();
                    cityList.addAll(city_list.get(0).getCities());
                    locationAdapter.notifyDataSetChanged();
                } else {
                    isLoaction = false;
                    tv_location.setText(mContext.getString(R.string.open));
                    cityList.clear();
                    cityList.addAll(city_listOpen);
                    locationAdapter.notifyDataSetChanged();
                }
                locationAdapter.changeState(index);
            }
        }
        companyAdapter.notifyDataSetChanged();
        if (!StringUtil.isEmpty(regionId)) {
            // The index stays 0 when no deptId matches, so an unknown regionId falls back to the
            // first region's companies with no region highlighted.
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals(data.get(i).deptId)) {
                    index = i;
                    adapter.changeState(index);
                }
            }
            if (index == 0) {
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(0).company);
            } else {
                // A region other than the first gets its full company list and no expand toggle,
                // matching what the region click handler does.
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(index).company);
            }
        } else if (!StringUtil.isListEmpty(data)) {
            showCompany(companyId, data.get(0).company);
        }
    }

    /**
     * Fills companyList from the given list and highlights companyId in it. The test list ==
     * data.get(0).company compares references, so it holds only for the first region's own list;
     * lists of nine or more then use the collapsed or expanded view. Example: with 15 companies
     * and the saved company at index 12, all 15 are shown under takeUp with 12 highlighted; at
     * index 3, the nine-item view is shown with 3 highlighted.
     */
    private void showCompany(String companyId, List<MyStoreSelectPopModel.Company> list) {
        if (!StringUtil.isEmpty(companyId)) {
            int index = 0;
            boolean flag = false;
            for (int i = 0; i < list.size(); i++) {
                if (companyId.equals(list.get(i).deptId)) {
                    flag = true;
                    index = i;
                }
            }
            if (flag) {
                if (list == data.get(0).company && list.size() >= 9) {
                    if (index >= 9) {
                        tv_company.setText(mContext.getString(R.string.takeUp));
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
            }
        } else if (list == data.get(0).company && list.size() >= 9) {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popStoreSelect_clear://清空

                setClear();
                break;
            case R.id.btn_popStoreSelect_submit://完成
                // Sends the stored ids together with the current text of the inputs and time
                // fields. Nothing is sent until setCallBack has been called, and the popup is not
                // dismissed here.
                if (listener != null) {
                    listener.btnSubmit(regionId, companyId, provinceCode, levelId, et_storeName.getText().toString(), et_marketTeaName.getText().toString(),
                            visitStoreWayId, tv_startTime.getText().toString(), tv_endTime.getText().toString());
                }
                break;
            case R.id.rela_popStoreSelect_company:
                //展开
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
            case R.id.rela_popStoreSelect_loaction:
                //展开
                if (isLoaction) {
                    isLoaction = false;
                    tv_location.setText(mContext.getString(R.string.open));
                    cityList.clear();
                    cityList.addAll(city_listOpen);
                    locationAdapter.notifyDataSetChanged();
                } else {
                    isLoaction = true;
                    tv_location.setText(mContext.getString(R.string.takeUp));
                    cityList.clear();
                    cityList.addAll(city_list.get(0).getCities());
                    locationAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rela_popStoreSelect_storeType:
                //展开
                if (is_storeLevel) {
                    is_storeLevel = false;
                    gv_storeLevel.setVisibility(View.VISIBLE);
                    img_storeType.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_storeLevel = true;
                    gv_storeLevel.setVisibility(View.GONE);
                    img_storeType.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            case R.id.rela_popStoreSelect_visitStoreWay://拜访门店方式
                //展开
                if (is_visitStoreWay) {
                    is_visitStoreWay = false;
                    gv_visitStoreWay.setVisibility(View.VISIBLE);
                    img_visitStoreWay.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_visitStoreWay = true;
                    gv_visitStoreWay.setVisibility(View.GONE);
                    img_visitStoreWay.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            case R.id.tv_popStoreSelect_endTime:
                // The TextView is handed to StringUtil.setOneDayTime, and submit later reads the
                // time back from that TextView's text.
                StringUtil.setOneDayTime(mActivity, tv_endTime, false);
                break;
            case R.id.tv_popStoreSelect_startTime:
                StringUtil.setOneDayTime(mActivity, tv_startTime, false);
                break;
        }
    }

    /**
     * changeState(-1) removes the highlight in every grid, while the expand/collapse states and
     * the visible lists stay as they are. Reporting nine empty strings lets the listener drop its
     * filter right away, without a submit tap.
     */
    private void setClear() {
        et_marketTeaName.setText("");
        et_storeName.setText("");//门店名称
        tv_startTime.setText("");
        tv_endTime.setText("");
        regionId = "";
        companyId = "";
        provinceCode = "";
        levelId = "";
        visitStoreWayId = "";
        adapter.changeState(-1);
        storeTypeAdapter.changeState(-1);
        locationAdapter.changeState(-1);
        companyAdapter.changeState(-1);
        visitStoreWayAdapter.changeState(-1);
        if (listener != null) {
            listener.btnSubmit("", "", "", "", "", "", "", "", "");
        }
    }

    /**
     * Arguments come in the same order in both calls: region, company, area, level, store name,
     * visitor name, visit method, start time and end time.
     */
    public interface MyPopwindowListener {
        void btnSubmit(String regionId, String companyId, String provinceCode, String levelId, String storeName, String marketName,
                       String visitWay, String startTime, String endTime);
    }

    /**
     * Null until setCallBack is called; both places that use it check for null first.
     */
    private MyPopwindowListener listener;

    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }
}
