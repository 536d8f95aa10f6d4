/*
 * Fills the three view fields of an InfoIntroduceActivity from the source view in the constructor
 * and nulls them again in unbind; no listeners are attached, so unbind only clears fields.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * 查看案例
 */
public class InfoIntroduceActivity_ViewBinding<T extends InfoIntroduceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InfoIntroduceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not of the
    // expected type.
    target.titleLeftImageview = Utils.findRequiredViewAsType(source, R.id.title_left_imageview, "field 'titleLeftImageview'", ImageView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.imgInfoIntro = Utils.findRequiredViewAsType(source, R.id.img_infoIntro, "field 'imgInfoIntro'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeftImageview = null;
    target.titleTextview = null;
    target.imgInfoIntro = null;

    this.target = null;
  }
}
