/*
 * Builds GetRewardLevelsInfo around a RewardsRepository. get() asks the provider again and
 * constructs a new use case on every call, and create only stores the provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository;

public final class GetRewardLevelsInfo_Factory implements Factory<GetRewardLevelsInfo> {
  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  public GetRewardLevelsInfo_Factory(Provider<RewardsRepository> rewardsRepositoryProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public GetRewardLevelsInfo get() {
    return new GetRewardLevelsInfo(rewardsRepositoryProvider.get());
  }

  public static GetRewardLevelsInfo_Factory create(Provider<RewardsRepository> rewardsRepositoryProvider) {
    return new GetRewardLevelsInfo_Factory(rewardsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already holds, with no provider
   * involved.
   */
  public static GetRewardLevelsInfo newInstance(RewardsRepository rewardsRepository) {
    return new GetRewardLevelsInfo(rewardsRepository);
  }
}
