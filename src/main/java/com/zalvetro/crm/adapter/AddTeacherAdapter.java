/*
 * Backs a checkable list of teachers for one activity. Rows of type "2" (headed as sales) are
 * grouped ahead of all other rows (headed as market), and the adapter tracks which rows are
 * picked. The constructor reorders the caller's list in place and seeds addList, sc and xs from
 * rows already marked checkType 1 or 3. Taps on a row's checkbox or body then update checkType,
 * addList and the counts together, and redraw the list. Picking a sales row calls getSaleList,
 * which fetches teachers linked to that person and shows them in a dialog. Picks confirmed there
 * join the selection as checkType 3.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SelectSaleApi;
import com.zalvetro.crm.http.model.TeacherListModel;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddTeacherActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ViewRulesActivity;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.AchievementAddTeacherDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class AddTeacherAdapter extends BaseAdapter {
    Context context;
    List<AddDeclareActivityFindResp.TeacherListBean> list;
    /**
     * Running selection handed out by getListUserId, kept in step with each bean's checkType by
     * the click handlers, delete() and the dialog's submit.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> addList = new ArrayList<>();
    /**
     * Both groups are captured once in the constructor. oneList.size() later marks where the
     * second group starts in list.
     */
    List<AddDeclareActivityFindResp.TeacherListBean> oneList = new ArrayList<>();
    List<AddDeclareActivityFindResp.TeacherListBean> twoList = new ArrayList<>();
    private boolean isUpdate = false;
    /**
     * Picked type "1" rows are counted in sc, which taps cap at 2. Picked type "2" rows are
     * counted in xs, which taps cap at 3.
     */
    int sc = 0, xs = 0;
    List<TeacherListModel> testList = new ArrayList<>();
    /**
     * Position of the sales row picked most recently, or -1. getView uses it together with xs to
     * lock the other sales rows.
     */
    int selectPos = -1;
    AddTeacherActivity activity;
    String activityId;

    /**
     * The passed list is cleared and refilled, so the caller's own list object ends up reordered:
     * types 2,1,2,1 become 2,2,1,1. A row with a type other than "1" or "2" falls into the second
     * group. If such a row is already picked, it joins addList without touching either count.
     */
    public AddTeacherAdapter(AddTeacherActivity activity, Context context,
                             List<AddDeclareActivityFindResp.TeacherListBean> list, boolean isUpdate, String activityId) {

        this.activity = activity;
        this.activityId = activityId;
        this.context = context;
        this.list = list;
        this.isUpdate = isUpdate;

        //把市场老师和销售老师分开
        for (int i = 0; i < list.size(); i++) {
            if ("2".equals(list.get(i).type)) {//按type将集合分为oneList和twoList
                oneList.add(list.get(i));
            } else {
                twoList.add(list.get(i));
            }
        }
        //清空list集合后，将分好组的oneList和twoList添加进去
        list.clear();
        list.addAll(oneList);
        list.addAll(twoList);

        for (int i = 0; i < list.size(); i++) {
            // Resetting every other value to 0 lets the later checks test only for 1 and 3.
            if (1 == list.get(i).checkType || 3 == list.get(i).checkType) {//checkType为1或3表示已选中，其余重置为0
                addList.add(list.get(i));
                if ("1".equals(list.get(i).type)) {//老师和销售人数
                    sc++;
                } else if ("2".equals(list.get(i).type)) {
                    xs++;//为销售人数
                }
            } else {
                list.get(i).checkType = 0;
            }
        }
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }//哪一行被点击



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

    /**
     * Binds one row: name, job position, optional group header and click handlers, then enabled
     * and checked state derived from checkType, selectPos and xs. Rows are reused across
     * positions, so looks set in one branch are reset in the others to keep a recycled row from
     * showing another position's state.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final AddDeclareActivityFindResp.TeacherListBean bean = list.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_item_teacher_title, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvItemAddMemberName.setText(bean.empName);//老师姓名

        String type = bean.type;
        if ("2".equals(type)) {
            // Type "2" rows sit at the front, so position 0 is the first sales row. If there are
            // no sales rows, oneList is empty and the other group's header lands on position 0
            // instead.
            if (position == 0) {
                viewHolder.rela_bg.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText("销售老师");
                viewHolder.img_tip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rela_bg.setVisibility(View.GONE);
            }
            viewHolder.tvItemAddMemberPosition.setText(list.get(position).position);
        } else {
            //市场老师排在销售老师之后，第一个市场老师显示分组标题
            if (position == oneList.size()) {
                // Example: with 3 sales rows and 4 others, oneList.size() is 3, so the row at
                // position 3 gets the second header.
                viewHolder.rela_bg.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText("市场老师");
                viewHolder.img_tip.setVisibility(View.GONE);
            } else {
                viewHolder.rela_bg.setVisibility(View.GONE);
            }
            viewHolder.tvItemAddMemberPosition.setText(list.get(position).position);//老师岗位
        }

        // Listeners are reassigned on every bind, so the captured position matches the bean
        // currently shown in this recycled row.
        viewHolder.img_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转查看规则页面
                context.startActivity(new Intent(context, ViewRulesActivity.class));

            }
        });

        // The final copy lets the click handlers reach this row's views to undo a rejected check.
        final ViewHolder holder = viewHolder;
        // The CheckBox has already toggled itself when this runs. A rejected pick must therefore
        // uncheck it explicitly, while an accepted change is reconciled by the redraw from
        // notifyDataSetChanged.
        viewHolder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sales rows set this, so a market click leaves the sales rows unlocked.
                if ("2".equals(list.get(position).type)) {
                    setSelectPos(position);
                }
                if (list.get(position).checkType == 1 || list.get(position).checkType == 3) {//选中状态
                    list.get(position).checkType = 0;
                    addList.remove(list.get(position));
                    if ("1".equals(list.get(position).type)) {//去除老师，sc--
                        sc--;
                    }
                    if ("2".equals(list.get(position).type)) {//去除销售，xs=0
                        // Dropping any sales row clears every sales pick through delete(),
                        // including rows marked 3 from the dialog. That is why xs is set straight
                        // to 0 rather than lowered by one.
                        xs = 0;
                        setSelectPos(-1);
                        delete();
                    }
                } else {//未选择
                    if ("1".equals(list.get(position).type)) {//被选择的为老师
                        // The count is raised first and rolled back if it passes the cap. Example:
                        // with two market rows picked, a third makes sc 3, so sc is set back to 2,
                        // a toast is shown, and the handler returns without marking the row or
                        // redrawing.
                        sc++;//将老师人数加1
                        if (2 < sc) {//老师不得大于2
                            sc--;//将老师人数减1
                            ToastUtil.showToast(context, "同一场活动的市场不得超过2人");
                            holder.cbItemAddMember.setChecked(false);
                            return;
                        }
                    }
                    if ("2".equals(list.get(position).type)) {//被选择的为销售
                        xs++;//销售人数加1
                        if (3 < xs) {//最多3人
                            xs--;//人数再-1
                            ToastUtil.showToast(context, "同一场活动的销售不得超过3人");
                            holder.cbItemAddMember.setChecked(false);
                            return;
                        }
                        // The request starts before this row is marked 1. Its dialog opens later,
                        // from getSaleList's callback.
                        setSelectPos(position);
                        getSaleList(list.get(position).empId);
                    }
                    list.get(position).checkType = 1;//将选中做点选的选择标志
                    addList.add(list.get(position));
                }
                notifyDataSetChanged();//刷新

            }
        });

        // A body click applies the same rules as the checkbox. The body does not toggle the box
        // itself, so this handler sets the checked state directly on both the accept and the
        // reject paths.
        viewHolder.linear_itemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).checkType == 1 || list.get(position).checkType == 3) {
                    list.get(position).checkType = 0;
                    addList.remove(list.get(position));
                    holder.cbItemAddMember.setChecked(false);
                    if ("1".equals(list.get(position).type)) {//去除老师，sc--
                        sc--;//老师人数-1
                    }
                    if ("2".equals(list.get(position).type)) {//去除销售，xs=0
                        xs = 0;
                        //去除销售，清空已选的销售老师
                        setSelectPos(-1);
                        delete();
                    }
                } else {
                    if ("1".equals(list.get(position).type)) {//被选择的为老师
                        sc++;//老师人数+1
                        if (2 < sc) {//老师不得大于2
                            sc--;//老师人数-1
                            ToastUtil.showToast(context, "同一场活动的市场不得超过2人");
                            holder.cbItemAddMember.setChecked(false);
                            return;
                        }
                    }
                    if ("2".equals(list.get(position).type)) {//被选择的为销售
                        xs++;//销售人数加1
                        if (3 < xs) {//最多3人
                            xs--;//人数-1
                            ToastUtil.showToast(context, "同一场活动的销售不得超过3人");
                            holder.cbItemAddMember.setChecked(false);
                            return;
                        }
                        setSelectPos(position);
                        getSaleList(list.get(position).empId);//根据activityId和empId查询老师列表
                    }
                    list.get(position).checkType = 1;//将选中做点选的选择标志
                    addList.add(list.get(position));
                    holder.cbItemAddMember.setChecked(true);
                }
                notifyDataSetChanged();//刷新

            }
        });
        /**
         * 当选择不同销售后，前一个选择销售所选择的老师取消掉，并且不能再选择。
         */
        if (list.get(position).type.equals("2")) {
            // Sales rows are locked when another sales row is the selected one or when xs is above
            // 0. Example: with selectPos 0, a row 2 at checkType 0 is drawn grey, unchecked and
            // disabled. The picked row at checkType 1 stays enabled, so it can still be dropped.
            if ((selectPos != -1 && selectPos != position) || xs > 0) {//取消老师和叠加销售老师
                if (list.get(position).checkType == 3 || list.get(position).checkType == 0) {//修改销售灰色化
                    // Rows at checkType 3 came from the dialog. They stay shown as picked but
                    // cannot be tapped, so only dropping the picked sales row, which runs
                    // delete(), clears them.
                    if (list.get(position).checkType == 3) {//checkType为3的销售置灰并选中
                        viewHolder.cbItemAddMember.setChecked(true);
                        viewHolder.cbItemAddMember.setBackgroundResource(R.drawable.img_cb_gray);
                    } else {
                        viewHolder.cbItemAddMember.setChecked(false);
                        viewHolder.cbItemAddMember.setBackgroundResource(R.drawable.rb_selector);
                    }
                    viewHolder.tvItemAddMemberName.setTextColor(context.getResources().getColor(R.color.text_color_99));
                    viewHolder.cbItemAddMember.setEnabled(false);
                    viewHolder.linear_itemAddMember.setEnabled(false);
                } else {

                    viewHolder.cbItemAddMember.setBackgroundResource(R.drawable.rb_selector);
                    viewHolder.tvItemAddMemberName.setTextColor(context.getResources().getColor(R.color.black));
                    viewHolder.cbItemAddMember.setEnabled(true);
                    viewHolder.linear_itemAddMember.setEnabled(true);
                    viewHolder.cbItemAddMember.setChecked(true);
                }
            } else {//此为正常销售
                viewHolder.tvItemAddMemberName.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.cbItemAddMember.setEnabled(true);
                viewHolder.linear_itemAddMember.setEnabled(true);
                viewHolder.cbItemAddMember.setBackgroundResource(R.drawable.rb_selector);
                viewHolder.cbItemAddMember.setChecked(false);
            }
        } else {
            // Non-sales rows are never locked here; only the sc cap in the click handlers limits
            // them.
            viewHolder.tvItemAddMemberName.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.cbItemAddMember.setEnabled(true);
            viewHolder.linear_itemAddMember.setEnabled(true);
            viewHolder.cbItemAddMember.setBackgroundResource(R.drawable.rb_selector);
        }

        // This runs last, so the box ends up checked only for checkType 1 or 3, whatever the
        // branches above set.
        if (list.get(position).checkType == 1 || list.get(position).checkType == 3) {
            viewHolder.cbItemAddMember.setChecked(true);
        } else {
            viewHolder.cbItemAddMember.setChecked(false);
        }

        return view;
    }

    /**
     * 删除已选的销售老师
     */
    private void delete() {
        // Removes every type "2" bean from addList and sets every type "2" row back to 0, which
        // covers tapped (1) and dialog-added (3) sales picks alike. Market rows, their checkType
        // and sc are left unchanged. Callers reset xs and selectPos themselves.
        if (addList.size() > 0) {
            // Removing through the iterator lets addList shrink during the walk without a
            // ConcurrentModificationException.
            Iterator<AddDeclareActivityFindResp.TeacherListBean> it = addList.iterator();
            while (it.hasNext()) {
                AddDeclareActivityFindResp.TeacherListBean x = it.next();
                if (x.type.equals("2")) {//遍历addlist后删除
                    it.remove();
                }
            }
        }
        if (list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).type.equals("2")) {
                    list.get(j).checkType = 0;//未选中
                }
            }
        }
        //刷新
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. ButterKnife.bind fills them through the generated binding, and the
     * holder is kept in the row's tag for reuse.
     */
    class ViewHolder {
        @BindView(R.id.cb_itemAddMember)
        CheckBox cbItemAddMember;
        @BindView(R.id.img_tip)
        ImageView img_tip;
        @BindView(R.id.rela_bg)
        RelativeLayout rela_bg;
        @BindView(R.id.tv_itemMemberTitle)
        TextView tvTitle;
        @BindView(R.id.tv_itemAddMember_name)
        TextView tvItemAddMemberName;
        @BindView(R.id.tv_itemAddMember_position)
        TextView tvItemAddMemberPosition;
        @BindView(R.id.linear_itemAddMember)
        LinearLayout linear_itemAddMember;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 添加销售后展示弹窗
     */
    AchievementAddTeacherDialog dialog;

    /**
     * Opens a dialog listing the teachers returned for a sales pick. Its listener closes it
     * through the dialog field and then redraws.
     */
    private void showDia(List<TeacherListModel> testList) {
        dialog = new AchievementAddTeacherDialog(activity, testList);
        dialog.show();
        dialog.setClicklistener(new AchievementAddTeacherDialog.ClickListenerInterface() {
            @Override
            public void doSubmit(List<TeacherListModel> teacherList) {//确定,返回修改销售老师
                // Matches picked teachers to rows by empId across all types, and unselected matched
                // rows become checkType 3, join addList and are counted in sc or xs. An empId
                // that matches no row is ignored.
                for (int i = 0; i < teacherList.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {//遍历弹窗中选中的老师,是否存在销售里面
                        if (teacherList.get(i).empId.equals(list.get(j).empId) && list.get(j).checkType == 0) {
                            list.get(j).checkType = 3;//置灰
                            addList.add(list.get(j));//提交的集合
                            if ("1".equals(list.get(j).type)) {
                                sc++;
                            } else if ("2".equals(list.get(j).type)) {
                                xs++;
                            }
                        }
                    }
                }
                // The dialog is dismissed only after all rows are updated. The redraw then shows
                // newly added checkType 3 sales rows as greyed and checked.
                dialog.dismiss();
                notifyDataSetChanged();
            }

            @Override
            public void doCancel() {//关闭
                // Cancelling adds nothing, and the sales row that triggered the fetch stays marked
                // 1.
                dialog.dismiss();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the adapter's own list object, not a copy, so later taps keep changing what the
     * caller holds.
     */
    public List<AddDeclareActivityFindResp.TeacherListBean> getListUserId() {
        return addList;
    }

    /**
     * 根据activityId和empId查询老师列表
     */

    private void getSaleList(String id) {
        // Queries with this adapter's activityId and the picked sales row's empId. Code 200 opens
        // the dialog with the returned teachers. Constant.CODE passes the message to
        // Constant.setLoginOut. Any other code only shows the message as a toast and leaves the
        // sales row picked.
        SelectSaleApi saleApi = new SelectSaleApi(activityId, id);
        HttpManager.getInstance().dealHttp(activity, saleApi, new OnNextListener<HttpResp<ArrayList<TeacherListModel>>>() {


            @Override
            public void onNext(HttpResp<ArrayList<TeacherListModel>> result) {
                if (200 == result.code) {
                    showDia(result.data);
                } else if (Constant.CODE == result.code) {
                    Constant.setLoginOut(activity, result.msg, context);
                } else {
                    ToastUtil.showToast(activity, result.msg);
                }

            }

        });
    }
}
