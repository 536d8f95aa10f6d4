/*
 * Binds the activity's annotated view fields and click handlers from a source view, and releases
 * them again. The constructor looks up each required view by id and assigns it to the target's
 * field. It routes both the confirm button and the title's back icon to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners and may be called only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.seekbar.SignSeekBar;

public class AddBranchOfficesActivity_ViewBinding<T extends AddBranchOfficesActivity> implements Unbinder {
  /**
   * Held so unbind can clear the bound fields; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Kept so unbind can remove the confirm button's click listener.
   */
  private View btnAddMemberView;

  private View titleLeftImageviewView;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type, with
   * the quoted field name in the message.
   */
  @UiThread
  public AddBranchOfficesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.lvAddMember = Utils.findRequiredViewAsType(source, R.id.lv_addMember, "field 'lvAddMember'", ListViewForScrollView.class);
    View view = Utils.findRequiredView(source, R.id.btn_addMember, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_addMember, "field 'btnAddMember'", Button.class);
    btnAddMemberView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fgs_name = Utils.findRequiredViewAsType(source, R.id.tv_fgs_name, "field 'tv_fgs_name'", TextView.class);
    target.tv_yj_num = Utils.findRequiredViewAsType(source, R.id.tv_yj_num, "field 'tv_yj_num'", TextView.class);
    target.zb_tv = Utils.findRequiredViewAsType(source, R.id.zb_tv, "field 'zb_tv'", TextView.class);
    target.total_performance = Utils.findRequiredViewAsType(source, R.id.total_performance, "field 'total_performance'", TextView.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.bubbleSeekBar3 = Utils.findRequiredViewAsType(source, R.id.demo_4_seek_bar_3, "field 'bubbleSeekBar3'", SignSeekBar.class);
    // Only the listener is bound here; the activity has no field for this back icon.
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
    // A second call fails here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.lvAddMember = null;
    target.btnAddMember = null;
    target.tv_fgs_name = null;
    target.tv_yj_num = null;
    target.zb_tv = null;
    target.total_performance = null;
    target.addIv = null;
    target.deleteIv = null;
    target.titleTv = null;
    target.bubbleSeekBar3 = null;

    btnAddMemberView.setOnClickListener(null);
    btnAddMemberView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;

    this.target = null;
  }
}
