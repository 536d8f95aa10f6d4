/*
 * Binds the nine views of one activity-detail customer card into an
 * ActivityDetailsSaleAdapter.ViewHolder and releases them again. Several fields take views whose
 * resource ids carry other names, for example tvItemActivityDetailCtName is bound to
 * tv_ctTop_ctName and img_photo to img_ctTop_photo as a CircleImageView. The constructor assigns
 * the holder's fields directly. unbind nulls every field and then the target, so a second call
 * throws IllegalStateException.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class ActivityDetailsSaleAdapter$ViewHolder_ViewBinding<T extends ActivityDetailsSaleAdapter.ViewHolder> implements Unbinder {
  /**
   * Held until unbind sets it to null, which lets a repeated unbind be detected.
   */
  protected T target;

  @UiThread
  public ActivityDetailsSaleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description of the field, which ButterKnife uses in its error when the
    // view is missing or has the wrong type.
    target.tvItemActivityDetailCtName = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_ctName, "field 'tvItemActivityDetailCtName'", TextView.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_ctTop_photo, "field 'img_photo'", CircleImageView.class);
    target.img_ctGender = Utils.findRequiredViewAsType(source, R.id.img_ctTop_ctGender, "field 'img_ctGender'", ImageView.class);
    target.tvItemActivityDetailCtStatus = Utils.findRequiredViewAsType(source, R.id.tv_itemActivityDetail_ctStatus, "field 'tvItemActivityDetailCtStatus'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_time, "field 'tv_time'", TextView.class);
    target.tv_targetProgram = Utils.findRequiredViewAsType(source, R.id.tv_itemActivityDetail_targetProgram, "field 'tv_targetProgram'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_year, "field 'tv_year'", TextView.class);
    target.btnItemActivityDetailsCtSeeDetails = Utils.findRequiredViewAsType(source, R.id.btn_itemActivityDetails_ctSeeDetails, "field 'btnItemActivityDetailsCtSeeDetails'", Button.class);
    target.btnItemActivityDetailsCtOperation = Utils.findRequiredViewAsType(source, R.id.btn_itemActivityDetails_ctOperation, "field 'btnItemActivityDetailsCtOperation'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeated call because the holder's fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemActivityDetailCtName = null;
    target.img_photo = null;
    target.img_ctGender = null;
    target.tvItemActivityDetailCtStatus = null;
    target.tv_time = null;
    target.tv_targetProgram = null;
    target.tv_year = null;
    target.btnItemActivityDetailsCtSeeDetails = null;
    target.btnItemActivityDetailsCtOperation = null;

    // Dropping the reference last marks the binding as released for the check above.
    this.target = null;
  }
}
