package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ixdavik.starmove.starmovement.MainActivity;

class StartHandler
        extends Handler {

    final StartActivity activity;

    StartHandler(final StartActivity activity) {
        this.activity = activity;

    }

    @Override
    public void handleMessage(final Message message) {
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it. A message sent after the splash was destroyed opens nothing.
        if (message.what == 0 && !this.activity.isDestroyed()) {
            Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }
}
