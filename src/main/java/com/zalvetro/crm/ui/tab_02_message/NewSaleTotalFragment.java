/*
 * Shows a list of pending items handed in as a fragment argument and opens a detail screen for
 * each row according to its message type. A tap records the row index in position and starts that
 * screen with a request code tied to the type. When the screen returns RESULT_OK, onActivityResult
 * removes the recorded row, refreshes the adapter, shows or hides the empty text and posts a
 * ReadEvent to EventBus chosen by the request code and by whether rows remain. The index is kept
 * across instance-state saves so that a result arriving after recreation still targets the same
 * row.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MarketAgencyAdapter;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.BacklogDOListModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.finance.SubTotalListOfOperationsActivity;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 代办事项
 */

public class NewSaleTotalFragment extends BaseFragment{

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields below are only
     * usable in between.
     */
    Unbinder unbinder;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_con_empty)
    TextView tvConEmpty;
    /**
     * Replaced in onCreate by the list from the arguments; rows are removed from it as their items
     * are handled.
     */
    List<BacklogDOListModel> list = new ArrayList<>();
    /**
     * Built only in initView's non-empty branch, so it stays null when the list was empty at view
     * creation.
     */
    MarketAgencyAdapter adapter;
    /**
     * Index of the row whose detail screen is open, or -1 when none is pending.
     */
    int position=-1;

    /**
     * Stores the list under the "list" key; the cast means the list passed in has to be
     * Serializable, as ArrayList is.
     */
    public static NewSaleTotalFragment getInstance(List<BacklogDOListModel> list_one) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list_one);
        NewSaleTotalFragment clientShaerFragment = new NewSaleTotalFragment();
        clientShaerFragment.setArguments(bundle);
        return clientShaerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the list stored by getInstance on every creation, so the arguments need a
        // "list" entry.
        list = (List<BacklogDOListModel>) getArguments().getSerializable("list");
        // The pending index is restored only on recreation, so a result delivered after a
        // configuration change can still remove the right row.
        if (savedInstanceState != null){
            position = savedInstanceState.getInt("position", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list_view, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // With no rows only the empty text shows, and no adapter or click listener is set.
        if (StringUtil.isListEmpty(list)){
            tvConEmpty.setVisibility(View.VISIBLE);
        }else{
            tvConEmpty.setVisibility(View.GONE);
            adapter = new MarketAgencyAdapter(list,getContext());
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, final View view, final int i, long l) {
                    // The three types are checked in turn and at most one matches; a row of any
                    // other type does nothing when tapped. Type "2" opens the finance flow under
                    // request 1002, "3" opens AgencySubTotalDetailsActivity under 1003, and "1"
                    // opens the renewal flow under 1001.
                    if ("2".equals(list.get(i).messageType)){
                        //财务审批流程
                        position = i;
                        startActivityForResult(new Intent(getContext(), SubTotalListOfOperationsActivity.class)
                                .putExtra("rejectionId",list.get(position).jobId)
                                .putExtra("activityId","")
                                .putExtra("dbId",list.get(position).id),1002);
                    }
                    if ("3".equals(list.get(i).messageType)){
                        position = i;
                        startActivityForResult(new Intent(getContext(), AgencySubTotalDetailsActivity.class)
                                .putExtra("jobId",list.get(position).jobId)
                                .putExtra("messageType",list.get(position).messageType)
                                .putExtra("id",list.get(i).id),1003);
                    }
                    if ("1".equals(list.get(i).messageType)){
                        //代理商续期审批流程
                        position = i;
                        startActivityForResult(new Intent(getContext(), AgencyDetailsRenewalActivity.class)
                                .putExtra("jobId",list.get(position).jobId)
                                .putExtra("dbId",list.get(position).id),1001);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handled request removes the row saved at tap time and resets position to -1; a
        // cancelled result or another code leaves the list unchanged. Request 1002 posts ReadEvent
        // 19 while rows remain and 20 once none do; for example, removing the only row posts 20
        // and shows the empty text.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK){
            list.remove(position);
            adapter.notifyDataSetChanged();
            position = -1;
            if (list.size()>0){
                EventBus.getDefault().post(new ReadEvent(19));
                tvConEmpty.setVisibility(View.GONE);
            }else{
                EventBus.getDefault().post(new ReadEvent(20));
                tvConEmpty.setVisibility(View.VISIBLE);
            }
        }else if (requestCode == 1003 && resultCode == Activity.RESULT_OK){
            list.remove(position);
            adapter.notifyDataSetChanged();
            position = -1;
            if (list.size()>0){
                EventBus.getDefault().post(new ReadEvent(17));
                tvConEmpty.setVisibility(View.GONE);
            }else{
                EventBus.getDefault().post(new ReadEvent(18));
                tvConEmpty.setVisibility(View.VISIBLE);
            }
        }else if (requestCode == 1001 && resultCode == Activity.RESULT_OK){
            list.remove(position);
            adapter.notifyDataSetChanged();
            position = -1;
            if (list.size()>0){
                EventBus.getDefault().post(new ReadEvent(17));
                tvConEmpty.setVisibility(View.GONE);
            }else{
                EventBus.getDefault().post(new ReadEvent(18));
                tvConEmpty.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Left empty; this fragment builds its views through the private initView() called from
     * onCreateView.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references so they are not used once the view is gone.
        unbinder.unbind();
    }
}
