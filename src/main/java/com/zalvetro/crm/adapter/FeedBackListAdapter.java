/*
 * Shows the user's own feedback entries in a RecyclerView: the written content, its creation time
 * as received, and the handling state. Holders look up their three text views once at creation,
 * and binding only sets text.
 */
package com.zalvetro.crm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.FeedbackControllerResp;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * My feedback: what was written and when, and the answer (处理结果) once it has been dealt with.
 */
public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.ViewHolder> {
    /**
     * The list is held by reference, so changes to it show once the adapter is notified.
     */
    private List<FeedbackControllerResp> list;

    public FeedBackListAdapter(List<FeedbackControllerResp> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedbackControllerResp resp = list.get(position);
        holder.content.setText(resp.content);
        holder.time.setText(resp.createTime);
        // An empty result reads 待处理 (pending); any other result is shown after the 处理结果 prefix, so
        // a result of "done" reads 处理结果：done.
        holder.result.setText(StringUtil.isEmpty(resp.dealResult) ? "待处理" : "处理结果：" + resp.dealResult);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content, time, result;

        public ViewHolder(View view) {
            super(view);
            content = (TextView) view.findViewById(R.id.tv_content);
            time = (TextView) view.findViewById(R.id.tv_time);
            result = (TextView) view.findViewById(R.id.tv_result);
        }
    }
}
