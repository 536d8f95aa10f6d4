/*
 * Drives the first page of a chain-store form. It fills the page from the server, follows the
 * device or a picked address on a Baidu map, checks the input and hands a NewStorefrontModel to
 * SiChainStoreActivity. onCreate builds the location client and the geocoder before initV, which
 * reads the "update" and "storeParentBy" extras, starts the option-list and store-detail requests
 * and wires every listener. The next button runs isAllEmpty, then ProtectStoreApi and
 * setDialogTip, then getString, which may check the ID number before it opens the next page for
 * result 1001. The title save button copies the form through getSaveString, compresses local
 * photos in getUrl and posts a draft through doSaveDate or doUpdateDate; storefrontModel,
 * imgPaths, isProtect, companyName and isLocation carry state across these paths.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.util.ConvertUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ConsumeAdapter;
import com.zalvetro.crm.adapter.HTPhotoPickerAdapter;
import com.zalvetro.crm.adapter.LevelAdapter;
import com.zalvetro.crm.adapter.PositionSsessAdapter;
import com.zalvetro.crm.adapter.ResultsMonthAdapter;
import com.zalvetro.crm.adapter.ResultsYearAdapter;
import com.zalvetro.crm.adapter.StaffNumAdapter;
import com.zalvetro.crm.adapter.StoreAreaListAdapter;
import com.zalvetro.crm.adapter.StoreFrontTypeAdapter;
import com.zalvetro.crm.adapter.StorefrontListAdapter;
import com.zalvetro.crm.adapter.TrafficDayAdapter;
import com.zalvetro.crm.adapter.TrafficMonthAdapter;
import com.zalvetro.crm.adapter.WorshipTypeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppValidateCardAndNameApi;
import com.zalvetro.crm.http.api.ChainStoreAdditionDraftApi;
import com.zalvetro.crm.http.api.FindStorefrontInfoAllTypeApi;
import com.zalvetro.crm.http.api.ProtectStoreApi;
import com.zalvetro.crm.http.api.StorefrontDetailApi;
import com.zalvetro.crm.http.api.UpdateChainStoreAdditionPicDraftApi;
import com.zalvetro.crm.http.event.StoreDraftEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;
import com.zalvetro.crm.http.model.NewStorefrontModel;
import com.zalvetro.crm.http.model.ProtectModel;
import com.zalvetro.crm.http.model.StoreFrontTypes;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.StorefrontCheckActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.SelectAddressActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.SelectDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Form values live in two places: plain fields and views that the listeners update, and
 * storefrontModel, which getSaveString and setTextView fill and which is the only thing sent to
 * the server or passed to the next page. Any new input needs both a view binding and a copy into
 * the model in getSaveString, or it is lost.
 */
public class CirChainStoreActivity extends BaseActivity implements View.OnClickListener {

    private EditText businessTimes;
    /**
     * Second contact person. These fields reach the model only through getSaveString and are
     * filled back from the server's leaderTwo* fields in setTextView.
     */
    private EditText leaderName_02, phone_02, phone2_02;//负责人信息及电话
    private RelativeLayout businessTimes_rly;
    private EditText storeArea;
    private RelativeLayout storeArea_rly;
    private TextView level;
    private RelativeLayout level_rly;
    /**
     * Id of the chosen store level. The level list dialog sets it, or setTextView sets it from the
     * server's levelId when editing. getSaveString copies it into storefrontModel.levelValue,
     * while the visible level text goes to storefrontModel.level.
     */
    private String levelValue = "";
    private TextView tv_visit_address, tv_visitWay, tv_storeType;
    private RelativeLayout rela_visit_selectAddress, rela_visitWay, rela_storeType;
    private EditText staffNum;
    private RelativeLayout staffNum_rly;
    private EditText resultsMonth;
    private RelativeLayout resultsMonth_rly;
    private EditText resultsYear;
    private RelativeLayout resultsYear_rly;
    EditText et_menu;
    private EditText trafficDay;
    private RelativeLayout trafficDay_rly;
    private EditText trafficMonth;
    private RelativeLayout trafficMonth_rly;
    private EditText leastConsume;

    private EditText resultsTarget;
    private EditText partnerName;
    private EditText partnerAmount;
    private EditText partnerDefect;
    private EditText help;

    private EditText otherActivityDesc;
    private RelativeLayout otherActivityEndDate_rly;
    private TextView ac_time;

    private EditText phone2;
    private EditText IDCard_et;
    private EditText startNum;

    private CheckBox bossWorkFlagA, bossWorkFlagB;
    /**
     * Id of the store being edited. It is read from the "storeId" extra only when update is "1",
     * and getStorefrontIntroducer then uses it in place of storeParentBy.
     */
    private String sId = "";
    private String businessTimesValue = "";
    private String storeAreaValue = "";
    private String staffNumValue = "";
    private String resultsMonthValue = "";
    private String resultsYearValue = "";
    private String trafficDayValue = "";
    private String trafficMonthValue = "";
    /**
     * Value code of the chosen location assessment. The list dialog sets it, or setTextView sets
     * it from positionSsessId, and getSaveString sends it as positionSsessValue.
     */
    private String positionSsessIdValue = "";
    /**
     * Value code of the chosen consume option, set the same way as positionSsessIdValue and sent
     * as consumeValue.
     */
    private String consumeIdValue = "";
    /**
     * "100" matches checkbox B and "101" matches checkbox A. The default agrees with the B
     * listener, but isAllEmpty still demands that one of the two boxes is ticked.
     */
    private String bossWorkFlagValue = "100";
    /**
     * storeFrontType and visitStoreWay hold the value codes picked in the "storefront_types" and
     * "worshipType" list dialogs. When editing, setTextView loads them from the server's
     * storefrontType and worshipTypeId.
     */
    private String storeFrontType = "";
    private String visitStoreWay = "";
    /**
     * Copied into storefrontModel.chainFlagValue by getSaveString. That overwrites the chainFlag
     * value loaded from the server in setTextView whenever the form is collected.
     */
    String chainFlagValue = "101";
    /**
     * Per the comments in getSaveString, "100" means not chosen and "101" means chosen. With
     * "100", getSaveString blanks the matching detail fields before sending.
     */
    private String otherPartnerValue = "100";
    private String partnerTypeValue = "100";
    private String otherActivityValue = "100";
    private RelativeLayout ac_time_rly;
    Button next_but;
    private LinearLayout is_otherActivity_ly;
    private LinearLayout is_otherPartner_ly;
    private EditText et_infoCompanyName;
    private HTPhotoPickerAdapter pickerAdapter;
    MapView map_visit;
    private String provinceCode = "";
    private String cityCode = "";
    /**
     * The same list object is handed to HTPhotoPickerAdapter in initV, so every change is made
     * with clear/addAll/remove on this list followed by notifyDataSetChanged; assigning a new list
     * would leave the grid showing stale data.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Paths returned by CompressPhotoUtils in getUrl. doSaveDate and doUpdateDate turn them into
     * the File list that is uploaded.
     */
    private ArrayList<String> imgUrlPaths = new ArrayList<>();
    /**
     * The form sent onward. The next page sends it back with result 1002 and onActivityResult
     * replaces this reference with it, so data entered on later pages survives going back here.
     */
    private NewStorefrontModel storefrontModel = new NewStorefrontModel();
    /**
     * "1" means an existing store is being edited: the detail is fetched by sId, views are filled
     * from it and saving goes through doUpdateDate. "0" means a new store under storeParentBy: the
     * device location is used and saving goes through doSaveDate.
     */
    private String update = "0";

    String contactNo = "";
    String startDate = "";
    String endDate = "";
    /**
     * Company name confirmed by the protection lookup (request 100). The company-name watcher
     * compares the edited text against it to decide whether the confirmation still holds.
     */
    String companyName = "";
    /**
     * Set true by a lookup result or by server data that already has protection details. Any edit
     * to the company name clears it, and isAllEmpty refuses to go on while it is false and a name
     * is present.
     */
    boolean isProtect = false;
    TextView tv_length;

    /**
     * Option lists for every selection dialog, loaded once by getFindStorefrontInfoAllType. Until
     * that request succeeds, selectListDialog returns without showing anything.
     */
    FindStorefrontInfoAllTypeModel typeModel;
    private StorefrontIntroducerModel storefrontIntroducerModel;
    /**
     * First contract of the loaded store. setTextView copies its number, dates and contractTimeNum
     * into the model.
     */
    StorefrontIntroducerModel.Contract contract;

    private RelativeLayout training_time_rly;//预计一阶时间
    private TextView training_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The location client, its listener and the geocoder must exist before initV runs. initV
        // may call getAddress, which starts the client, and the store-detail reply calls
        // mSearch.geocode.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circhain_store);
        instance = this;
        instance = this;
        mLocationClient = new LocationClient (getApplicationContext ());
        mLocationClient.registerLocationListener (myListener);
        mSearch = GeoCoder.newInstance ();
        mSearch.setOnGetGeoCodeResultListener (listener);
        initV ();
    }

    @Override
    public void initViews() {

    }

    /**
     * Holds the most recently created activity so other code can reach it through getInstance.
     */
    public static CirChainStoreActivity instance;

    public static CirChainStoreActivity getInstance() {
        return instance;
    }

    public void initV() {
        leaderName_02 = (EditText) findViewById(R.id.leaderName_02);
        phone_02 = (EditText) findViewById(R.id.phone_02);
        phone2_02 = (EditText) findViewById(R.id.phone2_02);

        tv_coo_cardType = (TextView) findViewById(R.id.tv_coo_cardType);
        tv_storeType = (TextView) findViewById(R.id.tv_storeType);
        tv_visitWay = (TextView) findViewById(R.id.tv_visitStoreWays);
        rela_storeType = (RelativeLayout) findViewById(R.id.rela_storeType);
        rela_visitWay = (RelativeLayout) findViewById(R.id.rela_visitStoreWays);

        titleTextView = (TextView) findViewById(R.id.title_textview);

        tv_length = (TextView) findViewById(R.id.tv_edit_length_gray);
        et_menu = (EditText) findViewById(R.id.edit_content_gray);
        next_but = (Button) findViewById(R.id.next_but);
        name = (EditText) findViewById(R.id.name);
        level = (TextView) findViewById(R.id.level);
        address = (EditText) findViewById(R.id.address);
        busLine = (EditText) findViewById(R.id.busLine);
        leaderName = (EditText) findViewById(R.id.leaderName);

        titleTextView.setText(getString(R.string.table_01));
        titleSave = (TextView) findViewById(R.id.title_right_save);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        rela_visit_selectAddress = (RelativeLayout) findViewById(R.id.rela_visit_selectAddress);
        map_visit = (MapView) findViewById(R.id.map_visit);
        tv_visit_address = (TextView) findViewById(R.id.tv_visit_address);
        titleSave.setVisibility(View.VISIBLE);

        phone = (EditText) findViewById(R.id.phone);
        et_infoCompanyName = (EditText) findViewById(R.id.et_infoCompanyName);
        phone2 = (EditText) findViewById(R.id.phone2);
        tv_info_protect = (TextView) findViewById(R.id.tv_info_protect);
        tv_info_creditNo = (TextView) findViewById(R.id.tv_info_creditNo);
        tv_info_operName = (TextView) findViewById(R.id.tv_info_operName);

        landline = (EditText) findViewById(R.id.landline);
        businessTimes = (EditText) findViewById(R.id.businessTimes);
        businessTimes_rly = (RelativeLayout) findViewById(R.id.businessTimes_rly);
        leastConsume = (EditText) findViewById(R.id.leastConsume);
        storeArea = (EditText) findViewById(R.id.storeArea);
        staffNum = (EditText) findViewById(R.id.staffNum);
        staffNum_rly = (RelativeLayout) findViewById(R.id.staffNum_rly);
        bossWorkFlagA = (CheckBox) findViewById(R.id.bossWorkFlagA);
        bossWorkFlagB = (CheckBox) findViewById(R.id.bossWorkFlagB);
        resultsMonth = (EditText) findViewById(R.id.resultsMonth);
        resultsMonth_rly = (RelativeLayout) findViewById(R.id.resultsMonth_rly);
        resultsYear = (EditText) findViewById(R.id.resultsYear);
        resultsYear_rly = (RelativeLayout) findViewById(R.id.resultsYear_rly);
        storeNum = (EditText) findViewById(R.id.storeNum);
        startNum = (EditText) findViewById(R.id.startNum);

        trafficDay = (EditText) findViewById(R.id.trafficDay);
        trafficDay_rly = (RelativeLayout) findViewById(R.id.trafficDay_rly);
        trafficMonth = (EditText) findViewById(R.id.trafficMonth);
        trafficMonth_rly = (RelativeLayout) findViewById(R.id.trafficMonth_rly);
        training_time = (TextView) findViewById(R.id.training_time);
        training_time_rly = (RelativeLayout) findViewById(R.id.training_time_rly);

        partnerName = (EditText) findViewById(R.id.partnerName);
        ac_time = (TextView) findViewById(R.id.ac_time);
        ac_time_rly = (RelativeLayout) findViewById(R.id.ac_time_rly);
        resultsTarget = (EditText) findViewById(R.id.resultsTarget);


        otherPartnerA = (CheckBox) findViewById(R.id.otherPartnerA);
        otherPartnerB = (CheckBox) findViewById(R.id.otherPartnerB);
        partnerTypeA = (CheckBox) findViewById(R.id.partnerTypeA);
        partnerTypeB = (CheckBox) findViewById(R.id.partnerTypeB);
        partnerAmount = (EditText) findViewById(R.id.partnerAmount);
        partnerDefect = (EditText) findViewById(R.id.partnerDefect);
        help = (EditText) findViewById(R.id.help);

        otherActivityA = (CheckBox) findViewById(R.id.otherActivityA);
        otherActivityB = (CheckBox) findViewById(R.id.otherActivityB);

        otherActivityDesc = (EditText) findViewById(R.id.otherActivityDesc);
        otherActivityEndDate = (TextView) findViewById(R.id.otherActivityEndDate);
        otherActivityEndDate_rly = (RelativeLayout) findViewById(R.id.otherActivityEndDate_rly);
        consumeId = (TextView) findViewById(R.id.consumeId);
        consumeId_rly = (RelativeLayout) findViewById(R.id.consumeId_rly);
        positionSsessId = (TextView) findViewById(R.id.positionSsessId);
        positionSsessId_rly = (RelativeLayout) findViewById(R.id.positionSsessId_rly);


        is_otherPartner_ly = (LinearLayout) findViewById(R.id.is_otherPartner_ly);
        is_otherActivity_ly = (LinearLayout) findViewById(R.id.is_otherActivity_ly);

        gridView = (GridView) findViewById(R.id.gridView);

        IDCard_et = (EditText) findViewById(R.id.IDCard_et);
        level_rly = (RelativeLayout) findViewById(R.id.level_rly);
        storeArea_rly = (RelativeLayout) findViewById(R.id.storeArea_rly);

        // The first entry of cardTypes is the default shown in the picker. isAllEmpty and
        // getString compare the chosen type against it to decide whether the ID number is
        // validated.
        cardTypes.clear();
        String tempCardTypes[] = getResources().getStringArray(R.array.cardTypes);
        cardTypes.addAll(StringUtil.getStatusList(tempCardTypes));
        tv_coo_cardType.setText(cardTypes.get(0));
        // Turning on the my-location layer lets setMyLocationData in the location listener draw
        // the device position.
        mBaiduMap = map_visit.getMap ();
        mBaiduMap.setMyLocationEnabled (true);


        // The adapter gets the imgPaths list itself, not a copy, so later edits to imgPaths show
        // up after notifyDataSetChanged.
        pickerAdapter = new HTPhotoPickerAdapter(imgPaths);
        gridView.setAdapter(pickerAdapter);
        StringUtil.moneyFormat(resultsMonth,9);

        StringUtil.moneyFormat(resultsYear,9);
        StringUtil.moneyFormat(businessTimes,9);
        StringUtil.moneyFormat(storeArea,9);
        StringUtil.moneyFormat(staffNum,9);
        StringUtil.moneyFormat(trafficDay,9);
        StringUtil.moneyFormat(trafficMonth,9);

        // Both modes read storeParentBy. Edit mode also reads the store id and sets isLocation
        // false, so a geocode result drops a marker at the store's address. Any other mode starts
        // a GPS fix through getAddress, and the map centres on the device.
        update = getIntent().getStringExtra("update");


        if (update.equals("0")) {
            storeParentBy = getIntent().getStringExtra("storeParentBy");
        }
        if (update.equals("1")) {
            storeParentBy = getIntent().getStringExtra("storeParentBy");
            sId = getIntent().getStringExtra("storeId");
            isLocation = false;
        } else {
            isLocation = true;
            getAddress();
        }

        // The two requests run independently with no ordering between them. Dialogs opened before
        // the option lists arrive do nothing, and setTextView fills the views whenever its reply
        // lands.
        getFindStorefrontInfoAllType();
        getStorefrontIntroducer();
        // Caps the remark field at 2000 characters and shows the count in tv_length.
        StringUtil.setEtLength(tv_length,et_menu,2000);
        et_infoCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the typed name no longer equals the name confirmed by the lookup,
                // protection is dropped and the credit-number and legal-person labels are cleared.
                // The user must run the lookup again before isAllEmpty lets the form through.
                if(!editable.toString().trim().trim().equals(companyName)){
                    isProtect= false;
                    tv_info_creditNo.setText("");
                    tv_info_operName.setText("");
                }
            }
        });
        click();
    }
    private void getAddress() {
        // The bd09ll coordinate type matches the Baidu map the fix is drawn on. setIsNeedAddress
        // is required for getAddrStr, getProvince, getCity and getDistrict to carry values in
        // onReceiveLocation.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress (true);
        option.setCoorType ("bd09ll");// 设置坐标类型
        option.setOpenGps (true);
        mLocationClient.setLocOption (option);
        mLocationClient.start ();
    }
    String province_location = "", city_location = "", district_location = "",
            address_location = "", longitudeAndLatitude = "";

    /****
     * 获取省市区代码
     */
    private void getCode(String province, String city, String district) {
        // Maps place names to region codes using the bundled asset city2.json. It reads the first
        // element of the top-level array and walks its "cities" entries, each with areaName,
        // areaId and counties. Matching uses contains, so a longer location name such as "X
        // Province" matches an entry named "X". Later matches overwrite earlier ones. A failed
        // lookup or a parse error leaves provinceCode and cityCode unchanged.
        if (province == null) {
            return;
        }
        try {
            String json = ConvertUtils.toString (getAssets ().open ("city2.json"));
            String provice = new JSONArray (json).get (0).toString ();
            JSONArray cities = new JSONObject (provice).getJSONArray ("cities");
            for (int i = 0; i < cities.length (); i++) {
                JSONObject object2 = cities.getJSONObject (i);
                // When the province and city names are equal, the top-level entry is matched
                // against the city and its counties against the district. Otherwise the entry is
                // matched against the province and its counties against the city. For example,
                // province "A", city "A", district "B" gives the codes of entry "A" and its county
                // "B".
                if (province.equals (city)) {
                    if (city.contains (object2.getString ("areaName"))) {
                        provinceCode = object2.getString ("areaId");
                        JSONArray counties = object2.getJSONArray ("counties");
                        for (int j = 0; j < counties.length (); j++) {
                            JSONObject countiesJSONObject = counties.getJSONObject (j);
                            if (district.contains (countiesJSONObject.getString ("areaName"))) {
                                cityCode = countiesJSONObject.getString ("areaId");
                            }
                        }
                    }

                } else {
                    if (province.contains (object2.getString ("areaName"))) {
                        provinceCode = object2.getString ("areaId");
                        JSONArray counties = object2.getJSONArray ("counties");
                        for (int j = 0; j < counties.length (); j++) {
                            JSONObject countiesJSONObject = counties.getJSONObject (j);
                            if (city.contains (countiesJSONObject.getString ("areaName"))) {
                                cityCode = countiesJSONObject.getString ("areaId");
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace ();
        } catch (JSONException e) {
            e.printStackTrace ();
        }
    }

    @Override
    public void loadData() {
    }

    /**
     * 校验必填项，通过后提交公司保护查询
     */
    private void isAllEmpty() {
        // Checks run in a fixed order and stop at the first failure, which shows a toast and, for
        // text fields, moves focus there. Phone 1 must be exactly 11 characters and pass
        // StringUtil.isCurrectPhone. Phone 2 may be empty, but a non-empty phone 2 is held to the
        // same rule.
        if ("".equals (name.getText ().toString ().trim ())) {
            name.requestFocus ();
            ToastUtil.showToast (this, "请输入店面名称");
        } else if ("".equals (leaderName.getText ().toString ().trim ())) {
            leaderName.requestFocus ();
            ToastUtil.showToast (this, "请输入负责人姓名");
        } else if ("".equals (phone.getText ().toString ().trim ())) {
            phone.requestFocus ();
            ToastUtil.showToast (this, "请输入负责人手机号码1");

        } else if (phone.getText ().toString ().trim ().length () != 11 || !StringUtil.isCurrectPhone (phone.getText ().toString ().trim ())) {
            phone.requestFocus ();
            ToastUtil.showToast (this, "请输入正确的手机号码1");
        } else if (!StringUtil.isEmpty (phone2.getText ().toString ().trim ()) && (phone2.getText ().toString ().trim ().length () != 11 || !StringUtil.isCurrectPhone (phone2.getText ().toString ().trim ()))) {
            phone2.requestFocus ();
            ToastUtil.showToast (this, "请输入正确的手机号码2");
        } else {
            // A company name or an ID number is required. Either one lets the form continue past
            // this point.
            String strIDCare_et = IDCard_et.getText ().toString ().trim ();
            if (StringUtil.isEmpty (et_infoCompanyName.getText ().toString ().trim ()) && StringUtil.isEmpty (strIDCare_et)) {
                ToastUtil.showToast (this, "请输入公司名称或身份证号");
                return;
            }
            // The ID number goes into the model here only for the first card type. getSaveString
            // later copies the field again whatever the type.
            if (!StringUtil.isEmpty (strIDCare_et) && tv_coo_cardType.getText ().toString ().equals (cardTypes.get (0))) {
                storefrontModel.identityNumber = strIDCare_et;
            }
            if ("".equals (tv_storeType.getText ().toString().trim())) {
                ToastUtil.showToast (this, "请选择店面类型");
            }  else if ("".equals (tv_visitWay.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择拜访方式");
            } else if ("".equals (level.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择店面级别");
            } else if ("".equals (tv_visit_address.getText ().toString ().trim ().trim ())) {
                ToastUtil.showToast (this, "请选择店面地址");
            } else if ("".equals (address.getText ().toString ().trim ())) {
                address.requestFocus ();
                ToastUtil.showToast (this, "请输入详细地址");
            } else if ("".equals (busLine.getText ().toString ().trim ())) {
                busLine.requestFocus ();
                ToastUtil.showToast (this, "请输入乘车路线");
            } else if ("".equals (businessTimes.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择会所经营年限");
            } else if ("".equals (storeArea.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择会所面积");
            } else if ("".equals (staffNum.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择员工人数");
            } else if (!bossWorkFlagA.isChecked () && !bossWorkFlagB.isChecked ()) {
                ToastUtil.showToast (this, "请选择老板是否参与客情");
            } else if ("".equals (resultsMonth.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择平均月业绩");
            } else if ("".equals (resultsYear.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择平均年业绩");
            } else if ("".equals (storeNum.getText ().toString ().trim ())) {
                storeNum.requestFocus ();
                ToastUtil.showToast (this, "请输入会所数量");
            } else if ("".equals (trafficDay.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择每日流动会员数量");
            } else if ("".equals (trafficMonth.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择每月流动会员数量");
            } else if ("".equals (leastConsume.getText ().toString ().trim ())) {
                leastConsume.requestFocus ();
                ToastUtil.showToast (this, "请输入店内最低消费项目金额");
            } else if (!StringUtil.isEmpty (training_time.getText ().toString ().trim ()) && !StringUtil.isEmpty (ac_time.getText ().toString ().trim ()) &&
                    StringUtil.isDateOneBigger (training_time.getText ().toString ().trim (), ac_time.getText ().toString ().trim (), null)) {
                ToastUtil.showToast (this, "预计活动时间不能小于或等于预计一阶时间，请重新输入");
            } else if (StringUtil.isEmpty (positionSsessId.getText ().toString ().trim ())) {
                ToastUtil.showToast (this, "请选择位置评估");
            } else if (!otherPartnerA.isChecked () && !otherPartnerB.isChecked ()) {
                ToastUtil.showToast (this, "请选择是否与其他公司眉眼唇项目合作");
            } else {
                // The partner detail fields are required only when "cooperates with another
                // company" (box A) is ticked. Each failure returns straight away, so the activity
                // checks below are skipped.
                if (otherPartnerA.isChecked ()) {
                    if (!partnerTypeA.isChecked () && !partnerTypeB.isChecked ()) {
                        ToastUtil.showToast (this, "请选择项目合作类型");
                        return;
                    } else if (StringUtil.isEmpty (partnerName.getText ().toString ().trim ())) {
                        partnerName.requestFocus ();
                        ToastUtil.showToast (this, "请输入公司名称");
                        return;
                    } else if (StringUtil.isEmpty (partnerAmount.getText ().toString ().trim ())) {
                        partnerAmount.requestFocus ();
                        ToastUtil.showToast (this, "请输入起步金额");
                        return;
                    }
                }
                if (!otherActivityA.isChecked () && !otherActivityB.isChecked ()) {
                    ToastUtil.showToast (this, "请选择店内近期是否有其他项目活动");
                } else if (otherActivityA.isChecked () && "".equals (otherActivityDesc.getText ().toString ().trim ())) {
                    otherActivityDesc.requestFocus ();
                    ToastUtil.showToast (this, "请输入项目名称");
                } else if (StringUtil.isEmpty (et_infoCompanyName.getText ().toString ().trim ())) {
                    final MyStoreDialog dialog_01 = new MyStoreDialog (this, getString (R.string.dialogMsg_AddStore_CompanyNameEmpty), true,
                            getResources ().getString (R.string.dialog_btn_backAdd),
                            getResources ().getString (R.string.dialog_btn_next));
                    dialog_01.show ();
                    dialog_01.setClicklistener (new MyStoreDialog.ClickListenerInterface () {

                        @Override
                        public void doCancel() {
                            dialog_01.dismiss ();
                        }

                        @Override
                        public void doSubmit() {
                            dialog_01.dismiss ();
                            getString ();
                        }
                    });
                } else if (!isProtect) {
                    String msg = getString (R.string.dialogMsg_AddStore_CompanyNotProtected,et_infoCompanyName.getText().toString().trim());
                    final MyStoreDialog dialog_01 = new MyStoreDialog (this, msg, false, "", getResources ().getString (R.string.dialog_btn_iKnow));
                    dialog_01.show ();
                    dialog_01.setClicklistener (new MyStoreDialog.ClickListenerInterface () {

                        @Override
                        public void doCancel() {

                        }

                        @Override
                        public void doSubmit() {
                            dialog_01.dismiss ();
                        }
                    });
                } else {
                    // All checks passed. The protection request sends the credit number, both
                    // phones, the company name, storeParentBy and the legal person. An OK reply
                    // goes to setDialogTip. A reply code equal to Constant.CODE logs the user out,
                    // and any other failure shows the server message.
                    ProtectStoreApi api = new ProtectStoreApi (tv_info_creditNo.getText().toString().trim(),phone.getText().toString().trim(),
                            phone2.getText().toString().trim(),et_infoCompanyName.getText().toString().trim(),storeParentBy,
                            tv_info_operName.getText().toString().trim());
                    HttpManager.getInstance ().dealHttp (CirChainStoreActivity.this, api, new OnNextListener<HttpResp<String>> () {
                        @Override
                        public void onNext(HttpResp<String> httpCodeResp) {
                            if (httpCodeResp.isOk ()){
                                setDialogTip (httpCodeResp.data,httpCodeResp.msg);
                            }else {
                                if (httpCodeResp.code == Constant.CODE) {
                                    Constant.setLoginOut (CirChainStoreActivity.this, httpCodeResp.msg, getApplicationContext ());
                                } else {
                                    ToastUtil.showToast (CirChainStoreActivity.this, httpCodeResp.msg);
                                }
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * Chooses the follow-up from the protection reply's data code. "100" shows a one-button notice
     * whose confirm continues. "101" and "102" show a two-button dialog where cancel returns to
     * editing and confirm continues. "104" continues at once. Any other code does nothing, so the
     * user stays on the page.
     */
    private void  setDialogTip(String data,String msg){

        if (data.equals("100")) {
            final MyStoreDialog dialog_01 = new MyStoreDialog (CirChainStoreActivity.this, msg, false, "", getResources ().getString (R.string.dialog_btn_iKnow));
            dialog_01.show ();
            dialog_01.setHeight (320);
            dialog_01.setClicklistener (new MyStoreDialog.ClickListenerInterface () {

                @Override
                public void doCancel() {
                }

                @Override
                public void doSubmit() {
                    dialog_01.dismiss ();
                    getString ();
                }
            });
        }
        if (data.equals("102")||data.equals("101")) {
            final MyStoreDialog dialog_01 = new MyStoreDialog (CirChainStoreActivity.this, msg, true, getResources ().getString (R.string.dialog_btn_backEdit),
                    getResources ().getString (R.string.dialog_btn_iKnow));
            dialog_01.show ();
            dialog_01.setHeight (320);
            dialog_01.setClicklistener (new MyStoreDialog.ClickListenerInterface () {

                @Override
                public void doCancel() {
                    dialog_01.dismiss ();
                }

                @Override
                public void doSubmit() {
                    dialog_01.dismiss ();
                    getString ();
                }
            });
        }
        if (data.equals("104")) {
            getString ();
        }
    }


    @Override
    public void initListener() {
    }

    /**
     * Wires clicks for this page. Most views share onClick through their ids, while the back arrow
     * opens the exit confirmation.
     */
    public void click() {
        tv_coo_cardType.setOnClickListener(this);
        rela_visitWay.setOnClickListener(this);
        rela_storeType.setOnClickListener(this);
        rela_visit_selectAddress.setOnClickListener(this);
        title_left_imageview.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                showExitAlert ();
            }
        });
        training_time_rly.setOnClickListener (this);
        next_but.setOnClickListener (this);
        ac_time_rly.setOnClickListener (this);
        level_rly.setOnClickListener (this);
        tv_info_protect.setOnClickListener (this);
        titleSave.setOnClickListener (this);
        otherActivityEndDate_rly.setOnClickListener(this);
        consumeId_rly.setOnClickListener(this);
        positionSsessId_rly.setOnClickListener(this);

        // Each checkbox pair acts as one radio choice. Checking one unchecks its partner and sets
        // the value. The partner's listener then fires with isChecked false and does nothing,
        // which stops the calls from bouncing back and forth. Unticking a box by tapping it again
        // leaves the value as it was, and isAllEmpty catches the case where both boxes are
        // unticked.
        bossWorkFlagA.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bossWorkFlagA.setChecked (true);
                    bossWorkFlagB.setChecked (false);
                    bossWorkFlagValue = "101";
                }
            }
        });
        bossWorkFlagB.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    bossWorkFlagA.setChecked (false);
                    bossWorkFlagB.setChecked (true);
                    bossWorkFlagValue = "100";
                }
            }
        });

        // The partner detail section is shown only while box A is chosen. getSaveString also
        // blanks those details when the value is "100".
        otherPartnerA.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    otherPartnerA.setChecked (true);
                    otherPartnerB.setChecked (false);
                    otherPartnerValue = "101";
                    is_otherPartner_ly.setVisibility (View.VISIBLE);
                }
            }
        });
        otherPartnerB.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    otherPartnerA.setChecked (false);
                    otherPartnerB.setChecked (true);
                    otherPartnerValue = "100";
                    is_otherPartner_ly.setVisibility (View.GONE);
                }
            }
        });
        partnerTypeA.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    partnerTypeA.setChecked (true);
                    partnerTypeB.setChecked (false);
                    partnerTypeValue = "101";
                }
            }
        });
        partnerTypeB.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    partnerTypeA.setChecked (false);
                    partnerTypeB.setChecked (true);
                    partnerTypeValue = "100";
                }
            }
        });
        // The activity detail section follows the same rule: it shows with A ("101") and hides
        // with B ("100").
        otherActivityA.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    otherActivityA.setChecked (true);
                    otherActivityB.setChecked (false);
                    is_otherActivity_ly.setVisibility (View.VISIBLE);
                    otherActivityValue = "101";
                }
            }
        });

        otherActivityB.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_otherActivity_ly.setVisibility (View.GONE);
                    otherActivityA.setChecked (false);
                    otherActivityB.setChecked (true);
                    otherActivityValue = "100";
                }
            }
        });
        gridView.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell one past the last path opens the picker, with a limit of 6 photos and
                // the current paths preselected. Any other cell opens the enlarged view with its
                // index as the request code, and onActivityResult removes that index when the
                // viewer returns RESULT_OK.
                if (position == imgPaths.size ()) {
                    PhotoPicker.builder ()
                            .setPhotoCount (6)
                            .setShowCamera (true)
                            .setSelected (imgPaths)
                            .setShowGif (true)
                            .setPreviewEnabled (true)
                            .start (CirChainStoreActivity.this, PhotoPicker.REQUEST_CODE);
                } else {


                    Bundle bundle = new Bundle ();
                    bundle.putStringArrayList ("imgPaths", imgPaths);
                    bundle.putInt ("position", position);
                    goToActivityForResult (CirChainStoreActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });
        //输入金额分割
        leastConsume.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Regroups the digits with commas after every real edit. For "1234567": b=2 and
                // yushu=1, so the loop builds "1,23", then "1,234,56", then appends "7" to give
                // "1,234,567". For "123456": yushu is 0, so b=1 and yushu=3, giving "123," plus
                // "456". setText calls this method again, but on that pass count equals before, so
                // the nested call stops.
                if (count != before) {
                    int b;
                    String sss = "";
                    String string = s.toString ().trim ().replace (",", "");
                    b = string.length () / 3; //余下的组数
                    if (string.length () >= 3) {
                        int yushu = string.length () % 3;
                        if (yushu == 0) {
                            b = (string.length () / 3) - 1; //余下的组数
                            yushu = 3;
                        }
                        for (int i = 0; i < b; i++) {
                            sss += string.substring (0, yushu) + ",";
                            sss += string.substring (yushu, 3);
                            string = string.substring (3, string.length ());
                        }
                        sss += string;
                        leastConsume.setText (sss);
                    }
                }
                // Puts the cursor at the end after every change, including the reformatting
                // setText, so typing continues after the last digit.
                leastConsume.setSelection (leastConsume.getText ().length ());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入金额分割
        resultsTarget.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same comma grouping as leastConsume. For example, "25000" becomes "25,000".
                if (count != before) {
                    int b;
                    String sss = "";
                    String string = s.toString ().trim ().replace (",", "");
                    b = string.length () / 3; //余下的组数
                    if (string.length () >= 3) {
                        int yushu = string.length () % 3;
                        if (yushu == 0) {
                            b = (string.length () / 3) - 1; //余下的组数
                            yushu = 3;
                        }
                        for (int i = 0; i < b; i++) {
                            sss += string.substring (0, yushu) + ",";
                            sss += string.substring (yushu, 3);
                            string = string.substring (3, string.length ());
                        }
                        sss += string;
                        resultsTarget.setText (sss);
                    }
                }
                resultsTarget.setSelection (resultsTarget.getText ().length ());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入金额分割
        partnerAmount.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same comma grouping again for the partner's starting amount.
                if (count != before) {
                    int b;
                    String sss = "";
                    String string = s.toString ().trim ().replace (",", "");
                    b = string.length () / 3; //余下的组数
                    if (string.length () >= 3) {
                        int yushu = string.length () % 3;
                        if (yushu == 0) {
                            b = (string.length () / 3) - 1; //余下的组数
                            yushu = 3;
                        }
                        for (int i = 0; i < b; i++) {
                            sss += string.substring (0, yushu) + ",";
                            sss += string.substring (yushu, 3);
                            string = string.substring (3, string.length ());
                        }
                        sss += string;
                        partnerAmount.setText (sss);
                    }
                }
                partnerAmount.setSelection (partnerAmount.getText ().length ());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Sends the leader name and the space-stripped ID number for validation. Only an OK reply
     * whose data is "100" opens the next page with the model, the mode and storeParentBy for
     * request 1001. Any other OK reply shows the server message, and Constant.CODE logs the user
     * out.
     */
    private void getProtectDate(String name, String idcard) {
        AppValidateCardAndNameApi api = new AppValidateCardAndNameApi (name, idcard, "100");
        HttpManager.getInstance ().dealHttp (CirChainStoreActivity.this, api, new OnNextListener<HttpResp<String>> () {
            @Override
            public void onNext(HttpResp<String> httpCodeResp) {
                if (httpCodeResp.isOk ()) {
                    if ("100".equals (httpCodeResp.data)) {
                        startActivityForResult (new Intent (CirChainStoreActivity.this, SiChainStoreActivity.class).putExtra ("storefrontModel", storefrontModel).putExtra ("update", update).putExtra ("storeParentBy", storeParentBy), 1001);
                    } else {
                        ToastUtil.showToast (CirChainStoreActivity.this, httpCodeResp.msg);
                    }
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut (CirChainStoreActivity.this, httpCodeResp.msg, getApplicationContext ());
                    } else {
                        ToastUtil.showToast (CirChainStoreActivity.this, httpCodeResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Starts cls for a result, passing an empty Bundle when none is given. The photo grid uses the
     * picture index as the request code.
     */
    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent (context, cls);
        intent.putExtras (bundle == null ? new Bundle () : bundle);
        startActivityForResult (intent, requestCode);
    }

    /**
     * The checks below are independent ifs keyed on the request code, so each result is handled by
     * whichever block matches its code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        // The picker returns the full new selection, so the list is replaced in place rather than
        // appended to.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                imgPaths.clear ();
                ArrayList<String> photos = data.getStringArrayListExtra ("SELECTED_PHOTOS");
                imgPaths.addAll (photos);
              pickerAdapter.notifyDataSetChanged ();
            }
        }
        // Request codes 0 to 8 come from the enlarged-photo screen and hold the index of the
        // picture to drop. The model's files is pointed at the same list.
        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode <= 8) {
            imgPaths.remove (requestCode);
       pickerAdapter.notifyDataSetChanged ();
            storefrontModel.files = imgPaths;
        }
        // The next page returns its edited model with result code 1002. Adopting it keeps what was
        // entered there when the user comes back here.
        if (1001 == requestCode && resultCode == 1002 && data != null) {
            storefrontModel = (NewStorefrontModel) data.getSerializableExtra ("storefrontModel");
        }
        // companyName is set before the name is written into et_infoCompanyName. When the text
        // watcher fires on that setText, it sees equal names and keeps isProtect true. The credit
        // code falls back to bean.No when CreditCode is empty.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                isProtect = true;
                ProtectModel bean = (ProtectModel) data.getSerializableExtra ("list");
                companyName = bean.Name;
                tv_info_operName.setText (bean.OperName);
                tv_info_creditNo.setText (StringUtil.isEmpty (bean.CreditCode) ? bean.No : bean.CreditCode);
                et_infoCompanyName.setText (companyName);

                leaderName.requestFocus ();
            } else {
                isProtect = false;
            }
        }
        // A picked address replaces the device fix. The "distance" extra is passed to getCode as
        // the district. isLocation becomes false so the geocode result places a marker, and clear
        // removes the previous marker first.
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            tv_visit_address.setText (data.getStringExtra ("address"));
            longitudeAndLatitude = data.getStringExtra ("longitudeAndLatitude");
            String province = data.getStringExtra ("province");
            String city = data.getStringExtra ("city");
            String distance = data.getStringExtra ("distance");
            getCode (province, city, distance);
            isLocation = false;
            mBaiduMap.clear ();
            mSearch.geocode (new GeoCodeOption ().city (city).address (data.getStringExtra ("address")));
        }
    }

    /**
     * Sends a new-store draft. The upload list is rebuilt from the compressed local photos, and
     * everything else comes from storefrontModel as filled by getSaveString and setTextView. On
     * success it closes StorefrontCheckActivity and SelectChainStoreActivity when they are alive,
     * posts StoreDraftEvent, closes this page and shows the server message.
     */
    private void doSaveDate() {
        file.clear ();
        if (!StringUtil.isListEmpty (imgUrlPaths)) {
            for (int i = 0; i < imgUrlPaths.size (); i++) {
                file.add (new File (imgUrlPaths.get (i)));
            }
        }
        ChainStoreAdditionDraftApi api = new ChainStoreAdditionDraftApi (file, storefrontModel.name, storefrontModel.levelValue, "100",
                storefrontModel.provinceCode, storefrontModel.cityCode, "", storefrontModel.address, storefrontModel.leaderName,
                storefrontModel.phone, storefrontModel.landline, storefrontModel.businessTimesValue, storefrontModel.storeAreaValue,
                storefrontModel.staffNumValue, storefrontModel.bossWorkFlagValue, storefrontModel.resultsMonthValue, storefrontModel.resultsYearValue,
                storefrontModel.chainFlagValue, storefrontModel.storeNum, storefrontModel.startNum, storefrontModel.trafficDayValue, storefrontModel.trafficMonthValue,
                storefrontModel.leastConsume, storefrontModel.positionSsessValue, storefrontModel.otherPartnerValue, storefrontModel.partnerTypeValue, storefrontModel.partnerName,
                storefrontModel.partnerAmount, storefrontModel.partnerDefect, storefrontModel.resultsTarget, storefrontModel.help, storefrontModel.otherActivityValue, storefrontModel.otherActivityDesc,
                storefrontModel.otherActivityEndDate, storefrontModel.consumeValue, storefrontModel.remark,
                storefrontModel.marketBy, storefrontModel.posUseValue, storefrontModel.contractId,
                storefrontModel.cardScaleValue, storefrontModel.cardPointsValue, storefrontModel.divideScaleA, storefrontModel.divideScaleB,
                storefrontModel.payWayValue, storefrontModel.storeReward, storefrontModel.coupons, storefrontModel.offerRestFalg,
                storefrontModel.offerTaxiFalg, storefrontModel.mremark, storefrontModel.maccount, storefrontModel.mopenBank,
                storefrontModel.mbankCard, storefrontModel.iname, storefrontModel.position,
                storefrontModel.iphone, storefrontModel.sex, storefrontModel.relationRemarkValue, storefrontModel.relationStoreValue,
                storefrontModel.role, storefrontModel.iaccount, storefrontModel.iopenBank, storefrontModel.ibankCard, storefrontModel.remind,
                storefrontModel.paymentTermValue, storefrontModel.busLine, SPUtil.getString ("userid", ""), storefrontModel.training_time,
                storefrontModel.ac_time, storefrontModel.introducerFlag, storefrontModel.isMarkets, storefrontModel.market, storefrontModel.identityNumber,
                storefrontModel.maccounts, storefrontModel.mopenBanks, storefrontModel.mbankCards, storefrontModel.companyName,
                storefrontModel.startDate, storefrontModel.endDate, storeParentBy, storefrontModel.leaderPhoneTwo, storefrontModel.protectCompanyName,
                storefrontModel.proposer, storefrontModel.protectPersonPhone, storefrontModel.protectAccounts, storefrontModel.protectPerson,
                storefrontModel.isStoreReceivable, storefrontModel.storeAccountName, storefrontModel.storeBankDeposit, storefrontModel.storeBankCard,
                storefrontModel.address_location, storefrontModel.longitudeAndLatitude, storefrontModel.introducerBy,
                storefrontModel.visitStoreWay, storefrontModel.storeFrontType, storefrontModel.identityNumberType,
                storefrontModel.leaderTwoName, storefrontModel.leaderTwoPhone, storefrontModel.leaderTwoPhoneTwo);
        HttpManager.getInstance ().dealHttp (CirChainStoreActivity.this, api, new OnNextListener<HttpCodeResp> () {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk ()) {
                    if (StorefrontCheckActivity.getInstance () != null) {
                        StorefrontCheckActivity.getInstance ().finish ();
                    }
                    if (SelectChainStoreActivity.getInstance () != null) {
                        SelectChainStoreActivity.getInstance ().finish ();
                    }
                    EventBus.getDefault ().post (new StoreDraftEvent ());
                    finish ();
                    ToastUtil.showToast (CirChainStoreActivity.this, httpCodeResp.msg);
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut (CirChainStoreActivity.this, httpCodeResp.msg, getApplicationContext ());
                    } else {
                        ToastUtil.showToast (CirChainStoreActivity.this, httpCodeResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError (ex);
            }
        });
    }

    /**
     * Sends an edit of an existing draft. Besides the newly compressed photos, it carries id, iid
     * and mid from setTextView and images, the comma-joined remote paths built in getUrl. On
     * success it also closes StorefrontActivity. Unlike doSaveDate, it posts no StoreDraftEvent.
     */
    private void doUpdateDate() {
        file.clear ();
        if (!StringUtil.isListEmpty (imgUrlPaths)) {
            for (int i = 0; i < imgUrlPaths.size (); i++) {
                file.add (new File (imgUrlPaths.get (i)));
            }
        }

        UpdateChainStoreAdditionPicDraftApi api = new UpdateChainStoreAdditionPicDraftApi
                (file, storefrontModel.name, storefrontModel.levelValue, "100",
                        storefrontModel.provinceCode, storefrontModel.cityCode, "", storefrontModel.address, storefrontModel.leaderName,
                        storefrontModel.phone, storefrontModel.landline, storefrontModel.businessTimesValue, storefrontModel.storeAreaValue,
                        storefrontModel.staffNumValue, storefrontModel.bossWorkFlagValue, storefrontModel.resultsMonthValue, storefrontModel.resultsYearValue,
                        storefrontModel.chainFlagValue, storefrontModel.storeNum, storefrontModel.startNum, storefrontModel.trafficDayValue, storefrontModel.trafficMonthValue,
                        storefrontModel.leastConsume, storefrontModel.positionSsessValue, storefrontModel.otherPartnerValue, storefrontModel.partnerTypeValue, storefrontModel.partnerName,
                        storefrontModel.partnerAmount, storefrontModel.partnerDefect, storefrontModel.resultsTarget, storefrontModel.help, storefrontModel.otherActivityValue,
                        storefrontModel.otherActivityDesc,
                        storefrontModel.otherActivityEndDate, storefrontModel.consumeValue, storefrontModel.remark,
                        storefrontModel.marketBy, storefrontModel.posUseValue, storefrontModel.contractId,
                        storefrontModel.cardScaleValue, storefrontModel.cardPointsValue, storefrontModel.divideScaleA, storefrontModel.divideScaleB,
                        storefrontModel.payWayValue, storefrontModel.storeReward, storefrontModel.coupons, storefrontModel.offerRestFalg,
                        storefrontModel.offerTaxiFalg, storefrontModel.mremark, storefrontModel.maccount, storefrontModel.mopenBank,
                        storefrontModel.mbankCard, storefrontModel.iname, storefrontModel.position,
                        storefrontModel.iphone, storefrontModel.sex, storefrontModel.relationRemarkValue, storefrontModel.relationStoreValue,
                        storefrontModel.role, storefrontModel.iaccount, storefrontModel.iopenBank, storefrontModel.ibankCard,
                        storefrontModel.remind, storefrontModel.paymentTermValue, storefrontModel.busLine, SPUtil.getString ("userid", ""),
                        storefrontModel.training_time, storefrontModel.ac_time, storefrontModel.introducerFlag,
                        storefrontModel.id, storefrontModel.iid, storefrontModel.mid, storefrontModel.images,
                        storefrontModel.isMarkets, storefrontModel.market, storefrontModel.identityNumber,
                        storefrontModel.maccounts, storefrontModel.mopenBanks, storefrontModel.mbankCards, storefrontModel.companyName,
                        storefrontModel.startDate, storefrontModel.endDate, storefrontModel.leaderPhoneTwo, storefrontModel.protectCompanyName,
                        storefrontModel.proposer, storefrontModel.protectPersonPhone, storefrontModel.protectAccounts, storefrontModel.protectPerson,
                        storeParentBy, storefrontModel.isStoreReceivable, storefrontModel.storeAccountName, storefrontModel.storeBankDeposit,
                        storefrontModel.storeBankCard,
                        storefrontModel.address_location, storefrontModel.longitudeAndLatitude, storefrontModel.introducerBy, storefrontModel.visitStoreWay, storefrontModel.storeFrontType,
                        storefrontModel.identityNumberType,storefrontModel.leaderTwoName, storefrontModel.leaderTwoPhone, storefrontModel.leaderTwoPhoneTwo);
        HttpManager.getInstance ().dealHttp (CirChainStoreActivity.this, api, new OnNextListener<HttpCodeResp> () {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk ()) {
                    if (StorefrontActivity.getInstance () != null) {
                        StorefrontActivity.getInstance ().finish ();
                    }
                    if (StorefrontCheckActivity.getInstance () != null) {
                        StorefrontCheckActivity.getInstance ().finish ();
                    }
                    if (SelectChainStoreActivity.getInstance () != null) {
                        SelectChainStoreActivity.getInstance ().finish ();
                    }
                    finish ();
                    ToastUtil.showToast (CirChainStoreActivity.this, httpCodeResp.msg);
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut (CirChainStoreActivity.this, httpCodeResp.msg, getApplicationContext ());
                    } else {
                        ToastUtil.showToast (CirChainStoreActivity.this, httpCodeResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError (ex);
            }
        });
    }

    /**
     * Loads every option list in one request. An OK reply with null data leaves typeModel null,
     * and the selection dialogs then stay closed.
     */
    private void getFindStorefrontInfoAllType() {
        HttpManager.getInstance ().dealHttp (CirChainStoreActivity.this, new FindStorefrontInfoAllTypeApi (), new OnNextListener<HttpResp<FindStorefrontInfoAllTypeModel>> () {
            @Override
            public void onNext(HttpResp<FindStorefrontInfoAllTypeModel> httpResp) {
                if (httpResp.isOk ()) {
                    if (httpResp.data != null) {
                        typeModel = httpResp.data;
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut (CirChainStoreActivity.this, httpResp.msg, getApplicationContext ());
                    } else {
                        ToastUtil.showToast (CirChainStoreActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    //----------------------------------------------------------------------------
    List<FindStorefrontInfoAllTypeModel.BusinessTimes> businessTimesList;
    /**
     * List and adapter pairs for the selection dialog. Each list is assigned when its dialog
     * opens, and the item-click handler reads the chosen entry from that same list by position.
     */
    StorefrontListAdapter businessTimesAdapter;


    List<FindStorefrontInfoAllTypeModel.StoreArea> storeAreaList;
    StoreAreaListAdapter storeAreaAdapter;

    List<FindStorefrontInfoAllTypeModel.StaffNum> staffNumList;
    StaffNumAdapter staffNumAdapter;

    List<FindStorefrontInfoAllTypeModel.ResultsMonth> resultsMonthList;
    ResultsMonthAdapter resultsMonthAdapter;

    List<StorefrontLevelModel> levelList;
    LevelAdapter levelAdapter;
    List<FindStorefrontInfoAllTypeModel.WorshipType> visitStoreWayList = new ArrayList<> ();
    WorshipTypeAdapter worshipTypeAdapter;
    List<StoreFrontTypes> storeFrontTypes = new ArrayList<> ();
    StoreFrontTypeAdapter storeFrontTypeAdapter;


    List<FindStorefrontInfoAllTypeModel.ResultsYear> resultsYearList;
    ResultsYearAdapter resultsYearAdapter;

    List<FindStorefrontInfoAllTypeModel.TrafficDay> trafficDayList;
    TrafficDayAdapter trafficDayAdapter;

    List<FindStorefrontInfoAllTypeModel.TrafficMonth> trafficMonthList;
    TrafficMonthAdapter trafficMonthAdapter;

    List<FindStorefrontInfoAllTypeModel.PositionSsess> positionSsessIdList;
    PositionSsessAdapter positionSsessAdapter;

    List<FindStorefrontInfoAllTypeModel.Consume> consumeList;
    ConsumeAdapter consumeAdapter;

    private void selectListDialog(final FindStorefrontInfoAllTypeModel typeModel, final String type) {
        // Each call inflates a new dialog and stores it in selectDialog. The type key chooses
        // which list is bound here and, through the same key, which view and value field the item
        // click writes.
        if (typeModel == null) {
            return;
        }
        View weightView = LayoutInflater.from (this).inflate (R.layout.storefront_dialog, null);
        Button cancel = (Button) weightView.findViewById (R.id.cancel);
        ListView listview = (ListView) weightView.findViewById (R.id.listview);
        selectDialog = new SelectDialog (this, weightView, 0);
        selectDialog.setCanceledOnTouchOutside (false);
        selectDialog.show ();

        if ("businessTimes".equals (type)) {
            businessTimesList = typeModel.businessTimes;
            businessTimesAdapter = new StorefrontListAdapter (this, businessTimesList);
            listview.setAdapter (businessTimesAdapter);
            businessTimesAdapter.notifyDataSetChanged ();
        } else if ("storeArea".equals (type)) {
            storeAreaList = typeModel.storeArea;
            storeAreaAdapter = new StoreAreaListAdapter (this, storeAreaList);
            listview.setAdapter (storeAreaAdapter);
            storeAreaAdapter.notifyDataSetChanged ();
        } else if ("staffNum".equals (type)) {
            staffNumList = typeModel.staffNum;
            staffNumAdapter = new StaffNumAdapter (this, staffNumList);
            listview.setAdapter (staffNumAdapter);
            staffNumAdapter.notifyDataSetChanged ();
        } else if ("resultsMonth".equals (type)) {
            resultsMonthList = typeModel.resultsMonth;
            resultsMonthAdapter = new ResultsMonthAdapter (this, resultsMonthList);
            listview.setAdapter (resultsMonthAdapter);
            resultsMonthAdapter.notifyDataSetChanged ();
        } else if ("resultsYear".equals (type)) {
            resultsYearList = typeModel.resultsYear;
            resultsYearAdapter = new ResultsYearAdapter (this, resultsYearList);
            listview.setAdapter (resultsYearAdapter);
            resultsYearAdapter.notifyDataSetChanged ();
        } else if ("trafficDay".equals (type)) {
            trafficDayList = typeModel.trafficDay;
            trafficDayAdapter = new TrafficDayAdapter (this, trafficDayList);
            listview.setAdapter (trafficDayAdapter);
            trafficDayAdapter.notifyDataSetChanged ();
        } else if ("trafficMonth".equals (type)) {
            trafficMonthList = typeModel.trafficMonth;
            trafficMonthAdapter = new TrafficMonthAdapter (this, trafficMonthList);
            listview.setAdapter (trafficMonthAdapter);
            trafficMonthAdapter.notifyDataSetChanged ();
        } else if ("positionSsessId".equals (type)) {
            positionSsessIdList = typeModel.positionSsess;
            positionSsessAdapter = new PositionSsessAdapter (this, positionSsessIdList);
            listview.setAdapter (positionSsessAdapter);
            positionSsessAdapter.notifyDataSetChanged ();
        } else if ("consume".equals (type)) {
            consumeList = typeModel.consume;
            consumeAdapter = new ConsumeAdapter (this, consumeList);
            listview.setAdapter (consumeAdapter);
            consumeAdapter.notifyDataSetChanged ();
        } else if ("storefrontLevel".equals (type)) {
            // Level, visit way and store type are bound only when their lists are non-empty.
            // Otherwise the dialog still opens with no entries.
            if (typeModel.storefrontLevel.size () != 0) {
                levelList = typeModel.storefrontLevel;
                levelAdapter = new LevelAdapter (this, levelList);
                listview.setAdapter (levelAdapter);
                levelAdapter.notifyDataSetChanged ();
            }
        } else if ("worshipType".equals (type)) {
            if (typeModel.worshipType.size () != 0) {

                visitStoreWayList = typeModel.worshipType;
                worshipTypeAdapter = new WorshipTypeAdapter (CirChainStoreActivity.this, visitStoreWayList);
                listview.setAdapter (worshipTypeAdapter);
                worshipTypeAdapter.notifyDataSetChanged ();
            }

        } else if ("storefront_types".equals (type)) {
            if (typeModel.storefront_types.size () != 0) {
                storeFrontTypes = typeModel.storefront_types;
                storeFrontTypeAdapter = new StoreFrontTypeAdapter (CirChainStoreActivity.this, storeFrontTypes);
                listview.setAdapter (storeFrontTypeAdapter);
                storeFrontTypeAdapter.notifyDataSetChanged ();
            }
        }

        cancel.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                selectDialog.cancel ();
            }
        });

        listview.setOnItemClickListener (new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A pick closes the dialog, then writes the entry's name to the visible field and
                // its value code to the matching value field.
                selectDialog.cancel ();
                if ("businessTimes".equals (type)) {
                    businessTimes.setText (businessTimesList.get (position).name);
                    businessTimesValue = businessTimesList.get (position).value;
                } else if ("storeArea".equals (type)) {
                    storeArea.setText (storeAreaList.get (position).name);
                    storeAreaValue = storeAreaList.get (position).value;
                } else if ("staffNum".equals (type)) {
                    staffNum.setText (staffNumList.get (position).name);
                    staffNumValue = staffNumList.get (position).value;
                } else if ("resultsMonth".equals (type)) {
                    resultsMonth.setText (resultsMonthList.get (position).name);
                    resultsMonthValue = resultsMonthList.get (position).value;
                } else if ("resultsYear".equals (type)) {
                    resultsYear.setText (resultsYearList.get (position).name);
                    resultsYearValue = resultsYearList.get (position).value;
                } else if ("trafficDay".equals (type)) {
                    trafficDay.setText (trafficDayList.get (position).name);
                    trafficDayValue = trafficDayList.get (position).value;
                } else if ("trafficMonth".equals (type)) {
                    trafficMonth.setText (trafficMonthList.get (position).name);
                    trafficMonthValue = trafficMonthList.get (position).value;
                } else if ("positionSsessId".equals (type)) {
                    positionSsessId.setText (positionSsessIdList.get (position).name);
                    positionSsessIdValue = positionSsessIdList.get (position).value;
                } else if ("consume".equals (type)) {
                    consumeId.setText (consumeList.get (position).name);
                    consumeIdValue = consumeList.get (position).value;
                } else if ("storefrontLevel".equals (type)) {
                    level.setText (levelList.get (position).name);
                    levelValue = levelList.get (position).value;
                } else if ("worshipType".equals (type)) {
                    tv_visitWay.setText (visitStoreWayList.get (position).name);
                    visitStoreWay = visitStoreWayList.get (position).value;
                } else if ("storefront_types".equals (type)) {
                    tv_storeType.setText (storeFrontTypes.get (position).name);
                    storeFrontType = storeFrontTypes.get (position).value;
                }
            }
        });
    }

    /**
     * 收集表单数据；选择的证件类型为第一项且填写了证件号时先校验姓名与证件号，否则直接进入下一步
     */
    private void getString() {
        // getSaveString runs first so the model passed onward is current. The ID number is checked
        // with its spaces removed, and only for the first card type. In every other case the next
        // page opens at once with request code 1001.
        getSaveString ();
        String name = leaderName.getText ().toString ().trim ();
        String idCard = IDCard_et.getText ().toString ().trim ().replace (" ", "");
        String cardType = tv_coo_cardType.getText ().toString ().trim ();
        if (!StringUtil.isEmpty (IDCard_et.getText ().toString ().trim ()) && cardType.equals (cardTypes.get (0))) {
            getProtectDate (name, idCard);
        } else {
            startActivityForResult (new Intent (this, SiChainStoreActivity.class).putExtra ("storefrontModel", storefrontModel).putExtra ("update", update).putExtra ("storeParentBy", storeParentBy), 1001);
        }
    }

    //----------------------------------------------------------------------------
    private void getUrl() {
        // Remote entries, those containing "http", are kept as a comma-terminated list in images,
        // and the rest are compressed. For example, files [remote a, local b] gives images "a,"
        // and compresses only b. getSaveString must run first so that files points at imgPaths.
        ArrayList<String> newImages = new ArrayList<> ();
        storefrontModel.images = "";
        for (int i = 0; i < storefrontModel.files.size (); i++) {
            if (!storefrontModel.files.get (i).contains ("http")) {
                newImages.add (storefrontModel.files.get (i));
            } else {
                storefrontModel.images += storefrontModel.files.get (i) + ",";
            }
        }
        new CompressPhotoUtils ().CompressPhoto (CirChainStoreActivity.this, newImages, new CompressPhotoUtils.CompressCallBack () {
            @Override
            public void success(List<String> list) {

                // Compression finishes in a callback. The send is chosen here by mode: "1" updates
                // the existing draft and any other value saves a new one.
                imgUrlPaths = (ArrayList<String>) list;
                if (update.equals ("1")) {
                    doUpdateDate ();
                } else {
                    doSaveDate ();
                }
            }
        });
    }

    private void getSaveString() {
        // Copies the page into the model. The *Value fields for business years, area, staff,
        // monthly and yearly results, and daily and monthly traffic receive the displayed text,
        // not the codes picked in the dialogs.
        storefrontModel.leaderTwoName = leaderName_02.getText().toString();
        storefrontModel.leaderTwoPhone = phone_02.getText().toString();
        storefrontModel.leaderTwoPhoneTwo = phone2_02.getText().toString();
        storefrontModel.address_location = tv_visit_address.getText ().toString().trim();
        storefrontModel.longitudeAndLatitude = longitudeAndLatitude;
        storefrontModel.name = name.getText ().toString ().trim ();
        storefrontModel.createBy = SPUtil.getString ("userid", "");
        storefrontModel.level = level.getText ().toString ().trim ();
        storefrontModel.levelValue = levelValue;
        storefrontModel.address = address.getText ().toString ().trim ();
        storefrontModel.busLine = busLine.getText ().toString ().trim ();
        storefrontModel.visitStoreWay = visitStoreWay;
        storefrontModel.storeFrontType = storeFrontType;

        storefrontModel.provinceCode = provinceCode;
        storefrontModel.cityCode = cityCode;

        storefrontModel.files = imgPaths;
        storefrontModel.leaderName = leaderName.getText ().toString ().trim ();
        storefrontModel.phone = phone.getText ().toString ().trim ().trim ();
        storefrontModel.landline = landline.getText ().toString ().trim ().trim ();
        storefrontModel.businessTimes = businessTimes.getText ().toString ().trim ().trim ();
        storefrontModel.businessTimesValue = storefrontModel.businessTimes;
        storefrontModel.storeArea = storeArea.getText ().toString ().trim ();
        storefrontModel.storeAreaValue = storefrontModel.storeArea;
        storefrontModel.staffNum = staffNum.getText ().toString ().trim ();
        storefrontModel.staffNumValue = storefrontModel.staffNum;
        storefrontModel.bossWorkFlagValue = bossWorkFlagValue;
        storefrontModel.resultsMonth = resultsMonth.getText ().toString ().trim ();
        storefrontModel.resultsMonthValue = storefrontModel.resultsMonth;
        storefrontModel.resultsYear = resultsYear.getText ().toString ().trim ();
        storefrontModel.resultsYearValue = storefrontModel.resultsYear;

        storefrontModel.chainFlagValue = chainFlagValue;
        storefrontModel.identityNumber = IDCard_et.getText ().toString ().trim ();
        String storeNums = storeNum.getText ().toString ().trim ();
        String startNums = startNum.getText ().toString ().trim ();
        storefrontModel.storeNum = storeNums;
        // An empty start count is sent as "1".
        if ("".equals (startNums)) {
            storefrontModel.startNum = "1";
        } else {
            storefrontModel.startNum = startNums;
        }
        String training_times = training_time.getText ().toString ().trim ();

        storefrontModel.trafficDay = trafficDay.getText ().toString ().trim ();
        storefrontModel.trafficDayValue = storefrontModel.trafficDay;
        storefrontModel.trafficMonth = trafficMonth.getText ().toString ().trim ();
        storefrontModel.trafficMonthValue = storefrontModel.trafficMonth;
        storefrontModel.leastConsume = leastConsume.getText ().toString ().trim ();
        storefrontModel.training_time = training_times;
        storefrontModel.ac_time = ac_time.getText ().toString ().trim ();

        storefrontModel.resultsTarget = resultsTarget.getText ().toString ().trim ();

        storefrontModel.positionSsess = positionSsessId.getText ().toString ().trim ();
        storefrontModel.positionSsessValue = positionSsessIdValue;
        storefrontModel.otherPartnerValue = otherPartnerValue;
        // With "100", the partner type is forced back to "100" and the partner details are
        // blanked, so hidden inputs are never sent.
        if (otherPartnerValue.equals ("100")) {//不选择 101是选择
            storefrontModel.partnerTypeValue = "100";
            storefrontModel.partnerName = "";
            storefrontModel.partnerAmount = "";
            storefrontModel.partnerDefect = "";
        } else {
            storefrontModel.partnerTypeValue = partnerTypeValue;
            storefrontModel.partnerName = partnerName.getText ().toString ().trim ();
            storefrontModel.partnerAmount = partnerAmount.getText ().toString ().trim ();
            storefrontModel.partnerDefect = partnerDefect.getText ().toString ().trim ();
        }
        storefrontModel.help = help.getText ().toString ().trim ();
        storefrontModel.otherActivityValue = otherActivityValue;
        if (otherActivityValue.equals ("100")) {//不选择 101是选择
            storefrontModel.otherActivityDesc = "";
            storefrontModel.otherActivityEndDate = "";
        } else {
            storefrontModel.otherActivityDesc = otherActivityDesc.getText ().toString ().trim ();
            storefrontModel.otherActivityEndDate = otherActivityEndDate.getText ().toString ().trim ();
        }
        storefrontModel.consume = consumeId.getText ().toString ().trim ();
        storefrontModel.consumeValue = consumeIdValue;
        storefrontModel.leaderPhoneTwo = phone2.getText ().toString ().trim ();
        storefrontModel.protectCompanyName = et_infoCompanyName.getText ().toString ().trim ();
        storefrontModel.proposer = SPUtil.getString ("userid", "");
        // The protection phone is always sent empty from this page, while the credit number and
        // legal person come from the lookup labels.
        storefrontModel.protectPersonPhone = "";
        storefrontModel.protectAccounts = tv_info_creditNo.getText ().toString ().trim ();
        storefrontModel.protectPerson = tv_info_operName.getText ().toString ().trim ();
        storefrontModel.remark = et_menu.getText ().toString ().trim ();
        storefrontModel.identityNumberType=tv_coo_cardType.getText().toString();

    }
    private void getStorefrontIntroducer() {
        // Edit mode fetches the store itself by sId. Mode "0" fetches the parent store so its
        // shared data, such as company, contract and introducer details, can prefill the new one.
        String userId = SPUtil.getString ("userid", "");
        StorefrontDetailApi api = null;
        if (update.equals ("0")) {
            api = new StorefrontDetailApi (userId, storeParentBy);
        }
        if (update.equals ("1")) {
            api = new StorefrontDetailApi (userId, sId);
        }
        HttpManager.getInstance ().dealHttp (CirChainStoreActivity.this, api, new OnNextListener<HttpResp<StorefrontIntroducerModel>> () {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> httpResp) {
                if (httpResp.isOk ()) {
                    if (httpResp.data != null) {
                        storefrontIntroducerModel = httpResp.data;
                        setTextView (storefrontIntroducerModel);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut (CirChainStoreActivity.this, httpResp.msg, getApplicationContext ());
                    } else {
                        ToastUtil.showToast (CirChainStoreActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }
    private void setTextView(StorefrontIntroducerModel storefrontIntroducerModel) {
        // Only edit mode copies the full store into the views and the selection codes. The block
        // after it runs in both modes and fills shared fields and the hidden model data.
        if (update.equals ("1")) {
            tv_storeType.setText (storefrontIntroducerModel.storefrontInfo.storefrontTypeStr);
            tv_visitWay.setText (storefrontIntroducerModel.storefrontInfo.worshipTypeStr);
            name.setText (storefrontIntroducerModel.storefrontInfo.name);
            level.setText (storefrontIntroducerModel.storefrontInfo.level);
            levelValue = "" + storefrontIntroducerModel.storefrontInfo.levelId;
            address.setText (storefrontIntroducerModel.storefrontInfo.address);
            busLine.setText (storefrontIntroducerModel.storefrontInfo.busLine);
            leaderName.setText (storefrontIntroducerModel.storefrontInfo.leaderName);
            phone.setText (storefrontIntroducerModel.storefrontInfo.phone);
            landline.setText (storefrontIntroducerModel.storefrontInfo.landline);

            businessTimes.setText (storefrontIntroducerModel.storefrontInfo.businessTimesStr);
            storeArea.setText (storefrontIntroducerModel.storefrontInfo.storeAreaStr);
            staffNum.setText (storefrontIntroducerModel.storefrontInfo.staffNumStr);
            resultsMonth.setText (storefrontIntroducerModel.storefrontInfo.resultsMonthStr);
            resultsYear.setText (storefrontIntroducerModel.storefrontInfo.resultsYearStr);
            et_menu.setText (storefrontIntroducerModel.storefrontInfo.reamrk);
            phone2.setText (storefrontIntroducerModel.storefrontInfo.leaderPhoneTwo);
            // The server can send the text "null" for a missing ID number, which is shown as
            // empty.
            if (!"null".equals (storefrontIntroducerModel.storefrontInfo.identityNumber)) {
                IDCard_et.setText (storefrontIntroducerModel.storefrontInfo.identityNumber);
            } else {
                IDCard_et.setText ("");
            }

            String identityNumberType=storefrontIntroducerModel.storefrontInfo.identityNumberType;
            if(StringUtil.isEmpty(identityNumberType)){
                identityNumberType=cardTypes.get(0);
            }
            tv_coo_cardType.setText (identityNumberType);
            storefrontModel.identityNumberType=identityNumberType;
            storefrontModel.identityNumber=IDCard_et.getText().toString().trim();


            // Loaded images, such as remote paths, are copied into imgPaths in place so the grid
            // shows them. getUrl later keeps them as remote entries instead of compressing them.
            if (!StringUtil.isListEmpty (storefrontIntroducerModel.storefrontInfo.imagesArray)) {
                storefrontModel.files = storefrontIntroducerModel.storefrontInfo.imagesArray;
                imgPaths.clear ();
                imgPaths.addAll (storefrontModel.files);
              pickerAdapter.notifyDataSetChanged ();
            }
            storefrontModel.bossWorkFlagValue = "" + storefrontIntroducerModel.storefrontInfo.bossWorkFlag;
            // setChecked fires the checkbox listeners, which also set bossWorkFlagValue. The
            // explicit assignment gives the same result.
            if ("100".equals (storefrontModel.bossWorkFlagValue)) {
                bossWorkFlagA.setChecked (false);
                bossWorkFlagB.setChecked (true);
                bossWorkFlagValue = "100";
            } else {
                bossWorkFlagA.setChecked (true);
                bossWorkFlagB.setChecked (false);
                bossWorkFlagValue = "101";
            }
            storefrontModel.chainFlagValue = "" + storefrontIntroducerModel.storefrontInfo.chainFlag;

            trafficDay.setText (storefrontIntroducerModel.storefrontInfo.trafficDayStr);
            trafficMonth.setText (storefrontIntroducerModel.storefrontInfo.trafficMonthStr);
            // Money text such as "¥1,200.00" is stripped to "1200". setText then triggers the
            // comma watcher, which shows "1,200".
            String leastConsumeValue = storefrontIntroducerModel.storefrontInfo.leastConsume.replaceAll("¥","").replaceAll(",","").replaceAll("\\.00","");
            leastConsume.setText (leastConsumeValue);
            if (!StringUtil.isEmpty (storefrontIntroducerModel.storefrontInfo.trainDate)) {
                // Only the part before the first space, the day, is shown in the date field.
                String[] trDate = storefrontIntroducerModel.storefrontInfo.trainDate.split (" ");
                training_time.setText (trDate[0]);
            }
            if (!StringUtil.isEmpty (storefrontIntroducerModel.storefrontInfo.activityDate)) {
                String[] actime = storefrontIntroducerModel.storefrontInfo.activityDate.split (" ");
                ac_time.setText (actime[0]);
            }
            if (!StringUtil.isEmpty (storefrontIntroducerModel.storefrontInfo.resultsTarget)) {
                String resultsTargetValue = storefrontIntroducerModel.storefrontInfo.resultsTarget.replaceAll("¥","").replaceAll(",","").replaceAll("\\.00","");
                resultsTarget.setText (resultsTargetValue);
            }

            positionSsessId.setText (storefrontIntroducerModel.storefrontInfo.positionSsess);
            positionSsessIdValue = "" + storefrontIntroducerModel.storefrontInfo.positionSsessId;

            storefrontModel.otherPartnerValue = "" + storefrontIntroducerModel.storefrontInfo.otherPartner;
            storefrontModel.introducerFlag = "" + storefrontIntroducerModel.storefrontMessage.introducerFlag;


            if ("100".equals (storefrontModel.otherPartnerValue)) {
                otherPartnerA.setChecked (false);
                otherPartnerB.setChecked (true);
                otherPartnerValue = "100";
            } else {
                otherPartnerA.setChecked (true);
                otherPartnerB.setChecked (false);
                otherPartnerValue = "101";
            }
            storefrontModel.partnerTypeValue = "" + storefrontIntroducerModel.storefrontInfo.partnerType;
            if ("100".equals (storefrontModel.partnerTypeValue)) {
                partnerTypeA.setChecked (false);
                partnerTypeB.setChecked (true);
                partnerTypeValue = "100";
            } else {
                partnerTypeA.setChecked (true);
                partnerTypeB.setChecked (false);
                partnerTypeValue = "101";
            }
            partnerName.setText (storefrontIntroducerModel.storefrontInfo.partnerName);
            if (!StringUtil.isEmpty (storefrontIntroducerModel.storefrontInfo.partnerAmount)) {
                String partnerAmountValue = storefrontIntroducerModel.storefrontInfo.partnerAmount.replaceAll("¥","").replaceAll(",","").replaceAll("\\.00","");
                partnerAmount.setText (partnerAmountValue);
            }
            partnerDefect.setText (storefrontIntroducerModel.storefrontInfo.partnerDefect);
            help.setText (storefrontIntroducerModel.storefrontInfo.help);

            otherActivityDesc.setText (storefrontIntroducerModel.storefrontInfo.otherActivityDesc);
            storefrontModel.otherActivityValue = "" + storefrontIntroducerModel.storefrontInfo.otherActivity;
            if ("100".equals (storefrontModel.otherActivityValue)) {
                otherActivityA.setChecked (false);
                otherActivityB.setChecked (true);
                otherActivityValue = "100";
            } else {
                otherActivityA.setChecked (true);
                otherActivityB.setChecked (false);
                otherActivityValue = "101";
            }

            if (!StringUtil.isEmpty (storefrontIntroducerModel.storefrontInfo.otherActivityEndDate)) {
                String[] endDate = storefrontIntroducerModel.storefrontInfo.otherActivityEndDate.split (" ");
                otherActivityEndDate.setText (endDate[0]);
            }
            consumeId.setText (storefrontIntroducerModel.storefrontInfo.consume);
            consumeIdValue = "" + storefrontIntroducerModel.storefrontInfo.consumeId;
            storeFrontType = storefrontIntroducerModel.storefrontInfo.storefrontType;
            visitStoreWay = storefrontIntroducerModel.storefrontInfo.worshipTypeId;
        }
        // The company name is set before the two labels because this setText fires the
        // company-name watcher. With companyName still empty, the watcher clears isProtect and
        // both labels, so writing the labels afterwards restores them. isProtect is decided again
        // further down.
        et_infoCompanyName.setText (storefrontIntroducerModel.storefrontInfo.protectCompanyName);
        tv_info_creditNo.setText (storefrontIntroducerModel.storefrontInfo.protectAccounts);
        tv_info_operName.setText (storefrontIntroducerModel.storefrontInfo.protectPerson);

        name.setText (storefrontIntroducerModel.storefrontInfo.name);
        leaderName.setText (storefrontIntroducerModel.storefrontInfo.leaderName);
        phone.setText (storefrontIntroducerModel.storefrontInfo.phone);

        // The store count comes from the server and is locked against editing. The start count
        // stays editable.
        storeNum.setText ("" + storefrontIntroducerModel.storefrontInfo.storeNum);
        startNum.setText ("" + storefrontIntroducerModel.storefrontInfo.startNum);
        storeNum.setEnabled (false);

        // Only the first contract is used. With no contract, the number and dates keep their
        // earlier values, empty by default.
        if (!StringUtil.isListEmpty (storefrontIntroducerModel.contract)) {
            contract = storefrontIntroducerModel.contract.get (0);
            contactNo = contract.contractNo;
            if (!StringUtil.isEmpty (contract.startDate)) {
                String[] start = contract.startDate.split (" ");
                startDate = start[0];
            }
            if (!StringUtil.isEmpty (contract.endDate)) {
                String[] start = contract.endDate.split (" ");
                endDate = start[0];
            }
            storefrontModel.contractTimeNum = contract.contractTimeNum;
        }
        storefrontModel.contractNo = contactNo;
        storefrontModel.startDate = startDate;
        storefrontModel.endDate = endDate;

        storefrontModel.id = "" + storefrontIntroducerModel.storefrontInfo.id;
        storefrontModel.iid = "" + storefrontIntroducerModel.storefrontIntroducer.iid;
        storefrontModel.mid = "" + storefrontIntroducerModel.storefrontMessage.mid;
        storefrontModel.provinceCode = storefrontIntroducerModel.storefrontInfo.provinceCode;
        provinceCode = storefrontIntroducerModel.storefrontInfo.provinceCode;
        cityCode = storefrontIntroducerModel.storefrontInfo.cityCode;
        storefrontModel.cityCode = storefrontIntroducerModel.storefrontInfo.cityCode;
        storefrontModel.createBy = storefrontIntroducerModel.storefrontInfo.createBy;
        storefrontModel.createName = storefrontIntroducerModel.storefrontInfo.createName;
        storefrontModel.contractId = storefrontIntroducerModel.storefrontInfo.contractId;

        storefrontModel.introducerBy = storefrontIntroducerModel.storefrontIntroducer.introducerBy;

        storefrontModel.leaderName = storefrontIntroducerModel.storefrontInfo.leaderName;
        storefrontModel.phone = storefrontIntroducerModel.storefrontInfo.phone;

        storefrontModel.leaderTwoName = storefrontIntroducerModel.storefrontInfo.leaderTwoName;
        storefrontModel.leaderTwoPhone = storefrontIntroducerModel.storefrontInfo.leaderTwoPhone;
        storefrontModel.leaderTwoPhoneTwo = storefrontIntroducerModel.storefrontInfo.leaderTwoPhoneTwo;
        leaderName_02.setText(StringUtil.isEmpty(storefrontModel.leaderTwoName) ? "" : storefrontModel.leaderTwoName);
        phone_02.setText(StringUtil.isEmpty(storefrontModel.leaderTwoPhone) ? "" : storefrontModel.leaderTwoPhone);
        phone2_02.setText(StringUtil.isEmpty(storefrontModel.leaderTwoPhoneTwo) ? "" : storefrontModel.leaderTwoPhoneTwo);

        storefrontModel.businessTimesValue = "" + storefrontIntroducerModel.storefrontInfo.businessTimes;
        storefrontModel.storeAreaValue = "" + storefrontIntroducerModel.storefrontInfo.storeArea;
        storefrontModel.staffNumValue = "" + storefrontIntroducerModel.storefrontInfo.staffNum;
        storefrontModel.bossWorkFlagValue = "" + storefrontIntroducerModel.storefrontInfo.bossWorkFlag;
        storefrontModel.resultsMonthValue = "" + storefrontIntroducerModel.storefrontInfo.resultsMonth;
        storefrontModel.resultsYearValue = "" + storefrontIntroducerModel.storefrontInfo.resultsYear;
        storefrontModel.chainFlagValue = "" + storefrontIntroducerModel.storefrontInfo.chainFlag;
        positionSsessIdValue = "" + storefrontIntroducerModel.storefrontInfo.positionSsessId;
        storefrontModel.positionSsessValue = "" + storefrontIntroducerModel.storefrontInfo.positionSsessId;
        storefrontModel.consumeValue = "" + storefrontIntroducerModel.storefrontInfo.consumeId;
        storefrontModel.marketName = storefrontIntroducerModel.storefrontInfo.marketName;

        if (StringUtil.isEmpty (storefrontIntroducerModel.storefrontInfo.marketBy)) {
            storefrontModel.marketBy = "";
        } else {
            storefrontModel.marketBy = storefrontIntroducerModel.storefrontInfo.marketBy;
        }

        storefrontModel.posUse = storefrontIntroducerModel.storefrontInfo.posUseStr;
        storefrontModel.posUseValue = "" + storefrontIntroducerModel.storefrontInfo.posUse;
        storefrontModel.cardScale = storefrontIntroducerModel.storefrontMessage.cardScale;
        storefrontModel.cardScaleValue = "" + storefrontIntroducerModel.storefrontMessage.cardScaleId;
        storefrontModel.cardPoints = storefrontIntroducerModel.storefrontMessage.cardPointsStr;
        storefrontModel.cardPointsValue = "" + storefrontIntroducerModel.storefrontMessage.cardPoints;
        storefrontModel.payWay = storefrontIntroducerModel.storefrontMessage.payWayStr;
        storefrontModel.payWayValue = "" + storefrontIntroducerModel.storefrontMessage.payWay;
        storefrontModel.divideScaleA = "" + storefrontIntroducerModel.storefrontMessage.divideScaleA;
        storefrontModel.divideScaleB = "" + storefrontIntroducerModel.storefrontMessage.divideScaleB;
        storefrontModel.divideScaleStr = storefrontIntroducerModel.storefrontMessage.divideScaleStr;
        storefrontModel.storeReward = storefrontIntroducerModel.storefrontMessage.storeReward;
        storefrontModel.coupons = storefrontIntroducerModel.storefrontMessage.coupons;
        storefrontModel.offerTaxiFalg = "" + storefrontIntroducerModel.storefrontMessage.offerTaxiFalg;
        storefrontModel.offerRestFalg = "" + storefrontIntroducerModel.storefrontMessage.offerRestFalg;
        storefrontModel.mremark = storefrontIntroducerModel.storefrontMessage.mremark;
        storefrontModel.maccount = storefrontIntroducerModel.storefrontMessage.maccount;
        storefrontModel.mopenBank = storefrontIntroducerModel.storefrontMessage.mopenBank;
        storefrontModel.mbankCard = storefrontIntroducerModel.storefrontMessage.mbankCard;
        storefrontModel.maccounts = storefrontIntroducerModel.storefrontMessage.maccounts;
        storefrontModel.mopenBanks = storefrontIntroducerModel.storefrontMessage.mopenBanks;
        storefrontModel.mbankCards = storefrontIntroducerModel.storefrontMessage.mbankCards;
        storefrontModel.iname = storefrontIntroducerModel.storefrontIntroducer.iname;
        storefrontModel.ibankCard = storefrontIntroducerModel.storefrontIntroducer.ibankCard;
        storefrontModel.iopenBank = storefrontIntroducerModel.storefrontIntroducer.iopenBank;
        storefrontModel.iphone = storefrontIntroducerModel.storefrontIntroducer.iphone;
        storefrontModel.position = storefrontIntroducerModel.storefrontIntroducer.position;
        storefrontModel.sex = "" + storefrontIntroducerModel.storefrontIntroducer.sex;
        storefrontModel.role = storefrontIntroducerModel.storefrontIntroducer.role;
        storefrontModel.relationRemark = storefrontIntroducerModel.storefrontIntroducer.relationRemarkStr;
        storefrontModel.relationRemarkValue = storefrontIntroducerModel.storefrontIntroducer.relationRemark;
        storefrontModel.relationStore = storefrontIntroducerModel.storefrontIntroducer.relationStoreStr;
        storefrontModel.relationStoreValue = storefrontIntroducerModel.storefrontIntroducer.relationStore;
        storefrontModel.iaccount = storefrontIntroducerModel.storefrontIntroducer.iaccount;
        // The payment term uses paymentTermNum when present and falls back to paymentTermMonth.
        if (!StringUtil.isEmpty (storefrontIntroducerModel.storefrontIntroducer.paymentTermNum)) {
            storefrontModel.paymentTerm = storefrontIntroducerModel.storefrontIntroducer.paymentTermNum;
        } else {
            storefrontModel.paymentTerm = storefrontIntroducerModel.storefrontIntroducer.paymentTermMonth;
        }
        storefrontModel.paymentTermValue = storefrontIntroducerModel.storefrontIntroducer.paymentTerm;
        storefrontModel.remind = storefrontIntroducerModel.storefrontIntroducer.remind;
        storefrontModel.company = storefrontIntroducerModel.storefrontInfo.company;
        storefrontModel.isMarkets = "" + storefrontIntroducerModel.storefrontInfo.isMarkets;
        storefrontModel.market = storefrontIntroducerModel.storefrontInfo.market;

        storefrontModel.introducerFlag = "" + storefrontIntroducerModel.storefrontMessage.introducerFlag;
        storefrontModel.storePrize = storefrontIntroducerModel.storefrontMessage.storePrize;
        storefrontModel.maccountThree = storefrontIntroducerModel.storefrontMessage.maccountThree;
        storefrontModel.mopenBankThree = storefrontIntroducerModel.storefrontMessage.mopenBankThree;
        storefrontModel.mbankCardThree = storefrontIntroducerModel.storefrontMessage.mbankCardThree;
        storefrontModel.remark = storefrontIntroducerModel.storefrontMessage.remark;
        storefrontModel.leaderPhoneTwo = storefrontIntroducerModel.storefrontInfo.leaderPhoneTwo;
        storefrontModel.protectAccounts = storefrontIntroducerModel.storefrontInfo.protectAccounts;
        storefrontModel.proposer = storefrontIntroducerModel.storefrontInfo.proposer;
        storefrontModel.protectPerson = storefrontIntroducerModel.storefrontInfo.protectPerson;
        storefrontModel.protectPersonPhone = storefrontIntroducerModel.storefrontInfo.protectPersonPhone;
        storefrontModel.protectCompanyName = storefrontIntroducerModel.storefrontInfo.protectCompanyName;
        storefrontModel.isStoreReceivable = storefrontIntroducerModel.storefrontInfo.isStoreReceivable;
        if (!StringUtil.isListEmpty (storefrontIntroducerModel.listStoreReceivable)) {
            storefrontModel.storeAccountName = storefrontIntroducerModel.listStoreReceivable.get (0).storeAccountName;
            storefrontModel.storeBankDeposit = storefrontIntroducerModel.listStoreReceivable.get (0).storeBankDeposit + "";
            storefrontModel.storeBankCard = storefrontIntroducerModel.listStoreReceivable.get (0).storeBankCard + "";
        }
        // Server data counts as already protected when it has a company name plus a credit number
        // or a legal person. Without that, the user must run the lookup before going on.
        if (!StringUtil.isEmpty (storefrontModel.protectCompanyName) && (!StringUtil.isEmpty (storefrontModel.protectAccounts) || !StringUtil.isEmpty (storefrontModel.protectPerson))) {
            isProtect = true;
        }
        storefrontModel.address_location = storefrontIntroducerModel.storefrontInfo.locationAddress;
        // A stored coordinate replaces the device coordinate only when the server has one.
        if (!StringUtil.isEmpty (storefrontIntroducerModel.storefrontInfo.longitudeAndLatitude)) {
            longitudeAndLatitude = storefrontIntroducerModel.storefrontInfo.longitudeAndLatitude;
        }
        storefrontModel.longitudeAndLatitude = longitudeAndLatitude;
        // The shown address prefers the stored location address and falls back to the region text
        // followed by the detail address.
        if (!StringUtil.isEmpty (storefrontModel.address_location)) {
            tv_visit_address.setText (storefrontModel.address_location);
        } else {
            tv_visit_address.setText (storefrontIntroducerModel.storefrontInfo.codeStr + storefrontIntroducerModel.storefrontInfo.address);
        }
        // Geocodes the store's address in its city. In edit mode isLocation is false, so the
        // result places a marker. In new mode the map centres on the last device fix held in
        // latitude and longitude.
        mSearch.geocode (new GeoCodeOption ().city (storefrontIntroducerModel.storefrontInfo.city).address (storefrontModel.address_location));
    }

    /**
     * Leaving asks for confirmation. Both the title back arrow and the hardware back key come
     * here, and nothing is saved on exit.
     */
    private void showExitAlert() {
        final MyStoreDialog dialog_01 = new MyStoreDialog (CirChainStoreActivity.this, getString (R.string.dialogMsg_edit), true, getString (R.string.dialogCancel), getString (R.string.dialogOk));
        dialog_01.show ();
        dialog_01.setClicklistener (new MyStoreDialog.ClickListenerInterface () {

            @Override
            public void doCancel() {
                dialog_01.dismiss ();
            }

            @Override
            public void doSubmit() {
                dialog_01.dismiss ();
                finish ();
            }
        });
    }


    @Override

    protected void setUpTitleView() {
        super.setUpTitleView ();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId ()) {
            case R.id.tv_coo_cardType:
                // The card-type popup writes the picked text only for flag 0, the flag it was
                // opened with.
                MyPopwindow popwindow = new MyPopwindow (this, tv_coo_cardType, cardTypes, 0, 0, 0);
                popwindow.setCallBack (new MyPopwindow.MyPopwindowListener () {
                    @Override
                    public void selectPositon(int position, String text, int flag) {
                        if (flag == 0) {
                            tv_coo_cardType.setText (text);
                        }


                    }
                });
                break;
            case R.id.title_right_save://点了保存
                // Saving a draft needs only the name, the located address and the detail address.
                // This check is far lighter than isAllEmpty, and after confirmation the form is
                // collected and sent through getUrl.
                if ("".equals (name.getText ().toString ().trim ())) {
                    name.requestFocus ();
                    ToastUtil.showToast (this, "请输入店面名称");
                } else if ("".equals (tv_visit_address.getText ().toString ().trim ())) {
                    ToastUtil.showToast (this, "请选择店面地址");
                } else if ("".equals (address.getText ().toString ().trim ())) {
                    address.requestFocus ();
                    ToastUtil.showToast (this, "请输入详细地址");
                } else {
                    final MyStoreDialog dialog_01 = new MyStoreDialog (this, "您是否要保存当前填写的信息", true, "放弃", "保存");
                    dialog_01.show ();
                    dialog_01.setHeight (120);
                    dialog_01.setClicklistener (new MyStoreDialog.ClickListenerInterface () {

                        @Override
                        public void doCancel() {
                            dialog_01.dismiss ();
                        }

                        @Override
                        public void doSubmit() {
                            dialog_01.dismiss ();
                            getSaveString ();
                            getUrl ();
                        }
                    });
                }
                break;
            case R.id.rela_visit_selectAddress://跳转到地址选择页面
                // Stopping the client keeps later fixes from overwriting the address chosen in
                // SelectAddressActivity, which returns through request code 1000.
                mLocationClient.stop ();
                startActivityForResult (new Intent (this, SelectAddressActivity.class).putExtra ("isTrue", true), 1000);
                break;
            case R.id.rela_visitStoreWays://选择拜访方式

                // ButtonUtils.isFastClick with 3000 ms keeps repeated taps from stacking dialogs.
                if (!ButtonUtils.isFastClick (R.id.rela_visitStoreWays, 3000L)) {
                    selectListDialog (typeModel, "worshipType");
                }
                break;
            case R.id.rela_storeType://店面类型

                if (!ButtonUtils.isFastClick (R.id.rela_storeType, 3000L)) {
                    selectListDialog (typeModel, "storefront_types");
                }
                break;
            case R.id.next_but:

                // The double-tap guard keeps isAllEmpty, and so the protection request, from
                // running twice for one press.
                if (!ButtonUtils.isFastDoubleClick (R.id.next_but)) {
                    isAllEmpty ();
                }
                break;

            case R.id.training_time_rly:
                StringUtil.setDate (this, training_time);
                break;
            case R.id.ac_time_rly:
                StringUtil.setDate (this, ac_time);
                break;
            case R.id.level_rly:
                selectListDialog (typeModel, "storefrontLevel");
                break;
            case R.id.tv_info_protect:
                // Opens the protection lookup with the current name. Its result is handled under
                // request code 100 in onActivityResult.
                startActivityForResult (new Intent (this, ProtectStoreActivity.class).putExtra ("companyName", et_infoCompanyName.getText ().toString ().trim ()), 100);
                break;
            case R.id.businessTimes_rly:
                selectListDialog (typeModel, "businessTimes");
                break;
            case R.id.storeArea_rly:
                selectListDialog (typeModel, "storeArea");
                break;
            case R.id.staffNum_rly:
                selectListDialog (typeModel, "staffNum");
                break;
            case R.id.resultsMonth_rly:
                selectListDialog (typeModel, "resultsMonth");
                break;
            case R.id.resultsYear_rly:
                selectListDialog (typeModel, "resultsYear");
                break;
            case R.id.trafficDay_rly:
                selectListDialog (typeModel, "trafficDay");
                break;
            case R.id.trafficMonth_rly:
                selectListDialog (typeModel, "trafficMonth");
                break;
            case R.id.otherActivityEndDate_rly:
                StringUtil.setDate (this, otherActivityEndDate);
                break;
            case R.id.consumeId_rly:
                selectListDialog (typeModel, "consume");
                break;
            case R.id.positionSsessId_rly:
                selectListDialog (typeModel, "positionSsessId");
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and shows the same exit confirmation as the title arrow.
        if (event.getAction () == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            showExitAlert ();
            return true;
        }
        return super.onKeyDown (keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume ();
        // The MapView needs the activity's resume and pause forwarded to it.
        map_visit.onResume ();
    }

    @Override
    protected void onPause() {
        map_visit.onPause ();
        super.onPause ();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops location, destroys the geocoder and the map before the activity
        // goes, so no fix or geocode callback touches released views.
        mLocationClient.unRegisterLocationListener (myListener);
        mLocationClient.stop ();
        mSearch.destroy ();
        mBaiduMap.setMyLocationEnabled (false);
        map_visit.onDestroy ();
        map_visit = null;
        super.onDestroy ();
    }

    private TextView tv_info_protect, tv_info_creditNo, tv_info_operName;
    private EditText name, leaderName, address, phone, landline;
    private EditText busLine;
    private EditText storeNum;
    private TextView otherActivityEndDate, consumeId, positionSsessId;
    private RelativeLayout consumeId_rly, positionSsessId_rly;
    private TextView tv_coo_cardType;
    GridView gridView;
    /**
     * Reused by doSaveDate and doUpdateDate, each of which clears it before adding the compressed
     * photos.
     */
    List<File> file = new ArrayList<> ();
    private CheckBox otherPartnerA, otherPartnerB, partnerTypeA, partnerTypeB, otherActivityA, otherActivityB;

    String msgs = "";

    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener ();

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Every located fix (an error fix is ignored) overwrites the shown address, the coordinates
         * and the region codes, and geocodes again. This keeps happening until the client is
         * stopped when the address picker opens.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that MapUtil.isLocated rejects change nothing.
            if (!MapUtil.isLocated (location)) {
                return;
            }
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder ()
                    .accuracy (location.getRadius ())
                    .direction (100).latitude (location.getLatitude ())
                    .longitude (location.getLongitude ()).build ();

            mBaiduMap.setMyLocationData (locData);

            address_location = location.getAddrStr ();
            tv_visit_address.setText (address_location);
            longitude = location.getLongitude ();
            latitude = location.getLatitude ();
            // Stored as longitude first, then latitude, for example "116.4,39.9". The address
            // picker result and the server value use the same field.
            longitudeAndLatitude = longitude + "," + latitude;
            province_location = location.getProvince ();
            city_location = location.getCity ();
            district_location = location.getDistrict ();
            // A fix with no province name leaves the region codes as they are ("getCode" returns).
            getCode (province_location, city_location, district_location);
            // Geocoding the address leads to onGetGeoCodeResult, which centres the map.
            mSearch.geocode (new GeoCodeOption ().city (city_location).address (address_location));
        }
    }

    BaiduMap mBaiduMap;
    GeoCoder mSearch;
    /**
     * True centres the map on the device fix and drops no marker. False places a marker at the
     * geocoded point, which is used for a picked address or an edited store.
     */
    boolean isLocation = true;
 double latitude, longitude;
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener () {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A failed geocode only shows a toast, and the map stays where it was.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                //地理编码检索结果回调，获得地理编码结果
                LatLng cenpt;
                // The device-fix branch clears overlays and centres on the stored latitude and
                // longitude, ignoring the geocoded point. The other branch marks the geocoded
                // point with img_location.
                if (isLocation) {
                    mBaiduMap.clear ();
                    cenpt = new LatLng (latitude, longitude);
                } else {
                    cenpt = result.getLocation ();//获取地址坐标
                    BitmapDescriptor bitmap = BitmapDescriptorFactory
                            .fromResource (R.drawable.img_location);
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions option = new MarkerOptions ()
                            .position (cenpt)
                            .icon (bitmap);
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlay (option);
                }
                //构建地图状态
                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(cenpt)
                        .zoom(18)
                        .build();

                //构造MapStatusUpdate对象
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                        .newMapStatus(mMapStatus);
                // Both branches centre at zoom level 18.
                mBaiduMap.setMapStatus(mMapStatusUpdate);
            } else {
                ToastUtil.showToast (CirChainStoreActivity.this, "定位失败");
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // Reverse geocoding only reports failures here.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtil.showToast (CirChainStoreActivity.this, "未找到结果");
            }
        }
    };

    /**
     * Kept as a field so the cancel button and the item-click handler can close the dialog
     * currently open. Each selectListDialog call replaces it.
     */
    private SelectDialog selectDialog;

    /**
     * The parent store read from the intent. It is sent with the protection request and both draft
     * requests, and it is passed to the next page.
     */
    String storeParentBy = "";

    /**
     * Card type labels from R.array.cardTypes. Index 0 is the default and the only type whose ID
     * number is validated.
     */
    List<String> cardTypes = new ArrayList<>();
}
