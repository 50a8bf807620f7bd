/*
 * Click handler that moves from the result screen to the explain screen. It finishes the result
 * screen, so Back does not return to it.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.view.View;

class FainshExplainListener
        implements View.OnClickListener {

    final FainshActivity activity;

    FainshExplainListener(final FainshActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(this.activity, ExplainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();

    }
}
