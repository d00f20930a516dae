/*
 * Fixed-capacity, stack-ordered pool for Pools.Pool. acquire hands back the most recently released
 * instance, or null when the pool is empty. release stores an instance if there is room and
 * returns false when full. Mode 0 accepts any instance; any other mode first scans the pooled
 * slots and throws IllegalStateException if the same instance is already there.
 */
package app.pool

import androidx.core.util.Pools

class ObjectPool(maxPoolSize: Int, val mode: Int) : Pools.Pool<Any> {

    val items: Array<Any?>
    var count = 0

    override fun acquire(): Any? {
        var result: Any? = null
        if (count > 0) {
            --count
            result = items[count]
            // The slot is cleared so the pool holds no reference to an instance it has handed out.
            items[count] = null
        }
        return result
    }

    override fun release(instance: Any): Boolean {
        if (mode == 0) {
            return if (count < items.size) {
                items[count] = instance
                ++count
                true
            } else {
                false
            }
        } else {
            // This mode refuses an instance that is already pooled
            var found = false
            // Identity scan over the count pooled slots, so each release in this mode costs time
            // in proportion to the pool's fill.
            for (item in 0 until count) {
                if (items[item] === instance) {
                    found = true
                    break
                }
            }
            check(!found) { "Already in the pool!" }
            return if (count < items.size) {
                items[count] = instance
                ++count
                true
            } else {
                false
            }
        }
    }

    init {
        // A size of zero or less throws before the array is created.
        if (maxPoolSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls(maxPoolSize)
    }
}
