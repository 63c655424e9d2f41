/*
 * Callback through which a pet carousel reports a chosen action, together with the pet it concerns
 * or null.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails

import mx.ixnonix.esperandoporti.data.models.Pet

interface OnPetCarouselActionListener {
    fun OnPetCarouselAction(action: PetCarouselAction, pet: Pet?)
}
