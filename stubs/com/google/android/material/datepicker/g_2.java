package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** Shrunk name for Material's date-input text watcher: its layout x, formatter G, and a() after an error. */
public abstract class g_2 {
    public TextInputLayout x;
    public DateFormat G;

    public abstract void a();
}
