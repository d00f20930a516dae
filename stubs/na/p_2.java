package na;

/** Shrunk name for kotlin's Ref.ObjectRef. */
public final class p_2 {
    public Object element;
}
