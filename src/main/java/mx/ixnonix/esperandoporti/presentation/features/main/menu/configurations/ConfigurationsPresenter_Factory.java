/*
 * Supplies ConfigurationsPresenter objects to Dagger, wiring in GetOneTermAndConditionsUseCase,
 * ActivateNotificationsUseCase and PreferencesHelper. The providers are stored at construction and
 * only read inside get(), so nothing is resolved until a presenter is actually requested.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.ActivateNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetOneTermAndConditionsUseCase;

public final class ConfigurationsPresenter_Factory implements Factory<ConfigurationsPresenter> {
  private final Provider<GetOneTermAndConditionsUseCase> getOneTermAndConditionsUseCaseProvider;

  private final Provider<ActivateNotificationsUseCase> activateNotificationsUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ConfigurationsPresenter_Factory(
      Provider<GetOneTermAndConditionsUseCase> getOneTermAndConditionsUseCaseProvider,
      Provider<ActivateNotificationsUseCase> activateNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.getOneTermAndConditionsUseCaseProvider = getOneTermAndConditionsUseCaseProvider;
    this.activateNotificationsUseCaseProvider = activateNotificationsUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ConfigurationsPresenter get() {
    // Every call asks each provider again and creates a new presenter. Arguments follow the
    // constructor's order: terms use case, then notifications use case, then helper.
    return new ConfigurationsPresenter(
        getOneTermAndConditionsUseCaseProvider.get(), activateNotificationsUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Same as calling the constructor; it only stores the three providers.
   */
  public static ConfigurationsPresenter_Factory create(
      Provider<GetOneTermAndConditionsUseCase> getOneTermAndConditionsUseCaseProvider,
      Provider<ActivateNotificationsUseCase> activateNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ConfigurationsPresenter_Factory(getOneTermAndConditionsUseCaseProvider, activateNotificationsUseCaseProvider, preferencesHelperProvider);
  }

  /**
   * Creates a presenter from dependencies that are already resolved, with no provider lookups, so
   * a caller holding the three objects can build one directly.
   */
  public static ConfigurationsPresenter newInstance(
      GetOneTermAndConditionsUseCase getOneTermAndConditionsUseCase,
      ActivateNotificationsUseCase activateNotificationsUseCase,
      PreferencesHelper preferencesHelper) {
    return new ConfigurationsPresenter(getOneTermAndConditionsUseCase, activateNotificationsUseCase, preferencesHelper);
  }
}
