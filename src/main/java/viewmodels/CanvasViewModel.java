package viewmodels;

import androidx.lifecycle.ViewModel;

/** The canvas panel's view model; the panel only creates it. */
public final class CanvasViewModel extends ViewModel {
}
