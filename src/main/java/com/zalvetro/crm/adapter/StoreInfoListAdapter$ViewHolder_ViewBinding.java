/*
 * Looks up each view that StoreInfoListAdapter.ViewHolder uses inside one inflated card and stores
 * it in the matching holder field, then sets those fields back to null on unbind. The constructor
 * has to run once per holder before onBindViewHolder reads any field. unbind can run only once,
 * because a second call finds target already null and throws an IllegalStateException.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class StoreInfoListAdapter$ViewHolder_ViewBinding<T extends StoreInfoListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled in. unbind clears it, and that is what marks the bindings as released.
   */
  protected T target;

  @UiThread
  public StoreInfoListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, and the quoted
    // field name appears in that error. A card layout missing any of these eleven ids therefore
    // fails at holder creation, not later at bind time with a null field.
    target.tvItemCtFilesName = Utils.findRequiredViewAsType(source, R.id.tv_itemCtFiles_name, "field 'tvItemCtFilesName'", TextView.class);
    target.imgFirstArrow = Utils.findRequiredViewAsType(source, R.id.img_first_arrow, "field 'imgFirstArrow'", ImageView.class);
    target.relaItemCtFiles = Utils.findRequiredViewAsType(source, R.id.rela_itemCtFiles, "field 'relaItemCtFiles'", RelativeLayout.class);
    target.tvItemCtFilesGender = Utils.findRequiredViewAsType(source, R.id.tv_itemCtFiles_gender, "field 'tvItemCtFilesGender'", TextView.class);
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    target.tvItemCtFilesBirthday = Utils.findRequiredViewAsType(source, R.id.tv_itemCtFiles_birthday, "field 'tvItemCtFilesBirthday'", TextView.class);
    target.tvItemCtFilesPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemCtFiles_phone, "field 'tvItemCtFilesPhone'", TextView.class);
    target.tvItemCtFilesStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemCtFiles_storeName, "field 'tvItemCtFilesStoreName'", TextView.class);
    target.tvItemCtFilesAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemCtFiles_address, "field 'tvItemCtFilesAddress'", TextView.class);
    target.tvItemCtFilesStoreRole = Utils.findRequiredViewAsType(source, R.id.tv_itemCtFiles_storeRole, "field 'tvItemCtFilesStoreRole'", TextView.class);
    target.linearItemCtFiles = Utils.findRequiredViewAsType(source, R.id.linear_itemCtFiles, "field 'linearItemCtFiles'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one has already nulled the holder's fields and
    // this reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemCtFilesName = null;
    target.imgFirstArrow = null;
    target.relaItemCtFiles = null;
    target.tvItemCtFilesGender = null;
    target.rela_itemShop_bg = null;
    target.tvItemCtFilesBirthday = null;
    target.tvItemCtFilesPhone = null;
    target.tvItemCtFilesStoreName = null;
    target.tvItemCtFilesAddress = null;
    target.tvItemCtFilesStoreRole = null;
    target.linearItemCtFiles = null;

    // Clearing the reference last means a failure partway through the nulling still leaves the
    // guard able to tell the bindings were not fully released.
    this.target = null;
  }
}
