/*
 * Connects the views of NewScheduleActivity's layout to its fields and sends clicks on ten views
 * to its onViewClicked method. A view that is both a field and a click target is fetched once,
 * cast for the field and kept privately for listener removal. A view that is only a field uses a
 * typed lookup, and a view that is only clicked gets no field on the target. Every listener is a
 * debouncing wrapper that forwards the view, so onViewClicked has to branch on ids. unbind clears
 * the fields, then the listeners, then the target, after which another call throws.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class NewScheduleActivity_ViewBinding<T extends NewScheduleActivity> implements Unbinder {
  protected T target;

  /**
   * Only these ten clickable views are kept, so unbind can remove each listener.
   */
  private View tvNewScheduleTypeView;

  private View tvNewScheduleStoreNameView;

  private View tvNewScheduleStatusView;

  private View titleRightTextviewView;

  private View btnNewScheduleSaveView;

  private View titleLeftImageviewView;

  private View relaNewScheduleStartTimeView;

  private View relaNewScheduleEndTimeView;

  private View relaNewScheduleGoTimeView;

  private View relaNewScheduleBackTimeView;

  /**
   * source must contain every id used below; a missing id or a view of the wrong type throws at
   * once, and the message names the affected field or method.
   */
  @UiThread
  public NewScheduleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup is untyped so that the same view can be cast into the field and also given a
    // listener; the description string covers both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_newSchedule_type, "field 'tvNewScheduleType' and method 'onViewClicked'");
    target.tvNewScheduleType = Utils.castView(view, R.id.tv_newSchedule_type, "field 'tvNewScheduleType'", TextView.class);
    tvNewScheduleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four time displays are bound as fields only; clicks are taken on the separate rela_ rows
    // bound at the end, not on these TextViews.
    target.tvNewScheduleStartTime = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_startTime, "field 'tvNewScheduleStartTime'", TextView.class);
    target.tvNewScheduleEndTime = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_endTime, "field 'tvNewScheduleEndTime'", TextView.class);
    target.tvNewScheduleGo = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_goTime, "field 'tvNewScheduleGo'", TextView.class);
    target.tvNewScheduleBack = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_backTime, "field 'tvNewScheduleBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_newSchedule_storeName, "field 'tvNewScheduleStoreName' and method 'onViewClicked'");
    target.tvNewScheduleStoreName = Utils.castView(view, R.id.tv_newSchedule_storeName, "field 'tvNewScheduleStoreName'", TextView.class);
    tvNewScheduleStoreNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_newSchedule_02 = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_02, "field 'tv_newSchedule_02'", TextView.class);
    target.tvNewScheduleStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_storeAddress, "field 'tvNewScheduleStoreAddress'", TextView.class);
    target.tvNewScheduleMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_marketTea, "field 'tvNewScheduleMarketTea'", TextView.class);
    target.tvNewScheduleContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_contactPerson, "field 'tvNewScheduleContactPerson'", TextView.class);
    target.tvNewScheduleContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_contactPhone, "field 'tvNewScheduleContactPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_newSchedule_status, "field 'tvNewScheduleStatus' and method 'onViewClicked'");
    target.tvNewScheduleStatus = Utils.castView(view, R.id.tv_newSchedule_status, "field 'tvNewScheduleStatus'", TextView.class);
    tvNewScheduleStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
    target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    titleRightTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearNewSchedule = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule, "field 'linearNewSchedule'", LinearLayout.class);
    // The save button is stored in the target field btn, whose name differs from its id.
    view = Utils.findRequiredView(source, R.id.btn_newSchedule_save, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn_newSchedule_save, "field 'btn'", Button.class);
    btnNewScheduleSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearNewScheduleTime = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule_time, "field 'linearNewScheduleTime'", LinearLayout.class);
    target.linearNewScheduleOther = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule_other, "field 'linearNewScheduleOther'", LinearLayout.class);
    target.linearNewScheduleMenu = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule_menu, "field 'linearNewScheduleMenu'", LinearLayout.class);
    // The content editor uses the shared edit_content_gray id, as NewOtherScheduleActivity does,
    // so the field name and the id differ.
    target.et_newSchedule_menu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'et_newSchedule_menu'", EditText.class);
    target.tv_edit_length_gray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tv_edit_length_gray'", TextView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The back icon and the four time rows have no field on the target; they are bound only to
    // call onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_startTime, "method 'onViewClicked'");
    relaNewScheduleStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_endTime, "method 'onViewClicked'");
    relaNewScheduleEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_goTime, "method 'onViewClicked'");
    relaNewScheduleGoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_backTime, "method 'onViewClicked'");
    relaNewScheduleBackTimeView = view;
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
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity drop its view references; a subclass overriding unbind
    // must call this method, as CallSuper requires.
    target.tvNewScheduleType = null;
    target.tvNewScheduleStartTime = null;
    target.tvNewScheduleEndTime = null;
    target.tvNewScheduleGo = null;
    target.tvNewScheduleBack = null;
    target.tvNewScheduleStoreName = null;
    target.tv_newSchedule_02 = null;
    target.tvNewScheduleStoreAddress = null;
    target.tvNewScheduleMarketTea = null;
    target.tvNewScheduleContactPerson = null;
    target.tvNewScheduleContactPhone = null;
    target.tvNewScheduleStatus = null;
    target.title_right_textview = null;
    target.linearNewSchedule = null;
    target.btn = null;
    target.linearNewScheduleTime = null;
    target.linearNewScheduleOther = null;
    target.linearNewScheduleMenu = null;
    target.et_newSchedule_menu = null;
    target.tv_edit_length_gray = null;
    target.titleTextview = null;

    // Listeners are removed from the kept views because each anonymous listener holds the target;
    // the kept references are then cleared as well.
    tvNewScheduleTypeView.setOnClickListener(null);
    tvNewScheduleTypeView = null;
    tvNewScheduleStoreNameView.setOnClickListener(null);
    tvNewScheduleStoreNameView = null;
    tvNewScheduleStatusView.setOnClickListener(null);
    tvNewScheduleStatusView = null;
    titleRightTextviewView.setOnClickListener(null);
    titleRightTextviewView = null;
    btnNewScheduleSaveView.setOnClickListener(null);
    btnNewScheduleSaveView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    relaNewScheduleStartTimeView.setOnClickListener(null);
    relaNewScheduleStartTimeView = null;
    relaNewScheduleEndTimeView.setOnClickListener(null);
    relaNewScheduleEndTimeView = null;
    relaNewScheduleGoTimeView.setOnClickListener(null);
    relaNewScheduleGoTimeView = null;
    relaNewScheduleBackTimeView.setOnClickListener(null);
    relaNewScheduleBackTimeView = null;

    // Cleared last, so the null check at the top trips only after everything above has run once.
    this.target = null;
  }
}
