/*
 * Shows one row per company with three percentage rates and opens a per-company detail screen on
 * tap. Each bind writes the 1-based row number, the rates with a % suffix and the company name,
 * then attaches a click listener. That listener starts MonthlyEyebrowEyeLipActivity with the query
 * time given to the constructor plus the row's company name, region id and company id.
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
import com.zalvetro.crm.ui.tab_01_home.report.MonthlyEyebrowEyeLipActivity;

import java.util.List;

public class EyebrowEyeLipAdapter extends RecyclerView.Adapter<EyebrowEyeLipAdapter.ViewHolder>{

    private Context mContext;
    List<ReportProjectCountModel.DataBean> list;
    /**
     * Passed unchanged to every launched detail screen, so all rows share the one query period set
     * at construction.
     */
    private String queryTime = "";

    public EyebrowEyeLipAdapter(Context mContext, List<ReportProjectCountModel.DataBean> list, String queryTime){
        this.mContext = mContext;
        this.list = list;
        this.queryTime = queryTime;
    }
    @Override
    public EyebrowEyeLipAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eyebrow_eye_lip_item, parent, false);
        return new EyebrowEyeLipAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView eyebrow_num;
        private TextView eye_num;
        private TextView lip_num;
        private TextView area;
        private TextView shop_num;
        private RelativeLayout list_item;


        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView)rootView.findViewById(R.id.num);
            this.eyebrow_num = (TextView)rootView.findViewById(R.id.eyebrow_num);
            this.eye_num = (TextView)rootView.findViewById(R.id.eye_num);
            this.lip_num = (TextView)rootView.findViewById(R.id.lip_num);
            this.area = (TextView)rootView.findViewById(R.id.area);
            this.shop_num = (TextView)rootView.findViewById(R.id.shop_num);
            this.list_item = (RelativeLayout)rootView.findViewById(R.id.list_item);

        }

    }

    @Override
    public void onBindViewHolder(EyebrowEyeLipAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.num.setText(position+1+"");
        viewHolder.eyebrow_num.setText(list.get(position).meiRate+"%");
        viewHolder.eye_num.setText(list.get(position).yanRate+"%");
        viewHolder.lip_num.setText(list.get(position).chunRate+"%");
        viewHolder.area.setText(list.get(position).company);

        // A new listener replaces the previous one each time a recycled row is bound, so a tap
        // targets the position most recently bound to that row.
        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The region and company ids are turned into text by appending an empty string, so
                // they travel as String extras.
                mContext.startActivity(new Intent(mContext, MonthlyEyebrowEyeLipActivity.class)
                        .putExtra("queryTime",queryTime)
                        .putExtra("titleStr",list.get(position).company)
                        .putExtra("regionId",list.get(position).regionId+"")
                        .putExtra("companyId",list.get(position).companyId+""));

            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
