/*
 * Builds the app's object graph with Dagger. The Builder collects module instances, and the
 * constructor fills one Provider field per binding, first in initialize and then in initialize2.
 * The inject methods then push finished objects into activities, fragments, views and adapters
 * through their members injectors. Bindings wrapped in DoubleCheck are created on the first get()
 * and reused for the life of this component, so repositories, helpers and most presenters are
 * shared across screens. Bare factories and the private get methods build a new object per
 * request, though they still draw repositories from the shared providers. Fields must be assigned
 * in dependency order, because each factory keeps the provider references it is given when it is
 * created.
 */
package mx.ixnonix.esperandoporti.core.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.core.platform.BaseActivity;
import mx.ixnonix.esperandoporti.core.platform.BaseActivity_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.BaseFragment;
import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.FileHelper;
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler_Factory;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository;
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository;
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository;
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository;
import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository;
import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository;
import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository;
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.domain.usecases.ActivateNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ActivateNotificationsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionCancelRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionCancelRequestUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.BitmapUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.CreateComplaintUC;
import mx.ixnonix.esperandoporti.domain.usecases.CreateComplaintUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetAdoptionNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetAdoptionNotificationsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogDetailsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogDetailsUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogMakeComment;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogMakeComment_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintCategoriesUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintCategoriesUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintsUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetCountriesUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetCountriesUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetDocumentUrl;
import mx.ixnonix.esperandoporti.domain.usecases.GetDocumentUrl_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetGeneralDataUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetGeneralDataUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetImageUriFromUrl;
import mx.ixnonix.esperandoporti.domain.usecases.GetImageUriFromUrl_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetMissingNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetMissingNotificationsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetMyNotificationAdoptionUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetMyNotificationAdoptionUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetNotificationsIsReadedUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetNotificationsIsReadedUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetNumberUnreadNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetOneTermAndConditionsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetOneTermAndConditionsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPanelNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPanelNotificationsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetAgeRangesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSizesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUrgentCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUrgentCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo;
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetTermAndConditionsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetTermAndConditionsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesPostUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesPostUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetUsersUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImagePrincipalUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImagePrincipalUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotRenewPasswordUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotSendCodeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotVerifyCodeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginRegisterUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSignoutUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaGoogleUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaGoogleUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindRequestUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.MissingGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingGetPetsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionDeleteUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.NtMissingAcceptUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtMissingRejectUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateMissingUC;
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateMissingUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlaceByIdUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlaceByIdUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesCategoriesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesCategoriesUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeCommentUC;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeCommentUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostUC;
import mx.ixnonix.esperandoporti.domain.usecases.TreesAdoptionUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.TreesAdoptionUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.TreesDetailsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.TreesDetailsUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.UpdateUserAndPhoneUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.UpdateUserAndPhoneUseCase_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.UploadComplaintMediaUC;
import mx.ixnonix.esperandoporti.domain.usecases.UploadComplaintMediaUC_Factory;
import mx.ixnonix.esperandoporti.domain.usecases.UserExistsUC;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;
import mx.ixnonix.esperandoporti.framework.database.EPTDatabase;
import mx.ixnonix.esperandoporti.framework.services.MyFirebaseMessagingService;
import mx.ixnonix.esperandoporti.presentation.EPTApp;
import mx.ixnonix.esperandoporti.presentation.EPTApp_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraActivity;
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraActivity_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraContract;
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraFragment;
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.complaint.history.HistoryContract;
import mx.ixnonix.esperandoporti.presentation.features.complaint.history.HistoryFragment;
import mx.ixnonix.esperandoporti.presentation.features.complaint.history.HistoryFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.complaint.location.CameraLocation;
import mx.ixnonix.esperandoporti.presentation.features.complaint.location.CameraLocation_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewContract;
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewFragment;
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.BadgeView;
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.BadgeView_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.PetFilterView;
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.PetFilterView_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.customview.searchview.SearchView;
import mx.ixnonix.esperandoporti.presentation.features.customview.searchview.SearchView2;
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogContract;
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogFragment;
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchDialog;
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchDialog_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.LoginActivity;
import mx.ixnonix.esperandoporti.presentation.features.login.LoginActivity_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.LoginPresenter;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount1.RegisterStep1Fragment;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount1.RegisterStep1Fragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount1.RegisterStep1Presenter;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount2.RegisterStep2Contract;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount2.RegisterStep2Fragment;
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount2.RegisterStep2Fragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1.Forgot1Fragment;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1.Forgot1Fragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1.Forgot1Presenter;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2.Forgot2Fragment;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2.Forgot2Fragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2.Forgot2Presenter;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3.Forgot3Fragment;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3.Forgot3Fragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3.Forgot3Presenter;
import mx.ixnonix.esperandoporti.presentation.features.login.registerlocation.RegisterLocationContract;
import mx.ixnonix.esperandoporti.presentation.features.login.registerlocation.RegisterLocationFragment;
import mx.ixnonix.esperandoporti.presentation.features.login.registerlocation.RegisterLocationFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.login.signin.SigninContract;
import mx.ixnonix.esperandoporti.presentation.features.login.signin.SigninFragment;
import mx.ixnonix.esperandoporti.presentation.features.login.signin.SigninFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity;
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.adoption.AdoptContract;
import mx.ixnonix.esperandoporti.presentation.features.main.adoption.AdoptFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.adoption.AdoptFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.BlogContract;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.BlogFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.BlogFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.details.BlogDetailsContract;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.details.BlogDetailsFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.details.BlogDetailsFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomeContract;
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomeFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomeFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.MenuContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.MenuFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.MenuFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations.ConfigurationsContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations.ConfigurationsFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations.ConfigurationsFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.contact.ContactContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.contact.ContactFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.contact.ContactFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.AdoptionsAdapter;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.AdoptionsAdapter_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsPage;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.MissingAdapter;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.MissingAdapter_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingPage;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelPage;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.PanelAdapter;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.PanelAdapter_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.PetSetLocationTemporal;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.PetSetLocationTemporal_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionPage;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit.ProfileEditContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit.ProfileEditFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit.ProfileEditFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile.EditPhotoActivity;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile.EditPhotoActivity_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile.EditPhotoContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing.ProfileMissingContract;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing.ProfilePagerMissingFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing.ProfilePagerMissingFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingContract;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingDetailsContract;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingDetailsFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingDetailsFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListContract;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListPage;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapContract;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapPage;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateContract;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetSetLocation;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetSetLocation_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing.PetCreateMContract;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing.PetCreateMFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing.PetCreateMFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetDetailsContract;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetDetailsFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetDetailsFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.places.PlacesContract;
import mx.ixnonix.esperandoporti.presentation.features.main.places.PlacesFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.places.PlacesFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailContract;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListContract;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListPage;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapContract;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapPage;
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessContract;
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsContract;
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesContract;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.details.DetailTreesContract;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.details.DetailTreesFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.details.DetailTreesFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.UrgentCasesDetailsContract;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.UrgentCasesDetailsFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.UrgentCasesDetailsFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist.UrgentCaseListPage;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist.UrgentCaseListPage_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist.UrgentCasesListContract;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfileContract;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfileFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfileFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterContract;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.main.users.UsersContract;
import mx.ixnonix.esperandoporti.presentation.features.main.users.UsersFragment;
import mx.ixnonix.esperandoporti.presentation.features.main.users.UsersFragment_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.splash.SplashActivity;
import mx.ixnonix.esperandoporti.presentation.features.splash.SplashActivity_MembersInjector;
import mx.ixnonix.esperandoporti.presentation.features.splash.SplashFragment;
import mx.ixnonix.esperandoporti.presentation.features.splash.SplashFragment_MembersInjector;

/**
 * The component implements AppComponent, so the inject and baseInject overrides below are the
 * entry points other code calls. Everything else here is private wiring that those overrides reach
 * through the inject helper methods.
 */
@SuppressWarnings("ALL")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized Context from AppModule and the root of the graph. The preferences helper, network
   * handler, API provider, database and file helper providers are all built on it, so it is
   * assigned first in initialize.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized preferences helper. The same object reaches the API provider, the user and
   * notification repositories, several use cases and presenters, and the base activity and
   * fragment classes through their members injectors.
   */
  private Provider<PreferencesHelper> providesPreferencesHelperProvider;

  /**
   * Memoized network handler that all eleven repository providers in this component receive as
   * their first dependency after the module.
   */
  private Provider<NetworkHandler> networkHandlerProvider;

  /**
   * Memoized API provider built from the preferences helper and the context. All eleven repository
   * providers take it, so it must exist before any of them is created.
   */
  private Provider<ApiProvider> provideApiProvider;

  /**
   * Memoized user repository. It backs the sign-in, register, forgot-password, profile, social
   * login, user list, emisor and update-user use cases, and the plainly constructed UserExistsUC.
   */
  private Provider<UserRepository> providesUserRepositoryProvider;

  /**
   * Memoized profile use case, one instance for the component. It goes to the splash screens,
   * MainActivity, MissingAdapter, LoginPresenter and several presenter factories, so they all read
   * the user through the same object.
   */
  private Provider<ProfileGetUserUseCase> providesProfileGetUserUseCaseProvider;

  /**
   * Memoized notification repository. Unlike the rewards, misc, places, success, trees and blog
   * repositories, it is also given the preferences helper.
   */
  private Provider<NotificationRepository> providesNotificationRepositoryProvider;

  /**
   * Memoized sign-in use case shared by the sign-in presenter, the register step 2 presenter and
   * each Forgot3Presenter that is built.
   */
  private Provider<LoginSigninUseCase> providesSigninUseCaseProvider;

  /**
   * Bare factory, not wrapped in DoubleCheck, so each get() on it yields a new use case. Its only
   * consumer here is the sign-in presenter provider.
   */
  private Provider<LoginSocialMediaUseCase> loginSocialMediaUseCaseProvider;

  /**
   * Bare factory like the field above. Its only consumer here is the sign-in presenter provider.
   */
  private Provider<LoginSocialMediaGoogleUseCase> loginSocialMediaGoogleUseCaseProvider;

  /**
   * Memoized sign-in presenter, so SigninFragment receives the same presenter object on every
   * injection within one component.
   */
  private Provider<SigninContract.Presenter> providesSigninPresenterProvider;

  private Provider<LoginRegisterUseCase> providesRegisterUseCaseProvider;

  /**
   * Memoized register step 2 presenter, built from the register and sign-in use cases and the
   * preferences helper.
   */
  private Provider<RegisterStep2Contract.Presenter> providesRegisterStep2PresenterProvider;

  /**
   * Memoized use case. The Forgot1Presenter that wraps it is rebuilt per injection, while this use
   * case stays the same object.
   */
  private Provider<LoginForgotSendCodeUseCase> provideLoginForgotSendCodeUseCaseProvider;

  /**
   * Memoized use case consumed by getForgot2Presenter, which builds a new presenter around it per
   * injection.
   */
  private Provider<LoginForgotVerifyCodeUseCase> provideLoginForgoVerifyCodeUseCaseProvider;

  /**
   * Memoized use case consumed by getForgot3Presenter together with the sign-in use case.
   */
  private Provider<LoginForgotRenewPasswordUseCase> provideLogintRenewPasswordForgotUseCaseProvider;

  /**
   * Memoized database created from the context. The pet repository is its only consumer in this
   * component.
   */
  private Provider<EPTDatabase> providesDatabaseProvider;

  /**
   * Memoized file helper used by the pet, images and complaint repositories, the profile and
   * missing-pet-create presenters, and GetImageUriFromUrl.
   */
  private Provider<FileHelper> provideFileHelperProvider;

  /**
   * Memoized rewards repository behind both CreateUserReward paths and GetRewardLevelsInfo.
   */
  private Provider<RewardsRepository> providesRewardsRepositoryProvider;

  /**
   * Bare factory, so each get() makes a new CreateUserReward over the shared rewards repository
   * and preferences helper. The pet, complaint and blog repositories and several presenters take
   * this provider. MainActivity and CameraActivity instead get one from getCreateUserReward.
   */
  private Provider<CreateUserReward> createUserRewardProvider;

  /**
   * Memoized pet repository, the widest node in the graph. It needs the database, file helper and
   * reward provider besides network and API, and most pet, adoption, missing and terms use cases
   * read from it.
   */
  private Provider<PetRepository> providesPetRepositoryProvider;

  /**
   * Bare factory whose only consumer is the home presenter.
   */
  private Provider<GetGeneralDataUC> getGeneralDataUCProvider;

  /**
   * Memoized delete-pet use case shared by the home, adopt, missing, profile, profile-missing,
   * missing-list and urgent-list presenters and by getPresenter.
   */
  private Provider<DeletePetUseCase> provideDeletePetUseCaseProvider;

  /**
   * Bare factory for the like action. It is passed to the home, adopt, missing, missing-list and
   * urgent-list presenter providers.
   */
  private Provider<PetLikeUseCase> petLikeUseCaseProvider;

  /**
   * Memoized dialog helper that needs no inputs. MainActivity, CameraActivity and several
   * presenters share the one instance.
   */
  private Provider<AppDialogHelper> provideAppDialogHelperProvider;

  /**
   * Memoized home presenter, reused by HomeFragment across injections within one component.
   */
  private Provider<HomeContract.Presenter> providesHomePresenterProvider;

  /**
   * Bare factory consumed by the adopt and missing-list presenter providers.
   */
  private Provider<GetPetsV2UC> getPetsV2UCProvider;

  private Provider<AdoptContract.Presenter> providesAdoptPresenterProvider;

  /**
   * Bare factory for the missing-pets lookup. getMissingFindGetPetsUseCase builds the same type
   * directly for getPresenter without going through this field.
   */
  private Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider;

  private Provider<MissingContract.Presenter> providesMissingPresenterProvider;

  /**
   * Memoized sign-out use case that feeds the menu presenter.
   */
  private Provider<LoginSignoutUseCase> providesLoginLogoutUseCaseProvider;

  /**
   * Memoized misc repository behind the document URL, cities and countries use cases.
   */
  private Provider<MiscRepository> providesMiscRepositoryProvider;

  private Provider<GetDocumentUrl> getDocumentUrlProvider;

  private Provider<MenuContract.Presenter> providesMenuPresenterProvider;

  /**
   * Bare factory reading the user repository. It is shared by the profile, user profile and
   * shelter presenter providers.
   */
  private Provider<GetUserAndPetsUC> getUserAndPetsUCProvider;

  /**
   * Memoized update-user-info use case. It is built from the preferences helper and the user
   * repository, in that order.
   */
  private Provider<ProfileUpdateUserInfoUseCase> providesUpdateUserInfoUseCaseProvider;

  /**
   * Memoized images repository. It needs the file helper, and the pet create, pet update,
   * mark-found and image use cases depend on it.
   */
  private Provider<ImagesRepository> providesImagesRepositoryProvider;

  /**
   * Memoized pet update use case combining the pet and images repositories. Several presenters and
   * getPresenter reuse this one instance.
   */
  private Provider<PetUpdateUseCase> providesPetUpdateUsecaseProvider;

  /**
   * Bare factory. getMarkFoundMyPetUseCase builds the same type directly with the same two
   * repositories.
   */
  private Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider;

  private Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider;

  private Provider<ProfileContract.Presenter> providesProfilePresenterProvider;

  private Provider<PetCreateUseCase> providesPetCreateUseCaseProvider;

  private Provider<PetCreateMissingUC> petCreateMissingUCProvider;

  /**
   * Bare factory that turns an image URL into a Uri through the file helper. Only the pet create
   * presenter receives it.
   */
  private Provider<GetImageUriFromUrl> getImageUriFromUrlProvider;

  private Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider;

  private Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider;

  private Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider;

  private Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider;

  /**
   * The image delete, upload and update use cases below are memoized and shared by both pet create
   * presenters. ImagePrincipalUseCase, by contrast, is a bare factory.
   */
  private Provider<ImageDeleteUseCase> provideImageDeleteUseCaseProvider;

  private Provider<ImageUploadUseCase> provideImageUploadUseCaseProvider;

  private Provider<ImageUpdateUseCase> provideImageUpdateUseCaseProvider;

  private Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider;

  /**
   * Memoized presenter for the adoption pet form. PetSetLocation receives this same object, which
   * lets the location screen act on the presenter the form is using.
   */
  private Provider<PetCreateContract.Presenter> providesPetCreatePresenterProvider;

  /**
   * Memoized presenter for the missing-pet form, wired with the file helper instead of the
   * URI-from-URL use case that the adoption form uses.
   */
  private Provider<PetCreateMContract.Presenter> providesPetCreateMPresenterProvider;

  private Provider<PetDetailsUseCase> petDetailsUseCaseProvider;

  /**
   * Memoized adoption request use case shared by the pet details and urgent case details
   * presenters.
   */
  private Provider<AdoptionRequestUseCase> provideAdoptionRequestUseCaseProvider;

  private Provider<AdoptionCancelRequestUseCase> adoptionCancelRequestUseCaseProvider;

  /**
   * Memoized pet details presenter built from the details, adoption request and cancel use cases
   * plus the reward and dialog helpers.
   */
  private Provider<PetDetailsContract.Presenter> providesPetDetailsPresenterProvider;

  private Provider<GetMyNotificationAdoptionUseCase> getMyNotificationAdoptionUseCaseProvider;

  private Provider<GetNotificationsIsReadedUseCase> getNotificationsIsReadedUseCaseProvider;

  private Provider<NotificationContract.Presenter> providesNotificationPresenterProvider;

  private Provider<MissingGetPetsUseCase> missingGetPetsUseCaseProvider;

  private Provider<ProfileMissingContract.Presenter> providesProfileMissingPresenterProvider;

  private Provider<GetAdoptionNotificationsUseCase> getAdoptionNotificationsUseCaseProvider;

  /**
   * Bare factories for confirming and rejecting adoptions. They are shared by the adoption
   * notifications presenter and the panel notifications presenter set up in initialize2. The
   * adapters instead receive direct instances from the private get methods.
   */
  private Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider;

  private Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider;

  private Provider<NAdoptionsContract.Presenter> providesNAdoptionsPresenterProvider;

  private Provider<GetMissingNotificationsUseCase> getMissingNotificationsUseCaseProvider;

  private Provider<NMissingContract.Presenter> providesNMissingPresenterProvider;

  private Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider;

  private Provider<UserProfileContract.Presenter> providesUserProfilePresenterProvider;

  /**
   * Memoized adoption listing use case; it appears in this component only as an argument to
   * getPresenter.
   */
  private Provider<AdoptionGetPetsUseCase> provideAdoptionGetPetsUseCaseProvider;

  /**
   * Bare factory for the lost-pet map query. It is shared by the missing-list and missing-map
   * presenter providers.
   */
  private Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider;

  private Provider<MissingListContract.Presenter> providesMissingListAdoptionPresenterProvider;

  private Provider<MissingMapContract.Presenter> providesMissingMapPresenterProvider;

  private Provider<MissingFindRequestUseCase> missingFindRequestUseCaseProvider;

  private Provider<MissingDetailsContract.Presenter> providesMissingDetailsPresenterProvider;

  /**
   * Memoized places repository behind the four places use cases.
   */
  private Provider<PlacesRepository> providesPlacesRepositoryProvider;

  private Provider<PlacesGetPlacesCategoriesUseCase> placesGetPlacesCategoriesUseCaseProvider;

  private Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider;

  /**
   * Bare factory shared by the places presenter and the places map presenter.
   */
  private Provider<PlacesGetPlacesNoPagUseCase> placesGetPlacesNoPagUseCaseProvider;

  private Provider<PlacesContract.Presenter> providesPlacesPresenterProvider;

  private Provider<PlacesGetPlaceByIdUseCase> placesGetPlaceByIdUseCaseProvider;

  private Provider<PlacesDetailContract.Presenter> providesPlacesDetailPresenterProvider;

  private Provider<PlacesMapContract.Presenter> providesPlacesMapPresenterProvider;

  /**
   * Memoized presenters for photo editing and the camera. Their factories take nothing but the
   * presenter module.
   */
  private Provider<EditPhotoContract.Presenter> providesEditPhotoPresenterProvider;

  private Provider<CameraContract.Presenter> providesCameraPresenterProvider;

  /**
   * Memoized complaint repository. Like the pet and blog repositories, it is handed the reward
   * provider.
   */
  private Provider<ComplaintRepository> providesComplaintRepositoryProvider;

  private Provider<CreateComplaintUC> createComplaintUCProvider;

  private Provider<UploadComplaintMediaUC> uploadComplaintMediaUCProvider;

  private Provider<GetComplaintCategoriesUC> getComplaintCategoriesUCProvider;

  /**
   * Memoized preview presenter shared by PreviewFragment and CameraLocation, which both receive it
   * from this field.
   */
  private Provider<PreviewContract.Presenter> providesPreviewPresenterProvider;

  private Provider<GetComplaintsUC> getComplaintsUCProvider;

  private Provider<HistoryContract.Presenter> providesHistoryPresenterProvider;

  private Provider<UrgentCasesDetailsContract.Presenter> providesUrgentCasesDetailsPresenterProvider;

  /**
   * Bare factory built from the preferences helper and the user repository. It is shared by the
   * update-data dialog presenter and the profile edit presenter.
   */
  private Provider<UpdateUserAndPhoneUseCase> updateUserAndPhoneUseCaseProvider;

  private Provider<UpdateDataDialogContract.Presenter> providesDialogUpdateDataPresenterProvider;

  private Provider<GetPetsUrgentCase> getPetsUrgentCaseProvider;

  private Provider<UrgentCasesListContract.Presenter> providesUrgentCaseListAdoptionPresenterProvider;

  private Provider<PlacesListContract.Presenter> providesPlacesListAPresenterProvider;

  private Provider<ContactContract.Presenter> providesContactPresenterProvider;

  /**
   * Terms and conditions use cases read from the pet repository, not the misc repository, as their
   * factories show.
   */
  private Provider<GetOneTermAndConditionsUseCase> getOneTermAndConditionsUseCaseProvider;

  private Provider<ActivateNotificationsUseCase> activateNotificationsUseCaseProvider;

  private Provider<GetTermAndConditionsUseCase> getTermAndConditionsUseCaseProvider;

  private Provider<ConfigurationsContract.Presenter> providesConfigurationsPresenterProvider;

  private Provider<GetPanelNotificationsUseCase> getPanelNotificationsUseCaseProvider;

  private Provider<NPanelContract.Presenter> providesPanelNotificationsPresenterProvider;

  private Provider<UsersContract.Presenter> providesUsersPresenterProvider;

  private Provider<SuccessContract.Presenter> providesSuccessPresenterProvider;

  /**
   * Memoized success post repository, built in initialize2 before the two success use cases that
   * read it.
   */
  private Provider<SuccessPostRepository> providesSuccessPostRepositoryProvider;

  private Provider<GetSuccessPostsUC> getSuccessPostsUCProvider;

  private Provider<GetSuccessPostUC> getSuccessPostUCProvider;

  private Provider<SuccessDetailsContract.Presenter> providesSuccessDetailsPresenterProvider;

  private Provider<GetCitiesUC> getCitiesUCProvider;

  private Provider<GetCountriesUC> getCountriesUCProvider;

  private Provider<ProfileEditContract.Presenter> providesProfileEditPresenterProvider;

  private Provider<TreesContract.Presenter> providesTreesPresenterProvider;

  /**
   * Memoized trees repository behind the trees list, details and adoption use cases.
   */
  private Provider<TreesRespository> providesTreesPostRespositoryProvider;

  private Provider<GetTreesPostUC> getTreesPostUCProvider;

  private Provider<TreesDetailsUseCase> treesDetailsUseCaseProvider;

  private Provider<TreesAdoptionUseCase> treesAdoptionUseCaseProvider;

  private Provider<DetailTreesContract.Presenter> providesDetailsTreesProvider;

  private Provider<RegisterLocationContract.Presenter> providesRegisterLocationPresenterProvider;

  /**
   * Memoized blog repository. It also takes the reward provider, which the blog use cases below
   * then sit on top of.
   */
  private Provider<BlogRepository> providesBlogRepositoryProvider;

  private Provider<GetBlogsUC> getBlogsUCProvider;

  /**
   * Bare factory shared by the blog list and blog details presenter providers.
   */
  private Provider<SetLikeBlogUC> setLikeBlogUCProvider;

  private Provider<BlogContract.Presenter> providesBlogPresenterProvider;

  private Provider<GetBlogDetailsUC> getBlogDetailsUCProvider;

  private Provider<SetLikeCommentUC> setLikeCommentUCProvider;

  private Provider<GetBlogMakeComment> getBlogMakeCommentProvider;

  private Provider<BlogDetailsContract.Presenter> providesBlogDetailsPresenterProvider;

  /**
   * Bare factory built from the user repository and the preferences helper. It is shared by the
   * users presenter only.
   */
  private Provider<GetUsersUC> getUsersUCProvider;

  private Provider<ShelterContract.Presenter> providesShelterPresenterProvider;

  /**
   * The presenter module is kept in a field because getPresenter calls the module's static
   * provides method at injection time, long after the constructor parameter is gone.
   */
  private final PresenterModule presenterModule;

  /**
   * Private constructor, reached through Builder.build, which guarantees that all six module
   * arguments are non-null.
   */
  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      HelperModule helperModuleParam, PresenterModule presenterModuleParam,
      RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam) {

    // The field is assigned here, not inside initialize, so that getPresenter can use the module
    // later. Neither initialize method reads this field, so its position before them is not
    // required.
    this.presenterModule = presenterModuleParam;
    // The wiring is split across two methods, and the order is fixed. initialize2 passes fields
    // that only initialize sets, such as the pet, notification, misc and user repository providers
    // and ntAdoptionConfirmUseCaseProvider. Running initialize2 first would hand those factories
    // null references.
    initialize(appModuleParam, databaseModuleParam, helperModuleParam, presenterModuleParam, repositoryModuleParam, useCaseModuleParam);
    initialize2(appModuleParam, databaseModuleParam, helperModuleParam, presenterModuleParam, repositoryModuleParam, useCaseModuleParam);

  }

  /**
   * Entry point for creating the component. The caller must supply an AppModule and may override
   * the other modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use case per call over the shared notification repository. The splash fragment,
   * splash activity and badge view each get their own instance.
   */
  private GetNumberUnreadNotificationsUseCase getGetNumberUnreadNotificationsUseCase() {
    return new GetNumberUnreadNotificationsUseCase(providesNotificationRepositoryProvider.get());
  }

  /**
   * New LoginPresenter per LoginActivity injection, sharing the memoized profile use case.
   * Presenter state does not survive a new injection.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(providesProfileGetUserUseCaseProvider.get());
  }

  /**
   * Plain construction over the shared user repository. Its only consumer is
   * RegisterStep1Presenter.
   */
  private UserExistsUC getUserExistsUC() {
    return new UserExistsUC(providesUserRepositoryProvider.get());
  }

  /**
   * New presenter and new UserExistsUC per injection, unlike the memoized register step 2
   * presenter, which is reused.
   */
  private RegisterStep1Presenter getRegisterStep1Presenter() {
    return new RegisterStep1Presenter(getUserExistsUC());
  }

  private Forgot1Presenter getForgot1Presenter() {
    return new Forgot1Presenter(provideLoginForgotSendCodeUseCaseProvider.get());
  }

  private Forgot2Presenter getForgot2Presenter() {
    return new Forgot2Presenter(provideLoginForgoVerifyCodeUseCaseProvider.get());
  }

  /**
   * New presenter per injection, built from three memoized dependencies: the renew-password use
   * case, the sign-in use case and the preferences helper.
   */
  private Forgot3Presenter getForgot3Presenter() {
    return new Forgot3Presenter(provideLogintRenewPasswordForgotUseCaseProvider.get(), providesSigninUseCaseProvider.get(), providesPreferencesHelperProvider.get());
  }

  /**
   * Same constructor arguments as createUserRewardProvider's factory, but built directly.
   * MainActivity and CameraActivity each get a separate CreateUserReward per injection.
   */
  private CreateUserReward getCreateUserReward() {
    return new CreateUserReward(providesRewardsRepositoryProvider.get(), providesPreferencesHelperProvider.get());
  }

  /**
   * GetPetsUC is built directly here and has no provider field. getPresenter is its only caller.
   */
  private GetPetsUC getGetPetsUC() {
    return new GetPetsUC(providesPetRepositoryProvider.get());
  }

  /**
   * New instance per call. getPresenter and PetSetLocationTemporal both use it, so that screen
   * holds two separate SetPetLostUC objects, one of its own and one inside its presenter.
   */
  private SetPetLostUC getSetPetLostUC() {
    return new SetPetLostUC(providesPetRepositoryProvider.get());
  }

  /**
   * Duplicates missingFindGetPetsUseCaseProvider's output by direct construction, because
   * getPresenter is plain code rather than a provider.
   */
  private MissingFindGetPetsUseCase getMissingFindGetPetsUseCase() {
    return new MissingFindGetPetsUseCase(providesPetRepositoryProvider.get());
  }

  /**
   * Direct construction with the shared pet and images repositories, which are also the arguments
   * of markFoundMyPetUseCaseProvider.
   */
  private MarkFoundMyPetUseCase getMarkFoundMyPetUseCase() {
    return new MarkFoundMyPetUseCase(providesPetRepositoryProvider.get(), providesImagesRepositoryProvider.get());
  }

  /**
   * Builds a new profile adoption presenter per call by invoking the module's provides method
   * directly. Its eight arguments mix fresh use cases from the get methods with memoized ones from
   * the providers. ProfileAdoptionPage and PetSetLocationTemporal each call it, so they receive
   * different presenter objects.
   */
  private ProfileAdoptionContract.Presenter getPresenter() {
    return PresenterModule_ProvidesProfileAdoptionPresenterFactory.providesProfileAdoptionPresenter(presenterModule, getGetPetsUC(), getSetPetLostUC(), providesProfileGetUserUseCaseProvider.get(), provideAdoptionGetPetsUseCaseProvider.get(), provideDeletePetUseCaseProvider.get(), providesPetUpdateUsecaseProvider.get(), getMissingFindGetPetsUseCase(), getMarkFoundMyPetUseCase());
  }

  /**
   * The four pet lookup getters below make fresh use cases over the shared pet repository for
   * PetFilterView. The memoization-free provider fields of the same types are not used for this.
   */
  private GetPetColorsUseCase getGetPetColorsUseCase() {
    return new GetPetColorsUseCase(providesPetRepositoryProvider.get());
  }

  private GetPetSpeciesUseCase getGetPetSpeciesUseCase() {
    return new GetPetSpeciesUseCase(providesPetRepositoryProvider.get());
  }

  private GetPetBreedsUseCase getGetPetBreedsUseCase() {
    return new GetPetBreedsUseCase(providesPetRepositoryProvider.get());
  }

  private GetPetDisabilitiesUseCase getGetPetDisabilitiesUseCase() {
    return new GetPetDisabilitiesUseCase(providesPetRepositoryProvider.get());
  }

  /**
   * Fresh lookup use cases over the shared misc repository. PetFilterView takes both of them,
   * while LocationSearchDialog takes only the cities one.
   */
  private GetCountriesUC getGetCountriesUC() {
    return new GetCountriesUC(providesMiscRepositoryProvider.get());
  }

  private GetCitiesUC getGetCitiesUC() {
    return new GetCitiesUC(providesMiscRepositoryProvider.get());
  }

  /**
   * The five notification action getters below each construct a new use case over the shared
   * notification repository for the three adapters. Each adapter injection therefore gets its own
   * instances.
   */
  private NtAdoptionRejectUseCase getNtAdoptionRejectUseCase() {
    return new NtAdoptionRejectUseCase(providesNotificationRepositoryProvider.get());
  }

  private NtAdoptionConfirmUseCase getNtAdoptionConfirmUseCase() {
    return new NtAdoptionConfirmUseCase(providesNotificationRepositoryProvider.get());
  }

  private NtAdoptionDeleteUseCase getNtAdoptionDeleteUseCase() {
    return new NtAdoptionDeleteUseCase(providesNotificationRepositoryProvider.get());
  }

  private NtMissingRejectUseCase getNtMissingRejectUseCase() {
    return new NtMissingRejectUseCase(providesNotificationRepositoryProvider.get());
  }

  private NtMissingAcceptUseCase getNtMissingAcceptUseCase() {
    return new NtMissingAcceptUseCase(providesNotificationRepositoryProvider.get());
  }

  /**
   * Sets the first part of the provider fields in dependency order. A line may only pass fields
   * assigned above it; otherwise its factory captures null and the first get() down that path
   * fails.
   */
  private void initialize(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final HelperModule helperModuleParam, final PresenterModule presenterModuleParam,
      final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam) {

    // Context comes first because five providers below read it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

    // The preferences helper is needed by the API provider on the next lines and by the user
    // repository, so it precedes them.
    this.providesPreferencesHelperProvider = DoubleCheck.provider(HelperModule_ProvidesPreferencesHelperFactory.create(helperModuleParam, provideContextProvider));

    this.networkHandlerProvider = DoubleCheck.provider(NetworkHandler_Factory.create(provideContextProvider));

    // The API provider reads the preferences helper and the context. Both must already be set when
    // this line runs.
    this.provideApiProvider = DoubleCheck.provider(HelperModule_ProvideApiProviderFactory.create(helperModuleParam, providesPreferencesHelperProvider, provideContextProvider));

    // The user repository takes network, API and preferences. Everything login-related below
    // depends on this field.
    this.providesUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesUserRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider, providesPreferencesHelperProvider));

    // Memoized over the user repository. It must be set before the login presenter and the many
    // presenter factories that take it.
    this.providesProfileGetUserUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesProfileGetUserUseCaseFactory.create(useCaseModuleParam, providesUserRepositoryProvider));

    // The notification repository takes the same three dependencies as the user repository. It is
    // created early, although its consumers appear further down and in initialize2.
    this.providesNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesNotificationRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider, providesPreferencesHelperProvider));

    // Set before the sign-in and register step 2 presenter providers, which both consume it.
    this.providesSigninUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesSigninUseCaseFactory.create(useCaseModuleParam, providesUserRepositoryProvider));

    // Left unwrapped, so the sign-in presenter factory receives a provider that builds new
    // instances on demand.
    this.loginSocialMediaUseCaseProvider = LoginSocialMediaUseCase_Factory.create(providesUserRepositoryProvider);

    this.loginSocialMediaGoogleUseCaseProvider = LoginSocialMediaGoogleUseCase_Factory.create(providesUserRepositoryProvider);

    // The sign-in presenter factory takes the sign-in use case, the preferences helper and both
    // social login factories.
    this.providesSigninPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesSigninPresenterFactory.create(presenterModuleParam, providesSigninUseCaseProvider, providesPreferencesHelperProvider, loginSocialMediaUseCaseProvider, loginSocialMediaGoogleUseCaseProvider));

    this.providesRegisterUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesRegisterUseCaseFactory.create(useCaseModuleParam, providesUserRepositoryProvider));

    // The register step 2 presenter reuses the sign-in use case from above, which lets it sign in
    // once registration completes.
    this.providesRegisterStep2PresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesRegisterStep2PresenterFactory.create(presenterModuleParam, providesRegisterUseCaseProvider, providesSigninUseCaseProvider, providesPreferencesHelperProvider));

    this.provideLoginForgotSendCodeUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideLoginForgotSendCodeUseCaseFactory.create(useCaseModuleParam, providesUserRepositoryProvider));

    this.provideLoginForgoVerifyCodeUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideLoginForgoVerifyCodeUseCaseFactory.create(useCaseModuleParam, providesUserRepositoryProvider));

    this.provideLogintRenewPasswordForgotUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideLogintRenewPasswordForgotUseCaseFactory.create(useCaseModuleParam, providesUserRepositoryProvider));

    // The database provider needs only the context, so it is placed just before its one consumer,
    // the pet repository.
    this.providesDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesDatabaseFactory.create(databaseModuleParam, provideContextProvider));

    // The file helper must come before the pet, images and complaint repositories and the
    // presenters that use it.
    this.provideFileHelperProvider = DoubleCheck.provider(HelperModule_ProvideFileHelperFactory.create(helperModuleParam, provideContextProvider));

    // The rewards repository needs only network and API.
    this.providesRewardsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesRewardsRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider));

    // The reward factory must be set before the pet repository on the next line, because that
    // repository receives it.
    this.createUserRewardProvider = CreateUserReward_Factory.create(providesRewardsRepositoryProvider, providesPreferencesHelperProvider);

    // The pet repository takes six arguments. The database, file helper and reward provider above
    // must all be assigned first.
    this.providesPetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPetRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider, providesDatabaseProvider, provideFileHelperProvider, createUserRewardProvider));

    // The general data use case reads pets and preferences. Its only consumer is the home
    // presenter on the following lines.
    this.getGeneralDataUCProvider = GetGeneralDataUC_Factory.create(providesPetRepositoryProvider, providesPreferencesHelperProvider);

    // The delete use case is memoized so that all presenters that delete pets share one instance.
    this.provideDeletePetUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideDeletePetUseCaseFactory.create(useCaseModuleParam, providesPetRepositoryProvider));

    this.petLikeUseCaseProvider = PetLikeUseCase_Factory.create(providesPetRepositoryProvider);

    // The dialog helper takes only the module. It must precede the home, adopt, details and blog
    // presenters that receive it.
    this.provideAppDialogHelperProvider = DoubleCheck.provider(HelperModule_ProvideAppDialogHelperFactory.create(helperModuleParam));

    // The home presenter takes six providers: general data, delete, like, preferences, reward and
    // dialog helper.
    this.providesHomePresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesHomePresenterFactory.create(presenterModuleParam, getGeneralDataUCProvider, provideDeletePetUseCaseProvider, petLikeUseCaseProvider, providesPreferencesHelperProvider, createUserRewardProvider, provideAppDialogHelperProvider));

    this.getPetsV2UCProvider = GetPetsV2UC_Factory.create(providesPetRepositoryProvider, providesPreferencesHelperProvider);

    // The adopt presenter uses the paged pet use case plus the same like, delete, reward and
    // dialog providers as the home presenter.
    this.providesAdoptPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesAdoptPresenterFactory.create(presenterModuleParam, getPetsV2UCProvider, petLikeUseCaseProvider, provideDeletePetUseCaseProvider, createUserRewardProvider, provideAppDialogHelperProvider));

    this.missingFindGetPetsUseCaseProvider = MissingFindGetPetsUseCase_Factory.create(providesPetRepositoryProvider);

    // The missing presenter combines like and lookup with the profile use case and delete.
    this.providesMissingPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesMissingPresenterFactory.create(presenterModuleParam, petLikeUseCaseProvider, missingFindGetPetsUseCaseProvider, providesProfileGetUserUseCaseProvider, provideDeletePetUseCaseProvider));

    this.providesLoginLogoutUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesLoginLogoutUseCaseFactory.create(useCaseModuleParam, providesUserRepositoryProvider));

    // The misc repository feeds the document URL use case here and the cities and countries
    // factories in initialize2.
    this.providesMiscRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesMiscRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider));

    this.getDocumentUrlProvider = GetDocumentUrl_Factory.create(providesMiscRepositoryProvider);

    // The menu presenter takes sign-out, preferences and document URL.
    this.providesMenuPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesMenuPresenterFactory.create(presenterModuleParam, providesLoginLogoutUseCaseProvider, providesPreferencesHelperProvider, getDocumentUrlProvider));

    this.getUserAndPetsUCProvider = GetUserAndPetsUC_Factory.create(providesUserRepositoryProvider);

    // The update-user-info use case takes preferences before the repository, the reverse of most
    // repository-first factories.
    this.providesUpdateUserInfoUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesUpdateUserInfoUseCaseFactory.create(useCaseModuleParam, providesPreferencesHelperProvider, providesUserRepositoryProvider));

    // The images repository must precede every pet create, update and image use case.
    this.providesImagesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesImagesRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider, provideFileHelperProvider));

    // The pet update use case needs both the pet and images repositories. It is reused by the
    // profile, profile-missing and create presenters.
    this.providesPetUpdateUsecaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesPetUpdateUsecaseFactory.create(useCaseModuleParam, providesPetRepositoryProvider, providesImagesRepositoryProvider));

    this.markFoundMyPetUseCaseProvider = MarkFoundMyPetUseCase_Factory.create(providesPetRepositoryProvider, providesImagesRepositoryProvider);

    this.getRewardLevelsInfoProvider = GetRewardLevelsInfo_Factory.create(providesRewardsRepositoryProvider);

    // The profile presenter is the largest consumer of the pet use cases, taking eight providers
    // including the file helper and the reward levels.
    this.providesProfilePresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesProfilePresenterFactory.create(presenterModuleParam, provideFileHelperProvider, getUserAndPetsUCProvider, providesPreferencesHelperProvider, providesUpdateUserInfoUseCaseProvider, provideDeletePetUseCaseProvider, providesPetUpdateUsecaseProvider, markFoundMyPetUseCaseProvider, getRewardLevelsInfoProvider));

    // The pet create use case combines the pet and images repositories like the update use case,
    // and is memoized as well.
    this.providesPetCreateUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesPetCreateUseCaseFactory.create(useCaseModuleParam, providesPetRepositoryProvider, providesImagesRepositoryProvider));

    this.petCreateMissingUCProvider = PetCreateMissingUC_Factory.create(providesPetRepositoryProvider);

    this.getImageUriFromUrlProvider = GetImageUriFromUrl_Factory.create(provideFileHelperProvider);

    this.getPetBreedsUseCaseProvider = GetPetBreedsUseCase_Factory.create(providesPetRepositoryProvider);

    this.getPetColorsUseCaseProvider = GetPetColorsUseCase_Factory.create(providesPetRepositoryProvider);

    this.getPetDisabilitiesUseCaseProvider = GetPetDisabilitiesUseCase_Factory.create(providesPetRepositoryProvider);

    this.getPetSpeciesUseCaseProvider = GetPetSpeciesUseCase_Factory.create(providesPetRepositoryProvider);

    this.provideImageDeleteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideImageDeleteUseCaseFactory.create(useCaseModuleParam, providesImagesRepositoryProvider));

    this.provideImageUploadUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideImageUploadUseCaseFactory.create(useCaseModuleParam, providesImagesRepositoryProvider));

    this.provideImageUpdateUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideImageUpdateUseCaseFactory.create(useCaseModuleParam, providesImagesRepositoryProvider));

    this.imagePrincipalUseCaseProvider = ImagePrincipalUseCase_Factory.create(providesImagesRepositoryProvider);

    // The adoption form presenter takes twelve providers. Every provider it names must be assigned
    // on the lines above.
    this.providesPetCreatePresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPetCreatePresenterFactory.create(presenterModuleParam, providesPetCreateUseCaseProvider, petCreateMissingUCProvider, providesPetUpdateUsecaseProvider, getImageUriFromUrlProvider, getPetBreedsUseCaseProvider, getPetColorsUseCaseProvider, getPetDisabilitiesUseCaseProvider, getPetSpeciesUseCaseProvider, provideImageDeleteUseCaseProvider, provideImageUploadUseCaseProvider, provideImageUpdateUseCaseProvider, imagePrincipalUseCaseProvider));

    // The missing form presenter shares the breed, color, disability, species and image providers
    // with the adoption form. It creates through the missing use case instead of the adoption one.
    this.providesPetCreateMPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPetCreateMPresenterFactory.create(presenterModuleParam, petCreateMissingUCProvider, providesPetUpdateUsecaseProvider, provideFileHelperProvider, getPetBreedsUseCaseProvider, getPetColorsUseCaseProvider, getPetDisabilitiesUseCaseProvider, getPetSpeciesUseCaseProvider, provideImageDeleteUseCaseProvider, provideImageUploadUseCaseProvider, provideImageUpdateUseCaseProvider, imagePrincipalUseCaseProvider));

    this.petDetailsUseCaseProvider = PetDetailsUseCase_Factory.create(providesPetRepositoryProvider);

    // The memoized adoption request use case is also used by the urgent case details presenter
    // further down.
    this.provideAdoptionRequestUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAdoptionRequestUseCaseFactory.create(useCaseModuleParam, providesPetRepositoryProvider));

    this.adoptionCancelRequestUseCaseProvider = AdoptionCancelRequestUseCase_Factory.create(providesPetRepositoryProvider);

    // The details presenter pairs the request and cancel use cases so that a pet's adoption
    // request can be made and withdrawn from the same screen.
    this.providesPetDetailsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPetDetailsPresenterFactory.create(presenterModuleParam, petDetailsUseCaseProvider, provideAdoptionRequestUseCaseProvider, adoptionCancelRequestUseCaseProvider, createUserRewardProvider, provideAppDialogHelperProvider));

    this.getMyNotificationAdoptionUseCaseProvider = GetMyNotificationAdoptionUseCase_Factory.create(providesNotificationRepositoryProvider);

    this.getNotificationsIsReadedUseCaseProvider = GetNotificationsIsReadedUseCase_Factory.create(providesNotificationRepositoryProvider);

    // The notification presenter reads the user's adoption notifications and their read state,
    // plus preferences.
    this.providesNotificationPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesNotificationPresenterFactory.create(presenterModuleParam, getMyNotificationAdoptionUseCaseProvider, getNotificationsIsReadedUseCaseProvider, providesPreferencesHelperProvider));

    this.missingGetPetsUseCaseProvider = MissingGetPetsUseCase_Factory.create(providesPetRepositoryProvider);

    // The profile-missing presenter takes the profile, missing-pets, delete and update use cases.
    this.providesProfileMissingPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesProfileMissingPresenterFactory.create(presenterModuleParam, providesProfileGetUserUseCaseProvider, missingGetPetsUseCaseProvider, provideDeletePetUseCaseProvider, providesPetUpdateUsecaseProvider));

    this.getAdoptionNotificationsUseCaseProvider = GetAdoptionNotificationsUseCase_Factory.create(providesNotificationRepositoryProvider);

    this.ntAdoptionConfirmUseCaseProvider = NtAdoptionConfirmUseCase_Factory.create(providesNotificationRepositoryProvider);

    this.ntAdoptionRejectUseCaseProvider = NtAdoptionRejectUseCase_Factory.create(providesNotificationRepositoryProvider);

    // The adoption notifications presenter takes confirm and reject factories, which the panel
    // presenter in initialize2 also receives.
    this.providesNAdoptionsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesNAdoptionsPresenterFactory.create(presenterModuleParam, getAdoptionNotificationsUseCaseProvider, ntAdoptionConfirmUseCaseProvider, ntAdoptionRejectUseCaseProvider, providesProfileGetUserUseCaseProvider));

    this.getMissingNotificationsUseCaseProvider = GetMissingNotificationsUseCase_Factory.create(providesNotificationRepositoryProvider);

    // The missing notifications presenter needs only its list use case and preferences.
    this.providesNMissingPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesNMissingPresenterFactory.create(presenterModuleParam, getMissingNotificationsUseCaseProvider, providesPreferencesHelperProvider));

    this.getEmisorUserUseCaseProvider = GetEmisorUserUseCase_Factory.create(providesUserRepositoryProvider);

    // The user profile presenter reuses the user-and-pets and reward levels factories already set
    // for the profile presenter.
    this.providesUserProfilePresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesUserProfilePresenterFactory.create(presenterModuleParam, getEmisorUserUseCaseProvider, getUserAndPetsUCProvider, getRewardLevelsInfoProvider));

    // The memoized adoption listing use case takes the pet repository and preferences. It is used
    // later by getPresenter.
    this.provideAdoptionGetPetsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAdoptionGetPetsUseCaseFactory.create(useCaseModuleParam, providesPetRepositoryProvider, providesPreferencesHelperProvider));

    this.getLostPetsForMapUCProvider = GetLostPetsForMapUC_Factory.create(providesPetRepositoryProvider);

    // The missing-list presenter takes seven providers, combining paged pets, map pets, profile,
    // delete, like, reward and dialog.
    this.providesMissingListAdoptionPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesMissingListAdoptionPresenterFactory.create(presenterModuleParam, petLikeUseCaseProvider, getPetsV2UCProvider, getLostPetsForMapUCProvider, providesProfileGetUserUseCaseProvider, provideDeletePetUseCaseProvider, createUserRewardProvider, provideAppDialogHelperProvider));

    // The map presenter shares the lookup and lost-pet map factories with the missing screens.
    this.providesMissingMapPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesMissingMapPresenterFactory.create(presenterModuleParam, missingFindGetPetsUseCaseProvider, getLostPetsForMapUCProvider));

    this.missingFindRequestUseCaseProvider = MissingFindRequestUseCase_Factory.create(providesPetRepositoryProvider);

    // The missing details presenter reuses the pet details, mark-found, reward and dialog
    // providers set above.
    this.providesMissingDetailsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesMissingDetailsPresenterFactory.create(presenterModuleParam, petDetailsUseCaseProvider, missingFindRequestUseCaseProvider, markFoundMyPetUseCaseProvider, createUserRewardProvider, provideAppDialogHelperProvider));

    // The places repository needs only network and API, and must precede the four places use
    // cases.
    this.providesPlacesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesPlacesRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider));

    this.placesGetPlacesCategoriesUseCaseProvider = PlacesGetPlacesCategoriesUseCase_Factory.create(providesPlacesRepositoryProvider);

    this.getPlacesCategorizedUseCaseProvider = GetPlacesCategorizedUseCase_Factory.create(providesPlacesRepositoryProvider);

    this.placesGetPlacesNoPagUseCaseProvider = PlacesGetPlacesNoPagUseCase_Factory.create(providesPlacesRepositoryProvider);

    // The places presenter combines categories, categorized listing and the unpaged listing.
    this.providesPlacesPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPlacesPresenterFactory.create(presenterModuleParam, placesGetPlacesCategoriesUseCaseProvider, getPlacesCategorizedUseCaseProvider, placesGetPlacesNoPagUseCaseProvider));

    this.placesGetPlaceByIdUseCaseProvider = PlacesGetPlaceByIdUseCase_Factory.create(providesPlacesRepositoryProvider);

    this.providesPlacesDetailPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPlacesDetailPresenterFactory.create(presenterModuleParam, placesGetPlaceByIdUseCaseProvider));

    // BitmapUC has no dependencies, so its factory is created inline and is not kept in a field.
    this.providesPlacesMapPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPlacesMapPresenterFactory.create(presenterModuleParam, placesGetPlacesNoPagUseCaseProvider, BitmapUC_Factory.create()));

    this.providesEditPhotoPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesEditPhotoPresenterFactory.create(presenterModuleParam));

    this.providesCameraPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesCameraPresenterFactory.create(presenterModuleParam));

    // The complaint repository takes the file helper and the reward provider in addition to
    // network and API.
    this.providesComplaintRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesComplaintRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider, provideFileHelperProvider, createUserRewardProvider));

    this.createComplaintUCProvider = CreateComplaintUC_Factory.create(providesComplaintRepositoryProvider);

    this.uploadComplaintMediaUCProvider = UploadComplaintMediaUC_Factory.create(providesComplaintRepositoryProvider);

    this.getComplaintCategoriesUCProvider = GetComplaintCategoriesUC_Factory.create(providesComplaintRepositoryProvider);

    // The preview presenter joins complaint creation, media upload and categories.
    this.providesPreviewPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPreviewPresenterFactory.create(presenterModuleParam, createComplaintUCProvider, uploadComplaintMediaUCProvider, getComplaintCategoriesUCProvider));

    // Complaint history reads the complaint repository and preferences.
    this.getComplaintsUCProvider = GetComplaintsUC_Factory.create(providesComplaintRepositoryProvider, providesPreferencesHelperProvider);

    this.providesHistoryPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesHistoryPresenterFactory.create(presenterModuleParam, getComplaintsUCProvider));

    // The urgent details presenter takes pet details, adoption request, reward and dialog, but no
    // cancel use case, unlike the pet details presenter.
    this.providesUrgentCasesDetailsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesUrgentCasesDetailsPresenterFactory.create(presenterModuleParam, petDetailsUseCaseProvider, provideAdoptionRequestUseCaseProvider, createUserRewardProvider, provideAppDialogHelperProvider));

    this.updateUserAndPhoneUseCaseProvider = UpdateUserAndPhoneUseCase_Factory.create(providesPreferencesHelperProvider, providesUserRepositoryProvider);

    // The update-data dialog presenter takes the phone-update and profile use cases.
    this.providesDialogUpdateDataPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesDialogUpdateDataPresenterFactory.create(presenterModuleParam, updateUserAndPhoneUseCaseProvider, providesProfileGetUserUseCaseProvider));

    this.getPetsUrgentCaseProvider = GetPetsUrgentCase_Factory.create(providesPetRepositoryProvider);

    // The urgent list presenter takes like, urgent pets, profile and delete.
    this.providesUrgentCaseListAdoptionPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesUrgentCaseListAdoptionPresenterFactory.create(presenterModuleParam, petLikeUseCaseProvider, getPetsUrgentCaseProvider, providesProfileGetUserUseCaseProvider, provideDeletePetUseCaseProvider));

    // The places list presenter needs only the categorized use case. It is the last binding in
    // initialize.
    this.providesPlacesListAPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPlacesListAPresenterFactory.create(presenterModuleParam, getPlacesCategorizedUseCaseProvider));
  }

  /**
   * Sets the rest of the provider fields and relies on initialize having run first. The pet,
   * notification, user, misc and reward providers and ntAdoptionConfirmUseCaseProvider are all
   * read here.
   */
  private void initialize2(final AppModule appModuleParam, final DatabaseModule databaseModuleParam,
      final HelperModule helperModuleParam, final PresenterModule presenterModuleParam,
      final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam) {

    // The contact presenter takes only the module.
    this.providesContactPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesContactPresenterFactory.create(presenterModuleParam));

    this.getOneTermAndConditionsUseCaseProvider = GetOneTermAndConditionsUseCase_Factory.create(providesPetRepositoryProvider);

    this.activateNotificationsUseCaseProvider = ActivateNotificationsUseCase_Factory.create(providesNotificationRepositoryProvider);

    this.getTermAndConditionsUseCaseProvider = GetTermAndConditionsUseCase_Factory.create(providesPetRepositoryProvider);

    // The configurations presenter takes one term, the term list, notification activation and
    // preferences.
    this.providesConfigurationsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesConfigurationsPresenterFactory.create(presenterModuleParam, getOneTermAndConditionsUseCaseProvider, activateNotificationsUseCaseProvider, providesPreferencesHelperProvider, getTermAndConditionsUseCaseProvider));

    this.getPanelNotificationsUseCaseProvider = GetPanelNotificationsUseCase_Factory.create(providesNotificationRepositoryProvider);

    // The panel presenter reuses the confirm and reject factories from initialize. That is why
    // those factories must be set before this method runs.
    this.providesPanelNotificationsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesPanelNotificationsPresenterFactory.create(presenterModuleParam, ntAdoptionConfirmUseCaseProvider, ntAdoptionRejectUseCaseProvider, providesProfileGetUserUseCaseProvider, getPanelNotificationsUseCaseProvider));

    // The user list use case reads the user repository and preferences.
    this.getUsersUCProvider = GetUsersUC_Factory.create(providesUserRepositoryProvider, providesPreferencesHelperProvider);

    this.providesUsersPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesUsersPresenterFactory.create(presenterModuleParam, getUsersUCProvider));

    // The success post repository is created here and must precede both success use cases.
    this.providesSuccessPostRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesSuccessPostRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider));

    this.getSuccessPostsUCProvider = GetSuccessPostsUC_Factory.create(providesSuccessPostRepositoryProvider);

    this.providesSuccessPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesSuccessPresenterFactory.create(presenterModuleParam, getSuccessPostsUCProvider));

    this.getSuccessPostUCProvider = GetSuccessPostUC_Factory.create(providesSuccessPostRepositoryProvider);

    this.providesSuccessDetailsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesSuccessDetailsPresenterFactory.create(presenterModuleParam, getSuccessPostUCProvider));

    // Cities and countries get provider fields here for the profile edit and register location
    // presenters. PetFilterView and LocationSearchDialog build their own through the get methods.
    this.getCitiesUCProvider = GetCitiesUC_Factory.create(providesMiscRepositoryProvider);

    this.getCountriesUCProvider = GetCountriesUC_Factory.create(providesMiscRepositoryProvider);

    // The profile edit presenter takes five providers: profile, info update, phone update, cities
    // and countries.
    this.providesProfileEditPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesProfileEditPresenterFactory.create(presenterModuleParam, providesProfileGetUserUseCaseProvider, providesUpdateUserInfoUseCaseProvider, updateUserAndPhoneUseCaseProvider, getCitiesUCProvider, getCountriesUCProvider));

    // The trees repository must precede the list, details and adoption use cases below.
    this.providesTreesPostRespositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesTreesPostRespositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider));

    this.getTreesPostUCProvider = GetTreesPostUC_Factory.create(providesTreesPostRespositoryProvider);

    this.providesTreesPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesTreesPresenterFactory.create(presenterModuleParam, getTreesPostUCProvider));

    this.treesDetailsUseCaseProvider = TreesDetailsUseCase_Factory.create(providesTreesPostRespositoryProvider);

    this.treesAdoptionUseCaseProvider = TreesAdoptionUseCase_Factory.create(providesTreesPostRespositoryProvider);

    // The trees details presenter pairs the details and adoption use cases.
    this.providesDetailsTreesProvider = DoubleCheck.provider(PresenterModule_ProvidesDetailsTreesFactory.create(presenterModuleParam, treesDetailsUseCaseProvider, treesAdoptionUseCaseProvider));

    // The register location presenter reuses the cities and countries factories set just above.
    this.providesRegisterLocationPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesRegisterLocationPresenterFactory.create(presenterModuleParam, getCitiesUCProvider, getCountriesUCProvider));

    // The blog repository takes the reward provider from initialize, like the pet and complaint
    // repositories.
    this.providesBlogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesBlogRepositoryFactory.create(repositoryModuleParam, networkHandlerProvider, provideApiProvider, createUserRewardProvider));

    this.getBlogsUCProvider = GetBlogsUC_Factory.create(providesBlogRepositoryProvider);

    this.setLikeBlogUCProvider = SetLikeBlogUC_Factory.create(providesBlogRepositoryProvider);

    // The blog list presenter takes listing and the blog like action.
    this.providesBlogPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesBlogPresenterFactory.create(presenterModuleParam, getBlogsUCProvider, setLikeBlogUCProvider));

    this.getBlogDetailsUCProvider = GetBlogDetailsUC_Factory.create(providesBlogRepositoryProvider);

    this.setLikeCommentUCProvider = SetLikeCommentUC_Factory.create(providesBlogRepositoryProvider);

    this.getBlogMakeCommentProvider = GetBlogMakeComment_Factory.create(providesBlogRepositoryProvider);

    // The blog details presenter takes six providers, reusing the blog like factory and the reward
    // and dialog helpers.
    this.providesBlogDetailsPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesBlogDetailsPresenterFactory.create(presenterModuleParam, getBlogDetailsUCProvider, setLikeBlogUCProvider, setLikeCommentUCProvider, getBlogMakeCommentProvider, createUserRewardProvider, provideAppDialogHelperProvider));

    // The shelter presenter reuses the emisor and user-and-pets factories from the user profile
    // wiring.
    this.providesShelterPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesShelterPresenterFactory.create(presenterModuleParam, getEmisorUserUseCaseProvider, getUserAndPetsUCProvider));
  }

  @Override
  public void inject(EPTApp eptApp) {
    injectEPTApp(eptApp);
  }

  /**
   * The base overloads inject only the preferences helper. Subclasses with their own fields use
   * the specific overloads, which also inject that helper through the base injector.
   */
  @Override
  public void baseInject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void baseInject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  /**
   * The inject overloads delegate one to one to the private inject helper methods below. Java
   * picks the overload by the argument's static type, so a subclass passed as its base type gets
   * only the base fields.
   */
  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(SigninFragment signinFragment) {
    injectSigninFragment(signinFragment);
  }

  @Override
  public void inject(RegisterStep1Fragment registerStep1Fragment) {
    injectRegisterStep1Fragment(registerStep1Fragment);
  }

  @Override
  public void inject(RegisterStep2Fragment registerStep2Fragment) {
    injectRegisterStep2Fragment(registerStep2Fragment);
  }

  @Override
  public void inject(Forgot1Fragment forgot1Fragment) {
    injectForgot1Fragment(forgot1Fragment);
  }

  @Override
  public void inject(Forgot2Fragment forgot2Fragment) {
    injectForgot2Fragment(forgot2Fragment);
  }

  @Override
  public void inject(Forgot3Fragment forgot3Fragment) {
    injectForgot3Fragment(forgot3Fragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(AdoptFragment adoptFragment) {
    injectAdoptFragment(adoptFragment);
  }

  @Override
  public void inject(MissingFragment missingFragment) {
    injectMissingFragment(missingFragment);
  }

  /**
   * MainActivity receives the profile use case, the dialog helper and a fresh CreateUserReward,
   * and no presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(PetCreateFragment petCreateFragment) {
    injectPetCreateFragment(petCreateFragment);
  }

  @Override
  public void inject(PetCreateMFragment petCreateMFragment) {
    injectPetCreateMFragment(petCreateMFragment);
  }

  @Override
  public void inject(PetDetailsFragment petDetailsFragment) {
    injectPetDetailsFragment(petDetailsFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @Override
  public void inject(ProfilePagerMissingFragment profilePagerMissingFragment) {
    injectProfilePagerMissingFragment(profilePagerMissingFragment);
  }

  @Override
  public void inject(NAdoptionsPage nAdoptionsPage) {
    injectNAdoptionsPage(nAdoptionsPage);
  }

  @Override
  public void inject(NMissingPage nMissingPage) {
    injectNMissingPage(nMissingPage);
  }

  @Override
  public void inject(UserProfileFragment userProfileFragment) {
    injectUserProfileFragment(userProfileFragment);
  }

  @Override
  public void inject(ProfileAdoptionPage profileAdoptionPage) {
    injectProfileAdoptionPage(profileAdoptionPage);
  }

  @Override
  public void inject(MissingListPage missingListPage) {
    injectMissingListPage(missingListPage);
  }

  @Override
  public void inject(MissingMapPage missingMapPage) {
    injectMissingMapPage(missingMapPage);
  }

  @Override
  public void inject(PetSetLocation petSetLocation) {
    injectPetSetLocation(petSetLocation);
  }

  @Override
  public void inject(MissingDetailsFragment missingDetailsFragment) {
    injectMissingDetailsFragment(missingDetailsFragment);
  }

  @Override
  public void inject(PlacesFragment placesFragment) {
    injectPlacesFragment(placesFragment);
  }

  @Override
  public void inject(PlacesDetailFragment placesDetailFragment) {
    injectPlacesDetailFragment(placesDetailFragment);
  }

  @Override
  public void inject(PlacesMapPage placesMapPage) {
    injectPlacesMapPage(placesMapPage);
  }

  /**
   * PetFilterView is a view, so its helper skips the base preferences injection and sets only
   * filter lookups.
   */
  @Override
  public void inject(PetFilterView petFilterView) {
    injectPetFilterView(petFilterView);
  }

  @Override
  public void inject(EditPhotoActivity editPhotoActivity) {
    injectEditPhotoActivity(editPhotoActivity);
  }

  @Override
  public void inject(CameraActivity cameraActivity) {
    injectCameraActivity(cameraActivity);
  }

  @Override
  public void inject(CameraFragment cameraFragment) {
    injectCameraFragment(cameraFragment);
  }

  @Override
  public void inject(PreviewFragment previewFragment) {
    injectPreviewFragment(previewFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    injectHistoryFragment(historyFragment);
  }

  @Override
  public void inject(UrgentCasesDetailsFragment urgentCasesDetailsFragment) {
    injectUrgentCasesDetailsFragment(urgentCasesDetailsFragment);
  }

  @Override
  public void inject(UpdateDataDialogFragment updateDataDialogFragment) {
    injectUpdateDataDialogFragment(updateDataDialogFragment);
  }

  @Override
  public void inject(UrgentCaseListPage urgentCaseListPage) {
    injectUrgentCaseListPage(urgentCaseListPage);
  }

  @Override
  public void inject(PlacesListPage placesListPage) {
    injectPlacesListPage(placesListPage);
  }

  @Override
  public void inject(ContactFragment contactFragment) {
    injectContactFragment(contactFragment);
  }

  @Override
  public void inject(ConfigurationsFragment configurationsFragment) {
    injectConfigurationsFragment(configurationsFragment);
  }

  /**
   * BadgeView gets the preferences helper through its own injector, not the base fragment one.
   */
  @Override
  public void inject(BadgeView badgeView) {
    injectBadgeView(badgeView);
  }

  @Override
  public void inject(SearchView2 searchView) {
    // This component does not have any @Inject annotated fields
  }

  @Override
  public void inject(SearchView searchView) {
    // This component does not have any @Inject annotated fields
  }

  /**
   * CameraLocation is routed to the preview presenter, the same one PreviewFragment holds.
   */
  @Override
  public void inject(CameraLocation cameraLocation) {
    injectCameraLocation(cameraLocation);
  }

  /**
   * The adapter overloads hand out fresh notification action use cases on every call.
   */
  @Override
  public void inject(AdoptionsAdapter adoptionsAdapter) {
    injectAdoptionsAdapter(adoptionsAdapter);
  }

  @Override
  public void inject(MissingAdapter missingAdapter) {
    injectMissingAdapter(missingAdapter);
  }

  @Override
  public void inject(PanelAdapter panelAdapter) {
    injectPanelAdapter(panelAdapter);
  }

  @Override
  public void inject(NPanelPage nPanelPage) {
    injectNPanelPage(nPanelPage);
  }

  @Override
  public void inject(PetSetLocationTemporal petSetLocationTemporal) {
    injectPetSetLocationTemporal(petSetLocationTemporal);
  }

  @Override
  public void inject(UsersFragment usersFragment) {
    injectUsersFragment(usersFragment);
  }

  @Override
  public void inject(SuccessFragment successFragment) {
    injectSuccessFragment(successFragment);
  }

  @Override
  public void inject(SuccessDetailsFragment successDetailsFragment) {
    injectSuccessDetailsFragment(successDetailsFragment);
  }

  @Override
  public void inject(ProfileEditFragment profileEditFragment) {
    injectProfileEditFragment(profileEditFragment);
  }

  @Override
  public void inject(TreesFragment treesFragment) {
    injectTreesFragment(treesFragment);
  }

  @Override
  public void inject(DetailTreesFragment detailTreesFragment) {
    injectDetailTreesFragment(detailTreesFragment);
  }

  @Override
  public void inject(RegisterLocationFragment registerLocationFragment) {
    injectRegisterLocationFragment(registerLocationFragment);
  }

  @Override
  public void inject(BlogFragment blogFragment) {
    injectBlogFragment(blogFragment);
  }

  @Override
  public void inject(BlogDetailsFragment blogDetailsFragment) {
    injectBlogDetailsFragment(blogDetailsFragment);
  }

  @Override
  public void inject(LocationSearchDialog locationSearchDialog) {
    injectLocationSearchDialog(locationSearchDialog);
  }

  @Override
  public void inject(ShelterFragment shelterFragment) {
    injectShelterFragment(shelterFragment);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    // This component does not have any @Inject annotated fields
  }

  /**
   * The helper methods below set fields through the members injectors and return the same instance
   * they were given. Callers above ignore the return value.
   */
  private EPTApp injectEPTApp(EPTApp instance) {
    // The application object receives the same memoized preferences helper as all other injected
    // classes.
    EPTApp_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    // Base fields are injected before subclass fields, so the splash fragment's own injectors run
    // with the preferences helper already in place.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    SplashFragment_MembersInjector.injectProfileGetUserUseCase(instance, providesProfileGetUserUseCaseProvider.get());
    // A new unread count use case per injection, over the memoized notification repository.
    SplashFragment_MembersInjector.injectGetNumberUnreadNotificationsUseCase(instance, getGetNumberUnreadNotificationsUseCase());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The splash activity receives the same kinds of dependencies as the splash fragment, but
    // through the activity injectors.
    SplashActivity_MembersInjector.injectProfileGetUserUseCase(instance, providesProfileGetUserUseCaseProvider.get());
    SplashActivity_MembersInjector.injectGetNumberUnreadNotificationsUseCase(instance, getGetNumberUnreadNotificationsUseCase());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // A fresh LoginPresenter, while the profile use case inside it is the shared one.
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  private SigninFragment injectSigninFragment(SigninFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized sign-in presenter, so re-injecting SigninFragment returns the same object
    // within one component.
    SigninFragment_MembersInjector.injectPresenter(instance, providesSigninPresenterProvider.get());
    return instance;
  }

  private RegisterStep1Fragment injectRegisterStep1Fragment(RegisterStep1Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // A fresh presenter per injection from getRegisterStep1Presenter.
    RegisterStep1Fragment_MembersInjector.injectPresenter(instance, getRegisterStep1Presenter());
    return instance;
  }

  private RegisterStep2Fragment injectRegisterStep2Fragment(RegisterStep2Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized register step 2 presenter, unlike step 1.
    RegisterStep2Fragment_MembersInjector.injectPresenter(instance, providesRegisterStep2PresenterProvider.get());
    return instance;
  }

  private Forgot1Fragment injectForgot1Fragment(Forgot1Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The three forgot-password fragments receive new presenters per injection over memoized use
    // cases.
    Forgot1Fragment_MembersInjector.injectPresenter(instance, getForgot1Presenter());
    return instance;
  }

  private Forgot2Fragment injectForgot2Fragment(Forgot2Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    Forgot2Fragment_MembersInjector.injectPresenter(instance, getForgot2Presenter());
    return instance;
  }

  private Forgot3Fragment injectForgot3Fragment(Forgot3Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    Forgot3Fragment_MembersInjector.injectPresenter(instance, getForgot3Presenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized home presenter.
    HomeFragment_MembersInjector.injectPresenter(instance, providesHomePresenterProvider.get());
    return instance;
  }

  private AdoptFragment injectAdoptFragment(AdoptFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    AdoptFragment_MembersInjector.injectPresenter(instance, providesAdoptPresenterProvider.get());
    return instance;
  }

  private MissingFragment injectMissingFragment(MissingFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    MissingFragment_MembersInjector.injectPresenter(instance, providesMissingPresenterProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // MainActivity's own fields come after the base preferences injection: the profile use case,
    // the dialog helper and a new CreateUserReward.
    MainActivity_MembersInjector.injectGetProfileGetUserUseCase(instance, providesProfileGetUserUseCaseProvider.get());
    MainActivity_MembersInjector.injectAppDialogHelper(instance, provideAppDialogHelperProvider.get());
    MainActivity_MembersInjector.injectCreateUserReward(instance, getCreateUserReward());
    return instance;
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    MenuFragment_MembersInjector.injectPresenter(instance, providesMenuPresenterProvider.get());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ProfileFragment_MembersInjector.injectPresenter(instance, providesProfilePresenterProvider.get());
    return instance;
  }

  private PetCreateFragment injectPetCreateFragment(PetCreateFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized adoption form presenter, also handed to PetSetLocation further down.
    PetCreateFragment_MembersInjector.injectPresenter(instance, providesPetCreatePresenterProvider.get());
    return instance;
  }

  private PetCreateMFragment injectPetCreateMFragment(PetCreateMFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized missing form presenter, separate from the adoption form presenter.
    PetCreateMFragment_MembersInjector.injectPresenter(instance, providesPetCreateMPresenterProvider.get());
    return instance;
  }

  private PetDetailsFragment injectPetDetailsFragment(PetDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    PetDetailsFragment_MembersInjector.injectPresenter(instance, providesPetDetailsPresenterProvider.get());
    return instance;
  }

  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    NotificationFragment_MembersInjector.injectPresenter(instance, providesNotificationPresenterProvider.get());
    return instance;
  }

  private ProfilePagerMissingFragment injectProfilePagerMissingFragment(
      ProfilePagerMissingFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ProfilePagerMissingFragment_MembersInjector.injectPresenter(instance, providesProfileMissingPresenterProvider.get());
    return instance;
  }

  private NAdoptionsPage injectNAdoptionsPage(NAdoptionsPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    NAdoptionsPage_MembersInjector.injectPresenter(instance, providesNAdoptionsPresenterProvider.get());
    return instance;
  }

  private NMissingPage injectNMissingPage(NMissingPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    NMissingPage_MembersInjector.injectPresenter(instance, providesNMissingPresenterProvider.get());
    return instance;
  }

  private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    UserProfileFragment_MembersInjector.injectPresenter(instance, providesUserProfilePresenterProvider.get());
    return instance;
  }

  private ProfileAdoptionPage injectProfileAdoptionPage(ProfileAdoptionPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // A new profile adoption presenter from getPresenter, not shared with PetSetLocationTemporal.
    ProfileAdoptionPage_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private MissingListPage injectMissingListPage(MissingListPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    MissingListPage_MembersInjector.injectPresenter(instance, providesMissingListAdoptionPresenterProvider.get());
    return instance;
  }

  private MissingMapPage injectMissingMapPage(MissingMapPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    MissingMapPage_MembersInjector.injectPresenter(instance, providesMissingMapPresenterProvider.get());
    return instance;
  }

  private PetSetLocation injectPetSetLocation(PetSetLocation instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The field name differs from the fragment's injector. It receives the same memoized object as
    // PetCreateFragment.
    PetSetLocation_MembersInjector.injectPresenterPrev(instance, providesPetCreatePresenterProvider.get());
    return instance;
  }

  private MissingDetailsFragment injectMissingDetailsFragment(
      MissingDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    MissingDetailsFragment_MembersInjector.injectPresenter(instance, providesMissingDetailsPresenterProvider.get());
    return instance;
  }

  private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    PlacesFragment_MembersInjector.injectPresenter(instance, providesPlacesPresenterProvider.get());
    return instance;
  }

  private PlacesDetailFragment injectPlacesDetailFragment(PlacesDetailFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    PlacesDetailFragment_MembersInjector.injectPresenter(instance, providesPlacesDetailPresenterProvider.get());
    return instance;
  }

  private PlacesMapPage injectPlacesMapPage(PlacesMapPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    PlacesMapPage_MembersInjector.injectPresenter(instance, providesPlacesMapPresenterProvider.get());
    return instance;
  }

  /**
   * No base injection, since PetFilterView takes only use cases.
   */
  private PetFilterView injectPetFilterView(PetFilterView instance) {
    PetFilterView_MembersInjector.injectGetPetColorsUseCase(instance, getGetPetColorsUseCase());
    // GetPetAgeRangesUseCase is built with no arguments and does not touch any repository.
    PetFilterView_MembersInjector.injectGetPetAgeRangesUseCase(instance, new GetPetAgeRangesUseCase());
    PetFilterView_MembersInjector.injectGetPetSpeciesUseCase(instance, getGetPetSpeciesUseCase());
    PetFilterView_MembersInjector.injectGetPetBreedsUseCase(instance, getGetPetBreedsUseCase());
    PetFilterView_MembersInjector.injectGetPetDisabilitiesUseCase(instance, getGetPetDisabilitiesUseCase());
    // GetPetSizesUseCase is likewise built with no arguments.
    PetFilterView_MembersInjector.injectGetPetSizesUseCase(instance, new GetPetSizesUseCase());
    // Countries and cities come from fresh use cases over the shared misc repository.
    PetFilterView_MembersInjector.injectGetCountriesUC(instance, getGetCountriesUC());
    PetFilterView_MembersInjector.injectGetCitiesUC(instance, getGetCitiesUC());
    return instance;
  }

  private EditPhotoActivity injectEditPhotoActivity(EditPhotoActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    EditPhotoActivity_MembersInjector.injectPresenter(instance, providesEditPhotoPresenterProvider.get());
    return instance;
  }

  private CameraActivity injectCameraActivity(CameraActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // CameraActivity gets the shared dialog helper and a new CreateUserReward, mirroring
    // MainActivity minus the profile use case.
    CameraActivity_MembersInjector.injectAppDialogHelper(instance, provideAppDialogHelperProvider.get());
    CameraActivity_MembersInjector.injectCreateUserReward(instance, getCreateUserReward());
    return instance;
  }

  private CameraFragment injectCameraFragment(CameraFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized camera presenter, which was built with nothing but the module.
    CameraFragment_MembersInjector.injectPresenter(instance, providesCameraPresenterProvider.get());
    return instance;
  }

  private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized preview presenter, also given to CameraLocation.
    PreviewFragment_MembersInjector.injectPresenter(instance, providesPreviewPresenterProvider.get());
    return instance;
  }

  private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    HistoryFragment_MembersInjector.injectPresenter(instance, providesHistoryPresenterProvider.get());
    return instance;
  }

  private UrgentCasesDetailsFragment injectUrgentCasesDetailsFragment(
      UrgentCasesDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    UrgentCasesDetailsFragment_MembersInjector.injectPresenter(instance, providesUrgentCasesDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * This helper sets only the presenter and skips BaseFragment_MembersInjector, unlike the
   * fragment helpers around it.
   */
  private UpdateDataDialogFragment injectUpdateDataDialogFragment(
      UpdateDataDialogFragment instance) {
    UpdateDataDialogFragment_MembersInjector.injectPresenter(instance, providesDialogUpdateDataPresenterProvider.get());
    return instance;
  }

  private UrgentCaseListPage injectUrgentCaseListPage(UrgentCaseListPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    UrgentCaseListPage_MembersInjector.injectPresenter(instance, providesUrgentCaseListAdoptionPresenterProvider.get());
    return instance;
  }

  private PlacesListPage injectPlacesListPage(PlacesListPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    PlacesListPage_MembersInjector.injectPresenter(instance, providesPlacesListAPresenterProvider.get());
    return instance;
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ContactFragment_MembersInjector.injectPresenter(instance, providesContactPresenterProvider.get());
    return instance;
  }

  private ConfigurationsFragment injectConfigurationsFragment(ConfigurationsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ConfigurationsFragment_MembersInjector.injectPresenter(instance, providesConfigurationsPresenterProvider.get());
    return instance;
  }

  private BadgeView injectBadgeView(BadgeView instance) {
    BadgeView_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // A fresh unread count use case, separate from the splash screens' instances.
    BadgeView_MembersInjector.injectGetNumberUnreadNotificationsUseCase(instance, getGetNumberUnreadNotificationsUseCase());
    return instance;
  }

  private CameraLocation injectCameraLocation(CameraLocation instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // Wires the location picker to the same preview presenter object PreviewFragment uses.
    CameraLocation_MembersInjector.injectPrevPresenter(instance, providesPreviewPresenterProvider.get());
    return instance;
  }

  private AdoptionsAdapter injectAdoptionsAdapter(AdoptionsAdapter instance) {
    // AdoptionsAdapter gets fresh reject, confirm and delete use cases from the get methods.
    AdoptionsAdapter_MembersInjector.injectNadoptionRejectUseCase(instance, getNtAdoptionRejectUseCase());
    AdoptionsAdapter_MembersInjector.injectNadoptionsConfirmUseCase(instance, getNtAdoptionConfirmUseCase());
    AdoptionsAdapter_MembersInjector.injectNtAdoptionDeleteUseCase(instance, getNtAdoptionDeleteUseCase());
    return instance;
  }

  private MissingAdapter injectMissingAdapter(MissingAdapter instance) {
    // MissingAdapter reuses the adoption delete use case type, adds missing accept and reject, and
    // takes the shared profile use case.
    MissingAdapter_MembersInjector.injectNtAdoptionDeleteUseCase(instance, getNtAdoptionDeleteUseCase());
    MissingAdapter_MembersInjector.injectNtMissingRejectUC(instance, getNtMissingRejectUseCase());
    MissingAdapter_MembersInjector.injectNtMissingAcceptUC(instance, getNtMissingAcceptUseCase());
    MissingAdapter_MembersInjector.injectProfileGetUserUseCase(instance, providesProfileGetUserUseCaseProvider.get());
    return instance;
  }

  private PanelAdapter injectPanelAdapter(PanelAdapter instance) {
    // PanelAdapter gets the same three use case types as AdoptionsAdapter, each freshly built.
    PanelAdapter_MembersInjector.injectNadoptionRejectUseCase(instance, getNtAdoptionRejectUseCase());
    PanelAdapter_MembersInjector.injectNadoptionsConfirmUseCase(instance, getNtAdoptionConfirmUseCase());
    PanelAdapter_MembersInjector.injectNtAdoptionDeleteUseCase(instance, getNtAdoptionDeleteUseCase());
    return instance;
  }

  private NPanelPage injectNPanelPage(NPanelPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized panel presenter built in initialize2.
    NPanelPage_MembersInjector.injectPresenter(instance, providesPanelNotificationsPresenterProvider.get());
    return instance;
  }

  private PetSetLocationTemporal injectPetSetLocationTemporal(
      PetSetLocationTemporal instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // A second getPresenter call creates a presenter distinct from the one ProfileAdoptionPage
    // holds.
    PetSetLocationTemporal_MembersInjector.injectPresenterPrev(instance, getPresenter());
    // A fresh SetPetLostUC, separate from the one inside the presenter injected on the line above.
    PetSetLocationTemporal_MembersInjector.injectSetPetLostUC(instance, getSetPetLostUC());
    return instance;
  }

  private UsersFragment injectUsersFragment(UsersFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    UsersFragment_MembersInjector.injectPresenter(instance, providesUsersPresenterProvider.get());
    return instance;
  }

  private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    SuccessFragment_MembersInjector.injectPresenter(instance, providesSuccessPresenterProvider.get());
    return instance;
  }

  private SuccessDetailsFragment injectSuccessDetailsFragment(
      SuccessDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    SuccessDetailsFragment_MembersInjector.injectPresenter(instance, providesSuccessDetailsPresenterProvider.get());
    return instance;
  }

  private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    // The memoized profile edit presenter built in initialize2.
    ProfileEditFragment_MembersInjector.injectPresenter(instance, providesProfileEditPresenterProvider.get());
    return instance;
  }

  private TreesFragment injectTreesFragment(TreesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    TreesFragment_MembersInjector.injectPresenter(instance, providesTreesPresenterProvider.get());
    return instance;
  }

  private DetailTreesFragment injectDetailTreesFragment(DetailTreesFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    DetailTreesFragment_MembersInjector.injectPresenter(instance, providesDetailsTreesProvider.get());
    return instance;
  }

  private RegisterLocationFragment injectRegisterLocationFragment(
      RegisterLocationFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    RegisterLocationFragment_MembersInjector.injectPresenter(instance, providesRegisterLocationPresenterProvider.get());
    return instance;
  }

  private BlogFragment injectBlogFragment(BlogFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    BlogFragment_MembersInjector.injectPresenter(instance, providesBlogPresenterProvider.get());
    return instance;
  }

  private BlogDetailsFragment injectBlogDetailsFragment(BlogDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    BlogDetailsFragment_MembersInjector.injectPresenter(instance, providesBlogDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * LocationSearchDialog receives only a fresh cities use case, with no preferences helper.
   */
  private LocationSearchDialog injectLocationSearchDialog(LocationSearchDialog instance) {
    LocationSearchDialog_MembersInjector.injectGetCitiesUC(instance, getGetCitiesUC());
    return instance;
  }

  private ShelterFragment injectShelterFragment(ShelterFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, providesPreferencesHelperProvider.get());
    ShelterFragment_MembersInjector.injectPresenter(instance, providesShelterPresenterProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component is built. Each setter rejects null, and build
   * fills in defaults for every module except AppModule.
   */
  public static final class Builder {
    /**
     * AppModule has no default and must be set through appModule before build.
     */
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private HelperModule helperModule;

    private PresenterModule presenterModule;

    private RepositoryModule repositoryModule;

    private UseCaseModule useCaseModule;

    /**
     * Private constructor, so DaggerAppComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a Builder never stores
      // a null module from a setter.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // A supplied DatabaseModule replaces the default instance that build would otherwise create.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder helperModule(HelperModule helperModule) {
      this.helperModule = Preconditions.checkNotNull(helperModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // The presenter module set here becomes the constructor argument and also the field that
      // getPresenter uses.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder servicesModule(ServicesModule servicesModule) {
      // The argument is null-checked and then dropped; nothing is stored.
      Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Validates and defaults the modules, then creates a new component. Calling build twice yields
     * two components, each with its own memoized instances but sharing any module objects that
     * were passed in.
     */
    public AppComponent build() {
      // Throws IllegalStateException when appModule was never set, because the context and the
      // whole graph depend on it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The remaining modules fall back to no-argument instances when not supplied, so a caller
      // only needs to provide AppModule.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (helperModule == null) {
        this.helperModule = new HelperModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Argument order must match the constructor's parameter list: app, database, helper,
      // presenter, repository, use case.
      return new DaggerAppComponent(appModule, databaseModule, helperModule, presenterModule, repositoryModule, useCaseModule);
    }
  }
}
