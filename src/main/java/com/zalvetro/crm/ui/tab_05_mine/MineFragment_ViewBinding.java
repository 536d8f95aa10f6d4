/*
 * Fills MineFragment's avatar, text and row fields from the inflated view, then wires nine
 * clickable views to a single handler that receives the clicked view. rela_card and head_iv appear
 * both as fields and in the click list, so each gets a stored reference and a listener. unbind
 * sets the fields to null, so it must come after the fragment stops using them.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.R;

/**
 * Binds MineFragment's views and its clicks (written in the generated form).
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private View[] clicked;

  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    // The department field is bound to the view whose id is position.
    target.department = Utils.findRequiredViewAsType(source, R.id.position, "field 'department'", TextView.class);
    target.rela_card = Utils.findRequiredViewAsType(source, R.id.rela_card, "field 'rela_card'", RelativeLayout.class);
    target.rela_change = Utils.findRequiredViewAsType(source, R.id.rela_change, "field 'rela_change'", RelativeLayout.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    // Lookups follow this order; a missing id stops binding with an exception, which leaves later
    // views without listeners.
    int[] ids = {R.id.check_work, R.id.set_rly, R.id.feedback_rly, R.id.rela_version, R.id.rela_work, R.id.rela_mine_top, R.id.rela_card, R.id.tutorial, R.id.head_iv};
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
    // Only the first unbind succeeds; a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.head_iv = null;
    target.name = null;
    target.area = null;
    target.department = null;
    target.rela_card = null;
    target.rela_change = null;
    target.tv_change = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
