package com.ixdavik.starmove.starmovement.activity;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

class CameraPermissionListener
        implements View.OnClickListener {

    final CameraActivity activity;

    CameraPermissionListener(final CameraActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        // If the third entry, the camera permission, is not granted, requests the whole list with
        // code 3; otherwise it opens the camera at once.
        if (this.activity.checkPermission(this.activity, CameraActivity.permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, CameraActivity.permissions, 3);
        } else {
            this.activity.openCamera();
        }

    }
}
