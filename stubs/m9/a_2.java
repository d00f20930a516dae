package m9;

/** Shrunk name for a deferred provider's handler: m(provider) runs once the provider is there. */
public interface a_2 {
    void m(c_2 provider);
}
