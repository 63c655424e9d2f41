/*
 * Builds a ConfigurationsContract.Presenter for Dagger from GetOneTermAndConditionsUseCase,
 * ActivateNotificationsUseCase, PreferencesHelper and GetTermAndConditionsUseCase. Each is held as
 * a Provider and resolved only when get() runs, then passed with the module to the static
 * providesConfigurationsPresenter. That method delegates to
 * PresenterModule.providesConfigurationsPresenter and throws a NullPointerException if it returns
 * null, so the factory never hands a null presenter to its caller.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.ActivateNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetOneTermAndConditionsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetTermAndConditionsUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations.ConfigurationsContract;

public final class PresenterModule_ProvidesConfigurationsPresenterFactory implements Factory<ConfigurationsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetOneTermAndConditionsUseCase> getOneTermAndConditionsUseCaseProvider;

  private final Provider<ActivateNotificationsUseCase> activateNotificationsUseCaseProvider;

  /**
   * Unlike the other three dependencies, this one is a PreferencesHelper and not a use case. It
   * sits third in the argument list, between ActivateNotificationsUseCase and
   * GetTermAndConditionsUseCase.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GetTermAndConditionsUseCase> getTermAndConditionsUseCaseProvider;

  public PresenterModule_ProvidesConfigurationsPresenterFactory(PresenterModule module,
      Provider<GetOneTermAndConditionsUseCase> getOneTermAndConditionsUseCaseProvider,
      Provider<ActivateNotificationsUseCase> activateNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetTermAndConditionsUseCase> getTermAndConditionsUseCaseProvider) {
    this.module = module;
    this.getOneTermAndConditionsUseCaseProvider = getOneTermAndConditionsUseCaseProvider;
    this.activateNotificationsUseCaseProvider = activateNotificationsUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.getTermAndConditionsUseCaseProvider = getTermAndConditionsUseCaseProvider;
  }

  @Override
  public ConfigurationsContract.Presenter get() {
    // The four providers are resolved left to right, in the same order as the parameters of
    // providesConfigurationsPresenter. GetOneTermAndConditionsUseCase and
    // GetTermAndConditionsUseCase are different types, so swapping them would fail to compile
    // rather than mix them up silently.
    return providesConfigurationsPresenter(module, getOneTermAndConditionsUseCaseProvider.get(), activateNotificationsUseCaseProvider.get(), preferencesHelperProvider.get(), getTermAndConditionsUseCaseProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does, with the same four providers in the same
   * order.
   */
  public static PresenterModule_ProvidesConfigurationsPresenterFactory create(
      PresenterModule module,
      Provider<GetOneTermAndConditionsUseCase> getOneTermAndConditionsUseCaseProvider,
      Provider<ActivateNotificationsUseCase> activateNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetTermAndConditionsUseCase> getTermAndConditionsUseCaseProvider) {
    return new PresenterModule_ProvidesConfigurationsPresenterFactory(module, getOneTermAndConditionsUseCaseProvider, activateNotificationsUseCaseProvider, preferencesHelperProvider, getTermAndConditionsUseCaseProvider);
  }

  public static ConfigurationsContract.Presenter providesConfigurationsPresenter(
      PresenterModule instance, GetOneTermAndConditionsUseCase getOneTermAndConditionsUseCase,
      ActivateNotificationsUseCase activateNotificationsUseCase,
      PreferencesHelper preferencesHelper,
      GetTermAndConditionsUseCase getTermAndConditionsUseCase) {
    return Preconditions.checkNotNull(instance.providesConfigurationsPresenter(getOneTermAndConditionsUseCase, activateNotificationsUseCase, preferencesHelper, getTermAndConditionsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
