/*
 * Builds ProfilePresenter objects from eight providers, one for each constructor argument. get()
 * takes one value from every provider and hands them to newInstance, which calls the constructor.
 * create wraps the providers in a new factory, and newInstance builds a presenter from values the
 * caller already holds. Nothing is cached, so every get() returns a new presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo;
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileUpdateUserInfoUseCase;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * The eight provider fields are set once in the constructor and only read in get(); no field
   * holds a built value between calls.
   */
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<GetUserAndPetsUC> getUserAndPetsUCProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  private final Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider;

  private final Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public ProfilePresenter_Factory(Provider<FileHelper> fileHelperProvider,
      Provider<GetUserAndPetsUC> getUserAndPetsUCProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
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
  public ProfilePresenter get() {
    // The providers are asked in the constructor's argument order: file helper, user-and-pets use
    // case, preferences, user info update, pet delete, pet update, mark found, reward levels. If
    // one of them throws, the providers after it are not asked and no presenter is returned.
    return newInstance(fileHelperProvider.get(), getUserAndPetsUCProvider.get(), preferencesHelperProvider.get(), profileUpdateUserInfoUseCaseProvider.get(), deletePetUseCaseProvider.get(), petUpdateUseCaseProvider.get(), markFoundMyPetUseCaseProvider.get(), getRewardLevelsInfoProvider.get());
  }

  /**
   * Does the same as the constructor, so a caller can get a factory without naming the class with
   * new.
   */
  public static ProfilePresenter_Factory create(Provider<FileHelper> fileHelperProvider,
      Provider<GetUserAndPetsUC> getUserAndPetsUCProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileUpdateUserInfoUseCase> profileUpdateUserInfoUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider,
      Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
    return new ProfilePresenter_Factory(fileHelperProvider, getUserAndPetsUCProvider, preferencesHelperProvider, profileUpdateUserInfoUseCaseProvider, deletePetUseCaseProvider, petUpdateUseCaseProvider, markFoundMyPetUseCaseProvider, getRewardLevelsInfoProvider);
  }

  /**
   * Each parameter has a different type, so if ProfilePresenter's constructor changes its
   * parameter order or types, this call fails to compile instead of silently passing one
   * dependency in another's place.
   */
  public static ProfilePresenter newInstance(FileHelper fileHelper,
      GetUserAndPetsUC getUserAndPetsUC, PreferencesHelper preferencesHelper,
      ProfileUpdateUserInfoUseCase profileUpdateUserInfoUseCase,
      DeletePetUseCase deletePetUseCase, PetUpdateUseCase petUpdateUseCase,
      MarkFoundMyPetUseCase markFoundMyPetUseCase, GetRewardLevelsInfo getRewardLevelsInfo) {
    return new ProfilePresenter(fileHelper, getUserAndPetsUC, preferencesHelper, profileUpdateUserInfoUseCase, deletePetUseCase, petUpdateUseCase, markFoundMyPetUseCase, getRewardLevelsInfo);
  }
}
