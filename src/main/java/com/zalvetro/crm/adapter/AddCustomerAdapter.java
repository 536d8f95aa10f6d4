/*
 * Lists customers with a checkbox per row and keeps addList as the collection of checked entries.
 * A row is selectable only when its isChoose is "101". Both the checkbox and the row body flip the
 * bean's checkType, update addList and report the change through OnBtnCancelActivityListener.
 * getView rebuilds every row from its bean: the texts, whether the checkbox or the yb_ic image is
 * shown, the edit panel when isEnable is 100, and last the checked state from checkType.
 * getListUserId hands addList to the caller.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CustomersListBean;

import java.util.ArrayList;
import java.util.List;

public class AddCustomerAdapter extends BaseAdapter {
    /**
     * Shared with the caller; checkType on these beans is the checked state, and the adapter
     * writes it.
     */
    List<CustomersListBean> list;
    Context context;
    /**
     * Only the value 100 has an effect: it shows the edit panel on selectable rows.
     */
    int isEnable;
    /**
     * Live list of checked beans, seeded in the constructor and kept in step with checkType by the
     * click handlers.
     */
    private List<CustomersListBean> addList = new ArrayList<>();
    private OnBtnCancelActivityListener mItemClickListener;

    /**
     * Read only in getView, so rows already on screen change only after the next redraw.
     */
    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public AddCustomerAdapter(Context context, List<CustomersListBean> list) {
        this.context = context;
        this.list = list;
        // Beans with checkType 1 start in addList, and every other value is normalised to 0, so
        // later code can treat checkType as 0 or 1.
        for (int i = 0; i < list.size(); i++) {
            if (1 == list.get(i).checkType) {
                addList.add(list.get(i));
            } else {
                list.get(i).checkType = 0;
            }
        }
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
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        final CustomersListBean bean = list.get(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_item_customer_title, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every text is rewritten on each call because the recycled view may carry another row's
        // values.
        viewHolder.name.setText(bean.customerName);
        viewHolder.y_project.setText("项目：" + bean.project);
        viewHolder.achievement.setText(bean.achievement);
        viewHolder.oddNumber.setText("单号：" + bean.oddNumber);
        viewHolder.payTypeStr.setText("付款方式：" + bean.payTypeStr);

        // "101" rows show a visible but disabled checkbox and hide yb_ic. All other rows hide the
        // checkbox with INVISIBLE, which keeps its space, and show yb_ic with reported_ic.
        if ("101".equals(bean.isChoose)) {
            viewHolder.cbItemAddMember.setEnabled(false);
            viewHolder.yb_ic.setVisibility(View.GONE);
            viewHolder.cbItemAddMember.setEnabled(false);
            viewHolder.yb_ic.setBackgroundResource(R.drawable.reported_ic);
            viewHolder.cbItemAddMember.setVisibility(View.VISIBLE);
            // The edit button reports onBtnCancelClick with this row's ids. The listener is
            // checked for null at click time, so it can be set after the rows are drawn.
            if (100 == isEnable) {
                viewHolder.rela_edit.setVisibility(View.VISIBLE);
                viewHolder.btn_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onBtnCancelClick(list.get(position).serviceId, list.get(position).skId);
                        }
                    }
                });
            } else {
                // Hidden here and in the else branch so a recycled row never keeps an edit panel
                // from another row.
                viewHolder.rela_edit.setVisibility(View.GONE);
            }

        } else {
            viewHolder.cbItemAddMember.setEnabled(true);
            viewHolder.yb_ic.setVisibility(View.VISIBLE);
            viewHolder.yb_ic.setBackgroundResource(R.drawable.reported_ic);
            viewHolder.cbItemAddMember.setVisibility(View.INVISIBLE);
            viewHolder.rela_edit.setVisibility(View.GONE);
        }

        viewHolder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same toggle as the row tap below, but without setChecked, since a CheckBox flips
                // its own checked state when clicked.
                if ("101".equals(bean.isChoose)) {
                    if (list.get(position).checkType == 1) {
                        bean.checkType = 0;
                        addList.remove(list.get(position));
                        if (mItemClickListener != null) {
                            mItemClickListener.onSelcetClick(list.get(position).serviceId, list.get(position).skId);
                        }
                    } else {
                        bean.checkType = 1;
                        addList.add(list.get(position));
                        if (mItemClickListener != null) {
                            mItemClickListener.onBtnCancelClick(list.get(position).serviceId, list.get(position).skId);
                        }
                    }
                }
            }
        });
        final ViewHolder holder = viewHolder;
        // A row tap flips checkType, adds the bean to addList or removes it (matched by equals),
        // and sets the checkbox to match. Like the checkbox, it reports checking through
        // onBtnCancelClick and unchecking through onSelcetClick.
        viewHolder.linear_itemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("101".equals(bean.isChoose)) {
                    if (list.get(position).checkType == 1) {
                        bean.checkType = 0;
                        addList.remove(list.get(position));
                        holder.cbItemAddMember.setChecked(false);
                        if (mItemClickListener != null) {
                            mItemClickListener.onSelcetClick(list.get(position).serviceId, list.get(position).skId);
                        }
                    } else {
                        bean.checkType = 1;
                        addList.add(list.get(position));
                        holder.cbItemAddMember.setChecked(true);
                        if (mItemClickListener != null) {
                            mItemClickListener.onBtnCancelClick(list.get(position).serviceId, list.get(position).skId);
                        }
                    }
                }
            }
        });

        // Runs after the branches and listeners so the checkbox always ends up matching checkType,
        // whatever state a recycled view carried.
        if (list.get(position).checkType == 1) {
            viewHolder.cbItemAddMember.setChecked(true);
        } else {
            viewHolder.cbItemAddMember.setChecked(false);
        }
        return view;
    }

    public void setItemClickListener(OnBtnCancelActivityListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Returns the adapter's own addList, not a copy, so later clicks change what the caller holds.
     */
    public List<CustomersListBean> getListUserId() {
        return addList;
    }

    /**
     * Row views bound by ButterKnife from activity_item_customer_title.
     */
    class ViewHolder {
        @BindView(R.id.cb_itemAddMember)
        CheckBox cbItemAddMember;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.y_project)
        TextView y_project;
        @BindView(R.id.achievement)
        TextView achievement;
        @BindView(R.id.oddNumber)
        TextView oddNumber;
        @BindView(R.id.payTypeStr)
        TextView payTypeStr;
        @BindView(R.id.linear_itemAddMember)
        LinearLayout linear_itemAddMember;

        @BindView(R.id.rela_edit)
        RelativeLayout rela_edit;
        @BindView(R.id.btn_edit)
        Button btn_edit;
        @BindView(R.id.yb_ic)
        ImageView yb_ic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the row's serviceId and skId. onSelcetClick fires when a row is
     * unchecked, and onBtnCancelClick fires when a row is checked and for the edit button.
     */
    public interface OnBtnCancelActivityListener {

        void onSelcetClick(String serviceId, String skId);

        void onBtnCancelClick(String serviceId, String skId);

    }
}
