package app.audio;

/** Stand-in for media3's audio renderer as its sink listener reaches it: its event dispatcher. */
public final class AudioRenderer {
    public final com.google.android.gms.internal.measurement.j3_2 eventDispatcher;

    public AudioRenderer(com.google.android.gms.internal.measurement.j3_2 eventDispatcher) { this.eventDispatcher = eventDispatcher; }
}
