/*
 * Builds HomePresenter objects for Dagger from six providers: general data, pet deletion, pet
 * like, preferences, user reward and dialogs. Providers are captured by the constructor or create.
 * Each get() resolves all six in constructor order and returns a new presenter. newInstance builds
 * one from already-resolved arguments.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetGeneralDataUC;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<GetGeneralDataUC> getGeneralDataUCProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  /**
   * The presenter gets its own PreferencesHelper from here. The fragment's injector fills a
   * separate one, and whether both are the same object depends on the binding.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Carries the CreateUserReward argument, passed fifth to the presenter constructor.
   */
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  /**
   * Stores the providers only; nothing is resolved at construction time.
   */
  public HomePresenter_Factory(Provider<GetGeneralDataUC> getGeneralDataUCProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.getGeneralDataUCProvider = getGeneralDataUCProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  /**
   * Every call resolves each provider once and constructs a fresh presenter. A failure in any
   * provider stops construction before the presenter exists.
   */
  @Override
  public HomePresenter get() {
    return new HomePresenter(getGeneralDataUCProvider.get(), deletePetUseCaseProvider.get(), petLikeUseCaseProvider.get(), preferencesHelperProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor. It keeps the providers unresolved until
   * get().
   */
  public static HomePresenter_Factory create(Provider<GetGeneralDataUC> getGeneralDataUCProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new HomePresenter_Factory(getGeneralDataUCProvider, deletePetUseCaseProvider, petLikeUseCaseProvider, preferencesHelperProvider, rewardProvider, appDialogHelperProvider);
  }

  /**
   * Proxies {@link HomePresenter#HomePresenter(GetGeneralDataUC, DeletePetUseCase,
   * PetLikeUseCase, PreferencesHelper, CreateUserReward, AppDialogHelper)}.
   */
  public static HomePresenter newInstance(GetGeneralDataUC getGeneralDataUC,
      DeletePetUseCase deletePetUseCase,
      PetLikeUseCase petLikeUseCase,
      PreferencesHelper preferencesHelper,
      CreateUserReward createUserReward,
      AppDialogHelper appDialogHelper) {
    // The argument order mirrors the HomePresenter constructor and the call in get(), so a change
    // to that constructor needs both updated.
    return new HomePresenter(getGeneralDataUC, deletePetUseCase, petLikeUseCase, preferencesHelper, createUserReward, appDialogHelper);
  }
}
