package com.ixdavik.starmove.starmovement.activity;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;

class ExplainPermissionListener
        implements View.OnClickListener {

    final ExplainActivity activity;

    ExplainPermissionListener(final ExplainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        // If the third entry, the camera permission, is not granted, requests the whole list with
        // code 3; otherwise it opens the camera at once.
        if (this.activity.checkPermission(this.activity, ExplainActivity.permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, ExplainActivity.permissions, 3);
        } else {
            this.activity.openCamera();
        }
    }

}
