/*
 * Binds the ten view fields of a MyPunchRecordAdapter.ViewHolder to the views of a punch-record
 * row and releases them again. The constructor resolves each field by resource id and fails with a
 * message naming the field if a view is absent or, for typed fields, of the wrong type. unbind()
 * clears each of the ten fields and then its own target, so a second call throws
 * IllegalStateException.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.MyGridView;

public class MyPunchRecordAdapter$ViewHolder_ViewBinding<T extends MyPunchRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; null once unbind() has run.
   */
  protected T target;

  @UiThread
  public MyPunchRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rela_menu = Utils.findRequiredViewAsType(source, R.id.rela_itemPunchRecord_menu, "field 'rela_menu'", RelativeLayout.class);
    target.rela_pic = Utils.findRequiredViewAsType(source, R.id.rela_itemPunchRecord_pic, "field 'rela_pic'", RelativeLayout.class);
    // img is declared as a plain View, so it is found with findRequiredView and no type cast is
    // checked.
    target.img = Utils.findRequiredView(source, R.id.img_itemPunchRecord_02, "field 'img'");
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_myPunchRecord_date, "field 'tv_date'", TextView.class);
    target.tvItemPunchRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_itemPunchRecord_time, "field 'tvItemPunchRecordTime'", TextView.class);
    target.tvItemPunchRecordState = Utils.findRequiredViewAsType(source, R.id.tv_itemPunchRecord_state, "field 'tvItemPunchRecordState'", TextView.class);
    target.tvItemPunchRecordStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemPunchRecord_storeName, "field 'tvItemPunchRecordStoreName'", TextView.class);
    target.tvItemPunchRecordAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemPunchRecord_address, "field 'tvItemPunchRecordAddress'", TextView.class);
    target.tvItemPunchRecordMenu = Utils.findRequiredViewAsType(source, R.id.tv_itemPunchRecord_menu, "field 'tvItemPunchRecordMenu'", TextView.class);
    target.gvItemPunchRecord = Utils.findRequiredViewAsType(source, R.id.gv_itemPunchRecord, "field 'gvItemPunchRecord'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rela_menu = null;
    target.rela_pic = null;
    target.img = null;
    target.tv_date = null;
    target.tvItemPunchRecordTime = null;
    target.tvItemPunchRecordState = null;
    target.tvItemPunchRecordStoreName = null;
    target.tvItemPunchRecordAddress = null;
    target.tvItemPunchRecordMenu = null;
    target.gvItemPunchRecord = null;

    this.target = null;
  }
}
