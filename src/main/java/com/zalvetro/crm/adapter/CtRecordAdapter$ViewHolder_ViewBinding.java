/*
 * Connects each view field of a CtRecordAdapter row holder to its child view by id in the row
 * view, and releases them on unbind. Seven views are looked up, one of them a CircleImageView for
 * the photo, and each must exist with the given class. unbind nulls them all and then the target,
 * so a second unbind throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class CtRecordAdapter$ViewHolder_ViewBinding<T extends CtRecordAdapter.ViewHolder>
    implements Unbinder {
  /**
   * The row holder being bound. It is null after unbind.
   */
  protected T target;

  @UiThread
  public CtRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws during construction with the quoted field
    // name in the message.
    target.imgItemCtRecordPhoto = Utils.findRequiredViewAsType(source, R.id.img_itemCtRecord_photo, "field 'imgItemCtRecordPhoto'", CircleImageView.class);
    target.tvItemCtRecordName = Utils.findRequiredViewAsType(source, R.id.tv_itemCtRecord_name, "field 'tvItemCtRecordName'", TextView.class);
    target.tvItemCtRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_itemCtRecord_time, "field 'tvItemCtRecordTime'", TextView.class);
    target.tvItemCtRecordProject = Utils.findRequiredViewAsType(source, R.id.tv_itemCtRecord_project, "field 'tvItemCtRecordProject'", TextView.class);
    target.tvItemCtRecordBack = Utils.findRequiredViewAsType(source, R.id.tv_itemCtRecord_back, "field 'tvItemCtRecordBack'", TextView.class);
    target.tvItemCtRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_itemCtRecord_content, "field 'tvItemCtRecordContent'", TextView.class);
    target.tv_itemCtRecord_number = Utils.findRequiredViewAsType(source, R.id.tv_itemCtRecord_number, "field 'tv_itemCtRecord_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemCtRecordPhoto = null;
    target.tvItemCtRecordName = null;
    target.tvItemCtRecordTime = null;
    target.tvItemCtRecordProject = null;
    target.tvItemCtRecordBack = null;
    target.tvItemCtRecordContent = null;
    target.tv_itemCtRecord_number = null;

    // Clearing the target makes the null check at the start of unbind reject a repeated call.
    this.target = null;
  }
}
