/*
 * Injects a PetSetLocation from two providers: a PreferencesHelper for the field its base fragment
 * type declares, and a PetCreateContract.Presenter for its presenterPrev field. This is the same
 * contract type the create fragment receives, so the two screens can talk to one shared presenter
 * if the provider returns the same instance.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PetSetLocation_MembersInjector implements MembersInjector<PetSetLocation> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PetCreateContract.Presenter> presenterPrevProvider;

  public PetSetLocation_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetCreateContract.Presenter> presenterPrevProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterPrevProvider = presenterPrevProvider;
  }

  public static MembersInjector<PetSetLocation> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PetCreateContract.Presenter> presenterPrevProvider) {
    return new PetSetLocation_MembersInjector(preferencesHelperProvider, presenterPrevProvider);
  }

  @Override
  public void injectMembers(PetSetLocation instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // The base field is filled first, then presenterPrev. Each provider is called once per
    // injection.
    injectPresenterPrev(instance, presenterPrevProvider.get());
  }

  public static void injectPresenterPrev(PetSetLocation instance,
      PetCreateContract.Presenter presenterPrev) {
    // Direct field write with no null check, so presenterPrev must stay visible to this package on
    // PetSetLocation.
    instance.presenterPrev = presenterPrev;
  }
}
