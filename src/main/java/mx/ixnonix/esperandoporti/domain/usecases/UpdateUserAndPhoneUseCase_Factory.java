/*
 * Produces UpdateUserAndPhoneUseCase objects for Dagger from two providers, one for
 * PreferencesHelper and one for UserRepository. Each get call resolves both providers at that
 * moment, preferences first, and passes the results to newInstance. As a result, every call yields
 * a new use case built from whatever the providers return at that time.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateUserAndPhoneUseCase_Factory implements Factory<UpdateUserAndPhoneUseCase> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateUserAndPhoneUseCase_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserAndPhoneUseCase get() {
    // Both dependencies are fetched on every call; neither is kept between calls.
    return newInstance(preferencesHelperProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateUserAndPhoneUseCase_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserAndPhoneUseCase_Factory(preferencesHelperProvider, userRepositoryProvider);
  }

  // The parameter order follows the UpdateUserAndPhoneUseCase constructor: preferences helper
  // first, then user repository.
  public static UpdateUserAndPhoneUseCase newInstance(PreferencesHelper preferencesHelper,
      UserRepository userRepository) {
    return new UpdateUserAndPhoneUseCase(preferencesHelper, userRepository);
  }
}
