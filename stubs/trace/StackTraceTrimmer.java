package trace;

/** Stand-in for the crash reporter's stack trace trimming strategy. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
