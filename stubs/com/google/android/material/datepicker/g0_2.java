package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/** Shrunk name for Material's date-picker UTC helpers: f() is today in UTC. */
public final class g0_2 {
    public static Calendar f() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
