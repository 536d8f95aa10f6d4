/*
 * Connects the schedule-editing screen's views to its fields and click handling, and later
 * disconnects them. The constructor looks each view up in the given root view and assigns the
 * target's fields. It attaches a click listener to eight views, and every listener forwards the
 * tapped view to the target's single onViewClicked(View) method. unbind must be called at most
 * once, after the constructor. It clears the same fields and detaches those listeners.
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
import com.zalvetro.crm.view.SwitchButton;

public class NewScheduleNewActivity_ViewBinding<T extends NewScheduleNewActivity> implements Unbinder {
  /**
   * Screen whose fields are filled in; it is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * These View fields exist only so unbind can later remove the click listeners from the exact
   * views that received them, including views the target has no field for.
   */
  private View stateView;

  private View titleRightView;

  private View btnView;

  private View titleLeftView;

  private View moreStateView;

  private View startTimeView;

  private View endTimeView;

  private View storeNameView;

  /**
   * Every id looked up here must exist in source with the stated type, otherwise the lookup throws
   * and construction stops partway.
   */
  @UiThread
  public NewScheduleNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field if there is
    // one, remembered in a field here, and then given its listener.
    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The quoted description only feeds the exception message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_newScheduleNew_state, "field 'tvNewScheduleNewState' and method 'onViewClicked'");
    target.tvNewScheduleNewState = Utils.castView(view, R.id.tv_newScheduleNew_state, "field 'tvNewScheduleNewState'", TextView.class);
    stateView = view;
    // The listener captures the constructor parameter target rather than this.target, so nulling
    // the field alone would not stop it firing; unbind detaches it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no click handling; these views are only read or written by the
    // target itself.
    target.lienarNewScheduleNewStoreName = Utils.findRequiredViewAsType(source, R.id.linear_newScheduleNew_storeName, "field 'lienarNewScheduleNewStoreName'", LinearLayout.class);
    target.switchBtnNewScheduleNew = Utils.findRequiredViewAsType(source, R.id.switchBtn_newScheduleNew, "field 'switchBtnNewScheduleNew'", SwitchButton.class);
    target.tvNewScheduleNewStartDate = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_startDate, "field 'tvNewScheduleNewStartDate'", TextView.class);
    target.tvNewScheduleNewStartHour = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_startHour, "field 'tvNewScheduleNewStartHour'", TextView.class);
    target.tvNewScheduleNewEndDate = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_endDate, "field 'tvNewScheduleNewEndDate'", TextView.class);
    target.tvNewScheduleNewEndHour = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_endHour, "field 'tvNewScheduleNewEndHour'", TextView.class);
    target.tvNewScheduleNewStoreName = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_storeName, "field 'tvNewScheduleNewStoreName'", TextView.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tv_length'", TextView.class);
    target.etNewScheduleNewMenu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'etNewScheduleNewMenu'", EditText.class);
    // title_right_textview and btn_newScheduleNew both feed the same onViewClicked, so the target
    // must tell taps apart by the view's id.
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
    target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_newScheduleNew_title = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_title, "field 'tv_newScheduleNew_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_newScheduleNew, "field 'btn_newScheduleNew' and method 'onViewClicked'");
    target.btn_newScheduleNew = Utils.castView(view, R.id.btn_newScheduleNew, "field 'btn_newScheduleNew'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound for clicks only: no target field receives them, so the
    // local fields here are the only references kept.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newScheduleNew_moreState, "method 'onViewClicked'");
    moreStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_newScheduleNew_startTime, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_newScheduleNew_endTime, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store-name row taps through the rela_ container, while the lienar... field bound earlier
    // holds a separate LinearLayout.
    view = Utils.findRequiredView(source, R.id.rela_newScheduleNew_storeName, "method 'onViewClicked'");
    storeNameView = view;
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
    // Copied to a local so the null check and the field clearing use one value; a second call
    // finds null and throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field set in the constructor, so the target no longer holds views from the
    // bound layout.
    target.titleTextview = null;
    target.tvNewScheduleNewState = null;
    target.lienarNewScheduleNewStoreName = null;
    target.switchBtnNewScheduleNew = null;
    target.tvNewScheduleNewStartDate = null;
    target.tvNewScheduleNewStartHour = null;
    target.tvNewScheduleNewEndDate = null;
    target.tvNewScheduleNewEndHour = null;
    target.tvNewScheduleNewStoreName = null;
    target.tv_length = null;
    target.etNewScheduleNewMenu = null;
    target.title_right_textview = null;
    target.tv_newScheduleNew_title = null;
    target.btn_newScheduleNew = null;

    // Each listener is removed before its reference is dropped; once the field is null there would
    // be no way to reach that view again.
    stateView.setOnClickListener(null);
    stateView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    moreStateView.setOnClickListener(null);
    moreStateView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;

    // Marks this binding as spent; any later unbind call fails the check above.
    this.target = null;
  }
}
