/*
 * Tests how the app handles Parse push intents, all driven by the same PUSH payload. A RECEIVE
 * broadcast must post exactly one notification whose title and text come from the payload. An OPEN
 * intent, handed to the single receiver that matches it, must end by starting MainActivity. Under
 * ParseApplication, a second registerParse call must log the caught exception under C.DEBUG_TAG.
 */
package uk.co.drasatix.dsnydigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;
import uk.co.drasatix.dsnydigest.controller.applications.ParseApplication;
import uk.co.drasatix.dsnydigest.model.util.C;

public class PushTest extends AppTestCase {

    /**
     * Payload of the com.parse.Data extra: "title" becomes the notification's content title and
     * "alert" its content text, as checked at the end of the first test.
     */
    static final String PUSH = "{\"alert\":\"Rogue One trailer released\",\"title\":\"DSNY Digest\"}";

    @Test
    public void receivedPushShowsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast inside the app's own package, so only its receivers get
        // it.
        app.sendBroadcast(new Intent("com.parse.push.intent.RECEIVE").setPackage(app.getPackageName()).putExtra("com.parse.Data", PUSH));
        idle(0);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one is required, so a duplicate post would fail here as well as a missing one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("DSNY Digest", shadowOf(notification).getContentTitle().toString());
        assertEquals("Rogue One trailer released", shadowOf(notification).getContentText().toString());
    }

    @Test
    public void openedPushStartsMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent("com.parse.push.intent.OPEN").setPackage(app.getPackageName()).putExtra("com.parse.Data", PUSH);
        // The SDK starts the activity through a TaskStackBuilder, whose start Robolectric on SDK 35
        // does not record; the receiver the manifest registers is handed a context that does.
        final List<Intent> started = new ArrayList<>();
        // Records every intent the receiver asks to start and returns 0, so nothing is actually
        // launched.
        ContextWrapper context = new ContextWrapper(app) {
            @Override
            public int startActivitiesAsUser(Intent[] intents, Bundle options, UserHandle user) {
                started.addAll(Arrays.asList(intents));
                return 0;
            }
        };
        // Looks up receivers registered for the OPEN intent; requiring exactly one means the call
        // below reaches the app's own handler.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(open);
        assertEquals(1, receivers.size());
        // Calling onReceive directly is what lets the wrapping context be passed in its place.
        receivers.get(0).onReceive(context, open);

        // The last intent of the started stack is the one on top; if nothing was started, get(-1)
        // throws instead of failing the assertion.
        assertEquals(MainActivity.class.getName(), started.get(started.size() - 1).getComponent().getClassName());
    }

    /**
     * Swaps the application class for this test only; the other tests run under the default
     * application.
     */
    @Test
    @Config(application = ParseApplication.class)
    public void parseApplicationStartsAndRegistersPush() {
        // onCreate has set Parse up, so registering again meets Parse's "already initialized",
        // which the application catches and logs.
        ShadowLog.clear();
        ((ParseApplication) RuntimeEnvironment.getApplication()).registerParse();

        // Only the message text is kept, so the check below matches it exactly, for example
        // "Exception at: ParseApplication".
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(C.DEBUG_TAG)) {
            messages.add(item.msg);
        }
        assertTrue(messages.contains("Exception at: " + ParseApplication.class.getSimpleName()));
    }
}
