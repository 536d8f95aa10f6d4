/*
 * Connects CancelAvtivity's annotated view fields and its onViewClicked handler to the views under
 * the given root, and undoes it in unbind. Each id is looked up as required, so a missing or
 * wrongly typed view fails at bind time. The three click targets (reason field, back icon and
 * cancel button) all call the single onViewClicked, which branches on view id, and
 * DebouncingOnClickListener drops a click that follows right after another. unbind nulls the
 * fields, removes the listeners, and throws on a second call.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class CancelAvtivity_ViewBinding<T extends CancelAvtivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View tvCancelReasonView;
  private View titleLeftImageviewView;
  private View btnCancelView;

  @UiThread
  public CancelAvtivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvCancelStoreName = Utils.findRequiredViewAsType(source, R.id.tv_cancel_storeName, "field 'tvCancelStoreName'", TextView.class);
    target.tvCancelAddress = Utils.findRequiredViewAsType(source, R.id.tv_cancel_address, "field 'tvCancelAddress'", TextView.class);
    target.tvCancelDate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_date, "field 'tvCancelDate'", TextView.class);
    target.editContentGray = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'editContentGray'", EditText.class);
    target.tvEditLengthGray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tvEditLengthGray'", TextView.class);
    // tv_cancel_reason is both a bound field and a click target, so one lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_reason, "field 'tvCancelReason' and method 'onViewClicked'");
    target.tvCancelReason = Utils.castView(view, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    tvCancelReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left_imageview and btn_cancel have no fields; each is looked up only to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvCancelStoreName = null;
    target.tvCancelAddress = null;
    target.tvCancelDate = null;
    target.editContentGray = null;
    target.tvEditLengthGray = null;
    target.tvCancelReason = null;

    // Removing the listeners stops the views from calling onViewClicked on the activity once the
    // binding is cleared.
    tvCancelReasonView.setOnClickListener(null);
    tvCancelReasonView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
