/*
 * Shows notification messages as cards whose icon and bottom buttons depend on typeValue, and for
 * type "1" also on nlDetailsType. The buttons can start the schedule creation, statistics or day
 * management screens, pass the row position to the listener given to setItemClickListener, or send
 * an update through btnUpdate. The holder saves the right button's layout text in its tag, so rows
 * that aren't type "1" can restore it after a type "1" row relabelled a recycled button. btnUpdate
 * sends its request through HttpManager with the activity, then toasts the reply and rebinds all
 * rows on success.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.UpdateScheduleNotifApi;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity;
import com.zalvetro.crm.ui.tab_02_message.MsgNewDetailsActivity;
import com.zalvetro.crm.ui.tab_02_message.MsgStatisticsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.DayManagementActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MsgNewDetailAdapter extends RecyclerView.Adapter<MsgNewDetailAdapter.ViewHolder>implements View.OnClickListener {

    Context context;
    List<MessageModel.FindNotify> list;
    MsgNewDetailsActivity activity;

    /**
     * The activity is used for the HTTP call and the login-out handling; the context starts
     * screens and shows toasts.
     */
    public MsgNewDetailAdapter(MsgNewDetailsActivity activity, Context context, List<MessageModel.FindNotify> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public MsgNewDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_msg_detail_item, parent, false);
        MsgNewDetailAdapter.ViewHolder viewHolder = new MsgNewDetailAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MsgNewDetailAdapter.ViewHolder holder, final int position) {
        // Held in a final local so the click listeners made below can read the id and details type
        // of this row.
        final MessageModel.FindNotify bean = list.get(position);
        String time = bean.createDate;
        // Only the text before the first space is shown. With no createDate the date view is
        // cleared.
        if (!StringUtil.isEmpty(time)) {
            // A value with a date part, a space and a time part shows only the date part. A value
            // with no space is shown whole.
            String[] times = time.split(" ");
            holder.tv_date.setText(times[0]);
        } else {
            holder.tv_date.setText("");
        }

        String typeValue = bean.typeValue;
        // Calling equals on the literal lets a null typeValue fall through to the last branch
        // instead of throwing.
        if ("1".equals(typeValue)) {
            holder.photo.setImageResource(R.drawable.img_msg_item_2);
            holder.linear_bottom.setVisibility(View.VISIBLE);
            // Visibility is set on each branch because holders are recycled, and a button hidden
            // for one type would stay hidden for the next row.
            holder.btn_right.setVisibility(View.VISIBLE);

            final String nlDetailsType = bean.nlDetailsType;
            // Type "1" with details "1" shows one button that opens NewScheduleNewActivity with
            // flag 0.
            if ("1".equals(nlDetailsType)) {
                holder.btn_left.setVisibility(View.GONE);
                holder.btn_right.setText("立即创建");
                holder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, NewScheduleNewActivity.class).putExtra("flag", 0));
                    }
                });
            } else if ("2".equals(nlDetailsType)) {
                holder.btn_left.setVisibility(View.VISIBLE);
                holder.btn_left.setText("更新");
                holder.btn_right.setText("查看详情");
                holder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, MsgStatisticsActivity.class).putExtra("notifyId",bean.id).putExtra("detailsType",nlDetailsType).putExtra("type","1"));
                    }
                });
                holder.btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnUpdate(bean.id);
                    }
                });
            } else {
                // Any other details type shows only the right button, which hands the bind-time
                // position to the item listener if one is set.
                holder.btn_left.setVisibility(View.GONE);
                holder.btn_right.setText("查看详情");
                holder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position);
                        }
                    }
                });
            }
        } else if ("2".equals(typeValue)) {
            // Type "2" hides the whole bottom row, so the button state left over from earlier
            // binds is not visible.
            holder.photo.setImageResource(R.drawable.img_msg_item_1);
            holder.linear_bottom.setVisibility(View.GONE);
        } else if ("3".equals(typeValue)) {
            holder.photo.setImageResource(R.drawable.img_msg_item_3);
            holder.linear_bottom.setVisibility(View.VISIBLE);
            holder.btn_left.setVisibility(View.GONE);
            holder.btn_right.setVisibility(View.VISIBLE);
            // Restores the layout text saved in the tag, undoing a label that a type "1" row may
            // have set on this recycled button.
            holder.btn_right.setText((CharSequence) holder.btn_right.getTag());
            holder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            // Any other type value, including null, lands here with the fourth icon.
            holder.photo.setImageResource(R.drawable.img_msg_item_4);
            holder.linear_bottom.setVisibility(View.VISIBLE);
            holder.btn_left.setVisibility(View.GONE);
            holder.btn_right.setVisibility(View.VISIBLE);
            holder.btn_right.setText((CharSequence) holder.btn_right.getTag());
            holder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no stored userType the default "" differs from "3", so the screen
                    // opens. Only a userType of "3" gets the no-access toast instead.
                    if (!SPUtil.getString("userType", "").equals("3")) {
                        context.startActivity(new Intent(context, DayManagementActivity.class).
                                putExtra("viewFlag", "0"));
                    } else {
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_access));
                    }
                }
            });
        }

        holder.tv_name.setText(bean.title);
        holder.tv_msg.setText(bean.content);
    }

    /**
     * Sends an UpdateScheduleNotifApi request with the notification id and "1". The reply comes
     * back to onNext below.
     */
    private void btnUpdate(String id) {
        UpdateScheduleNotifApi api = new UpdateScheduleNotifApi(id, "1");
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                // On success the server message is toasted and every row is rebound; the list
                // itself is not changed here.
                if (resp.isOk()) {
                    ToastUtil.showToast(context, resp.msg);
                    notifyDataSetChanged();
                } else {
                    // A code equal to Constant.CODE is passed to Constant.setLoginOut; any other
                    // failure only toasts the server message.
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(activity,resp.msg,context);
                    } else {
                        ToastUtil.showToast(activity, resp.msg);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_msg, tv_date;
        Button btn_left,btn_right;
        ImageView photo;
        LinearLayout linear_bottom;

        ViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_msgDetailItem_title);
            tv_msg = (TextView) convertView.findViewById(R.id.tv_msgDetailItem_content);
            tv_date = (TextView) convertView.findViewById(R.id.tv_msgDetailItem_date);
            btn_left = (Button) convertView.findViewById(R.id.btn_deleteReason_left);
            btn_right = (Button) convertView.findViewById(R.id.btn_deleteReason_right);
            // Keeps the right button's layout text in its tag so later binds can restore it after
            // it was relabelled.
            btn_right.setTag(btn_right.getText());
            photo = (ImageView) convertView.findViewById(R.id.img_msgDetailItem);
            linear_bottom = (LinearLayout) convertView.findViewById(R.id.linear_msgDetailItem_bottom);
        }
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Lets the owner handle "view details" taps for rows that open no screen themselves, given the
     * row position.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    /**
     * Stays null until setItemClickListener is called; every use checks for null first, so taps do
     * nothing until then.
     */
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
