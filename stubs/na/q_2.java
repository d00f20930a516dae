package na;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shrunk name for kotlin's Reflection.getOrCreateKotlinClass. */
public final class q_2 {
    public static KClass a(Class type) { return Reflection.getOrCreateKotlinClass(type); }
}
