/*
 * Connects AddMembersActivity's annotated fields to the views of an inflated layout and routes
 * clicks on the add button and the title's left image to onViewClicked. The constructor looks up
 * each view by id through findRequiredView or findRequiredViewAsType. It keeps the two clickable
 * views so their listeners can be detached later. unbind clears every bound field and held view; a
 * second call throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.SearchEditText;

public class AddMembersActivity_ViewBinding<T extends AddMembersActivity> implements Unbinder {
  protected T target;

  private View viewBtnAddMember;

  private View viewTitleLeftImageview;

  @UiThread
  public AddMembersActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.mr_refresh_layout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mr_refresh_layout'", MaterialRefreshLayout.class);
    target.rv_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rv_refresh_layout'", RecyclerView.class);
    target.tv_refreshLayout_Empty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tv_refreshLayout_Empty'", TextView.class);
    // The add button is bound both as a field and as a click source, so one lookup serves both and
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.btn_addMember, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_addMember, "field 'btnAddMember'", Button.class);
    viewBtnAddMember = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearAddMember = Utils.findRequiredViewAsType(source, R.id.linear_addMember, "field 'linearAddMember'", LinearLayout.class);
    // The title's left image is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    viewTitleLeftImageview = view;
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.mr_refresh_layout = null;
    target.rv_refresh_layout = null;
    target.tv_refreshLayout_Empty = null;
    target.btnAddMember = null;
    target.linearAddMember = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    viewBtnAddMember.setOnClickListener(null);
    viewBtnAddMember = null;
    viewTitleLeftImageview.setOnClickListener(null);
    viewTitleLeftImageview = null;
    this.target = null;
  }
}
