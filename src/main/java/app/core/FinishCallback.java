package app.core;

/**
 * Single-method callback that a caller invokes once some work has finished.
 */
public interface FinishCallback {
    void onFinished();
}
