/*
 * Test helper that checks the condition every 50 ms and idles Robolectric's main looper between
 * checks, so messages posted from background threads run. After the time limit it returns
 * silently, leaving the caller's next assertion to fail.
 */
package com.ixdavik.starmove.starmovement.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * The screens wait on their own threads in real time: runs the main looper until the condition
 * holds, for 20 s at most.
 */
final class MainLooper {

    private MainLooper() {
    }

    static void idleUntil(final BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
