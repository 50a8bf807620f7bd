/*
 * Splash screen shown at launch. onCreate sets the layout and status bar, runs SdkLauncher with
 * the application, applies a font to the title and configures Tracker with an app identifier. It
 * then starts StartupThread. delayedNavigate sleeps three seconds and sends message 0 to
 * StartHandler, which opens MainActivity and finishes this screen.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import launch.sdk.core.SdkLauncher;

import com.kochava.base.Tracker;
import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.util.StringDecoder;

public class StartActivity extends AppCompatActivity {
  /**
   * Created during construction on the main thread, so StartHandler handles its messages on the
   * main looper; onDestroy empties this queue.
   */
  private Handler mHandler = new StartHandler(this);


  private TextView titleText;



    /**
     * Makes the status bar transparent and draws the layout behind it on Lollipop and later; on
     * KitKat it only makes the bar translucent.
     */
    protected void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        this.setupStatusBar();
        SdkLauncher.run(this.getApplication());
        this.initViews();
        Tracker.configure(new Tracker.Configuration(this.getApplicationContext())
                .setAppGuid(StringDecoder.decode("k9o5acpapd-fcea1m-edr2a9-97-04269f-8b-b88el2n0"))
        );
        new StartupThread(this).start();
    }

    /**
     * Thread.sleep blocks whichever thread calls this method for 3000 ms, so calling it on the
     * main thread would freeze the UI. If the sleep throws, for example on an interrupt, the
     * exception is printed and no message is sent, so the splash stays open.
     */
    final void delayedNavigate() {
        try {
            Thread.sleep(3000);
            mHandler.sendEmptyMessage(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the asset font and applies it to the single title text view.
     */
    private void initViews() {
        titleText = findViewById(R.id.tv_titil);
        Typeface fontFace=Typeface.createFromAsset(getAssets(), StringDecoder.decode("f9o5ncta/dcfoen1d-ldi2g9h9t-.4o6tff8"));
        titleText.setTypeface(fontFace);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a navigation message already sent; one sent later is ignored by StartHandler.
        mHandler.removeCallbacksAndMessages(null);
    }


}
