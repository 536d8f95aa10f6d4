/*
 * Lists members in a RecyclerView for picking up to ten people to follow, and mirrors each pick in
 * an external strip of photo views and a count on the confirm button. A row tap or checkbox tap
 * flips the model's type field between 1 (picked) and 0. It then calls showCheckImage or
 * deleteImage, which add or remove the strip view, change total and addList, and relabel the
 * button. setId marks preselected user ids through the same path, and getListUserId returns the
 * picked models.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectConcernAdapter extends RecyclerView.Adapter<SelectConcernAdapter.ViewHolder>{
    Context context;
    private Button btnAddMember;
    private LinearLayout linearAddMember;
    List<AddMemberModel> list = new ArrayList<>();
    /**
     * Number of picked members. It is compared with 10 to refuse further picks and is shown on the
     * button.
     */
    private int total = 0;

    /**
     * Picked models in the order they were picked; getListUserId returns this live list.
     */
    private List<AddMemberModel> addList = new ArrayList<>();
    public SelectConcernAdapter(Context context, List<AddMemberModel> list, LinearLayout linearAddMember,
                                Button btnAddMember) {
        this.context = context;
        this.list = list;
        this.linearAddMember = linearAddMember;
        this.btnAddMember = btnAddMember;
        total = 0;
        // Starts from an empty strip and the plain button label, so the strip and the label agree
        // with a total of 0.
        addList.clear();
        linearAddMember.removeAllViews();
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure));
    }

    String userIds = "";
    public void setId(String userIds) {
        if (!StringUtil.isEmpty(userIds)){
            // Comma-separated ids are compared as strings with each model's userId. For example,
            // "3,7" marks the models with userId 3 and 7, while a single id skips the split.
            if (userIds.contains(",")){
                String[] userIdStr = userIds.split(",");
                for (int j = 0; j < list.size(); j++) {
                    for (int x = 0; x < userIdStr.length; x++) {
                        if (userIdStr[x].equals("" + list.get(j).getUserId())) {
                            list.get(j).setType(1);
                            // Preselection goes through showCheckImage, which raises total without
                            // any check against the limit of 10.
                            showCheckImage(list.get(j));
                        }
                    }
                }
            } else {
                for (int j = 0; j < list.size(); j++){
                    if (userIds.equals("" + list.get(j).getUserId())){
                        list.get(j).setType(1);
                        showCheckImage(list.get(j));
                    }
                }
            }
        }
    }

    private void showCheckImage(AddMemberModel bean){
        total++;

        // Each photo view is added to the strip with wrap-content size and a layout weight of 1.
        LinearLayout.LayoutParams menuLinerLayoutParames = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                1);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_item_add_member_bottom, null);
        CircleImageView images = (CircleImageView) view.findViewById(R.id.img_itemAddMemberBottom_photo);
        TextView name = (TextView) view.findViewById(R.id.tv_itemAddMemberBottom_name);

        // Tagging the view with its model lets deleteImage find it again through findViewWithTag,
        // which matches tags by equals.
        view.setTag(bean);
        if (bean.getIcon() == null) {
            images.setImageResource(R.drawable.touxiang_zhanwei);
        } else {
            Glide.with(context).load(bean.getIcon()).placeholder(R.drawable.touxiang_zhanwei).into(images);
        }
        name.setText(bean.getName());
        linearAddMember.addView(view,menuLinerLayoutParames);
        // The label becomes the confirm text followed by the count; for example, a total of 3
        // appends "(3)".
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure) + "(" + total + ")");
        addList.add(bean);
    }

    private void deleteImage(AddMemberModel bean){
        View view = linearAddMember.findViewWithTag(bean);
        linearAddMember.removeView(view);
        total--;
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure) + "(" + total + ")");
        // List.remove matches by equals, so the model added in showCheckImage is the one removed.
        addList.remove(bean);
        // When the count drops to zero, the count suffix is removed from the label.
        if (total < 1){
            btnAddMember.setText(context.getString(R.string.btn_sure));
        }
    }

    public List<AddMemberModel> getListUserId(){
        return addList;
    }

    @Override
    public SelectConcernAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_add_concern,parent,false);
        return new SelectConcernAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        AddMemberModel bean = list.get(i);
        viewHolder.tvItemAddMemberName.setText(bean.getName() + "(" + bean.getPosition() + ")");
        String region = bean.getRegion();
        String company = bean.getCompany();
        // Region and company each get a trailing dash only when present. For example, region North
        // with no company and dept Sales gives North-Sales.
        if (!StringUtil.isEmpty(region)){
            region = region + "-";
        } else {
            region = "";
        }
        if (!StringUtil.isEmpty(company)){
            company = company + "-";
        } else {
            company = "";
        }
        viewHolder.tvItemAddMemberPosition.setText(region + company + bean.getDept());
        Glide.with(context).load(bean.getIcon()).into(viewHolder.imgItemAddMemberPhoto);
        viewHolder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener looks up list.get(i) at tap time, using the position i captured
                // when the row was bound.
                if (list.get(i).type == 1){
                    list.get(i).type = 0;
                    deleteImage(list.get(i));
                } else if (total == 10) {
                    viewHolder.cbItemAddMember.setChecked(false);
                    ToastUtil.showToast(context, "最多可以选择10个关注人");
                } else {
                    list.get(i).type = 1;
                    showCheckImage(list.get(i));
                }
            }
        });
        viewHolder.linear_itemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap does not toggle the checkbox itself, so the branches that change the
                // pick set the checkbox to match the model.
                if (list.get(i).type == 1){
                    list.get(i).type = 0;
                    deleteImage(list.get(i));
                    viewHolder.cbItemAddMember.setChecked(false);
                } else if (total == 10){
                    ToastUtil.showToast(context, "最多可以选择10个关注人");
                } else {
                    list.get(i).type = 1;
                    showCheckImage(list.get(i));
                    viewHolder.cbItemAddMember.setChecked(true);
                }
            }
        });
        // Rebinding sets the checkbox from type, so a recycled holder shows this member's state.
        if (list.get(i).getType() == 1){
            viewHolder.cbItemAddMember.setChecked(true);
        } else {
            viewHolder.cbItemAddMember.setChecked(false);
        }
        // The letter header appears only on the first row of each index group. For example,
        // indexes A, A, B show it on rows 0 and 2.
        if (i == 0 || !list.get(i -1).getIndex().equals(bean.getIndex())){
            viewHolder.tvItemAddMemberLatter.setVisibility(View.VISIBLE);
            viewHolder.tvItemAddMemberLatter.setText(bean.getIndex());
        } else {
            viewHolder.tvItemAddMemberLatter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row views are filled by ButterKnife through SelectConcernAdapter$ViewHolder_ViewBinding, so
     * their ids and types must match the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cb_itemAddMember)
        CheckBox cbItemAddMember;
        @BindView(R.id.img_itemAddMember_photo)
        CircleImageView imgItemAddMemberPhoto;
        @BindView(R.id.tv_itemAddMember_name)
        TextView tvItemAddMemberName;
        @BindView(R.id.tv_itemAddMember_position)
        TextView tvItemAddMemberPosition;
        @BindView(R.id.tv_itemAddMember_letter)
        TextView tvItemAddMemberLatter;
        @BindView(R.id.linear_itemAddMember)
        RelativeLayout linear_itemAddMember;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
