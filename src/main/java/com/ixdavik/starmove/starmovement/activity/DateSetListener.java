/*
 * Receives the date chosen in the picker widget and copies the year, month and day into the report
 * screen's fields. ReportDateRunnable later formats those fields and derives the zodiac sign from
 * them.
 */
package com.ixdavik.starmove.starmovement.activity;

import org.chenglei.widget.datepicker.DatePicker;

class DateSetListener
        implements DatePicker.a_2 {

    final ReportActivity activity;

    DateSetListener(final ReportActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(final DatePicker datePicker, final int year, final int month, final int day) {
        this.activity.year = year;
        this.activity.month = month;
        this.activity.day = day;
    }
}
