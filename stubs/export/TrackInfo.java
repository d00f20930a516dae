package export;

import android.util.SparseArray;

/** Stand-in for media3-transformer's per-sequence track metadata: formats by track type, and the expected count (-1 unknown). */
public final class TrackInfo {
    public final SparseArray formats = new SparseArray();
    public int expectedCount = -1;
}
