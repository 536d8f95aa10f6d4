/*
 * Turns a list of ReportCustomerItemModel records into rows of a plain ListView, one customer per
 * row, showing photo, name, gender, age, time, new-or-old tag, target demand, status label and
 * skill name. getView reuses a row's view and its ViewHolder through the view tag, so every field
 * is written on every call, empty cases included, to overwrite what the previous customer left
 * there. Tapping the photo opens it through StringUtil.openPic, and the detail button starts
 * CustomerDetailsActivity with the customer's ids. The edit and confirm buttons are hidden on
 * every bind.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ReportCustomerItemModel;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportCustomerItemAdapter extends BaseAdapter {
    /**
     * Stored by reference, so changes to the caller's list are seen on the next getCount or
     * getView call.
     */
    List<ReportCustomerItemModel> list;
    Context context;
    LayoutInflater inflater;

    public ReportCustomerItemAdapter(Context context, List<ReportCustomerItemModel> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to a customer only while the list
        // order is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ReportCustomerItemModel model = list.get(i);
        ViewHolder holder = null;
        // A null view means there is no row to recycle; the new row keeps its holder in its tag so
        // later calls skip the lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_item_five_sense_invite, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Reset on every bind because a recycled row may come from any earlier position.
        holder.linear_customer.setBackgroundResource(R.color.white);
        holder.btnFiveSenseInviteEdit.setVisibility(View.GONE);
        holder.btnFiveSenseInviteSure.setVisibility(View.GONE);

        if(!StringUtil.isEmpty(model.getSkillName())){
            holder.tvFiveSenseInviteTitle04.setVisibility(View.VISIBLE);
            holder.tvFiveSenseInviteTechnicalTea.setText(model.getSkillName());
        }else{
            holder.tvFiveSenseInviteTitle04.setVisibility(View.GONE);
            holder.tvFiveSenseInviteTechnicalTea.setText("");
        }

        if(!StringUtil.isEmpty(model.getMakeTime())){
            // Drops the last three characters, for example "12:30:45" becomes "12:30"; the value
            // must be at least three characters long or substring throws.
            String time = model.getMakeTime().substring(0,model.getMakeTime().length()-3);
            holder.tvCtTopTime.setText(time);
        } else {
            holder.tvCtTopTime.setText("");
        }

        String customerProfile = model.getCustomerProfile();
        if (!StringUtil.isEmpty(customerProfile)) {
            Glide.with(context)
                    .load(customerProfile)
                    .placeholder(R.drawable.img_ct_photo)
                    .into(holder.imgCtTopPhoto);

            // The listener captures this row's model, so it is set again on every bind and opens
            // that customer's own photo.
            holder.imgCtTopPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> memberNumberImgList = new ArrayList<>();
                    memberNumberImgList.add(model.getCustomerProfile());
                    StringUtil.openPic(context, 1, memberNumberImgList);
                }
            });
        } else {
            // Cancels any load still pending for this reused view, so a previous customer's photo
            // cannot arrive after the placeholder is set; the old click listener is removed too.
            Glide.clear(holder.imgCtTopPhoto);
            holder.imgCtTopPhoto.setOnClickListener(null);
            holder.imgCtTopPhoto.setImageResource(R.drawable.img_ct_photo);
        }

        holder.tvCtTopYear.setText(model.getAges() + "岁");

        String status = "";
        if (!StringUtil.isEmpty(model.getMemberType())) {
            // The type must be a decimal integer or parseInt throws; only 100, 101, 102 and 104
            // map to a label, and any other number leaves the status empty.
            int types = Integer.parseInt(model.getMemberType());
            switch (types) {
                case 101:
                    status = "未到店";
                    break;
                case 102:
                    status = "到店未见技术";
                    break;
                case 104:
                    status = "到店见技术";
                    break;
                case 100:
                    status = "已预约";
                    break;
            }
        }
        holder.tvFiveSenseInviteCtStatus.setText(status);

        holder.tvCtTopCtName.setText(!StringUtil.isEmpty(model.getName()) ? model.getName()
                : "");

        String gender = model.getGender();
        if (!StringUtil.isEmpty(gender)) {
            // Only "0" selects the women drawable; any other non-empty value, such as "1", selects
            // the men drawable.
            if (gender.equals("0")) {
                holder.imgCtTopCtGender.setBackgroundResource(R.drawable.img_women);
            } else {
                holder.imgCtTopCtGender.setBackgroundResource(R.drawable.img_men);
            }
        } else {
            // Resource id 0 removes the background, so a reused row shows no gender icon.
            holder.imgCtTopCtGender.setBackgroundResource(0);
        }

        //是否新老客
        if (!StringUtil.isEmpty(model.getIsNewClient())) {
            // Only "101" counts as a new client; any other non-empty code is shown as an old one.
            if (model.getIsNewClient().equals("101")) {
                holder.tvFiveSenseInviteOldOrNew.setText("新客");
            } else {
                holder.tvFiveSenseInviteOldOrNew.setText("老客");
            }
        } else {
            holder.tvFiveSenseInviteOldOrNew.setText("");
        }

        //目标项目
        holder.tvFiveSenseInviteTargetProgram.setText(!StringUtil.isEmpty(model.getDemand()) ? model
                .getDemand() : "");

        // Set again on each bind for the same reason as the photo listener; the extras carry the
        // id, name and sId the detail screen is started with.
        holder.btnFiveSenseInviteSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,CustomerDetailsActivity.class)
                        .putExtra("id",model.getId())
                        .putExtra("name",model.getName())
                        .putExtra("sId",model.getSId()));
            }
        });
        return view;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    static class ViewHolder {
        @BindView(R.id.linear_customer)
        LinearLayout linear_customer;
        @BindView(R.id.img_ctTop_photo)
        CircleImageView imgCtTopPhoto;
        @BindView(R.id.tv_ctTop_ctName)
        TextView tvCtTopCtName;
        @BindView(R.id.img_ctTop_ctGender)
        ImageView imgCtTopCtGender;
        @BindView(R.id.tv_ctTop_year)
        TextView tvCtTopYear;
        @BindView(R.id.tv_ctTop_time)
        TextView tvCtTopTime;
        @BindView(R.id.tv_fiveSenseInvite_title_01)
        TextView tvFiveSenseInviteTitle01;
        @BindView(R.id.tv_fiveSenseInvite_oldOrNew)
        TextView tvFiveSenseInviteOldOrNew;
        @BindView(R.id.tv_fiveSenseInvite_title_02)
        TextView tvFiveSenseInviteTitle02;
        @BindView(R.id.tv_fiveSenseInvite_targetProgram)
        TextView tvFiveSenseInviteTargetProgram;
        @BindView(R.id.tv_fiveSenseInvite_title_03)
        TextView tvFiveSenseInviteTitle03;
        @BindView(R.id.tv_fiveSenseInvite_ctStatus)
        TextView tvFiveSenseInviteCtStatus;
        @BindView(R.id.tv_fiveSenseInvite_title_04)
        TextView tvFiveSenseInviteTitle04;
        @BindView(R.id.tv_fiveSenseInvite_technicalTea)
        TextView tvFiveSenseInviteTechnicalTea;
        @BindView(R.id.btn_fiveSenseInvite_edit)
        Button btnFiveSenseInviteEdit;
        @BindView(R.id.btn_fiveSenseInvite_seeDetail)
        Button btnFiveSenseInviteSeeDetail;
        @BindView(R.id.btn_fiveSenseInvite_sure)
        Button btnFiveSenseInviteSure;

        ViewHolder(View view) {
            // Fills every field at construction, so a holder taken from a view tag is already
            // fully bound.
            ButterKnife.bind(this, view);
        }
    }
}
