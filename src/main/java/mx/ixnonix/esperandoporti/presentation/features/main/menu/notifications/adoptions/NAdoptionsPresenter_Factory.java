/*
 * Builds NAdoptionsPresenter objects for Dagger from four providers:
 * GetAdoptionNotificationsUseCase, NtAdoptionConfirmUseCase, NtAdoptionRejectUseCase and
 * ProfileGetUserUseCase. The providers are only stored at construction and are read inside get(),
 * once each per call, so every get() yields a new presenter. The confirm and reject use-case types
 * are also injected by AdoptionsAdapter_MembersInjector. Whether both receive the same objects
 * depends on how those providers are bound.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.adoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetAdoptionNotificationsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionConfirmUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.NtAdoptionRejectUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class NAdoptionsPresenter_Factory implements Factory<NAdoptionsPresenter> {
  private final Provider<GetAdoptionNotificationsUseCase> getAdoptionNotificationsUseCaseProvider;

  private final Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider;

  private final Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider;

  /**
   * Despite the get prefix in its name, this field supplies ProfileGetUserUseCase, the fourth
   * constructor argument.
   */
  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  public NAdoptionsPresenter_Factory(
      Provider<GetAdoptionNotificationsUseCase> getAdoptionNotificationsUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider) {
    this.getAdoptionNotificationsUseCaseProvider = getAdoptionNotificationsUseCaseProvider;
    this.ntAdoptionConfirmUseCaseProvider = ntAdoptionConfirmUseCaseProvider;
    this.ntAdoptionRejectUseCaseProvider = ntAdoptionRejectUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
  }

  @Override
  public NAdoptionsPresenter get() {
    // Arguments follow the constructor's order: notifications, confirm, reject, profile.
    return new NAdoptionsPresenter(
        getAdoptionNotificationsUseCaseProvider.get(), ntAdoptionConfirmUseCaseProvider.get(), ntAdoptionRejectUseCaseProvider.get(), getProfileGetUserUseCaseProvider.get());
  }

  /**
   * Only stores the four providers; no dependency is resolved until get() is called.
   */
  public static NAdoptionsPresenter_Factory create(
      Provider<GetAdoptionNotificationsUseCase> getAdoptionNotificationsUseCaseProvider,
      Provider<NtAdoptionConfirmUseCase> ntAdoptionConfirmUseCaseProvider,
      Provider<NtAdoptionRejectUseCase> ntAdoptionRejectUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider) {
    return new NAdoptionsPresenter_Factory(getAdoptionNotificationsUseCaseProvider, ntAdoptionConfirmUseCaseProvider, ntAdoptionRejectUseCaseProvider, getProfileGetUserUseCaseProvider);
  }

  /**
   * Builds a presenter from use cases that are already resolved, bypassing the providers.
   */
  public static NAdoptionsPresenter newInstance(
      GetAdoptionNotificationsUseCase getAdoptionNotificationsUseCase,
      NtAdoptionConfirmUseCase ntAdoptionConfirmUseCase,
      NtAdoptionRejectUseCase ntAdoptionRejectUseCase,
      ProfileGetUserUseCase profileGetUserUseCase) {
    return new NAdoptionsPresenter(getAdoptionNotificationsUseCase, ntAdoptionConfirmUseCase, ntAdoptionRejectUseCase, profileGetUserUseCase);
  }
}
