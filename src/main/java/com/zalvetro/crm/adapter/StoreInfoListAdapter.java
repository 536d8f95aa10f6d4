/*
 * Shows SoreInfoListModel entries in a RecyclerView as expandable cards. A tap on a card's header
 * updates selectedPosition and isShow and then redraws every row, so at most one card is open at a
 * time. A tap on an open card's detail area starts StoreInfoActivity with the entry, the isStore
 * flag, and whether the saved user id matches the entry's creator.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.SoreInfoListModel;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class StoreInfoListAdapter extends RecyclerView.Adapter<StoreInfoListAdapter.ViewHolder> {

    private Context mContext;
    List<SoreInfoListModel> beanList;
    /**
     * -1 matches no position, so every card starts closed.
     */
    private int selectedPosition = -1;
    /**
     * Whether the row at selectedPosition is drawn open.
     */
    boolean isShow = false;
    /**
     * Set only through setIdStore and only forwarded as the "isStore" extra; it stays false unless
     * setIdStore is called first.
     */
    boolean isStore;

    public StoreInfoListAdapter(Context mContext, List<SoreInfoListModel> itemBeans) {
        this.mContext = mContext;
        beanList = itemBeans;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setIdStore(boolean isStore) {
        this.isStore = isStore;
    }

    @Override
    public StoreInfoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_ct_files, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoreInfoListAdapter.ViewHolder holder, final int position) {
        final SoreInfoListModel bean = beanList.get(position);
        holder.tvItemCtFilesName.setText(bean.name);
        StringUtil.hidePhone(mContext, holder.tvItemCtFilesPhone, bean.memberPhone, bean.isHidePhone, true, true);
        holder.tvItemCtFilesAddress.setText(bean.address);
        StringUtil.hidePhone(mContext, holder.tvItemCtFilesAddress, true, bean.isHidePhone, true, bean.address);

        // A gender of "0" shows 女; any other value shows 男.
        String gender = "男";
        if (bean.gender.equals("0")) {
            gender = "女";
        }
        holder.tvItemCtFilesGender.setText(gender);

        // Only the text before the first space of birth is kept, so "A B" shows as "A". An empty
        // birth shows 无.
        if(!StringUtil.isEmpty(bean.birth)){
            holder.tvItemCtFilesBirthday.setText(bean.birth.split(" ")[0]);
        }else{
            holder.tvItemCtFilesBirthday.setText("无");
        }

        holder.tvItemCtFilesStoreName.setText(bean.storeName);
        holder.tvItemCtFilesStoreRole.setText(bean.userTypeStr);
        // A second tap on the open row clears isShow, and that closes it. Every
        // other row is reset to the closed look, so recycled holders never stay open.
        if (selectedPosition==position){
            if (!isShow){
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linearItemCtFiles.setVisibility(View.GONE);
                holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_down);
            }else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linearItemCtFiles.setVisibility(View.VISIBLE);
                holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_up);
            }
        }else{
            holder.linearItemCtFiles.setVisibility(View.GONE);
            holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: row 3 is open and row 5 is tapped, so 3 != 5 makes isShow true
                // and row 5 opens. Tapping row 5 again gives equal positions, so isShow becomes
                // !true = false and the row closes. A third tap opens it again.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Rebinding every row is what closes the previously open card, since every row
                // other than selectedPosition is drawn closed.
                notifyDataSetChanged();
            }
        });

        holder.linearItemCtFiles.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                boolean isCanEdit = false;
                // Editing is allowed only when the stored "userid" equals the entry's createBy.
                // With no stored id, the default "" is compared instead.
                if (SPUtil.getString("userid", "").equals(bean.createBy)) {
                    isCanEdit = true;
                }

                mContext.startActivity(new Intent(mContext, StoreInfoActivity.class)
                        .putExtra("bean", bean)
                        .putExtra("isUpdate", true)
                        .putExtra("isStore", isStore)
                        .putExtra("isCanEdit", isCanEdit));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Holds the eleven views of one card. ButterKnife.bind fills them in the constructor after
     * super stores the item view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemCtFiles_name)
        TextView tvItemCtFilesName;
        @BindView(R.id.img_first_arrow)
        ImageView imgFirstArrow;
        @BindView(R.id.rela_itemCtFiles)
        RelativeLayout relaItemCtFiles;
        @BindView(R.id.tv_itemCtFiles_gender)
        TextView tvItemCtFilesGender;
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout rela_itemShop_bg;
        @BindView(R.id.tv_itemCtFiles_birthday)
        TextView tvItemCtFilesBirthday;
        @BindView(R.id.tv_itemCtFiles_phone)
        TextView tvItemCtFilesPhone;
        @BindView(R.id.tv_itemCtFiles_storeName)
        TextView tvItemCtFilesStoreName;
        @BindView(R.id.tv_itemCtFiles_address)
        TextView tvItemCtFilesAddress;
        @BindView(R.id.tv_itemCtFiles_storeRole)
        TextView tvItemCtFilesStoreRole;
        @BindView(R.id.linear_itemCtFiles)
        LinearLayout linearItemCtFiles;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
