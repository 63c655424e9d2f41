/*
 * Abbreviates an Int: 1500 gives exp 1 and 1500/1000, so "1.5 k". Values below 1000 are unchanged.
 */
package mx.ixnonix.esperandoporti.core.extension

import kotlin.math.ln
import kotlin.math.pow

fun Int.withKSuffix(): String{
    if(this < 1e3) return "$this"
    val exp = (ln(this.toDouble()) / ln(1e3)).toInt()
    return String.format("%.1f %c", this / 1e3.pow(exp.toDouble()), "kMGTPE"[exp - 1])
}
