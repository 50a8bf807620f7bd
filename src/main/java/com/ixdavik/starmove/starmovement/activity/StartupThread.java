/*
 * Holds the splash activity and runs its delayedNavigate on this thread; the activity stays
 * referenced until run returns.
 */
package com.ixdavik.starmove.starmovement.activity;

/**
 * Runs the splash screen's delay off the main thread.
 */
class StartupThread extends Thread {

    final StartActivity activity;

    StartupThread(final StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.delayedNavigate();
    }
}
