/*
 * Binds each view field of a ReturnVisitAdapter.ViewHolder to the child of an item layout that has
 * the matching resource id, and clears those fields again on unbind. The constructor does every
 * lookup in one pass through Utils.findRequiredViewAsType, which throws when a view is missing or
 * has the wrong type. unbind may run once per binding: it nulls every field the constructor set
 * and then drops the target, so a second call fails.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class ReturnVisitAdapter$ViewHolder_ViewBinding<T extends ReturnVisitAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ReturnVisitAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only to build the error message when the id is absent or the
    // view is of another class.
    target.tvItemReturnVisitStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemReturnVisit_storeName, "field 'tvItemReturnVisitStoreName'", TextView.class);
    target.imgItemReturnVisitArrow = Utils.findRequiredViewAsType(source, R.id.img_itemReturnVisit_arrow, "field 'imgItemReturnVisitArrow'", ImageView.class);
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    target.relaItemReturnVisit = Utils.findRequiredViewAsType(source, R.id.rela_itemReturnVisit, "field 'relaItemReturnVisit'", RelativeLayout.class);
    target.tvItemStroreListMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_marketTea, "field 'tvItemStroreListMarketTea'", TextView.class);
    target.tvItemReturnVisitSaleTeacher = Utils.findRequiredViewAsType(source, R.id.tv_itemReturnVisit_saleTeacher, "field 'tvItemReturnVisitSaleTeacher'", TextView.class);
    target.tvItemStroreListActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_activityTime, "field 'tvItemStroreListActivityTime'", TextView.class);
    target.tvItemStroreListReturnResult = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_returnResult, "field 'tvItemStroreListReturnResult'", TextView.class);
    target.btnItemReturnVisitOk = Utils.findRequiredViewAsType(source, R.id.btn_itemReturnVisit_ok, "field 'btnItemReturnVisitOk'", Button.class);
    target.linearItemReturnVisit = Utils.findRequiredViewAsType(source, R.id.linear_itemReturnVisit, "field 'linearItemReturnVisit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the holder stop referring to the row's views once it is unbound.
    target.tvItemReturnVisitStoreName = null;
    target.imgItemReturnVisitArrow = null;
    target.rela_itemShop_bg = null;
    target.relaItemReturnVisit = null;
    target.tvItemStroreListMarketTea = null;
    target.tvItemReturnVisitSaleTeacher = null;
    target.tvItemStroreListActivityTime = null;
    target.tvItemStroreListReturnResult = null;
    target.btnItemReturnVisitOk = null;
    target.linearItemReturnVisit = null;

    // Releasing the target last makes the next call hit the check above.
    this.target = null;
  }
}
