/*
 * Wires each view field of CustomerHistoryNewAdapter.ViewHolder to its view in an inflated row
 * layout, and later clears those fields. The constructor looks up every field by resource id
 * inside the given source view and stores the result on the target holder. unbind sets those same
 * fields, and then the stored target, to null. The two lists must stay in step: a field added to
 * one needs its twin in the other, and each declared class must match the view the layout really
 * contains.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

/**
 * Generic over T, bounded by the adapter's ViewHolder, so a holder subclass is bound by the same
 * lookups and cleared by the same unbind.
 */
public class CustomerHistoryNewAdapter$ViewHolder_ViewBinding<T extends CustomerHistoryNewAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields were filled. It is kept so unbind can reach the same object, and it is set
   * to null by unbind so that a later call is rejected.
   */
  protected T target;

  @UiThread
  public CustomerHistoryNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Saved before any lookup; unbind reads it back to clear this same holder.
    this.target = target;

    // Every id is required, even for views that a row's status later hides, because the lookups
    // run once per holder whatever the row's data. The order of the lines carries no meaning,
    // since each lookup stands on its own.
    target.linearIsCollection = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDeal_isCollection, "field 'linearIsCollection'", LinearLayout.class);
    target.linearIsCollectionYes = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDeal_isCollectionYes, "field 'linearIsCollectionYes'", LinearLayout.class);
    target.tvIsCollectionMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isCollectionMoney, "field 'tvIsCollectionMoney'", TextView.class);
    target.tvIsCollection = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isCollection, "field 'tvIsCollection'", TextView.class);
    target.tvItemHistoryDealTime = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_time, "field 'tvItemHistoryDealTime'", TextView.class);
    target.tv_itemHistoryDeal_isSend = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isSend, "field 'tv_itemHistoryDeal_isSend'", TextView.class);
    target.tv_itemHistoryDeal_isSend02 = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isSend02, "field 'tv_itemHistoryDeal_isSend02'", TextView.class);
    target.tv_itemHistoryDeal_bigDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_bigDealMoney, "field 'tv_itemHistoryDeal_bigDealMoney'", TextView.class);
    target.tvItemHistoryDealStatus = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_status, "field 'tvItemHistoryDealStatus'", TextView.class);
    target.imgItemHistoryDealArrow = Utils.findRequiredViewAsType(source, R.id.img_itemHistoryDeal_arrow, "field 'imgItemHistoryDealArrow'", ImageView.class);
    // relaItemHistoryDeal is the header the adapter listens on for taps, and linearItemHistoryDeal
    // further down is the body it shows or hides.
    target.relaItemHistoryDeal = Utils.findRequiredViewAsType(source, R.id.rela_itemHistoryDeal, "field 'relaItemHistoryDeal'", RelativeLayout.class);
    target.linear_un = Utils.findRequiredViewAsType(source, R.id.linear_un, "field 'linear_un'", LinearLayout.class);
    target.linear_noMoneyTwo = Utils.findRequiredViewAsType(source, R.id.linear_noMoneyTwo, "field 'linear_noMoneyTwo'", LinearLayout.class);
    target.linear_pavingType = Utils.findRequiredViewAsType(source, R.id.linear_pavingType, "field 'linear_pavingType'", LinearLayout.class);
    target.tv_pavingType = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_pavingType, "field 'tv_pavingType'", TextView.class);
    target.tvCustomerInfoNewOrOld = Utils.findRequiredViewAsType(source, R.id.tv_customerInfo_newOrOld, "field 'tvCustomerInfoNewOrOld'", TextView.class);
    target.tv_unpaid_user = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_user, "field 'tv_unpaid_user'", TextView.class);
    target.tv_itemHistoryDeal_getMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_getMoney, "field 'tv_itemHistoryDeal_getMoney'", TextView.class);
    target.tv_itemHistoryDeal_colorAdd_ct = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_colorAdd_ct, "field 'tv_itemHistoryDeal_colorAdd_ct'", TextView.class);
    target.tv_itemHistoryDeal_dealType = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealType, "field 'tv_itemHistoryDeal_dealType'", TextView.class);
    target.tvItemHistoryDealNeed = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_need, "field 'tvItemHistoryDealNeed'", TextView.class);
    target.tv_itemHistoryDeal_report = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_report, "field 'tv_itemHistoryDeal_report'", TextView.class);
    target.tvItemHistoryDealDate = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_date, "field 'tvItemHistoryDealDate'", TextView.class);
    target.tvItemHistoryDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_money, "field 'tvItemHistoryDealMoney'", TextView.class);
    target.tvItemHistoryDealTargetMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_targetMoney, "field 'tvItemHistoryDealTargetMoney'", TextView.class);
    target.tvItemHistoryDealActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_activityTime, "field 'tvItemHistoryDealActivityTime'", TextView.class);
    // ListViewForScrollView is the project's own list class. The lookup casts to it, so the layout
    // must declare that class, not a plain ListView, for these three ids.
    target.exListViewItemHistoryDeal = Utils.findRequiredViewAsType(source, R.id.exListView_itemHistoryDeal, "field 'exListViewItemHistoryDeal'", ListViewForScrollView.class);
    target.exListView_itemHistoryDealAddColor = Utils.findRequiredViewAsType(source, R.id.exListView_itemHistoryDealAddColor, "field 'exListView_itemHistoryDealAddColor'", ListViewForScrollView.class);
    target.exListView_itemHistoryDealFreeBoarding = Utils.findRequiredViewAsType(source, R.id.exListView_itemHistoryDealFreeBoarding, "field 'exListView_itemHistoryDealFreeBoarding'", ListViewForScrollView.class);
    target.tvItemHistoryDealDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealMoney, "field 'tvItemHistoryDealDealMoney'", TextView.class);
    target.tv_itemHistoryDeal_picEmpty = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_picEmpty, "field 'tv_itemHistoryDeal_picEmpty'", TextView.class);
    target.tvItemHistoryDealOldTechnicalTeacher = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_oldTechnicalTeacher, "field 'tvItemHistoryDealOldTechnicalTeacher'", TextView.class);
    target.img_itemCompleteDeal_orderNum = Utils.findRequiredViewAsType(source, R.id.img_itemCompleteDeal_orderNum, "field 'img_itemCompleteDeal_orderNum'", ImageView.class);
    target.rela_itemCompleteDeal_orderNum = Utils.findRequiredViewAsType(source, R.id.rela_itemCompleteDeal_orderNum, "field 'rela_itemCompleteDeal_orderNum'", RelativeLayout.class);
    target.linearItemHistoryDeal = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDeal, "field 'linearItemHistoryDeal'", LinearLayout.class);
    target.linear_tech = Utils.findRequiredViewAsType(source, R.id.linear_tech, "field 'linear_tech'", LinearLayout.class);
    // rela_deal_01 to rela_deal_03 are cast to LinearLayout despite their prefix, matching the
    // holder's declared type, so the layout must use LinearLayout for these ids.
    target.rela_deal_01 = Utils.findRequiredViewAsType(source, R.id.rela_deal_01, "field 'rela_deal_01'", LinearLayout.class);
    target.rela_deal_02 = Utils.findRequiredViewAsType(source, R.id.rela_deal_02, "field 'rela_deal_02'", LinearLayout.class);
    target.rela_deal_03 = Utils.findRequiredViewAsType(source, R.id.rela_deal_03, "field 'rela_deal_03'", LinearLayout.class);
    target.tv_deal_01 = Utils.findRequiredViewAsType(source, R.id.tv_deal_01, "field 'tv_deal_01'", TextView.class);
    target.tv_deal_02 = Utils.findRequiredViewAsType(source, R.id.tv_deal_02, "field 'tv_deal_02'", TextView.class);
    target.tv_deal_03 = Utils.findRequiredViewAsType(source, R.id.tv_deal_03, "field 'tv_deal_03'", TextView.class);
    target.tvItemHistoryDealEmpty = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_empty, "field 'tvItemHistoryDealEmpty'", TextView.class);
    // Both photo grids are cast to GridView; the adapter sets photo adapters on them directly.
    target.gvItemHistoryDealContrastPhoto = Utils.findRequiredViewAsType(source, R.id.gv_itemHistoryDeal_contrastPhoto, "field 'gvItemHistoryDealContrastPhoto'", GridView.class);
    target.tvItemHistoryDealCtFrom = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_ctFrom, "field 'tvItemHistoryDealCtFrom'", TextView.class);
    target.communication_details_tech = Utils.findRequiredViewAsType(source, R.id.communication_details_tech, "field 'communication_details_tech'", TextView.class);
    target.communication_details_sale = Utils.findRequiredViewAsType(source, R.id.communication_details_sale, "field 'communication_details_sale'", TextView.class);
    target.tv_itemHistoryDeal_dontLikePro = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dontLikePro, "field 'tv_itemHistoryDeal_dontLikePro'", TextView.class);
    target.tv_itemHistoryDeal_VisitEmpty = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_VisitEmpty, "field 'tv_itemHistoryDeal_VisitEmpty'", TextView.class);
    target.gv_itemHistoryDeal_VisitPhoto = Utils.findRequiredViewAsType(source, R.id.gv_itemHistoryDeal_VisitPhoto, "field 'gv_itemHistoryDeal_VisitPhoto'", GridView.class);
    target.communication_details_VisitSale = Utils.findRequiredViewAsType(source, R.id.communication_details_VisitSale, "field 'communication_details_VisitSale'", TextView.class);
    target.communication_details_01 = Utils.findRequiredViewAsType(source, R.id.communication_details_01, "field 'communication_details_01'", TextView.class);
    target.communication_details_02 = Utils.findRequiredViewAsType(source, R.id.communication_details_02, "field 'communication_details_02'", TextView.class);
    target.communication_details_03 = Utils.findRequiredViewAsType(source, R.id.communication_details_03, "field 'communication_details_03'", TextView.class);
    target.communication_details_04 = Utils.findRequiredViewAsType(source, R.id.communication_details_04, "field 'communication_details_04'", TextView.class);
    target.linear_itemHitstoryDealYes = Utils.findRequiredViewAsType(source, R.id.linear_itemHitstoryDealYes, "field 'linear_itemHitstoryDealYes'", LinearLayout.class);
    target.linear_itemHistoryDealFreeBoarding = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDealFreeBoarding, "field 'linear_itemHistoryDealFreeBoarding'", LinearLayout.class);
    target.linear_itemHistoryDealVisit = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDealVisit, "field 'linear_itemHistoryDealVisit'", LinearLayout.class);
    target.linear_itemHitstoryDealBottom = Utils.findRequiredViewAsType(source, R.id.linear_itemHitstoryDealBottom, "field 'linear_itemHitstoryDealBottom'", LinearLayout.class);
    target.linear_notDeal = Utils.findRequiredViewAsType(source, R.id.linear_notDeal, "field 'linear_notDeal'", LinearLayout.class);
    target.tv_itemHistoryDeal_notDeal = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_notDeal, "field 'tv_itemHistoryDeal_notDeal'", TextView.class);
    // These holder fields are named linear_ but are cast to RelativeLayout, so the layout views
    // under these ids must be RelativeLayouts, or creation throws.
    target.linear_01 = Utils.findRequiredViewAsType(source, R.id.linear_visitProblemCustomer_01, "field 'linear_01'", RelativeLayout.class);
    target.linear_02 = Utils.findRequiredViewAsType(source, R.id.linear_visitProblemCustomer_02, "field 'linear_02'", RelativeLayout.class);
    // findRequiredView skips the cast and returns a plain View, because these two fields are
    // declared as View and any view class in the layout satisfies them.
    target.view_01 = Utils.findRequiredView(source, R.id.view_itemNotCompleteDeal_progra_01, "field 'view_01'");
    target.view_02 = Utils.findRequiredView(source, R.id.view_itemNotCompleteDeal_progra_02, "field 'view_02'");
    target.tv_repairPaste_01 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_repairPaste_01, "field 'tv_repairPaste_01'", TextView.class);
    target.tv_repairPaste_02 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_repairPaste_02, "field 'tv_repairPaste_02'", TextView.class);
    target.tv_dealTime = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealTime, "field 'tv_dealTime'", TextView.class);
    target.tvUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_unpaid, "field 'tvUnpaid'", TextView.class);
    target.tvUnoperatedItems = Utils.findRequiredViewAsType(source, R.id.tv_unoperatedItems, "field 'tvUnoperatedItems'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and all the clears act on one value.
    T target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each line mirrors one assignment in the constructor; a field left out here would keep its
    // view after unbind.
    target.linearIsCollection = null;
    target.linearIsCollectionYes = null;
    target.tvIsCollectionMoney = null;
    target.tvIsCollection = null;
    target.tvItemHistoryDealTime = null;
    target.tv_itemHistoryDeal_isSend = null;
    target.tv_itemHistoryDeal_isSend02 = null;
    target.tv_itemHistoryDeal_bigDealMoney = null;
    target.tvItemHistoryDealStatus = null;
    target.imgItemHistoryDealArrow = null;
    target.relaItemHistoryDeal = null;
    target.linear_un = null;
    target.linear_noMoneyTwo = null;
    target.linear_pavingType = null;
    target.tv_pavingType = null;
    target.tvCustomerInfoNewOrOld = null;
    target.tv_unpaid_user = null;
    target.tv_itemHistoryDeal_getMoney = null;
    target.tv_itemHistoryDeal_colorAdd_ct = null;
    target.tv_itemHistoryDeal_dealType = null;
    target.tvItemHistoryDealNeed = null;
    target.tv_itemHistoryDeal_report = null;
    target.tvItemHistoryDealDate = null;
    target.tvItemHistoryDealMoney = null;
    target.tvItemHistoryDealTargetMoney = null;
    target.tvItemHistoryDealActivityTime = null;
    target.exListViewItemHistoryDeal = null;
    target.exListView_itemHistoryDealAddColor = null;
    target.exListView_itemHistoryDealFreeBoarding = null;
    target.tvItemHistoryDealDealMoney = null;
    target.tv_itemHistoryDeal_picEmpty = null;
    target.tvItemHistoryDealOldTechnicalTeacher = null;
    target.img_itemCompleteDeal_orderNum = null;
    target.rela_itemCompleteDeal_orderNum = null;
    target.linearItemHistoryDeal = null;
    target.linear_tech = null;
    target.rela_deal_01 = null;
    target.rela_deal_02 = null;
    target.rela_deal_03 = null;
    target.tv_deal_01 = null;
    target.tv_deal_02 = null;
    target.tv_deal_03 = null;
    target.tvItemHistoryDealEmpty = null;
    target.gvItemHistoryDealContrastPhoto = null;
    target.tvItemHistoryDealCtFrom = null;
    target.communication_details_tech = null;
    target.communication_details_sale = null;
    target.tv_itemHistoryDeal_dontLikePro = null;
    target.tv_itemHistoryDeal_VisitEmpty = null;
    target.gv_itemHistoryDeal_VisitPhoto = null;
    target.communication_details_VisitSale = null;
    target.communication_details_01 = null;
    target.communication_details_02 = null;
    target.communication_details_03 = null;
    target.communication_details_04 = null;
    target.linear_itemHitstoryDealYes = null;
    target.linear_itemHistoryDealFreeBoarding = null;
    target.linear_itemHistoryDealVisit = null;
    target.linear_itemHitstoryDealBottom = null;
    target.linear_notDeal = null;
    target.tv_itemHistoryDeal_notDeal = null;
    target.linear_01 = null;
    target.linear_02 = null;
    // The two plain View fields are cleared like the typed ones.
    target.view_01 = null;
    target.view_02 = null;
    target.tv_repairPaste_01 = null;
    target.tv_repairPaste_02 = null;
    target.tv_dealTime = null;
    target.tvUnpaid = null;
    target.tvUnoperatedItems = null;

    // Clearing target last is what makes the guard above fire on any later call.
    this.target = null;
  }
}
