/*
 * Lists invitation results per person in a RecyclerView: rank number, user name,
 * invitation-to-shop rate, invited count and arrivals. Each row is filled directly from the
 * DataBean at its position, with labelled strings built in onBindViewHolder. The holder finds its
 * five TextViews by ID once, when it is created.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ToShopModel;

import java.util.List;

public class ToShopRankingAdapter
  extends RecyclerView.Adapter<ToShopRankingAdapter.ViewHolder>
{
  private Context mContext;
  List<ToShopModel.DataBean> list;
  

  public ToShopRankingAdapter(Context mContext,List<ToShopModel.DataBean> list)
  {
    this.mContext = mContext;
    this.list = list;
  }
  
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.storefront_ratio_item, parent, false);
    return new ViewHolder(view);
  }
  
  public void onBindViewHolder(ViewHolder viewHolder, int position)
  {
    // Evaluation runs left to right, so position 2 becomes 3 and then "3", not "21".
    viewHolder.num.setText(position + 1 + "");
    viewHolder.name.setText(list.get(position).userName);
    // The rate gets a percent sign appended: a toShopRate of 40 shows "邀约到店率：40%".
    viewHolder.proportion.setText("邀约到店率："+list.get(position).toShopRate+"%");
    viewHolder.all_shop.setText("邀约人数："+list.get(position).invitationNum);
    viewHolder.shop_num.setText("到店："+list.get(position).toShopNum);

  }

  
  public long getItemId(int position)
  {
    return position;
  }
  
  public int getItemCount()
  {
    // The row count comes straight from the caller's list.
    return list.size();
  }
  
  public class ViewHolder
    extends RecyclerView.ViewHolder
  {
    private TextView num;
    private TextView name;
    private TextView all_shop;
    private TextView proportion;
    private TextView shop_num;

    
    public ViewHolder(View rootView)
    {
      super(rootView);
      // Plain findViewById lookups, done once per holder. A missing ID would leave a null field
      // and throw at the first setText.
      num = ((TextView)rootView.findViewById(R.id.num));
      this.name = ((TextView)rootView.findViewById(R.id.name));
      this.all_shop = ((TextView)rootView.findViewById(R.id.all_shop));
      this.proportion = ((TextView)rootView.findViewById(R.id.proportion));
      this.shop_num = ((TextView)rootView.findViewById(R.id.shop_num));

    }
  }
}
