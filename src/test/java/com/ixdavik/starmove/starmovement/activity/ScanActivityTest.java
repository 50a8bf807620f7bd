/*
 * Robolectric tests of the scan screen. It shows the held photo, fills three progress bars in turn
 * on its own real-time schedule, then opens the report with the image path. It must open nothing
 * when its last message arrives after the screen was left or destroyed.
 */
package com.ixdavik.starmove.starmovement.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.activity.ucorp.BitmapHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Test
    public void scanFillsTheBarsInTurnThenOpensTheReport() throws Exception {
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapHolder.bitmap = photo;
        Intent intent = new Intent().putExtra("i9m5gcaaedsf", "content://media/external/images/media/7");
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // The diamond image shows the very bitmap from the holder.
        assertSame(photo, ((BitmapDrawable) activity.diamondImage.getDrawable()).getBitmap());

        // Once the second bar has started, the first must be full and labelled as done, while the
        // third still reads 0%.
        MainLooper.idleUntil(() -> activity.progressBarTwo.getProgress() > 0);
        assertEquals(100, activity.progressBarOne.getProgress());
        assertEquals("100%9", activity.num1Text.getText().toString());
        assertEquals("0%", activity.num3Text.getText().toString());
        // The rotation animation has started by then.
        assertTrue(activity.rotateAnimation.hasStarted());

        // peek records the started report without taking it off the queue, so the
        // getNextStartedActivity below still finds it.
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(100, activity.progressBarThree.getProgress());
        assertEquals("100%9", activity.num3Text.getText().toString());
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("content://media/external/images/media/7", report.getStringExtra("i9m5gcaaedsf"));

        activity.findViewById(R.id.image_back).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExplainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanEndingAfterTheScreenWasLeftOpensNoReport() {
        // The screen is left with its back control, and that navigation intent is taken off the
        // queue, so only a later start would show.
        ScanActivity backed = Robolectric.buildActivity(ScanActivity.class).setup().get();
        backed.findViewById(R.id.image_back).performClick();
        shadowOf(backed).getNextStartedActivity();
        // Message 3 is sent by hand as the scan's last step, after the screen was left.
        backed.mHandler.sendEmptyMessage(3);

        // A second screen is taken through pause, stop and destroy before its handler gets the
        // same message.
        ActivityController<ScanActivity> rotated = Robolectric.buildActivity(ScanActivity.class).setup();
        rotated.pause().stop().destroy();
        rotated.get().mHandler.sendEmptyMessage(3);

        // Runs both queued messages; neither screen may start the report.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(backed).getNextStartedActivity());
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());
    }
}
