/*
 * One lambda class whose index selects among five zero-argument jobs. Indexes 0 and 3 produce
 * ViewModel CreationExtras, 1 handles an interstitial ad closing on the AllLevelApp, 2 builds a
 * LoadingDialog carrying a message, and any other index produces a ViewModelProvider factory.
 * target and extraProvider change type with the index, so each constructor call must pair the
 * index with matching objects, or invoke throws ClassCastException.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.play_billing.r0_2;

import app.core.LoadingDialog;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Object extraProvider;
    public final Object target;
    public final int index;

    public ViewModelFactorySupplier(Object target, int index, Object extraProvider) {
        super(0);
        this.index = index;
        this.target = target;
        this.extraProvider = extraProvider;
    }

    /**
     * Both branches first invoke target as an optional supplier and return its extras when they
     * are non-null. Index 0 then falls back to the ComponentActivity's default extras. Any other
     * index, including 3, resolves a lazy ViewModelStoreOwner and uses its default extras, or
     * CreationExtras.Empty when the owner lacks a default factory or returns null.
     */
    public final CreationExtras resolveFactory() {
        switch (index) {
            case 0:{

                CreationExtras extras;
                Function0 variables = (Function0) target;
                if (variables != null) {
                    extras = (CreationExtras) variables.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }

                extras = ((ComponentActivity) extraProvider).getDefaultViewModelCreationExtras();
                return extras;
            }
            default:{
                CreationExtras extras;
                Function0 variables = (Function0) target;
                if (variables != null) {
                    extras = (CreationExtras) variables.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }

                // getValue forces the lazy owner to be created here if it has not been created
                // yet.
                ViewModelStoreOwner viewModelStoreOwns = (ViewModelStoreOwner) ((Lazy) extraProvider).getValue();
                HasDefaultViewModelProviderFactory viewModelFactoryOwners;
                if (viewModelStoreOwns instanceof HasDefaultViewModelProviderFactory) {
                    viewModelFactoryOwners = (HasDefaultViewModelProviderFactory) viewModelStoreOwns;
                } else {
                    viewModelFactoryOwners = null;
                }

                if (viewModelFactoryOwners != null) {
                    extras = viewModelFactoryOwners.getDefaultViewModelCreationExtras();
                } else {
                    extras = null;
                }

                if (extras == null) {
                    extras = CreationExtras.Empty.INSTANCE;
                }

                return extras;
            }
        }

    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:{
                return this.resolveFactory();
            }
            case 1:{
                AllLevelApp allLevelApp = (AllLevelApp) target;
                // interAdLoading is cleared before adListener runs, so the listener already sees
                // it as false.
                allLevelApp.interAdLoading = false;
                String tag = (String) extraProvider;
                // String.valueOf turns a null tag into the text "null" for the log call.
                Log.e(String.valueOf(tag), "   closed ");
                // adListener runs, if it is set, unless r0_2.c returns true for the tag and the
                // literal SplashInterStitial.
                if (!r0_2.c(tag, "SplashInterStitial")) {
                    Function0 callback = allLevelApp.adListener;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:{
                Context ctx = (Context) target;
                final String message = (String) extraProvider;
                LoadingDialog loadingDialog = new LoadingDialog(ctx);
                // This branch builds the dialog and sets its message but does not show it.
                loadingDialog.message = message;
                return loadingDialog;
            }
            case 3:{
                return this.resolveFactory();
            }
            // Uses the lazy owner's default factory. When the owner has no default factory, or
            // that factory is null, it falls back to the Fragment's own default factory, so the
            // result always comes from one of these two sources.
            default:{

                ViewModelStoreOwner viewModelStoreOwners = (ViewModelStoreOwner) ((Lazy) this.extraProvider).getValue();
                ViewModelProvider.Factory viewModelProviderFactory;
                HasDefaultViewModelProviderFactory viewModelFactoryOwners;
                if (viewModelStoreOwners instanceof HasDefaultViewModelProviderFactory) {
                    viewModelFactoryOwners = (HasDefaultViewModelProviderFactory) viewModelStoreOwners;
                } else {
                    viewModelFactoryOwners = null;
                }

                if (viewModelFactoryOwners != null) {
                    viewModelProviderFactory = viewModelFactoryOwners.getDefaultViewModelProviderFactory();
                } else {
                    viewModelProviderFactory = null;
                }

                if (viewModelProviderFactory == null) {
                    viewModelProviderFactory = ((Fragment) target).getDefaultViewModelProviderFactory();
                }
                return viewModelProviderFactory;
            }
        }

    }
}
