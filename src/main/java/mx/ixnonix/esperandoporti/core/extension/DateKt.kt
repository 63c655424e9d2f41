/*
 * Date helpers built on SimpleDateFormat and Android DateUtils. Parsing and formatting use the
 * device's default locale.
 */
package mx.ixnonix.esperandoporti.core.extension

import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * A new formatter is created on each call, so no SimpleDateFormat instance is shared between
 * threads.
 */
fun Date.withFormat(format: String): String{
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

/**
 * Returns null instead of throwing when the text does not match the format. The time zone only
 * affects how the parsed fields map to an instant.
 */
fun String.toDate(format: String = "yyyy-MM-dd", timeZone: TimeZone = TimeZone.getDefault()): Date?{
    val parser = SimpleDateFormat(format, Locale.getDefault())
    parser.timeZone = timeZone
    return try {
        parser.parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * Parses in the default time zone, then reformats. For example, "2020-01-31" with yyyy-MM-dd and
 * dd/MM/yyyy gives "31/01/2020". Unparseable input gives an empty string.
 */
fun String.dateToAnotherFormat(originFormat: String, targetFormat: String): String{
    return this.toDate(originFormat)?.withFormat(targetFormat)?:""
}

fun Date.getRelativeTimeSpanString(): String{
    val currentTime = System.currentTimeMillis()
    return DateUtils.getRelativeTimeSpanString(this.time, currentTime, DateUtils.MINUTE_IN_MILLIS).toString()
}

fun getRelativeTime(date: Date): CharSequence {
    val nowDate = System.currentTimeMillis()
    // The check uses the absolute difference, so a date less than one minute in the past or in the
    // future returns "just now".
    return if (abs(nowDate - date.time) > TimeUnit.MINUTES.toMillis(1)) {
        // 131092: numeric date with year
        DateUtils.getRelativeTimeSpanString(date.time, nowDate, DateUtils.MINUTE_IN_MILLIS, 131092)
    } else "just now"
}
