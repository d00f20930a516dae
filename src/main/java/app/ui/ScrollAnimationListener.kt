/*
 * On each animation frame, scrolls a horizontal scroll view to the animator's current Int value as
 * its x position, with y always 0.
 */
package app.ui

import android.animation.ValueAnimator
import android.widget.HorizontalScrollView

class ScrollAnimationListener(private val scrollView: HorizontalScrollView, private val type: Int) : ValueAnimator.AnimatorUpdateListener{

        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
           when(type) {
               0 -> {
                   // animatedValue must be an Int, so this needs an animator built with int
                   // values; a float animator throws ClassCastException here.
                   scrollView.scrollTo(valueAnimator.animatedValue as Int, 0)
               }
               else -> {
                   scrollView.scrollTo(valueAnimator.animatedValue as Int, 0)
               }
           }
        }

}
