/*
 * Looks up the six views of a ranking row by ID: rank image, rank text, round photo, name, count
 * and row container. It assigns them to a holder and nulls those fields on unbind. Every lookup is
 * required, so a missing or mistyped view fails at construction time, not later during binding.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class TigerAdapter$ViewHolder_ViewBinding<T extends TigerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TigerAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept so that unbind clears the fields of the same holder it filled.
    this.target = target;

    target.imgItemTigerRanking = Utils.findRequiredViewAsType(source, R.id.img_item_tiger_ranking, "field 'imgItemTigerRanking'", ImageView.class);
    target.tvItemTigerRanking = Utils.findRequiredViewAsType(source, R.id.tv_item_tiger_ranking, "field 'tvItemTigerRanking'", TextView.class);
    // The photo is fetched as the CircleImageView type to match the holder's field.
    target.imgItemTigerPhoto = Utils.findRequiredViewAsType(source, R.id.img_item_tiger_photo, "field 'imgItemTigerPhoto'", CircleImageView.class);
    target.tvItemTigerName = Utils.findRequiredViewAsType(source, R.id.tv_item_tiger_name, "field 'tvItemTigerName'", TextView.class);
    target.tvItemTigerNum = Utils.findRequiredViewAsType(source, R.id.tv_item_tiger_num, "field 'tvItemTigerNum'", TextView.class);
    target.rela_itemTiger = Utils.findRequiredViewAsType(source, R.id.rela_itemTiger, "field 'rela_itemTiger'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemTigerRanking = null;
    target.tvItemTigerRanking = null;
    target.imgItemTigerPhoto = null;
    target.tvItemTigerName = null;
    target.tvItemTigerNum = null;
    // Every field set in the constructor is nulled, so the holder no longer references the row's
    // views.
    target.rela_itemTiger = null;

    this.target = null;
  }
}
