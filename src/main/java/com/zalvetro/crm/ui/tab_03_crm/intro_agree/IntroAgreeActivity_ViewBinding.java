/*
 * Connects IntroAgreeActivity's bound fields and onViewClicked to views under the source root.
 * Each id is looked up as required. The two tab labels are both fields and click sources, the back
 * layout only takes clicks, and the title, search icon, underline views and pager are plain
 * fields. Each clicked view is remembered so unbind can clear its listener after nulling every
 * field; unbind then clears target, so a second call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.intro_agree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class IntroAgreeActivity_ViewBinding<T extends IntroAgreeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the first tab label so unbind can remove its listener.
   */
  private View view2131297859;

  /**
   * Holds the second tab label so unbind can remove its listener.
   */
  private View view2131299933;

  /**
   * Holds the back layout so unbind can remove its listener.
   */
  private View view2131296331;

  @UiThread
  public IntroAgreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.one_tv, "field 'oneTv' and method 'onViewClicked'");
    target.oneTv = Utils.castView(view, R.id.one_tv, "field 'oneTv'", TextView.class);
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_tv, "field 'twoTv' and method 'onViewClicked'");
    target.twoTv = Utils.castView(view, R.id.two_tv, "field 'twoTv'", TextView.class);
    view2131299933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView does no cast, so the underline views are kept as plain View; the activity
    // only changes their visibility.
    target.oneView = Utils.findRequiredView(source, R.id.one_view, "field 'oneView'");
    target.twoView = Utils.findRequiredView(source, R.id.two_view, "field 'twoView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.containerd, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_ly, "method 'onViewClicked'");
    view2131296331 = view;
    // Forwards to onViewClicked, whose back_ly case finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.searchIv = null;
    target.oneTv = null;
    target.twoTv = null;
    target.oneView = null;
    target.twoView = null;
    target.mViewPager = null;

    // Removing the listeners drops their captured target references.
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131299933.setOnClickListener(null);
    view2131299933 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;

    this.target = null;
  }
}
