package app.audio;

/** Stand-in for media3's AudioSink.AudioTrackConfig as the sink listener hands it on. */
public final class ExportFlag {
}
