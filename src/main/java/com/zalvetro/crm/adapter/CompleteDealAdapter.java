/*
 * Fills a RecyclerView of deal records, one expandable card per list entry, from NotDealDetailApi
 * beans. onBindViewHolder reads one bean and sets text, visibility and click handlers on the
 * holder's views. It chooses blocks from codes in the bean's status, payType, reviewStatus and
 * other fields, and from the adapter-wide status set through setStatus. Only one card is open at a
 * time: selectedPosition and isShow are shared across rows, and a header click updates them and
 * calls notifyDataSetChanged so every row rebinds. Nested project lists get a new
 * CompleteDealProjectAdapter on each bind, and edit and delete clicks go out through
 * OnBtnCancelActivityListener.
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
import com.zalvetro.crm.ui.tab_03_crm.activity.CustomerEnjoyTableActivity;
import com.zalvetro.crm.util.ImgTools;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * All rows share the single layout activity_item_complete_deal and the single ViewHolder type.
 */
public class CompleteDealAdapter extends RecyclerView.Adapter<CompleteDealAdapter.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    /**
     * Holds the beans shown, one per row. getItemCount and every click handler read this list when
     * they run, so it must stay non-null.
     */
    List<NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList> list;
    /**
     * Replaced on each bind of a row that has images, so it holds the grid adapter of whichever
     * row was bound last, not of any particular row.
     */
    private HTPhotoPickerSecondAdapter pickerAdapter;

    /**
     * Reassigned on every bind, like adapterAddColor. Each list view keeps its own adapter through
     * setAdapter, so these fields only hold the latest one created.
     */
    private CompleteDealProjectAdapter adaptera;
    private CompleteDealProjectAdapter adapterAddColor;
    /**
     * Receives update and delete clicks. It may be null, in which case those buttons do nothing.
     */
    private OnBtnCancelActivityListener mItemClickListener;
    /**
     * A value of -1 means no row is selected, so at start every row binds collapsed.
     */
    private int selectedPosition = -1;
    /**
     * Adapter-wide code that binding compares with "100" to enable the edit buttons and the
     * collection block. The empty default enables neither.
     */
    private String status = "";
    /**
     * Whether the selected row is open. It only has meaning together with selectedPosition.
     */
    boolean isShow = false;

    /**
     * Inflates with the parent's context and attachToRoot set to false, because RecyclerView adds
     * the view itself. The layout must contain every id the holder binds, or the holder
     * constructor throws.
     */
    @Override
    public CompleteDealAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_complete_deal, parent, false);
        return new CompleteDealAdapter.ViewHolder(view);
    }

    /**
     * Holders are recycled and keep the previous row's state, so each view touched here is set in
     * every branch. The position parameter is captured by the click handlers below and used when
     * the click happens.
     */
    @Override
    public void onBindViewHolder(CompleteDealAdapter.ViewHolder holder, final int position) {
        final NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList bean = list.get(position);

        // The toggle runs at click time, so binding never flips isShow. A header click flips
        // isShow for the selected row, or opens a newly selected row, and rebinds, so clicking the
        // same header twice opens it, then closes it. Rows that are not selected always bind
        // collapsed with the down arrow.
        if (selectedPosition == position && isShow) {
            holder.listItemCompleteDeal.setVisibility(View.VISIBLE);
            holder.imgItemCompleteDealArrow.setImageResource(R.drawable.img_arrow_up);
        } else {
            holder.listItemCompleteDeal.setVisibility(View.GONE);
            holder.imgItemCompleteDealArrow.setImageResource(R.drawable.img_arrow_down);
        }

        holder.relaItemCompleteDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Rebinding every row is what collapses the previously open one. Its position no
                // longer equals selectedPosition, so it takes the collapsed branch above.
                notifyDataSetChanged();
            }
        });

        // Status "110" hides the linear_noMoney block, and any other status shows it.
        if (bean.status.equals("110")) {
            holder.linear_noMoney.setVisibility(View.GONE);

        } else {
            holder.linear_noMoney.setVisibility(View.VISIBLE);
        }

        // Falls back to the literal "无" when arrearsBearerStr is empty, so this field is never
        // blank.
        holder.tv_unpaid_user.setText(StringUtil.isEmpty(list.get(position).arrearsBearerStr) ? "无" : list.get(position).arrearsBearerStr);
        boolean flag_01 = false;

        boolean flag_02 = false;

        boolean flag_03 = false;

        // payType is a comma-separated list of codes, and codes "1", "2" and "3" each turn on
        // their own amount block. For example, "1,3" shows blocks 01 and 03 and hides 02. Empty
        // segments such as in "1,,2" and unknown codes are skipped. All three blocks are hidden
        // first, so an empty payType shows none.
        holder.rela_deal_01.setVisibility(View.GONE);
        holder.rela_deal_02.setVisibility(View.GONE);
        holder.rela_deal_03.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(bean.payType)) {

            // A value containing a comma goes through split. split drops trailing empty strings,
            // so "1," yields just "1" and shows only block 01.
            if (bean.payType.contains(",")) {
                String[] newStr = bean.payType.split(",");
                for (int i = 0; i < newStr.length; i++) {
                    if (!StringUtil.isEmpty(newStr[i])) {
                        if ("1".equals(newStr[i])) {
                            flag_01 = true;
                        }
                        if ("2".equals(newStr[i])) {
                            flag_02 = true;
                        }
                        if ("3".equals(newStr[i])) {
                            flag_03 = true;
                        }

                    }

                }

                if (flag_01) {
                    holder.rela_deal_01.setVisibility(View.VISIBLE);
                    holder.tv_deal_01.setText(bean.shopPosPerformance);
                } else {
                    holder.rela_deal_01.setVisibility(View.GONE);
                }

                if (flag_02) {
                    holder.rela_deal_02.setVisibility(View.VISIBLE);
                    holder.tv_deal_02.setText(bean.posSingleNumberAmount);
                } else {
                    holder.rela_deal_02.setVisibility(View.GONE);
                }


                if (flag_03) {
                    holder.rela_deal_03.setVisibility(View.VISIBLE);
                    holder.tv_deal_03.setText(bean.bankTransferPerformance);
                } else {
                    holder.rela_deal_03.setVisibility(View.GONE);
                }

            } else {
                // Without a comma, only "1" and "2" are matched, and any other single value takes
                // the last branch and shows block 03. So "5" displays bankTransferPerformance,
                // whereas an unknown code inside a comma list is ignored.
                if (bean.payType.equals("1")) {
                    holder.rela_deal_01.setVisibility(View.VISIBLE);
                    holder.tv_deal_01.setText(bean.shopPosPerformance);
                    holder.rela_deal_02.setVisibility(View.GONE);
                    holder.rela_deal_03.setVisibility(View.GONE);
                } else if (bean.payType.equals("2")) {
                    holder.rela_deal_02.setVisibility(View.VISIBLE);
                    holder.tv_deal_02.setText(bean.posSingleNumberAmount);
                    holder.rela_deal_01.setVisibility(View.GONE);
                    holder.rela_deal_03.setVisibility(View.GONE);
                } else {
                    holder.rela_deal_03.setVisibility(View.VISIBLE);
                    holder.tv_deal_03.setText(bean.bankTransferPerformance);
                    holder.rela_deal_02.setVisibility(View.GONE);
                    holder.rela_deal_01.setVisibility(View.GONE);
                }
            }
        }

        holder.tv_itemCompleteDeal_dealStatus.setText(bean.statusStr);//成交状态
        holder.tv_itemHistoryDeal_magic.setText(bean.memberMagneticStr);//会员磁条卡
        // The label is always written, so an empty messageName leaves only the prefix.
        holder.tvItemCompleteDealName.setText(!StringUtil.isEmpty(bean.messageName) ? "姓名：" + bean.messageName : "姓名：");
        // Only "0" maps to 女. Every other value, including an empty or null gender, shows 男.
        if ("0".equals(bean.gender)) {
            holder.tvGender.setText("女");
        } else {
            holder.tvGender.setText("男");
        }
        // When there is a member number image, the block shows it, loaded through ImgTools with
        // zhanweitu as the placeholder. Without one, the whole block is hidden, so a recycled row
        // shows no earlier image.
        if (!StringUtil.isEmpty(bean.memberNumberImgStr)) {
            holder.linar_itemCompleteDeal.setVisibility(View.VISIBLE);
            ImgTools.getInstance().getImgFromNetByUrl(bean.memberNumberImgStr, holder.img_itemCompleteDeal_orderNum, R.drawable.zhanweitu);
            // A one-item list built on each bind and captured by the click handler, so a tap opens
            // the viewer with this row's image.
            final ArrayList<String> memberNumberImgList = new ArrayList<String>();
            memberNumberImgList.add(bean.memberNumberImgStr);
            holder.img_itemCompleteDeal_orderNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringUtil.openPic(context, 1, memberNumberImgList);
                }
            });

        } else {
            holder. linar_itemCompleteDeal.setVisibility(View.GONE);
        }

        String isNewClient = bean.isNewClient;
        if (!StringUtil.isEmpty(isNewClient)) {
            // Only codes 100 and 101 write the new-or-returning label. Other numbers pass through
            // the switch without writing the text.
            switch (Integer.parseInt(isNewClient)) {
                case 100:
                    holder.tv_itemCompleteDeal_newOrOld.setText("老客");
                    break;
                case 101:
                    holder.tv_itemCompleteDeal_newOrOld.setText("新客");
                    break;
            }
        }
        //点击服务号
        if (!StringUtil.isEmpty(bean.memberServiceId)) {
            holder.rela_itemCompleteDeal_orderNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, CustomerEnjoyTableActivity.class).putExtra("memberNumber", bean.memberServiceId));
                }
            });
        } else {
            // Clearing the listener matters on a recycled holder. Otherwise a row with no
            // memberServiceId would keep the previous row's handler and open that member.
            holder.rela_itemCompleteDeal_orderNum.setOnClickListener(null);
        }

        //技师编号
        holder.tvItemCompleteDealTechNum.setText(!StringUtil.isEmpty(bean.orderNumber) ? bean.orderNumber : "");
        //成交业绩
        if (!StringUtil.isEmpty(bean.allMoney)) {
            // Formats allMoney through StringUtil.setMoney only when it is present; otherwise the
            // view is cleared.
            holder.tvItemHistoryDealDealMoney.setText(StringUtil.setMoney(bean.allMoney));
        } else {
            holder.tvItemHistoryDealDealMoney.setText("");
        }
        holder.tv_itemHistoryDeal_dealBigMoney.setText(bean.allBigMoney);

        //操盘手
        holder.tvItemHistoryDealOperationTea.setText(!StringUtil.isEmpty(bean.skillName) ? bean.skillName : "");

        holder.et_itemCompleteDeal_saleDealDetail.setText(bean.salesCommunicationDetail);//销售沟通详情
        // Hides the technician detail block when communicationDetail is empty. The EditText below
        // is written either way.
        if (StringUtil.isEmpty(bean.communicationDetail)) {
            holder.linear_teal.setVisibility(View.GONE);
        } else {
            holder.linear_teal.setVisibility(View.VISIBLE);
        }
        holder.et_itemCompleteDeal_techDealDetail.setText(bean.communicationDetail); //技师沟通详情
        holder.tv_itemHistoryDeal_dealType.setText(bean.payTypeStr);  // 付款方式
        // Only an isUnoperatedItems of "101" shows the unoperatedItems text. Any other code, or a
        // blank value, shows "无".
        if (!StringUtil.isBlank(bean.isUnoperatedItems)) {
            if ("101".equals(bean.isUnoperatedItems)) {
                holder.tvUnoperatedItems.setText(bean.unoperatedItems);
            } else {
                holder.tvUnoperatedItems.setText("无");
            }
        } else {
            holder.tvUnoperatedItems.setText("无");
        }
        if (!StringUtil.isBlank(bean.unpaid)) {
            holder.tvUnpaid.setText(bean.unpaid);
        } else {
            holder.tvUnpaid.setText("");
        }
        // Looks up skillId in the list at click time, using the position captured at bind, and
        // opens the user page with flag 1.
        holder.tvItemHistoryDealOperationTea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", list.get(position).skillId));
            }
        });
        // All four tests must pass: adapter status "100", stored userType "3",
        // ActivityDayAdapter.isEnd false, and the row's skillId equal to the stored userid. If any
        // fails, the else branch hides the bottom bar.
        if (status.equals("100") && SPUtil.getString("userType", "").equals("3") && !ActivityDayAdapter.isEnd && bean.skillId.equals(SPUtil.getString("userid", ""))) { //当前用户自己的成交单，按审核状态显示修改、删除按钮
            // A reviewStatus of "0" or "4" shows the bar and wires both buttons, and "1" or "3"
            // hides it. Any other value changes neither the bar's visibility nor its listeners
            // during this bind.
            if ("0".equals(bean.reviewStatus) || "4".equals(bean.reviewStatus)) {

                holder.linear_itemCompleteDeal_bottom.setVisibility(View.VISIBLE);
                holder.btn_itemCompleteDeal_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            // Passes the row's id and memberServiceId. The delete handler reads
                            // the same two fields from the list at click time.
                            mItemClickListener.onBtnUpdateClick(bean.id, list.get(position).memberServiceId);
                        }
                    }
                });
                holder.btn_itemCompleteDeal_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onBtnDeleteClick(list.get(position).id, list.get(position).memberServiceId);

                        }
                    }
                });
            }

            if ("3".equals(bean.reviewStatus) || "1".equals(bean.reviewStatus)) {
                holder.linear_itemCompleteDeal_bottom.setVisibility(View.GONE);
            }
        } else {
            holder.linear_itemCompleteDeal_bottom.setVisibility(View.GONE); //其他情况不显示修改、删除按钮
        }

        // With images, a new HTPhotoPickerSecondAdapter fills the grid, and a tap opens the viewer
        // at the tapped index i. Without images, the grid is hidden and the
        // tv_itemCompleteDeal_pic view is shown instead.
        if (!StringUtil.isListEmpty(bean.imagesArray)) {
            holder.tv_itemCompleteDeal_pic.setVisibility(View.GONE);
            holder.gvItemCompleteDeal.setVisibility(View.VISIBLE);
            pickerAdapter = new HTPhotoPickerSecondAdapter(bean.imagesArray, true);
            holder.gvItemCompleteDeal.setAdapter(pickerAdapter);
            holder.gvItemCompleteDeal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    StringUtil.openPic(context, i, bean.imagesArray);
                }
            });

        } else {
            holder.gvItemCompleteDeal.setVisibility(View.GONE);
            holder.tv_itemCompleteDeal_pic.setVisibility(View.VISIBLE);


        }

        // Builds one ProjectModel from seven fields of each project. An empty or null projectList
        // leaves groupArray empty.
        List<ProjectModel> groupArray = new ArrayList<>();
        if (!StringUtil.isListEmpty(bean.projectList)) {
            for (int x = 0; x < bean.projectList.size(); x ++) {
                groupArray.add(new ProjectModel(bean.projectList.get(x).projectName, bean.projectList.get(x).projectType, bean.projectList.get(x).washNumbers,
                        bean.projectList.get(x).pigmentPropertiesStr, bean.projectList.get(x).pigmentName, bean.projectList.get(x).colorSchemes, bean.projectList.get(x).repairPasteStr));
            }
        }
        // The row's status picks how projects are shown. "108" puts them in the project list in
        // mode 1 with no status, "109" shows their names as one line of text, and every other
        // status uses mode 0 with the row's status.
        if (bean.status.equals("108")){
            holder.linearIsCollection.setVisibility(View.GONE);
            adapterAddColor = new CompleteDealProjectAdapter(context, groupArray, 1, "");
            holder.linear_itemHistoryDeal_dealPro.setVisibility(View.GONE);
            holder.exListViewItemHistoryDeal.setAdapter(adapterAddColor);
            // Called after setAdapter, so the list's height is computed from the rows just set.
            StringUtil.setListViewHeight(holder.exListViewItemHistoryDeal);

        }else if (bean.status.equals("109")){
            holder.linearIsCollection.setVisibility(View.GONE);
            holder.linear_itemHistoryDeal_dealPro.setVisibility(View.VISIBLE);
            String str = "";
            if (!StringUtil.isListEmpty(list.get(position).projectList)) {
                for (int x = 0; x < list.get(position).projectList.size(); x ++){
                    // Joins project names with commas. For names A, B and C, str becomes "A", then
                    // "A,B", then "A,B,C".
                    str = x == 0 ? list.get(position).projectList.get(x).projectName : str + "," + list.get(position).projectList.get(x).projectName;
                }
            }
            holder.tv_itemHistoryDeal_dealPro.setText(str);

        }else {
            holder.linear_itemHistoryDeal_dealPro.setVisibility(View.GONE);
            // The collection block appears only when the adapter status is "100". An empty
            // collectionAmount shows "否" and hides the amount; any other value shows "是" and the
            // amount as given.
            if (status.equals("100")){
                holder.linearIsCollection.setVisibility(View.VISIBLE);
                String collectionAmount = bean.collectionAmount;
                if (StringUtil.isEmpty(collectionAmount)){
                    holder.linearIsCollectionYes.setVisibility(View.GONE);
                    holder.tvIsCollection.setText("否");
                }else {
                    holder.linearIsCollectionYes.setVisibility(View.VISIBLE);
                    holder.tvIsCollection.setText("是");
                    holder.tvIsCollectionMoney.setText(collectionAmount);
                }
                if (bean.status.equals("109")){
                    holder.linear_un.setVisibility(View.GONE);
                }else {
                    holder.linear_un.setVisibility(View.VISIBLE);
                }
            }else {
                holder.linearIsCollection.setVisibility(View.GONE);
            }

            adaptera = new CompleteDealProjectAdapter(context, groupArray, 0, bean.status);
            holder.exListViewItemHistoryDeal.setAdapter(adaptera);
            StringUtil.setListViewHeight(holder.exListViewItemHistoryDeal);
        }



        //成交日期
        String str = "";
        if (!StringUtil.isEmpty(bean.closingTime)) {
            // Keeps only the text before the first space, so a value holding a date and a time
            // shows just the date part. A value with no space is shown whole.
            str = bean.closingTime.split(" ")[0];
        }
        holder.tv_itemHistoryDeal_dealTime.setText(str);

        // Statuses "105", "106" and "107" show the second list, built from
        // projectComplementaryList in mode 2. Other statuses hide it.
        if (bean.status.equals("105") || bean.status.equals("106") || bean.status.equals("107")) {
            holder.exListView_itemAddColor.setVisibility(View.VISIBLE);
            List<ProjectModel> groupArrayColor = new ArrayList<>();
            if (!StringUtil.isListEmpty(bean.projectComplementaryList)) {

                for (int x = 0; x < bean.projectComplementaryList.size(); x ++) {
                    groupArrayColor.add(new ProjectModel(bean.projectComplementaryList.get(x).projectName, bean.projectComplementaryList.get(x).projectType, bean.projectComplementaryList.get(x).washNumbers,
                            bean.projectComplementaryList.get(x).pigmentPropertiesStr, bean.projectComplementaryList.get(x).pigmentName, bean.projectComplementaryList.get(x).colorSchemes, bean.projectComplementaryList.get(x).repairPasteStr));
                }
            }
            // Overwrites adapterAddColor, which the "108" branch above may also have set during
            // the same bind.
            adapterAddColor = new CompleteDealProjectAdapter(context, groupArrayColor, 2, "");


            holder.exListView_itemAddColor.setAdapter(adapterAddColor);
            StringUtil.setListViewHeight(holder.exListView_itemAddColor);

        } else {
            holder.exListView_itemAddColor.setVisibility(View.GONE);
        }
        // Shows fortuneBagStr, or "无" when it is empty.
        holder.tvIsSend.setText(StringUtil.isEmpty(bean.fortuneBagStr) ? "无" : bean.fortuneBagStr);

    }

    /**
     * One listener handles both update and delete. The handlers read this field at click time, so
     * setting it later still takes effect, and a null listener makes both buttons do nothing.
     */
    public void setItemDeleteListener(OnBtnCancelActivityListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Reads the list's current size, so the list must be non-null from construction on.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list appear
     * after a notify call.
     */
    public CompleteDealAdapter(Context context, List<NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Uses the position as the id, so a row's id changes when items before it are added or
     * removed.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Takes effect only at the next bind, so call a notify method afterwards to refresh the
     * visible rows.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Only records the row. The header click handler calls notifyDataSetChanged after this so the
     * change appears on screen.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_deal_01)
        TextView tv_deal_01;
        @BindView(R.id.tv_deal_02)
        TextView tv_deal_02;
        @BindView(R.id.tv_deal_03)
        TextView tv_deal_03;

        @BindView(R.id.tv_itemHistoryDeal_isCollection)
        TextView tvIsCollection;    //是否有收款
        @BindView(R.id.tv_itemHistoryDeal_isSend)
        TextView tvIsSend;          //是否使用福袋

        @BindView(R.id.rela_deal_01)
        LinearLayout rela_deal_01;//付款方式为门店pos的模块

        @BindView(R.id.linear_itemHistoryDeal_isCollection)
        LinearLayout linearIsCollection;       //是否有收款的父View
        @BindView(R.id.linear_itemHistoryDeal_isCollectionYes)
        LinearLayout linearIsCollectionYes;    //收款金额的父View
        @BindView(R.id.tv_itemHistoryDeal_isCollectionMoney)
        TextView tvIsCollectionMoney;       //收款金额

        @BindView(R.id.rela_deal_02)
        LinearLayout rela_deal_02;//付款方式为POS的模块

        @BindView(R.id.rela_deal_03)
        LinearLayout rela_deal_03;//付款方式为银行转账的模块

        @BindView(R.id.linear_un)
        LinearLayout linear_un;    //未操作项目父类

        @BindView(R.id.linear_teal)
        LinearLayout linear_teal;  //技师沟通详情父类

        @BindView(R.id.linear_noMoney)
        LinearLayout linear_noMoney;

        @BindView(R.id.linear_itemHistoryDeal_dealPro)
        LinearLayout linear_itemHistoryDeal_dealPro;        //成交的项目父类
        @BindView(R.id.tv_itemHistoryDeal_dealPro)
        TextView tv_itemHistoryDeal_dealPro;        //成交的项目
        @BindView(R.id.tv_gender)
        TextView tvGender;      //客户的性别
        @BindView(R.id.tv_itemCompleteDeal_newOrOld)
        TextView tv_itemCompleteDeal_newOrOld;    // 新老客
        @BindView(R.id.tv_itemCompleteDeal_pic)
        TextView tv_itemCompleteDeal_pic; //上传图片
        @BindView(R.id.btn_itemCompleteDeal_update)
        Button btn_itemCompleteDeal_update;   //修改
        @BindView(R.id.btn_itemCompleteDeal_delete)
        Button btn_itemCompleteDeal_delete;   //删除
        @BindView(R.id.linear_itemCompleteDeal_bottom)
        LinearLayout linear_itemCompleteDeal_bottom;
        @BindView(R.id.img_itemCompleteDeal_arrow)
        ImageView imgItemCompleteDealArrow;
        @BindView(R.id.rela_itemCompleteDeal)
        RelativeLayout relaItemCompleteDeal;
        @BindView(R.id.rela_itemCompleteDeal_orderNum)
        RelativeLayout rela_itemCompleteDeal_orderNum;
        @BindView(R.id.tv_itemCompleteDeal_Name)
        TextView tvItemCompleteDealName;
        @BindView(R.id.tv_itemCompleteDeal_orderNum)
        TextView tvItemCompleteDealOrderNum;

        @BindView(R.id.tv_itemHistoryDeal_dealBigMoney)
        TextView tv_itemHistoryDeal_dealBigMoney;//当事大业绩

        @BindView(R.id.img_itemCompleteDeal_orderNum)
        ImageView img_itemCompleteDeal_orderNum;
        @BindView(R.id.tv_itemCompleteDeal_techNum)
        TextView tvItemCompleteDealTechNum;
        @BindView(R.id.tv_itemCompleteDeal_posDealNum)
        TextView tvItemCompleteDealPosDealNum;
        @BindView(R.id.tv_itemCompleteDeal_dealStatus)
        TextView tv_itemCompleteDeal_dealStatus;
        @BindView(R.id.tv_itemHistoryDeal_magic)
        TextView tv_itemHistoryDeal_magic;
        @BindView(R.id.exListView_itemHistoryDeal)
        ListViewForScrollView exListViewItemHistoryDeal;
        @BindView(R.id.exListView_itemAddColor)
        ListViewForScrollView exListView_itemAddColor;

        @BindView(R.id.tv_itemHistoryDeal_dealMoney)
        TextView tvItemHistoryDealDealMoney;
        @BindView(R.id.tv_itemHistoryDeal_dealTime)
        TextView tv_itemHistoryDeal_dealTime;
        @BindView(R.id.tv_itemHistoryDeal_operationTea)
        TextView tvItemHistoryDealOperationTea;
        @BindView(R.id.gv_itemCompleteDeal)
        MyGridView gvItemCompleteDeal;
        @BindView(R.id.et_itemCompleteDeal_saleDealDetail)
        EditText et_itemCompleteDeal_saleDealDetail;
        @BindView(R.id.et_itemCompleteDeal_techDealDetail)
        EditText et_itemCompleteDeal_techDealDetail;
        @BindView(R.id.list_itemCompleteDeal)
        LinearLayout listItemCompleteDeal;
        @BindView(R.id.linar_itemCompleteDeal)
        LinearLayout linar_itemCompleteDeal;

        @BindView(R.id.tv_itemHistoryDeal_dealType)
        TextView tv_itemHistoryDeal_dealType;//付款方式


        @BindView(R.id.companyPosPerformance_line)
        View companyPosPerformanceLine;//公司pos的下划线
        @BindView(R.id.companyPosPerformance_rly)
        RelativeLayout companyPosPerformanceRly;//公司pos的父布局
        @BindView(R.id.tv_companyPosPerformance)
        TextView tvCompanyPosPerformance;//公司pos的金额

        @BindView(R.id.shopPosPerformance_line)
        View shopPosPerformanceLine;//门店pos的下划线
        @BindView(R.id.shopPosPerformance_rly)
        RelativeLayout shopPosPerformanceRly;//门店pos的父布局
        @BindView(R.id.tv_shopPosPerformance)
        TextView tvShopPosPerformance;//门店pos的金额

        @BindView(R.id.cash_amount_line)
        View cash_amountLine;//现金的下划线
        @BindView(R.id.cash_amount_rly)
        RelativeLayout cash_amountRly;//现金的父布局
        @BindView(R.id.cash_amount)
        TextView cashAmount;//现金的金额

        @BindView(R.id.tv_unpaid_user)
        TextView tv_unpaid_user;    //未支付客户欠款，客户承担

        @BindView(R.id.tv_cash_amount)
        TextView tvCashAmount;

        @BindView(R.id.tv_unpaid)
        TextView tvUnpaid;      //客户未再付款金额

        @BindView(R.id.tv_unoperatedItems)
        TextView tvUnoperatedItems;//其他未操作项目

        /**
         * ButterKnife.bind fills every annotated field before onBindViewHolder can use the holder,
         * and throws if an id is missing from view.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * For both callbacks, maganId receives the row bean's id and serviceId receives its
     * memberServiceId.
     */
    public interface OnBtnCancelActivityListener {
        void onBtnUpdateClick(String maganId, String serviceId);

        void onBtnDeleteClick(String maganId, String serviceId);
    }
}
