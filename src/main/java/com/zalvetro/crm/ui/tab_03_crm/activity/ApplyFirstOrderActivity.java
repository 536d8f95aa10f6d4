/*
 * Collects a request for a first-stage training session. The user picks a storefront, says whether
 * sales colleagues assist, and chooses a venue address, a count of participating stores and a
 * date; the request is then sent through SaveStagesApi. Picker screens are opened with
 * startActivityForResult using request codes 1 (store), 2 (store count), 3 (address) and 4 (sales
 * members). onActivityResult writes their answers into the views and into shared fields such as
 * storeId, position, positionAddress, ids and selectStoreAllStartActivity. The save button runs
 * isEmpty, which checks the fields in a fixed order and calls add only when every check passes;
 * the address and count pickers receive storeId, which stays empty until a store has been chosen.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.SaveStagesApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StoreListActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ApplyFirstOrderActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_applyFirstOrder_saleName)
    TextView tvApplyFirstOrderSaleName;
    @BindView(R.id.tv_applyFirstOrder_storeName)
    TextView tvApplyFirstOrderStoreName;
    @BindView(R.id.rb_applyFirstOrder_yes)
    RadioButton rbApplyFirstOrderYes;
    @BindView(R.id.rb_applyFirstOrder_no)
    RadioButton rbApplyFirstOrderNo;
    @BindView(R.id.rg_applyFirstOrder)
    RadioGroup rgApplyFirstOrder;
    @BindView(R.id.tv_applyFirstOrder_02)
    TextView tvApplyFirstOrder02;
    @BindView(R.id.tv_applyFirstOrder_selectSales)
    TextView tvApplyFirstOrderSelectSales;
    @BindView(R.id.tv_applyFirstOrder_03)
    TextView tvApplyFirstOrder03;
    @BindView(R.id.tv_applyFirstOrder_address)
    TextView tvApplyFirstOrderAddress;
    @BindView(R.id.tv_applyFirstOrder_04)
    TextView tvApplyFirstOrder04;
    @BindView(R.id.tv_applyFirstOrder_storeNum)
    TextView tvApplyFirstOrderStoreNum;
    @BindView(R.id.tv_applyFirstOrder_time)
    TextView tvApplyFirstOrderTime;
    @BindView(R.id.view_newActivity_01)
    View viewNewActivity01;
    @BindView(R.id.view_applyFirstOrder_selectSales)
    View view_selectSales;
    @BindView(R.id.et_applyFirstOrder_holdAddress)
    EditText et_holdAddress;
    @BindView(R.id.rela_applyFirstOrder_holdActivityAddress)
    RelativeLayout rela_holdAddress;
    @BindView(R.id.rela_applyFirstOrder_selectSales)
    RelativeLayout rela_selectSales;
    /**
     * Last store returned by the store picker; its codeStr and address form the default venue
     * address.
     */
    StorefrontIntroducerModel.StorefrontInfo bean = null;
    /**
     * Empty until a store is picked. It is compared with each new pick to decide whether to reset
     * the count data, and it is passed to every picker.
     */
    String storeId = "";
    /**
     * True once the address picker returns index 0; then the typed text in et_holdAddress replaces
     * the shown address in both validation and add.
     */
    boolean isEdit = false;
    /**
     * Member ids from picker 4, appended after the user's own id in add; cleared every time the
     * yes/no choice changes.
     */
    String ids = "";
    String allStartActivity = "";
    /**
     * Extra store ids from the store-count picker, concatenated directly after storeId in add;
     * empty means only the chosen store takes part.
     */
    String selectStoreAllStartActivity = "";
    boolean isSelectSell = false;
    /**
     * Selection state returned by the store-count picker and passed back to it on the next launch.
     */
    String position="";
    /**
     * Selection state returned by the address picker and passed back to it on the next launch.
     */
    String positionAddress="";
    /**
     * Store-derived address kept as the fallback when the address picker returns no usable text.
     */
    String address="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_first_order);
        // Binding must run before initView, because initView writes into the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The BaseActivity hooks here are left empty; setup happens in initView, called from onCreate.
     */
    @Override
    public void initViews() {

    }

    private void initView() {
        titleTextview.setText(getResources().getString(R.string.title_applyFirstOrder));
        tvApplyFirstOrderSaleName.setText(SPUtil.getString("name",""));

        rgApplyFirstOrder.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Looks up the checked button by id so its label decides the branch.
                        RadioButton radioButton = (RadioButton)findViewById(group.getCheckedRadioButtonId());
                        // Clearing the previous member choice stops ids picked under an earlier
                        // answer from being submitted after the answer is toggled.
                        ids = "";
                        tvApplyFirstOrderSelectSales.setText("");
                        // Only a button whose label is exactly 是 shows the member picker row; any
                        // other label hides it and marks assistance off.
                        if(radioButton.getText().toString().equals("是")){
                            isSelectSell = true;
                            rela_selectSales.setVisibility(View.VISIBLE);
                            view_selectSales.setVisibility(View.VISIBLE);
                        }else{
                            isSelectSell = false;
                            rela_selectSales.setVisibility(View.GONE);
                            view_selectSales.setVisibility(View.GONE);
                        }


                    }
                });
    }

    @Override
    public void loadData() {

    }
    @Override
    public void initListener() {

    }

    @OnClick({R.id.title_left_imageview, R.id.rela_newActivity_storeName,  R.id.rela_newActivity_address, R.id.rela_applyFirstOrder_storeNum, R.id.rela_applyFirstOrder_time, R.id.btn_applyFirstOrder_save,R.id.rela_applyFirstOrder_selectSales})
    public void onViewClicked(View view) {
        // Request codes used here must match the branches in onActivityResult: 1 store, 3 address,
        // 2 store count, 4 members.
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_newActivity_storeName:
                startActivityForResult(new Intent(getApplicationContext(), StoreListActivity.class),  1);
                break;
            case R.id.rela_newActivity_address:
                // Flag 0 opens the picker in address mode; its result arrives under request code
                // 3.
                startActivityForResult(new Intent(getApplicationContext(), SelectActivityAddressActivity.class).putExtra("flag", 0).putExtra("storeId",storeId).putExtra("positionAddress",positionAddress), 3);
                break;
            case R.id.rela_applyFirstOrder_storeNum:
                // Flag 1 opens the same picker in store-count mode; its result arrives under
                // request code 2.
                startActivityForResult(new Intent(getApplicationContext(), SelectActivityAddressActivity.class).putExtra("flag", 1).putExtra("storeId",storeId).putExtra("position",position), 2);
                break;
            case R.id.rela_applyFirstOrder_time:
                // The fast double-click check keeps a quick second tap from opening a second date
                // dialog.
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_applyFirstOrder_time)) {
                    // The date helper writes the chosen date straight into tvApplyFirstOrderTime,
                    // which isEmpty later reads.
                    StringUtil.setDateAfter(this,tvApplyFirstOrderTime);
                }
                break;
            case R.id.btn_applyFirstOrder_save:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_applyFirstOrder_save)) {
                    isEmpty();
                }
                break;
            case R.id.rela_applyFirstOrder_selectSales:
                // Flag 2 opens the member picker for the current store; ids and names come back
                // under request code 4.
                startActivityForResult(new Intent(getApplicationContext(), AddMembersActivity.class).putExtra("flag", 2).putExtra("storeId",storeId), 4);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order: store, yes/no answer, members (only when yes), address,
     * store count and time. The first failure shows a toast and stops, so only one message appears
     * per tap. The address check reads the typed field when isEdit is set and the picked label
     * otherwise.
     */
    private void isEmpty()
    {
        if(StringUtil.isEmpty(tvApplyFirstOrderStoreName.getText().toString().trim())){
            ToastUtil.showToast(this,"请选择店面名称");
        }else if(!(rbApplyFirstOrderNo.isChecked()||rbApplyFirstOrderYes.isChecked()))
        {
            ToastUtil.showToast(this,"请选择是否销售老师辅助");
        }
        else if(rbApplyFirstOrderYes.isChecked()&&StringUtil.isEmpty(tvApplyFirstOrderSelectSales.getText().toString().trim()))
        {
            ToastUtil.showToast(this,"请选择参与的销售");
        }else if(isEdit){
            if(StringUtil.isEmpty(et_holdAddress.getText().toString().trim())){
                // Focus moves to the empty field so the user can type the missing address at once.
                et_holdAddress.requestFocus();
                ToastUtil.showToast(this,"请填写一阶培训地址");
            }else{
                if(StringUtil.isEmpty(tvApplyFirstOrderStoreNum.getText().toString().trim())){
                    ToastUtil.showToast(this,"请选择培训店面数量");
                }else  if(StringUtil.isEmpty(tvApplyFirstOrderTime.getText().toString().trim())){
                    ToastUtil.showToast(this,"请选择一阶培训时间");
                }else{
                    add();
                }
            }
                }else if(!isEdit) {
            if(StringUtil.isEmpty(tvApplyFirstOrderAddress.getText().toString().trim())){
                ToastUtil.showToast(this,"请选择一阶培训地址");
            }else{
                if(StringUtil.isEmpty(tvApplyFirstOrderStoreNum.getText().toString().trim())){
                    ToastUtil.showToast(this,"请选择培训店面数量");
                }else  if(StringUtil.isEmpty(tvApplyFirstOrderTime.getText().toString().trim())){
                    ToastUtil.showToast(this,"请选择一阶培训时间");
                }else{
                    add();
                }
            }
        }
    }
    private void  add(){
        // The shown label is used unless free-text entry is active, in which case the typed
        // address is sent.
        String address = tvApplyFirstOrderAddress.getText().toString();
        if(isEdit){
            address = et_holdAddress.getText().toString();
        }
        // With storeId 12 and a count of 1 the list is ,12,; for any other count it is ,12
        // followed by selectStoreAllStartActivity.
        if(tvApplyFirstOrderStoreNum.getText().toString().equals("1")){
            allStartActivity = ","+storeId+",";
        }else{
            allStartActivity = ","+storeId+selectStoreAllStartActivity;
        }
        // 销售老师（加上自己）
        String saleId = SPUtil.getString("userid","");
        // With userid 7 the value is ,7, when nobody assists, or ,7, followed by ids when
        // assistance was chosen.
        if(isSelectSell){
            saleId = ","+saleId+","+ids;
        }else{
            saleId = ","+saleId+",";
        }

        // The store name, count and time are trimmed here, while address is sent as entered.
        SaveStagesApi api = new SaveStagesApi(storeId,tvApplyFirstOrderStoreName.getText().toString().trim(),saleId ,
                address,tvApplyFirstOrderStoreNum.getText().toString().trim(),allStartActivity,tvApplyFirstOrderTime.getText().toString().trim());
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                // On success the server message is shown, EventBus subscribers get ReadEvent(4),
                // and the screen closes. A response code equal to Constant.CODE goes to
                // Constant.setLoginOut instead of a toast.
                if (resp.isOk()) {
                    ToastUtil.showToast(ApplyFirstOrderActivity.this, resp.msg);
                    EventBus.getDefault().post(new ReadEvent(4));
                    finish();
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(ApplyFirstOrderActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(ApplyFirstOrderActivity.this, resp.msg);
                    }
                }
            }

        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1&&data!=null) {
            bean = (StorefrontIntroducerModel.StorefrontInfo) data.getSerializableExtra("list");
            tvApplyFirstOrderStoreName.setText(bean.name);
             // Stored in the field so later address results can fall back to the store address.
             address = bean.codeStr+bean.address;
            tvApplyFirstOrderAddress.setText(address);
            if (!(bean.id+"").equals(storeId)) {
                // A different store invalidates the previously chosen store count and extra stores.
                tvApplyFirstOrderStoreNum.setText("");
                selectStoreAllStartActivity = "";
                position = "";
            }
            // Updated only after the comparison above, so that check still sees the previously
            // chosen id.
            storeId = bean.id+"";

        }
        if (requestCode == 3&&data!=null) {
            String add = data.getStringExtra("storeList_address");
            // Kept even when it is null so the next address launch echoes back exactly what the
            // picker returned.
            positionAddress = data.getStringExtra("position");
            int flag = data.getIntExtra("flag",-1);
            int index = data.getIntExtra("index",-1);
            // Only flag 0 answers are applied. Index 0 switches to free text and shows the "other"
            // label, index 1 uses the returned text or falls back to the store address, and any
            // other index restores the store address and hides the typed field.
            if (flag == 0) {
                if (index == 0) {
                    isEdit = true;
                    tvApplyFirstOrderAddress.setText(getString(R.string.other));
                    rela_holdAddress.setVisibility(View.VISIBLE);
                    viewNewActivity01.setVisibility(View.VISIBLE);
                    et_holdAddress.setFocusable(true);
                }else if(index == 1){
                    isEdit = false;
                    rela_holdAddress.setVisibility(View.GONE);
                    viewNewActivity01.setVisibility(View.GONE);
                    if(!StringUtil.isEmpty(add)){
                        tvApplyFirstOrderAddress.setText(add);
                    }else{
                        tvApplyFirstOrderAddress.setText(address);
                    }
                }else {
                    isEdit = false;
                    rela_holdAddress.setVisibility(View.GONE);
                    viewNewActivity01.setVisibility(View.GONE);
                    tvApplyFirstOrderAddress.setText(address);
                }
            }
        }
        if (requestCode == 2&&data!=null) {
            int size = data.getIntExtra("size",-1);
            position = data.getStringExtra("position");
            if(size>0){

                // Addition runs left to right, so size 2 gives 1+2 = 3 before the empty string
                // turns it into the text "3".
                tvApplyFirstOrderStoreNum.setText(1+size+"");
                selectStoreAllStartActivity = data.getStringExtra("allStoreId");
            }else{
                // A size of zero or less, including the -1 default when the extra is absent, means
                // only the chosen store, so the extra ids are cleared.
                tvApplyFirstOrderStoreNum.setText("1");
                selectStoreAllStartActivity = "";
            }

        }
        if (requestCode == 4&&data!=null) {
            // Both values come from the member picker; names is shown here and ids is sent by add.
            ids = data.getStringExtra("ids");
            String names = data.getStringExtra("names");
            tvApplyFirstOrderSelectSales.setText(names);
        }
    }
}
