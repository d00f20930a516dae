/*
 * Runs, as a coroutine body, the import of a picked video into a MainEditingActivity. It logs the
 * source Uri and copies the content into a new .mp4 file in app storage. On success it adds that
 * path to the activity's selectedFiles and calls initViews. When the stream cannot be opened or
 * the copy throws an Exception, it shows the video-not-supported toast instead. create keeps the
 * scope object in receiver, and invoke goes through create before running invokeSuspend once with
 * Unit.
 */
package app.ui;

import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.r0_2;

import app.core.SharedState;
import app.permissions.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import media.MediaLogger;
import remote.proxy.Closeables;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.MainEditingActivity;

public final class VideoCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object receiver;
    public final MainEditingActivity activity;
    public final Uri uri;

    public VideoCopyCoroutine(Uri uri, Continuation continuation, MainEditingActivity mainEditingActivity) {
        super(2, continuation);
        this.activity = mainEditingActivity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainEditingActivity mainEditingActivity = this.activity;
        VideoCopyCoroutine videoCopyCoroutine = new VideoCopyCoroutine(this.uri, continuation, mainEditingActivity);
        videoCopyCoroutine.receiver = obj;
        return videoCopyCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoCopyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = null;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        Uri sharedUri = SharedState.uri;
        String uriString = this.uri.toString();
        r0_2.h(uriString, "mUri.toString()");
        MediaLogger.logUri(uriString);
        MainEditingActivity activity2 = this.activity;
        Uri uri2 = this.uri;
        r0_2.i(activity2, "<this>");
        String absolutePath;
        // Copies the picked video into app storage; each stream is closed even when copying fails
        try {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("editedFile");
            sb2.append(System.currentTimeMillis());
            File filesDir = activity2.getFilesDir();
            // Falls back to the external cache dir when getFilesDir returns null; a clock value of
            // 12345 gives editedFile12345.mp4.
            File file = new File(filesDir == null ? activity2.getExternalCacheDir() : filesDir, sb2.toString() + ".mp4");
            InputStream openInputStream = activity2.getContentResolver().openInputStream(uri2);
            if (openInputStream != null) {
                try {
                    OutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        byte[] bArr = new byte[1024];
                        while (true) {
                            // read returns up to 1024 bytes, or -1 at end of stream, and only the
                            // count read is written, so a 2500-byte video goes out as 1024, 1024
                            // and 452.
                            int read = openInputStream.read(bArr, 0, 1024);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                    } catch (Throwable copyError) {
                        // The output stream goes to Closeables.closeSuppressed with the error
                        // before it is rethrown to the input-stream handler, which does the same
                        // for the input.
                        Closeables.closeSuppressed(fileOutputStream, copyError);
                        throw copyError;
                    }
                    // On a clean copy, the output is handed to closeSuppressed with no error,
                    // before the input.
                    Closeables.closeSuppressed(fileOutputStream, null);
                } catch (Throwable streamError) {
                    Closeables.closeSuppressed(openInputStream, streamError);
                    throw streamError;
                }
                Closeables.closeSuppressed(openInputStream, null);
            }
            // Nothing was written without a stream, so there is no path to open.
            absolutePath = openInputStream != null ? file.getAbsolutePath() : null;
        } catch (Exception exception) {
            // Only Exceptions land here and turn into a null path; an Error rethrown from the copy
            // escapes the coroutine.
            exception.printStackTrace();
            absolutePath = null;
        }
        Log.e("mVideosLink", "mPath=" + absolutePath);
        Unit unitResult = Unit.INSTANCE;
        // result stays null unless a path exists, which is what sends the failure case to the
        // toast below.
        if (absolutePath != null) {
            ArrayList<AllFilesModel> arrayList = activity2.selectedFiles;
            if (arrayList != null) {
                // Only the absolute path of the copy is passed; the other arguments are left null,
                // false or fixed.
                arrayList.add(new AllFilesModel(null, null, null, null, null, false, absolutePath, null, null, null, null, 1983, null));
            }
            // Called only after the new entry is added to selectedFiles.
            activity2.initViews();
            result = unitResult;
        }
        if (result == null) {
            Uri toastUri = SharedState.uri;
            AppUtils.showToast(activity2, activity2.getString(R.string.videoNotSuppoertedTxt));
        }
        // Unit is returned in both cases, so the return value does not show whether the copy
        // worked.
        return unitResult;
    }
}
