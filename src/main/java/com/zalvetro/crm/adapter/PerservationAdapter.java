/*
 * Lists stores in a RecyclerView using the cooperation_item layout, with the same one-open-row
 * accordion kept in selectedPosition and isShow. Each bind fills the header text, routes the
 * modify button by the store's isParent value, and lets the expanded section open
 * NewStoreDetailsActivity. The delete button shows a confirmation dialog. Confirming sends
 * DeleteStorefrontApi through HttpManager with the fragment as host, and a successful reply shows
 * the server message and posts ReadEvent(13) on the default EventBus without editing the local
 * list.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.DeleteStorefrontApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.tab_03_crm.store.CirChainStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.PerservationFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class PerservationAdapter extends RecyclerView.Adapter<PerservationAdapter.ViewHolder> {

    private int selectedPosition = -1;
    List<FindStorefrontInfoModel> beanList;
    boolean isShow = false;
    private Context mContext;
    /**
     * Fragment handed to HttpManager.dealHttp as the owner of the delete request.
     */
    PerservationFragment activity;

    public PerservationAdapter(PerservationFragment activity, Context mContext, List<FindStorefrontInfoModel> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.activity = activity;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cooperation_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // These three visibilities are reset on every bind, so this list always hides
        // rela_comeFrom and rela_backReason and always shows the delete button.
        holder.rela_comeFrom.setVisibility(View.GONE);
        holder.rela_backReason.setVisibility(View.GONE);
        holder.delete.setVisibility(View.VISIBLE);
        holder.modify.setText("修改店面信息");
        final FindStorefrontInfoModel info = beanList.get(position);
        //修改店铺信息
        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An isParent value of "100" opens CooperativeInformationRecordActivity with just
                // the id. Any other value opens CirChainStoreActivity with update "1" and
                // storeParentBy.
                if (info.isParent.equals("100")) {
                    mContext.startActivity(new Intent(mContext, CooperativeInformationRecordActivity.class)
                            .putExtra("id", info.id + ""));
                } else {
                    mContext.startActivity(new Intent(mContext, CirChainStoreActivity.class)
                            .putExtra("storeId", info.id + "").putExtra("update", "1")
                            .putExtra("storeParentBy",info.storeParentBy));
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemoveAlert(info);
            }
        });
        holder.dm_name.setText(info.name);
        // Shows only the date part before the first space. The else branch clears text left in a
        // reused holder.
        if(!StringUtil.isEmpty(info.startDate)) {
            String[] trDate = info.startDate.split(" ");
            holder.date.setText(trDate[0]);
        }else{
            holder.date.setText("");
        }

        String address = info.locationAddress;
        // The address line is locationAddress followed by address when locationAddress is present,
        // and codeStr followed by address otherwise.
        if (!StringUtil.isEmpty(address)) {
            holder.address.setText(address + info.address);
        } else {
            holder.address.setText(info.codeStr + info.address);
        }

        // add is read right after the address text is set and before hidePhone runs, and the
        // details intent below reuses this same string as its address extra.
        String add = holder.address.getText().toString();
        // Both calls pass info.isHidePhone: once for the address view with the text read above,
        // and once for the phone view with info.phone.
        StringUtil.hidePhone(mContext, holder.address, true, info.isHidePhone, true, add);
        StringUtil.hidePhone(mContext, holder.phone, info.phone, info.isHidePhone, true, true);

        holder.name.setText(info.leaderName);

        // Tapping toggles the tapped row, and rebinding every row collapses the old selection.
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 0 selected and open, tapping row 3 sets isShow true, so row 3
                // opens and row 0 rebinds collapsed. Tapping row 3 again flips isShow to false and
                // closes it.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        // Every branch sets the background, the section visibility and the arrow, because a reused
        // holder would otherwise keep the previous row's look. Only an open selected row gets
        // img_item_msg_statics.
        if (selectedPosition == position) {//选中的position
            if (!isShow) {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.list_item.setVisibility(View.GONE);
                holder.arrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.list_item.setVisibility(View.VISIBLE);
                holder.arrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {//其他所有条目全部缩放上去
            holder.list_item.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the store id, name, isParent, level and isHidePhone, along with isStore
                // true and the address text captured above.
                Intent intent = new Intent(mContext, NewStoreDetailsActivity.class).
                        putExtra("storeId", info.id + "").putExtra("name", info.name)
                        .putExtra("isParent", info.isParent).
                                putExtra("isStore", true).putExtra("address", add)
                        .putExtra("isHidePhone", info.isHidePhone).putExtra("level", info.level);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the row's views by id once, when the holder is created, so binding only sets text
     * and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dm_name;
        public TextView name;
        public TextView date;
        public TextView address;
        public TextView codeStr;
        public TextView phone;
        public LinearLayout list_item;
        public ImageView arrow;
        public RelativeLayout rela_cooperate, rela_comeFrom, rela_backReason;
        RelativeLayout relaItemShopBg;
        TextView tv_company;
        Button modify, delete;

        public ViewHolder(View rootView) {
            super(rootView);
            this.relaItemShopBg = (RelativeLayout) rootView.findViewById(R.id.rela_itemShop_bg);
            this.dm_name = (TextView) rootView.findViewById(R.id.dm_name);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.address = (TextView) rootView.findViewById(R.id.address);
            this.codeStr = (TextView) rootView.findViewById(R.id.codeStr);
            this.phone = (TextView) rootView.findViewById(R.id.phone);
            this.list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            // arrow is bound to the view with id img_first_arrow, and tv_company to the view with
            // id company.
            this.arrow = (ImageView) rootView.findViewById(R.id.img_first_arrow);
            this.rela_cooperate = (RelativeLayout) rootView.findViewById(R.id.rela_cooperate);
            this.rela_backReason = (RelativeLayout) rootView.findViewById(R.id.rela_backReason);
            this.rela_comeFrom = (RelativeLayout) rootView.findViewById(R.id.rela_comeFrom);

            this.tv_company = (TextView) rootView.findViewById(R.id.company);

            // modify and delete are the two buttons onBindViewHolder wires to the edit screens and
            // to showRemoveAlert.
            this.modify = (Button) rootView.findViewById(R.id.btn_cooperationItem);
            this.delete = (Button) rootView.findViewById(R.id.btn_cooperationItem_delete);
        }

    }

    /**
     * 删除店面
     */
    private void showRemoveAlert(final FindStorefrontInfoModel info) {
        // Builds the confirmation from string resources: title, message, confirm label and cancel
        // label, in that order.
        final MyDialog dialog = new MyDialog(mContext, mContext.getString(R.string.dialogTip), mContext.getString(R.string.dialogMsg_perservation),
                mContext.getString(R.string.dialogOk), mContext.getString(R.string.dialogCancel));
        dialog.show();
        dialog.setClicklistener(new MyDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // 确定
                dialog.dismiss();
                // Dismisses the dialog first, then sends the request; the item stays in beanList
                // here whatever the outcome.
                remove(info);


            }

            @Override
            public void doCancel() {
                // 取消
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the delete request with the store id as text. The reply arrives in onNext, and only
     * the success path posts the event.
     */
    private void remove(final FindStorefrontInfoModel info) {
        DeleteStorefrontApi api = new DeleteStorefrontApi(info.id+"");
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                // On success, the server message is toasted and ReadEvent(13) is posted on the
                // default EventBus, the only signal this adapter gives that a store was removed.
                if (httpCodeResp.isOk()) {
                    if (httpCodeResp.isOk()) {
                        ToastUtil.showToast(mContext, httpCodeResp.msg);
                        EventBus.getDefault().post(new ReadEvent(13));
                    }
                } else {
                    // A failure whose code equals Constant.CODE goes to Constant.setLoginOut,
                    // which needs mContext to be an Activity because of the cast. Other failure
                    // codes only show the message.
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut((Activity) mContext, httpCodeResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpCodeResp.msg);
                    }
                }
            }
        });
    }
}
