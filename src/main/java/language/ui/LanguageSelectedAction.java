/*
 * Receives a chosen language code and name and stores both on the ChooseLanguageBase. It then
 * calls c() on the RecyclerView's adapter, but only when both the view and the adapter are
 * non-null.
 */
package language.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;

import com.google.android.gms.internal.play_billing.r0_2;
import com.belraren.illuminator.ChooseLanguageBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LanguageSelectedAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ChooseLanguageBase base;
    public final RecyclerView view;

    public LanguageSelectedAction(ChooseLanguageBase base, RecyclerView view) {
        // The 2 passed to Lambda is the arity, which matches the two arguments that invoke takes.
        super(2);
        this.base = base;
        this.view = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Strings; any other type throws ClassCastException before anything
        // is stored.
        String selectedLanguage = (String) first;
        String selectedLanguageName = (String) second;

        r0_2.i(selectedLanguage, "langCode");
        r0_2.i(selectedLanguageName, "langName");

        ChooseLanguageBase base = this.base;
        base.selectedLanguage = selectedLanguage;
        base.selectedLanguageName = selectedLanguageName;

        RecyclerView view = this.view;
        if (view != null) {
            y0_2 adapter = (y0_2) view.getAdapter();
            if (adapter != null) {
                adapter.c();
            }
        }

        // Callers get the shared Unit and no other value.
        return Unit.INSTANCE;
    }
}
