/*
 * Shows a filter form for a store list as a PopupWindow, restores the previous filter values into
 * it, and reports the chosen values back through MyPopwindowListener. The constructor inflates the
 * layout and builds each option grid from cached region data, a bundled city asset, string arrays
 * and the lists passed in. It then calls show(), which turns the incoming codes back into grid
 * selections and expanded sections. Grid taps and the owner switch update private String fields
 * holding filter codes, while header taps in onClick only toggle visibility or swap the company
 * and location lists between a nine-item view and a full view. Submit passes those fields plus the
 * current text inputs to the listener, and reset clears fields and adapters and passes empty
 * strings.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyStoreSelectContractAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectLevelAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopCompanyAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopLocationAdapter;
import com.zalvetro.crm.adapter.MyStoreSelectPopStringAdapter;
import com.zalvetro.crm.adapter.MyStoreStatusAdapter;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every section header and both buttons, and as the owner switch's
 * listener, so onClick and onCheckedChanged receive all of those events.
 */
public class MyStoreSelectPopwindow extends PopupWindow implements View.OnClickListener,SwitchButton.OnCheckedChangeListener {
    //pop隐藏传递信息摸块
    public interface MyPopwindowListener{
        /**
         * Arguments arrive in this order from onClick and setClear; isOpen is true for submit and
         * false for reset, and chainFlag and storeIntroduce use "0" for the first option, "101"
         * for the second and "100" for the third.
         */
        void btnSubmit(String regionIdStr, String companyIdStr, String provinceCode, String levelId, String chainFlag,String cooperateDuration, String outputValue, String storeName, String saleTeaName, String marketTeaName,String contractEndDate,String storeStatusValue,String storeIntroduce,String introName,boolean isOpen,String isOwn);
    }
    private MyPopwindowListener listener;
    /**
     * Filled once from SPUtil.getDeptList; only index 0's company list seeds the collapsed and
     * expanded company lists.
     */
    private List<MyStoreSelectPopModel> data = new ArrayList<>();//大区列表
    private List<MyStoreSelectPopModel.Company> companyList = new ArrayList<>();//公司列表
    /**
     * Copy of the first region's companies, shown in full when the company section is expanded.
     */
    private List<MyStoreSelectPopModel.Company> companyListAll = new ArrayList<>();//展开公司列表
    /**
     * At most the first nine of companyListAll; for example, 12 companies give 9 here and show the
     * expand text, while 5 companies give all 5 and hide it.
     */
    private List<MyStoreSelectPopModel.Company> companyListNine = new ArrayList<>();//收缩公司列表
    /**
     * A subList view of the first nine cities of the first province in the city asset, used as the
     * collapsed location list.
     */
    private List<City> city_listOpen = new ArrayList<>();//展开地区列表
    /**
     * The list the location adapter displays; its contents are replaced in place so the adapter
     * keeps the same reference.
     */
    private List<City> cityList = new ArrayList<>();//最终地区列表
    /**
     * Provinces parsed from the city asset; every use in this class reads only index 0's cities.
     */
    private List<Province> city_list = new ArrayList<>();//地区列表
    List<StorefrontLevelModel> levelList = new ArrayList<>();//店铺等级选择列表
    List<StoreStatusResp> storeStatusList = new ArrayList<>();//店铺状态选择列表
    /**
     * Like is_cooTime, is_isChain, is_storeType, is_contractEndDate and is_store_status, true
     * means the grid is hidden and the next header tap shows it; show() sets it false when a value
     * is restored.
     */
    private boolean is_storeValue = true;//店铺产值显示展开收缩标志
    private boolean is_cooTime = true;//化妆品合作时间显示展开收缩标志
    private boolean is_isChain = true;//是否连锁显示展开收缩标志
    private boolean is_storeType = true;//店铺等级显示展开收缩标志
    /**
     * Reversed sense: true means the full company list is shown, so the next header tap shrinks it
     * to nine.
     */
    private boolean is_company = true;//公司显示收缩展开标志
    /**
     * True means all cities of the first province are listed; false means only the first nine.
     */
    private boolean isLoaction = false;//地区显示展开收缩标志
    private boolean is_contractEndDate = true;//合同到期展开收缩标志
    private boolean is_store_status = true;//店铺状态是否展开选择标志

    /**
     * Each filter field below holds a code sent to the listener; an empty string means the filter
     * is unset, and show() only expands a section whose field is non-empty.
     */
    private String regionId = "";//大区编码参数
    private String companyId = "";//公司编码参数
    private String provinceCode = "";//省、自治区、直辖市编码参数
    /**
     * "0" for the first grid item, otherwise the value of the chosen StorefrontLevelModel;
     * storeStatusValue and contractEndDate follow the same rule with their own lists.
     */
    private String levelId = "";//店铺类型id
    private String chainFlag = "";//是否连锁
    /**
     * The tapped grid position as text, so tapping the fourth item stores "3"; show() parses it
     * back with Integer.parseInt, so it must stay numeric. outputValue works the same way.
     */
    private String cooperateDuration = "";//化妆品合作时间
    private String outputValue = "";//店铺产值
    private String contractEndDate = "";//合同到期
    private String storeStatusValue = "";//店铺状态
    private String storeIntroduce = "";//店铺介绍

    private String introName = "";//店铺介绍人名字

    /**
     * Set by onCheckedChanged and restored in show(); the switch is checked only for "100".
     */
    private String isOwn = "";//只筛选我负责的店铺：100是，101否

    List<ContractEndDateModel> contractEndDateList = new ArrayList<>(); //合同到期显隐选择列表
    /**
     * Read in the constructor and in setClear; when false the contract-end grid gets no adapter
     * and its section is hidden.
     */
    boolean isVisibiable = false;
    boolean isShowCooState = true;//是否显示店铺状态
    boolean isShowStoreIntroduction = true;//是否显示运营介绍人介绍页面
    boolean isShowIntroName = false;//是否运营介绍人名称

    boolean isVisit = false;
    private Context mContext;//上下文
    private Activity mActivity;//上下文
    private TextView tv_location;//地区
    private RelativeLayout rela_introName;
    private EditText et_introName;
    LinearLayout linear_saleTeaName;

    SwitchButton switchButton;//显隐控件；只筛选我负责的店铺
    private  RelativeLayout rela_popStoreSelect_isOwn;//显隐控件布局

    private MyGridView gv_contractEndDate,gv_largeArea, gv_company, gv_storeValue, gv_cooTime, gv_isChain, gv_storeIntroduction, gv_loaction, gv_storeType, gv_storestatus;//各种分类选择展开收缩对象
    private RelativeLayout rela_contractEndDate;//合同到期展开收缩功能开关
    private ImageView img_contractEndDate;//合同到期展开收缩图标
    LinearLayout linear_contractEndDate,linear_storeIntroduction,linear_popStoreSelect_storestatus,linear_top;//合同到期显隐启用；店铺介绍；店铺状态显隐
    private Button btn_clear, btn_submit;//重置按钮，提交按钮
    private EditText et_storeName, et_marketTeaName, et_saleTeaName;//店铺名称、营应、动销老师
    private TextView tv_company;//公司展开收缩标志
    private RelativeLayout rela_storeTpe, //店铺等级展开收缩开关
            rela_storestatus,//店铺状态展开收缩开关
            rela_company,//公司展开收缩开关
            rela_isChain,//是否连锁展开收缩开关
            rela_location,//地区展开收缩开关
            rela_cooTime,//化妆品合作时间展开收缩开关
            rela_storeValue,//店铺产值展开收缩开关
            rela_storeIntroduction;//店铺介绍展开收缩开关
    private ImageView img_storeType,img_storeValue, img_isChain, img_cooTime,img_storestatus, img_storeIntroduction;//收缩展开图标
    /**
     * Each adapter's changeState(position) is called on a tap and when restoring; -1 is passed
     * where a choice is cleared, as the region handler does for companies.
     */
    private MyStoreSelectPopAdapter adapter;//大区适配器
    private MyStoreSelectPopCompanyAdapter companyAdapter;//公司适配器
    private MyStoreSelectPopLocationAdapter locationAdapter;//地区适配器
    private MyStoreSelectPopStringAdapter cooTimeAdapter;//化妆品合作时间适配器
    private MyStoreSelectPopStringAdapter storeValueAdapter, isChainAdapter;//店铺产值、是否连锁适配器
    private MyStoreSelectLevelAdapter storeTypeAdapter;//店铺等级适配器
    private MyStoreStatusAdapter storeStatusAdapter;//店铺状态适配器
    private MyStoreSelectContractAdapter contractEndDateAdapter;//合同到期适配器
    private MyStoreSelectPopStringAdapter storeIntroduceAdapter;//店铺介绍适配器
    /**
     * @param context              上下文
     * @param regionId_show        大区id
     * @param companyId_show       公司id
     * @param provinceCode_show    省市县分级代码
     * @param project_show         店铺等级
     * @param chainFlag_show       是否连锁
     * @param cooperateDuration_show       化妆品合作时间
     * @param outputValue_show             店铺产值
     * @param storeName_show               店铺名称
     * @param saleName_show                销售老师
     * @param marktName_show               营应老师
     * @param levelList_show               店铺等级列表
     * @param storeStatusList_show        店铺状态列表
     * @param contractEndDateList_show   合同到期列表
     * @param isVisibiable_show         是否显示合同到期
     * @param contractEndDates_show  合同到期传值
     * @param storeStatusValue_show  店铺状态传值
     * @param storeIntroduce_show   是否介绍：0默认，101不是，100是；
     * @param introName_show        介绍人；
     * @param isOwn_show              筛选我负责的店铺
     */
    public MyStoreSelectPopwindow(Activity activity, Context context, String regionId_show, String companyId_show, String provinceCode_show, String project_show, String chainFlag_show, String cooperateDuration_show, String outputValue_show, String storeName_show, String saleName_show, String marktName_show, List<StorefrontLevelModel> levelList_show,List<StoreStatusResp> storeStatusList_show,List<ContractEndDateModel> contractEndDateList_show, boolean isVisibiable_show, String contractEndDates_show, String storeStatusValue_show, String storeIntroduce_show, String introName_show, String isOwn_show) {
        //其他属性值继承
        mContext = context;
        // The activity inflates the layout below, while the context supplies strings, resources
        // and assets and builds the adapters.
        mActivity = activity;
        // The three lists are kept by reference, so the grids and show() read the caller's lists;
        // each of these grids treats position 0 as the "0" option rather than a list value.
        levelList = levelList_show;
        contractEndDateList = contractEndDateList_show;
        storeStatusList = storeStatusList_show;
        // Decides whether the contract-end section gets an adapter and tap handler below, and
        // whether setClear touches that adapter.
        isVisibiable = isVisibiable_show;
        View view = View.inflate(mActivity, R.layout.activity_pop_store_select, null);
        //控件布局
        tv_location = (TextView) view.findViewById(R.id.tv_popStoreSelect_loaction);
        rela_introName = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_introName);
        et_introName = (EditText) view.findViewById(R.id.et_popStoreSelect_introName);
        linear_saleTeaName = (LinearLayout) view.findViewById(R.id.lienar_popStoreSelect_saleTeaName);
        switchButton = (SwitchButton) view.findViewById(R.id.switchBtn_popActivitySelect);
        rela_popStoreSelect_isOwn = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_isOwn);
        gv_contractEndDate = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_contractEndDate);
        rela_contractEndDate = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_contractEndDate);
        img_contractEndDate = (ImageView) view.findViewById(R.id.img_popStoreSelect_contractEndDate);
        linear_contractEndDate = (LinearLayout) view.findViewById(R.id.linear_popStoreSelect_contractEndDate);
        linear_storeIntroduction = (LinearLayout) view.findViewById(R.id.linear_popStoreSelect_storeIntroduction);//店铺介绍
        linear_popStoreSelect_storestatus = (LinearLayout) view.findViewById(R.id.linear_popStoreSelect_storestatus);
        linear_top = (LinearLayout) view.findViewById(R.id.linear_popStoreSelect_top);
        tv_company = (TextView) view.findViewById(R.id.tv_popStoreSelect_company);
        et_storeName = (EditText) view.findViewById(R.id.et_popStoreSelect_storeName);
        et_marketTeaName = (EditText) view.findViewById(R.id.et_popStoreSelect_marketTeaName);
        et_saleTeaName = (EditText) view.findViewById(R.id.et_popStoreSelect_saleTeaName);
        gv_largeArea = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_largeArea);
        gv_company = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_company);
        gv_storeValue = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_storeValue);
        gv_cooTime = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_cooTime);
        gv_isChain = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_isChain);
        gv_storeIntroduction = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_storeIntroduction);
        gv_loaction = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_location);
        gv_storeType = (MyGridView) view.findViewById(R.id.gv_popStoreSelect_storeType);
        gv_storestatus = (MyGridView) view.findViewById(R.id.gv_storestatus);
        btn_clear = (Button) view.findViewById(R.id.btn_popStoreSelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popStoreSelect_submit);
        rela_storeTpe = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_storeType);
        rela_storestatus = (RelativeLayout) view.findViewById(R.id.rela_storestatus);
        rela_company = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_company);
        rela_isChain = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_isChain);
        rela_location = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_loaction);
        rela_cooTime = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_cooTime);
        rela_storeValue = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_storeValue);
        rela_storeIntroduction = (RelativeLayout) view.findViewById(R.id.rela_popStoreSelect_storeIntroduction);
        img_storeType = (ImageView) view.findViewById(R.id.img_popStoreSelect_storeType);
        img_storeValue = (ImageView) view.findViewById(R.id.img_popStoreSelect_storeValue);
        img_isChain = (ImageView) view.findViewById(R.id.img_popStoreSelect_isChain);
        img_cooTime = (ImageView) view.findViewById(R.id.img_popStoreSelect_cooTime);
        img_storestatus = (ImageView) view.findViewById(R.id.img_storestatus);
        img_storeIntroduction = (ImageView) view.findViewById(R.id.img_popStoreSelect_storeIntroduction);
        //各个默认图标设置
        img_isChain.setImageResource(R.drawable.img_arrow_up);
        img_storeValue.setImageResource(R.drawable.img_arrow_up);
        img_storeType.setImageResource(R.drawable.img_arrow_up);
        img_cooTime.setImageResource(R.drawable.img_arrow_up);
        img_storestatus.setImageResource(R.drawable.img_arrow_up);
        img_storeIntroduction.setImageResource(R.drawable.img_arrow_up);
        // The location text starts with the "open" string, matching isLoaction false and the
        // nine-city list.
        tv_location.setText(context.getString(R.string.open));
        //各个展开收缩按扭监听
        rela_storeIntroduction.setOnClickListener(this);
        rela_location.setOnClickListener(this);
        rela_storeValue.setOnClickListener(this);
        rela_isChain.setOnClickListener(this);
        rela_cooTime.setOnClickListener(this);
        rela_storeTpe.setOnClickListener(this);
        rela_storestatus.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        rela_company.setOnClickListener(this);
        rela_contractEndDate.setOnClickListener(this);
        // Toggling the switch rewrites isOwn immediately through onCheckedChanged.
        switchButton.setOnCheckedChangeListener(this);//切换监听
        //管理弹出
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        this.setBackgroundDrawable(dw);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // Returning false leaves every touch unconsumed, so it still reaches the child views.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        setAnimationStyle(R.style.AnimationRightFade);
        // Only the asset read can throw IOException here; if it does, the region and company setup
        // already done stays, but the location grid gets no adapter or tap handler.
        try {
            //处理大区公司集合数据
            // Region data comes from the cached "deptJson" preference. The region grid and company
            // grid both depend on it.
            data.addAll(SPUtil.getDeptList());
            adapter = new MyStoreSelectPopAdapter(context, data);
            gv_largeArea.setAdapter(adapter);
            // With no cached regions the company lists stay empty and the company grid gets no tap
            // handler, though it still receives an adapter below.
            if (!StringUtil.isListEmpty(data)) {
                companyList.clear();
                companyListAll.clear();
                // Only the first region's companies feed the nine and full lists; other regions'
                // companies are shown whole by the region handler.
                companyListAll.addAll(data.get(0).company);//大区所有公司
                //处理公司展开收缩显示列表
                companyListNine.clear();
                // Example: 12 companies put 9 into companyListNine and show the expand text; 9 or
                // fewer copy all of them and hide it.
                if (companyListAll.size() > 9) {
                    companyListNine.addAll(companyListAll.subList(0, 9));
                    tv_company.setVisibility(View.VISIBLE);
                    tv_company.setText(context.getString(R.string.open));
                } else {
                    companyListNine.addAll(companyListAll.subList(0, companyListAll.size()));
                    tv_company.setVisibility(View.GONE);
                }
                //公司列表默认赋值
                companyList.addAll(companyListNine);
                // Reads from companyList at the tapped position, so the id matches whichever list,
                // nine, full or another region's, is on screen.
                gv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        companyAdapter.changeState(position);
                        companyId = companyList.get(position).deptId;
                    }
                });
            }
            //公司列表适配器
            companyAdapter = new MyStoreSelectPopCompanyAdapter(context, companyList);
            gv_company.setAdapter(companyAdapter);
            //大区筛选
            gv_largeArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapter.changeState(position);
                    companyAdapter.changeState(-1);
                    companyId = "";
                    //处理公司筛选显示情况
                    if (position == 0) {
                        if (companyListAll.size() > 9) {
                            tv_company.setVisibility(View.VISIBLE);
                            tv_company.setText(context.getString(R.string.open));
                        } else {
                            tv_company.setVisibility(View.GONE);
                        }
                        //显示集团收缩列表
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        is_company = false;
                        rela_company.setOnClickListener(MyStoreSelectPopwindow.this);//展开按钮监听
                    } else {
                        //区域公司列表
                        companyList.clear();
                        companyList.addAll(data.get(position).company);
                        tv_company.setVisibility(View.GONE);
                        rela_company.setOnClickListener(null);//消除展开按扭监听
                    }
                    companyAdapter.notifyDataSetChanged();
                    // The id comes from data at the tapped position, the same list the region
                    // adapter displays.
                    regionId = data.get(position).deptId;

                }
            });
            //处理地区数据
            String json_city = ConvertUtils.toString(context.getAssets().open("select_store_city.json"));
            city_list.addAll(JSON.parseArray(json_city, Province.class));
            // subList returns a view of the first province's first nine cities; cityList then
            // receives those nine elements.
            city_listOpen = city_list.get(0).getCities().subList(0, 9);
            cityList.addAll(city_listOpen);
            //地区适配器
            locationAdapter = new MyStoreSelectPopLocationAdapter(context, cityList);
            gv_loaction.setAdapter(locationAdapter);
            gv_loaction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    locationAdapter.changeState(position);
                    // The area id is taken from the first province's full city list at the tapped
                    // position, which matches in both views because the nine-city list is the
                    // prefix of the full one.
                    provinceCode = city_list.get(0).getCities().get(position).getAreaId();

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        //化妆品合作时间适配器
        List<String> list_cooTime = StringUtil.getStatusList(context.getResources().getStringArray(R.array.cooTime));
        cooTimeAdapter = new MyStoreSelectPopStringAdapter(context, list_cooTime);
        gv_cooTime.setAdapter(cooTimeAdapter);
        gv_cooTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cooTimeAdapter.changeState(position);
                cooperateDuration = position + "";
            }
        });
        //店铺产值适配器
        List<String> list_storeValue = StringUtil.getStatusList(context.getResources().getStringArray(R.array.storeValue));
        storeValueAdapter = new MyStoreSelectPopStringAdapter(context, list_storeValue);
        gv_storeValue.setAdapter(storeValueAdapter);
        gv_storeValue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                storeValueAdapter.changeState(position);
                outputValue = position + "";
            }
        });
        //是否连锁适配器
        List<String> list_isChain = StringUtil.getStatusList(context.getResources().getStringArray(R.array.isChain));
        isChainAdapter = new MyStoreSelectPopStringAdapter(context, list_isChain);
        gv_isChain.setAdapter(isChainAdapter);
        gv_isChain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isChainAdapter.changeState(position);
                // Positions map to codes 0 -> "0", 1 -> "101", 2 -> "100", the reverse of the
                // mapping in show(); any further position leaves chainFlag unchanged.
                if (position == 0) {
                    chainFlag = "0";
                } else if (position == 1) {
                    chainFlag = "101";
                } else if (position == 2) {
                    chainFlag = "100";
                }

            }
        });
        //店铺等级适配器
        storeTypeAdapter = new MyStoreSelectLevelAdapter(context, levelList);
        gv_storeType.setAdapter(storeTypeAdapter);
        gv_storeType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                storeTypeAdapter.changeState(position);
                if (position == 0) {
                    levelId = "0";
                } else {
                    levelId = levelList.get(position).value;

                }
            }
        });
        //店铺状态设置
        storeStatusAdapter = new MyStoreStatusAdapter(context,storeStatusList);
        gv_storestatus.setAdapter(storeStatusAdapter);
        gv_storestatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                storeStatusAdapter.changeState(position);
                if (position == 0) {
                    storeStatusValue = "0";
                }else{
                    storeStatusValue = storeStatusList.get(position).value;
                }
            }
        });
        // Only when enabled does the contract-end grid get an adapter and tap handler; otherwise
        // the whole section is hidden.
        if(isVisibiable){
            //合同到期
            img_contractEndDate.setImageResource(R.drawable.img_arrow_up);
            linear_contractEndDate.setVisibility(View.VISIBLE);
            contractEndDateAdapter = new MyStoreSelectContractAdapter(context,contractEndDateList);
            gv_contractEndDate.setAdapter(contractEndDateAdapter);
            gv_contractEndDate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    contractEndDateAdapter.changeState(position);
                    if(position == 0){
                        contractEndDate ="0";
                    }else {
                        contractEndDate = contractEndDateList.get(position).value;
                    }
                }
            });
        }else{
            linear_contractEndDate.setVisibility(View.GONE);
        }
        //店铺介绍默认是否设置
        List<String> list_storeIntroduce = StringUtil.getStatusList(context.getResources().getStringArray(R.array.storeIntroduce));
        storeIntroduceAdapter = new MyStoreSelectPopStringAdapter(context, list_storeIntroduce);
        gv_storeIntroduction.setAdapter(storeIntroduceAdapter);
        gv_storeIntroduction.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                storeIntroduceAdapter.changeState(position);
                // Same code mapping as the chain grid: 0 -> "0", 1 -> "101", 2 -> "100".
                if (position == 0) {
                    storeIntroduce = "0";
                } else if (position == 1) {
                    storeIntroduce = "101";
                } else if (position == 2) {
                    storeIntroduce = "100";
                }
            }
        });
        // Runs last because it calls changeState and notifyDataSetChanged on the adapters created
        // above and overwrites the filter fields that the grids write to.
        show(regionId_show, companyId_show, provinceCode_show, project_show, chainFlag_show,cooperateDuration_show, outputValue_show, storeName_show, saleName_show, marktName_show,contractEndDates_show,storeStatusValue_show,storeIntroduce_show,introName_show,isOwn_show);
    }

    //店铺状态是否显隐
    public void setShowCooState(boolean show){
        // Records the flag and shows or hides the whole store-status block; a restored
        // storeStatusValue is kept and still submitted.
        isShowCooState = show;
        if( isShowCooState){
            linear_popStoreSelect_storestatus.setVisibility(View.VISIBLE);
        }else{
            linear_popStoreSelect_storestatus.setVisibility(View.GONE);
        }
    }


    //显隐复选框，只针对我负责的店铺显隐
    public void setShowIsOwn(boolean isOwn){
        // Only changes visibility; isOwn keeps its value and is still submitted.
        if(isOwn){
            rela_popStoreSelect_isOwn.setVisibility(View.VISIBLE);
        }else {
            rela_popStoreSelect_isOwn.setVisibility(View.GONE);
        }
    }

    //设置访销这边，是否显示销售老师和营应
    public void setVisit(boolean is){
        // True hides the top area and the sale-teacher input; the sale-teacher text is still read
        // on submit.
        isVisit = is;
        if(isVisit){
            linear_top.setVisibility(View.GONE);
            linear_saleTeaName.setVisibility(View.GONE);
        }else {
            linear_top.setVisibility(View.VISIBLE);
            linear_saleTeaName.setVisibility(View.VISIBLE);
        }
    }

    //是否显示介绍人
    public void setShowIntroName(boolean is){
        // Hiding the introducer row does not clear et_introName, whose text is still submitted.
        isShowIntroName = is;
        if(isShowIntroName){
            rela_introName.setVisibility(View.VISIBLE);
        }else{
            rela_introName.setVisibility(View.GONE);
        }
    }


    //是否显示店铺介绍默认
    public void setShowStoreIntroduction(boolean is){
        isShowStoreIntroduction = is;
        if(isShowStoreIntroduction){
            linear_storeIntroduction.setVisibility(View.VISIBLE);
        }else{
            linear_storeIntroduction.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索条件处理
     *
     * @param regionId_show   默认大区id
     * @param companyId_show  默认公司id
     * @param provinceCode_show 默认地区code
     * @param project_show    默认等级
     * @param chainFlag_show  默认连锁
     * @param cooperateDuration_show  合作时间
     * @param outputValue_show 店铺产值
     * @param storeName_show
     * @param saleName_show
     * @param marktName_show
     */
    private void show(String regionId_show, String companyId_show, String provinceCode_show, String project_show, String chainFlag_show, String cooperateDuration_show, String outputValue_show, String storeName_show, String saleName_show, String marktName_show,String contractEndDates_show,String storeStatusValue_show,String storeIntroduce_show,String introName_show,String isOwn_show) {
        // Copies the incoming codes into the filter fields first so the checks below read the
        // restored values; introName goes straight into its input and isOwn is set at the end.
        regionId = regionId_show;
        companyId = companyId_show;
        provinceCode = provinceCode_show;
        levelId = project_show;
        chainFlag = chainFlag_show;
        cooperateDuration = cooperateDuration_show;
        outputValue = outputValue_show;
        contractEndDate = contractEndDates_show;
        storeStatusValue = storeStatusValue_show;
        storeIntroduce = storeIntroduce_show;
        et_introName.setText(introName_show);
        et_marketTeaName.setText(marktName_show);
        et_saleTeaName.setText(saleName_show);
        et_storeName.setText(storeName_show);
        //店铺产值显示
        if (!StringUtil.isEmpty(outputValue)) {
            is_storeValue = false;
            gv_storeValue.setVisibility(View.VISIBLE);
            img_storeValue.setImageResource(R.drawable.img_arrow_down);
            storeValueAdapter.changeState(Integer.parseInt(outputValue));
        }
        //合作时间显示
        if (!StringUtil.isEmpty(cooperateDuration)) {
            is_cooTime = false;
            gv_cooTime.setVisibility(View.VISIBLE);
            img_cooTime.setImageResource(R.drawable.img_arrow_down);
            cooTimeAdapter.changeState(Integer.parseInt(cooperateDuration));
        }
        //是否连锁显示
        if (!StringUtil.isEmpty(chainFlag)) {
            is_isChain = false;
            gv_isChain.setVisibility(View.VISIBLE);
            img_isChain.setImageResource(R.drawable.img_arrow_down);
            // Reverse of the grid mapping: "100" selects position 2 and "101" position 1; a number
            // with no case selects nothing, and non-numeric text makes parseInt throw.
            switch (Integer.parseInt(chainFlag)) {
                //默认
                case 0:
                    isChainAdapter.changeState(0);
                    break;
                case 100:
                    //是
                    isChainAdapter.changeState(2);
                    break;
                case 101:
                    //否
                    isChainAdapter.changeState(1);
                    break;
            }
        }
        //店铺介绍显示
        if (!StringUtil.isEmpty(storeIntroduce)) {
            isShowStoreIntroduction = false;
            gv_storeIntroduction.setVisibility(View.VISIBLE);
            img_storeIntroduction.setImageResource(R.drawable.img_arrow_down);
            switch (Integer.parseInt(storeIntroduce)) {
                //默认
                case 0:
                    storeIntroduceAdapter.changeState(0);
                    break;
                case 100:
                    //是
                    storeIntroduceAdapter.changeState(2);
                    break;
                case 101:
                    //否
                    storeIntroduceAdapter.changeState(1);
                    break;
            }
        }
        //店铺等级显示
        if (!StringUtil.isEmpty(levelId)) {
            is_storeType = false;
            gv_storeType.setVisibility(View.VISIBLE);
            img_storeType.setImageResource(R.drawable.img_arrow_down);
            // "0" means the first item; otherwise the loop calls changeState for every entry whose
            // value matches, so with duplicate values the last match is the one passed last, and
            // no match selects nothing.
            if(levelId.equals("0")){
                storeTypeAdapter.changeState(0);
            }else {
                for (int i = 0; i < levelList.size(); i++) {
                    if(levelId.equals(levelList.get(i).value)){
                        storeTypeAdapter.changeState(i);
                    }
                }

            }

        }
        //店铺状态显示
        if (!StringUtil.isEmpty(storeStatusValue)) {
            is_store_status = false;
            gv_storestatus.setVisibility(View.VISIBLE);
            img_storestatus.setImageResource(R.drawable.img_arrow_down);
            if(storeStatusValue.equals("0")){
                storeStatusAdapter.changeState(0);
            }else{
                for (int i = 0; i < storeStatusList.size(); i++) {
                    if(storeStatusValue.equals(storeStatusList.get(i).value)){
                        storeStatusAdapter.changeState(i);
                    }
                }
            }
        }
        //合同到期显示
        if (!StringUtil.isEmpty(contractEndDate)) {
            is_contractEndDate = false;
            gv_contractEndDate.setVisibility(View.VISIBLE);
            img_contractEndDate.setImageResource(R.drawable.img_arrow_down);
            if(contractEndDate.equals("0")){
                contractEndDateAdapter.changeState(0);
            }else{
                for (int i = 0; i < contractEndDateList.size(); i++) {
                    if(contractEndDate.equals(contractEndDateList.get(i).value)){
                        contractEndDateAdapter.changeState(i);
                    }
                }
            }
        }
        //地区显示
        if (!StringUtil.isEmpty(provinceCode_show)) {
            int index = 0;
            boolean is = false;
            for (int i = 0; i < city_list.get(0).getCities().size(); i++) {
                if (provinceCode_show.equals(city_list.get(0).getCities().get(i).getAreaId())) {
                    is = true;
                    index = i;
                }
            }
            if (is) {
                // A match at index 9 or later lies outside the nine-city view, so the full list is
                // shown first; example: index 12 expands and selects 12, while index 4 keeps the
                // nine and selects 4.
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
        //大区选择
        if (!StringUtil.isEmpty(regionId)) {
            // If regionId matches no region, index stays 0 and no region is highlighted, yet the
            // first region's companies are still restored below.
            int index = 0;
            for (int i = 0; i < data.size(); i++) {
                if (regionId.equals(data.get(i).deptId)) {
                    index = i;
                    adapter.changeState(index);
                }
            }
            // Index 0 keeps the company toggle and lets showCompany choose the nine or full view;
            // any other region gets its full list and no toggle, as in the region tap handler.
            if (index == 0) {
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(0).company);
            } else {
                tv_company.setVisibility(View.GONE);
                rela_company.setOnClickListener(null);
                companyAdapter.notifyDataSetChanged();
                showCompany(companyId, data.get(index).company);
            }
        } else {
            if (!StringUtil.isListEmpty(data)) {
                showCompany(companyId, data.get(0).company); //因为大区该为空时，默认是全部因此需要将上面公司显示为一级类目下面的选项；
            }
        }
        // "100" checks the switch; anything else, including an empty string, unchecks it.
        isOwn = isOwn_show;
        if("100".equals(isOwn)){
            switchButton.setChecked(true);
        }else{
            switchButton.setChecked(false);
        }
    }


    /**
     * 处理公司显示选择
     * @param companyId
     */
    private void showCompany(String companyId,List<MyStoreSelectPopModel.Company> companyListShow) {
        // Finds the last company in companyListShow whose deptId equals companyId; if none
        // matches, the company grid is left unchanged.
        if (!StringUtil.isEmpty(companyId)) {
            int index = 0;
            boolean is = false;
            for (int i = 0; i < companyListShow.size(); i++) {
                if (companyId.equals(companyListShow.get(i).deptId)) {
                    is = true;
                    index = i;
                }
            }
            if (is) {
                // The == is a reference check, true only when the caller passed
                // data.get(0).company itself; then a match at index 9 or later needs the full
                // list, e.g. index 10 expands and selects 10, while index 3 keeps the nine.
                if (companyListShow == data.get(0).company && companyListShow.size() >= 9) {
                    if (index >= 9) {
                        tv_company.setText(mContext.getString(R.string.takeUp));
                        companyList.clear();
                        companyList.addAll(companyListShow);
                        companyAdapter.notifyDataSetChanged();
                    } else {
                        is_company = false;
                        companyList.clear();
                        companyList.addAll(companyListNine);
                        companyAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Any other region's list, or a first-region list under nine, is shown in full
                    // and is_company marks it as expanded.
                    is_company = true;
                    companyList.clear();
                    companyList.addAll(companyListShow);
                    companyAdapter.notifyDataSetChanged();
                }
                companyAdapter.changeState(index);
            }
        } else {
            // With no company to restore, the same rule picks the nine-item or full view without
            // selecting anything; with exactly nine companies both views hold the same nine.
            if (companyListShow == data.get(0).company && companyListShow.size() >= 9) {
                is_company = false;
                companyList.clear();
                companyList.addAll(companyListNine);
                companyAdapter.notifyDataSetChanged();
            } else {
                is_company = true;
                companyList.clear();
                companyList.addAll(companyListShow);
                companyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; the header cases only change visibility or list contents and
        // never write a filter field.
        switch (view.getId()) {
            case R.id.btn_popStoreSelect_clear:
                //重置
                setClear();
                break;
            case R.id.btn_popStoreSelect_submit:
                // The text inputs are read here at tap time rather than stored; isOpen is true to
                // set this apart from the reset callback, and the popup is not dismissed here.
                if (listener != null) {
                    listener.btnSubmit(regionId, companyId, provinceCode, levelId, chainFlag,cooperateDuration, outputValue, et_storeName.getText().toString(), et_saleTeaName.getText().toString(), et_marketTeaName.getText().toString(),contractEndDate,storeStatusValue,storeIntroduce,et_introName.getText().toString(), true,isOwn);
                }
                break;
            //店铺类型
            case R.id.rela_popStoreSelect_storeType:
                if (is_storeType) {
                    is_storeType = false;
                    gv_storeType.setVisibility(View.VISIBLE);
                    img_storeType.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_storeType = true;
                    gv_storeType.setVisibility(View.GONE);
                    img_storeType.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            //店铺状态
            case R.id.rela_storestatus:
                if (is_store_status) {
                    is_store_status = false;
                    gv_storestatus.setVisibility(View.VISIBLE);
                    img_storestatus.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_store_status = true;
                    gv_storestatus.setVisibility(View.GONE);
                    img_storestatus.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            //是否连锁
            case R.id.rela_popStoreSelect_isChain:
                if (is_isChain) {
                    is_isChain = false;
                    gv_isChain.setVisibility(View.VISIBLE);
                    img_isChain.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_isChain = true;
                    gv_isChain.setVisibility(View.GONE);
                    img_isChain.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            //合作时间
            case R.id.rela_popStoreSelect_cooTime:
                if (is_cooTime) {
                    is_cooTime = false;
                    gv_cooTime.setVisibility(View.VISIBLE);
                    img_cooTime.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_cooTime = true;
                    gv_cooTime.setVisibility(View.GONE);
                    img_cooTime.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            //产值
            case R.id.rela_popStoreSelect_storeValue:
                if (is_storeValue) {
                    is_storeValue = false;
                    gv_storeValue.setVisibility(View.VISIBLE);
                    img_storeValue.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_storeValue = true;
                    gv_storeValue.setVisibility(View.GONE);
                    img_storeValue.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            //地区
            case R.id.rela_popStoreSelect_loaction:
                // Swaps cityList contents between the nine-city prefix and the first province's
                // full city list; the stored provinceCode is unaffected.
                if (isLoaction) {
                    //收缩
                    isLoaction = false;
                    tv_location.setText(mContext.getString(R.string.open));
                    cityList.clear();
                    cityList.addAll(city_listOpen);
                    locationAdapter.notifyDataSetChanged();
                } else {
                    //展开
                    isLoaction = true;
                    tv_location.setText(mContext.getString(R.string.takeUp));
                    cityList.clear();
                    cityList.addAll(city_list.get(0).getCities());
                    locationAdapter.notifyDataSetChanged();
                }
                break;
            //公司
            case R.id.rela_popStoreSelect_company:
                // Swaps between companyListNine and companyListAll, both from the first region;
                // while another region is chosen the header has no listener, so this case only
                // runs for the first region or before any region change.
                if (is_company) {
                    //收缩
                    is_company = false;
                    tv_company.setText(mContext.getString(R.string.open));
                    companyList.clear();
                    companyList.addAll(companyListNine);
                    companyAdapter.notifyDataSetChanged();
                } else {
                    //展开
                    is_company = true;
                    tv_company.setText(mContext.getString(R.string.takeUp));
                    companyList.clear();
                    companyList.addAll(companyListAll);
                    companyAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.rela_popStoreSelect_contractEndDate:
                //合同到期
                if (is_contractEndDate) {
                    is_contractEndDate = false;
                    gv_contractEndDate.setVisibility(View.VISIBLE);
                    img_contractEndDate.setImageResource(R.drawable.img_arrow_down);
                } else {
                    is_contractEndDate = true;
                    gv_contractEndDate.setVisibility(View.GONE);
                    img_contractEndDate.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            case R.id.rela_popStoreSelect_storeIntroduction:
                if (isShowStoreIntroduction) {
                    isShowStoreIntroduction = false;
                    gv_storeIntroduction.setVisibility(View.VISIBLE);
                    img_storeIntroduction.setImageResource(R.drawable.img_arrow_down);
                } else {
                    isShowStoreIntroduction = true;
                    gv_storeIntroduction.setVisibility(View.GONE);
                    img_storeIntroduction.setImageResource(R.drawable.img_arrow_up);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重置
     */
    private void setClear() {
        // The contract-end adapter exists only when isVisibiable is true, so it is cleared only
        // then.
        if(isVisibiable){
            contractEndDateAdapter.changeState(-1);
        }
        //处理输入框
        et_saleTeaName.setText("");
        et_marketTeaName.setText("");
        et_introName.setText("");
        et_storeName.setText("");
        //处理适配器
        adapter.changeState(-1);
        // The widgets and the stored filter fields are both reset here.
        regionId = "";
        companyId = "";
        provinceCode = "";
        levelId = "";
        chainFlag = "";
        cooperateDuration = "";
        outputValue = "";
        contractEndDate = "";
        storeStatusValue = "";
        storeIntroduce = "";
        // Unchecks the owner switch; the reset callback below passes an empty isOwn whatever the
        // switch listener sets.
        switchButton.setChecked(false);
        //店铺类型适配器处理
        storeTypeAdapter.changeState(-1);
        storeIntroduceAdapter.changeState(-1);
        cooTimeAdapter.changeState(-1);
        isChainAdapter.changeState(-1);
        storeValueAdapter.changeState(-1);
        locationAdapter.changeState(-1);
        companyAdapter.changeState(-1);
        storeStatusAdapter.changeState(-1);
        //回传空值
        if (listener != null) {
            // Fires at once, so a reset takes effect without pressing submit, and the popup stays
            // open.
            listener.btnSubmit("", "", "", "", "", "", "", "", "", "","","","","",false,"");
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Maps the switch to "100" when checked and "101" when unchecked; the value is only sent
        // on submit.
        if(isChecked){
            isOwn = "100";
        }else{
            isOwn = "101";
        }
    }

    /**
     * 设置回调
     * @param listener
     */
    public void setCallBack(MyPopwindowListener listener) {
        // Replaces any earlier listener; until this is called, submit and reset report to no one.
        this.listener = listener;
    }
}
