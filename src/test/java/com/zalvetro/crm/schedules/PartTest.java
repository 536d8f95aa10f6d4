/*
 * Shared base for the schedule and punch tests. host attaches a fragment to a bare
 * FragmentActivity, and list and laid cast a view to RecyclerView and lay it out in a fixed box so
 * that its rows exist as children. settle runs after every test.
 */
package com.zalvetro.crm.schedules;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.zalvetro.crm.AppTest;

import org.junit.After;
import org.robolectric.Robolectric;

/** This part's tests: fragments in a plain host, laid-out lists; clicks settle after each test. */
abstract class PartTest extends AppTest {

    @After
    public void settle() {
        // ButterKnife's click debouncer re-enables clicks from a main-looper task
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("crm.location");
    }

    static <T extends Fragment> T host(T fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view already exists when host
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static RecyclerView list(Fragment f, int id) {
        return laid(f.getView().findViewById(id));
    }

    static RecyclerView list(android.app.Activity a, int id) {
        return laid(a.findViewById(id));
    }

    static RecyclerView laid(android.view.View v) {
        RecyclerView rv = (RecyclerView) v;
        // Without a measure and a layout pass a RecyclerView creates no child views, and
        // getChildAt would return null; the 1000×4000 box leaves room for many rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }
}
