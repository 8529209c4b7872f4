package sequence

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(
    private val state: SequenceState<T>
) : MutableIterator<T> {
    private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
    private var nextValue: Any? = null

    @Suppress("UNCHECKED_CAST")
    private fun calcNext() {
        // The first call uses initial(); later calls feed the last yielded value to nextFunction,
        // so nextValue is kept after next().
        val next = if (nextState == -2) state.initial() else state.nextFunction(nextValue!! as T)
        nextValue = next
        // A null result ends the sequence for good, because state 0 is never recomputed.
        nextState = if (next == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext() // will change nextState
        }
        return nextState == 1
    }

    override fun next(): T {
        // next() without hasNext() computes the value here.
        if (nextState < 0) {
            calcNext()
        }
        if (nextState == 0) throw NoSuchElementException()
        val result = nextValue as T
        // Do not clean nextValue (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
        // just mark that we don't know the next
        nextState = -1
        return result
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
