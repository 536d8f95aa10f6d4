/*
 * Looks up the ten row views of a technology-operation item inside the given source view and
 * stores each into the matching field of the holder, then sets them back to null on unbind. The
 * constructor must run before any field of the holder is read, and unbind can be called only once
 * for each binding.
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

public class ActivityDetailsTechnologyAdapter$ViewHolder_ViewBinding<T extends ActivityDetailsTechnologyAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder until unbind. After unbind it is null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public ActivityDetailsTechnologyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source, or ButterKnife throws. The
    // quoted field name is used only in that error message.
    target.imgCtTopPhoto = Utils.findRequiredViewAsType(source, R.id.img_ctTop_photo, "field 'imgCtTopPhoto'", CircleImageView.class);
    target.tvCtTopCtName = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_ctName, "field 'tvCtTopCtName'", TextView.class);
    target.tv_itemActivityDetail_pavingType = Utils.findRequiredViewAsType(source, R.id.tv_itemActivityDetail_pavingType, "field 'tv_itemActivityDetail_pavingType'", TextView.class);
    target.imgCtTopCtGender = Utils.findRequiredViewAsType(source, R.id.img_ctTop_ctGender, "field 'imgCtTopCtGender'", ImageView.class);
    target.tvCtTopYear = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_year, "field 'tvCtTopYear'", TextView.class);
    target.tvCtTopTime = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_time, "field 'tvCtTopTime'", TextView.class);
    target.tvItemActivityDetailTargetProgram = Utils.findRequiredViewAsType(source, R.id.tv_itemActivityDetail_targetProgram, "field 'tvItemActivityDetailTargetProgram'", TextView.class);
    target.btnItemActivityDetailsSeeDetails = Utils.findRequiredViewAsType(source, R.id.btn_itemActivityDetails_seeDetails, "field 'btnItemActivityDetailsSeeDetails'", Button.class);
    target.btnItemActivityDetailsDeal = Utils.findRequiredViewAsType(source, R.id.btn_itemActivityDetails_deal, "field 'btnItemActivityDetailsDeal'", Button.class);
    target.btnItemActivityDetailsNotDeal = Utils.findRequiredViewAsType(source, R.id.btn_itemActivityDetails_notDeal, "field 'btnItemActivityDetailsNotDeal'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call nulled the reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCtTopPhoto = null;
    target.tvCtTopCtName = null;
    target.tv_itemActivityDetail_pavingType = null;
    target.imgCtTopCtGender = null;
    target.tvCtTopYear = null;
    target.tvCtTopTime = null;
    target.tvItemActivityDetailTargetProgram = null;
    target.btnItemActivityDetailsSeeDetails = null;
    target.btnItemActivityDetailsDeal = null;
    target.btnItemActivityDetailsNotDeal = null;

    // Cleared only after every field is released, so the check above rejects any later call.
    this.target = null;
  }
}
