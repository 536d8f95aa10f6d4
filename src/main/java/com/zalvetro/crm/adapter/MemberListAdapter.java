/*
 * Renders a sectioned member list for a ListView. Each row is a member bean whose numeric type
 * string picks which views of one shared row layout are shown, and a section title appears only on
 * the first row of each run of equal types. getView recycles rows through ViewHolder tags, so each
 * branch sets the visibility of the views it uses rather than relying on layout defaults. Row
 * actions only report the row position, with an action code, to the ClickListenerInterface set
 * through setClicklistener. The typeAy and isFromShop values given at construction decide whether
 * delete and confirmation controls appear for types 5 and 6.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.GroupUsersListResp;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

public class MemberListAdapter extends BaseAdapter {

    Context context;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Held by reference and read on every getView and every click; the adapter never modifies it,
     * so the owner must call notifyDataSetChanged after changing it.
     */
    private List<GroupUsersListResp.FindStageListBean> findStageListBeanList;
    String activityId;
    /**
     * Compared against the literal "activity" in the type 5 branch; any other value, including
     * null, keeps the sales delete button hidden.
     */
    String typeAy;
    /**
     * When true, type 6 rows get the shop layout with name, participation date, confirmation flag
     * and actions; when false they get the plain name-and-position line.
     */
    boolean isFromShop;

    public MemberListAdapter(Context context, String typeAy, String activityId
            , List<GroupUsersListResp.FindStageListBean> findStageListBeanList
            , boolean isFromShop) {
        this.context = context;
        this.isFromShop = isFromShop;
        this.typeAy = typeAy;
        this.activityId = activityId;
        this.findStageListBeanList = findStageListBeanList;
    }

    @Override
    public int getCount() {
        return findStageListBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return findStageListBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GroupUsersListResp.FindStageListBean contact;

        ViewHolder viewHolder;
        contact = findStageListBeanList.get(i);
        // A null view means the ListView has no row to recycle, so the layout is inflated and
        // every child view is looked up once and cached in the tag; later calls reuse them through
        // getTag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_item_member_title, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = view.findViewById(R.id.tv_itemMemberTitle);

            viewHolder.tv_type_01 = view.findViewById(R.id.tv_member_type_01);
            viewHolder.tv_type_02 = view.findViewById(R.id.tv_member_type_02);
            viewHolder.tv_type_03 = view.findViewById(R.id.tv_member_type_03);

            viewHolder.img_member_flag = view.findViewById(R.id.img_member_flag);
            viewHolder.tv_member_date = view.findViewById(R.id.tv_member_date);
            viewHolder.tv_member_auditor_01 = view.findViewById(R.id.tv_member_auditor_01);
            viewHolder.tvName = view.findViewById(R.id.tv_member_auditor);
            viewHolder.img_photo = view.findViewById(R.id.img_member_auditor);
            viewHolder.line_itemMember = view.findViewById(R.id.line_itemMember);
            viewHolder.delete_but = view.findViewById(R.id.delete_but);
            viewHolder.tv_second = view.findViewById(R.id.tv_itemMember_second);
            viewHolder.rela_sure = view.findViewById(R.id.rela_itemMember_sure);


            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Glide loads the member's icon as a bitmap into the cached image view, showing the
        // placeholder drawable until the image arrives, so a recycled row gets a new request for
        // its own member.
        Glide.with(context).load(findStageListBeanList.get(i).icon)
                .asBitmap().placeholder(R.drawable.touxiang_zhanwei).into(viewHolder.img_photo);
        viewHolder.img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the member profile with flag 1 and the userId of row i, read from the list
                // when tapped rather than when bound.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", findStageListBeanList.get(i).userId));

            }
        });

        String type = findStageListBeanList.get(i).type;
        // An empty type skips the switch; any other value must be a decimal integer string,
        // because Integer.parseInt throws NumberFormatException otherwise.
        if (!StringUtil.isEmpty(type)) {
            switch (Integer.parseInt(type)) {
                case 1://排店文员
                    viewHolder.delete_but.setVisibility(View.GONE);
                    viewHolder.tv_type_01.setVisibility(View.GONE);
                    viewHolder.tv_type_02.setVisibility(View.GONE);
                    viewHolder.tv_type_03.setVisibility(View.GONE);

                    viewHolder.rela_sure.setVisibility(View.GONE);
                    viewHolder.tv_member_date.setVisibility(View.GONE);
                    viewHolder.img_member_flag.setVisibility(View.GONE);
                    viewHolder.tvName.setVisibility(View.GONE);
                    viewHolder.tv_member_auditor_01.setVisibility(View.VISIBLE);
                    // Title rule: the title shows on row 0 and on any row whose predecessor has a
                    // different type, so the list must arrive grouped by type; for types 1,1,2,2
                    // titles show at rows 0 and 2 only. Each case repeats this rule with its own
                    // title text.
                    if (i == 0 || !findStageListBeanList.get(i - 1).getType().equals(contact.getType())) {
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                        viewHolder.tvTitle.setText("排店文员");
                    } else {
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    }
                    // Types 1 to 4 differ only in their title text: each hides tags, delete
                    // button, confirm block, date and flag, and writes name and position into the
                    // auditor text view, so name "A" and position "B" render "A(B)", and a null
                    // field prints as "null".
                    viewHolder.tv_member_auditor_01.setText(findStageListBeanList.get(i).name + "(" + findStageListBeanList.get(i).position + ")");
                    break;
                case 2://活动统筹人
                    viewHolder.tv_type_01.setVisibility(View.GONE);
                    viewHolder.tv_type_02.setVisibility(View.GONE);
                    viewHolder.tv_type_03.setVisibility(View.GONE);
                    viewHolder.delete_but.setVisibility(View.GONE);
                    viewHolder.rela_sure.setVisibility(View.GONE);
                    viewHolder.tv_member_date.setVisibility(View.GONE);
                    viewHolder.img_member_flag.setVisibility(View.GONE);
                    viewHolder.tvName.setVisibility(View.GONE);
                    viewHolder.tv_member_auditor_01.setVisibility(View.VISIBLE);
                    if (i == 0 || !findStageListBeanList.get(i - 1).getType().equals(contact.getType())) {
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                        viewHolder.tvTitle.setText("活动统筹人");
                    } else {
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    }
                    viewHolder.tv_member_auditor_01.setText(findStageListBeanList.get(i).name + "(" + findStageListBeanList.get(i).position + ")");
                    break;
                case 3://市场负责人
                    viewHolder.tv_type_01.setVisibility(View.GONE);
                    viewHolder.tv_type_02.setVisibility(View.GONE);
                    viewHolder.tv_type_03.setVisibility(View.GONE);
                    viewHolder.delete_but.setVisibility(View.GONE);
                    viewHolder.tvName.setVisibility(View.GONE);
                    viewHolder.rela_sure.setVisibility(View.GONE);
                    viewHolder.tv_member_date.setVisibility(View.GONE);
                    viewHolder.img_member_flag.setVisibility(View.GONE);
                    viewHolder.tv_member_auditor_01.setVisibility(View.VISIBLE);
                    if (i == 0 || !findStageListBeanList.get(i - 1).getType().equals(contact.getType())) {
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                        viewHolder.tvTitle.setText("市场负责人");
                    } else {
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    }
                    viewHolder.tv_member_auditor_01.setText(findStageListBeanList.get(i).name + "(" + findStageListBeanList.get(i).position + ")");
                    break;
                case 4://销售负责人
                    viewHolder.tv_type_01.setVisibility(View.GONE);
                    viewHolder.tv_type_02.setVisibility(View.GONE);
                    viewHolder.tv_type_03.setVisibility(View.GONE);
                    viewHolder.delete_but.setVisibility(View.GONE);
                    viewHolder.tvName.setVisibility(View.GONE);
                    viewHolder.rela_sure.setVisibility(View.GONE);
                    viewHolder.tv_member_date.setVisibility(View.GONE);
                    viewHolder.img_member_flag.setVisibility(View.GONE);
                    viewHolder.tv_member_auditor_01.setVisibility(View.VISIBLE);
                    if (i == 0 || !findStageListBeanList.get(i - 1).getType().equals(contact.getType())) {
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                        viewHolder.tvTitle.setText("销售负责人");
                    } else {
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    }
                    viewHolder.tv_member_auditor_01.setText(findStageListBeanList.get(i).name + "(" + findStageListBeanList.get(i).position + ")");

                    break;
                case 5://跟店销售
                    // Type 5 writes into tvName instead of the auditor text view and is the only
                    // type that can show shop-type tags and a sales delete button.
                    viewHolder.tv_member_auditor_01.setVisibility(View.GONE);
                    viewHolder.tvName.setVisibility(View.VISIBLE);
                    viewHolder.rela_sure.setVisibility(View.GONE);
                    viewHolder.tv_member_date.setVisibility(View.GONE);
                    viewHolder.img_member_flag.setVisibility(View.GONE);

                    if (i == 0 || !findStageListBeanList.get(i - 1).getType().equals(contact.getType())) {
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                        viewHolder.tvTitle.setText("跟店销售");
                    } else {
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    }
                    viewHolder.tvName.setText(findStageListBeanList.get(i).name + "(" + findStageListBeanList.get(i).position + ")");
                    if ("activity".equals(typeAy)) {
                        // Only an isDelete of 101 shows the delete button, and only when typeAy is
                        // "activity"; the button reports the row through onClick(position).
                        if (101 == findStageListBeanList.get(i).isDelete) {
                            viewHolder.delete_but.setVisibility(View.VISIBLE);
                            viewHolder.delete_but.setText("删除销售");
                            StringUtil.setTvDrawableTop(context, viewHolder.delete_but, R.drawable.shanchu_ic);
                            viewHolder.delete_but.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListenerInterface != null) {
                                        clickListenerInterface.onClick(i);
                                    }
                                }
                            });
                        } else {
                            viewHolder.delete_but.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.delete_but.setVisibility(View.GONE);
                    }



                    // All three tags are hidden first so that a row with fewer parts than its
                    // previous bind keeps no stale tags visible.
                    viewHolder.tv_type_01.setVisibility(View.GONE);
                    viewHolder.tv_type_02.setVisibility(View.GONE);
                    viewHolder.tv_type_03.setVisibility(View.GONE);
                    String shopTypeText = findStageListBeanList.get(i).shopTypeStr;
                    if (!StringUtil.isEmpty(shopTypeText)) {
                        // Tags come from splitting shopTypeStr on commas: "A,B" fills tags 1 and 2
                        // and leaves tag 3 hidden; split drops trailing empty parts, so "A,"
                        // yields one tag; four or more parts match none of the length checks and
                        // show no tags.
                        String[] shopTypes = shopTypeText.split(",");
                        if (shopTypes.length == 1) {
                            viewHolder.tv_type_01.setVisibility(View.VISIBLE);
                            viewHolder.tv_type_01.setText(shopTypes[0]);
                        }
                        if (shopTypes.length == 2) {
                            viewHolder.tv_type_01.setVisibility(View.VISIBLE);
                            viewHolder.tv_type_01.setText(shopTypes[0]);
                            viewHolder.tv_type_02.setVisibility(View.VISIBLE);
                            viewHolder.tv_type_02.setText(shopTypes[1]);
                        }
                        if (shopTypes.length == 3) {
                            viewHolder.tv_type_01.setVisibility(View.VISIBLE);
                            viewHolder.tv_type_01.setText(shopTypes[0]);
                            viewHolder.tv_type_02.setVisibility(View.VISIBLE);
                            viewHolder.tv_type_02.setText(shopTypes[1]);
                            viewHolder.tv_type_03.setVisibility(View.VISIBLE);
                            viewHolder.tv_type_03.setText(shopTypes[2]);
                        }
                    }
                    break;
                case 6://技术负责人
                    viewHolder.tv_type_01.setVisibility(View.GONE);
                    viewHolder.tv_type_02.setVisibility(View.GONE);
                    viewHolder.tv_type_03.setVisibility(View.GONE);
                    if (i == 0 || !findStageListBeanList.get(i - 1).getType().equals(contact.getType())) {
                        viewHolder.tvTitle.setVisibility(View.VISIBLE);
                        viewHolder.tvTitle.setText("技术负责人");
                    } else {
                        viewHolder.tvTitle.setVisibility(View.GONE);
                    }
                    // In the shop context a type 6 row shows name, participation date, a colored
                    // flag and actions, all of which report through onSecondSure with an action
                    // code.
                    if (isFromShop) {
                        viewHolder.tv_member_auditor_01.setVisibility(View.GONE);
                        viewHolder.tvName.setVisibility(View.VISIBLE);
                        viewHolder.tvName.setText(findStageListBeanList.get(i).name + "(" + findStageListBeanList.get(i).position + ")");
                        viewHolder.delete_but.setVisibility(View.VISIBLE);
                        viewHolder.tv_member_date.setVisibility(View.VISIBLE);
                        viewHolder.tv_member_date.setText("参与日期：" + findStageListBeanList.get(i).getStartDateStr());

                        // The confirmation state is compared as the string "100", which takes the
                        // unconfirmed branch; any other value, including null, takes the confirmed
                        // branch.
                        if ("100".equals(findStageListBeanList.get(i).getIsConfirm())) {
                            //未确认状态
                            viewHolder.img_member_flag.setVisibility(View.VISIBLE);
                            viewHolder.img_member_flag.setBackgroundResource(R.drawable.img_flag_red);

                            viewHolder.rela_sure.setVisibility(View.VISIBLE);
                            viewHolder.tv_second.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListenerInterface != null) {
                                        // Action code 0: the confirm control in the sure block was
                                        // tapped for row i.
                                        clickListenerInterface.onSecondSure( i, 0);
                                    }
                                }
                            });
                            viewHolder.delete_but.setText("删除日程");
                            StringUtil.setTvDrawableTop(context, viewHolder.delete_but, R.drawable.shanchu_ic);
                            viewHolder.delete_but.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListenerInterface != null) {
                                        // Action code 1: the delete button was tapped while row i
                                        // is unconfirmed, shown with the schedule delete label.
                                        clickListenerInterface.onSecondSure( i,1);
                                    }
                                }
                            });
                        } else {
                            // Confirmed rows switch to the green flag, hide the confirm block and
                            // turn the delete button into a cancel action with a different icon.
                            viewHolder.img_member_flag.setVisibility(View.VISIBLE);
                            viewHolder.img_member_flag.setBackgroundResource(R.drawable.img_flag_green);

                            viewHolder.rela_sure.setVisibility(View.GONE);
                            viewHolder.delete_but.setText("取消确定");
                            StringUtil.setTvDrawableTop(context, viewHolder.delete_but, R.drawable.img_member_delete);
                            viewHolder.delete_but.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (clickListenerInterface != null) {
                                        // Action code 2: cancel the confirmation of row i; the
                                        // listener must tell 0, 1 and 2 apart, since all three
                                        // arrive through the same method.
                                        clickListenerInterface.onSecondSure( i,2);
                                    }
                                }
                            });

                        }
                    } else {
                        // Outside the shop context a type 6 row renders like types 1 to 4, with
                        // the name in the auditor text view and no actions.
                        viewHolder.delete_but.setVisibility(View.GONE);
                        viewHolder.tv_member_date.setVisibility(View.GONE);
                        viewHolder.tv_member_auditor_01.setVisibility(View.VISIBLE);
                        viewHolder.tvName.setVisibility(View.GONE);
                        viewHolder.tv_member_auditor_01.setText(findStageListBeanList.get(i).name + "(" + findStageListBeanList.get(i).position + ")");
                    }
                    break;
            }
        }
        return view;
    }

    /**
     * Caches the child views of one row layout; an instance is stored as the row view's tag in
     * getView.
     */
    class ViewHolder {
        TextView tvName;

        TextView tvTitle;

        TextView tv_type_01;
        TextView tv_type_02;
        TextView tv_type_03;

        TextView tv_member_auditor_01;
        TextView delete_but;

        TextView tv_member_date;
        TextView tv_second;
        RelativeLayout rela_sure;
        ImageView img_member_flag;
        CircleImageView img_photo;
        View line_itemMember;
    }

    /**
     * Callback for row actions: onClick carries only the position of a sales delete, while
     * onSecondSure carries the position and an action code of 0, 1 or 2 from the type 6 shop
     * controls.
     */
    public interface ClickListenerInterface {
        public void onClick(int position);

        public void onSecondSure(int i, int index);
    }

    /**
     * May be called before or after rows are shown: each listener reads this field when tapped and
     * skips the call while it is null, so a listener set later still receives clicks from rows
     * already bound.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
