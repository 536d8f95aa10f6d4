/*
 * Looks up seventeen TextViews by resource id in a source view, assigns them to fields of the
 * fragment passed in, and later clears those fields again. The constructor runs on the UI thread
 * once the fragment's layout exists. It and unbind touch the same seventeen fields, so adding a
 * view to the fragment means adding a line to each. After unbind drops the target, a second unbind
 * call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class VisitShopDataFragment_ViewBinding<T extends VisitShopDataFragment> implements Unbinder {
    /**
     * Keeps the fragment whose fields were filled, so unbind can reach the same object; it is null
     * once the bindings are cleared.
     */
    protected T target;

    @UiThread
    public VisitShopDataFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and
        // the quoted text names the field in that error, so it must match the field it fills.
        target.tvVisitDetailsStoreName = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_storeName, "field 'tvVisitDetailsStoreName'", TextView.class);
        target.tvVisitDetailsLevel = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_level, "field 'tvVisitDetailsLevel'", TextView.class);
        target.tvVisitDetailsWay = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_way, "field 'tvVisitDetailsWay'", TextView.class);
        target.tvShopDataItem = Utils.findRequiredViewAsType(source, R.id.tv_shopDataItem, "field 'tvShopDataItem'", TextView.class);
        target.tvVisitDetailsLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_locationAddress, "field 'tvVisitDetailsLocationAddress'", TextView.class);
        target.tvShopDataItemDetail = Utils.findRequiredViewAsType(source, R.id.tv_shopDataItem_detail, "field 'tvShopDataItemDetail'", TextView.class);
        target.tvVisitDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_Address, "field 'tvVisitDetailsAddress'", TextView.class);
        target.tvVisitDetailsLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_leaderName, "field 'tvVisitDetailsLeaderName'", TextView.class);
        target.tvVisitDetailsPhone = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_phone, "field 'tvVisitDetailsPhone'", TextView.class);
        target.tvVisitDetailsBusinessTimes = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_businessTimes, "field 'tvVisitDetailsBusinessTimes'", TextView.class);
        target.tvVisitDetailsArea = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_area, "field 'tvVisitDetailsArea'", TextView.class);
        target.tvVisitDetailsMonth = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_month, "field 'tvVisitDetailsMonth'", TextView.class);
        target.tvVisitDetailsYear = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_year, "field 'tvVisitDetailsYear'", TextView.class);
        target.tvVisitDetailsMenu = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_menu, "field 'tvVisitDetailsMenu'", TextView.class);
        // This field uses underscores, unlike its neighbours, and the quoted name in the message
        // follows that spelling.
        target.tv_visitDetails_mainProject = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_mainProject, "field 'tv_visitDetails_mainProject'", TextView.class);
        target.tvVisitDetailsWx = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_wx, "field 'tvVisitDetailsWx'", TextView.class);
        target.tvVisitDetailsLandLineTelephone = Utils.findRequiredViewAsType(source, R.id.tv_visitDetails_landLineTelephone, "field 'tvVisitDetailsLandLineTelephone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A target that is already null means unbind ran before, so a repeated call fails loudly
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field keeps the fragment from holding views of a layout that is being torn
        // down.
        target.tvVisitDetailsStoreName = null;
        target.tvVisitDetailsLevel = null;
        target.tvVisitDetailsWay = null;
        target.tvShopDataItem = null;
        target.tvVisitDetailsLocationAddress = null;
        target.tvShopDataItemDetail = null;
        target.tvVisitDetailsAddress = null;
        target.tvVisitDetailsLeaderName = null;
        target.tvVisitDetailsPhone = null;
        target.tvVisitDetailsBusinessTimes = null;
        target.tvVisitDetailsArea = null;
        target.tvVisitDetailsMonth = null;
        target.tvVisitDetailsYear = null;
        target.tvVisitDetailsMenu = null;
        target.tv_visitDetails_mainProject = null;
        target.tvVisitDetailsWx = null;
        target.tvVisitDetailsLandLineTelephone = null;

        // Dropping the target is what arms the guard above for any later unbind call.
        this.target = null;
    }
}
