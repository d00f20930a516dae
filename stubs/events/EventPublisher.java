package events;

/** Shrunk name for the crash reporter's deferred component: publish(handler) runs it once the component is there. */
public interface EventPublisher extends eventbus.EventBusHolder {
    void publish(m9.a_2 handler);
}
