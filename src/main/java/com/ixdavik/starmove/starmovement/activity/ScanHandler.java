package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ixdavik.starmove.starmovement.util.StringDecoder;

/**
 * Created on the main thread, so the worker threads' messages update views here.
 */
class ScanHandler
        extends Handler {


    final ScanActivity activity;

    ScanHandler(final ScanActivity activity) {
        this.activity = activity;

    }

    @Override
    public void handleMessage(final Message msg) {
        // Message 4 restarts the camera rotation; it arrives about once a second.
        if (msg.what == 4) {
            this.activity.cameraImage.startAnimation(this.activity.rotateAnimation);
        }

        // Messages 0, 1 and 2 set the percent label of bars one, two and three from their
        // counters.
        if (msg.what == 0) {
            this.activity.num1Text.setText(this.activity.counterOne + StringDecoder.decode("%9"));
        }
        if (msg.what == 1) {
            this.activity.num2Text.setText(this.activity.counterTwo + StringDecoder.decode("%9"));
        }
        if (msg.what == 2) {
            this.activity.num3Text.setText(this.activity.counterThree + StringDecoder.decode("%9"));
        }
        // Message 3 is sent once, after all three bars reach 100; this screen stays on the back
        // stack. It opens nothing once the screen was left or destroyed (as on rotation).
        if (msg.what == 3 && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Intent intent = new Intent(this.activity, ReportActivity.class);
            intent.putExtra(StringDecoder.decode("i9m5gcaaedsf"), this.activity.imagePath);
            this.activity.startActivity(intent);
        }
    }
}
