/*
 * Binds and releases the views of one CompleteDealAdapter.ViewHolder for Butter Knife. The
 * constructor looks up each view under the row's root by resource id, checks its class, and stores
 * it in the matching holder field. unbind later sets those same fields back to null and forgets
 * the holder. The inflated layout must contain every id listed here, or construction fails. Calls
 * must come in the order construct, then unbind at most once, because a second unbind finds no
 * target and throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.MyGridView;

/**
 * The type parameter lets a subclass of the holder reuse this binding. The class writes straight
 * into the holder's fields, which have no access modifier, so it has to sit in the same package as
 * the adapter.
 */
public class CompleteDealAdapter$ViewHolder_ViewBinding<T extends CompleteDealAdapter.ViewHolder> implements Unbinder {
  /**
   * This is the holder being bound. It is non-null from construction until unbind and null
   * afterwards, and unbind checks that null to reject a second call.
   */
  protected T target;

  /**
   * Runs on the UI thread when the holder is created, and every lookup is required. If an id is
   * missing from source, or the view found has a different class, Butter Knife throws
   * IllegalStateException, and the message names the field using the quoted description. After a
   * successful construction, therefore, no field is null.
   */
  @UiThread
  public CompleteDealAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each line pairs a resource id with a holder field of the same type. The field name and the
    // id need not match: tvIsCollection, for example, comes from tv_itemHistoryDeal_isCollection.
    // Renaming either side means editing this line and the holder's @BindView together.
    target.tvItemCompleteDealName = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_Name, "field 'tvItemCompleteDealName'", TextView.class);
    target.tv_deal_01 = Utils.findRequiredViewAsType(source, R.id.tv_deal_01, "field 'tv_deal_01'", TextView.class);
    target.tv_deal_02 = Utils.findRequiredViewAsType(source, R.id.tv_deal_02, "field 'tv_deal_02'", TextView.class);
    target.tv_deal_03 = Utils.findRequiredViewAsType(source, R.id.tv_deal_03, "field 'tv_deal_03'", TextView.class);
    target.tvIsCollection = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isCollection, "field 'tvIsCollection'", TextView.class);
    target.tvIsSend = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isSend, "field 'tvIsSend'", TextView.class);
    target.rela_deal_01 = Utils.findRequiredViewAsType(source, R.id.rela_deal_01, "field 'rela_deal_01'", LinearLayout.class);
    target.linearIsCollection = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDeal_isCollection, "field 'linearIsCollection'", LinearLayout.class);
    target.linearIsCollectionYes = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDeal_isCollectionYes, "field 'linearIsCollectionYes'", LinearLayout.class);
    target.tvIsCollectionMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_isCollectionMoney, "field 'tvIsCollectionMoney'", TextView.class);
    target.rela_deal_02 = Utils.findRequiredViewAsType(source, R.id.rela_deal_02, "field 'rela_deal_02'", LinearLayout.class);
    target.rela_deal_03 = Utils.findRequiredViewAsType(source, R.id.rela_deal_03, "field 'rela_deal_03'", LinearLayout.class);
    target.linear_un = Utils.findRequiredViewAsType(source, R.id.linear_un, "field 'linear_un'", LinearLayout.class);
    target.linear_teal = Utils.findRequiredViewAsType(source, R.id.linear_teal, "field 'linear_teal'", LinearLayout.class);
    target.linear_noMoney = Utils.findRequiredViewAsType(source, R.id.linear_noMoney, "field 'linear_noMoney'", LinearLayout.class);
    target.linear_itemHistoryDeal_dealPro = Utils.findRequiredViewAsType(source, R.id.linear_itemHistoryDeal_dealPro, "field 'linear_itemHistoryDeal_dealPro'", LinearLayout.class);
    target.tv_itemHistoryDeal_dealPro = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealPro, "field 'tv_itemHistoryDeal_dealPro'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tv_itemCompleteDeal_newOrOld = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_newOrOld, "field 'tv_itemCompleteDeal_newOrOld'", TextView.class);
    target.tv_itemCompleteDeal_pic = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_pic, "field 'tv_itemCompleteDeal_pic'", TextView.class);
    target.btn_itemCompleteDeal_update = Utils.findRequiredViewAsType(source, R.id.btn_itemCompleteDeal_update, "field 'btn_itemCompleteDeal_update'", Button.class);
    target.btn_itemCompleteDeal_delete = Utils.findRequiredViewAsType(source, R.id.btn_itemCompleteDeal_delete, "field 'btn_itemCompleteDeal_delete'", Button.class);
    target.linear_itemCompleteDeal_bottom = Utils.findRequiredViewAsType(source, R.id.linear_itemCompleteDeal_bottom, "field 'linear_itemCompleteDeal_bottom'", LinearLayout.class);
    target.imgItemCompleteDealArrow = Utils.findRequiredViewAsType(source, R.id.img_itemCompleteDeal_arrow, "field 'imgItemCompleteDealArrow'", ImageView.class);
    target.rela_itemCompleteDeal_orderNum = Utils.findRequiredViewAsType(source, R.id.rela_itemCompleteDeal_orderNum, "field 'rela_itemCompleteDeal_orderNum'", RelativeLayout.class);
    target.relaItemCompleteDeal = Utils.findRequiredViewAsType(source, R.id.rela_itemCompleteDeal, "field 'relaItemCompleteDeal'", RelativeLayout.class);
    target.tvItemCompleteDealOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_orderNum, "field 'tvItemCompleteDealOrderNum'", TextView.class);
    target.tv_itemHistoryDeal_dealBigMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealBigMoney, "field 'tv_itemHistoryDeal_dealBigMoney'", TextView.class);
    target.tvItemCompleteDealTechNum = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_techNum, "field 'tvItemCompleteDealTechNum'", TextView.class);
    target.tvItemCompleteDealPosDealNum = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_posDealNum, "field 'tvItemCompleteDealPosDealNum'", TextView.class);
    target.tv_itemCompleteDeal_dealStatus = Utils.findRequiredViewAsType(source, R.id.tv_itemCompleteDeal_dealStatus, "field 'tv_itemCompleteDeal_dealStatus'", TextView.class);
    target.tv_itemHistoryDeal_magic = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_magic, "field 'tv_itemHistoryDeal_magic'", TextView.class);
    target.exListViewItemHistoryDeal = Utils.findRequiredViewAsType(source, R.id.exListView_itemHistoryDeal, "field 'exListViewItemHistoryDeal'", ListViewForScrollView.class);
    target.exListView_itemAddColor = Utils.findRequiredViewAsType(source, R.id.exListView_itemAddColor, "field 'exListView_itemAddColor'", ListViewForScrollView.class);
    target.tvItemHistoryDealDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealMoney, "field 'tvItemHistoryDealDealMoney'", TextView.class);
    target.tv_itemHistoryDeal_dealTime = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealTime, "field 'tv_itemHistoryDeal_dealTime'", TextView.class);
    target.tvItemHistoryDealOperationTea = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_operationTea, "field 'tvItemHistoryDealOperationTea'", TextView.class);
    target.gvItemCompleteDeal = Utils.findRequiredViewAsType(source, R.id.gv_itemCompleteDeal, "field 'gvItemCompleteDeal'", MyGridView.class);
    target.et_itemCompleteDeal_saleDealDetail = Utils.findRequiredViewAsType(source, R.id.et_itemCompleteDeal_saleDealDetail, "field 'et_itemCompleteDeal_saleDealDetail'", EditText.class);
    target.et_itemCompleteDeal_techDealDetail = Utils.findRequiredViewAsType(source, R.id.et_itemCompleteDeal_techDealDetail, "field 'et_itemCompleteDeal_techDealDetail'", EditText.class);
    target.img_itemCompleteDeal_orderNum = Utils.findRequiredViewAsType(source, R.id.img_itemCompleteDeal_orderNum, "field 'img_itemCompleteDeal_orderNum'", ImageView.class);
    target.listItemCompleteDeal = Utils.findRequiredViewAsType(source, R.id.list_itemCompleteDeal, "field 'listItemCompleteDeal'", LinearLayout.class);
    target.linar_itemCompleteDeal = Utils.findRequiredViewAsType(source, R.id.linar_itemCompleteDeal, "field 'linar_itemCompleteDeal'", LinearLayout.class);
    target.tv_itemHistoryDeal_dealType = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDeal_dealType, "field 'tv_itemHistoryDeal_dealType'", TextView.class);
    // Uses plain findRequiredView with no class check, because the holder field is declared as
    // View. The other two line views below follow the same pattern.
    target.companyPosPerformanceLine = Utils.findRequiredView(source, R.id.companyPosPerformance_line, "field 'companyPosPerformanceLine'");
    target.companyPosPerformanceRly = Utils.findRequiredViewAsType(source, R.id.companyPosPerformance_rly, "field 'companyPosPerformanceRly'", RelativeLayout.class);
    target.tvCompanyPosPerformance = Utils.findRequiredViewAsType(source, R.id.tv_companyPosPerformance, "field 'tvCompanyPosPerformance'", TextView.class);
    target.shopPosPerformanceLine = Utils.findRequiredView(source, R.id.shopPosPerformance_line, "field 'shopPosPerformanceLine'");
    target.shopPosPerformanceRly = Utils.findRequiredViewAsType(source, R.id.shopPosPerformance_rly, "field 'shopPosPerformanceRly'", RelativeLayout.class);
    target.tvShopPosPerformance = Utils.findRequiredViewAsType(source, R.id.tv_shopPosPerformance, "field 'tvShopPosPerformance'", TextView.class);
    target.cash_amountLine = Utils.findRequiredView(source, R.id.cash_amount_line, "field 'cash_amountLine'");
    target.cash_amountRly = Utils.findRequiredViewAsType(source, R.id.cash_amount_rly, "field 'cash_amountRly'", RelativeLayout.class);
    target.cashAmount = Utils.findRequiredViewAsType(source, R.id.cash_amount, "field 'cashAmount'", TextView.class);
    target.tv_unpaid_user = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_user, "field 'tv_unpaid_user'", TextView.class);
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    target.tvUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_unpaid, "field 'tvUnpaid'", TextView.class);
    target.tvUnoperatedItems = Utils.findRequiredViewAsType(source, R.id.tv_unoperatedItems, "field 'tvUnoperatedItems'", TextView.class);
  }

  /**
   * Drops the holder's references to its views so they no longer point into the row's view tree.
   * Because of CallSuper, a subclass that overrides this must call it, or these fields would stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once, so the null check and all the clearing below use the same
    // reference.
    T target = this.target;
    // A repeat call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound. The order has no effect, but keeping
    // the two lists aligned makes it easy to check that a newly added field is released too.
    target.tvItemCompleteDealName = null;
    target.tv_deal_01 = null;
    target.tv_deal_02 = null;
    target.tv_deal_03 = null;
    target.tvIsCollection = null;
    target.tvIsSend = null;
    target.rela_deal_01 = null;
    target.linearIsCollection = null;
    target.linearIsCollectionYes = null;
    target.tvIsCollectionMoney = null;
    target.rela_deal_02 = null;
    target.rela_deal_03 = null;
    target.linear_un = null;
    target.linear_teal = null;
    target.linear_noMoney = null;
    target.linear_itemHistoryDeal_dealPro = null;
    target.tv_itemHistoryDeal_dealPro = null;
    target.tvGender = null;
    target.tv_itemCompleteDeal_newOrOld = null;
    target.tv_itemCompleteDeal_pic = null;
    target.btn_itemCompleteDeal_update = null;
    target.btn_itemCompleteDeal_delete = null;
    target.linear_itemCompleteDeal_bottom = null;
    target.imgItemCompleteDealArrow = null;
    target.rela_itemCompleteDeal_orderNum = null;
    target.relaItemCompleteDeal = null;
    target.tvItemCompleteDealOrderNum = null;
    target.tv_itemHistoryDeal_dealBigMoney = null;
    target.tvItemCompleteDealTechNum = null;
    target.tvItemCompleteDealPosDealNum = null;
    target.tv_itemCompleteDeal_dealStatus = null;
    target.tv_itemHistoryDeal_magic = null;
    target.exListViewItemHistoryDeal = null;
    target.exListView_itemAddColor = null;
    target.tvItemHistoryDealDealMoney = null;
    target.tv_itemHistoryDeal_dealTime = null;
    target.tvItemHistoryDealOperationTea = null;
    target.gvItemCompleteDeal = null;
    target.et_itemCompleteDeal_saleDealDetail = null;
    target.et_itemCompleteDeal_techDealDetail = null;
    target.img_itemCompleteDeal_orderNum = null;
    target.listItemCompleteDeal = null;
    target.linar_itemCompleteDeal = null;
    target.tv_itemHistoryDeal_dealType = null;
    target.companyPosPerformanceLine = null;
    target.companyPosPerformanceRly = null;
    target.tvCompanyPosPerformance = null;
    target.shopPosPerformanceLine = null;
    target.shopPosPerformanceRly = null;
    target.tvShopPosPerformance = null;
    target.cash_amountLine = null;
    target.cash_amountRly = null;
    target.cashAmount = null;
    target.tv_unpaid_user = null;
    target.tvCashAmount = null;
    target.tvUnpaid = null;
    target.tvUnoperatedItems = null;

    // Runs last, after every field is cleared. This null is the state the check above detects on a
    // repeat call.
    this.target = null;
  }
}
