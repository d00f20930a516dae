package k5;

/** Stand-in for the transport runtime's transport context: the backend events go to and when it may next be called. */
public final class i_2 {
    public final String backendName;
    public long nextRequestMillis;

    public i_2(String backendName) {
        this.backendName = backendName;
    }
}
