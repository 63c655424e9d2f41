/*
 * Builds the app's repositories the way its dependency modules do and runs each data flow the use
 * cases need: sign-up and sign-in, pets, lost reports, notifications, places, blogs, success
 * posts, trees, complaints, images, rewards, catalogues and devices. ok() and failure() turn each
 * Either into a value or an assertion error. Switching between users with signedIn() and
 * setLocalUser() decides which account the next call acts for, so the order of calls within a test
 * matters. Rewards earned as a side effect are checked with waitUntil rather than at once.
 */
package mx.ixnonix.esperandoporti.data

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.ixnonix.esperandoporti.AppTest
import mx.ixnonix.esperandoporti.core.di.DatabaseModule
import mx.ixnonix.esperandoporti.core.di.HelperModule
import mx.ixnonix.esperandoporti.core.di.RepositoryModule
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.CancelMissing
import mx.ixnonix.esperandoporti.data.models.ComplaintCreateRequest
import mx.ixnonix.esperandoporti.data.models.ComplaintGetRequest
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia
import mx.ixnonix.esperandoporti.data.models.DeviceB
import mx.ixnonix.esperandoporti.data.models.ImageDeleteRequest
import mx.ixnonix.esperandoporti.data.models.ImagePrincipalRequest
import mx.ixnonix.esperandoporti.data.models.ImageUpdateRequest
import mx.ixnonix.esperandoporti.data.models.ImageUploadRequest
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.PetAdoptRequest
import mx.ixnonix.esperandoporti.data.models.PetCreateLostRequest
import mx.ixnonix.esperandoporti.data.models.PetCreateRequest
import mx.ixnonix.esperandoporti.data.models.PetGetAdoptionsRequest
import mx.ixnonix.esperandoporti.data.models.PetGetMissingsFindRequest
import mx.ixnonix.esperandoporti.data.models.PetGetMissingsRequest
import mx.ixnonix.esperandoporti.data.models.PetGetUrgentCasesRequest
import mx.ixnonix.esperandoporti.data.models.PetUpdateRequest
import mx.ixnonix.esperandoporti.data.models.PlacesCategorizedRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotRenewPasswordRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotSendCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserForgotVerifyCodeRequest
import mx.ixnonix.esperandoporti.data.models.UserRegisterRequest
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestGoogle
import mx.ixnonix.esperandoporti.data.models.UserSigninRequestSocialMedia
import mx.ixnonix.esperandoporti.data.models.UserUpdateEmailAndPhone
import mx.ixnonix.esperandoporti.data.models.UserUpdateRequest
import mx.ixnonix.esperandoporti.domain.usecases.CitiesRequest
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.GeneralDataRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsMapRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetSingleSuccessPostRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersRequest
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsRequest
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.framework.database.EPTDatabase
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The repositories joined as HelperModule, DatabaseModule and RepositoryModule join them for the app. */
class Repos {
    /**
     * Robolectric's application is the one context handed to every module below.
     */
    val context: Context = RuntimeEnvironment.getApplication()
    private val helpers = HelperModule()
    /**
     * prefs is public so tests can read the token, user id and device keys that the repositories
     * store.
     */
    val prefs = helpers.providesPreferencesHelper(context)
    private val apiProvider = helpers.provideApiProvider(prefs, context)
    private val fileHelper = helpers.provideFileHelper(context)
    private val network = NetworkHandler(context)
    private val module = RepositoryModule()
    /**
     * Properties initialise top to bottom: rewards must exist before createUserReward, which in
     * turn must exist before the pets, complaints and blogs repositories that take it.
     */
    val rewards = module.providesRewardsRepository(network, apiProvider)
    private val createUserReward = CreateUserReward(rewards, prefs)
    val users = module.providesUserRepository(network, apiProvider, prefs)
    /**
     * pets is the only repository here given the Room database from DatabaseModule, and
     * cataloguesFetchedAndCachedInRoom checks the caching that builds on it.
     */
    val pets = module.providesPetRepository(network, apiProvider, DatabaseModule().providesDatabase(context), fileHelper, createUserReward)
    val images = module.providesImagesRepository(network, apiProvider, fileHelper)
    val notifications = module.providesNotificationRepository(network, apiProvider, prefs)
    val places = module.providesPlacesRepository(network, apiProvider)
    val complaints = module.providesComplaintRepository(network, apiProvider, fileHelper, createUserReward)
    val successPosts = module.providesSuccessPostRepository(network, apiProvider)
    val trees = module.providesTreesPostRespository(network, apiProvider)
    val misc = module.providesMiscRepository(network, apiProvider)
    val blogs = module.providesBlogRepository(network, apiProvider, createUserReward)
}

/**
 * Unwraps a success; a failure throws an AssertionError naming it, so a test stops at its first
 * failed call.
 */
fun <R> Either<Failure, R>.ok(): R = either({ throw AssertionError("failed: ${describe(it)}") }, { it })

/**
 * The reverse of ok(): unwraps a failure and throws if the call succeeded.
 */
fun <R> Either<Failure, R>.failure(): Failure = either({ it }, { throw AssertionError("expected a failure, got $it") })

/**
 * ServerError and Unauthorized print their error responses; any other failure prints only its
 * class name.
 */
private fun describe(f: Failure) = when (f) {
    is Failure.ServerError -> "ServerError ${f.errorResponse}"
    is Failure.Unauthorized -> "Unauthorized ${f.errorResponse}"
    else -> f.javaClass.simpleName
}

/**
 * The data side of every job: the app's repository implementations, as the modules build them,
 * against the back end's stand-in. Each test runs one flow of calls the use cases make and reads
 * the resulting state back.
 */
class RepositoriesTest : AppTest() {

    private val r by lazy { Repos() }

    /**
     * A nanoTime suffix keeps emails and names distinct across tests and runs, since a duplicate
     * such as a taken email is rejected.
     */
    private fun unique(prefix: String) = "$prefix${System.nanoTime()}"

    /**
     * Creates the pet as the currently signed-in user; images, when given, are ids of images
     * uploaded beforehand.
     */
    private fun adoptionPet(images: List<Int>? = null) = r.pets.createPet(PetCreateRequest(unique("Firulais"), "Jugueton",
        Pet.MALE, 1, 2.5, 1, 2, 1, "true", Pet.MEDIUM, images, dateLimit = null)).ok()

    /**
     * The lost pet is placed at 19.40, -99.10, the point the map queries are measured from.
     */
    private fun lostPet(name: String) = r.pets.createLostPet(PetCreateLostRequest(name, null, Pet.FEMALE, 3, 1.0,
        2, 4, null, "false", Pet.SMALL, null, Pet.LOST, 19.40, -99.10, "Calle Dos")).ok()

    /**
     * Writes the bytes to a temporary .png in the cache directory and returns a file Uri for it.
     */
    private fun imageFile(bytes: ByteArray = byteArrayOf(1, 2, 3)): Uri =
        Uri.fromFile(File.createTempFile("pic", ".png", r.context.cacheDir).apply { writeBytes(bytes) })

    /**
     * Null when the current user has no last reward yet.
     */
    private fun lastRewardKey() = r.users.getUser().ok().lastReward?.rewardAction?.key

    @Test
    fun usersRegisterSignInEditProfileResetPasswordAndSignOut() {
        val email = unique("eva") + "@example.org"
        assertTrue(r.users.register(UserRegisterRequest(email, null, "secreto1", null, 1, 1)).ok())
        // Once registered, the same email fails the existence check with the server's "taken"
        // message.
        val taken = r.users.userExists(UserExistsRequest(email)).failure() as Failure.ServerError
        assertEquals("The email has already been taken.", taken.errorResponse.message)

        val user = r.users.authenticate(UserSigninRequest(email, null, null, "secreto1", "device-1", "fcm-1")).ok()
        // Sign-in stores the user's id and token in prefs, and later calls use them.
        assertEquals(user.id to user.token, r.prefs.getUserId() to r.prefs.getString("KEY_TOKEN"))
        val name = unique("Eva ")
        // Only the name and city are set on an empty request; city 2 is expected to resolve to
        // "Valle Alto".
        val edited = r.users.updateUser(UserUpdateRequest.empty().apply { this.name = name; cityId = 2 }, null, null).ok()
        assertEquals("Valle Alto", edited.city?.name)
        // A null email with a phone edits only the phone.
        r.users.userEditEmailAndPhone(UserUpdateEmailAndPhone(null, "5551234", "52", user.id)).ok()
        val read = r.users.getUser().ok()
        assertEquals(listOf(name, "5551234", 2), listOf(read.name, read.phone, read.cityId))
        assertEquals(listOf(user.id), r.users.getUsers(GetUsersRequest(name = name)).ok().data.map { it.id })
        assertEquals(email, r.users.getUserAndPets(GetUserAndPetsRequest(user.id)).ok().email)

        r.users.sendCode(UserForgotSendCodeRequest(email)).ok()
        // The verify step needs the reset code the server issued for this email; renewPassword
        // then takes only the new password.
        r.users.verifyCode(UserForgotVerifyCodeRequest(email, server.resetCode(email))).ok()
        r.users.renewPassword(UserForgotRenewPasswordRequest("nueva123")).ok()
        r.users.logout().ok()
        // Logout clears the token to null and resets the user id to -1.
        assertNull(r.prefs.getString("KEY_TOKEN"))
        assertEquals(-1, r.prefs.getUserId())
        assertEquals(user.id, r.users.authenticate(UserSigninRequest(email, null, null, "nueva123", "device-1", "fcm-1")).ok().id)

        // Google and Facebook hand the app these values after their own sign-in (not run here).
        val google = r.users.authenticateSocialMediaGoogle(UserSigninRequestGoogle("g-1", "google", email, name, "device-1", "fcm-1")).ok()
        // A Google sign-in with the same email returns the same user and replaces the stored
        // token.
        assertEquals(user.id to google.token, google.id to r.prefs.getString("KEY_TOKEN"))
        // A fresh Facebook id signs in as a user whom getUser then reads as the current one.
        val facebook = r.users.authenticateSocialMedia(UserSigninRequestSocialMedia(unique("fb"), "facebook", "device-1", "fcm-1")).ok()
        assertEquals(facebook.id, r.users.getUser().ok().id)
    }

    @Test
    fun petsCreateListUpdateLikeRequestAdoptionAndDelete() {
        val owner = signedIn()
        val pet = adoptionPet()
        assertEquals(listOf(pet.id), r.pets.getPetsForAdoption(PetGetAdoptionsRequest(name = pet.name, speciesId = 1).toQueryMap()).ok().data.map { it.id })
        // The same name with speciesId 2 returns nothing, so the species filter applies.
        assertTrue(r.pets.getPetsForAdoption(PetGetAdoptionsRequest(name = pet.name, speciesId = 2).toQueryMap()).ok().data.isEmpty())
        r.pets.updatePet(PetUpdateRequest.fromPet(pet).apply { description = "Tranquilo"; status = Pet.FOR_ADOPTION_URGENT }).ok()
        // After the update the pet appears among urgent cases with its new description, and in the
        // home data's urgent section too.
        val urgent = r.pets.getPetsForUrgentCases(PetGetUrgentCasesRequest(paginable = true, name = pet.name).toQueryMap()).ok().data
        assertEquals(listOf("Tranquilo"), urgent.map { it.description })
        val home = r.pets.getPetsToHome(GeneralDataRequest(searchText = pet.name).toQueryMap()).ok()
        assertEquals(listOf(pet.id), home.pets?.petsAdoptionUrgent?.map { it.id })

        // A second signedIn() switches to another user, who likes the pet and requests it; the
        // owner can't be the one asking.
        signedIn()
        val liked = r.pets.likePet(pet.id).ok()
        assertEquals(true to 1, liked.hasLike to liked.likes)
        assertTrue(r.pets.createPetAdoptionRequest(PetAdoptRequest(pet.id)).ok())
        val requested = r.pets.getPetById(pet.id).ok()
        assertTrue(requested.hasRequest)
        // The request is cancelled through the id taken from request_of_user, which clears
        // hasRequest.
        r.pets.cancelPetAdoptionRequest(requested.request_of_user!!.id).ok()
        assertFalse(r.pets.getPetById(pet.id).ok().hasRequest)

        // Deleting goes back to the owner's account; afterwards the pet reads as a ServerError
        // with code 404.
        r.users.setLocalUser(owner)
        r.pets.deletePet(pet.id).ok()
        assertEquals(404, (r.pets.getPetById(pet.id).failure() as Failure.ServerError).errorResponse.code)
    }

    @Test
    fun lostReportsOnTheMapFoundByOthersAndMarkedFound() {
        val owner = signedIn()
        val pet = lostPet(unique("Manchas"))
        assertEquals(Pet.LOST, pet.status)
        // The two map queries differ only in position, 0.001° off versus 0.1° of latitude off with
        // the same radius of 1000, and only the near one finds the report.
        val near = r.pets.getMissingReportsByLocation(GetLostPetsMapRequest(19.401, -99.101, 1000, name = pet.name)).ok()
        assertEquals(listOf(pet.id), near.map { it.pet?.id })
        assertTrue(r.pets.getMissingReportsByLocation(GetLostPetsMapRequest(19.50, -99.10, 1000, name = pet.name)).ok().isEmpty())
        assertEquals(listOf(pet.id), r.pets.getPetsForMissing(PetGetMissingsRequest(userId = owner.id).toQueryMap()).ok().data.map { it.id })

        signedIn()
        // Another user files a found report against the pet's first loss report.
        r.pets.createPetFoundReport(r.pets.getPetById(pet.id).ok().loss_report!![0].id!!).ok()
        assertTrue(r.pets.getPetById(pet.id).ok().has_found_report)

        r.users.setLocalUser(owner)
        // Marking the pet found closes its report, lists it as FOUND, and setLostPet then reopens
        // it with the new address.
        assertEquals("closed", r.pets.markFoundMyPet(pet.id).ok().status)
        val found = r.pets.getPetsForMissingAndFind(PetGetMissingsFindRequest(userId = owner.id).toQueryMap()).ok().data
        assertEquals(listOf(Pet.FOUND), found.map { it.status })
        r.pets.setLostPet(SetPetLostRequest(pet.id, 19.41, -99.11, "Parque")).ok()
        assertEquals(Pet.LOST to "Parque", r.pets.getPetById(pet.id).ok().let { it.status to it.address })
    }

    @Test
    fun adoptionNotificationsRejectAcceptReadAndDelete() {
        val owner = signedIn()
        val pet = adoptionPet()
        // Two different users request the same pet, first and then second.
        val first = signedIn().also { r.pets.createPetAdoptionRequest(PetAdoptRequest(pet.id)).ok() }
        val second = signedIn().also { r.pets.createPetAdoptionRequest(PetAdoptRequest(pet.id)).ok() }

        r.users.setLocalUser(owner)
        val requests = r.notifications.getAdoptionNotifications(1).ok().data.map { it.extra!! }
        // The owner's list comes newest first: second's request, then first's.
        assertEquals(listOf(second.id, first.id), requests.map { it.sender?.id })
        // requests[1] is first's request, rejected; requests[0] is second's, accepted, which marks
        // the pet ADOPTED.
        assertEquals("rejected", r.notifications.rejectAdoptionNotification(requests[1].id).ok().status)
        assertEquals("accepted", r.notifications.acceptAdoptionNotification(requests[0].id).ok().status)
        assertEquals(Pet.ADOPTED, r.pets.getPetById(pet.id).ok().status)

        r.users.setLocalUser(first)
        val answers = r.notifications.getAdoptionNotifications(1).ok().data
        assertEquals(listOf("rejected"), answers.map { it.extra?.status })
        // first has one unread notification; marking all as read brings the count to 0, and
        // deleting the only one empties the list.
        assertEquals(1, r.notifications.getNumberUnreadNotificationsUseCase().ok())
        assertEquals("success", r.notifications.getNotificationsIsReadedUseCase().ok().original?.success)
        assertEquals(0, r.notifications.getNumberUnreadNotificationsUseCase().ok())
        r.notifications.deleteNotificationdUseCase(answers[0].id!!).ok()
        assertTrue(r.notifications.getAdoptionNotifications(1).ok().data.isEmpty())
    }

    @Test
    fun missingNotificationsRejectAndAcceptFoundReports() {
        val owner = signedIn()
        val pet = lostPet(unique("Pinta"))
        val finder = signedIn()
        val reportId = r.pets.getPetById(pet.id).ok().loss_report!![0].id!!
        r.pets.createPetFoundReport(reportId).ok()

        r.users.setLocalUser(owner)
        // Only type 4 notifications carry the found report, with the finder and the loss report.
        val found = r.notifications.getMissingNotifications(1).ok().data.first { it.type == 4 }.extra!!
        assertEquals(finder.id to reportId, found.finder?.id to found.lostReport?.id)
        r.notifications.rejectMissingNotificationUseCase(CancelMissing(found.finder!!.id, found.lostReport!!.id!!)).ok()
        // A rejected found report leaves the pet LOST, so the finder can report again and have
        // that one accepted.
        assertEquals(Pet.LOST, r.pets.getPetById(pet.id).ok().status)

        r.users.setLocalUser(finder)
        r.pets.createPetFoundReport(reportId).ok()
        r.users.setLocalUser(owner)
        r.notifications.acceptMissingNotificationUseCase(CancelMissing(finder.id, reportId)).ok()
        assertEquals(Pet.FOUND, r.pets.getPetById(pet.id).ok().status)

        r.users.setLocalUser(finder)
        val answers = r.notifications.getMissingNotifications(1).ok().data.filter { it.type == 4 }
        // The finder sees both answers, newest first: "accepted", then "cancelled" for the
        // rejected report.
        assertEquals(listOf("accepted", "cancelled"), answers.map { it.extra?.status })
    }

    @Test
    fun placesByCategoryByNameAndById() {
        val categories = r.places.getCategoriesPlaces().ok()
        assertEquals(listOf("Veterinarias", "Parques", "Tiendas"), categories.map { it.name })
        val vets = categories[0]
        // Filtering by the vets category returns that category's own places in the same order.
        val inVets = r.places.getPlacesNoPag(PlacesCategorizedRequest(listCategories = listOf(vets.id!!)).toQueryMap()).ok()
        assertEquals(vets.places!!.map { it.id }, inVets.map { it.id })
        val byName = r.places.getPlacesCategorizedUseCase(PlacesCategorizedRequest(name = "Roble").toQueryMap()).ok()
        // flatMap over categories can repeat a place that sits in several of them, so distinct()
        // reduces the name search to one name.
        assertEquals(listOf("Parque del Roble"), byName.flatMap { it.places.orEmpty() }.map { it.name }.distinct())
        val place = r.places.getPlacesById(inVets[0].id).ok()
        assertEquals(inVets[0].name to listOf("Veterinarias"), place.name to place.categories!!.map { it.name })
    }

    @Test
    fun blogsSearchReadLikeCommentRateCommentsAndEarnReward() {
        signedIn()
        val blog = r.blogs.getBlogListPaginated(GetBlogsRequest("Vacunas")).ok().data.single()
        assertEquals(blog.title, r.blogs.getBlog(blog.id).ok().title)
        assertTrue(r.blogs.likeBlog(blog.id).ok().hasLike)
        // A dislike after a like turns the like off.
        val disliked = r.blogs.dislikeBlog(blog.id).ok()
        assertEquals(true to false, disliked.hasDislike to disliked.hasLike)
        val comment = r.blogs.makeComment(blog.id, "Muy util").ok()
        assertTrue(r.blogs.getBlog(blog.id).ok().comments.any { it.id == comment.id && it.comment == "Muy util" })
        assertTrue(r.blogs.likeComment(comment.id).ok().hasLike)
        val rated = r.blogs.dislikeComment(comment.id).ok()
        assertEquals(true to false, rated.hasDislike to rated.hasLike)
        // The blog reward is polled with waitUntil rather than asserted right away.
        waitUntil { lastRewardKey() == "EPT_PEB" }
    }

    @Test
    fun successPostsListedAndRead() {
        val posts = r.successPosts.getSuccessPosts(GetSuccessPostsRequest(1)).ok()
        // Page one holds two posts and is also the last page.
        assertEquals(2 to 1, posts.data.size to posts.lastPage)
        val post = r.successPosts.getSuccessPost(GetSingleSuccessPostRequest(posts.data[1].id)).ok()
        assertEquals(posts.data[1].title, post.title)
        assertTrue(post.contents.isNotEmpty())
    }

    @Test
    fun treesSearchedReadAndAdopted() {
        val me = signedIn()
        val tree = r.trees.getTreesPost(GetTreesRequest("Jacar")).ok().data.single()
        assertEquals("Jacaranda", r.trees.getDetailTrees(tree.id.toString()).ok().commonName)
        // Adoption takes the tree id and the quantity as strings and comes back pending for the
        // current user.
        val adoption = r.trees.postTreesAdoption(tree.id.toString(), "3").ok()
        assertEquals(listOf(tree.id.toString(), me.id, "pending"), listOf(adoption.treeId, adoption.userId, adoption.status))
    }

    @Test
    fun complaintsUploadMediaCreateListAndEarnReward() {
        val me = signedIn()
        val categories = r.complaints.getComplaintCategories().ok()
        // The media is uploaded first, and its returned id is what the complaint refers to.
        val media = r.complaints.uploadFile(ComplaintMedia(imageFile(), ComplaintMedia.MediaType.IMAGE)).ok()
        val created = r.complaints.createComplaint(ComplaintCreateRequest("Perro amarrado", -99.12, 19.42, categories[1].id,
            mutableListOf(media.id), 0, "2024-05-01 10:00:00", "Calle Tres", null, mutableListOf(), null)).ok()
        assertEquals(categories[1].name to me.id, created.category?.name to created.informer?.id)
        // Filtering by createdBy returns exactly the complaint just created.
        assertEquals(listOf(created.id), r.complaints.getComplaints(ComplaintGetRequest(createdBy = me.id)).ok().map { it.id })
        waitUntil { lastRewardKey() == "EPT_DAA" }
    }

    @Test
    fun imagesUploadAttachChoosePrincipalAndDelete() {
        signedIn()
        val bytes = byteArrayOf(9, 8, 7, 6)
        val first = r.images.uploadImage(ImageUploadRequest(imageFile(bytes), true)).ok()
        val second = r.images.updateImage(ImageUpdateRequest(imageFile(), false)).ok()
        // Fetches the returned image URL directly and compares the bytes with what was uploaded.
        val served = OkHttpClient().newCall(Request.Builder().url(first.imageUrl!!).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, served)

        val pet = adoptionPet(listOf(first.id!!, second.id!!))
        assertEquals(setOf(first.id, second.id), pet.images!!.map { it.id }.toSet())
        // The second image becomes principal; deleting the first leaves only the second on the
        // pet.
        r.images.principalImage(ImagePrincipalRequest(second.id!!, pet.id)).ok()
        assertEquals(second.id, r.pets.getPetById(pet.id).ok().principalImage?.id)
        r.images.deleteImage(ImageDeleteRequest(first.id!!)).ok()
        assertEquals(listOf(second.id), r.pets.getPetById(pet.id).ok().images!!.map { it.id })
    }

    @Test
    fun rewardsLevelsActionsAndEarningShownOnPanel() {
        val me = signedIn()
        // Level goals are 0, 50 and 150 in that order.
        assertEquals(listOf(0, 50, 150), r.rewards.getRewardLevels().ok().map { it.goal })
        assertTrue(r.rewards.getRewardActions().ok().all { it.isActive })
        val earned = r.rewards.createUserReward(me.id, "EPT_RRSS").ok()
        // EPT_RRSS is worth 10 points to a fresh user, becomes the user's last reward, and is the
        // only panel notification.
        assertEquals(10 to "EPT_RRSS", earned.pointsAccumulated to earned.rewardAction.key)
        assertEquals(earned.id, r.users.getUser().ok().lastReward?.id)
        assertEquals(listOf(earned.rewardAction.message), r.notifications.getPanelNotifications(1).ok().data.map { it.body })
    }

    // Room refuses the main thread: the calls run on Dispatchers.IO, as the use cases run them.
    @Test
    fun cataloguesFetchedAndCachedInRoom() = runBlocking(Dispatchers.IO) {
        val db = EPTDatabase.getInstance(r.context)
        val colors = r.pets.getColorList().ok()
        assertEquals(listOf("Blanco", "Cafe", "Gris", "Negro"), colors.map { it.color })
        // Each fetched catalogue is compared as a set with what its DAO now holds.
        assertEquals(colors.toSet(), db.colorDao().colors.toSet())
        val species = r.pets.getSpeciesList().ok()
        assertEquals(species.toSet(), db.speciesDao().getSpecies().toSet())
        val dogs = r.pets.getBreedList(species.first { it.name == "Perro" }.id).ok()
        assertEquals(listOf("Mestizo", "Pastor", "Terrier"), dogs.map { it.name })
        // loadBreedList for the breeds' species returns the same set as the fetch.
        assertEquals(dogs.toSet(), r.pets.loadBreedList(dogs[0].speciesId!!).ok().toSet())
        val disabilities = r.pets.getDisabilitiesList().ok()
        // containsAll, since the cached disabilities may include more than this fetch returned.
        assertTrue(db.disabilityDao().getDisabilities().containsAll(disabilities))

        assertEquals(listOf("Arandia", "Belmora"), r.misc.getCountries().ok().map { it.name })
        assertEquals(listOf("Valle Alto"), r.misc.getCities(CitiesRequest("Valle", 1)).ok().data.map { it.name })
        assertTrue(r.misc.getDocumentUrl(2).ok().endsWith("privacy.txt"))
        assertTrue(r.pets.getOneTerm(1).ok().src!!.endsWith("terms.txt"))
        assertEquals(3, r.pets.getTerms().ok().data.size)
    }

    @Test
    fun devicesNotificationSwitchStoredForTheSignInDevice() {
        val email = unique("leo") + "@example.org"
        r.users.register(UserRegisterRequest(email, null, "secreto1", null, 1, 1)).ok()
        val signIn = UserSigninRequest(email, null, null, "secreto1", "device-7", "fcm-7")
        val user = r.users.authenticate(signIn).ok()
        // Sign-in stores the device id and an active flag, which are expected to match the user's
        // device and true.
        val deviceRequestId = r.prefs.getInteger("PKEY_DEVICE_ID_REQUEST")
        assertEquals(user.device?.id to true, deviceRequestId to r.prefs.getBoolean("PKEY_DEVICE_ACTIVE"))

        // Turns notifications off for the stored device id and the same device name, with a new
        // FCM token.
        val off = r.notifications.activateNotification(DeviceB(deviceRequestId, "device-7", "fcm-8", false)).ok()
        assertEquals(false, off.want_receive)
        r.users.authenticate(signIn).ok()
        // Signing in again on the same device keeps its id and now stores the flag as false.
        assertEquals(deviceRequestId to false, r.prefs.getInteger("PKEY_DEVICE_ID_REQUEST") to r.prefs.getBoolean("PKEY_DEVICE_ACTIVE"))
    }
}
