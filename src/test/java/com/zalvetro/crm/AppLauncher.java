/*
 * The launch method asks the package manager for the app's launch intent and builds that activity
 * through its full lifecycle. It then runs the main looper and prints the window's view tree depth
 * first, one line per view with its class, id name and text. If no launcher is declared, it prints
 * a note and returns without failing.
 */
package com.zalvetro.crm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app under Robolectric against the stand-in server (AppTest sets
 * crm.server), launches the manifest's launcher activity and prints its view tree. Its name matches
 * none of Surefire's default includes, so only `mvn -B test -Dtest=AppLauncher` runs it.
 */
public class AppLauncher extends AppTest {
    @Test
    public void launch() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        System.out.println("Stand-in server at " + server.url());
        if (launch == null) {
            System.out.println("The manifest names no launcher activity yet.");
            return;
        }
        String name = launch.getComponent().getClassName();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs work posted during startup, such as delivered answers, so the printed tree shows
        // the loaded state.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + name + " in " + ctx.getClass().getName() + " on SDK " + android.os.Build.VERSION.SDK_INT);
        dump(activity.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String indent) {
        // Views without an id, or with a non-positive one, print no name.
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level is indented two more spaces.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        try {
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
