package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** Shrunk name for lifecycle-ktx's lifecycleScope of an activity. */
public final class LifecycleUtils {
    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) { return scope.LifecycleScopes.lifecycleScope(owner); }
}
