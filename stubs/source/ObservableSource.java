package source;

import observer.ChangeListener;

/** Stand-in for the measurement SDK's event source: it takes event listeners. */
public interface ObservableSource {
    void addListener(ChangeListener listener);
}
