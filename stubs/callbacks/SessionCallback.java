package callbacks;

/** The crash reporter's static session data under the bridge's name (z8.s0_2). */
public interface SessionCallback extends z8.s0_2 {
}
