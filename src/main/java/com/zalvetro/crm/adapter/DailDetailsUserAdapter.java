/*
 * Lists users for a daily-details screen, each row showing a role title chosen from the numeric
 * userType and a "region-company-userName" line. getView recycles rows through a ButterKnife
 * holder stored in the view tag, then fills both texts from the bean at that index.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.DailyDetailsApi;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class DailDetailsUserAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    List<DailyDetailsApi.DailyDetailsBean.UserList> list;

    public DailDetailsUserAdapter(Context context, List<DailyDetailsApi.DailyDetailsBean.UserList> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        DailyDetailsApi.DailyDetailsBean.UserList bean = list.get(i);
        final ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the item root's layout_ attributes are not
            // applied.
            view = inflater.inflate(R.layout.activity_item_daily_details, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The title stays empty when userType is empty, and also for numbers other than 1, 2 or 3,
        // which no case matches.
        String names = "";
        if (!StringUtil.isEmpty(bean.userType)) {
            // A non-numeric userType throws NumberFormatException here.
            int userType = Integer.parseInt(bean.userType);
            switch (userType) {
                case 1:
                    names = context.getResources().getString(R.string.marketTeacher);
                    break;
                case 2:
                    names = context.getResources().getString(R.string.saleTeacher);
                    break;
                case 3:
                    names = context.getResources().getString(R.string.technicalTea);
                    break;

            }
        }
        holder.tvItemDailyDetailsTitle.setText(names);
        // A null region, company or userName appears as "null" in the joined text, because Java
        // string concatenation writes it that way.
        String name = bean.region + "-" + bean.company + "-" + bean.userName;
        holder.tvItemDailyDetailsUserName.setText(name);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_dailyDetails_title)
        TextView tvItemDailyDetailsTitle;
        @BindView(R.id.tv_item_dailyDetails_userName)
        TextView tvItemDailyDetailsUserName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
