/*
 * Fills the injectable fields of a PetDetailsFragment from two providers. injectMembers first
 * passes a PreferencesHelper to the shared BaseFragment injector and then stores a presenter in
 * the fragment's presenter field. Every call asks both providers again, so whether fragments share
 * one object depends on how those providers are bound.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PetDetailsFragment_MembersInjector
    implements MembersInjector<PetDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PetDetailsContract.Presenter> presenterProvider;

  public PetDetailsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetDetailsContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PetDetailsFragment> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetDetailsContract.Presenter> presenterProvider) {
    return new PetDetailsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PetDetailsFragment instance) {
    // Base-class fields are set before the fragment's own field. Any provider failure here leaves
    // the presenter unset.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PetDetailsFragment instance,
      PetDetailsContract.Presenter presenter) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
