package util;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shrunk name for kotlin's Reflection.getOrCreateKotlinClass. */
public final class AlbumFilter {
    public static KClass getKotlinClass(Class type) { return Reflection.getOrCreateKotlinClass(type); }
}
