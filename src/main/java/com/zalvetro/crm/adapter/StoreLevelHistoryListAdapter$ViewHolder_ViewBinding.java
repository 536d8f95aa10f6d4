/*
 * Binds each view field of a StoreLevelHistoryListAdapter row holder to its view in the row
 * layout, and clears them all on unbind. The constructor finds every field by resource id inside
 * the source view and fails at once if any view is missing or has the wrong type. unbind nulls the
 * same fields and then drops the target, so a binding can be released only once, and a second call
 * throws.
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

public class StoreLevelHistoryListAdapter$ViewHolder_ViewBinding<T extends StoreLevelHistoryListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StoreLevelHistoryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so that unbind can later null the same twelve fields.
    this.target = target;

    target.cbItemSoterLevel = Utils.findRequiredViewAsType(source, R.id.cb_itemSoterLevel, "field 'cbItemSoterLevel'", CheckBox.class);
    // This field is a plain View, so the lookup checks only that the view exists and applies no
    // type check.
    target.view_storeLevel_line = Utils.findRequiredView(source, R.id.view_storeLevel_line, "field 'view_storeLevel_line'");
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    target.dmName = Utils.findRequiredViewAsType(source, R.id.dm_name, "field 'dmName'", TextView.class);
    target.imgFirstArrow = Utils.findRequiredViewAsType(source, R.id.img_first_arrow, "field 'imgFirstArrow'", ImageView.class);
    target.relaItemStoreLevelTop = Utils.findRequiredViewAsType(source, R.id.rela_itemStoreLevel_top, "field 'relaItemStoreLevelTop'", RelativeLayout.class);
    target.tvItemStoreLevelCompanyFrom = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_companyFrom, "field 'tvItemStoreLevelCompanyFrom'", TextView.class);
    // The nested list is looked up as the project's ListViewForScrollView, so the layout must use
    // that class at this id.
    target.lvItemStoreLevel = Utils.findRequiredViewAsType(source, R.id.lv_itemStoreLevel, "field 'lvItemStoreLevel'", ListViewForScrollView.class);
    target.tvItemStoreLevelLastActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_lastActivityTime, "field 'tvItemStoreLevelLastActivityTime'", TextView.class);
    target.tvItemStoreLevelMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_money, "field 'tvItemStoreLevelMoney'", TextView.class);
    target.tvItemStoreLevelActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreLevel_activityTime, "field 'tvItemStoreLevelActivityTime'", TextView.class);
    target.listItemStoreLevelBottom = Utils.findRequiredViewAsType(source, R.id.list_itemStoreLevelBottom, "field 'listItemStoreLevelBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemSoterLevel = null;
    target.view_storeLevel_line = null;
    target.rela_itemShop_bg = null;
    target.dmName = null;
    target.imgFirstArrow = null;
    target.relaItemStoreLevelTop = null;
    target.tvItemStoreLevelCompanyFrom = null;
    target.lvItemStoreLevel = null;
    target.tvItemStoreLevelLastActivityTime = null;
    target.tvItemStoreLevelMoney = null;
    target.tvItemStoreLevelActivityTime = null;
    target.listItemStoreLevelBottom = null;

    // Dropping the target last is what makes any later unbind call throw.
    this.target = null;
  }
}
