/*
 * Lazily walks a GeneratorSequence. The first value comes from getInitialValue and each later one
 * from getNextValue of the previous value; a null result ends iteration.
 */
package app.sequence

class GeneratorIterator(private val source: GeneratorSequence) : Iterator<Any> {

    // -2: not started, -1: next value not computed yet, 0: exhausted, 1: value ready
    private var state = -2
    private var value: Any? = null

    private fun computeNext() {
        value = if (state == -2) {
            source.getInitialValue()
        } else {
            source.getNextValue(value!!)
        }
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val first = value
        // Marking -1 makes the next hasNext or next compute the following value from this one.
        state = -1
        return first!!
    }
}
