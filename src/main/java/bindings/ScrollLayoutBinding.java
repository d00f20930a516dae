/*
 * Keeps references to the views of a screen with a header layout, a content layout, three text
 * labels and a set of lettered slot views. Two constructors fill the same 21 public final fields
 * from different view sets, and most fields are typed as plain View so that either set fits. The
 * concrete widget in a slot therefore depends on the constructor used, and callers must check the
 * runtime type before casting a slot to a specific widget.
 */
package bindings;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ScrollLayoutBinding {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout headerLayout;

    public final TextView dayLabel;
    public final TextView weekLabel;
    public final TextView monthLabel;
    public final View topScrollView;
    public final View slotD;
    public final View slotB;
    public final View slotA;
    public final View slotL;
    public final View slotJ;
    public final View slotC;
    public final View slotK;
    public final View bottomScrollView;

    public final ConstraintLayout contentLayout;

    public final View slotM;
    public final View slotF;
    public final View slotG;
    public final View slotE;
    public final View slotH;
    public final View slotI;

    /**
     * Copies every argument into the field of the same name; nothing is validated, so a null
     * argument becomes a null field.
     */
    public ScrollLayoutBinding(ConstraintLayout constraintLayout,
                               ConstraintLayout constraintLayout1,
                               TextView dayLabel,
                               TextView weekLabel, TextView monthLabel,
                               View topScrollView,
                               View slotD, View slotB,
                               View slotA, View slotL,
                               View slotJ,
                               View slotC,
                               View slotK,
                               View bottomScrollView,
                               ConstraintLayout contentLayout,
                               View slotM,
                               View slotF,
                               View slotG,
                               View slotE, View slotH,
                               View slotI) {
        this.rootLayout = constraintLayout;
        this.headerLayout = constraintLayout1;
        this.dayLabel = dayLabel;
        this.weekLabel = weekLabel;
        this.monthLabel = monthLabel;
        this.topScrollView = topScrollView;
        this.slotD = slotD;
        this.slotB = slotB;
        this.slotA = slotA;
        this.slotL = slotL;
        this.slotJ = slotJ;
        this.slotC = slotC;
        this.slotK = slotK;
        this.bottomScrollView = bottomScrollView;
        this.contentLayout = contentLayout;
        this.slotM = slotM;
        this.slotF = slotF;
        this.slotG = slotG;
        this.slotE = slotE;
        this.slotH = slotH;
        this.slotI = slotI;
    }

    /**
     * Maps a different set of views onto the same fields through the assignments below, not by
     * parameter name: for example the AppBarLayout goes to topScrollView, the ImageView named
     * search_button goes to bottomScrollView and the View named week_switch_button goes to slotL.
     */
    public ScrollLayoutBinding(
            ConstraintLayout constraintLayout, AppBarLayout appBarLayout,
            ConstraintLayout constraintLayout1, ConstraintLayout coordinatorLayout,
            ConstraintLayout textView, ConstraintLayout textView1,
            TextView textView2, ConstraintLayout imageView,
            ConstraintLayout toolbarTitle, ConstraintLayout tvToday,
            ImageView search_button, ImageView settingButton, ImageView settingDoused,
            View back_button, View view,
            ImageView day_switch_button, ImageView month_switch_button,
            TextView textView3, View week_switch_button,
            ImageView textView4, TextView textView5) {
        this.rootLayout = constraintLayout;
        this.topScrollView = appBarLayout;
        this.headerLayout = constraintLayout1;
        // contentLayout is declared as ConstraintLayout, so the parameter named coordinatorLayout
        // has to be one too.
        this.contentLayout = coordinatorLayout;
        // slotB, slotA, slotJ, slotC and slotK each receive a ConstraintLayout in this
        // constructor, whatever their parameter names suggest.
        this.slotB = textView;
        this.slotA = textView1;
        this.dayLabel = textView2;
        this.slotJ = imageView;
        this.slotC = toolbarTitle;
        this.slotK = tvToday;
        this.bottomScrollView = search_button;
        this.slotF = settingButton;
        this.slotG = settingDoused;
        this.slotE = back_button;
        this.slotH = view;
        // slotI and slotD receive ImageViews here, as do slotF, slotG and slotM.
        this.slotI = day_switch_button;
        this.slotD = month_switch_button;
        this.weekLabel = textView3;
        this.slotL = week_switch_button;
        this.slotM = textView4;
        this.monthLabel = textView5;
    }

}
