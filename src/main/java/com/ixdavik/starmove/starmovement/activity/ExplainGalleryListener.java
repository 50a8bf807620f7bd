/*
 * Click handler for ExplainActivity's gallery control that holds its screen, whose picked result
 * returns through PhotoActivity.onActivityResult.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.view.View;

class ExplainGalleryListener
        implements View.OnClickListener {

    final ExplainActivity activity;

    ExplainGalleryListener(final ExplainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        // Picks an image from the gallery instead of taking one with the camera.
        this.activity.openGallery();
    }

}
