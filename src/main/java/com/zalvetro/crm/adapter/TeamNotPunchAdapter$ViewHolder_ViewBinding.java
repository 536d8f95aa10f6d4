/*
 * Assigns the photo and name views of a TeamNotPunchAdapter.ViewHolder from one row view, and
 * clears both in unbind. Each lookup must find a view of the stated class under its id, or the
 * constructor throws. unbind works once per instance; after that, target is null and a second call
 * throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class TeamNotPunchAdapter$ViewHolder_ViewBinding<T extends TeamNotPunchAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeamNotPunchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgItemTeamRecordPhoto = Utils.findRequiredViewAsType(source, R.id.img_unPunch_photo, "field 'imgItemTeamRecordPhoto'", CircleImageView.class);
    target.tvItemTeamRecordName = Utils.findRequiredViewAsType(source, R.id.tv_unPunch_name, "field 'tvItemTeamRecordName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemTeamRecordPhoto = null;
    target.tvItemTeamRecordName = null;

    this.target = null;
  }
}
