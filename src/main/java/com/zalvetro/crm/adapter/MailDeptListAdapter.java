/*
 * Extends the department list so that a row whose department has a logo URL also shows that logo,
 * loaded from the network with a placeholder image. Rows without a logo keep what the base getView
 * set.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.util.ImgTools;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * Top-level departments of the contacts: a department row with the department's logo when it has
 * one.
 */
public class MailDeptListAdapter extends DeptListAdapter {

    public MailDeptListAdapter(Context context, List<ByDeptListResp.Data.DeptList> beanList) {
        super(context, beanList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base view is built first, so its ViewHolder tag is in place before the icon is taken
        // from it.
        convertView = super.getView(position, convertView, parent);
        String logo = beanList.get(position).deptLogourl;
        if (!StringUtil.isEmpty(logo)) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.icon.setVisibility(View.VISIBLE);
            ImgTools.getInstance().getImgFromNetByUrl(logo, holder.icon, R.drawable.zhanweitu);
        }
        return convertView;
    }
}
