/*
 * Gives Dagger every screen presenter in the app. Each method binds one feature's
 * Contract.Presenter interface to a concrete presenter built from domain use cases and the helpers
 * PreferencesHelper, FileHelper and AppDialogHelper. Dagger calls a provider when a consumer asks
 * for that interface, after resolving each parameter from other bindings in the same component, so
 * each parameter type needs a binding that component can see. Every provider except the one for
 * ProfileAdoptionContract.Presenter is @Singleton, so those presenters are built once per
 * component and shared by all consumers, along with any state they keep. Many use cases feed
 * several presenters, and whether those are shared instances depends on their own bindings.
 */
package mx.ixnonix.esperandoporti.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.domain.usecases.ActivateNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionCancelRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.BitmapUC
import mx.ixnonix.esperandoporti.domain.usecases.CreateComplaintUC
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetAdoptionNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogDetailsUC
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogMakeComment
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsUC
import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintCategoriesUC
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintsUC
import mx.ixnonix.esperandoporti.domain.usecases.GetCountriesUC
import mx.ixnonix.esperandoporti.domain.usecases.GetDocumentUrl
import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetGeneralDataUC
import mx.ixnonix.esperandoporti.domain.usecases.GetImageUriFromUrl
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC
import mx.ixnonix.esperandoporti.domain.usecases.GetMissingNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetMyNotificationAdoptionUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetNotificationsIsReadedUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetOneTermAndConditionsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPanelNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUC
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUrgentCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC
import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostUC
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsUC
import mx.ixnonix.esperandoporti.domain.usecases.GetTermAndConditionsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesPostUC
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersUC
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImagePrincipalUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotRenewPasswordUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotSendCodeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotVerifyCodeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginRegisterUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSignoutUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaGoogleUseCase
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindRequestUseCase
import mx.ixnonix.esperandoporti.domain.usecases.MissingGetPetsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateMissingUC
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlaceByIdUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesCategoriesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeCommentUC
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostUC
import mx.ixnonix.esperandoporti.domain.usecases.TreesAdoptionUseCase
import mx.ixnonix.esperandoporti.domain.usecases.TreesDetailsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.UpdateUserAndPhoneUseCase
import mx.ixnonix.esperandoporti.domain.usecases.UploadComplaintMediaUC
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsUC
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraContract
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraPresenter
import mx.ixnonix.esperandoporti.presentation.features.complaint.history.HistoryContract
import mx.ixnonix.esperandoporti.presentation.features.complaint.history.HistoryPresenter
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewContract
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewPresenter
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogContract
import mx.ixnonix.esperandoporti.presentation.features.login.LoginContract
import mx.ixnonix.esperandoporti.presentation.features.login.LoginPresenter
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount1.RegisterStep1Contract
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount1.RegisterStep1Presenter
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount2.RegisterStep2Contract
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount2.RegisterStep2Presenter
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1.Forgot1Contract
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1.Forgot1Presenter
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2.Forgot2Contract
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2.Forgot2Presenter
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3.Forgot3Contract
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3.Forgot3Presenter
import mx.ixnonix.esperandoporti.presentation.features.login.registerlocation.RegisterLocationContract
import mx.ixnonix.esperandoporti.presentation.features.login.registerlocation.RegisterLocationPresenter
import mx.ixnonix.esperandoporti.presentation.features.login.signin.SigninContract
import mx.ixnonix.esperandoporti.presentation.features.login.signin.SigninPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.adoption.AdoptContract
import mx.ixnonix.esperandoporti.presentation.features.main.adoption.AdoptPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.blog.BlogContract
import mx.ixnonix.esperandoporti.presentation.features.main.blog.BlogPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.blog.details.BlogDetailsContract
import mx.ixnonix.esperandoporti.presentation.features.main.blog.details.BlogDetailsPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomeContract
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomePresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.MenuContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.MenuPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations.ConfigurationsContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations.ConfigurationsPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.contact.ContactContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.contact.ContactPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfilePresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit.ProfileEditContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit.ProfileEditPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile.EditPhotoContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile.EditPhotoPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing.ProfileMissingContract
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing.ProfileMissingPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingContract
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingDetailsContract
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingDetailsPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListContract
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapContract
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateContract
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreatePresenter
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing.PetCreateMContract
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing.PetCreateMPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetDetailsContract
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetDetailsPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.places.PlacesContract
import mx.ixnonix.esperandoporti.presentation.features.main.places.PlacesPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailContract
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListContract
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapContract
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessContract
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsContract
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesContract
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.trees.details.DetailTreesContract
import mx.ixnonix.esperandoporti.presentation.features.main.trees.details.DetailsTreesPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.UrgentCasesDetailsContract
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.UrgentCasesDetailsPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist.UrgentCasesListContract
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist.UrgentCasesListPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfileContract
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfilePresenter
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterContract
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterPresenter
import mx.ixnonix.esperandoporti.presentation.features.main.users.UsersContract
import mx.ixnonix.esperandoporti.presentation.features.main.users.UsersPresenter

import unnamed.UpdateDataDialogPresenter

/**
 * The module has no fields, so each provider depends only on its parameters. Dagger keys each
 * binding on the method's return type, not its name, so two providers returning the same
 * Contract.Presenter type in one component would cause a duplicate-binding error at compile time.
 */
@Module
class PresenterModule {

    @Singleton
    @Provides
    fun providesLoginPresenter(profileGetUserUseCase: ProfileGetUserUseCase): LoginContract.Presenter {
        // ProfileGetUserUseCase is the only dependency passed in, so this presenter gets no other
        // use case or helper through this module.
        return LoginPresenter(profileGetUserUseCase)
    }

    /**
     * Dagger resolves all four parameters before calling this method. If any of them has no
     * binding in the component, the build fails, so the method is never called with a missing
     * dependency.
     */
    @Singleton
    @Provides
    fun providesSigninPresenter(
        loginSigninUseCase: LoginSigninUseCase,
        preferencesHelper: PreferencesHelper,
        loginSocialMediaUseCase: LoginSocialMediaUseCase,
        loginSocialMediaGoogleUseCase: LoginSocialMediaGoogleUseCase
    ): SigninContract.Presenter {
        // Constructor arguments are positional, so this order must match SigninPresenter's
        // parameter list. Because the four types all differ, a wrong order stops compilation
        // instead of silently swapping dependencies.
        return SigninPresenter(loginSigninUseCase, preferencesHelper, loginSocialMediaUseCase, loginSocialMediaGoogleUseCase)
    }

    /**
     * The first registration step gets only the user-existence check. The step-two presenter gets
     * the register and signin use cases separately.
     */
    @Singleton
    @Provides
    fun providesRegisterStep1Presenter(userExistsUC: UserExistsUC): RegisterStep1Contract.Presenter {
        return RegisterStep1Presenter(userExistsUC)
    }

    /**
     * Step two receives the register and signin use cases plus PreferencesHelper. Forgot3Presenter
     * gets the same signin and preferences pair, with the renew-password use case in place of
     * register.
     */
    @Singleton
    @Provides
    fun providesRegisterStep2Presenter(
        loginRegisterUseCase: LoginRegisterUseCase,
        loginSigninUseCase: LoginSigninUseCase,
        preferencesHelper: PreferencesHelper
    ): RegisterStep2Contract.Presenter {
        // Three arguments of three different types, passed in the order RegisterStep2Presenter
        // declares them.
        return RegisterStep2Presenter(loginRegisterUseCase, loginSigninUseCase, preferencesHelper)
    }

    /**
     * The forgotten-password screens use three presenters, each given a single use case here: send
     * code for the first, verify code for the second, and renew password together with signin and
     * preferences for the third.
     */
    @Singleton
    @Provides
    fun providesForgot1Presenter(loginForgotSendCodeUseCase: LoginForgotSendCodeUseCase): Forgot1Contract.Presenter {
        return Forgot1Presenter(loginForgotSendCodeUseCase)
    }

    /**
     * Only the verify-code use case is passed. As a singleton, the same instance serves every time
     * this step is shown, so any state it keeps lasts between visits.
     */
    @Singleton
    @Provides
    fun providesForgot2Presenter(loginForgotVerifyCodeUseCase: LoginForgotVerifyCodeUseCase): Forgot2Contract.Presenter {
        return Forgot2Presenter(loginForgotVerifyCodeUseCase)
    }

    /**
     * The method is named providesForgotPresenter but returns Forgot3Contract.Presenter. Injection
     * depends only on that return type, so renaming the method changes nothing for consumers.
     */
    @Singleton
    @Provides
    fun providesForgotPresenter(
        loginForgotRenewPasswordUseCase: LoginForgotRenewPasswordUseCase,
        loginSigninUseCase: LoginSigninUseCase,
        preferencesHelper: PreferencesHelper
    ): Forgot3Contract.Presenter {
        // The renew-password use case comes first, followed by LoginSigninUseCase and
        // PreferencesHelper, matching Forgot3Presenter's constructor order.
        return Forgot3Presenter(loginForgotRenewPasswordUseCase, loginSigninUseCase, preferencesHelper)
    }

    /**
     * HomePresenter is one of seven presenters here that receive both CreateUserReward and
     * AppDialogHelper. The others are Adopt, PetDetails, MissingList, MissingDetails,
     * UrgentCasesDetails and BlogDetails.
     */
    @Singleton
    @Provides
    fun providesHomePresenter(
        getGeneralDataUC: GetGeneralDataUC,
        deletePetUseCase: DeletePetUseCase,
        petLikeUseCase: PetLikeUseCase,
        preferencesHelper: PreferencesHelper,
        reward: CreateUserReward,
        appDialogHelper: AppDialogHelper
    ): HomeContract.Presenter {
        // The argument named reward goes fifth, after preferencesHelper, and AppDialogHelper goes
        // last. The order must follow HomePresenter's constructor.
        return HomePresenter(getGeneralDataUC, deletePetUseCase, petLikeUseCase, preferencesHelper, reward, appDialogHelper)
    }

    /**
     * Pets come from GetPetsV2UC, which MissingListPresenter also receives. Both presenters also
     * get PetLikeUseCase, DeletePetUseCase and the reward and dialog pair.
     */
    @Singleton
    @Provides
    fun providesAdoptPresenter(
        getPetsV2UC: GetPetsV2UC,
        petLikeUseCase: PetLikeUseCase,
        deletePetUseCase: DeletePetUseCase,
        reward: CreateUserReward,
        appDialogHelper: AppDialogHelper
    ): AdoptContract.Presenter {
        // Arguments are in AdoptPresenter's order: pet listing, like and delete, then reward and
        // dialog helper.
        return AdoptPresenter(getPetsV2UC, petLikeUseCase, deletePetUseCase, reward, appDialogHelper)
    }

    /**
     * MenuPresenter is the only presenter in this module given LoginSignoutUseCase. It also gets
     * PreferencesHelper and GetDocumentUrl.
     */
    @Singleton
    @Provides
    fun providesMenuPresenter(
        loginSignoutUseCase: LoginSignoutUseCase,
        preferencesHelper: PreferencesHelper,
        getDocumentUrl: GetDocumentUrl
    ): MenuContract.Presenter {
        return MenuPresenter(loginSignoutUseCase, preferencesHelper, getDocumentUrl)
    }

    /**
     * ProfilePresenter takes eight dependencies. FileHelper otherwise reaches only
     * PetCreateMPresenter, and GetRewardLevelsInfo otherwise reaches only UserProfilePresenter.
     */
    @Singleton
    @Provides
    fun providesProfilePresenter(
        fileHelper: FileHelper,
        getUserAndPetsUC: GetUserAndPetsUC,
        preferencesHelper: PreferencesHelper,
        profileUpdateUserInfoUseCase: ProfileUpdateUserInfoUseCase,
        deletePetUseCase: DeletePetUseCase,
        petUpdateUseCase: PetUpdateUseCase,
        markFoundMyPetUseCase: MarkFoundMyPetUseCase,
        getRewardLevelsInfo: GetRewardLevelsInfo
    ): ProfileContract.Presenter {
        // Each argument sits on its own line in constructor order. Adding a dependency means
        // adding a parameter above and an argument here at the matching position.
        return ProfilePresenter(
            fileHelper,
            getUserAndPetsUC,
            preferencesHelper,
            profileUpdateUserInfoUseCase,
            deletePetUseCase,
            petUpdateUseCase,
            markFoundMyPetUseCase,
            getRewardLevelsInfo
        )
    }

    /**
     * This provider builds the creation presenter from the adoption package. PetCreateMPresenter,
     * from the missing package, is the other one. This one receives PetCreateUseCase,
     * PetCreateMissingUC and GetImageUriFromUrl, while the missing variant gets FileHelper instead
     * and no PetCreateUseCase.
     */
    @Singleton
    @Provides
    fun providesPetCreatePresenter(
        petCreateUseCase: PetCreateUseCase,
        petCreateMissingUC: PetCreateMissingUC,
        petUpdateUseCase: PetUpdateUseCase,
        getImageUriFromUrl: GetImageUriFromUrl,
        getPetBreedsUseCase: GetPetBreedsUseCase,
        getPetColorsUseCase: GetPetColorsUseCase,
        getPetDisabilitiesUseCase: GetPetDisabilitiesUseCase,
        getPetSpeciesUseCase: GetPetSpeciesUseCase,
        imageDeleteUseCase: ImageDeleteUseCase,
        imageUploadUseCase: ImageUploadUseCase,
        imageUpdateUseCase: ImageUpdateUseCase,
        imagePrincipalUseCase: ImagePrincipalUseCase
    ): PetCreateContract.Presenter {
        // The four catalogue lookups (breeds, colors, disabilities, species) come before the four
        // image use cases (delete, upload, update, principal). Both groups are passed in the same
        // order as in the missing-pet creation presenter.
        return PetCreatePresenter(
            petCreateUseCase,
            petCreateMissingUC,
            petUpdateUseCase,
            getImageUriFromUrl,
            getPetBreedsUseCase,
            getPetColorsUseCase,
            getPetDisabilitiesUseCase,
            getPetSpeciesUseCase,
            imageDeleteUseCase,
            imageUploadUseCase,
            imageUpdateUseCase,
            imagePrincipalUseCase
        )
    }

    /**
     * Ten of this presenter's eleven dependencies have the same types PetCreatePresenter receives.
     * The eleventh is FileHelper.
     */
    @Singleton
    @Provides
    fun providesPetCreateMPresenter(
        petCreateMissingUC: PetCreateMissingUC,
        petUpdateUseCase: PetUpdateUseCase,
        fileHelper: FileHelper,
        getPetBreedsUseCase: GetPetBreedsUseCase,
        getPetColorsUseCase: GetPetColorsUseCase,
        getPetDisabilitiesUseCase: GetPetDisabilitiesUseCase,
        getPetSpeciesUseCase: GetPetSpeciesUseCase,
        imageDeleteUseCase: ImageDeleteUseCase,
        imageUploadUseCase: ImageUploadUseCase,
        imageUpdateUseCase: ImageUpdateUseCase,
        imagePrincipalUseCase: ImagePrincipalUseCase
    ): PetCreateMContract.Presenter {
        // FileHelper goes third, between the update use case and the catalogue lookups, following
        // PetCreateMPresenter's constructor.
        return PetCreateMPresenter(
            petCreateMissingUC,
            petUpdateUseCase,
            fileHelper,
            getPetBreedsUseCase,
            getPetColorsUseCase,
            getPetDisabilitiesUseCase,
            getPetSpeciesUseCase,
            imageDeleteUseCase,
            imageUploadUseCase,
            imageUpdateUseCase,
            imagePrincipalUseCase
        )
    }

    /**
     * The AdoptionCancelRequestUseCase parameter is named petAdoptionCancelRequestUseCase, but
     * Dagger matches it by type only. PetDetailsPresenter is the only presenter here that gets the
     * cancel use case.
     */
    @Singleton
    @Provides
    fun providesPetDetailsPresenter(
        petDetailsUseCase: PetDetailsUseCase,
        adoptionRequestUseCase: AdoptionRequestUseCase,
        petAdoptionCancelRequestUseCase: AdoptionCancelRequestUseCase,
        reward: CreateUserReward,
        appDialogHelper: AppDialogHelper
    ): PetDetailsContract.Presenter {
        // Detail lookup comes first, then request and cancel, then the reward and dialog pair.
        return PetDetailsPresenter(petDetailsUseCase, adoptionRequestUseCase, petAdoptionCancelRequestUseCase, reward, appDialogHelper)
    }

    /**
     * GetNotificationsIsReadedUseCase reaches only this presenter, alongside the
     * adoption-notification use case and PreferencesHelper.
     */
    @Singleton
    @Provides
    fun providesNotificationPresenter(
        getMyNotificationAdoptionUseCase: GetMyNotificationAdoptionUseCase,
        getNotificationsIsReadedUseCase: GetNotificationsIsReadedUseCase,
        preferencesHelper: PreferencesHelper
    ): NotificationContract.Presenter {
        return NotificationPresenter(getMyNotificationAdoptionUseCase, getNotificationsIsReadedUseCase, preferencesHelper)
    }

    /**
     * MissingFindGetPetsUseCase goes to three presenters: this one, MissingMapPresenter and
     * ProfileAdoptionPresenter.
     */
    @Singleton
    @Provides
    fun providesMissingPresenter(
        petLikeUseCase: PetLikeUseCase,
        missingFindGetPetsUseCase: MissingFindGetPetsUseCase,
        getProfileGetUserUseCase: ProfileGetUserUseCase,
        deletePetUseCase: DeletePetUseCase
    ): MissingContract.Presenter {
        // PetLikeUseCase goes first here, then the missing-pet lookup, user lookup and delete, in
        // MissingPresenter's order.
        return MissingPresenter(petLikeUseCase, missingFindGetPetsUseCase, getProfileGetUserUseCase, deletePetUseCase)
    }

    /**
     * NAdoptionsPresenter and NPanelPresenter both receive the confirm and reject use cases and
     * ProfileGetUserUseCase. They differ in which notifications use case they get and in the
     * argument order.
     */
    @Singleton
    @Provides
    fun providesNAdoptionsPresenter(
        getAdoptionNotificationsUseCase: GetAdoptionNotificationsUseCase,
        ntAdoptionConfirmUseCase: NtAdoptionConfirmUseCase,
        ntAdoptionRejectUseCase: NtAdoptionRejectUseCase,
        getProfileGetUserUseCase: ProfileGetUserUseCase
    ): NAdoptionsContract.Presenter {
        // The notifications use case is the first argument here, while NPanelPresenter takes its
        // own notifications use case last.
        return NAdoptionsPresenter(getAdoptionNotificationsUseCase, ntAdoptionConfirmUseCase, ntAdoptionRejectUseCase, getProfileGetUserUseCase)
    }

    /**
     * Gets the missing-notifications use case and PreferencesHelper, and no user lookup.
     */
    @Singleton
    @Provides
    fun providesNMissingPresenter(
        getMissingNotificationsUseCase: GetMissingNotificationsUseCase,
        preferencesHelper: PreferencesHelper
    ): NMissingContract.Presenter {
        return NMissingPresenter(getMissingNotificationsUseCase, preferencesHelper)
    }

    /**
     * UserProfilePresenter and ShelterPresenter both receive GetEmisorUserUseCase and
     * GetUserAndPetsUC. Only this one also gets GetRewardLevelsInfo.
     */
    @Singleton
    @Provides
    fun providesUserProfilePresenter(
        getEmisorUserUseCase: GetEmisorUserUseCase,
        getUserAndPetsUC: GetUserAndPetsUC,
        getRewardLevelsInfo: GetRewardLevelsInfo
    ): UserProfileContract.Presenter {
        return UserProfilePresenter(getEmisorUserUseCase, getUserAndPetsUC, getRewardLevelsInfo)
    }

    /**
     * Same first two dependencies as UserProfilePresenter, in the same order, without reward
     * levels.
     */
    @Singleton
    @Provides
    fun providesShelterPresenter(
        getEmisorUserUseCase: GetEmisorUserUseCase,
        getUserAndPetsUC: GetUserAndPetsUC
    ): ShelterContract.Presenter {
        return ShelterPresenter(getEmisorUserUseCase, getUserAndPetsUC)
    }

    @Provides
    fun providesProfileAdoptionPresenter(
        getPetsUC: GetPetsUC,
        setPetLostUC: SetPetLostUC,
        profileGetUserUseCase: ProfileGetUserUseCase,
        adoptionGetPetsUseCase: AdoptionGetPetsUseCase,
        deletePetUseCase: DeletePetUseCase,
        petUpdateUseCase: PetUpdateUseCase,
        missingFindGetPetsUseCase: MissingFindGetPetsUseCase,
        markFoundMyPetUseCase: MarkFoundMyPetUseCase
    ): ProfileAdoptionContract.Presenter {
        // GetPetsUC, SetPetLostUC and AdoptionGetPetsUseCase reach only this presenter. The
        // remaining five dependencies are shared with other presenters in this module.
        return ProfileAdoptionPresenter(
            getPetsUC,
            setPetLostUC,
            profileGetUserUseCase,
            adoptionGetPetsUseCase,
            deletePetUseCase,
            petUpdateUseCase,
            missingFindGetPetsUseCase,
            markFoundMyPetUseCase
        )
    }

    /**
     * MissingGetPetsUseCase reaches only this presenter. The other missing-pet screens get
     * MissingFindGetPetsUseCase or GetLostPetsForMapUC instead.
     */
    @Singleton
    @Provides
    fun providesProfileMissingPresenter(
        profileGetUserUseCase: ProfileGetUserUseCase,
        missingGetPetsUseCase: MissingGetPetsUseCase,
        deletePetUseCase: DeletePetUseCase,
        petUpdateUseCase: PetUpdateUseCase
    ): ProfileMissingContract.Presenter {
        return ProfileMissingPresenter(profileGetUserUseCase, missingGetPetsUseCase, deletePetUseCase, petUpdateUseCase)
    }

    /**
     * MissingListPresenter gets both GetPetsV2UC and GetLostPetsForMapUC. It shares the second one
     * with MissingMapPresenter.
     */
    @Singleton
    @Provides
    fun providesMissingListAdoptionPresenter(
        petLikeUseCase: PetLikeUseCase,
        getPetsV2UC: GetPetsV2UC,
        getLostPetsForMapUC: GetLostPetsForMapUC,
        getProfileGetUserUseCase: ProfileGetUserUseCase,
        deletePetUseCase: DeletePetUseCase,
        reward: CreateUserReward,
        appDialogHelper: AppDialogHelper
    ): MissingListContract.Presenter {
        // Seven positional arguments with distinct types, in MissingListPresenter's order, with
        // reward and dialog helper last as in the other rewarded presenters.
        return MissingListPresenter(
            petLikeUseCase,
            getPetsV2UC,
            getLostPetsForMapUC,
            getProfileGetUserUseCase,
            deletePetUseCase,
            reward,
            appDialogHelper
        )
    }

    /**
     * MissingMapPresenter gets only the two pet-lookup use cases, with no like, delete or
     * user-lookup dependency.
     */
    @Singleton
    @Provides
    fun providesMissingMapPresenter(
        missingFindGetPetsUseCase: MissingFindGetPetsUseCase,
        getLostPetsForMapUC: GetLostPetsForMapUC
    ): MissingMapContract.Presenter {
        return MissingMapPresenter(missingFindGetPetsUseCase, getLostPetsForMapUC)
    }

    /**
     * MissingFindRequestUseCase reaches only this presenter. MarkFoundMyPetUseCase also goes to
     * ProfilePresenter and ProfileAdoptionPresenter.
     */
    @Singleton
    @Provides
    fun providesMissingDetailsPresenter(
        petDetailsUseCase: PetDetailsUseCase,
        missingFindRequestUseCase: MissingFindRequestUseCase,
        markFoundMyPetUseCase: MarkFoundMyPetUseCase,
        reward: CreateUserReward,
        appDialogHelper: AppDialogHelper
    ): MissingDetailsContract.Presenter {
        return MissingDetailsPresenter(petDetailsUseCase, missingFindRequestUseCase, markFoundMyPetUseCase, reward, appDialogHelper)
    }

    /**
     * Gets the adoption-request use case, named petAdoptionRequestUseCase here, but not the cancel
     * use case that PetDetailsPresenter receives.
     */
    @Singleton
    @Provides
    fun providesUrgentCasesDetailsPresenter(
        petDetailsUseCase: PetDetailsUseCase,
        petAdoptionRequestUseCase: AdoptionRequestUseCase,
        reward: CreateUserReward,
        appDialogHelper: AppDialogHelper
    ): UrgentCasesDetailsContract.Presenter {
        return UrgentCasesDetailsPresenter(petDetailsUseCase, petAdoptionRequestUseCase, reward, appDialogHelper)
    }

    @Singleton
    @Provides
    fun providesEditPhotoPresenter(): EditPhotoContract.Presenter {
        return EditPhotoPresenter()
    }

    /**
     * PlacesGetPlacesNoPagUseCase is shared with PlacesMapPresenter, and
     * GetPlacesCategorizedUseCase with PlacesListPresenter. This presenter also gets the
     * categories use case.
     */
    @Singleton
    @Provides
    fun providesPlacesPresenter(
        placesGetPlacesCategoriesUseCase: PlacesGetPlacesCategoriesUseCase,
        getPlacesCategorizedUseCase: GetPlacesCategorizedUseCase,
        placesUseCase: PlacesGetPlacesNoPagUseCase
    ): PlacesContract.Presenter {
        return PlacesPresenter(placesGetPlacesCategoriesUseCase, getPlacesCategorizedUseCase, placesUseCase)
    }

    /**
     * BitmapUC reaches only this presenter, alongside the place-listing use case.
     */
    @Singleton
    @Provides
    fun providesPlacesMapPresenter(
        placesUseCase: PlacesGetPlacesNoPagUseCase,
        bitmapUC: BitmapUC
    ): PlacesMapContract.Presenter {
        return PlacesMapPresenter(placesUseCase, bitmapUC)
    }

    /**
     * Takes the place-by-id lookup as its single dependency.
     */
    @Singleton
    @Provides
    fun providesPlacesDetailPresenter(getPlaceByIdUseCase: PlacesGetPlaceByIdUseCase): PlacesDetailContract.Presenter {
        return PlacesDetailPresenter(getPlaceByIdUseCase)
    }

    /**
     * Binds the update-data dialog's contract to UpdateDataDialogPresenter.
     * UpdateUserAndPhoneUseCase also reaches ProfileEditPresenter.
     */
    @Singleton
    @Provides
    fun providesDialogUpdateDataPresenter(
        updateUserAndPhoneUseCase: UpdateUserAndPhoneUseCase,
        getProfileGetUserUseCase: ProfileGetUserUseCase
    ): UpdateDataDialogContract.Presenter {
        return UpdateDataDialogPresenter(updateUserAndPhoneUseCase, getProfileGetUserUseCase)
    }

    /**
     * Built with no dependencies, like EditPhotoPresenter and ContactPresenter.
     */
    @Singleton
    @Provides
    fun providesCameraPresenter(): CameraContract.Presenter {
        return CameraPresenter()
    }

    /**
     * CreateComplaintUC, UploadComplaintMediaUC and GetComplaintCategoriesUC reach only this
     * presenter. HistoryPresenter gets the separate GetComplaintsUC.
     */
    @Singleton
    @Provides
    fun providesPreviewPresenter(
        createComplaintUC: CreateComplaintUC,
        uploadComplaintMediaUC: UploadComplaintMediaUC,
        getComplaintCategoriesUC: GetComplaintCategoriesUC
    ): PreviewContract.Presenter {
        return PreviewPresenter(createComplaintUC, uploadComplaintMediaUC, getComplaintCategoriesUC)
    }

    /**
     * The parameter is named adoptionGetPetsUrgentUseCase, but Dagger matches the type
     * GetPetsUrgentCase, which no other provider here requests.
     */
    @Singleton
    @Provides
    fun providesUrgentCaseListAdoptionPresenter(
        petLikeUseCase: PetLikeUseCase,
        adoptionGetPetsUrgentUseCase: GetPetsUrgentCase,
        getProfileGetUserUseCase: ProfileGetUserUseCase,
        deletePetUseCase: DeletePetUseCase
    ): UrgentCasesListContract.Presenter {
        return UrgentCasesListPresenter(petLikeUseCase, adoptionGetPetsUrgentUseCase, getProfileGetUserUseCase, deletePetUseCase)
    }

    /**
     * The method name ends in APresenter, but the binding key is PlacesListContract.Presenter.
     */
    @Singleton
    @Provides
    fun providesPlacesListAPresenter(getPlacesCategorizedUseCase: GetPlacesCategorizedUseCase): PlacesListContract.Presenter {
        return PlacesListPresenter(getPlacesCategorizedUseCase)
    }

    /**
     * GetComplaintsUC is this presenter's only dependency.
     */
    @Singleton
    @Provides
    fun providesHistoryPresenter(getComplaintsUC: GetComplaintsUC): HistoryContract.Presenter {
        return HistoryPresenter(getComplaintsUC)
    }

    /**
     * No parameters, so the presenter is built directly.
     */
    @Singleton
    @Provides
    fun providesContactPresenter(): ContactContract.Presenter {
        return ContactPresenter()
    }

    /**
     * ActivateNotificationsUseCase and GetOneTermAndConditionsUseCase reach only this presenter.
     * PreferencesHelper goes to nine presenters in this module, including this one.
     */
    @Singleton
    @Provides
    fun providesConfigurationsPresenter(
        getOneTermAndConditionsUseCase: GetOneTermAndConditionsUseCase,
        activateNotificationsUseCase: ActivateNotificationsUseCase,
        preferencesHelper: PreferencesHelper,
        getTermAndConditionsUseCase: GetTermAndConditionsUseCase
    ): ConfigurationsContract.Presenter {
        // Arguments follow ConfigurationsPresenter's constructor: terms lookup, notification
        // activation, then PreferencesHelper.
        return ConfigurationsPresenter(getOneTermAndConditionsUseCase, activateNotificationsUseCase, preferencesHelper)
    }

    /**
     * Named providesPanelNotificationsPresenter, but injected as NPanelContract.Presenter.
     */
    @Singleton
    @Provides
    fun providesPanelNotificationsPresenter(
        ntAdoptionConfirmUseCase: NtAdoptionConfirmUseCase,
        ntAdoptionRejectUseCase: NtAdoptionRejectUseCase,
        getProfileGetUserUseCase: ProfileGetUserUseCase,
        getPanelNotificationsUseCase: GetPanelNotificationsUseCase
    ): NPanelContract.Presenter {
        // Confirm, reject and user lookup come first, and the panel notifications use case goes
        // last.
        return NPanelPresenter(ntAdoptionConfirmUseCase, ntAdoptionRejectUseCase, getProfileGetUserUseCase, getPanelNotificationsUseCase)
    }

    /**
     * GetUsersUC is the only dependency.
     */
    @Singleton
    @Provides
    fun providesUsersPresenter(getUsersUC: GetUsersUC): UsersContract.Presenter {
        return UsersPresenter(getUsersUC)
    }

    /**
     * Takes GetSuccessPostsUC for the list. The detail presenter further down gets the singular
     * GetSuccessPostUC.
     */
    @Singleton
    @Provides
    fun providesSuccessPresenter(getSuccessPostsUC: GetSuccessPostsUC): SuccessContract.Presenter {
        return SuccessPresenter(getSuccessPostsUC)
    }

    /**
     * GetTreesPostUC is the only dependency.
     */
    @Singleton
    @Provides
    fun providesTreesPresenter(getTreesPostUC: GetTreesPostUC): TreesContract.Presenter {
        return TreesPresenter(getTreesPostUC)
    }

    /**
     * The contract is DetailTreesContract, but the class is DetailsTreesPresenter. Their imports
     * decide which types are bound.
     */
    @Singleton
    @Provides
    fun providesDetailsTrees(
        treesDetailsUseCase: TreesDetailsUseCase,
        treesAdoptionUseCase: TreesAdoptionUseCase
    ): DetailTreesContract.Presenter {
        // The details use case comes before the adoption use case.
        return DetailsTreesPresenter(treesDetailsUseCase, treesAdoptionUseCase)
    }

    /**
     * Gets GetSuccessPostUC, the singular use case, not the list use case that SuccessPresenter
     * receives.
     */
    @Singleton
    @Provides
    fun providesSuccessDetailsPresenter(getSuccessPostUC: GetSuccessPostUC): SuccessDetailsContract.Presenter {
        return SuccessDetailsPresenter(getSuccessPostUC)
    }

    /**
     * Shares ProfileGetUserUseCase, here named getUserUseCase, with many presenters.
     * ProfileUpdateUserInfoUseCase also goes to ProfilePresenter.
     */
    @Singleton
    @Provides
    fun providesProfileEditPresenter(
        getUserUseCase: ProfileGetUserUseCase,
        profileUpdateUserInfoUseCase: ProfileUpdateUserInfoUseCase,
        updateUserAndPhoneUseCase: UpdateUserAndPhoneUseCase,
        getCitiesUC: GetCitiesUC,
        getCountriesUC: GetCountriesUC
    ): ProfileEditContract.Presenter {
        // Three arguments in ProfileEditPresenter's order: get user, update info, update user and
        // phone.
        return ProfileEditPresenter(getUserUseCase, profileUpdateUserInfoUseCase, updateUserAndPhoneUseCase)
    }

    @Singleton
    @Provides
    fun providesRegisterLocationPresenter(
        getCitiesUC: GetCitiesUC,
        getCountriesUC: GetCountriesUC
    ): RegisterLocationContract.Presenter {
        return RegisterLocationPresenter()
    }

    /**
     * SetLikeBlogUC is shared with BlogDetailsPresenter, and GetBlogsUC reaches only this one.
     */
    @Singleton
    @Provides
    fun providesBlogPresenter(
        getBlogsUC: GetBlogsUC,
        setLikeBlogUC: SetLikeBlogUC
    ): BlogContract.Presenter {
        return BlogPresenter(getBlogsUC, setLikeBlogUC)
    }

    /**
     * SetLikeCommentUC and GetBlogMakeComment reach only BlogDetailsPresenter, which also gets the
     * reward and dialog pair.
     */
    @Singleton
    @Provides
    fun providesBlogDetailsPresenter(
        getBlogDetailsUC: GetBlogDetailsUC,
        setLikeBlogUC: SetLikeBlogUC,
        setLikeCommentUC: SetLikeCommentUC,
        getBlogMakeComment: GetBlogMakeComment,
        reward: CreateUserReward,
        appDialogHelper: AppDialogHelper
    ): BlogDetailsContract.Presenter {
        // Six positional arguments, with the blog use cases first and reward and AppDialogHelper
        // last, matching BlogDetailsPresenter's constructor.
        return BlogDetailsPresenter(getBlogDetailsUC, setLikeBlogUC, setLikeCommentUC, getBlogMakeComment, reward, appDialogHelper)
    }
}
