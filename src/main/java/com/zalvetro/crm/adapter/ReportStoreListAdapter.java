/*
 * Shows one expandable RecyclerView row per ServiceStaffActivityNumListModel, with its date and a
 * count whose label depends on flag_view. selectedPosition and isShow together decide which row is
 * open. A header tap updates both and calls notifyDataSetChanged, and every bind of the open row
 * calls getDateList. getDateList loads that date's stores through ReportStoreApi, using filters
 * read from the ReportStoreActivity, and fills the row's inner ListView with a new
 * ReportStoreItemAdapter.
 */
package com.zalvetro.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zalvetro.crm.http.api.ReportStoreApi;
import com.zalvetro.crm.http.model.ServiceStaffActivityNumListModel;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportStoreActivity;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportStoreListAdapter extends RecyclerView.Adapter<ReportStoreListAdapter.ViewHolder> {
    //集合信息
    List<VisitModel> itemList = new ArrayList<>();
    /**
     * itemList and this adapter hold the latest load. Each load builds a new itemList and a new
     * item adapter for the ListView that asked.
     */
    ReportStoreItemAdapter adapter;
    List<ServiceStaffActivityNumListModel> beanList;
    ReportStoreActivity activity;
    /**
     * -1 matches no position, so every row starts collapsed.
     */
    private int selectedPosition = -1;//默认不选中
    /**
     * Values 1 to 4 pick the count label, and 1 also marks the loaded stores as the user's own.
     */
    int flag_view = -1;
    /**
     * There is one open/closed flag for the whole adapter, flipped by each tap on the selected
     * row's header, so a second tap on the same header collapses it.
     */
    boolean isShow = false;

    public ReportStoreListAdapter(ReportStoreActivity activity, List<ServiceStaffActivityNumListModel> beanList, int flag_view) {
        this.flag_view = flag_view;
        this.activity = activity;
        this.beanList = beanList;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_report_num, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Clearing the tag first means a reply still pending for this reused view no longer
        // matches. That keeps a collapsed row, or a different row, from being filled by an old
        // request.
        holder.lvItemReportCt.setTag(R.id.lv_itemReportCt, null);
        String count = beanList.get(position).countNum;
        //设置标题
        switch (flag_view) {
            case 1:
//                        我这服务部
                holder.tvItemReportCtNum.setText("意向店面数量：" + count);
                break;
            case 2:
//                        签店明细
                holder.tvItemReportCtNum.setText("签店明细数量：" + count);
                break;
            case 3:
//                        转介绍
                holder.tvItemReportCtNum.setText("转介绍数量：" + count);
                break;
            case 4:
//                        公海池
                holder.tvItemReportCtNum.setText("公海池转签约数量：" + count);
                break;
            default:
                break;
        }


        //判断当前是否已经被选中（通过position判断）
        if (selectedPosition == position) {
            if (!isShow) {
                //收起列表
                holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
                holder.listItemReportCtBottom.setVisibility(View.GONE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
            } else {
                //显示列表
                holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_top);
                holder.listItemReportCtBottom.setVisibility(View.VISIBLE);
                holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_up);
                //设置门店列表
                getDateList(beanList.get(position).scheduleTime, holder.lvItemReportCt);
            }
        } else {
            // 其他的设为二级标题的背景
            holder.relaItemReportCtTop.setBackgroundResource(R.drawable.img_report_num_close_bg);
            holder.listItemReportCtBottom.setVisibility(View.GONE);
            holder.imgItemReportCtArrow.setImageResource(R.drawable.item_red_dowm);
        }

        //点击列表，改变选中position
        holder.relaItemReportCtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with nothing open (-1), a tap on row 2 sets isShow to true, and a
                // second tap on row 2 sets it to false. A tap on row 3 while row 2 is open sets it
                // to true and moves the selection.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Rebinding every row is what collapses the row that was open before.
                notifyDataSetChanged();
            }
        });


        //设置日期
        holder.tvItemReportCtTime.setText(beanList.get(position).scheduleTime);
    }


    private void getDateList(final String dateTime, final ListView listView) {
        // The date is tagged before the request so the reply can check that this ListView still
        // wants this date.
        listView.setTag(R.id.lv_itemReportCt, dateTime);
        boolean isSalf = false;
        if (flag_view == 1) {
            //我这服务部
            isSalf = true;
        }
        final boolean finalIsSalf = isSalf;

        //异步请求
        ReportStoreApi api = new ReportStoreApi(ReportStoreActivity.userId, dateTime, activity.regionId, activity.companyId, activity.rptType, activity.rptValue, activity.status, false);
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpResp<ArrayList<VisitModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<VisitModel>> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    // The login-out handler runs whenever the code equals Constant.CODE,
                    // separately from the isOk check below.
                    Constant.setLoginOut(activity, httpResp.msg, activity.getApplicationContext());
                }
                // TextUtils.equals treats two nulls as equal and treats null against a date as
                // different, so a cleared tag rejects the reply.
                if (httpResp.isOk() && TextUtils.equals(dateTime, (String) listView.getTag(R.id.lv_itemReportCt))) {
                    // The response data is copied into a new list, so the item adapter does not
                    // share the response's list.
                    itemList = new ArrayList<>(httpResp.data);
                    adapter = new ReportStoreItemAdapter(activity, itemList, finalIsSalf, flag_view);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(HttpException ex) {
                // Errors only get the listener's default handling, and the inner list keeps
                // whatever it showed before.
                super.onError(ex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    /**
     * Holds the header, count, arrow and inner list views of one row, bound by ButterKnife.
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
