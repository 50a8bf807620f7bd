/*
 * Base for the two photo screens. A click listener asks for the permissions with code 3, and
 * onRequestPermissionsResult opens the camera once CAMERA is held. The camera or gallery result
 * then lands in onActivityResult, which stores the bitmap in the static BitmapHolder before
 * calling the subclass's showImage with the picked uri or null. Subclasses decide only what
 * showing means: ExplainActivity moves on to CameraActivity, and CameraActivity redraws itself.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdavik.starmove.starmovement.activity.ucorp.BitmapHolder;

import java.io.FileNotFoundException;

/**
 * What the explain and camera screens share: the camera permission, taking a photo or picking an
 * image, and putting the one that comes back into BitmapHolder.
 */
abstract class PhotoActivity extends AppCompatActivity {

    /**
     * The storage permissions, then the camera's, the third entry that the permission listeners
     * test.
     */
    static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Only PICK_IMAGE is tested in onActivityResult; any other successful result, TAKE_PHOTO
     * included, is read as a camera thumbnail.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_IMAGE = 2;

    /**
     * PackageManager.PERMISSION_GRANTED (0) when the permission is held.
     */
    int checkPermission(final Activity activity, final String permission) {
        // Gives PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return ContextCompat.checkSelfPermission(activity, permission);
    }

    void openCamera() {
        // The intent has no EXTRA_OUTPUT, so the camera app returns only a small thumbnail in the
        // result's data extra, which onActivityResult reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
    }

    void openGallery() {
        // The picker returns the chosen image's content uri as the result intent's data.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] requested, final int[] grantResults) {
        // The grant array is not read; the permission is rechecked directly, so only CAMERA
        // decides, and the storage entries may be refused, as in the test's {-1, -1, 0}.
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        // Code 3 is the listeners' request; the camera opens once its permission is granted.
        if (requestCode == 3 && checkPermission(this, permissions[2]) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or one with no intent, leaves BitmapHolder as it was and
        // shows nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A photo comes back as a thumbnail under "data"; a picked image as its uri.
        Uri uri = requestCode == PICK_IMAGE ? data.getData() : null;
        try {
            // openInputStream throws FileNotFoundException when the uri cannot be opened; the
            // catch below handles it.
            BitmapHolder.bitmap = uri == null ? (Bitmap) data.getExtras().get("data")
                    : BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            // On that failure showImage is not called, so the screen stays where it is and
            // BitmapHolder keeps its earlier bitmap.
            e.printStackTrace();
            return;
        }
        // The holder is set first because both subclasses read it rather than the path; the uri
        // string becomes the path, and a photo gives null.
        showImage(uri == null ? null : uri.toString());
    }

    /**
     * Shows the image now in BitmapHolder; path is the picked image's uri, null for a photo.
     */
    abstract void showImage(String path);
}
