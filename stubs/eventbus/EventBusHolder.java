package eventbus;

/** Shrunk name for the crash reporter's deferred component. */
public interface EventBusHolder {
}
