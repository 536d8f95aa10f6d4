/*
 * Lists members with a checkbox per row and mirrors every checked member as a small
 * avatar-and-name view in an outside bottom bar, with a count on an outside confirm button.
 * Selection lives in each model's type field (1 checked, 0 not), so a recycled row gets its
 * checkbox back from the model. A tap on the checkbox or the row flips type and calls
 * showCheckImage or deleteImage. Those two keep the bar, the counter total and addList in step,
 * and getListUserId hands addList to the caller.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 添加成员列表adapter，选中的成员回显在底部栏
 */
public class AddTechAdapter extends RecyclerView.Adapter<AddTechAdapter.ViewHolder> {
    Context context;
    List<AddMemberModel> list;
    private Button btnAddMember;
    private LinearLayout linearAddMember;
    /**
     * Number of members now shown in the bottom bar; it drives the "(n)" suffix on the confirm
     * button.
     */
    private int total = 0;
    /**
     * Checked members in the order they were checked; getListUserId returns this same list object.
     */
    private List<AddMemberModel> addList = new ArrayList<>();
    boolean isFromShop;//是否来自店长增加
    public AddTechAdapter(Context context, List<AddMemberModel> list, LinearLayout linearAddMember, Button btnAddMember, boolean isFromShop) {
        this.context = context;
        this.isFromShop = isFromShop;
        this.list = list;
        this.linearAddMember = linearAddMember;
        this.btnAddMember = btnAddMember;
        // Empties the bar and counter and resets the button label, so no entries left in the
        // passed bar carry over.
        linearAddMember.removeAllViews();
        total = 0;
        addList.clear();
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure));
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_add_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddTechAdapter.ViewHolder viewHolder, final int position) {
        final AddMemberModel bean = list.get(position);
        if (isFromShop) {//来自店长，那么就需要店长用到的字段
            // 名称(职务)，大区-分公司-部门
            viewHolder.tvItemAddMemberName.setText(bean.getName() + "(" + bean.getPosition() + ")");
            // Region and company get a trailing dash only when not empty, so the line has no stray
            // dashes: region "North", company "Branch A", dept "Sales" gives "North-Branch
            // A-Sales", and an empty region gives "Branch A-Sales".
            String region = bean.getRegion();
            String company = bean.getCompany();
            if (!StringUtil.isEmpty(region)) {
                region += "-";
            } else {
                region = "";
            }
            if (!StringUtil.isEmpty(company)) {
                company += "-";
            } else {
                company = "";
            }
            viewHolder.tvItemAddMemberPosition.setText(region + company + bean.getDept());
        } else {
            viewHolder.tvItemAddMemberName.setText(bean.getName());
            // Outside the shop-manager case the line is dept, then a dash, then position, e.g.
            // "Sales-Manager".
            viewHolder.tvItemAddMemberPosition.setText(bean.getDept() + "-" + bean.getPosition());
        }
        Glide.with(context).load(bean.getIcon()).into(viewHolder.imgItemAddMemberPhoto);
        // A tap on the checkbox already flips its own checked state, so this handler only updates
        // the model and the bottom bar.
        viewHolder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {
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
        viewHolder.linear_itemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).type == 1) {
                    list.get(position).type = 0;
                    deleteImage(list.get(position));
                    // A tap on the row leaves the checkbox alone, so it is set here to match the
                    // new type.
                    viewHolder.cbItemAddMember.setChecked(false);
                } else {
                    list.get(position).type = 1;
                    showCheckImage(list.get(position));
                    viewHolder.cbItemAddMember.setChecked(true);
                }
            }
        });
        // Runs after the listeners are attached; setChecked does not fire an OnClickListener, so
        // restoring state from the model adds or removes no bar entries.
        if (list.get(position).getType() == 1) {
            viewHolder.cbItemAddMember.setChecked(true);
        } else {
            viewHolder.cbItemAddMember.setChecked(false);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Adds one member to the bottom bar. Each entry gets weight 1 so entries share the width
     * equally, and it is tagged with its model so deleteImage can find it again. With three
     * members checked the button reads the confirm label followed by "(3)".
     */
    private void showCheckImage(AddMemberModel bean) {
        total++;
        LinearLayout.LayoutParams menuLinerLayoutParames = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        View view = LayoutInflater.from(context).inflate(
                R.layout.activity_item_add_member_bottom, null);
        CircleImageView images = (CircleImageView) view
                .findViewById(R.id.img_itemAddMemberBottom_photo);
        TextView name = (TextView) view
                .findViewById(R.id.tv_itemAddMemberBottom_name);
        view.setTag(bean);
        // A null icon shows the default avatar at once; otherwise Glide shows that avatar while
        // the image loads.
        if (bean.getIcon() == null) {
            images.setImageResource(R.drawable.touxiang_zhanwei);
        } else {
            Glide.with(context).load(bean.getIcon()).placeholder(R.drawable.touxiang_zhanwei).into(images);
        }
        name.setText(bean.getName());
        linearAddMember.addView(view, menuLinerLayoutParames);
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure) + "(" + total + ")");
        addList.add(bean);
    }

    /**
     * Undoes showCheckImage: finds the bar entry by its model tag, removes it, and lowers the
     * count.
     */
    private void deleteImage(AddMemberModel bean) {
        View view = linearAddMember.findViewWithTag(bean);
        linearAddMember.removeView(view);
        total--;
        btnAddMember.setText(context.getResources().getString(R.string.btn_sure) + "(" + total + ")");
        addList.remove(bean);
        // When the count reaches zero the suffix is dropped, so the button shows the plain label
        // instead of "(0)".
        if (total < 1) {
            btnAddMember.setText(context.getString(R.string.btn_sure));
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so later taps still change what the caller
     * holds.
     */
    public List<AddMemberModel> getListUserId() {
        return addList;
    }
}
