/*
 * Preview screen opened by ExplainActivity. The image path arrives as an intent extra, but the
 * bitmap itself comes through the static BitmapHolder, so the holder must be filled before this
 * screen starts. The start control passes the path on to the scan screen. The retake control runs
 * the shared PhotoActivity permission-and-camera flow, which refills the holder and calls
 * showImage again.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.activity.ucorp.BitmapHolder;
import com.ixdavik.starmove.starmovement.util.StringDecoder;

/**
 * Shows the photo in BitmapHolder; start scans it, retake replaces it with a new photo.
 */
public class CameraActivity extends PhotoActivity {

    /**
     * Where the shown image came from: the picked image's uri; a camera photo has none.
     */
    String imagePath;
    private ImageView photoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        photoImage = findViewById(R.id.image_photo);
        findViewById(R.id.but_start).setOnClickListener(new CameraStartScanListener(this));
        findViewById(R.id.but_retake).setOnClickListener(new CameraPermissionListener(this));
        findViewById(R.id.but_back).setOnClickListener(new CameraFinishListener(this));
        // The extra is null when the image was a camera photo, so imagePath stays null and only
        // the held bitmap is drawn.
        showImage(getIntent().getStringExtra(StringDecoder.decode("i9m5gcaaedsf")));
    }

    @Override
    void showImage(final String path) {
        imagePath = path;
        // The path is kept but not used for drawing: the image always comes from BitmapHolder,
        // which PhotoActivity sets just before calling this.
        photoImage.setImageBitmap(BitmapHolder.bitmap);
    }
}
