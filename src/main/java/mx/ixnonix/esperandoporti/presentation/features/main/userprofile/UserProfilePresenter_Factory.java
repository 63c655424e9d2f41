/*
 * Builds UserProfilePresenter objects from three use cases: one fetching the emitting user, one
 * fetching a user with their pets and one fetching reward-level information. The factory keeps a
 * provider for each. get resolves all three and passes them to newInstance, which calls the
 * presenter constructor. Creating the factory resolves nothing.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo;
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider;

  private final Provider<GetUserAndPetsUC> getUserAndPetsUCProvider;

  private final Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider;

  public UserProfilePresenter_Factory(Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider,
      Provider<GetUserAndPetsUC> getUserAndPetsUCProvider,
      Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
    this.getEmisorUserUseCaseProvider = getEmisorUserUseCaseProvider;
    this.getUserAndPetsUCProvider = getUserAndPetsUCProvider;
    this.getRewardLevelsInfoProvider = getRewardLevelsInfoProvider;
  }

  // Every call queries all three providers and returns a new presenter. Any sharing of use cases
  // between presenters comes from the providers themselves.
  @Override
  public UserProfilePresenter get() {
    return newInstance(getEmisorUserUseCaseProvider.get(), getUserAndPetsUCProvider.get(), getRewardLevelsInfoProvider.get());
  }

  public static UserProfilePresenter_Factory create(
      Provider<GetEmisorUserUseCase> getEmisorUserUseCaseProvider,
      Provider<GetUserAndPetsUC> getUserAndPetsUCProvider,
      Provider<GetRewardLevelsInfo> getRewardLevelsInfoProvider) {
    return new UserProfilePresenter_Factory(getEmisorUserUseCaseProvider, getUserAndPetsUCProvider, getRewardLevelsInfoProvider);
  }

  // Static, so a presenter can be built directly from use cases already at hand.
  public static UserProfilePresenter newInstance(GetEmisorUserUseCase getEmisorUserUseCase,
      GetUserAndPetsUC getUserAndPetsUC, GetRewardLevelsInfo getRewardLevelsInfo) {
    return new UserProfilePresenter(getEmisorUserUseCase, getUserAndPetsUC, getRewardLevelsInfo);
  }
}
