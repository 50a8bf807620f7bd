/*
 * Click handler that opens the scan screen and passes the camera screen's current image path as an
 * intent extra. ScanActivity reads the path under the same key, and ReportActivity and
 * ReportSubmitListener also use that key.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.view.View;

import com.ixdavik.starmove.starmovement.util.StringDecoder;

class CameraStartScanListener
        implements View.OnClickListener {

    final CameraActivity activity;

    CameraStartScanListener(final CameraActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(this.activity, ScanActivity.class);
        intent.putExtra(StringDecoder.decode("i9m5gcaaedsf"), this.activity.imagePath);
        this.activity.startActivity(intent);

    }
}
