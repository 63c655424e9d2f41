/*
 * Injects a PetCreateMFragment from two providers: a PreferencesHelper for the field its base
 * fragment type declares, and a PetCreateMContract.Presenter for its presenter field.
 * injectMembers takes one value from each provider per call and assigns both to the given
 * instance.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PetCreateMFragment_MembersInjector implements MembersInjector<PetCreateMFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PetCreateMContract.Presenter> presenterProvider;

  public PetCreateMFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetCreateMContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PetCreateMFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetCreateMContract.Presenter> presenterProvider) {
    return new PetCreateMFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PetCreateMFragment instance) {
    // The base-type field goes first, through BaseFragment_MembersInjector, followed by the
    // presenter. Provider scoping decides whether the values are shared.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PetCreateMFragment instance,
      PetCreateMContract.Presenter presenter) {
    // Plain assignment with no null check. The presenter field must stay visible to this package
    // on PetCreateMFragment.
    instance.presenter = presenter;
  }
}
