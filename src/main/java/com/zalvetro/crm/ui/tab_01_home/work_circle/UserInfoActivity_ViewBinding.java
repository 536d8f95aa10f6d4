/*
 * Connects UserInfoActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id and assigns it to the target, then attaches listeners to
 * the back button, phone row and circle row that all forward to onViewClicked. unbind reverses
 * this by nulling the target's view fields, detaching the three listeners and dropping the target,
 * and it may run only once per binding.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are held here only so unbind can remove their listeners.
   */
  private View view2131298530;

  private View view2131298279;

  private View view2131298278;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.imgUserInfoPhoto = Utils.findRequiredViewAsType(source, R.id.img_userInfo_photo, "field 'imgUserInfoPhoto'", CircleImageView.class);
    target.tvUserInfoName = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_name, "field 'tvUserInfoName'", TextView.class);
    target.tvUserInfoArea = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_area, "field 'tvUserInfoArea'", TextView.class);
    target.tvUserInfoPosition = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_position, "field 'tvUserInfoPosition'", TextView.class);
    target.tvUserInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_userInfo_phone, "field 'tvUserInfoPhone'", TextView.class);
    target.gvUserInfo = Utils.findRequiredViewAsType(source, R.id.gv_userInfo, "field 'gvUserInfo'", GridView.class);
    // Click-only views are looked up without a cast, since only their listener is needed.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_userInfo_phone, "method 'onViewClicked'");
    view2131298279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_userInfo_circle, "method 'onViewClicked'");
    view2131298278 = view;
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
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.imgUserInfoPhoto = null;
    target.tvUserInfoName = null;
    target.tvUserInfoArea = null;
    target.tvUserInfoPosition = null;
    target.tvUserInfoPhone = null;
    target.gvUserInfo = null;

    // Each listener captured the target, so removing them stops these views from holding on to the
    // activity.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131298279.setOnClickListener(null);
    view2131298279 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;

    this.target = null;
  }
}
