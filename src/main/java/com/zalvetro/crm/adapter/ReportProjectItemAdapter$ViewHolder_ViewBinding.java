/*
 * Connects the fourteen views of one project-share row to the fields of a
 * ReportProjectItemAdapter.ViewHolder, and later releases them. The constructor finds each view in
 * source by its resource id with Utils.findRequiredViewAsType and stores it on target; that call
 * fails when a view is missing or has another class. unbind then nulls those same fields and the
 * target reference. The binding can be released once: a second call finds target null and throws.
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

public class ReportProjectItemAdapter$ViewHolder_ViewBinding<T extends ReportProjectItemAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind, and a null value here marks the binding as
   * released.
   */
  protected T target;

  @UiThread
  public ReportProjectItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes a description that names the field; it is used in the error raised when
    // the id is missing from source or the view has another class.
    target.tvItemProtectShareStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_storeName, "field 'tvItemProtectShareStoreName'", TextView.class);
    target.tvItemProtectShareName01 = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_name_01, "field 'tvItemProtectShareName01'", TextView.class);
    target.tvItemProtectShareName = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_name, "field 'tvItemProtectShareName'", TextView.class);
    target.tvItemProtectShareName02 = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_name_02, "field 'tvItemProtectShareName02'", TextView.class);
    target.tvItemProtectShareSale = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_sale, "field 'tvItemProtectShareSale'", TextView.class);
    target.tvItemProtectShareName03 = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_name_03, "field 'tvItemProtectShareName03'", TextView.class);
    target.tvItemProtectShareTechName = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_techName, "field 'tvItemProtectShareTechName'", TextView.class);
    target.tvItemProtectShareName04 = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_name_04, "field 'tvItemProtectShareName04'", TextView.class);
    target.tvItemProtectShareName06 = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_name_06, "field 'tvItemProtectShareName06'", TextView.class);
    target.tvItemProtectShareProject = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_project, "field 'tvItemProtectShareProject'", TextView.class);
    target.tvItemProtectShareProject2 = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_project_2, "field 'tvItemProtectShareProject2'", TextView.class);
    target.relaItemProtectShareProject2 = Utils.findRequiredViewAsType(source, R.id.rela_itemProtectShare_project_2, "field 'relaItemProtectShareProject2'", RelativeLayout.class);
    target.tvItemProtectShareName05 = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_name_05, "field 'tvItemProtectShareName05'", TextView.class);
    target.tvItemProtectShareTime = Utils.findRequiredViewAsType(source, R.id.tv_itemProtectShare_time, "field 'tvItemProtectShareTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the null check and the clearing below work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the holder's references to the row views, so they are not kept
    // alive through it.
    target.tvItemProtectShareStoreName = null;
    target.tvItemProtectShareName01 = null;
    target.tvItemProtectShareName = null;
    target.tvItemProtectShareName02 = null;
    target.tvItemProtectShareSale = null;
    target.tvItemProtectShareName03 = null;
    target.tvItemProtectShareTechName = null;
    target.tvItemProtectShareName04 = null;
    target.tvItemProtectShareName06 = null;
    target.tvItemProtectShareProject = null;
    target.tvItemProtectShareProject2 = null;
    target.relaItemProtectShareProject2 = null;
    target.tvItemProtectShareName05 = null;
    target.tvItemProtectShareTime = null;

    // Nulling target last makes any later unbind fail the check above.
    this.target = null;
  }
}
