/*
 * Abstract holder for one mutable integer index that subclasses share.
 */
package app.core;

public abstract class SelectionState {
    public int index;
}
