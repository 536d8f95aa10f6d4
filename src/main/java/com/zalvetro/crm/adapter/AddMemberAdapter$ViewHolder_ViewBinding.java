/*
 * Finds the five child views of one member row by id and stores them in the AddMemberAdapter row
 * holder. unbind nulls those fields and then target. A second unbind throws IllegalStateException,
 * because the first one cleared target.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class AddMemberAdapter$ViewHolder_ViewBinding<T extends AddMemberAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddMemberAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from source or the view has
    // another class.
    target.cbItemAddMember = Utils.findRequiredViewAsType(source, R.id.cb_itemAddMember, "field 'cbItemAddMember'", CheckBox.class);
    // The photo view must be a CircleImageView in the layout, or the lookup fails.
    target.imgItemAddMemberPhoto = Utils.findRequiredViewAsType(source, R.id.img_itemAddMember_photo, "field 'imgItemAddMemberPhoto'", CircleImageView.class);
    target.tvItemAddMemberName = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_name, "field 'tvItemAddMemberName'", TextView.class);
    target.tvItemAddMemberPosition = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_position, "field 'tvItemAddMemberPosition'", TextView.class);
    target.linear_itemAddMember = Utils.findRequiredViewAsType(source, R.id.linear_itemAddMember, "field 'linear_itemAddMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the holder's references to the row's views.
    target.cbItemAddMember = null;
    target.imgItemAddMemberPhoto = null;
    target.tvItemAddMemberName = null;
    target.tvItemAddMemberPosition = null;
    target.linear_itemAddMember = null;

    this.target = null;
  }
}
