/*
 * Type ids matched against notification_data_type_id for adoption and missing notifications.
 */
package mx.ixnonix.esperandoporti.data.models

const val NOTIFICATION_ADOPTIONS = 2
const val NOTIFICATION_MISSING = 3
