/*
 * Binds NewScheduleActivity's views from a root view with ButterKnife. Twenty-one views are stored
 * in the activity's fields, and ten clickable views, some of them also stored, are wired to its
 * one onViewClicked handler. The constructor has to finish before the activity reads those fields.
 * unbind clears every stored field, detaches the ten listeners and then drops the target, so a
 * second call throws.
 */
package com.zalvetro.crm.ui.tab_01_home;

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
  /**
   * Held until unbind; a null value is the guard that marks the bindings as already cleared.
   */
  protected T target;

  /**
   * These ten fields hold exactly the views that get a click listener, so unbind can detach each
   * one; views with no listener are not kept here.
   */
  private View view2131299161;

  private View view2131299160;

  private View view2131299158;

  private View view2131298350;

  private View view2131296440;

  private View view2131298346;

  private View view2131298018;

  private View view2131298016;

  private View view2131298017;

  private View view2131298015;

  @UiThread
  public NewScheduleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast with castView, so the field and the listener share one instance. The quoted text
    // names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_newSchedule_type, "field 'tvNewScheduleType' and method 'onViewClicked'");
    target.tvNewScheduleType = Utils.castView(view, R.id.tv_newSchedule_type, "field 'tvNewScheduleType'", TextView.class);
    view2131299161 = view;
    // The listener captures the final target and forwards to onViewClicked, which has to tell the
    // ten sources apart by p0's id; clicks in quick succession are dropped by the debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in one step, with no listener and no binding
    // field.
    target.tvNewScheduleStartTime = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_startTime, "field 'tvNewScheduleStartTime'", TextView.class);
    target.tvNewScheduleEndTime = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_endTime, "field 'tvNewScheduleEndTime'", TextView.class);
    target.tvNewScheduleGo = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_goTime, "field 'tvNewScheduleGo'", TextView.class);
    target.tvNewScheduleBack = Utils.findRequiredViewAsType(source, R.id.tv_newSchedule_backTime, "field 'tvNewScheduleBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_newSchedule_storeName, "field 'tvNewScheduleStoreName' and method 'onViewClicked'");
    target.tvNewScheduleStoreName = Utils.castView(view, R.id.tv_newSchedule_storeName, "field 'tvNewScheduleStoreName'", TextView.class);
    view2131299160 = view;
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
    view2131299158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
    target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    view2131298350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearNewSchedule = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule, "field 'linearNewSchedule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_newSchedule_save, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn_newSchedule_save, "field 'btn'", Button.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearNewScheduleTime = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule_time, "field 'linearNewScheduleTime'", LinearLayout.class);
    target.linearNewScheduleOther = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule_other, "field 'linearNewScheduleOther'", LinearLayout.class);
    target.linearNewScheduleMenu = Utils.findRequiredViewAsType(source, R.id.linear_newSchedule_menu, "field 'linearNewScheduleMenu'", LinearLayout.class);
    // This field is bound from the edit_content_gray id, the same id NewOtherScheduleActivity
    // binds its memo EditText to, so the field name does not match its id.
    target.et_newSchedule_menu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'et_newSchedule_menu'", EditText.class);
    target.tv_edit_length_gray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tv_edit_length_gray'", TextView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The back image and the four time rows are listened to but not stored on the activity; the
    // binding's own fields are their only reference here.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_startTime, "method 'onViewClicked'");
    view2131298018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_endTime, "method 'onViewClicked'");
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_goTime, "method 'onViewClicked'");
    view2131298017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newSchedule_backTime, "method 'onViewClicked'");
    view2131298015 = view;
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
    // Calling unbind twice throws, because the first call nulls the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every stored field is nulled so the activity holds no views after unbind; the order matches
    // the order of assignment in the constructor.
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

    // Listeners are removed before the references are dropped: each anonymous listener holds the
    // activity, so one left on a view that outlives this binding would keep the activity
    // reachable.
    view2131299161.setOnClickListener(null);
    view2131299161 = null;
    view2131299160.setOnClickListener(null);
    view2131299160 = null;
    view2131299158.setOnClickListener(null);
    view2131299158 = null;
    view2131298350.setOnClickListener(null);
    view2131298350 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131298346.setOnClickListener(null);
    view2131298346 = null;
    view2131298018.setOnClickListener(null);
    view2131298018 = null;
    view2131298016.setOnClickListener(null);
    view2131298016 = null;
    view2131298017.setOnClickListener(null);
    view2131298017 = null;
    view2131298015.setOnClickListener(null);
    view2131298015 = null;

    // Nulling the target last arms the guard for any later unbind call.
    this.target = null;
  }
}
