/*
 * Names each action a pet carousel can report, from sharing, editing or deleting a pet to changing
 * its status.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails

enum class PetCarouselAction {
    SHARE_PET,
    COPY_LINK_PET,
    EDIT_PET,
    DELETE_PET,
    SET_PET_AS_MISSING,
    SET_PET_AS_FOR_ADOPTION,
    SET_PET_AS_ADOPTED,
    SET_PET_AS_FOUND,
    SET_PET_AS_OWN
}
