/*
 * Robolectric tests of the screens built on PhotoActivity. They cover the camera path through the
 * permission request, the gallery path through the content resolver, and CameraActivity's show,
 * scan, retake and back controls. Results are fed in with ShadowActivity.receiveResult, which
 * calls onActivityResult directly, so no camera or gallery app runs.
 */
package com.ixdavik.starmove.starmovement.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.activity.ucorp.BitmapHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    /**
     * The same literal key the screens pass through StringDecoder.decode, which returns it
     * unchanged.
     */
    private static final String IMAGE = "i9m5gcaaedsf";

    /**
     * Answers the pending capture with a 4x4 bitmap in the data extra, the way a camera thumbnail
     * arrives, and checks that onActivityResult stored that very object.
     */
    private static void takePhoto(final ShadowActivity screen) {
        Intent capture = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        screen.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, BitmapHolder.bitmap);
    }

    @Test
    public void explainAsksForTheCameraPermissionThenShowsThePhoto() {
        ExplainActivity activity = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        activity.findViewById(R.id.but_camera).performClick();
        // Without CAMERA held, the click asks for all three permissions under code 3 instead of
        // opening the camera.
        assertEquals(3, screen.getLastRequestedPermission().requestCode);
        assertArrayEquals(ExplainActivity.permissions, screen.getLastRequestedPermission().requestedPermissions);
        // The framework starts the permission request as an activity for result, so it is recorded
        // here with code 3. Taking it off the queue lets takePhoto find the capture intent next.
        assertEquals(3, screen.getNextStartedActivityForResult().requestCode);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The callback is called directly with the storage permissions refused; only the granted
        // CAMERA permission matters, so the camera opens.
        activity.onRequestPermissionsResult(3, ExplainActivity.permissions, new int[] {-1, -1, 0});
        takePhoto(screen);
        Intent next = screen.getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        // A camera photo passes a null path.
        assertNull(next.getStringExtra(IMAGE));

        activity.findViewById(R.id.but_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void explainPicksAnImageAndOpensTheCameraScreenWithIt() {
        ExplainActivity activity = Robolectric.buildActivity(ExplainActivity.class).setup().get();
        ShadowActivity screen = shadowOf(activity);
        activity.findViewById(R.id.but_gallery).performClick();
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The shadow content resolver serves this uri as a real PNG, so decodeStream has data to
        // decode.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // The holder is cleared first, so the assertNotNull proves this result filled it.
        BitmapHolder.bitmap = null;
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertNotNull(BitmapHolder.bitmap);
        Intent next = screen.getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        // A picked image passes its uri string on as the path.
        assertEquals(uri.toString(), next.getStringExtra(IMAGE));
    }

    @Test
    public void cameraScreenShowsTheImageScansItAndRetakesIt() {
        Bitmap picked = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // CameraActivity draws only from the static holder, so the holder is filled before the
        // screen is built.
        BitmapHolder.bitmap = picked;
        Intent intent = new Intent().putExtra(IMAGE, "content://media/external/images/media/7");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        ShadowActivity screen = shadowOf(activity);
        ImageView photo = activity.findViewById(R.id.image_photo);
        // The image view shows the very bitmap that was put in the holder.
        assertSame(picked, ((BitmapDrawable) photo.getDrawable()).getBitmap());

        activity.findViewById(R.id.but_start).performClick();
        Intent scan = screen.getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The start control passes the path it was given on to the scan screen.
        assertEquals("content://media/external/images/media/7", scan.getStringExtra(IMAGE));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.but_retake).performClick();
        // With CAMERA already granted, the retake opens the camera without asking, so no
        // permission request is recorded.
        assertNull(screen.getLastRequestedPermission());
        takePhoto(screen);
        assertSame(BitmapHolder.bitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        // The retake's photo replaces both the shown bitmap and the path, which is null for a
        // camera photo.
        assertNull(activity.imagePath);

        activity.findViewById(R.id.but_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
