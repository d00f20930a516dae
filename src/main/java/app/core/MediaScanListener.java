/*
 * Scan-completion callback that logs each scanned path and counts the latch down once per
 * completed scan, so a thread waiting on the latch resumes after the expected number of scans.
 */
package app.core;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final CountDownLatch latch;

    public MediaScanListener(CountDownLatch countDownLatch) {
        latch = countDownLatch;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.e("mCatched", "scanned=: " + path);
        latch.countDown();
    }
}
