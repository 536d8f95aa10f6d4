/*
 * Finds the six views of one message row inside its root view and assigns them to a
 * WorkMsgAdapter.ViewHolder, then sets them back to null on unbind. Each lookup is required and
 * typed, so a missing id or a mismatched view class throws while the binding is built.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class WorkMsgAdapter$ViewHolder_ViewBinding<T extends WorkMsgAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind.
   */
  protected T target;

  @UiThread
  public WorkMsgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgImgCirMsgPhoto = Utils.findRequiredViewAsType(source, R.id.img_imgCirMsg_photo, "field 'imgImgCirMsgPhoto'", CircleImageView.class);
    target.tvImgCirMsgName = Utils.findRequiredViewAsType(source, R.id.tv_imgCirMsg_name, "field 'tvImgCirMsgName'", TextView.class);
    target.tvImgCirMsgMsg = Utils.findRequiredViewAsType(source, R.id.tv_imgCirMsg_msg, "field 'tvImgCirMsgMsg'", TextView.class);
    target.imgImgCirMsgLike = Utils.findRequiredViewAsType(source, R.id.img_imgCirMsg_like, "field 'imgImgCirMsgLike'", ImageView.class);
    target.imgImgCirMsgPic = Utils.findRequiredViewAsType(source, R.id.img_imgCirMsg_pic, "field 'imgImgCirMsgPic'", ImageView.class);
    target.tvImgCirMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_imgCirMsg_date, "field 'tvImgCirMsgDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so unbinding twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgImgCirMsgPhoto = null;
    target.tvImgCirMsgName = null;
    target.tvImgCirMsgMsg = null;
    target.imgImgCirMsgLike = null;
    target.imgImgCirMsgPic = null;
    target.tvImgCirMsgDate = null;

    this.target = null;
  }
}
