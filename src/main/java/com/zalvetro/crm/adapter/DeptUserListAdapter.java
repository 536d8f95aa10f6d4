/*
 * Lists the users of a department, one row per FindByDeptList entry, showing the name with an
 * optional region, an avatar, the department and the position, with a dial button and a tappable
 * row. getView recycles rows through a ViewHolder kept in the view tag and fills the text and
 * avatar from the entry at the given position. It then installs fresh click listeners that read
 * that same entry. The phone icon opens the dialer with the entry's mobile number, and the row
 * opens UserInfoActivity with flag 1 and the userId as a string.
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
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.ImgTools;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class DeptUserListAdapter extends BaseAdapter {
    private Context context;
    private List<ByDeptListResp.Data.FindByDeptList> beanList;


    public DeptUserListAdapter(Context activity, List<ByDeptListResp.Data.FindByDeptList> beanList) {
        this.context = activity;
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
        ViewHolder holder = null;
        // Lookups run only when no recycled view is given; otherwise the holder comes back from
        // the view tag.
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

        // An empty region shows the bare name; otherwise name A with region B is shown as A(B).
        if (StringUtil.isEmpty(beanList.get(position).region)) {
            holder.name.setText(beanList.get(position).name);
        } else {
            holder.name.setText(beanList.get(position).name+ "(" +beanList.get(position).region + ")");
        }

        // An empty icon hides the avatar view; a non-empty one makes it visible and loads the icon
        // through ImgTools, passing R.drawable.zhanweitu.
        if (StringUtil.isEmpty(beanList.get(position).icon)) {
            holder.iv_avatar.setVisibility(View.GONE);
        } else {
            holder.iv_avatar.setVisibility(View.VISIBLE);
            ImgTools.getInstance().getImgFromNetByUrl(beanList.get(position).icon, holder.iv_avatar, R.drawable.zhanweitu);
        }
        ImgTools.getInstance().getImgFromNetByUrl(beanList.get(position).icon, holder.iv_avatar, R.drawable.zhanweitu);
        // Department and position are joined with a dash; a null field appears as the text null.
        holder.tv_department.setText(beanList.get(position).dept + "-" + beanList.get(position).position);

        // Listeners are replaced on every call, so a recycled row acts on the entry at its current
        // position, which the final parameter captures.
        holder.call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Uri phoneUri = Uri.parse("tel:" + beanList.get(position).mobile);
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, phoneUri);
                context.startActivity(phoneIntent);
            }
        });

        holder.rela_findDep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // userId is turned into a String by the empty-string prefix, so the receiving
                    // screen must read it as a String extra.
                    context.startActivity(new Intent(context, UserInfoActivity.class)
                            .putExtra("flag",1)
                            .putExtra("userId", "" + beanList.get(position).userId)
                    );
                }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView name;
        TextView tv_department;
        ImageView iv_avatar;
        ImageView call_phone;
        RelativeLayout rela_findDep;
    }
}
