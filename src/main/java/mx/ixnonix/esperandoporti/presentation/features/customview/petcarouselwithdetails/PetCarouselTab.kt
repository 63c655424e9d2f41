/*
 * Lists the four tabs a pet carousel can show, rewards included.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails

enum class PetCarouselTab {
    OWN_PETS,
    ADOPTION_PETS,
    MISSING_PETS,
    REWARDS
}
