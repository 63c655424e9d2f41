/*
 * Fills three use-case fields of an existing AdoptionsAdapter for Dagger: NtAdoptionRejectUseCase,
 * NtAdoptionConfirmUseCase and NtAdoptionDeleteUseCase. Unlike the fragment injectors here, it
 * calls no base-class injector and injects no preferences helper or presenter, so the adapter
 * receives only these three objects. Each injectMembers call reads every provider once, in the
 * order reject, confirm, delete.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionDeleteUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase;

public final class AdoptionsAdapter_MembersInjector implements MembersInjector<AdoptionsAdapter> {
  /**
   * The provider fields mirror the adapter's field names nadoptionRejectUseCase,
   * nadoptionsConfirmUseCase and ntAdoptionDeleteUseCase, spelled exactly as the inject methods
   * below write them.
   */
  private final Provider<NtAdoptionRejectUseCase> nadoptionRejectUseCaseProvider;

  private final Provider<NtAdoptionConfirmUseCase> nadoptionsConfirmUseCaseProvider;

  private final Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider;

  public AdoptionsAdapter_MembersInjector(
      Provider<NtAdoptionRejectUseCase> nadoptionRejectUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> nadoptionsConfirmUseCaseProvider,
      Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider) {
    this.nadoptionRejectUseCaseProvider = nadoptionRejectUseCaseProvider;
    this.nadoptionsConfirmUseCaseProvider = nadoptionsConfirmUseCaseProvider;
    this.ntAdoptionDeleteUseCaseProvider = ntAdoptionDeleteUseCaseProvider;
  }

  public static MembersInjector<AdoptionsAdapter> create(
      Provider<NtAdoptionRejectUseCase> nadoptionRejectUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> nadoptionsConfirmUseCaseProvider,
      Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider) {
    return new AdoptionsAdapter_MembersInjector(nadoptionRejectUseCaseProvider, nadoptionsConfirmUseCaseProvider, ntAdoptionDeleteUseCaseProvider);
  }

  @Override
  public void injectMembers(AdoptionsAdapter instance) {
    // If a provider throws partway through, the fields set before it stay assigned and the later
    // ones are left untouched.
    injectNadoptionRejectUseCase(instance, nadoptionRejectUseCaseProvider.get());
    injectNadoptionsConfirmUseCase(instance, nadoptionsConfirmUseCaseProvider.get());
    injectNtAdoptionDeleteUseCase(instance, ntAdoptionDeleteUseCaseProvider.get());
  }

  /**
   * Each static setter writes one adapter field directly, so those fields must not be private. A
   * setter can also be called alone to set a single use case.
   */
  public static void injectNadoptionRejectUseCase(AdoptionsAdapter instance,
      NtAdoptionRejectUseCase nadoptionRejectUseCase) {
    instance.nadoptionRejectUseCase = nadoptionRejectUseCase;
  }

  public static void injectNadoptionsConfirmUseCase(AdoptionsAdapter instance,
      NtAdoptionConfirmUseCase nadoptionsConfirmUseCase) {
    instance.nadoptionsConfirmUseCase = nadoptionsConfirmUseCase;
  }

  public static void injectNtAdoptionDeleteUseCase(AdoptionsAdapter instance,
      NtAdoptionDeleteUseCase ntAdoptionDeleteUseCase) {
    instance.ntAdoptionDeleteUseCase = ntAdoptionDeleteUseCase;
  }
}
