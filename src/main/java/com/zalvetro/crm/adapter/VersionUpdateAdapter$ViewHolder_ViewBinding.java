/*
 * Connects each view field of a VersionUpdateAdapter.ViewHolder to the matching view in an
 * inflated version row, and nulls those fields again on unbind. The constructor resolves every id
 * in source and casts the view to the field's type. A missing id or a mismatched type makes the
 * ButterKnife lookup throw. unbind may run only once: it clears the fields and the target, and a
 * later call throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class VersionUpdateAdapter$ViewHolder_ViewBinding<T extends VersionUpdateAdapter.ViewHolder> implements Unbinder {
  /**
   * The bound holder. It becomes null after unbind, so a repeated call can be caught.
   */
  protected T target;

  @UiThread
  public VersionUpdateAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field takes its name from the id; the quoted text is used only in the lookup error
    // message.
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    target.tvItemVersionUpdateName = Utils.findRequiredViewAsType(source, R.id.tv_itemVersionUpdate_name, "field 'tvItemVersionUpdateName'", TextView.class);
    target.tvItemVersionUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_itemVersionUpdate_date, "field 'tvItemVersionUpdateDate'", TextView.class);
    target.imgItemVersionUpdateArrow = Utils.findRequiredViewAsType(source, R.id.img_itemVersionUpdate_arrow, "field 'imgItemVersionUpdateArrow'", ImageView.class);
    target.relaItemVersionUpdate = Utils.findRequiredViewAsType(source, R.id.rela_itemVersionUpdate, "field 'relaItemVersionUpdate'", RelativeLayout.class);
    // These two fields are cast to WebView, so the layout must use WebView for both ids or the
    // lookup fails.
    target.tvItemVersionUpdateNew = Utils.findRequiredViewAsType(source, R.id.tv_itemVersionUpdate_new, "field 'tvItemVersionUpdateNew'", WebView.class);
    target.tvItemVersionUpdateOld = Utils.findRequiredViewAsType(source, R.id.tv_itemVersionUpdate_old, "field 'tvItemVersionUpdateOld'", WebView.class);
    target.imgItemVersionUpdateBottom = Utils.findRequiredViewAsType(source, R.id.img_itemVersionUpdate_bottom, "field 'imgItemVersionUpdateBottom'", ImageView.class);
    // The expandable block of the row, shown or hidden by the adapter.
    target.listItemVersionUpdateItem = Utils.findRequiredViewAsType(source, R.id.list_itemVersionUpdate_item, "field 'listItemVersionUpdateItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, which would otherwise null fields of a holder that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rela_itemShop_bg = null;
    target.tvItemVersionUpdateName = null;
    target.tvItemVersionUpdateDate = null;
    target.imgItemVersionUpdateArrow = null;
    target.relaItemVersionUpdate = null;
    target.tvItemVersionUpdateNew = null;
    target.tvItemVersionUpdateOld = null;
    target.imgItemVersionUpdateBottom = null;
    target.listItemVersionUpdateItem = null;

    // Clearing target both marks the binding as spent and stops it from keeping the holder
    // reachable.
    this.target = null;
  }
}
