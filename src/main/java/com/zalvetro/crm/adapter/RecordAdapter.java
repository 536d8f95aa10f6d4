/*
 * Shows storefront follow-up records (FindStorefrontFollowUpModel) in a RecyclerView. Each row has
 * the user name, the description, the date and hour:minute split out of createTime, and a grid of
 * images when the record has any. Each bind that has images builds a new
 * GridViewUserDetailsAdapter for that row's grid. Tapping a picture passes its grid index and the
 * record's image list to StringUtil.openPic.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindStorefrontFollowUpModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds only the grid adapter created most recently; each bind with images replaces it.
     */
    GridViewUserDetailsAdapter pickerAdapter;


    public RecordAdapter(Context context, List<FindStorefrontFollowUpModel> beanList) {
        this.mContext = context;
        this.beanList = beanList;
    }

    List<FindStorefrontFollowUpModel> beanList;

    @Override
    public RecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordAdapter.ViewHolder holder, final int position) {

        final FindStorefrontFollowUpModel model = beanList.get(position);
        // createTime is expected as "D H:M:S": a value "D H:M:S" shows D as the date and "H:M" as
        // the time. A value with no space or no colon throws when split[1] or split1[1] is read.
        // An empty createTime leaves both views untouched.
        if (!StringUtil.isEmpty(model.createTime)) {
            String[] split = model.createTime.split(" ");
            holder.date.setText(split[0]);
            String[] split1 = split[1].split(":");
            holder.time.setText(split1[0] + ":" + split1[1]);
        }
        holder.dm_name.setText(model.userName);
        holder.description.setText(model.description);

        // A record without images hides its grid completely, so it takes no space in the row.
        if (StringUtil.isListEmpty(model.imagesUrlt)){
            holder.gv_addRecord.setVisibility(View.GONE);
        }else {
            holder.gv_addRecord.setVisibility(View.VISIBLE);
            pickerAdapter = new GridViewUserDetailsAdapter(mContext,model.imagesUrlt);
            holder.gv_addRecord.setAdapter(pickerAdapter);
            // This position is the tapped grid cell, which hides the row position of
            // onBindViewHolder. model is final so the listener opens that record's own image list.
            holder.gv_addRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   StringUtil.openPic(mContext,position,model.imagesUrlt);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dm_name;
        private TextView date;
        private TextView description;
        private TextView time;
        GridView gv_addRecord;
        public LinearLayout list_item;

        public ViewHolder(View view) {

            super(view);
            dm_name = (TextView) view.findViewById(R.id.dm_name);
            date = (TextView) view.findViewById(R.id.date);
            description = (TextView) view.findViewById(R.id.description);
            time = (TextView) view.findViewById(R.id.time);
            gv_addRecord = (GridView) view.findViewById(R.id.gv_addRecord);
            list_item = (LinearLayout) view.findViewById(R.id.list_item);

        }
    }

}
