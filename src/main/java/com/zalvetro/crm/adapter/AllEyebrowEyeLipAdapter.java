/*
 * Shows each region's eyebrow, eye and lip shares as a ranked table and opens a detail screen for
 * a tapped region. Each row shows its one-based index, the three rates with a percent sign and the
 * region name. A tap starts EyebrowEyeLipActivity with flag 2, the region id as a string and the
 * region name as title.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ReportProjectCountModel;
import com.zalvetro.crm.ui.tab_01_home.report.EyebrowEyeLipActivity;

import java.util.List;

/**
 * @desc 各大区眉眼唇占比适配器
 */
public class AllEyebrowEyeLipAdapter extends RecyclerView.Adapter<AllEyebrowEyeLipAdapter.ViewHolder> {

    private Context mContext;
    List<ReportProjectCountModel.DataBean> list;

    public AllEyebrowEyeLipAdapter(Context mContext, List<ReportProjectCountModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public AllEyebrowEyeLipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eyebrow_eye_lip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AllEyebrowEyeLipAdapter.ViewHolder viewHolder, final int position) {
        // The rank is position plus one, so the first row reads "1". Joining with "" turns the
        // number into text; setText with a bare int would treat it as a resource id.
        viewHolder.num.setText("" + (position + 1));
        // A rate of 35 is shown as "35%"; the value is printed as it comes, with no rounding here.
        viewHolder.eyebrow_num.setText(list.get(position).meiRate + "%");
        viewHolder.eye_num.setText(list.get(position).yanRate + "%");
        viewHolder.lip_num.setText(list.get(position).chunRate + "%");
        viewHolder.area.setText(list.get(position).region);
        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // regionId is concatenated with "" and so travels as a String extra, read back
                // with getStringExtra rather than an int getter.
                mContext.startActivity(new Intent(mContext, EyebrowEyeLipActivity.class)
                        .putExtra("flag", 2)
                        .putExtra("regionId", "" + list.get(position).regionId)
                        .putExtra("titleStr", list.get(position).region));
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Item ids are row positions, so they mark places in the list rather than regions.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView num, eyebrow_num, eye_num, lip_num, area, shop_num;
        private RelativeLayout list_item;

        public ViewHolder(View rootView) {
            super(rootView);
            num = (TextView) rootView.findViewById(R.id.num);
            eyebrow_num = (TextView) rootView.findViewById(R.id.eyebrow_num);
            eye_num = (TextView) rootView.findViewById(R.id.eye_num);
            lip_num = (TextView) rootView.findViewById(R.id.lip_num);
            area = (TextView) rootView.findViewById(R.id.area);
            shop_num = (TextView) rootView.findViewById(R.id.shop_num);
            list_item = (RelativeLayout) rootView.findViewById(R.id.list_item);
        }
    }
}
