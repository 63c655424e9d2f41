/*
 * Pet statuses, each with the string key that PetsStatusCategorized also uses.
 */
package mx.ixnonix.esperandoporti.domain.usecases

enum class STATUS(val value: String) {
    REGISTERED("registered"),
    ADOPTION("for_adoption"),
    ADOPTION_URGENT("for_adoption_urgent"),
    LOST("lost")
}
