/*
 * Looks up each child view of one work-circle row inside the row's root view and assigns it to the
 * matching field of a WorkCircleAdapter.ViewHolder, then sets those same fields back to null on
 * unbind. The constructor does every lookup in one pass, and unbind undoes them, after which the
 * binding holds no target. The ids, field names and view classes here must stay in step with the
 * row layout and the holder's field declarations, because every lookup is required.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.FriendsCircleImageLayout;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.textview.ShowAllTextView;

public class WorkCircleAdapter$ViewHolder_ViewBinding<T extends WorkCircleAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; it is set in the constructor and becomes null after unbind,
   * which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread with the row already inflated; each findRequiredViewAsType call
   * throws if the id is absent from source or the view cannot be cast to the given class, and the
   * quoted field text describes the field in that error.
   */
  @UiThread
  public WorkCircleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgWorkDetailsTopPhoto = Utils.findRequiredViewAsType(source, R.id.img_workDetailsTop_photo, "field 'imgWorkDetailsTopPhoto'", CircleImageView.class);
    target.tvWorkDetailsTopName = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_name, "field 'tvWorkDetailsTopName'", TextView.class);
    target.tvWorkDetailsTopNameCenter = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_nameCenter, "field 'tvWorkDetailsTopNameCenter'", TextView.class);
    target.tv_workDetailsTop_punch = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_punch, "field 'tv_workDetailsTop_punch'", TextView.class);
    target.relaWorkDetailsTopContent = Utils.findRequiredViewAsType(source, R.id.rela_workDetailsTop_content, "field 'relaWorkDetailsTopContent'", RelativeLayout.class);
    target.linear_work = Utils.findRequiredViewAsType(source, R.id.linear_work, "field 'linear_work'", LinearLayout.class);
    target.tvTvWorkDetailsTopType = Utils.findRequiredViewAsType(source, R.id.tv_tv_workDetailsTop_type, "field 'tvTvWorkDetailsTopType'", TextView.class);
    target.tvWorkDetailsTopTime = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_time, "field 'tvWorkDetailsTopTime'", TextView.class);
    target.tvWorkDetailsTopContent = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_content, "field 'tvWorkDetailsTopContent'", ShowAllTextView.class);
    target.gvWorkDetailsTop = Utils.findRequiredViewAsType(source, R.id.gv_workDetailsTop, "field 'gvWorkDetailsTop'", MyGridView.class);
    target.tvWorkDetailsTopDelete = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_delete, "field 'tvWorkDetailsTopDelete'", TextView.class);
    // This view is stored as a plain View, so findRequiredView is used without a type cast.
    target.viewWorkDetailsTop01 = Utils.findRequiredView(source, R.id.view_workDetailsTop_01, "field 'viewWorkDetailsTop01'");
    target.tvWorkCicleComment = Utils.findRequiredViewAsType(source, R.id.tv_workCicle_comment, "field 'tvWorkCicleComment'", TextView.class);
    target.relaWorkCicleComment = Utils.findRequiredViewAsType(source, R.id.rela_workCicle_comment, "field 'relaWorkCicleComment'", RelativeLayout.class);
    target.tvWorkCicleLike = Utils.findRequiredViewAsType(source, R.id.tv_workCicle_like, "field 'tvWorkCicleLike'", TextView.class);
    target.relaWorkCicleLike = Utils.findRequiredViewAsType(source, R.id.rela_workCicle_like, "field 'relaWorkCicleLike'", RelativeLayout.class);
    target.fimg = Utils.findRequiredViewAsType(source, R.id.fimg, "field 'fimg'", FriendsCircleImageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgWorkDetailsTopPhoto = null;
    target.tvWorkDetailsTopName = null;
    target.tvWorkDetailsTopNameCenter = null;
    target.tv_workDetailsTop_punch = null;
    target.relaWorkDetailsTopContent = null;
    target.linear_work = null;
    target.tvTvWorkDetailsTopType = null;
    target.tvWorkDetailsTopTime = null;
    target.tvWorkDetailsTopContent = null;
    target.gvWorkDetailsTop = null;
    target.tvWorkDetailsTopDelete = null;
    target.viewWorkDetailsTop01 = null;
    target.tvWorkCicleComment = null;
    target.relaWorkCicleComment = null;
    target.tvWorkCicleLike = null;
    target.relaWorkCicleLike = null;
    target.fimg = null;

    // Dropping the target reference last is what makes a later unbind fail the null check above.
    this.target = null;
  }
}
