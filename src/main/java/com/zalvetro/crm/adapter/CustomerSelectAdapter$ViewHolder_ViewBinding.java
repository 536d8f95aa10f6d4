/*
 * Wires a CustomerSelectAdapter row holder to the eleven views of its item layout and later
 * releases them. The constructor looks up each view by id in the row and assigns it to the holder
 * field of the same role. unbind nulls the same eleven fields and then clears target, so it can be
 * called only once.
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
import com.zalvetro.crm.view.CircleImageView;

public class CustomerSelectAdapter$ViewHolder_ViewBinding<T extends CustomerSelectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed. A layout lacking an id, or holding a view of a different
   * class at it, stops holder creation with an error that names the field.
   */
  @UiThread
  public CustomerSelectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.img_selectCt_target = Utils.findRequiredViewAsType(source, R.id.img_selectCt_target, "field 'img_selectCt_target'", ImageView.class);
    target.img_selectCt_detail = Utils.findRequiredViewAsType(source, R.id.img_selectCt_detail, "field 'img_selectCt_detail'", ImageView.class);
    // The checkbox and the linear row container are the two views that the adapter gives selection
    // click handlers to.
    target.cbSelectCt = Utils.findRequiredViewAsType(source, R.id.cb_selectCt, "field 'cbSelectCt'", CheckBox.class);
    target.linear_selectCt = Utils.findRequiredViewAsType(source, R.id.linear_selectCt, "field 'linear_selectCt'", LinearLayout.class);
    target.rela_selectCt_bg = Utils.findRequiredViewAsType(source, R.id.rela_selectCt_bg, "field 'rela_selectCt_bg'", RelativeLayout.class);
    target.imgSelectCtPhoto = Utils.findRequiredViewAsType(source, R.id.img_selectCt_photo, "field 'imgSelectCtPhoto'", CircleImageView.class);
    target.tvSelectCtName = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_name, "field 'tvSelectCtName'", TextView.class);
    target.tvSelectCtYear = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_year, "field 'tvSelectCtYear'", TextView.class);
    target.tvSelectCtTime = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_time, "field 'tvSelectCtTime'", TextView.class);
    target.tvSelectCtType = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_type, "field 'tvSelectCtType'", TextView.class);
    target.tv_selectCt_tip = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_tip, "field 'tv_selectCt_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // If unbind is called twice, the null target makes it throw IllegalStateException instead of
    // nulling fields on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_selectCt_target = null;
    target.img_selectCt_detail = null;
    target.cbSelectCt = null;
    target.linear_selectCt = null;
    target.rela_selectCt_bg = null;
    target.imgSelectCtPhoto = null;
    target.tvSelectCtName = null;
    target.tvSelectCtYear = null;
    target.tvSelectCtTime = null;
    target.tvSelectCtType = null;
    target.tv_selectCt_tip = null;

    // Dropping the holder reference last marks the binding as cleared for the check above.
    this.target = null;
  }
}
