/*
 * Collects a name and a birthday, derives a zodiac sign number from the birthday and hands that
 * number and the image path to the result screen. onCreate reads the image path from the incoming
 * intent and wires three listeners: the birthday field opens a date picker popup, the back image
 * opens the explain screen and the get button submits. The picker writes year, month and day into
 * shared fields through DateSetListener. The popup's done button posts ReportDateRunnable, which
 * shows the date and calls computeZodiac. Because the date fields start as today but computeZodiac
 * runs only on done, a submit before any confirmed date sends zodiacSign 0.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.siyamed.shapeimageview.DiamondImageView;
import com.ixdavik.recycler.R;
import com.ixdavik.starmove.starmovement.activity.ucorp.BitmapHolder;
import com.ixdavik.starmove.starmovement.util.StringDecoder;

import java.util.Calendar;

import org.chenglei.widget.datepicker.DatePicker;

import ui.widget.popup.window.DropDownPopup;

public class ReportActivity extends AppCompatActivity {

    /**
     * Shows the confirmed date as text, and serves as the anchor that the date popup drops down
     * from.
     */
    TextView birthdayText;
    /**
     * Replaced each time showDatePicker runs. ReportOkListener dismisses it, so that listener
     * relies on showDatePicker having run first.
     */
    DropDownPopup datePopup;

    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     * ReportSubmitListener forwards it unchanged.
     */
    String imagePath = StringDecoder.decode("");

    private ImageView backImage;
    private TextView topText;
    private TextView promptText;
    private Button getButton;
    private TextView nameText;
    private TextView birthdayLabel;
    EditText nameEdit;
    /**
     * Set to today's date in initViews, with the month counted 1 to 12, then overwritten by
     * whatever values the picker reports through DateSetListener.
     */
    int year = 0;
    int month = 0;
    int day = 0;
    /**
     * Stays 0 until computeZodiac finds a match, then holds 1 to 12. ReportSubmitListener sends it
     * to the result screen as an extra.
     */
    int zodiacSign = 0;

    ImageView cameraImage;
    DiamondImageView diamondImage;
    /**
     * Set to this activity in onCreate; ReportSubmitListener shows its toast with it.
     */
    Context context;


    /**
     * On Lollipop and later the layout extends under a transparent status bar. On KitKat the
     * status bar is only made translucent, and below KitKat nothing changes.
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

    /**
     * Must run after setContentView, because every lookup reads the inflated activity_report
     * layout. It loads one asset font for seven text views, shows the shared bitmap, seeds the
     * date fields with today and attaches the three click listeners.
     */
    private void initViews() {

        topText=findViewById(R.id.tv_top);
        promptText=findViewById(R.id.tv_please);
        getButton=findViewById(R.id.but_get);
        nameText=findViewById(R.id.tv_name);
        birthdayLabel=findViewById(R.id.tv_birthday);
        nameEdit=findViewById(R.id.edt_name);
        diamondImage=findViewById(R.id.image_dd);
        cameraImage=findViewById(R.id.camera);
        // Shows the bitmap that BitmapHolder holds in a static field.
        diamondImage.setImageBitmap(BitmapHolder.bitmap);
        birthdayText=findViewById(R.id.edt_birthday);

        backImage=findViewById(R.id.image_back);
        Typeface fontFace=Typeface.createFromAsset(getAssets(), StringDecoder.decode("f9o5ncta/dcfoen1d-ldi2g9h9t-.4o6tff8"));
        topText.setTypeface(fontFace);
        promptText.setTypeface(fontFace);
        getButton.setTypeface(fontFace);
        nameText.setTypeface(fontFace);
        birthdayLabel.setTypeface(fontFace);
        nameEdit.setTypeface(fontFace);
        birthdayText.setTypeface(fontFace);
        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0, so adding 1 gives the month numbers that
        // computeZodiac compares against; for example, March is 2 + 1 = 3.
        month = ca.get(Calendar.MONTH) + 1;
        day = ca.get(Calendar.DATE);
        getButton.setOnClickListener(new ReportSubmitListener(this));
        backImage.setOnClickListener(new ReportExplainListener(this));
        birthdayText.setOnClickListener(new ReportPickerListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initViews, so that its findViewById lookups find the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        this.setupStatusBar();
        context = this;
        Intent intent=getIntent();
        // Reads the image path under the same key that the camera and scan screens write.
        imagePath=intent.getStringExtra(StringDecoder.decode("i9m5gcaaedsf"));
        this.initViews();

    }

    /**
     * Inflates a fresh popup on each call and keeps it in datePopup. Picked values arrive through
     * DateSetListener, and the done view triggers ReportOkListener, which shows the date and
     * closes the popup.
     */
    final void showDatePicker() {
        final View view = LayoutInflater.from(this).inflate(R.layout.popwinds, null);
        final DatePicker datePicker = view.findViewById(R.id.date_picker1);
        final TextView textView = view.findViewById(R.id.tv_done);

        datePicker.a(new org.chenglei.widget.datepicker.e(this))
                .b(Color.RED)
                .a(Color.RED)
                .b(40.0F)
                .a(35.0F)
                .a(new DateSetListener(this))
                .setSoundEffectsEnabled(true);

        textView.setOnClickListener(new ReportOkListener(this));

        final DropDownPopup.Builder builder = new DropDownPopup.Builder(this);
        builder.setView(view);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        this.datePopup = builder.create();
        // Drops the popup down from the birthday field with a vertical offset of 20; the popup is
        // sized to match its parent in both directions.
        this.datePopup.showAsDropDown(this.birthdayText, 0, 20);

    }

    // Zodiac sign number for the chosen month and day: 1 (Aries) to 12 (Pisces)
    final void computeZodiac() {
        // Each test covers a range that runs from the end of one month into the start of the next,
        // and the first match sets zodiacSign and returns. For month 4, day 10, the first test
        // holds because 10 < 21, giving 1. For month 1, day 19, the first nine tests fail and the
        // tenth holds, giving 10, while day 20 falls through to 11.
        int zodiac = 1;

        if (this.month == 3 && this.day > 20 || this.month == 4 && this.day < 21) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 2;
        if (this.month == 4 && this.day > 20 || this.month == 5 && this.day < 21) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 3;
        if (this.month == 5 && this.day > 20 || this.month == 6 && this.day < 22) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 4;
        if (this.month == 6 && this.day > 21 || this.month == 7 && this.day < 23) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 5;
        if (this.month == 7 && this.day > 22 || this.month == 8 && this.day < 23) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 6;
        if (this.month == 8 && this.day > 22 || this.month == 9 && this.day < 23) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 7;
        if (this.month == 9 && this.day > 22 || this.month == 10 && this.day < 23) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 8;
        if (this.month == 10 && this.day > 22 || this.month == 11 && this.day < 22) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 9;
        if (this.month == 11 && this.day > 21 || this.month == 12 && this.day < 22) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 10;
        if (this.month == 12 && this.day > 21 || this.month == 1 && this.day < 20) {
            this.zodiacSign = zodiac;
            return;
        }

        zodiac = 11;
        if (this.month == 1 && this.day > 19 || this.month == 2 && this.day < 19) {
            this.zodiacSign = zodiac;
            return;
        }

        // A date that matches none of the twelve tests, such as month 13, falls through the last
        // test and leaves zodiacSign unchanged.
        zodiac = 12;
        if (this.month == 2 && this.day > 18 || this.month == 3 && this.day < 21) {
            this.zodiacSign = zodiac;
            return;
        }
    }
}
