/*
 * Shows a store's contracts in a RecyclerView using the four-column finance row: contract number,
 * start and end date joined, company and receiver, with the delete control hidden. Tapping a row
 * opens the PDF viewer screen with the contract's url and does nothing for a contract without one.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ContractModel;
import com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 门店合同: number, period and company of each contract; a contract with a file opens it.
 */
public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.ViewHolder> {
    Context context;
    List<ContractModel> list;

    public ContractListAdapter(Context context, List<ContractModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The model is final so the click listener created below keeps the contract of this bind;
        // the listener is replaced each time a recycled holder is bound again.
        final ContractModel model = list.get(position);
        holder.row.one.setText(model.contractNo);
        holder.row.two.setText(model.startDate + "至" + model.endDate);
        holder.row.three.setText(model.companyName);
        holder.row.four.setText(model.receiveName);
        holder.row.delete.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(model.url)) {
                    context.startActivity(new Intent(context, PdfviewActivity.class).putExtra("url", model.url));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        OperationSubAdapter.ViewHolder row;

        public ViewHolder(View itemView) {
            super(itemView);
            // The column holder is built once per item view here and reused for every later bind
            // of this holder.
            row = OperationSubAdapter.ViewHolder.bind(itemView);
        }
    }
}
