/*
 * Lets the user pick staff members from a searchable multi-select list and assign them the record
 * named by the "infoSeaId" extra. initView reads the intent extras, wires the search box and
 * starts getUserList. getUserList fills both the full copy addList and the shown list, then builds
 * the adapter. Typing rebuilds the shown list from addList by name substring. The confirm button
 * opens a DistributionDialog for each checked row; confirming one calls addSubmit, which posts the
 * assignment and, on success, returns RESULT_OK with "isOk" true and closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.high_sea_pool;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectMarketAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AlloctionSeaByUserApi;
import com.zalvetro.crm.http.api.SelectMarketApi;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.DistributionDialog;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * @Description:  选择分配人员界面
 */
public class SelectMarketActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_selectChainStore)
    TextView tv_selectChainStore;//顶部文字
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.lv_selectChainStore)
    ListView lvAddMember;
    @BindView(R.id.btn_selectChainStore)
    Button btnAddMember;
    /**
     * Rows currently shown. The adapter is built over this same list object, so it is cleared and
     * refilled in place rather than reassigned; otherwise notifyDataSetChanged would not show
     * filter results.
     */
    private List<AddMemberModel> list = new ArrayList<>();
    /**
     * Unfiltered copy of every member from the server. The filter reads from here, so clearing the
     * search text brings back all rows.
     */
    private List<AddMemberModel> addList = new ArrayList<>();
    SelectMarketAdapter adapter;
    String storeName = "";
    String level = "";
    /**
     * getStringExtra in initView overwrites these defaults, with null when an extra is absent.
     * storeName and level only feed the confirm dialog, while infoSeaId goes into the assignment
     * request.
     */
    String infoSeaId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_chain_store);
        // Binding has to come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_selectChainStore.setVisibility(View.GONE);
        infoSeaId = getIntent().getStringExtra("infoSeaId");
        storeName = getIntent().getStringExtra("storeName");
        level = getIntent().getStringExtra("level");
        titleTextview.setText(getResources().getString(R.string.addSale)); //设置标题
        etLayoutSearch.setHint(getResources().getString(R.string.hint_addSale)); // 设置提示文案
        lvAddMember.setItemsCanFocus(false);//启用选中添加子项
        // Several rows may be checked. Which rows count as checked is read from the adapter's map,
        // not from the ListView.
        lvAddMember.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);//设置ListView的操作模式
        /**
         * 根据editText输入框的值对list进行过滤
         */
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.contains is case-sensitive and an empty query matches every name. For
                // example, "" keeps all of addList, and "Li" keeps "Lisa" but not "lisa".
                list.clear();
                String name = s.toString();

                Iterator<AddMemberModel> iterator = addList.iterator();
                while (iterator.hasNext()) {
                    AddMemberModel model = iterator.next();
                    if (model.getName().contains(name)) {
                        list.add(model);
                    }
                }
                // 列表数据未加载时适配器尚未创建
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The request is asynchronous. Until it succeeds with data, adapter stays null, which is
        // why the text watcher checks it.
        getUserList();
    }

    /**
     * These BaseActivity hooks are left empty; setup runs from onCreate through initView instead.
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

    @OnClick({R.id.btn_selectChainStore, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;

            case R.id.btn_selectChainStore://添加资源
                // Ignores rapid repeated taps on the submit button.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_selectChainStore)) {
                    return;
                }
                // With no rows shown, because nothing loaded or the filter matched nothing, the
                // button just closes the screen.
                if (list.size() > 0) {
                    // Keys are positions in the current list. A missing key counts as unchecked,
                    // and unboxing happens only after the null check. For example, positions 0 and
                    // 2 checked open two dialogs.
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();//获取的为选中的位置
                    for (int i = 0; i < list.size(); i++) {
                        if (checkPosition.get(i) != null && checkPosition.get(i)) {
                            showSubmitDialog(list.get(i).getUserId(), list.get(i).getName());
                        }
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 确认分配
     */
    private void showSubmitDialog(int userId, String name) {
        // The dialog shows storeName, level and the chosen name. userId and the dialog are
        // captured by the listener below.
        DistributionDialog distributionDialog = new DistributionDialog(this, storeName, level, name);
        distributionDialog.show();
        distributionDialog.setClicklistener(new DistributionDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                distributionDialog.dismiss();
                // The id is sent as a string. The dialog is already dismissed here, and addSubmit
                // dismisses it again on every response branch.
                addSubmit(userId + "", distributionDialog);
            }

            @Override
            public void doCancel() {
                distributionDialog.dismiss();
            }
        });
    }

    /**
     * 获取人员列表
     */
    private void getUserList() {
        SelectMarketApi api = new SelectMarketApi();
        // On isOk with a non-empty array, the data replaces list, is appended to addList, and a
        // new adapter is set. Empty or null data leaves the screen unchanged. Code equal to
        // Constant.CODE goes to setLoginOut; any other failure toasts msg.
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<AddMemberModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<AddMemberModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        list.clear();
                        list.addAll(httpResp.data);
                        // addList is appended, not cleared first; getUserList is only called from
                        // initView.
                        addList.addAll(httpResp.data);
                        adapter = new SelectMarketAdapter(getApplicationContext(), list);
                        lvAddMember.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectMarketActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(SelectMarketActivity.this, httpResp.msg);
                }
            }
        });
    }

    /**
     * 提交分配
     */
    private void addSubmit(String marketId, DistributionDialog distributionDialog) {
        // Sends infoSeaId from the intent together with the chosen user's id.
        AlloctionSeaByUserApi api = new AlloctionSeaByUserApi(infoSeaId, marketId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    distributionDialog.dismiss();
                    ToastUtil.showToast(SelectMarketActivity.this, httpResp.msg);
                    // The caller receives RESULT_OK with "isOk" true. The failure branches neither
                    // set a result nor finish here.
                    Intent intent1 = new Intent();
                    intent1.putExtra("isOk", true);
                    setResult(RESULT_OK, intent1);
                    finish();
                } else if (httpResp.code == Constant.CODE) {
                    distributionDialog.dismiss();
                    Constant.setLoginOut(SelectMarketActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    distributionDialog.dismiss();
                    ToastUtil.showToast(SelectMarketActivity.this, httpResp.msg);
                }
            }
        });
    }
}
