/*
 * Names the create and update modes (own, adoption, urgent adoption, missing) that the creation
 * screen takes as an argument.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

enum class PetCreateConfing {CREATE_OWN,
    UPDATE_OWN,
    CREATE_ADOPTION_URGENT,
    CREATE_ADOPTION,
    UPDATE_ADOPTION_URGENT,
    UPDATE_ADOPTION,
    CREATE_MISSING,
    UPDATE_MISSING}
