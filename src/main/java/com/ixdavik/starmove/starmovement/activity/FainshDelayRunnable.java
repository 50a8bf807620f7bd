/*
 * Runs on a background thread that FainshStartListener starts. It waits two seconds, then sends
 * message 0 so that FainshHandler swaps the card views for the zodiac layout.
 */
package com.ixdavik.starmove.starmovement.activity;

class FainshDelayRunnable
        implements Runnable {

    final FainshStartListener owner;

    FainshDelayRunnable(final FainshStartListener owner) {
        this.owner = owner;

    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000L);
            this.owner.activity.mHandler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
