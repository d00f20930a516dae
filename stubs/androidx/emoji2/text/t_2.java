package androidx.emoji2.text;

/** Shrunk name for Play Billing's ConsumeParams (the purchase token, a). */
public final class t_2 {
    public String a;
}
