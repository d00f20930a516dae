/*
 * Coroutine body that asks the system media scanner to index one file and waits for the scan to
 * report back. invokeSuspend starts the scan, then blocks on a one-count latch that it has handed
 * to MediaScanListener.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public final class MediaScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;

    public MediaScanTask(Context context, File file, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MediaScanTask(context, file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike ClearDirectoryTask, this returns whatever invokeSuspend produced.
        return ((MediaScanTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Log.e("mCatched", "scanning=:");

        // await below returns only once this count reaches zero.
        CountDownLatch latch = new CountDownLatch(1);
        Log.e("mCatched", "scanning2=:");

        String[] paths = {file.toString()};
        MediaScanListener listener = new MediaScanListener(latch);

        // A null MIME array lets the scanner infer each file's type from its extension.
        MediaScannerConnection.scanFile(context, paths, null, listener);

        // Blocks until the scanner reports completion through the listener
        Object outcome;
        try {
            // A real blocking wait, not a suspension: the coroutine's thread stays occupied until
            // the scan callback arrives.
            latch.await();
            outcome = Unit.INSTANCE;
        } catch (InterruptedException e) {
            e.printStackTrace();
            int logResult = Log.e("mCatched", "scannError=: " + e);
            outcome = new Integer(logResult);
        }

        return outcome;
    }
}
