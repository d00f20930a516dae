package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import logging.AnalyticsHolder;
import logging.AnalyticsLogger;

import java.util.Objects;

public final class ImageChildHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Whenever a child is added, an ImageView child keeps its aspect ratio, is
            // centre-cropped to fill, and is clipped to its outline. Every child, image or not, is
            // logged at info level, and removals are ignored. The clipping shows only if the view
            // has an outline, for example from a rounded background.
            imageView.setClipToOutline(true);
        }
        {
            AnalyticsLogger.instance.getClass();
            Objects.toString(parent != null ? parent.getClass() : null);
            Objects.toString(child != null ? child.getClass() : null);
            AnalyticsHolder.info(new Object[0]);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }


}
