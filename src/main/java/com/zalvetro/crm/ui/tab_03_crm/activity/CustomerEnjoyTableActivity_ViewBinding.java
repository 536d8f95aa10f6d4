/*
 * Fills the TextView fields of a CustomerEnjoyTableActivity from a view hierarchy and routes taps
 * on the title's left image to its onViewClicked method; unbind undoes both. The constructor has
 * to run before the activity reads any of those fields, and unbind can run only once, because it
 * clears target and a second call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class CustomerEnjoyTableActivity_ViewBinding<T extends CustomerEnjoyTableActivity> implements Unbinder {
  /**
   * Held until unbind so that it can null the same fields it filled; a null value means the
   * bindings are already cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131298530;

  @UiThread
  public CustomerEnjoyTableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or is not a TextView, and the quoted
    // field name goes into that error message.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvctEnjoyTableNum = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_num, "field 'tvctEnjoyTableNum'", TextView.class);
    target.tvctEnjoyTableName = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_name, "field 'tvctEnjoyTableName'", TextView.class);
    target.tvctEnjoyTableEyebow = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_eyebow, "field 'tvctEnjoyTableEyebow'", TextView.class);
    target.tvctEnjoyTableEye = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_eye, "field 'tvctEnjoyTableEye'", TextView.class);
    target.tvctEnjoyTableMouse = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_mouse, "field 'tvctEnjoyTableMouse'", TextView.class);
    target.tvctEnjoyTableEyebowTreasure = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_eyebowTreasure, "field 'tvctEnjoyTableEyebowTreasure'", TextView.class);
    target.tvctEnjoyTableEyeTreasure = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_eyeTreasure, "field 'tvctEnjoyTableEyeTreasure'", TextView.class);
    target.tvctEnjoyTableMouseTreasure = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_mouseTreasure, "field 'tvctEnjoyTableMouseTreasure'", TextView.class);
    target.tvctEnjoyTableFace = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_face, "field 'tvctEnjoyTableFace'", TextView.class);
    target.tvctEnjoyTableBody = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_body, "field 'tvctEnjoyTableBody'", TextView.class);
    target.tvctEnjoyTableSuggest = Utils.findRequiredViewAsType(source, R.id.tv_ctEnjoyTable_suggest, "field 'tvctEnjoyTableSuggest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // The debouncing listener drops a second tap that arrives too soon after the first, so
    // onViewClicked is not run twice by a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference the view field that was
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvctEnjoyTableNum = null;
    target.tvctEnjoyTableName = null;
    target.tvctEnjoyTableEyebow = null;
    target.tvctEnjoyTableEye = null;
    target.tvctEnjoyTableMouse = null;
    target.tvctEnjoyTableEyebowTreasure = null;
    target.tvctEnjoyTableEyeTreasure = null;
    target.tvctEnjoyTableMouseTreasure = null;
    target.tvctEnjoyTableFace = null;
    target.tvctEnjoyTableBody = null;
    target.tvctEnjoyTableSuggest = null;

    // The anonymous listener captures target, so it is detached here to stop the view from keeping
    // the activity reachable.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
