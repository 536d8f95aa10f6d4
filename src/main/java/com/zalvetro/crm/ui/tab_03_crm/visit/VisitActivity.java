/*
 * Edits a store-visit form and submits it as a new record or as an update, depending on whether
 * the "storeId" extra is empty. loadData always fetches the level and visit-way choices into
 * typeModel. In edit mode it also fetches the stored visit and copies its text, ids, codes,
 * coordinates and images into the fields. The two picker rows read typeModel, and the location row
 * opens SelectAddressActivity and receives its answer in onActivityResult. save validates the
 * form, sends the matching API and posts VisitEvent on success.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.LevelAdapter;
import com.zalvetro.crm.adapter.WorshipTypeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AddVisitStoreApi;
import com.zalvetro.crm.http.api.FindStorefrontInfoAllTypeApi;
import com.zalvetro.crm.http.api.VisitDetailsApi;
import com.zalvetro.crm.http.api.VisitUpdateApi;
import com.zalvetro.crm.http.event.VisitEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.SelectDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

import xhwl.retrofitrx.BaseApi;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 陌拜: records a visited (not yet cooperating) store, or with extra "storeId" edits the one
 * visited before. Name, level, visit way, contact, a valid mobile and an address are required.
 */
public class VisitActivity extends BaseActivity implements View.OnClickListener {
    EditText name, leaderName, phone, weChat, landline, mainProject, address, businessTimes, storeArea, resultsMonth, resultsYear, remark;
    TextView level, visitWay, location;
    /**
     * levelId and worshipTypeId hold the value of the chosen option, not its display name; images
     * holds the stored image string from the edit load and is passed unchanged to the update call.
     */
    String storeId, levelId = "", worshipTypeId = "", provinceCode = "", cityCode = "", longitudeAndLatitude = "", images = "";
    /**
     * Null until the option request succeeds; until then, clicks on the level and way rows do
     * nothing.
     */
    FindStorefrontInfoAllTypeModel typeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        // Null or empty means a new record; loadData and save both branch on this.
        storeId = getIntent().getStringExtra("storeId");
    }

    @Override
    public void initViews() {
        initTitleViews();
        titleTextView.setText(R.string.stores_visit_title);
        titleSave.setVisibility(View.VISIBLE);
        titleSave.setText(R.string.stores_save);
        // The order of these ids fixes the indexes used in the assignments below, so adding or
        // moving an id means changing both.
        int[] ids = {R.id.et_visit_name, R.id.et_visit_leaderName, R.id.et_visit_phone, R.id.et_visit_weChat, R.id.et_visit_landline,
                R.id.et_visit_mainProject, R.id.et_visit_address, R.id.et_visit_businessTimes, R.id.et_visit_storeArea,
                R.id.et_visit_resultsMonth, R.id.et_visit_resultsYear, R.id.et_visit_remark};
        EditText[] fields = new EditText[ids.length];
        for (int i = 0; i < ids.length; i++) {
            fields[i] = (EditText) findViewById(ids[i]);
        }
        name = fields[0]; leaderName = fields[1]; phone = fields[2]; weChat = fields[3]; landline = fields[4]; mainProject = fields[5];
        address = fields[6]; businessTimes = fields[7]; storeArea = fields[8]; resultsMonth = fields[9]; resultsYear = fields[10]; remark = fields[11];
        level = (TextView) findViewById(R.id.tv_visit_level);
        visitWay = (TextView) findViewById(R.id.tv_visit_way);
        location = (TextView) findViewById(R.id.tv_visit_location);
    }

    @Override
    public void initListener() {
        titleSave.setOnClickListener(this);
        level.setOnClickListener(this);
        visitWay.setOnClickListener(this);
        location.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        HttpManager.getInstance().dealHttp(this, new FindStorefrontInfoAllTypeApi(), new OnNextListener<HttpResp<FindStorefrontInfoAllTypeModel>>() {
            @Override
            public void onNext(HttpResp<FindStorefrontInfoAllTypeModel> httpResp) {
                if (httpResp.isOk()) {
                    typeModel = httpResp.data;
                } else {
                    onFail(httpResp);
                }
            }
        });
        // In add mode only the option list is needed, so the detail request is skipped.
        if (StringUtil.isEmpty(storeId)) {
            return;
        }
        HttpManager.getInstance().dealHttp(this, new VisitDetailsApi(storeId), new OnNextListener<HttpResp<VisitModel>>() {
            @Override
            public void onNext(HttpResp<VisitModel> httpResp) {
                // A success with no data is handled like a failure and goes to onFail.
                if (httpResp.isOk() && httpResp.data != null) {
                    VisitModel m = httpResp.data;
                    name.setText(m.name);
                    leaderName.setText(m.leaderName);
                    phone.setText(m.phone);
                    weChat.setText(m.weChat);
                    landline.setText(m.landlineTelephone);
                    mainProject.setText(m.mainProject);
                    address.setText(m.address);
                    businessTimes.setText(m.businessTimes);
                    storeArea.setText(m.storeArea);
                    resultsMonth.setText(m.resultsMonth);
                    resultsYear.setText(m.resultsYear);
                    remark.setText(m.reamrk);
                    level.setText(m.level);
                    visitWay.setText(m.worshipTypeName);
                    location.setText(m.locationAddress);
                    levelId = m.levelId;
                    worshipTypeId = m.worshipTypeId;
                    provinceCode = m.provinceCode;
                    cityCode = m.cityCode;
                    longitudeAndLatitude = m.longitudeAndLatitude;
                    // A null images value is stored as "" so the update call always receives a
                    // string.
                    images = m.images == null ? "" : m.images;
                } else {
                    onFail(httpResp);
                }
            }
        });
    }

    /**
     * Shared failure handling: a code equal to Constant.CODE goes to Constant.setLoginOut, and
     * anything else shows the server message as a toast.
     */
    private void onFail(HttpResp resp) {
        if (resp.code == Constant.CODE) {
            Constant.setLoginOut(this, resp.msg, getApplicationContext());
        } else {
            ToastUtil.showToast(this, resp.msg);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == location) {
            // Request code 1000 must match the check in onActivityResult.
            startActivityForResult(new Intent(this, SelectAddressActivity.class).putExtra("isTrue", true), 1000);
        } else if (v == level || v == visitWay) {
            if (typeModel != null) {
                selectListDialog(v == level);
            }
        } else {
            // Only four views are registered with this listener, so the remaining case is the
            // title save button.
            save();
        }
    }

    private void selectListDialog(final boolean isLevel) {
        View view = LayoutInflater.from(this).inflate(R.layout.storefront_dialog, null);
        ListView listview = (ListView) view.findViewById(R.id.listview);
        final SelectDialog dialog = new SelectDialog(this, view, 0);
        dialog.show();
        // A row click's position indexes the same list given to the adapter, so the adapter's rows
        // must map one-to-one onto storefrontLevel or worshipType.
        BaseAdapter adapter = isLevel ? new LevelAdapter(this, typeModel.storefrontLevel) : new WorshipTypeAdapter(this, typeModel.worshipType);
        listview.setAdapter(adapter);
        ((Button) view.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.cancel();
                if (isLevel) {
                    // The name is shown and the value is kept as the id; picking again overwrites
                    // the earlier choice.
                    level.setText(typeModel.storefrontLevel.get(position).name);
                    levelId = typeModel.storefrontLevel.get(position).value;
                } else {
                    visitWay.setText(typeModel.worshipType.get(position).name);
                    worshipTypeId = typeModel.worshipType.get(position).value;
                }
            }
        });
    }

    /**
     * Trimmed text of a field, so input made only of spaces counts as empty in the checks.
     */
    private String text(EditText et) {
        return et.getText().toString().trim();
    }

    private void save() {
        String mobile = text(phone);
        // Checks run in form order and stop at the first failure, which shows its own toast and
        // sends nothing.
        if (StringUtil.isEmpty(text(name))) {
            ToastUtil.showToast(this, "请输入店面名称");
        } else if (StringUtil.isEmpty(levelId)) {
            ToastUtil.showToast(this, "请选择店面级别");
        } else if (StringUtil.isEmpty(worshipTypeId)) {
            ToastUtil.showToast(this, "请选择拜访方式");
        } else if (StringUtil.isEmpty(text(leaderName))) {
            ToastUtil.showToast(this, "请输入负责人姓名");
        } else if (mobile.length() != 11 || !StringUtil.isCurrectPhone(mobile)) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
        } else if (StringUtil.isEmpty(location.getText().toString()) || StringUtil.isEmpty(text(address))) {
            ToastUtil.showToast(this, "请输入详细地址");
        } else {
            // An empty storeId builds AddVisitStoreApi with an empty file list; otherwise
            // VisitUpdateApi gets null files plus storeId and the loaded images string.
            BaseApi api = StringUtil.isEmpty(storeId)
                    ? new AddVisitStoreApi(text(name), levelId, worshipTypeId, location.getText().toString(), text(address), provinceCode, cityCode,
                    text(leaderName), mobile, text(businessTimes), text(storeArea), text(resultsMonth), text(resultsYear), text(remark),
                    new ArrayList<File>(), text(weChat), text(landline), text(mainProject), longitudeAndLatitude)
                    : new VisitUpdateApi(text(name), levelId, worshipTypeId, location.getText().toString(), text(address), provinceCode, cityCode,
                    text(leaderName), mobile, text(businessTimes), text(storeArea), text(resultsMonth), text(resultsYear), text(remark),
                    null, storeId, images, text(weChat), text(landline), text(mainProject), longitudeAndLatitude);
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
                @Override
                public void onNext(HttpResp resp) {
                    if (resp.isOk()) {
                        ToastUtil.showToast(VisitActivity.this, resp.msg);
                        // Posted before finish so any subscriber on the default bus learns that a
                        // visit was saved.
                        EventBus.getDefault().post(new VisitEvent(true));
                        finish();
                    } else {
                        onFail(resp);
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the location, coordinates and codes unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            location.setText(data.getStringExtra("address"));
            longitudeAndLatitude = data.getStringExtra("longitudeAndLatitude");
            // provinceCode and cityCode receive the province and city text the picker returns, and
            // save sends them as they are.
            provinceCode = data.getStringExtra("province");
            cityCode = data.getStringExtra("city");
        }
    }
}
