package export;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3-transformer's Composition: items are its sequences. */
public final class CompositionSpec {
    public final List items = new ArrayList();
}
