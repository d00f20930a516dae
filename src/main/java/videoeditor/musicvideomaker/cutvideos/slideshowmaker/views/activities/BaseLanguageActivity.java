/*
 * Applies the language saved in LanguageStore to every activity that extends this class. It does
 * this twice: once when the base context is attached, by building a configuration context with
 * that locale and layout direction, and again in onCreate on the activity's own resources.
 * Locale.setDefault also changes the process-wide default locale each time.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import language.LanguageStore;

public class BaseLanguageActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context context) {
        Context newContext;
        if (context != null) {
            String defaultLanguage = Locale.getDefault().getLanguage();
            String currentLanguage = LanguageStore.getInstance(context).getLanguage();
            LanguageStore.getInstance(context).setLanguage(currentLanguage);
            Locale locale = new Locale(currentLanguage);
            Locale.setDefault(locale);
            Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
            // The layout direction follows the locale, so right-to-left languages mirror the
            // layout.
            configuration.setLayoutDirection(locale);
            newContext = context.createConfigurationContext(configuration);
        } else {
            // A null context is passed on unchanged.
            newContext = null;
        }
        super.attachBaseContext(newContext);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String currentLanguage = LanguageStore.getInstance(this).getLanguage();
        Locale locale = new Locale(currentLanguage);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        // The configuration is written back into the live resources, so later resource lookups in
        // this activity use the stored locale.
        getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());

    }
}
