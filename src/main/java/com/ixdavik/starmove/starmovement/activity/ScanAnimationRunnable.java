package com.ixdavik.starmove.starmovement.activity;

import android.view.animation.AnimationUtils;

import com.ixdavik.recycler.R;

class ScanAnimationRunnable
        implements Runnable {

    final ScanActivity activity;

    ScanAnimationRunnable(final ScanActivity activity) {
        this.activity = activity;

    }

    @Override
    public void run() {
        // Loaded before the first message 4 is sent, so the handler never starts a null animation.
        this.activity.rotateAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.rotate_anim);
        int n = 1;
        // Runs for n = 1 through 19, giving 19 restarts about 1 s apart, which covers the roughly
        // 15 s scan. Ends early once the screen is destroyed.
        while (n < 20 && !this.activity.isDestroyed()) {
            try {
                Thread.sleep(1000L);
                this.activity.mHandler.sendEmptyMessage(4);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ++n;
        }
    }

}
