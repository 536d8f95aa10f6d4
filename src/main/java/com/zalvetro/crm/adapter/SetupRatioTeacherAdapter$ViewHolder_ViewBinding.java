/*
 * Connects a SetupRatioTeacherAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up seven views by id inside the given source view and stores each one in the holder's
 * matching field. unbind clears those fields and then the stored target. It is meant to run once
 * after construction, since a second call finds target null and throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.seekbar.SignSeekBar;

public class SetupRatioTeacherAdapter$ViewHolder_ViewBinding<T extends SetupRatioTeacherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SetupRatioTeacherAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class, and the quoted field name is used in that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemMemberTitle, "field 'tvTitle'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    target.tvItemAddMemberName = Utils.findRequiredViewAsType(source, R.id.tv_itemAddMember_name, "field 'tvItemAddMemberName'", TextView.class);
    target.input_percentage = Utils.findRequiredViewAsType(source, R.id.input_percentage, "field 'input_percentage'", TextView.class);
    target.bubbleSeekBar3 = Utils.findRequiredViewAsType(source, R.id.demo_4_seek_bar_3, "field 'bubbleSeekBar3'", SignSeekBar.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.quantity_tv = null;
    target.tvItemAddMemberName = null;
    target.input_percentage = null;
    target.bubbleSeekBar3 = null;
    target.addIv = null;
    target.deleteIv = null;

    // Clearing target last is what makes a repeated unbind reach the IllegalStateException above
    // instead of silently nulling fields again.
    this.target = null;
  }
}
