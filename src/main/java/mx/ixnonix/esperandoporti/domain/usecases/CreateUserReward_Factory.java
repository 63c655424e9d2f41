package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository;

/**
 * Builds CreateUserReward objects for Dagger from a RewardsRepository provider and a
 * PreferencesHelper provider. Each get call asks both providers and hands their results to a new
 * CreateUserReward; create only stores the two providers, and newInstance builds one directly from
 * objects already at hand.
 */
public final class CreateUserReward_Factory implements Factory<CreateUserReward> {
  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public CreateUserReward_Factory(Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public CreateUserReward get() {
    // Argument order must match the constructor: rewards repository first, preferences helper
    // second.
    return new CreateUserReward(rewardsRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static CreateUserReward_Factory create(
      Provider<RewardsRepository> rewardsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new CreateUserReward_Factory(rewardsRepositoryProvider, preferencesHelperProvider);
  }

  public static CreateUserReward newInstance(RewardsRepository rewardsRepository,
      PreferencesHelper preferencesHelper) {
    return new CreateUserReward(rewardsRepository, preferencesHelper);
  }
}
