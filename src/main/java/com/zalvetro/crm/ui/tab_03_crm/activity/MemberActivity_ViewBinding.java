/*
 * Connects a MemberActivity to its layout. The constructor stores four required views in the
 * target's fields and routes clicks on both title image views to onViewClicked through debounced
 * listeners. unbind clears those fields and listeners and may run only once per binding.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * 活动日：获取激活组员列表
 * 添加导师明细
 */
public class MemberActivity_ViewBinding<T extends MemberActivity> implements Unbinder {
  protected T target;

  private View titleRightImageviewView;

  /**
   * The left title view has no field in the target, so this reference is what unbind uses to
   * remove its listener.
   */
  private View titleLeftImageviewView;

  @UiThread
  public MemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.exListViewMember = Utils.findRequiredViewAsType(source, R.id.exListView_member, "field 'exListViewMember'", ListView.class);
    View view;
    // One lookup serves both the field and the click handler; a missing id throws
    // IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.title_right_imageview, "field 'titleRightImageview' and method 'onViewClicked'");
    target.titleRightImageview = Utils.castView(view, R.id.title_right_imageview, "field 'titleRightImageview'", ImageView.class);
    titleRightImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_member_nodate = Utils.findRequiredViewAsType(source, R.id.tv_member_nodate, "field 'tv_member_nodate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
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

    target.titleTextview = null;
    target.exListViewMember = null;
    target.titleRightImageview = null;
    target.tv_member_nodate = null;

    // Listeners are removed before the references are dropped, so neither view keeps the target
    // reachable through its anonymous listener.
    titleRightImageviewView.setOnClickListener(null);
    titleRightImageviewView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;

    this.target = null;
  }
}
