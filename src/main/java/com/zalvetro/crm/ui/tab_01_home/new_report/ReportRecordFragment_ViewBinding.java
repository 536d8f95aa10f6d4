/*
 * Binds ReportRecordFragment's record text, list and refresh layout into the target's fields,
 * attaching no click listeners. unbind nulls those three fields and the target and may be called
 * only once.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

/**
 * Written by hand in the generated form: binds the record list's views.
 */
public class ReportRecordFragment_ViewBinding<T extends ReportRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReportRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the fragment's
    // layout must contain all three ids.
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRecord = null;
    target.recyclerView = null;
    target.materialRefreshLayout = null;

    this.target = null;
  }
}
