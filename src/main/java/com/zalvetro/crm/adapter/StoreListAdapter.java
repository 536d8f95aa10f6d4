/*
 * Fills reusable ListView rows with one store's details each, and stores each row's holder in the
 * row view's tag so a reused row skips the lookups. Empty text fields are shown as blank. Tapping
 * a row's header updates selectedPosition and isShow and then refreshes the whole list, so only
 * the chosen row is drawn open. The OK button passes the row's position to the callback set
 * through setCallBack. The detail button passes the store id, as a string, to
 * Constant.seeStoreDetail.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * ListView adapter for store entries with one expandable row at a time. selectedPosition marks
 * that row, and isShow flips on each tap of it, so a second tap collapses it.
 */
public class StoreListAdapter extends BaseAdapter {
    Context context;
    List<StorefrontIntroducerModel.StorefrontInfo> list;
    LayoutInflater inflater;
    /**
     * A value of -1 matches no row, so every row starts out closed.
     */
    private int selectedPosition = -1;
    boolean isShow = false;

    public StoreListAdapter(Context context, List<StorefrontIntroducerModel.StorefrontInfo> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the index without refreshing. The header tap handler refreshes the list right after
     * calling this.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since its size is read here.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself, so the id is tied to the index and not to the store.
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        ViewHolder holder;
        final StorefrontIntroducerModel.StorefrontInfo bean = list.get(position);
        // A view is inflated only when there is none to reuse. Otherwise the holder saved in the
        // tag is reused, which is valid because this adapter inflates only one layout.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_item_store_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvItemStoreListStoreName.setText(StringUtil.isEmpty(bean.name) ? "":bean.name);
        // The address shows codeStr followed directly by the address, so "A" and "B" become "AB".
        // An empty address blanks the field even when codeStr has a value.
        holder.tvItemStoreListStoreAddress.setText(StringUtil.isEmpty(bean.address) ? "":bean.codeStr + bean.address);
        holder.tvItemStroreListMarketTea.setText(StringUtil.isEmpty(bean.createName) ? "":bean.createName);
        holder.tvItemStroreListUserName.setText(StringUtil.isEmpty(bean.leaderName) ? "":bean.leaderName);
        holder.tvItemStroreListPhone.setText(StringUtil.isEmpty(bean.phone) ? "":bean.phone);

        holder.relaItemStoreList.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // If another row was selected, or this row was closed, this gives true and the row
                // opens. Tapping the row that is already open gives false and closes it.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });
        // The closed branch also resets a reused view that last showed an open row.
        if( selectedPosition==position )
        {
            if (!isShow){
                holder.linearItemStoreList.setVisibility(View.GONE);
                holder.imgItemStoreListArrow.setImageResource(R.drawable.img_arrow_down);
            }else {
                holder.linearItemStoreList.setVisibility(View.VISIBLE);
                holder.imgItemStoreListArrow.setImageResource(R.drawable.img_arrow_up);
            }
        }
        else
        {
            holder.imgItemStoreListArrow.setImageResource(R.drawable.img_arrow_down);
            holder.linearItemStoreList.setVisibility(View.GONE);
        }

        holder.btnItemStoreListOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // Only the index is reported, so the receiver must read the item from the same
                    // list to know which store it is.
                    listener.onSureClick(position);
                }
            }
        });

        holder.btnItemStoreListSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a string by joining it to an empty string.
                Constant.seeStoreDetail(context,""+bean.id);
            }
        });
        return view;
    }
    /**
     * A plain object kept in the row view's tag, not a RecyclerView holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_itemStoreList_storeName)
        TextView tvItemStoreListStoreName;
        @BindView(R.id.img_itemStoreList_arrow)
        ImageView imgItemStoreListArrow;
        @BindView(R.id.rela_itemStoreList)
        RelativeLayout relaItemStoreList;
        @BindView(R.id.tv_itemStoreList_storeAddress)
        TextView tvItemStoreListStoreAddress;
        @BindView(R.id.tv_itemStroreList_marketTea)
        TextView tvItemStroreListMarketTea;
        @BindView(R.id.tv_itemStroreList_userName)
        TextView tvItemStroreListUserName;
        @BindView(R.id.tv_itemStroreList_phone)
        TextView tvItemStroreListPhone;
        @BindView(R.id.btn_itemStoreList_seeDetail)
        Button btnItemStoreListSeeDetail;
        @BindView(R.id.btn_itemStoreList_ok)
        Button btnItemStoreListOk;
        @BindView(R.id.linear_itemStoreList)
        LinearLayout linearItemStoreList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null until setCallBack is called, and OK taps are ignored until then.
     */
    private BtnClickListener listener;

    public interface  BtnClickListener{
        void onSureClick(int position);
    }

    /**
     * Replaces any earlier callback. Passing null turns off the OK button's report.
     */
    public void setCallBack(BtnClickListener listener){
        this.listener = listener;
    }
}
