/*
 * Looks up each child view of one customer list row by resource id and stores it in the matching
 * field of the row's holder. unbind sets those fields back to null. The constructor has to run
 * before any holder field is read. unbind may run only once, because it clears target at the end
 * and a second call then throws IllegalStateException.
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

public class AddCustomerListAdapter$ViewHolder_ViewBinding<T extends AddCustomerListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, and that null is the sign that the
   * bindings are already cleared.
   */
  protected T target;

  @UiThread
  public AddCustomerListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from its description string, if source has no view with
    // that id or the view is not of the given class. A layout change that drops or retypes any of
    // these ids therefore fails when the row is created.
    target.rela_01 = Utils.findRequiredViewAsType(source, R.id.rela_01, "field 'rela_01'", RelativeLayout.class);
    target.rela_edit = Utils.findRequiredViewAsType(source, R.id.rela_edit, "field 'rela_edit'", RelativeLayout.class);
    target.deal_ly = Utils.findRequiredViewAsType(source, R.id.deal_ly, "field 'deal_ly'", RelativeLayout.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", Button.class);
    target.cbItemAddMember = Utils.findRequiredViewAsType(source, R.id.cb_itemAddMember, "field 'cbItemAddMember'", CheckBox.class);
    target.linear_itemAddMember = Utils.findRequiredViewAsType(source, R.id.linear_itemAddMember, "field 'linear_itemAddMember'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.y_project = Utils.findRequiredViewAsType(source, R.id.y_project, "field 'y_project'", TextView.class);
    target.achievement = Utils.findRequiredViewAsType(source, R.id.achievement, "field 'achievement'", TextView.class);
    target.oddNumber = Utils.findRequiredViewAsType(source, R.id.oddNumber, "field 'oddNumber'", TextView.class);
    target.payTypeStr = Utils.findRequiredViewAsType(source, R.id.payTypeStr, "field 'payTypeStr'", TextView.class);
    target.yb_ic = Utils.findRequiredViewAsType(source, R.id.yb_ic, "field 'yb_ic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once for this holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the holder's references to the row's views. The field list must
    // stay in step with the one in the constructor.
    target.rela_01 = null;
    target.rela_edit = null;
    target.deal_ly = null;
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
