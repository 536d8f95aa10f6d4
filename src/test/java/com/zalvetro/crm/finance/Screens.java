package com.zalvetro.crm.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

/** The CRM tab's screens as a user works them: open, find a shown text or row, click, answer. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ImageView.setImageURI decodes files
@Config(qualifiers = "w400dp-h4000dp") // a tall screen lays out every row of the lists
public abstract class Screens extends AppTest {

    /** Clicks the shown view under v with this text. */
    static boolean click(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v.performClick() || true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Runs the screen from started for a result (act works on it) and hands its result back. */
    static <T extends Activity> T forResult(Activity from, Class<T> c, Consumer<T> act) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(c.getName(), next.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(c, copy(next.intent)).setup().get();
        later();
        act.accept(screen);
        shadowOf(from).receiveResult(next.intent, shadowOf(screen).getResultCode(), copy(shadowOf(screen).getResultIntent()));
        return screen;
    }

    /** The intent as another screen receives it: its extras parcelled, as Android passes them. */
    static Intent copy(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel p = android.os.Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return out;
    }

    /** Hands a result to the screen from started for one (a screen of another part). */
    static void result(Activity from, Intent data) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    static void waitFor(Activity a, String text) throws InterruptedException {
        waitUntil(() -> onScreen(a.getWindow().getDecorView(), text));
    }

    /**
     * Lets a second pass: the app ignores a second tap on the same button id within one, and
     * ButterKnife's click listeners take a tap again only once the main looper has run.
     */
    static void later() {
        doubleTapGuardPassed();
        idle();
    }

}
