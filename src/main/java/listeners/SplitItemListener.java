/*
 * Accepts position picks and ignores them; host and kind are stored but never read.
 */
package listeners;

import selector.PositionSelectionListener;

/** The editor's split strip listener: the strip lists no parts yet, so nothing is picked. */
public final class SplitItemListener implements PositionSelectionListener {
    public final Object host;
    public final int kind;

    public SplitItemListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * Any position, out of range or not, is accepted with no effect.
     */
    @Override
    public void selectPosition(int position) {
    }
}
