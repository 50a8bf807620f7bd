/*
 * An Animation that builds a 3D rotation matrix from a graphics Camera on each frame and shifts it
 * so the view turns about its own centre. initialize records that centre from the view's size
 * before any frame is drawn.
 */
package com.ixdavik.starmove.starmovement.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view half a turn about its vertical centre line, like a card flipped over, in 1 s.
 */
public class FlipAnimation extends Animation {

    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    public FlipAnimation() {
        setDuration(1000L);
    }

    @Override
    public void initialize(final int width, final int height, final int parentWidth, final int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(final float interpolatedTime, final Transformation t) {
        Matrix matrix = t.getMatrix();
        camera.save();
        // The angle grows with interpolatedTime: 0.5 gives 90°, with the view edge-on, and 1 gives
        // 180°, showing its mirrored back.
        camera.rotateY(180f * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        // The pre and post translations move the pivot from the top-left corner to the centre;
        // without them the view would swing about its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
