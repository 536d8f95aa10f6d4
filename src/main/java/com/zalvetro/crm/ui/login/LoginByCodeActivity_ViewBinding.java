/*
 * The constructor looks up five views on the target and wires four clickable views to
 * target.onViewClicked; unbind undoes both. It must run after the layout is set, because each
 * required lookup throws if its id is missing from source. unbind works only once: it clears the
 * fields and listeners, then nulls target, so a second call throws IllegalStateException.
 */
package com.zalvetro.crm.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds LoginByCodeActivity's views and its clicks (written in the generated form).
 */
public class LoginByCodeActivity_ViewBinding<T extends LoginByCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners it set; its order matches ids.
   */
  private View[] clicked;

  public LoginByCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.tvLoginGetCode = Utils.findRequiredViewAsType(source, R.id.tv_login_getCode, "field 'tvLoginGetCode'", TextView.class);
    target.tvLoginByPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_byPwd, "field 'tvLoginByPwd'", TextView.class);
    target.tvLoginRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    // btn_login gets a click handler but no field, while the other three ids are also bound to
    // fields above.
    int[] ids = {R.id.tv_login_getCode, R.id.tv_login_byPwd, R.id.btn_login, R.id.tv_login_register};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores further clicks until the current one has been processed,
      // so a fast double tap calls onViewClicked only once.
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
    target.etLoginPhone = null;
    target.etLoginCode = null;
    target.tvLoginGetCode = null;
    target.tvLoginByPwd = null;
    target.tvLoginRegister = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
