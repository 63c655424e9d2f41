/*
 * Injects the dependencies of an existing ContactFragment for Dagger. Each injectMembers call
 * reads one value from each provider. It first sets the preferences helper through
 * BaseFragment_MembersInjector, which owns that base-class field, and then sets the
 * ContactContract presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ContactContract.Presenter> presenterProvider;

  public ContactFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ContactContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ContactContract.Presenter> presenterProvider) {
    return new ContactFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // If the presenter provider then throws, the helper set here stays assigned, because the two
    // writes are not undone.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so ContactFragment.presenter cannot be private. The static form
   * lets the presenter be set without going through a provider.
   */
  public static void injectPresenter(ContactFragment instance, ContactContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
