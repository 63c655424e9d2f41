package mx.ixnonix.esperandoporti.core.extensions

/**
 * This value cast to T, or null when it is not a T.
 */
inline fun <reified T> Any?.asOrNull(): T? = this as? T
