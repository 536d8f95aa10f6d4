/*
 * Wires a CustomerNewAdapter row holder to the views of its inflated item layout and later
 * detaches them. The constructor looks up seven views by id in the row and stores each in the
 * matching holder field. unbind nulls those same fields and then drops the holder, so it can run
 * at most once after construction.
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

public class CustomerNewAdapter$ViewHolder_ViewBinding<T extends CustomerNewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout missing one of these ids, or
   * holding a view of another type at it, fails when the row holder is created.
   */
  @UiThread
  public CustomerNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivItemCtAvatar = Utils.findRequiredViewAsType(source, R.id.iv_itemCt_avatar, "field 'ivItemCtAvatar'", CircleImageView.class);
    target.tvItemCtName = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_name, "field 'tvItemCtName'", TextView.class);
    target.imgItemCtGender = Utils.findRequiredViewAsType(source, R.id.img_itemCt_gender, "field 'imgItemCtGender'", ImageView.class);
    target.tvItemCtYear = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_year, "field 'tvItemCtYear'", TextView.class);
    target.tvItemCtOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_orderDate, "field 'tvItemCtOrderDate'", TextView.class);
    target.tvItemCtStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_storeName, "field 'tvItemCtStoreName'", TextView.class);
    target.relaItemCtPerson = Utils.findRequiredViewAsType(source, R.id.rela_itemCt_person, "field 'relaItemCtPerson'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivItemCtAvatar = null;
    target.tvItemCtName = null;
    target.imgItemCtGender = null;
    target.tvItemCtYear = null;
    target.tvItemCtOrderDate = null;
    target.tvItemCtStoreName = null;
    target.relaItemCtPerson = null;

    this.target = null;
  }
}
