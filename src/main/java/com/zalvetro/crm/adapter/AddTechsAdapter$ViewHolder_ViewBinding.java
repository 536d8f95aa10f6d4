/*
 * Fills the five view fields of an AddTechsAdapter.ViewHolder from its row view and nulls them
 * again on unbind. Each field is found by resource id and checked against its expected class in
 * the constructor; if a view is absent or of another class, the call throws with the quoted field
 * name. Only the first unbind succeeds, because it clears the stored holder.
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

public class AddTechsAdapter$ViewHolder_ViewBinding<T extends AddTechsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddTechsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Because the lookups run here, a row layout lacking any of these ids fails when the holder is
    // created.
    target.cbItemAddMember = Utils.findRequiredViewAsType(source, R.id.cb_itemAddMember, "field 'cbItemAddMember'", CheckBox.class);
    target.imgItemAddMemberPhoto = Utils.findRequiredViewAsType(source, R.id.img_itemAddMember_photo, "field 'imgItemAddMemberPhoto'", CircleImageView.class);
    target.tvItemAddMemberName = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_name, "field 'tvItemAddMemberName'", TextView.class);
    target.tvItemAddMemberPosition = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_position, "field 'tvItemAddMemberPosition'", TextView.class);
    target.linear_itemAddMember = Utils.findRequiredViewAsType(source, R.id.linear_itemAddMember, "field 'linear_itemAddMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching here with a null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemAddMember = null;
    target.imgItemAddMemberPhoto = null;
    target.tvItemAddMemberName = null;
    target.tvItemAddMemberPosition = null;
    target.linear_itemAddMember = null;

    // Clearing the reference is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
