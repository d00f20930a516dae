package sdk;

import observer.ChangeListener;
import source.ObservableSource;

/** Stand-in for the measurement SDK: effect is its service, listeners are kept for the events it reports. */
public class AnalyticsCore implements ObservableSource {
    public final Object effect;
    public final java.util.List<ChangeListener> listeners = new java.util.ArrayList<>();

    public AnalyticsCore(Object effect) {
        this.effect = effect;
    }

    @Override
    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }
}
