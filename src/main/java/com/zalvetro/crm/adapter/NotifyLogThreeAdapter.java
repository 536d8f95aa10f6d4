/*
 * Lists the users attached to a notification, each row with a round photo, a name and a button.
 * Tapping the button sends a NoticeDtaffApi request for that row's objId together with the
 * adapter's notifyId and type, through HttpManager with the MsgStatisticsActivity as host. The
 * reply is shown as a toast, except that a failed reply whose code equals Constant.CODE goes to
 * Constant.setLoginOut.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.NoticeDtaffApi;
import com.zalvetro.crm.http.model.NotifyLogThreeListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.tab_02_message.MsgStatisticsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NotifyLogThreeAdapter extends BaseAdapter {

    /**
     * activity hosts the HTTP call and the logout handling. context is used for inflation, Glide
     * and the success toast.
     */
    MsgStatisticsActivity activity;
    Context context;
    List<NotifyLogThreeListModel>listModels;
    /**
     * Fixed for the adapter's life and sent with every button request.
     */
    String type,notifyId;

    public NotifyLogThreeAdapter(MsgStatisticsActivity activity, Context context, List<NotifyLogThreeListModel> listModels,String type,String notifyId) {
        this.type = type;
        this.activity = activity;
        this.notifyId = notifyId;
        this.context = context;
        this.listModels = listModels;
    }

    @Override
    public int getCount() {
        return listModels.size();
    }

    @Override
    public Object getItem(int i) {
        return listModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final NotifyLogThreeListModel listModel = listModels.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_item_msg_statistics_user, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();

        // Rows without an icon show a local drawable, and the rest load the icon through Glide
        // with a placeholder until it arrives. Both branches set the image, so a recycled row's
        // previous photo is replaced.
        if (StringUtil.isEmpty(listModel.icon)){
            holder.imgItemMsgStatisticsUserPhoto.setImageResource(R.drawable.img_msg_store);
        }else Glide.with(context).load(listModel.icon).placeholder(R.drawable.touxiang_zhanwei).into(holder.imgItemMsgStatisticsUserPhoto);
        holder.tvItemMsgStatisticsUserName.setText(listModel.name);
        // The listener is reset on every bind and looks up objId by position at tap time.
        holder.btnItemMsgStatisticsUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClick(listModels.get(i).objId,notifyId);
            }
        });

        return view;
    }

    /**
     * Each tap sends its own request, and onNext runs later with the parsed reply. isOk decides
     * success. On failure the code is compared with Constant.CODE to choose between the logout
     * path and a plain error toast.
     */
    private void btnClick(String objId, String notifyId) {
        HttpManager.getInstance().dealHttp(activity, new NoticeDtaffApi(objId, notifyId,type), new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()){
                    ToastUtil.showToast(context,resp.msg);
                }else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(activity, resp.msg,context);
                    } else ToastUtil.showToast(activity, resp.msg);
                }
            }
        });
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife.bind in the constructor sets
     * its fields.
     */
    static class ViewHolder {
        @BindView(R.id.img_itemMsgStatisticsUser_photo)
        CircleImageView imgItemMsgStatisticsUserPhoto;
        @BindView(R.id.tv_itemMsgStatisticsUser_name)
        TextView tvItemMsgStatisticsUserName;
        @BindView(R.id.btn_itemMsgStatisticsUser)
        Button btnItemMsgStatisticsUser;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
