package pools;

import androidx.core.util.Pools;

/** Shrunk name for AndroidX's Pools.Pool. */
public interface Pool extends Pools.Pool<Object> {
}
