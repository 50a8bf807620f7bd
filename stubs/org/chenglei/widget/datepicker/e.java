package org.chenglei.widget.datepicker;

import android.content.Context;

import java.util.Calendar;

/**
 * Options for DatePicker (part of its small replacement): the date it starts at, today, with the
 * month from 1 to 12.
 */
public class e {

    final int year;
    final int month;
    final int day;

    public e(final Context context) {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }
}
