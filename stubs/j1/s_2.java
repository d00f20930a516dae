package j1;

/** Stand-in for the uploader's critical section kind 21: drop the events that reached 16 attempts. */
public final class s_2 implements r5.b_2 {
    public final q5.d_2 store;
    public final int kind;

    public s_2(q5.d_2 store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object l() {
        return ((q5.k_2) store).c(database -> database.delete("events", "num_attempts >= ?", new String[]{"16"}));
    }
}
