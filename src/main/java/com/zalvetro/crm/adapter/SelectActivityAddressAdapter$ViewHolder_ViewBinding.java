/*
 * Wires the views of one address row into the holder's fields and later clears them. The
 * constructor looks up each view under source by id and stores it on target, keeping target for
 * later. unbind nulls the same eleven fields and then drops target, so it must run after
 * construction and at most once.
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

public class SelectActivityAddressAdapter$ViewHolder_ViewBinding<T extends SelectActivityAddressAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Holder whose fields were filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  protected T target;
  
  @UiThread
  public SelectActivityAddressAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // Each lookup finds the id under source and casts it to the given class. ButterKnife's Utils
    // throws if the view is absent or of another type, and the quoted field name goes into that
    // error message.
    target.cbItemSelectActivityAddress = Utils.findRequiredViewAsType(source, R.id.cb_itemSelectActivityAddress, "field 'cbItemSelectActivityAddress'", CheckBox.class);
    target.tvItemSelectActivityAddressStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectActivityAddress_storeName, "field 'tvItemSelectActivityAddressStoreName'", TextView.class);
    target.imgItemSelectActivityAddressArrow = Utils.findRequiredViewAsType(source, R.id.img_itemSelectActivityAddress_arrow, "field 'imgItemSelectActivityAddressArrow'", ImageView.class);
    target.relaItemSelectActivityAddress = Utils.findRequiredViewAsType(source, R.id.rela_itemSelectActivityAddress, "field 'relaItemSelectActivityAddress'", RelativeLayout.class);
    target.tvItemSelectActivityAddressContractNum = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectActivityAddress_contractNum, "field 'tvItemSelectActivityAddressContractNum'", TextView.class);
    target.tvItemSelectActivityAddressAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectActivityAddress_address, "field 'tvItemSelectActivityAddressAddress'", TextView.class);
    target.tvItemSelectActivityAddressContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectActivityAddress_contactPerson, "field 'tvItemSelectActivityAddressContactPerson'", TextView.class);
    target.tvItemSelectActivityAddressContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectActivityAddress_contactPhone, "field 'tvItemSelectActivityAddressContactPhone'", TextView.class);
    target.listItemSelectActivityAddress = Utils.findRequiredViewAsType(source, R.id.list_itemSelectActivityAddress, "field 'listItemSelectActivityAddress'", LinearLayout.class);
    target.linear_itemSelectActivityAddress = Utils.findRequiredViewAsType(source, R.id.linear_itemSelectActivityAddress, "field 'linear_itemSelectActivityAddress'", LinearLayout.class);
    target.real_contract = Utils.findRequiredViewAsType(source, R.id.real_itemSelectActivityAddress_contract, "field 'real_contract'", RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // Reads target into a local so the null check and all the clearing act on one reference.
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.cbItemSelectActivityAddress = null;
    target.tvItemSelectActivityAddressStoreName = null;
    target.imgItemSelectActivityAddressArrow = null;
    target.relaItemSelectActivityAddress = null;
    target.tvItemSelectActivityAddressContractNum = null;
    target.tvItemSelectActivityAddressAddress = null;
    target.tvItemSelectActivityAddressContactPerson = null;
    target.tvItemSelectActivityAddressContactPhone = null;
    target.listItemSelectActivityAddress = null;
    target.linear_itemSelectActivityAddress = null;
    target.real_contract = null;
    // Clearing target last marks the binding as spent, so any later unbind reaches the exception
    // above.
    this.target = null;
  }
}
