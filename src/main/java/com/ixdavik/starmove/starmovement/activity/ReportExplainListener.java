/*
 * Click handler for the report screen's back image. It opens the explain screen and finishes the
 * report screen, which removes the report screen from the back stack.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.view.View;

class ReportExplainListener
        implements View.OnClickListener {

    final ReportActivity activity;

    ReportExplainListener(final ReportActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(this.activity, ExplainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();

    }
}
