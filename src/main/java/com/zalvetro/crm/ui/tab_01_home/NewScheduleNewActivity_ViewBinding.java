/*
 * Binds the views of a NewScheduleNewActivity layout to the activity's fields and sends clicks on
 * eight views to its single onViewClicked(View) handler, then undoes both in unbind. The
 * constructor looks up each required view in the given source view and stores it on the target.
 * For each clickable view it also keeps a private reference, so unbind can detach that view's
 * listener later. Construction must come before unbind, and unbind may run once: it clears target
 * at the end, so a second call throws.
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
import com.zalvetro.crm.view.SwitchButton;

public class NewScheduleNewActivity_ViewBinding<T extends NewScheduleNewActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null; unbind uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; each private View field below
   * follows the same pattern.
   */
  private View tvNewScheduleNewStateView;

  private View tvNewScheduleNewMoreStateView;

  private View titleRightTextviewView;

  private View btnNewScheduleNewView;

  /**
   * This view and the three after it are bound for clicks only, and the target gets no field for
   * any of them.
   */
  private View titleLeftImageviewView;

  private View startTimeView;

  private View endTimeView;

  private View storeNameView;

  @UiThread
  public NewScheduleNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener. Each such view is looked up
    // untyped, then cast. findRequiredView fails with the quoted description if the id is absent
    // from source, and castView fails if the view is not of the stated type.
    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_newScheduleNew_state, "field 'tvNewScheduleNewState' and method 'onViewClicked'");
    target.tvNewScheduleNewState = Utils.castView(view, R.id.tv_newScheduleNew_state, "field 'tvNewScheduleNewState'", TextView.class);
    tvNewScheduleNewStateView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread has
    // run the reset it posts, so a fast double tap reaches onViewClicked once. Every listener here
    // passes the tapped view, so the handler has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newScheduleNew_moreState, "field 'tvNewScheduleNewMoreState' and method 'onViewClicked'");
    target.tvNewScheduleNewMoreState = Utils.castView(view, R.id.tv_newScheduleNew_moreState, "field 'tvNewScheduleNewMoreState'", TextView.class);
    tvNewScheduleNewMoreStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names and ids are used exactly as the activity and layout declare them; renaming
    // either side breaks the lookup or the assignment.
    target.lienarNewScheduleNewMore = Utils.findRequiredViewAsType(source, R.id.lienar_newScheduleNew_more, "field 'lienarNewScheduleNewMore'", LinearLayout.class);
    target.lienarNewScheduleNewStoreName = Utils.findRequiredViewAsType(source, R.id.linear_newScheduleNew_storeName, "field 'lienarNewScheduleNewStoreName'", LinearLayout.class);
    target.switchBtnNewScheduleNew = Utils.findRequiredViewAsType(source, R.id.switchBtn_newScheduleNew, "field 'switchBtnNewScheduleNew'", SwitchButton.class);
    target.tvNewScheduleNewStartDate = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_startDate, "field 'tvNewScheduleNewStartDate'", TextView.class);
    target.tvNewScheduleNewStartHour = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_startHour, "field 'tvNewScheduleNewStartHour'", TextView.class);
    target.tvNewScheduleNewEndDate = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_endDate, "field 'tvNewScheduleNewEndDate'", TextView.class);
    target.tvNewScheduleNewEndHour = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_endHour, "field 'tvNewScheduleNewEndHour'", TextView.class);
    target.tvNewScheduleNewStoreName = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_storeName, "field 'tvNewScheduleNewStoreName'", TextView.class);
    // These two fields read ids outside the newScheduleNew naming, tv_edit_length_gray and
    // edit_content_gray, so they depend on whichever part of the layout defines those ids.
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tv_length'", TextView.class);
    target.etNewScheduleNewMenu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'etNewScheduleNewMenu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
    target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    titleRightTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_newScheduleNew_title = Utils.findRequiredViewAsType(source, R.id.tv_newScheduleNew_title, "field 'tv_newScheduleNew_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_newScheduleNew, "field 'btn_newScheduleNew' and method 'onViewClicked'");
    target.btn_newScheduleNew = Utils.castView(view, R.id.btn_newScheduleNew, "field 'btn_newScheduleNew'", Button.class);
    btnNewScheduleNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the description names just the method, and the view is neither cast nor
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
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
    // Copied to a local so the check and all the clearing below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the target's view references stops the activity from holding on to the view tree
    // after unbinding.
    target.titleTextview = null;
    target.tvNewScheduleNewState = null;
    target.tvNewScheduleNewMoreState = null;
    target.lienarNewScheduleNewMore = null;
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

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    tvNewScheduleNewStateView.setOnClickListener(null);
    tvNewScheduleNewStateView = null;
    tvNewScheduleNewMoreStateView.setOnClickListener(null);
    tvNewScheduleNewMoreStateView = null;
    titleRightTextviewView.setOnClickListener(null);
    titleRightTextviewView = null;
    btnNewScheduleNewView.setOnClickListener(null);
    btnNewScheduleNewView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;

    // Cleared last, so the check at the top fails on any later call.
    this.target = null;
  }
}
