/*
 * Submit handler for the report screen. With a non-blank name it opens the result screen and
 * passes the zodiac sign number and image path as extras; with a blank name it shows a short toast
 * and stays on the screen.
 */
package com.ixdavik.starmove.starmovement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixdavik.starmove.starmovement.util.StringDecoder;

class ReportSubmitListener
        implements View.OnClickListener {

    final ReportActivity activity;

    ReportSubmitListener(final ReportActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(final View view) {
        // Because the text is trimmed, a name made only of spaces counts as blank.
        if (!this.activity.nameEdit.getText().toString().trim().equals(StringDecoder.decode(""))) {
            // The report screen is not finished here, so Back from the result screen returns to
            // it.
            Intent intent = new Intent(this.activity, FainshActivity.class);
            intent.putExtra(StringDecoder.decode("t9e5mc"), activity.zodiacSign);
            intent.putExtra(StringDecoder.decode("i9m5gcaaedsf"), activity.imagePath);
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(activity.context, StringDecoder.decode("P9l5ecaasdef ee1n-tde2r9 9y-o4u6rf 8n-a8mee2.0"), Toast.LENGTH_SHORT).show();
        }
    }
}
