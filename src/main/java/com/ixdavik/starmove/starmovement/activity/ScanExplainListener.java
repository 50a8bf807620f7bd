/*
 * Click handler for the scan screen's back image. It opens the explain screen and finishes the
 * scan screen, so both worker loops, which check isDestroyed, stop early.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.view.View;

class ScanExplainListener
        implements View.OnClickListener {

    final ScanActivity activity;

    ScanExplainListener(final ScanActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(this.activity, ExplainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
