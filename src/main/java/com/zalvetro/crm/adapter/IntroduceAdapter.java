/*
 * Shows a list of introducer records as rows. Each row has a header that expands into contact,
 * gender, bank and store-count details, plus a review-status section and an optional checkbox. Row
 * state is held on the adapter rather than in the models: selectedPosition and isShow decide which
 * single row is expanded, flag turns selection mode on, and map holds one checked value per
 * position. Taps on a header or a checkbox change that state and call notifyDataSetChanged, so
 * onBindViewHolder redraws every row from it. Edit and delete taps on rejected records go out
 * through OnBtnCancelActivityListener with the row position.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.IntroduceListModel;
import com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

//介绍人列表适配器
public class IntroduceAdapter extends RecyclerView.Adapter<IntroduceAdapter.ViewHolder> {
    Context context;
    List<IntroduceListModel> listModels;

    /**
     * The value -1 matches no row, so every row starts collapsed until one is tapped.
     */
    private int selectedPosition = -1;// 选中的位置
    boolean flag = false;//是否显示选择框
    /**
     * Keys are row positions from 0 to size-1. In selection mode onBindViewHolder unboxes
     * map.get(position), so an entry must exist for each bound position.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();

    public IntroduceAdapter(Context context, List<IntroduceListModel> listModels) {
        this.context = context;
        this.listModels = listModels;
        // One unchecked entry is seeded per model, so selection mode can read the state of any
        // row.
        for (int i = 0; i < listModels.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }


    /**
     * This only stores the value. Rows change after the caller triggers a rebind, such as
     * notifyDataSetChanged.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }


    /**
     * No rebind happens here either; the header click handler calls notifyDataSetChanged right
     * after this call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Resets entries 0 to size-1 for the given list to unchecked, then redraws. Keys at or beyond
     * the new size keep their old values.
     */
    public void setMapPosition(List<IntroduceListModel> listModels) {
        for (int i = 0; i < listModels.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }

    //    单选
    private void singleSelect(int position) {
        // Every stored entry is cleared before position is marked, so exactly one entry is true
        // afterward.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        map.put(position, true);
        notifyDataSetChanged();
    }

    //    获取选中状态
    public HashMap<Integer, Boolean> getMap() {
        // Returns the live map that the adapter keeps changing, not a snapshot, so a caller that
        // reads it later sees the current checks.
        return map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_intro, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One flag for the whole adapter, not per row. Each tap on the selected row flips it, so
     * tapping the same row twice expands it, then collapses it. Tapping another row expands that row.
     */
    boolean isShow = false;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final IntroduceListModel model = listModels.get(position);
        holder.tvItemIntroUserName.setText(model.name);
        holder.tvItemIntroTelNumber.setText(model.iphone);
        // When StringUtil.isEmpty reports no sex, the gender text is cleared, so a recycled row
        // does not show the previous record's value.
        if (!StringUtil.isEmpty(model.sex)) {
            String sex = "男"; // 0表示女，其他表示男
            if (model.sex.equals("0")) {
                sex = "女";
            }
            holder.tvItemIntroGender.setText(sex);
        } else {
            holder.tvItemIntroGender.setText("");
        }
        holder.tvItemIntroAccountName.setText(model.iaccount);
        holder.tvItemIntroOpenBankName.setText(model.iopenBank);
        holder.tvItemIntroBankAccount.setText(model.ibankCard);
        // The unit 家 is appended to the store count, so a count of 3 reads 3家.
        holder.tvItemIntroIntroStoreNum.setText(model.introduceNum + "家");
        holder.tv_introAgreeNum.setText(model.protocolNumber);

        //点击展开/收起详情
        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: with selectedPosition 2 and isShow true, tapping row 2 gives false and
                // collapses it. Tapping row 5 gives true, because the position differs. From the
                // start value of -1, any first tap gives true.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                notifyDataSetChanged();

            }
        });

        // Only the selected row reads isShow. Every other row is drawn collapsed with the down
        // arrow, which also resets a recycled row that was expanded before.
        if (selectedPosition == position) {//高亮的项
            if (!isShow) {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linearItemIntro.setVisibility(View.GONE);
                holder.imgItemIntroArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linearItemIntro.setVisibility(View.VISIBLE);
                holder.imgItemIntroArrow.setImageResource(R.drawable.img_arrow_up);
            }

        } else {//其他项
            holder.linearItemIntro.setVisibility(View.GONE);
            holder.imgItemIntroArrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        // An empty status is drawn the same way as case 103: the 驳回 label, no agreement section,
        // and the update and ok buttons.
        if (StringUtil.isEmpty(model.status)) {
            holder.tv_state.setText("驳回");
            holder.linear_introAgree.setVisibility(View.GONE);
                    holder.linearBtn.setVisibility(View.VISIBLE);
                    // btnUpdate reports onBtnEdit and btnOk reports onBtnDelete, each with the
                    // position captured at this bind. Both do nothing while no listener is set.
                    holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onBtnEdit(position);
                            }
                        }
                    });

                    holder.btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onBtnDelete(position);
                            }
                        }
                    });
        }else {
            // The status must be numeric: a non-empty value such as "abc" makes Integer.parseInt
            // throw NumberFormatException. Any number other than 102, 103 or 104 leaves the label,
            // the agreement row and the buttons unchanged.
            switch (Integer.parseInt(model.status)) {
                case 102: //待审核
                    holder.tv_state.setText("待审核");
                    holder.linear_introAgree.setVisibility(View.GONE);
                    holder.linearBtn.setVisibility(View.GONE);
                    break;
                case 103: //驳回
                    holder.tv_state.setText("驳回");
                    holder.linear_introAgree.setVisibility(View.GONE);
                    holder.linearBtn.setVisibility(View.VISIBLE);
                    holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onBtnEdit(position);
                            }
                        }
                    });

                    holder.btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onBtnDelete(position);
                            }
                        }
                    });
                    break;
                case 104://已生效
                    holder.tv_state.setText("已生效");
                    // Only this state shows the agreement section. Tapping its link row opens
                    // PdfviewActivity with the attachment URL under the extra key "url", or shows
                    // a toast when there is no attachment.
                    holder.linear_introAgree.setVisibility(View.VISIBLE);
                    holder.linearBtn.setVisibility(View.GONE);
                    holder.rela_itemIntro_url.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!StringUtil.isEmpty(model.enclosureUrl)) {
                                context.startActivity(new Intent(context, PdfviewActivity.class).putExtra("url", model.enclosureUrl));
                            } else {
                                ToastUtil.showToast(context, "暂无附件");
                            }

                        }
                    });
                    break;

                default:
                    break;
            }

        }


        /**
         * 选择模式
         */
        if (flag) {
            // In selection mode the state row and the checkbox are shown, and the checkbox mirrors
            // the map entry for this position.
            holder.linear_state.setVisibility(View.VISIBLE);
            holder.cb_itemIntro.setVisibility(View.VISIBLE);
            holder.cb_itemIntro.setChecked(map.get(position));
            holder.cb_itemIntro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // singleSelect runs after the toggle, clears all entries and sets this one to
                    // true, so after a tap exactly this row is checked. For example, tapping row 4
                    // while row 1 is checked leaves only row 4 checked.
                    map.put(position, !map.get(position));
                    notifyDataSetChanged();
                    singleSelect(position);
                }
            });
            // A tap on the detail area selects the row the same way the checkbox does.
            holder.linearItemIntro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    map.put(position, !map.get(position));
                    notifyDataSetChanged();
                    singleSelect(position);
                }
            });
        } else {
            // Outside selection mode both views are hidden, but map keeps its values, so turning
            // flag back on shows the earlier checks.
            holder.cb_itemIntro.setVisibility(View.GONE);
            holder.linear_state.setVisibility(View.GONE);
        }
    }


    /**
     * The adapter holds a single listener, and a later call replaces the earlier one.
     */
    public void setItemClickListener(OnBtnCancelActivityListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    private OnBtnCancelActivityListener mItemClickListener;

    /**
     * Both methods receive the adapter position captured when the row was last bound.
     */
    public interface OnBtnCancelActivityListener {
        void onBtnEdit(int position);

        void onBtnDelete(int position);
    }


    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * The fields are package-private because Butter Knife assigns them from the binding class in
     * the same package. ButterKnife.bind fills them from the row view when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout rela_itemShop_bg;
        @BindView(R.id.rela_itemIntro_url)
        RelativeLayout rela_itemIntro_url;
        @BindView(R.id.cb_itemIntro)
        CheckBox cb_itemIntro;
        @BindView(R.id.tv_itemIntro_introAgreeNum)
        TextView tv_introAgreeNum;
        @BindView(R.id.tv_itemIntro_userName)
        TextView tvItemIntroUserName;
        @BindView(R.id.img_itemIntro_arrow)
        ImageView imgItemIntroArrow;
        @BindView(R.id.rela_itemIntro)
        RelativeLayout relaItemIntro;
        @BindView(R.id.tv_itemIntro_telNumber)
        TextView tvItemIntroTelNumber;
        @BindView(R.id.tv_itemIntro_gender)
        TextView tvItemIntroGender;
        @BindView(R.id.tv_itemIntro_accountName)
        TextView tvItemIntroAccountName;
        @BindView(R.id.tv_itemIntro_openBankName)
        TextView tvItemIntroOpenBankName;
        @BindView(R.id.tv_itemIntro_bankAccount)
        TextView tvItemIntroBankAccount;
        @BindView(R.id.tv_itemIntro_introStoreNum)
        TextView tvItemIntroIntroStoreNum;
        @BindView(R.id.btn_itemIntro_edit)
        Button btnEdit;
        @BindView(R.id.btn_itemIntro_update)
        Button btnUpdate;
        @BindView(R.id.btn_itemIntro_ok)
        Button btnOk;
        @BindView(R.id.linear_itemIntro)
        LinearLayout linearItemIntro;
        @BindView(R.id.linear_itemIntro_btn)
        LinearLayout linearBtn;
        @BindView(R.id.linear_introAgree)
        LinearLayout linear_introAgree;
        @BindView(R.id.linear_itemIntro_state)
        LinearLayout linear_state;
        @BindView(R.id.tv_itemIntro_state)
        TextView tv_state;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
