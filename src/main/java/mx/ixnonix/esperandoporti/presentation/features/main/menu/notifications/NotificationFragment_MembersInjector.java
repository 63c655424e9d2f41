/*
 * Sets the dependencies of an already built NotificationFragment for Dagger. Each injectMembers
 * call fetches one preferences helper and one NotificationContract presenter from the stored
 * providers. It assigns the base fragment's helper first, through BaseFragment_MembersInjector,
 * and the presenter second.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NotificationContract.Presenter> presenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NotificationContract.Presenter> presenterProvider) {
    return new NotificationFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field assignment, so NotificationFragment.presenter must be reachable from this
   * package. It may also be called directly with a presenter already in hand.
   */
  public static void injectPresenter(NotificationFragment instance,
      NotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
