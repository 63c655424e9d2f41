package mx.ixnonix.esperandoporti.core.extension

import android.os.Parcelable

/**
 * The CREATOR of a Parcelable class; Kotlin code cannot name the one that @Parcelize generates.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
