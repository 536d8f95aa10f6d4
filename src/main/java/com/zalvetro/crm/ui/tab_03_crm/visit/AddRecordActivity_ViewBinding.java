/*
 * Connects AddRecordActivity's fields and click handling to its layout. The constructor looks up
 * each view by id and stores it in the matching field of the target. It also wires the back icon
 * and the submit button to the target's onViewClicked, each through a DebouncingOnClickListener.
 * unbind reverses all of this.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class AddRecordActivity_ViewBinding<T extends AddRecordActivity> implements Unbinder {
  /**
   * Set to null by unbind. That is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View titleLeftImageviewView;

  private View btnAddRecordView;

  @UiThread
  public AddRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout without one of these ids fails here rather than
    // later with a null field.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvAddRecordName = Utils.findRequiredViewAsType(source, R.id.tv_addRecord_name, "field 'tvAddRecordName'", TextView.class);
    target.tvAddRecordLevel = Utils.findRequiredViewAsType(source, R.id.tv_addRecord_level, "field 'tvAddRecordLevel'", TextView.class);
    target.gvAddRecord = Utils.findRequiredViewAsType(source, R.id.gv_addRecord, "field 'gvAddRecord'", GridView.class);
    target.editContentGray = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'editContentGray'", EditText.class);
    target.tvEditLengthGray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tvEditLengthGray'", TextView.class);
    target.tv_addRecord_02 = Utils.findRequiredViewAsType(source, R.id.tv_addRecord_02, "field 'tv_addRecord_02'", TextView.class);
    target.tv_addRecord_01 = Utils.findRequiredViewAsType(source, R.id.tv_addRecord_01, "field 'tv_addRecord_01'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    // Both views send clicks to the same onViewClicked, which tells them apart by view id. The
    // debouncing listener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addRecord, "method 'onViewClicked'");
    btnAddRecordView = view;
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
    // A second call throws instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvAddRecordName = null;
    target.tvAddRecordLevel = null;
    target.gvAddRecord = null;
    target.editContentGray = null;
    target.tvEditLengthGray = null;
    target.tv_addRecord_02 = null;
    target.tv_addRecord_01 = null;

    // The listeners are removed because each one holds the target. After this, the views no longer
    // keep the activity reachable once the binding is dropped.
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    btnAddRecordView.setOnClickListener(null);
    btnAddRecordView = null;

    this.target = null;
  }
}
