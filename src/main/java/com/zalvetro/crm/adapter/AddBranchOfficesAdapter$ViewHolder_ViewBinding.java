/*
 * Binds the eight view fields of an AddBranchOfficesAdapter row holder to the widgets of its
 * inflated row, and later clears them. The constructor resolves each field by resource id through
 * Utils.findRequiredViewAsType, which throws with the quoted field description if a view is absent
 * or of the wrong class. unbind nulls the same fields and then the target, so the two must run in
 * that order and unbind only once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.seekbar.SignSeekBar;

public class AddBranchOfficesAdapter$ViewHolder_ViewBinding<T extends AddBranchOfficesAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public AddBranchOfficesAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cbItemAddMember = Utils.findRequiredViewAsType(source, R.id.cb_itemAddMember, "field 'cbItemAddMember'", CheckBox.class);
    target.tvItemAddMemberName = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_name, "field 'tvItemAddMemberName'", TextView.class);
    // input_zb is looked up from input_zb_edit and typed as TextView, so the adapter uses only
    // TextView methods on it: text, setText and setEnabled.
    target.input_zb = Utils.findRequiredViewAsType(source, R.id.input_zb_edit, "field 'input_zb'", TextView.class);
    target.tvItemAddMemberPosition = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_position, "field 'tvItemAddMemberPosition'", TextView.class);
    target.linear_itemAddMember = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linear_itemAddMember'", RelativeLayout.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.bubbleSeekBar3 = Utils.findRequiredViewAsType(source, R.id.demo_4_seek_bar_3, "field 'bubbleSeekBar3'", SignSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of touching a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemAddMember = null;
    target.tvItemAddMemberName = null;
    target.input_zb = null;
    target.tvItemAddMemberPosition = null;
    target.linear_itemAddMember = null;
    target.addIv = null;
    target.deleteIv = null;
    target.bubbleSeekBar3 = null;

    this.target = null;
  }
}
