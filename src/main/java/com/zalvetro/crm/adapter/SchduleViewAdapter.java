/*
 * Shows a list of OtherScheduleUserListModel people in a RecyclerView, one contact row per entry,
 * with a letter header that appears only where the index value changes from the previous entry.
 * onBindViewHolder fills the name, optional region, avatar and organisation line from the entry at
 * that position. A tap on the row opens ScheduleViewDetailActivity with that person's userId and
 * name.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.OtherScheduleUserListModel;
import com.zalvetro.crm.ui.tab_03_crm.schedule_view.ScheduleViewDetailActivity;
import com.zalvetro.crm.util.ImgTools;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class SchduleViewAdapter extends RecyclerView.Adapter<SchduleViewAdapter.ContactsViewHolder> {


    /**
     * Kept by reference, not copied, so getItemCount and binding always read the caller's current
     * list; after changing it the caller must notify the adapter.
     */
    private List<OtherScheduleUserListModel> contacts;
    private Context mContext;

    public SchduleViewAdapter(Context mContext, List<OtherScheduleUserListModel> contacts) {
        this.contacts = contacts;
        this.mContext = mContext;
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layaout_item_contacts, parent, false);
        return new ContactsViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, final int position) {
        final OtherScheduleUserListModel contact = contacts.get(position);

        // Show the index letter only on the first contact of each group
        if (position != 0 && contacts.get(position - 1).index.equals(contact.index)) {
            holder.tvIndex.setVisibility(View.GONE);
        } else {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contact.index);
        }
        if (StringUtil.isEmpty(contact.region)) {
            holder.tvName.setText(contact.name);
        } else {
            holder.tvName.setText(contact.name + "(" + contact.region + ")");
        }
        ImgTools.getInstance().getImgHeadByUrl(contact.icon, holder.ivAvatar, R.drawable.tianxuankuang);
        if (!StringUtil.isEmpty(contact.company)) {
            // With company C, dept D and position P the line reads C-D-P; without a company it
            // reads D-P.
            holder.tv_department.setText(contact.company + "-" + contact.dept + "-" + contact.position);
        } else {
            holder.tv_department.setText(contact.dept + "-" + contact.position);
        }
        // The listener is replaced on each bind and captures this row's contact, so a recycled
        // holder opens the person it now shows.
        holder.rela_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ScheduleViewDetailActivity.class)
                        .putExtra("userId", contact.userId).putExtra("userName", contact.name));
            }
        });
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }

    class ContactsViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        ImageView ivAvatar, call_phone;
        TextView tvName, tv_department;
        RelativeLayout rela_person;

        ContactsViewHolder(View view) {
            super(view);
            tvIndex = (TextView) view.findViewById(R.id.tv_index);
            rela_person = (RelativeLayout) view.findViewById(R.id.rela_person);
            ivAvatar = (ImageView) view.findViewById(R.id.iv_avatar);
            call_phone = (ImageView) view.findViewById(R.id.call_phone);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tv_department = (TextView) view.findViewById(R.id.tv_department);
        }
    }
}
