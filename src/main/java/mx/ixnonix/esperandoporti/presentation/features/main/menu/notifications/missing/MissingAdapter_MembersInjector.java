/*
 * Fills the four use-case fields of an existing MissingAdapter. The constructor or create stores
 * one Provider per field, and injectMembers later asks each provider for a value and writes it
 * into the adapter. Values are drawn at injection time, not when the injector is built, so one
 * injector can serve several adapters. The static inject methods each write one field and are what
 * injectMembers runs, in the order delete, reject, accept, profile.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionDeleteUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtMissingAcceptUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtMissingRejectUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class MissingAdapter_MembersInjector implements MembersInjector<MissingAdapter> {
  private final Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider;

  private final Provider<NtMissingRejectUseCase> ntMissingRejectUCProvider;

  private final Provider<NtMissingAcceptUseCase> ntMissingAcceptUCProvider;

  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;

  public MissingAdapter_MembersInjector(
      Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider,
      Provider<NtMissingRejectUseCase> ntMissingRejectUCProvider,
      Provider<NtMissingAcceptUseCase> ntMissingAcceptUCProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider) {
    this.ntAdoptionDeleteUseCaseProvider = ntAdoptionDeleteUseCaseProvider;
    this.ntMissingRejectUCProvider = ntMissingRejectUCProvider;
    this.ntMissingAcceptUCProvider = ntMissingAcceptUCProvider;
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * not name this concrete type.
   */
  public static MembersInjector<MissingAdapter> create(
      Provider<NtAdoptionDeleteUseCase> ntAdoptionDeleteUseCaseProvider,
      Provider<NtMissingRejectUseCase> ntMissingRejectUCProvider,
      Provider<NtMissingAcceptUseCase> ntMissingAcceptUCProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider) {
    return new MissingAdapter_MembersInjector(ntAdoptionDeleteUseCaseProvider, ntMissingRejectUCProvider, ntMissingAcceptUCProvider, profileGetUserUseCaseProvider);
  }

  @Override
  public void injectMembers(MissingAdapter instance) {
    injectNtAdoptionDeleteUseCase(instance, ntAdoptionDeleteUseCaseProvider.get());
    injectNtMissingRejectUC(instance, ntMissingRejectUCProvider.get());
    injectNtMissingAcceptUC(instance, ntMissingAcceptUCProvider.get());
    injectProfileGetUserUseCase(instance, profileGetUserUseCaseProvider.get());
  }

  /**
   * Usable on its own to set just this field, for example to put a test double into an adapter
   * without going through the providers.
   */
  public static void injectNtAdoptionDeleteUseCase(MissingAdapter instance,
      NtAdoptionDeleteUseCase ntAdoptionDeleteUseCase) {
    instance.ntAdoptionDeleteUseCase = ntAdoptionDeleteUseCase;
  }

  /**
   * Writes the field directly, so MissingAdapter must keep NtMissingRejectUC visible to this
   * package; renaming it or making it private breaks this line.
   */
  public static void injectNtMissingRejectUC(MissingAdapter instance,
      NtMissingRejectUseCase NtMissingRejectUC) {
    instance.NtMissingRejectUC = NtMissingRejectUC;
  }

  public static void injectNtMissingAcceptUC(MissingAdapter instance,
      NtMissingAcceptUseCase NtMissingAcceptUC) {
    instance.NtMissingAcceptUC = NtMissingAcceptUC;
  }

  public static void injectProfileGetUserUseCase(MissingAdapter instance,
      ProfileGetUserUseCase profileGetUserUseCase) {
    instance.profileGetUserUseCase = profileGetUserUseCase;
  }
}
