/*
 * Shows activity records as expandable rows, with the date of the last share and a button that
 * shares the row's survey to WeChat. A header tap either closes the open row or selects and opens
 * the tapped one, then rebinds all rows. The share button appears only when the stored userType is
 * "1". It writes the row's id and survey URL into static fields and reports the send to the server
 * through getList. It then hands a ShareParams built from those fields to WechatHelper, and the
 * handler field shows the result as a toast. Whole-row taps go to an optional OnItemClickListener
 * by tag.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.zalvetro.crm.http.api.AppSendSurveyApi;
import com.zalvetro.crm.http.model.StoreListSaleModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.wx.share.ShareParams;
import com.zalvetro.crm.http.wx.utils.SucceedAndFailedHandler;
import com.zalvetro.crm.http.wx.utils.WechatHelper;
import com.zalvetro.crm.ui.tab_03_crm.satisfaction.SatisfactionInvestigatingActiviy;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SatisfactionThreeAdapter extends RecyclerView.Adapter<SatisfactionThreeAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * -1 matches no row, so every row is drawn closed until the first header tap.
     */
    private int selectedPosition = -1;
    Context context;
    boolean isShow = false;
    /**
     * The owning screen. getList passes it to HttpManager and uses its getActivity() when the
     * server response calls for logout.
     */
    SatisfactionInvestigatingActiviy activiy;

    /**
     * These fields are static, so the last shared id and URL are shared by every instance of this
     * class and remain after the adapter is gone. The share click overwrites both before using
     * them.
     */
    public static String id = "";
    public static String satisfactionSurveyUrl;

    public String getId() {
        return id;
    }

    /**
     * Written as this.id, but this assigns the static field, so the new value is seen by all
     * instances.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Always opens the given row. Closing an open row happens in the header click listener, not
     * here.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        isShow = true;
    }

    List<StoreListSaleModel.ListBean> list;

    public SatisfactionThreeAdapter(SatisfactionInvestigatingActiviy activiy, Context context, List<StoreListSaleModel.ListBean> list) {
        this.activiy = activiy;
        this.list = list;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_satisfaction, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The last-share line is shown for every row, whether or not a time exists.
        holder.linear_time.setVisibility(View.VISIBLE);

        // When the time is empty, tv_time is cleared so a recycled holder shows nothing stale.
        String time = list.get(position).lastTimeToShareTime;
        if (!StringUtil.isEmpty(time)) {
            // Keeps the part before the first space, so a time that includes a clock part shows
            // only its day.
            String times = time.split(" ")[0];
            holder.tv_time.setText(times);
        } else {
            holder.tv_time.setText("");
        }

        holder.but_share.setText("再次分享到微信");
        // isShow is one flag shared by all rows. It records whether the selected row is open and
        // is only changed by taps, not by binding.
        if (selectedPosition == position) {//判断当item被点击之后展开的展示列表，根据item被点击的位置展开当前item
            if (!isShow) {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linear.setVisibility(View.GONE);
                holder.img_arrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linear.setVisibility(View.VISIBLE);
                holder.img_arrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.linear.setVisibility(View.GONE);
            holder.img_arrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        // A header tap closes the row if it is already open, otherwise selects and opens it, then
        // rebinds every row.
        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: if row 3 is open and tapped again, isShow becomes false and row 3 stays
                // selected. Tapping row 3 once more, or any other row, goes through
                // setSelectedPosition and opens it.
                if (selectedPosition == position && isShow) {
                    isShow = false;
                } else {
                    setSelectedPosition(position);
                }
                notifyDataSetChanged();
            }
        });

        // Start and end times must be non-null. Only the part of each before the first space is
        // shown.
        String[] stiem = list.get(position).activityStartTime.split(" ");
        String[] etiem = list.get(position).activityEndTime.split(" ");

        holder.tv_storeName.setText(list.get(position).storeName + "   " + stiem[0]);
        holder.tv_date.setText(stiem[0] + "至" + etiem[0]);
        holder.tv_address.setText(list.get(position).activityAddress);
        holder.tv_phone.setText(list.get(position).phone);
        holder.tv_makename.setText(list.get(position).leaderName);
        // onClick reads this back to report the tapped row.
        holder.itemView.setTag(position);


        // Shown only when the stored userType is "1". A missing value falls back to "" and hides
        // the button. Visibility is set in both branches because holders are reused.
        if (SPUtil.getString("userType","").equals("1")){
            holder.but_share.setVisibility(View.VISIBLE);
        }else {
            holder.but_share.setVisibility(View.GONE);
        }


        holder.but_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static fields are set first because getList, the link and the image URL all
                // read this row's id and URL from them.
                id = list.get(position).id + "";
                satisfactionSurveyUrl = list.get(position).satisfactionSurveyUrl;
                getList(id);
                ShareParams shareParams = new ShareParams();
                shareParams.setShareType(0);
                shareParams.setTitle("满意度调查问卷");
                shareParams.setText("现邀请你填写活动满意度调查问卷，感谢你的支持！");
                // The link is the survey URL plus ?activityDayId= and the id. For example, id 42
                // gives <survey URL>?activityDayId=42.
                shareParams.setLinkUrl(satisfactionSurveyUrl + "?activityDayId=" + id);
                //是否是网络图片，如果是填写图片URL
                shareParams.setNetworkImage(satisfactionSurveyUrl + "?activityDayId=" + id);
                // The app logo resource is decoded again as the share thumbnail on every click.
                Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo, null);
                shareParams.setLocalBitmap(thumbBmp);
                // The share does not depend on the result of getList. handler receives
                // WechatHelper's outcome.
                WechatHelper.getInstance().shareWechat(shareParams, handler);
            }
        });

    }

    /**
     * Sends the id through AppSendSurveyApi. Only a response that is not ok is acted on. A code
     * equal to Constant.CODE triggers Constant.setLoginOut on the owning screen, and any other
     * code shows the server message as a toast. Errors go to the listener's default onError.
     */
    private void getList(String id) {
        AppSendSurveyApi api = new AppSendSurveyApi(id);

        HttpManager.getInstance().dealHttp(activiy, api, new OnNextListener<HttpCodeResp>() {

            @Override
            public void onNext(HttpCodeResp httpResp) {
                if (!httpResp.isOk()) {
                    if (httpResp.code == Constant.CODE){
                        Constant.setLoginOut(activiy.getActivity(),httpResp.msg,context);
                    }  else {
                        ToastUtil.showToast(context, httpResp.msg);
                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);

            }
        });
    }

    /**
     * Callback passed to WechatHelper.shareWechat. Both outcomes only show a toast.
     */
    SucceedAndFailedHandler handler = new SucceedAndFailedHandler() {
        @Override
        public void onSuccess(Object o) {
            ToastUtil.showToast(context, "成功");
        }

        @Override
        public void onFailure(int i) {
            ToastUtil.showToast(context, "失败");
        }
    };

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_arrow;

        TextView tv_phone;//电话号码
        RelativeLayout rela_itemShop_bg;
        TextView tv_time;
        TextView tv_storeName;
        TextView tv_address;
        LinearLayout linear_time;
        LinearLayout linear;
        TextView tv_date;
        TextView tv_makename;
        Button but_share;


        RelativeLayout rela_cooState;
        RelativeLayout relativeLayout;

        ViewHolder(View convertView) {
            super(convertView);

            // tv_time holds the last-share time (id tv_lastShareTime), while tv_date is bound to
            // the view whose id is tv_time.
            tv_time = convertView.findViewById(R.id.tv_lastShareTime);
            rela_itemShop_bg = convertView.findViewById(R.id.rela_itemShop_bg);
            linear_time = convertView.findViewById(R.id.linear_time);
            tv_storeName = convertView.findViewById(R.id.storeName);
            tv_date = convertView.findViewById(R.id.tv_time);
            tv_address = convertView.findViewById(R.id.tv_address);
            tv_makename = convertView.findViewById(R.id.tv_makename);
            tv_phone = convertView.findViewById(R.id.tv_phone);


            img_arrow = convertView.findViewById(R.id.img_itemSaleStore_arrow);

            linear = convertView.findViewById(R.id.linear_itemSaleStore);
            relativeLayout = convertView.findViewById(R.id.rela_itemSaleStore);
            rela_cooState = convertView.findViewById(R.id.rela_cooState);
            but_share = convertView.findViewById(R.id.but_share);

        }
    }

    private OnItemClickListener mItemClickListener;

    /**
     * Passes a whole-row tap on by its Integer tag, but only when a listener is set.
     */
    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
