/*
 * Dagger module that builds every domain use case from the repositories and PreferencesHelper,
 * which Dagger resolves from bindings elsewhere in the component. Every provider is scoped
 * @Singleton, so each component creates one instance of each use case and shares it with all
 * injection sites. Providers are matched by return type, not by method name. Renaming a method is
 * therefore harmless, but adding a second provider for an existing use-case type causes a
 * duplicate-binding error.
 */
package mx.ixnonix.esperandoporti.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotRenewPasswordUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotSendCodeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotVerifyCodeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginRegisterUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSignoutUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase

/**
 * Every method here needs all of its parameter types to be bound somewhere in the same component,
 * or the graph fails to compile.
 */
@Module
class UseCaseModule {
    @Provides @Singleton
    fun providesRegisterUseCase(userRepository: UserRepository) : LoginRegisterUseCase {
        return LoginRegisterUseCase(userRepository)
    }

    @Provides @Singleton
    fun providesSigninUseCase(userRepository: UserRepository) : LoginSigninUseCase {
        return LoginSigninUseCase(userRepository)
    }

    @Provides @Singleton
    fun providesProfileGetUserUseCase(userRepository: UserRepository) : ProfileGetUserUseCase{
        return ProfileGetUserUseCase(userRepository)
    }

    @Provides @Singleton
    fun providesLoginLogoutUseCase(userRepository: UserRepository) : LoginSignoutUseCase{
        return LoginSignoutUseCase(userRepository)
    }

    /**
     * This is the only user use case that also receives PreferencesHelper. The arguments are
     * passed in the order the constructor declares them, helper first.
     */
    @Provides @Singleton
    fun providesUpdateUserInfoUseCase(preferencesHelper: PreferencesHelper, userRepository: UserRepository) : ProfileUpdateUserInfoUseCase {
        return ProfileUpdateUserInfoUseCase(preferencesHelper, userRepository)
    }

    /**
     * Creating a pet needs both repositories, so both PetRepository and ImagesRepository must be
     * bound for this provider to resolve.
     */
    @Provides @Singleton
    fun providesPetCreateUseCase(petRepository: PetRepository, imagesRepository: ImagesRepository) : PetCreateUseCase{
        return PetCreateUseCase(petRepository, imagesRepository)
    }

    /**
     * Takes the same pair of repositories as the create use case, in the same order.
     */
    @Provides @Singleton
    fun providesPetUpdateUsecase(petRepository: PetRepository, imagesRepository: ImagesRepository) : PetUpdateUseCase{
        return PetUpdateUseCase(petRepository, imagesRepository)
    }

    /**
     * Here the order is repository then helper, the reverse of the profile update provider above.
     */
    @Provides @Singleton
    fun provideAdoptionGetPetsUseCase(petRepository: PetRepository, preferencesHelper: PreferencesHelper) : AdoptionGetPetsUseCase {
        return AdoptionGetPetsUseCase(petRepository, preferencesHelper)
    }

    @Provides @Singleton
    fun provideAdoptionRequestUseCase(petRepository: PetRepository) : AdoptionRequestUseCase {
        return AdoptionRequestUseCase(petRepository)
    }

    /**
     * This and the next two providers build the send-code, verify-code and renew-password use
     * cases. All three share the single UserRepository instance they are given.
     */
    @Provides @Singleton
    fun provideLoginForgotSendCodeUseCase(userRepository: UserRepository) : LoginForgotSendCodeUseCase{
        return LoginForgotSendCodeUseCase(userRepository)
    }

    @Provides @Singleton
    fun provideLoginForgoVerifyCodeUseCase(userRepository: UserRepository) : LoginForgotVerifyCodeUseCase{
        return LoginForgotVerifyCodeUseCase(userRepository)
    }

    @Provides @Singleton
    fun provideLogintRenewPasswordForgotUseCase(userRepository: UserRepository) : LoginForgotRenewPasswordUseCase{
        return LoginForgotRenewPasswordUseCase(userRepository)
    }

    @Provides @Singleton
    fun provideDeletePetUseCase(petRepository: PetRepository) : DeletePetUseCase{
        return DeletePetUseCase(petRepository)
    }

    /**
     * The three image providers depend only on ImagesRepository and never touch PetRepository.
     */
    @Provides @Singleton
    fun provideImageDeleteUseCase(imagesRepository: ImagesRepository) : ImageDeleteUseCase{
        return ImageDeleteUseCase(imagesRepository)
    }

    @Provides @Singleton
    fun provideImageUpdateUseCase(imagesRepository: ImagesRepository) : ImageUpdateUseCase{
        return ImageUpdateUseCase(imagesRepository)
    }
    @Provides @Singleton
    fun provideImageUploadUseCase(imagesRepository: ImagesRepository) : ImageUploadUseCase{
        return ImageUploadUseCase(imagesRepository)
    }

}
