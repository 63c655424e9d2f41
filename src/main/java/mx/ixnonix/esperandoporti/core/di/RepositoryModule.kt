/*
 * Binds each domain repository interface to its data-layer implementation, with one cached
 * instance per component. Every provider takes the shared NetworkHandler and asks the singleton
 * ApiProvider for the endpoint matching an API class. It then adds whatever else that repository
 * needs: PreferencesHelper, FileHelper, DAOs from the single EPTDatabase, or CreateUserReward.
 * Consumers inject the interface type, so swapping an implementation only touches the matching
 * method here.
 */
package mx.ixnonix.esperandoporti.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.BlogApi
import mx.ixnonix.esperandoporti.data.models.ComplaintApi
import mx.ixnonix.esperandoporti.data.models.ImagesApi
import mx.ixnonix.esperandoporti.data.models.MiscApi
import mx.ixnonix.esperandoporti.data.models.NotificationApi
import mx.ixnonix.esperandoporti.data.models.PetApi
import mx.ixnonix.esperandoporti.data.models.PlacesApi
import mx.ixnonix.esperandoporti.data.models.RewardsApi
import mx.ixnonix.esperandoporti.data.models.SuccessPostApi
import mx.ixnonix.esperandoporti.data.models.TreesPostApi
import mx.ixnonix.esperandoporti.data.models.UserApi
import mx.ixnonix.esperandoporti.data.repositories.BlogRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.ComplaintRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.ImagesRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.MiscRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.NotificationRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.PetRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.PlacesRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.RewardsRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.SuccessPostRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.TreesPostRepositoryImpl
import mx.ixnonix.esperandoporti.data.repositories.UserRepositoryImpl
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository
import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository
import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository
import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository
import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.framework.api.ApiProvider
import mx.ixnonix.esperandoporti.framework.database.EPTDatabase

@Module
class RepositoryModule() {

    /**
     * Because the return type is the interface, only UserRepository is bound. Requesting
     * UserRepositoryImpl directly would need its own binding and could yield a separate instance.
     */
    @Provides
    @Singleton
    fun providesUserRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider,
        preferencesHelper: PreferencesHelper
    ): UserRepository {
        return UserRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(UserApi::class.java),
            preferencesHelper
        )
    }

    @Provides
    @Singleton
    fun providesPetRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider,
        database: EPTDatabase,
        fileHelper: FileHelper,
        createUserReward: CreateUserReward
    ): PetRepository {
        // All four DAOs come from the one EPTDatabase that DatabaseModule provides, so every
        // PetRepository consumer works against the same database instance.
        return PetRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(PetApi::class.java),
            fileHelper,
            database.colorDao(),
            database.speciesDao(),
            database.disabilityDao(),
            database.breedDao(),
            createUserReward
        )
    }

    /**
     * ImagesRepository receives FileHelper but no CreateUserReward, unlike the pet and complaint
     * repositories.
     */
    @Provides
    @Singleton
    fun providesImagesRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider,
        fileHelper: FileHelper
    ): ImagesRepository {
        return ImagesRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(ImagesApi::class.java),
            fileHelper
        )
    }

    /**
     * The notification and user repositories receive PreferencesHelper, the same singleton that
     * ApiProvider's AuthorizationInterceptor wraps.
     */
    @Provides
    @Singleton
    fun providesNotificationRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider,
        preferencesHelper: PreferencesHelper
    ): NotificationRepository {
        return NotificationRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(NotificationApi::class.java),
            preferencesHelper
        )
    }

    @Provides
    @Singleton
    fun providesPlacesRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider
    ): PlacesRepository {
        return PlacesRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(PlacesApi::class.java)
        )
    }

    /**
     * CreateUserReward is also passed to the pet and blog repositories. Dagger resolves it from
     * its own binding, so whether all three receive one object depends on that binding's scope.
     */
    @Provides
    @Singleton
    fun providesComplaintRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider,
        fileHelper: FileHelper,
        createUserReward: CreateUserReward
    ): ComplaintRepository {
        return ComplaintRepositoryImpl(
            networkHandler, apiProvider.getEndpoint(ComplaintApi::class.java),
            fileHelper, createUserReward
        )
    }


    /**
     * The success-post, trees, misc, places and rewards repositories need only the network handler
     * and their endpoint.
     */
    @Provides
    @Singleton
    fun providesSuccessPostRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider
    ): SuccessPostRepository {
        return SuccessPostRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(SuccessPostApi::class.java))
    }


    @Provides
    @Singleton
    fun providesTreesPostRespository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider
    ): TreesRespository {
        return TreesPostRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(TreesPostApi::class.java)
        )
    }


    @Provides
    @Singleton
    fun providesMiscRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider
    ) : MiscRepository {
        return MiscRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(MiscApi::class.java)
        )
    }

    /**
     * The expression body yields the same scoped binding as the block-bodied providers; the style
     * difference has no effect on Dagger.
     */
    @Provides
    @Singleton
    fun providesBlogRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider,
        createUserReward: CreateUserReward
    ) : BlogRepository = BlogRepositoryImpl(
        networkHandler,
        apiProvider.getEndpoint(BlogApi::class.java),
        createUserReward
    )

    /**
     * No provider in this module takes RewardsRepository as an input; it is only handed out to
     * injection targets.
     */
    @Provides
    @Singleton
    fun providesRewardsRepository(
        networkHandler: NetworkHandler,
        apiProvider: ApiProvider
    ) : RewardsRepository{
        return RewardsRepositoryImpl(
            networkHandler,
            apiProvider.getEndpoint(RewardsApi::class.java)
        )
    }

}
