/*
 * Click handler that closes the camera screen it was built with: any click on the attached view
 * finishes that activity.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.view.View;

class CameraFinishListener
        implements View.OnClickListener {

    final  CameraActivity activity;

    CameraFinishListener(final CameraActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
