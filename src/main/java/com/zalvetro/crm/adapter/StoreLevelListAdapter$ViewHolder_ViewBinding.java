/*
 * Looks up each view of a store-level row by its resource id and stores it in the matching field
 * of the holder it is given, then sets those same fields back to null on unbind. The holder is the
 * one piece of shared state: the constructor fills it and unbind empties it and drops the
 * reference. Unbind must come after construction and may run only once. A lookup that finds no
 * view fails at construction, and the quoted field name in each call is used only to describe that
 * failure.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

public class StoreLevelListAdapter$ViewHolder_ViewBinding<T extends StoreLevelListAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone, and unbind checks for it.
   */
  protected T target;

  @UiThread
  public StoreLevelListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup also checks the found view against the given class before it is stored, so a
    // layout whose view has a different type fails here rather than later in the adapter.
    target.cbItemSoterLevel = Utils.findRequiredViewAsType(source, R.id.cb_itemSoterLevel, "field 'cbItemSoterLevel'", CheckBox.class);
    // The plain lookup with no class check is enough because this field is typed as a bare View.
    target.view_storeLevel_line = Utils.findRequiredView(source, R.id.view_storeLevel_line, "field 'view_storeLevel_line'");
    target.dmName = Utils.findRequiredViewAsType(source, R.id.dm_name, "field 'dmName'", TextView.class);
    target.imgFirstArrow = Utils.findRequiredViewAsType(source, R.id.img_first_arrow, "field 'imgFirstArrow'", ImageView.class);
    target.relaItemStoreLevelTop = Utils.findRequiredViewAsType(source, R.id.rela_itemStoreLevel_top, "field 'relaItemStoreLevelTop'", RelativeLayout.class);
    target.tvItemStoreLevelCompanyFrom = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_companyFrom, "field 'tvItemStoreLevelCompanyFrom'", TextView.class);
    target.relaItemStoreLevelCompanyFrom = Utils.findRequiredViewAsType(source, R.id.rela_itemStoreLevel_companyFrom, "field 'relaItemStoreLevelCompanyFrom'", RelativeLayout.class);
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    // The nested list must be a ListViewForScrollView in the layout, because the cast is checked
    // against that exact class.
    target.lvItemStoreLevel = Utils.findRequiredViewAsType(source, R.id.lv_itemStoreLevel, "field 'lvItemStoreLevel'", ListViewForScrollView.class);
    target.tvItemStoreLevelLastActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_lastActivityTime, "field 'tvItemStoreLevelLastActivityTime'", TextView.class);
    target.tvItemStoreLevelMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_money, "field 'tvItemStoreLevelMoney'", TextView.class);
    target.tvItemStoreLevelActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_activityTime, "field 'tvItemStoreLevelActivityTime'", TextView.class);
    target.listItemStoreLevelBottom = Utils.findRequiredViewAsType(source, R.id.list_itemStoreLevelBottom, "field 'listItemStoreLevelBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this line with a null target and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the holder's references to the row's views, so a holder that is
    // still held does not keep them alive.
    target.cbItemSoterLevel = null;
    target.view_storeLevel_line = null;
    target.dmName = null;
    target.imgFirstArrow = null;
    target.relaItemStoreLevelTop = null;
    target.tvItemStoreLevelCompanyFrom = null;
    target.relaItemStoreLevelCompanyFrom = null;
    target.rela_itemShop_bg = null;
    target.lvItemStoreLevel = null;
    target.tvItemStoreLevelLastActivityTime = null;
    target.tvItemStoreLevelMoney = null;
    target.tvItemStoreLevelActivityTime = null;
    target.listItemStoreLevelBottom = null;

    // Clearing the reference last is what arms the check above for any later call.
    this.target = null;
  }
}
