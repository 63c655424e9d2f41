/*
 * Kinds of place the location search dialog can search and list.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs.location

enum class LocationSearchType {
    CITY,
    STATE,
    COUNTRY
}
