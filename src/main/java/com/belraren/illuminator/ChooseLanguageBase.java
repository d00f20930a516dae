/*
 * Builds the language picker screen. Each code in the supported_languages resource becomes a
 * LanguageItem labelled with that language's own name, capitalised. The list is shown in a
 * RecyclerView with the current language moved to the top, and the status and navigation bars are
 * styled to match the night mode. The intent extras lastSelectedLang, lastSelectedLangName and
 * isFirstStart fill the two public fields and decide whether the description, the native ad frame
 * and the back arrow are shown. loadNativeAd and onLanguageSelected are empty here, and a subclass
 * can override them; onCreate calls the ad hook inside a catch-all.
 */
package com.belraren.illuminator;

import kotlin.ResultKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.r0_2;

import listeners.BackClickListener;

import keyboard.KeyboardController;

import viewcompat.InsetsControllerApi20;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.ViewInsetsSupport;
import viewcompat.ViewRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import insets.InsetsControllerBase;

import common.LanguageItem;

import edge.EdgeInsetsListener;

import language.ui.ChoiceClickListener;
import language.ui.LanguageListAdapter;
import language.ui.LanguageSelectedAction;

import androidx.core.content.ContextCompat;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public class ChooseLanguageBase extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Both start empty and are overwritten in onCreate from the intent. The code becomes "" when
     * lastSelectedLang is absent, while the name becomes the text "null" because String.valueOf is
     * given a null.
     */
    public String selectedLanguage = "", selectedLanguageName = "";

    public void loadNativeAd(FrameLayout frameLayout) {
    }

    public void onLanguageSelected(String languageCode, String selectedLanguageName) {
        r0_2.i(selectedLanguageName, "selectedLanguageName");
    }

    /**
     * Replaces the decor view's whole set of system UI flags with the single flag below, then
     * colours the status bar with R.color.black resolved against the context's theme.
     */
    public static void setupStatusBar(Context context, Window window) {
        r0_2.i(context, "<this>");
        // 16 = SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.getDecorView().setSystemUiVisibility(16);
        window.setStatusBarColor(context.getResources().getColor(R.color.black, context.getTheme()));
    }

    /**
     * Sets the navigation bar colour, then picks light or dark bar icons through a controller
     * chosen by SDK level: API 30 and up, 26 to 29, and below 26. Each controller gets a
     * KeyboardController over the decor view. Any Throwable is caught, so a failure never reaches
     * the caller.
     */
    public static void setupNavigationBar(Activity activity, int color, boolean lightBars) {
        InsetsControllerBase controller;
        r0_2.i(activity, "<this>");
        try {
            activity.getWindow().setNavigationBarColor(color);
            int sdkInt = Build.VERSION.SDK_INT;
            Window window = activity.getWindow();
            View decorView = activity.getWindow().getDecorView();
            KeyboardController keyboardController = new KeyboardController(decorView);
            // Window.getInsetsController exists only from API 30, hence this guard; the controller
            // also receives the window through its field.
            if (sdkInt >= 30) {
                InsetsControllerApi30 controller30 = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                controller30.window = window;
                controller = controller30;
            } else {
                controller = sdkInt >= 26 ? new InsetsControllerApi26(window, keyboardController) : new InsetsControllerApi20(window, keyboardController);
            }
            controller.setLightNavigationBars(lightBars);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choose_language);
        Resources resources = getResources();
        r0_2.h(resources, "resources");
        ArrayList arrayList = new ArrayList();
        String[] stringArray = resources.getStringArray(R.array.supported_languages);
        r0_2.h(stringArray, "resources.getStringArray\u2026rray.supported_languages)");
        int length = stringArray.length;
        int index = 0;
        while (index < length) {
            String code = stringArray[index];
            // Each name is given in its own language; for example, code "fr" gives "français",
            // which the step below turns into "Français".
            Locale locale = new Locale(code);
            String displayName = locale.getDisplayName(locale);
            r0_2.h(displayName, "locale.getDisplayName(locale)");
            Locale defaultLocale = Locale.getDefault();
            r0_2.h(defaultLocale, "getDefault()");
            // Capitalize the first letter of the language's own name
            if (displayName.length() > 0 && Character.isLowerCase(displayName.charAt(0))) {
                char firstChar = displayName.charAt(0);
                StringBuilder builder = new StringBuilder();
                char titleCase = Character.toTitleCase(firstChar);
                // Title case and upper case differ only for a few characters, such as the digraph
                // dž, which gives Dž in title case and DŽ in upper case. Other letters are
                // upper-cased in the default locale.
                if (titleCase != Character.toUpperCase(firstChar)) {
                    builder.append(titleCase);
                } else {
                    builder.append(displayName.substring(0, 1).toUpperCase(defaultLocale));
                }
                displayName = builder.append(displayName.substring(1)).toString();
            }
            arrayList.add(new LanguageItem(code, displayName));
            index++;
        }
        View mainLayout = findViewById(R.id.langMainLay);
        r0_2.h(mainLayout, "langMainLay");
        // Edge insets handling is attached only from API 34 upward; lower levels keep the default
        // insets behaviour.
        if (Build.VERSION.SDK_INT > 33) {
            EdgeInsetsListener insetsListener = new EdgeInsetsListener(null, 1);
            WeakHashMap viewMap = ViewRegistry.viewMap;
            ViewInsetsSupport.setOnApplyWindowInsetsListener(mainLayout, insetsListener);
        }
        // A failing ad load is caught, so the rest of the screen setup still runs.
        try {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.nativeAdLanguage);
            r0_2.h(frameLayout, "nativeFrame");
            loadNativeAd(frameLayout);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        Window window = getWindow();
        r0_2.h(window, "window");
        setupStatusBar(this, window);
        // uiMode night mask: 16 = not night, 32 = night
        int nightMode = getResources().getConfiguration().uiMode & 48;
        // 0 and 16 give a white (-1) bar with lightBars true (dark icons), and 32 a black bar with
        // lightBars false. Any other value leaves the navigation bar as it is.
        if (nightMode != 0) {
            if (nightMode != 16) {
                if (nightMode == 32) {
                    setupNavigationBar(this, ContextCompat.getColor(this, R.color.black), false);
                }
            } else {
                setupNavigationBar(this, -1, true);
            }
        } else {
            setupNavigationBar(this, -1, true);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.languageRVID);
        ImageView imageView = (ImageView) findViewById(R.id._idImgSelectLanguage);
        ImageView imageView2 = (ImageView) findViewById(R.id.selectLanguageArrow);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        Boolean isFirstStart = null;
        String stringExtra = intent != null ? intent.getStringExtra("lastSelectedLang") : null;
        Intent intent2 = getIntent();
        this.selectedLanguageName = String.valueOf(intent2 != null ? intent2.getStringExtra("lastSelectedLangName") : null);
        Intent intent3 = getIntent();
        if (intent3 != null) {
            // isFirstStart stays null only when there is no intent; a missing extra reads as true.
            isFirstStart = Boolean.valueOf(intent3.getBooleanExtra("isFirstStart", true));
        }
        String lastLanguage = "";
        if (stringExtra != null) {
            lastLanguage = stringExtra;
        }
        this.selectedLanguage = lastLanguage;
        imageView.setOnClickListener(new ChoiceClickListener(this, 0, stringExtra));
        imageView2.setOnClickListener(new BackClickListener(this, 7));
        LanguageSelectedAction languageSelectedAction = new LanguageSelectedAction(this, recyclerView);
        LanguageListAdapter languageListAdapter = new LanguageListAdapter(stringExtra, languageSelectedAction);
        recyclerView.setAdapter(languageListAdapter);
        // The adapter works on its own copy of the list, so the reordering below leaves arrayList
        // untouched.
        languageListAdapter.items = new ArrayList(arrayList);
        // Linear search for the first item that matches the adapter's selectedCode. position ends
        // at that item's index, or at -1 when nothing matches.
        Iterator it = languageListAdapter.items.iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            LanguageItem languageItem = (LanguageItem) it.next();
            if (r0_2.c(languageItem.x, languageListAdapter.selectedCode)) {
                break;
            }
            position++;
        }
        // Move the selected language to the top, or fall back to English
        if (position != -1) {
            // For items en, fr, de with de selected, position 2 is removed and reinserted at 0,
            // giving de, en, fr; the other items keep their order.
            languageListAdapter.items.add(0, languageListAdapter.items.remove(position));
        } else {
            languageListAdapter.selectedCode = "en";
        }
        languageListAdapter.c();
        Log.e("mInitial", "A=" + isFirstStart);
        // The description is View.VISIBLE (0) when isFirstStart is true or null, and View.GONE (8)
        // when it is false.
        findViewById(R.id.langDescTxt).setVisibility((isFirstStart != null ? isFirstStart.booleanValue() : true) ? 0 : 8);
        // If the flag is false, the ad frame is hidden and the back arrow shown; if it is true,
        // both stay as laid out. In either case the flag goes to the adapter, followed by a second
        // refresh and an early return. Only a null flag reaches the last line, which hides the ad
        // frame.
        if (isFirstStart != null) {
            if (r0_2.c(isFirstStart, Boolean.FALSE)) {
                findViewById(R.id.nativeAdLanguage).setVisibility(View.GONE);
                imageView2.setVisibility(View.VISIBLE);
            }
            languageListAdapter.showDefault = isFirstStart;
            languageListAdapter.c();
            return;
        }
        findViewById(R.id.nativeAdLanguage).setVisibility(View.GONE);
    }
}
