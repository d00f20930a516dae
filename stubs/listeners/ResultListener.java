package listeners;

/** The splash's name for the remote-config fetch listener. */
public class ResultListener extends FetchResultListener {
    public ResultListener(int kind) { super(kind); }
}
