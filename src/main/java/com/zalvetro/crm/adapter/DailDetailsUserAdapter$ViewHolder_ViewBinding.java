/*
 * Binds DailDetailsUserAdapter.ViewHolder: the constructor looks up the title and user-name
 * TextViews by id and stores them in the holder, failing if either is missing or of another type.
 * unbind nulls both fields and drops the target, so a second call throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class DailDetailsUserAdapter$ViewHolder_ViewBinding<T extends DailDetailsUserAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DailDetailsUserAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemDailyDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_dailyDetails_title, "field 'tvItemDailyDetailsTitle'", TextView.class);
    target.tvItemDailyDetailsUserName = Utils.findRequiredViewAsType(source, R.id.tv_item_dailyDetails_userName, "field 'tvItemDailyDetailsUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemDailyDetailsTitle = null;
    target.tvItemDailyDetailsUserName = null;

    // Clearing target is what makes the guard above throw on a repeated unbind.
    this.target = null;
  }
}
