/*
 * Collects storefront search criteria, validates them and sends a duplicate query, then opens
 * SimilaDataActivity with whatever matches come back. The area is picked from a wheel built from
 * the city2.json asset; the pick fills provinceCode, cityCode and the address text. The query then
 * reads those codes along with the trimmed text of four inputs. A press of the check button must
 * pass three rules in order: an area is chosen, at least one of name, store name, phone or extra
 * information is filled, and a filled phone passes StringUtil.isCurrectPhone.
 */
package com.zalvetro.crm.ui.tab_03_crm.check_repeat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindRepeatStorefrontInfoApi;
import com.zalvetro.crm.http.model.FindRepeatStorefrontInfoModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
店面查重界面
 */
public class StorefrontCheckActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the most recent instance set in onCreate; cleared in onDestroy.
     */
    private static StorefrontCheckActivity instance;
    private Button srore_but;
    private EditText info_name;
    private EditText info_phone;
    private EditText inof_information;
    private EditText storeCheck_storeName;
    private TextView inof_address;
    /**
     * Stays empty until an area is picked; the query sends whatever these codes hold at that
     * moment.
     */
    private String provinceCode = "";
    private String cityCode = "";
    /**
     * Reassigned on each validation failure. The listeners read this field, so they dismiss the
     * dialog created most recently.
     */
    MyStoreDialog dialog;
    /**
     * Reused across queries and cleared before each result is stored, so one list never mixes the
     * answers of two queries.
     */
    private List<FindRepeatStorefrontInfoModel> infoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.store_check);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // The check stops an older instance's destruction from clearing a newer instance set by a
        // later onCreate.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Returns null before the first onCreate and after the latest instance has been destroyed.
     */
    public static StorefrontCheckActivity getInstance() {

        return instance;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inof_address://地址
                // ButtonUtils ignores repeat taps on this id that come too fast, so a double tap
                // opens only one picker.
                if (!ButtonUtils.isFastDoubleClick(R.id.inof_address))
                    onAddressPicker();

                break;
            case R.id.srore_but://查重按钮
                if (!ButtonUtils.isFastDoubleClick(R.id.srore_but)) {
                    // Rule one: only the picker fills the address text, so an empty text means no
                    // area was chosen. A dialog is shown and no query is sent.
                    if (StringUtil.isEmpty(inof_address.getText().toString().trim())) {
                        dialog = new MyStoreDialog(this, getResources().getString(R.string.dialog_check_empty), false,
                                "", getResources().getString(R.string.btn_sure));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();

                            }
                        });
                    } else if (StringUtil.isEmpty(info_name.getText().toString().trim())&& StringUtil.isEmpty(storeCheck_storeName.getText().toString().trim()) &&StringUtil.isEmpty(info_phone.getText().toString().trim()) && StringUtil.isEmpty(inof_information.getText().toString().trim())) {
                        // Reached only when all four search inputs are blank after trimming; a
                        // single non-blank input is enough to pass this rule.
                        dialog = new MyStoreDialog(this, getResources().getString(R.string.dialog_check_empty_01), false,
                                "", getResources().getString(R.string.btn_sure));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();

                            }
                        });
                    } else {

                        // Rule three: a blank phone skips the format check, while a non-blank
                        // phone must pass isCurrectPhone or a toast is shown and no query is sent.
                        if (!StringUtil.isEmpty(info_phone.getText().toString().trim())) {
                            if (StringUtil.isCurrectPhone(info_phone.getText().toString().trim())) {
                                findRepeatStorefrontInfo();
                            } else
                                ToastUtil.showToast(StorefrontCheckActivity.this, "请输入正确的手机号码");
                        } else
                            findRepeatStorefrontInfo();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void initViews() {
        initTitleViews();
        srore_but = (Button) findViewById(R.id.srore_but);
        inof_address = (TextView) findViewById(R.id.inof_address);
        info_name = (EditText) findViewById(R.id.info_name);
        info_phone = (EditText) findViewById(R.id.info_phone);
        inof_information = (EditText) findViewById(R.id.inof_information);
        storeCheck_storeName = (EditText) findViewById(R.id.storeCheck_storeName);
    }

    @Override
    public void initListener() {
        srore_but.setOnClickListener(this);
        inof_address.setOnClickListener(this);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("店面查重");
    }

    public void onAddressPicker() {

        try {
            ArrayList<Province> data = new ArrayList<>();


            // The asset text is parsed by fastjson into Province objects, which become the
            // picker's data.
            String json = ConvertUtils.toString(getAssets().open("city2.json"));
            data.addAll(JSON.parseArray(json, Province.class));

            AddressPicker picker = new AddressPicker(this, data);
            picker.setCanLoop(true);//允许循环滚动
            picker.setHideProvince(true);//隐藏省份
            picker.setWheelModeEnable(true);
            picker.setOnLinkageListener(new OnLinkageListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // 从 city/county 的字符串形式中解析出编码和名称
                    String city1 = city + "";
                    // Each string is split on commas, and each resulting part is then split on
                    // "=". For a string shaped like k1=A,k2=B, part [0] yields A and part [1]
                    // yields B.
                    String[] cityName = city1.split(",");
                    String[] cityId = cityName[1].split("=");
                    String county1 = county + "";
                    String[] countyName = county1.split(",");
                    String[] countyId = countyName[1].split("=");
                    // With city text k1=A,k2=B and county text k1=C,k2=D, provinceCode becomes A,
                    // cityCode becomes C and the address text shows BD.
                    provinceCode = cityName[0].split("=")[1];
                    cityCode = countyName[0].split("=")[1];
                    inof_address.setText(cityId[1] + countyId[1]);
                }
            });
            picker.show();
        } catch (Exception e) {
        }
    }
 private void findRepeatStorefrontInfo() {
     // The arguments are, in order: the two codes, an empty value, extra information, name,
     // another empty value, store name and phone. Inputs left blank are sent as empty strings.
     FindRepeatStorefrontInfoApi api = new FindRepeatStorefrontInfoApi(provinceCode, cityCode, "",
             inof_information.getText().toString().trim(), info_name.getText().toString().trim(),
             "", storeCheck_storeName.getText().toString().trim(), info_phone.getText().toString().trim());
     HttpManager.getInstance().dealHttp(this, api,
             new OnNextListener<HttpResp<ArrayList<FindRepeatStorefrontInfoModel>>>() {
                 @Override
                 public void onNext(HttpResp<ArrayList<FindRepeatStorefrontInfoModel>> httpResp) {
                     // A response that is not ok only shows its msg as a toast and opens nothing.
                     if (httpResp.isOk()) {
                         // Both branches open SimilaDataActivity. Null or empty data sends an
                         // empty list, which that screen shows as its no-result panel.
                         if (httpResp.data != null && httpResp.data.size() > 0) {
                                 infoList.clear();
                                 infoList.addAll(httpResp.data);
                                 // infoList is an ArrayList, so the cast to Serializable holds;
                                 // the receiving screen casts the extra back to a List.
                                 startActivity(new Intent(StorefrontCheckActivity.this, SimilaDataActivity.class).putExtra("list", (Serializable) infoList));

                         } else {
                             infoList.clear();

                                 startActivity(new Intent(StorefrontCheckActivity.this, SimilaDataActivity.class).putExtra("list", (Serializable) infoList));



                         }
                     } else
                         ToastUtil.showToast(StorefrontCheckActivity.this, httpResp.msg);
                 }
             });

 }
}
