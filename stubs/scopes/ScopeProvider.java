package scopes;

/** Shrunk name for the lifecycle-ktx lifecycleScope of a fragment. */
public final class ScopeProvider {
    public static androidx.lifecycle.LifecycleCoroutineScope scopeOf(androidx.lifecycle.LifecycleOwner owner) { return scope.LifecycleScopes.lifecycleScope(owner); }
}
