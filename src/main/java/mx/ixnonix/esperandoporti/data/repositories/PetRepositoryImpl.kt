/*
 * Implements the pet repository by forwarding each operation to PetApi through the inherited
 * request helper and returning an Either of Failure or a result. Nearly every method first reads
 * networkHandler.isConnected. Only a true value makes the API call, while false or null returns
 * Failure.NetworkConnection without calling PetApi. The color, species, breed and disability
 * lookups also write the fetched rows into their DAOs inside the transform step. loadBreedList
 * later reads breeds back from that local table, so it finds data only after getBreedList has
 * stored some, and age ranges are built in memory without the network.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.BreedDao
import mx.ixnonix.esperandoporti.data.models.ColorDao
import mx.ixnonix.esperandoporti.data.models.DisabilityDao
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetAdoptRequest
import mx.ixnonix.esperandoporti.data.models.PetAdoptResponse
import mx.ixnonix.esperandoporti.data.models.PetApi
import mx.ixnonix.esperandoporti.data.models.PetCancelRequest
import mx.ixnonix.esperandoporti.data.models.PetCreateLostRequest
import mx.ixnonix.esperandoporti.data.models.PetCreateRequest
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.data.models.SpeciesDao
import mx.ixnonix.esperandoporti.data.models.Terms
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.GeneralDataResponse
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsMapRequest
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostRequest
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

/**
 * Receives the connectivity check, the API and the DAOs as constructor dependencies. request comes
 * from ApiRequest and is given three things: the API call, a transform from the raw response to
 * the returned value, and a default value of the raw response type.
 */
class PetRepositoryImpl(
    private val networkHandler: NetworkHandler,
    private val petApi: PetApi,
    private val fileHelper: FileHelper,
    private val colorDao: ColorDao,
    private val speciesDao: SpeciesDao,
    private val disabilityDao: DisabilityDao,
    private val breedDao: BreedDao,
    private val createUserReward: CreateUserReward
): PetRepository,ApiRequest {
    /**
     * Mark as found a lost pet
     * @param id Int
     */
    override fun markFoundMyPet(id: Int): Either<Failure, Pet.LostReportPet> {
        // isConnected is nullable, so the when lists null together with false and both give the
        // same failure. The petApi call expression sits inside the true branch, so it is evaluated
        // only when connected.
        return when(networkHandler.isConnected){
            true -> request(petApi.findMyPet(id),
                { it }, Pet.LostReportPet.empty())
            false,null -> Either.Left(Failure.NetworkConnection)

        }
    }

    /**
     * Fetch one term related by id
     * @param id Int
     */
    override fun getOneTerm(id: Int): Either<Failure, Terms> {
        return when(networkHandler.isConnected){
            true -> request(petApi.getOneTerm(id),{it}, Terms.empty())
            false,null -> Either.Left(Failure.NetworkConnection)
        }
    }


    /**
     * Fetch all terms available
     */
    override fun getTerms(): Either<Failure, ApiResponse<List<Terms>>> {
        return when(networkHandler.isConnected){
            // The default is an ApiResponse wrapping an empty list, which matches the raw response
            // type that the identity transform passes through.
            true ->  request(petApi.getTerms(),{it},ApiResponse(listOf(),0,null,0,0))
            false,null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * Create a Found Report for someone's loss pet
     * @param mRequest [Int] Pet id reference
     */
    override fun createPetFoundReport(mRequest: Int): Either<Failure, PetCancelRequest> {
        return when(networkHandler.isConnected){
            // The pet id is the only input sent, and the PetCancelRequest the API answers with is
            // returned unchanged by the identity transform.
            true -> request(petApi.requestFoundPet(mRequest),
                { it }, PetCancelRequest.empty())
            false,null -> Either.Left(Failure.NetworkConnection)

        }
    }

    /**
     * Cancel request pet adoption
     * @param mRequest [Int] Request id
     */
    override fun cancelPetAdoptionRequest(mRequest: Int): Either<Failure, PetCancelRequest> {
        return when(networkHandler.isConnected){
            true -> request(petApi.cancelRequestPet(mRequest),
                { it }, PetCancelRequest.empty())
            false,null -> Either.Left(Failure.NetworkConnection)

        }
    }

    /**
     * This method and the four getPetsFor methods below make the same getPetIndex call with the
     * caller's map, so any difference in what they return comes only from the queries passed in.
     */
    override fun getPets(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>> {
        return when(networkHandler.isConnected) {
            true -> request(
                petApi.getPetIndex(queries),
                { it },
                ApiResponse(emptyList(), 0, null, 0, 0)
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }


    /**
     * Same body as getPets; the result depends entirely on the queries map.
     */
    override fun getPetsForMissing(queries: Map<String,String>): Either<Failure, ApiResponse<List<Pet>>> {
        return when(networkHandler.isConnected) {
            true -> request(
                petApi.getPetIndex(queries),
                { it },
                ApiResponse(emptyList(),0,null,0,0)
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * Uses the separate home endpoint and returns its GeneralDataResponse as is, with
     * GeneralDataResponse.empty() as the default.
     */
    override fun getPetsToHome(queries: Map<String, String>): Either<Failure, GeneralDataResponse> {
        return when(networkHandler.isConnected){
            true -> request(petApi.getPetsHome(queries), { it },GeneralDataResponse.empty())
            false,null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * Fetch lost pet reports by distance
     * on map
     */
    override fun getMissingReportsByLocation(mRequest: GetLostPetsMapRequest): Either<Failure, List<Pet.LostReportPet>> {
        return when(networkHandler.isConnected){
            // The map request is converted to query parameters by toQueryMap before the call, and
            // an empty list is the default for the raw response.
            true -> request(petApi.getLostReportByDistance(mRequest.toQueryMap()), { it }, listOf())
            false,null -> Either.Left(Failure.NetworkConnection)
        }
    }
    /**
     * Same getPetIndex call as getPets; only the caller's queries select which pets come back.
     */
    override fun getPetsForUrgentCases(queries: Map<String,String>): Either<Failure, ApiResponse<List<Pet>>> {
        return when(networkHandler.isConnected) {
            true -> request(
                petApi.getPetIndex(queries),
                { it },
                ApiResponse(emptyList(),0,null,0,0)
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * Same getPetIndex call as getPets; only the caller's queries select which pets come back.
     */
    override fun getPetsForMissingAndFind(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>> {
        return when(networkHandler.isConnected) {
            true -> request(
                petApi.getPetIndex(queries),
                { it },
                ApiResponse(emptyList(),0,null,0,0)
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun createPet(petCreateRequest: PetCreateRequest): Either<Failure, Pet> {
        return when(networkHandler.isConnected) {
            // Returns the Pet built by the API from the create request, with Pet.empty() as the
            // default.
            true -> request(petApi.createPet(petCreateRequest), { it }, Pet.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun createLostPet(petCreateLostRequest: PetCreateLostRequest): Either<Failure, Pet> {
        return when(networkHandler.isConnected) {
            // Like createPet but sends the lost-pet create request to its own endpoint.
            true -> request(petApi.createLostPet(petCreateLostRequest), { it }, Pet.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun setLostPet(setPetLostRequest: SetPetLostRequest): Either<Failure, Pet.LostReportPet> {
        return when(networkHandler.isConnected) {
            // The SetPetLostRequest is sent unchanged and the resulting LostReportPet is returned.
            true -> request(petApi.setLostPet(setPetLostRequest), { it }, Pet.LostReportPet.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun updatePet(petUpdateRequest: PetUpdateRequest): Either<Failure, Pet> {
        return when(networkHandler.isConnected) {
            // The id and the body both come from the same request object, so the path id and the
            // body id cannot disagree.
            true -> request(petApi.updatePet(petUpdateRequest.id, petUpdateRequest), { it }, Pet.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun deletePet(petId: Int): Either<Failure, Unit> {
        return when(networkHandler.isConnected) {
            // The transform {} discards whatever the response holds and yields Unit, so success
            // carries no data.
            true -> request(petApi.deletePet(petId), {}, Unit)
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }
    /**
     * Same getPetIndex call as getPets; the queries map alone decides which pets are returned.
     */
    override fun getPetsForAdoption(queries: Map<String, String>): Either<Failure, ApiResponse<List<Pet>>> {
        return when(networkHandler.isConnected) {
            true -> request(
                petApi.getPetIndex(queries),
                { it },
                ApiResponse(emptyList(), 0, null, 0, 0)
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun getPetById(petId: Int): Either<Failure, Pet> {
        return when(networkHandler.isConnected) {
            true -> request(
                petApi.getPetById(petId),
                { it },
                Pet.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun likePet(petId: Int): Either<Failure, Pet> {
        return when(networkHandler.isConnected) {
            true -> request(
                petApi.likePet(petId),
                { it },
                Pet.empty()
            )
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun createPetAdoptionRequest(mRequest: PetAdoptRequest): Either<Failure, Boolean> {
        return when(networkHandler.isConnected){
            // Only petId is taken from mRequest. The transform reduces the response to true when
            // the server returned an adoptId and to false when adoptId is null.
            true -> request(petApi.createPetAdoptionRequest(mRequest.petId),
                { it.adoptId != null }, PetAdoptResponse.empty())
            false,null -> Either.Left(Failure.NetworkConnection)
            
        }
    }

    override fun getColorList(): Either<Failure, List<Pet.Color>> {
        return when(networkHandler.isConnected) {
            // Inside the transform the cached colors are replaced. deleteAll runs before
            // insertAll, so colors missing from the new response do not stay in the table, and the
            // same copied list is both stored and returned.
            true -> request(petApi.getColors(),{response: List<Pet.Color> ->
                //convert rest model to db model
                colorDao.deleteAll()
                val list = arrayListOf<Pet.Color>()
                for(item in response){
                    // Each cached item is rebuilt from its id and color only.
                    list.add(Pet.Color(item.id,item.color))
                }
                colorDao.insertAll(list)
                list
            }, listOf())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }
    override fun getSpeciesList(): Either<Failure, List<Pet.Species>> {
        return when(networkHandler.isConnected){
            // Same replace-then-store sequence as colors, using speciesDao with each species
            // rebuilt from id and name.
            true -> request(petApi.getSpecies(),{response: List<Pet.Species> ->
                speciesDao.deleteAll()
                val list = arrayListOf<Pet.Species>()
                for(item in response){
                    list.add(Pet.Species(item.id,item.name))
                }
                speciesDao.insertAll(list)
                list
            },listOf())
            false,null -> Either.Left(Failure.NetworkConnection)
        }
    }
    override fun getBreedList(speciesId: Int?): Either<Failure, MutableList<Pet.Breed>> {
        return when (networkHandler.isConnected) {
            // speciesId may be null and is passed to getBreeds as is. Unlike colors and species,
            // the breed table is not cleared first; the fetched rows are only inserted.
            true -> request(petApi.getBreeds(speciesId), { response: List<Pet.Breed> ->
                val list = arrayListOf<Pet.Breed>()
                for (item in response) {
                    list.add(Pet.Breed(item.id, item.speciesId, item.name))
                }
                breedDao.insertAll(list)
                list
            }, listOf())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }
    override fun getDisabilitiesList(): Either<Failure, MutableList<Pet.Disability>> {
        return when (networkHandler.isConnected) {
            // Disabilities are likewise only inserted into disabilityDao, with no deleteAll step
            // before.
            true -> request(petApi.getDisabilities(),{ response: List<Pet.Disability> ->
                val list = arrayListOf<Pet.Disability>()
                for(item in response){
                    list.add(Pet.Disability(item.id,item.name))
                }
                disabilityDao.insertAll(list)
                list
            },listOf())
            false,null -> Either.Left(Failure.NetworkConnection)
        }
    }
    override fun getAgeRanges(): Either<Failure, List<Pet.AgeRange>> {
        // Built in memory with no connectivity check, so this returns Right with the same ten
        // entries on every call.
        val list = arrayListOf<Pet.AgeRange>()
        // Each AgeRange holds an index id, a display label and a "min,max" string. For example, id
        // 1 has label 6 - 10 años and bounds "6,10", and the ranges are consecutive and
        // non-overlapping from 0 to 50.
        list.add(Pet.AgeRange(0,"0 - 5 años","0,5"))
        list.add(Pet.AgeRange(1,"6 - 10 años","6,10"))
        list.add(Pet.AgeRange(2,"11 - 15 años","11,15"))
        list.add(Pet.AgeRange(3,"16 - 20 años","16,20"))
        list.add(Pet.AgeRange(4,"21 - 25 años","21,25"))
        list.add(Pet.AgeRange(5,"26 - 30 años","26,30"))
        list.add(Pet.AgeRange(6,"31 - 35 años","31,35"))
        list.add(Pet.AgeRange(7,"36 - 40 años","36,40"))
        list.add(Pet.AgeRange(8,"41 - 45 años","41,45"))
        list.add(Pet.AgeRange(9,"46 - 50 años","46,50"))

        return Either.Right(list)
    }

    override fun loadBreedList(speciesId: Int): Either<Failure, List<Pet.Breed>> {
        // Reads only the local breed table that getBreedList fills; no network is used here.
        val db = breedDao.getBreedBySpeciesId(speciesId)
        // A null or empty result is reported as Failure.DatabaseError, so a species with no cached
        // breeds gives the same failure as a failed read.
        return if(db.isNullOrEmpty()) Either.Left(Failure.DatabaseError) else Either.Right(db)
    }
}
