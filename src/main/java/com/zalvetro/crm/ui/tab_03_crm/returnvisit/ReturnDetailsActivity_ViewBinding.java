/*
 * Connects a ReturnDetailsActivity to its layout. The constructor looks up each annotated id
 * inside source, stores the typed view in the matching activity field, and attaches a click
 * listener to the back image that calls onViewClicked. unbind reverses this by clearing every
 * field and the listener, then dropping the target. The constructor therefore needs the content
 * view to be in place already. unbind may run only once; a second call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.returnvisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * T is bounded by the activity type, so the same binding also serves any subclass of that
 * activity.
 */
public class ReturnDetailsActivity_ViewBinding<T extends ReturnDetailsActivity> implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared, which is what unbind checks.
   */
  protected T target;

  /**
   * The clickable view is kept only so that unbind can detach its listener later.
   */
  private View titleLeftImageview;

  @UiThread
  public ReturnDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the error raised when an id is missing or its view is not of
    // the expected class, naming the field that failed.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvReturnVisitDetailStoreName = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_storeName, "field 'tvReturnVisitDetailStoreName'", TextView.class);
    target.tv_dealPeople = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_dealPeople, "field 'tv_dealPeople'", TextView.class);
    target.tv_returnVisitDetail_title = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_title, "field 'tv_returnVisitDetail_title'", TextView.class);
    target.tv_respondentName = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_respondentName, "field 'tv_respondentName'", TextView.class);
    target.tvReturnVisitDetailMarketTeacher = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_marketTeacher, "field 'tvReturnVisitDetailMarketTeacher'", TextView.class);
    target.tvReturnVisitDetailSaleTeacher = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_saleTeacher, "field 'tvReturnVisitDetailSaleTeacher'", TextView.class);
    target.tvReturnVisitDetailReturnType = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_returnType, "field 'tvReturnVisitDetailReturnType'", TextView.class);
    target.tvReturnVisitDetailCtSatisfaction = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_ctSatisfaction, "field 'tvReturnVisitDetailCtSatisfaction'", TextView.class);
    target.tvReturnVisitDetailQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_questionType, "field 'tvReturnVisitDetailQuestionType'", TextView.class);
    target.tvReturnVisitDetailGuestComplaint = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_guestComplaint, "field 'tvReturnVisitDetailGuestComplaint'", TextView.class);
    target.tvReturnVisitDetailCtComplaintLevel = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_ctComplaintLevel, "field 'tvReturnVisitDetailCtComplaintLevel'", TextView.class);
    target.tvReturnVisitDetailComplaintChannel = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_complaintChannel, "field 'tvReturnVisitDetailComplaintChannel'", TextView.class);
    target.tvReturnVisitDetailComplaintType = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_complaintType, "field 'tvReturnVisitDetailComplaintType'", TextView.class);
    target.tvReturnVisitDetailComplaintName = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_complaintName, "field 'tvReturnVisitDetailComplaintName'", TextView.class);
    target.tvReturnVisitDetailComplaintFromCompany = Utils.findRequiredViewAsType(source, R.id.tv_returnVisitDetail_complaintFromCompany, "field 'tvReturnVisitDetailComplaintFromCompany'", TextView.class);
    target.etReturnVisitDetailReturnBack = Utils.findRequiredViewAsType(source, R.id.et_returnVisitDetail_returnBack, "field 'etReturnVisitDetailReturnBack'", EditText.class);
    target.et_satisfactionItem = Utils.findRequiredViewAsType(source, R.id.et_returnVisitDetail_satisfactionItem, "field 'et_satisfactionItem'", EditText.class);
    target.et_returnVisitDetail_returnBackNo = Utils.findRequiredViewAsType(source, R.id.et_returnVisitDetail_returnBackNo, "field 'et_returnVisitDetail_returnBackNo'", EditText.class);
    target.et_returnVisitDetail_type = Utils.findRequiredViewAsType(source, R.id.et_returnVisitDetail_type, "field 'et_returnVisitDetail_type'", EditText.class);
    target.et_returnVisitDetail_result = Utils.findRequiredViewAsType(source, R.id.et_returnVisitDetail_result, "field 'et_returnVisitDetail_result'", EditText.class);
    target.linear_satisfied = Utils.findRequiredViewAsType(source, R.id.linear_returnVisitDetail_satisfied, "field 'linear_satisfied'", LinearLayout.class);
    target.linear_noSatisfied = Utils.findRequiredViewAsType(source, R.id.linear_returnVisitDetail_noSatisfied, "field 'linear_noSatisfied'", LinearLayout.class);
    target.linear_yes = Utils.findRequiredViewAsType(source, R.id.linear_returnVisitDetail_yes, "field 'linear_yes'", LinearLayout.class);
    // The view is fetched without a cast because it only needs a listener, and the description
    // names the method it serves.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageview = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the constructor's final target parameter, not the field, so it keeps working
        // until the listener itself is removed in unbind.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind call fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are nulled so that the activity no longer holds references to the views.
    target.titleTextview = null;
    target.tvReturnVisitDetailStoreName = null;
    target.tv_dealPeople = null;
    target.tv_returnVisitDetail_title = null;
    target.tv_respondentName = null;
    target.tvReturnVisitDetailMarketTeacher = null;
    target.tvReturnVisitDetailSaleTeacher = null;
    target.tvReturnVisitDetailReturnType = null;
    target.tvReturnVisitDetailCtSatisfaction = null;
    target.tvReturnVisitDetailQuestionType = null;
    target.tvReturnVisitDetailGuestComplaint = null;
    target.tvReturnVisitDetailCtComplaintLevel = null;
    target.tvReturnVisitDetailComplaintChannel = null;
    target.tvReturnVisitDetailComplaintType = null;
    target.tvReturnVisitDetailComplaintName = null;
    target.tvReturnVisitDetailComplaintFromCompany = null;
    target.etReturnVisitDetailReturnBack = null;
    target.et_satisfactionItem = null;
    target.et_returnVisitDetail_returnBackNo = null;
    target.et_returnVisitDetail_type = null;
    target.et_returnVisitDetail_result = null;
    target.linear_satisfied = null;
    target.linear_noSatisfied = null;
    target.linear_yes = null;

    // The listener is detached before the reference is dropped, because the anonymous listener
    // holds the activity and would otherwise keep it reachable from the view.
    titleLeftImageview.setOnClickListener(null);
    titleLeftImageview = null;

    // Clearing the target last makes any later unbind call hit the guard above.
    this.target = null;
  }
}
