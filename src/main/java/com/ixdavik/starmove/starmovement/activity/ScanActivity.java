/*
 * Plays a timed scan sequence for the image path it receives, then passes that path to the report
 * screen. onCreate reads the path, sets up the status bar and views and starts two background
 * threads. ScanProgressRunnable fills three progress bars one after another and sends messages to
 * ScanHandler. ScanAnimationRunnable asks for a rotation restart about once a second. The progress
 * thread writes the counters, and the handler reads them to update the percentage labels; when the
 * third bar completes, the handler opens the report screen.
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
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.siyamed.shapeimageview.DiamondImageView;
import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.activity.ucorp.BitmapHolder;
import com.ixdavik.starmove.starmovement.util.StringDecoder;

public class ScanActivity extends AppCompatActivity {
    /**
     * Created during construction on the main thread, so messages that the worker threads send are
     * handled on the main looper.
     */
    Handler mHandler = new ScanHandler(this);

    private ImageView backImage;
    private TextView scanText;
    private TextView oneText;
    private TextView twoText;
    private TextView threeText;
    TextView num1Text;
    TextView num2Text;
    TextView num3Text;
    /**
     * Upper bound for all three bars, matching the 100 steps that each worker loop runs.
     */
    private int maxProgress = 100;
    /**
     * Drives bar one only; ScanProgressRunnable fills bars two and three from a local variable.
     */
    int progressOne = 0;
    /**
     * Written by ScanProgressRunnable, once per step, and read by ScanHandler to show each bar's
     * percentage text.
     */
    int counterOne =0;
    int counterTwo=0;
    int counterThree=0;
    /**
     * Replaced in onCreate by the intent extra, and forwarded to the report screen when the scan
     * ends.
     */
    String imagePath=StringDecoder.decode("");

    ProgressBar progressBarOne;
    ProgressBar progressBarTwo;
    ProgressBar progressBarThree;
    ImageView cameraImage;
    DiamondImageView diamondImage;
    /**
     * Loaded by ScanAnimationRunnable on its own thread before its first message; ScanHandler then
     * starts it on the camera image.
     */
    Animation rotateAnimation;



    /**
     * Uses the same status bar handling as the report screen: transparent and drawn behind the
     * layout on Lollipop and later, translucent on KitKat.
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
        setContentView(R.layout.activity_scan);
        imagePath = getIntent().getStringExtra(StringDecoder.decode("i9m5gcaaedsf"));
        this.setupStatusBar();
        this.initViews();
        // Runs after initViews, so cameraImage has already been found when the first rotate
        // message arrives a second later.
        this.startAnimationThread();
    }

    private void startAnimationThread() {
        new Thread(new ScanAnimationRunnable(this)).start();
    }

    /**
     * Looks up the views, shows the shared bitmap and resets all three bars to zero. It then
     * starts the progress thread, applies the font and gives each bar a maximum of 100.
     */
    private void initViews() {
        scanText=findViewById(R.id.tv_scan);
        oneText=findViewById(R.id.tv_one);
        twoText=findViewById(R.id.tv_tow);
        threeText=findViewById(R.id.tv_tree);
        num1Text=findViewById(R.id.tv_num1);
        num2Text=findViewById(R.id.tv_num2);
        num3Text=findViewById(R.id.tv_num3);
        diamondImage=findViewById(R.id.image_dd);
        cameraImage=findViewById(R.id.camera);
        diamondImage.setImageBitmap(BitmapHolder.bitmap);
        progressBarOne = findViewById(R.id.pbar_one);
        progressBarTwo = findViewById(R.id.pbar_tow);
        progressBarThree = findViewById(R.id.pbar_tree);

        progressBarOne .setProgress(0);
        progressBarTwo .setProgress(0);
        progressBarThree.setProgress(0);

        backImage=findViewById(R.id.image_back);

        backImage.setOnClickListener(new ScanExplainListener(this));
        // Each of the three loops in ScanProgressRunnable takes 100 steps of 50 ms, so the scan
        // lasts about 15 seconds before message 3 opens the report.
        new Thread(new ScanProgressRunnable(this)).start();
        Typeface fontFace=Typeface.createFromAsset(getAssets(), StringDecoder.decode("f9o5ncta/dcfoen1d-ldi2g9h9t-.4o6tff8"));
        scanText.setTypeface(fontFace);
        oneText.setTypeface(fontFace);
        twoText.setTypeface(fontFace);
        threeText.setTypeface(fontFace);
        num1Text.setTypeface(fontFace);
        num2Text.setTypeface(fontFace);
        num3Text.setTypeface(fontFace);

        progressBarOne.setMax(maxProgress);
        progressBarTwo.setMax(maxProgress);
        progressBarThree.setProgress(progressOne);
        progressBarThree.setMax(maxProgress);
    }
}
