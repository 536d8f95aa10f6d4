/*
 * Fills a grid of count fields of a daily record from a DailyActivityDetails and derives two
 * percentages from those counts. initView reads the current details from the host
 * ActivityDailyDetailsActivity, and onEvent takes new ones from ActivitiesDailyEvent posts on the
 * default EventBus. Both paths call setTextView. Registration in onCreateView and unregistration
 * in onDestroyView tie the subscription to the life of the view.
 */
package com.zalvetro.crm.ui.tab_03_crm.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.DailyDetailsApi;
import com.zalvetro.crm.http.event.ActivitiesDailyEvent;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

public class PersonnelStatisticsFragment extends BaseFragment {

    private TextView mbyyrs, mbyyxkrs, mbyylkrs, bsrs, sjyyrs, sjyyxkrs, sjyylkrs, xz, sjddrs, sjjjsrs, sjcjrs, sjcjxgkrs, sjcjlgkrs, sjcjxzrs, yywcl, cjl, ksrs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering each time the view is created pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.personnel_statistics_item, null);
    }

    @Override
    protected void initView(View view) {
        mbyyrs = (TextView) view.findViewById(R.id.mbyyrs);
        mbyyxkrs = (TextView) view.findViewById(R.id.mbyyxkrs);
        mbyylkrs = (TextView) view.findViewById(R.id.mbyylkrs);
        bsrs = (TextView) view.findViewById(R.id.bsrs);
        ksrs = (TextView) view.findViewById(R.id.ksrs);
        sjyyrs = (TextView) view.findViewById(R.id.sjyyrs);
        sjyyxkrs = (TextView) view.findViewById(R.id.sjyyxkrs);
        sjyylkrs = (TextView) view.findViewById(R.id.sjyylkrs);
        xz = (TextView) view.findViewById(R.id.xz);
        sjddrs = (TextView) view.findViewById(R.id.sjddrs);
        sjjjsrs = (TextView) view.findViewById(R.id.sjjjsrs);
        sjcjrs = (TextView) view.findViewById(R.id.sjcjrs);
        sjcjxgkrs = (TextView) view.findViewById(R.id.sjcjxgkrs);
        sjcjlgkrs = (TextView) view.findViewById(R.id.sjcjlgkrs);
        sjcjxzrs = (TextView) view.findViewById(R.id.sjcjxzrs);
        yywcl = (TextView) view.findViewById(R.id.yywcl);
        cjl = (TextView) view.findViewById(R.id.cjl);
        // The cast requires the host to be ActivityDailyDetailsActivity. Null details leave the
        // fields empty until an event arrives.
        activityDetails = ((ActivityDailyDetailsActivity) getActivity()).getActivityDetails();
        if (null != activityDetails) {
            setTextView();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    public void onEvent(Object o) {
        if (o instanceof ActivitiesDailyEvent) {
            activityDetails = ((ActivitiesDailyEvent) o).activityDetails;
            // A non-null mbyyrs shows that initView has run, because setTextView writes to these
            // views.
            if (null != activityDetails && null != mbyyrs) {
                setTextView();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private DailyDetailsApi.DailyDetailsBean.DailyActivityDetails activityDetails;

    private void setTextView() {
        // Each count is shown as received, followed by the unit suffix.
        mbyyrs.setText(activityDetails.inviteNum + "人");
        mbyyxkrs.setText(activityDetails.newClientNum + "人");
        mbyylkrs.setText(activityDetails.oldClientNum + "人");
        bsrs.setText(activityDetails.returnVisitNum + "人");
        ksrs.setText(activityDetails.clientTell + "人");
        sjyyrs.setText(activityDetails.inviteGuests + "人");
        sjyyxkrs.setText(activityDetails.inviteNewGuests + "人");
        sjyylkrs.setText(activityDetails.inviteOldGuests + "人");
        xz.setText(activityDetails.nowGrabGuests + "人");
        sjddrs.setText(activityDetails.arrivalsGuests + "人");
        sjjjsrs.setText(activityDetails.skillGuests + "人");
        sjcjrs.setText(activityDetails.turnoverGuests + "人");
        sjcjxgkrs.setText(activityDetails.turnoverNewGuests + "人");
        sjcjlgkrs.setText(activityDetails.turnoverOldGuests + "人");
        sjcjxzrs.setText(activityDetails.turnoverNowGrabGuests + "人");
        // The comparison is textual, so only the exact string "0" takes the 0% branch.
        if (!"0".equals(activityDetails.inviteNum)) {
            // Both counts are parsed by BigDecimal, which throws NumberFormatException on
            // non-numeric text. Example: arrivalsGuests "7" and inviteNum "9" give 7/9, which
            // rounds half up to 0.78, and multiplying by 100 gives "78.00". StringUtil.formatfloat
            // then formats that before "%" is appended.
            BigDecimal decimal = new BigDecimal(activityDetails.arrivalsGuests).divide(new BigDecimal(activityDetails.inviteNum), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
            yywcl.setText(StringUtil.formatfloat(decimal.toString()) + "%");
        } else {
            yywcl.setText("0%");
        }
        // As above, the divisor is guarded only against the exact text "0".
        if (!"0".equals(activityDetails.skillGuests)) {
            // Same calculation for turnoverGuests over skillGuests. Example: "3" over "8" gives
            // 0.375, which rounds half up to 0.38 and becomes "38.00" before formatting.
            BigDecimal bigDecimal = new BigDecimal(activityDetails.turnoverGuests).divide(new BigDecimal(activityDetails.skillGuests), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
            cjl.setText(StringUtil.formatfloat(bigDecimal.toString()) + "%");
        } else {
            cjl.setText("0%");
        }


    }
}
