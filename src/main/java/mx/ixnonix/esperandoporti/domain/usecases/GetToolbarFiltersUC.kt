/*
 * Builds the six toolbar filter groups (color, age, species, breed, disability and size), each a
 * Filter whose children wrap the items one lookup returns. Five lookups go to the pet repository
 * and sizes come from GetPetSizesUseCase. Every lookup runs in turn even after an earlier one
 * fails, so all six are always attempted. Only when none failed are the groups added and returned,
 * in the fixed order given where they are added.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.Filter

class GetToolbarFiltersUC @Inject constructor(
        private val petRepository: PetRepository
) : UseCase<List<Filter>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, List<Filter>> {
        // Only this list is returned; the six labelled filters built below are added to it
        // on success.
        val filters = mutableListOf<Filter>()
        val colorFilter = Filter("Color")
        val ageFilter = Filter("Edad")
        val speciesFilter = Filter("Especie")
        val breedFilter = Filter("Raza")
        val disabilityFilter = Filter("Discapacidad")
        val sizesFilter = Filter("Tama\u00f1o")

        // Each failing lookup overwrites this, so when several fail the last one is returned.
        var err: Failure? = null

        petRepository.getColorList().either(
                fnL = {
                    err = it
                },
                fnR = {
                    val filterColors =  mutableListOf<Filter>()
                    it.forEach {
                        // Each child takes the item's filterName as its label, null as its second
                        // argument and the item itself as its third.
                        filterColors.add(Filter(it.filterName, null, it))
                    }
                    colorFilter.filters = filterColors
                }
        )

        // Same mapping as colors, written with map instead of a loop.
        petRepository.getAgeRanges().either(
                fnL = {
                    err = it
                },
                fnR = {
                    ageFilter.filters = it.map { Filter(it.filterName, null, it) }.toMutableList()
                }
        )
        petRepository.getSpeciesList().either(
                fnL = {
                    err = it
                },
                fnR = {
                    speciesFilter.filters = it.map { Filter(it.filterName, null, it) }.toMutableList()
                }
        )
        // Breeds of every species.
        petRepository.getBreedList(null).either(
                fnL = {
                    err = it
                },
                fnR = {
                    breedFilter.filters = it.map { Filter(it.filterName, null, it) }.toMutableList()
                }
        )
        petRepository.getDisabilitiesList().either(
                fnL = {
                    err = it
                },
                fnR = {
                    disabilityFilter.filters = it.map { Filter(it.filterName, null, it) }.toMutableList()
                }
        )
        // Sizes are a fixed list, built without the repository.
        GetPetSizesUseCase().run(Unit).either(
                fnL = {
                    err = it
                },
                fnR = {
                    sizesFilter.filters = it.map { Filter(it.filterName, null, it) }.toMutableList()
                }
        )

        // Example: if ages and disabilities both fail, the disability failure is returned and the
        // color and species children already built are discarded.
        if (err == null) {
            filters.addAll(listOf(colorFilter, ageFilter, speciesFilter, breedFilter, disabilityFilter, sizesFilter))
            return Either.Right(filters)
        } else {
            return Either.Left(err!!)
        }
    }
}
