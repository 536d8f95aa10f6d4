/*
 * Connects RuleActivity's annotated fields and click handler to the views of an inflated layout,
 * and later disconnects them. The constructor resolves each id to a view of the required type and
 * assigns it to the target. unbind nulls those fields and detaches the listeners, and it refuses
 * to run a second time.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

public class RuleActivity_ViewBinding<T extends RuleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View relaRuleView;

  private View titleLeftView;

  @UiThread
  public RuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.img_rule = Utils.findRequiredViewAsType(source, R.id.img_rule, "field 'img_rule'", ImageView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.lv_rule = Utils.findRequiredViewAsType(source, R.id.lv_rule, "field 'lv_rule'", ListViewForScrollView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // rela_rule is both a bound field and a click source, so it is looked up once and cast, and
    // the same view then gets the listener.
    View view = Utils.findRequiredView(source, R.id.rela_rule, "field 'rela_rule' and method 'onViewClicked'");
    target.rela_rule = Utils.castView(view, R.id.rela_rule, "field 'rela_rule'", FrameLayout.class);
    relaRuleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Each accepted click goes to
    // onViewClicked with the clicked view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftView = view;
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_rule = null;
    target.tv_rule = null;
    target.lv_rule = null;
    target.titleTextview = null;
    target.rela_rule = null;

    relaRuleView.setOnClickListener(null);
    relaRuleView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // Clearing target last lets the null check above catch any later call.
    this.target = null;
  }
}
