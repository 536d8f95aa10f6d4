/*
 * Lists dated report counts in a RecyclerView where at most one row at a time can be open to show
 * its items in a nested ListView. A tap on a row header changes the selected position and the open
 * flag, then redraws every row. Binding the open row starts a network request for that row's date,
 * and the reply builds a new ReportNumItemAdapter for the nested list. Each request object is
 * stored as a tag on its ListView, so a reply is applied only when that ListView still belongs to
 * the same request.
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
import com.zalvetro.crm.http.api.ReportActivityApi;
import com.zalvetro.crm.http.api.ReportNumListApi;
import com.zalvetro.crm.http.model.ReportNumItemModel;
import com.zalvetro.crm.http.model.ServiceStaffActivityNumListModel;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportNumListActivity;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportNumListAdapter extends RecyclerView.Adapter<ReportNumListAdapter.ViewHolder> {
    List<ServiceStaffActivityNumListModel> beanList;
    /**
     * Supplies the user, region and company ids for every request and is passed to each HTTP call
     * and to the login-out handling.
     */
    ReportNumListActivity activity;
    ReportNumItemAdapter adapter;
    /**
     * The items of the latest load; each load makes a new list for the row that asked.
     */
    List<ReportNumItemModel> itemList = new ArrayList<>();
    /**
     * -1 means no row is selected, so every row binds closed until the first tap.
     */
    private int selectedPosition = -1;//选中的位置
    /**
     * Mode: 0 labels counts as activities and loads with ReportActivityApi; 1 and 2 use their own
     * labels and ReportNumListApi; the value is also passed on to each item adapter.
     */
    int flag_view = -1;

    /**
     * Whether the selected row is open; a tap on its header toggles it, and selecting another row
     * opens that one.
     */
    boolean isShow = false;

    public ReportNumListAdapter(ReportNumListActivity activity, List<ServiceStaffActivityNumListModel> beanList, int flag_view) {
        this.flag_view = flag_view;
        this.activity = activity;
        this.beanList = beanList;
    }


    /**
     * Only records the state; the caller must refresh the rows for the change to show, as the
     * header click does.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        isShow = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_report_num, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Clearing the request tag first means a reply to an earlier bind of this recycled holder
        // no longer matches and is dropped.
        holder.lvItemReportCt.setTag(R.id.lv_itemReportCt, null);

        // Any mode other than 0, 1 or 2 leaves the count text as it was.
        switch (flag_view) {
            case 0:
                holder.tvItemReportCtNum.setText("活动数量：" + beanList.get(position).countNum);
                break;
            case 1:
                holder.tvItemReportCtNum.setText("一阶数量：" + beanList.get(position).countNum);
                break;
            case 2:
                holder.tvItemReportCtNum.setText("跟店数量：" + beanList.get(position).countNum);
                break;
        }
        // Only the selected row can be open; with isShow false it is drawn closed like the others.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
                holder.listItemReportCtBottom.setVisibility(View.GONE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
            } else {
                holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_top);
                holder.listItemReportCtBottom.setVisibility(View.VISIBLE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_up);
                // Each bind of the open row sends a fresh request, so every redraw of the list
                // reloads that row's items.
                if (flag_view == 1 || flag_view == 2) {
                    getDateList(beanList.get(position).scheduleTime, holder.lvItemReportCt);
                } else {
                    getActivityDateList(beanList.get(position).scheduleTime, holder.lvItemReportCt);
                }
            }

        } else {
            holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
            holder.listItemReportCtBottom.setVisibility(View.GONE);
            holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
        }
        holder.relaItemReportCtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the tapped row if already selected, otherwise selects and opens it, then
                // redraws all rows.
                if (selectedPosition == position) {
                    isShow = !isShow;
                } else {
                    // Example: with row 2 open, a tap on row 3 sets position 3 and isShow true, so
                    // row 3 opens and loads while row 2 binds closed.
                    setSelectedPosition(position);
                }
                // Rebinds every row so the previously open row also closes.
                notifyDataSetChanged();
            }
        });
        holder.tvItemReportCtTime.setText(beanList.get(position).scheduleTime);
    }

    private void getDateList(final String dateTime, final ListView listView) {
        // The empty strings and false are fixed request arguments; only the date varies per row.
        final ReportNumListApi api = new ReportNumListApi(activity.userId, "", dateTime, activity.regionId, activity.companyId, "", false, flag_view);
        // Marks this request as the current one for the ListView; the reply compares against this
        // exact object.
        listView.setTag(R.id.lv_itemReportCt, api);
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpResp<ArrayList<ReportNumItemModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ReportNumItemModel>> httpResp) {
                // A reply code equal to Constant.CODE triggers the login-out handling, and the
                // success check below still runs afterwards.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(activity, httpResp.msg, activity.getApplicationContext());
                }
                if (httpResp.isOk() && listView.getTag(R.id.lv_itemReportCt) == api) {
                    // Takes the reply's items into a new list and gives the nested ListView a
                    // fresh item adapter in the same mode.
                    itemList = new ArrayList<>(httpResp.data);
                    adapter = new ReportNumItemAdapter(activity, itemList, flag_view);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(HttpException e) {
                // Errors go to the listener's default handling; nothing here touches the nested
                // list.
                super.onError(e);
            }
        });
    }

    private void getActivityDateList(String dateTime, final ListView listView) {
        // Same flow as getDateList, but sent as a ReportActivityApi, which mode 0 uses.
        final ReportActivityApi api = new ReportActivityApi(activity.userId, dateTime, activity.regionId, activity.companyId, false);
        listView.setTag(R.id.lv_itemReportCt, api);
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpResp<ArrayList<ReportNumItemModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ReportNumItemModel>> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(activity, httpResp.msg, activity.getApplicationContext());
                }
                // Same identity check as in getDateList, so only the newest request for this
                // ListView fills it.
                if (httpResp.isOk() && listView.getTag(R.id.lv_itemReportCt) == api) {
                    itemList = new ArrayList<>(httpResp.data);
                    adapter = new ReportNumItemAdapter(activity, itemList, flag_view);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
            }
        });
    }


    @Override
    public int getItemCount() {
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
