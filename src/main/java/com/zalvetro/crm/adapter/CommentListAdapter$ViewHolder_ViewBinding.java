/*
 * Connects the four views of one comment row to a CommentListAdapter.ViewHolder, looking up each
 * one by id in the row's root view, with the photo typed as CircleImageView. unbind sets those
 * fields back to null and then drops its own target, so it can succeed only once and any later
 * call throws IllegalStateException.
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

    public class CommentListAdapter$ViewHolder_ViewBinding<T extends CommentListAdapter.ViewHolder> implements Unbinder {
        protected T target;
    
        @UiThread
        public CommentListAdapter$ViewHolder_ViewBinding(T target, View source) {
            this.target = target;
    
            // A missing view, or one that is not the requested type, makes the lookup fail with an
            // error naming the quoted field.
            target.imgItemCommentPhoto = Utils.findRequiredViewAsType(source, R.id.img_itemComment_photo, "field 'imgItemCommentPhoto'", CircleImageView.class);
            target.tvItemCommentName = Utils.findRequiredViewAsType(source, R.id.tv_itemComment_name, "field 'tvItemCommentName'", TextView.class);
            target.tvItemCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_itemComment_content, "field 'tvItemCommentContent'", TextView.class);
            target.tvItemCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_itemComment_time, "field 'tvItemCommentTime'", TextView.class);
        }
    
        @Override
        @CallSuper
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
            target.imgItemCommentPhoto = null;
            target.tvItemCommentName = null;
            target.tvItemCommentContent = null;
            target.tvItemCommentTime = null;
    
            this.target = null;
        }
    }
