/*
 * Feeds a list of storefront records into a BaseAdapter and draws each as a row with name,
 * contract number, address, contact person and phone, plus a collapsible section and a checkbox.
 * The flag given at construction picks one of two branches in getView. In mode 0, tapping a row
 * opens it, checkbox and section taps go to the BtnClickListener set by setCallBack, and the
 * ticked row comes from changeState. In mode 1, taps toggle the row's entry in the static
 * isSelected map, which holds checked state by position and is shared through getIsSelected and
 * setIsSelected. Each state change ends with notifyDataSetChanged so rows are redrawn from these
 * fields.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.List;

public class SelectActivityAddressAdapter extends BaseAdapter {
    List<StorefrontIntroducerModel.StorefrontInfo> list;
    LayoutInflater inflater;
    /**
     * Display mode: 0 and 1 select the branches in getView. Any other value leaves the inflated or
     * recycled row's views as they are, with no text or listeners set.
     */
    int flag = 0;
    /**
     * When true, the contract row (real_contract) is hidden in both modes; the default false shows
     * it.
     */
    boolean isShowContract = false;
    /**
     * Position whose expandable section is open. -1 means none, since no row index is negative.
     */
    private int selectedPosition = -1;
    /**
     * Position whose checkbox is ticked in mode 0, set only through changeState; -1 ticks none.
     */
    private int selectedPosition_01 = -1;
    private BtnClickListener listener;
    /**
     * Flips each time the expanded row is tapped in flag 1 mode, so tapping the same row again
     * collapses it.
     */
    boolean isShow = false;
    /**
     * Position-to-checked map used by mode 1. It is static, so every instance reads the map passed
     * to the most recent constructor or setIsSelected. Mode 1 reads get(i) as a boolean, so each
     * drawn position needs an entry.
     */
    private static HashMap<Integer, Boolean> isSelected = new HashMap<>();
    Context context;

    /**
     * Keeps the given list reference rather than a copy and replaces the shared static map with
     * the one passed in. The inflater is taken from context for later row inflation.
     */
    public SelectActivityAddressAdapter(Context context, List<StorefrontIntroducerModel.StorefrontInfo> list,
                                        int flag, HashMap<Integer, Boolean> isSelected) {
        this.context = context;
        this.list = list;
        SelectActivityAddressAdapter.isSelected = isSelected;
        this.flag = flag;
        this.inflater = LayoutInflater.from(context);
    }

    public boolean isShowContract() {
        return isShowContract;
    }

    public void setShowContract(boolean showContract) {
        isShowContract = showContract;
    }

    /**
     * Only records the position. Callers inside the adapter follow it with notifyDataSetChanged so
     * arrows and sections are redrawn.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift when items move.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.activity_item_select_activity_address, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // flag =0表示单选、=1表示多选
        if (flag == 0) {
            holder.linear_itemSelectActivityAddress.setVisibility(View.VISIBLE);
            if (isShowContract == true) {
                holder.real_contract.setVisibility(View.GONE);
            } else {
                holder.real_contract.setVisibility(View.VISIBLE);
            }
            // Fields that StringUtil.isEmpty reports empty are set to blank text, so a recycled
            // row never keeps an old value.
            holder.tvItemSelectActivityAddressStoreName.setText(!StringUtil.isEmpty(list.get(i).name) ? list.get(i).name : "");
            holder.tvItemSelectActivityAddressContractNum.setText(!StringUtil.isEmpty(list.get(i).contractNo) ? list.get(i).contractNo : "");
            // Mode 0 prefixes the address with codeStr, and shows codeStr alone when the address
            // is empty. For example, codeStr "A" and address "B" display "AB".
            holder.tvItemSelectActivityAddressAddress.setText(!StringUtil.isEmpty(list.get(i).address) ? list.get(i).codeStr + list.get(i).address : list.get(i).codeStr);
            holder.tvItemSelectActivityAddressContactPerson.setText(!StringUtil.isEmpty(list.get(i).leaderName) ? list.get(i).leaderName : "");
            holder.tvItemSelectActivityAddressContactPhone.setText(!StringUtil.isEmpty(list.get(i).phone) ? list.get(i).phone : "");
            // 整条item点击事件，展开当前项
            holder.relaItemSelectActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures i from this bind; because listeners are replaced on
                    // every bind, a recycled row reports its current position. Tapping a row that
                    // is already open keeps it open in this mode.
                    setSelectedPosition(i);
                    notifyDataSetChanged();
                }
            });

            holder.cbItemSelectActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Both the checkbox and the open section hand the record, its position and
                        // the checkbox to the callback. The adapter does not change
                        // selectedPosition_01 here, so the tick shown after the next redraw comes
                        // from changeState.
                        listener.onSureClick(list.get(i), i, holder.cbItemSelectActivityAddress);
                    }
                }
            });
            // 展开区域的点击事件
            holder.listItemSelectActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSureClick(list.get(i), i, holder.cbItemSelectActivityAddress);
                    }
                }
            });
            // 根据是否点击来显示展开区域，并变更箭头显示
            if (selectedPosition == i) {
                holder.listItemSelectActivityAddress.setVisibility(View.VISIBLE);
                holder.imgItemSelectActivityAddressArrow.setImageResource(R.drawable.img_arrow_up);
            } else {
                holder.listItemSelectActivityAddress.setVisibility(View.GONE);
                holder.imgItemSelectActivityAddressArrow.setImageResource(R.drawable.img_arrow_down);
            }
            // The tick is set explicitly on every bind so a recycled row does not keep another
            // position's tick.
            if (selectedPosition_01 == i) {
                holder.cbItemSelectActivityAddress.setChecked(true);
            } else {
                holder.cbItemSelectActivityAddress.setChecked(false);
            }
        } else if (flag == 1) {
            holder.linear_itemSelectActivityAddress.setVisibility(View.VISIBLE);
            if (isShowContract == true) {
                holder.real_contract.setVisibility(View.GONE);
            } else {
                holder.real_contract.setVisibility(View.VISIBLE);
            }
            holder.tvItemSelectActivityAddressStoreName.setText(!StringUtil.isEmpty(list.get(i).name) ? list.get(i).name : "");
            holder.tvItemSelectActivityAddressContractNum.setText(!StringUtil.isEmpty(list.get(i).contractNo) ? list.get(i).contractNo : "");
            // Unlike mode 0, this mode shows the bare address without codeStr.
            holder.tvItemSelectActivityAddressAddress.setText(!StringUtil.isEmpty(list.get(i).address) ? list.get(i).address : "");
            holder.tvItemSelectActivityAddressContactPerson.setText(!StringUtil.isEmpty(list.get(i).leaderName) ? list.get(i).leaderName : "");
            holder.tvItemSelectActivityAddressContactPhone.setText(!StringUtil.isEmpty(list.get(i).phone) ? list.get(i).phone : "");
            // 整条item点击事件，展开或收起当前项
            holder.relaItemSelectActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a different row opens it (isShow becomes true), while tapping the
                    // open row flips isShow. Example: tap row 2 and it opens; tap 2 again and it
                    // closes; tap 2 again and it opens; tap 5 and row 5 opens while row 2 closes.
                    isShow = selectedPosition != i || !isShow;
                    setSelectedPosition(i);
                    notifyDataSetChanged();
                }
            });
            if (selectedPosition == i) {
                if (!isShow) {
                    holder.listItemSelectActivityAddress.setVisibility(View.GONE);
                    holder.imgItemSelectActivityAddressArrow.setImageResource(R.drawable.img_arrow_down);
                } else {
                    holder.listItemSelectActivityAddress.setVisibility(View.VISIBLE);
                    holder.imgItemSelectActivityAddressArrow.setImageResource(R.drawable.img_arrow_up);
                }
            } else {
                holder.listItemSelectActivityAddress.setVisibility(View.GONE);
                holder.imgItemSelectActivityAddressArrow.setImageResource(R.drawable.img_arrow_down);
            }
            holder.cbItemSelectActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the entry for i in the shared map and redraws. The checkbox's own
                    // toggle is then overwritten by setChecked during the redraw.
                    if (isSelected.get(i)) {
                        isSelected.put(i, false);
                        setIsSelected(isSelected);
                    } else {
                        isSelected.put(i, true);
                        setIsSelected(isSelected);
                    }
                    notifyDataSetChanged();
                }
            });

            // Tapping the open section toggles the same entry as the checkbox, so both act as one
            // control.
            holder.listItemSelectActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isSelected.get(i)) {
                        isSelected.put(i, false);
                        setIsSelected(isSelected);
                    } else {
                        isSelected.put(i, true);
                        setIsSelected(isSelected);
                    }
                    notifyDataSetChanged();
                }
            });
            // 根据isSelected来设置checkbox的选中状况
            holder.cbItemSelectActivityAddress.setChecked(isSelected.get(i));
        }
        return view;
    }

    /**
     * Marks pos as the single ticked row in mode 0 and redraws; passing -1 clears the tick. Mode 1
     * never reads this value.
     */
    public void changeState(int pos) {
        selectedPosition_01 = pos;
        notifyDataSetChanged();
    }

    /**
     * Only mode 0 calls the listener. With none set, taps on the checkbox or section do nothing
     * beyond the checkbox's own toggle.
     */
    public void setCallBack(BtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped record, its position and the row's checkbox, leaving the selection
     * decision to the caller.
     */
    public interface BtnClickListener {
        public void onSureClick(StorefrontIntroducerModel.StorefrontInfo storefrontInfo, int position, CheckBox cb);
    }

    /**
     * Replaces the static map for all instances. The click handlers call it with the map they have
     * just changed.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelecteds) {
        SelectActivityAddressAdapter.isSelected = isSelecteds;
    }

    /**
     * Returns the live map rather than a copy, so callers see the current mode 1 selection and
     * their writes show on the next redraw.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    class ViewHolder {
        @BindView(R.id.cb_itemSelectActivityAddress)
        CheckBox cbItemSelectActivityAddress;
        @BindView(R.id.tv_itemSelectActivityAddress_storeName)
        TextView tvItemSelectActivityAddressStoreName;
        @BindView(R.id.img_itemSelectActivityAddress_arrow)
        ImageView imgItemSelectActivityAddressArrow;
        @BindView(R.id.rela_itemSelectActivityAddress)
        RelativeLayout relaItemSelectActivityAddress;
        @BindView(R.id.tv_itemSelectActivityAddress_contractNum)
        TextView tvItemSelectActivityAddressContractNum;
        @BindView(R.id.tv_itemSelectActivityAddress_address)
        TextView tvItemSelectActivityAddressAddress;
        @BindView(R.id.tv_itemSelectActivityAddress_contactPerson)
        TextView tvItemSelectActivityAddressContactPerson;
        @BindView(R.id.tv_itemSelectActivityAddress_contactPhone)
        TextView tvItemSelectActivityAddressContactPhone;
        @BindView(R.id.list_itemSelectActivityAddress)
        LinearLayout listItemSelectActivityAddress;
        @BindView(R.id.linear_itemSelectActivityAddress)
        LinearLayout linear_itemSelectActivityAddress;
        @BindView(R.id.real_itemSelectActivityAddress_contract)
        RelativeLayout real_contract;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
