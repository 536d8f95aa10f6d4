/*
 * Finds the four views of one rules row inside a source view and stores them on the holder's
 * fields. unbind later sets those fields, and the held target, back to null. Construct it on the
 * UI thread, and call unbind at most once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class ViewRulesTopAdapter$ViewHolder_ViewBinding<T extends ViewRulesTopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ViewRulesTopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has another type, so the row layout must contain all four ids.
    target.tvItemViewRulesO101 = Utils.findRequiredViewAsType(source, R.id.tv_itemViewRulesO1_01, "field 'tvItemViewRulesO101'", TextView.class);
    target.tvItemViewRulesO102 = Utils.findRequiredViewAsType(source, R.id.tv_itemViewRulesO1_02, "field 'tvItemViewRulesO102'", TextView.class);
    target.tvItemViewRules01Look = Utils.findRequiredViewAsType(source, R.id.tv_itemViewRules01_look, "field 'tvItemViewRules01Look'", TextView.class);
    target.relaItemViewRulesO1Bg = Utils.findRequiredViewAsType(source, R.id.rela_itemViewRulesO1_bg, "field 'relaItemViewRulesO1Bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemViewRulesO101 = null;
    target.tvItemViewRulesO102 = null;
    target.tvItemViewRules01Look = null;
    target.relaItemViewRulesO1Bg = null;

    this.target = null;
  }
}
