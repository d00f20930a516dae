package android.support.v4.media.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Shrunk name for lifecycle's ViewModelProvider: r(class) is get(class). */
public final class h_2 {
    public final ViewModelProvider provider;

    public h_2(androidx.lifecycle.k1_2 owner) { this.provider = new ViewModelProvider(owner); }

    public final <T extends ViewModel> T r(Class<T> modelClass) { return provider.get(modelClass); }
}
