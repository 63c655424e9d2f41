/*
 * Names four pet creation kinds; it holds no data or behaviour.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create

enum class PetCreateType {
    NORMAL,
    FOR_ADOPTION,
    MISSING_SIMPLE,
    MISSING_COMPLETE
}
