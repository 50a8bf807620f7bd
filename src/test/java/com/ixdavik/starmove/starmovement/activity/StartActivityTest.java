/*
 * Robolectric tests of the launch flow. The manifest's launcher must be the splash screen, which
 * sets a custom title font and starts both SDKs. After a real-time delay it opens MainActivity and
 * finishes, but it opens nothing if it is destroyed during the delay. MainActivity's start control
 * is checked too.
 */
package com.ixdavik.starmove.starmovement.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.MainActivity;
import com.kochava.base.Tracker;

import launch.sdk.core.SdkLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private ActivityController<StartActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent is the package's launcher entry, so this checks that the manifest
        // names StartActivity.
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup();
    }

    @Test
    public void splashStartsTheSdksThenOpensMainAndFinishes() throws Exception {
        StartActivity activity = launch().get();
        Typeface title = ((TextView) activity.findViewById(R.id.tv_titil)).getTypeface();
        // The title's typeface is replaced, so it differs from the default.
        assertNotEquals(Typeface.DEFAULT, title);
        // The SDK classes keep what they are given, so these lines check that onCreate passed the
        // application to the launcher SDK and configured the tracker with this id.
        assertSame(activity.getApplication(), SdkLauncher.application);
        assertEquals("k9o5acpapd-fcea1m-edr2a9-97-04269f-8b-b88el2n0", Tracker.configuration.appGuid);

        // Nothing has started yet, because the move waits on StartupThread.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Pumps the looper in real time until the splash finishes, which happens only after the
        // delay.
        MainLooper.idleUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashDestroyedDuringTheDelayOpensNothing() throws Exception {
        ActivityController<StartActivity> controller = launch();
        StartActivity activity = controller.get();
        controller.pause().stop().destroy();
        // Waits 3.5 s in real time so the thread's delay has passed, then runs anything it posted;
        // nothing may start.
        Thread.sleep(3500L);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mainScreenStartOpensExplain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.but_start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExplainActivity.class.getName(), next.getComponent().getClassName());
    }
}
