package c3;

/** Stand-in for media3-transformer's ExportResult: the bytes written. */
public final class o0_2 {
    public final long fileSizeBytes;

    public o0_2(long fileSizeBytes) { this.fileSizeBytes = fileSizeBytes; }
}
