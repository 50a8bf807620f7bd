/*
 * Click handler that finishes the explain screen it was built with, so any click on the attached
 * view closes it.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.view.View;

class ExplainFinishListener
        implements View.OnClickListener {

    final ExplainActivity activity;

    ExplainFinishListener(final ExplainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
