/*
 * Backs a ListView of members, each with a checkbox whose state is the model's type field (1 means
 * checked). Selecting a member adds a thumbnail tagged with its model to linearAddMember, appends
 * the model to addList, raises total and shows the count on btnAddMember. Deselecting reverses
 * each of those steps. getListUserId returns the live addList of current selections.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AddMemberAdapter extends BaseAdapter {

    Context context;
    List<AddMemberModel> list;
    /**
     * Raised in showCheckImage and lowered in deleteImage, and shown in the confirm button's
     * label.
     */
    private int total = 0;
    private Button btnAddMember;
    private LinearLayout linearAddMember;
    private List<AddMemberModel> addList = new ArrayList<>();

    public AddMemberAdapter(Context context, List<AddMemberModel> list, LinearLayout linearAddMember, Button btnAddMember) {
        this.context = context;
        this.list = list;
        this.linearAddMember = linearAddMember;
        this.btnAddMember = btnAddMember;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final AddMemberModel addMemberListBaseDataModel = list.get(position);
        // The holder is built once per inflated row and stored as its tag, so recycled rows skip
        // the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.activity_item_add_member, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvItemAddMemberName.setText(addMemberListBaseDataModel.getName());
        holder.tvItemAddMemberPosition.setText(addMemberListBaseDataModel.getDept() + "-" + addMemberListBaseDataModel.getPosition());
        Glide.with(context).load(addMemberListBaseDataModel.getIcon()).into(holder.imgItemAddMemberPhoto);
        // Final copy so the row listener can update this row's checkbox.
        final ViewHolder finalHolder = holder;

        // The checkbox flips itself on click, so only the model and the thumbnail strip are
        // updated here. The row listener below also sets the checked state because tapping the row
        // does not flip the box.
        holder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).type == 1) {
                    list.get(position).type = 0;
                    deleteImage(list.get(position));

                } else {
                    list.get(position).type = 1;
                    showCheckImage(list.get(position));
                }
            }
        });

        holder.linear_itemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).type == 1) {
                    list.get(position).type = 0;
                    deleteImage(list.get(position));
                    finalHolder.cbItemAddMember.setChecked(false);

                } else {
                    list.get(position).type = 1;
                    showCheckImage(list.get(position));
                    finalHolder.cbItemAddMember.setChecked(true);
                }
            }
        });
        // The checked state is restored from the model, so a recycled row never keeps the previous
        // member's check.
        if (list.get(position).getType() == 1) {
            holder.cbItemAddMember.setChecked(true);
        } else {
            holder.cbItemAddMember.setChecked(false);
        }
        return convertView;
    }

    private void showCheckImage(final AddMemberModel bean){
        total+=1;
        LinearLayout.LayoutParams menuLinerLayoutParames = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_item_add_member_bottom, null);
        final CircleImageView images = (CircleImageView) view.findViewById(R.id.img_itemAddMemberBottom_photo);
        // The tag lets deleteImage find this thumbnail again with findViewWithTag, using the same
        // model object.
        view.setTag(bean);
        // A null icon shows the placeholder directly; otherwise Glide loads the icon and shows the
        // same placeholder while loading.
        if (bean.getIcon() == null){
            images.setImageResource(R.drawable.touxiang_zhanwei);
        }else {
            Glide.with(context).load(bean.getIcon()).placeholder(R.drawable.touxiang_zhanwei).into(images);
        }
        linearAddMember.addView(view, menuLinerLayoutParames);

        // For example, after three selections the label reads the btn_sure text followed by "(3)".
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure) + "(" + total + ")");
        addList.add(bean);
    }

    private void deleteImage(AddMemberModel bean){
        View view = linearAddMember.findViewWithTag(bean);
        linearAddMember.removeView(view);

        total-=1;
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure) + "(" + total + ")");
        addList.remove(bean);
        // When the count falls to 0 the label reverts to plain btn_sure. Selecting one member and
        // deselecting it first sets "(0)" and then overwrites it.
        if (total < 1) {
            btnAddMember.setText(context.getString(R.string.btn_sure));
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so the caller sees later selections and its own
     * changes reach the adapter.
     */
    public List<AddMemberModel> getListUserId() {
        return addList;
    }

    /**
     * Plain holder, not a View subclass. ButterKnife fills its fields from the row view passed to
     * the constructor.
     */
    class ViewHolder {
        @BindView(R.id.cb_itemAddMember)
        CheckBox cbItemAddMember;
        @BindView(R.id.img_itemAddMember_photo)
        CircleImageView imgItemAddMemberPhoto;
        @BindView(R.id.tv_itemAddMember_name)
        TextView tvItemAddMemberName;
        @BindView(R.id.tv_itemAddMember_position)
        TextView tvItemAddMemberPosition;
        @BindView(R.id.linear_itemAddMember)
        LinearLayout linear_itemAddMember;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
