/*
 * Contract for pets and their reports. It covers paged pet lists filtered by a String-to-String
 * query map, single pets by id, and creating, updating and deleting pets. It also covers lost and
 * found reports, adoption requests, terms, and the lookup lists (colors, species, breeds,
 * disabilities, age ranges). Every call returns an Either with Failure on the left.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetAdoptRequest
import mx.ixnonix.esperandoporti.data.models.PetCancelRequest
import mx.ixnonix.esperandoporti.data.models.PetCreateLostRequest
import mx.ixnonix.esperandoporti.data.models.PetCreateRequest
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.data.models.Terms
import mx.ixnonix.esperandoporti.domain.usecases.GeneralDataResponse
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsMapRequest
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

interface PetRepository : BaseRepository {
    fun markFoundMyPet(id: Int): Either<Failure, Pet.LostReportPet>
    fun getOneTerm(id: Int): Either<Failure, Terms>
    fun getTerms(): Either<Failure, ApiResponse<List<Terms>>>
    fun createPetFoundReport(mRequest: Int): Either<Failure, PetCancelRequest>
    fun cancelPetAdoptionRequest(mRequest: Int): Either<Failure, PetCancelRequest>
    /**
     * The queries are raw String pairs, so key names and value formats are not checked at this
     * level.
     */
    fun getPets(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>>
    fun getPetsForMissing(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>>
    /**
     * Answers with a single GeneralDataResponse rather than a paged list.
     */
    fun getPetsToHome(queries: Map<String, String>): Either<Failure, GeneralDataResponse>
    /**
     * Reports for a location come back as a plain list, without ApiResponse paging.
     */
    fun getMissingReportsByLocation(mRequest: GetLostPetsMapRequest): Either<Failure, List<Pet.LostReportPet>>
    fun getPetsForUrgentCases(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>>
    fun getPetsForMissingAndFind(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>>
    fun createPet(petCreateRequest: PetCreateRequest): Either<Failure, Pet>
    fun createLostPet(petCreateLostRequest: PetCreateLostRequest): Either<Failure, Pet>
    fun setLostPet(setPetLostRequest: SetPetLostRequest): Either<Failure, Pet.LostReportPet>
    fun updatePet(petUpdateRequest: PetUpdateRequest): Either<Failure, Pet>
    fun deletePet(petId: Int): Either<Failure, Unit>
    fun getPetsForAdoption(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>>
    fun getPetById(petId: Int): Either<Failure, Pet>
    fun likePet(petId: Int): Either<Failure, Pet>
    /**
     * The result of an adoption request is only a Boolean, not the created request.
     */
    fun createPetAdoptionRequest(mRequest: PetAdoptRequest): Either<Failure, Boolean>
    fun getColorList(): Either<Failure, List<Pet.Color>>
    fun getSpeciesList(): Either<Failure, List<Pet.Species>>
    /**
     * speciesId may be null here but not in loadBreedList; breeds and disabilities both come back
     * as a MutableList.
     */
    fun getBreedList(speciesId: Int?): Either<Failure, MutableList<Pet.Breed>>
    fun getDisabilitiesList(): Either<Failure, MutableList<Pet.Disability>>
    fun getAgeRanges(): Either<Failure, List<Pet.AgeRange>>
    fun loadBreedList(speciesId: Int): Either<Failure, List<Pet.Breed>>
}
