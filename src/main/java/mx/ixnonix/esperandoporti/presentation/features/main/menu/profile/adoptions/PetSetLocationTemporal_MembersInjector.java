/*
 * Fills three fields of an already created PetSetLocationTemporal fragment: the preferences helper
 * through the base fragment's injector, then presenterPrev and setPetLostUC through this class's
 * own static setters. Each injectMembers call reads every provider once, in that order.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostUC;

public final class PetSetLocationTemporal_MembersInjector implements MembersInjector<PetSetLocationTemporal> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Supplies an adoption contract presenter, which ends up in the fragment's presenterPrev field.
   */
  private final Provider<ProfileAdoptionContract.Presenter> presenterPrevProvider;

  private final Provider<SetPetLostUC> setPetLostUCProvider;

  public PetSetLocationTemporal_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileAdoptionContract.Presenter> presenterPrevProvider,
      Provider<SetPetLostUC> setPetLostUCProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterPrevProvider = presenterPrevProvider;
    this.setPetLostUCProvider = setPetLostUCProvider;
  }

  public static MembersInjector<PetSetLocationTemporal> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileAdoptionContract.Presenter> presenterPrevProvider,
      Provider<SetPetLostUC> setPetLostUCProvider) {
    return new PetSetLocationTemporal_MembersInjector(preferencesHelperProvider, presenterPrevProvider, setPetLostUCProvider);
  }

  @Override
  public void injectMembers(PetSetLocationTemporal instance) {
    // The base class field is filled before the two fields declared in the fragment itself.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenterPrev(instance, presenterPrevProvider.get());
    injectSetPetLostUC(instance, setPetLostUCProvider.get());
  }

  /**
   * Writes the field directly, so presenterPrev must stay non-private and visible to this package.
   */
  public static void injectPresenterPrev(PetSetLocationTemporal instance,
      ProfileAdoptionContract.Presenter presenterPrev) {
    instance.presenterPrev = presenterPrev;
  }

  /**
   * Like injectPresenterPrev, this needs setPetLostUC to be visible to this package.
   */
  public static void injectSetPetLostUC(PetSetLocationTemporal instance,
      SetPetLostUC setPetLostUC) {
    instance.setPetLostUC = setPetLostUC;
  }
}
