/*
 * Wires the six views of one check-in record row into a CheckWorkAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id in the row's root view and assigns it to
 * the holder's field, and unbind clears the same fields. Unbind works only once per binding: it
 * drops its own target reference, so a second call throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

    public class CheckWorkAdapter$ViewHolder_ViewBinding<T extends CheckWorkAdapter.ViewHolder> implements Unbinder {
        protected T target;
    
        @UiThread
        public CheckWorkAdapter$ViewHolder_ViewBinding(T target, View source) {
            this.target = target;
    
            // Each lookup requires the view to exist with the given type; the quoted field name is
            // what the library's error message reports when it does not.
            target.imageItemCheckWork = Utils.findRequiredViewAsType(source, R.id.img_itemCheckWork_02, "field 'imageItemCheckWork'", ImageView.class);
            target.tvItemCheckWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_itemCheckWork_time, "field 'tvItemCheckWorkTime'", TextView.class);
            target.tvItemCheckWorkStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemCheckWork_storeName, "field 'tvItemCheckWorkStoreName'", TextView.class);
            target.tvItemCheckWorkState = Utils.findRequiredViewAsType(source, R.id.tv_itemCheckWork_state, "field 'tvItemCheckWorkState'", TextView.class);
            target.tvItemCheckWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemCheckWork_address, "field 'tvItemCheckWorkAddress'", TextView.class);
            target.btnItemChekcWork = Utils.findRequiredViewAsType(source, R.id.btn_itemChekcWork, "field 'btnItemChekcWork'", Button.class);
        }
    
        @Override
        @CallSuper
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
            target.imageItemCheckWork = null;
            target.tvItemCheckWorkTime = null;
            target.tvItemCheckWorkStoreName = null;
            target.tvItemCheckWorkState = null;
            target.tvItemCheckWorkAddress = null;
            target.btnItemChekcWork = null;
    
            // Clearing the target last is what makes the null check above reject a repeated
            // unbind.
            this.target = null;
        }
    }
