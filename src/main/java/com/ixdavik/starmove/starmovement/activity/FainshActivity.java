/*
 * Final screen of the flow. It reads the sign number ReportActivity sends and keeps the card views
 * as package-visible fields, so its listeners, FainshHandler and the test can switch their
 * visibility. The start click hands off to its listener, and the test shows the flip on cardImage
 * followed by the revealed zodiacLayout. showZodiac fills the text once the reveal is reached.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.util.StringDecoder;

/**
 * Result screen: a face-down card whose start control flips it and, after the flip, shows the
 * sign sent by ReportActivity with controls back to MainActivity and ExplainActivity.
 */
public class FainshActivity extends AppCompatActivity {

    Handler mHandler = new FainshHandler(this);

    ImageView cardImage;
    View cardLayout;
    View zodiacLayout;
    /**
     * 1 (Aries) to 12 (Pisces), as computeZodiac numbers them, or 0 when no date was confirmed.
     */
    int zodiacSign;
    private TextView zodiacText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fainsh);
        // Defaults to 0 when the extra is missing, which showZodiac turns into the array's blank
        // first entry.
        zodiacSign = getIntent().getIntExtra(StringDecoder.decode("t9e5mc"), 0);
        cardImage = findViewById(R.id.image_card);
        cardLayout = findViewById(R.id.layout_card);
        zodiacLayout = findViewById(R.id.layout_zodiac);
        zodiacText = findViewById(R.id.tv_zodiac);
        findViewById(R.id.but_start).setOnClickListener(new FainshStartListener(this));
        findViewById(R.id.but_main).setOnClickListener(new FainshMainListener(this));
        findViewById(R.id.but_again).setOnClickListener(new FainshExplainListener(this));
    }

    /**
     * Writes the sign's name into zodiacLayout; entry 0 of the array is blank, for sign 0.
     */
    void showZodiac() {
        // The sign number indexes the array directly, so 5 picks entry 5 (Leo in the test) and 0
        // the blank entry; a number past the array's end throws ArrayIndexOutOfBoundsException.
        zodiacText.setText(getResources().getStringArray(R.array.zodiac_signs)[zodiacSign]);
    }
}
