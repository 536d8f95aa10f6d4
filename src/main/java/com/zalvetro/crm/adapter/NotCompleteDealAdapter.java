/*
 * Shows feedback entries for unfinished deals in a RecyclerView as expandable cards, filled from a
 * list supplied by the caller. onCreateViewHolder inflates a row whose ViewHolder binds its views.
 * onBindViewHolder then sets text and visibility from the entry at that position, writing the
 * hidden case as well as the shown one for most views because holders are reused for other rows.
 * Expansion is tracked by selectedPosition and isShow, which a tap on a card header changes before
 * rebinding all rows. Edit and delete taps go by entry id to the listener set through
 * setItemDeleteListener, and tapping the technician row opens UserInfoActivity.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.NotDealDetailApi;
import com.zalvetro.crm.http.model.ProjectModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class NotCompleteDealAdapter extends RecyclerView.Adapter<NotCompleteDealAdapter.ViewHolder> {
    /**
     * Used to start UserInfoActivity, to open pictures and to build the project list adapters.
     */
    Context context;
    /**
     * Kept as the caller's own list reference: getItemCount and every bind read it directly, so
     * the caller must notify the adapter after changing it.
     */
    List<NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList> list;
    LayoutInflater inflater;

    /**
     * -1 matches no adapter position, so no card starts expanded.
     */
    private int selectedPosition = -1;
    /**
     * Compared with "100" on every bind to decide whether the edit and delete bar may appear; it
     * must not be null, or that equals call throws a NullPointerException.
     */
    private String status = "";

    public String getStatus() {
        return status;
    }

    /**
     * Takes effect at the next bind; rows already on screen keep their bar until they are rebound,
     * for example after notifyDataSetChanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public NotCompleteDealAdapter(Context context, List<NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Only records the index; a caller other than the tap handler must notify the adapter itself
     * for the rows to change.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the row gets the parent's layout
        // params while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_not_complete_deal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is captured by the click handlers below, so they act on this index when tapped,
        // not on whatever the holder shows later.
        final NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList bean = list.get(position);
        // Only the row at selectedPosition can expand. A tap on that row sets the shared isShow
        // flag, and each bind shows or hides its detail panel and arrow from it. Every other row is always collapsed.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.listItemNotCompleteDeal.setVisibility(View.GONE);
                holder.imgItemNotCompleteDealArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.listItemNotCompleteDeal.setVisibility(View.VISIBLE);
                holder.imgItemNotCompleteDealArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.listItemNotCompleteDeal.setVisibility(View.GONE);
            holder.imgItemNotCompleteDealArrow.setImageResource(R.drawable.img_arrow_down);
        }
        // Example: with nothing selected (selectedPosition -1, isShow false), a tap on row 2 gives
        // isShow true because 2 differs from -1, so row 2 opens. A second tap on row 2 gives
        // !true, which is false, so it closes. A tap on row 3 while row 2 is open gives true
        // again, so row 3 opens and row 2, no longer selected, closes.
        holder.relaItemNotCompleteDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store the tapped row and its new state, then rebind every row so the old
                // selection collapses and the new one updates in the same pass.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });
        holder.tv_itemCompleteDeal_dealStatus.setText(bean.statusStr);
        // An empty or null name leaves only the label prefix, so a reused holder never keeps the
        // previous entry's name.
        holder.tvItemNotCompleteDealName.setText(!StringUtil.isEmpty(bean.messageName) ? "姓名：" + bean.messageName : "姓名：");
        String isNewClient = bean.isNewClient;
        // Cleared first so a recycled holder does not keep the previous entry's label when this
        // entry is empty or has another code.
        holder.tv_itemCompleteDeal_newOrOld.setText("");
        if (!StringUtil.isEmpty(isNewClient)) {
            // isNewClient must be a decimal integer string, or parseInt throws
            // NumberFormatException. 100 and 101 each set a label; any other number leaves the
            // text blank.
            switch (Integer.parseInt(isNewClient)) {
                case 100:
                    holder.tv_itemCompleteDeal_newOrOld.setText("老客");
                    break;
                case 101:
                    holder.tv_itemCompleteDeal_newOrOld.setText("新客");
                    break;
            }
        }
        String gender = "";
        // A gender of "0" picks the first label and any other non-empty value the second; empty or
        // null leaves the text blank.
        if (!StringUtil.isEmpty(bean.gender)) {
            if (bean.gender.equals("0")) {
                gender = "女";
            } else {
                gender = "男";
            }
        }
        holder.tvItemNotCompleteDealCtGender.setText(gender);
        // Reset before the loop for the same reuse reason. The loop adds a comma after every name,
        // so names A and B give "A,B," with a trailing comma.
        holder.tvItemNotCompleteDealPavingProgram.setText("");
        if (!StringUtil.isListEmpty(bean.projectDefeatedList)) {
            String project = "";
            for (int j = 0; j < bean.projectDefeatedList.size(); j++) {
                project += bean.projectDefeatedList.get(j).projectName + ",";
            }
            holder.tvItemNotCompleteDealPavingProgram.setText(project);
        }
        holder.tvItemNotCompleteDealOperationTea.setText(!StringUtil.isEmpty(bean.skillName) ? bean.skillName : "");
        holder.etItemNotCompleteDealSaleReason.setText(bean.salesCommunicationDetail);
        // Opens UserInfoActivity with flag 1 and this entry's skillId, taken from the bean
        // captured at bind time.
        holder.rela_itemNotCompleteDeal_operationTea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", bean.skillId));
            }
        });
        // All four must hold: adapter status "100", stored userType "3", ActivityDayAdapter.isEnd
        // false, and this entry's skillId equal to the stored userid. The && stops early, so
        // skillId is read only when the first three pass, and a null skillId then throws.
        if (status.equals("100") && SPUtil.getString("userType", "").equals("3") && !ActivityDayAdapter.isEnd
                && bean.skillId.equals(SPUtil.getString("userid",""))) {
            // Review status "0" or "4" shows the buttons and wires them. Any other status hides them.
            holder.linear_bottom.setVisibility(View.GONE);
            if ("0".equals(bean.reviewStatus) || "4".equals(bean.reviewStatus)) {
                holder.linear_bottom.setVisibility(View.VISIBLE);
                holder.btn_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            // A null listener makes the tap do nothing; otherwise the entry id and
                            // memberServiceId of the bound position are passed on.
                            mItemClickListener.onBtnUpdateClick(bean.id, list.get(position).memberServiceId);
                        }
                    }
                });
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            // Both values are read from list.get(position) when tapped, so the
                            // list must still hold an entry at that index.
                            mItemClickListener.onBtnDeleteClick(list.get(position).id, list.get(position).memberServiceId);
                        }
                    }
                });
            }
            if ("3".equals(bean.reviewStatus)|| "1".equals(bean.reviewStatus)) {
                holder.linear_bottom.setVisibility(View.GONE);
            }
        } else {
            // Users who fail the check above never see the edit and delete bar.
            holder.linear_bottom.setVisibility(View.GONE);
        }
        // With pictures, the grid replaces the placeholder text and gets a new
        // HTPhotoPickerSecondAdapter for this entry. The shared pickerAdapter field is overwritten
        // on each such bind, so it refers only to the last row bound with pictures.
        if (!StringUtil.isListEmpty(bean.imagesArray)) {
            holder.tv_itemCompleteDeal_pic.setVisibility(View.GONE);
            holder.gvItemCompleteDeal.setVisibility(View.VISIBLE);
            pickerAdapter = new HTPhotoPickerSecondAdapter(bean.imagesArray, true);
            holder.gvItemCompleteDeal.setAdapter(pickerAdapter);
            holder.gvItemCompleteDeal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Opens the picture at the tapped grid index i within this entry's
                    // imagesArray.
                    StringUtil.openPic(context, i, bean.imagesArray);
                }
            });
        } else {
            // An empty or null imagesArray shows the placeholder text and hides the grid; the grid
            // keeps any old adapter and click handler but is not visible.
            holder.tv_itemCompleteDeal_pic.setVisibility(View.VISIBLE);
            holder.gvItemCompleteDeal.setVisibility(View.GONE);
        }
        // bean.status must not be null here, or equals throws. Status "102" or "104" swaps the
        // program row for a list built from projectDefeatedList; any other status shows the row
        // and hides the list.
        if (bean.status.equals("102") || bean.status.equals("104")) {
            holder.rela_itemNotCompleteDeal_program.setVisibility(View.GONE);
            holder.view_itemNotCompleteDeal_program.setVisibility(View.GONE);
            holder.exListView_itemNotCompleteDeal_program.setVisibility(View.VISIBLE);
            // Each ProjectModel copies seven fields of one projectDefeatedList entry; an empty or
            // null list gives an empty adapter.
            List<ProjectModel> groupColorArray = new ArrayList<>();
            if (!StringUtil.isListEmpty(bean.projectDefeatedList)) {
                for (int x = 0; x < bean.projectDefeatedList.size(); x++) {
                    groupColorArray.add(new ProjectModel(bean.projectDefeatedList.get(x).projectName, bean.projectDefeatedList.get(x).projectType, bean.projectDefeatedList.get(x).washNumbers, bean.projectDefeatedList.get(x).pigmentPropertiesStr, bean.projectDefeatedList.get(x).pigmentName, bean.projectDefeatedList.get(x).colorSchemes, bean.projectDefeatedList.get(x).repairPasteStr));
                }
            }
            // The 2 and 1 for "102" and "104" are passed to CompleteDealProjectAdapter unchanged.
            // One of the two tests always holds inside this branch, so projectAdapter is newly set
            // before it is attached.
            if (bean.status.equals("102")) {
                projectAdapter = new CompleteDealProjectAdapter(context, groupColorArray, 2, "");
            }
            if (bean.status.equals("104")) {
                projectAdapter = new CompleteDealProjectAdapter(context, groupColorArray, 1, "");
            }
            holder.exListView_itemNotCompleteDeal_program.setAdapter(projectAdapter);
            // Runs after setAdapter, so it works on the adapter just attached.
            StringUtil.setListViewHeight(holder.exListView_itemNotCompleteDeal_program);
        } else {
            holder.rela_itemNotCompleteDeal_program.setVisibility(View.VISIBLE);
            holder.view_itemNotCompleteDeal_program.setVisibility(View.VISIBLE);
            holder.exListView_itemNotCompleteDeal_program.setVisibility(View.GONE);
        }
        // Status "103" shows the reason panel with four texts from the entry and hides the
        // technician panel; other statuses do the reverse.
        if (bean.status.equals("103")) {
            holder.linear_itemNotCompleteDeal_reason.setVisibility(View.VISIBLE);
            holder.linear_itemNotCompleteDeal_tech.setVisibility(View.GONE);
            holder.et_itemNotCompleteDeal_01.setText(bean.memberNotCause);
            holder.et_itemNotCompleteDeal_02.setText(bean.memberExpectation);
            holder.et_itemNotCompleteDeal_03.setText(bean.hotelExpectation);
            holder.et_itemNotCompleteDeal_04.setText(bean.endExpectation);
            // Both repair rows are hidden before the loop so a reused holder does not keep rows
            // from an earlier entry; the loop then opens only those whose project appears.
            holder.linear_01.setVisibility(View.GONE);
            holder.linear_02.setVisibility(View.GONE);
            holder.view_01.setVisibility(View.GONE);
            holder.view_02.setVisibility(View.GONE);
            if (!StringUtil.isListEmpty(bean.projectDefeatedList)) {
                for (int x = 0; x < bean.projectDefeatedList.size(); x++) {
                    // projectId "360" fills the first repair row and "362" the second; other ids
                    // are skipped, a later entry with the same id overwrites the text, and a null
                    // projectId throws.
                    if (bean.projectDefeatedList.get(x).projectId.equals("360")) {
                        holder.linear_01.setVisibility(View.VISIBLE);
                        holder.view_01.setVisibility(View.VISIBLE);
                        holder.tv_repairPaste_01.setText(bean.projectDefeatedList.get(x).repairPasteStr);
                    } else if (bean.projectDefeatedList.get(x).projectId.equals("362")) {
                        holder.view_02.setVisibility(View.VISIBLE);
                        holder.linear_02.setVisibility(View.VISIBLE);
                        holder.tv_repairPaste_02.setText(bean.projectDefeatedList.get(x).repairPasteStr);
                    }
                }
            }

        } else {
            holder.linear_01.setVisibility(View.GONE);
            holder.linear_02.setVisibility(View.GONE);
            holder.view_01.setVisibility(View.GONE);
            holder.view_02.setVisibility(View.GONE);
            holder.linear_itemNotCompleteDeal_reason.setVisibility(View.GONE);
            // The technician panel shows only when communicationDetail is non-empty, but its text
            // is set either way.
            if(!StringUtil.isEmpty(bean.communicationDetail)){
                holder.linear_itemNotCompleteDeal_tech.setVisibility(View.VISIBLE);
            }else {
                holder.linear_itemNotCompleteDeal_tech.setVisibility(View.GONE);
            }
            holder.etItemNotCompleteDealTechReason.setText(bean.communicationDetail);
        }

        // An empty or null fortuneBagStr shows the fixed fallback text instead.
        holder.tvIsSend.setText(StringUtil.isEmpty(bean.fortuneBagStr)?"无": bean.fortuneBagStr);
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the constructor was given a null list.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an id follows the slot and changes when entries move.
        return position;
    }

    /**
     * One flag for the whole adapter: it applies only to the row at selectedPosition, and the
     * header tap handler both reads and writes it.
     */
    boolean isShow = false;

    /**
     * The fields are not private because the binding class assigns them directly from the same
     * package.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemNotCompleteDeal_Name)
        TextView tvItemNotCompleteDealName;
        @BindView(R.id.tv_itemHistoryDeal_isSend)
        TextView tvIsSend;
        @BindView(R.id.rela_itemNotCompleteDeal_operationTea)
        RelativeLayout rela_itemNotCompleteDeal_operationTea;
        @BindView(R.id.tv_itemCompleteDeal_newOrOld)
        TextView tv_itemCompleteDeal_newOrOld;
        @BindView(R.id.tv_itemCompleteDeal_pic)
        TextView tv_itemCompleteDeal_pic;
        @BindView(R.id.img_itemNotCompleteDeal_arrow)
        ImageView imgItemNotCompleteDealArrow;
        @BindView(R.id.rela_itemNotCompleteDeal)
        RelativeLayout relaItemNotCompleteDeal;
        @BindView(R.id.rela_itemNotCompleteDeal_program)
        RelativeLayout rela_itemNotCompleteDeal_program;
        @BindView(R.id.view_itemNotCompleteDeal_program)
        View view_itemNotCompleteDeal_program;
        @BindView(R.id.tv_itemNotCompleteDeal_ctGender)
        TextView tvItemNotCompleteDealCtGender;
        @BindView(R.id.tv_itemNotCompleteDeal_pavingProgram)
        TextView tvItemNotCompleteDealPavingProgram;
        @BindView(R.id.tv_itemNotCompleteDeal_operationTea)
        TextView tvItemNotCompleteDealOperationTea;
        @BindView(R.id.et_itemNotCompleteDeal_saleReason)
        EditText etItemNotCompleteDealSaleReason;
        @BindView(R.id.et_itemNotCompleteDeal_techReason)
        EditText etItemNotCompleteDealTechReason;
        @BindView(R.id.et_itemNotCompleteDeal_01)
        EditText et_itemNotCompleteDeal_01;
        @BindView(R.id.et_itemNotCompleteDeal_02)
        EditText et_itemNotCompleteDeal_02;
        @BindView(R.id.et_itemNotCompleteDeal_03)
        EditText et_itemNotCompleteDeal_03;
        @BindView(R.id.et_itemNotCompleteDeal_04)
        EditText et_itemNotCompleteDeal_04;
        @BindView(R.id.linear_visitProblemCustomer_01)
        RelativeLayout linear_01;
        @BindView(R.id.linear_visitProblemCustomer_02)
        RelativeLayout linear_02;
        @BindView(R.id.view_itemNotCompleteDeal_progra_01)
        View view_01;
        @BindView(R.id.view_itemNotCompleteDeal_progra_02)
        View view_02;
        @BindView(R.id.tv_visitProblemCustomer_repairPaste_01)
        TextView tv_repairPaste_01;
        @BindView(R.id.tv_visitProblemCustomer_repairPaste_02)
        TextView tv_repairPaste_02;
        @BindView(R.id.linear_itemNotCompleteDeal_bottom)
        LinearLayout linear_bottom;
        @BindView(R.id.btn_itemNotCompleteDeal_update)
        Button btn_update;
        @BindView(R.id.btn_itemNotCompleteDeal_delete)
        Button btn_delete;
        @BindView(R.id.list_itemNotCompleteDeal)
        LinearLayout listItemNotCompleteDeal;
        @BindView(R.id.gv_itemCompleteDeal)
        MyGridView gvItemCompleteDeal;
        @BindView(R.id.tv_itemCompleteDeal_dealStatus)
        TextView tv_itemCompleteDeal_dealStatus;
        @BindView(R.id.linear_itemNotCompleteDeal_tech)
        LinearLayout linear_itemNotCompleteDeal_tech;
        @BindView(R.id.linear_itemNotCompleteDeal_reason)
        LinearLayout linear_itemNotCompleteDeal_reason;
        @BindView(R.id.exListView_itemNotCompleteDeal_program)
        ListViewForScrollView exListView_itemNotCompleteDeal_program;

        ViewHolder(View view) {
            super(view);
            // Fills every field through NotCompleteDealAdapter$ViewHolder_ViewBinding, which
            // throws if the row lacks any of the ids.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Reassigned on binds, so it holds only the most recently created adapter; each row's list
     * view keeps its own.
     */
    private CompleteDealProjectAdapter projectAdapter;
    private HTPhotoPickerSecondAdapter pickerAdapter;

    /**
     * May stay null; each button handler checks it before calling, so taps are then ignored.
     */
    private OnBtnCancelActivityListener mItemClickListener;

    public void setItemDeleteListener(OnBtnCancelActivityListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Receives the entry id and memberServiceId of the tapped card; update and delete use the same
     * argument pair.
     */
    public interface OnBtnCancelActivityListener {
        void onBtnUpdateClick(String id, String memberServiceId);

        void onBtnDeleteClick(String id, String memberServiceId);
    }

}
