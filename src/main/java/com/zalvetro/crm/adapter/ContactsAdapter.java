/*
 * Lists contacts in a RecyclerView, showing an index header above the first contact of each index
 * group, the name with an optional region, an avatar, and a company-department-position line. The
 * header logic compares each contact with the one before it, so each index shows one header only
 * if the list is ordered by index. Each row has two click targets: the phone icon calls the
 * contact's mobile number through StringUtil.callPhone, and the row opens UserInfoActivity with
 * flag 1 and the user id.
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
import com.zalvetro.crm.http.model.ContactModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.ImgTools;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 通讯录Adapter
 */

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    /**
     * Held by reference, not copied; binding and the item count both read it directly.
     */
    private List<ContactModel> contacts;
    private Context mContext;
    public ContactsAdapter(List<ContactModel> contacts,Context mContext) {
        this.contacts = contacts;
        this.mContext = mContext;
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layaout_item_contacts, parent, false);
        return new ContactsViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ContactsAdapter.ContactsViewHolder holder, int position) {
        final ContactModel contact = contacts.get(position);
        // A header appears at position 0 and wherever the index differs from the previous
        // contact's. For example, indexes A, A, B show headers on rows 0 and 2 only. The previous
        // contact's getIndex must be non-null.
        if (position == 0 || !contacts.get(position - 1).getIndex().equals(contact.getIndex())) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contact.getIndex());
        } else {
            holder.tvIndex.setVisibility(View.GONE);
        }

        // The region is added in parentheses only when present, giving "Name(Region)"; otherwise
        // the name stands alone.
        if (StringUtil.isEmpty(contact.getRegion())) {
            holder.tvName.setText(contact.getName());
        }else {
            holder.tvName.setText(contact.getName()+"("+contact.getRegion()+")");
        }

        ImgTools.getInstance().getImgHeadByUrl(contact.getIcon(),holder.ivAvatar, R.drawable.tianxuankuang);
        // The company leads the line only when it is non-empty, giving Company-Dept-Position or
        // Dept-Position.
        if (!StringUtil.isEmpty(contact.getCompany())) {
            holder.tv_department.setText(contact.getCompany()+"-"+contact.getDept()+"-" + contact.getPosition() );
        }else {
            holder.tv_department.setText(contact.getDept()+"-" + contact.getPosition() );
        }
        holder.call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contact is final, so each listener captures the contact of the row it was bound
                // for.
                StringUtil.callPhone(mContext, contact.getMobile());
            }
        });
        holder.rela_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", contact.getUserId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Looks up each row view once at creation, so onBindViewHolder only sets values and listeners.
     */
    class ContactsViewHolder extends RecyclerView.ViewHolder {
        TextView tvIndex;
        RelativeLayout rela_person;
        ImageView ivAvatar;
        ImageView call_phone;
        TextView tvName;
        TextView tv_department;

        ContactsViewHolder(View itemView) {
            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            rela_person = (RelativeLayout)itemView.findViewById(R.id.rela_person);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            call_phone = (ImageView) itemView.findViewById(R.id.call_phone);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tv_department = (TextView) itemView.findViewById(R.id.tv_department);
        }
    }
}
