/*
 * Shows one RecyclerView row per MemberMessagesModel, a date with a count, and lets the user
 * expand one row at a time to list that date's customers. Tapping a row's header updates
 * selectedPosition and isShow and rebinds every row; binding the open row starts a
 * ReportCustomerApi request whose result fills the row's nested ListView through a new
 * ReportCustomerItemAdapter. flag_view picks the count label and is passed on to the request. The
 * nested list view's tag ties each response to the request last started for that view.
 */
package com.zalvetro.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportCustomerApi;
import com.zalvetro.crm.http.model.MemberMessagesModel;
import com.zalvetro.crm.http.model.ReportCustomerItemModel;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportCustomerListActivity;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportCustomerListAdapter extends RecyclerView.Adapter<ReportCustomerListAdapter.ViewHolder> {

    /**
     * -1 means no row has been tapped yet, so every row starts closed.
     */
    private int selectedPosition = -1;
    List<MemberMessagesModel> beanList;
    /**
     * Only meaningful for the row at selectedPosition; other rows ignore it.
     */
    boolean isShow = false;
    ReportCustomerItemAdapter adapter;
    ReportCustomerListActivity activity;
    List<ReportCustomerItemModel> list = new ArrayList<>();
    /**
     * Values 1 to 4 choose the count label in onBindViewHolder; the same value is handed to the
     * request.
     */
    int flag_view;
    public ReportCustomerListAdapter(ReportCustomerListActivity activity,List<MemberMessagesModel> beanList,int flag_view) {
        this.activity = activity;
        this.beanList = beanList;
        this.flag_view = flag_view;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .activity_item_report_customer, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Clearing the tag first means a response to a request started for this view's earlier row
        // no longer matches and is ignored, even when no new request is made below.
        holder.lvItemReportCt.setTag(R.id.lv_itemReportCt, null);
        // The selected row is open when isShow is set and closed otherwise. Every other row is
        // forced closed, so at most one row is open at a time.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.listItemReportCtBottom.setVisibility(View.GONE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
            } else {
                holder.listItemReportCtBottom.setVisibility(View.VISIBLE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_up);
                // A fresh request is made on every bind of the open row, including each rebind
                // that notifyDataSetChanged causes.
                getList(holder.lvItemReportCt, beanList.get(position).date);
            }
        } else {
            holder.listItemReportCtBottom.setVisibility(View.GONE);
            holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
        }

        holder.relaItemReportCtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping another row opens it; tapping the selected row flips it. For example
                // with row 2 open, tapping 2 gives false and closes it, while tapping 5 gives true
                // and opens 5.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Rebinding all rows is what closes the previously open row, since only the
                // selected position can stay open.
                notifyDataSetChanged();
            }
        });

        String count = beanList.get(position).count;
        // Any other value leaves the count text as it was on this view.
        switch (flag_view){
            case 1:
                holder.tvItemReportCtNum.setText("邀约数量："+count);
                break;
            case 2:
                holder.tvItemReportCtNum.setText("见客数量："+count);
                break;
            case 3:
                holder.tvItemReportCtNum.setText("成交数量："+count);
                break;
            case 4:
                holder.tvItemReportCtNum.setText("二次升单数量："+count);
                break;
        }
        holder.tvItemReportCtTime.setText(beanList.get(position).date);


    }

    /**
     * Each result goes into a new list, so it holds only that date's customers. A new item adapter
     * is then attached to the given list view, unless the view has since asked for another date.
     */
    private void getList(final ListView listView, String date) {

        // Built from the activity's user, region and company fields, with the false argument and
        // flag_view passed as given.
        final ReportCustomerApi api = new ReportCustomerApi(activity.userId, date, activity
                .regionId,activity.companyId,false,flag_view);
        // Set before the request starts, so the identity check in onNext compares against this
        // exact object.
        listView.setTag(R.id.lv_itemReportCt, api);
        HttpManager.getInstance().dealHttp(activity, api, new
                OnNextListener<HttpResp<ArrayList<ReportCustomerItemModel>>>() {

                    @Override
                    public void onNext(HttpResp<ArrayList<ReportCustomerItemModel>> httpResp) {
                        // This response code sends the user through Constant.setLoginOut with the
                        // server message instead of showing data.
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(activity, httpResp.msg, activity
                                    .getApplicationContext());
                        } else if (httpResp.isOk() && listView.getTag(R.id.lv_itemReportCt) == api) {
                            // The result is copied into a new list, which also replaces the field
                            // shared by all rows.
                            list = new ArrayList<>(httpResp.data);
                            adapter = new ReportCustomerItemAdapter(activity, list);
                            listView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(HttpException e) {
                        // Errors get only the listener's default handling; the row stays open with
                        // whatever its list view showed before.
                        super.onError(e);
                    }
                });
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }


    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemReportCt_time)
        TextView tvItemReportCtTime;
        @BindView(R.id.tv_itemReportCt_num)
        TextView tvItemReportCtNum;
        @BindView(R.id.img_itemReportCt_arrow)
        ImageView imgItemReportCtArrow;
        @BindView(R.id.rela_itemReportCt_top)
        RelativeLayout relaItemReportCtTop;
        @BindView(R.id.lv_itemReportCt)
        ListViewForScrollView lvItemReportCt;
        @BindView(R.id.list_itemReportCt_bottom)
        LinearLayout listItemReportCtBottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
