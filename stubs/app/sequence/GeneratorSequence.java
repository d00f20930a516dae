package app.sequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Shrunk name for kotlin's GeneratorSequence: a first value, then each next one from the last (null ends it). */
public final class GeneratorSequence implements Sequence<Object> {
    public final Function0<Object> initial;
    public final Function1<Object, Object> next;

    public GeneratorSequence(Function0<Object> initial, Function1<Object, Object> next) {
        this.initial = initial;
        this.next = next;
    }

    public final Object getInitialValue() { return initial.invoke(); }

    public final Object getNextValue(Object value) { return next.invoke(value); }

    @Override
    public Iterator<Object> iterator() { return new GeneratorIterator(this); }
}
