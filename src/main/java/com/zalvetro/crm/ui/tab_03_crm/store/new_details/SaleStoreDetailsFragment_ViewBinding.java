/*
 * Connects a store-details fragment to its inflated layout by finding each required view by
 * resource id and storing it in a matching field of the fragment, then clears those fields again
 * on unbind. Construction must run on the UI thread with the root view of the already-inflated
 * layout. Construction and unbind form a pair: the constructor fills every field, and unbind nulls
 * the same fields and then drops the fragment reference, so a second unbind fails. Adding a view
 * to the screen means adding one lookup in the constructor and one matching null assignment in
 * unbind.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Typed on any subclass of SaleStoreDetailsFragment so the same binding serves subclasses, and it
 * writes the fragment's fields directly, so those fields must be visible from this package rather
 * than private.
 */
public class SaleStoreDetailsFragment_ViewBinding<T extends SaleStoreDetailsFragment> implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; a null value is how unbind tells that
   * the bindings were already cleared.
   */
  protected T target;

  /**
   * Looks up every view under source in a fixed order and assigns it straight into the target. If
   * any id is absent from the layout, or the view found is not of the requested class, the
   * Butterknife lookup throws and the rest of the fields stay unassigned.
   */
  @UiThread
  public SaleStoreDetailsFragment_ViewBinding(T target, View source) {
    // Stored before the lookups so that unbind later has the fragment whose fields it must clear.
    this.target = target;

    // The quoted field description is used only to build the error message when the lookup fails,
    // so it should keep naming the field it fills.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.codeStr = Utils.findRequiredViewAsType(source, R.id.codeStr, "field 'codeStr'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.leaderName = Utils.findRequiredViewAsType(source, R.id.leaderName, "field 'leaderName'", TextView.class);
    target.landline = Utils.findRequiredViewAsType(source, R.id.landline, "field 'landline'", TextView.class);
    target.landline2 = Utils.findRequiredViewAsType(source, R.id.landline2, "field 'landline2'", TextView.class);
    target.leaderName_02 = Utils.findRequiredViewAsType(source, R.id.leaderName_02, "field 'leaderName_02'", TextView.class);
    target.landline_02 = Utils.findRequiredViewAsType(source, R.id.landline_02, "field 'landline_02'", TextView.class);
    target.landline2_02 = Utils.findRequiredViewAsType(source, R.id.landline2_02, "field 'landline2_02'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.businessTimes = Utils.findRequiredViewAsType(source, R.id.businessTimes, "field 'businessTimes'", TextView.class);
    target.posUse = Utils.findRequiredViewAsType(source, R.id.posUse, "field 'posUse'", TextView.class);
    target.divideScale = Utils.findRequiredViewAsType(source, R.id.divideScale, "field 'divideScale'", TextView.class);
    target.cardScale = Utils.findRequiredViewAsType(source, R.id.cardScale, "field 'cardScale'", TextView.class);
    target.chainFlag = Utils.findRequiredViewAsType(source, R.id.chainFlag, "field 'chainFlag'", TextView.class);
    // Bound with the untyped lookup, so lineChain is a plain View and any element type in the
    // layout is accepted for this id. The layout id uses an underscore (line_chain) while the
    // field is camel case, so renaming either side needs this line edited.
    target.lineChain = Utils.findRequiredView(source, R.id.line_chain, "field 'lineChain'");
    target.storeNum = Utils.findRequiredViewAsType(source, R.id.storeNum, "field 'storeNum'", TextView.class);
    target.startNum = Utils.findRequiredViewAsType(source, R.id.startNum, "field 'startNum'", TextView.class);
    // The element with id linear_chain must really be a LinearLayout in the layout; changing its
    // tag to another container makes this typed lookup fail at bind time.
    target.linearChain = Utils.findRequiredViewAsType(source, R.id.linear_chain, "field 'linearChain'", LinearLayout.class);
    target.busLine = Utils.findRequiredViewAsType(source, R.id.busLine, "field 'busLine'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.storeArea = Utils.findRequiredViewAsType(source, R.id.storeArea, "field 'storeArea'", TextView.class);
    target.staffNum = Utils.findRequiredViewAsType(source, R.id.staffNum, "field 'staffNum'", TextView.class);
    target.bossWorkFlag = Utils.findRequiredViewAsType(source, R.id.bossWorkFlag, "field 'bossWorkFlag'", TextView.class);
    target.resultsMonth = Utils.findRequiredViewAsType(source, R.id.resultsMonth, "field 'resultsMonth'", TextView.class);
    target.resultsYear = Utils.findRequiredViewAsType(source, R.id.resultsYear, "field 'resultsYear'", TextView.class);
    target.trafficDay = Utils.findRequiredViewAsType(source, R.id.trafficDay, "field 'trafficDay'", TextView.class);
    target.trafficMonth = Utils.findRequiredViewAsType(source, R.id.trafficMonth, "field 'trafficMonth'", TextView.class);
    target.leastConsume = Utils.findRequiredViewAsType(source, R.id.leastConsume, "field 'leastConsume'", TextView.class);
    target.positionSsess = Utils.findRequiredViewAsType(source, R.id.positionSsess, "field 'positionSsess'", TextView.class);
    target.otherPartner = Utils.findRequiredViewAsType(source, R.id.otherPartner, "field 'otherPartner'", TextView.class);
    // From here the screen repeats a group of three views: an untyped divider-style view with a
    // line_ id, the TextView holding the value, and a RelativeLayout with a rela_ id. Each id must
    // exist in the layout even when the fragment does not show that row.
    target.lineType = Utils.findRequiredView(source, R.id.line_type, "field 'lineType'");
    target.partnerType = Utils.findRequiredViewAsType(source, R.id.partnerType, "field 'partnerType'", TextView.class);
    // Requires the rela_type element to be a RelativeLayout; the other rela_ lookups below carry
    // the same type requirement.
    target.relaType = Utils.findRequiredViewAsType(source, R.id.rela_type, "field 'relaType'", RelativeLayout.class);
    target.lineCompanyName = Utils.findRequiredView(source, R.id.line_companyName, "field 'lineCompanyName'");
    target.partnerName = Utils.findRequiredViewAsType(source, R.id.partnerName, "field 'partnerName'", TextView.class);
    target.relaCompanyName = Utils.findRequiredViewAsType(source, R.id.rela_companyName, "field 'relaCompanyName'", RelativeLayout.class);
    target.lineMoney = Utils.findRequiredView(source, R.id.line_money, "field 'lineMoney'");
    target.partnerAmount = Utils.findRequiredViewAsType(source, R.id.partnerAmount, "field 'partnerAmount'", TextView.class);
    target.relaMoney = Utils.findRequiredViewAsType(source, R.id.rela_money, "field 'relaMoney'", RelativeLayout.class);
    target.lineMenu = Utils.findRequiredView(source, R.id.line_menu, "field 'lineMenu'");
    target.partnerDefect = Utils.findRequiredViewAsType(source, R.id.partnerDefect, "field 'partnerDefect'", TextView.class);
    target.relaMenu = Utils.findRequiredViewAsType(source, R.id.rela_menu, "field 'relaMenu'", RelativeLayout.class);
    // The help and otherActivity rows have no line_ or rela_ views of their own, so only their
    // TextViews are bound.
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", TextView.class);
    target.otherActivity = Utils.findRequiredViewAsType(source, R.id.otherActivity, "field 'otherActivity'", TextView.class);
    target.lineProject = Utils.findRequiredView(source, R.id.line_project, "field 'lineProject'");
    target.otherActivityDesc = Utils.findRequiredViewAsType(source, R.id.otherActivityDesc, "field 'otherActivityDesc'", TextView.class);
    target.relaProject = Utils.findRequiredViewAsType(source, R.id.rela_project, "field 'relaProject'", RelativeLayout.class);
    target.lineProTime = Utils.findRequiredView(source, R.id.line_proTime, "field 'lineProTime'");
    target.otherActivityEndDate = Utils.findRequiredViewAsType(source, R.id.otherActivityEndDate, "field 'otherActivityEndDate'", TextView.class);
    target.relaProTime = Utils.findRequiredViewAsType(source, R.id.rela_proTime, "field 'relaProTime'", RelativeLayout.class);
    // From consume to remark, each id maps to a TextView with the same name, so these lines need
    // no id-to-field translation.
    target.consume = Utils.findRequiredViewAsType(source, R.id.consume, "field 'consume'", TextView.class);
    target.payWay = Utils.findRequiredViewAsType(source, R.id.payWay, "field 'payWay'", TextView.class);
    target.cardPoints = Utils.findRequiredViewAsType(source, R.id.cardPoints, "field 'cardPoints'", TextView.class);
    target.storePrize = Utils.findRequiredViewAsType(source, R.id.storePrize, "field 'storePrize'", TextView.class);
    target.storeReward = Utils.findRequiredViewAsType(source, R.id.storeReward, "field 'storeReward'", TextView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupons, "field 'coupons'", TextView.class);
    target.offerRestFalg = Utils.findRequiredViewAsType(source, R.id.offerRestFalg, "field 'offerRestFalg'", TextView.class);
    target.offerTaxiFalg = Utils.findRequiredViewAsType(source, R.id.offerTaxiFalg, "field 'offerTaxiFalg'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.introducerFlag = Utils.findRequiredViewAsType(source, R.id.introducerFlag, "field 'introducerFlag'", TextView.class);
    target.lineUserName = Utils.findRequiredView(source, R.id.line_userName, "field 'lineUserName'");
    // The field introName reads from id intro_name, one of the few value views whose id and field
    // name differ.
    target.introName = Utils.findRequiredViewAsType(source, R.id.intro_name, "field 'introName'", TextView.class);
    target.relaUserName = Utils.findRequiredViewAsType(source, R.id.rela_userName, "field 'relaUserName'", RelativeLayout.class);
    target.lineUserPos = Utils.findRequiredView(source, R.id.line_userPos, "field 'lineUserPos'");
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.relaUserPos = Utils.findRequiredViewAsType(source, R.id.rela_userPos, "field 'relaUserPos'", RelativeLayout.class);
    target.lineUserGender = Utils.findRequiredView(source, R.id.line_userGender, "field 'lineUserGender'");
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.relaUserGender = Utils.findRequiredViewAsType(source, R.id.rela_userGender, "field 'relaUserGender'", RelativeLayout.class);
    target.lineRelation01 = Utils.findRequiredView(source, R.id.line_relation_01, "field 'lineRelation01'");
    target.relationRemark = Utils.findRequiredViewAsType(source, R.id.relationRemark, "field 'relationRemark'", TextView.class);
    target.relaRelation01 = Utils.findRequiredViewAsType(source, R.id.rela_relation_01, "field 'relaRelation01'", RelativeLayout.class);
    target.lineRelation02 = Utils.findRequiredView(source, R.id.line_relation_02, "field 'lineRelation02'");
    target.relationStore = Utils.findRequiredViewAsType(source, R.id.relationStore, "field 'relationStore'", TextView.class);
    target.relaRelation02 = Utils.findRequiredViewAsType(source, R.id.rela_relation_02, "field 'relaRelation02'", RelativeLayout.class);
    // The role row is bound as a TextView and its rela_role container, with no line_ view before
    // it, unlike the groups above.
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.relaRole = Utils.findRequiredViewAsType(source, R.id.rela_role, "field 'relaRole'", RelativeLayout.class);
    target.marketName = Utils.findRequiredViewAsType(source, R.id.marketName, "field 'marketName'", TextView.class);
    // The field name is shorter than its id, which must be used exactly as written,
    // linear_storefrontDetaila_techNotVi, for the lookup to find the element.
    target.linearTechNotVi = Utils.findRequiredViewAsType(source, R.id.linear_storefrontDetaila_techNotVi, "field 'linearTechNotVi'", LinearLayout.class);
  }

  /**
   * Marked so that any subclass overriding unbind must call this version, or the fields bound here
   * would keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local once, so the guard and every null assignment below act on the same
    // fragment.
    T target = this.target;
    // Only the first unbind after construction finds a target; any later call throws here, because
    // the target field is cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled in the same order. The fragment then no longer
    // holds views from the old layout, and code that touches these fields after unbind sees null
    // rather than a stale view.
    target.name = null;
    target.codeStr = null;
    target.address = null;
    target.leaderName = null;
    target.landline = null;
    target.landline2 = null;
    target.leaderName_02 = null;
    target.landline_02 = null;
    target.landline2_02 = null;
    target.level = null;
    target.businessTimes = null;
    target.posUse = null;
    target.divideScale = null;
    target.cardScale = null;
    target.chainFlag = null;
    // The untyped line_ views are cleared like the typed ones, since the constructor assigns them
    // too.
    target.lineChain = null;
    target.storeNum = null;
    target.startNum = null;
    target.linearChain = null;
    target.busLine = null;
    target.startDate = null;
    target.endDate = null;
    target.storeArea = null;
    target.staffNum = null;
    target.bossWorkFlag = null;
    target.resultsMonth = null;
    target.resultsYear = null;
    target.trafficDay = null;
    target.trafficMonth = null;
    target.leastConsume = null;
    target.positionSsess = null;
    target.otherPartner = null;
    target.lineType = null;
    target.partnerType = null;
    target.relaType = null;
    target.lineCompanyName = null;
    target.partnerName = null;
    target.relaCompanyName = null;
    target.lineMoney = null;
    target.partnerAmount = null;
    target.relaMoney = null;
    target.lineMenu = null;
    target.partnerDefect = null;
    target.relaMenu = null;
    target.help = null;
    target.otherActivity = null;
    target.lineProject = null;
    target.otherActivityDesc = null;
    target.relaProject = null;
    target.lineProTime = null;
    target.otherActivityEndDate = null;
    target.relaProTime = null;
    target.consume = null;
    target.payWay = null;
    target.cardPoints = null;
    target.storePrize = null;
    target.storeReward = null;
    target.coupons = null;
    target.offerRestFalg = null;
    target.offerTaxiFalg = null;
    target.remark = null;
    target.introducerFlag = null;
    target.lineUserName = null;
    target.introName = null;
    target.relaUserName = null;
    target.lineUserPos = null;
    target.position = null;
    target.relaUserPos = null;
    target.lineUserGender = null;
    target.sex = null;
    target.relaUserGender = null;
    target.lineRelation01 = null;
    target.relationRemark = null;
    target.relaRelation01 = null;
    target.lineRelation02 = null;
    target.relationStore = null;
    target.relaRelation02 = null;
    target.role = null;
    target.relaRole = null;
    target.marketName = null;
    // This is the last field the constructor sets; a new binding added there needs its own null
    // assignment here.
    target.linearTechNotVi = null;

    // Clearing the reference last drops the binding's link to the fragment and makes the guard
    // above reject a second call.
    this.target = null;
  }
}
