/*
 * Feeds BaseAdapter-based list views with SubordinateListModel entries, one row per person. Each
 * row shows a name, with the region in brackets when one is present, an avatar, and a
 * department-position line. getView reuses a recycled row when one is given, reading its cached
 * ViewHolder back from the view tag. Otherwise it inflates a new row and stores a fresh holder in
 * the tag. The call-phone icon is hidden on every row.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.SubordinateListModel;
import com.zalvetro.crm.util.ImgTools;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class SubordinateListAdapter extends BaseAdapter {

    private Context mContext;
    List<SubordinateListModel> dataList;

    public SubordinateListAdapter(Context mContext, List<SubordinateListModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available. The tag written here is what the
        // else branch reads back when this row is later reused.
        if (convertView == null) {
            // Inflating with a null root drops any layout params set on the root of the row
            // layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.find_deptlist_item, null);
            viewHolder = new ViewHolder();
            viewHolder.rela_findDep = (RelativeLayout) convertView.findViewById(R.id.rela_findDep);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);    //姓名
            viewHolder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);    //所在部门和岗位
            viewHolder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);    //图标
            viewHolder.call_phone = (ImageView) convertView
                    .findViewById(R.id.call_phone);            //拨打电话
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This is set on every bind, not only when the row is created, so a reused row never shows
        // the icon.
        viewHolder.call_phone.setVisibility(View.GONE);    //拨打电话显示与否

        // 设置名称
        if (!StringUtil.isEmpty(dataList.get(position).region)) {
            // Example: name X with region Y shows as "X(Y)". An empty region gives just the name.
            String nameNdep = dataList.get(position).name + "(" + dataList.get(position).region + ")";
            viewHolder.name.setText(nameNdep);
        } else {
            viewHolder.name.setText(dataList.get(position).name);
        }
        // 设置头像
        ImgTools.getInstance().getImgFromNetByUrl(dataList.get(position).icon, viewHolder.iv_avatar, R.drawable.zhanweitu);
        // The department and position are joined with a hyphen. For example, dept "Sales" and
        // position "Manager" show as "Sales-Manager".
        viewHolder.tv_department.setText(dataList.get(position).dept + "-" + dataList.get(position).position);

        return convertView;
    }

    /**
     * Caches the row's child views, so findViewById runs only when a row is first inflated.
     */
    private class ViewHolder {
        TextView name;    //姓名
        TextView tv_department;    //岗位
        RelativeLayout rela_findDep;    //查找部门的布局
        ImageView iv_avatar;    //图标
        ImageView call_phone;        //拨打电话
    }
}
