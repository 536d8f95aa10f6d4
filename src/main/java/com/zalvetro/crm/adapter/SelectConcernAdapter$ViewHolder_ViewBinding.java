/*
 * Connects the six widget fields of a SelectConcernAdapter.ViewHolder to the views of one inflated
 * row by id, and clears them again on unbind. The constructor must run before unbind. unbind may
 * run only once, because a second call finds no target and throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class SelectConcernAdapter$ViewHolder_ViewBinding<T extends SelectConcernAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SelectConcernAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type in source makes the lookup throw with the quoted
    // field name. The photo must be a CircleImageView and the row container a RelativeLayout.
    target.cbItemAddMember = Utils.findRequiredViewAsType(source, R.id.cb_itemAddMember, "field 'cbItemAddMember'", CheckBox.class);
    target.imgItemAddMemberPhoto = Utils.findRequiredViewAsType(source, R.id.img_itemAddMember_photo, "field 'imgItemAddMemberPhoto'", CircleImageView.class);
    target.tvItemAddMemberName = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_name, "field 'tvItemAddMemberName'", TextView.class);
    target.tvItemAddMemberPosition = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_position, "field 'tvItemAddMemberPosition'", TextView.class);
    target.tvItemAddMemberLatter = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_letter, "field 'tvItemAddMemberLatter'", TextView.class);
    target.linear_itemAddMember = Utils.findRequiredViewAsType(source, R.id.linear_itemAddMember, "field 'linear_itemAddMember'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so this check rejects any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemAddMember = null;
    target.imgItemAddMemberPhoto = null;
    target.tvItemAddMemberName = null;
    target.tvItemAddMemberPosition = null;
    target.tvItemAddMemberLatter = null;
    target.linear_itemAddMember = null;

    this.target = null;
  }
}
