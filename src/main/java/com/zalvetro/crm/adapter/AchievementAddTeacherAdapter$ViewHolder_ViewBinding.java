/*
 * Binds the three views of an add-teacher dialog row onto a ViewHolder's fields when it is built,
 * and nulls them again in unbind. Unbind works once; a second call finds target already null and
 * throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class AchievementAddTeacherAdapter$ViewHolder_ViewBinding<T extends AchievementAddTeacherAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AchievementAddTeacherAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the row
    // layout must hold all three ids.
    target.rela_itemAddTeacherDialog_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemAddTeacherDialog_bg, "field 'rela_itemAddTeacherDialog_bg'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_itemAddTeacherDialog_name, "field 'tv_name'", TextView.class);
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_itemAddTeacherDialog_pos, "field 'tv_pos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rela_itemAddTeacherDialog_bg = null;
    target.tv_name = null;
    target.tv_pos = null;

    // Clearing target marks the binding as spent, which is what the null check above detects.
    this.target = null;
  }
}
