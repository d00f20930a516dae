package androidx.recyclerview.widget;

/** Shrunk name for DiffUtil.ItemCallback: a(old, new) tells the same item; equal items have the same contents. */
public abstract class v_2<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean a(T oldItem, T newItem);

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) { return a(oldItem, newItem); }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) { return oldItem.equals(newItem); }
}
