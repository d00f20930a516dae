package taskutil;

import com.google.android.gms.tasks.Tasks;
import tasks.TaskImpl;

/** Shrunk name for play-services' Tasks.forResult. */
public final class ColorStateListReader {
    public static TaskImpl forResult(Object result) { return new TaskImpl(Tasks.forResult(result)); }
}
