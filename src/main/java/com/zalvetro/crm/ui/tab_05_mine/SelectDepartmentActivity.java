/*
 * Shows the business-department options fetched from the server and switches the user to the one
 * tapped. initView loads the options with GetStoreStatusApi, fills the shared list and binds it to
 * the ListView through SelectDepartmentAdapter. A tap reads the same list by position and sends
 * that entry's value to RegionAndCompanyApi. On success the activity posts EventBus events, stores
 * the returned data under "deptJson" and closes. Views are bound with ButterKnife in onCreate, and
 * the initViews, initListener and loadData overrides do nothing.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectDepartmentAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.RegionAndCompanyApi;
import com.zalvetro.crm.http.event.HomeUpdateEvent;
import com.zalvetro.crm.http.event.SelectDepartEvent;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectDepartmentActivity extends BaseActivity {

    /**
     * The adapter is built on this same list, so a position reported by the ListView indexes it
     * directly. It stays empty until the first non-empty load.
     */
    List<StoreStatusResp> list = new ArrayList<>();
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_con_empty)
    TextView tvConEmpty;
    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_view);
        // Binding must happen before initView, which writes to titleTextview and listView.
        ButterKnife.bind(this);
        initView();
    }

    SelectDepartmentAdapter adapter;

    private void initView() {
        titleTextview.setText("选择事业部");

        getTpye();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry's value is sent as the switch request's id; its name is kept for the
                // toast and the events.
                change(list.get(position).value, list.get(position).name);
            }
        });
    }

    private void change(String id, final String name) {
        RegionAndCompanyApi regionAndCompanyApi = new RegionAndCompanyApi(id);
        HttpManager.getInstance().dealHttp(this, regionAndCompanyApi, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpResp) {
                if (httpResp.isOk()) {
                    ToastUtil.showToast(getApplicationContext(), "您已成功切换到" + name);
                    // SelectDepartEvent carries the chosen name and HomeUpdateEvent carries 1;
                    // both are posted before the stored data changes and the screen closes.
                    EventBus.getDefault().post(new SelectDepartEvent(name));
                    EventBus.getDefault().post(new HomeUpdateEvent(1));
                    // The raw string data from the response replaces any earlier "deptJson" entry.
                    SPUtil.putString("deptJson", httpResp.data);
                    finish();
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectDepartmentActivity.this, httpResp.msg, SelectDepartmentActivity.this);
                } else {
                    ToastUtil.showToast(SelectDepartmentActivity.this, httpResp.msg);
                }
            }
        });
    }

    private void getTpye() {
        // Requests the options with the fixed "departmentOfBusiness" key.
        GetStoreStatusApi getStoreStatusApi = new GetStoreStatusApi("departmentOfBusiness");
        HttpManager.getInstance().dealHttp(this, getStoreStatusApi, new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                if (httpResp.isOk()) {
                    // When StringUtil.isListEmpty reports the data empty, only the empty-state
                    // text is shown; the list and adapter keep whatever they held.
                    if (!StringUtil.isListEmpty(httpResp.data)) {
                        // Clearing before addAll replaces the rows instead of appending, so a
                        // repeat load cannot duplicate entries; a new adapter is made each time.
                        list.clear();
                        list.addAll(httpResp.data);
                        adapter = new SelectDepartmentAdapter(getApplicationContext(), list);
                        listView.setAdapter(adapter);
                        tvConEmpty.setVisibility(View.GONE);
                    } else {
                        tvConEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectDepartmentActivity.this, httpResp.msg, SelectDepartmentActivity.this);
                } else {
                    ToastUtil.showToast(SelectDepartmentActivity.this, httpResp.msg);
                }
            }
        });


    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }
}
