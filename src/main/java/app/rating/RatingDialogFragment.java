/*
 * Shows a five-star rating dialog and sends the chosen score either to a feedback message or to an
 * in-app review request. B inflates the layout and wraps its views in viewBinding, N then makes
 * this fragment the click listener of the five stars and the rate button, and C drops the binding
 * again, so every later use checks viewBinding for null. A star tap in onClick stores the score in
 * rating, selects that many stars from the first, sets the title, description and button texts,
 * then calls updateRateButton and handleRatingSubmit straight away. handleRatingSubmit passes
 * scores 1 to 4 to AppUtils.sendEmailIntent and any other value to AppUtils.requestInAppReview. L
 * sizes the dialog window, and J sends key events to a BackKeyListener.
 */
package app.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o_2;

import app.databinding.PermissionSheetBinding;

import java.util.LinkedHashMap;

import app.core.SharedState;

import app.permissions.AppUtils;

import viewfinder.ViewFinder;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * Acts as its own click listener for all six clickable views, so onClick tells them apart only by
 * view id.
 */
public final class RatingDialogFragment extends o_2 implements View.OnClickListener {
    public static final int DEFAULT_RATING;
    /**
     * Holds the looked-up views from B until C; it is null before B succeeds and after C, which is
     * why each use of it is null-checked.
     */
    public PermissionSheetBinding viewBinding;
    /**
     * Emptied in D after super.D() has run.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public RotateAnimation rotateAnimation;
    /**
     * Chosen score: 0 until a star is tapped, then 1 to 5. handleRatingSubmit treats 1 to 4 as
     * feedback and any other value as a review request, and updateRateButton selects the button
     * only when the score is above 0.
     */
    public int rating;
    public Animation starAnimation;
    public Animation zoomOutAnimation;

    public RatingDialogFragment() {

    }

    /**
     * Adjusts the dialog window first, then inflates the rating layout and builds the binding from
     * the root and eleven child views. It throws if any of those views is absent.
     */
    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Dialog dialog = M0;
        // The window changes run only when a dialog with a window exists. The background becomes a
        // ColorDrawable of color 0, fully transparent in ARGB, so the window paints no backdrop of
        // its own behind the layout.
        if ((dialog != null ? dialog.getWindow() : null) != null) {
            dialog = M0;
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog = M0;
            if (dialog != null && (window = dialog.getWindow()) != null) {
                // Window.requestFeature must be called before the window's content is set, which
                // is why it runs here, before the view is created and returned.
                window.requestFeature(1);
            }
        }

        // Inflated with attachToRoot false, so the returned view has not yet been added to
        // container.
        View view = inflater.inflate(R.layout.rating_dialog_layout, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.rateBtnID;
        // Each lookup sets missingId just before it runs, so a null result falls through every
        // enclosing if to the throw with the id of the first absent view. For example, a layout
        // without rating_lay skips all later lookups and reports rating_lay.
        AppCompatButton rateButton = (AppCompatButton) ViewFinder.find(view, R.id.rateBtnID);
        if (rateButton != null) {
            missingId = R.id.rateMainLay;
            ConstraintLayout rateMainLayout = (ConstraintLayout) ViewFinder.find(view, R.id.rateMainLay);
            if (rateMainLayout != null) {
                missingId = R.id.rating_fifth_star;
                ImageView fifthStar = (ImageView) ViewFinder.find(view, R.id.rating_fifth_star);
                if (fifthStar != null) {
                    missingId = R.id.rating_first_star;
                    ImageView firstStar = (ImageView) ViewFinder.find(view, R.id.rating_first_star);
                    if (firstStar != null) {
                        missingId = R.id.rating_fourth_star;
                        ImageView fourthStar = (ImageView) ViewFinder.find(view, R.id.rating_fourth_star);
                        if (fourthStar != null) {
                            missingId = R.id.rating_lay;
                            ConstraintLayout ratingLayout = (ConstraintLayout) ViewFinder.find(view, R.id.rating_lay);
                            if (ratingLayout != null) {
                                missingId = R.id.rating_second_star;
                                ImageView secondStar = (ImageView) ViewFinder.find(view, R.id.rating_second_star);
                                if (secondStar != null) {
                                    missingId = R.id.rating_third_star;
                                    ImageView thirdStar = (ImageView) ViewFinder.find(view, R.id.rating_third_star);
                                    if (thirdStar != null) {
                                        missingId = R.id.text1ID;
                                        TextView titleText = (TextView) ViewFinder.find(view, R.id.text1ID);
                                        if (titleText != null) {
                                            missingId = R.id.text2ID;
                                            TextView descriptionText = (TextView) ViewFinder.find(view, R.id.text2ID);
                                            if (descriptionText != null) {
                                                missingId = R.id.text3ID;
                                                TextView thirdText = (TextView) ViewFinder.find(view, R.id.text3ID);
                                                if (thirdText != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose root is another view type fails here with
                                                    // ClassCastException instead of the missing-view
                                                    // error.
                                                    viewBinding = new PermissionSheetBinding((ConstraintLayout) view, rateButton, rateMainLayout, fifthStar, firstStar, fourthStar, ratingLayout, secondStar, thirdStar, titleText, descriptionText, thirdText, 4);
                                                    return viewBinding.getRoot();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName returns the full package:type/entry name, so the message names the view.
        // It throws Resources.NotFoundException itself if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void C() {
        // flags the lifecycle callback as handled
        h0 = true;
        // With the binding null, onClick, handleRatingSubmit and updateRateButton skip every view
        // update but still change rating and still call AppUtils.
        viewBinding = null;
    }

    @Override
    public final void D() {
        super.D();
        // The superclass step runs first, and only then is the cache map emptied.
        cache.clear();
    }



    @Override
    public final void J() {
        // flags the lifecycle callback as handled
        h0 = true;
        // The view is first made focusable in touch mode and then asked for focus, because a
        // View's OnKeyListener receives key events only while that view has focus. Each of the
        // three steps checks j0_3 for null again.
        if (j0_3 != null) {
            j0_3.setFocusableInTouchMode(true);
        }
        if (j0_3 != null) {
            j0_3.requestFocus();
        }
        if (j0_3 != null) {
            // A View keeps a single OnKeyListener, so each call installs a new BackKeyListener in
            // place of any earlier one.
            j0_3.setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public final void L() {
        super.L();
        // Returns without changes when there is no dialog or no window.
        Dialog dialog = M0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Uses the system Resources metrics, which describe the whole display rather than
                // this window. On a display 1080 pixels wide the width becomes (int)(1080 * 0.92)
                // = (int)993.6 = 993.
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                Rect screen = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
                // 92% of the screen width, wrap content height
                window.setLayout((int) (screen.width() * 0.92F), -2);
            }
        }
    }

    @Override
    public final void N(View view) {
        // loaded without being kept
        AnimationUtils.loadAnimation(l(), R.anim.vibration_animation);
        starAnimation = AnimationUtils.loadAnimation(l(), R.anim.dot_zoomin);
        zoomOutAnimation = AnimationUtils.loadAnimation(l(), R.anim.dot_zoomout);
        // The binding is read once here. If B never set it, no click listener is attached, the
        // stars do not respond, and only the Handler action below is still scheduled.
        PermissionSheetBinding binding = this.viewBinding;
        if (binding != null) {
            AppCompatButton rateButton = binding.rateButton;
            if (rateButton != null) {
                rateButton.setOnClickListener(this);
            }
        }

        if (binding != null) {
            ImageView firstStar = binding.firstStar;
            if (firstStar != null) {
                firstStar.setOnClickListener(this);
            }
        }

        if (binding != null) {
            ImageView secondStar = binding.secondStar;
            if (secondStar != null) {
                secondStar.setOnClickListener(this);
            }
        }

        if (binding != null) {
            ImageView thirdStar = binding.thirdStar;
            if (thirdStar != null) {
                thirdStar.setOnClickListener(this);
            }
        }

        if (binding != null) {
            ImageView fourthStar = binding.fourthStar;
            if (fourthStar != null) {
                fourthStar.setOnClickListener(this);
            }
        }

        if (binding != null) {
            ImageView fifthStar = binding.fifthStar;
            if (fifthStar != null) {
                fifthStar.setOnClickListener(this);
            }
        }

        AppCompatButton button = null;
        if (binding != null) {
            button = binding.rateButton;
        }

        // The rate button starts unselected, so tapping it before any star is chosen takes the
        // rate_us toast path in onClick instead of submitting.
        if (button != null) {
            button.setSelected(false);
        }

        // DelayedAction 0 goes on the main layout's message queue, so it runs after this method
        // returns, not inline. After that, a Handler on the current thread's Looper, or on the
        // main Looper when the thread has none, runs DelayedAction 2 about 100 ms later whether or
        // not the binding exists.
        if (binding != null) {
            ConstraintLayout mainLayout = binding.rateMainLayout;
            if (mainLayout != null) {
                mainLayout.post(new DelayedAction(this, 0));
            }
        }

        (new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())).postDelayed(new DelayedAction(this, 2), 100L);
    }


    /**
     * Acts on the stored rating; each star branch of onClick and the selected rate button lead
     * here.
     */
    public final void handleRatingSubmit() {
        FragmentActivity activity = l();
        // AppUtils.resetRateCount runs before either branch, and only when an activity value is
        // available.
        if (activity != null) {
            Uri uri = SharedState.uri;
            AppUtils.resetRateCount(activity);
        }

        int currentRating = rating;
        // Only 1 through 4 take the feedback branch. 5, and 0 if this runs before any star is
        // chosen, fall through to the review branch.
        if (1 <= currentRating && currentRating < 5) {
            try {
                // The message is the app_rating_txt1 string with the score appended as digits; for
                // rating 3 the text gets a trailing 3.
                String message = r(R.string.app_rating_txt1) + rating;
                FragmentActivity feedbackActivity = l();
                if (feedbackActivity != null) {
                    Uri uri = SharedState.uri;
                    AppUtils.sendEmailIntent(feedbackActivity, message);
                }
            } catch (ActivityNotFoundException ignored) {
                // no app available to send the feedback
            }
        } else {
            Log.e("mRating", "A");

            // Every Throwable from the review request, Errors included, is swallowed, so the
            // method goes on to the delayed post below.
            try {
                FragmentActivity reviewActivity = l();
                if (reviewActivity != null) {
                    Uri uri = SharedState.uri;
                    AppUtils.requestInAppReview(reviewActivity);
                }
            } catch (Throwable ignored) {
                // the review request is best effort
            }

        }
        // DelayedAction 1 is posted on the rate button 200 ms later, and only when the binding and
        // the button still exist. With a null binding nothing is scheduled.
        PermissionSheetBinding current = viewBinding;
        if (current != null) {
            AppCompatButton rateButton = current.rateButton;
            if (rateButton != null) {
                rateButton.postDelayed(new DelayedAction(this, 1), 200L);
            }
        }
    }

    /**
     * Keeps the rate button's selected state in step with rating. onClick reads that state to
     * choose between submitting and the rate_us toast.
     */
    public final void updateRateButton() {
        PermissionSheetBinding current = viewBinding;
        AppCompatButton rateButton = null;
        if (current != null) {
            rateButton = current.rateButton;
        }

        if (rateButton != null) {
            // A rating of 0 deselects the button and any positive value selects it.
            rateButton.setSelected(rating > 0);
        }

    }

    @Override
    public final void onClick(View clicked) {
        // The id is boxed so that a null view gives null, which fails every comparison below and
        // returns without effect.
        Integer id = clicked != null ? clicked.getId() : null;
        // The tests are nested in the order first, second, third, fourth and fifth star, then the
        // rate button. The innermost block handles the rate button, each else handles the star
        // checked at that depth, and any other id returns.
        if (id == null || id.intValue() != R.id.rating_first_star) {
            if (id == null || id.intValue() != R.id.rating_second_star) {
                if (id == null || id.intValue() != R.id.rating_third_star) {
                    if (id == null || id.intValue() != R.id.rating_fourth_star) {
                        if (id == null || id.intValue() != R.id.rating_fifth_star) {
                            if (id == null || id.intValue() != R.id.rateBtnID) {
                                return;
                            }

                            // A selected button means updateRateButton has seen a positive rating,
                            // so the stored score is submitted through handleRatingSubmit.
                            PermissionSheetBinding current = viewBinding;
                            if (current != null) {
                                AppCompatButton rateButton = current.rateButton;
                                if (rateButton != null && rateButton.isSelected()) {
                                    FragmentActivity activity = l();
                                    if (activity != null) {
                                        Uri uri = SharedState.uri;
                                        AppUtils.resetRateCount(activity);
                                    }

                                    this.handleRatingSubmit();
                                    return;
                                }
                            }

                            // Reached when the binding is null or the button is unselected, as it
                            // is right after N; AppUtils.showToast is called with the rate_us
                            // string.
                            FragmentActivity activity = l();
                            if (activity != null) {
                                Uri uri = SharedState.uri;
                                AppUtils.showToast(activity, r(R.string.rate_us));
                            }

                            return;
                        }

                        // Five stars: all five are selected, the texts switch to the Txt4 strings
                        // and the button to ratingPlayBtnTxt. handleRatingSubmit then takes the
                        // review branch, because 5 is outside 1 to 4.
                        rating = 5;
                        PermissionSheetBinding current = viewBinding;
                        ImageView star = null;
                        if (current != null) {
                            star = current.firstStar;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = current.secondStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = current.thirdStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = current.fourthStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = current.fifthStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        TextView text = null;
                        if (current != null) {
                            text = (TextView) current.descriptionText;
                        }

                        if (text != null) {
                            text.setText(r(R.string.ratingDescTxt4));
                        }

                        if (current != null) {
                            text = (TextView) current.titleText;
                        } else {
                            text = null;
                        }

                        if (text != null) {
                            text.setText(r(R.string.ratingTitleTxt4));
                        }

                        AppCompatButton button = null;
                        if (current != null) {
                            button = (AppCompatButton) current.rateButton;
                        }

                        if (button != null) {
                            button.setText(r(R.string.ratingPlayBtnTxt));
                        }

                        // Each star branch submits right after updating the button, so a single
                        // tap both shows the score and sends it.
                        this.updateRateButton();
                        this.handleRatingSubmit();
                    } else {
                        // Four stars: the first four are selected and the fifth is cleared, so
                        // tapping a lower star after a higher one removes the extra stars. Texts
                        // use the Txt3 strings and the button feed_back, and submission takes the
                        // feedback branch.
                        rating = 4;
                        PermissionSheetBinding current = viewBinding;
                        ImageView star = null;
                        if (current != null) {
                            star = (ImageView) current.firstStar;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = (ImageView) current.secondStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = (ImageView) current.thirdStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = (ImageView) current.fourthStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(true);
                        }

                        if (current != null) {
                            star = (ImageView) current.fifthStar;
                        } else {
                            star = null;
                        }

                        if (star != null) {
                            star.setSelected(false);
                        }

                        TextView text = null;
                        if (current != null) {
                            text = (TextView) current.descriptionText;
                        }

                        if (text != null) {
                            text.setText(r(R.string.ratingDescTxt3));
                        }

                        if (current != null) {
                            text = (TextView) current.titleText;
                        } else {
                            text = null;
                        }

                        if (text != null) {
                            text.setText(r(R.string.ratingTitleTxt3));
                        }

                        AppCompatButton button = null;
                        if (current != null) {
                            button = (AppCompatButton) current.rateButton;
                        }

                        if (button != null) {
                            button.setText(r(R.string.feed_back));
                        }

                        this.updateRateButton();
                        this.handleRatingSubmit();
                    }
                } else {
                    // Three stars: the fourth and fifth are cleared. Ratings 1, 2 and 3 share the
                    // Txt2 title and description, so only the star count tells them apart.
                    rating = 3;
                    PermissionSheetBinding current = viewBinding;
                    ImageView star = null;
                    if (current != null) {
                        star = (ImageView) current.firstStar;
                    }

                    if (star != null) {
                        star.setSelected(true);
                    }

                    if (current != null) {
                        star = (ImageView) current.secondStar;
                    } else {
                        star = null;
                    }

                    if (star != null) {
                        star.setSelected(true);
                    }

                    if (current != null) {
                        star = (ImageView) current.thirdStar;
                    } else {
                        star = null;
                    }

                    if (star != null) {
                        star.setSelected(true);
                    }

                    if (current != null) {
                        star = (ImageView) current.fourthStar;
                    } else {
                        star = null;
                    }

                    if (star != null) {
                        star.setSelected(false);
                    }

                    if (current != null) {
                        star = (ImageView) current.fifthStar;
                    } else {
                        star = null;
                    }

                    if (star != null) {
                        star.setSelected(false);
                    }

                    TextView text = null;
                    if (current != null) {
                        text = (TextView) current.descriptionText;
                    }

                    if (text != null) {
                        text.setText(r(R.string.ratingDescTxt2));
                    }

                    if (current != null) {
                        text = (TextView) current.titleText;
                    } else {
                        text = null;
                    }

                    if (text != null) {
                        text.setText(r(R.string.ratingTitleTxt2));
                    }

                    AppCompatButton button = null;
                    if (current != null) {
                        button = (AppCompatButton) current.rateButton;
                    }

                    if (button != null) {
                        button.setText(r(R.string.feed_back));
                    }

                    this.updateRateButton();
                    this.handleRatingSubmit();
                }
            } else {
                // Two stars: stars three to five are cleared, with the same Txt2 texts and
                // feed_back button as ratings 1 and 3.
                rating = 2;
                PermissionSheetBinding current = viewBinding;
                ImageView star = null;
                if (current != null) {
                    star = (ImageView) current.firstStar;
                }

                if (star != null) {
                    star.setSelected(true);
                }

                if (current != null) {
                    star = (ImageView) current.secondStar;
                } else {
                    star = null;
                }

                if (star != null) {
                    star.setSelected(true);
                }

                if (current != null) {
                    star = (ImageView) current.thirdStar;
                } else {
                    star = null;
                }

                if (star != null) {
                    star.setSelected(false);
                }

                if (current != null) {
                    star = (ImageView) current.fourthStar;
                } else {
                    star = null;
                }

                if (star != null) {
                    star.setSelected(false);
                }

                if (current != null) {
                    star = (ImageView) current.fifthStar;
                } else {
                    star = null;
                }

                if (star != null) {
                    star.setSelected(false);
                }

                TextView text = null;
                if (current != null) {
                    text = (TextView) current.descriptionText;
                }

                if (text != null) {
                    text.setText(r(R.string.ratingDescTxt2));
                }

                if (current != null) {
                    text = (TextView) current.titleText;
                } else {
                    text = null;
                }

                if (text != null) {
                    text.setText(r(R.string.ratingTitleTxt2));
                }

                AppCompatButton button = null;
                if (current != null) {
                    button = (AppCompatButton) current.rateButton;
                }

                if (button != null) {
                    button.setText(r(R.string.feed_back));
                }

                this.updateRateButton();
                this.handleRatingSubmit();
            }
        } else {
            // One star, reached when the id is the first star's: only that star stays selected and
            // the other four are cleared. The feedback branch then sends the message with 1
            // appended.
            rating = 1;
            PermissionSheetBinding current = viewBinding;
            ImageView star = null;
            if (current != null) {
                star = (ImageView) current.firstStar;
            }

            if (star != null) {
                star.setSelected(true);
            }

            if (current != null) {
                star = (ImageView) current.secondStar;
            } else {
                star = null;
            }

            if (star != null) {
                star.setSelected(false);
            }

            if (current != null) {
                star = (ImageView) current.thirdStar;
            } else {
                star = null;
            }

            if (star != null) {
                star.setSelected(false);
            }

            if (current != null) {
                star = (ImageView) current.fourthStar;
            } else {
                star = null;
            }

            if (star != null) {
                star.setSelected(false);
            }

            if (current != null) {
                star = (ImageView) current.fifthStar;
            } else {
                star = null;
            }

            if (star != null) {
                star.setSelected(false);
            }

            TextView text = null;
            if (current != null) {
                text = (TextView) current.descriptionText;
            }

            if (text != null) {
                text.setText(r(R.string.ratingDescTxt2));
            }

            if (current != null) {
                text = (TextView) current.titleText;
            } else {
                text = null;
            }

            if (text != null) {
                text.setText(r(R.string.ratingTitleTxt2));
            }

            AppCompatButton button = null;
            if (current != null) {
                button = (AppCompatButton) current.rateButton;
            }

            if (button != null) {
                button.setText(r(R.string.feed_back));
            }

            this.updateRateButton();
            this.handleRatingSubmit();
        }

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    static {
        DEFAULT_RATING = 0;
    }
}
