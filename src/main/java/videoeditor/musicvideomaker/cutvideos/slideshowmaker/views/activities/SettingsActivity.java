/*
 * Builds a settings screen: it inflates a layout, checks that each required child view exists,
 * wraps them in a ScrollLayoutBinding stored in the binding field, and sends taps on seven bound
 * views to one click handler. onCreate has to run first, because onResume and onClick read the
 * binding. Each of those reads is null-checked, so a missing binding or field only skips that
 * step. On every resume, a counter in shared preferences decides whether two bound views are shown
 * or hidden. onClick picks its action from the tapped view's ID: sharing, choosing a language,
 * going back, a rating dialog, two web pages, or a feedback email.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import bindings.ScrollLayoutBinding;

import callbacks.ActivityCallback;

import com.google.android.material.appbar.AppBarLayout;

import app.core.SharedState;

import language.LanguageStore;

import viewfinder.ViewFinder;

import app.rating.RatingDialogFragment;

import fonts.ScreenHelpers;

import app.permissions.AppUtils;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

/**
 * The activity is its own click listener. Each registered view ends up in onClick, which chooses
 * what to do from the view's ID, not from the binding field the view came from.
 */
public final class SettingsActivity extends BaseLanguageActivity implements View.OnClickListener, ActivityCallback {
    /**
     * Assigned only in onCreate, and only after every required view has been found. Later code
     * still null-checks it before each use.
     */
    public ScrollLayoutBinding binding;

    /**
     * Inflates the layout and looks up 25 child views in a fixed order, stopping at the first one
     * that is null. If all are present, it builds the binding, sets the content view, registers
     * the click listeners and fills in two labels, then returns. If any is missing, control drops
     * out of the nested ifs to the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the base activity's own setup is done before this
        // screen builds its views.
        super.onCreate(savedInstanceState);
        Uri sharedUri = SharedState.uri;
        Window window = this.getWindow();
        // Colours the status bar with the primary colour before the content view is attached.
        AppUtils.setStatusBarColor((Context) this, window, R.color.primaryColor);
        // Declared up front and set to null so it is definitely assigned when read near the end,
        // even if the binding turns out to be null.
        TextView versionLabel = null;
        // Inflated with no parent and attachToRoot false, so the result is the layout's own root
        // and is not attached anywhere until setContentView below.
        View view = this.getLayoutInflater().inflate(R.layout.settings_activity, (ViewGroup) null, false);
        // id always holds the ID of the view being looked up at that moment. When a lookup returns
        // null, the nested ifs fall through and this value names the missing view in the
        // exception. For example, if set_lang_lay is absent, id equals R.id.set_lang_lay when
        // control leaves the chain.
        int id = R.id.mediaSelectorTB;
        // The order of these lookups sets which missing view gets reported: only the first null
        // one is named, even if later ones are missing too.
        AppBarLayout mediaSelectorTB = (AppBarLayout) ViewFinder.findView(view, R.id.mediaSelectorTB);
        if (mediaSelectorTB != null) {
            id = R.id.set_feedback_lay;
            ConstraintLayout feedbackLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.set_feedback_lay);
            if (feedbackLayout != null) {
                id = R.id.set_lang_lay;
                ConstraintLayout languageLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.set_lang_lay);
                if (languageLayout != null) {
                    id = R.id.set_p_policy_lay;
                    ConstraintLayout policyLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.set_p_policy_lay);
                    if (policyLayout != null) {
                        id = R.id.set_rate_us_lay;
                        ConstraintLayout rateUsLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.set_rate_us_lay);
                        if (rateUsLayout != null) {
                            id = R.id.setSelectdLangTxt;
                            TextView selectedLanguageText = (TextView) ViewFinder.findView(view, R.id.setSelectdLangTxt);
                            if (selectedLanguageText != null) {
                                id = R.id.set_share_lay;
                                ConstraintLayout shareLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.set_share_lay);
                                if (shareLayout != null) {
                                    id = R.id.setSlctLangTitleTxt;
                                    // This view is only checked for presence and is not passed to
                                    // the binding. The same holds for the lookups of
                                    // setting_lang_icon, setting_p_policy_view, setting_share_icon
                                    // and setting_term_cond_view.
                                    if ((TextView) ViewFinder.findView(view, R.id.setSlctLangTitleTxt) != null) {
                                        id = R.id.set_term_cond_lay;
                                        ConstraintLayout termsLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.set_term_cond_lay);
                                        if (termsLayout != null) {
                                            id = R.id.set_versionv_lay;
                                            ConstraintLayout versionLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.set_versionv_lay);
                                            if (versionLayout != null) {
                                                id = R.id.setting_feed_back_icon;
                                                ImageView feedbackIcon = (ImageView) ViewFinder.findView(view, R.id.setting_feed_back_icon);
                                                if (feedbackIcon != null) {
                                                    id = R.id.setting_lang_icon;
                                                    if ((ImageView) ViewFinder.findView(view, R.id.setting_lang_icon) != null) {
                                                        id = R.id.setting_p_policy_icon;
                                                        ImageView policyIcon = (ImageView) ViewFinder.findView(view, R.id.setting_p_policy_icon);
                                                        if (policyIcon != null) {
                                                            id = R.id.setting_p_policy_view;
                                                            if (ViewFinder.findView(view, R.id.setting_p_policy_view) != null) {
                                                                id = R.id.setting_rate_us_icon;
                                                                ImageView rateUsIcon = (ImageView) ViewFinder.findView(view, R.id.setting_rate_us_icon);
                                                                if (rateUsIcon != null) {
                                                                    id = R.id.setting_rate_us_view;
                                                                    View rateUsView = ViewFinder.findView(view, R.id.setting_rate_us_view);
                                                                    if (rateUsView != null) {
                                                                        id = R.id.setting_share_app_view;
                                                                        View shareAppView = ViewFinder.findView(view, R.id.setting_share_app_view);
                                                                        if (shareAppView != null) {
                                                                            id = R.id.setting_share_icon;
                                                                            if ((ImageView) ViewFinder.findView(view, R.id.setting_share_icon) != null) {
                                                                                id = R.id.setting_term_cond_icon;
                                                                                ImageView termsIcon = (ImageView) ViewFinder.findView(view, R.id.setting_term_cond_icon);
                                                                                if (termsIcon != null) {
                                                                                    id = R.id.setting_term_cond_view;
                                                                                    if (ViewFinder.findView(view, R.id.setting_term_cond_view) != null) {
                                                                                        id = R.id.setting_version_icon;
                                                                                        ImageView versionIcon = (ImageView) ViewFinder.findView(view, R.id.setting_version_icon);
                                                                                        if (versionIcon != null) {
                                                                                            id = R.id.setting_version_txt;
                                                                                            TextView versionText = (TextView) ViewFinder.findView(view, R.id.setting_version_txt);
                                                                                            if (versionText != null) {
                                                                                                id = R.id.setting_version_view;
                                                                                                View versionView = ViewFinder.findView(view, R.id.setting_version_view);
                                                                                                if (versionView != null) {
                                                                                                    id = R.id.slct_back_arrow;
                                                                                                    ImageView backArrow = (ImageView) ViewFinder.findView(view, R.id.slct_back_arrow);
                                                                                                    if (backArrow != null) {
                                                                                                        id = R.id.title;
                                                                                                        TextView title = (TextView) ViewFinder.findView(view, R.id.title);
                                                                                                        if (title != null) {
                                                                                                            // The cast assumes the layout's root is a
                                                                                                            // ConstraintLayout. It is reached only after all 25
                                                                                                            // lookups have succeeded.
                                                                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                            // Views go to the constructor by position, and many
                                                                                                            // share a type. Swapping two arguments would still
                                                                                                            // compile but would bind the wrong views, so this
                                                                                                            // order must match the ScrollLayoutBinding
                                                                                                            // constructor's parameters.
                                                                                                            this.binding = new ScrollLayoutBinding(
                                                                                                                rootView,
                                                                                                                mediaSelectorTB,
                                                                                                                feedbackLayout,
                                                                                                                languageLayout,
                                                                                                                policyLayout,
                                                                                                                rateUsLayout,
                                                                                                                selectedLanguageText,
                                                                                                                shareLayout,
                                                                                                                termsLayout,
                                                                                                                versionLayout,
                                                                                                                feedbackIcon,
                                                                                                                policyIcon,
                                                                                                                rateUsIcon,
                                                                                                                rateUsView,
                                                                                                                shareAppView,
                                                                                                                termsIcon,
                                                                                                                versionIcon,
                                                                                                                versionText,
                                                                                                                versionView,
                                                                                                                backArrow,
                                                                                                                title
                                                                                                            );
                                                                                                            // The root held by the binding is the same instance
                                                                                                            // that becomes the content view, so binding fields
                                                                                                            // refer to views that are actually on screen.
                                                                                                            this.setContentView((View) rootView);
                                                                                                            ScrollLayoutBinding currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                ConstraintLayout rootLayout = currentBinding.rootLayout;
                                                                                                                if (rootLayout != null) {
                                                                                                                    // Done after setContentView, so the root is already
                                                                                                                    // part of the window when the insets listener is
                                                                                                                    // attached.
                                                                                                                    AppUtils.applyInsetsListener((Activity) this, rootLayout);
                                                                                                                }
                                                                                                            }

                                                                                                            // Each of the seven blocks below reads this.binding
                                                                                                            // again and checks both it and the field for null
                                                                                                            // before registering this activity as the listener.
                                                                                                            // A null field silently leaves that view without a
                                                                                                            // click handler.
                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                ImageView slotM = (ImageView) currentBinding.slotM;
                                                                                                                if (slotM != null) {
                                                                                                                    slotM.setOnClickListener((View.OnClickListener) this);
                                                                                                                }
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                ConstraintLayout slotD = (ConstraintLayout) currentBinding.slotJ;
                                                                                                                if (slotD != null) {
                                                                                                                    slotD.setOnClickListener((View.OnClickListener) this);
                                                                                                                }
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                ConstraintLayout slotB = (ConstraintLayout) currentBinding.slotB;
                                                                                                                if (slotB != null) {
                                                                                                                    slotB.setOnClickListener((View.OnClickListener) this);
                                                                                                                }
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                ConstraintLayout slotA = (ConstraintLayout) currentBinding.slotA;
                                                                                                                if (slotA != null) {
                                                                                                                    slotA.setOnClickListener((View.OnClickListener) this);
                                                                                                                }
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                View headerLayout = currentBinding.headerLayout;
                                                                                                                if (headerLayout != null) {
                                                                                                                    headerLayout.setOnClickListener((View.OnClickListener) this);
                                                                                                                }
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                // Despite its name, this local holds the binding's
                                                                                                                // slotC field. The binding field called slotE is a
                                                                                                                // different view, used only in onResume.
                                                                                                                ConstraintLayout slotE = (ConstraintLayout) currentBinding.slotC;
                                                                                                                if (slotE != null) {
                                                                                                                    slotE.setOnClickListener((View.OnClickListener) this);
                                                                                                                }
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                View contentLayout = currentBinding.contentLayout;
                                                                                                                if (contentLayout != null) {
                                                                                                                    contentLayout.setOnClickListener((View.OnClickListener) this);
                                                                                                                }
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            // Falls back to null so that the setText below is
                                                                                                            // skipped when there is no binding.
                                                                                                            TextView languageLabel;
                                                                                                            if (currentBinding != null) {
                                                                                                                languageLabel = currentBinding.dayLabel;
                                                                                                            } else {
                                                                                                                languageLabel = null;
                                                                                                            }

                                                                                                            if (languageLabel != null) {
                                                                                                                // Reads the display name stored under
                                                                                                                // languageSelectedName in LanguageStore's
                                                                                                                // preferences. If that key was never written, the
                                                                                                                // label shows English.
                                                                                                                String languageName = LanguageStore.getInstance((Context) this).preferences.getString("languageSelectedName", "English");
                                                                                                                languageLabel.setText((CharSequence) languageName);
                                                                                                            }

                                                                                                            currentBinding = this.binding;
                                                                                                            if (currentBinding != null) {
                                                                                                                versionLabel = currentBinding.weekLabel;
                                                                                                            }

                                                                                                            // Only runs when the binding exists and its
                                                                                                            // weekLabel field is set; otherwise the version text
                                                                                                            // is left as the layout defines it.
                                                                                                            if (versionLabel != null) {
                                                                                                                // The text is the versionTxt string, then a space,
                                                                                                                // then 7.0. The number is fixed here and is not read
                                                                                                                // from the installed package.
                                                                                                                versionLabel.setText((CharSequence) (this.getString(R.string.versionTxt) + " 7.0"));
                                                                                                            }

                                                                                                            // This return is what keeps the normal path away
                                                                                                            // from the exception below; only a failed lookup
                                                                                                            // reaches it.
                                                                                                            return;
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
                }
            }
        }

        // Reached only when some lookup returned null, with id holding that view's ID.
        String missingId = "Missing required view with ID: ";
        // getResourceName gives the full package:type/entry form, so the message ends with
        // something like id/set_lang_lay and names the exact missing view.
        String message = missingId.concat(view.getResources().getResourceName(id));
        // Throwing here stops startup instead of letting the screen run with a half-built binding
        // and no click handlers.
        throw new NullPointerException(message);
    }

    /**
     * Runs on every resume, including the first one after onCreate. A counter value changed while
     * another screen was in front therefore takes effect as soon as this screen returns.
     */
    @Override
    public final void onResume() {
        // The superclass call comes first, as onResume overrides require.
        super.onResume();
        Uri sharedUri = SharedState.uri;
        Context context = (Context) this;
        // Opens the app_shared_preference file in private mode, which only this app can read.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("app_shared_preference", Context.MODE_PRIVATE);

        // A missing key reads as 0, which counts as non-negative, so the two views are shown by
        // default. For example, a stored value of -1 hides them, while 0 or 5 shows them.
        int rateCount = sharedPreferences.getInt("PREFERENCE_EXTRA_RATE_COUNT_VALUE", 0);
        // Declared outside both branches and reused by each. It starts as null so it is only set
        // when a binding exists.
        View rateUsView = null;
        // slotA and slotE (the rate row and its divider) are always switched together: both GONE for a negative count, both
        // VISIBLE for zero or more.
        if (rateCount < 0) {
            // Each branch reads the binding fields again, guarding every access with a null check,
            // so a resume with no binding changes nothing on screen.
            ScrollLayoutBinding currentBinding = this.binding;
            View rateUsLayout;
            if (currentBinding != null) {
                rateUsLayout = (View) currentBinding.slotA;
            } else {
                rateUsLayout = null;
            }

            if (rateUsLayout != null) {
                // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
                rateUsLayout.setVisibility(View.GONE);
            }

            // Reads this.binding a second time before reaching the second field, matching the
            // pattern used in onCreate.
            currentBinding = this.binding;
            if (currentBinding != null) {
                rateUsView = (View) currentBinding.slotE;
            }

            if (rateUsView != null) {
                rateUsView.setVisibility(View.GONE);
            }
        } else {
            ScrollLayoutBinding currentBinding = this.binding;
            View rateUsLayout;
            if (currentBinding != null) {
                rateUsLayout = (View) currentBinding.slotA;
            } else {
                rateUsLayout = null;
            }

            if (rateUsLayout != null) {
                // VISIBLE is set explicitly on every resume, so views hidden during an earlier
                // resume reappear once the counter is non-negative again.
                rateUsLayout.setVisibility(View.VISIBLE);
            }

            currentBinding = this.binding;
            if (currentBinding != null) {
                rateUsView = (View) currentBinding.slotE;
            }

            if (rateUsView != null) {
                rateUsView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shared by the system back action and by the back arrow in onClick, so both leave this screen
     * with the same animation.
     */
    @Override
    public final void onBackPressed() {
        // By default the superclass call finishes the activity. The pending transition set right
        // after it replaces the default animation for that exit.
        super.onBackPressed();
        // left_to_right_anim is the animation for the screen coming back into view, and
        // right_to_left_anim is the one for this screen as it leaves.
        this.overridePendingTransition(R.anim.left_to_right_anim, R.anim.right_to_left_anim);
    }

    /**
     * Chooses an action from the tapped view's ID. An ID that matches none of the branches does
     * nothing. Any exception inside the share, privacy-policy and feedback branches is caught and
     * dropped, so a failure there leaves the screen as it was.
     */
    @Override
    public void onClick(View view) {
        // Boxed so that a null view can be represented as a null ID. Each comparison below unboxes
        // it only after its null check.
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        // The share branch. It builds a plain-text send intent and shows it through a system
        // chooser.
        if (clickedId != null && clickedId == R.id.set_share_lay) {
            Uri sharedUri = SharedState.uri;
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The app name becomes the subject for apps that use one, such as mail clients.
                intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.app_name));
                // The message is a newline, the recommendation text, a blank line, and then the
                // store-listing link for this package.
                String shareMessage = "\n" + this.getString(R.string.let_me_recommend_txt) + "\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=videoeditor.musicvideomaker.cutvideos.slideshowmaker";
                intent.putExtra("android.intent.extra.TEXT", ScreenHelpers.wrapText(shareMessage));
                // share_txt and app_name are joined with no separator, so any space between them
                // has to come from the share_txt string itself.
                StringBuilder chooserTitle = new StringBuilder();
                chooserTitle.append(this.getString(R.string.share_txt));
                chooserTitle.append(this.getString(R.string.app_name));
                // Anything thrown while building or starting the chooser is swallowed by the catch
                // below, so a failure just means nothing happens.
                this.startActivity(Intent.createChooser(intent, (CharSequence) chooserTitle.toString()));
            } catch (Exception e) {
            }
        } else if (clickedId != null && clickedId == R.id.set_lang_lay) {
            Bundle options = null;
            // The current language code and display name are passed to the selection screen as
            // lastSelectedLang and lastSelectedLangName. The display name again defaults to
            // English when it is unset.
            String languageCode = LanguageStore.getInstance((Context) this).getSelectedLanguage();
            String languageName = LanguageStore.getInstance((Context) this).preferences.getString("languageSelectedName", "English");
            // Sent as a boxed false under the isFirstStart extra.
            Boolean isFirstStart = Boolean.FALSE;
            Intent intent = new Intent((Context) this, LanguageSelectActivity.class);
            intent.putExtra("lastSelectedLang", languageCode);
            intent.putExtra("lastSelectedLangName", languageName);
            intent.putExtra("isFirstStart", isFirstStart);

            try {
                // If building the animation bundle throws, options stays null and startActivity
                // runs with no options, which gives the default transition.
                options = ActivityOptions.makeCustomAnimation(
                    (Context) this, R.anim.slideinleft, R.anim.slideinright
                ).toBundle();
            } catch (Throwable e) {
            }

            // This call is outside the try, so a failure to start the language screen is not
            // caught here.
            this.startActivity(intent, options);
        } else if (clickedId != null && clickedId == R.id.slct_back_arrow) {
            // Reuses onBackPressed so that the arrow gives the same finish and animation as the
            // system back action.
            this.onBackPressed();
        } else if (clickedId != null && clickedId == R.id.set_rate_us_lay) {
            // The rating branch shows a RatingDialogFragment through the support fragment manager.
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            DialogFragment dialogFragment = new RatingDialogFragment();
            // The tag RateUsBottomSheet lets the fragment manager find this dialog later by tag.
            dialogFragment.show(fragmentManager, "RateUsBottomSheet");
            // Called after show. Once it applies, back presses and outside touches no longer
            // dismiss the dialog, so the dialog has to close itself.
            dialogFragment.setCancelable(false);
        } else if (clickedId != null && clickedId == R.id.set_p_policy_lay) {
            Uri sharedUri = SharedState.uri;
            try {
                // Opens the privacy-policy page with a view intent. The Throwable catch means that
                // if no app can handle the intent, the tap simply does nothing.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://legal.example/p/privacy-policy_23.html"));
                this.startActivity(intent);
            } catch (Throwable e) {
            }
        } else if (clickedId != null && clickedId == R.id.set_term_cond_lay) {
            Uri sharedUri = SharedState.uri;
            // The terms page is opened through AppUtils.openUrl, outside any try here, so any
            // exception that helper throws reaches onClick's caller.
            AppUtils.openUrl((Context) this, "https://legal.example/p/terms-conditions_23.html");
        } else if (clickedId != null && clickedId == R.id.set_feedback_lay) {
            try {
                // Example subject: the text Video Editor, a colon and a space, then the feed_back
                // string.
                String subject = "Video Editor: " + this.getString(R.string.feed_back);
                Uri sharedUri = SharedState.uri;
                // The email is composed and sent by AppUtils.sendFeedbackEmail. Any Throwable from
                // it is swallowed by the catch below.
                AppUtils.sendFeedbackEmail((Context) this, subject);
            } catch (Throwable e) {
            }
        }
    }
}
