/*
 * Connects WorkCircleDetailActivity's annotated view fields to views found under a source view,
 * and routes clicks on four views to the activity's onViewClicked. The constructor looks up each
 * id and casts it to the field's type, failing on a missing view or a wrong type. It keeps the
 * four clickable views so unbind can detach their listeners. unbind then nulls every field and
 * clears target, which allows only a single unbind call.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.NoPreloadViewPager;
import com.zalvetro.crm.view.textview.ShowAllTextView;

public class WorkCircleDetailActivity_ViewBinding<T extends WorkCircleDetailActivity> implements Unbinder {
  /**
   * Stays set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * References kept only so unbind can remove the click listeners from these views.
   */
  private View tvWorkDetailsCommentView;

  private View tvWorkDetailsLikeView;

  private View imgWorkCircleDetailLikeView;

  private View titleLeftImageviewView;

  @UiThread
  public WorkCircleDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the id is absent or the view has another
    // type.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.imgWorkDetailsTopPhoto = Utils.findRequiredViewAsType(source, R.id.img_workDetailsTop_photo, "field 'imgWorkDetailsTopPhoto'", CircleImageView.class);
    target.tvWorkDetailsTopName = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_name, "field 'tvWorkDetailsTopName'", TextView.class);
    target.tvTvWorkDetailsTopType = Utils.findRequiredViewAsType(source, R.id.tv_tv_workDetailsTop_type, "field 'tvTvWorkDetailsTopType'", TextView.class);
    target.tvWorkDetailsTopTime = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_time, "field 'tvWorkDetailsTopTime'", TextView.class);
    target.tvWorkDetailsTopContent = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_content, "field 'tvWorkDetailsTopContent'", ShowAllTextView.class);
    target.gvWorkDetailsTop = Utils.findRequiredViewAsType(source, R.id.gv_workDetailsTop, "field 'gvWorkDetailsTop'", MyGridView.class);
    target.tvWorkDetailsTopDelete = Utils.findRequiredViewAsType(source, R.id.tv_workDetailsTop_delete, "field 'tvWorkDetailsTopDelete'", TextView.class);
    // A view that both fills a field and takes a click is found once, then cast, so the same
    // instance receives the field value and the listener.
    view = Utils.findRequiredView(source, R.id.tv_workDetails_comment, "field 'tvWorkDetailsComment' and method 'onViewClicked'");
    target.tvWorkDetailsComment = Utils.castView(view, R.id.tv_workDetails_comment, "field 'tvWorkDetailsComment'", TextView.class);
    tvWorkDetailsCommentView = view;
    // The debouncing listener drops a further click that comes before the main thread has finished
    // the previous one, then forwards the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workDetails_like, "field 'tvWorkDetailsLike' and method 'onViewClicked'");
    target.tvWorkDetailsLike = Utils.castView(view, R.id.tv_workDetails_like, "field 'tvWorkDetailsLike'", TextView.class);
    tvWorkDetailsLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpCustomerDetails = Utils.findRequiredViewAsType(source, R.id.vp_customerDetails, "field 'vpCustomerDetails'", NoPreloadViewPager.class);
    target.etWorkCircleDetailComment = Utils.findRequiredViewAsType(source, R.id.et_workCircleDetail_comment, "field 'etWorkCircleDetailComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_workCircleDetail_like, "field 'imgWorkCircleDetailLike' and method 'onViewClicked'");
    target.imgWorkCircleDetailLike = Utils.castView(view, R.id.img_workCircleDetail_like, "field 'imgWorkCircleDetailLike'", ImageView.class);
    imgWorkCircleDetailLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field and only a click handler; its view is kept just so the listener
    // can be cleared later.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.imgWorkDetailsTopPhoto = null;
    target.tvWorkDetailsTopName = null;
    target.tvTvWorkDetailsTopType = null;
    target.tvWorkDetailsTopTime = null;
    target.tvWorkDetailsTopContent = null;
    target.gvWorkDetailsTop = null;
    target.tvWorkDetailsTopDelete = null;
    target.tvWorkDetailsComment = null;
    target.tvWorkDetailsLike = null;
    target.vpCustomerDetails = null;
    target.etWorkCircleDetailComment = null;
    target.imgWorkCircleDetailLike = null;

    // Clearing the listeners stops these views from holding the activity through their anonymous
    // click handlers.
    tvWorkDetailsCommentView.setOnClickListener(null);
    tvWorkDetailsCommentView = null;
    tvWorkDetailsLikeView.setOnClickListener(null);
    tvWorkDetailsLikeView = null;
    imgWorkCircleDetailLikeView.setOnClickListener(null);
    imgWorkCircleDetailLikeView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;

    this.target = null;
  }
}
