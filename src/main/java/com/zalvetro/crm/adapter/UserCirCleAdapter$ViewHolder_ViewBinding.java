/*
 * Connects each view field of a UserCirCleAdapter.ViewHolder to the matching view in an inflated
 * row, and clears those fields again later. The constructor looks up every view id in source and
 * stores it in the holder field, cast to that field's type. A missing id or a wrong view type
 * makes the ButterKnife lookup throw. unbind nulls the same fields and drops the target, so it may
 * run only once after construction.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class UserCirCleAdapter$ViewHolder_ViewBinding<T extends UserCirCleAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public UserCirCleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string argument names the holder field and is used only in the error message when the
    // lookup fails.
    target.relaItemUserCircle = Utils.findRequiredViewAsType(source, R.id.rela_itemUserCircle, "field 'relaItemUserCircle'", RelativeLayout.class);
    target.tvItemUserCircleYear = Utils.findRequiredViewAsType(source, R.id.tv_itemUserCircle_year, "field 'tvItemUserCircleYear'", TextView.class);
    target.tvItemUserCircleDate = Utils.findRequiredViewAsType(source, R.id.tv_itemUserCircle_date, "field 'tvItemUserCircleDate'", TextView.class);
    target.tvItemUserCircleMonth = Utils.findRequiredViewAsType(source, R.id.tv_itemUserCircle_month, "field 'tvItemUserCircleMonth'", TextView.class);
    target.imgItemUserCirclePic = Utils.findRequiredViewAsType(source, R.id.img_itemUserCircle_pic, "field 'imgItemUserCirclePic'", ImageView.class);
    target.flItemUserCircle = Utils.findRequiredViewAsType(source, R.id.fl_itemUserCircle, "field 'flItemUserCircle'", FrameLayout.class);
    target.tvItemUserCircleContent = Utils.findRequiredViewAsType(source, R.id.tv_itemUserCircle_content, "field 'tvItemUserCircleContent'", TextView.class);
    // The id for the picture-count label differs from its field name tv_picSize, so the message
    // names the field, not the id.
    target.tv_picSize = Utils.findRequiredViewAsType(source, R.id.tv_itemUserCircle_picSize, "field 'tv_picSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than silently nulling fields of a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relaItemUserCircle = null;
    target.tvItemUserCircleYear = null;
    target.tvItemUserCircleDate = null;
    target.tvItemUserCircleMonth = null;
    target.imgItemUserCirclePic = null;
    target.flItemUserCircle = null;
    target.tvItemUserCircleContent = null;
    target.tv_picSize = null;

    // Clearing the reference lets unbind detect a repeated call and stops this binding from
    // holding on to the holder.
    this.target = null;
  }
}
