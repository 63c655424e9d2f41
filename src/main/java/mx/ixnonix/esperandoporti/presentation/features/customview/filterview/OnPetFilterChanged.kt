/*
 * Callbacks for filter choices: one per pet attribute plus city, each receiving the chosen value
 * or null when that filter is cleared, and one for a reset.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.filterview

import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Pet

/**
 * Told by PetFilterView when a filter item is chosen (its value) or cleared (null).
 */
interface OnPetFilterChanged {
    fun onFilterColorChanged(color: Pet.Color?)
    fun onFilterAgeChanged(ageRange: Pet.AgeRange?)
    fun onFilterSpeciesChanged(species: Pet.Species?)
    fun onFilterBreedChanged(breed: Pet.Breed?)
    fun onFilterDisabilityChanged(disability: Pet.Disability?)
    /**
     * Three states: true, false, or null for no sterilization filter.
     */
    fun onFilterSterilizedChanged(isSterilized: Boolean?)
    fun onFilterSizeChanged(size: Pet.Size?)
    fun onFiltersGenderChanged(gender: Pet.Gender?)
    fun onFilterCityChanged(city: City?)
    fun onResetClicked()
}
