/*
 * Copies a collection's elements into an array, sized from collection.size but still correct if
 * the iterator yields more or fewer elements. toArray always builds its own array. toArrayInto
 * writes into the caller's array when that array is large enough; otherwise it allocates one with
 * the same component type. Both grow the array by about 1.5 times when there are extra elements,
 * and trim it when there are fewer.
 */
package app.util.collections

object CollectionArrays {
    /**
     * This single zero-length array is shared by every empty result from toArray.
     */
    @JvmField
    val EMPTY: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val collectionSize = collection.size
        if (collectionSize == 0) {
            return EMPTY
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            return EMPTY
        }

        var result = arrayOfNulls<Any>(collectionSize)
        var index = 0

        while (true) {
            val nextIndex = index + 1
            result[index] = iterator.next()
            if (nextIndex >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // infix ushr binds looser than arithmetic, so this is (nextIndex*3+1) ushr 1. For
                // a size of 3 that yields 5 elements: at nextIndex 3, growth is 10 ushr 1 = 5.
                var growth = nextIndex*3 + 1 ushr 1 // newCapacity
                // When nextIndex*3+1 overflows, growth is not larger than nextIndex. The capacity
                // is then capped at Int.MAX_VALUE - 2, and OutOfMemoryError is thrown once that
                // cap is reached.
                if (growth <= nextIndex) {
                    growth = Int.MAX_VALUE - 2
                    if (nextIndex >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                }
                result = result.copyOf(growth)
            } else if (!iterator.hasNext()) {
                // If fewer elements arrive than size reported, the result is trimmed. For example,
                // a size of 4 with 2 elements gives copyOf(2).
                return result.copyOf(nextIndex)
            }
            index = nextIndex
        }
    }

    @JvmStatic
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var dest = array
        val size = collection.size
        if (size == 0) {
            // An empty collection marks the end at dest[0] and returns the caller's array.
            if (dest.isNotEmpty()) dest[0] = null
            return dest
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (dest.isNotEmpty()) dest[0] = null
            return dest
        }

        // Choose the temp array if too small to hold results
        // Otherwise use the provided dest array
        var arraysToUse = if (size <= dest.size) {
            // Use provided dest array
            dest
        } else {
            // Allocate a new array of the expected size
            @Suppress("UNCHECKED_CAST")
            java.lang.reflect.Array.newInstance(dest.javaClass.componentType, size) as Array<Any?>
        }

        var index = 0
        while (true) {
            val nextIndex = index + 1
            arraysToUse[index] = iterator.next()
            // When the elements exactly fill the array, it is returned with no null marker after
            // them.
            if (nextIndex >= arraysToUse.size) {
                if (!iterator.hasNext()) {
                    return arraysToUse
                }
                var growth = nextIndex*3 + 1 ushr 1
                if (growth <= nextIndex) {
                    growth = Int.MAX_VALUE - 2
                    if (nextIndex >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                }
                arraysToUse = arraysToUse.copyOf(growth)
            } else if (!iterator.hasNext()) {
                // While dest is still the target, the else branch ensures nextIndex is below
                // dest.size. For a dest of length 5 holding 3 elements, dest[3] is set to null as
                // the end marker.
                if (arraysToUse === dest) {
                    dest[nextIndex] = null
                    return dest
                } else {
                    return arraysToUse.copyOf(nextIndex)
                }
            }
            index = nextIndex
        }
    }
}
