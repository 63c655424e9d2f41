/*
 * Builds MissingDetailsPresenter objects from five providers, one per presenter constructor
 * parameter. get pulls a value from every provider on each call and hands them to the constructor.
 * create only stores the providers, so no dependency is resolved until get runs. newInstance
 * builds the same presenter from objects that already exist. Nothing is cached, so each get
 * returns a new presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase;

public final class MissingDetailsPresenter_Factory implements Factory<MissingDetailsPresenter> {
  private final Provider<PetDetailsUseCase> petDetailsUseCaseProvider;

  private final Provider<MissingFindRequestUseCase> missingFindRequestUseCaseProvider;

  private final Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider;

  /**
   * This provider supplies the CreateUserReward object that is passed as the fourth constructor
   * argument.
   */
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  /**
   * The constructor only keeps references and calls no provider. A provider that fails therefore
   * shows up only later, when get is called.
   */
  public MissingDetailsPresenter_Factory(Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<MissingFindRequestUseCase> missingFindRequestUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.petDetailsUseCaseProvider = petDetailsUseCaseProvider;
    this.missingFindRequestUseCaseProvider = missingFindRequestUseCaseProvider;
    this.markFoundMyPetUseCaseProvider = markFoundMyPetUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public MissingDetailsPresenter get() {
    // The five dependency types all differ, so passing them in the wrong order would not
    // type-check. If any provider throws, no presenter is built and the exception reaches the
    // caller.
    return new MissingDetailsPresenter(petDetailsUseCaseProvider.get(), missingFindRequestUseCaseProvider.get(), markFoundMyPetUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static MissingDetailsPresenter_Factory create(
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<MissingFindRequestUseCase> missingFindRequestUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new MissingDetailsPresenter_Factory(petDetailsUseCaseProvider, missingFindRequestUseCaseProvider, markFoundMyPetUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  /**
   * Skips the providers, so hand-wired code can pass concrete objects. The parameter order matches
   * get, so both paths build the presenter the same way.
   */
  public static MissingDetailsPresenter newInstance(PetDetailsUseCase pduc,
      MissingFindRequestUseCase mfruc, MarkFoundMyPetUseCase mfmpuc, CreateUserReward reward,
      AppDialogHelper helper) {
    return new MissingDetailsPresenter(pduc, mfruc, mfmpuc, reward, helper);
  }
}
