/*
 * Shows a list of people from a department response. Each row shows a name, with the region in
 * parentheses when present, an avatar loaded from the person's icon URL, and a company, department
 * and position line. Tapping the phone icon opens the dialer with the person's mobile number.
 * Tapping the row opens UserInfoActivity with flag 1 and the user id as a string. Rows are
 * recycled through a plain holder kept in the view tag, and its views are looked up once per
 * inflation.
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

public class SpecialListAdapter extends BaseAdapter{
    private Context context;
    /**
     * Stored as passed in. getCount, getItem and getView all read this same list by position.
     */
    private List<ByDeptListResp.Data.SpecialList> beanList;
    
    
    
    public SpecialListAdapter(Context context, List<ByDeptListResp.Data.SpecialList> beanList) {
        super();
        this.context = context;
        this.beanList = beanList;
    }
    
    
    
    public int getCount() {
        return beanList.size();
    }
    
    
    
    public Object getItem(int position) {
        return beanList.get(position);
    }
    
    
    
    public long getItemId(int position) {
        return position;
    }
    
    
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        
        ViewHolder holder;
        
        // findViewById runs only for freshly inflated rows. Recycled rows reuse the cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.find_deptlist_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_department = (TextView) convertView
                    .findViewById(R.id.tv_department);
            holder.iv_avatar = (ImageView) convertView
                    .findViewById(R.id.iv_avatar);
            holder.call_phone = (ImageView) convertView
                    .findViewById(R.id.call_phone);
            holder.rela_findDep = (RelativeLayout) convertView
                    .findViewById(R.id.rela_findDep);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
            
        }

        // For name "A" and region "B" the row shows "A(B)". An empty region shows just "A".
        if (StringUtil.isEmpty(beanList.get(position).region)) {
            holder.name.setText(beanList.get(position).name);
        }else{
            holder.name.setText(beanList.get(position).name+"("+beanList.get(position).region+")");
        }
        // The avatar request is repeated on every getView, so a recycled row is pointed at the
        // current item's icon. R.drawable.zhanweitu is passed along with it.
        ImgTools.getInstance().getImgFromNetByUrl(beanList.get(position).icon,
                holder.iv_avatar, R.drawable.zhanweitu);


        // The company prefix is added only when it is non-empty. Department and position are
        // always joined, and a null value there prints as "null" through string concatenation.
        if (!StringUtil.isEmpty(beanList.get(position).company)) {
            holder.tv_department.setText( beanList.get(position).company+"-"+beanList.get(position).dept + "-"
                    + beanList.get(position).position);
        }else{
            holder.tv_department.setText( beanList.get(position).dept + "-"
                    + beanList.get(position).position);
        }



        // Listeners are replaced on every call, so the position captured by each anonymous class
        // matches the item currently shown in a recycled row.
        holder.call_phone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Uri u = Uri.parse("tel:" + beanList.get(position).mobile);
                Intent it = new Intent(Intent.ACTION_DIAL, u);
                context.startActivity(it);
            }

        });
        holder.rela_findDep.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The user id is concatenated with "" so it is sent as a String extra under
                // "userId".
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag", 1)
                .putExtra("userId", beanList.get(position).userId + ""));
                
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
