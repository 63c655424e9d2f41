/*
 * Injects an existing NAdoptionsPage through the same base-fragment path as the other fragments:
 * BaseFragment_MembersInjector receives the preferences helper first, and then the
 * NAdoptionsContract presenter is assigned. Each injectMembers call takes one get() from each of
 * the two providers.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class NAdoptionsPage_MembersInjector implements MembersInjector<NAdoptionsPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NAdoptionsContract.Presenter> presenterProvider;

  public NAdoptionsPage_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NAdoptionsContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NAdoptionsPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NAdoptionsContract.Presenter> presenterProvider) {
    return new NAdoptionsPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NAdoptionsPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes NAdoptionsPage.presenter directly, so the field must be visible in this package. It can
   * be used on its own when a presenter is already available.
   */
  public static void injectPresenter(NAdoptionsPage instance,
      NAdoptionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
