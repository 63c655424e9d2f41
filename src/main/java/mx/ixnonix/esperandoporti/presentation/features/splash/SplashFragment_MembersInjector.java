package mx.ixnonix.esperandoporti.presentation.features.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetNumberUnreadNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;

  private final Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider;

  public SplashFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
    this.getNumberUnreadNotificationsUseCaseProvider = getNumberUnreadNotificationsUseCaseProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider) {
    return new SplashFragment_MembersInjector(preferencesHelperProvider, profileGetUserUseCaseProvider, getNumberUnreadNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectProfileGetUserUseCase(instance, profileGetUserUseCaseProvider.get());
    injectGetNumberUnreadNotificationsUseCase(instance, getNumberUnreadNotificationsUseCaseProvider.get());
  }

  public static void injectProfileGetUserUseCase(SplashFragment instance,
      ProfileGetUserUseCase profileGetUserUseCase) {
    instance.profileGetUserUseCase = profileGetUserUseCase;
  }

  public static void injectGetNumberUnreadNotificationsUseCase(SplashFragment instance,
      GetNumberUnreadNotificationsUseCase getNumberUnreadNotificationsUseCase) {
    instance.getNumberUnreadNotificationsUseCase = getNumberUnreadNotificationsUseCase;
  }
}
