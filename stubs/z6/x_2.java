package z6;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

/** Shrunk name for AndroidX's lifecycleScope. */
public final class x_2 {
    public static LifecycleCoroutineScope k(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
