/*
 * Connects AddTeachActivity's annotated view fields and its onViewClicked handler to the views
 * under the given root, and undoes all of it in unbind. The constructor looks up each id as
 * required, so a missing view or one of the wrong type fails at bind time instead of later. Both
 * click targets are routed to the single onViewClicked, which tells them apart by view id;
 * DebouncingOnClickListener drops a second click that comes right after the first. unbind nulls
 * the fields, removes the listeners, and throws if it is called a second time.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;
import com.nanchen.wavesidebar.SearchEditText;

public class AddTeachActivity_ViewBinding<T extends AddTeachActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View btnAddMemberView;
  private View titleLeftImageviewView;

  @UiThread
  public AddTeachActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.mr_refresh_layout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mr_refresh_layout'", MaterialRefreshLayout.class);
    target.rv_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rv_refresh_layout'", RecyclerView.class);
    target.tv_refreshLayout_Empty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tv_refreshLayout_Empty'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_itemAddTechBottom_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_itemAddTechBottom_position, "field 'tv_position'", TextView.class);
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_itemAddTechBottom_photo, "field 'img_photo'", CircleImageView.class);
    // btn_addMember is both a field and a click target, so it is looked up once, cast into the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_addMember, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_addMember, "field 'btnAddMember'", Button.class);
    btnAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left_imageview has no field; it is looked up only to attach the back click.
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
    // A cleared target marks an unbind that already happened, so a second call fails instead of
    // running on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.mr_refresh_layout = null;
    target.rv_refresh_layout = null;
    target.tv_refreshLayout_Empty = null;
    target.tv_name = null;
    target.tv_position = null;
    target.img_photo = null;
    target.btnAddMember = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the activity.
    btnAddMemberView.setOnClickListener(null);
    btnAddMemberView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;

    this.target = null;
  }
}
