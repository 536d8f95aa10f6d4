/*
 * Connects UserDetailsActivity to its layout. The constructor stores seventeen views into the
 * activity's fields, then attaches one listener to each of ten views, all forwarding to
 * onViewClicked. unbind reverses both steps and must be called exactly once, after which the
 * activity's view fields are null.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.view.OvalImageView;
import com.zalvetro.crm.R;

/**
 * Binds UserDetailsActivity's views and its clicks (written in the generated form).
 */
public class UserDetailsActivity_ViewBinding<T extends UserDetailsActivity> implements Unbinder {
  protected T target;

  private View[] clicked;

  public UserDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The field lookups run first; any missing id or wrong class makes the constructor throw
    // before a listener is attached.
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_userDetail_photo, "field 'img_photo'", ImageView.class);
    target.tvUserDetailName = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_name, "field 'tvUserDetailName'", TextView.class);
    target.tvUserDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_phone, "field 'tvUserDetailPhone'", TextView.class);
    target.tvUserDetailCompany = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_company, "field 'tvUserDetailCompany'", TextView.class);
    target.tvUserDetailDepart = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_depart, "field 'tvUserDetailDepart'", TextView.class);
    target.tvUserDetailDuty = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_duty, "field 'tvUserDetailDuty'", TextView.class);
    // The video image must be an OvalImageView in the layout, since the lookup checks that class.
    target.imgUserDetailVideo = Utils.findRequiredViewAsType(source, R.id.img_userDetail_video, "field 'imgUserDetailVideo'", OvalImageView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_video, "field 'tv_video'", TextView.class);
    target.tvUserDetailVideoEdit = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_videoEdit, "field 'tvUserDetailVideoEdit'", TextView.class);
    target.gv_uploadPic = Utils.findRequiredViewAsType(source, R.id.gv_userDetail_uploadPic, "field 'gv_uploadPic'", GridView.class);
    target.img_uploadPic = Utils.findRequiredViewAsType(source, R.id.img_userDetail_uploadPic, "field 'img_uploadPic'", ImageView.class);
    target.tvUserDetailPicEdit = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_picEdit, "field 'tvUserDetailPicEdit'", TextView.class);
    target.tvUserDetailIntro = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_intro, "field 'tvUserDetailIntro'", TextView.class);
    // et_content is looked up as a TextView, so the activity may rely only on TextView behaviour
    // from it.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_userDetail_content, "field 'et_content'", TextView.class);
    target.tvUserDetailCity = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_city, "field 'tvUserDetailCity'", TextView.class);
    target.tvUserDetailWx = Utils.findRequiredViewAsType(source, R.id.tv_userDetail_wx, "field 'tvUserDetailWx'", TextView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Four of these ids (the photo, both edit texts and the upload image) are also fields. The
    // rela_ ids and title_left_imageview are tap targets only, with no field. onViewClicked
    // therefore gets all ten and must switch on the view id; adding an id here without a matching
    // case leaves that tap unhandled.
    int[] ids = {R.id.img_userDetail_photo, R.id.tv_userDetail_videoEdit, R.id.tv_userDetail_picEdit, R.id.rela_userDetail_phone, R.id.rela_userDetail_video, R.id.rela_userDetail_info, R.id.img_userDetail_uploadPic, R.id.rela_userDetail_city, R.id.rela_userDetail_wx, R.id.title_left_imageview};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Lookups and listeners go in ids order, and clicked[i] always belongs to ids[i].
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
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.img_photo = null;
    target.tvUserDetailName = null;
    target.tvUserDetailPhone = null;
    target.tvUserDetailCompany = null;
    target.tvUserDetailDepart = null;
    target.tvUserDetailDuty = null;
    target.imgUserDetailVideo = null;
    target.tv_video = null;
    target.tvUserDetailVideoEdit = null;
    target.gv_uploadPic = null;
    target.img_uploadPic = null;
    target.tvUserDetailPicEdit = null;
    target.tvUserDetailIntro = null;
    target.et_content = null;
    target.tvUserDetailCity = null;
    target.tvUserDetailWx = null;
    target.titleTextview = null;
    // Every listener is removed before the array is dropped, since the listeners hold the
    // constructor's target and would otherwise keep calling the activity.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
