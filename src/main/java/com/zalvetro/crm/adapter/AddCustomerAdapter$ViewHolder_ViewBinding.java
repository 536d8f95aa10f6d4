/*
 * Binds the ten view fields of an AddCustomerAdapter row holder to the widgets of its row layout,
 * and clears them on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws
 * with the quoted field name when the id is missing or the view has another class. unbind nulls
 * every field, then the target, and throws if called again.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class AddCustomerAdapter$ViewHolder_ViewBinding<T extends AddCustomerAdapter.ViewHolder> implements Unbinder {
  /**
   * Bound holder; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public AddCustomerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rela_edit = Utils.findRequiredViewAsType(source, R.id.rela_edit, "field 'rela_edit'", RelativeLayout.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", Button.class);
    target.cbItemAddMember = Utils.findRequiredViewAsType(source, R.id.cb_itemAddMember, "field 'cbItemAddMember'", CheckBox.class);
    // Here the row container is a LinearLayout, unlike the RelativeLayout bound for linear_item in
    // the branch office row.
    target.linear_itemAddMember = Utils.findRequiredViewAsType(source, R.id.linear_itemAddMember, "field 'linear_itemAddMember'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.y_project = Utils.findRequiredViewAsType(source, R.id.y_project, "field 'y_project'", TextView.class);
    target.achievement = Utils.findRequiredViewAsType(source, R.id.achievement, "field 'achievement'", TextView.class);
    target.oddNumber = Utils.findRequiredViewAsType(source, R.id.oddNumber, "field 'oddNumber'", TextView.class);
    target.payTypeStr = Utils.findRequiredViewAsType(source, R.id.payTypeStr, "field 'payTypeStr'", TextView.class);
    // yb_ic is typed as ImageView; the adapter only sets its visibility and background.
    target.yb_ic = Utils.findRequiredViewAsType(source, R.id.yb_ic, "field 'yb_ic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after every field and the target were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rela_edit = null;
    target.btn_edit = null;
    target.cbItemAddMember = null;
    target.linear_itemAddMember = null;
    target.name = null;
    target.y_project = null;
    target.achievement = null;
    target.oddNumber = null;
    target.payTypeStr = null;
    target.yb_ic = null;

    this.target = null;
  }
}
