/*
 * Collects the validation failures of pet creation as singleton objects that carry no data. Each
 * extends Failure.FeatureFailure, not the enclosing sealed class, which only groups their names.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create

import mx.ixnonix.esperandoporti.core.exception.Failure

sealed class PetCreateFailure {
    object NameEmpty: Failure.FeatureFailure()
    object DescriptionEmpty: Failure.FeatureFailure()
    object PhotoEmpty: Failure.FeatureFailure()
    object ColorEmpty: Failure.FeatureFailure()
    object AgeEmpty: Failure.FeatureFailure()
    object SpeciesEmpty: Failure.FeatureFailure()
    object BreedEmpty: Failure.FeatureFailure()
    object ImageLimit: Failure.FeatureFailure()
    object ImagesEmpty: Failure.FeatureFailure()
    object LocationEmpty: Failure.FeatureFailure()
    object ImageOverflow: Failure.FeatureFailure()

}
