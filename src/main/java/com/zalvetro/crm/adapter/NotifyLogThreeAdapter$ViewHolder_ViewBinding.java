/*
 * Finds the photo, name and button views of a NotifyLogThreeAdapter row by id and assigns them to
 * the holder, then nulls them on unbind. Calling unbind again after the target was cleared throws
 * IllegalStateException.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class NotifyLogThreeAdapter$ViewHolder_ViewBinding<T extends NotifyLogThreeAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind.
   */
  protected T target;

  @UiThread
  public NotifyLogThreeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The photo view must
    // be a CircleImageView.
    target.imgItemMsgStatisticsUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_itemMsgStatisticsUser_photo, "field 'imgItemMsgStatisticsUserPhoto'", CircleImageView.class);
    target.tvItemMsgStatisticsUserName = Utils.findRequiredViewAsType(source, R.id.tv_itemMsgStatisticsUser_name, "field 'tvItemMsgStatisticsUserName'", TextView.class);
    target.btnItemMsgStatisticsUser = Utils.findRequiredViewAsType(source, R.id.btn_itemMsgStatisticsUser, "field 'btnItemMsgStatisticsUser'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemMsgStatisticsUserPhoto = null;
    target.tvItemMsgStatisticsUserName = null;
    target.btnItemMsgStatisticsUser = null;

    this.target = null;
  }
}
