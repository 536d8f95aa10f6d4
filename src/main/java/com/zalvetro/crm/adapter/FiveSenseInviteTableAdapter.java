/*
 * Supplies RecyclerView rows, one per FindStageList bean, showing a customer's photo, name,
 * gender, age, time, visit status, client type, demand and skill name. Rows offer a detail button.
 * For users whose stored userType is "2", while ActivityDayAdapter.isEnd is false and the bean has
 * no skId, rows also offer edit and confirm buttons. Confirm opens SelectCustomerStatusDialog with
 * the teacher list, store status list and activity times set through the setters. Its confirm
 * callback writes the shared statusStr field and then calls doSubmit, which reads that field when
 * sending MemberServiceUpdateApi and posts ShopConfirmationEvent on success.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FiveSenInviteTableListApi;
import com.zalvetro.crm.http.api.MemberServiceUpdateApi;
import com.zalvetro.crm.http.event.ShopConfirmationEvent;
import com.zalvetro.crm.http.model.TechTeaModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.tab_03_crm.activity.FiveSenseInviteTableActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.FiveSenseInviteTableListActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.SelectCustomerStatusDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class FiveSenseInviteTableAdapter extends RecyclerView.Adapter<FiveSenseInviteTableAdapter.ViewHolder> {
    Context context;
    List<FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList> list;
    FiveSenseInviteTableListActivity activity;
    List<TechTeaModel> teacherList;
    /**
     * Visit status code sent by doSubmit, shared by all rows. It is rewritten only when a dialog
     * label matches one of three codes; otherwise the previous value, starting at "104", is sent.
     */
    private String statusStr = "104";
    List<StoreStatusResp> storeStatusList = new ArrayList<>();
    /**
     * Activity start and end times stay empty until the setters run; they are passed to the status
     * dialog as they stand.
     */
    String activityStartTime = "";
    String activityEndTime = "";

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    /**
     * A null or empty teacher list makes the confirm button show a toast instead of opening the
     * dialog.
     */
    public void setTeacherList(List<TechTeaModel> teacherList) {
        this.teacherList = teacherList;
    }

    public void setStoreStatusList(List<StoreStatusResp> storeStatusList) {
        this.storeStatusList = storeStatusList;
    }
    private String activityId;
    /**
     * Keeps the caller's list reference rather than a copy, so rows and getItemCount reflect
     * whatever the caller later puts in that list.
     */
    public FiveSenseInviteTableAdapter(Context context, FiveSenseInviteTableListActivity activity, List<FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList> list, String activityId, List<StoreStatusResp> storeStatusList) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        this.storeStatusList = storeStatusList;
        this.activityId= activityId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // used for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_five_sense_invite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Final so the click listeners below can read the bean bound at this position.
        final FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList bean = list.get(position);

        // The skill-name title is hidden together with its empty value, so rows without a skill
        // show neither.
        if (!StringUtil.isEmpty(bean.skillName)) {
            holder.tv_fiveSenseInvite_title_04.setVisibility(View.VISIBLE);
            holder.tvFiveSenseInviteTechnicalTea.setText(bean.skillName);
        } else {
            holder.tv_fiveSenseInvite_title_04.setVisibility(View.GONE);
            holder.tvFiveSenseInviteTechnicalTea.setText("");
        }

        if (!StringUtil.isEmpty(bean.makeTime)) {
            // Drops the last three characters, e.g. "10:30:00" (length 8) becomes substring(0, 5)
            // = "10:30".
            String time = bean.makeTime.substring(0, bean.makeTime.length() - 3);
            holder.tvCtTopTime.setText(time);
        } else {
            holder.tvCtTopTime.setText("");
        }

        String customerProfile = bean.customerProfile;
        // Both branches reset the photo and its click listener, because holders are recycled. The
        // else branch cancels any pending Glide load and removes the listener, so a reused row
        // does not show or open the previous customer's picture.
        if (!StringUtil.isEmpty(customerProfile)) {
            Glide.with(context).load(customerProfile).placeholder(R.drawable.img_ct_photo).into(holder.imgCtTopPhoto);
            holder.imgCtTopPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer receives a one-item list holding only this customer's photo URL.
                    ArrayList<String> memberNumberImgList = new ArrayList<>();
                    memberNumberImgList.add(bean.customerProfile);
                    StringUtil.openPic(context, 1, memberNumberImgList);
                }
            });
        } else {
            Glide.clear(holder.imgCtTopPhoto);
            holder.imgCtTopPhoto.setImageResource(R.drawable.img_ct_photo);
            holder.imgCtTopPhoto.setOnClickListener(null);
        }

        holder.tvCtTopYear.setText(bean.ages+"岁");

        // Codes outside 100, 101, 102 and 104 (e.g. 103) leave the status text empty.
        String status = "";
        if (!StringUtil.isEmpty(list.get(position).memberType)) {
            int types = Integer.parseInt(list.get(position).memberType);
            switch (types) {
                case 100:// 到店类型： 100已预约 ，101未到店 ，102到店未见 ，104到店见
                    status = "已预约";
                    break;

                case 101:
                    status = "未到店";
                    break;

                case 102:
                    status = "到店未见技术";
                    break;

                case 104:
                    status = "到店见技术";
                    break;

            }
        }
        holder.tvFiveSenseInviteCtStatus.setText(status);

        holder.tvCtTopCtName.setText(StringUtil.isEmpty(bean.name) ? "" : bean.name);

        String gender = bean.gender;
        // "0" selects the women icon, any other non-empty value the men icon, and an empty value
        // clears the background with resource 0.
        if (!StringUtil.isEmpty(gender)) {
            if (gender.equals("0")) {
                holder.imgCtTopCtGender.setBackgroundResource(R.drawable.img_women);
            } else {
                holder.imgCtTopCtGender.setBackgroundResource(R.drawable.img_men);
            }
        } else {
            holder.imgCtTopCtGender.setBackgroundResource(0);
        }

        // Only "101" gives the new-client label; any other non-empty value gives the
        // returning-client label.
        if(!StringUtil.isEmpty(bean.isNewClient)) {
            if (bean.isNewClient.equals("101")) {
                holder.tvFiveSenseInviteOldOrNew.setText("新客");
            } else {
                holder.tvFiveSenseInviteOldOrNew.setText("老客");
            }
        } else {
            holder.tvFiveSenseInviteOldOrNew.setText("");
        }

        holder.tvFiveSenseInviteTargetProgram.setText(StringUtil.isEmpty(bean.demand) ? "" : bean.demand);
        holder.btnFiveSenseInviteSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads id, name and sId from the list at click time, using the position captured
                // when the row was bound.
                activity.startActivity(new Intent(activity, CustomerDetailsActivity.class).putExtra("id",list.get(position).id).putExtra("name",  list.get(position).name).putExtra("sId",  list.get(position).sId));
            }
        });
        // Both else branches hide both edit and confirm buttons, so a recycled row never keeps
        // buttons from a row that qualified.
        if (SPUtil.getString("userType","").equals("2") && !ActivityDayAdapter.isEnd) {
            if (StringUtil.isEmpty(bean.skId)) {
                holder.btnFiveSenseInviteSure.setVisibility(View.VISIBLE);
                holder.btnFiveSenseInviteSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Repeated taps reported by ButtonUtils for this button id are ignored
                        // before any dialog opens.
                        if ((ButtonUtils.isFastDoubleClick(R.id.btn_fiveSenseInvite_sure))) {
                            return;
                        }
                        if (!StringUtil.isListEmpty(teacherList)) {
                            final SelectCustomerStatusDialog dialog = new SelectCustomerStatusDialog(activity, teacherList, storeStatusList, activityStartTime, activityEndTime,bean.soure);
                            dialog.show();
                            dialog.setClicklistener(new SelectCustomerStatusDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm(String status, final String reason, String teaName, String doSubmit, String pavingType, String time) {
                                    // An empty reason only shows a toast and leaves the dialog
                                    // open so the user can fill it in.
                                    if (StringUtil.isEmpty(reason)) {
                                        ToastUtil.showToast(activity,activity.getResources().getString(R.string.dialogIsEmpty));
                                    } else {
                                        // Maps the dialog's three labels to the codes that
                                        // doSubmit sends; any other label leaves statusStr as it
                                        // was.
                                        if ("到店见技术老师".equals(status)) {
                                            statusStr = "104";
                                        } else if ("到店未见技术老师".equals(status)) {
                                            statusStr = "102";
                                        } else if ("未到店".equals(status)) {
                                            statusStr = "101";
                                        }
                                        // The same double-click check gates the network call. The
                                        // dialog is dismissed after it either way.
                                        if (!ButtonUtils.isFastDoubleClick(R.id.btn_fiveSenseInvite_sure)) {
                                            FiveSenseInviteTableAdapter.this.doSubmit(list.get(position).sId, activityId, reason, teaName, doSubmit, pavingType,time);
                                        }
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void doCancel() {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            ToastUtil.showToast(activity,activity.getResources().getString(R.string.toast_selectTechTea));
                        }
                    }
                });

                holder.btnFiveSenseInviteEdit.setVisibility(View.VISIBLE);
                holder.btnFiveSenseInviteEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.startActivity(new Intent(activity, FiveSenseInviteTableActivity.class).putExtra("isUpdate", true).putExtra("sId",list.get(position).sId));
                    }
                });
            } else {
                holder.btnFiveSenseInviteEdit.setVisibility(View.GONE);
                holder.btnFiveSenseInviteSure.setVisibility(View.GONE);
            }
        } else {
            holder.btnFiveSenseInviteEdit.setVisibility(View.GONE);
            holder.btnFiveSenseInviteSure.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the update for one customer id with the current statusStr, so statusStr must be set
     * before this call. A success posts ShopConfirmationEvent and shows the server message in a
     * dialog. The code Constant.CODE triggers Constant.setLoginOut. Any other reply shows its
     * message as a toast.
     */
    private void doSubmit(String id, String activityDayId, String salesCommunicationDetail, String teaName, String doSubmit, String pavingType,String time) {
        MemberServiceUpdateApi api = new MemberServiceUpdateApi(id, activityDayId, statusStr,salesCommunicationDetail, teaName, doSubmit, pavingType,time);
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    // Posted before the dialog shows, so subscribers can refresh as soon as the
                    // update is accepted.
                    EventBus.getDefault().post(new ShopConfirmationEvent());
                    final MyStoreDialog dialog = new MyStoreDialog(activity, httpResp.msg, false, "", activity.getResources().getString(R.string.dialog_know));
                    dialog.show();
                    dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doSubmit() {
                            dialog.dismiss();
                        }

                        // Left empty; only the submit button of this dialog closes it.
                        @Override
                        public void doCancel() {
                        }
                    });
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(activity, httpResp.msg, activity.getApplicationContext());
                } else {
                    ToastUtil.showToast(activity,httpResp.msg);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow row order rather than customer identity.
        return position;
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * FiveSenseInviteTableAdapter$ViewHolder_ViewBinding and must not be read before the
     * constructor finishes.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ctTop_photo)
        CircleImageView imgCtTopPhoto;
        @BindView(R.id.tv_ctTop_ctName)
        TextView tvCtTopCtName;
        @BindView(R.id.img_ctTop_ctGender)
        ImageView imgCtTopCtGender;
        @BindView(R.id.tv_ctTop_year)
        TextView tvCtTopYear;
        @BindView(R.id.tv_ctTop_time)
        TextView tvCtTopTime;
        @BindView(R.id.tv_fiveSenseInvite_oldOrNew)
        TextView tvFiveSenseInviteOldOrNew;
        @BindView(R.id.tv_fiveSenseInvite_targetProgram)
        TextView tvFiveSenseInviteTargetProgram;
        @BindView(R.id.tv_fiveSenseInvite_ctStatus)
        TextView tvFiveSenseInviteCtStatus;
        @BindView(R.id.tv_fiveSenseInvite_technicalTea)
        TextView tvFiveSenseInviteTechnicalTea;
        @BindView(R.id.btn_fiveSenseInvite_edit)
        Button btnFiveSenseInviteEdit;
        @BindView(R.id.btn_fiveSenseInvite_seeDetail)
        Button btnFiveSenseInviteSeeDetail;
        @BindView(R.id.btn_fiveSenseInvite_sure)
        Button btnFiveSenseInviteSure;
        @BindView(R.id.tv_fiveSenseInvite_title_04)
        TextView tv_fiveSenseInvite_title_04;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
