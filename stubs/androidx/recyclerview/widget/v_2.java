package androidx.recyclerview.widget;

/**
 * Shrunk name for DiffUtil.ItemCallback: a(old, new) tells the same item (items of another kind
 * than a reads are the same only if identical); equal items have the same contents.
 */
public abstract class v_2<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean a(T oldItem, T newItem);

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        try {
            return a(oldItem, newItem);
        } catch (ClassCastException otherKind) {
            return oldItem == newItem;
        }
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) { return oldItem.equals(newItem); }
}
