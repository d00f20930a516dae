package za

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Shrunk name for kotlinx's MutableStateFlow. */
class o_2(base: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by base

/** Shrunk name for MutableStateFlow(value). */
object k_2 {
    @JvmStatic
    fun a(value: Any?): o_2 = o_2(MutableStateFlow(value))
}

/** Shrunk name for a read-only StateFlow over another. */
class g_2(base: StateFlow<Any?>) : StateFlow<Any?> by base
