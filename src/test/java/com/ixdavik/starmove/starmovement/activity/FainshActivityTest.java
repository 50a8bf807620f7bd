/*
 * Robolectric tests of the result screen. reveal drives the card from face-down through the flip
 * to the named sign, checking the visibility of all three views at each step. The two tests then
 * follow the home and again controls.
 */
package com.ixdavik.starmove.starmovement.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.MainActivity;
import com.ixdavik.starmove.starmovement.util.FlipAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FainshActivityTest {

    private static FainshActivity reveal(final Intent intent, final String sign) throws Exception {
        FainshActivity activity = Robolectric.buildActivity(FainshActivity.class, intent).setup().get();
        // Before the click only the face-down layout shows, and both the card image and the sign
        // are hidden.
        assertEquals(View.VISIBLE, activity.cardLayout.getVisibility());
        assertEquals(View.GONE, activity.cardImage.getVisibility());
        assertEquals(View.GONE, activity.zodiacLayout.getVisibility());

        activity.findViewById(R.id.but_start).performClick();
        assertEquals(View.GONE, activity.cardLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.cardImage.getVisibility());
        assertTrue(activity.cardImage.getAnimation() instanceof FlipAnimation);
        // A repeat count of 1 plays the half turn twice, so the card turns a full circle before
        // the reveal.
        assertEquals(1, activity.cardImage.getAnimation().getRepeatCount());

        // The reveal is driven off real time, so the looper is pumped until the sign layout shows
        // rather than idled once.
        MainLooper.idleUntil(() -> activity.zodiacLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.cardImage.getVisibility());
        assertEquals(sign, ((TextView) activity.findViewById(R.id.tv_zodiac)).getText().toString());
        return activity;
    }

    @Test
    public void revealNamesTheSignAndHomeOpensMain() throws Exception {
        // Sign 5 must name Leo, the sign computeZodiac gives from 23 July to 22 August.
        FainshActivity activity = reveal(new Intent().putExtra("t9e5mc", 5), "Leo");
        activity.findViewById(R.id.but_main).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The home control also finishes the screen, so back does not return to the result.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void revealWithoutASignNamesNoneAndAgainOpensExplain() throws Exception {
        // Sign 0 shows the blank first entry of the sign array.
        FainshActivity activity = reveal(new Intent().putExtra("t9e5mc", 0), "");
        activity.findViewById(R.id.but_again).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExplainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
