/*
 * Shows one expandable row per ServiceStaffActivityNumListModel, with the row's time and count,
 * and loads that row's detail list from the network only while the row is open. Two shared fields
 * hold the expansion state: selectedPosition and isShow. A tap on a row's header updates both and
 * rebinds every row, so at most one row is open at a time. The open row's bind calls getDateList,
 * which builds a ReportAchieveApi from the activity's user, region and company ids and flag_view.
 * On a matching ok response it puts a fresh ReportAchieveItemAdapter into that row's nested list.
 * Each nested list view carries its pending request as a tag, so answers meant for an earlier
 * binding of that view are dropped.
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
import com.zalvetro.crm.http.api.ReportAchieveApi;
import com.zalvetro.crm.http.model.ReportAchieveItemModel;
import com.zalvetro.crm.http.model.ServiceStaffActivityNumListModel;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportAchievementActivity;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportAchieveAdapter extends RecyclerView.Adapter<ReportAchieveAdapter.ViewHolder>{

    /**
     * Receives a copy of the latest accepted response's items, while the nested list is given the
     * response's own list.
     */
    List<ReportAchieveItemModel> itemList = new ArrayList<>();
    /**
     * The item adapter last built by getDateList, replaced on every accepted response.
     */
    ReportAchieveItemAdapter adapter;
    /**
     * Position of the last tapped row. Its start value of -1 matches no position, so all rows
     * start collapsed.
     */
    private int selectedPosition = -1;
    /**
     * Passed unchanged from the constructor into each ReportAchieveApi.
     */
    int flag_view = -1;
    /**
     * Whether the selected row is expanded. Set only on taps: a tap on another row expands it,
     * and a second tap on the same row collapses it.
     */
    boolean isShow =false;

    /**
     * Only stores the value. Rows must be rebound, as the click handler does with
     * notifyDataSetChanged, before the change shows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    /**
     * Supplies the ids for each request and serves as the context passed to HttpManager and to
     * setLoginOut.
     */
    ReportAchievementActivity activity;
    /**
     * Row data held by reference. getItemCount and binding read it directly, so changes made by
     * the caller show after a notify call.
     */
    List<ServiceStaffActivityNumListModel> beanList ;

    public ReportAchieveAdapter(ReportAchievementActivity act, List<ServiceStaffActivityNumListModel> beanxList,int flag_type){
        flag_view = flag_type;
        activity = act;
        beanList = beanxList;
    }

    @Override
    public ReportAchieveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_report_achieve,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReportAchieveAdapter.ViewHolder holder, final int position) {
        // Clearing the tag first means a response to a request started for this view's earlier
        // binding no longer matches. It is then ignored, even when this row is now collapsed.
        holder.lvItemReportAchieve.setTag(R.id.lv_itemReportAchieve, null);
        // Example: after a first tap on row 2, selectedPosition is 2 and isShow is true, so row 2
        // takes the open branch and every other row the closed one. A second tap on row 2 leaves
        // selectedPosition at 2 with isShow false, so row 2 takes the collapsed look here.
        if (selectedPosition == position) {
            if(!isShow){
                holder.relaItemReportAchieveTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
                holder.listItemReportAchieveBottom.setVisibility(View.GONE);
                holder.imgItemReportAchieveArrow.setImageResource(R.drawable.item_red_dowm);
            }else{
                holder.relaItemReportAchieveTop.setBackgroundResource(R.drawable.img_report_top);
                holder.listItemReportAchieveBottom.setVisibility(View.VISIBLE);
                holder.imgItemReportAchieveArrow.setImageResource(R.drawable.item_red_up);
                // Runs on every bind of the open row, including each rebind from
                // notifyDataSetChanged, so each bind sends a new request and replaces the tag.
                getDateList(beanList.get(position).scheduleTime,holder.lvItemReportAchieve);
            }
        }else{
            holder.relaItemReportAchieveTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
            holder.listItemReportAchieveBottom.setVisibility(View.GONE);
            holder.imgItemReportAchieveArrow.setImageResource(R.drawable.item_red_dowm);
        }
        // A new listener is set on each bind so that it captures this bind's position.
        holder.relaItemReportAchieveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Rebinds all rows, so the previously open row takes the closed branch and the
                // newly open one starts its request.
                notifyDataSetChanged();
            }
        });
        holder.tvItemReportAchieveTime.setText(beanList.get(position).scheduleTime);
        // A fixed label prefix followed by countNum, joined as text.
        holder.tvItemReportAchieveAchieve.setText("业绩："+beanList.get(position).countNum);
    }

    private void getDateList(String schedule_time , final ListView listView) {
        // The tag set just below identifies this request object as the latest one for this list
        // view.
        final ReportAchieveApi reportListApi2 = new ReportAchieveApi(activity.userId,schedule_time,activity.regionId,activity.companyId,false,flag_view);
        listView.setTag(R.id.lv_itemReportAchieve, reportListApi2);
        HttpManager.getInstance().dealHttp(activity, reportListApi2, new OnNextListener<HttpResp<ArrayList<ReportAchieveItemModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ReportAchieveItemModel>> httpResp) {
                // When the code equals Constant.CODE, the response's message goes to setLoginOut,
                // and the ok check below still runs afterward.
                if(httpResp.code==Constant.CODE){
                    Constant.setLoginOut(activity,httpResp.msg,activity.getApplicationContext());
                }
                // Only ok responses change the list; on any other response the nested list keeps
                // its previous contents, as on an ok response without data.
                if (httpResp.isOk() && httpResp.data != null && listView.getTag(R.id.lv_itemReportAchieve) == reportListApi2) {
                    // Reaching here means the list view's tag is still this same request object,
                    // compared by reference, so the response belongs to the view's current
                    // binding.
                    itemList.clear();
                    itemList.addAll(httpResp.data);
                    // A new item adapter is built for each response, over the response's own list.
                    adapter = new ReportAchieveItemAdapter(activity, httpResp.data);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(HttpException throwable) {
                // Errors go only to the listener's default handling, and the nested list is left
                // as it was.
                super.onError(throwable);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per element of beanList.
        return beanList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * ReportAchieveAdapter$ViewHolder_ViewBinding, and the bind throws if any of the seven ids is
     * missing from the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemReportAchieve_time)
        TextView tvItemReportAchieveTime;
        @BindView(R.id.tv_itemReportAchieve_achieve)
        TextView tvItemReportAchieveAchieve;
        @BindView(R.id.img_itemReportAchieve_arrow)
        ImageView imgItemReportAchieveArrow;
        @BindView(R.id.img_itemReportAchieve_state)
        ImageView img_itemReportAchieve_state;
        @BindView(R.id.rela_itemReportAchieve_top)
        RelativeLayout relaItemReportAchieveTop;
        @BindView(R.id.lv_itemReportAchieve)
        ListViewForScrollView lvItemReportAchieve;
        @BindView(R.id.list_itemReportAchieve_bottom)
        LinearLayout listItemReportAchieveBottom;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
