/*
 * Shows one RecyclerView row per ServiceStaffActivityNumList entry, with its scheduleTime and
 * countNum; at most one row is expanded at a time. A tap on a row header updates selectedPosition
 * and isShow, then rebinds all rows. Binding the expanded row requests that date's
 * ReportProjectItemModel list through ReportProjectShareApi and HttpManager, using the user,
 * region and company fields of the owning ReportProjectShareActivity. A new
 * ReportProjectItemAdapter shows the response in the row's nested list. A tag on that list holds
 * the latest request, which lets stale responses be dropped.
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
import com.zalvetro.crm.http.api.ReportProjectShareApi;
import com.zalvetro.crm.http.model.ReportProjectItemModel;
import com.zalvetro.crm.http.model.ServiceStaffActivityNumList;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportProjectShareActivity;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportProjectListAdapter extends RecyclerView.Adapter<ReportProjectListAdapter.ViewHolder> {


    ReportProjectShareActivity activity;
    /**
     * -1 means no row is selected, so every row starts collapsed.
     */
    private int selectedPosition = -1;
    boolean isShow = false;
    List<ServiceStaffActivityNumList> beanList;
    ReportProjectItemAdapter adapter;
    /**
     * itemList and adapter hold only the last response applied; each success replaces both.
     */
    List<ReportProjectItemModel> itemList = new ArrayList<>();

    public ReportProjectListAdapter(ReportProjectShareActivity activity, List<ServiceStaffActivityNumList> info) {

        super();
        this.activity = activity;
        this.beanList = info;
    }

    /**
     * Worked example: starting from -1 and false, tapping row 2 gives true (expand). Tapping 2
     * again gives false (collapse). Tapping row 3 next gives true, since the position changed.
     */
    public void setSelectedPosition(int position) {
        isShow = selectedPosition != position || !isShow;
        selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_report_num, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Clearing the tag first means a response still pending from an earlier bind of this
        // recycled holder no longer matches and is ignored.
        holder.lvItemReportCt.setTag(R.id.lv_itemReportCt, null);
        // A tap on a row sets isShow, so a first tap expands it and a second tap on the same row
        // collapses it. Every other row is always drawn collapsed.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
                holder.listItemReportCtBottom.setVisibility(View.GONE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
            } else {
                holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_top);
                holder.listItemReportCtBottom.setVisibility(View.VISIBLE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_up);
                // Each bind of the expanded row sends a fresh request. Every tap calls
                // notifyDataSetChanged, so the expanded row is rebound and refetched on each tap.
                getActivityDateList(beanList.get(position).scheduleTime, holder.lvItemReportCt);
            }
        } else {
            holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
            holder.listItemReportCtBottom.setVisibility(View.GONE);
            holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
        }

        holder.relaItemReportCtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; this listener keeps it until the
                // row is bound again.
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });
        holder.tvItemReportCtTime.setText(beanList.get(position).scheduleTime);
        holder.tvItemReportCtNum.setText(beanList.get(position).countNum);
    }

    /**
     * Fetches the project items for one scheduleTime and shows them in the given nested list.
     * Each success builds a new itemList and adapter, unless the view has since asked again or
     * been rebound.
     */
    private void getActivityDateList(String dateTime, final ListView listView) {

        final ReportProjectShareApi api = new ReportProjectShareApi(activity.userId, activity.userType, dateTime, activity.regionId, activity.companyId, false);
        // The tag holds this exact request object. The check in onNext compares by identity, so
        // only the newest request for this list is applied.
        listView.setTag(R.id.lv_itemReportCt, api);
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpResp<ArrayList<ReportProjectItemModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ReportProjectItemModel>> httpResp) {
                // A response code equal to Constant.CODE is passed to Constant.setLoginOut along
                // with the server message. The success check below still runs afterwards.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(activity, httpResp.msg, activity.getApplicationContext());
                }
                if (httpResp.isOk() && listView.getTag(R.id.lv_itemReportCt) == api) {
                    // Each response gets a new list, so an earlier row's adapter keeps its own
                    // items.
                    itemList = new ArrayList<>(httpResp.data);
                    adapter = new ReportProjectItemAdapter(activity, itemList);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(HttpException ex) {
                // Errors are left to the default OnNextListener handling; the nested list keeps
                // whatever it showed before.
                super.onError(ex);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed in, which is held by reference.
        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemReportCt_time)
        TextView tvItemReportCtTime;
        @BindView(R.id.tv_itemReportCt_num)
        TextView tvItemReportCtNum;
        @BindView(R.id.img_itemReportCt_arrow)
        ImageView imgItemReportCtArrow;
        @BindView(R.id.rela_itemReportCt_top)
        RelativeLayout relaItemReportCtTop;
        @BindView(R.id.rela_itemReportCt_bg)
        RelativeLayout rela_itemReportCt_bg;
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
