/*
 * Lists search results of MailSearchResp.Data as contact rows with avatar, name, department and
 * position. getView reuses rows through a tagged holder whose views are looked up once per
 * inflation. Each row has two actions: the phone icon opens the dialer with the contact's mobile,
 * and tapping the row opens UserInfoActivity for that user.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.MailSearchResp;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.ImgTools;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class MailSearchAdapter extends BaseAdapter {
    private List<MailSearchResp.Data> beanList;
    private Context context;

    public MailSearchAdapter(Context context, List<MailSearchResp.Data> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The first inflation finds each view by id and stores them in a new holder set as the
        // tag; recycled views fetch that holder instead.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.find_deptlist_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.call_phone = (ImageView) convertView.findViewById(R.id.call_phone);
            holder.rela_findDep = (RelativeLayout) convertView.findViewById(R.id.rela_findDep);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The region is appended in parentheses only when StringUtil.isEmpty reports it non-empty,
        // giving for example "Name(Region)"; otherwise the name stands alone.
        if (StringUtil.isEmpty(beanList.get(position).region))
            holder.name.setText(beanList.get(position).name);
        else
            holder.name.setText(beanList.get(position).name + "(" + beanList.get(position).region + ")");
        // Loads the avatar from the icon URL, with R.drawable.zhanweitu passed as the image to use
        // in its place.
        ImgTools.getInstance().getImgFromNetByUrl(beanList.get(position).icon, holder.iv_avatar,R.drawable.zhanweitu);
        // Department and position are joined with "-"; a null field appears as the text "null"
        // through string concatenation.
        holder.tv_department.setText(beanList.get(position).dept + "-" + beanList.get(position).position);
        holder.call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the "tel:" number filled in rather than
                // placing the call, so no call permission is needed.
                Uri data = Uri.parse("tel:" + beanList.get(position).mobile);
                Intent intent = new Intent(Intent.ACTION_DIAL, data);
                context.startActivity(intent);
            }
        });

        holder.rela_findDep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes flag 1 and the userId turned into a String, so the receiving activity
                // reads userId as a string extra.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag",1).putExtra("userId",""+beanList.get(position).userId));
            }
        });
        return convertView;
    }

    /**
     * Plain field holder filled by findViewById; it carries no binding logic.
     */
    public class ViewHolder {
        TextView name;
        TextView tv_department;
        ImageView iv_avatar;
        ImageView call_phone;
        RelativeLayout rela_findDep;
    }
}
