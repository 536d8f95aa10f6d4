/*
 * Connects CardForOutActivity to its layout: the constructor looks up each annotated view in the
 * source view, stores it in the matching target field, and attaches click handlers that all
 * forward to target.onViewClicked. The three clickable views are also kept here so that unbind can
 * detach their listeners and then clear every field, leaving the activity with no view references.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class CardForOutActivity_ViewBinding<T extends CardForOutActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener later.
   */
  private View view2131298057;

  private View view2131298056;

  private View view2131298530;

  @UiThread
  public CardForOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class, naming the field in the message.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_cardForOut_phone, "field 'tv_phone'", TextView.class);
    target.imgCardForOutPhoto = Utils.findRequiredViewAsType(source, R.id.img_cardForOut_photo, "field 'imgCardForOutPhoto'", CircleImageView.class);
    target.tvCardForOutName = Utils.findRequiredViewAsType(source, R.id.tv_cardForOut_name, "field 'tvCardForOutName'", TextView.class);
    target.tvCardForOutDuty = Utils.findRequiredViewAsType(source, R.id.tv_cardForOut_duty, "field 'tvCardForOutDuty'", TextView.class);
    target.imgCardForOutScan = Utils.findRequiredViewAsType(source, R.id.img_cardForOut_scan, "field 'imgCardForOutScan'", CircleImageView.class);
    // The view is found once, cast for the field, remembered for unbind, and given its listener,
    // all from the same lookup.
    view = Utils.findRequiredView(source, R.id.rela_cardForOut_wx, "field 'rela_cardForOut_wx' and method 'onViewClicked'");
    target.rela_cardForOut_wx = Utils.castView(view, R.id.rela_cardForOut_wx, "field 'rela_cardForOut_wx'", RelativeLayout.class);
    view2131298057 = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so one tap opens at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_cardForOut_save, "field 'rela_cardForOut_save' and method 'onViewClicked'");
    target.rela_cardForOut_save = Utils.castView(view, R.id.rela_cardForOut_save, "field 'rela_cardForOut_save'", RelativeLayout.class);
    view2131298056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rela_cardForOut = Utils.findRequiredViewAsType(source, R.id.rela_cardForOut, "field 'rela_cardForOut'", RelativeLayout.class);
    target.fm_layout = Utils.findRequiredViewAsType(source, R.id.fm_layout, "field 'fm_layout'", FrameLayout.class);
    target.linear_cardForOut = Utils.findRequiredViewAsType(source, R.id.linear_cardForOut, "field 'linear_cardForOut'", LinearLayout.class);
    // The back button has no field on the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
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
    // Calling unbind a second time throws, because target was cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tv_phone = null;
    target.imgCardForOutPhoto = null;
    target.tvCardForOutName = null;
    target.tvCardForOutDuty = null;
    target.imgCardForOutScan = null;
    target.rela_cardForOut_wx = null;
    target.rela_cardForOut_save = null;
    target.rela_cardForOut = null;
    target.fm_layout = null;
    target.linear_cardForOut = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through their handlers.
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
    view2131298056.setOnClickListener(null);
    view2131298056 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
