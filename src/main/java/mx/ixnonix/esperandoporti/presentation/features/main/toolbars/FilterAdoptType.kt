/*
 * Lists the kinds of adoption filter, plus a default.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.toolbars

enum class FilterAdoptType {
    SPECIES,
    BREED,
    SIZE,
    AGE,
    DEFAULT
}
