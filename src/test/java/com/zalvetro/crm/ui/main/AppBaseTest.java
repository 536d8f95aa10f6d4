/*
 * Robolectric tests that check two things: the app runs as MyApplication with its oss field and a
 * non-empty device token already set, and the enlarged-picture screen shows its "place/count"
 * title and closes from its back button. They also check that a clicked push message starts
 * MainActivity with the message's JSON text passed on as "body".
 */
package com.zalvetro.crm.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppBaseTest {

    @Test
    public void enlargedPictureShowsItsPlaceAndBackCloses() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.oss);
        // The position is zero-based, so index 1 of the two paths should read "2/2" in the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnlargePicActivity.class)
                .putStringArrayListExtra("imgPaths", new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")))
                .putExtra("position", 1);
        // setup() drives the activity through create, start and resume, so its views exist before
        // they are looked up.
        EnlargePicActivity activity = Robolectric.buildActivity(EnlargePicActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.title_tw)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.title_left_imageview).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushRegistersTokenAndTappedNotificationOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test registers nothing itself, so a non-empty token means it was already set when
        // the application was created.
        assertFalse(MyApplication.deviceToken.isEmpty());
        String body = "{\"extra\":{\"flag\":\"1\"}}";
        // Simulates a tap on a notification whose extra carries flag "1". The checks below expect
        // MainActivity to start with the exact JSON text as "body".
        PushAgent.getInstance(app).notificationClicked(new UMessage(new JSONObject(body)));
        // This returns the next activity intent started from the application context, or null if
        // none was started, in which case getComponent fails the test.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalvetro.crm.ui.MainActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isTurnActivity", false));
        assertEquals(body, started.getStringExtra("body"));
    }
}
