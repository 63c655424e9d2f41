/*
 * Dagger MembersInjector for SplashActivity. Three providers are stored on construction, and each
 * is asked once per injectMembers call, giving the base PreferencesHelper and the two use cases.
 * The static inject methods let each field be set on its own, and create is the factory that
 * builds the injector.
 */
package mx.ixnonix.esperandoporti.presentation.features.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseActivity_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetNumberUnreadNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Feeds the field that the activity inherits from its base class.
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;

  private final Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
    this.getNumberUnreadNotificationsUseCaseProvider = getNumberUnreadNotificationsUseCaseProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider) {
    return new SplashActivity_MembersInjector(preferencesHelperProvider, profileGetUserUseCaseProvider, getNumberUnreadNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited field is set first, through the base activity's injector, and then the two
    // use-case fields in declaration order.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectProfileGetUserUseCase(instance, profileGetUserUseCaseProvider.get());
    injectGetNumberUnreadNotificationsUseCase(instance, getNumberUnreadNotificationsUseCaseProvider.get());
  }

  // Writes the field directly, which is why the Kotlin property is a public lateinit var rather
  // than a private one.
  public static void injectProfileGetUserUseCase(SplashActivity instance,
      ProfileGetUserUseCase profileGetUserUseCase) {
    instance.profileGetUserUseCase = profileGetUserUseCase;
  }

  // The same direct write, for the unread-notifications use case. It sets no other state.
  public static void injectGetNumberUnreadNotificationsUseCase(SplashActivity instance,
      GetNumberUnreadNotificationsUseCase getNumberUnreadNotificationsUseCase) {
    instance.getNumberUnreadNotificationsUseCase = getNumberUnreadNotificationsUseCase;
  }
}
