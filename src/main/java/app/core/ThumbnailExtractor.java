/*
 * Background job that pulls evenly spaced frames from a video and hands the resulting bitmaps to a
 * timeline view on the main thread. The view width divided by the thumbnail height, rounded up,
 * gives the thumbnail count. Frames are taken at equal steps from time zero, scaled to squares and
 * stored by index in a LongSparseArray. kind chooses between two view types: 0 uses
 * TimeLineViewKotlin's stored frameTimestamp, and 1 reads the duration from the file. On any
 * failure the retriever is released and the error goes to the default uncaught-exception handler.
 */
package app.core;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import runnables.ProgressRunnable;

import app.background.BackgroundTask;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.utilities.TimeLineViewKotlin;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.TimeLineView;

public final class ThumbnailExtractor extends ScheduledTask {
    public final int kind;
    public final View view;
    public final int viewWidth;

    /**
     * Kind 0 pairs with TimeLineViewKotlin; execute casts the view based on kind.
     */
    public ThumbnailExtractor(TimeLineViewKotlin kotlin, int viewWidth) {
        this.kind = 0;
        this.view = kotlin;
        this.viewWidth = viewWidth;
    }

    /**
     * Kind 1 pairs with TimeLineView and is handled by the default branch.
     */
    public ThumbnailExtractor(TimeLineView view, int viewWidth) {
        this.kind = 1;
        this.view = view;
        this.viewWidth = viewWidth;
    }

    @Override
    public final void execute() {
        int kind = this.kind;
        int viewWidth = this.viewWidth;
        View view = this.view;
        switch (kind) {
            case 0:
                TimeLineViewKotlin kotlin = (TimeLineViewKotlin) view;
                Log.e("mGotUri", "B=" + kotlin.videoUri);
                // With no URI, nothing is extracted and nothing is posted.
                if (kotlin.videoUri != null) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        LongSparseArray array = new LongSparseArray();
                        retriever.setDataSource(kotlin.getContext(), kotlin.videoUri);

                        long videoDuration = kotlin.frameTimestamp;
                        Log.e("MThumbIssue", "mVideoDuration=" + videoDuration);
                        // The view's stored frameTimestamp is scaled by 1000 to get the length
                        // used for frame times.
                        long videoLengthInMs = videoDuration * 1000;

                        int thumbHeight = kotlin.frameHeight;
                        Log.e("MThumbIssue", "thumbHeight=" + thumbHeight);
                        Log.e("MThumbIssue", "viewWidth=" + viewWidth);
                        Log.e("MThumbIssue", "videoLengthInMs=" + videoLengthInMs);

                        // Rounded up so the strip covers the full width; viewWidth 500 and
                        // thumbHeight 60 give ceil(8.33) = 9 thumbnails.
                        int x = (int) Math.ceil((float) viewWidth / (float) thumbHeight);
                        // With 9 thumbnails and a length of 9,000,000 the step is 1,000,000. A
                        // thumbnail count of zero makes this division throw ArithmeticException,
                        // which reaches the outer catch.
                        long interval = videoLengthInMs / x;
                        Log.e("MThumbIssue", "numThumbs=" + x);
                        Log.e("MThumbIssue", "interval=" + interval);

                        // Thumbnails are keyed by their index along the timeline
                        for (int index = 0; index < x; index++) {
                            Bitmap bitmap;
                            long time = (long) index * interval;
                            // getFrameAtTime takes microseconds, and option 2
                            // (OPTION_CLOSEST_SYNC) picks the nearest sync frame, which is faster
                            // than an exact frame.
                            Bitmap bitmap2 = retriever.getFrameAtTime(time, 2);
                            try {
                                r0_2.e(bitmap2);
                                // The frame is scaled to a thumbHeight square; the crop that
                                // follows spans the full scaled bitmap.
                                bitmap = Bitmap.createScaledBitmap(bitmap2, thumbHeight, thumbHeight, false);
                                bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, thumbHeight, bitmap.getHeight());
                            } catch (Throwable t1) {
                                t1.printStackTrace();
                            }
                            // If scaling fails, the unscaled frame, which may be null, is stored
                            // under this index instead.
                            array.put((long) index, bitmap2);
                        }

                        // Released before posting so the decoder is freed even though the view
                        // handles the bitmaps later.
                        retriever.release();
                        MainThread.postToMain(new BackgroundTask(kotlin, 6, array));
                    } catch (Throwable e1) {
                        try {
                            retriever.release();
                        } catch (Throwable ignored) {
                        }
                        // The error is passed to the default uncaught-exception handler on this
                        // worker thread rather than being rethrown.
                        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e1);
                    }
                }
                return;
            default:
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    LongSparseArray array = new LongSparseArray();
                    retriever.setDataSource(((TimeLineView) view).getContext(), ((TimeLineView) view).videoUri);
                    // Metadata key 9 is METADATA_KEY_DURATION in milliseconds, so multiplying by
                    // 1000 gives microseconds for getFrameAtTime. A missing value makes parseInt
                    // throw, and the outer catch handles it.
                    long videoLengthInMs = Integer.parseInt(retriever.extractMetadata(9)) * 1000L;
                    // Width and height both use frameHeight, so thumbnails are square.
                    int width = ((TimeLineView) view).frameHeight;
                    int height = ((TimeLineView) view).frameHeight;

                    int x = (int) Math.ceil((float) viewWidth / (float) width);
                    long interval = videoLengthInMs / x;

                    for (int index = 0; index < x; index++) {
                        long time = (long) index * interval;
                        Bitmap bitmap2 = retriever.getFrameAtTime(time, 2);
                        try {
                            // A null frame makes scaling throw; the exception is printed, and null
                            // is stored for that index.
                            bitmap2 = Bitmap.createScaledBitmap(bitmap2, width, height, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        array.put((long) index, bitmap2);
                    }

                    retriever.release();
                    ((TimeLineView) view).getClass();
                    // The bitmaps are delivered to the view on the main thread, where views may be
                    // updated.
                    MainThread.postToMain(new ProgressRunnable((TimeLineView) view, 20, array));
                } catch (Throwable e) {
                    try {
                        retriever.release();
                    } catch (Throwable ignored) {
                    }
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
                break;
        }
    }
}
