/*
 * Connects RecordFragment's @BindView fields to the views of an inflated layout. The constructor
 * looks up each of the eight ids in source and assigns the typed view to the matching field of
 * target. unbind later sets those same fields to null and drops the target reference.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class RecordFragment_ViewBinding<T extends RecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the quoted field name in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.frameRecord = Utils.findRequiredViewAsType(source, R.id.frame_record, "field 'frameRecord'", FrameLayout.class);
    target.imgRecordAdd = Utils.findRequiredViewAsType(source, R.id.img_record_add, "field 'imgRecordAdd'", ImageView.class);
    target.descriptionEd = Utils.findRequiredViewAsType(source, R.id.description_ed, "field 'descriptionEd'", EditText.class);
    target.fasongIv = Utils.findRequiredViewAsType(source, R.id.fasong_iv, "field 'fasongIv'", ImageView.class);
    target.relaRecordBottom = Utils.findRequiredViewAsType(source, R.id.rela_record_bottom, "field 'relaRecordBottom'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.materialRefreshLayout = null;
    target.tvRecord = null;
    target.frameRecord = null;
    target.imgRecordAdd = null;
    target.descriptionEd = null;
    target.fasongIv = null;
    target.relaRecordBottom = null;

    // Clearing the reference stops this binding from keeping the fragment reachable after unbind.
    this.target = null;
  }
}
