/*
 * Lists company achievement figures in a RecyclerView, one ranked row per DataBean, showing its
 * position number, achievement, company and region. onBindViewHolder fills the row and attaches a
 * click handler that compares the companyId saved in SPUtil with the row's companyId. On a match,
 * or when nothing is saved, it opens TransactionResultsActivity with the row's company, region and
 * company ids; otherwise it shows a no-permission toast.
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
import com.zalvetro.crm.http.model.CompanyAchievementCountModel;
import com.zalvetro.crm.ui.tab_01_home.report.TransactionResultsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.List;

public class CompanyAchievementAdapter extends RecyclerView.Adapter<CompanyAchievementAdapter.ViewHolder> {
    private Context mContext;

    List<CompanyAchievementCountModel.DataBean> list;

    public CompanyAchievementAdapter(Context mContext, List<CompanyAchievementCountModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_achievement_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The number shown is the 1-based position, so the first row reads "1".
        viewHolder.num.setText((position + 1) + "");
        // The achievement text is written when a value is present and cleared otherwise.
        if (list.get(position).achievement != null) {
            // The value is turned into a string and passed through StringUtil.formatfloat before
            // the achievement label is prefixed.
            viewHolder.achievement.setText("业绩：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
        } else {
            viewHolder.achievement.setText("");
        }
        viewHolder.company_name.setText(list.get(position).company);
        viewHolder.region_name.setText(list.get(position).region);

        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String companyIds = SPUtil.getString("companyId", "");
                // A blank saved id grants access to every row; otherwise the saved string must
                // equal the row's companyId as text, so a saved "12" opens only the row whose
                // companyId is 12.
                if (StringUtil.isBlank(companyIds) || companyIds.equals(list.get(position).companyId + "")) {
                    // The ids are passed as strings, built by appending an empty string, together
                    // with the company name and a flag of "2".
                    mContext.startActivity(new Intent(mContext, TransactionResultsActivity.class)
                            .putExtra("flag", "2")
                            .putExtra("companyName", list.get(position).company)
                            .putExtra("regionId", list.get(position).regionId + "")
                            .putExtra("companyId", list.get(position).companyId + "")
                    );
                } else {
                    ToastUtil.showToast(mContext, "您暂时还没有权限查看");
                }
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


    /**
     * Views are looked up by id once in the constructor and kept in private fields for reuse on
     * every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView region_name;
        private TextView company_name;
        private TextView achievement;
        private RelativeLayout list_item;

        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.region_name = (TextView) rootView.findViewById(R.id.region_name);
            this.company_name = (TextView) rootView.findViewById(R.id.company_name);
            this.achievement = (TextView) rootView.findViewById(R.id.achievement);
            this.list_item = (RelativeLayout) rootView.findViewById(R.id.list_item);
        }

    }

}
