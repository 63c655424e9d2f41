/*
 * Injects a PetCreateFragment's fields from two providers: a PreferencesHelper for the field its
 * base fragment type declares, and a PetCreateContract.Presenter for its own presenter field.
 * injectMembers takes one value from each provider per call and writes both into the given
 * instance.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PetCreateFragment_MembersInjector implements MembersInjector<PetCreateFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PetCreateContract.Presenter> presenterProvider;

  public PetCreateFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetCreateContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PetCreateFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetCreateContract.Presenter> presenterProvider) {
    return new PetCreateFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PetCreateFragment instance) {
    // The base-type field is set first through BaseFragment_MembersInjector, then the presenter.
    // get() runs at injection time, so the providers' scoping decides whether instances are shared
    // between fragments.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PetCreateFragment instance,
      PetCreateContract.Presenter presenter) {
    // Plain field assignment with no null check, so presenter must stay visible to this package on
    // PetCreateFragment.
    instance.presenter = presenter;
  }
}
