package mx.ixnonix.esperandoporti.core.functional

/**
 * Result of an operation: Left holds the failure, Right the value.
 */
sealed class Either<out L, out R> {
    /**
     * Nothing in the unused slot lets Left and Right each stand for any Either<L, R>, and one
     * value never holds both.
     */
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isLeft get() = this is Left<L>
    val isRight get() = this is Right<R>

    /**
     * Runs fnL on a Left or fnR on a Right, synchronously, and returns what it returned.
     */
    fun <T> either(fnL: (L) -> T, fnR: (R) -> T): T =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }

    fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): T = either(fnL, fnR)
}
