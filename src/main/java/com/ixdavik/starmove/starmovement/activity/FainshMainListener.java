/*
 * Click handler that opens MainActivity from the result screen. It finishes the result screen,
 * which removes that screen from the back stack.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.view.View;

import com.ixdavik.starmove.starmovement.MainActivity;

class FainshMainListener
        implements View.OnClickListener {

    final FainshActivity activity;

    FainshMainListener(final FainshActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();

    }
}
