package com.zalvetro.crm.shell;

import static com.zalvetro.crm.AppTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.MainActivity;

/** The shell tests' helper: the me tab's rows. */
final class Stand {
    /** Opens the main screen's me tab and taps one of its rows; returns the screen that row starts. */
    static Activity fromMe(int row) {
        return fromMe(start(MainActivity.class), row);
    }

    static Activity fromMe(MainActivity m, int row) {
        click(m, R.id.llayoutTabMine);
        while (shadowOf(m).getNextStartedActivity() != null) ;
        click(m, row);
        return next(m);
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
