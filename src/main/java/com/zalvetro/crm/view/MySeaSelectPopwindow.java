/*
 * A right-side filter popup for a store search. The constructor inflates a form with text fields
 * for store name, contact number and seat number, plus two grids filled from the bundled city.json
 * asset: areas taken from the first parsed record, and the counties of the chosen area. A store
 * level grid appears only when the saved dutiesLevelId preference is "1". Each area or location
 * grid can show its first nine items or all items; tapping its header row refills the bound list
 * from one copy or the other. The constructor ends by calling show to restore earlier choices, and
 * the submit and reset buttons report values through the listener given to setCallBack.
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

import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MySeaSelectPopAdapter;
import com.zalvetro.crm.adapter.MySeaSelectPopCityAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectLevelAdapter;
import com.zalvetro.crm.http.model.MySeaSelectPopModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MySeaSelectPopwindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private Activity mActivity;
    /**
     * Every record parsed from city.json; only the first record's cities feed the area grid.
     */
    private List<MySeaSelectPopModel> data = new ArrayList<>();
    /**
     * The list handed to the area adapter; its contents are cleared and refilled from provinceNine
     * or provinceAll, then notifyDataSetChanged is called.
     */
    private List<MySeaSelectPopModel.Cities> province = new ArrayList<>();//商圈
    private List<MySeaSelectPopModel.Cities> provinceNine = new ArrayList<>();//截取商圈
    private List<MySeaSelectPopModel.Cities> provinceAll = new ArrayList<>();//全部商圈
    /**
     * The list handed to the location adapter, refilled from cityNine or cityAll in the same way
     * as province.
     */
    private List<MySeaSelectPopModel.Cities.Counties> city = new ArrayList<>();//地点
    private List<MySeaSelectPopModel.Cities.Counties> cityNine = new ArrayList<>();//截取后地点
    private List<MySeaSelectPopModel.Cities.Counties> cityAll = new ArrayList<>();//全部地点
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    /**
     * True while the area grid shows provinceAll (header reads takeUp), so the next header tap
     * folds it back to provinceNine.
     */
    private boolean is_provice = false;//判断是否点击的展开
    /**
     * True means the next location header tap folds the grid to cityNine; false means it expands
     * to cityAll.
     */
    private boolean is_city = true;//判断是否点击展开
    /**
     * Selected ids, with empty meaning no choice; they are restored by show, changed by grid taps
     * and reported on submit.
     */
    private String provinceId = "";
    private String cityId = "";
    private String levelId = "";
    private TextView tv_province;//商圈 类型
    private TextView tv_city;//地点  类型
    private MyGridView gv_province;//商圈
    private MyGridView gv_city;
    private LinearLayout lienar_popSeaSelect;//门店等级布局
    MyStoreSelectLevelAdapter storeLevelAdapter;
    private MyGridView gv_storeLevel;//门店等级网格
    private Button btn_clear;//重置
    private Button btn_submit;//提交
    private EditText et_storeName;
    private EditText et_storeContactNo;
    private EditText et_seatNo;
    private RelativeLayout rela_province;
    private RelativeLayout rela_city;
    private MySeaSelectPopAdapter adapter;
    private MySeaSelectPopCityAdapter cityAdapter;

    public MySeaSelectPopwindow(Activity activity, final Context context, String storeName_show, String contactNo_show, String seaNo_show, String provinceId_show, String cityId_show
            , String storeLevelId_show, List<StorefrontLevelModel> levelList) {
        mContext = context;
        mActivity = activity;
        this.levelList = levelList;
        // The layout is inflated with the activity, while strings and adapters use the passed
        // context.
        View view = View.inflate(mActivity, R.layout.activity_pop_sea_select, null);
        tv_province = (TextView) view.findViewById(R.id.tv_popSeaSelect_province);
        lienar_popSeaSelect = (LinearLayout) view.findViewById(R.id.lienar_popSeaSelect);
        et_storeName = (EditText) view.findViewById(R.id.et_popSeaSelect_storeName);
        et_storeContactNo = (EditText) view.findViewById(R.id.et_popSeaSelect_storeContactNo);
        et_seatNo = (EditText) view.findViewById(R.id.et_popSeaSelect_seaNo);
        tv_city = (TextView) view.findViewById(R.id.tv_popSeaSelect_city);
        gv_province = (MyGridView) view.findViewById(R.id.gv_popSeaSelect_province);
        gv_city = (MyGridView) view.findViewById(R.id.gv_popSeaSelect_city);
        gv_storeLevel = (MyGridView) view.findViewById(R.id.gv_popSeaSelect_storeLevel);
        btn_clear = (Button) view.findViewById(R.id.btn_popSeaSelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popSeaSelect_submit);
        rela_province = (RelativeLayout) view.findViewById(R.id.rela_popSeaSelect_province);
        rela_city = (RelativeLayout) view.findViewById(R.id.rela_popSeaSelect_city);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_province.setOnClickListener(this);
        rela_city.setOnClickListener(this);

        // An opaque white background is set so the focusable, outside-touchable popup can be
        // dismissed by a touch outside it.
        ColorDrawable dw = new ColorDrawable(0xffffffff);

        this.setBackgroundDrawable(dw);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // Returning false leaves each touch unconsumed, so the child views still get their normal
        // click handling.
        view.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        this.setAnimationStyle(R.style.AnimationRightFade);
        try {
            // The whole asset is read into one string before parsing; an IOException skips the
            // grid setup and is only printed.
            String json = ConvertUtils.toString(context.getAssets().open("city.json"));
            data.addAll(JSON.parseArray(json, MySeaSelectPopModel.class));

            //此处 我需要回显 商圈数据
            province.clear();
            provinceNine.clear();
            provinceAll.clear();
            // The area grid starts folded: provinceAll holds every area of the first record and
            // province shows its first nine.
            provinceAll.addAll(data.get(0).cities);
            provinceNine.addAll(provinceAll.subList(0, 9));
            province.addAll(provinceNine);
            adapter = new MySeaSelectPopAdapter(context, province);
            gv_province.setAdapter(adapter);
            tv_province.setText(context.getString(R.string.open));

            //此时  我需要遍历 地点
            city.clear();
            cityNine.clear();
            cityAll.clear();
            // Locations start as the counties of the first area, capped at nine when there are
            // more.
            cityAll.addAll(provinceNine.get(0).counties);
            if (cityAll.size() > 9) {
                cityNine.addAll(cityAll.subList(0, 9));
            } else {
                cityNine.addAll(cityAll);
            }
            city.addAll(cityNine);
            cityAdapter = new MySeaSelectPopCityAdapter(context, city);
            gv_city.setAdapter(cityAdapter);
            tv_city.setText(context.getString(R.string.open));

            gv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // cityId is read from city, the list currently shown, so the tapped position
                    // matches whether the grid is folded or expanded.
                    cityAdapter.changeState(position);
                    cityId = city.get(position).areaId;
                }
            });

            gv_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A new area clears the location mark and cityId, because the old location
                    // belongs to another area's list.
                    adapter.changeState(position);
                    cityAdapter.changeState(-1);
                    cityId = "";
                    // The first area always takes exactly its first nine counties, with the header
                    // shown and toggling enabled.
                    if (position == 0) {
                        city.clear();
                        cityAll.clear();
                        cityAll.addAll(provinceAll.get(position).counties);
                        cityNine.clear();
                        cityNine.addAll(cityAll.subList(0, 9));
                        city.addAll(cityNine);
                        is_city = false;
                        tv_city.setText(context.getString(R.string.open));
                        tv_city.setVisibility(View.VISIBLE);
                        rela_city.setOnClickListener(MySeaSelectPopwindow.this);
                    } else {
                        city.clear();
                        cityAll.clear();
                        cityNine.clear();
                        cityAll.addAll(provinceAll.get(position).counties);
                        // An area with more than nine counties starts folded with toggling on;
                        // with nine or fewer, all are shown, the header text is blanked and its
                        // click listener removed. For example, 5 counties give a 5-item grid and a
                        // header that does nothing.
                        if (cityAll.size() > 9) {
                            cityNine.addAll(cityAll.subList(0, 9));
                            city.addAll(cityNine);
                            is_city = false;
                            tv_city.setText(context.getString(R.string.open));
                            rela_city.setOnClickListener(MySeaSelectPopwindow.this);
                        } else {
                            cityNine.addAll(cityAll);
                            city.addAll(provinceAll.get(position).counties);
                            tv_city.setText("");
                            rela_city.setOnClickListener(null);
                        }
                    }
                    cityAdapter.notifyDataSetChanged();
                    // provinceId is read from province, the visible list, so positions line up in
                    // both folded and expanded states.
                    provinceId = province.get(position).areaId;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The level block exists only for dutiesLevelId "1"; otherwise storeLevelAdapter stays
        // null, so show and setClear check the same condition before using it.
        if ("1".equals(SPUtil.getString("dutiesLevelId", ""))) {
            lienar_popSeaSelect.setVisibility(View.VISIBLE);
            storeLevelAdapter = new MyStoreSelectLevelAdapter(context, levelList);
            gv_storeLevel.setAdapter(storeLevelAdapter);
            gv_storeLevel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    storeLevelAdapter.changeState(position);
                    // The first level item always yields "0"; any other position takes that
                    // entry's value.
                    if (position == 0) {
                        levelId = "0";
                    } else {
                        levelId = levelList.get(position).value;
                    }
                }
            });
        } else {
            lienar_popSeaSelect.setVisibility(View.GONE);
        }
        //回显数据
        show(storeName_show, contactNo_show, seaNo_show, provinceId_show, cityId_show, storeLevelId_show);

    }

    /**
     * Fills the text fields, overwrites the three ids with the passed values, and marks the
     * matching level, area and location in their grids.
     */
    private void show(String storeName_show, String contactNo_show, String seaNo_show, String provinceId_show, String cityId_show
            , String storeLevelId_show) {
        et_storeName.setText(storeName_show);
        et_storeContactNo.setText(contactNo_show);
        et_seatNo.setText(seaNo_show);
        provinceId = provinceId_show;
        cityId = cityId_show;
        levelId = storeLevelId_show;

        // Each level whose value equals levelId is marked.
        if ("1".equals(SPUtil.getString("dutiesLevelId", "")) && !StringUtil.isEmpty(levelId)) {
            for (int i = 0; i < levelList.size(); i++) {
                if (levelId.equals(levelList.get(i).value)) {
                    storeLevelAdapter.changeState(i);
                }
            }
        }

        if (!StringUtil.isEmpty(provinceId)) {
            int index = 0;
            // The last matching area wins; if none matches, index stays 0, so the first area's
            // counties are used although no area is marked.
            for (int i = 0; i < provinceAll.size(); i++) {
                if (provinceId.equals(provinceAll.get(i).areaId)) {
                    index = i;
                    adapter.changeState(index);
                }
            }
            cityAdapter.notifyDataSetChanged();
            cityAll.clear();
            // cityAll and cityNine are rebuilt for the restored area so later header taps switch
            // between this area's lists.
            cityAll.addAll(provinceAll.get(index).counties);
            cityNine.clear();
            cityNine.addAll(cityAll.size() > 9 ? cityAll.subList(0, 9) : cityAll);
            // Areas 0 to 8 are already in the folded list. A later one first expands the grid so
            // province.get(index) exists and is visible; for example, index 12 refills province
            // with provinceAll, sets is_provice and the takeUp text, then reads province.get(12).
            if (index == 0) {
                showCompany(cityId, province.get(0).counties);
            } else if (index >= 9) {
                //选中项不在前9个内, 展开全部商圈
                is_provice = true;
                tv_province.setText(mContext.getString(R.string.takeUp));
                province.clear();
                province.addAll(provinceAll);
                adapter.notifyDataSetChanged();
                showCompany(cityId, province.get(index).counties);
            } else {
                showCompany(cityId, province.get(index).counties);
            }

        } else {
            // Without a saved area the first area's counties are shown.
            showCompany(cityId, province.get(0).counties);
        }
    }


    /**
     * Fills city from list. With a cityId found in list, it also makes sure that location is
     * visible and marks it.
     */
    private void showCompany(String cityId, List<MySeaSelectPopModel.Cities.Counties> list) {
        if (StringUtil.isEmpty(cityId)) {
            // Exactly nine items also take the folded branch: subList(0, 9) is then the whole
            // list, and is_city becomes false.
            if (list.size() >= 9) {
                is_city = false;
                city.clear();
                city.addAll(list.subList(0, 9));
                cityAdapter.notifyDataSetChanged();
            } else {
                is_city = true;
                city.clear();
                city.addAll(list);
                cityAdapter.notifyDataSetChanged();
            }
        } else {
            int index = 0;
            boolean isHave = false;
            // The last match wins. If nothing matches, isHave stays false and city is left as it
            // was, with no location marked.
            for (int i = 0; i < list.size(); i++) {
                if (cityId.equals(list.get(i).areaId)) {
                    isHave = true;
                    index = i;
                }
            }
            if (isHave) {
                if (list.size() >= 9) {
                    // A restored location beyond the first nine forces the full list and takeUp
                    // text. For example, index 10 in a 15-item list shows all 15 and sets is_city.
                    if (index >= 9) {
                        is_city = true;
                        tv_city.setText(mContext.getString(R.string.takeUp));
                        city.clear();
                        city.addAll(list);
                        cityAdapter.notifyDataSetChanged();
                    } else {
                        is_city = false;
                        tv_city.setText(mContext.getString(R.string.open));
                        city.clear();
                        city.addAll(list.subList(0, 9));
                        cityAdapter.notifyDataSetChanged();
                    }
                } else {
                    is_city = true;
                    city.clear();
                    city.addAll(list);
                    cityAdapter.notifyDataSetChanged();
                }
                // index is valid in city because city holds either the whole list or its first
                // nine, and the folded case is only reached with index below 9.
                cityAdapter.changeState(index);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_popSeaSelect_clear://重置
                setClear();
                break;
            case R.id.btn_popSeaSelect_submit://提交
                if (listener != null) {
                    // Submit reports the current texts and ids with isSubmit true. The popup
                    // itself is not dismissed here.
                    listener.btnSubmit(et_storeName.getText().toString(), et_storeContactNo.getText().toString(), et_seatNo.getText().toString(), provinceId, cityId, levelId
                            , true);
                }
                break;
            case R.id.rela_popSeaSelect_province://商圈
                // The area toggle swaps only the displayed contents; provinceId and the adapter's
                // marked position are left unchanged.
                if (is_provice) {
                    is_provice = false;
                    tv_province.setText(mContext.getString(R.string.open));
                    province.clear();
                    province.addAll(provinceNine);
                    adapter.notifyDataSetChanged();
                } else {
                    is_provice = true;
                    tv_province.setText(mContext.getString(R.string.takeUp));
                    province.clear();
                    province.addAll(provinceAll);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.rela_popSeaSelect_city://地点
                // The location toggle switches between the lists last built for the selected area.
                if (is_city) {
                    is_city = false;
                    tv_city.setText(mContext.getString(R.string.open));
                    city.clear();
                    city.addAll(cityNine);
                    cityAdapter.notifyDataSetChanged();
                } else {
                    is_city = true;
                    tv_city.setText(mContext.getString(R.string.takeUp));
                    city.clear();
                    city.addAll(cityAll);
                    cityAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Clears all marks, texts and ids, then notifies the listener. The folded or expanded state of
     * the grids is left as it is.
     */
    private void setClear() {
        adapter.changeState(-1);
        cityAdapter.changeState(-1);
        // storeLevelAdapter is only created under this same condition, so the check avoids using a
        // null adapter.
        if ("1".equals(SPUtil.getString("dutiesLevelId", ""))) {
            storeLevelAdapter.changeState(-1);
        }
        et_seatNo.setText("");
        et_storeContactNo.setText("");
        et_storeName.setText("");
        provinceId = "";
        cityId = "";
        levelId = "";
        if (listener != null) {
            // A reset is reported as empty values with isSubmit false, so the listener can tell it
            // apart from a submit.
            listener.btnSubmit("", "", "", "", "", "", false);
        }
    }

    /**
     * Null until setCallBack is called; until then, submit and reset change only the popup's own
     * state.
     */
    private MyPopwindowListener listener;

    public void setCallBack(MyPopwindowListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the submit and reset buttons; isSubmit is true from submit and false from
     * reset.
     */
    public interface MyPopwindowListener {
        /**
         * 点击提交
         */
        void btnSubmit(String storeName, String contactNo, String seaNo, String province, String city, String storeLevelId, boolean isSubmit);
    }
}
