package c3;

/** Stand-in for media3-transformer's Transformer.Listener: a completed, c failed, b fallback applied. */
public interface o1_2 {
    default void a(m_2 composition, o0_2 exportResult) {}

    default void b(m_2 composition, m1_2 originalRequest, m1_2 fallbackRequest) {}

    default void c(m_2 composition, o0_2 exportResult, l0_2 exportException) {}
}
