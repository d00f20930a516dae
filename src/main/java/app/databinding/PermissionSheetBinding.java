/*
 * Holds the rating dialog's views: a rate button, five star images, three texts, the layouts
 * around them and a kind number. The alias fields hold the same view objects rather than new ones,
 * so a change made through starOne shows through firstStar and imageOne too.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of rating_dialog_layout. The star animation's helpers read the stars under two
 * more sets of names: imageOne..imageFour with animatedImage, and starOne..starFive.
 */
public final class PermissionSheetBinding {
    public final ConstraintLayout root;
    public final AppCompatButton rateButton;
    public final ConstraintLayout rateMainLayout;
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    public final ConstraintLayout ratingLayout;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView thirdText;
    public final int kind;

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView animatedImage;
    public final ConstraintLayout rootLayout;
    public final ImageView starOne;
    public final ImageView starTwo;
    public final ImageView starThree;
    public final ImageView starFour;
    public final ImageView starFive;

    /**
     * The star parameters run fifthStar, firstStar, fourthStar, then secondStar and thirdStar
     * after ratingLayout, which is not the field order. A caller that passes stars one to five in
     * sequence therefore swaps them. Each argument is stored as given, with no null check.
     */
    public PermissionSheetBinding(ConstraintLayout root, AppCompatButton rateButton, ConstraintLayout rateMainLayout, ImageView fifthStar,
            ImageView firstStar, ImageView fourthStar, ConstraintLayout ratingLayout, ImageView secondStar, ImageView thirdStar,
            TextView titleText, TextView descriptionText, TextView thirdText, int kind) {
        this.root = root;
        this.rateButton = rateButton;
        this.rateMainLayout = rateMainLayout;
        this.fifthStar = fifthStar;
        this.firstStar = firstStar;
        this.fourthStar = fourthStar;
        this.ratingLayout = ratingLayout;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.thirdText = thirdText;
        this.kind = kind;
        this.imageOne = firstStar;
        this.imageTwo = secondStar;
        this.imageThree = thirdStar;
        this.imageFour = fourthStar;
        // animatedImage is the fifth star and rootLayout is rateMainLayout, not the outer root.
        // starFive, fifthStar and animatedImage all name one view.
        this.animatedImage = fifthStar;
        this.rootLayout = rateMainLayout;
        this.starOne = firstStar;
        this.starTwo = secondStar;
        this.starThree = thirdStar;
        this.starFour = fourthStar;
        this.starFive = fifthStar;
    }

    /**
     * Returns the outer root passed first to the constructor, not rootLayout.
     */
    public final ConstraintLayout getRoot() {
        return root;
    }
}
