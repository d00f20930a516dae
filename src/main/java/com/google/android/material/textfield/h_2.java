/*
 * Passes touches on a view to the editing activity's scale detector without taking them.
 */
package com.google.android.material.textfield;

import android.view.MotionEvent;
import android.view.View;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

/** The app's merged touch listeners; kind 1 feeds the editor's frame strip to its pinch detector. */
public final class h_2 implements View.OnTouchListener {
    public final Object host;
    public final int kind;

    public h_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // host must be a MainEditingActivity; kind is not checked, so every instance acts this
        // way.
        MainEditingActivity activity = (MainEditingActivity) host;
        if (activity.scaleDetector != null) {
            activity.scaleDetector.onTouchEvent(event);
        }
        // Returning false leaves the event unconsumed, so the view still handles it itself.
        return false;
    }
}
