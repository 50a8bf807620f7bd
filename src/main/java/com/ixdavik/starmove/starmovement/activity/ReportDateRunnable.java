/*
 * Runs on the UI thread after ReportOkListener posts it through the birthday field. It writes
 * year, month and day into that field as one separated string, then recomputes the zodiac sign
 * from the same values.
 */
package com.ixdavik.starmove.starmovement.activity;

import com.ixdavik.starmove.starmovement.util.StringDecoder;

class ReportDateRunnable
        implements Runnable {

    final ReportOkListener owner;

    ReportDateRunnable(final ReportOkListener owner) {
        this.owner = owner;

    }

    @Override
    public void run() {
        this.owner.activity.birthdayText.setText(this.owner.activity.year + StringDecoder.decode("/9") + this.owner.activity.month + StringDecoder.decode("/9") + this.owner.activity.day);
        this.owner.activity.computeZodiac();
    }
}
