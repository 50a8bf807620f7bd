/*
 * Done-button handler for the date popup. It queues the date display and zodiac update on the
 * birthday field, then dismisses the popup at once.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.view.View;

class ReportOkListener
        implements View.OnClickListener {

    final ReportActivity activity;

    ReportOkListener(final ReportActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        this.activity.birthdayText.post(new ReportDateRunnable(this));
        this.activity.datePopup.dismiss();
    }
}
