/*
 * One static slot shared by all screens, null until the first photo or pick result; each new
 * result overwrites it.
 */
package com.ixdavik.starmove.starmovement.activity.ucorp;

import android.graphics.Bitmap;

/**
 * The photo taken or picked on the explain and camera screens, shown by the scan and report
 * screens.
 */
public final class BitmapHolder {

    public static Bitmap bitmap;

    private BitmapHolder() {
    }
}
