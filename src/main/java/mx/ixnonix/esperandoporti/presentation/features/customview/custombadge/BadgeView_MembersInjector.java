/*
 * Fills the two dependency fields of a BadgeView from providers held since construction, one value
 * per field on each injectMembers call. The create method and the constructor build the same
 * object, and the static inject methods let a caller set a single field directly with a value it
 * already has, without going through the providers.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.custombadge;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetNumberUnreadNotificationsUseCase;

public final class BadgeView_MembersInjector implements MembersInjector<BadgeView> {
  /**
   * Supplies the preferences helper; get is called once per injectMembers call, so whether each
   * view receives a fresh or a shared instance depends on the provider, not on this class.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider;

  public BadgeView_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.getNumberUnreadNotificationsUseCaseProvider = getNumberUnreadNotificationsUseCaseProvider;
  }

  public static MembersInjector<BadgeView> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetNumberUnreadNotificationsUseCase> getNumberUnreadNotificationsUseCaseProvider) {
    return new BadgeView_MembersInjector(preferencesHelperProvider, getNumberUnreadNotificationsUseCaseProvider);
  }

  @Override
  public void injectMembers(BadgeView instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGetNumberUnreadNotificationsUseCase(instance, getNumberUnreadNotificationsUseCaseProvider.get());
  }

  public static void injectPreferencesHelper(BadgeView instance,
      PreferencesHelper preferencesHelper) {
    // Writes the field directly, so BadgeView must declare it non-private and visible from this
    // package.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectGetNumberUnreadNotificationsUseCase(BadgeView instance,
      GetNumberUnreadNotificationsUseCase getNumberUnreadNotificationsUseCase) {
    instance.getNumberUnreadNotificationsUseCase = getNumberUnreadNotificationsUseCase;
  }
}
