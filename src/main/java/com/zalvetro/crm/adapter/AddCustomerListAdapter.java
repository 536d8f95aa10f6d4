/*
 * Shows customer deal entries in a RecyclerView, one row per CustomersListBean, with a checkbox
 * whose state lives in the bean's checkType (1 means checked). Rows whose isChoose is "101" are
 * selectable; any other row gets a disabled checkbox and a visible yb_ic image. Unchecking a
 * selectable row sends an IsMemberServiceUpdateApi request for its serviceId through HttpManager.
 * A failed response leads either to Constant.setLoginOut or to a dialog. When isEnable is 100,
 * selectable rows also show btn_edit, which passes the row's serviceId and skId to the listener
 * given to setItemClickListener.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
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
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddCustomerActivity;
import com.zalvetro.crm.view.MyStoreDialog;

import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class AddCustomerListAdapter extends RecyclerView.Adapter<AddCustomerListAdapter.ViewHolder> {
    Context context;
    List<CustomersListBean> list;
    /**
     * Only the value 100 shows btn_edit. It is read during binding, so rows already bound keep
     * their old button visibility until they are bound again.
     */
    int isEnable;
    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    /**
     * The activity serves as the Context for the HTTP call and the dialog, and supplies the
     * application context for logout. The list is kept as the same object the caller passed, so
     * the caller's changes show up once the adapter is notified.
     */
    public AddCustomerListAdapter(AddCustomerActivity addCustomerActivity, List<CustomersListBean> list) {
        this.addCustomerActivity = addCustomerActivity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_customer_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // bean is the list entry itself, so writes to bean.checkType change the entry that later
        // bindings read.
        final CustomersListBean bean = list.get(position);
        viewHolder.name.setText(bean.customerName);
        viewHolder.y_project.setText("项目："+bean.project);
        viewHolder.achievement.setText(bean.achievement);
        viewHolder.oddNumber.setText("单号："+bean.oddNumber);
        viewHolder.payTypeStr.setText("付款方式："+bean.payTypeStr);
        // The constant goes first in equals, so a null isChoose counts as not selectable instead
        // of throwing. For example, isChoose "101" with isEnable 100 gives an enabled checkbox,
        // rb_selector, yb_ic hidden and btn_edit shown. With isEnable 0 the same row hides
        // btn_edit.
        if ("101".equals(bean.isChoose)){
            viewHolder.cbItemAddMember.setEnabled(true);
            viewHolder.yb_ic.setVisibility(View.GONE);
            viewHolder.cbItemAddMember.setButtonDrawable(R.drawable.rb_selector);
            if (100==isEnable){

                viewHolder.btn_edit.setVisibility(View.VISIBLE);
                // Clicks made before setItemClickListener is called are ignored by the null check.
                viewHolder.btn_edit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onBtnCancelClick(list.get(position).serviceId,list.get(position).skId);
                        }
                    }
                });
            }else {
                // Visibility is set on every branch because a recycled row may still carry VISIBLE
                // from the entry it showed before.
                viewHolder.btn_edit.setVisibility(View.GONE);
            }
        }else {
            viewHolder.cbItemAddMember.setEnabled(false);
            viewHolder.cbItemAddMember.setButtonDrawable(R.drawable.not_clickable);
            viewHolder.btn_edit.setVisibility(View.GONE);
            viewHolder.yb_ic.setVisibility(View.VISIBLE);
        }
        // Toggle rule: checkType 1 becomes 0, the box is unchecked and the update request is sent.
        // Any other value becomes 1 and is checked, with no request. Only unchecking reaches the
        // server. On rows that are not selectable the click changes nothing in the model.
        viewHolder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("101".equals(bean.isChoose)){
                    if (list.get(position).checkType == 1) {
                        bean.checkType = 0;

                        viewHolder.cbItemAddMember.setChecked(false);
                        isMemberServiceUpdate(bean.serviceId);
                    } else {
                        bean.checkType = 1;
                        viewHolder.cbItemAddMember.setChecked(true);
                    }
                }
            }
        });

        // Tapping the deal_ly area runs the same toggle as the checkbox, so both stay in step with
        // checkType.
        viewHolder.deal_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("101".equals(bean.isChoose)){
                    if (list.get(position).checkType == 1) {
                        bean.checkType = 0;
                        viewHolder.cbItemAddMember.setChecked(false);
                        isMemberServiceUpdate(bean.serviceId);
                    } else {
                        bean.checkType = 1;
                        viewHolder.cbItemAddMember.setChecked(true);
                    }
                }
            }
        });
        // The checked state is set last, from the model, so a recycled row shows this bean's
        // selection and not that of the entry it held before.
        if (list.get(position).checkType == 1) {
            viewHolder.cbItemAddMember.setChecked(true);
        } else {
            viewHolder.cbItemAddMember.setChecked(false);
        }
    }

    /**
     * Sends the update request for the given service; on failure either logs out or shows the message.
     *
     * @param serviceId service id
     */
    private void isMemberServiceUpdate(final String serviceId) {
        // The request carries the row's serviceId and the fixed argument "5".
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(serviceId, "5");
        HttpManager.getInstance().dealHttp(addCustomerActivity, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                // Only failed responses are handled. A successful one leaves the locally updated
                // checkbox as it is.
                if (!resp.isOk()) {
                    // A code equal to Constant.CODE logs the user out with resp.msg. Any other
                    // failure shows resp.msg in a dialog whose single dialog_know button closes
                    // it.
                    if (Constant.CODE == resp.code) {
                        Constant.setLoginOut(addCustomerActivity, resp.msg, addCustomerActivity.getApplicationContext());
                    } else {
                        final MyStoreDialog dialog = new MyStoreDialog(addCustomerActivity, resp.msg, false, "", addCustomerActivity.getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            // Only the submit button dismisses the dialog, and doCancel does
                            // nothing.
                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                            }
                        });

                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size live from the shared list, so its length can change between layouts.
        return list.size();
    }

    /**
     * Field names and types must match the ones its binding class assigns in the constructor and
     * clears in unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_edit)
        Button btn_edit;
        @BindView(R.id.rela_01)
        RelativeLayout rela_01;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.y_project)
        TextView y_project;
        @BindView(R.id.achievement)
        TextView achievement;
        @BindView(R.id.rela_edit)
        RelativeLayout rela_edit;
        @BindView(R.id.deal_ly)
        RelativeLayout deal_ly;
        @BindView(R.id.oddNumber)
        TextView oddNumber;
        @BindView(R.id.payTypeStr)
        TextView payTypeStr;

        @BindView(R.id.yb_ic)
        ImageView yb_ic;

        @BindView(R.id.cb_itemAddMember)
        CheckBox cbItemAddMember;
        @BindView(R.id.linear_itemAddMember)
        LinearLayout linear_itemAddMember;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the serviceId and skId of the row whose btn_edit was tapped.
     */
    public interface OnBtnCancelActivityListener {
        public void onBtnCancelClick(String serviceId,String skId);
    }
    private AddCustomerListAdapter.OnBtnCancelActivityListener mItemClickListener;
    public void setItemClickListener(OnBtnCancelActivityListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    AddCustomerActivity addCustomerActivity;
}
