/*
 * Copies the views of one inflated customer list row into the matching fields of a
 * CustomerAdapter.ViewHolder, and clears them again on unbind. The constructor does all lookups at
 * once, so a row layout missing any of these ids, or holding a view of another type, fails while
 * the holder is being built, not later when the row is bound. unbind may run only once per
 * binding.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class CustomerAdapter$ViewHolder_ViewBinding<T extends com.zalvetro.crm.adapter.CustomerAdapter.ViewHolder>
        implements Unbinder {
    /**
     * The holder whose fields are filled; it is set to null by unbind, which is how a second
     * unbind is detected.
     */
    protected T target;

    @UiThread
    public CustomerAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast; the quoted
        // field name only appears in that error message.
        target.tvItemCtIndex = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_index, "field 'tvItemCtIndex'", TextView.class);
        target.ivItemCtAvatar = Utils.findRequiredViewAsType(source, R.id.iv_itemCt_avatar, "field 'ivItemCtAvatar'", CircleImageView.class);
        target.tvItemCtName = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_name, "field 'tvItemCtName'", TextView.class);
        target.imgItemCtGender = Utils.findRequiredViewAsType(source, R.id.img_itemCt_gender, "field 'imgItemCtGender'", ImageView.class);
        target.tvItemCtYear = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_year, "field 'tvItemCtYear'", TextView.class);
        target.tvItemCtState = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_state, "field 'tvItemCtState'", TextView.class);
        target.tvItemCtOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_orderDate, "field 'tvItemCtOrderDate'", TextView.class);
        target.tvItemCtStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_storeName, "field 'tvItemCtStoreName'", TextView.class);
        target.relaItemCtPerson = Utils.findRequiredViewAsType(source, R.id.rela_itemCt_person, "field 'relaItemCtPerson'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvItemCtIndex = null;
        target.ivItemCtAvatar = null;
        target.tvItemCtName = null;
        target.imgItemCtGender = null;
        target.tvItemCtYear = null;
        target.tvItemCtState = null;
        target.tvItemCtOrderDate = null;
        target.tvItemCtStoreName = null;
        target.relaItemCtPerson = null;

        // Dropping the reference lets the holder and its views be collected even if this binding
        // object is still held somewhere.
        this.target = null;
    }
}
