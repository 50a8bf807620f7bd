package org.chenglei.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Small replacement for the date picker library: a view, inflated from XML, that holds the
 * framework's android.widget.DatePicker and tells its listener of each change, with the month
 * from 1 to 12.
 */
public class DatePicker extends FrameLayout {

    /**
     * Told of each date change; month runs from 1 to 12.
     */
    public interface a_2 {
        void a(DatePicker datePicker, int year, int month, int day);
    }

    private final android.widget.DatePicker picker;
    private a_2 listener;

    public DatePicker(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        picker = new android.widget.DatePicker(context);
        addView(picker);
    }

    /**
     * Starts the picker at the option's date.
     */
    public DatePicker a(final e option) {
        picker.init(option.year, option.month - 1, option.day, (view, year, month, day) -> {
            if (listener != null) {
                listener.a(this, year, month + 1, day);
            }
        });
        return this;
    }

    public DatePicker a(final a_2 listener) {
        this.listener = listener;
        return this;
    }

    // The framework picker draws its own colours and text sizes: these are taken and left to it.
    public DatePicker a(final int color) {
        return this;
    }

    public DatePicker b(final int color) {
        return this;
    }

    public DatePicker a(final float size) {
        return this;
    }

    public DatePicker b(final float size) {
        return this;
    }
}
