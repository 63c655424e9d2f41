@file:JvmName("NotificationRecyclerAdapterKt")

package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications

/**
 * View types for the Recycler.
 * */
const val TYPE_NOTIFICATION_EMPTY = 0
/**
 * Values must stay distinct because 0 already marks the empty row.
 */
const val TYPE_NOTIFICATION_ADOPTION = 1
const val TYPE_NOTIFICATION_MISSING = 2
