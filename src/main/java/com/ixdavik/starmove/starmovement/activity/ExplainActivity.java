/*
 * Source-choice screen. The camera control goes through PhotoActivity's permission request and the
 * gallery control opens the picker. Once PhotoActivity has stored the returned image in
 * BitmapHolder, showImage forwards to CameraActivity instead of drawing anything here.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.util.StringDecoder;

/**
 * Takes a photo with the camera or picks one from the gallery, then shows it on CameraActivity.
 */
public class ExplainActivity extends PhotoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);
        findViewById(R.id.but_back).setOnClickListener(new ExplainFinishListener(this));
        findViewById(R.id.but_camera).setOnClickListener(new ExplainPermissionListener(this));
        findViewById(R.id.but_gallery).setOnClickListener(new ExplainGalleryListener(this));
    }

    @Override
    void showImage(final String path) {
        Intent intent = new Intent(this, CameraActivity.class);
        // CameraActivity reads the same key. A null path, from a camera photo, is put as is and
        // read back as null.
        intent.putExtra(StringDecoder.decode("i9m5gcaaedsf"), path);
        startActivity(intent);
    }
}
