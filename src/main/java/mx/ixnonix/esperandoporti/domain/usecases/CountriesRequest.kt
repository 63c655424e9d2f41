/*
 * Carries no parameters; the Unit field just satisfies data-class syntax.
 */
package mx.ixnonix.esperandoporti.domain.usecases

data class CountriesRequest(var unit: Unit = Unit)
