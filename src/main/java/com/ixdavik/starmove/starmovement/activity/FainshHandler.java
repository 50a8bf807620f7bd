/*
 * Handles message 0, which FainshDelayRunnable sends two seconds after the card flip starts. It
 * hides the card image and the card layout, shows the zodiac layout and stops the flip animation.
 * Any other message code is ignored.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class FainshHandler extends Handler {

    final FainshActivity activity;

    FainshHandler(final FainshActivity activity) {
        this.activity = activity;

    }

    @Override
    public void handleMessage(final Message message) {
        if (message.what == 0) {
            this.activity.cardImage.setVisibility(View.GONE);
            this.activity.cardLayout.setVisibility(View.GONE);
            this.activity.zodiacLayout.setVisibility(View.VISIBLE);
            this.activity.cardImage.clearAnimation();
        }
    }
}
