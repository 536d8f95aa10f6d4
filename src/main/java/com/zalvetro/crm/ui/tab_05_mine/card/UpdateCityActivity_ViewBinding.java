/*
 * Connects UpdateCityActivity to its layout: the constructor fills two view fields and sends taps
 * on three views to the activity's single onViewClicked. unbind undoes both and may run only once.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds UpdateCityActivity's views and its clicks (written in the generated form).
 */
public class UpdateCityActivity_ViewBinding<T extends UpdateCityActivity> implements Unbinder {
  protected T target;

  private View[] clicked;

  public UpdateCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description when the id is missing from the layout or the
    // view is not of the given class.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etUserUpdateCity = Utils.findRequiredViewAsType(source, R.id.et_userUpdateCity, "field 'etUserUpdateCity'", TextView.class);
    // et_userUpdateCity is both a field and a tap target, so onViewClicked also receives that view
    // and must tell taps apart by id.
    int[] ids = {R.id.title_left_imageview, R.id.btn_userUpdateCity, R.id.et_userUpdateCity};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTextview = null;
    target.etUserUpdateCity = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
