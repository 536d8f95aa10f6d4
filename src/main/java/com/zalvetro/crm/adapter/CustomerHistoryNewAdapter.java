/*
 * Turns a list of HistoryMemberServiceResp records into expandable RecyclerView cards, one per
 * record, numbered from one. A tap on a card header calls setSelectedPosition, which updates the
 * shared selectedPosition and isShow pair, and notifyDataSetChanged then rebinds every row, so at
 * most one card body is open. onBindViewHolder fills the common header fields first. It then
 * branches on skillFeedbackStatus to choose which of the deal, free-boarding or visit sections to
 * show and which nested list adapters they get, fills a shared bottom block, and finally sets a
 * status label. The views come from ViewHolder, whose fields ButterKnife fills through
 * CustomerHistoryNewAdapter$ViewHolder_ViewBinding.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.HistoryMemberServiceResp;
import com.zalvetro.crm.ui.tab_03_crm.activity.CustomerEnjoyTableActivity;
import com.zalvetro.crm.ui.tab_05_mine.PersonActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row count and positions follow list directly. The constructor keeps the caller's list object, so
 * changes to it show up after a notify call.
 */
public class CustomerHistoryNewAdapter extends RecyclerView.Adapter<CustomerHistoryNewAdapter.ViewHolder> {
    /**
     * Nested list adapter for either the main deal list or the free-boarding list. It is replaced
     * on every bind that takes one of those branches, so it points only at the adapter of the most
     * recent such row; each ListViewForScrollView keeps its own adapter through setAdapter.
     */
    private CustomerHistoryExpandableAdapter expandableAdapter;
    /**
     * Same pattern for the supplementary-project list, which is set only for statuses 105, 106 and
     * 107.
     */
    private CustomerHistoryExpandableAdapter addColorAdapter;
    /**
     * -1 matches no row, because positions start at 0, so no card is open at first.
     */
    private int selectedPosition = -1;
    /**
     * Used to start activities, to load images with Glide and to build the nested adapters.
     */
    Context context;
    List<HistoryMemberServiceResp> list;
    /**
     * Photo grid adapter from the last bind that filled a grid, either the visit grid or the
     * contrast grid.
     */
    private HTPhotoPickerSecondAdapter pickerAdapter;
    /**
     * Replaced and refilled on each bind that shows contrast photos, so it only holds the images of
     * the last row bound that way.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();

    /**
     * Trace: with selectedPosition at -1 and isShow false, a tap on row 2 makes isShow true and
     * opens row 2. A second tap on row 2 gives 2 != 2 as false and !true as false, so row 2
     * closes. A tap on row 3 then opens row 3. The flag must be computed before selectedPosition
     * changes, because it compares the old and new positions.
     */
    public void setSelectedPosition(int selectedPosition) {
        isShow = this.selectedPosition != selectedPosition || !isShow;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Keeps the given list as it is; getItemCount and each bind read it live.
     */
    public CustomerHistoryNewAdapter(Context context, List<HistoryMemberServiceResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_new_history_deal, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One flag for the whole adapter, not one per row. It is set when a position is selected: a
     * new position opens and the same position again flips it, so the first tap on a header opens
     * that card and a second tap on the same header closes it.
     */
    boolean isShow = false;

    /**
     * Runs for each row as it appears and for every row again on notifyDataSetChanged. The steps
     * run in this order: expand state, common header fields, the status branch (which also sets
     * isVisibleBottom), the bottom block, and last the status label. Because holders are recycled,
     * several views are hidden or cleared first and then shown only when the row's data calls for
     * it.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // resp and list.get(position) are the same record; both forms are used below.
        final HistoryMemberServiceResp resp = list.get(position);
        // Only the row that is both selected and flagged shows its body with the up arrow. Every
        // other row collapses, which is how one tap closes the card that was open before.
        if (selectedPosition == position && isShow) {
            holder.linearItemHistoryDeal.setVisibility(View.VISIBLE);
            holder.imgItemHistoryDealArrow.setImageResource(R.drawable.img_arrow_up);
        } else {
            holder.linearItemHistoryDeal.setVisibility(View.GONE);
            holder.imgItemHistoryDealArrow.setImageResource(R.drawable.img_arrow_down);
        }

        // The listener captures this bind's position. notifyDataSetChanged rebinds all rows, so
        // each row reruns the expand test above against the new selection.
        holder.relaItemHistoryDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        //第*次
        holder.tvItemHistoryDealTime.setText("第" + (position + 1) + "次");

        //需求
        holder.tvItemHistoryDealNeed.setText(list.get(position).demand);

        // Only the exact code "101" picks the first label. Any other value, including null, picks
        // the second, because the literal is the receiver of equals.
        if ("101".equals(list.get(position).isNewClient)) {
            holder.tvCustomerInfoNewOrOld.setText("新客");
        } else {
            holder.tvCustomerInfoNewOrOld.setText("老客");
        }
        //手牌时间
        String time = list.get(position).markTime;
        // Keeps the text before the first space, so "A B" shows "A". A string with no space is
        // kept whole.
        if (!StringUtil.isEmpty(time)) {
            String[] times = time.split(" ");
            holder.tvItemHistoryDealDate.setText(times[0]);
        }
        //ct来源
        holder.tvItemHistoryDealCtFrom.setText(list.get(position).soureStr);
        //上报人
        holder.tv_itemHistoryDeal_report.setText(list.get(position).reportPerson);
        //活动时间
        String activityStartTime = list.get(position).activityStartTime;
        String activityEndTime = list.get(position).activityEndTime;
        // Both ends must be non-empty. Each keeps its part before the first space, and the two are
        // joined with 至.
        if (!StringUtil.isEmpty(activityStartTime) && !StringUtil.isEmpty(activityEndTime)) {
            String[] starttimes = activityStartTime.split(" ");
            String[] endtimes = activityEndTime.split(" ");
            holder.tvItemHistoryDealActivityTime.setText(starttimes[0] + "至" +
                    endtimes[0]);
        }
        //收费到账
        String markRecipient = list.get(position).markRecipient;
        if (!StringUtil.isEmpty(markRecipient)) {
            // Code "100" gives 公司 and any other non-empty code gives 店家. An empty value leaves the
            // view untouched.
            if (markRecipient.equals("100")) {
                holder.tv_itemHistoryDeal_getMoney.setText("公司");
            } else {
                holder.tv_itemHistoryDeal_getMoney.setText("店家");
            }
        }
        //票面价值
        if (!StringUtil.isEmpty(list.get(position).markMoney)) {
            holder.tvItemHistoryDealMoney.setText(StringUtil.setMoney(list.get(position).markMoney));
        }
        //目标
        if (!StringUtil.isEmpty(list.get(position).targetMoney)) {
            holder.tvItemHistoryDealTargetMoney.setText(StringUtil.setMoney(list.get(position).targetMoney));
        }
        //技术老师姓名
        if (!StringUtil.isEmpty(list.get(position).skillName)) {
            holder.tvItemHistoryDealOldTechnicalTeacher.setText(list.get(position).skillName);
            holder.tvItemHistoryDealOldTechnicalTeacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //技术老师信息
                    context.startActivity(new Intent(context, PersonActivity.class)
                            .putExtra("userId", list.get(position).skillId)
                            .putExtra("flag", 1));
                }
            });

        } else {
            holder.tvItemHistoryDealOldTechnicalTeacher.setText("");
            holder.tvItemHistoryDealOldTechnicalTeacher.setOnClickListener(null);
        }

        // Chooses the section below. It is parsed with Integer.parseInt, so any non-empty value
        // other than "111" must be numeric, or the bind throws NumberFormatException.
        String status = list.get(position).skillFeedbackStatus;

        //是否显示底部区域
        boolean isVisibleBottom = false;
        // Hidden for every row first; only case 101 shows it again.
        holder.linear_notDeal.setVisibility(View.GONE);

        // An empty status and "111" take the else branch at the end. A numeric code with no case
        // below changes none of the sections and leaves isVisibleBottom false.
        if (!StringUtil.isEmpty(status) && !status.equals("111")) {
            // Codes 100 and 105 to 110 share the deal branch. 101 has its own branch, 102 and 104
            // share one, and 103 has its own.
            switch (Integer.parseInt(status)) {
                //成交
                case 100:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:

                    //福袋
                    holder.tv_itemHistoryDeal_isSend02.setText(StringUtil.isEmpty(resp.fortuneBagStr) ? "无" : resp.fortuneBagStr);

                    // resp.skillFeedbackStatus holds the same string as status here, so 109 hides
                    // linear_un and 110 hides linear_noMoneyTwo, while every other deal code shows
                    // both.
                    if (resp.skillFeedbackStatus.equals("109")) {
                        holder.linear_un.setVisibility(View.GONE);
                    } else {
                        holder.linear_un.setVisibility(View.VISIBLE);
                    }
                    if (resp.skillFeedbackStatus.equals("110")) {
                        holder.linear_noMoneyTwo.setVisibility(View.GONE);
                    } else {
                        holder.linear_noMoneyTwo.setVisibility(View.VISIBLE);
                    }
                    //成交
                    holder.linear_itemHitstoryDealYes.setVisibility(View.VISIBLE);
                    holder.linear_itemHistoryDealFreeBoarding.setVisibility(View.GONE);
                    holder.linear_itemHistoryDealVisit.setVisibility(View.GONE);

                    holder.linear_itemHitstoryDealBottom.setVisibility(View.VISIBLE);

                    //福袋
                    holder.tv_itemHistoryDeal_isSend02.setText(StringUtil.isEmpty(resp.fortuneBagStr) ? "无" : resp.fortuneBagStr);

                    //为后边方法加载使用
                    isVisibleBottom = true;

                    //成交时间
                    String times = "";
                    // The first space-separated part of closingTime, or an empty string, so this
                    // branch always overwrites the deal time view.
                    if (!StringUtil.isEmpty(resp.closingTime)) {
                        times = resp.closingTime.split(" ")[0];
                    }
                    holder.tv_dealTime.setText(times);

                    holder.tv_itemHistoryDeal_colorAdd_ct.setText(resp.memberMagneticStr);
                    // Mode argument for CustomerHistoryExpandableAdapter: 0 for 100, 105 to 107, 109
                    // and 110, 1 for 108, all over projectList.
                    if (status.equals("100")) {
                        holder.linearIsCollection.setVisibility(View.VISIBLE);
                        //服务项目
                        expandableAdapter = new CustomerHistoryExpandableAdapter(context,
                                resp.projectList,
                                0);
                        //收款情况
                        String collectionAmount = resp.collectionAmount;
                        // An empty collectionAmount hides the amount row and shows 否. Otherwise
                        // the row shows 是 and the amount as given.
                        if (StringUtil.isEmpty(collectionAmount)) {
                            holder.linearIsCollectionYes.setVisibility(View.GONE);
                            holder.tvIsCollection.setText("否");
                        } else {
                            holder.linearIsCollectionYes.setVisibility(View.VISIBLE);
                            holder.tvIsCollection.setText("是");
                            holder.tvIsCollectionMoney.setText(collectionAmount);
                        }
                    }

                    if (status.equals("105")
                            || status.equals("106")
                            || status.equals("107")
                            || status.equals("109")
                            || status.equals("110")) {
                        // Only 100 shows the collection block; 105 to 110 hide it.
                        holder.linearIsCollection.setVisibility(View.GONE);
                        //服务项目
                        expandableAdapter = new CustomerHistoryExpandableAdapter(context,
                                resp.projectList, 0);
                    }

                    if (status.equals("108")) {
                        holder.linearIsCollection.setVisibility(View.GONE);
                        //服务项目
                        expandableAdapter = new CustomerHistoryExpandableAdapter(context, resp.projectList, 1);
                    }

                    // Each code in this branch matches exactly one of the three checks above: 100;
                    // 105, 106, 107, 109 or 110; or 108. So a fresh adapter for this row is always
                    // set here.
                    holder.exListViewItemHistoryDeal.setAdapter(expandableAdapter);

                    //成交——未结金额负担的方
                    holder.tv_unpaid_user.setText(StringUtil.isEmpty(list.get(position)
                            .arrearsBearerStr) ? "无" : list.get(position).arrearsBearerStr);

                    // payType is either one code or a comma list. Each non-empty entry "1" shows
                    // row 01, "2" shows row 02, and any other value shows row 03. For example,
                    // "1,3" shows rows 01 and 03. Empty entries, such as the middle of "1,,2", are
                    // skipped. All three rows are hidden first, then shown as above.
                    holder.rela_deal_01.setVisibility(View.GONE);
                    holder.rela_deal_02.setVisibility(View.GONE);
                    holder.rela_deal_03.setVisibility(View.GONE);
                    // An empty payType leaves all three payment rows hidden.
                    if (!StringUtil.isEmpty(list.get(position).payType)) {
                        if (list.get(position).payType.contains(",")) {
                            String[] payType = list.get(position).payType.split(",");
                            for (int i = 0; i < payType.length; i++) {
                                if (!StringUtil.isEmpty(payType[i])) {
                                    if (payType[i].equals("1")) {
                                        holder.rela_deal_01.setVisibility(View.VISIBLE);
                                        holder.tv_deal_01.setText(list.get(position).shopPosPerformance);
                                    } else if (payType[i].equals("2")) {
                                        holder.rela_deal_02.setVisibility(View.VISIBLE);
                                        holder.tv_deal_02.setText(list.get(position).posSingleNumberAmount);
                                    } else {
                                        holder.rela_deal_03.setVisibility(View.VISIBLE);
                                        holder.tv_deal_03.setText(list.get(position).bankTransferPerformance);
                                    }
                                }
                            }
                        } else {
                            if (list.get(position).payType.equals("1")) {
                                holder.rela_deal_01.setVisibility(View.VISIBLE);
                                holder.tv_deal_01.setText(list.get(position).shopPosPerformance);
                            } else if (list.get(position).payType.equals("2")) {
                                holder.rela_deal_02.setVisibility(View.VISIBLE);
                                holder.tv_deal_02.setText(list.get(position).posSingleNumberAmount);
                            } else {
                                holder.rela_deal_03.setVisibility(View.VISIBLE);
                                holder.tv_deal_03.setText(list.get(position).bankTransferPerformance);
                            }
                        }
                    }

                    // Formatted through StringUtil.setMoney only when allMoney is non-empty.
                    if (!StringUtil.isEmpty(list.get(position).allMoney)) {
                        //成交金额
                        holder.tvItemHistoryDealDealMoney.setText(StringUtil.setMoney(list.get(position).allMoney));
                    }

                    //成交大单
                    holder.tv_itemHistoryDeal_bigDealMoney.setText(resp.allBigMoney);
                    //成交情况付款方式
                    holder.tv_itemHistoryDeal_dealType.setText(resp.payTypeStr);

                    //未结金额
                    if (!StringUtil.isBlank(resp.unpaid)) {
                        holder.tvUnpaid.setText(resp.unpaid);
                    }

                    //是否有未操作项目
                    if (!StringUtil.isBlank(resp.isUnoperatedItems)) {
                        // Only "101" shows the unoperatedItems text. Any other value, or a blank
                        // one, shows 无.
                        if ("101".equals(resp.isUnoperatedItems)) {
                            holder.tvUnoperatedItems.setText(resp.unoperatedItems);
                        } else {
                            holder.tvUnoperatedItems.setText("无");
                        }
                    } else {
                        holder.tvUnoperatedItems.setText("无");
                    }

                    //成交订单号
                    Glide.with(context).load(resp.memberNumberImgStr).into(holder.img_itemCompleteDeal_orderNum);
                    holder.img_itemCompleteDeal_orderNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!StringUtil.isEmpty(resp.memberNumberImgStr)) {
                                ArrayList<String> url = new ArrayList<>();
                                url.add(resp.memberNumberImgStr);
                                StringUtil.openPic(context, 0, url);
                            }
                        }
                    });

                    // Without a memberServiceId the listener is removed, so the row does not keep
                    // a previous row's target.
                    if (!StringUtil.isEmpty(resp.memberServiceId)) {
                        holder.rela_itemCompleteDeal_orderNum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.startActivity(new Intent(context, CustomerEnjoyTableActivity.class)
                                        .putExtra("memberNumber", resp.memberServiceId));
                            }
                        });
                    } else {
                        holder.rela_itemCompleteDeal_orderNum.setOnClickListener(null);
                    }

                    //补充项目
                    if (Integer.parseInt(status) == 105 ||
                            Integer.parseInt(status) == 106 ||
                            Integer.parseInt(status) == 107) {
                        holder.linearIsCollection.setVisibility(View.GONE);
                        addColorAdapter = new CustomerHistoryExpandableAdapter(context,
                                resp.projectComplementaryList, 2);
                        holder.exListView_itemHistoryDealAddColor.setAdapter(addColorAdapter);
                    }

                    break;
                //未成交
                case 101:
                    // Not-deal branch: none of the three sections is shown, only the bottom area
                    // and the not-deal row.
                    holder.linearIsCollection.setVisibility(View.GONE);

                    //成交
                    holder.linear_itemHitstoryDealYes.setVisibility(View.GONE);
                    holder.linear_itemHistoryDealFreeBoarding.setVisibility(View.GONE);
                    holder.linear_itemHistoryDealVisit.setVisibility(View.GONE);

                    holder.linear_itemHitstoryDealBottom.setVisibility(View.VISIBLE);

                    //为后边方法加载使用
                    isVisibleBottom = true;

                    //未成交的显示隐藏
                    holder.linear_notDeal.setVisibility(View.VISIBLE);

                    //未成交项目
                    if (!StringUtil.isListEmpty(resp.projectDefeatedList)) {
                        // Each project name is followed by a comma, so names A and B show "A,B,".
                        // An empty list leaves the text unchanged.
                        String proName = "";
                        for (int i = 0; i < resp.projectDefeatedList.size(); i++) {
                            proName += resp.projectDefeatedList.get(i).projectName + ",";
                        }
                        holder.tv_itemHistoryDeal_notDeal.setText(proName);
                    }

                    holder.tv_itemHistoryDeal_isSend02.setText(StringUtil.isEmpty(resp.fortuneBagStr) ? "无" : resp.fortuneBagStr);
                    break;
                // 102 and 104 show the free-boarding section built from projectDefeatedList, with
                // mode 2 for 102 and mode 1 for 104.
                case 102:
                case 104:
                    //成交
                    holder.linear_itemHitstoryDealYes.setVisibility(View.GONE);
                    holder.linear_itemHistoryDealFreeBoarding.setVisibility(View.VISIBLE);
                    holder.linear_itemHistoryDealVisit.setVisibility(View.GONE);

                    holder.linear_itemHitstoryDealBottom.setVisibility(View.VISIBLE);

                    //福袋
                    holder.tv_itemHistoryDeal_isSend02.setText(StringUtil.isEmpty(resp.fortuneBagStr) ? "无" : resp.fortuneBagStr);

                    isVisibleBottom = true;

                    //项目
                    if (status.equals("102")) {
                        holder.linearIsCollection.setVisibility(View.GONE);
                        //服务项目
                        expandableAdapter = new CustomerHistoryExpandableAdapter(context, resp.projectDefeatedList, 2);
                    } else {
                        holder.linearIsCollection.setVisibility(View.GONE);
                        //服务项目
                        expandableAdapter = new CustomerHistoryExpandableAdapter(context, resp.projectDefeatedList, 1);
                    }

                    // This adapter goes to the free-boarding list view, not the main deal list.
                    holder.exListView_itemHistoryDealFreeBoarding.setAdapter(expandableAdapter);

                    break;
                //未到店
                case 103:
                    // Visit branch: the only branch that hides the bottom section and leaves
                    // isVisibleBottom false, so these rows skip the shared bottom fields and the
                    // contrast photos.
                    holder.linearIsCollection.setVisibility(View.GONE);
                    //成交
                    holder.linear_itemHitstoryDealYes.setVisibility(View.GONE);
                    holder.linear_itemHistoryDealFreeBoarding.setVisibility(View.GONE);
                    holder.linear_itemHistoryDealVisit.setVisibility(View.VISIBLE);

                    holder.linear_itemHitstoryDealBottom.setVisibility(View.GONE);

                    //为后边方法加载使用
                    isVisibleBottom = false;

                    //填写未到店原因的项目
                    if (!StringUtil.isListEmpty(resp.projectDefeatedList)) {
                        // Same comma-joined naming as in case 101.
                        String proName = "";
                        for (int i = 0; i < resp.projectDefeatedList.size(); i++) {
                            proName += resp.projectDefeatedList.get(i).projectName + ",";
                        }
                        holder.tv_itemHistoryDeal_dontLikePro.setText(proName);
                    }

                    //销售沟通明细
                    holder.communication_details_VisitSale.setText(resp.salesCommunicationDetail);
                    //未到店原因
                    holder.communication_details_01.setText(resp.memberNotCause);
                    //客户期望
                    holder.communication_details_02.setText(resp.memberExpectation);
                    //门店安排
                    holder.communication_details_03.setText(resp.hotelExpectation);
                    //末端反应
                    holder.communication_details_04.setText(resp.endExpectation);

                    //照片显示
                    if (!StringUtil.isListEmpty(list.get(position).imagesArray)) {
                        holder.gv_itemHistoryDeal_VisitPhoto.setVisibility(View.VISIBLE);
                        holder.tv_itemHistoryDeal_VisitEmpty.setVisibility(View.GONE);

                        // imagesArray is cast to ArrayList, so the list object must be an
                        // ArrayList at runtime, or a ClassCastException is thrown. Exactly one of
                        // the grid and the empty text is shown.
                        pickerAdapter = new HTPhotoPickerSecondAdapter(
                                (ArrayList<String>) list.get(position).imagesArray,
                                true);
                        holder.gv_itemHistoryDeal_VisitPhoto.setAdapter(pickerAdapter);
                        pickerAdapter.notifyDataSetChanged();
                    } else {
                        holder.gv_itemHistoryDeal_VisitPhoto.setVisibility(View.GONE);
                        holder.tv_itemHistoryDeal_VisitEmpty.setVisibility(View.VISIBLE);
                    }

                    //修理贴
                    holder.linear_01.setVisibility(View.GONE);
                    // Both repair rows and their dividers are hidden first. Project id "360" then
                    // fills row 01 and "362" fills row 02. If an id appears twice, the later
                    // entry's repairPasteStr wins.
                    holder.view_01.setVisibility(View.GONE);
                    holder.linear_02.setVisibility(View.GONE);
                    holder.view_02.setVisibility(View.GONE);
                    if (!StringUtil.isListEmpty(resp.projectDefeatedList)) {
                        for (int x = 0; x < resp.projectDefeatedList.size(); x++) {
                            if (resp.projectDefeatedList.get(x).projectId.equals("360")) {
                                holder.linear_01.setVisibility(View.VISIBLE);
                                holder.view_01.setVisibility(View.VISIBLE);
                                holder.tv_repairPaste_01.setText(resp.projectDefeatedList.get(x).repairPasteStr);
                            } else if (resp.projectDefeatedList.get(x).projectId.equals("362")) {
                                holder.view_02.setVisibility(View.VISIBLE);
                                holder.linear_02.setVisibility(View.VISIBLE);
                                holder.tv_repairPaste_02.setText(resp.projectDefeatedList.get(x).repairPasteStr);
                            }
                        }
                    }


                    // This branch writes tv_itemHistoryDeal_isSend, while the other branches write
                    // tv_itemHistoryDeal_isSend02.
                    holder.tv_itemHistoryDeal_isSend.setText(StringUtil.isEmpty(resp.fortuneBagStr) ? "无" : resp.fortuneBagStr);
                    break;
            }
        } else {
            //成交
            holder.linear_itemHitstoryDealYes.setVisibility(View.GONE);
            holder.linear_itemHistoryDealFreeBoarding.setVisibility(View.GONE);
            holder.linear_itemHistoryDealVisit.setVisibility(View.GONE);

            holder.linear_itemHitstoryDealBottom.setVisibility(View.VISIBLE);

            //福袋
            holder.tv_itemHistoryDeal_isSend02.setText(StringUtil.isEmpty(resp.fortuneBagStr) ? "无" : resp.fortuneBagStr);

            isVisibleBottom = true;
        }

        //底部区域数据
        if (isVisibleBottom) {
            //技术沟通明细
            if (!StringUtil.isEmpty(list.get(position).communicationDetail)) {
                // linear_tech is shown only when communicationDetail is non-empty, but the text is
                // set either way.
                holder.linear_tech.setVisibility(View.VISIBLE);
            } else {
                holder.linear_tech.setVisibility(View.GONE);
            }
            holder.communication_details_tech.setText(list.get(position).communicationDetail);
            //销售沟通明细
            holder.communication_details_sale.setText(list.get(position).salesCommunicationDetail);
            //对比照片
            if (!StringUtil.isListEmpty(list.get(position).imagesArray)) {
                holder.gvItemHistoryDealContrastPhoto.setVisibility(View.VISIBLE);
                holder.tv_itemHistoryDeal_picEmpty.setVisibility(View.GONE);
                // A new list on each such bind, so the adapter built here does not share its list
                // with one built for an earlier row.
                imgPaths = new ArrayList<>();
                imgPaths.addAll(list.get(position).imagesArray);
                pickerAdapter = new HTPhotoPickerSecondAdapter(imgPaths, true);
                holder.gvItemHistoryDealContrastPhoto.setAdapter(pickerAdapter);
                pickerAdapter.notifyDataSetChanged();
                // A tap opens the viewer at the tapped index over the row's own imagesArray, which
                // is cast to ArrayList as above.
                holder.gvItemHistoryDealContrastPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StringUtil.openPic(context, i, (ArrayList<String>) list.get(position).imagesArray);
                    }
                });
            } else {
                holder.gvItemHistoryDealContrastPhoto.setVisibility(View.GONE);
                holder.tv_itemHistoryDeal_picEmpty.setVisibility(View.VISIBLE);
            }
        }

        // The text status takes priority. When it is present, the bedding row is shown, with 无 as
        // the fallback.
        String skillFeedbackStatusStr = list.get(position).skillFeedbackStatusStr;
        //状态
        if (!StringUtil.isEmpty(skillFeedbackStatusStr)) {
            holder.tvItemHistoryDealStatus.setText(skillFeedbackStatusStr);

            //床位显示
            holder.linear_pavingType.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(list.get(position).beddingModeStr)) {
                holder.tv_pavingType.setText(list.get(position).beddingModeStr);
            } else {
                holder.tv_pavingType.setText("无");
            }
        } else {
            // Without a text status, the numeric status picks a fixed label: 100 and 101 hide the
            // bedding row, and 102 and 104 show it. A non-empty value must be numeric, and any
            // other code leaves the label and the row untouched.
            String statsus = list.get(position).status;
            if (!StringUtil.isEmpty(statsus)) {
                switch (Integer.parseInt(statsus)) {
                    case 100:
                        holder.tvItemHistoryDealStatus.setText("已预约");

                        //床位显示
                        holder.linear_pavingType.setVisibility(View.GONE);
                        break;
                    case 101:
                        holder.tvItemHistoryDealStatus.setText("未到店");

                        //床位显示
                        holder.linear_pavingType.setVisibility(View.GONE);
                        break;
                    case 102:
                        holder.tvItemHistoryDealStatus.setText("到店未见技术老师");

                        //床位显示
                        holder.linear_pavingType.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(list.get(position).beddingModeStr)) {
                            holder.tv_pavingType.setText(list.get(position).beddingModeStr);
                        } else {
                            holder.tv_pavingType.setText("无");
                        }
                        break;
                    case 104:
                        holder.tvItemHistoryDealStatus.setText("到店见技术老师");

                        //床位显示
                        holder.linear_pavingType.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(list.get(position).beddingModeStr)) {
                            holder.tv_pavingType.setText(list.get(position).beddingModeStr);
                        } else {
                            holder.tv_pavingType.setText("无");
                        }
                        break;
                }

            }
        }
    }


    @Override
    public int getItemCount() {
        // Reads list live on each call.
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself, so an id belongs to the slot, not the record.
        return i;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_itemHistoryDeal_isCollection)
        LinearLayout linearIsCollection;
        @BindView(R.id.linear_itemHistoryDeal_isCollectionYes)
        LinearLayout linearIsCollectionYes;
        @BindView(R.id.tv_itemHistoryDeal_isCollectionMoney)
        TextView tvIsCollectionMoney;
        @BindView(R.id.tv_itemHistoryDeal_isCollection)
        TextView tvIsCollection;
        @BindView(R.id.tv_itemHistoryDeal_time)
        TextView tvItemHistoryDealTime;
        @BindView(R.id.tv_itemHistoryDeal_isSend)
        TextView tv_itemHistoryDeal_isSend;
        @BindView(R.id.tv_itemHistoryDeal_isSend02)
        TextView tv_itemHistoryDeal_isSend02;
        @BindView(R.id.tv_itemHistoryDeal_bigDealMoney)
        TextView tv_itemHistoryDeal_bigDealMoney;
        @BindView(R.id.tv_itemHistoryDeal_status)
        TextView tvItemHistoryDealStatus;
        @BindView(R.id.img_itemHistoryDeal_arrow)
        ImageView imgItemHistoryDealArrow;
        @BindView(R.id.rela_itemHistoryDeal)
        RelativeLayout relaItemHistoryDeal;
        @BindView(R.id.linear_un)
        LinearLayout linear_un;
        @BindView(R.id.linear_noMoneyTwo)
        LinearLayout linear_noMoneyTwo;
        @BindView(R.id.linear_pavingType)
        LinearLayout linear_pavingType;
        @BindView(R.id.tv_itemHistoryDeal_pavingType)
        TextView tv_pavingType;


        @BindView(R.id.tv_customerInfo_newOrOld)
        TextView tvCustomerInfoNewOrOld;
        @BindView(R.id.tv_unpaid_user)
        TextView tv_unpaid_user;
        @BindView(R.id.tv_itemHistoryDeal_getMoney)
        TextView tv_itemHistoryDeal_getMoney;
        @BindView(R.id.tv_itemHistoryDeal_colorAdd_ct)
        TextView tv_itemHistoryDeal_colorAdd_ct;
        @BindView(R.id.tv_itemHistoryDeal_dealType)
        TextView tv_itemHistoryDeal_dealType;
        @BindView(R.id.tv_itemHistoryDeal_need)
        TextView tvItemHistoryDealNeed;
        @BindView(R.id.tv_itemHistoryDeal_report)
        TextView tv_itemHistoryDeal_report;
        @BindView(R.id.tv_itemHistoryDeal_date)
        TextView tvItemHistoryDealDate;
        @BindView(R.id.tv_itemHistoryDeal_money)
        TextView tvItemHistoryDealMoney;
        @BindView(R.id.tv_itemHistoryDeal_targetMoney)
        TextView tvItemHistoryDealTargetMoney;
        @BindView(R.id.tv_itemHistoryDeal_activityTime)
        TextView tvItemHistoryDealActivityTime;
        @BindView(R.id.exListView_itemHistoryDeal)
        ListViewForScrollView exListViewItemHistoryDeal;
        @BindView(R.id.exListView_itemHistoryDealAddColor)
        ListViewForScrollView exListView_itemHistoryDealAddColor;
        @BindView(R.id.exListView_itemHistoryDealFreeBoarding)
        ListViewForScrollView exListView_itemHistoryDealFreeBoarding;
        @BindView(R.id.tv_itemHistoryDeal_dealMoney)
        TextView tvItemHistoryDealDealMoney;
        @BindView(R.id.tv_itemHistoryDeal_picEmpty)
        TextView tv_itemHistoryDeal_picEmpty;
        @BindView(R.id.tv_itemHistoryDeal_oldTechnicalTeacher)
        TextView tvItemHistoryDealOldTechnicalTeacher;

        @BindView(R.id.img_itemCompleteDeal_orderNum)
        ImageView img_itemCompleteDeal_orderNum;
        @BindView(R.id.rela_itemCompleteDeal_orderNum)
        RelativeLayout rela_itemCompleteDeal_orderNum;
        @BindView(R.id.linear_itemHistoryDeal)
        LinearLayout linearItemHistoryDeal;
        @BindView(R.id.linear_tech)
        LinearLayout linear_tech;

        @BindView(R.id.rela_deal_01)
        LinearLayout rela_deal_01;
        @BindView(R.id.rela_deal_02)
        LinearLayout rela_deal_02;
        @BindView(R.id.rela_deal_03)
        LinearLayout rela_deal_03;

        @BindView(R.id.tv_deal_01)
        TextView tv_deal_01;
        @BindView(R.id.tv_deal_02)
        TextView tv_deal_02;
        @BindView(R.id.tv_deal_03)
        TextView tv_deal_03;

        @BindView(R.id.tv_itemHistoryDeal_empty)
        TextView tvItemHistoryDealEmpty;
        @BindView(R.id.gv_itemHistoryDeal_contrastPhoto)
        GridView gvItemHistoryDealContrastPhoto;
        @BindView(R.id.tv_itemHistoryDeal_ctFrom)
        TextView tvItemHistoryDealCtFrom;
        @BindView(R.id.communication_details_tech)
        TextView communication_details_tech;
        @BindView(R.id.communication_details_sale)
        TextView communication_details_sale;
        @BindView(R.id.tv_itemHistoryDeal_dontLikePro)
        TextView tv_itemHistoryDeal_dontLikePro;
        @BindView(R.id.tv_itemHistoryDeal_VisitEmpty)
        TextView tv_itemHistoryDeal_VisitEmpty;
        @BindView(R.id.gv_itemHistoryDeal_VisitPhoto)
        GridView gv_itemHistoryDeal_VisitPhoto;

        @BindView(R.id.communication_details_VisitSale)
        TextView communication_details_VisitSale;
        @BindView(R.id.communication_details_01)
        TextView communication_details_01;
        @BindView(R.id.communication_details_02)
        TextView communication_details_02;
        @BindView(R.id.communication_details_03)
        TextView communication_details_03;
        @BindView(R.id.communication_details_04)
        TextView communication_details_04;

        @BindView(R.id.linear_itemHitstoryDealYes)
        LinearLayout linear_itemHitstoryDealYes;
        @BindView(R.id.linear_itemHistoryDealFreeBoarding)
        LinearLayout linear_itemHistoryDealFreeBoarding;
        @BindView(R.id.linear_itemHistoryDealVisit)
        LinearLayout linear_itemHistoryDealVisit;
        @BindView(R.id.linear_itemHitstoryDealBottom)
        LinearLayout linear_itemHitstoryDealBottom;
        @BindView(R.id.linear_notDeal)
        LinearLayout linear_notDeal;
        @BindView(R.id.tv_itemHistoryDeal_notDeal)
        TextView tv_itemHistoryDeal_notDeal;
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

        @BindView(R.id.tv_itemHistoryDeal_dealTime)
        TextView tv_dealTime;

        @BindView(R.id.tv_unpaid)
        TextView tvUnpaid;

        @BindView(R.id.tv_unoperatedItems)
        TextView tvUnoperatedItems;

        ViewHolder(View v) {
            super(v);
            // Must run in the constructor, before any onBindViewHolder reads the fields.
            ButterKnife.bind(this, v);
        }
    }
}
