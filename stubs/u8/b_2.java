package u8;

/** Shrunk name for the crash reporter's native component: d() prepares a native session. */
public interface b_2 {
    void d(String sessionId, String generator, long startedAtSeconds, z8.s0_2 sessionData);
}
