/*
 * Supplies ProfileContract.Presenter instances. Besides six use cases, it passes a FileHelper and
 * a PreferencesHelper from the platform package into PresenterModule.providesProfilePresenter. The
 * constructor and static create only store the module and eight Providers; nothing is resolved
 * until get(). get() pulls one value from each Provider in the module's parameter order and routes
 * the call through the static providesProfilePresenter, so a null presenter is rejected with an
 * exception. Callers that already hold resolved dependencies can call that static method directly
 * and get the same null check.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo;
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.ProfileContract;

/**
 * Implements Dagger's Factory, so it serves as the javax.inject.Provider the graph uses to obtain
 * this presenter.
 */
public final class PresenterModule_ProvidesProfilePresenterFactory implements Factory<ProfileContract.Presenter> {
  private final PresenterModule module;
  private final Provider<FileHelper> fileHelperProvider;
  private final Provider<GetUserAndPetsUC> getUserAndPetsUCProvider;
  /**
   * Like fileHelperProvider, this holds a platform helper rather than a use case. Its value is
   * passed third to the module, between the GetUserAndPetsUC and ProfileUpdateUserInfoUseCase
   * values.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider;
  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;
  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;
  private final Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider;
  private final Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider;

  public PresenterModule_ProvidesProfilePresenterFactory(PresenterModule module,
      Provider<FileHelper> fileHelperProvider, Provider<GetUserAndPetsUC> getUserAndPetsUCProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.getUserAndPetsUCProvider = getUserAndPetsUCProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.profileUpdateUserInfoUseCaseProvider = profileUpdateUserInfoUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.petUpdateUseCaseProvider = petUpdateUseCaseProvider;
    this.markFoundMyPetUseCaseProvider = markFoundMyPetUseCaseProvider;
    this.getRewardLevelsInfoProvider = getRewardLevelsInfoProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    // Resolves all eight Providers left to right before the module runs, so a failure in any
    // Provider stops construction before the presenter exists. Each call repeats the resolution,
    // since this class caches nothing.
    return providesProfilePresenter(module, fileHelperProvider.get(), getUserAndPetsUCProvider.get(), preferencesHelperProvider.get(), profileUpdateUserInfoUseCaseProvider.get(), deletePetUseCaseProvider.get(), petUpdateUseCaseProvider.get(), markFoundMyPetUseCaseProvider.get(), getRewardLevelsInfoProvider.get());
  }

  public static PresenterModule_ProvidesProfilePresenterFactory create(PresenterModule module,
      Provider<FileHelper> fileHelperProvider, Provider<GetUserAndPetsUC> getUserAndPetsUCProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
    // Passes the arguments to the constructor unchanged; no null checks happen here.
    return new PresenterModule_ProvidesProfilePresenterFactory(module, fileHelperProvider, getUserAndPetsUCProvider, preferencesHelperProvider, profileUpdateUserInfoUseCaseProvider, deletePetUseCaseProvider, petUpdateUseCaseProvider, markFoundMyPetUseCaseProvider, getRewardLevelsInfoProvider);
  }

  public static ProfileContract.Presenter providesProfilePresenter(PresenterModule instance,
      FileHelper fileHelper, GetUserAndPetsUC getUserAndPetsUC,
      PreferencesHelper preferencesHelper, ProfileUpdateUserInfoUseCase puuiuc, DeletePetUseCase dpuc,
      PetUpdateUseCase puuc, MarkFoundMyPetUseCase mfmpuc, GetRewardLevelsInfo getRewardLevelsInfo) {
    // Throws NullPointerException with this message when the module returns null, so get() never
    // yields a null presenter.
    return Preconditions.checkNotNull(instance.providesProfilePresenter(fileHelper, getUserAndPetsUC, preferencesHelper, puuiuc, dpuc, puuc, mfmpuc, getRewardLevelsInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
