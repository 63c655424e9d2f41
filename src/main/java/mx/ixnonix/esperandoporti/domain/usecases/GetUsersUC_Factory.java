/*
 * Supplies GetUsersUC objects through Dagger's Factory interface. The factory holds two providers,
 * and each get call asks both for a value and builds a new use case from the UserRepository and
 * PreferencesHelper they return. create only wraps providers into a factory, while newInstance
 * takes ready objects and does not use providers.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

public final class GetUsersUC_Factory implements Factory<GetUsersUC> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesHelper> prefsProvider;

  public GetUsersUC_Factory(Provider<UserRepository> userRepositoryProvider, Provider<PreferencesHelper> prefsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetUsersUC get() {
    return new GetUsersUC(userRepositoryProvider.get(), prefsProvider.get());
  }

  public static GetUsersUC_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<PreferencesHelper> prefsProvider) {
    return new GetUsersUC_Factory(userRepositoryProvider, prefsProvider);
  }

  public static GetUsersUC newInstance(UserRepository userRepository, PreferencesHelper prefs) {
    return new GetUsersUC(userRepository, prefs);
  }
}
