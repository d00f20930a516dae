package c3;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Stand-in for media3-transformer's Transformer. There is no renderer here: f(item, path) copies
 * the input file to the output path on a worker thread, reporting progress through getProgress,
 * then completion (or an error for a missing or unreadable input) to the listeners on the main
 * looper; d() cancels a running export and removes the partial file. Effects are carried, not applied.
 */
public final class p1_2 {
    public static final int PROGRESS_STATE_NOT_STARTED = 0;
    public static final int PROGRESS_STATE_AVAILABLE = 2;
    public final List<o1_2> listeners;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile int progress;
    public volatile boolean running;
    public volatile boolean cancelled;
    public volatile File output;
    public volatile z_2 item;

    public p1_2(List<o1_2> listeners) { this.listeners = listeners; }

    /**
     * Starts another copy even while one is running, where media3's Transformer.start throws
     * IllegalStateException if an export is already in progress.
     */
    public final void f(z_2 item, String outputPath) {
        this.item = item;
        m_2 composition = new m_2(item);
        // Only a file path taken from the item's local URI is read, so content or remote URIs end
        // as unreadable input, while media3 reads them through its data sources.
        Uri uri = item.mediaItem.localConfiguration != null ? item.mediaItem.localConfiguration.uri : null;
        File input = uri != null && uri.getPath() != null ? new File(uri.getPath()) : null;
        output = new File(outputPath);
        running = true;
        progress = 0;
        new Thread(() -> copy(composition, input, output), "transformer").start();
    }

    private void copy(m_2 composition, File input, File target) {
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(target)) {
            long total = Math.max(1L, input.length());
            long done = 0;
            byte[] buffer = new byte[64 * 1024];
            for (int read; (read = in.read(buffer)) != -1; ) {
                if (cancelled) {
                    break;
                }
                out.write(buffer, 0, read);
                done += read;
                progress = (int) (done * 100 / total);
            }
        } catch (IOException | NullPointerException e) {
            running = false;
            target.delete();
            if (!cancelled) {
                mainHandler.post(() -> {
                    for (o1_2 listener : listeners) {
                        listener.c(composition, new o0_2(0), new l0_2("cannot read " + input, e));
                    }
                });
            }
            return;
        }
        running = false;
        if (cancelled) {
            target.delete();
            return;
        }
        progress = 100;
        long size = target.length();
        mainHandler.post(() -> {
            for (o1_2 listener : listeners) {
                listener.a(composition, new o0_2(size));
            }
        });
    }

    /** The export's progress into holder, while one runs. */
    public final int getProgress(b1_2 holder) {
        if (!running) {
            return PROGRESS_STATE_NOT_STARTED;
        }
        holder.progress = progress;
        return PROGRESS_STATE_AVAILABLE;
    }

    public final void d() {
        if (!running) {
            return;
        }
        cancelled = true;
        running = false;
        File partial = output;
        if (partial != null) {
            partial.delete();
        }
    }
}
