/*
 * Shows customer communication records, one row per CustomerRecordModel. Each row has an author
 * line, time, project, feedback, description, avatar and the number of communications. ButterKnife
 * binds each row's views in the holder's constructor, and onBindViewHolder only copies the list
 * item's fields into them.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CustomerRecordModel;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

public class CtRecordAdapter extends RecyclerView.Adapter<CtRecordAdapter.ViewHolder> {

    List<CustomerRecordModel> list;
    Context context;
    LayoutInflater inflater;

    public CtRecordAdapter(List<CustomerRecordModel> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //列表项全局布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_ct_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CustomerRecordModel bean = list.get(position);
        // The heading joins region, company and salesName with dashes. Java string concatenation
        // prints a null field as the text "null".
        holder.tvItemCtRecordName.setText(bean.region + "-" + bean.company + "-" + bean.salesName);
        holder.tvItemCtRecordTime.setText(bean.createTime);
        holder.tvItemCtRecordProject.setText(bean.projectName);
        holder.tvItemCtRecordBack.setText(bean.feedbackStr);
        holder.tvItemCtRecordContent.setText(bean.description);
        // Glide loads the icon asynchronously into the circular image. Starting a load into a view
        // replaces any earlier load for that same view, so a recycled row does not receive a stale
        // picture.
        Glide.with(context)
                .load(bean.icon)
                .into(holder.imgItemCtRecordPhoto);
        // The count is followed by the 次沟通 suffix, and a null number is printed as "null".
        holder.tv_itemCtRecord_number.setText(bean.number + "次沟通");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The holder is static, so it keeps no reference to the adapter. Its fields are
     * package-visible because the binding class assigns them directly.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_itemCtRecord_photo)
        CircleImageView imgItemCtRecordPhoto;
        @BindView(R.id.tv_itemCtRecord_name)
        TextView tvItemCtRecordName;
        @BindView(R.id.tv_itemCtRecord_time)
        TextView tvItemCtRecordTime;
        @BindView(R.id.tv_itemCtRecord_project)
        TextView tvItemCtRecordProject;
        @BindView(R.id.tv_itemCtRecord_back)
        TextView tvItemCtRecordBack;
        @BindView(R.id.tv_itemCtRecord_content)
        TextView tvItemCtRecordContent;
        @BindView(R.id.tv_itemCtRecord_number)
        TextView tv_itemCtRecord_number;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
