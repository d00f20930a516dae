package session;

/** Stand-in for the app-open show's completion listener: nothing to report. */
public final class ShowSession {
}
