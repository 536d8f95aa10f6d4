/*
 * Shows a market manager's backlog list fetched from FindMarketBackApi and sends each tapped row
 * to a screen chosen by its messageType. The fields list, adapter and position are shared: list
 * backs the adapter, and position remembers the tapped row so onActivityResult can drop it once a
 * child screen returns RESULT_OK. Type "1" rows first call FindBacklogDetailsApi; depending on the
 * returned count, that either opens the renewal screen or offers a dialog that deletes the entry
 * and re-fetches the whole list. Any reply code equal to Constant.CODE goes to
 * Constant.setLoginOut instead of being shown.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MarketAgencyAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DelateMarketAgencyApi;
import com.zalvetro.crm.http.api.FindBacklogDetailsApi;
import com.zalvetro.crm.http.api.FindMarketBackApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.BacklogDOListModel;
import com.zalvetro.crm.http.model.ControctTimingModel;
import com.zalvetro.crm.http.model.FindSellBackLogModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SubTotalListOfOperationsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 *功能描述：经纪人列表 市场经理
 */
public class AgencyListMarketActivity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null before that call.
     */
    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_con_empty)
    TextView tv_con_empty;
    /**
     * Backing data for MarketAgencyAdapter; getFindMarketList refills it in place and
     * onActivityResult removes single rows, each time followed by notifyDataSetChanged.
     */
    List<BacklogDOListModel> list = new ArrayList<>();
    MarketAgencyAdapter adapter;
    /**
     * Index of the row last tapped, with -1 meaning none; onActivityResult removes this row and
     * resets it to -1.
     */
    int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_view);
        // Binding has to follow setContentView so the ids resolve inside the inflated layout.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        getFindMarketList();

        titleTextview.setText(getResources().getString(R.string.agency));
        adapter = new MarketAgencyAdapter(list, this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Saved before any branch so whichever child screen opens can have its row removed
                // on return.
                position = i;

                // Type "2" opens the operations list under request 1002, passing the row's jobId
                // as rejectionId and its id as dbId.
                if ("2".equals(list.get(i).messageType)) {

                    startActivityForResult(new Intent(AgencyListMarketActivity.this, SubTotalListOfOperationsActivity.class)
                            .putExtra("rejectionId",  list.get(position).jobId)
                            .putExtra("activityId","")
                            .putExtra("dbId", list.get(position).id), 1002);

                }

                // Type "1" needs the server's details before it can decide which screen to show.
                if ("1".equals(list.get(i).messageType)) {
                    getDetails( list.get(i).jobId, list.get(i).messageType ,list.get(i).id);
                }

                // Type "3" opens the detail screen under request 1003; rows of any other type do
                // nothing when tapped.
                if ("3".equals(list.get(i).messageType)) {
                    startActivityForResult(new Intent(AgencyListMarketActivity.this, AgencySubTotalDetailsActivity.class)
                            .putExtra("jobId", list.get(position).jobId)
                            .putExtra("messageType",list.get(position).messageType)
                            .putExtra("id",list.get(i).id), 1003);
                }

            }
        });
    }


    /**
     * 获取续签信息
     */
    private void getDetails(String jobId , String messageType ,  final String id  ) {
        // The row id is carried through to the callback because delete and the renewal screen both
        // need it.
        FindBacklogDetailsApi api = new FindBacklogDetailsApi(jobId, messageType);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ControctTimingModel>>() {
            @Override
            public void onNext(HttpResp<ControctTimingModel> resp) {
                if (resp.isOk()){

                    // A null data or an empty counts ends the callback with no dialog, screen or
                    // message.
                    String day =  resp.data == null ? null : resp.data.counts;
                    if (StringUtil.isEmpty(day)){
                        return;
                    }

                    // Only values above 30 take the dialog path: "45" shows the confirm dialog,
                    // while "30" or "12" open the renewal screen.
                    if (Integer.parseInt(day) > 30){
                        final MyStoreDialog dialog = new MyStoreDialog(AgencyListMarketActivity.this,
                                getResources().getString(R.string.dialogMsg_agencyMarket), false ,"",
                                getResources().getString(R.string.btn_sure));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {//确定
                                dialog.dismiss();
                                // Deleting happens only after the user confirms; the cancel
                                // callback is empty.
                                delete(id);
                            }
                        });
                    }else {
                        // Opens the renewal screen under request 1001 with the whole details model
                        // and the row id as dbId.
                        startActivityForResult (new Intent(AgencyListMarketActivity.this, AgencyDetailsRenewalActivity.class)
                                .putExtra("detail",resp.data)
                                .putExtra("dbId",id),1001);
                    }

                }else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AgencyListMarketActivity.this, resp.msg, getApplicationContext());
                }else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }


    /**
     * After a successful delete the list is fetched again from the server, not trimmed locally,
     * and a ReadEvent(25) is posted on the default EventBus for its subscribers.
     */
    private void delete(String id) {
        DelateMarketAgencyApi api = new DelateMarketAgencyApi(id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()){
                    ToastUtil.showToast(getApplicationContext(),resp.msg);
                    getFindMarketList();
                    EventBus.getDefault().post(new ReadEvent(25));
                }else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AgencyListMarketActivity.this, resp.msg, getApplicationContext());
                }else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }


    /**
     * These three BaseActivity hooks are left empty; setup runs through initView from onCreate.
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

    /**
     * The title bar's left image closes the screen.
     */
    @OnClick(R.id.title_left_imageview)
    public void onClick() {
        finish();
    }

    /**
     * 获取列表
     */
    private void getFindMarketList() {

        // The Constant.CODE check comes before isOk, so that reply goes to setLoginOut; replies
        // that match neither branch leave the list unchanged.
        HttpManager.getInstance().dealHttp(this, new FindMarketBackApi(), new OnNextListener<HttpResp<FindSellBackLogModel>>() {
            @Override
            public void onNext(HttpResp<FindSellBackLogModel> findSellBackLogModelHttpResp) {
                if (findSellBackLogModelHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(AgencyListMarketActivity. this, findSellBackLogModelHttpResp.msg, getApplicationContext());
                } else if (findSellBackLogModelHttpResp.isOk() ){
                    // Clearing first means a successful reply with null data leaves an empty list
                    // and shows the empty text.
                    list.clear();
                    if (findSellBackLogModelHttpResp.data != null) {
                        list.addAll(findSellBackLogModelHttpResp.data.backlogDOList);
                    }
                    if (StringUtil.isListEmpty(list)) {
                        tv_con_empty.setVisibility(View.VISIBLE);
                    }else {
                        tv_con_empty.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(HttpException e) {
                // Errors get only the listener's default handling, and the current list stays on
                // screen.
                super.onError(e);
            }
        });
    }

    /**
     * Each request code removes the remembered row locally without calling the server; an unknown
     * code or a result other than RESULT_OK leaves the list as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK){

            // Only the 1001 branch also checks that position is not -1.
            if (-1 != position && !StringUtil.isListEmpty(list)){
                list.remove(position);
                adapter.notifyDataSetChanged();
                position = -1;
            }


        }

        if (requestCode == 1002 && resultCode == RESULT_OK){
            if ( !StringUtil.isListEmpty(list)){
                list.remove(position);
                adapter.notifyDataSetChanged();
                position = -1;
            }

        }

        if (requestCode == 1003 && resultCode == RESULT_OK){
            if ( !StringUtil.isListEmpty(list)){
                list.remove(position);
                adapter.notifyDataSetChanged();
                position = -1;
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
