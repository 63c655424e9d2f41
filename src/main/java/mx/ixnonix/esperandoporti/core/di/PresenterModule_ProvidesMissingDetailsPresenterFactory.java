/*
 * Assembles the presenter for missing-pet details from five dependencies: pet details, find
 * request, mark-found, CreateUserReward and AppDialogHelper. They are held as providers alongside
 * the PresenterModule. Each get() resolves all five and passes them to
 * providesMissingDetailsPresenter in that order. The static create and
 * providesMissingDetailsPresenter match the constructor and get() for callers with providers or
 * ready instances.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.details.MissingDetailsContract;

public final class PresenterModule_ProvidesMissingDetailsPresenterFactory
    implements Factory<MissingDetailsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<PetDetailsUseCase> petDetailsUseCaseProvider;

  private final Provider<MissingFindRequestUseCase> missingFindRequestUseCaseProvider;

  private final Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider;

  /**
   * Carries the reward use case under the name rewardProvider, the same name the home factory uses
   * for its CreateUserReward provider.
   */
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public PresenterModule_ProvidesMissingDetailsPresenterFactory(
      PresenterModule module,
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<MissingFindRequestUseCase> missingFindRequestUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.module = module;
    this.petDetailsUseCaseProvider = petDetailsUseCaseProvider;
    this.missingFindRequestUseCaseProvider = missingFindRequestUseCaseProvider;
    this.markFoundMyPetUseCaseProvider = markFoundMyPetUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  /**
   * Every provider is asked once per call, left to right as listed. An exception from any provider
   * aborts the build before the module method runs.
   */
  @Override
  public MissingDetailsContract.Presenter get() {
    return providesMissingDetailsPresenter(
        module,
        petDetailsUseCaseProvider.get(),
        missingFindRequestUseCaseProvider.get(),
        markFoundMyPetUseCaseProvider.get(),
        rewardProvider.get(),
        appDialogHelperProvider.get());
  }

  public static PresenterModule_ProvidesMissingDetailsPresenterFactory create(
      PresenterModule module,
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<MissingFindRequestUseCase> missingFindRequestUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new PresenterModule_ProvidesMissingDetailsPresenterFactory(
        module,
        petDetailsUseCaseProvider,
        missingFindRequestUseCaseProvider,
        markFoundMyPetUseCaseProvider,
        rewardProvider,
        appDialogHelperProvider);
  }

  /**
   * The argument order must match the module method's parameters. A null returned by the module
   * raises NullPointerException with the message below, and a null instance fails when the method
   * is invoked on it.
   */
  public static MissingDetailsContract.Presenter providesMissingDetailsPresenter(
      PresenterModule instance,
      PetDetailsUseCase pduc,
      MissingFindRequestUseCase mfruc,
      MarkFoundMyPetUseCase mfmpuc,
      CreateUserReward reward,
      AppDialogHelper helper) {
    return Preconditions.checkNotNull(
        instance.providesMissingDetailsPresenter(pduc, mfruc, mfmpuc, reward, helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
