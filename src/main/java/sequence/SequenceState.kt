package sequence

/**
 * The two steps of a generated sequence that GeneratorIterator walks: the first value, and each next value
 * from the one before; null ends the sequence.
 */
interface SequenceState<T : Any> {
    /**
     * A null here gives an empty sequence.
     */
    fun initial(): T?

    fun nextFunction(value: T): T?
}
