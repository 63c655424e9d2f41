/*
 * Declares the root Dagger graph: the seven listed modules are combined into one generated
 * component, and each method here is a members-injection entry point. Each such method writes
 * objects from that graph into the @Inject fields of an object the caller already holds.
 * Activities, fragments, dialogs, views, adapters, pages, the application class and the messaging
 * service all receive their dependencies this way, because Dagger does not construct them.
 * Bindings marked @Singleton are cached inside one component instance. Targets therefore share the
 * same repositories, helpers and database only when they are injected from the same AppComponent
 * object.
 */
package mx.ixnonix.esperandoporti.core.di

import dagger.Component

import javax.inject.Singleton

import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.framework.services.MyFirebaseMessagingService
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraActivity
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraFragment
import mx.ixnonix.esperandoporti.presentation.features.complaint.history.HistoryFragment
import mx.ixnonix.esperandoporti.presentation.features.complaint.location.CameraLocation
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewFragment
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.BadgeView
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.PetFilterView
import mx.ixnonix.esperandoporti.presentation.features.customview.searchview.SearchView
import mx.ixnonix.esperandoporti.presentation.features.customview.searchview.SearchView2
import mx.ixnonix.esperandoporti.presentation.features.dialogs.UpdateDataDialogFragment
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchDialog
import mx.ixnonix.esperandoporti.presentation.features.login.LoginActivity
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount1.RegisterStep1Fragment
import mx.ixnonix.esperandoporti.presentation.features.login.createaccount2.RegisterStep2Fragment
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1.Forgot1Fragment
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2.Forgot2Fragment
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3.Forgot3Fragment
import mx.ixnonix.esperandoporti.presentation.features.login.registerlocation.RegisterLocationFragment
import mx.ixnonix.esperandoporti.presentation.features.login.signin.SigninFragment
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.adoption.AdoptFragment
import mx.ixnonix.esperandoporti.presentation.features.main.blog.BlogFragment
import mx.ixnonix.esperandoporti.presentation.features.main.blog.details.BlogDetailsFragment
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomeFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.MenuFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations.ConfigurationsFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.contact.ContactFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.NotificationFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.AdoptionsAdapter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions.NAdoptionsPage
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.MissingAdapter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingPage
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.NPanelPage
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel.PanelAdapter
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.PetSetLocationTemporal
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionPage
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit.ProfileEditFragment
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile.EditPhotoActivity
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing.ProfilePagerMissingFragment
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingFragment
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingDetailsFragment
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListPage
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapPage
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateFragment
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetSetLocation
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing.PetCreateMFragment
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetDetailsFragment
import mx.ixnonix.esperandoporti.presentation.features.main.places.PlacesFragment
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailFragment
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListPage
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapPage
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessFragment
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsFragment
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesFragment
import mx.ixnonix.esperandoporti.presentation.features.main.trees.details.DetailTreesFragment
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.UrgentCasesDetailsFragment
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist.UrgentCaseListPage
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.UserProfileFragment
import mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter.ShelterFragment
import mx.ixnonix.esperandoporti.presentation.features.main.users.UsersFragment
import mx.ixnonix.esperandoporti.presentation.features.splash.SplashActivity
import mx.ixnonix.esperandoporti.presentation.features.splash.SplashFragment

@Singleton
@Component(modules = [(AppModule::class), (DatabaseModule::class), (HelperModule::class), (PresenterModule::class),
    (RepositoryModule::class), (UseCaseModule::class), (ServicesModule::class)])
/**
 * Dagger generates DaggerAppComponent from this interface at build time, and none of these methods
 * can run until that generated class has been instantiated.
 */
interface AppComponent {

    fun baseInject (target: BaseActivity)
    fun baseInject (target:BaseFragment)
    /**
     * This call fills the fields of an existing object. The MyFirebaseMessagingService that
     * ServicesModule provides is a different instance, built by that provider, and it is never the
     * object passed in here.
     */
    fun inject(target: MyFirebaseMessagingService)
    fun inject(target: EPTApp)
    fun inject(target: CameraActivity)
    fun inject(target: CameraFragment)
    fun inject(target: HistoryFragment)
    fun inject(target: CameraLocation)
    fun inject(target: PreviewFragment)
    fun inject(target: BadgeView)
    fun inject(target: PetFilterView)
    fun inject(target: SearchView2)
    fun inject(target: SearchView)
    fun inject(target: UpdateDataDialogFragment)
    fun inject(target: LocationSearchDialog)
    fun inject(target: LoginActivity)
    fun inject(target: RegisterStep1Fragment)
    fun inject(target: RegisterStep2Fragment)
    fun inject(target: Forgot1Fragment)
    fun inject(target: Forgot2Fragment)
    fun inject(target: Forgot3Fragment)
    fun inject(target: RegisterLocationFragment)
    fun inject(target: SigninFragment)
    /**
     * Overloads are chosen from the argument's compile-time type. A reference typed as
     * BaseActivity has no inject overload, so the call does not compile and must go through
     * baseInject, which leaves MainActivity's own fields unfilled.
     */
    fun inject(target: MainActivity)
    fun inject(target: AdoptFragment)
    fun inject(target: BlogFragment)
    fun inject(target: BlogDetailsFragment)
    fun inject(target: HomeFragment)
    fun inject(target: MenuFragment)
    fun inject(target: ConfigurationsFragment)
    fun inject(target: ContactFragment)
    fun inject(target: NotificationFragment)
    /**
     * Adapters and pager pages are handled the same way: each must be passed to its method after
     * construction and before any code reads the injected fields.
     */
    fun inject(target: AdoptionsAdapter)
    fun inject(target: NAdoptionsPage)
    fun inject(target: MissingAdapter)
    fun inject(target: NMissingPage)
    fun inject(target: NPanelPage)
    fun inject(target: PanelAdapter)
    fun inject(target: ProfileFragment)
    fun inject(target: PetSetLocationTemporal)
    fun inject(target: ProfileAdoptionPage)
    fun inject(target: ProfileEditFragment)
    fun inject(target: EditPhotoActivity)
    fun inject(target: ProfilePagerMissingFragment)
    fun inject(target: MissingFragment)
    fun inject(target: MissingDetailsFragment)
    fun inject(target: MissingListPage)
    fun inject(target: MissingMapPage)
    fun inject(target: PetCreateFragment)
    fun inject(target: PetSetLocation)
    fun inject(target: PetCreateMFragment)
    fun inject(target: PetDetailsFragment)
    fun inject(target: PlacesFragment)
    fun inject(target: PlacesDetailFragment)
    fun inject(target: PlacesListPage)
    fun inject(target: PlacesMapPage)
    fun inject(target: SuccessFragment)
    fun inject(target: SuccessDetailsFragment)
    fun inject(target: TreesFragment)
    fun inject(target: DetailTreesFragment)
    fun inject(target: UrgentCasesDetailsFragment)
    fun inject(target: UrgentCaseListPage)
    fun inject(target: UserProfileFragment)
    fun inject(target: ShelterFragment)
    fun inject(target: UsersFragment)
    fun inject(target: SplashActivity)
    fun inject(target: SplashFragment)
    
}
