package e5;

/** Glide's ObjectKey under the name the media grids use (see SignatureKey). */
public final class d_2 extends SignatureKey {
    public d_2(String value) { super(value); }
}
