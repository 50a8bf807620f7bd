/*
 * Starts the card reveal: it hides the card layout, shows the card image, calls showZodiac and
 * plays a flip animation on the image. A background thread then waits two seconds and signals
 * FainshHandler to replace the card with the zodiac layout.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.view.View;
import android.view.animation.Animation;

import com.ixdavik.starmove.starmovement.util.FlipAnimation;

class FainshStartListener implements View.OnClickListener {

    final FainshActivity activity;

    FainshStartListener(final FainshActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        this.activity.cardLayout.setVisibility(View.GONE);
        this.activity.cardImage.setVisibility(View.VISIBLE);
        this.activity.showZodiac();
        Animation flipAnimation = new FlipAnimation();
        // A repeat count of 1 plays the flip twice in total.
        flipAnimation.setRepeatCount(1);
        this.activity.cardImage.startAnimation(flipAnimation);
        new Thread(new FainshDelayRunnable(this)).start();
    }

}
