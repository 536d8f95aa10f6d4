/*
 * Connects each field of an AddTeacherAdapter.ViewHolder to its view inside one inflated list row,
 * and clears those fields again on unbind. The constructor must run before the holder's views are
 * used. unbind may run only once, because it nulls its own target.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class AddTeacherAdapter$ViewHolder_ViewBinding<T extends AddTeacherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddTeacherAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view has another class.
    // So the row layout must contain all seven ids with these view types.
    target.cbItemAddMember = Utils.findRequiredViewAsType(source, R.id.cb_itemAddMember, "field 'cbItemAddMember'", CheckBox.class);
    target.img_tip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'img_tip'", ImageView.class);
    target.rela_bg = Utils.findRequiredViewAsType(source, R.id.rela_bg, "field 'rela_bg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemMemberTitle, "field 'tvTitle'", TextView.class);
    target.tvItemAddMemberName = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_name, "field 'tvItemAddMemberName'", TextView.class);
    target.tvItemAddMemberPosition = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_position, "field 'tvItemAddMemberPosition'", TextView.class);
    target.linear_itemAddMember = Utils.findRequiredViewAsType(source, R.id.linear_itemAddMember, "field 'linear_itemAddMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemAddMember = null;
    target.img_tip = null;
    target.rela_bg = null;
    target.tvTitle = null;
    target.tvItemAddMemberName = null;
    target.tvItemAddMemberPosition = null;
    target.linear_itemAddMember = null;

    // Clearing the reference is what makes a repeated unbind fail instead of nulling the fields
    // again.
    this.target = null;
  }
}
