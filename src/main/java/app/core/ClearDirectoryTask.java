/*
 * Coroutine body that deletes the direct children of one directory and logs each outcome. The
 * caller starts it through invoke with a scope and a continuation. invoke builds a fresh copy with
 * create and runs invokeSuspend once. Missing or non-directory paths only produce a warning.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class ClearDirectoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File directory;

    public ClearDirectoryTask(File directory, Continuation completion) {
        // The arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, completion);
        this.directory = directory;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored; each start gets a new instance that carries the same
        // directory.
        return new ClearDirectoryTask(directory, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearDirectoryTask task = (ClearDirectoryTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and callers always get Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any file is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);
        File dir = this.directory;
        // A null directory ends the task quietly, without even the warning.
        if (dir != null) {
            if (!dir.exists() || !dir.isDirectory()) {
                Log.w("ClearDirectory", "Directory does not exist or is not a directory: " + dir.getAbsolutePath());
            } else {
                // listFiles returns null on an I/O error, and then nothing is deleted. Only direct
                // children are tried, and File.delete fails on a subdirectory that is not empty,
                // which is logged as a failure.
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.delete()) {
                            Log.d("ClearDirectory", "Deleted: " + file.getAbsolutePath());
                        } else {
                            Log.e("ClearDirectory", "Failed to delete: " + file.getAbsolutePath());
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
