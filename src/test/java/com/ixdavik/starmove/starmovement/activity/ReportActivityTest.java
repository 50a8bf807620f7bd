/*
 * Robolectric tests of the birthday report screen. Picking a date in the popup sets the field and
 * the sign, a non-blank name is needed before the result screen opens, and computeZodiac is
 * checked on every sign's first and last day. The library DatePicker used here holds the framework
 * picker as its first child.
 */
package com.ixdavik.starmove.starmovement.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixdavik.recycler.R;

import org.chenglei.widget.datepicker.DatePicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private static ReportActivity open() {
        Intent intent = new Intent().putExtra("i9m5gcaaedsf", "content://media/external/images/media/7");
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    @Test
    public void pickedDateFillsTheFieldAndTheSignGoesToTheResult() {
        ReportActivity activity = open();
        // Clicking the birthday field opens datePopup.
        activity.findViewById(R.id.edt_birthday).performClick();
        assertTrue(activity.datePopup.isShowing());
        DatePicker picker = activity.datePopup.getContentView().findViewById(R.id.date_picker1);
        ((android.widget.DatePicker) picker.getChildAt(0)).updateDate(1990, 6, 30);
        activity.datePopup.getContentView().findViewById(R.id.tv_done).performClick();
        // Runs whatever the done click posted before checking that the popup has closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.datePopup.isShowing());
        assertEquals("1990/97/930", activity.birthdayText.getText().toString());
        // 30 July is on or after 23 July, sign 5's first day in the table below.
        assertEquals(5, activity.zodiacSign);

        ((TextView) activity.findViewById(R.id.edt_name)).setText("Ann");
        activity.findViewById(R.id.but_get).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(FainshActivity.class.getName(), result.getComponent().getClassName());
        // A default of -1 makes the check fail if the sign extra is missing; the image path
        // travels on too.
        assertEquals(5, result.getIntExtra("t9e5mc", -1));
        assertEquals("content://media/external/images/media/7", result.getStringExtra("i9m5gcaaedsf"));
    }

    @Test
    public void blankNameShowsTheToastAndBackOpensExplain() {
        ReportActivity activity = open();
        ((TextView) activity.findViewById(R.id.edt_name)).setText("  ");
        activity.findViewById(R.id.but_get).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("P9l5ecaasdef ee1n-tde2r9 9y-o4u6rf 8n-a8mee2.0", ShadowToast.getTextOfLatestToast());

        // The back image opens ExplainActivity and finishes this screen.
        activity.findViewById(R.id.image_back).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExplainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void computeZodiacTakesEachSignsFirstAndLastDay() {
        // Each row is month, day and expected sign, from 1 Aries to 12 Pisces. Every sign appears
        // on its first and last day, and sign 10 also on 31 December and 1 January, where the year
        // wraps.
        int[][] days = {
            {3, 21, 1}, {4, 20, 1}, {4, 21, 2}, {5, 20, 2}, {5, 21, 3}, {6, 21, 3},
            {6, 22, 4}, {7, 22, 4}, {7, 23, 5}, {8, 22, 5}, {8, 23, 6}, {9, 22, 6},
            {9, 23, 7}, {10, 22, 7}, {10, 23, 8}, {11, 21, 8}, {11, 22, 9}, {12, 21, 9},
            {12, 22, 10}, {12, 31, 10}, {1, 1, 10}, {1, 19, 10}, {1, 20, 11}, {2, 18, 11},
            {2, 19, 12}, {3, 20, 12},
        };
        // computeZodiac runs on a bare, never-started instance with only the month and day fields
        // set.
        ReportActivity activity = new ReportActivity();
        for (int[] day : days) {
            activity.month = day[0];
            activity.day = day[1];
            activity.computeZodiac();
            // The month/day text labels a failure with the date that went wrong.
            assertEquals(day[0] + "/" + day[1], day[2], activity.zodiacSign);
        }
    }
}
