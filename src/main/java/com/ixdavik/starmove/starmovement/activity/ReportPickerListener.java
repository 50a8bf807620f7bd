/*
 * Click handler on the birthday field; each click builds and shows a new date picker popup.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.view.View;

class ReportPickerListener implements View.OnClickListener {

    final ReportActivity activity;

    ReportPickerListener(final ReportActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        this.activity.showDatePicker();
    }
}
