/*
 * Looks up every view of one row of activity_item_not_complete_deal and stores it in the matching
 * field of a NotCompleteDealAdapter.ViewHolder, then clears those fields again on unbind. The
 * constructor runs when ButterKnife.bind is called from the holder's constructor. It reads each id
 * from the inflated row view and assigns the result straight to the holder's package-visible
 * field. The binding keeps the holder in target, which unbind reads and then nulls, so
 * construction must come before unbind and unbind may run only once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.MyGridView;

/**
 * T is bounded by the holder type so the direct field assignments below compile against its
 * fields; the holder or any subclass of it can be bound.
 */
public class NotCompleteDealAdapter$ViewHolder_ViewBinding<T extends NotCompleteDealAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind; null afterwards marks the binding as
   * cleared, which the check in unbind relies on.
   */
  protected T target;

  /**
   * Must run on the main thread. Each required lookup throws an IllegalStateException naming the
   * field in its quoted description if the row layout lacks that id or the view has another type,
   * so the layout and these ids must change together.
   */
  @UiThread
  public NotCompleteDealAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups so unbind can later reach the same holder whose fields are filled
    // here.
    this.target = target;

    target.tvItemNotCompleteDealName = Utils.findRequiredViewAsType(source, R.id.tv_itemNotCompleteDeal_Name, "field 'tvItemNotCompleteDealName'", TextView.class);
    target.tvIsSend = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isSend, "field 'tvIsSend'", TextView.class);
    target.rela_itemNotCompleteDeal_operationTea = Utils.findRequiredViewAsType(source, R.id.rela_itemNotCompleteDeal_operationTea, "field 'rela_itemNotCompleteDeal_operationTea'", RelativeLayout.class);
    target.tv_itemCompleteDeal_newOrOld = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_newOrOld, "field 'tv_itemCompleteDeal_newOrOld'", TextView.class);
    target.tv_itemCompleteDeal_pic = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_pic, "field 'tv_itemCompleteDeal_pic'", TextView.class);
    target.imgItemNotCompleteDealArrow = Utils.findRequiredViewAsType(source, R.id.img_itemNotCompleteDeal_arrow, "field 'imgItemNotCompleteDealArrow'", ImageView.class);
    target.relaItemNotCompleteDeal = Utils.findRequiredViewAsType(source, R.id.rela_itemNotCompleteDeal, "field 'relaItemNotCompleteDeal'", RelativeLayout.class);
    target.rela_itemNotCompleteDeal_program = Utils.findRequiredViewAsType(source, R.id.rela_itemNotCompleteDeal_program, "field 'rela_itemNotCompleteDeal_program'", RelativeLayout.class);
    // The untyped lookup is used where the holder field is a plain View, so no type check or cast
    // is needed.
    target.view_itemNotCompleteDeal_program = Utils.findRequiredView(source, R.id.view_itemNotCompleteDeal_program, "field 'view_itemNotCompleteDeal_program'");
    target.tvItemNotCompleteDealCtGender = Utils.findRequiredViewAsType(source, R.id.tv_itemNotCompleteDeal_ctGender, "field 'tvItemNotCompleteDealCtGender'", TextView.class);
    target.tvItemNotCompleteDealPavingProgram = Utils.findRequiredViewAsType(source, R.id.tv_itemNotCompleteDeal_pavingProgram, "field 'tvItemNotCompleteDealPavingProgram'", TextView.class);
    target.tvItemNotCompleteDealOperationTea = Utils.findRequiredViewAsType(source, R.id.tv_itemNotCompleteDeal_operationTea, "field 'tvItemNotCompleteDealOperationTea'", TextView.class);
    target.etItemNotCompleteDealSaleReason = Utils.findRequiredViewAsType(source, R.id.et_itemNotCompleteDeal_saleReason, "field 'etItemNotCompleteDealSaleReason'", EditText.class);
    target.etItemNotCompleteDealTechReason = Utils.findRequiredViewAsType(source, R.id.et_itemNotCompleteDeal_techReason, "field 'etItemNotCompleteDealTechReason'", EditText.class);
    target.et_itemNotCompleteDeal_01 = Utils.findRequiredViewAsType(source, R.id.et_itemNotCompleteDeal_01, "field 'et_itemNotCompleteDeal_01'", EditText.class);
    target.et_itemNotCompleteDeal_02 = Utils.findRequiredViewAsType(source, R.id.et_itemNotCompleteDeal_02, "field 'et_itemNotCompleteDeal_02'", EditText.class);
    target.et_itemNotCompleteDeal_03 = Utils.findRequiredViewAsType(source, R.id.et_itemNotCompleteDeal_03, "field 'et_itemNotCompleteDeal_03'", EditText.class);
    target.et_itemNotCompleteDeal_04 = Utils.findRequiredViewAsType(source, R.id.et_itemNotCompleteDeal_04, "field 'et_itemNotCompleteDeal_04'", EditText.class);
    // The ids carry the visitProblemCustomer prefix while the fields are linear_01 and linear_02,
    // and the views must be RelativeLayouts, whatever the field names suggest.
    target.linear_01 = Utils.findRequiredViewAsType(source, R.id.linear_visitProblemCustomer_01, "field 'linear_01'", RelativeLayout.class);
    target.linear_02 = Utils.findRequiredViewAsType(source, R.id.linear_visitProblemCustomer_02, "field 'linear_02'", RelativeLayout.class);
    target.view_01 = Utils.findRequiredView(source, R.id.view_itemNotCompleteDeal_progra_01, "field 'view_01'");
    target.view_02 = Utils.findRequiredView(source, R.id.view_itemNotCompleteDeal_progra_02, "field 'view_02'");
    target.tv_repairPaste_01 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_repairPaste_01, "field 'tv_repairPaste_01'", TextView.class);
    target.tv_repairPaste_02 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_repairPaste_02, "field 'tv_repairPaste_02'", TextView.class);
    target.linear_bottom = Utils.findRequiredViewAsType(source, R.id.linear_itemNotCompleteDeal_bottom, "field 'linear_bottom'", LinearLayout.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_itemNotCompleteDeal_update, "field 'btn_update'", Button.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_itemNotCompleteDeal_delete, "field 'btn_delete'", Button.class);
    target.listItemNotCompleteDeal = Utils.findRequiredViewAsType(source, R.id.list_itemNotCompleteDeal, "field 'listItemNotCompleteDeal'", LinearLayout.class);
    // The checked cast means the layout must declare the app's own MyGridView at this id, not a
    // plain GridView.
    target.gvItemCompleteDeal = Utils.findRequiredViewAsType(source, R.id.gv_itemCompleteDeal, "field 'gvItemCompleteDeal'", MyGridView.class);
    target.tv_itemCompleteDeal_dealStatus = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_dealStatus, "field 'tv_itemCompleteDeal_dealStatus'", TextView.class);
    target.linear_itemNotCompleteDeal_tech = Utils.findRequiredViewAsType(source, R.id.linear_itemNotCompleteDeal_tech, "field 'linear_itemNotCompleteDeal_tech'", LinearLayout.class);
    target.linear_itemNotCompleteDeal_reason = Utils.findRequiredViewAsType(source, R.id.linear_itemNotCompleteDeal_reason, "field 'linear_itemNotCompleteDeal_reason'", LinearLayout.class);
    // The layout must declare a ListViewForScrollView at this id, since the cast to that class is
    // checked.
    target.exListView_itemNotCompleteDeal_program = Utils.findRequiredViewAsType(source, R.id.exListView_itemNotCompleteDeal_program, "field 'exListView_itemNotCompleteDeal_program'", ListViewForScrollView.class);
  }

  /**
   * CallSuper makes any overriding subclass call this method, so the holder fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views; binding data into a
    // holder after this would throw a NullPointerException on the first field it touches.
    target.tvItemNotCompleteDealName = null;
    target.tvIsSend = null;
    target.rela_itemNotCompleteDeal_operationTea = null;
    target.tv_itemCompleteDeal_newOrOld = null;
    target.tv_itemCompleteDeal_pic = null;
    target.imgItemNotCompleteDealArrow = null;
    target.relaItemNotCompleteDeal = null;
    target.rela_itemNotCompleteDeal_program = null;
    target.view_itemNotCompleteDeal_program = null;
    target.tvItemNotCompleteDealCtGender = null;
    target.tvItemNotCompleteDealPavingProgram = null;
    target.tvItemNotCompleteDealOperationTea = null;
    target.etItemNotCompleteDealSaleReason = null;
    target.etItemNotCompleteDealTechReason = null;
    target.et_itemNotCompleteDeal_01 = null;
    target.et_itemNotCompleteDeal_02 = null;
    target.et_itemNotCompleteDeal_03 = null;
    target.et_itemNotCompleteDeal_04 = null;
    target.linear_01 = null;
    target.linear_02 = null;
    target.view_01 = null;
    target.view_02 = null;
    target.tv_repairPaste_01 = null;
    target.tv_repairPaste_02 = null;
    target.linear_bottom = null;
    target.btn_update = null;
    target.btn_delete = null;
    target.listItemNotCompleteDeal = null;
    target.gvItemCompleteDeal = null;
    target.tv_itemCompleteDeal_dealStatus = null;
    target.linear_itemNotCompleteDeal_tech = null;
    target.linear_itemNotCompleteDeal_reason = null;
    target.exListView_itemNotCompleteDeal_program = null;

    // Cleared last, so a repeated unbind reaches the check above rather than nulling the fields
    // again.
    this.target = null;
  }
}
