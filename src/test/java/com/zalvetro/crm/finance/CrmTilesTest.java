/*
 * Signs in, opens the main screen's CRM tab and clicks each tile in turn, checking which activity
 * each click starts. The pairs table ties each tile's view id to the activity class it must open.
 */
package com.zalvetro.crm.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.ContractActivity;
import com.zalvetro.crm.ui.tab_03_crm.intro_agree.IntroAgreeActivity;
import com.zalvetro.crm.ui.tab_03_crm.introduce.IntroduceListActivity;
import com.zalvetro.crm.ui.tab_03_crm.returnvisit.ReturnVisitActivity;
import com.zalvetro.crm.ui.tab_03_crm.satisfaction.SatisfactionActivity;
import com.zalvetro.crm.ui.tab_03_crm.schedule_view.ScheduleViewListActivity;
import com.zalvetro.crm.ui.tab_03_crm.table.DailyManagementActivity;

import org.junit.Test;

/** The CRM tab's tiles open their screens (the README's user, a manager). */
public class CrmTilesTest extends Screens {

    @Test
    public void crmTilesOpenTheirScreens() throws Exception {
        logIn();
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.llayoutTabCrm).performClick();
        later();
        // Each pair stores a view id and an activity class as plain Objects, hence the casts when
        // they are read below.
        Object[][] tiles = {{R.id.linear_crm_report, DailyManagementActivity.class}, {R.id.linear_crm_introManage, IntroduceListActivity.class},
                {R.id.returnVisit, ReturnVisitActivity.class}, {R.id.linear_crm_agreement, IntroAgreeActivity.class},
                {R.id.linear_crm_contact, ContractActivity.class}, {R.id.linear_crm_schedule, ScheduleViewListActivity.class},
                {R.id.linear_crm_satisfaction, SatisfactionActivity.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            // Idling the main looper runs any work the click posted, so the launch has happened
            // before the started intent is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // launch caused by its own tile.
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
