/*
 * Lets the user pick stores from a searchable list fetched from the server, then returns the
 * choice to the calling activity as a result. initView reads the caller's extras and wires the
 * search box and the adapter's row callback; in single-select mode it also wires an extra "other"
 * row. It then calls getStoreList, which fills list and mContactModels from the response and calls
 * initDate. initDate seeds the adapter's isSelected map and its checked row from the incoming
 * allStoreId or address. The finish button calls setBack, which packs address, index, size and
 * allStoreId into the result Intent.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectActivityAddressAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreListApi;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 门店地址选择页,flag==1时多选门店,否则单选
 */
public class SelectActivityAddressActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.lv_storeList)
    ListView lvStoreList;
    @BindView(R.id.tv_storeList_notEmpty)
    TextView tv_storeList_notEmpty;
    @BindView(R.id.rela_storeList_other)
    RelativeLayout rela_storeList_other;
    @BindView(R.id.btn_storeList)
    Button btn_storeList;
    @BindView(R.id.cb_itemSelectActivityAddress_other)
    CheckBox cb_itemSelectActivityAddress_other;
    @BindView(R.id.linear_other)
    LinearLayout linear_other;

    SelectActivityAddressAdapter adapter;
    /**
     * These are the rows the adapter shows. The adapter holds this same list object, so the list
     * is only changed in place and never reassigned.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> list =new ArrayList<>();
    /**
     * Keeps every store from the response, so that a search can rebuild list from it. list is a
     * filtered subset of these rows.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mContactModels =new ArrayList<>();

    /**
     * storeId is the id the store request is built from, and in multi-select mode its row is
     * hidden. address holds the single-select choice as codeStr plus address; it is empty for no
     * choice and "-1" for the other row.
     */
    String storeId = "";
    String address = "";
    int flag;
    /**
     * Returned as "index". It is set to 1 after a store row is tapped, 0 when the other row is
     * checked and 3 when the other row is unchecked, and it stays -1 if nothing is touched.
     */
    int index=-1;
    /**
     * Maps a row position to its checked state. The map is shared with the adapter through its
     * constructor and setIsSelected, and multi-select reads it back through
     * SelectActivityAddressAdapter.getIsSelected.
     */
    HashMap<Integer,Boolean> isSelected=new HashMap<>();
    /**
     * True means the next click on the other row will check it. setSelectOther flips this value on
     * every call.
     */
    boolean isSelectedOther=true;
    /**
     * Comma-separated ids of the selected stores. In multi-select mode it comes from the caller
     * and is rebuilt when the user presses finish.
     */
    String allStoreId=",";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Values from the extras replace the field defaults. A missing string extra leaves its
        // field null, and a missing flag becomes -1.
        allStoreId = getIntent().getStringExtra("allStoreId");
        address = getIntent().getStringExtra("address");
        flag = getIntent().getIntExtra("flag", -1);
        storeId=getIntent().getStringExtra("storeId");

        titleTextview.setText(R.string.storeList);
        etLayoutSearch.setHint(getString(R.string.hint_storeName));
        btn_storeList.setVisibility(View.VISIBLE);
        // The adapter gets the same list and isSelected objects, so later in-place changes appear
        // after notifyDataSetChanged.
        adapter = new SelectActivityAddressAdapter(this,list,flag,isSelected);
        lvStoreList.setAdapter(adapter);
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilds the visible list from the full result by case-sensitive substring
                // match. An empty query matches every store except the one left out in multi-select.
                list.clear();
                String str = editable.toString();
                for (StorefrontIntroducerModel.StorefrontInfo model : mContactModels) {
                    if (model.name.contains(str) && !(flag == 1 && storeId.equals(model.id + ""))) {
                        list.add(model);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Multi-select hides the other row. Single-select shows it and lets both the row and its
        // checkbox toggle it through setSelectOther.
        if (flag==1){
            linear_other.setVisibility(View.GONE);
        }else {//单选
            linear_other.setVisibility(View.VISIBLE);
            rela_storeList_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectOther();
                }
            });
            cb_itemSelectActivityAddress_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectOther();
                }
            });
        }

        // A row tap first unchecks the other row and sets index to 1, then toggles the tapped
        // store. Checking a store makes its position the adapter's chosen one and stores its
        // codeStr plus address and its id. Unchecking it sets the chosen position to -1 and
        // empties address.
        adapter.setCallBack(new SelectActivityAddressAdapter.BtnClickListener() {
            @Override
            public void onSureClick(StorefrontIntroducerModel.StorefrontInfo bean, int pos, CheckBox checkBox) {
                index=1;
                cb_itemSelectActivityAddress_other.setChecked(false);
                if (bean.check){//原本是选中的要取消
                    checkBox.setChecked(false);
                    adapter.changeState(-1);
                    address="";
                    bean.check=false;
                }else {
                    bean.check=true;
                    checkBox.setChecked(true);
                    adapter.changeState(pos);
                    address=bean.codeStr+bean.address;
                    allStoreId=""+bean.id;
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The fetch runs last, after the adapter and listeners exist, because the response handler
        // updates them.
        getStoreList();
    }

    /**
     * Toggles the other row. Checking it sets address to "-1" and index to 0; unchecking it
     * empties address and sets index to 3. In both cases the adapter's chosen position goes to -1
     * and every shown store's check flag is reset.
     */
    private void setSelectOther() {
        adapter.changeState(-1);
        if (isSelectedOther){
            index=0;
            isSelectedOther=false;
            address="-1";
            cb_itemSelectActivityAddress_other.setChecked(true);
        }else {
            address="";
            index=3;
            isSelectedOther=true;
            cb_itemSelectActivityAddress_other.setChecked(false);
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
    }

    private void getStoreList() {
        StoreListApi api = new StoreListApi(storeId,0,false);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>> result) {
                // On success with data, both lists receive the rows, and in multi-select mode the
                // current store is taken out of list. An empty response hides the list and shows
                // the empty text instead. A response carrying Constant.CODE is passed to
                // Constant.setLoginOut along with the server message.
                if (result.isOk()) {
                    if (!StringUtil.isListEmpty(result.data)) {
                        lvStoreList.setVisibility(View.VISIBLE);
                        list.clear();
                        list.addAll(result.data);
                        mContactModels.addAll(result.data);

                        if (flag == 1) {
                            if (!StringUtil.isListEmpty(list)) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (storeId.equals(list.get(i).id+"")) {//移除当前门店
                                        list.remove(i);
                                    }
                                }
                            }
                        }

                        if (!StringUtil.isListEmpty(list)) {
                            tv_storeList_notEmpty.setVisibility(View.GONE);
                        } else {
                            tv_storeList_notEmpty.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        lvStoreList.setVisibility(View.GONE);
                        tv_storeList_notEmpty.setVisibility(View.VISIBLE);
                    }
                    // Runs only after list is final, because initDate maps the earlier choices to
                    // positions in list.
                    initDate();
                }else if (result.code == Constant.CODE) {
                    Constant.setLoginOut(SelectActivityAddressActivity.this, result.msg, getApplicationContext());
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Maps the caller's earlier choice onto row positions. In multi-select mode every position
     * starts false, and each comma-separated part of allStoreId that equals a row's id marks that
     * position true. For example, ",4,9," splits into "", "4" and "9", so the rows with ids 4 and
     * 9 become true. In single-select mode, "-1" re-checks the other row; otherwise the row whose
     * codeStr plus address equals address becomes the adapter's chosen position.
     */
    private void initDate() {
        if (flag==1){
            if (!StringUtil.isEmpty(allStoreId)){
                for (int i = 0; i < list.size(); i++) {
                    isSelected.put(i,false);
                }
                if (allStoreId.contains(",")){
                    String s[]=allStoreId.split(",");
                    for (int i = 0; i < s.length; i++) {
                        for (int j = 0; j < list.size(); j++) {
                            if (s[i].equals(list.get(j).id+"")){
                                isSelected.put(j,true);
                                SelectActivityAddressAdapter.setIsSelected(isSelected);
                            }
                        }
                    }
                }
            }else {
                for (int i = 0; i < list.size(); i++) {
                    isSelected.put(i,false);
                }
            }
        }else{
            if (!StringUtil.isEmpty(address)) {
                if (address.equals("-1")){
                    // isSelectedOther is forced to true first, so that setSelectOther takes the
                    // branch that checks the other row.
                    isSelectedOther=true;
                    setSelectOther();
                }else {
                    for (int i = 0; i < list.size(); i++) {
                        if (address.equals(list.get(i).codeStr + list.get(i).address)) {
                            index=1;
                            address=list.get(i).codeStr + list.get(i).address;
                            isSelected.put(i,true);
                            adapter.changeState(i);
                        }else {
                            isSelected.put(i,false);
                        }
                    }
                }
            }else {
                for (int i = 0; i < list.size(); i++) {
                    isSelected.put(i,false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * BaseActivity hooks are left empty here; all setup runs from onCreate through initView.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.btn_storeList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_storeList://完成点击事件(如果flag==0单选,1 多选)
                if(flag==0){
                    // Single-select returns address and index, with size -1 and an empty
                    // allStoreId.
                    setBack(address,index,-1,"");
                }else if (flag==1){
                    // Returns the count of selected rows as size. allStoreId restarts from "," and
                    // selected ids are appended with a trailing comma, e.g. ids 4 and 9
                    // selected give ",4,9,".
                    allStoreId = ",";
                    int size = 0;
                    String sPos = "";
                    if (list.size() > 0) {
                        HashMap<Integer, Boolean> isselected = SelectActivityAddressAdapter.getIsSelected();
                        for (int i = 0; i < list.size(); i++) {
                            // This lookup needs an isSelected entry for every position in list;
                            // initDate puts one there for each row.
                            if (isselected.get(i)) {
                                allStoreId=allStoreId+list.get(i).id+",";
                                size++;
                                sPos += i + ",";
                            }
                        }
                    }
                    setBack("",-1,size,allStoreId);
                }
                break;
        }
    }

    /**
     * Stores the selection under the keys storeList_address, flag, index, size and allStoreId,
     * sets RESULT_OK and closes the activity.
     */
    private void setBack(String s,int index,int size,String allStoreId) {
        Intent intent = new Intent();
        intent.putExtra("storeList_address", s);
        intent.putExtra("flag", flag);
        intent.putExtra("index", index);
        intent.putExtra("size", size);
        intent.putExtra("allStoreId", allStoreId);
        setResult(RESULT_OK,intent);
        finish();
    }
}
