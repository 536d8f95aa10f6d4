package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.activity.CompleteDealFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.DealDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.NotCompleteDealFragment;
import com.zalvetro.crm.ui.tab_03_crm.tech_manage.HistoryFragment;
import com.zalvetro.crm.ui.tab_03_crm.tech_manage.NowFragment;
import com.zalvetro.crm.ui.tab_03_crm.tech_manage.TechManagerActivity;

import org.junit.Test;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;

/** J23: deal details by status, the technical operation forms, order-number management. */
public class DealTest extends AppTest {

    static RecyclerView list(android.support.v4.app.FragmentActivity a, int tabId, Class<? extends Fragment> c) {
        click(a.getWindow().getDecorView(), tabId);
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (c.isInstance(f) && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_refresh_layout);
                return rv != null ? rv : f.getView().findViewById(R.id.recycleListView);
            }
        throw new AssertionError(c.getSimpleName());
    }

    @Test
    public void dealDetailsListTheDealtAndTheNotDealtCustomers() throws Exception {
        loginSales();
        DealDetailsActivity done = start(DealDetailsActivity.class, new Intent().putExtra("activityDayId", "901"));
        RecyclerView dealt = list(done, R.id.tv_customerDetails_info, CompleteDealFragment.class);
        await(() -> dealt.getAdapter().getItemCount() == 1 && has(row(dealt, 0), "张美玲"));
        DealDetailsActivity other = start(DealDetailsActivity.class, new Intent().putExtra("activityDayId", "902"));
        RecyclerView notDealt = list(other, R.id.tv_customerDetails_history, NotCompleteDealFragment.class);
        await(() -> notDealt.getAdapter().getItemCount() == 1 && has(row(notDealt, 0), "赵敏"));
    }

    @Test
    public void orderNumbersAreListedNowAndInHistory() throws Exception {
        login("13700137003", "crm903903");
        TechManagerActivity numbers = start(TechManagerActivity.class, new Intent().putExtra("flag", 0));
        RecyclerView now = list(numbers, R.id.one_tv, NowFragment.class);
        await(() -> now.getAdapter().getItemCount() == 1 && has(row(now, 0), "T202612001"));
        RecyclerView history = list(numbers, R.id.two_tv, HistoryFragment.class);
        await(() -> history.getAdapter().getItemCount() == 1 && has(row(history, 0), "T202612002"));
    }
}
