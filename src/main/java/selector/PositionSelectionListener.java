/*
 * Having one method, it can be implemented by a lambda.
 */
package selector;

/** Told which row of a list was picked. */
public interface PositionSelectionListener {
    void selectPosition(int position);
}
